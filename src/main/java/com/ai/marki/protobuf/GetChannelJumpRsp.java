package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code GetChannelJumpRsp}
 */
public  final class GetChannelJumpRsp extends
    GeneratedMessageLite<GetChannelJumpRsp, GetChannelJumpRsp.Builder> implements
    GetChannelJumpRspOrBuilder {
  /**
   * All three strings start empty rather than null, so the isEmpty checks in writeTo,
   * getSerializedSize and the merge visitor never meet null. code starts at 0.
   */
  private GetChannelJumpRsp() {
    msg_ = "";
    jumpURL_ = "";
    materialId_ = "";
  }
  /**
   * <code>int32 code = 1;</code>
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @Override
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

  /**
   * <code>string msg = 2;</code>
   */
  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  @Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // A new ByteString is encoded from the string on every call; the UTF-8 form is not cached.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    // A null value throws NullPointerException; to reset the field to empty, clear it instead.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's value, the empty string, which writeTo then leaves out.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected here, so msg_ always holds decodable text,
    // matching what readStringRequireUtf8 accepts on parse.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  /**
   * <code>string jumpURL = 3;</code>
   */
  public static final int JUMPURL_FIELD_NUMBER = 3;
  private String jumpURL_;
  /**
   * <code>string jumpURL = 3;</code>
   * @return The jumpURL.
   */
  @Override
  public String getJumpURL() {
    return jumpURL_;
  }
  /**
   * <code>string jumpURL = 3;</code>
   * @return The bytes for jumpURL.
   */
  @Override
  public com.google.protobuf.ByteString
      getJumpURLBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(jumpURL_);
  }
  /**
   * <code>string jumpURL = 3;</code>
   * @param value The jumpURL to set.
   */
  private void setJumpURL(
      String value) {
    Objects.requireNonNull(value);
    
    jumpURL_ = value;
  }
  /**
   * <code>string jumpURL = 3;</code>
   */
  private void clearJumpURL() {
    
    jumpURL_ = getDefaultInstance().getJumpURL();
  }
  /**
   * <code>string jumpURL = 3;</code>
   * @param value The bytes for jumpURL to set.
   */
  private void setJumpURLBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    jumpURL_ = value.toStringUtf8();
  }

  /**
   * <code>string materialId = 4;</code>
   */
  public static final int MATERIALID_FIELD_NUMBER = 4;
  private String materialId_;
  /**
   * <code>string materialId = 4;</code>
   * @return The materialId.
   */
  @Override
  public String getMaterialId() {
    return materialId_;
  }
  /**
   * <code>string materialId = 4;</code>
   * @return The bytes for materialId.
   */
  @Override
  public com.google.protobuf.ByteString
      getMaterialIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(materialId_);
  }
  /**
   * <code>string materialId = 4;</code>
   * @param value The materialId to set.
   */
  private void setMaterialId(
      String value) {
    Objects.requireNonNull(value);
    
    materialId_ = value;
  }
  /**
   * <code>string materialId = 4;</code>
   */
  private void clearMaterialId() {
    
    materialId_ = getDefaultInstance().getMaterialId();
  }
  /**
   * <code>string materialId = 4;</code>
   * @param value The bytes for materialId to set.
   */
  private void setMaterialIdBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    materialId_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 defaults are not written: a code of 0 or an empty string produces no bytes, and
    // parsing reads them back as the same defaults. Fields are written in field-number order.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (!jumpURL_.isEmpty()) {
      output.writeString(3, getJumpURL());
    }
    if (!materialId_.isEmpty()) {
      output.writeString(4, getMaterialId());
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached after the first call, with -1 meaning not yet computed. This holds only
    // because a built message is not changed afterwards, since Builder setters copy first.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: code 1 takes 2 bytes (tag, value). A negative code takes 11, because negative int32
    // values are sign-extended to a 10-byte varint. msg "ok" takes 4 (tag, length, two bytes), so
    // code 1 plus msg "ok" is 6.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (!jumpURL_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getJumpURL());
    }
    if (!materialId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getMaterialId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetChannelJumpRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each overload parses into a new instance based on DEFAULT_INSTANCE; malformed input throws
    // InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetChannelJumpRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetChannelJumpRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetChannelJumpRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetChannelJumpRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetChannelJumpRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetChannelJumpRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, so several messages can be read one after another from
    // the same stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetChannelJumpRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetChannelJumpRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetChannelJumpRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetChannelJumpRsp prototype) {
    // Fields that are 0 or empty in prototype are not copied and keep the builder's defaults, so
    // the result still equals prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetChannelJumpRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          GetChannelJumpRsp, Builder> implements
      GetChannelJumpRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetChannelJumpRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // copyOnWrite gives this builder its own instance before changing it, so messages already
      // built from it stay unchanged.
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
    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @Override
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
     * <code>string jumpURL = 3;</code>
     * @return The jumpURL.
     */
    @Override
    public String getJumpURL() {
      return instance.getJumpURL();
    }
    /**
     * <code>string jumpURL = 3;</code>
     * @return The bytes for jumpURL.
     */
    @Override
    public com.google.protobuf.ByteString
        getJumpURLBytes() {
      return instance.getJumpURLBytes();
    }
    /**
     * <code>string jumpURL = 3;</code>
     * @param value The jumpURL to set.
     * @return This builder for chaining.
     */
    public Builder setJumpURL(
        String value) {
      copyOnWrite();
      instance.setJumpURL(value);
      return this;
    }
    /**
     * <code>string jumpURL = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearJumpURL() {
      copyOnWrite();
      instance.clearJumpURL();
      return this;
    }
    /**
     * <code>string jumpURL = 3;</code>
     * @param value The bytes for jumpURL to set.
     * @return This builder for chaining.
     */
    public Builder setJumpURLBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setJumpURLBytes(value);
      return this;
    }

    /**
     * <code>string materialId = 4;</code>
     * @return The materialId.
     */
    @Override
    public String getMaterialId() {
      return instance.getMaterialId();
    }
    /**
     * <code>string materialId = 4;</code>
     * @return The bytes for materialId.
     */
    @Override
    public com.google.protobuf.ByteString
        getMaterialIdBytes() {
      return instance.getMaterialIdBytes();
    }
    /**
     * <code>string materialId = 4;</code>
     * @param value The materialId to set.
     * @return This builder for chaining.
     */
    public Builder setMaterialId(
        String value) {
      copyOnWrite();
      instance.setMaterialId(value);
      return this;
    }
    /**
     * <code>string materialId = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaterialId() {
      copyOnWrite();
      instance.clearMaterialId();
      return this;
    }
    /**
     * <code>string materialId = 4;</code>
     * @param value The bytes for materialId to set.
     * @return This builder for chaining.
     */
    public Builder setMaterialIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMaterialIdBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetChannelJumpRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result means initialized; with no required fields this message always is.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or map fields, so nothing needs freezing.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetChannelJumpRsp other = (GetChannelJumpRsp) arg1;
        // For each field the visitor is told whether each side is non-default. When merging, a
        // non-default value in other replaces this one, and a 0 or empty value in other never
        // clears it.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        jumpURL_ = visitor.visitString(!jumpURL_.isEmpty(), jumpURL_,
            !other.jumpURL_.isEmpty(), other.jumpURL_);
        materialId_ = visitor.visitString(!materialId_.isEmpty(), materialId_,
            !other.materialId_.isEmpty(), other.materialId_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          // Only scalar fields, so nothing more to merge.
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // A tag is field number times 8 plus wire type. 8 is field 1 as a varint; 18, 26 and
              // 34 are fields 2, 3 and 4 as length-delimited values (2*8+2, 3*8+2, 4*8+2).
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 fails the parse here instead of being stored.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                jumpURL_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                materialId_ = input.readStringRequireUtf8();
                break;
              }
              // Unknown fields are skipped and not kept, so writeTo will not write them again.
              // skipField returns false on an end-group tag, which also stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped; the
            // partly filled message is attached to the cause.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A stream merge falls through to here. The parsed values live in this instance, not in
        // the default instance that is returned.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the parser is created once and other
        // threads see it fully built.
        com.google.protobuf.Parser<GetChannelJumpRsp> parser = PARSER;
        if (parser == null) {
          synchronized (GetChannelJumpRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetChannelJumpRsp>(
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


  private static final GetChannelJumpRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetChannelJumpRsp();
    // The shared default instance is frozen; the clear methods and newBuilder read from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetChannelJumpRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetChannelJumpRsp> PARSER;

  public static com.google.protobuf.Parser<GetChannelJumpRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
