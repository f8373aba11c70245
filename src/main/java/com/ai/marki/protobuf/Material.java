/*
 * Holds one template record, a long id plus eleven UTF-8 string fields, and converts it to and
 * from the protobuf binary wire format through the protobuf lite runtime. The setters and clear
 * methods on Material are private, so callers can change values only through the nested Builder,
 * which calls copyOnWrite and then edits its own working instance. writeTo and the memoized
 * getSerializedSize handle serialization, and both skip any field still at its default of 0 or the
 * empty string. Parsing starts in the static parseFrom overloads, which pass DEFAULT_INSTANCE to
 * the runtime; the runtime then calls dynamicMethod with MERGE_FROM_STREAM to fill a fresh
 * instance tag by tag.
 */
package com.ai.marki.protobuf;

import java.io.IOException;
import java.io.InputStream;

/**
 * 模板
 *
 * Protobuf type {@code Material}
 */
public  final class Material extends
        com.google.protobuf.GeneratedMessageLite<
                Material, Material.Builder> implements
        MaterialOrBuilder {
private Material() {
    // Every string field starts as an empty string, not null, so the isEmpty checks in writeTo,
    // getSerializedSize and the VISIT case need no null test; only id_ relies on the Java default
    // of 0.
    materialID_ = "";
    name_ = "";
    img_ = "";
    previewImg_ = "";
    previewVideo_ = "";
    inputList_ = "";
    videoInput_ = "";
    videoOutput_ = "";
    videoSource_ = "";
    type_ = "";
    server_ = "";
}
/**
 * A field number and its wire tag are linked: the tag is the field number shifted left three bits,
 * OR the wire type. Field 1 as a varint (type 0) therefore gives tag 8, the value handled in
 * MERGE_FROM_STREAM.
 */
public static final int ID_FIELD_NUMBER = 1;
/**
 * Stays 0 unless set. writeTo treats 0 as absent, so a stored 0 is never written, and the parsed
 * result reads back as 0 anyway.
 */
private long id_;
/**
 * <pre>
 *id
 * </pre>
 *
 * <code>int64 id = 1;</code>
 */
public  long getId() {
    return id_;
}
private void setId(long value) {
    
    // Reached only from Builder.setId, after copyOnWrite has run on the builder side.
    id_ = value;
}
private void clearId() {
    
    // Resets to 0, the same value an unset or unsent id has, so a cleared id and a never-set id
    // look identical on the wire.
    id_ = 0L;
}

public static final int MATERIALID_FIELD_NUMBER = 2;
/**
 * Never null: the constructor, the null check in setMaterialID and every parse path assign a
 * non-null string.
 */
private String materialID_;
/**
 * <pre>
 *模板Id
 * </pre>
 *
 * <code>string materialID = 2;</code>
 */
public  String getMaterialID() {
    return materialID_;
}
/**
 * <pre>
 *模板Id
 * </pre>
 *
 * <code>string materialID = 2;</code>
 */
public  com.google.protobuf.ByteString
        getMaterialIDBytes() {
    // Encodes the string to UTF-8 on every call, so each call builds a new ByteString; a caller
    // that needs the bytes repeatedly can keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(materialID_);
}
/**
 * <pre>
 *模板Id
 * </pre>
 *
 * <code>string materialID = 2;</code>
 */
private void setMaterialID(
        String value) {
    if (value == null) {
        // Rejects null before any assignment, which keeps the non-null rule that the isEmpty
        // checks depend on.
        throw new NullPointerException();
    }
    
    materialID_ = value;
}
/**
 * <pre>
 *模板Id
 * </pre>
 *
 * <code>string materialID = 2;</code>
 */
private void clearMaterialID() {
    
    // Copies the default instance's value, the empty string set in its constructor, so writeTo
    // skips a cleared field.
    materialID_ = getDefaultInstance().getMaterialID();
}
/**
 * <pre>
 *模板Id
 * </pre>
 *
 * <code>string materialID = 2;</code>
 */
private void setMaterialIDBytes(
        com.google.protobuf.ByteString value) {
    if (value == null) {
        throw new NullPointerException();
    }
    // Throws if the bytes are not valid UTF-8. The check runs before the assignment, so on failure
    // the old value stays and the field can always be written and parsed back.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    // Stores the decoded String, not the ByteString, so getMaterialIDBytes encodes again; for
    // valid UTF-8 that round trip yields the same bytes.
    materialID_ = value.toStringUtf8();
}

public static final int NAME_FIELD_NUMBER = 3;
/**
 * Field 3 uses wire tag 26 (3 << 3 | 2), wire type 2 being length-delimited.
 */
private String name_;
/**
 * <pre>
 *模板名称
 * </pre>
 *
 * <code>string name = 3;</code>
 */
public  String getName() {
    return name_;
}
/**
 * <pre>
 *模板名称
 * </pre>
 *
 * <code>string name = 3;</code>
 */
public  com.google.protobuf.ByteString
        getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
}
/**
 * <pre>
 *模板名称
 * </pre>
 *
 * <code>string name = 3;</code>
 */
