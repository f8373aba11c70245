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
 * Response message with four proto3 scalar fields. A zero int or empty string counts as unset and
 * is never written, so a reader cannot tell an explicit 0 or "" from an absent field. Callers
 * change fields only through Builder.
 */
public final class ExportTeamPointRsp extends
        GeneratedMessageLite<ExportTeamPointRsp,
                             ExportTeamPointRsp.Builder> implements
        ExportTeamPointRspOrBuilder {
  /**
   * Both strings start non-null because writeTo, getSerializedSize and VISIT call isEmpty() on
   * them without a null check.
   */
  private ExportTeamPointRsp() {
    msg_ = "";
    exportCode_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <pre>
   * 返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   * @return The code.
   */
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
   * @param value The code to set.
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <pre>
   * 返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <pre>
   * 错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   * 错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @java.lang.Override
  public ByteString
      getMsgBytes() {
    // Encodes to UTF-8 on every call, so each call returns a new ByteString.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   * 错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    // Null is rejected so msg_ stays non-null for the isEmpty() checks in writeTo and
    // getSerializedSize.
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
    
    // Resets to the default instance's value, so a cleared field is skipped by writeTo.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   * 错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 throws here instead of being stored, so the value written later is the same
    // text that was passed in.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int EXPORTCODE_FIELD_NUMBER = 3;
  private String exportCode_;
  /**
   * <code>string exportCode = 3;</code>
   * @return The exportCode.
   */
  @java.lang.Override
  public String getExportCode() {
    return exportCode_;
  }
  /**
   * <code>string exportCode = 3;</code>
   * @return The bytes for exportCode.
   */
  @java.lang.Override
  public ByteString
      getExportCodeBytes() {
    return ByteString.copyFromUtf8(exportCode_);
  }
  /**
   * <code>string exportCode = 3;</code>
   * @param value The exportCode to set.
   */
  private void setExportCode(
      String value) {
    // Null is rejected so exportCode_ stays non-null for the isEmpty() checks.
    Objects.requireNonNull(value);
    
    exportCode_ = value;
  }
  /**
   * <code>string exportCode = 3;</code>
   */
  private void clearExportCode() {
    
    exportCode_ = getDefaultInstance().getExportCode();
  }
  /**
   * <code>string exportCode = 3;</code>
   * @param value The bytes for exportCode to set.
   */
  private void setExportCodeBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 throws instead of being stored.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    exportCode_ = value.toStringUtf8();
    
  }

  public static final int CODENUM_FIELD_NUMBER = 4;
  private int codeNum_;
  /**
   * <code>int32 codeNum = 4;</code>
   * @return The codeNum.
   */
  @java.lang.Override
  public int getCodeNum() {
    return codeNum_;
  }
  /**
   * <code>int32 codeNum = 4;</code>
   * @param value The codeNum to set.
   */
  private void setCodeNum(int value) {
    
    codeNum_ = value;
  }
  /**
   * <code>int32 codeNum = 4;</code>
   */
  private void clearCodeNum() {
    
    codeNum_ = 0;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, and default values are omitted.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (!exportCode_.isEmpty()) {
      output.writeString(3, getExportCode());
    }
    if (codeNum_ != 0) {
      output.writeInt32(4, codeNum_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The cached size stays correct only because the
    // Builder copies before each change, so a message that has been sized is not changed
    // afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: with code=5, msg="ok" and both others at their defaults, code takes 2 bytes (tag,
    // varint) and msg takes 4 bytes (tag, length, 2 bytes), 6 in all. A negative int32 is written
    // as a 10-byte varint, so code=-1 alone takes 11 bytes.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (!exportCode_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getExportCode());
    }
    if (codeNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, codeNum_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ExportTeamPointRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExportTeamPointRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExportTeamPointRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExportTeamPointRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExportTeamPointRsp parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExportTeamPointRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExportTeamPointRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ExportTeamPointRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExportTeamPointRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExportTeamPointRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builder starts from a copy of the immutable default instance.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExportTeamPointRsp prototype) {
    // Only the prototype's non-zero and non-empty fields are copied over. Fields left at their
    // defaults in the prototype stay at their defaults in the builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ExportTeamPointRsp, Builder> implements
      ExportTeamPointRspOrBuilder {
    // Construct using com.ai.marki.protobuf.ExportTeamPointRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // Copies before mutating, so a message already returned by build() does not change on later
      // builder calls.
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
     * @return This builder for chaining.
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
     * @return The msg.
     */
    @java.lang.Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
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
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return This builder for chaining.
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
     * @param value The bytes for msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>string exportCode = 3;</code>
     * @return The exportCode.
     */
    @java.lang.Override
    public String getExportCode() {
      return instance.getExportCode();
    }
    /**
     * <code>string exportCode = 3;</code>
     * @return The bytes for exportCode.
     */
    @java.lang.Override
    public ByteString
        getExportCodeBytes() {
      return instance.getExportCodeBytes();
    }
    /**
     * <code>string exportCode = 3;</code>
     * @param value The exportCode to set.
     * @return This builder for chaining.
     */
    public Builder setExportCode(
        String value) {
      copyOnWrite();
      instance.setExportCode(value);
      return this;
    }
    /**
     * <code>string exportCode = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearExportCode() {
      copyOnWrite();
      instance.clearExportCode();
      return this;
    }
    /**
     * <code>string exportCode = 3;</code>
     * @param value The bytes for exportCode to set.
     * @return This builder for chaining.
     */
    public Builder setExportCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setExportCodeBytes(value);
      return this;
    }

    /**
     * <code>int32 codeNum = 4;</code>
     * @return The codeNum.
     */
    @java.lang.Override
    public int getCodeNum() {
      return instance.getCodeNum();
    }
    /**
     * <code>int32 codeNum = 4;</code>
     * @param value The codeNum to set.
     * @return This builder for chaining.
     */
    public Builder setCodeNum(int value) {
      copyOnWrite();
      instance.setCodeNum(value);
      return this;
    }
    /**
     * <code>int32 codeNum = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCodeNum() {
      copyOnWrite();
      instance.clearCodeNum();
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
        return new ExportTeamPointRsp();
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
        ExportTeamPointRsp other = (ExportTeamPointRsp) arg1;
        // With the merge visitor, a field takes other's value only when that value is non-zero or
        // non-empty. A default in other never clears a value already set here.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        exportCode_ = visitor.visitString(!exportCode_.isEmpty(), exportCode_,
            !other.exportCode_.isEmpty(), other.exportCode_);
        codeNum_ = visitor.visitInt(codeNum_ != 0, codeNum_,
            other.codeNum_ != 0, other.codeNum_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          // Scalar fields only; nothing else to merge.
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // readTag returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // A tag is (field number << 3) | wire type. 8 = field 1 varint, 18 = field 2
              // length-delimited, 26 = field 3 length-delimited, 32 = field 4 varint. If a field
              // repeats in the stream, the last value wins.
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 here fails the parse instead of producing a damaged string.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                exportCode_ = input.readStringRequireUtf8();
                break;
              }
              case 32: {
                codeNum_ = input.readInt32();
                break;
              }
              default: {
                // Unknown fields are skipped and not kept. A false return (an end-group tag) stops
                // parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The fields read so far are attached to the exception as the unfinished message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // A plain IOException is converted to InvalidProtocolBufferException, so callers see one
          // exception type with the partial message attached.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A successful stream merge falls through to here. The parsed data lives in this instance,
        // and the return value is not the result.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation. The local copy avoids a second volatile read once the
        // parser exists.
        com.google.protobuf.Parser<ExportTeamPointRsp> parser = PARSER;
        if (parser == null) {
          synchronized (ExportTeamPointRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ExportTeamPointRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached only for a method kind that no case handles.
    throw new UnsupportedOperationException();
  }


  private static final ExportTeamPointRsp DEFAULT_INSTANCE;
  static {
    // Built once at class load and made immutable. newBuilder, the parse methods and the clear
    // methods all read it.
    ExportTeamPointRsp defaultInstance = new ExportTeamPointRsp();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ExportTeamPointRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile is needed for the double-checked creation in GET_PARSER, so other threads never see a
   * partly built parser.
   */
  private static volatile Parser<ExportTeamPointRsp> PARSER;

  public static Parser<ExportTeamPointRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
