package com.ai.marki.setting;

/**
 * Holds no members and is final, so it cannot be subclassed.
 */
public final class SettingConstants {
}
