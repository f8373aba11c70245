// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): an effect's list of inputs.
package com.yy.velvonia;

public class SkyInputList extends SkyObject {
}
