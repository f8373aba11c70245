package com.ai.marki.share;

/**
 * Holds no members and is final, so it cannot be subclassed.
 */
public final class ShareConstants {
}
