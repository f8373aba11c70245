/*
 * Holds a response message with three fields and converts it to and from the protobuf wire format:
 * an int32 code (field 1), a UTF-8 string msg (field 2), and an int32 permission (field 3).
 * Callers cannot change an instance directly, because the private setters are reached through
 * Builder, which copies its instance before each change. The static parse methods pass
 * DEFAULT_INSTANCE to the library, which calls dynamicMethod to create instances, read tags and
 * merge. Zero ints and the empty string count as unset and are left off the wire.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ModUserMiscRsp extends
    GeneratedMessageLite<ModUserMiscRsp, ModUserMiscRsp.Builder> implements
    ModUserMiscRspOrBuilder {

  private ModUserMiscRsp() {
  }

  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is the unset value, so zero is neither written nor counted in the size.
   */
  private int code_;

  @Override
  public int getCode() {
    return code_;
  }

  private void setCode(int value) {
    code_ = value;
  }

  private void clearCode() {
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  /**
   * Never null: it starts empty, both setters reject null, and clearMsg restores the default's
   * empty value.
   */
  private String msg_ = "";

  @Override
  public String getMsg() {
    return msg_;
  }

  @Override
  public ByteString getMsgBytes() {
    // Encodes msg_ to UTF-8 on each call, producing a new ByteString every time.
    return ByteString.copyFromUtf8(msg_);
  }

  private void setMsg(String value) {
    Objects.requireNonNull(value);
    msg_ = value;
  }

  private void setMsgBytes(ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before decoding, so msg_ is only ever set from
    // well-formed text.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  private void clearMsg() {
    // The default instance's msg_ is the empty string from the field initializer, so this clears
    // the field.
    msg_ = getDefaultInstance().getMsg();
  }

  public static final int PERMISSION_FIELD_NUMBER = 3;
  /**
   * Zero means unset, the same as code_.
   */
  private int permission_;

  @Override
  public int getPermission() {
    return permission_;
  }

  private void setPermission(int value) {
    permission_ = value;
  }

  private void clearPermission() {
    permission_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Written in the order field 1, 2, 3. code_ and permission_ are int32 varints, so a negative
    // value takes ten bytes.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    // msg is written only when non-empty, so an empty string reaches the reader as the field's
    // default rather than as an explicit field.
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
      if (permission_ != 0) {
          output.writeInt32(3, permission_);
      }
  }

  @Override
  public int getSerializedSize() {
    // Holds -1 until first computed. The cache stays valid because setters change only the fresh
    // copy that the Builder's copyOnWrite makes.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream
          .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // Example: msg_ = "ok" costs one tag byte, one length byte and two data bytes, four in
      // total.
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    if (permission_ != 0) {
      size += CodedOutputStream
          .computeInt32Size(3, permission_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ModUserMiscRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype. Malformed
    // input surfaces as InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static ModUserMiscRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModUserMiscRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static ModUserMiscRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModUserMiscRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ModUserMiscRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModUserMiscRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, and returns null if the
    // stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ModUserMiscRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ModUserMiscRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ModUserMiscRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default. The builder copies it before its first change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ModUserMiscRsp prototype) {
    // Only fields that the merge treats as set are copied from prototype: non-zero code and
    // permission, and a non-empty msg.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the wrapped instance. Every mutator calls copyOnWrite first, so messages already
   * built keep their values.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ModUserMiscRsp, Builder> implements
      ModUserMiscRspOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getCode() {
      return instance.getCode();
    }

    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }

    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    @Override
    public ByteString getMsgBytes() {
      return instance.getMsgBytes();
    }

    public Builder setMsg(String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }

    public Builder setMsgBytes(ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }

    @Override
    public int getPermission() {
      return instance.getPermission();
    }

    public Builder setPermission(int value) {
      copyOnWrite();
      instance.setPermission(value);
      return this;
    }

    public Builder clearPermission() {
      copyOnWrite();
      instance.clearPermission();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime uses this entry point for creation, merging, parsing and parser lookup.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ModUserMiscRsp();
      }
      case IS_INITIALIZED: {
        // No field is required, so a non-null object is always returned as success.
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
        ModUserMiscRsp other = (ModUserMiscRsp) arg1;
        // For each field, the visitor is told whether it is set, which here means non-zero or
        // non-empty, and the visitor decides which side's value is kept.
        code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
        permission_ = visitor.visitInt(permission_ != 0, permission_, other.permission_ != 0, other.permission_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads until tag 0 or until an end-group tag makes skipField return false. Tag 8 is field
        // 1 varint, 18 is field 2 length-delimited, and 24 is field 3 varint.
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag != 0) {
              switch (tag) {
                case 8: {
                  code_ = input.readInt32();
                  break;
                }
                case 18: {
                  // Fails the parse with InvalidProtocolBufferException on invalid UTF-8 instead
                  // of substituting characters.
                  String s = input.readStringRequireUtf8();

                  msg_ = s;
                  break;
                }
                  case 24: {
                      permission_ = input.readInt32();
                      break;
                  }
                default: {
                  // Unknown fields are skipped and discarded.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
            else {
              done = true;
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached, and parseFrom callers receive the
            // InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors become InvalidProtocolBufferException with the same message text.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }

      // MERGE_FROM_STREAM has no return and falls through to here after its loop, returning
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // 下面是一个双重校验锁 DCL单例模式
        com.google.protobuf.Parser<ModUserMiscRsp> parser = PARSER;
        if (parser == null) {
          synchronized (ModUserMiscRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ModUserMiscRsp>(
                  DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private static final ModUserMiscRsp DEFAULT_INSTANCE;
  static {
    // Built and frozen during class initialization, before any builder or parser uses it.
    DEFAULT_INSTANCE = new ModUserMiscRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ModUserMiscRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes a parser published under the lock visible, fully constructed, to unlocked
   * readers.
   */
  private static volatile com.google.protobuf.Parser<ModUserMiscRsp> PARSER;

  public static com.google.protobuf.Parser<ModUserMiscRsp> parser() {
    // The first call creates the parser through GET_PARSER, and later calls reuse it.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
