// A stand-in for the maker's native video engine (velvonia): makes the EGL helper.
package com.yy.velvonia.glcore.core;

public final class EglCoreFactory {
    public static EglCore createEGL() {
        return new EglCore();
    }
}
