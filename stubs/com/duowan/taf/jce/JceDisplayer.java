// Stand-in for the TAF JCE runtime (com.duowan.taf.jce): writes a JCE struct's fields as indented text.
package com.duowan.taf.jce;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    private void prefix(String fieldName) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (fieldName != null) {
            sb.append(fieldName).append(": ");
        }
    }

    private JceDisplayer line(Object v, String fieldName) {
        prefix(fieldName);
        sb.append(v).append('\n');
        return this;
    }

    public JceDisplayer display(boolean v, String fieldName) { return line(v ? 'T' : 'F', fieldName); }
    public JceDisplayer display(byte v, String fieldName) { return line(v, fieldName); }
    public JceDisplayer display(char v, String fieldName) { return line(v, fieldName); }
    public JceDisplayer display(short v, String fieldName) { return line(v, fieldName); }
    public JceDisplayer display(int v, String fieldName) { return line(v, fieldName); }
    public JceDisplayer display(long v, String fieldName) { return line(v, fieldName); }
    public JceDisplayer display(float v, String fieldName) { return line(v, fieldName); }
    public JceDisplayer display(double v, String fieldName) { return line(v, fieldName); }
    public JceDisplayer display(String v, String fieldName) { return line(v == null ? "null" : v, fieldName); }

    public JceDisplayer display(byte[] v, String fieldName) {
        return line(v == null ? "null" : Arrays.toString(v), fieldName);
    }

    public JceDisplayer display(JceStruct v, String fieldName) {
        prefix(fieldName);
        if (v == null) {
            sb.append("null\n");
            return this;
        }
        sb.append("{\n");
        v.display(sb, level + 1);
        prefix(null);
        sb.append("}\n");
        return this;
    }

    public <K, V> JceDisplayer display(Map<K, V> m, String fieldName) {
        if (m == null) {
            return line("null", fieldName);
        }
        line(m.size() + ", {", fieldName);
        JceDisplayer inner = new JceDisplayer(sb, level + 1);
        // The library prints each entry as an unlabeled key and value two levels deeper between (
        // and ) lines, and an empty map as one "0, {}" line; this stub labels them key and value
        // at one level.
        for (Map.Entry<K, V> e : m.entrySet()) {
            inner.display((Object) e.getKey(), "key");
            inner.display((Object) e.getValue(), "value");
        }
        return line("}", null);
    }

    public <T> JceDisplayer display(Collection<T> c, String fieldName) {
        if (c == null) {
            return line("null", fieldName);
        }
        // An empty collection prints a "0, [" line and a "]" line here; the library prints one "0,
        // []" line.
        line(c.size() + ", [", fieldName);
        JceDisplayer inner = new JceDisplayer(sb, level + 1);
        for (T o : c) {
            inner.display((Object) o, null);
        }
        return line("]", null);
    }

    public <T> JceDisplayer display(T[] a, String fieldName) {
        return display(a == null ? null : Arrays.asList(a), fieldName);
    }

    public JceDisplayer display(Object o, String fieldName) {
        if (o instanceof JceStruct) return display((JceStruct) o, fieldName);
        if (o instanceof Map) return display((Map<?, ?>) o, fieldName);
        if (o instanceof Collection) return display((Collection<?>) o, fieldName);
        if (o instanceof byte[]) return display((byte[]) o, fieldName);
        if (o instanceof Object[]) return display((Object[]) o, fieldName);
        if (o instanceof Boolean) return display(((Boolean) o).booleanValue(), fieldName);
        return line(o == null ? "null" : o, fieldName);
    }
}
