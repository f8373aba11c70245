// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): an IO context class registered by name.
package com.yy.velvonia;

public interface SkyIOContextClass {
}
