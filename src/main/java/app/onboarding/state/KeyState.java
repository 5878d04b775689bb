/*
 * Pairs a string key with its ShowState, rejecting null for either constructor argument through
 * Kotlin Intrinsics checks, and is Serializable.
 */
package app.onboarding.state;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Состояние показа для ключа.
 */
public final class KeyState implements Serializable {
    /**
     * Public and non-final, like state, so later direct assignments bypass the constructor's null
     * checks.
     */
    @NotNull
    public String key;
    @NotNull
    public ShowState state;

    public KeyState(@NotNull final String key, @NotNull final ShowState state) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(state, "state");
        this.key = key;
        this.state = state;
    }

    public String getKey() {
        return key;
    }

    public ShowState getState() {
        return state;
    }
}
