package com.ai.marki.protobuf;

/**
 * Read access shared by the message and its builder.
 */
public interface BatchAddPointReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     *
     * @return The teamID.
     */
    long getTeamID();

    java.util.List<PointInfo>
    getPointListList();

    PointInfo getPointList(int index);

    int getPointListCount();
}
