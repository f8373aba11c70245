/*
 * Defines the response message with three fields: an int32 code, a UTF-8 string msg and an int32
 * leftNum, read and written with the protobuf lite runtime. Each field is held as a plain value.
 * Zero or an empty string counts as unset, so writeTo and getSerializedSize skip such values and
 * VISIT treats them as absent. Builder methods call copyOnWrite and then forward to private
 * mutators, which keeps built messages unchanged. Parsing flows from the static parseFrom methods
 * through DEFAULT_INSTANCE into the MERGE_FROM_STREAM case, which assigns fields by wire tag.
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

/**
 * Protobuf type {@code GetAIOpenLeftOpNumRsp}
 */
public final class GetAIOpenLeftOpNumRsp extends
        GeneratedMessageLite<GetAIOpenLeftOpNumRsp, GetAIOpenLeftOpNumRsp.Builder> implements
        GetAIOpenLeftOpNumRspOrBuilder {
  private GetAIOpenLeftOpNumRsp() {
    // msg_ starts as the empty string, not null. writeTo, getSerializedSize and VISIT call isEmpty
    // on it, and the setters never store null.
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  @Override
  public int getCode() {
    // Returns 0 both when code was set to 0 and when it was never set. The two cases cannot be
    // told apart.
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

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  @Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  @Override
  public ByteString
  getMsgBytes() {
    // Encodes msg_ as a new UTF-8 ByteString on each call. Nothing is cached.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    // Resets msg_ to the empty string that the default instance holds from its constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
          ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected before conversion, so msg_ always holds text
    // that writeString can encode back unchanged.
    checkByteStringIsUtf8(value);

    msg_ = value.toStringUtf8();
  }

  public static final int LEFTNUM_FIELD_NUMBER = 3;
  private int leftNum_;
  /**
   * <code>int32 leftNum = 3;</code>
   */
  @Override
  public int getLeftNum() {
    return leftNum_;
  }
  /**
   * <code>int32 leftNum = 3;</code>
   */
  private void setLeftNum(int value) {

    leftNum_ = value;
  }
  /**
   * <code>int32 leftNum = 3;</code>
   */
  private void clearLeftNum() {

    // Resetting to 0 drops field 3 from the output, exactly as if it had never been set.
    leftNum_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Values equal to their defaults are not written. For example, code 0, msg "" and leftNum 5
    // produce only field 3: tag byte 24 followed by the varint 5, two bytes in all.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (leftNum_ != 0) {
      output.writeInt32(3, leftNum_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The cached size stays valid because builders copy before each write, so a built instance
    // keeps its values.
    if (size != -1) return size;

    // The size adds up the same three conditions writeTo uses. A change to one method without the
    // other would make the length prefixes written for this message wrong.
    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (leftNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, leftNum_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetAIOpenLeftOpNumRsp parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    // Every parse overload returns a new instance filled by MERGE_FROM_STREAM. Input fields that
    // are absent keep their defaults: 0, "" and 0.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAIOpenLeftOpNumRsp parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAIOpenLeftOpNumRsp parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAIOpenLeftOpNumRsp parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAIOpenLeftOpNumRsp parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAIOpenLeftOpNumRsp parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAIOpenLeftOpNumRsp parseDelimitedFrom(InputStream input)
          throws IOException {
    // Expects a varint length before the message bytes, as written by writeDelimitedTo.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAIOpenLeftOpNumRsp parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAIOpenLeftOpNumRsp parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAIOpenLeftOpNumRsp parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder is based on the empty default. The prototype overload then merges the given
    // message's non-default fields into it.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetAIOpenLeftOpNumRsp prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetAIOpenLeftOpNumRsp}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  GetAIOpenLeftOpNumRsp, Builder> implements
          GetAIOpenLeftOpNumRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetAIOpenLeftOpNumRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite clones the wrapped instance if it may already be shared with a built message,
      // so only the builder's copy changes.
      copyOnWrite();
      instance.setCode(value);
      return this;
      }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {  copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
            String value) {
      // A null value reaches the private setMsg, which throws NullPointerException before any
      // field changes, though copyOnWrite has already run.
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {  copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
            ByteString value) {
      // Invalid UTF-8 makes checkByteStringIsUtf8 throw, and msg_ keeps its old value.
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>int32 leftNum = 3;</code>
     */
    @Override
    public int getLeftNum() {
      return instance.getLeftNum();
    }
    /**
     * <code>int32 leftNum = 3;</code>
     */
    public Builder setLeftNum(int value) {
      copyOnWrite();
      instance.setLeftNum(value);
      return this;
      }
    /**
     * <code>int32 leftNum = 3;</code>
     */
    public Builder clearLeftNum() {  copyOnWrite();
      instance.clearLeftNum();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // The lite runtime routes creation, merging, parsing and parser lookup through this switch.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetAIOpenLeftOpNumRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // All three fields are immutable values, so freezing has nothing to do.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetAIOpenLeftOpNumRsp other = (GetAIOpenLeftOpNumRsp) arg1;
        // Each visitInt and visitString call receives a flag that says whether the value is
        // non-default on each side. During a merge, a non-default value in other replaces this
        // one, and a default value in other leaves this one as is.
        code_ = visitor.visitInt(
                code_ != 0,
                code_,
                other.code_ != 0,
                other.code_);
        msg_ = visitor.visitString(
                !msg_.isEmpty(),
                msg_,
                !other.msg_.isEmpty(),
                other.msg_);
        leftNum_ = visitor.visitInt(
                leftNum_ != 0,
                leftNum_,
                other.leftNum_ != 0,
                other.leftNum_);
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 8) {

              // Tag 8 is field 1 with varint wire type (1<<3 | 0). A later occurrence overwrites
              // an earlier one.
              code_ = input.readInt32();
            } else if (tag == 18) {
              // Tag 18 is field 2 with wire type 2 (2<<3 | 2). readStringRequireUtf8 throws on
              // invalid UTF-8 instead of replacing bad bytes.
              String s = input.readStringRequireUtf8();

              msg_ = s;
            } else if (tag == 24) {

              // Tag 24 is field 3 as a varint (3<<3 | 0).
              leftNum_ = input.readInt32();
            } else {
              // Unknown fields are skipped, not kept. skipField returns false only on an end-group
              // tag, which stops parsing.
              if (!input.skipField(tag)) {
                done = true;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The checked exception is wrapped, since dynamicMethod declares none, and the fields
            // read so far travel with it through setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // The MERGE_FROM_STREAM case has no return after its loop, so control continues here and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field and the second null check inside the lock mean only one parser is
        // stored, even when several threads race here.
        if (PARSER == null) {
          synchronized (GetAIOpenLeftOpNumRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }

  }


  private static final GetAIOpenLeftOpNumRsp DEFAULT_INSTANCE;
  static {
    // The static initializer builds and freezes the shared empty response before any parse or
    // builder call can use it.
    DEFAULT_INSTANCE = new GetAIOpenLeftOpNumRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetAIOpenLeftOpNumRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetAIOpenLeftOpNumRsp> PARSER;

  public static Parser<GetAIOpenLeftOpNumRsp> parser() {
    // The parser comes from the GET_PARSER case, reached through getParserForType on the default
    // instance.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
