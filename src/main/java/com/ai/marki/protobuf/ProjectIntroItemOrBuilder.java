package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by the message and by its builder, so code can take either one. Each
 * string field has a ByteString twin holding its UTF-8 bytes. poster and images are repeated
 * fields, with list, count and index getters. isActive and isCustomOption are int, unlike the
 * boolean syncTask, so callers compare numbers instead of testing truth. workerUid is a long,
 * separate from the worker string.
 */
public interface ProjectIntroItemOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 工程配置名称
     * </pre>
     *
     * @return The name.
     */
    String getName();

    /**
     * <pre>
     * 工程配置名称
     * </pre>
     *
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     * 工程介绍
     * </pre>
     *
     * @return The intro.
     */
    String getIntro();

    /**
     * <pre>
     * 工程介绍
     * </pre>
     *
     * @return The bytes for intro.
     */
    ByteString
    getIntroBytes();

    /**
     * <pre>
     * 工程介绍轮播图
     * </pre>
     *
     * @return A list containing the poster.
     */
    java.util.List<String>
    getPosterList();

    /**
     * <pre>
     * 工程介绍轮播图
     * </pre>
     *
     * @return The count of poster.
     */
    int getPosterCount();

    /**
     * <pre>
     * 工程介绍轮播图
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The poster at the given index.
     */
    String getPoster(int index);

    /**
     * <pre>
     * 工程介绍轮播图
     * </pre>
     *
     * @param index The index of the value to return.
     * @return The bytes of the poster at the given index.
     */
    ByteString
    getPosterBytes(int index);

    /**
     * <pre>
     * 轮播图
     * </pre>
     *
     * @return A list containing the images.
     */
    java.util.List<String>
    getImagesList();

    /**
     * <pre>
     * 轮播图
     * </pre>
     *
     * @return The count of images.
     */
    int getImagesCount();

    /**
     * <pre>
     * 轮播图
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The images at the given index.
     */
    String getImages(int index);

    /**
     * <pre>
     * 轮播图
     * </pre>
     *
     * @param index The index of the value to return.
     * @return The bytes of the images at the given index.
     */
    ByteString
    getImagesBytes(int index);

    /**
     * <pre>
     * 工程是否同步
     * </pre>
     *
     * @return The syncTask.
     */
    boolean getSyncTask();

    /**
     * <pre>
     * 工程是否可用
     * </pre>
     *
     * @return The isActive.
     */
    int getIsActive();

    /**
     * <pre>
     * 工程是否允许自定义
     * </pre>
     *
     * @return The isCustomOption.
     */
    int getIsCustomOption();

    /**
     * <pre>
     * 工程负责人（非必填）
     * </pre>
     *
     * @return The worker.
     */
    String getWorker();

    /**
     * <pre>
     * 工程负责人（非必填）
     * </pre>
     *
     * @return The bytes for worker.
     */
    ByteString
    getWorkerBytes();

    /**
     * <pre>
     * 工程负责人工种（非必填）
     * </pre>
     *
     * @return The workerType.
     */
    String getWorkerType();

    /**
     * <pre>
     * 工程负责人工种（非必填）
     * </pre>
     *
     * @return The bytes for workerType.
     */
    ByteString
    getWorkerTypeBytes();

    /**
     * <pre>
     * 工作人员id
     * </pre>
     *
     * @return The workerUid.
     */
    long getWorkerUid();
}
