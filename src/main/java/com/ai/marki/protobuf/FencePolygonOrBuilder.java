package com.ai.marki.protobuf;

/**
 * Read side shared by FencePolygon and its Builder; both give read-only access to the points.
 */
public interface FencePolygonOrBuilder extends
        // @@protoc_insertion_point(interface_extends:FencePolygon)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .Point points = 1;</code>
     */
    java.util.List<com.ai.marki.protobuf.Point>
    getPointsList();
    /**
     * <code>repeated .Point points = 1;</code>
     */
    com.ai.marki.protobuf.Point getPoints(int index);
    /**
     * <code>repeated .Point points = 1;</code>
     */
    int getPointsCount();
}