private void setName(
        String value) {
    if (value == null) {
        throw new NullPointerException();
    }
    
    name_ = value;
}
/**
 * <pre>
 *模板名称
 * </pre>
 *
 * <code>string name = 3;</code>
 */
private void clearName() {
    
    // Like every clear method here, this reads the default through getDefaultInstance, whose
    // object is created in the static block when the class loads.
    name_ = getDefaultInstance().getName();
}
/**
 * <pre>
 *模板名称
 * </pre>
 *
 * <code>string name = 3;</code>
 */
private void setNameBytes(
        com.google.protobuf.ByteString value) {
    if (value == null) {
        throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    // Stored only after the UTF-8 check above passes; invalid input leaves name_ as it was.
    name_ = value.toStringUtf8();
}

public static final int IMG_FIELD_NUMBER = 4;
/**
 * Field 4 uses tag 34 (4 << 3 | 2). An empty string here is simply left off the wire.
 */
private String img_;
/**
 * <pre>
 *模板图标地址
 * </pre>
 *
 * <code>string img = 4;</code>
 */
public  String getImg() {
    return img_;
}
/**
 * <pre>
 *模板图标地址
 * </pre>
 *
 * <code>string img = 4;</code>
 */
public  com.google.protobuf.ByteString
        getImgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(img_);
}
/**
 * <pre>
 *模板图标地址
 * </pre>
 *
 * <code>string img = 4;</code>
 */
private void setImg(
        String value) {
    if (value == null) {
        throw new NullPointerException();
    }
    
    img_ = value;
}
/**
 * <pre>
 *模板图标地址
 * </pre>
 *
 * <code>string img = 4;</code>
 */
private void clearImg() {
    
    img_ = getDefaultInstance().getImg();
}
/**
 * <pre>
 *模板图标地址
 * </pre>
 *
 * <code>string img = 4;</code>
 */
private void setImgBytes(
        com.google.protobuf.ByteString value) {
    if (value == null) {
        throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    img_ = value.toStringUtf8();
}

public static final int PREVIEWIMG_FIELD_NUMBER = 5;
/**
 * Field 5 uses tag 42 (5 << 3 | 2), like every other string field following the same rule.
 */
private String previewImg_;
/**
 * <pre>
 *预览图地址
 * </pre>
 *
 * <code>string previewImg = 5;</code>
 */
public  String getPreviewImg() {
    return previewImg_;
}
/**
 * <pre>
 *预览图地址
 * </pre>
 *
 * <code>string previewImg = 5;</code>
 */
public  com.google.protobuf.ByteString
        getPreviewImgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(previewImg_);
}
/**
 * <pre>
 *预览图地址
 * </pre>
 *
 * <code>string previewImg = 5;</code>
 */
private void setPreviewImg(
        String value) {
    if (value == null) {
        throw new NullPointerException();
    }
    
    previewImg_ = value;
}
/**
 * <pre>
 *预览图地址
 * </pre>
 *
 * <code>string previewImg = 5;</code>
 */
private void clearPreviewImg() {
    
    previewImg_ = getDefaultInstance().getPreviewImg();
}
/**
 * <pre>
 *预览图地址
 * </pre>
 *
 * <code>string previewImg = 5;</code>
 */
private void setPreviewImgBytes(
        com.google.protobuf.ByteString value) {
    if (value == null) {
        throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    previewImg_ = value.toStringUtf8();
}

public static final int PREVIEWVIDEO_FIELD_NUMBER = 6;
/**
 * Field 6 uses tag 50. As with the other string fields, the value is kept as given, with no check
 * of its contents beyond UTF-8.
 */
private String previewVideo_;
/**
 * <pre>
 *视频预览地址
 * </pre>
 *
 * <code>string previewVideo = 6;</code>
 */
public  String getPreviewVideo() {
    return previewVideo_;
}
/**
 * <pre>
 *视频预览地址
 * </pre>
 *
 * <code>string previewVideo = 6;</code>
 */
public  com.google.protobuf.ByteString
        getPreviewVideoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(previewVideo_);
}
/**
 * <pre>
 *视频预览地址
 * </pre>
 *
 * <code>string previewVideo = 6;</code>
 */
private void setPreviewVideo(
        String value) {
    if (value == null) {
        throw new NullPointerException();
    }
    
    previewVideo_ = value;
}
/**
 * <pre>
 *视频预览地址
 * </pre>
 *
 * <code>string previewVideo = 6;</code>
 */
private void clearPreviewVideo() {
    
    previewVideo_ = getDefaultInstance().getPreviewVideo();
}
/**
 * <pre>
 *视频预览地址
 * </pre>
 *
 * <code>string previewVideo = 6;</code>
 */
private void setPreviewVideoBytes(
        com.google.protobuf.ByteString value) {
    if (value == null) {
        throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    previewVideo_ = value.toStringUtf8();
}

public static final int INPUTLIST_FIELD_NUMBER = 7;
/**
 * Held as one plain string; this class neither splits nor parses whatever list it contains.
 */
private String inputList_;
/**
 * <pre>
 *输入参数列表
 * </pre>
 *
 * <code>string inputList = 7;</code>
 */
public  String getInputList() {
    return inputList_;
}
/**
 * <pre>
 *输入参数列表
 * </pre>
 *
 * <code>string inputList = 7;</code>
 */
public  com.google.protobuf.ByteString
        getInputListBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(inputList_);
}
/**
 * <pre>
 *输入参数列表
 * </pre>
 *
 * <code>string inputList = 7;</code>
 */
