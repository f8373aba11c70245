// Stand-in for the TAF JCE runtime (com.duowan.taf.jce): reads the JCE tag/type/value encoding.
package com.duowan.taf.jce;

import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads fields by tag. A tag the reader does not ask for is skipped; an absent optional tag leaves
 * the given default; an absent required tag, a value of an incompatible type, an unknown type code
 * or a buffer that ends inside a head or a value throw {@link JceDecodeException}.
 */
public class JceInputStream {
    private final byte[] buf;
    private int pos;

    public JceInputStream(byte[] bs) {
        this(bs, 0);
    }

    public JceInputStream(byte[] bs, int pos) {
        if (bs == null) {
            throw new JceDecodeException("null buffer");
        }
        this.buf = bs;
        this.pos = pos;
    }

    private int u8() {
        if (pos >= buf.length) {
            throw new JceDecodeException("buffer underflow at " + pos);
        }
        return buf[pos++] & 0xFF;
    }

    private long rawLong(int bytes) {
        long v = 0;
        for (int i = 0; i < bytes; i++) {
            v = (v << 8) | u8();
        }
        return v;
    }

    private byte[] bytes(int len) {
        if (len < 0 || len > buf.length - pos) {
            throw new JceDecodeException("buffer underflow: need " + len + " bytes at " + pos);
        }
        byte[] b = new byte[len];
        System.arraycopy(buf, pos, b, 0, len);
        pos += len;
        return b;
    }

    // head: [0] = type, [1] = tag, [2] = size in bytes
    private int[] peekHead() {
        int p = pos;
        try {
            int b = u8();
            int type = b & 0x0F;
            int tag = (b & 0xF0) >> 4;
            if (tag == 15) {
                tag = u8();
            }
            return new int[] {type, tag, pos - p};
        } finally {
            pos = p;
        }
    }

    private int[] readHead() {
        int[] h = peekHead();
        pos += h[2];
        return h;
    }

    /** Moves to the field of this tag; false when it is absent from the current struct. */
    public boolean skipToTag(int tag) {
        while (pos < buf.length) {
            int[] h = peekHead();
            if (h[0] == JceStruct.STRUCT_END) {
                return false;
            }
            if (h[1] >= tag) {
                if (h[1] == tag) {
                    pos += h[2];
                    return true;
                }
                return false;
            }
            // A decode error or underflow met while skipping propagates as JceDecodeException
            // here, whereas the library catches it and reports the tag as absent.
            pos += h[2];
            skipField(h[0]);
        }
        return false;
    }

    public void skipToStructEnd() {
        while (true) {
            int[] h = readHead();
            if (h[0] == JceStruct.STRUCT_END) {
                return;
            }
            skipField(h[0]);
        }
    }

    private void skipField(int type) {
        switch (type) {
            case JceStruct.BYTE: bytes(1); break;
            case JceStruct.SHORT: bytes(2); break;
            case JceStruct.INT: case JceStruct.FLOAT: bytes(4); break;
            case JceStruct.LONG: case JceStruct.DOUBLE: bytes(8); break;
            case JceStruct.STRING1: bytes(u8()); break;
            case JceStruct.STRING4: bytes((int) rawLong(4)); break;
            case JceStruct.MAP: {
                int n = read(0, 0, true);
                for (int i = 0; i < n * 2; i++) {
                    skipField(readHead()[0]);
                }
                break;
            }
            case JceStruct.LIST: {
                int n = read(0, 0, true);
                for (int i = 0; i < n; i++) {
                    skipField(readHead()[0]);
                }
                break;
            }
            case JceStruct.SIMPLE_LIST: {
                int[] h = readHead();
                if (h[0] != JceStruct.BYTE) {
                    throw new JceDecodeException("skipField with invalid type, type value: " + type + ", " + h[0]);
                }
                bytes(read(0, 0, true));
                break;
            }
            case JceStruct.STRUCT_BEGIN: skipToStructEnd(); break;
            case JceStruct.STRUCT_END: case JceStruct.ZERO_TAG: break;
            default: throw new JceDecodeException("invalid type: " + type);
        }
    }

