/*
 * Holds a response with an int32 code (field 1) and a UTF-8 string msg (field 2) and converts it
 * to and from the protobuf wire format. Outside the class an instance can only be read; its
 * private setters run through the nested Builder, which calls copyOnWrite before each change.
 * writeTo and getSerializedSize leave out a zero code and an empty msg. The static parseFrom
 * methods give DEFAULT_INSTANCE to the library, which calls dynamicMethod to make a new instance
 * and fill it from the stream.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class ModDevPermissionRsp extends
    GeneratedMessageLite<ModDevPermissionRsp, ModDevPermissionRsp.Builder> implements
    ModDevPermissionRspOrBuilder {

  private ModDevPermissionRsp() {
    // msg_ starts as the empty string, so getMsg and the isEmpty checks in writeTo,
    // getSerializedSize and VISIT never see null.
    msg_ = "";
  }

  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;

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
  private String msg_;

  public String getMsg() {
    return msg_;
  }

  public ByteString
  getMsgBytes() {
    // Encodes msg_ to UTF-8 afresh on each call; nothing is cached.
    return ByteString.copyFromUtf8(msg_);
  }

  private void setMsg(
      String value) {
    // Null is rejected so that msg_ stays non-null; clearMsg is the way to reset it.
    if (value == null) {
      throw new NullPointerException();
    }

    msg_ = value;
  }

  private void clearMsg() {

    // Resets to the default instance's value, which is the empty string set in the constructor.
    msg_ = getDefaultInstance().getMsg();
  }

  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects a byte string that is not valid UTF-8 before the decoded text is stored.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();

  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Example: code_ = 5 with an empty msg_ writes tag byte 8 and value byte 5, two bytes in all;
    // with both fields at default nothing is written.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed; later calls return the cached value.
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
      // Counts the tag, a length varint and the UTF-8 byte length, so non-ASCII text costs more
      // bytes than it has characters.
      size += CodedOutputStream
          .computeStringSize(2, getMsg());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ModDevPermissionRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static ModDevPermissionRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModDevPermissionRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static ModDevPermissionRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModDevPermissionRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ModDevPermissionRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then only that many bytes, so consecutive messages can share
   * one stream.
   */
  public static ModDevPermissionRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ModDevPermissionRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ModDevPermissionRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ModDevPermissionRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ModDevPermissionRsp prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite first, so messages already built from this builder stay
   * unchanged.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ModDevPermissionRsp, Builder> implements
      ModDevPermissionRspOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }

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

    public String getMsg() {
      return instance.getMsg();
    }

    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }

    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }

    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }

    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }
  }

  /**
   * Entry point the protobuf-lite runtime calls for new instances, builders, merging, stream
   * parsing and parser lookup; a method value with no case throws UnsupportedOperationException.
   */
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ModDevPermissionRsp();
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
        ModDevPermissionRsp other = (ModDevPermissionRsp) arg1;
        // code_ counts as present only when non-zero and msg_ only when non-empty; the visitor
        // picks between this value and other's from those flags.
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
        // Loops until readTag returns 0 at end of input, or until skipField returns false on an
        // end-group tag.
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else {
              switch (tag) {
                // Tag 8 is field 1 as a varint (1 << 3 | 0); a repeated occurrence overwrites the
                // earlier value.
                case 8: {

                  code_ = input.readInt32();
                  break;
                }
                case 18: {
                  // Tag 18 is field 2 as a length-delimited value (2 << 3 | 2); invalid UTF-8
                  // makes this read throw, which ends the parse.
                  String s = input.readStringRequireUtf8();

                  msg_ = s;
                  break;
                }
                default: {
                  // Unknown fields are skipped and not stored.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors are rethrown unchecked with this partly filled message attached; a plain
            // IOException is first wrapped as an InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {

          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates a single shared parser on first
        // request.
        if (PARSER == null) {
          synchronized (ModDevPermissionRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ModDevPermissionRsp DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ModDevPermissionRsp();
    // Freezes the shared default, so the parse methods, clearMsg and newBuilder can all rely on
    // it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ModDevPermissionRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ModDevPermissionRsp> PARSER;

  public static com.google.protobuf.Parser<ModDevPermissionRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
