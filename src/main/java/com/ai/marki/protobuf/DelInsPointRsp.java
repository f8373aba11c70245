/*
 * Holds a response made of an int32 code and a string msg, and converts it to and from the
 * protobuf wire format on the lite runtime. Outside code cannot change a message directly because
 * its setters are private. Changes go through Builder, which copies its wrapped instance before
 * each edit and then calls those setters. Serialization writes only fields that differ from their
 * defaults. Every parseFrom and parseDelimitedFrom overload starts from the shared
 * DEFAULT_INSTANCE and reaches the MERGE_FROM_STREAM case of dynamicMethod, and the serialized
 * size is computed once and then cached.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Objects;

public final class DelInsPointRsp extends GeneratedMessageLite<DelInsPointRsp, DelInsPointRsp.Builder> implements DelInsPointRspOrBuilder {
  private DelInsPointRsp() {
  }
  /**
   * This field number forms the upper bits of the wire tag, so code is written with tag 8 (1 << 3,
   * with varint wire type 0).
   */
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the "not set" value, so a zero code is never written out.
   */
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  @Override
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

  public static final int MSG_FIELD_NUMBER = 2;
  /**
   * Never null: it starts empty, setMsg rejects null, and the parser, setMsgBytes, clearMsg and
   * the merge all assign non-null strings.
   */
  private String msg_ = "";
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
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes the string afresh on each call, so a caller that needs the bytes repeatedly should
    // keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Rejects null up front so msg_ keeps its non-null invariant, which writeTo and
    // getSerializedSize rely on when they call isEmpty.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's msg, which is the empty string, so the field drops out of
    // serialization.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Checks the bytes as UTF-8 before decoding, so an invalid sequence is refused rather than
    // stored as replacement characters.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Default values are skipped, so a message with code 0 and an empty msg writes zero bytes.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 means the size has not been computed yet; after the first call the cached
    // value is returned without reading the fields again.
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // The size is the tag plus a varint. Code 5 gives 1 + 1 = 2 bytes, while a negative code is
      // sign-extended to ten varint bytes and gives 11.
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // The size is the tag, a length prefix and the UTF-8 bytes, so msg "ok" gives 1 + 1 + 2 = 4
      // bytes.
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static DelInsPointRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DelInsPointRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelInsPointRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DelInsPointRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelInsPointRsp parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DelInsPointRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DelInsPointRsp parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DelInsPointRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DelInsPointRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DelInsPointRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DelInsPointRsp prototype) {
    // Starts from an empty builder and merges the prototype in, so only the prototype's
    // non-default fields are copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code DelInsPointRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DelInsPointRsp, Builder> implements
      DelInsPointRspOrBuilder {
    // Construct using DelInsPointRsp.newBuilder()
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
      // Detaches the builder's instance from any message already built from it before editing, so
      // earlier build results keep their values.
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
    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    @Override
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
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime calls this single entry point for creation, merging, parsing and parser
    // lookup; method picks the operation, and arg0 and arg1 carry its inputs.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DelInsPointRsp();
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
        DelInsPointRsp other = (DelInsPointRsp) arg1;
        // In a merge, the other message's code replaces this one only when it is nonzero; a zero
        // code there leaves this value in place.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        // The same rule holds for msg: an empty string in other never overwrites a non-empty one
        // here.
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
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
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also ends parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with varint wire type 0. If the field appears twice, the later
              // value wins.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              // Tag 18 is field 2 (2 << 3) with length-delimited wire type 2, and the string must
              // be valid UTF-8 or parsing fails.
              case 18: {
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors leave dynamicMethod as unchecked exceptions, each carrying this partly
          // filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so a completed parse continues into this case.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds the parser once, even when several
        // threads ask for it at the same time.
        if (PARSER == null) {    synchronized (DelInsPointRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final DelInsPointRsp DEFAULT_INSTANCE;
  static {
    // The default instance is made immutable before it is published, so every caller shares one
    // unchangeable empty message.
    DelInsPointRsp defaultInstance = new DelInsPointRsp();
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static DelInsPointRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DelInsPointRsp> PARSER;

  public static com.google.protobuf.Parser<DelInsPointRsp> parser() {
    // This goes through the GET_PARSER case of dynamicMethod, so the shared parser is created on
    // first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
