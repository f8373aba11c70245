/*
 * Holds a response made of an int32 code (field 1) and a byte payload buff (field 2), and converts
 * it to and from the protobuf wire format through the lite runtime. Callers cannot change a
 * message directly: the private setters are reached only through Builder, which copies its message
 * before each change. Parsing starts in the static parseFrom and parseDelimitedFrom overloads,
 * which hand DEFAULT_INSTANCE to the runtime; the runtime then calls back into dynamicMethod to
 * create instances, merge them and read fields from a CodedInputStream. getSerializedSize and
 * writeTo follow one rule: a field at its default of 0 or empty bytes is not written.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * 公共返回类，包含响应码 code 和数据 buff。
 */
public  final class PayloadRsp extends
        GeneratedMessageLite<PayloadRsp, PayloadRsp.Builder> implements
        PayloadRspOrBuilder {
  /**
   * Starts buff at the shared empty ByteString so getBuff never returns null on a fresh message
   * and the isEmpty checks in getSerializedSize and writeTo can run; code starts at 0 by Java
   * default.
   */
  private PayloadRsp() {
    buff_ = com.google.protobuf.ByteString.EMPTY;
  }
  public static final int CODE_FIELD_NUMBER = 1;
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

  public static final int BUFF_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString buff_;
  /**
   * <code>bytes buff = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString getBuff() {
    return buff_;
  }
  /**
   * <code>bytes buff = 2;</code>
   */
  private void setBuff(com.google.protobuf.ByteString value) {
    // A null payload is rejected with NullPointerException, which keeps buff_ non-null for
    // getSerializedSize, writeTo and the VISIT merge.
    java.util.Objects.requireNonNull(value);
    
    buff_ = value;
  }
  /**
   * <code>bytes buff = 2;</code>
   */
  private void clearBuff() {
    
    // Resets to the default instance's value, which its constructor set to ByteString.EMPTY.
    buff_ = getDefaultInstance().getBuff();
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize, where -1 means not yet computed; the cache
    // relies on fields changing only through Builder's copy-on-write, never on a message already
    // handed out.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: code 5 with a 3-byte buff costs one tag byte plus one varint byte = 2 for field 1,
    // and one tag byte, one length byte and 3 data bytes = 5 for field 2, so 7 in all; a negative
    // code takes a 10-byte varint, 11 bytes for that field.
    if (code_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!buff_.isEmpty()) {
      size += CodedOutputStream.computeBytesSize(2, buff_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Writes fields in number order and leaves out the same defaults as getSerializedSize, so the
    // bytes written match the size it reports.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!buff_.isEmpty()) {
      output.writeBytes(2, buff_);
    }
  }

  /**
   * Each parse overload passes DEFAULT_INSTANCE as the prototype; the runtime makes a new mutable
   * instance from it and fills it through the MERGE_FROM_STREAM case of dynamicMethod.
   */
  public static PayloadRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PayloadRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PayloadRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PayloadRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PayloadRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PayloadRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes as one message, so several
   * messages can follow each other on one stream.
   */
  public static PayloadRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PayloadRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PayloadRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PayloadRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders start from DEFAULT_INSTANCE; the copy-on-write in each builder setter keeps that
   * shared instance unchanged.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the non-default fields of prototype into the new builder through the VISIT merge in
   * dynamicMethod.
   */
  public static Builder newBuilder(PayloadRsp prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 公共返回类，包含响应码 code 和数据 buff。
   * </pre>
   *
   * Protobuf type {@code PayloadRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PayloadRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:PayloadRsp)
      PayloadRspOrBuilder {
    /**
     * Private, so builders come only from newBuilder or the NEW_BUILDER case of dynamicMethod.
     */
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
      // copyOnWrite gives this builder its own copy of the message before the change, so messages
      // already returned from build keep their values.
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
     * <code>bytes buff = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString getBuff() {
      return instance.getBuff();
    }
    /**
     * <code>bytes buff = 2;</code>
     */
    public Builder setBuff(com.google.protobuf.ByteString value) {
      // A null value reaches the message's setBuff and throws NullPointerException there.
      copyOnWrite();
      instance.setBuff(value);
      return this;
    }
    /**
     * <code>bytes buff = 2;</code>
     */
    public Builder clearBuff() {
      copyOnWrite();
      instance.clearBuff();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:PayloadRsp)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime calls this single entry point in place of reflection; each MethodToInvoke
    // value selects one job.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh message with default fields, used as the target for parsing and for builder
        // copies.
        return new PayloadRsp();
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
        PayloadRsp other = (PayloadRsp) arg1;
        // Merges other into this instance field by field; a field counts as set when it differs
        // from its default (for buff, when it is not the shared EMPTY instance), and the visitor
        // decides which value is kept.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        buff_ = visitor.visitByteString(buff_ != com.google.protobuf.ByteString.EMPTY,
                buff_,
                other.buff_ != com.google.protobuf.ByteString.EMPTY,
                other.buff_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag packs field number and wire type as number << 3 | type: 8 is field 1 as a
            // varint (1 << 3 | 0), 18 is field 2 as length-delimited bytes (2 << 3 | 2), and 0
            // marks the end of input.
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

                buff_ = input.readBytes();
                break;
              }
              default: {
                // Unknown fields are skipped and dropped; skipField returns false at an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave as unchecked exceptions carrying the partly filled message; a
            // plain IOException is first wrapped in InvalidProtocolBufferException with the same
            // message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so once its loop ends control falls through into this
      // case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is created lazily with double-checked locking; the volatile field makes the
        // parser built inside the lock visible to threads that read it outside.
        if (PARSER == null) {    synchronized (PayloadRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:PayloadRsp)
  private static final PayloadRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PayloadRsp();
    // Frozen right after creation because it is shared by every builder, every parse call and
    // clearBuff.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PayloadRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PayloadRsp> PARSER;

  /**
   * Returns the parser that the GET_PARSER case creates, reached through the runtime's
   * getParserForType.
   */
  public static com.google.protobuf.Parser<PayloadRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
