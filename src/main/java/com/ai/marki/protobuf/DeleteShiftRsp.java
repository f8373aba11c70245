/*
 * Holds a reply made of an integer code and a text message as a protocol buffers lite message, and
 * converts it to and from the wire format. Outside code changes fields only through Builder, whose
 * setters call copyOnWrite before reaching the private setters, so built messages and the shared
 * DEFAULT_INSTANCE keep their values. msg_ is held as a Java String that is never null, and it is
 * converted to and from UTF-8 only at the edges: getMsgBytes, setMsgBytes, parsing and writing.
 * Serialization skips a zero code and an empty message; the MERGE_FROM_STREAM case of
 * dynamicMethod fills a fresh instance tag by tag.
 */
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
 * Protobuf type {@code DeleteShiftRsp}
 */
public  final class DeleteShiftRsp extends
    GeneratedMessageLite<DeleteShiftRsp, DeleteShiftRsp.Builder> implements
    DeleteShiftRspOrBuilder {
  private DeleteShiftRsp() {
    // msg_ starts empty, so getMsg and the isEmpty checks in writeTo and getSerializedSize never
    // meet null.
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is the default and is never written, so a code of 0 and an absent code read back the
   * same.
   */
  private int code_;
  /**
   * <pre>
   * 错误码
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
   * 错误码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <pre>
   * 错误码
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
   * 具体错误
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
   * 具体错误
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes msg_ as UTF-8 into a new ByteString on every call.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   * 具体错误
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Null is rejected with NullPointerException, which keeps msg_ non-null.
    Objects.requireNonNull(value);
  
    msg_ = value;
  }
  /**
   * <pre>
   * 具体错误
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's message, the empty string set in the constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   * 具体错误
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before decoding,
    // so the stored String converts back to the same bytes.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (code_ != 0) {
      // int32 is written as a sign-extended varint, so a negative code takes 10 bytes.
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; the cached value is reused on later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // computeStringSize counts UTF-8 bytes plus the tag and length prefix. Example: code 1 gives
      // 1 tag byte plus 1 value byte, 2 in all; msg "ok" gives 1 tag plus 1 length plus 2
      // characters, 4 in all; total 6.
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the type to build;
   * malformed bytes raise InvalidProtocolBufferException.
   */
  public static DeleteShiftRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteShiftRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteShiftRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteShiftRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteShiftRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteShiftRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteShiftRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, then exactly that many bytes as one message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteShiftRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteShiftRsp parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteShiftRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts over the shared default, which copyOnWrite copies before the first
    // change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DeleteShiftRsp prototype) {
    // Copies the prototype's nonzero code and non-empty message through the VISIT case below.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code DeleteShiftRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DeleteShiftRsp, Builder> implements
      DeleteShiftRspOrBuilder {
    // Construct using com.ai.marki.protobuf.DeleteShiftRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 错误码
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
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite must run before the private setter, or the change would land in an instance
      // already handed out by build or in the shared default.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {  copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     * 具体错误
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
     * 具体错误
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
  public ByteString
        getMsgBytes() {
      // Delegates to the wrapped instance, so each call allocates a fresh byte copy.
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     * 具体错误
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
     * 具体错误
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
     * 具体错误
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      // The UTF-8 check happens in the instance setter, after the copy is made.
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
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh writable instance, used as the target for parsing and for builder copies.
        return new DeleteShiftRsp();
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
        DeleteShiftRsp other = (DeleteShiftRsp) arg1;
        // "Present" means a nonzero code or a non-empty message; under a merge, other's present
        // values replace these and absent ones leave them as they are.
        code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left 3 bits, ORed with the wire type; 0 signals
            // end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 8 is (1 << 3) | 0, field 1 as varint; 18 below is (2 << 3) | 2, field 2 as
              // length-delimited.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 fails the parse here, which matches the check in setMsgBytes.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so parse errors travel wrapped,
            // carrying this partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily with double-checked locking on the volatile PARSER.
        if (PARSER == null) {         synchronized (DeleteShiftRsp.class) {
                      if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<DeleteShiftRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
    // Reached only when MERGE_FROM_STREAM breaks out of the switch.
    return DEFAULT_INSTANCE;
  }

  private static final DeleteShiftRsp DEFAULT_INSTANCE;
  static {
    // Class initialization creates the default instance and freezes it before any caller can
    // obtain it.
    DEFAULT_INSTANCE = new DeleteShiftRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DeleteShiftRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DeleteShiftRsp> PARSER;

  public static Parser<DeleteShiftRsp> parser() {
    // Resolves through getParserForType, which ends up in the GET_PARSER case above.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
