/*
 * Declares an empty final class that has no fields or methods.
 */
package com.galvolia.camera;

public final class CameraNamespace {
}
