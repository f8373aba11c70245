/*
 * Declares an empty internal class with no members or behavior.
 */
package com.galvolia.camera.util

internal class Placeholder
