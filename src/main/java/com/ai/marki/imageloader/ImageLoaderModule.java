package com.ai.marki.imageloader;

/**
 * Marker class for the image loader module; it declares no members.
 */
public final class ImageLoaderModule {
}
