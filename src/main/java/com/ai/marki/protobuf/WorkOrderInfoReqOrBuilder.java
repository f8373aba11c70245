package com.ai.marki.protobuf;

/**
 * Both the message and its builder implement this interface, so read-only code can accept either
 * one.
 */
public interface WorkOrderInfoReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:WorkOrderInfoReq)
        com.google.protobuf.MessageLiteOrBuilder {
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    java.util.List<WorkOrderInfoID>
    getInfoIDList();
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    WorkOrderInfoID getInfoID(int index);
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    int getInfoIDCount();

    /**
     * <code>.UserId user = 2;</code>
     */
    boolean hasUser();
    /**
     * <code>.UserId user = 2;</code>
     */
    UserId getUser();
}
