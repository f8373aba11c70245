/*
 * Read-only view shared by AddFace4TeamReq and its Builder, so code can read user, teamID,
 * targetUID and faceURL from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddFace4TeamReqOrBuilder extends
        MessageLiteOrBuilder {

    com.ai.marki.protobuf.UserId getUser();

    boolean hasUser();


    long getTeamID();


    /**
     * <code>int64 targetUID = 3;</code>
     */
    long getTargetUID();


    /**
     * <code>string faceURL = 4;</code>
     */
    String getFaceURL();


    /**
     * <code>string faceURL = 4;</code>
     */
    ByteString
    getFaceURLBytes();
}
