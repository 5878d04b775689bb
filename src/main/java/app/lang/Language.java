package app.lang;

import app.init.AppDefaults;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Defines known languages in the app.
 *
 * @property EN - English language
 * @property RU - Russian language
 * @property type - The string representation of the language
 */
public enum Language {
	/** English language */
    EN("en"),
	/** Russian language */
    RU("ru");

	public static final LanguageLookup Companion = new LanguageLookup(null);
	/**
	 * The string representation of the language
	 */
	private final String type;

	Language(String type) {
		// fromType matches against this string, so changing it makes the old string fall back to
		// the default.
		this.type = type;
    }

	/**
	 * The local name of the language; currently the same as its type
	 */
	public final String getLocalLangName() {
		switch (this) {
			case EN:
				return type;
			case RU:
				return type;
			default: throw new NoWhenBranchMatchedException();
		}
	}

	public final String getType() {
		return type;
	}

	/**
	 * <h1>Lookup & search static object for the [Language] enum</h1>
	 */
	public static final class LanguageLookup {

		public LanguageLookup(DefaultConstructorMarker marker) {}

        /**
		 * Finds the language by its [type], ignoring case, or returns the app's default language
		 */
		public final Language fromType(String string) {
			Language language = null;
			Language[] values = values();
			int i = 0;
			loop0: while (true) {
				if (i >= values.length) {
					break loop0;
				}
				Language it = values[i];
				i++;
				// Case-insensitive: "EN" and "en" both give EN. A null or unmatched string finds
				// nothing and falls back to the app default.
				if (StringsKt.equals(it.getType(), string, true)) {
					language = it;
					break loop0;
				}
			}
			return language != null
					? language
					: AppDefaults.defaultLanguage;
		}
	}
}
