/*
 * Read accessors for a SearchOrgMediaReq message, covering scalar filters, paging values, a UserId
 * and repeated team, user and mark ID fields. Each repeated field has list, count and index
 * getters, and hasUser reports whether the user message is set.
 */
package com.ai.marki.protobuf;

public interface SearchOrgMediaReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<Long> getTeamIDList();
    int getTeamIDCount();
    long getTeamID(int index);

    int getType();

    boolean hasUser();
    UserId getUser();

    int getPageSize();

    long getLastMomID();

    long getLastMomCtime();

    int getReturnAllId();

    long getNextID();

    java.util.List<Long> getUIDList();
    int getUIDCount();
    long getUID(int index);

    java.lang.String getMark();
    com.google.protobuf.ByteString
    getMarkBytes();

    int getStartTime();

    int getEndTime();

    java.util.List<String>
    getMarkIDList();
    int getMarkIDCount();
    java.lang.String getMarkID(int index);
    com.google.protobuf.ByteString
    getMarkIDBytes(int index);
}
