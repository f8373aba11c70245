/*
 * Declares an empty public class with no fields or methods.
 */
package com.ai.marki.common.util;

public class Placeholder {
}
