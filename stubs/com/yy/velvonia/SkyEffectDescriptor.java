// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): what an effect is made from (class name and parameters).
package com.yy.velvonia;

public class SkyEffectDescriptor {
}
