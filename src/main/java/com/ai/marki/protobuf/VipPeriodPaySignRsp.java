package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Callers cannot change a built message, because every setter is private and reached only through
 * Builder. Fields left at 0 or "" count as absent, both on the wire and when merging.
 */
public final class VipPeriodPaySignRsp extends
        GeneratedMessageLite<VipPeriodPaySignRsp, VipPeriodPaySignRsp.Builder> implements
        VipPeriodPaySignRspOrBuilder {
  /**
   * Strings start as "" rather than null, and every setter rejects null. So getters never return
   * null and the isEmpty() checks below cannot throw.
   */
  private VipPeriodPaySignRsp() {
    msg_ = "";
    url_ = "";
    agreementNo_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   * @param value The code to set.
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes the string into a new ByteString on every call, so repeated calls repeat the work.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to "", the default instance's value, which writeTo then leaves out.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Rejects bytes that are not valid UTF-8, matching the parser, which reads these fields with
    // readStringRequireUtf8.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int URL_FIELD_NUMBER = 3;
  private String url_;
  /**
   * <code>string url = 3;</code>
   * @return The url.
   */
  @java.lang.Override
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 3;</code>
   * @return The bytes for url.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 3;</code>
   * @param value The url to set.
   */
  private void setUrl(
      String value) {
    Objects.requireNonNull(value);
    
    url_ = value;
  }
  /**
   * <code>string url = 3;</code>
   */
  private void clearUrl() {
    
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 3;</code>
   * @param value The bytes for url to set.
   */
  private void setUrlBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
    
  }

  public static final int AGREEMENT_NO_FIELD_NUMBER = 4;
  private String agreementNo_;
  /**
   * <code>string agreement_no = 4;</code>
   * @return The agreementNo.
   */
  @java.lang.Override
  public String getAgreementNo() {
    return agreementNo_;
  }
  /**
   * <code>string agreement_no = 4;</code>
   * @return The bytes for agreementNo.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAgreementNoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(agreementNo_);
  }
  /**
   * <code>string agreement_no = 4;</code>
   * @param value The agreementNo to set.
   */
  private void setAgreementNo(
      String value) {
    Objects.requireNonNull(value);
    
    agreementNo_ = value;
  }
  /**
   * <code>string agreement_no = 4;</code>
   */
  private void clearAgreementNo() {
    
    agreementNo_ = getDefaultInstance().getAgreementNo();
  }
  /**
   * <code>string agreement_no = 4;</code>
   * @param value The bytes for agreementNo to set.
   */
  private void setAgreementNoBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    agreementNo_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Default values are skipped, so a message with code 0 and all strings empty serializes to
    // zero bytes. The conditions here must match getSerializedSize one for one, or the size
    // written ahead of the data will be wrong.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (!url_.isEmpty()) {
      output.writeString(3, getUrl());
    }
    if (!agreementNo_.isEmpty()) {
      output.writeString(4, getAgreementNo());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cached size is never recomputed, which holds only because
    // fields cannot change after the message is built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // int32 is written as a varint, and negatives are sign-extended to 10 bytes. Code 1 costs 2
      // bytes (tag plus value), while code -1 costs 11.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // A string costs a tag, a varint length, then its UTF-8 bytes, so msg "ok" costs 1 + 1 + 2 =
      // 4 bytes.
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (!url_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getUrl());
    }
    if (!agreementNo_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getAgreementNo());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static VipPeriodPaySignRsp parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VipPeriodPaySignRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VipPeriodPaySignRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VipPeriodPaySignRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VipPeriodPaySignRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VipPeriodPaySignRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VipPeriodPaySignRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then exactly that many bytes of message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VipPeriodPaySignRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VipPeriodPaySignRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VipPeriodPaySignRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder works on a copy of the frozen default instance, so the default itself is never
    // changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(VipPeriodPaySignRsp prototype) {
    // Non-default fields of prototype are merged into a fresh builder; fields it leaves at 0 or ""
    // stay at their defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VipPeriodPaySignRsp, Builder> implements
      VipPeriodPaySignRspOrBuilder {
    // Construct using com.ai.marki.protobuf.VipPeriodPaySignRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // copyOnWrite clones the instance before the first change after build(), so messages already
      // built from this builder stay unchanged.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>string url = 3;</code>
     * @return The url.
     */
    @java.lang.Override
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 3;</code>
     * @return The bytes for url.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 3;</code>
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
     * <code>string url = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>string url = 3;</code>
     * @param value The bytes for url to set.
     * @return This builder for chaining.
     */
    public Builder setUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

    /**
     * <code>string agreement_no = 4;</code>
     * @return The agreementNo.
     */
    @java.lang.Override
    public String getAgreementNo() {
      return instance.getAgreementNo();
    }
    /**
     * <code>string agreement_no = 4;</code>
     * @return The bytes for agreementNo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAgreementNoBytes() {
      return instance.getAgreementNoBytes();
    }
    /**
     * <code>string agreement_no = 4;</code>
     * @param value The agreementNo to set.
     * @return This builder for chaining.
     */
    public Builder setAgreementNo(
        String value) {
      copyOnWrite();
      instance.setAgreementNo(value);
      return this;
    }
    /**
     * <code>string agreement_no = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearAgreementNo() {
      copyOnWrite();
      instance.clearAgreementNo();
      return this;
    }
    /**
     * <code>string agreement_no = 4;</code>
     * @param value The bytes for agreementNo to set.
     * @return This builder for chaining.
     */
    public Builder setAgreementNoBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAgreementNoBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance, used as the target that parsing and merging fill in.
        return new VipPeriodPaySignRsp();
      }
      case IS_INITIALIZED: {
        // Any non-null result means initialized. There are no required fields, so no check is
        // needed.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated, map or message fields to freeze, so there is nothing to do.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        VipPeriodPaySignRsp other = (VipPeriodPaySignRsp) arg1;
        // For both messages, "set" means "not the default". An other's 0 or "" therefore can never
        // clear a value already held here.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        url_ = visitor.visitString(!url_.isEmpty(), url_,
            !other.url_.isEmpty(), other.url_);
        agreementNo_ = visitor.visitString(!agreementNo_.isEmpty(), agreementNo_,
            !other.agreementNo_.isEmpty(), other.agreementNo_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // A tag is the field number shifted left by 3, ORed with the wire type. readTag
            // returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
              case 8: {
                code_ = input.readInt32();
                break;
              }
              // 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2. Tags 26 and 34 are
              // fields 3 and 4 in the same way.
              case 18: {
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                url_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                agreementNo_ = input.readStringRequireUtf8();
                break;
              }
              // Unknown fields are skipped and not stored, so writing the message again drops
              // them. skipField returns false on an end-group tag, which also stops reading.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached before wrapping, so the caller can see what was
          // read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are recast as InvalidProtocolBufferException, so callers unwrap one
          // exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Parsing falls through to here, so it also returns the default instance. The parsed data
        // is in this object, not in the returned value.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The second null check runs under the class lock and PARSER is volatile. So concurrent
        // first calls create a single parser, and readers see it fully built.
        if (PARSER == null) {
          synchronized (VipPeriodPaySignRsp.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<VipPeriodPaySignRsp>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for method kinds that none of the cases above handle.
    throw new UnsupportedOperationException();
  }


  private static final VipPeriodPaySignRsp DEFAULT_INSTANCE;
  static {
    // Created once at class load and frozen. Every parse, builder and clear call starts from this
    // instance.
    DEFAULT_INSTANCE = new VipPeriodPaySignRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static VipPeriodPaySignRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VipPeriodPaySignRsp> PARSER;

  public static com.google.protobuf.Parser<VipPeriodPaySignRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
