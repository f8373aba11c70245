package com.dralavo.arch.repository;

/**
 * The source of a repository result.
 */
public enum DataFrom {
    NET,
    Cache
}
