/*
 * Holds a two-field protobuf lite message, an int32 code (field 1) and a string msg (field 2), and
 * converts it to and from the wire format. Every setter on the message is private, so changes go
 * through Builder, which calls copyOnWrite and then the private setter on its own instance. The
 * static parse methods pass DEFAULT_INSTANCE to the runtime, which fills a fresh instance through
 * the MERGE_FROM_STREAM branch of dynamicMethod. Serialization skips any field that holds its
 * default value (0 or empty), and the computed size is cached in memoizedSerializedSize.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code SetActivateQRCodeRsp}
 */
public final class SetActivateQRCodeRsp extends
    com.google.protobuf.GeneratedMessageLite<
        SetActivateQRCodeRsp, SetActivateQRCodeRsp.Builder> implements
    SetActivateQRCodeRspOrBuilder {
  private SetActivateQRCodeRsp() {
    // msg_ starts as the empty string rather than null, because writeTo, getSerializedSize and
    // VISIT call isEmpty on it without a null check.
    msg_ = "";
  }

  /**
   * Field number 1 with the varint wire type gives tag 8 ((1 << 3) | 0), the value matched in
   * MERGE_FROM_STREAM.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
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
   * Field number 2 with the length-delimited wire type gives tag 18 ((2 << 3) | 2).
   */
  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // msg_ is encoded as UTF-8 on every call; the bytes are not cached.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Null is rejected; to unset the field, call clearMsg, which restores the empty string.
    if (value == null) { throw new NullPointerException(); }
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // A ByteString that is not valid UTF-8 is rejected before decoding, so msg_ only ever receives
    // well-formed text.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // A code of 0 is not written, so a reader cannot tell 0 from an absent field; both parse back
    // as 0.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. After the first call, the cached value is
    // returned without reading the fields, so the fields must not change afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example, code = 5 and msg = "ok" take 2 bytes (tag plus one varint byte) and 4 bytes
    // (tag, length and two characters), 6 in all. A negative code such as -1 is sign-extended to a
    // 10-byte varint, 11 bytes with its tag.
    if (code_ != 0) {
      size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getMsg());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload hands DEFAULT_INSTANCE to the runtime as the prototype and throws
   * InvalidProtocolBufferException on malformed input. The registry variants pass the registry
   * through to MERGE_FROM_STREAM.
   */
  public static SetActivateQRCodeRsp parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (SetActivateQRCodeRsp) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SetActivateQRCodeRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (SetActivateQRCodeRsp) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetActivateQRCodeRsp parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (SetActivateQRCodeRsp) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SetActivateQRCodeRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (SetActivateQRCodeRsp) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetActivateQRCodeRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return (SetActivateQRCodeRsp) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SetActivateQRCodeRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (SetActivateQRCodeRsp) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetActivateQRCodeRsp parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return (SetActivateQRCodeRsp) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SetActivateQRCodeRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (SetActivateQRCodeRsp) com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then only that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static SetActivateQRCodeRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return (SetActivateQRCodeRsp) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SetActivateQRCodeRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (SetActivateQRCodeRsp) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SetActivateQRCodeRsp prototype) {
    // Copies the prototype's non-default fields onto the fresh builder through the VISIT merge; a
    // prototype with code 0 leaves the builder's code at 0.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code SetActivateQRCodeRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SetActivateQRCodeRsp, Builder> implements
      SetActivateQRCodeRspOrBuilder {
    // Construct using SetActivateQRCodeRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite must run first: if build() has already returned the current instance, that
      // instance is copied so the returned message does not change.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

  }
  /**
   * Single hook the lite runtime calls for per-type work: creating instances and builders,
   * comparing or merging through VISIT, parsing, and returning the default instance or parser.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SetActivateQRCodeRsp();
      }
      case IS_INITIALIZED: {
        // Any non-null result means initialized; with no required fields, the message always
        // passes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing because the message has only an int and a string.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // VISIT serves both equality checks and merges. A field counts as present when it is
        // non-zero or non-empty, so in a merge only the non-default values of other replace this
        // instance's values.
        Visitor visitor = (Visitor) arg0;
        SetActivateQRCodeRsp other = (SetActivateQRCodeRsp) arg1;
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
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
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields, and fields 1 or 2 sent with an unexpected wire type, are skipped
                // and dropped. skipField returns false on an end-group tag, which also stops
                // parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // If the field repeats, the last value read wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod cannot declare checked exceptions, so errors travel inside a
          // RuntimeException together with the partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Also reached by fall-through when MERGE_FROM_STREAM finishes without error, which is why
      // the method suppresses fallthrough warnings; the parsed values stay on this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking with the volatile PARSER creates at most one parser, and any
        // thread that sees a non-null value sees a fully built one.
        if (PARSER == null) {    synchronized (SetActivateQRCodeRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final SetActivateQRCodeRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SetActivateQRCodeRsp();
    // The shared default is frozen before any caller can reach it; all builders and all parsing
    // start from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SetActivateQRCodeRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SetActivateQRCodeRsp> PARSER;

  public static com.google.protobuf.Parser<SetActivateQRCodeRsp> parser() {
    // Goes through GET_PARSER, so the parser is created lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
