/*
 * Read-only view shared by the request message and its builder: a user (hasUser tells whether one
 * is set), a string index with its UTF-8 bytes, a page size, and two repeated AlertType lists,
 * each readable as enum values or as raw ints.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAlertListReqOrBuilder extends MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    String getIndex();

    ByteString getIndexBytes();

    long getPageSize();

    java.util.List<AlertType> getIncludeTypesList();

    int getIncludeTypesCount();

    AlertType getIncludeTypes(int index);

    int getIncludeTypesValue(int index);

    java.util.List<Integer> getIncludeTypesValueList();

    java.util.List<AlertType> getExcludeTypesList();

    int getExcludeTypesCount();

    AlertType getExcludeTypes(int index);

    int getExcludeTypesValue(int index);

    java.util.List<Integer> getExcludeTypesValueList();
}
