/*
 * Produces contexts whose configuration uses the chosen language, and also sets the process
 * default locale. wrapContextWithLocale always returns a new context built from a copied
 * Configuration. updateLocaleLegacy edits the configuration taken from the context's resources.
 */
package app.lang

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.LinkedHashSet
import java.util.Locale

object LocaleHelper {

	@JvmStatic
	fun wrapContextWithLocale(context: Context, langType: Language): Context {
		val locale = Locale(langType.localLangName)
		Locale.setDefault(locale)

		val resources = context.resources
		val config = Configuration(resources.configuration)

		return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
			// The LinkedHashSet keeps the chosen locale first and drops duplicates: "en" with
			// system locales [ru, en] gives [en, ru].
			val localeSet = LinkedHashSet<Locale>()

			localeSet.add(locale)

			// Keep the system locales as fallbacks after the selected one
			val systemLocales = LocaleList.getDefault()
			for (i in 0 until systemLocales.size()) {
				localeSet.add(systemLocales[i])
			}

			config.setLocales(LocaleList(*localeSet.toTypedArray()))
			context.createConfigurationContext(config)
		} else {
			config.setLocale(locale)
			context.createConfigurationContext(config)
		}
	}

	@JvmStatic
	fun updateLocaleLegacy(context: Context, langType: Language): Context {
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val locale = Locale(langType.localLangName)
			// Unlike wrapContextWithLocale, this configuration is not copied before setLocale and
			// setLayoutDirection are applied.
			val configuration = context.resources.configuration
			LocaleList.setDefault(LocaleList(locale))
			configuration.setLocale(locale)
			configuration.setLayoutDirection(locale)
			context.createConfigurationContext(configuration)
		} else {
			// Below O, the given context's resources are updated in place and the same context is
			// returned.
			val config = context.resources.configuration
			config.locale = Locale(langType.localLangName)
			context.resources.updateConfiguration(config, context.resources.displayMetrics)
			context
		}
	}
}
