// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): a video track of a timeline.
package com.yy.velvonia;

public class SkyVideoTrack extends SkyTrack {
}
