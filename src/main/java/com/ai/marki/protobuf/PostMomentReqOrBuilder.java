package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to a moment post request. hasTId, hasTLocation, hasTVideo and hasTImage tell whether
 * each sub-message was set. getVTeamId(index) expects 0 <= index < getVTeamIdCount().
 */
public interface PostMomentReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *user information
     * </pre>
     *
     * @return Whether the tId field is set.
     */
    boolean hasTId();
    /**
     * <pre>
     *user information
     * </pre>
     *
     * @return The tId.
     */
    UserId getTId();

    /**
     * @return The iType.
     */
    int getIType();

    /**
     * <pre>
     *location infomation
     * </pre>
     *
     * @return Whether the tLocation field is set.
     */
    boolean hasTLocation();
    /**
     * <pre>
     *location infomation
     * </pre>
     *
     * @return The tLocation.
     */
    LocationInf getTLocation();

    /**
     * @return Whether the tVideo field is set.
     */
    boolean hasTVideo();
    /**
     * @return The tVideo.
     */
    VideoBase getTVideo();

    /**
     * @return Whether the tImage field is set.
     */
    boolean hasTImage();
    /**
     * @return The tImage.
     */
    ImageBase getTImage();

    /**
     * @return A list containing the vTeamId.
     */
    java.util.List<Long> getVTeamIdList();
    /**
     * @return The count of vTeamId.
     */
    int getVTeamIdCount();
    /**
     * @param index The index of the element to return.
     * @return The vTeamId at the given index.
     */
    long getVTeamId(int index);

    /**
     * <pre>
     *upload IP
     * </pre>
     *
     * @return The sUploadIP.
     */
    String getSUploadIP();
    /**
     * <pre>
     *upload IP
     * </pre>
     *
     * @return The bytes for sUploadIP.
     */
    ByteString
    getSUploadIPBytes();

    /**
     * @return The iDelay.
     */
    int getIDelay();
}
