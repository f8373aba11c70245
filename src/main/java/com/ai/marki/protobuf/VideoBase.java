package com.ai.marki.protobuf;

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
 * Once built, an instance is not changed; every change goes through Builder. A zero or empty value
 * means the field is unset.
 */
public final class VideoBase extends
        GeneratedMessageLite<VideoBase, VideoBase.Builder> implements
        VideoBaseOrBuilder {
  /**
   * Strings start as "" rather than null. writeTo, getSerializedSize and VISIT call isEmpty on
   * them without a null check, and the setters' requireNonNull keeps that true.
   */
  private VideoBase() {
    sCoverUrl_ = "";
    sOrigPicUrl_ = "";
    sVideoUrl_ = "";
    sMD5_ = "";
  }
  public static final int SCOVERURL_FIELD_NUMBER = 1;
  private String sCoverUrl_;
  /**
   * <code>optional string sCoverUrl = 1;</code>
   * @return The sCoverUrl.
   */
  @Override
  public String getSCoverUrl() {
    return sCoverUrl_;
  }
  /**
   * <code>optional string sCoverUrl = 1;</code>
   * @return The bytes for sCoverUrl.
   */
  @Override
  public ByteString
      getSCoverUrlBytes() {
    // A new ByteString is encoded from the string on every call; nothing is cached.
    return ByteString.copyFromUtf8(sCoverUrl_);
  }
  /**
   * <code>optional string sCoverUrl = 1;</code>
   * @param value The sCoverUrl to set.
   */
  private void setSCoverUrl(
      String value) {
    Objects.requireNonNull(value);
    
    sCoverUrl_ = value;
  }
  /**
   * <code>optional string sCoverUrl = 1;</code>
   */
  private void clearSCoverUrl() {
    
    // The default instance holds the empty string set in the constructor, so a cleared field is
    // left out by writeTo.
    sCoverUrl_ = getDefaultInstance().getSCoverUrl();
  }
  /**
   * <code>optional string sCoverUrl = 1;</code>
   * @param value The bytes for sCoverUrl to set.
   */
  private void setSCoverUrlBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 is rejected before decoding, so the field never holds a string that would not
    // turn back into the same bytes.
    checkByteStringIsUtf8(value);
    sCoverUrl_ = value.toStringUtf8();

  }

  public static final int SORIGPICURL_FIELD_NUMBER = 2;
  private String sOrigPicUrl_;
  /**
   * <code>optional string sOrigPicUrl = 2;</code>
   * @return The sOrigPicUrl.
   */
  @Override
  public String getSOrigPicUrl() {
    return sOrigPicUrl_;
  }
  /**
   * <code>optional string sOrigPicUrl = 2;</code>
   * @return The bytes for sOrigPicUrl.
   */
  @Override
  public ByteString
      getSOrigPicUrlBytes() {
    return ByteString.copyFromUtf8(sOrigPicUrl_);
  }
  /**
   * <code>optional string sOrigPicUrl = 2;</code>
   * @param value The sOrigPicUrl to set.
   */
  private void setSOrigPicUrl(
      String value) {
    Objects.requireNonNull(value);
    
    sOrigPicUrl_ = value;
  }
  /**
   * <code>optional string sOrigPicUrl = 2;</code>
   */
  private void clearSOrigPicUrl() {
    
    sOrigPicUrl_ = getDefaultInstance().getSOrigPicUrl();
  }
  /**
   * <code>optional string sOrigPicUrl = 2;</code>
   * @param value The bytes for sOrigPicUrl to set.
   */
  private void setSOrigPicUrlBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    sOrigPicUrl_ = value.toStringUtf8();

  }

  public static final int SVIDEOURL_FIELD_NUMBER = 3;
  private String sVideoUrl_;
  /**
   * <code>optional string sVideoUrl = 3;</code>
   * @return The sVideoUrl.
   */
  @Override
  public String getSVideoUrl() {
    return sVideoUrl_;
  }
  /**
   * <code>optional string sVideoUrl = 3;</code>
   * @return The bytes for sVideoUrl.
   */
  @Override
  public ByteString
      getSVideoUrlBytes() {
    return ByteString.copyFromUtf8(sVideoUrl_);
  }
  /**
   * <code>optional string sVideoUrl = 3;</code>
   * @param value The sVideoUrl to set.
   */
  private void setSVideoUrl(
      String value) {
    Objects.requireNonNull(value);
    
    sVideoUrl_ = value;
  }
  /**
   * <code>optional string sVideoUrl = 3;</code>
   */
  private void clearSVideoUrl() {
    
    sVideoUrl_ = getDefaultInstance().getSVideoUrl();
  }
  /**
   * <code>optional string sVideoUrl = 3;</code>
   * @param value The bytes for sVideoUrl to set.
   */
  private void setSVideoUrlBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    sVideoUrl_ = value.toStringUtf8();

  }

  public static final int IDURATION_FIELD_NUMBER = 4;
  private int iDuration_;
  /**
   * <code>optional int32 iDuration = 4;</code>
   * @return The iDuration.
   */
  @Override
  public int getIDuration() {
    return iDuration_;
  }
  /**
   * <code>optional int32 iDuration = 4;</code>
   * @param value The iDuration to set.
   */
  private void setIDuration(int value) {
    
    iDuration_ = value;
  }
  /**
   * <code>optional int32 iDuration = 4;</code>
   */
  private void clearIDuration() {

    // Zero is the unset value, so a cleared field is not serialized.
    iDuration_ = 0;
  }

  public static final int IWIDTH_FIELD_NUMBER = 5;
  private int iWidth_;
  /**
   * <code>optional int32 iWidth = 5;</code>
   * @return The iWidth.
   */
  @Override
  public int getIWidth() {
    return iWidth_;
  }
  /**
   * <code>optional int32 iWidth = 5;</code>
   * @param value The iWidth to set.
   */
  private void setIWidth(int value) {
    
    iWidth_ = value;
  }
  /**
   * <code>optional int32 iWidth = 5;</code>
   */
  private void clearIWidth() {

    iWidth_ = 0;
  }

  public static final int IHEIGHT_FIELD_NUMBER = 6;
  private int iHeight_;
  /**
   * <code>optional int32 iHeight = 6;</code>
   * @return The iHeight.
   */
  @Override
  public int getIHeight() {
    return iHeight_;
  }
  /**
   * <code>optional int32 iHeight = 6;</code>
   * @param value The iHeight to set.
   */
  private void setIHeight(int value) {
    
    iHeight_ = value;
  }
  /**
   * <code>optional int32 iHeight = 6;</code>
   */
  private void clearIHeight() {

    iHeight_ = 0;
  }

  public static final int SMD5_FIELD_NUMBER = 7;
  private String sMD5_;
  /**
   * <code>optional string sMD5 = 7;</code>
   * @return The sMD5.
   */
  @Override
  public String getSMD5() {
    return sMD5_;
  }
  /**
   * <code>optional string sMD5 = 7;</code>
   * @return The bytes for sMD5.
   */
  @Override
  public ByteString
      getSMD5Bytes() {
    return ByteString.copyFromUtf8(sMD5_);
  }
  /**
   * <code>optional string sMD5 = 7;</code>
   * @param value The sMD5 to set.
   */
  private void setSMD5(
      String value) {
    Objects.requireNonNull(value);
    
    sMD5_ = value;
  }
  /**
   * <code>optional string sMD5 = 7;</code>
   */
  private void clearSMD5() {
    
    sMD5_ = getDefaultInstance().getSMD5();
  }
  /**
   * <code>optional string sMD5 = 7;</code>
   * @param value The bytes for sMD5 to set.
   */
  private void setSMD5Bytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    sMD5_ = value.toStringUtf8();

  }

  public static final int LSIZE_FIELD_NUMBER = 8;
  private long lSize_;
  /**
   * <code>optional int64 lSize = 8;</code>
   * @return The lSize.
   */
  @Override
  public long getLSize() {
    return lSize_;
  }
  /**
   * <code>optional int64 lSize = 8;</code>
   * @param value The lSize to set.
   */
  private void setLSize(long value) {
    
    lSize_ = value;
  }
  /**
   * <code>optional int64 lSize = 8;</code>
   */
  private void clearLSize() {

    lSize_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields holding 0 or "" are never written, so a reader cannot tell an explicit zero from an
    // unset field. Fields go out in field-number order.
    if (!sCoverUrl_.isEmpty()) {
      output.writeString(1, getSCoverUrl());
    }
    if (!sOrigPicUrl_.isEmpty()) {
      output.writeString(2, getSOrigPicUrl());
    }
    if (!sVideoUrl_.isEmpty()) {
      output.writeString(3, getSVideoUrl());
    }
    if (iDuration_ != 0) {
      output.writeInt32(4, iDuration_);
    }
    if (iWidth_ != 0) {
      output.writeInt32(5, iWidth_);
    }
    if (iHeight_ != 0) {
      output.writeInt32(6, iHeight_);
    }
    if (!sMD5_.isEmpty()) {
      output.writeString(7, getSMD5());
    }
    if (lSize_ != 0L) {
      output.writeInt64(8, lSize_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The cached value stays correct only because a
    // built message is not changed afterwards: the private setters are reached only through
    // Builder, which calls copyOnWrite first.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition must match the one in writeTo, or the declared size and the bytes written
    // will disagree.
    if (!sCoverUrl_.isEmpty()) {
      // A string costs its tag, a length varint, then its UTF-8 bytes. For example "abc" gives 1 +
      // 1 + 3 = 5 bytes.
      size += CodedOutputStream.computeStringSize(1, getSCoverUrl());
    }
    if (!sOrigPicUrl_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getSOrigPicUrl());
    }
    if (!sVideoUrl_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getSVideoUrl());
    }
    // Negative int32 values are sign-extended to ten varint bytes. iDuration = -1 costs 1 tag byte
    // + 10 = 11 bytes, while 300 costs 1 + 2 = 3.
    if (iDuration_ != 0) {
      size += CodedOutputStream.computeInt32Size(4, iDuration_);
    }
    if (iWidth_ != 0) {
      size += CodedOutputStream.computeInt32Size(5, iWidth_);
    }
    if (iHeight_ != 0) {
      size += CodedOutputStream.computeInt32Size(6, iHeight_);
    }
    if (!sMD5_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(7, getSMD5());
    }
    if (lSize_ != 0L) {
      // Any negative lSize likewise takes ten varint bytes after its tag.
      size += CodedOutputStream.computeInt64Size(8, lSize_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static VideoBase parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VideoBase parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoBase parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VideoBase parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoBase parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoBase parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The stream must first carry a varint length and then that many bytes of message, so several
   * messages can follow one another on one stream.
   */
  public static VideoBase parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VideoBase parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VideoBase parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoBase parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast holds because NEW_BUILDER always creates this class's Builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(VideoBase prototype) {
    // Starts from an empty builder and merges the prototype in. Fields that are zero or empty in
    // the prototype keep their defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code VideoBase}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        VideoBase, Builder> implements
      VideoBaseOrBuilder {
    // Construct using com.ai.marki.protobuf.VideoBase.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string sCoverUrl = 1;</code>
     * @return The sCoverUrl.
     */
    @Override
    public String getSCoverUrl() {
      // Reads go straight to the current instance and need no copy.
      return instance.getSCoverUrl();
    }
    /**
     * <code>optional string sCoverUrl = 1;</code>
     * @return The bytes for sCoverUrl.
     */
    @Override
    public ByteString
        getSCoverUrlBytes() {
      return instance.getSCoverUrlBytes();
    }
    /**
     * <code>optional string sCoverUrl = 1;</code>
     * @param value The sCoverUrl to set.
     * @return This builder for chaining.
     */
    public Builder setSCoverUrl(
        String value) {
      // copyOnWrite runs before each change, so the builder never alters a message that build has
      // already returned.
      copyOnWrite();
      instance.setSCoverUrl(value);
      return this;
    }
    /**
     * <code>optional string sCoverUrl = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSCoverUrl() {
      copyOnWrite();
      instance.clearSCoverUrl();
      return this;
    }
    /**
     * <code>optional string sCoverUrl = 1;</code>
     * @param value The bytes for sCoverUrl to set.
     * @return This builder for chaining.
     */
    public Builder setSCoverUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSCoverUrlBytes(value);
      return this;
    }

    /**
     * <code>optional string sOrigPicUrl = 2;</code>
     * @return The sOrigPicUrl.
     */
    @Override
    public String getSOrigPicUrl() {
      return instance.getSOrigPicUrl();
    }
    /**
     * <code>optional string sOrigPicUrl = 2;</code>
     * @return The bytes for sOrigPicUrl.
     */
    @Override
    public ByteString
        getSOrigPicUrlBytes() {
      return instance.getSOrigPicUrlBytes();
    }
    /**
     * <code>optional string sOrigPicUrl = 2;</code>
     * @param value The sOrigPicUrl to set.
     * @return This builder for chaining.
     */
    public Builder setSOrigPicUrl(
        String value) {
      copyOnWrite();
      instance.setSOrigPicUrl(value);
      return this;
    }
    /**
     * <code>optional string sOrigPicUrl = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSOrigPicUrl() {
      copyOnWrite();
      instance.clearSOrigPicUrl();
      return this;
    }
    /**
     * <code>optional string sOrigPicUrl = 2;</code>
     * @param value The bytes for sOrigPicUrl to set.
     * @return This builder for chaining.
     */
    public Builder setSOrigPicUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSOrigPicUrlBytes(value);
      return this;
    }

    /**
     * <code>optional string sVideoUrl = 3;</code>
     * @return The sVideoUrl.
     */
    @Override
    public String getSVideoUrl() {
      return instance.getSVideoUrl();
    }
    /**
     * <code>optional string sVideoUrl = 3;</code>
     * @return The bytes for sVideoUrl.
     */
    @Override
    public ByteString
        getSVideoUrlBytes() {
      return instance.getSVideoUrlBytes();
    }
    /**
     * <code>optional string sVideoUrl = 3;</code>
     * @param value The sVideoUrl to set.
     * @return This builder for chaining.
     */
    public Builder setSVideoUrl(
        String value) {
      copyOnWrite();
      instance.setSVideoUrl(value);
      return this;
    }
    /**
     * <code>optional string sVideoUrl = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSVideoUrl() {
      copyOnWrite();
      instance.clearSVideoUrl();
      return this;
    }
    /**
     * <code>optional string sVideoUrl = 3;</code>
     * @param value The bytes for sVideoUrl to set.
     * @return This builder for chaining.
     */
    public Builder setSVideoUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSVideoUrlBytes(value);
      return this;
    }

    /**
     * <code>optional int32 iDuration = 4;</code>
     * @return The iDuration.
     */
    @Override
    public int getIDuration() {
      return instance.getIDuration();
    }
    /**
     * <code>optional int32 iDuration = 4;</code>
     * @param value The iDuration to set.
     * @return This builder for chaining.
     */
    public Builder setIDuration(int value) {
      copyOnWrite();
      instance.setIDuration(value);
      return this;
    }
    /**
     * <code>optional int32 iDuration = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearIDuration() {
      copyOnWrite();
      instance.clearIDuration();
      return this;
    }

    /**
     * <code>optional int32 iWidth = 5;</code>
     * @return The iWidth.
     */
    @Override
    public int getIWidth() {
      return instance.getIWidth();
    }
    /**
     * <code>optional int32 iWidth = 5;</code>
     * @param value The iWidth to set.
     * @return This builder for chaining.
     */
    public Builder setIWidth(int value) {
      copyOnWrite();
      instance.setIWidth(value);
      return this;
    }
    /**
     * <code>optional int32 iWidth = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearIWidth() {
      copyOnWrite();
      instance.clearIWidth();
      return this;
    }

    /**
     * <code>optional int32 iHeight = 6;</code>
     * @return The iHeight.
     */
    @Override
    public int getIHeight() {
      return instance.getIHeight();
    }
    /**
     * <code>optional int32 iHeight = 6;</code>
     * @param value The iHeight to set.
     * @return This builder for chaining.
     */
    public Builder setIHeight(int value) {
      copyOnWrite();
      instance.setIHeight(value);
      return this;
    }
    /**
     * <code>optional int32 iHeight = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearIHeight() {
      copyOnWrite();
      instance.clearIHeight();
      return this;
    }

    /**
     * <code>optional string sMD5 = 7;</code>
     * @return The sMD5.
     */
    @Override
    public String getSMD5() {
      return instance.getSMD5();
    }
    /**
     * <code>optional string sMD5 = 7;</code>
     * @return The bytes for sMD5.
     */
    @Override
    public ByteString
        getSMD5Bytes() {
      return instance.getSMD5Bytes();
    }
    /**
     * <code>optional string sMD5 = 7;</code>
     * @param value The sMD5 to set.
     * @return This builder for chaining.
     */
    public Builder setSMD5(
        String value) {
      copyOnWrite();
      instance.setSMD5(value);
      return this;
    }
    /**
     * <code>optional string sMD5 = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearSMD5() {
      copyOnWrite();
      instance.clearSMD5();
      return this;
    }
    /**
     * <code>optional string sMD5 = 7;</code>
     * @param value The bytes for sMD5 to set.
     * @return This builder for chaining.
     */
    public Builder setSMD5Bytes(
        ByteString value) {
      copyOnWrite();
      instance.setSMD5Bytes(value);
      return this;
    }

    /**
     * <code>optional int64 lSize = 8;</code>
     * @return The lSize.
     */
    @Override
    public long getLSize() {
      return instance.getLSize();
    }
    /**
     * <code>optional int64 lSize = 8;</code>
     * @param value The lSize to set.
     * @return This builder for chaining.
     */
    public Builder setLSize(long value) {
      copyOnWrite();
      instance.setLSize(value);
      return this;
    }
    /**
     * <code>optional int64 lSize = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearLSize() {
      copyOnWrite();
      instance.clearLSize();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VideoBase();
      }
      // No field here is required, so the check always answers with the same non-null object.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // All fields are Strings or primitives, so there is nothing further to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      // Each builder starts on DEFAULT_INSTANCE and copies it before the first change.
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // These fields have no has-bits, so presence is judged by non-empty or non-zero. An
        // explicit 0 or "" in other therefore looks unset and never replaces a value here.
        Visitor visitor = (Visitor) arg0;
        VideoBase other = (VideoBase) arg1;
        sCoverUrl_ = visitor.visitString(!sCoverUrl_.isEmpty(), sCoverUrl_,
            !other.sCoverUrl_.isEmpty(), other.sCoverUrl_);
        sOrigPicUrl_ = visitor.visitString(!sOrigPicUrl_.isEmpty(), sOrigPicUrl_,
            !other.sOrigPicUrl_.isEmpty(), other.sOrigPicUrl_);
        sVideoUrl_ = visitor.visitString(!sVideoUrl_.isEmpty(), sVideoUrl_,
            !other.sVideoUrl_.isEmpty(), other.sVideoUrl_);
        iDuration_ = visitor.visitInt(iDuration_ != 0, iDuration_,
            other.iDuration_ != 0, other.iDuration_);
        iWidth_ = visitor.visitInt(iWidth_ != 0, iWidth_,
            other.iWidth_ != 0, other.iWidth_);
        iHeight_ = visitor.visitInt(iHeight_ != 0, iHeight_,
            other.iHeight_ != 0, other.iHeight_);
        sMD5_ = visitor.visitString(!sMD5_.isEmpty(), sMD5_,
            !other.sMD5_.isEmpty(), other.sMD5_);
        lSize_ = visitor.visitLong(lSize_ != 0L, lSize_,
            other.lSize_ != 0L, other.lSize_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // Each tag is the field number shifted left three bits, ORed with the wire type. For
            // example 10 = (1 << 3) | 2 is a length-delimited string for field 1, and 32 = (4 <<
            // 3) | 0 is a varint for field 4. Renumbering a field or changing its type means
            // changing these constants, writeTo, getSerializedSize and the *_FIELD_NUMBER values
            // together.
            switch (tag) {
              // readTag returns 0 once the input is used up, which ends the loop normally.
              case 0:
                done = true;
                break;
              // If a field appears more than once in the stream, each occurrence overwrites the
              // earlier one, so the last one wins.
              case 10: {
                // readStringRequireUtf8 fails with InvalidProtocolBufferException on bad UTF-8,
                // and the first catch below handles that.
                sCoverUrl_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                sOrigPicUrl_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                sVideoUrl_ = input.readStringRequireUtf8();
                break;
              }
              case 32: {
                iDuration_ = input.readInt32();
                break;
              }
              case 40: {
                iWidth_ = input.readInt32();
                break;
              }
              case 48: {
                iHeight_ = input.readInt32();
                break;
              }
              case 58: {
                sMD5_ = input.readStringRequireUtf8();
                break;
              }
              case 64: {
                lSize_ = input.readInt64();
                break;
              }
              // Tags for field numbers not listed above, or with an unexpected wire type, land
              // here.
              default: {
                // Unknown fields are skipped; stop when the field cannot be skipped
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // This instance keeps the fields read before the error and is attached as the unfinished
          // message. The error is rethrown unchecked because this method cannot throw checked
          // exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O errors are rewrapped the same way, so callers see one exception type with
          // the partly filled instance attached.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A completed stream merge falls through to here, so MERGE_FROM_STREAM returns
        // DEFAULT_INSTANCE rather than this. The parsed values are held in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation. PARSER is volatile, so a thread that sees it non-null also
        // sees a fully built parser. The second read inside the lock stops two threads from both
        // creating one.
        Parser<VideoBase> parser = PARSER;
        if (parser == null) {
          synchronized (VideoBase.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<VideoBase>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached for any method value that the switch does not handle.
    throw new UnsupportedOperationException();
  }


  private static final VideoBase DEFAULT_INSTANCE;
  static {
    // Built once at class load and made immutable. The clear methods, newBuilder, the parsers and
    // getDefaultInstance all depend on it.
    DEFAULT_INSTANCE = new VideoBase();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static VideoBase getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<VideoBase> PARSER;

  public static Parser<VideoBase> parser() {
    // Returns the same shared parser that GET_PARSER creates lazily.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
