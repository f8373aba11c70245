/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.ai.marki.common;

public final class Common {
}
