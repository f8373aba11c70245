// Stand-in for the maker's WUP packet (com.duowan.jce.wup): a version-3 TUP request packet whose body maps each name to a JCE-encoded value.
package com.duowan.jce.wup;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class UniPacket {

    private Map<String, byte[]> values = new HashMap<>();
    private short version = 2;
    private int requestId;
    private String servantName = "";
    private String funcName = "";
    private String encodeName = "UTF-8";

    public void useVersion3() {
        version = 3;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    public void setServantName(String servantName) {
        this.servantName = servantName;
    }

    public String getServantName() {
        return servantName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getFuncName() {
        return funcName;
    }

    /** Stores value (a struct, string, number, list or map) under name. */
    public <T> void put(String name, T value) {
        if (name == null || value == null) throw new IllegalArgumentException("put null name or value");
        JceOutputStream out = new JceOutputStream();
        out.write((Object) value, 0);
        values.put(name, out.toByteArray());
    }

    /** Reads the value under name, shaped like proto (an instance of the wanted type); null when absent. */
    @SuppressWarnings("unchecked")
    public <T> T getByClass(String name, T proto) {
        byte[] bytes = values.get(name);
        if (bytes == null) return null;
        return (T) new JceInputStream(bytes).read((Object) proto, 0, true);
    }

    /** The packet as sent: a 4-byte big-endian total length, then the request packet struct. */
    public byte[] encode() {
        JceOutputStream body = new JceOutputStream();
        body.write(values, 0);
        JceOutputStream out = new JceOutputStream();
        out.write(version, 1);
        out.write((byte) 0, 2);
        out.write(0, 3);
        out.write(requestId, 4);
        out.write(servantName, 5);
        out.write(funcName, 6);
        out.write(body.toByteArray(), 7);
        out.write(0, 8);
        out.write(new HashMap<String, String>(), 9);
        out.write(new HashMap<String, String>(), 10);
        byte[] packet = out.toByteArray();
        return ByteBuffer.allocate(4 + packet.length).putInt(4 + packet.length).put(packet).array();
    }

    /** Reads a packet made by encode (or the server's answer in the same form). */
    @SuppressWarnings("unchecked")
    public void decode(byte[] buffer) {
        if (buffer == null || buffer.length < 4) throw new IllegalArgumentException("decode buffer too short");
        JceInputStream in = new JceInputStream(buffer, 4);
        version = in.read(version, 1, false);
        requestId = in.read(requestId, 4, false);
        servantName = in.read(servantName, 5, false);
        funcName = in.read(funcName, 6, false);
        byte[] body = in.read(new byte[0], 7, true);
        Map<String, byte[]> template = new HashMap<>();
        template.put("", new byte[0]);
        Object read = new JceInputStream(body).read((Object) template, 0, false);
        values = read == null ? new HashMap<String, byte[]>() : (Map<String, byte[]>) read;
    }
}