private void setInputList(
        String value) {
    if (value == null) {
        throw new NullPointerException();
    }
    
    // Stored as given, without trimming or validation, so an empty string here counts as unset.
    inputList_ = value;
}
/**
 * <pre>
 *输入参数列表
 * </pre>
 *
 * <code>string inputList = 7;</code>
 */
private void clearInputList() {
    
    inputList_ = getDefaultInstance().getInputList();
}
/**
 * <pre>
 *输入参数列表
 * </pre>
 *
 * <code>string inputList = 7;</code>
 */
private void setInputListBytes(
        com.google.protobuf.ByteString value) {
    if (value == null) {
        throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    inputList_ = value.toStringUtf8();
}

public static final int VIDEOINPUT_FIELD_NUMBER = 8;
/**
 * Field 8 uses tag 66 (8 << 3 | 2).
 */
private String videoInput_;
/**
 * <pre>
 *视频模板视频格式
 * </pre>
 *
 * <code>string videoInput = 8;</code>
 */
public  String getVideoInput() {
    return videoInput_;
}
/**
 * <pre>
 *视频模板视频格式
 * </pre>
 *
 * <code>string videoInput = 8;</code>
 */
public  com.google.protobuf.ByteString
        getVideoInputBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(videoInput_);
}
/**
 * <pre>
 *视频模板视频格式
 * </pre>
 *
 * <code>string videoInput = 8;</code>
 */
private void setVideoInput(
        String value) {
    if (value == null) {
        throw new NullPointerException();
    }
    
    videoInput_ = value;
}
/**
 * <pre>
 *视频模板视频格式
 * </pre>
 *
 * <code>string videoInput = 8;</code>
 */
private void clearVideoInput() {
    
    videoInput_ = getDefaultInstance().getVideoInput();
}
/**
 * <pre>
 *视频模板视频格式
 * </pre>
 *
 * <code>string videoInput = 8;</code>
 */
private void setVideoInputBytes(
        com.google.protobuf.ByteString value) {
    if (value == null) {
        throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    videoInput_ = value.toStringUtf8();
}

public static final int VIDEOOUTPUT_FIELD_NUMBER = 9;
/**
 * Field 9 uses tag 74 (9 << 3 | 2).
 */
private String videoOutput_;
/**
 * <pre>
 *视频模板输出视频格式
 * </pre>
 *
 * <code>string videoOutput = 9;</code>
 */
public  String getVideoOutput() {
    return videoOutput_;
}
/**
 * <pre>
 *视频模板输出视频格式
 * </pre>
 *
 * <code>string videoOutput = 9;</code>
 */
public  com.google.protobuf.ByteString
        getVideoOutputBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(videoOutput_);
}
/**
 * <pre>
 *视频模板输出视频格式
 * </pre>
 *
 * <code>string videoOutput = 9;</code>
 */
private void setVideoOutput(
        String value) {
    if (value == null) {
        throw new NullPointerException();
    }
    
    videoOutput_ = value;
}
/**
 * <pre>
 *视频模板输出视频格式
 * </pre>
 *
 * <code>string videoOutput = 9;</code>
 */
private void clearVideoOutput() {
    
    videoOutput_ = getDefaultInstance().getVideoOutput();
}
/**
 * <pre>
 *视频模板输出视频格式
 * </pre>
 *
 * <code>string videoOutput = 9;</code>
 */
private void setVideoOutputBytes(
        com.google.protobuf.ByteString value) {
    if (value == null) {
        throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    videoOutput_ = value.toStringUtf8();
}

public static final int VIDEOSOURCE_FIELD_NUMBER = 10;
/**
 * Field 10 uses tag 82 (10 << 3 | 2). At two digits the number still fits a one-byte tag, since
 * any field up to 15 does.
 */
private String videoSource_;
/**
 * <pre>
 * 视频模板素材源
 * </pre>
 *
 * <code>string videoSource = 10;</code>
 */
public  String getVideoSource() {
    return videoSource_;
}
/**
 * <pre>
 * 视频模板素材源
 * </pre>
 *
 * <code>string videoSource = 10;</code>
 */
public  com.google.protobuf.ByteString
        getVideoSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(videoSource_);
}
/**
 * <pre>
 * 视频模板素材源
 * </pre>
 *
 * <code>string videoSource = 10;</code>
 */
private void setVideoSource(
        String value) {
    if (value == null) {
        throw new NullPointerException();
    }
    
    videoSource_ = value;
}
/**
 * <pre>
 * 视频模板素材源
 * </pre>
 *
 * <code>string videoSource = 10;</code>
 */
private void clearVideoSource() {
    
    videoSource_ = getDefaultInstance().getVideoSource();
}
/**
 * <pre>
 * 视频模板素材源
 * </pre>
 *
 * <code>string videoSource = 10;</code>
 */
