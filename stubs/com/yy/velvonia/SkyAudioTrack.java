// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): an audio track of a timeline.
package com.yy.velvonia;

public class SkyAudioTrack extends SkyTrack {
}
