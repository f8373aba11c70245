package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of a point. Unset coordinates read as 0.0.
 */
public interface PointOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * <code>double lat = 1;</code>
     */
    double getLat();

    /**
     * <pre>
     * 经度
     * </pre>
     *
     * <code>double lng = 2;</code>
     */
    double getLng();
}