private void setVideoSourceBytes(
        com.google.protobuf.ByteString value) {
    if (value == null) {
        throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    videoSource_ = value.toStringUtf8();
}

public static final int TYPE_FIELD_NUMBER = 11;
/**
 * Free text: this class checks no set of allowed values, so any non-null string is accepted.
 */
private String type_;
/**
 * <pre>
 *模板类型
 * </pre>
 *
 * <code>string type = 11;</code>
 */
public  String getType() {
    return type_;
}
/**
 * <pre>
 *模板类型
 * </pre>
 *
 * <code>string type = 11;</code>
 */
public  com.google.protobuf.ByteString
        getTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(type_);
}
/**
 * <pre>
 *模板类型
 * </pre>
 *
 * <code>string type = 11;</code>
 */
private void setType(
        String value) {
    if (value == null) {
        throw new NullPointerException();
    }
    
    type_ = value;
}
/**
 * <pre>
 *模板类型
 * </pre>
 *
 * <code>string type = 11;</code>
 */
private void clearType() {
    
    type_ = getDefaultInstance().getType();
}
/**
 * <pre>
 *模板类型
 * </pre>
 *
 * <code>string type = 11;</code>
 */
private void setTypeBytes(
        com.google.protobuf.ByteString value) {
    if (value == null) {
        throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    type_ = value.toStringUtf8();
}

public static final int SERVER_FIELD_NUMBER = 12;
/**
 * Field 12 is the highest number, so its tag 98 is the last known case in MERGE_FROM_STREAM.
 */
private String server_;
/**
 * <pre>
 * server匹配
 * </pre>
 *
 * <code>string server = 12;</code>
 */
public  String getServer() {
    return server_;
}
/**
 * <pre>
 * server匹配
 * </pre>
 *
 * <code>string server = 12;</code>
 */
public  com.google.protobuf.ByteString
        getServerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(server_);
}
/**
 * <pre>
 * server匹配
 * </pre>
 *
 * <code>string server = 12;</code>
 */
private void setServer(
        String value) {
    if (value == null) {
        throw new NullPointerException();
    }
    
    server_ = value;
}
/**
 * <pre>
 * server匹配
 * </pre>
 *
 * <code>string server = 12;</code>
 */
private void clearServer() {
    
    server_ = getDefaultInstance().getServer();
}
/**
 * <pre>
 * server匹配
 * </pre>
 *
 * <code>string server = 12;</code>
 */
private void setServerBytes(
        com.google.protobuf.ByteString value) {
    if (value == null) {
        throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    server_ = value.toStringUtf8();
}

/**
 * Writes fields in ascending field-number order, each only when it differs from its default. These
 * conditions mirror getSerializedSize case for case. toByteArray sizes its buffer from that size,
 * so changing a condition in one method and not the other makes the two disagree.
 */
public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
    if (id_ != 0L) {
        // A negative id is still written. int64 uses a plain varint, so any negative value takes
        // ten bytes while an id of 1 takes one.
        output.writeInt64(1, id_);
    }
    if (!materialID_.isEmpty()) {
        // A string field costs its tag byte, a varint length and then its UTF-8 bytes.
        output.writeString(2, getMaterialID());
    }
    if (!name_.isEmpty()) {
        output.writeString(3, getName());
    }
    if (!img_.isEmpty()) {
        output.writeString(4, getImg());
    }
    if (!previewImg_.isEmpty()) {
        output.writeString(5, getPreviewImg());
    }
    if (!previewVideo_.isEmpty()) {
        output.writeString(6, getPreviewVideo());
    }
    if (!inputList_.isEmpty()) {
        output.writeString(7, getInputList());
    }
    if (!videoInput_.isEmpty()) {
        output.writeString(8, getVideoInput());
    }
    if (!videoOutput_.isEmpty()) {
        output.writeString(9, getVideoOutput());
    }
    if (!videoSource_.isEmpty()) {
        output.writeString(10, getVideoSource());
    }
    if (!type_.isEmpty()) {
        output.writeString(11, getType());
    }
    if (!server_.isEmpty()) {
        output.writeString(12, getServer());
    }
}

public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call computes a size; later calls return the
    // stored value without looking at the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
        // Worked example: id 1 costs one tag byte plus one varint byte, 2 in total; name "abc"
        // costs one tag byte, one length byte and three data bytes, 5 in total, so those two
        // fields alone give 7.
        size += com.google.protobuf.CodedOutputStream
                .computeInt64Size(1, id_);
    }
    if (!materialID_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(2, getMaterialID());
    }
    if (!name_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(3, getName());
    }
    if (!img_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(4, getImg());
    }
    if (!previewImg_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(5, getPreviewImg());
    }
    if (!previewVideo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(6, getPreviewVideo());
    }
    if (!inputList_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(7, getInputList());
    }
    if (!videoInput_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(8, getVideoInput());
    }
    if (!videoOutput_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(9, getVideoOutput());
    }
    if (!videoSource_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(10, getVideoSource());
    }
    if (!type_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(11, getType());
    }
    if (!server_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(12, getServer());
    }
    // Saving the sum here is what lets the check at the top return early on the next call.
    memoizedSerializedSize = size;
    return size;
}

