// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): a video decoder opened on a resource.
package com.yy.velvonia;

public class SkyVideoDecoder extends SkyObject {
}
