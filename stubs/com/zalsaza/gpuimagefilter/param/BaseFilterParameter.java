// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): a filter's parameters.
package com.zalsaza.gpuimagefilter.param;

public class BaseFilterParameter {
}