/**
 * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype. The runtime makes a new
 * mutable Material from it and fills that through dynamicMethod, leaving the default itself
 * unchanged. Malformed input surfaces as InvalidProtocolBufferException.
 */
public static Material parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
}
/**
 * The registry matters only for extensions, and this message declares none, so the result matches
 * the overload without it.
 */
public static Material parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
}
public static Material parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
}
public static Material parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
}
/**
 * Treats everything up to the end of the stream as one message; to read several messages from one
 * stream, use parseDelimitedFrom.
 */
public static Material parseFrom(InputStream input)
        throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
}
public static Material parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
}

/**
 * Expects a varint length prefix, as written by writeDelimitedTo, and reads only that many bytes,
 * leaving the stream at the next message. Returns null when the stream is already at its end.
 */
public static Material parseDelimitedFrom(InputStream input)
        throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
}
public static Material parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
/**
 * Reads from a CodedInputStream the caller already holds, so one stream and its limits can serve
 * several reads.
 */
public static Material parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
}
public static Material parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
}

/**
 * Starts from the default instance, so every field begins at 0 or the empty string.
 */
public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(Material prototype) {
    // mergeFrom copies only the prototype's non-default fields; on top of an all-default start,
    // the builder ends up with the prototype's values.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}

/**
 * <pre>
 *模板
 * </pre>
 *
 * Protobuf type {@code Material}
 */
public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
                Material, Builder> implements
        MaterialOrBuilder {
    // Construct using Material.newBuilder()
    private Builder() {
        // The builder edits a working instance that starts from DEFAULT_INSTANCE. Besides
        // newBuilder, the NEW_BUILDER case of dynamicMethod also reaches this private constructor.
        super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public  long getId() {
        // Reads directly from the working instance, so the result reflects every setter called so
        // far.
        return instance.getId();
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public  Builder setId(long value) {
        // copyOnWrite runs before each change: once build() has handed the instance out, it makes
        // a fresh copy first, so the built message keeps its values.
        copyOnWrite();
        instance.setId(value);
        // Returning this lets calls be chained in one expression.
        return this;
    }
    /**
     * <pre>
     *id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public  Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
    }

    /**
     * <pre>
     *模板Id
     * </pre>
     *
     * <code>string materialID = 2;</code>
     */
    public  String getMaterialID() {
        return instance.getMaterialID();
    }
    /**
     * <pre>
     *模板Id
     * </pre>
     *
     * <code>string materialID = 2;</code>
     */
    public  com.google.protobuf.ByteString
            getMaterialIDBytes() {
        // Encodes from the working instance on each call, just like Material.getMaterialIDBytes.
        return instance.getMaterialIDBytes();
    }
    /**
     * <pre>
     *模板Id
     * </pre>
     *
     * <code>string materialID = 2;</code>
     */
    public  Builder setMaterialID(
            String value) {
        copyOnWrite();
        // Null is rejected inside Material.setMaterialID, after copyOnWrite has already run, so a
        // failed call can still have swapped in a copy that holds the same values.
        instance.setMaterialID(value);
        return this;
    }
    /**
     * <pre>
     *模板Id
     * </pre>
     *
     * <code>string materialID = 2;</code>
     */
    public  Builder clearMaterialID() {
        copyOnWrite();
        instance.clearMaterialID();
        return this;
    }
    /**
     * <pre>
     *模板Id
     * </pre>
     *
     * <code>string materialID = 2;</code>
     */
    public  Builder setMaterialIDBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws from the instance setter and leaves the field at its previous
        // value.
        instance.setMaterialIDBytes(value);
        return this;
    }

    /**
     * <pre>
     *模板名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    public  String getName() {
        return instance.getName();
    }
    /**
     * <pre>
     *模板名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    public  com.google.protobuf.ByteString
            getNameBytes() {
        return instance.getNameBytes();
    }
    /**
     * <pre>
     *模板名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    public  Builder setName(
            String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
    }
    /**
     * <pre>
     *模板名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    public  Builder clearName() {
        copyOnWrite();
        // Sets name back to the empty string, which writeTo then omits.
        instance.clearName();
        return this;
    }
    /**
     * <pre>
     *模板名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    public  Builder setNameBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
    }

    /**
     * <pre>
     *模板图标地址
     * </pre>
     *
     * <code>string img = 4;</code>
     */
    public  String getImg() {
        return instance.getImg();
    }
    /**
     * <pre>
     *模板图标地址
     * </pre>
     *
     * <code>string img = 4;</code>
     */
    public  com.google.protobuf.ByteString
            getImgBytes() {
        return instance.getImgBytes();
    }
    /**
     * <pre>
     *模板图标地址
     * </pre>
     *
     * <code>string img = 4;</code>
     */
    public  Builder setImg(
            String value) {
        copyOnWrite();
        instance.setImg(value);
        return this;
    }
    /**
     * <pre>
     *模板图标地址
     * </pre>
     *
     * <code>string img = 4;</code>
     */
    public  Builder clearImg() {
        copyOnWrite();
        instance.clearImg();
        return this;
    }
    /**
     * <pre>
     *模板图标地址
     * </pre>
     *
     * <code>string img = 4;</code>
     */
    public  Builder setImgBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Same order as every bytes setter here: copy first, then the UTF-8 check inside the
        // instance.
        instance.setImgBytes(value);
        return this;
    }

    /**
     * <pre>
     *预览图地址
     * </pre>
     *
     * <code>string previewImg = 5;</code>
     */
    public  String getPreviewImg() {
        return instance.getPreviewImg();
    }
    /**
     * <pre>
     *预览图地址
     * </pre>
     *
     * <code>string previewImg = 5;</code>
     */
    public  com.google.protobuf.ByteString
            getPreviewImgBytes() {
        return instance.getPreviewImgBytes();
    }
    /**
     * <pre>
     *预览图地址
     * </pre>
     *
     * <code>string previewImg = 5;</code>
     */
    public  Builder setPreviewImg(
            String value) {
        copyOnWrite();
        instance.setPreviewImg(value);
        return this;
    }
    /**
     * <pre>
     *预览图地址
     * </pre>
     *
     * <code>string previewImg = 5;</code>
     */
    public  Builder clearPreviewImg() {
        copyOnWrite();
        instance.clearPreviewImg();
        return this;
    }
    /**
     * <pre>
     *预览图地址
     * </pre>
     *
     * <code>string previewImg = 5;</code>
     */
    public  Builder setPreviewImgBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPreviewImgBytes(value);
        return this;
    }

    /**
     * <pre>
     *视频预览地址
     * </pre>
     *
     * <code>string previewVideo = 6;</code>
     */
    public  String getPreviewVideo() {
        return instance.getPreviewVideo();
    }
    /**
     * <pre>
     *视频预览地址
     * </pre>
     *
     * <code>string previewVideo = 6;</code>
     */
    public  com.google.protobuf.ByteString
            getPreviewVideoBytes() {
        return instance.getPreviewVideoBytes();
    }
    /**
     * <pre>
     *视频预览地址
     * </pre>
     *
     * <code>string previewVideo = 6;</code>
     */
    public  Builder setPreviewVideo(
            String value) {
        copyOnWrite();
        instance.setPreviewVideo(value);
        return this;
    }
    /**
     * <pre>
     *视频预览地址
     * </pre>
     *
     * <code>string previewVideo = 6;</code>
     */
    public  Builder clearPreviewVideo() {
        copyOnWrite();
        instance.clearPreviewVideo();
        return this;
    }
    /**
     * <pre>
     *视频预览地址
     * </pre>
     *
     * <code>string previewVideo = 6;</code>
     */
    public  Builder setPreviewVideoBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPreviewVideoBytes(value);
        return this;
    }

    /**
     * <pre>
     *输入参数列表
     * </pre>
     *
     * <code>string inputList = 7;</code>
     */
    public  String getInputList() {
        return instance.getInputList();
    }
    /**
     * <pre>
     *输入参数列表
     * </pre>
     *
     * <code>string inputList = 7;</code>
     */
    public  com.google.protobuf.ByteString
            getInputListBytes() {
        return instance.getInputListBytes();
    }
    /**
     * <pre>
     *输入参数列表
     * </pre>
     *
     * <code>string inputList = 7;</code>
     */
    public  Builder setInputList(
            String value) {
        copyOnWrite();
        // The value passes through unchanged; the builder adds no checks beyond those in the
        // instance setter.
        instance.setInputList(value);
        return this;
    }
    /**
     * <pre>
     *输入参数列表
     * </pre>
     *
     * <code>string inputList = 7;</code>
     */
    public  Builder clearInputList() {
        copyOnWrite();
        instance.clearInputList();
        return this;
    }
    /**
     * <pre>
     *输入参数列表
     * </pre>
     *
     * <code>string inputList = 7;</code>
     */
    public  Builder setInputListBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInputListBytes(value);
        return this;
    }

    /**
     * <pre>
     *视频模板视频格式
     * </pre>
     *
     * <code>string videoInput = 8;</code>
     */
    public  String getVideoInput() {
        return instance.getVideoInput();
    }
    /**
     * <pre>
     *视频模板视频格式
     * </pre>
     *
     * <code>string videoInput = 8;</code>
     */
    public  com.google.protobuf.ByteString
            getVideoInputBytes() {
        return instance.getVideoInputBytes();
    }
    /**
     * <pre>
     *视频模板视频格式
     * </pre>
     *
     * <code>string videoInput = 8;</code>
     */
    public  Builder setVideoInput(
            String value) {
        copyOnWrite();
        instance.setVideoInput(value);
        return this;
    }
    /**
     * <pre>
     *视频模板视频格式
     * </pre>
     *
     * <code>string videoInput = 8;</code>
     */
    public  Builder clearVideoInput() {
        copyOnWrite();
        instance.clearVideoInput();
        return this;
    }
    /**
     * <pre>
     *视频模板视频格式
     * </pre>
     *
     * <code>string videoInput = 8;</code>
     */
    public  Builder setVideoInputBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVideoInputBytes(value);
        return this;
    }

    /**
     * <pre>
     *视频模板输出视频格式
     * </pre>
     *
     * <code>string videoOutput = 9;</code>
     */
    public  String getVideoOutput() {
        return instance.getVideoOutput();
    }
    /**
     * <pre>
     *视频模板输出视频格式
     * </pre>
     *
     * <code>string videoOutput = 9;</code>
     */
    public  com.google.protobuf.ByteString
            getVideoOutputBytes() {
        return instance.getVideoOutputBytes();
    }
    /**
     * <pre>
     *视频模板输出视频格式
     * </pre>
     *
     * <code>string videoOutput = 9;</code>
     */
    public  Builder setVideoOutput(
            String value) {
        copyOnWrite();
        instance.setVideoOutput(value);
        return this;
    }
    /**
     * <pre>
     *视频模板输出视频格式
     * </pre>
     *
     * <code>string videoOutput = 9;</code>
     */
    public  Builder clearVideoOutput() {
        copyOnWrite();
        instance.clearVideoOutput();
        return this;
    }
    /**
     * <pre>
     *视频模板输出视频格式
     * </pre>
     *
     * <code>string videoOutput = 9;</code>
     */
    public  Builder setVideoOutputBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVideoOutputBytes(value);
        return this;
    }

    /**
     * <pre>
     * 视频模板素材源
     * </pre>
     *
     * <code>string videoSource = 10;</code>
     */
    public  String getVideoSource() {
        return instance.getVideoSource();
    }
    /**
     * <pre>
     * 视频模板素材源
     * </pre>
     *
     * <code>string videoSource = 10;</code>
     */
    public  com.google.protobuf.ByteString
            getVideoSourceBytes() {
        return instance.getVideoSourceBytes();
    }
    /**
     * <pre>
     * 视频模板素材源
     * </pre>
     *
     * <code>string videoSource = 10;</code>
     */
    public  Builder setVideoSource(
            String value) {
        copyOnWrite();
        instance.setVideoSource(value);
        return this;
    }
    /**
     * <pre>
     * 视频模板素材源
     * </pre>
     *
     * <code>string videoSource = 10;</code>
     */
    public  Builder clearVideoSource() {
        copyOnWrite();
        instance.clearVideoSource();
        return this;
    }
    /**
     * <pre>
     * 视频模板素材源
     * </pre>
     *
     * <code>string videoSource = 10;</code>
     */
    public  Builder setVideoSourceBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVideoSourceBytes(value);
        return this;
    }

    /**
     * <pre>
     *模板类型
     * </pre>
     *
     * <code>string type = 11;</code>
     */
    public  String getType() {
        return instance.getType();
    }
    /**
     * <pre>
     *模板类型
     * </pre>
     *
     * <code>string type = 11;</code>
     */
    public  com.google.protobuf.ByteString
            getTypeBytes() {
        return instance.getTypeBytes();
    }
    /**
     * <pre>
     *模板类型
     * </pre>
     *
     * <code>string type = 11;</code>
     */
    public  Builder setType(
            String value) {
        copyOnWrite();
        instance.setType(value);
        return this;
    }
    /**
     * <pre>
     *模板类型
     * </pre>
     *
     * <code>string type = 11;</code>
     */
    public  Builder clearType() {
        copyOnWrite();
        // Leaves type empty; since empty means unset, a parsed copy of the result also has an
        // empty type.
        instance.clearType();
        return this;
    }
    /**
     * <pre>
     *模板类型
     * </pre>
     *
     * <code>string type = 11;</code>
     */
    public  Builder setTypeBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTypeBytes(value);
        return this;
    }

    /**
     * <pre>
     * server匹配
     * </pre>
     *
     * <code>string server = 12;</code>
     */
    public  String getServer() {
        return instance.getServer();
    }
    /**
     * <pre>
     * server匹配
     * </pre>
     *
     * <code>string server = 12;</code>
     */
    public  com.google.protobuf.ByteString
            getServerBytes() {
        return instance.getServerBytes();
    }
    /**
     * <pre>
     * server匹配
     * </pre>
     *
     * <code>string server = 12;</code>
     */
    public  Builder setServer(
            String value) {
        copyOnWrite();
        instance.setServer(value);
        return this;
    }
    /**
     * <pre>
     * server匹配
     * </pre>
     *
     * <code>string server = 12;</code>
     */
    public  Builder clearServer() {
        copyOnWrite();
        // After this call, the server field is not written at all by writeTo.
        instance.clearServer();
        return this;
    }
    /**
     * <pre>
     * server匹配
     * </pre>
     *
     * <code>string server = 12;</code>
     */
    public  Builder setServerBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setServerBytes(value);
        return this;
    }
}
/**
 * The lite runtime calls this single entry point for each reflective operation, with
 * MethodToInvoke picking the case. arg0 and arg1 carry operation-specific arguments, and most
 * cases ignore them.
 */
