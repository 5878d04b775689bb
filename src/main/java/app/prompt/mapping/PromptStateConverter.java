/*
 * Mapper from the cached StateKeyDto to a KeyState, pairing the stored key with a ShowState. The
 * default state is fixed per converter instance and shared by every map call.
 */
package app.prompt.mapping;

import app.cache.dto.state.StateKeyDto;
import app.base.mapping.Mapper;
import app.onboarding.state.KeyState;
import app.onboarding.state.ShowState;

import kotlin.jvm.internal.Intrinsics;

public final class PromptStateConverter extends Mapper<KeyState, StateKeyDto> {
    public final ShowState defaultState;

    public PromptStateConverter(ShowState defaultPromptState) {
        Intrinsics.checkNotNullParameter(defaultPromptState, "defaultPromptState");
        this.defaultState = defaultPromptState;
    }

    @Override
    public KeyState map(StateKeyDto o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        String key = o2.getKey();
        // A missing key throws IllegalArgumentException with the message key, so one bad record
        // stops the mapping rather than yielding a KeyState.
        if (key == null) {
            throw new IllegalArgumentException("key");
        }
        // Falls back to the default state when none was stored.
        ShowState state = o2.getState();
        if (state == null) {
            state = this.defaultState;
        }
        return new KeyState(key, state);
    }
}
