/*
 * Holds a number in the public long field v and exposes it through the Number conversions,
 * comparison, equality and text form. The int constructor reads its argument as unsigned, while
 * the String and long constructors keep the value as given.
 */
package com.zalsaza.toolbox.json;

public class Uint16 extends Number implements Comparable<Uint16> {
    public static final long serialVersionUID = 3955020413111712056L;

    public long v;


    public Uint16(String s) {
        v = Long.valueOf(s);
    }

    public Uint16(long v) {
        this.v = v;
    }

    public Uint16(int v) {
        // Masking with 0xFFFFFFFF keeps the low 32 bits without sign extension, so -1 becomes
        // 4294967295 and 7 stays 7.
        this.v = v & 0xFFFFFFFFl;
    }


    public static Uint16 toUInt(int i) {
        return new Uint16(i);
    }


    @Override
    public int compareTo(Uint16 o) {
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
        // Exact class match, so a Uint32 or Uint8 with the same v is never equal to this.
        if (Uint16.class != obj.getClass())
            return false;
        Uint16 other = (Uint16) obj;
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
