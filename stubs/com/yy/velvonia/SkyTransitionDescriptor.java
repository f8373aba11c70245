// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): what a transition is made from (class name, duration, parameters).
package com.yy.velvonia;

public class SkyTransitionDescriptor {
}
