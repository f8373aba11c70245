package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Objects;

/**
 * This is an immutable message of eleven fields numbered 1 to 11, each holding either a number or
 * a UTF-8 string. All changes go through Builder. The instance setters are private and are reached
 * only after the builder has made its copy.
 */
public final class Music extends
        GeneratedMessageLite<Music, Music.Builder> implements
        // @@protoc_insertion_point(message_implements:Music)
        MusicOrBuilder {
/**
 * Strings start as "" rather than null. The isEmpty checks in writeTo, getSerializedSize and the
 * visitor depend on this. The setters' null checks keep it true afterwards.
 */
private Music() {
  name_ = "";
  singer_ = "";
  picUrl_ = "";
  musicUrl_ = "";
  md5_ = "";
  spectrum_ = "";
  spectrumMD5_ = "";
  lyricUrl_ = "";
}
public static final int ID_FIELD_NUMBER = 1;
private long id_;
/**
 * <pre>
 *语音ID
 * </pre>
 *
 * <code>int64 id = 1;</code>
 */
@java.lang.Override
public long getId() {
  return id_;
}
/**
 * <pre>
 *语音ID
 * </pre>
 *
 * <code>int64 id = 1;</code>
 */
private void setId(long value) {
  
  id_ = value;
}
/**
 * <pre>
 *语音ID
 * </pre>
 *
 * <code>int64 id = 1;</code>
 */
private void clearId() {
  
  // Zero is the default for this field, so once cleared it is left out of writeTo and adds nothing
  // to the size.
  id_ = 0L;
}

public static final int NAME_FIELD_NUMBER = 2;
private String name_;
/**
 * <pre>
 *语音名称
 * </pre>
 *
 * <code>string name = 2;</code>
 */
@java.lang.Override
public String getName() {
  return name_;
}
/**
 * <pre>
 *语音名称
 * </pre>
 *
 * <code>string name = 2;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getNameBytes() {
  // A new ByteString is encoded from the String on every call, with nothing cached. Callers that
  // need the bytes repeatedly should keep the result.
  return com.google.protobuf.ByteString.copyFromUtf8(name_);
}
/**
 * <pre>
 *语音名称
 * </pre>
 *
 * <code>string name = 2;</code>
 */
private void setName(
    String value) {
  // A null value is refused here. A null field would break the isEmpty calls used for writing and
  // sizing.
  Objects.requireNonNull(value);
  
  name_ = value;
}
/**
 * <pre>
 *语音名称
 * </pre>
 *
 * <code>string name = 2;</code>
 */
private void clearName() {
  
  // The value taken from the default instance is "", which is the same value the constructor sets.
  name_ = getDefaultInstance().getName();
}
/**
 * <pre>
 *语音名称
 * </pre>
 *
 * <code>string name = 2;</code>
 */
private void setNameBytes(
    com.google.protobuf.ByteString value) {
  Objects.requireNonNull(value);
  // The bytes are checked for valid UTF-8 before being decoded. Storing a String whose
  // getNameBytes would return different bytes is therefore refused.
  checkByteStringIsUtf8(value);
  name_ = value.toStringUtf8();
}

public static final int SINGER_FIELD_NUMBER = 3;
private String singer_;
/**
 * <pre>
 *演唱者
 * </pre>
 *
 * <code>string singer = 3;</code>
 */
@java.lang.Override
public String getSinger() {
  return singer_;
}
/**
 * <pre>
 *演唱者
 * </pre>
 *
 * <code>string singer = 3;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getSingerBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(singer_);
}
/**
 * <pre>
 *演唱者
 * </pre>
 *
 * <code>string singer = 3;</code>
 */
private void setSinger(
    String value) {
  Objects.requireNonNull(value);
  
  singer_ = value;
}
/**
 * <pre>
 *演唱者
 * </pre>
 *
 * <code>string singer = 3;</code>
 */
private void clearSinger() {
  
  singer_ = getDefaultInstance().getSinger();
}
/**
 * <pre>
 *演唱者
 * </pre>
 *
 * <code>string singer = 3;</code>
 */
private void setSingerBytes(
    com.google.protobuf.ByteString value) {
  Objects.requireNonNull(value);
  checkByteStringIsUtf8(value);
  singer_ = value.toStringUtf8();
}

public static final int PICURL_FIELD_NUMBER = 4;
private String picUrl_;
/**
 * <pre>
 *图片url
 * </pre>
 *
 * <code>string picUrl = 4;</code>
 */
@java.lang.Override
public String getPicUrl() {
  return picUrl_;
}
/**
 * <pre>
 *图片url
 * </pre>
 *
 * <code>string picUrl = 4;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getPicUrlBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(picUrl_);
}
/**
 * <pre>
 *图片url
 * </pre>
 *
 * <code>string picUrl = 4;</code>
 */
private void setPicUrl(
    String value) {
  Objects.requireNonNull(value);
  
  picUrl_ = value;
}
/**
 * <pre>
 *图片url
 * </pre>
 *
 * <code>string picUrl = 4;</code>
 */
private void clearPicUrl() {
  
  picUrl_ = getDefaultInstance().getPicUrl();
}
/**
 * <pre>
 *图片url
 * </pre>
 *
 * <code>string picUrl = 4;</code>
 */
private void setPicUrlBytes(
    com.google.protobuf.ByteString value) {
  Objects.requireNonNull(value);
  checkByteStringIsUtf8(value);
  picUrl_ = value.toStringUtf8();
}

public static final int MUSICURL_FIELD_NUMBER = 5;
private String musicUrl_;
/**
 * <pre>
 *语音url
 * </pre>
 *
 * <code>string musicUrl = 5;</code>
 */
@java.lang.Override
public String getMusicUrl() {
  return musicUrl_;
}
/**
 * <pre>
 *语音url
 * </pre>
 *
 * <code>string musicUrl = 5;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getMusicUrlBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(musicUrl_);
}
/**
 * <pre>
 *语音url
 * </pre>
 *
 * <code>string musicUrl = 5;</code>
 */
private void setMusicUrl(
    String value) {
  Objects.requireNonNull(value);
  
  musicUrl_ = value;
}
/**
 * <pre>
 *语音url
 * </pre>
 *
 * <code>string musicUrl = 5;</code>
 */
private void clearMusicUrl() {
  
  musicUrl_ = getDefaultInstance().getMusicUrl();
}
/**
 * <pre>
 *语音url
 * </pre>
 *
 * <code>string musicUrl = 5;</code>
 */
private void setMusicUrlBytes(
    com.google.protobuf.ByteString value) {
  Objects.requireNonNull(value);
  checkByteStringIsUtf8(value);
  musicUrl_ = value.toStringUtf8();
}

public static final int DURATION_FIELD_NUMBER = 6;
private int duration_;
/**
 * <pre>
 *语音时长
 * </pre>
 *
 * <code>int32 duration = 6;</code>
 */
@java.lang.Override
public int getDuration() {
  return duration_;
}
/**
 * <pre>
 *语音时长
 * </pre>
 *
 * <code>int32 duration = 6;</code>
 */
private void setDuration(int value) {
  
  duration_ = value;
}
/**
 * <pre>
 *语音时长
 * </pre>
 *
 * <code>int32 duration = 6;</code>
 */
private void clearDuration() {
  
  duration_ = 0;
}

public static final int SIZE_FIELD_NUMBER = 7;
private int size_;
/**
 * <pre>
 *语音文件大小
 * </pre>
 *
 * <code>int32 size = 7;</code>
 */
@java.lang.Override
public int getSize() {
  return size_;
}
/**
 * <pre>
 *语音文件大小
 * </pre>
 *
 * <code>int32 size = 7;</code>
 */
private void setSize(int value) {
  
  size_ = value;
}
/**
 * <pre>
 *语音文件大小
 * </pre>
 *
 * <code>int32 size = 7;</code>
 */
private void clearSize() {
  
  size_ = 0;
}

public static final int MD5_FIELD_NUMBER = 8;
private String md5_;
/**
 * <pre>
 *语音MD5值
 * </pre>
 *
 * <code>string md5 = 8;</code>
 */
@java.lang.Override
public String getMd5() {
  return md5_;
}
/**
 * <pre>
 *语音MD5值
 * </pre>
 *
 * <code>string md5 = 8;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getMd5Bytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(md5_);
}
/**
 * <pre>
 *语音MD5值
 * </pre>
 *
 * <code>string md5 = 8;</code>
 */
private void setMd5(
    String value) {
  Objects.requireNonNull(value);
  
  md5_ = value;
}
/**
 * <pre>
 *语音MD5值
 * </pre>
 *
 * <code>string md5 = 8;</code>
 */
private void clearMd5() {
  
  md5_ = getDefaultInstance().getMd5();
}
/**
 * <pre>
 *语音MD5值
 * </pre>
 *
 * <code>string md5 = 8;</code>
 */
private void setMd5Bytes(
    com.google.protobuf.ByteString value) {
  Objects.requireNonNull(value);
  checkByteStringIsUtf8(value);
  md5_ = value.toStringUtf8();
}

public static final int SPECTRUM_FIELD_NUMBER = 9;
private String spectrum_;
/**
 * <pre>
 *语音频谱值
 * </pre>
 *
 * <code>string spectrum = 9;</code>
 */
@java.lang.Override
public String getSpectrum() {
  return spectrum_;
}
/**
 * <pre>
 *语音频谱值
 * </pre>
 *
 * <code>string spectrum = 9;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getSpectrumBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(spectrum_);
}
/**
 * <pre>
 *语音频谱值
 * </pre>
 *
 * <code>string spectrum = 9;</code>
 */
private void setSpectrum(
    String value) {
  Objects.requireNonNull(value);
  
  spectrum_ = value;
}
/**
 * <pre>
 *语音频谱值
 * </pre>
 *
 * <code>string spectrum = 9;</code>
 */
private void clearSpectrum() {
  
  spectrum_ = getDefaultInstance().getSpectrum();
}
/**
 * <pre>
 *语音频谱值
 * </pre>
 *
 * <code>string spectrum = 9;</code>
 */
private void setSpectrumBytes(
    com.google.protobuf.ByteString value) {
  Objects.requireNonNull(value);
  checkByteStringIsUtf8(value);
  spectrum_ = value.toStringUtf8();
}

public static final int SPECTRUMMD5_FIELD_NUMBER = 10;
private String spectrumMD5_;
/**
 * <pre>
 *频谱MD5值
 * </pre>
 *
 * <code>string spectrumMD5 = 10;</code>
 */
@java.lang.Override
public String getSpectrumMD5() {
  return spectrumMD5_;
}
/**
 * <pre>
 *频谱MD5值
 * </pre>
 *
 * <code>string spectrumMD5 = 10;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getSpectrumMD5Bytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(spectrumMD5_);
}
/**
 * <pre>
 *频谱MD5值
 * </pre>
 *
 * <code>string spectrumMD5 = 10;</code>
 */
private void setSpectrumMD5(
    String value) {
  Objects.requireNonNull(value);
  
  spectrumMD5_ = value;
}
/**
 * <pre>
 *频谱MD5值
 * </pre>
 *
 * <code>string spectrumMD5 = 10;</code>
 */
private void clearSpectrumMD5() {
  
  spectrumMD5_ = getDefaultInstance().getSpectrumMD5();
}
/**
 * <pre>
 *频谱MD5值
 * </pre>
 *
 * <code>string spectrumMD5 = 10;</code>
 */
private void setSpectrumMD5Bytes(
    com.google.protobuf.ByteString value) {
  Objects.requireNonNull(value);
  checkByteStringIsUtf8(value);
  spectrumMD5_ = value.toStringUtf8();
}

public static final int LYRICURL_FIELD_NUMBER = 11;
private String lyricUrl_;
/**
 * <pre>
 *歌词url
 * </pre>
 *
 * <code>string lyricUrl = 11;</code>
 */
@java.lang.Override
public String getLyricUrl() {
  return lyricUrl_;
}
/**
 * <pre>
 *歌词url
 * </pre>
 *
 * <code>string lyricUrl = 11;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getLyricUrlBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(lyricUrl_);
}
/**
 * <pre>
 *歌词url
 * </pre>
 *
 * <code>string lyricUrl = 11;</code>
 */
private void setLyricUrl(
    String value) {
  Objects.requireNonNull(value);
  
  lyricUrl_ = value;
}
/**
 * <pre>
 *歌词url
 * </pre>
 *
 * <code>string lyricUrl = 11;</code>
 */
private void clearLyricUrl() {
  
  lyricUrl_ = getDefaultInstance().getLyricUrl();
}
/**
 * <pre>
 *歌词url
 * </pre>
 *
 * <code>string lyricUrl = 11;</code>
 */
private void setLyricUrlBytes(
    com.google.protobuf.ByteString value) {
  Objects.requireNonNull(value);
  checkByteStringIsUtf8(value);
  lyricUrl_ = value.toStringUtf8();
}

@java.lang.Override
public void writeTo(CodedOutputStream output)
        throws IOException {
  // Fields holding zero or an empty string are not written at all. A reader gets the same default
  // back, so an absent field and a default field cannot be told apart. Fields go out in ascending
  // field-number order.
  if (id_ != 0L) {
    output.writeInt64(1, id_);
  }
  if (!name_.isEmpty()) {
    output.writeString(2, getName());
  }
  if (!singer_.isEmpty()) {
    output.writeString(3, getSinger());
  }
  if (!picUrl_.isEmpty()) {
    output.writeString(4, getPicUrl());
  }
  if (!musicUrl_.isEmpty()) {
    output.writeString(5, getMusicUrl());
  }
  if (duration_ != 0) {
    output.writeInt32(6, duration_);
  }
  if (size_ != 0) {
    output.writeInt32(7, size_);
  }
  if (!md5_.isEmpty()) {
    output.writeString(8, getMd5());
  }
  if (!spectrum_.isEmpty()) {
    output.writeString(9, getSpectrum());
  }
  if (!spectrumMD5_.isEmpty()) {
    output.writeString(10, getSpectrumMD5());
  }
  if (!lyricUrl_.isEmpty()) {
    output.writeString(11, getLyricUrl());
  }
}

@java.lang.Override
public int getSerializedSize() {
  // The value -1 means the size has not been computed yet. After the first call the cached size is
  // returned, and the field setters shown never reset it. So fields must not change once the size
  // has been taken, or the cached value and writeTo will no longer agree.
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  size = 0;
  // The conditions here must match writeTo exactly, or any length prefix written from this size
  // will be wrong. Example: id = 1 costs 2 bytes (1 tag byte plus 1 varint byte). A name of "abc"
  // costs 5 bytes (tag, length 3, and three bytes).
  if (id_ != 0L) {
    size += CodedOutputStream.computeInt64Size(1, id_);
  }
  if (!name_.isEmpty()) {
    size += CodedOutputStream.computeStringSize(2, getName());
  }
  if (!singer_.isEmpty()) {
    size += CodedOutputStream.computeStringSize(3, getSinger());
  }
  if (!picUrl_.isEmpty()) {
    size += CodedOutputStream.computeStringSize(4, getPicUrl());
  }
  if (!musicUrl_.isEmpty()) {
    size += CodedOutputStream.computeStringSize(5, getMusicUrl());
  }
  // A negative int32 is written sign-extended to ten varint bytes. So duration = -1 costs 11
  // bytes, not 2.
  if (duration_ != 0) {
    size += CodedOutputStream.computeInt32Size(6, duration_);
  }
  if (size_ != 0) {
    size += CodedOutputStream.computeInt32Size(7, size_);
  }
  if (!md5_.isEmpty()) {
    size += CodedOutputStream.computeStringSize(8, getMd5());
  }
  if (!spectrum_.isEmpty()) {
    size += CodedOutputStream.computeStringSize(9, getSpectrum());
  }
  if (!spectrumMD5_.isEmpty()) {
    size += CodedOutputStream.computeStringSize(10, getSpectrumMD5());
  }
  if (!lyricUrl_.isEmpty()) {
    size += CodedOutputStream.computeStringSize(11, getLyricUrl());
  }
  memoizedSerializedSize = size;
  return size;
}

public static Music parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
}
public static Music parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
}
public static Music parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
}
public static Music parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
}
public static Music parseFrom(java.io.InputStream input)
        throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
}
public static Music parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
}
public static Music parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
  return parseDelimitedFrom(DEFAULT_INSTANCE, input);
}
public static Music parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
  return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static Music parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
}
public static Music parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
}

