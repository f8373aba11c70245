package com.ai.marki.protobuf;

/**
 * Read access shared by the message and its Builder. getUser never returns null, so hasUser is the
 * only way to tell an unset user from an empty one.
 */
public interface GetStockTakeReceiptReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetStockTakeReceiptReq)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 id = 2;</code>
     * @return The id.
     */
    long getId();

    /**
     * <code>string stockTakeSn = 3;</code>
     * @return The stockTakeSn.
     */
    String getStockTakeSn();
    /**
     * <code>string stockTakeSn = 3;</code>
     * @return The bytes for stockTakeSn.
     */
    com.google.protobuf.ByteString
    getStockTakeSnBytes();

    /**
     * <code>bool needImages = 4;</code>
     * @return The needImages.
     */
    boolean getNeedImages();

    /**
     * <code>bool isForEdit = 5;</code>
     * @return The isForEdit.
     */
    boolean getIsForEdit();
}
