/*
 * Gson-mapped pair of a string key and its ShowState, set once in the constructor and read back
 * through getters, with JSON names fixed by the annotations.
 */
package app.cache.dto.state;

import app.onboarding.state.ShowState;

import com.google.gson.annotations.SerializedName;

public final class StateKeyDto {
    @SerializedName("key")
    private final String key;
    @SerializedName("state")
    private final ShowState state;

    public StateKeyDto(String key, ShowState showState) {
        this.key = key;
        this.state = showState;
    }

    public final String getKey() {
        return this.key;
    }

    public final ShowState getState() {
        return this.state;
    }
}
