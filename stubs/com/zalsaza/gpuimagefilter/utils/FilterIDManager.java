// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): filter ids.
package com.zalsaza.gpuimagefilter.utils;

public final class FilterIDManager {
    public static final int NO_ID = -1;
}
