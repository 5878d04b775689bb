/*
 * Pairs a language string with an enabled flag, both final and also readable through getters.
 */
package app.settings.model;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Настройка языка.
 */
public final class LanguageSetting {
    @NotNull
    public final String language;
    public final boolean enabled;

    public LanguageSetting(@NotNull final String lang, final boolean enabled) {
        // The exception names the parameter lang, not the field language, so error text and field
        // name differ.
        Intrinsics.checkNotNullParameter(lang, "lang");
        this.language = lang;
        this.enabled = enabled;
    }

    public String getLanguage() {
        return language;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
