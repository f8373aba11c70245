/*
 * Declares the read side of a message with integer fields, six string fields, one nested location
 * and three repeated fields. Each string getter has a ByteString twin, and each repeated field is
 * exposed as a whole list, a count and an element getter by index.
 */
package com.ai.marki.protobuf;

public interface CustInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.CustInfo)
        com.google.protobuf.MessageLiteOrBuilder {

    long getID();

    String getOwnerName();

    com.google.protobuf.ByteString
    getOwnerNameBytes();

    String getOwnerPhone();

    com.google.protobuf.ByteString
    getOwnerPhoneBytes();

    /**
     * Only the location field has a presence check; the scalar and string getters offer no way to
     * tell an unset value from its default.
     */
    boolean hasLocation();

    LocationInf getLocation();

    java.util.List<Long> getTagIdsList();

    int getTagIdsCount();

    long getTagIds(int index);

    java.util.List<CustomTag>
    getTagsList();

    CustomTag getTags(int index);

    int getTagsCount();

    java.util.List<CustomItem>
    getItemList();

    CustomItem getItem(int index);

    int getItemCount();

    long getLatestVisitTime();

    String getLatestVisiterName();

    com.google.protobuf.ByteString
    getLatestVisiterNameBytes();

    String getLatestVisitTimeStr();

    com.google.protobuf.ByteString
    getLatestVisitTimeStrBytes();

    String getName();

    com.google.protobuf.ByteString
    getNameBytes();

    long getCreateUID();

    int getState();

    int getCTime();

    String getRemark();

    com.google.protobuf.ByteString
    getRemarkBytes();

    int getDistance();

    int getStatus();
}
