package com.ai.marki.protobuf;

/**
 * Read accessors shared by the message and its Builder. Code taking this type can accept either
 * one.
 */
public interface GetPointListBySnReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetPointListBySnReq)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     * @return The teamID.
     */
    long getTeamID();

    /**
     * <pre>
     *snList
     * </pre>
     *
     * <code>repeated string snList = 3;</code>
     * @return A list containing the snList.
     */
    java.util.List<java.lang.String>
    getSnListList();
    /**
     * <pre>
     *snList
     * </pre>
     *
     * <code>repeated string snList = 3;</code>
     * @return The count of snList.
     */
    int getSnListCount();
    /**
     * <pre>
     *snList
     * </pre>
     *
     * <code>repeated string snList = 3;</code>
     * @param index The index of the element to return.
     * @return The snList at the given index.
     */
    java.lang.String getSnList(int index);
    /**
     * <pre>
     *snList
     * </pre>
     *
     * <code>repeated string snList = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the snList at the given index.
     */
    com.google.protobuf.ByteString
    getSnListBytes(int index);
}
