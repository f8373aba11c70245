// Stand-in for the TAF JCE runtime (com.duowan.taf.jce): field comparison and hashing for JCE structs.
package com.duowan.taf.jce;

import java.util.Arrays;

public final class JceUtil {
    private static final int PRIME = 37;

    private JceUtil() {
    }

    public static boolean equals(boolean a, boolean b) { return a == b; }
    public static boolean equals(byte a, byte b) { return a == b; }
    public static boolean equals(char a, char b) { return a == b; }
    public static boolean equals(short a, short b) { return a == b; }
    public static boolean equals(int a, int b) { return a == b; }
    public static boolean equals(long a, long b) { return a == b; }
    /**
     * Float.compare, here and for double, makes NaN equal NaN and 0.0 unequal -0.0, unlike the TAF
     * runtime's ==.
     */
    public static boolean equals(float a, float b) { return Float.compare(a, b) == 0; }
    public static boolean equals(double a, double b) { return Double.compare(a, b) == 0; }

    /**
     * Unlike the TAF runtime's plain l.equals(r), nulls pass and arrays compare deeply.
     */
    public static boolean equals(Object a, Object b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        if (a.getClass().isArray() && b.getClass().isArray()) {
            return Arrays.deepEquals(new Object[] {a}, new Object[] {b});
        }
        return a.equals(b);
    }

    public static int hashCode(boolean b) { return PRIME * 17 + (b ? 0 : 1); }
    public static int hashCode(byte b) { return PRIME * 17 + b; }
    public static int hashCode(char c) { return PRIME * 17 + c; }
    public static int hashCode(short s) { return PRIME * 17 + s; }
    public static int hashCode(int i) { return PRIME * 17 + i; }
    public static int hashCode(long l) { return PRIME * 17 + (int) (l ^ (l >>> 32)); }
    public static int hashCode(float f) { return PRIME * 17 + Float.floatToIntBits(f); }
    public static int hashCode(double d) { return hashCode(Double.doubleToLongBits(d)); }

    public static int hashCode(Object o) {
        if (o == null) return PRIME * 17;
        if (o.getClass().isArray()) return PRIME * 17 + Arrays.deepHashCode(new Object[] {o});
        return PRIME * 17 + o.hashCode();
    }
}
