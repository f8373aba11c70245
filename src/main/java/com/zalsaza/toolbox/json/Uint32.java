/*
 * Holds a number in the public long field v and exposes it through the Number conversions,
 * comparison, equality and text form. The int constructor and toUInt(int) read the argument as
 * unsigned, while the String and long paths, including toUInt(long), keep the value as given.
 */
package com.zalsaza.toolbox.json;

public class Uint32 extends Number implements Comparable<Uint32> {
    public static final long serialVersionUID = 2512773791709683898L;

    public long v;


    public Uint32(String s) {
        v = Long.valueOf(s);
    }

    public Uint32(long v) {
        this.v = v;
    }

    public Uint32(int v) {
        // Masking with 0xFFFFFFFF drops sign extension, so -1 becomes 4294967295 and 7 stays 7.
        this.v = v & 0xFFFFFFFFl;
    }

    public static Uint32 toUInt(int i) {
        return new Uint32(i);
    }

    /**
     * Takes the long unmasked, so a negative long stays negative.
     */
    public static Uint32 toUInt(long l) {
        return new Uint32(l);
    }


    @Override
    public int compareTo(Uint32 o) {
        return Long.compare(v, o.longValue());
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
        if (Uint32.class != obj.getClass())
            return false;
        Uint32 other = (Uint32) obj;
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
        // Narrowing keeps only the low 32 bits, so 4294967295 returns -1.
        return (int) (v);
    }

    @Override
    public long longValue() {
        return v;
    }


    @Override
    public String toString() {
        return Long.toString(v);
    }

}
