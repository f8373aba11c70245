// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): a 2D affine transform.
package com.yy.velvonia;

public class SkyTransform2D {
}
