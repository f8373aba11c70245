package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to a media post's fields. hasTLocation, hasTVideo and hasTImage tell whether each
 * sub-message was set. getTeamID(index) expects 0 <= index < getTeamIDCount(). Each string field
 * also has a Bytes getter for its encoded form.
 */
public interface PostMediaOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The sMarkId.
     */
    String getSMarkId();
    /**
     * @return The bytes for sMarkId.
     */
    ByteString
    getSMarkIdBytes();

    /**
     * @return The sMarkName.
     */
    String getSMarkName();
    /**
     * @return The bytes for sMarkName.
     */
    ByteString
    getSMarkNameBytes();

    /**
     * @return The sMarkContent.
     */
    String getSMarkContent();
    /**
     * @return The bytes for sMarkContent.
     */
    ByteString
    getSMarkContentBytes();

    /**
     * @return The iMarkTime.
     */
    int getIMarkTime();

    /**
     * @return The iType.
     */
    int getIType();

    /**
     * @return The iSrc.
     */
    int getISrc();

    /**
     * @return A list containing the teamID.
     */
    java.util.List<Long> getTeamIDList();
    /**
     * @return The count of teamID.
     */
    int getTeamIDCount();
    /**
     * @param index The index of the element to return.
     * @return The teamID at the given index.
     */
    long getTeamID(int index);

    /**
     * @return The sExt.
     */
    String getSExt();
    /**
     * @return The bytes for sExt.
     */
    ByteString
    getSExtBytes();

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
}
