/*
 * Holds a number in the public long field v and exposes it through the Number conversions,
 * comparison, equality and text form. The int constructor reads its argument as unsigned, while
 * the String constructor keeps the parsed value as given.
 */
package com.zalsaza.toolbox.json;

public class Uint8 extends Number implements Comparable<Uint8> {
    public static final long serialVersionUID = -2010873547061112692L;

    public long v;


    public Uint8(String s) {
        v = Long.valueOf(s);
    }

    public Uint8(int v) {
        // Masking with 0xFFFFFFFF keeps the low 32 bits without sign extension, so -1 becomes
        // 4294967295 and 200 stays 200.
        this.v = v & 0xFFFFFFFFl;
    }

    public static Uint8 toUInt(int i) {
        return new Uint8(i);
    }


    @Override
    public int compareTo(Uint8 o) {
        return Long.compare(v, o.v);
    }

    @Override
    public double doubleValue() {
        return v;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (Uint8.class != obj.getClass())
            return false;
        Uint8 other = (Uint8) obj;
        return v == other.v;
    }


    @Override
    public float floatValue() {
        return v;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (v ^ (v >>> 32));
        return result;
    }


    @Override
    public int intValue() {
        // Narrowing keeps only the low 32 bits of v.
        return (int) (v);
    }

    @Override
    public long longValue() {
        return v;
    }

    @Override
    public short shortValue() {
        // Keeps only the low 16 bits, so 65535 returns -1.
        return (short) (v);
    }

    @Override
    public String toString() {
        return Long.toString(v);
    }

}
