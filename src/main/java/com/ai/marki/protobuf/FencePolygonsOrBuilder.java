/*
 * Read access shared by FencePolygons and its Builder: the whole list, one polygon by index, and
 * the count.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface FencePolygonsOrBuilder extends MessageLiteOrBuilder {
    List<FencePolygon> getPolygonsList();

    FencePolygon getPolygons(int index);

    int getPolygonsCount();
}