    private static void required(boolean isRequire, int tag) {
        if (isRequire) {
            throw new JceDecodeException("require field not exist, tag: " + tag);
        }
    }

    private long readInteger(long n, int tag, boolean isRequire, int widest) {
        if (!skipToTag(tag)) {
            required(isRequire, tag);
            return n;
        }
        int type = buf[pos - 1 - (tag >= 15 ? 1 : 0)] & 0x0F;
        if (type > widest && type != JceStruct.ZERO_TAG) {
            throw new JceDecodeException("type mismatch, tag: " + tag + ", type: " + type);
        }
        switch (type) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.BYTE: return (byte) u8();
            case JceStruct.SHORT: return (short) rawLong(2);
            case JceStruct.INT: return (int) rawLong(4);
            case JceStruct.LONG: return rawLong(8);
            default: throw new JceDecodeException("type mismatch, tag: " + tag + ", type: " + type);
        }
    }

    public boolean read(boolean b, int tag, boolean isRequire) {
        return read((byte) (b ? 1 : 0), tag, isRequire) != 0;
    }

    public byte read(byte c, int tag, boolean isRequire) {
        return (byte) readInteger(c, tag, isRequire, JceStruct.BYTE);
    }

    public short read(short n, int tag, boolean isRequire) {
        return (short) readInteger(n, tag, isRequire, JceStruct.SHORT);
    }

    public int read(int n, int tag, boolean isRequire) {
        return (int) readInteger(n, tag, isRequire, JceStruct.INT);
    }

    public long read(long n, int tag, boolean isRequire) {
        return readInteger(n, tag, isRequire, JceStruct.LONG);
    }

    private int typeOfCurrent(int tag) {
        return buf[pos - 1 - (tag >= 15 ? 1 : 0)] & 0x0F;
    }

    public float read(float n, int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            required(isRequire, tag);
            return n;
        }
        int type = typeOfCurrent(tag);
        if (type == JceStruct.ZERO_TAG) {
            return 0;
        }
        if (type != JceStruct.FLOAT) {
            throw new JceDecodeException("type mismatch, tag: " + tag + ", type: " + type);
        }
        return Float.intBitsToFloat((int) rawLong(4));
    }

    public double read(double n, int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            required(isRequire, tag);
            return n;
        }
        int type = typeOfCurrent(tag);
        switch (type) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.FLOAT: return Float.intBitsToFloat((int) rawLong(4));
            case JceStruct.DOUBLE: return Double.longBitsToDouble(rawLong(8));
            default: throw new JceDecodeException("type mismatch, tag: " + tag + ", type: " + type);
        }
    }

    public String readString(int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            required(isRequire, tag);
            return null;
        }
        int type = typeOfCurrent(tag);
        int len;
        if (type == JceStruct.STRING1) {
            len = u8();
        } else if (type == JceStruct.STRING4) {
            len = (int) rawLong(4);
        } else {
            throw new JceDecodeException("type mismatch, tag: " + tag + ", type: " + type);
        }
        // This stub always decodes UTF-8, unlike the library, which uses the encoding set with
        // setServerEncoding.
        return new String(bytes(len), StandardCharsets.UTF_8);
    }

    public String read(String s, int tag, boolean isRequire) {
        String r = readString(tag, isRequire);
        return r == null ? s : r;
    }

    public byte[] read(byte[] b, int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            required(isRequire, tag);
            return b;
        }
        int type = typeOfCurrent(tag);
        if (type == JceStruct.SIMPLE_LIST) {
            int[] h = readHead();
            if (h[0] != JceStruct.BYTE) {
                throw new JceDecodeException("type mismatch, tag: " + tag + ", type: " + type + ", " + h[0]);
            }
            return bytes(read(0, 0, true));
        }
        if (type == JceStruct.LIST) {
            int n = read(0, 0, true);
            byte[] r = new byte[n];
            for (int i = 0; i < n; i++) {
                r[i] = read(r[0], 0, true);
            }
            return r;
        }
        throw new JceDecodeException("type mismatch, tag: " + tag + ", type: " + type);
    }

    public JceStruct read(JceStruct o, int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            required(isRequire, tag);
            return null;
        }
        int type = typeOfCurrent(tag);
        if (type != JceStruct.STRUCT_BEGIN) {
            throw new JceDecodeException("type mismatch, tag: " + tag + ", type: " + type);
        }
        JceStruct s;
        try {
            s = o.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JceDecodeException("read struct error: " + e);
        }
        s.readFrom(this);
        skipToStructEnd();
        return s;
    }

    /** Reads a list, map, array, struct or boxed value shaped like the template {@code o}. */
    @SuppressWarnings("unchecked")
    public <T> Object read(T o, int tag, boolean isRequire) {
        if (o instanceof Byte) {
            return read((byte) 0, tag, isRequire);
        } else if (o instanceof Boolean) {
            return read(false, tag, isRequire);
        } else if (o instanceof Short) {
            return read((short) 0, tag, isRequire);
        } else if (o instanceof Integer) {
            return read(0, tag, isRequire);
        } else if (o instanceof Long) {
            return read(0L, tag, isRequire);
        } else if (o instanceof Float) {
            return read(0f, tag, isRequire);
        } else if (o instanceof Double) {
            return read(0d, tag, isRequire);
        } else if (o instanceof String) {
            return readString(tag, isRequire);
        } else if (o instanceof byte[]) {
            return read((byte[]) null, tag, isRequire);
        } else if (o instanceof JceStruct) {
            return read((JceStruct) o, tag, isRequire);
        } else if (o instanceof Map) {
            return readMap((Map<Object, Object>) o, tag, isRequire);
        } else if (o instanceof List) {
            return readList((List<Object>) o, tag, isRequire);
        } else if (o instanceof Object[]) {
            return readArray((Object[]) o, tag, isRequire);
        }
        throw new JceDecodeException("read object error: unsupported type " + (o == null ? "null" : o.getClass()));
    }

    private int openContainer(int expected, int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            required(isRequire, tag);
            return -1;
        }
        int type = typeOfCurrent(tag);
        if (type != expected) {
            throw new JceDecodeException("type mismatch, tag: " + tag + ", type: " + type);
        }
        int n = read(0, 0, true);
        if (n < 0) {
            throw new JceDecodeException("size invalid: " + n);
        }
        return n;
    }

    private Map<Object, Object> readMap(Map<Object, Object> template, int tag, boolean isRequire) {
        int n = openContainer(JceStruct.MAP, tag, isRequire);
        // An absent optional map gives null here, whereas the library returns an empty map.
        if (n < 0) {
            return null;
        }
        Map<Object, Object> r = new HashMap<>();
        // With an empty template this stub consumes the field's entries and returns an empty map;
        // the library returns an empty map without reading the field.
        if (template.isEmpty()) {
            for (int i = 0; i < n * 2; i++) {
                skipField(readHead()[0]);
            }
            return r;
        }
        Map.Entry<Object, Object> e = template.entrySet().iterator().next();
        for (int i = 0; i < n; i++) {
            Object k = read(e.getKey(), 0, true);
            Object v = read(e.getValue(), 1, true);
            r.put(k, v);
        }
        return r;
    }

    private List<Object> readList(List<Object> template, int tag, boolean isRequire) {
        int n = openContainer(JceStruct.LIST, tag, isRequire);
        if (n < 0) {
            return null;
        }
        ArrayList<Object> r = new ArrayList<>(Math.min(n, 1024));
        // With an empty template this stub skips the list's elements and returns an empty list;
        // the library returns an empty list without reading the field.
        if (template.isEmpty()) {
            for (int i = 0; i < n; i++) {
                skipField(readHead()[0]);
            }
            return r;
        }
        for (int i = 0; i < n; i++) {
            r.add(read(template.get(0), 0, true));
        }
        return r;
    }

    private Object[] readArray(Object[] template, int tag, boolean isRequire) {
        int n = openContainer(JceStruct.LIST, tag, isRequire);
        if (n < 0) {
            return null;
        }
        if (template.length == 0) {
            throw new JceDecodeException("unable to get type of key and value.");
        }
        Object[] r = (Object[]) Array.newInstance(template.getClass().getComponentType(), n);
        for (int i = 0; i < n; i++) {
            r[i] = read(template[0], 0, true);
        }
        return r;
    }
}
