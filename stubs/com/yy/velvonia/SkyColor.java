// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): an RGBA colour.
package com.yy.velvonia;

public class SkyColor {
}
