/*
 * Read-only view of a message with an int code, a msg string, a list of InspectionItem entries, a
 * point name and a record time, plus two sub-messages whose presence hasCheckUser and hasTeamInfo
 * report; each string field also comes back as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

public interface GetInsItemRecordInfoRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetInsItemRecordInfoRsp)
        com.google.protobuf.MessageLiteOrBuilder {

    int getCode();

    String getMsg();
    com.google.protobuf.ByteString
    getMsgBytes();

    java.util.List<InspectionItem>
    getItemListList();
    InspectionItem getItemList(int index);
    int getItemListCount();

    String getPointName();
    com.google.protobuf.ByteString
    getPointNameBytes();

    long getRecordTime();

    boolean hasCheckUser();
    UserBase getCheckUser();

    boolean hasTeamInfo();
    TeamInfo getTeamInfo();
}
