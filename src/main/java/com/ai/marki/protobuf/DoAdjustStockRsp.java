/*
 * Holds a two-field protobuf-lite message, an int32 code (field 1) and a string msg (field 2), and
 * converts it to and from the wire format. Instances are changed only through the nested Builder,
 * which calls copyOnWrite and then the private setters on its own instance, while readers use the
 * getters shared through the OrBuilder interface. Serialization goes through writeTo and the
 * memoized getSerializedSize. Every parse and builder entry point starts from the immutable
 * DEFAULT_INSTANCE, and the library's requests are dispatched through dynamicMethod.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code DoAdjustStockRsp}
 */
public final class DoAdjustStockRsp extends
    com.google.protobuf.GeneratedMessageLite<
            DoAdjustStockRsp, DoAdjustStockRsp.Builder> implements
    // @@protoc_insertion_point(message_implements:DoAdjustStockRsp)
    DoAdjustStockRspOrBuilder {
  private DoAdjustStockRsp() {
    // msg_ starts as the empty string rather than null, so the isEmpty checks in writeTo,
    // getSerializedSize and the merge visitor never see null.
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the "absent" value, so a code of 0 is never written to the wire.
   */
  private int code_;
  /**
   * <pre>
   *返回码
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
   *返回码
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
   *返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {

    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private java.lang.String msg_;
  /**
   * <pre>
   *返回码文本描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  @java.lang.Override
  public java.lang.String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   *返回码文本描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Builds a new UTF-8 ByteString from msg_ on every call; nothing is cached between calls.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   *返回码文本描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      java.lang.String value) {
    // A null argument throws NullPointerException here, which keeps msg_ non-null; clearMsg is the
    // way to reset the field.
    Objects.requireNonNull(value);
  
    msg_ = value;
  }
  /**
   * <pre>
   *返回码文本描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's value, which is the empty string set in the constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   *返回码文本描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before decoding, so msg_ only ever holds a
    // string decoded from well-formed input.
    AbstractMessageLite.checkByteStringIsUtf8(value);

    msg_ = value.toStringUtf8();
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields holding default values (code 0, empty msg) are skipped, so an all-default message
    // serializes to zero bytes.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 marks the size as not yet computed, and once it is stored later calls return
    // it without recomputing. For code 5 and an empty msg the size is 2: one tag byte plus one
    // varint byte. A negative code is sign-extended to a 10-byte varint, giving 11.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.DoAdjustStockRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype and throws
    // InvalidProtocolBufferException when the input is malformed.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.DoAdjustStockRsp parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.DoAdjustStockRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.DoAdjustStockRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.DoAdjustStockRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.DoAdjustStockRsp parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.DoAdjustStockRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, so several messages can be read one after another from a
    // single stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.DoAdjustStockRsp parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.DoAdjustStockRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.DoAdjustStockRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A new builder starts from the immutable default, so it holds code 0 and an empty msg until
    // set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.DoAdjustStockRsp prototype) {
    // Non-default fields of the prototype overwrite the fresh builder's defaults through the VISIT
    // merge below.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code DoAdjustStockRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
                com.ai.marki.protobuf.DoAdjustStockRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:DoAdjustStockRsp)
      com.ai.marki.protobuf.DoAdjustStockRspOrBuilder {
    // Construct using com.ai.marki.protobuf.DoAdjustStockRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *返回码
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
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // copyOnWrite must run before the private setter so that a message already built from this
      // builder is not changed afterwards.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     *返回码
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
     *返回码文本描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     *返回码文本描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     *返回码文本描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsg(
        java.lang.String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <pre>
     *返回码文本描述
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
     *返回码文本描述
     * </pre>
     *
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

    // @@protoc_insertion_point(builder_scope:DoAdjustStockRsp)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with default fields, used as the object that builders and stream
        // parsing write into.
        return new com.ai.marki.protobuf.DoAdjustStockRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing here because both fields hold immutable values.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        com.ai.marki.protobuf.DoAdjustStockRsp other = (com.ai.marki.protobuf.DoAdjustStockRsp) arg1;
        // During a merge each field takes the other message's value only when that value is
        // non-default. Example: this code 3 and other code 0 keeps 3, while other code 7 gives 7;
        // msg follows the same rule using emptiness.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          // only scalar fields, nothing further to merge
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag packs field number and wire type as (number << 3) | type: 8 is field 1 as a
            // varint, 18 is field 2 as length-delimited, and 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // A repeated tag overwrites the earlier value, so the last occurrence wins;
                // invalid UTF-8 throws here.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave as unchecked exceptions carrying the partly filled message, and
          // plain I/O errors are first wrapped as InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a stream merge completes, control falls through to here and the call returns
        // DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.ai.marki.protobuf.DoAdjustStockRsp> parser = PARSER;
        // Double-checked locking on the volatile PARSER creates the shared parser at most once,
        // even when threads race on the first call.
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.DoAdjustStockRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.DoAdjustStockRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Any MethodToInvoke that the switch does not handle ends here.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:DoAdjustStockRsp)
  private static final com.ai.marki.protobuf.DoAdjustStockRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DoAdjustStockRsp();
    // The default instance is frozen once at class load; getDefaultInstance, clearMsg, newBuilder
    // and every parse rely on it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.DoAdjustStockRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DoAdjustStockRsp> PARSER;

  public static com.google.protobuf.Parser<DoAdjustStockRsp> parser() {
    // Returns the parser that the GET_PARSER case creates lazily and then reuses.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
