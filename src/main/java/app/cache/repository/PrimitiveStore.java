/*
 * Stores and reads single int, long and string values under caller-chosen keys in the private
 * "primitive_file" preferences, wrapping each outcome in a Result.
 */
package app.cache.repository;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.param2.CacheIntParam;
import app.cache.param2.CacheLongParam;
import app.cache.param2.CacheStringParam;
import app.prefs.storage.SharedPrefsStore;
import app.session.request.RequestSource;
import app.usecase.base.Result;
import kotlin.Unit;
import ru.melritra.domain.exception.primitive.PrimitiveNotFoundException;

public final class PrimitiveStore implements RequestSource {
    public final String fileName = "primitive_file";
    public SharedPrefsStore prefs;

    public PrimitiveStore(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        prefs = new SharedPrefsStore(preferences);
    }

    @Override
    public Result<Integer> readInt(String key) {


        // A missing key and a stored 0 both read as 0; unlike readString, numbers never produce a
        // not-found failure.
        return new Result.Success(prefs.getInt(key, 0));
    }

    @Override
    public Result<String> readString(String key) {

        String s = prefs.getString(key);
        // An empty stored string is treated like an absent key and returned as a LocalFailure with
        // PrimitiveNotFoundException.
        if (s.length() > 0) {
            return new Result.Success<>(s);
        }
        return (Result) new Result.Failure.LocalFailure(new PrimitiveNotFoundException(), "String not saved");
    }

    @Override
    public Result<Unit> getResult(CacheIntParam param) {

        // Writes the int parameter, which readInt reads back under the same key.
        prefs.putInt(param.key, param.value);
        return new Result.Success<>(Unit.INSTANCE);
    }

    @Override
    public Result<Unit> setString(CacheStringParam param) {

        prefs.putString(param.key, param.value);
        return new Result.Success<>(Unit.INSTANCE);
    }

    @Override
    public Result<Unit> setLong(CacheLongParam param) {

        prefs.putLong(param.key, param.value);
        return new Result.Success<>(Unit.INSTANCE);
    }

    @Override
    public Result<Long> readLong(String key) {

        // Reads through the underlying SharedPreferences instead of the wrapper; a missing key
        // yields 0.
        long value = prefs.sharedPreferences.getLong(key, 0L);
        return new Result.Success<>(value);
    }


}
