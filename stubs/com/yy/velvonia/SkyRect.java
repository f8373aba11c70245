// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): a rectangle.
package com.yy.velvonia;

public class SkyRect {
}
