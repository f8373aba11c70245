// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): what OrangeFilter messages are handed to.
package com.yy.velvonia;

public interface SkyOFMessageCallback {
    String onMessage(String message);
}
