/*
 * Receives autofocus results and focus scene changes from a camera object.
 */
package com.zalsaza.toolbox.camera.core;

public interface ICameraFocusCallback {
    void onAutoFocus(boolean success);
    void onFocusSceneChange();
}
