/*
 * Reads and writes cached values. Calls that take typed param objects return Result<Unit>, while
 * readers take a string key and return a String, Integer or Long inside a Result.
 */
package app.session.request;

import app.cache.param2.CacheIntParam;
import app.cache.param2.CacheLongParam;
import app.cache.param2.CacheStringParam;
import app.usecase.base.Result;
import kotlin.Unit;

public interface RequestSource {

    Result<Unit> setLong(CacheLongParam param);

    Result<Unit> getResult(CacheIntParam param);

    Result<String> readString(String key);

    Result<Unit> setString(CacheStringParam key);

    Result<Integer> readInt(String key);

    Result<Long> readLong(String key);
}