public static Builder newBuilder() {
  // The builder starts from the frozen default instance. Its setters copy before writing, so the
  // default itself stays unchanged.
  return (Builder) DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(Music prototype) {
  // The prototype is merged in, not copied. Only its non-default fields are taken, so zero and
  // empty fields in the prototype stay at their defaults.
  return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}

/**
 * <pre>
 * 音频信息结构体
 * </pre>
 *
 * Protobuf type {@code Music}
 */
public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
                Music, Builder> implements
        // @@protoc_insertion_point(builder_implements:Music)
        MusicOrBuilder {
  // Construct using Music.newBuilder()
  private Builder() {
    super(DEFAULT_INSTANCE);
  }


  /**
   * <pre>
   *语音ID
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  @java.lang.Override
  public long getId() {
    return instance.getId();
  }
  /**
   * <pre>
   *语音ID
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  public Builder setId(long value) {
    // The copy is made before writing, so a Music already built from this builder does not see
    // later changes.
    copyOnWrite();
    instance.setId(value);
    return this;
  }
  /**
   * <pre>
   *语音ID
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  public Builder clearId() {
    copyOnWrite();
    instance.clearId();
    return this;
  }

  /**
   * <pre>
   *语音名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  @java.lang.Override
  public String getName() {
    return instance.getName();
  }
  /**
   * <pre>
   *语音名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getNameBytes() {
    return instance.getNameBytes();
  }
  /**
   * <pre>
   *语音名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  public Builder setName(
          String value) {
    copyOnWrite();
    instance.setName(value);
    return this;
  }
  /**
   * <pre>
   *语音名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  public Builder clearName() {
    copyOnWrite();
    instance.clearName();
    return this;
  }
  /**
   * <pre>
   *语音名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
    copyOnWrite();
    instance.setNameBytes(value);
    return this;
  }

  /**
   * <pre>
   *演唱者
   * </pre>
   *
   * <code>string singer = 3;</code>
   */
  @java.lang.Override
  public String getSinger() {
    return instance.getSinger();
  }
  /**
   * <pre>
   *演唱者
   * </pre>
   *
   * <code>string singer = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getSingerBytes() {
    return instance.getSingerBytes();
  }
  /**
   * <pre>
   *演唱者
   * </pre>
   *
   * <code>string singer = 3;</code>
   */
  public Builder setSinger(
          String value) {
    copyOnWrite();
    instance.setSinger(value);
    return this;
  }
  /**
   * <pre>
   *演唱者
   * </pre>
   *
   * <code>string singer = 3;</code>
   */
  public Builder clearSinger() {
    copyOnWrite();
    instance.clearSinger();
    return this;
  }
  /**
   * <pre>
   *演唱者
   * </pre>
   *
   * <code>string singer = 3;</code>
   */
  public Builder setSingerBytes(
          com.google.protobuf.ByteString value) {
    copyOnWrite();
    instance.setSingerBytes(value);
    return this;
  }

  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string picUrl = 4;</code>
   */
  @java.lang.Override
  public String getPicUrl() {
    return instance.getPicUrl();
  }
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string picUrl = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getPicUrlBytes() {
    return instance.getPicUrlBytes();
  }
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string picUrl = 4;</code>
   */
  public Builder setPicUrl(
          String value) {
    copyOnWrite();
    instance.setPicUrl(value);
    return this;
  }
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string picUrl = 4;</code>
   */
  public Builder clearPicUrl() {
    copyOnWrite();
    instance.clearPicUrl();
    return this;
  }
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string picUrl = 4;</code>
   */
  public Builder setPicUrlBytes(
          com.google.protobuf.ByteString value) {
    copyOnWrite();
    instance.setPicUrlBytes(value);
    return this;
  }

  /**
   * <pre>
   *语音url
   * </pre>
   *
   * <code>string musicUrl = 5;</code>
   */
  @java.lang.Override
  public String getMusicUrl() {
    return instance.getMusicUrl();
  }
  /**
   * <pre>
   *语音url
   * </pre>
   *
   * <code>string musicUrl = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getMusicUrlBytes() {
    return instance.getMusicUrlBytes();
  }
  /**
   * <pre>
   *语音url
   * </pre>
   *
   * <code>string musicUrl = 5;</code>
   */
  public Builder setMusicUrl(
          String value) {
    copyOnWrite();
    instance.setMusicUrl(value);
    return this;
  }
  /**
   * <pre>
   *语音url
   * </pre>
   *
   * <code>string musicUrl = 5;</code>
   */
  public Builder clearMusicUrl() {
    copyOnWrite();
    instance.clearMusicUrl();
    return this;
  }
  /**
   * <pre>
   *语音url
   * </pre>
   *
   * <code>string musicUrl = 5;</code>
   */
  public Builder setMusicUrlBytes(
          com.google.protobuf.ByteString value) {
    copyOnWrite();
    instance.setMusicUrlBytes(value);
    return this;
  }

  /**
   * <pre>
   *语音时长
   * </pre>
   *
   * <code>int32 duration = 6;</code>
   */
  @java.lang.Override
  public int getDuration() {
    return instance.getDuration();
  }
  /**
   * <pre>
   *语音时长
   * </pre>
   *
   * <code>int32 duration = 6;</code>
   */
  public Builder setDuration(int value) {
    copyOnWrite();
    instance.setDuration(value);
    return this;
  }
  /**
   * <pre>
   *语音时长
   * </pre>
   *
   * <code>int32 duration = 6;</code>
   */
  public Builder clearDuration() {
    copyOnWrite();
    instance.clearDuration();
    return this;
  }

  /**
   * <pre>
   *语音文件大小
   * </pre>
   *
   * <code>int32 size = 7;</code>
   */
  @java.lang.Override
  public int getSize() {
    return instance.getSize();
  }
  /**
   * <pre>
   *语音文件大小
   * </pre>
   *
   * <code>int32 size = 7;</code>
   */
  public Builder setSize(int value) {
    copyOnWrite();
    instance.setSize(value);
    return this;
  }
  /**
   * <pre>
   *语音文件大小
   * </pre>
   *
   * <code>int32 size = 7;</code>
   */
  public Builder clearSize() {
    copyOnWrite();
    instance.clearSize();
    return this;
  }

  /**
   * <pre>
   *语音MD5值
   * </pre>
   *
   * <code>string md5 = 8;</code>
   */
  @java.lang.Override
  public String getMd5() {
    return instance.getMd5();
  }
  /**
   * <pre>
   *语音MD5值
   * </pre>
   *
   * <code>string md5 = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getMd5Bytes() {
    return instance.getMd5Bytes();
  }
  /**
   * <pre>
   *语音MD5值
   * </pre>
   *
   * <code>string md5 = 8;</code>
   */
  public Builder setMd5(
          String value) {
    copyOnWrite();
    instance.setMd5(value);
    return this;
  }
  /**
   * <pre>
   *语音MD5值
   * </pre>
   *
   * <code>string md5 = 8;</code>
   */
  public Builder clearMd5() {
    copyOnWrite();
    instance.clearMd5();
    return this;
  }
  /**
   * <pre>
   *语音MD5值
   * </pre>
   *
   * <code>string md5 = 8;</code>
   */
  public Builder setMd5Bytes(
          com.google.protobuf.ByteString value) {
    copyOnWrite();
    instance.setMd5Bytes(value);
    return this;
  }

  /**
   * <pre>
   *语音频谱值
   * </pre>
   *
   * <code>string spectrum = 9;</code>
   */
  @java.lang.Override
  public String getSpectrum() {
    return instance.getSpectrum();
  }
  /**
   * <pre>
   *语音频谱值
   * </pre>
   *
   * <code>string spectrum = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getSpectrumBytes() {
    return instance.getSpectrumBytes();
  }
  /**
   * <pre>
   *语音频谱值
   * </pre>
   *
   * <code>string spectrum = 9;</code>
   */
  public Builder setSpectrum(
          String value) {
    copyOnWrite();
    instance.setSpectrum(value);
    return this;
  }
  /**
   * <pre>
   *语音频谱值
   * </pre>
   *
   * <code>string spectrum = 9;</code>
   */
  public Builder clearSpectrum() {
    copyOnWrite();
    instance.clearSpectrum();
    return this;
  }
  /**
   * <pre>
   *语音频谱值
   * </pre>
   *
   * <code>string spectrum = 9;</code>
   */
  public Builder setSpectrumBytes(
          com.google.protobuf.ByteString value) {
    copyOnWrite();
    instance.setSpectrumBytes(value);
    return this;
  }

  /**
   * <pre>
   *频谱MD5值
   * </pre>
   *
   * <code>string spectrumMD5 = 10;</code>
   */
  @java.lang.Override
  public String getSpectrumMD5() {
    return instance.getSpectrumMD5();
  }
  /**
   * <pre>
   *频谱MD5值
   * </pre>
   *
   * <code>string spectrumMD5 = 10;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getSpectrumMD5Bytes() {
    return instance.getSpectrumMD5Bytes();
  }
  /**
   * <pre>
   *频谱MD5值
   * </pre>
   *
   * <code>string spectrumMD5 = 10;</code>
   */
  public Builder setSpectrumMD5(
          String value) {
    copyOnWrite();
    instance.setSpectrumMD5(value);
    return this;
  }
  /**
   * <pre>
   *频谱MD5值
   * </pre>
   *
   * <code>string spectrumMD5 = 10;</code>
   */
  public Builder clearSpectrumMD5() {
    copyOnWrite();
    instance.clearSpectrumMD5();
    return this;
  }
  /**
   * <pre>
   *频谱MD5值
   * </pre>
   *
   * <code>string spectrumMD5 = 10;</code>
   */
  public Builder setSpectrumMD5Bytes(
          com.google.protobuf.ByteString value) {
    copyOnWrite();
    instance.setSpectrumMD5Bytes(value);
    return this;
  }

  /**
   * <pre>
   *歌词url
   * </pre>
   *
   * <code>string lyricUrl = 11;</code>
   */
  @java.lang.Override
  public String getLyricUrl() {
    return instance.getLyricUrl();
  }
  /**
   * <pre>
   *歌词url
   * </pre>
   *
   * <code>string lyricUrl = 11;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getLyricUrlBytes() {
    return instance.getLyricUrlBytes();
  }
  /**
   * <pre>
   *歌词url
   * </pre>
   *
   * <code>string lyricUrl = 11;</code>
   */
  public Builder setLyricUrl(
          String value) {
    copyOnWrite();
    instance.setLyricUrl(value);
    return this;
  }
  /**
   * <pre>
   *歌词url
   * </pre>
   *
   * <code>string lyricUrl = 11;</code>
   */
  public Builder clearLyricUrl() {
    copyOnWrite();
    instance.clearLyricUrl();
    return this;
  }
  /**
   * <pre>
   *歌词url
   * </pre>
   *
   * <code>string lyricUrl = 11;</code>
   */
  public Builder setLyricUrlBytes(
          com.google.protobuf.ByteString value) {
    copyOnWrite();
    instance.setLyricUrlBytes(value);
    return this;
  }

  // @@protoc_insertion_point(builder_scope:Music)
}
/**
 * A single entry point answers each request the protobuf runtime makes of this type: a new
 * instance, a builder, a merge, a parse, the default instance or the parser. Any request not
 * listed throws.
 */
@java.lang.Override
@java.lang.SuppressWarnings({"unchecked", "fallthrough"})
public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new Music();
    }
    // No field here is required, so there is nothing to check and a non-null answer is returned
    // for every instance.
    case IS_INITIALIZED: {
      return DEFAULT_INSTANCE;
    }
    // Every field is a scalar or a String, with no list or map to freeze, so nothing needs to be
    // done.
    case MAKE_IMMUTABLE: {
      return null;
    }
    case NEW_BUILDER: {
      return new Builder();
    }
    case VISIT: {
      Visitor visitor = (Visitor) arg0;
      Music other = (Music) arg1;
      // For each field, the visitor is told whether this side and the other side hold a
      // non-default value. When merging, a non-default value from other replaces this one, and a
      // zero or empty value in other leaves this one as it is.
      id_ = visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
      name_ = visitor.visitString(!name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
      singer_ = visitor.visitString(!singer_.isEmpty(), singer_,
              !other.singer_.isEmpty(), other.singer_);
      picUrl_ = visitor.visitString(!picUrl_.isEmpty(), picUrl_,
              !other.picUrl_.isEmpty(), other.picUrl_);
      musicUrl_ = visitor.visitString(!musicUrl_.isEmpty(), musicUrl_,
              !other.musicUrl_.isEmpty(), other.musicUrl_);
      duration_ = visitor.visitInt(duration_ != 0, duration_,
              other.duration_ != 0, other.duration_);
      size_ = visitor.visitInt(size_ != 0, size_,
              other.size_ != 0, other.size_);
      md5_ = visitor.visitString(!md5_.isEmpty(), md5_,
              !other.md5_.isEmpty(), other.md5_);
      spectrum_ = visitor.visitString(!spectrum_.isEmpty(), spectrum_,
              !other.spectrum_.isEmpty(), other.spectrum_);
      spectrumMD5_ = visitor.visitString(!spectrumMD5_.isEmpty(), spectrumMD5_,
              !other.spectrumMD5_.isEmpty(), other.spectrumMD5_);
      lyricUrl_ = visitor.visitString(!lyricUrl_.isEmpty(), lyricUrl_,
              !other.lyricUrl_.isEmpty(), other.lyricUrl_);
      // This check is reached only after every field has been visited, and it changes nothing that
      // was merged above.
      if (visitor == MergeFromVisitor
              .INSTANCE) {
      }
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
          int tag = input.readTag();
          // Each tag packs the field number and wire type as (field << 3) | type. So 8 is field 1
          // as a varint, 18 is field 2 as length-delimited (2 << 3 | 2), 48 and 56 are fields 6
          // and 7 as varints, and 90 is field 11 as length-delimited.
          switch (tag) {
            // Tag 0 is returned only at the end of the input, so it ends the loop normally.
            case 0:
              done = true;
              break;
            default: {
              // Unknown tags are skipped and their bytes are dropped, so a later writeTo does not
              // emit fields this class does not declare. skipField returns false on an end-group
              // tag, which also stops the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              id_ = input.readInt64();
              break;
            }
            case 18: {
              // Invalid UTF-8 makes this read throw, so every string field holds only decodable
              // text. If a field number appears more than once in the input, the last occurrence
              // wins.
              String s = input.readStringRequireUtf8();

              name_ = s;
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();

              singer_ = s;
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();

              picUrl_ = s;
              break;
            }
            case 42: {
              String s = input.readStringRequireUtf8();

              musicUrl_ = s;
              break;
            }
            case 48: {

              duration_ = input.readInt32();
              break;
            }
            case 56: {

              size_ = input.readInt32();
              break;
            }
            case 66: {
              String s = input.readStringRequireUtf8();

              md5_ = s;
              break;
            }
            case 74: {
              String s = input.readStringRequireUtf8();

              spectrum_ = s;
              break;
            }
            case 82: {
              String s = input.readStringRequireUtf8();

              spectrumMD5_ = s;
              break;
            }
            case 90: {
              String s = input.readStringRequireUtf8();

              lyricUrl_ = s;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // A parse failure is rethrown unchecked. It carries this instance with whatever fields
        // were read before the error.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        // Other I/O errors are converted to the same protocol exception type, so callers see one
        // kind of parse failure.
        throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
      } finally {
      }
    }
    // The stream case has no return and falls into this one, which is why the method suppresses
    // "fallthrough". After parsing, this instance has been filled in place, and the value returned
    // is DEFAULT_INSTANCE.
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      // This is double-checked locking on the volatile PARSER, so only one parser is created even
      // if several threads ask at once. The second null test inside the lock stops a thread that
      // was waiting from creating another one.
      if (PARSER == null) {    synchronized (Music.class) {
        if (PARSER == null) {
          PARSER = new DefaultInstanceBasedParser<Music>(
                  DEFAULT_INSTANCE);
        }
      }
      }
      return PARSER;
    }
  }
  // This is reached only for a method kind that the switch does not list.
  throw new UnsupportedOperationException();
}


// @@protoc_insertion_point(class_scope:Music)
private static final Music DEFAULT_INSTANCE;
static {
  // The shared default instance is frozen right after it is built. Parsing, newBuilder and
  // clearing all start from it, so it must never be changed.
  DEFAULT_INSTANCE = new Music();
  DEFAULT_INSTANCE.makeImmutable();
}

public static Music getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static volatile com.google.protobuf.Parser<Music> PARSER;

/**
 * The parser is requested through the default instance, so it is the same one GET_PARSER creates
 * once and stores in PARSER.
 */
public static com.google.protobuf.Parser<Music> parser() {
  return DEFAULT_INSTANCE.getParserForType();
}
}
