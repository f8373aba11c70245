/*
 * Read-only view shared by IndustryType and its Builder: string and UTF-8 byte getters for both
 * strings, plus list, count and indexed access to the repeated field.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IndustryTypeOrBuilder extends
        MessageLiteOrBuilder {

    String getSIcon();

    ByteString
    getSIconBytes();

    String getSName();

    ByteString
    getSNameBytes();

    java.util.List<String>
    getVSecoIndustryTypeList();

    int getVSecoIndustryTypeCount();

    String getVSecoIndustryType(int index);

    ByteString
    getVSecoIndustryTypeBytes(int index);
}
