// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): a transition between two clips.
package com.yy.velvonia;

public class SkyTransition extends SkyObject {
}
