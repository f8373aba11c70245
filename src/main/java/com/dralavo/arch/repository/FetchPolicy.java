package com.dralavo.arch.repository;

/**
 * Where a repository reads: the network only, the cache only, or the cache first and then the
 * network.
 */
public enum FetchPolicy {
    ONLY_NET,
    ONLY_CACHE,
    CACHE_NET
}
