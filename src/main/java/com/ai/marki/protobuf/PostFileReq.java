package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Request message with eight fields. Numbers and strings use proto3 implicit presence, while user
 * uses null for presence. Instances change only through Builder, which copies before each write,
 * so a built message keeps its values.
 */
public final class PostFileReq extends
    GeneratedMessageLite<
        PostFileReq, PostFileReq.Builder> implements
    PostFileReqOrBuilder {
  private PostFileReq() {
    // Strings start empty rather than null so the isEmpty checks in writeTo, getSerializedSize and
    // VISIT never meet null. The setters keep this rule by rejecting null.
    fileName_ = "";
    cover_ = "";
    url_ = "";
    md5_ = "";
    ext_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  /**
   * <code>UserId user = 1;</code>
   * @return Whether the user field is set.
   */
  @java.lang.Override
  public boolean hasUser() {
    // Only user tracks presence. For every other field, a default value cannot be told apart from
    // an unset one.
    return user_ != null;
  }
  /**
   * <code>UserId user = 1;</code>
   * @return The user.
   */
  @java.lang.Override
  public UserId getUser() {
    // This never returns null. An unset user reads as the default instance, so use hasUser to tell
    // the two cases apart.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    Objects.requireNonNull(value);
  user_ = value;
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  private void mergeUser(UserId value) {
  // An unset or default user is replaced outright. Otherwise the set fields of value overwrite the
  // current ones, and buildPartial skips the initialization check.
  if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamID_;
  /**
   * <code>int64 teamID = 2;</code>
   * @return The teamID.
   */
  @java.lang.Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>int64 teamID = 2;</code>
   * @param value The teamID to set.
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <code>int64 teamID = 2;</code>
   */
  private void clearTeamID() {
    
    teamID_ = 0L;
  }

  public static final int FILENAME_FIELD_NUMBER = 3;
  private String fileName_;
  /**
   * <code>string fileName = 3;</code>
   * @return The fileName.
   */
  @java.lang.Override
  public String getFileName() {
    return fileName_;
  }
  /**
   * <code>string fileName = 3;</code>
   * @return The bytes for fileName.
   */
  @java.lang.Override
  public ByteString
      getFileNameBytes() {
    // A new ByteString is encoded on every call; nothing is cached.
    return ByteString.copyFromUtf8(fileName_);
  }
  /**
   * <code>string fileName = 3;</code>
   * @param value The fileName to set.
   */
  private void setFileName(
      String value) {
    Objects.requireNonNull(value);
    
    fileName_ = value;
  }
  /**
   * <code>string fileName = 3;</code>
   */
  @SuppressWarnings("unused")
  private void clearFileName() {
    
    // The default instance holds "", as set by the constructor, so clearing makes the field empty
    // and drops it from the output.
    fileName_ = getDefaultInstance().getFileName();
  }
  /**
   * <code>string fileName = 3;</code>
   * @param value The bytes for fileName to set.
   */
  private void setFileNameBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Throws IllegalArgumentException when the bytes are not valid UTF-8, and the field is left
    // unchanged.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    fileName_ = value.toStringUtf8();
    
  }

  public static final int COVER_FIELD_NUMBER = 4;
  private String cover_;
  /**
   * <code>string cover = 4;</code>
   * @return The cover.
   */
  @java.lang.Override
  public String getCover() {
    return cover_;
  }
  /**
   * <code>string cover = 4;</code>
   * @return The bytes for cover.
   */
  @java.lang.Override
  public ByteString
      getCoverBytes() {
    return ByteString.copyFromUtf8(cover_);
  }
  /**
   * <code>string cover = 4;</code>
   * @param value The cover to set.
   */
  private void setCover(
      String value) {
    Objects.requireNonNull(value);
    
    cover_ = value;
  }
  /**
   * <code>string cover = 4;</code>
   */
  @SuppressWarnings("unused")
  private void clearCover() {
    
    cover_ = getDefaultInstance().getCover();
  }
  /**
   * <code>string cover = 4;</code>
   * @param value The bytes for cover to set.
   */
  private void setCoverBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    cover_ = value.toStringUtf8();
    
  }

  public static final int URL_FIELD_NUMBER = 5;
  private String url_;
  /**
   * <code>string url = 5;</code>
   * @return The url.
   */
  @java.lang.Override
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 5;</code>
   * @return The bytes for url.
   */
  @java.lang.Override
  public ByteString
      getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 5;</code>
   * @param value The url to set.
   */
  private void setUrl(
      String value) {
    Objects.requireNonNull(value);
    
    url_ = value;
  }
  /**
   * <code>string url = 5;</code>
   */
  @SuppressWarnings("unused")
  private void clearUrl() {
    
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 5;</code>
   * @param value The bytes for url to set.
   */
  private void setUrlBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
    
  }

  public static final int MD5_FIELD_NUMBER = 6;
  private String md5_;
  /**
   * <code>string md5 = 6;</code>
   * @return The md5.
   */
  @java.lang.Override
  public String getMd5() {
    return md5_;
  }
  /**
   * <code>string md5 = 6;</code>
   * @return The bytes for md5.
   */
  @java.lang.Override
  public ByteString
      getMd5Bytes() {
    return ByteString.copyFromUtf8(md5_);
  }
  /**
   * <code>string md5 = 6;</code>
   * @param value The md5 to set.
   */
  private void setMd5(
      String value) {
    Objects.requireNonNull(value);
    
    md5_ = value;
  }
  /**
   * <code>string md5 = 6;</code>
   */
  @SuppressWarnings("unused")
  private void clearMd5() {
    
    md5_ = getDefaultInstance().getMd5();
  }
  /**
   * <code>string md5 = 6;</code>
   * @param value The bytes for md5 to set.
   */
  private void setMd5Bytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    md5_ = value.toStringUtf8();
    
  }

  public static final int SIZE_FIELD_NUMBER = 7;
  private long size_;
  /**
   * <pre>
   * 文件大小
   * </pre>
   *
   * <code>int64 size = 7;</code>
   * @return The size.
   */
  @java.lang.Override
  public long getSize() {
    return size_;
  }
  /**
   * <pre>
   * 文件大小
   * </pre>
   *
   * <code>int64 size = 7;</code>
   * @param value The size to set.
   */
  private void setSize(long value) {
    
    size_ = value;
  }
  /**
   * <pre>
   * 文件大小
   * </pre>
   *
   * <code>int64 size = 7;</code>
   */
  private void clearSize() {
    
    size_ = 0L;
  }

  public static final int EXT_FIELD_NUMBER = 8;
  private String ext_;
  /**
   * <pre>
   * 文件类型
   * </pre>
   *
   * <code>string ext = 8;</code>
   * @return The ext.
   */
  @java.lang.Override
  public String getExt() {
    return ext_;
  }
  /**
   * <pre>
   * 文件类型
   * </pre>
   *
   * <code>string ext = 8;</code>
   * @return The bytes for ext.
   */
  @java.lang.Override
  public ByteString
      getExtBytes() {
    return ByteString.copyFromUtf8(ext_);
  }
  /**
   * <pre>
   * 文件类型
   * </pre>
   *
   * <code>string ext = 8;</code>
   * @param value The ext to set.
   */
  private void setExt(
      String value) {
    Objects.requireNonNull(value);
    
    ext_ = value;
  }
  /**
   * <pre>
   * 文件类型
   * </pre>
   *
   * <code>string ext = 8;</code>
   */
  @SuppressWarnings("unused")
  private void clearExt() {
    
    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <pre>
   * 文件类型
   * </pre>
   *
   * <code>string ext = 8;</code>
   * @param value The bytes for ext to set.
   */
  private void setExtBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Numbers equal to 0 and empty strings are not written. Setting such a field to its default is
    // therefore the same on the wire as leaving it unset. Fields are written in ascending field
    // number.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      // A negative int64 takes the full 10-byte varint, so a teamID of -1 costs 11 bytes including
      // its tag.
      output.writeInt64(2, teamID_);
    }
    if (!fileName_.isEmpty()) {
      output.writeString(3, getFileName());
    }
    if (!cover_.isEmpty()) {
      output.writeString(4, getCover());
    }
    if (!url_.isEmpty()) {
      output.writeString(5, getUrl());
    }
    if (!md5_.isEmpty()) {
      output.writeString(6, getMd5());
    }
    if (size_ != 0L) {
      output.writeInt64(7, size_);
    }
    if (!ext_.isEmpty()) {
      output.writeString(8, getExt());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. The cached size is never reset here,
    // so the instance must not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition must match the one in writeTo, or the reported size differs from the bytes
    // actually written.
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    // Example: a fileName of "a.png" costs 7 bytes: one for tag 26, one for the length, and five
    // for the UTF-8 text.
    if (!fileName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getFileName());
    }
    if (!cover_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getCover());
    }
    if (!url_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getUrl());
    }
    if (!md5_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getMd5());
    }
    if (size_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(7, size_);
    }
    if (!ext_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(8, getExt());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static PostFileReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PostFileReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PostFileReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PostFileReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PostFileReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PostFileReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PostFileReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // parseDelimitedFrom reads a varint length prefix before the message bytes. This lets one
    // stream hold several messages in a row.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PostFileReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PostFileReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PostFileReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PostFileReq prototype) {
    // The builder starts empty and merges prototype in, so the result holds every non-default
    // field of prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutable front end for PostFileReq. Each mutator copies the wrapped instance before changing it
   * and returns this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PostFileReq, Builder> implements
      PostFileReqOrBuilder {
    // Construct using com.ai.marki.protobuf.PostFileReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     * @return Whether the user field is set.
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     * @return The user.
     */
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite runs before every change, so messages already built from this builder keep
      // their values.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 teamID = 2;</code>
     * @return The teamID.
     */
    @java.lang.Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <code>int64 teamID = 2;</code>
     * @param value The teamID to set.
     * @return This builder for chaining.
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>int64 teamID = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <code>string fileName = 3;</code>
     * @return The fileName.
     */
    @java.lang.Override
    public String getFileName() {
      return instance.getFileName();
    }
    /**
     * <code>string fileName = 3;</code>
     * @return The bytes for fileName.
     */
    @java.lang.Override
    public ByteString
        getFileNameBytes() {
      return instance.getFileNameBytes();
    }
    /**
     * <code>string fileName = 3;</code>
     * @param value The fileName to set.
     * @return This builder for chaining.
     */
    public Builder setFileName(
        String value) {
      copyOnWrite();
      instance.setFileName(value);
      return this;
    }
    /**
     * <code>string fileName = 3;</code>
     * @return This builder for chaining.
     */
    @SuppressWarnings("unused")
    public Builder clearFileName() {
      copyOnWrite();
      instance.clearFileName();
      return this;
    }
    /**
     * <code>string fileName = 3;</code>
     * @param value The bytes for fileName to set.
     * @return This builder for chaining.
     */
    public Builder setFileNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFileNameBytes(value);
      return this;
    }

    /**
     * <code>string cover = 4;</code>
     * @return The cover.
     */
    @java.lang.Override
    public String getCover() {
      return instance.getCover();
    }
    /**
     * <code>string cover = 4;</code>
     * @return The bytes for cover.
     */
    @java.lang.Override
    public ByteString
        getCoverBytes() {
      return instance.getCoverBytes();
    }
    /**
     * <code>string cover = 4;</code>
     * @param value The cover to set.
     * @return This builder for chaining.
     */
    public Builder setCover(
        String value) {
      copyOnWrite();
      instance.setCover(value);
      return this;
    }
    /**
     * <code>string cover = 4;</code>
     * @return This builder for chaining.
     */
    @SuppressWarnings("unused")
    public Builder clearCover() {
      copyOnWrite();
      instance.clearCover();
      return this;
    }
    /**
     * <code>string cover = 4;</code>
     * @param value The bytes for cover to set.
     * @return This builder for chaining.
     */
    public Builder setCoverBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCoverBytes(value);
      return this;
    }

    /**
     * <code>string url = 5;</code>
     * @return The url.
     */
    @java.lang.Override
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 5;</code>
     * @return The bytes for url.
     */
    @java.lang.Override
    public ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 5;</code>
     * @param value The url to set.
     * @return This builder for chaining.
     */
    public Builder setUrl(
        String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>string url = 5;</code>
     * @return This builder for chaining.
     */
    @SuppressWarnings("unused")
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>string url = 5;</code>
     * @param value The bytes for url to set.
     * @return This builder for chaining.
     */
    public Builder setUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

    /**
     * <code>string md5 = 6;</code>
     * @return The md5.
     */
    @java.lang.Override
    public String getMd5() {
      return instance.getMd5();
    }
    /**
     * <code>string md5 = 6;</code>
     * @return The bytes for md5.
     */
    @java.lang.Override
    public ByteString
        getMd5Bytes() {
      return instance.getMd5Bytes();
    }
    /**
     * <code>string md5 = 6;</code>
     * @param value The md5 to set.
     * @return This builder for chaining.
     */
    public Builder setMd5(
        String value) {
      copyOnWrite();
      instance.setMd5(value);
      return this;
    }
    /**
     * <code>string md5 = 6;</code>
     * @return This builder for chaining.
     */
    @SuppressWarnings("unused")
    public Builder clearMd5() {
      copyOnWrite();
      instance.clearMd5();
      return this;
    }
    /**
     * <code>string md5 = 6;</code>
     * @param value The bytes for md5 to set.
     * @return This builder for chaining.
     */
    public Builder setMd5Bytes(
        ByteString value) {
      copyOnWrite();
      instance.setMd5Bytes(value);
      return this;
    }

    /**
     * <pre>
     * 文件大小
     * </pre>
     *
     * <code>int64 size = 7;</code>
     * @return The size.
     */
    @java.lang.Override
    public long getSize() {
      return instance.getSize();
    }
    /**
     * <pre>
     * 文件大小
     * </pre>
     *
     * <code>int64 size = 7;</code>
     * @param value The size to set.
     * @return This builder for chaining.
     */
    public Builder setSize(long value) {
      copyOnWrite();
      instance.setSize(value);
      return this;
    }
    /**
     * <pre>
     * 文件大小
     * </pre>
     *
     * <code>int64 size = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearSize() {
      copyOnWrite();
      instance.clearSize();
      return this;
    }

    /**
     * <pre>
     * 文件类型
     * </pre>
     *
     * <code>string ext = 8;</code>
     * @return The ext.
     */
    @java.lang.Override
    public String getExt() {
      return instance.getExt();
    }
    /**
     * <pre>
     * 文件类型
     * </pre>
     *
     * <code>string ext = 8;</code>
     * @return The bytes for ext.
     */
    @java.lang.Override
    public ByteString
        getExtBytes() {
      return instance.getExtBytes();
    }
    /**
     * <pre>
     * 文件类型
     * </pre>
     *
     * <code>string ext = 8;</code>
     * @param value The ext to set.
     * @return This builder for chaining.
     */
    public Builder setExt(
        String value) {
      copyOnWrite();
      instance.setExt(value);
      return this;
    }
    /**
     * <pre>
     * 文件类型
     * </pre>
     *
     * <code>string ext = 8;</code>
     * @return This builder for chaining.
     */
    @SuppressWarnings("unused")
    public Builder clearExt() {
      copyOnWrite();
      instance.clearExt();
      return this;
    }
    /**
     * <pre>
     * 文件类型
     * </pre>
     *
     * <code>string ext = 8;</code>
     * @param value The bytes for ext to set.
     * @return This builder for chaining.
     */
    public Builder setExtBytes(
        ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PostFileReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PostFileReq other = (PostFileReq) arg1;
        // For numbers and strings, "set" means non-default. With a merge visitor, a non-default
        // value from other replaces this one, and a default value leaves this one unchanged.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        fileName_ = visitor.visitString(!fileName_.isEmpty(), fileName_,
            !other.fileName_.isEmpty(), other.fileName_);
        cover_ = visitor.visitString(!cover_.isEmpty(), cover_,
            !other.cover_.isEmpty(), other.cover_);
        url_ = visitor.visitString(!url_.isEmpty(), url_,
            !other.url_.isEmpty(), other.url_);
        md5_ = visitor.visitString(!md5_.isEmpty(), md5_,
            !other.md5_.isEmpty(), other.md5_);
        size_ = visitor.visitLong(size_ != 0L, size_,
            other.size_ != 0L, other.size_);
        ext_ = visitor.visitString(!ext_.isEmpty(), ext_,
            !other.ext_.isEmpty(), other.ext_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          // nothing further to merge
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag packs the field number and wire type as (field << 3) | type. Field 1,
            // length-delimited, is 1 << 3 | 2 = 10; field 2, varint, is 16; field 7, varint, is
            // 56; field 8, length-delimited, is 66.
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of the input, which ends the loop normally.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // A second occurrence of field 1 in the same input is merged into the first rather
                // than replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                // readMessage reads a length prefix and parses that many bytes as a UserId.
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }
                break;
              }
              case 16: {
                teamID_ = input.readInt64();
                break;
              }
              case 26: {
                // Invalid UTF-8 makes the parse fail instead of storing a malformed string.
                fileName_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                cover_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                url_ = input.readStringRequireUtf8();
                break;
              }
              case 50: {
                md5_ = input.readStringRequireUtf8();
                break;
              }
              case 56: {
                size_ = input.readInt64();
                break;
              }
              case 66: {
                ext_ = input.readStringRequireUtf8();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors are wrapped.
          // setUnfinishedMessage attaches the fields read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are also reported as InvalidProtocolBufferException, so callers see
          // one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A completed stream merge falls through to here and returns the default instance. The
        // parsed values are held in this instance, not in the return value.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily, once, under double-checked locking. PARSER is volatile so
        // another thread never sees a partly built parser.
        Parser<PostFileReq> parser = PARSER;
        if (parser == null) {
          synchronized (PostFileReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PostFileReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final PostFileReq DEFAULT_INSTANCE;
  static {
    // The default instance is made immutable before it is published, since every builder and
    // parser starts from this shared instance.
    DEFAULT_INSTANCE = new PostFileReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PostFileReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PostFileReq> PARSER;

  public static Parser<PostFileReq> parser() {
    // This goes through dynamicMethod with GET_PARSER, so every call returns the same lazily
    // created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
