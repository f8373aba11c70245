/*
 * Holds one global, mutable, string-keyed map of arbitrary values for all callers.
 */
package com.ai.marki.common.util;

import java.util.HashMap;

public class ValueCache {

    public static HashMap<String, Object> cache = new HashMap<>();

}
