/*
 * Read-only accessor contract shared by a message with many fields and by its builder. Each text
 * field has a String getter and a ByteString getter for its UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkbenchItemOrBuilder extends
        MessageLiteOrBuilder {

    long getId();

    String getTitle();
    ByteString
    getTitleBytes();

    String getSubTitle();
    ByteString
    getSubTitleBytes();

    String getImage();
    ByteString
    getImageBytes();

    long getCreateTime();

    /**
     * Labels are repeated ints, available as a whole list, as a count, or one at a time by index.
     */
    java.util.List<Integer> getLabelsList();
    int getLabelsCount();
    int getLabels(int index);

    String getIndustries();
    ByteString
    getIndustriesBytes();

    String getIosVersion();
    ByteString
    getIosVersionBytes();

    String getAdrVersion();
    ByteString
    getAdrVersionBytes();

    /**
     * Two views of one enum field: the raw wire number, and the WorkbenchItemVisible constant for
     * it.
     */
    int getVisibleValue();
    WorkbenchItemVisible getVisible();

    String getMultiVerJump();
    ByteString
    getMultiVerJumpBytes();

    String getJumpLink();
    ByteString
    getJumpLinkBytes();

    String getRemark();
    ByteString
    getRemarkBytes();

    String getVisibleRole();
    ByteString
    getVisibleRoleBytes();

    String getVisibleInfo();
    ByteString
    getVisibleInfoBytes();

    String getImages();
    ByteString
    getImagesBytes();

    /**
     * hasCourse tells whether a nested course message was set at all, which a default-valued
     * course alone cannot show.
     */
    boolean hasCourse();
    WorkbenchItemCourse getCourse();
}
