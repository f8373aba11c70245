/*
 * Holds one protobuf-lite response message with three int32 fields, two UTF-8 string fields and
 * one more int32, and reads and writes it in the protobuf wire format. Values change only through
 * the nested Builder, which copies its working instance before each change and forwards to the
 * private setters here. writeTo and getSerializedSize both skip any field at its zero or empty
 * default, and they must stay in field-number order and in step with each other. The static
 * parseFrom overloads hand DEFAULT_INSTANCE to the library, which calls dynamicMethod to create a
 * mutable instance and fill it from the stream.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class GetTeamTrackStatusRsp extends
    GeneratedMessageLite<GetTeamTrackStatusRsp, GetTeamTrackStatusRsp.Builder> implements
    GetTeamTrackStatusRspOrBuilder {

  /**
   * Private so that instances come only from the static default, from dynamicMethod when the
   * library asks for a new mutable instance, or from parsing.
   */
  private GetTeamTrackStatusRsp() {
  }

  /**
   * Wire field number; it must match the number passed to writeInt32 and computeInt32Size, and the
   * tag 8 read in MERGE_FROM_STREAM, which is this number shifted left three bits with varint wire
   * type 0.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;

  @java.lang.Override
  public int getCode() {
    return code_;
  }

  /**
   * <pre>
   * 返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {

    code_ = value;
  }

  /**
   * Setting zero is the same as clearing, since zero is the proto3 default and writeTo then leaves
   * the field out.
   */
  private void clearCode() {

    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  /**
   * Initialised so that getters and isEmpty checks never see null; the setters reject null for the
   * same reason.
   */
  private java.lang.String msg_ = "";

  @java.lang.Override
  public java.lang.String getMsg() {
    return msg_;
  }

  /**
   * <pre>
   * 错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getMsgBytes() {
    // Encodes a new ByteString from the string on each call, so callers that need the bytes
    // repeatedly may keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }

  /**
   * <pre>
   * 错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      java.lang.String value) {
    // Throws NullPointerException on null, keeping msg_ non-null for writeTo and
    // getSerializedSize, which call isEmpty on it.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }

  /**
   * <pre>
   * 错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    // Resets to the default instance's value, so after clearing, the field is left out of the
    // serialized form.
    msg_ = getDefaultInstance().getMsg();
  }

  /**
   * <pre>
   * 错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
  // Rejects bytes that are not valid UTF-8 before decoding, so the stored string writes back out
  // as the same bytes.
  AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();

  }

  public static final int HASOPEN_FIELD_NUMBER = 3;
  /**
   * An int32 rather than a boolean, so any non-zero value, not just 1, is written and read back
   * unchanged.
   */
  private int hasOpen_;

  @java.lang.Override
  public int getHasOpen() {
    return hasOpen_;
  }

  /**
   * <pre>
   * 是否打开过
   * </pre>
   *
   * <code>int32 hasOpen = 3;</code>
   */
  private void setHasOpen(int value) {

    hasOpen_ = value;
  }

  private void clearHasOpen() {

    hasOpen_ = 0;
  }

  public static final int TEAMHADOPEN_FIELD_NUMBER = 4;
  private int teamHadOpen_;

  @java.lang.Override
  public int getTeamHadOpen() {
    return teamHadOpen_;
  }

  /**
   * <pre>
   * 团队是否有人打开过
   * </pre>
   *
   * <code>int32 teamHadOpen = 4;</code>
   */
  private void setTeamHadOpen(int value) {

    teamHadOpen_ = value;
  }

  private void clearTeamHadOpen() {

    teamHadOpen_ = 0;
  }

  public static final int TRACKDESC_FIELD_NUMBER = 5;
  /**
   * Same non-null rule as msg_; setTrackDesc and setTrackDescBytes enforce it.
   */
  private java.lang.String trackDesc_ = "";

  @java.lang.Override
  public java.lang.String getTrackDesc() {
    return trackDesc_;
  }

  /**
   * <pre>
   * 文案
   * </pre>
   *
   * <code>string trackDesc = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getTrackDescBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(trackDesc_);
  }

  /**
   * <pre>
   * 文案
   * </pre>
   *
   * <code>string trackDesc = 5;</code>
   */
  private void setTrackDesc(
      java.lang.String value) {
    Objects.requireNonNull(value);
    
    trackDesc_ = value;
  }

  /**
   * <pre>
   * 文案
   * </pre>
   *
   * <code>string trackDesc = 5;</code>
   */
  private void clearTrackDesc() {

    trackDesc_ = getDefaultInstance().getTrackDesc();
  }

  /**
   * <pre>
   * 文案
   * </pre>
   *
   * <code>string trackDesc = 5;</code>
   */
  private void setTrackDescBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
  // Same UTF-8 check as setMsgBytes; invalid input throws before trackDesc_ changes.
  AbstractMessageLite.checkByteStringIsUtf8(value);
    trackDesc_ = value.toStringUtf8();

  }

  public static final int NUM_FIELD_NUMBER = 6;
  private int num_;

  @java.lang.Override
  public int getNum() {
    return num_;
  }

  /**
   * <code>int32 num = 6;</code>
   */
  private void setNum(int value) {

    num_ = value;
  }

  private void clearNum() {

    num_ = 0;
  }

  /**
   * Writes only non-default fields, in ascending field number; the bytes produced must total
   * exactly what getSerializedSize returns, so a new field needs matching changes here, in
   * getSerializedSize and in MERGE_FROM_STREAM.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (code_ != 0) {
      // For example code_ = 1 writes tag byte 8 then value byte 1; a negative value is
      // sign-extended to a ten-byte varint, eleven bytes in all.
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (hasOpen_ != 0) {
      output.writeInt32(3, hasOpen_);
    }
    if (teamHadOpen_ != 0) {
      output.writeInt32(4, teamHadOpen_);
    }
    if (!trackDesc_.isEmpty()) {
      output.writeString(5, getTrackDesc());
    }
    if (num_ != 0) {
      output.writeInt32(6, num_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed; the cache
    // stays valid because the Builder copies its instance before changing it, so a message already
    // handed out is not altered.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // computeInt32Size counts tag plus varint, e.g. 2 for code_ = 1 and 11 for code_ = -1.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // Counts the tag, the length prefix and the UTF-8 bytes of the string, so non-ASCII text
      // takes more bytes than its char count.
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (hasOpen_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, hasOpen_);
    }
    if (teamHadOpen_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, teamHadOpen_);
    }
    if (!trackDesc_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getTrackDesc());
    }
    if (num_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, num_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload delegates to the library with DEFAULT_INSTANCE as the prototype; the
   * library builds a new instance and fills it through dynamicMethod, throwing
   * InvalidProtocolBufferException on malformed input.
   */
  public static GetTeamTrackStatusRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamTrackStatusRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamTrackStatusRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamTrackStatusRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamTrackStatusRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamTrackStatusRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * share one stream.
   */
  public static GetTeamTrackStatusRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamTrackStatusRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamTrackStatusRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamTrackStatusRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast holds because NEW_BUILDER in dynamicMethod returns this Builder class.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetTeamTrackStatusRsp prototype) {
    // Starts from the default and merges the prototype, so only the prototype's non-zero and
    // non-empty fields are copied over the defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The Builder owns a working instance; each setter and clear calls copyOnWrite first, so a
   * message already built from this Builder is never changed afterwards.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetTeamTrackStatusRsp, Builder> implements
      GetTeamTrackStatusRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetTeamTrackStatusRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @java.lang.Override
    public int getCode() {
      // Reads go straight to the working instance without copying, since they change nothing.
      return instance.getCode();
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        java.lang.String value) {
      copyOnWrite();
      // Null is rejected inside the instance setter with NullPointerException, after copyOnWrite
      // has already run.
      instance.setMsg(value);
      return this;
    }
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws IllegalArgumentException from the instance setter and leaves msg
      // unchanged.
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <pre>
     * 是否打开过
     * </pre>
     *
     * <code>int32 hasOpen = 3;</code>
     */
    @java.lang.Override
    public int getHasOpen() {
      return instance.getHasOpen();
    }
    /**
     * <pre>
     * 是否打开过
     * </pre>
     *
     * <code>int32 hasOpen = 3;</code>
     */
    public Builder setHasOpen(int value) {
      copyOnWrite();
      instance.setHasOpen(value);
      return this;
    }
    /**
     * <pre>
     * 是否打开过
     * </pre>
     *
     * <code>int32 hasOpen = 3;</code>
     */
    public Builder clearHasOpen() {
      copyOnWrite();
      instance.clearHasOpen();
      return this;
    }

    /**
     * <pre>
     * 团队是否有人打开过
     * </pre>
     *
     * <code>int32 teamHadOpen = 4;</code>
     */
    @java.lang.Override
    public int getTeamHadOpen() {
      return instance.getTeamHadOpen();
    }
    /**
     * <pre>
     * 团队是否有人打开过
     * </pre>
     *
     * <code>int32 teamHadOpen = 4;</code>
     */
    public Builder setTeamHadOpen(int value) {
      copyOnWrite();
      instance.setTeamHadOpen(value);
      return this;
    }
    /**
     * <pre>
     * 团队是否有人打开过
     * </pre>
     *
     * <code>int32 teamHadOpen = 4;</code>
     */
    public Builder clearTeamHadOpen() {
      copyOnWrite();
      instance.clearTeamHadOpen();
      return this;
    }

    /**
     * <pre>
     * 文案
     * </pre>
     *
     * <code>string trackDesc = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getTrackDesc() {
      return instance.getTrackDesc();
    }
    /**
     * <pre>
     * 文案
     * </pre>
     *
     * <code>string trackDesc = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTrackDescBytes() {
      return instance.getTrackDescBytes();
    }
    /**
     * <pre>
     * 文案
     * </pre>
     *
     * <code>string trackDesc = 5;</code>
     */
    public Builder setTrackDesc(
        java.lang.String value) {
      copyOnWrite();
      instance.setTrackDesc(value);
      return this;
    }
    /**
     * <pre>
     * 文案
     * </pre>
     *
     * <code>string trackDesc = 5;</code>
     */
    public Builder clearTrackDesc() {
      copyOnWrite();
      instance.clearTrackDesc();
      return this;
    }
    /**
     * <pre>
     * 文案
     * </pre>
     *
     * <code>string trackDesc = 5;</code>
     */
    public Builder setTrackDescBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTrackDescBytes(value);
      return this;
    }

    /**
     * <code>int32 num = 6;</code>
     */
    @java.lang.Override
    public int getNum() {
      return instance.getNum();
    }
    /**
     * <code>int32 num = 6;</code>
     */
    public Builder setNum(int value) {
      copyOnWrite();
      instance.setNum(value);
      return this;
    }
    /**
     * <code>int32 num = 6;</code>
     */
    public Builder clearNum() {
      copyOnWrite();
      instance.clearNum();
      return this;
    }

  }
  /**
   * Single entry point the library calls for per-type operations: creating instances and builders,
   * merging, parsing, and fetching the default or the parser.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.GetTeamTrackStatusRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      // Returned builders start from DEFAULT_INSTANCE, as the Builder constructor passes it to the
      // superclass.
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the other message; the visitor picks each result value from
        // the presence flags, which mean non-zero for ints and non-empty for strings, so a merge
        // copies only fields set in other.
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.GetTeamTrackStatusRsp other = (com.ai.marki.protobuf.GetTeamTrackStatusRsp) arg1;
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        hasOpen_ = visitor.visitInt(hasOpen_ != 0, hasOpen_,
            other.hasOpen_ != 0, other.hasOpen_);
        teamHadOpen_ = visitor.visitInt(teamHadOpen_ != 0, teamHadOpen_,
            other.teamHadOpen_ != 0, other.teamHadOpen_);
        trackDesc_ = visitor.visitString(!trackDesc_.isEmpty(), trackDesc_,
            !other.trackDesc_.isEmpty(), other.trackDesc_);
        num_ = visitor.visitInt(num_ != 0, num_,
            other.num_ != 0, other.num_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      // arg0 is the input stream and arg1 the extension registry; fields are read into this
      // instance until tag 0 marks the end of input.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and their data discarded; skipField returns false on
                // an end-group tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Each tag is the field number shifted left three bits plus the wire type, so 8 is
              // field 1 as a varint and 18 is field 2 as length-delimited; a field seen twice
              // keeps its last value.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8.
                java.lang.String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 24: {

                hasOpen_ = input.readInt32();
                break;
              }
              case 32: {

                teamHadOpen_ = input.readInt32();
                break;
              }
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();

                trackDesc_ = s;
                break;
              }
              case 48: {

                num_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped in
          // RuntimeException with this partly filled message attached for the caller to inspect.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O errors are first turned into InvalidProtocolBufferException, so callers see
          // one exception type carrying the partial message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is tested again inside the lock so
        // concurrent first callers create only one parser.
        if (PARSER == null) {    synchronized (GetTeamTrackStatusRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    // Only MERGE_FROM_STREAM reaches this line, because every other case returns or throws.
    return DEFAULT_INSTANCE;
  }


  private static final com.ai.marki.protobuf.GetTeamTrackStatusRsp DEFAULT_INSTANCE;
  static {
    // Created once at class load and made immutable, so it can be shared as the prototype for
    // parsing and builders.
    DEFAULT_INSTANCE = new GetTeamTrackStatusRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.GetTeamTrackStatusRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetTeamTrackStatusRsp> PARSER;

  public static com.google.protobuf.Parser<GetTeamTrackStatusRsp> parser() {
    // Goes through the default instance, which reaches GET_PARSER in dynamicMethod and so the
    // lazily created shared parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
