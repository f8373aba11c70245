/*
 * Received message made of a context, method, header and route maps, and a ProtoData body. The
 * getters replace null fields with empty values, and equals and hashCode go through those getters,
 * so a null field and its empty default compare and hash alike. The method field takes no part in
 * equality or hashing.
 */
package com.midato;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 用于接收消息
 */
public class Message2 {
    public String mContext;
    public String mMethod;
    public Map<String, String> mHeaders;
    public Map<String, String> mRoutes;
    public ProtoData mBody;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message2)) return false;
        Message2 message = (Message2) o;
        // A message with null mHeaders equals one holding an empty map, because both sides pass
        // through getHeaders.
        return Objects.equals(this.getContext(), message.getContext()) &&
                Objects.equals(this.getHeaders(), message.getHeaders()) &&
                Objects.equals(this.getRoutes(), message.getRoutes()) &&
                Objects.equals(this.getBody(), message.getBody());
    }

    public ProtoData getBody() {
        // Each call builds a new ProtoData with an empty array and the default proto "yyp", so a
        // null body equals a body of zero bytes with proto "yyp".
        return this.mBody == null ? new ProtoData("".getBytes()) : this.mBody;
    }

    public Map<String, String> getHeaders() {
        // A new map is returned on each call while mHeaders is null, so entries put into it are
        // not kept by the message.
        return this.mHeaders == null ? new HashMap<>(1) : this.mHeaders;
    }

    public Map<String, String> getRoutes() {
        return this.mRoutes == null ? new HashMap<>(1) : this.mRoutes;
    }

    public String getMethod() {
        return this.mMethod == null ? "" : this.mMethod;
    }

    public String getContext() {
        return mContext==null?"":mContext;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        return Objects.hash(this.getContext(), this.getHeaders(), this.getRoutes(), this.getBody());
    }

    @Override
    public String toString() {
        // Prints the raw fields, so null fields show as "null" here rather than as the getter
        // defaults.
        return "Message{" +
                "mContext='" + mContext + '\'' +
                ", mHeaders=" + mHeaders +
                ", mRoutes=" + mRoutes +
                ", mBody=" + mBody +
                '}';
    }

    /**
     * Holder of default values: empty context, method and data, and proto "yyp".
     */
    public static class MessageBuilder {
        public MessageBuilder() {
        }

        public String context = "";
        public String proto = "yyp";
        public byte[] data = "".getBytes();
        public String method = "";
    }
}
