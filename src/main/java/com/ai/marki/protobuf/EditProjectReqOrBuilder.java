package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the EditProjectReq message and its builder, so either can be passed where
 * only reading is needed.
 */
public interface EditProjectReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *项目ID
     * </pre>
     */
    long getProjectID();

    /**
     * <pre>
     *名称
     * </pre>
     */
    String getName();

    /**
     * <pre>
     *名称
     * </pre>
     */
    ByteString
    getNameBytes();

    java.util.List<String>
    getImagesList();

    int getImagesCount();

    /**
     * The index runs from 0 to getImagesCount() - 1. Posters and options follow the same rule with
     * their own counts.
     */
    String getImages(int index);

    ByteString
    getImagesBytes(int index);

    /**
     * <pre>
     *海报
     * </pre>
     */
    java.util.List<String>
    getPostersList();

    /**
     * <pre>
     *海报
     * </pre>
     */
    int getPostersCount();

    /**
     * <pre>
     *海报
     * </pre>
     */
    String getPosters(int index);

    /**
     * <pre>
     *海报
     * </pre>
     */
    ByteString
    getPostersBytes(int index);

    String getTips();

    ByteString
    getTipsBytes();

    boolean getSyncTask();

    /**
     * Tells whether user was set. Check it before relying on the value from getUser.
     */
    boolean hasUser();

    UserId getUser();

    /**
     * <pre>
     *项目操作负责人 tid
     * </pre>
     */
    long getWorkerTid();

    /**
     * <pre>
     *项目操作负责人 uid
     * </pre>
     */
    long getWorkerUid();

    String getWorker();

    ByteString
    getWorkerBytes();

    /**
     * <pre>
     *项目操作人类型
     * </pre>
     */
    int getWorkerType();

    /**
     * <pre>
     *选项点
     * </pre>
     */
    java.util.List<QRCodeOption>
    getOptionList();

    /**
     * <pre>
     *选项点
     * </pre>
     */
    QRCodeOption getOption(int index);

    /**
     * <pre>
     *选项点
     * </pre>
     */
    int getOptionCount();

    int getIsCustomOption();
}
