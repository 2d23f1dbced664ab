// Replacement for OkGo (not served): whether a request first hands over the answer stored for its cache key.
package com.lzy.okgo.cache;

/**
 * Only two of OkGo's modes are here; it also has DEFAULT, REQUEST_FAILED_READ_CACHE and
 * IF_NONE_CACHE_REQUEST.
 */
public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
