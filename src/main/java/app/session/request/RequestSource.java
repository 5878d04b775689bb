package app.session.request;

import app.cache.param2.CacheIntParam;
import app.cache.param2.CacheLongParam;
import app.cache.param2.CacheStringParam;
import app.usecase.base.Result;
import x.j;

/**
 * Writes take a cache param object; reads take a plain string key and return a Result.
 */
public interface RequestSource {

    Result<j> setLong(CacheLongParam param);

    Result<j> getResult(CacheIntParam param);

    Result<String> readString(String key);

    Result<j> setString(CacheStringParam key);

    Result<Integer> readInt(String key);

    Result<Long> readLong(String key);
}
