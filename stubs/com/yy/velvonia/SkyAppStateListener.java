// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): the app-state hooks of a player view.
package com.yy.velvonia;

public interface SkyAppStateListener {
    void onResume();

    void onPause();

    void onDestroy();
}
