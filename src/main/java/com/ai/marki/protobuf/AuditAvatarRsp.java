/*
 * Holds a response with an integer code and a text message, and converts it to and from the
 * protocol buffer wire format on top of GeneratedMessageLite. Callers build a value through
 * Builder, whose setters first give the builder its own copy and then call the private setters
 * here. writeTo and getSerializedSize emit only the fields that differ from their defaults. The
 * static parseFrom methods hand DEFAULT_INSTANCE to the library, which calls dynamicMethod to
 * create a fresh instance and fill it from the stream. The immutable DEFAULT_INSTANCE is shared by
 * builders, parsers and clearMsg.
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
import java.io.InputStream;
import java.util.Objects;

public final class AuditAvatarRsp extends
    GeneratedMessageLite<AuditAvatarRsp, AuditAvatarRsp.Builder> implements
    AuditAvatarRspOrBuilder {
  /**
   * Starts msg_ at the empty string so the getters, writeTo and the isEmpty checks never meet
   * null; code_ starts at 0 by Java default.
   */
  private AuditAvatarRsp() {
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <pre>
   * 错误编码，0是统正确
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  @Override
  public int getCode() {
    return code_;
  }
  /**
   * <pre>
   * 错误编码，0是统正确
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    // Private, so only Builder reaches it, after copyOnWrite has given it its own instance. Any
    // int is accepted; 0 is the default and is then left out of the output.
    code_ = value;
  }
  /**
   * <pre>
   * 错误编码，0是统正确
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
   * 错误详情
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  @Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   * 错误详情
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes msg_ as UTF-8 into a new ByteString on every call, so repeated calls pay for the
    // conversion each time.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   * 错误详情
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Null is refused with a NullPointerException before the field changes, keeping the non-null
    // rule that writeTo relies on.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <pre>
   * 错误详情
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's message, which the constructor set to the empty string.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   * 错误详情
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Throws if the bytes are not valid UTF-8, so msg_ only holds text that round-trips through
    // getMsgBytes.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Zero is the default and is skipped, so a message with code 0 and an empty msg writes no
    // bytes at all; fields go out in number order.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; after the first call the cached size
    // is returned, which stays right only because a built message is no longer changed.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (code_ != 0) {
      // Tag plus varint: code 5 costs 1 + 1 = 2 bytes, while a negative code such as -1 is
      // sign-extended to a 10-byte varint and costs 11.
      size += CodedOutputStream
          .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // Tag, length prefix and UTF-8 bytes: msg "ok" costs 1 + 1 + 2 = 4 bytes, so code 5 with msg
      // "ok" totals 6.
      size += CodedOutputStream
          .computeStringSize(2, getMsg());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static AuditAvatarRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuditAvatarRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuditAvatarRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuditAvatarRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuditAvatarRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AuditAvatarRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuditAvatarRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length first and then exactly that many bytes, so several messages can be
    // read one after another from the same stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AuditAvatarRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuditAvatarRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AuditAvatarRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AuditAvatarRsp prototype) {
    // Starts from the default and merges the prototype in, copying its non-default fields into the
    // builder's own instance.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code AuditAvatarRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AuditAvatarRsp, Builder> implements
      AuditAvatarRspOrBuilder {
    // Construct using com.ai.marki.protobuf.AuditAvatarRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 错误编码，0是统正确
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     * 错误编码，0是统正确
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite must come first: it copies the instance when it may already be shared with a
      // built message, so that message is not altered.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     * 错误编码，0是统正确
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
     * 错误详情
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     * 错误详情
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     * 错误详情
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <pre>
     * 错误详情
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
     * 错误详情
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single entry the library calls for each per-type operation; method picks the action and arg0
    // and arg1 carry its inputs.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AuditAvatarRsp();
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
        AuditAvatarRsp other = (AuditAvatarRsp) arg1;
        // The booleans tell the visitor which side holds a non-default value, so a merge replaces
        // a code or msg only with a set value from other.
        code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        MergeFromVisitor
            mergeFromVisitor = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag packs field number and wire type as number * 8 + type: 8 is field 1 as a
            // varint and 18 is field 2 as length-delimited data; 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are read past and dropped; skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                code_ = input.readInt32();
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                // A repeated occurrence of a field overwrites the earlier one, so the last value
                // in the stream wins.
                msg_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave as a RuntimeException that carries this partly filled message;
          // after a normal end the case falls through to the next one and returns
          // DEFAULT_INSTANCE.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds one shared parser lazily; the inner
        // check stops two threads that both saw null from each making one.
        if (PARSER == null) {
          synchronized (AuditAvatarRsp.class) {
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
  }


  private static final AuditAvatarRsp DEFAULT_INSTANCE;
  static {
    AuditAvatarRsp defaultInstance = new AuditAvatarRsp();
    DEFAULT_INSTANCE = defaultInstance;
    // Frozen before any caller can reach it, since parsers, builders and clearMsg all read from
    // it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AuditAvatarRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AuditAvatarRsp> PARSER;

  public static Parser<AuditAvatarRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
