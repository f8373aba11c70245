/*
 * Read accessors for a SearchOrgMediaRsp message: a Media list with a total, the paging values
 * lastMomID, lastMomCtime and nextID, a code and msg, and repeated allID and allCtime fields.
 */
package com.ai.marki.protobuf;

public interface SearchOrgMediaRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<Media>
    getMediaList();
    Media getMedia(int index);
    int getMediaCount();

    long getTotal();

    long getLastMomID();

    long getLastMomCtime();

    long getNextID();

    int getCode();

    java.lang.String getMsg();
    com.google.protobuf.ByteString
    getMsgBytes();

    java.util.List<Long> getAllIDList();
    int getAllIDCount();
    long getAllID(int index);

    java.util.List<Long> getAllCtimeList();
    int getAllCtimeCount();
    long getAllCtime(int index);
}
