/*
 * Constant file-name prefixes and a watermark version string.
 */
package com.ai.marki.common.api;

public interface AppConstants {
    public static final String MARKI_EDIT_PREFIX = "Marki_Edit_";
    public static final String MARKI_LOG_PREFIX = "Marki_Log_";
    public static final String MARKI_PREFIX = "Marki_";
    public static final String PUZZLE_PREFIX = "Puzzle_";
    public static final String WATERMARK_VERSION = "1.6.1";
}
