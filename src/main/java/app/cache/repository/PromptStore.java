/*
 * Persists onboarding prompt states as JSON strings, one per key, in the private "prompt_file"
 * preferences. savePrompt serializes a KeyState as a StateKeyDto, and getPrompt parses it back
 * through PromptStateConverter. Whenever nothing usable is stored, the caller gets the injected
 * default ShowState for the requested key instead of an error.
 */
package app.cache.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.cache.dto.state.StateKeyDto;
import app.onboarding.state.KeyState;
import app.onboarding.state.ShowState;
import app.prefs.storage.SharedPrefsStore;
import app.prompt.mapping.PromptStateConverter;
import app.session.cache.CachePromptSource;
import app.usecase.base.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PromptStore implements CachePromptSource {
    public final PromptStateConverter promptMapper;
    public final String fileName;
    public SharedPrefsStore prefs;
    public Gson gson;
    public ShowState defaultPromptState;

    public PromptStore(Context context, ShowState defaultPromptState) {
        this.defaultPromptState = defaultPromptState;
        fileName = "prompt_file";
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        prefs = new SharedPrefsStore(preferences);

        promptMapper = new PromptStateConverter(this.defaultPromptState);

        // serializeNulls keeps null fields in the saved JSON; pretty printing only adds
        // whitespace, which fromJson accepts.
        gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
    }


    @Override
    public Object savePrompt(KeyState keyState, Continuation<? super Result<Unit>> continuation) {

        StateKeyDto dto = new StateKeyDto(keyState.getKey(), keyState.getState());


        // The key serves as the preference key and is also written inside the JSON.
        prefs.putString(keyState.getKey(), gson.toJson(dto));

        return new Result.Success<>(Unit.INSTANCE);
    }

    @Override
    public Object getPrompt(String key, Continuation<? super Result<KeyState>> continuation) {


        String s = prefs.getString(key);
        if (s.length() > 0) {
            // Any failure while parsing or mapping, such as malformed JSON, is caught and answered
            // with the default state, so getPrompt never returns a failure.
            try {
                StateKeyDto fromJson = gson.fromJson(s, StateKeyDto.class);
                KeyState promptState = promptMapper.map(fromJson);
                return new Result.Success<KeyState>(promptState);
            } catch (Throwable e) {
                return new Result.Success<KeyState>(new KeyState(key, defaultPromptState));
            }
        } else {

            return new Result.Success<KeyState>(new KeyState(key, defaultPromptState));
        }
    }
}
