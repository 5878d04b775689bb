/*
 * Holds a Context, a fixed preference key and the default SharedPreferences obtained from that
 * context at construction.
 */
package app.language.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class AppLanguageStore {

	public final Context context;

	public final String languageKey;

	public final SharedPreferences preferences;

	public AppLanguageStore(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
		this.languageKey = "app_language_key";
		// Preferences are fetched once here and kept in a field for later use.
		SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Throws if the platform returns null, so the field is never null.
		Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
		this.preferences = defaultSharedPreferences;
	}
}
