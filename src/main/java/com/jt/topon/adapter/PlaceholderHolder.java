/*
 * Declares an empty final class with no fields or methods.
 */
package com.jt.topon.adapter;

public final class PlaceholderHolder {
}
