/*
 * Declares the read accessors shared by WorkSummaryInfo and its Builder, both of which implement
 * it: five ints and two strings, with each string also available as a ByteString.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkSummaryInfoOrBuilder extends
        MessageLiteOrBuilder {

    int getPhotoNum();

    int getFootprintNum();

    int getJourney();

    String getNote();

    ByteString
    getNoteBytes();

    int getStartDate();

    int getEndDate();

    String getIconURL();

    ByteString
    getIconURLBytes();
}
