/*
 * Loading this class runs Bootstrap.init once, from its static initializer.
 */
package com.ai.marki.camera2.start;

public class StartupLoader {
    static {
        Bootstrap.init();
    }
}
