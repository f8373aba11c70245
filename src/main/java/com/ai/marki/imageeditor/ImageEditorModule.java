/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.ai.marki.imageeditor;

public final class ImageEditorModule {
}
