package com.ai.marki.protobuf;

/**
 * These are read accessors shared by the message and its builder. Each string field has two
 * getters: one returns a String, and the Bytes form returns the same text as a ByteString of its
 * UTF-8 encoding. momType also has two getters. getMomTypeValue gives the number exactly as sent
 * on the wire, and getMomType maps that number to EMomentType. Width, height and time come back as
 * plain numbers with no unit conversion.
 */
public interface TeamMomMarkInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 动态id
     * </pre>
     *
     * @return The momID.
     */
    long getMomID();

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * @return The uid.
     */
    long getUid();

    /**
     * <pre>
     * 用户名称
     * </pre>
     *
     * @return The userName.
     */
    String getUserName();
    /**
     * <pre>
     * 用户名称
     * </pre>
     *
     * @return The bytes for userName.
     */
    com.google.protobuf.ByteString
    getUserNameBytes();

    /**
     * <pre>
     * 原图URL
     * </pre>
     *
     * @return The oriUrl.
     */
    String getOriUrl();
    /**
     * <pre>
     * 原图URL
     * </pre>
     *
     * @return The bytes for oriUrl.
     */
    com.google.protobuf.ByteString
    getOriUrlBytes();

    /**
     * <pre>
     * Mom封面URL
     * </pre>
     *
     * @return The coverUrl.
     */
    String getCoverUrl();
    /**
     * <pre>
     * Mom封面URL
     * </pre>
     *
     * @return The bytes for coverUrl.
     */
    com.google.protobuf.ByteString
    getCoverUrlBytes();

    /**
     * <pre>
     * mom类型
     * </pre>
     *
     * @return The enum numeric value on the wire for momType.
     */
    int getMomTypeValue();
    /**
     * <pre>
     * mom类型
     * </pre>
     *
     * @return The momType.
     */
    EMomentType getMomType();

    /**
     * <pre>
     * Mom宽
     * </pre>
     *
     * @return The momWidth.
     */
    int getMomWidth();

    /**
     * <pre>
     * Mom高
     * </pre>
     *
     * @return The momHeight.
     */
    int getMomHeight();

    /**
     * <pre>
     * 发布地点
     * </pre>
     *
     * @return The postLocation.
     */
    String getPostLocation();
    /**
     * <pre>
     * 发布地点
     * </pre>
     *
     * @return The bytes for postLocation.
     */
    com.google.protobuf.ByteString
    getPostLocationBytes();

    /**
     * <pre>
     * 发布时间
     * </pre>
     *
     * @return The postTime.
     */
    long getPostTime();

    /**
     * <pre>
     * 水印ID
     * </pre>
     *
     * @return The markID.
     */
    String getMarkID();
    /**
     * <pre>
     * 水印ID
     * </pre>
     *
     * @return The bytes for markID.
     */
    com.google.protobuf.ByteString
    getMarkIDBytes();

    /**
     * <pre>
     * 水印名称
     * </pre>
     *
     * @return The markName.
     */
    String getMarkName();
    /**
     * <pre>
     * 水印名称
     * </pre>
     *
     * @return The bytes for markName.
     */
    com.google.protobuf.ByteString
    getMarkNameBytes();

    /**
     * <pre>
     * 水印内容
     * </pre>
     *
     * @return The markContent.
     */
    String getMarkContent();
    /**
     * <pre>
     * 水印内容
     * </pre>
     *
     * @return The bytes for markContent.
     */
    com.google.protobuf.ByteString
    getMarkContentBytes();
}
