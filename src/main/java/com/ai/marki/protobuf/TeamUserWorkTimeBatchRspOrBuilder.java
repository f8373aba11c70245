package com.ai.marki.protobuf;

/**
 * Read-only view shared by TeamUserWorkTimeBatchRsp and its Builder, so code that only reads
 * workInfo or workInfos can take either. Map lookups use primitive long keys, and list access is
 * by index.
 */
public interface TeamUserWorkTimeBatchRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
     */
    int getWorkInfosCount();
    /**
     * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
     */

    boolean containsWorkInfos(
            long key);
    /**
     * Use {@link #getWorkInfosMap()} instead.
     */
    @Deprecated
    java.util.Map<Long, com.ai.marki.protobuf.WorkTimeInfo>
    getWorkInfos();
    /**
     * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
     */
    java.util.Map<Long, com.ai.marki.protobuf.WorkTimeInfo>
    getWorkInfosMap();
    /**
     * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
     */

    com.ai.marki.protobuf.WorkTimeInfo getWorkInfosOrDefault(
            long key,

            com.ai.marki.protobuf.WorkTimeInfo defaultValue);
    /**
     * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
     */

    com.ai.marki.protobuf.WorkTimeInfo getWorkInfosOrThrow(
            long key);

    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    java.util.List<com.ai.marki.protobuf.WorkTimeInfo>
    getWorkInfoList();
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    com.ai.marki.protobuf.WorkTimeInfo getWorkInfo(int index);
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    int getWorkInfoCount();
}