@Override
@SuppressWarnings({"unchecked", "fallthrough"})
public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
    switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            // A fresh instance with all defaults; parsing and builders use it as their target.
            return new Material();
        }
        case IS_INITIALIZED: {
            // The runtime treats any non-null result as initialized. There are no required fields,
            // so every Material qualifies.
            return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
            // The fields are one long and Strings, so there is no nested list or map to freeze and
            // nothing to do here.
            return null;
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case VISIT: {
            Visitor visitor = (Visitor) arg0;
            Material other = (Material) arg1;
            // Each visit call gets a flag and value for this side and for other, where the flag
            // means non-default; the visitor picks the result. Under merge, other's value wins
            // when its flag is true, and this side's value stays otherwise.
            id_ = visitor.visitLong(id_ != 0L, id_,
                    other.id_ != 0L, other.id_);
            materialID_ = visitor.visitString(!materialID_.isEmpty(), materialID_,
                    !other.materialID_.isEmpty(), other.materialID_);
            // Merge example: if this name_ is "a" and other's is "", the result stays "a"; if
            // other's is "b", it becomes "b".
            name_ = visitor.visitString(!name_.isEmpty(), name_,
                    !other.name_.isEmpty(), other.name_);
            img_ = visitor.visitString(!img_.isEmpty(), img_,
                    !other.img_.isEmpty(), other.img_);
            previewImg_ = visitor.visitString(!previewImg_.isEmpty(), previewImg_,
                    !other.previewImg_.isEmpty(), other.previewImg_);
            previewVideo_ = visitor.visitString(!previewVideo_.isEmpty(), previewVideo_,
                    !other.previewVideo_.isEmpty(), other.previewVideo_);
            inputList_ = visitor.visitString(!inputList_.isEmpty(), inputList_,
                    !other.inputList_.isEmpty(), other.inputList_);
            videoInput_ = visitor.visitString(!videoInput_.isEmpty(), videoInput_,
                    !other.videoInput_.isEmpty(), other.videoInput_);
            videoOutput_ = visitor.visitString(!videoOutput_.isEmpty(), videoOutput_,
                    !other.videoOutput_.isEmpty(), other.videoOutput_);
            videoSource_ = visitor.visitString(!videoSource_.isEmpty(), videoSource_,
                    !other.videoSource_.isEmpty(), other.videoSource_);
            type_ = visitor.visitString(!type_.isEmpty(), type_,
                    !other.type_.isEmpty(), other.type_);
            server_ = visitor.visitString(!server_.isEmpty(), server_,
                    !other.server_.isEmpty(), other.server_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                    .INSTANCE) {

            }
            // Returns this instance once the visitor has assigned every field.
            return this;
        }
        case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                    (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                    (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, and case 0 then ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown tags are skipped, so input with newer field numbers still
                            // parses. skipField returns false on an end-group tag, which also
                            // stops the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint; values
                            // outside the long range cannot occur because the varint is read as 64
                            // bits.
                            id_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), length-delimited.
                            // Invalid UTF-8 makes readStringRequireUtf8 throw
                            // InvalidProtocolBufferException.
                            String s = input.readStringRequireUtf8();

                            // If the same tag appears twice, the later value overwrites the
                            // earlier, so the last value in the input wins.
                            materialID_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            name_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            img_ = s;
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            previewImg_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            previewVideo_ = s;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            inputList_ = s;
                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            videoInput_ = s;
                            break;
                        }
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            videoOutput_ = s;
                            break;
                        }
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            videoSource_ = s;
                            break;
                        }
                        case 90: {
                            String s = input.readStringRequireUtf8();

                            type_ = s;
                            break;
                        }
                        case 98: {
                            // Tag 98 is 12 << 3 | 2. The string cases rise in steps of 8, from 18
                            // for field 2 up to here.
                            String s = input.readStringRequireUtf8();

                            server_ = s;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Parse errors are wrapped in RuntimeException, with this partly filled instance
                // attached as the unfinished message, because dynamicMethod declares no checked
                // exceptions; the runtime's parse methods unwrap them.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Other I/O failures become an InvalidProtocolBufferException carrying the same
                // message text and are then wrapped the same way.
                throw new RuntimeException(
                        new com.google.protobuf.InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
        }
        // MERGE_FROM_STREAM has no return of its own, so after a successful parse control falls
        // through into this case, which is why fallthrough is suppressed. The parsed data stays in
        // the instance being filled.
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // Double-checked locking: the volatile PARSER field makes the parser built inside the
            // lock visible to other threads, and the second null test stops two threads that both
            // saw null from each building one.
            if (PARSER == null) {
                synchronized (Material.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
    }
    // Reached for any MethodToInvoke value that has no case above.
    throw new UnsupportedOperationException();
}


private static final Material DEFAULT_INSTANCE;
static {
    // Built once when the class loads, then made immutable. It serves as the parse prototype, the
    // builder starting point and the source of defaults for every clear method.
    DEFAULT_INSTANCE = new Material();
    DEFAULT_INSTANCE.makeImmutable();
}

public static Material getDefaultInstance() {
    return DEFAULT_INSTANCE;
}

/**
 * Left null here and filled lazily in the GET_PARSER case of dynamicMethod.
 */
private static volatile com.google.protobuf.Parser<Material> PARSER;

public static com.google.protobuf.Parser<Material> parser() {
    // getParserForType goes through the GET_PARSER case, so the first call creates PARSER and
    // later calls reuse it.
    return DEFAULT_INSTANCE.getParserForType();
}
}
