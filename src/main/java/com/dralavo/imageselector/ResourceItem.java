/*
 * Holds a LocalResource and a CropOption for one slot; both fields start null.
 */
package com.dralavo.imageselector;

/**
 * @hide
 */
class ResourceItem {

    public LocalResource resource;
    public CropOption cropOption;

    public ResourceItem() {}
}
