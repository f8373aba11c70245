/*
 * Holds a request with six fields: a nested UserId, a 64-bit team id, two 32-bit ints (type and
 * permission) and two strings (name and industry type). It converts the request to and from the
 * protobuf binary format. Callers fill values through Builder, whose setters call copyOnWrite and
 * then the message's private mutators, so values already built are not touched by later builder
 * calls. writeTo and getSerializedSize both skip any field holding its default (null, 0 or empty),
 * so the two must test the same conditions. Parsing starts in the static parseFrom methods, which
 * hand DEFAULT_INSTANCE to the library, and the library then drives dynamicMethod to create and
 * fill a fresh instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code ModTeamInfoReq}
 */
  public final class ModTeamInfoReq extends
      GeneratedMessageLite<ModTeamInfoReq, ModTeamInfoReq.Builder> implements
      // @@protoc_insertion_point(message_implements:ModTeamInfoReq)
      ModTeamInfoReqOrBuilder {
  /**
   * The strings start empty instead of null, so writeTo, getSerializedSize and the VISIT case can
   * call isEmpty() on them without a null check; the numeric fields rely on Java's zero defaults.
   */
  private ModTeamInfoReq() {
    sName_ = "";
    secoIndustryType_ = "";
  }
  public static final int TID_FIELD_NUMBER = 1;
  /**
   * Null means unset, which is the only field here whose presence can be told apart from its
   * default value; hasTId reads exactly this.
   */
  private UserId tId_;
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  public boolean hasTId() {
    return tId_ != null;
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  public UserId getTId() {
    // Never returns null: an unset field reads as the shared empty UserId, so callers that need to
    // know whether it was sent must ask hasTId instead.
    return tId_ == null ? UserId.getDefaultInstance() : tId_;
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  private void setTId(UserId value) {
    // Rejecting null keeps null reserved for clearTId, so hasTId stays accurate.
    if (value == null) {
      throw new NullPointerException();
    }
    tId_ = value;

  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setTId(
    UserId.Builder builderForValue) {
    // Stores a built snapshot of the builder, so changes made to that builder afterwards do not
    // reach this field.
    tId_ = builderForValue.build();

  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  @SuppressWarnings("unused")
  private void mergeTId(UserId value) {
    // A real existing value is merged field by field: if the stored UserId has one field set and
    // value sets another, the result keeps both, and value wins where both are set. When nothing
    // or only the default instance is stored, value is taken as is.
    if (tId_ != null &&
        tId_ != UserId.getDefaultInstance()) {
      tId_ =
        UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }

  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  private void clearTId() {  tId_ = null;

  }

  public static final int LTEAMID_FIELD_NUMBER = 2;
  /**
   * Zero is both the default and the unset state, so setting 0 and clearing give the same wire
   * output: the field is left out.
   */
  private long lTeamId_;
  /**
   * <pre>
   *群ID
   * </pre>
   *
   * <code>int64 lTeamId = 2;</code>
   */
  public long getLTeamId() {
    return lTeamId_;
  }
  /**
   * <pre>
   *群ID
   * </pre>
   *
   * <code>int64 lTeamId = 2;</code>
   */
  private void setLTeamId(long value) {
    
    lTeamId_ = value;
  }
  /**
   * <pre>
   *群ID
   * </pre>
   *
   * <code>int64 lTeamId = 2;</code>
   */
  private void clearLTeamId() {
    
    // Restores the default, so writeTo will omit field 2 again.
    lTeamId_ = 0L;
  }

  public static final int ITYPE_FIELD_NUMBER = 3;
  private int iType_;
  /**
   * <pre>
   * 群类型
   * </pre>
   *
   * <code>int32 iType = 3;</code>
   */
  public int getIType() {
    return iType_;
  }
  /**
   * <pre>
   * 群类型
   * </pre>
   *
   * <code>int32 iType = 3;</code>
   */
  private void setIType(int value) {
    
    iType_ = value;
  }
  /**
   * <pre>
   * 群类型
   * </pre>
   *
   * <code>int32 iType = 3;</code>
   */
  private void clearIType() {
    
    // Zero here means field 3 is dropped from the output.
    iType_ = 0;
  }

  public static final int SNAME_FIELD_NUMBER = 4;
  private String sName_;
  /**
   * <pre>
   * 群组名称
   * </pre>
   *
   * <code>string sName = 4;</code>
   */
  public String getSName() {
    return sName_;
  }
  /**
   * <pre>
   * 群组名称
   * </pre>
   *
   * <code>string sName = 4;</code>
   */
  public ByteString
      getSNameBytes() {
    // Builds a new UTF-8 copy on each call; "abc" gives 3 bytes, while a non-ASCII character takes
    // 2 to 4 bytes, so the byte length can exceed getSName().length().
    return ByteString.copyFromUtf8(sName_);
  }
  /**
   * <pre>
   * 群组名称
   * </pre>
   *
   * <code>string sName = 4;</code>
   */
  private void setSName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    sName_ = value;
  }
  /**
   * <pre>
   * 群组名称
   * </pre>
   *
   * <code>string sName = 4;</code>
   */
  private void setSNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected before decoding, so sName_ only ever holds text
    // that writeString can encode back unchanged.
    checkByteStringIsUtf8(value);
    sName_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * 群组名称
   * </pre>
   *
   * <code>string sName = 4;</code>
   */
  private void clearSName() {
    
    // The default instance's name is the empty string set in the constructor, which writeTo treats
    // as absent.
    sName_ = getDefaultInstance().getSName();
  }

  public static final int PERMISSION_FIELD_NUMBER = 5;
  private int permission_;
  /**
   * <pre>
   * 入群权限
   * </pre>
   *
   * <code>int32 permission = 5;</code>
   */
  public int getPermission() {
    return permission_;
  }
  /**
   * <pre>
   * 入群权限
   * </pre>
   *
   * <code>int32 permission = 5;</code>
   */
  private void setPermission(int value) {
    
    permission_ = value;
  }
  /**
   * <pre>
   * 入群权限
   * </pre>
   *
   * <code>int32 permission = 5;</code>
   */
  private void clearPermission() {
    
    // Zero permission is not serialized.
    permission_ = 0;
  }

  public static final int SECOINDUSTRYTYPE_FIELD_NUMBER = 6;
  private String secoIndustryType_;
  /**
   * <pre>
   * 行业类型
   * </pre>
   *
   * <code>string secoIndustryType = 6;</code>
   */
  public String getSecoIndustryType() {
    return secoIndustryType_;
  }
  /**
   * <pre>
   * 行业类型
   * </pre>
   *
   * <code>string secoIndustryType = 6;</code>
   */
  public ByteString
      getSecoIndustryTypeBytes() {
    return ByteString.copyFromUtf8(secoIndustryType_);
  }
  /**
   * <pre>
   * 行业类型
   * </pre>
   *
   * <code>string secoIndustryType = 6;</code>
   */
  private void setSecoIndustryType(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Non-null is required because the serializer calls isEmpty() on this field.
    secoIndustryType_ = value;
  }
  /**
   * <pre>
   * 行业类型
   * </pre>
   *
   * <code>string secoIndustryType = 6;</code>
   */
  private void setSecoIndustryTypeBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    secoIndustryType_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * 行业类型
   * </pre>
   *
   * <code>string secoIndustryType = 6;</code>
   */
  private void clearSecoIndustryType() {
    
    // Resets to the same empty default that makes writeTo skip field 6.
    secoIndustryType_ = getDefaultInstance().getSecoIndustryType();
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field number; unset or default fields produce no bytes at
    // all.
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (lTeamId_ != 0L) {
      output.writeInt64(2, lTeamId_);
    }
    if (iType_ != 0) {
      output.writeInt32(3, iType_);
    }
    // An empty name is omitted, so a receiver cannot tell an empty name from a missing one.
    if (!sName_.isEmpty()) {
      output.writeString(4, getSName());
    }
    if (permission_ != 0) {
      output.writeInt32(5, permission_);
    }
    if (!secoIndustryType_.isEmpty()) {
      output.writeString(6, getSecoIndustryType());
    }
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed; once stored, the value is returned on every later
    // call without looking at the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (tId_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getTId());
    }
    // Each term is tag bytes plus payload, e.g. lTeamId 300 costs 1 tag byte plus a 2-byte varint,
    // 3 bytes in all.
    if (lTeamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, lTeamId_);
    }
    if (iType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, iType_);
    }
    // For "abc" this adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
    if (!sName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getSName());
    }
    // A negative int32 is sign-extended to a 10-byte varint, so permission -1 adds 1 + 10 = 11
    // bytes.
    if (permission_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, permission_);
    }
    if (!secoIndustryType_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getSecoIndustryType());
    }
    // Cached so that nested and repeated serialization of the same message does not re-walk the
    // fields.
    memoizedSerializedSize = size;
    return size;
  }

  public static ModTeamInfoReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each overload delegates to the library with DEFAULT_INSTANCE as the template; malformed
    // input surfaces as InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModTeamInfoReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModTeamInfoReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModTeamInfoReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModTeamInfoReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ModTeamInfoReq parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read back to back from one stream.
   */
  public static ModTeamInfoReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ModTeamInfoReq parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModTeamInfoReq parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ModTeamInfoReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default; the builder copies it before the first change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ModTeamInfoReq prototype) {
    // Merging copies only the prototype's non-default fields, and tId is merged field by field as
    // in mergeTId.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ModTeamInfoReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ModTeamInfoReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:ModTeamInfoReq)
      ModTeamInfoReqOrBuilder {
    // Construct using com.ai.marki.protobuf.ModTeamInfoReq.newBuilder()
    private Builder() {
      // The builder wraps the default instance; copyOnWrite replaces it with a private mutable
      // copy before any setter writes.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public boolean hasTId() {
      return instance.hasTId();
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public UserId getTId() {
      return instance.getTId();
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder setTId(UserId value) {
      // Copying first means a message already returned by build() keeps its values when this
      // builder is changed again.
      copyOnWrite();
      instance.setTId(value);
      return this;
      }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder setTId(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setTId(builderForValue);
      return this;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder mergeTId(UserId value) {
      // Delegates to the instance's merge, so an existing tId is combined with value rather than
      // replaced.
      copyOnWrite();
      instance.mergeTId(value);
      return this;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder clearTId() {  copyOnWrite();
      instance.clearTId();
      return this;
    }

    /**
     * <pre>
     *群ID
     * </pre>
     *
     * <code>int64 lTeamId = 2;</code>
     */
    public long getLTeamId() {
      return instance.getLTeamId();
    }
    /**
     * <pre>
     *群ID
     * </pre>
     *
     * <code>int64 lTeamId = 2;</code>
     */
    public Builder setLTeamId(long value) {
      copyOnWrite();
      instance.setLTeamId(value);
      return this;
    }
    /**
     * <pre>
     *群ID
     * </pre>
     *
     * <code>int64 lTeamId = 2;</code>
     */
    public Builder clearLTeamId() {
      copyOnWrite();
      instance.clearLTeamId();
      return this;
    }

    /**
     * <pre>
     * 群类型
     * </pre>
     *
     * <code>int32 iType = 3;</code>
     */
    public int getIType() {
      return instance.getIType();
    }
    /**
     * <pre>
     * 群类型
     * </pre>
     *
     * <code>int32 iType = 3;</code>
     */
    public Builder setIType(int value) {
      copyOnWrite();
      instance.setIType(value);
      return this;
    }
    /**
     * <pre>
     * 群类型
     * </pre>
     *
     * <code>int32 iType = 3;</code>
     */
    public Builder clearIType() {
      copyOnWrite();
      instance.clearIType();
      return this;
    }

    /**
     * <pre>
     * 群组名称
     * </pre>
     *
     * <code>string sName = 4;</code>
     */
    public String getSName() {
      return instance.getSName();
    }
    /**
     * <pre>
     * 群组名称
     * </pre>
     *
     * <code>string sName = 4;</code>
     */
    public ByteString
        getSNameBytes() {
      return instance.getSNameBytes();
    }
    /**
     * <pre>
     * 群组名称
     * </pre>
     *
     * <code>string sName = 4;</code>
     */
    public Builder setSName(
        String value) {
      copyOnWrite();
      instance.setSName(value);
      return this;
    }
    /**
     * <pre>
     * 群组名称
     * </pre>
     *
     * <code>string sName = 4;</code>
     */
    public Builder setSNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSNameBytes(value);
      return this;
    }
    /**
     * <pre>
     * 群组名称
     * </pre>
     *
     * <code>string sName = 4;</code>
     */
    public Builder clearSName() {
      copyOnWrite();
      instance.clearSName();
      return this;
    }

    /**
     * <pre>
     * 入群权限
     * </pre>
     *
     * <code>int32 permission = 5;</code>
     */
    public int getPermission() {
      return instance.getPermission();
    }
    /**
     * <pre>
     * 入群权限
     * </pre>
     *
     * <code>int32 permission = 5;</code>
     */
    public Builder setPermission(int value) {
      copyOnWrite();
      instance.setPermission(value);
      return this;
    }
    /**
     * <pre>
     * 入群权限
     * </pre>
     *
     * <code>int32 permission = 5;</code>
     */
    public Builder clearPermission() {
      copyOnWrite();
      instance.clearPermission();
      return this;
    }

    /**
     * <pre>
     * 行业类型
     * </pre>
     *
     * <code>string secoIndustryType = 6;</code>
     */
    public String getSecoIndustryType() {
      return instance.getSecoIndustryType();
    }
    /**
     * <pre>
     * 行业类型
     * </pre>
     *
     * <code>string secoIndustryType = 6;</code>
     */
    public ByteString
        getSecoIndustryTypeBytes() {
      return instance.getSecoIndustryTypeBytes();
    }
    /**
     * <pre>
     * 行业类型
     * </pre>
     *
     * <code>string secoIndustryType = 6;</code>
     */
    public Builder setSecoIndustryType(
        String value) {
      copyOnWrite();
      instance.setSecoIndustryType(value);
      return this;
    }
    /**
     * <pre>
     * 行业类型
     * </pre>
     *
     * <code>string secoIndustryType = 6;</code>
     */
    public Builder setSecoIndustryTypeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSecoIndustryTypeBytes(value);
      return this;
    }
    /**
     * <pre>
     * 行业类型
     * </pre>
     *
     * <code>string secoIndustryType = 6;</code>
     */
    public Builder clearSecoIndustryType() {
      copyOnWrite();
      instance.clearSecoIndustryType();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ModTeamInfoReq)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library calls this single entry point for creation, merging, parsing and parser lookup,
    // choosing the action by the enum value.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ModTeamInfoReq();
      }
      // The message has no required fields, so any non-null result is returned to report it as
      // initialized.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No repeated or map fields exist, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Each scalar is passed with a presence flag (non-zero or non-empty); when merging, other's
      // value replaces this one only if other's flag is true.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ModTeamInfoReq other = (ModTeamInfoReq) arg1;
        // Message fields are combined by the visitor instead of being compared by presence flags.
        tId_ = visitor.visitMessage(tId_, other.tId_);
        lTeamId_ = visitor.visitLong(lTeamId_ != 0L, lTeamId_,
            other.lTeamId_ != 0L, other.lTeamId_);
        iType_ = visitor.visitInt(iType_ != 0, iType_,
            other.iType_ != 0, other.iType_);
        sName_ = visitor.visitString(!sName_.isEmpty(), sName_,
            !other.sName_.isEmpty(), other.sName_);
        permission_ = visitor.visitInt(permission_ != 0, permission_,
            other.permission_ != 0, other.permission_);
        secoIndustryType_ = visitor.visitString(!secoIndustryType_.isEmpty(), secoIndustryType_,
            !other.secoIndustryType_.isEmpty(), other.secoIndustryType_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // Reads tags until the end of input (tag 0) or until skipField returns false at an
        // end-group tag.
        boolean done = false;
        try {
          while (!done) {
            // A tag is field number shifted left 3 bits OR'd with the wire type; 0 means input is
            // exhausted.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped, so input carrying fields this message does not
                // define still parses.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 = (1 << 3) | 2: field 1 sent length-delimited.
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 appears more than once, the new occurrence is merged into the earlier
                // one instead of replacing it.
                if (tId_ != null) {
                  subBuilder = tId_.toBuilder();
                }
                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tId_);
                  tId_ = subBuilder.buildPartial();
                }

                break;
              }
              // 16 = (2 << 3) | 0: field 2 as a varint.
              case 16: {

                lTeamId_ = input.readInt64();
                break;
              }
              // 24 = (3 << 3) | 0: field 3 as a varint.
              case 24: {

                iType_ = input.readInt32();
                break;
              }
              // 34 = (4 << 3) | 2; readStringRequireUtf8 fails with InvalidProtocolBufferException
              // on invalid UTF-8.
              case 34: {
                String s = input.readStringRequireUtf8();

                sName_ = s;
                break;
              }
              // 40 = (5 << 3) | 0: field 5 as a varint.
              case 40: {

                permission_ = input.readInt32();
                break;
              }
              // 50 = (6 << 3) | 2: field 6 as a length-delimited string.
              case 50: {
                String s = input.readStringRequireUtf8();

                secoIndustryType_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception so callers can see what was
          // read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are rewrapped as InvalidProtocolBufferException, so callers see a
          // single exception type carrying the partial message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after its loop control falls into this
      // case; the parsed values already sit in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER ensures racing threads end up sharing one
        // parser.
        if (PARSER == null) {    synchronized (ModTeamInfoReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ModTeamInfoReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method value not handled above.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:ModTeamInfoReq)
  private static final ModTeamInfoReq DEFAULT_INSTANCE;
  static {
    // Built once at class load and made immutable, so it can be shared as the template for parsing
    // and building.
    DEFAULT_INSTANCE = new ModTeamInfoReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ModTeamInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that a parser published inside the synchronized block is seen fully built by
   * threads that skip the lock.
   */
  private static volatile Parser<ModTeamInfoReq> PARSER;

  public static Parser<ModTeamInfoReq> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER case and creates the parser
    // lazily.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
