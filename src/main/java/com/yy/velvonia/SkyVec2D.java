/*
 * Mutable 2D vector with two public doubles that default to zero.
 */
package com.yy.velvonia;

public final class SkyVec2D {
    public double x = 0.0;
    public double y = 0.0;

    public SkyVec2D() {}

    public SkyVec2D(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
