/*
 * Checked exception for cache failures; two static factories build fixed messages that name the
 * cache key whose entry could not be used.
 */
package com.jb.okgo.exception;

/** 自己定义的缓存相关异常 */
public class CacheException extends Exception {

    private static final long serialVersionUID = 845628123701073013L;

    public CacheException(String msg) {
        super(msg);
    }

    /**
     * Covers the 304 case: the server reported unchanged content, yet the entry for cacheKey is
     * null or expired.
     */
    public static CacheException NON_AND_304(String cacheKey) {
        return new CacheException("the http response code is 304, but the cache with cacheKey = " + cacheKey + " is null or expired!");
    }

    public static CacheException NON_OR_EXPIRE(String cacheKey) {
        return new CacheException("cacheKey = " + cacheKey + " ,can't find cache by cacheKey, or cache has expired!");
    }
}
