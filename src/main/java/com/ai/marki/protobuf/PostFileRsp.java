/*
 * Holds a four-field response, a status code, a message text, a total space figure and a used
 * space figure, and converts it to and from the protobuf binary wire format using the lite
 * runtime. Instances are read-only to callers; changes go through the nested Builder, which copies
 * the wrapped instance before each write and then calls the private setters. Parsing, merging and
 * builder creation all start from the frozen DEFAULT_INSTANCE and are sent through dynamicMethod.
 * In writeTo, getSerializedSize and merging, a zero number or an empty string counts as unset and
 * is never written.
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
 * The class is final and its constructor is private, so instances come only from the parse
 * methods, from newBuilder or from getDefaultInstance.
 */
public final class PostFileRsp extends
        GeneratedMessageLite<PostFileRsp, PostFileRsp.Builder> implements
        PostFileRspOrBuilder {
  private PostFileRsp() {
    // Starting the message text as an empty string rather than null lets writeTo,
    // getSerializedSize and the VISIT case call isEmpty without a null check.
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 Code = 1;</code>
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 Code = 1;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <code>int32 Code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <code>string Msg = 2;</code>
   */
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string Msg = 2;</code>
   */
  @java.lang.Override
  public ByteString
      getMsgBytes() {
    // A new ByteString is encoded from the UTF-8 form of msg_ on each call, so "héllo" gives 6
    // bytes, because é takes two bytes.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string Msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // A null value throws NullPointerException, which keeps the empty-string default in place of
    // null.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string Msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resetting to the default instance's text restores the empty string, so the field is again
    // treated as unset and left out of the output.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string Msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected with an exception here, before msg_ is changed.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int TOTALSPACE_FIELD_NUMBER = 3;
  private long totalSpace_;
  /**
   * <code>int64 TotalSpace = 3;</code>
   */
  @java.lang.Override
  public long getTotalSpace() {
    return totalSpace_;
  }
  /**
   * <code>int64 TotalSpace = 3;</code>
   */
  private void setTotalSpace(long value) {
    
    totalSpace_ = value;
  }
  /**
   * <code>int64 TotalSpace = 3;</code>
   */
  private void clearTotalSpace() {
    
    totalSpace_ = 0L;
  }

  public static final int USEDSPACE_FIELD_NUMBER = 4;
  private long usedSpace_;
  /**
   * <code>int64 UsedSpace = 4;</code>
   */
  @java.lang.Override
  public long getUsedSpace() {
    return usedSpace_;
  }
  /**
   * <code>int64 UsedSpace = 4;</code>
   */
  private void setUsedSpace(long value) {
    
    usedSpace_ = value;
  }
  /**
   * <code>int64 UsedSpace = 4;</code>
   */
  private void clearUsedSpace() {
    
    usedSpace_ = 0L;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Each field is written only when it is not zero or empty, in field-number order. A message
    // with code 0 and an empty message text writes nothing for those two fields.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (totalSpace_ != 0L) {
      output.writeInt64(3, totalSpace_);
    }
    if (usedSpace_ != 0L) {
      output.writeInt64(4, usedSpace_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // The value -1 means the size has not been worked out yet. Any other value is the size from an
    // earlier call and is returned as it is.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These checks must match the ones in writeTo, or the stored size would differ from the number
    // of bytes actually written. For example, code 5 alone costs one tag byte plus one varint
    // byte, so the size is 2.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (totalSpace_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, totalSpace_);
    }
    if (usedSpace_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, usedSpace_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static PostFileRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload hands DEFAULT_INSTANCE to the runtime as the template. The runtime
    // builds a new instance from it and fills that instance through the MERGE_FROM_STREAM case.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PostFileRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PostFileRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PostFileRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PostFileRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PostFileRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited form first reads a varint length prefix and then parses only that many bytes.
   * This allows several messages to sit one after another in a single stream.
   */
  public static PostFileRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PostFileRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PostFileRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PostFileRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast is needed because toBuilder comes from the runtime base class, which returns the
    // general builder type.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PostFileRsp prototype) {
    // The builder starts from the default instance, and the prototype's fields are then merged in.
    // Under the VISIT rules, only the prototype's non-zero and non-empty fields are copied.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each getter reads the wrapped instance directly. Each mutator first calls copyOnWrite, so a
   * message that was already built from this builder is never changed by later calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PostFileRsp, Builder> implements
      PostFileRspOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 Code = 1;</code>
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 Code = 1;</code>
     */
    public Builder setCode(int value) {
      // If copyOnWrite were left out, setCode could change a message that was already handed out
      // by build.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 Code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string Msg = 2;</code>
     */
    @java.lang.Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string Msg = 2;</code>
     */
    @java.lang.Override
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string Msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string Msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string Msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>int64 TotalSpace = 3;</code>
     */
    @java.lang.Override
    public long getTotalSpace() {
      return instance.getTotalSpace();
    }
    /**
     * <code>int64 TotalSpace = 3;</code>
     */
    public Builder setTotalSpace(long value) {
      copyOnWrite();
      instance.setTotalSpace(value);
      return this;
    }
    /**
     * <code>int64 TotalSpace = 3;</code>
     */
    public Builder clearTotalSpace() {
      copyOnWrite();
      instance.clearTotalSpace();
      return this;
    }

    /**
     * <code>int64 UsedSpace = 4;</code>
     */
    @java.lang.Override
    public long getUsedSpace() {
      return instance.getUsedSpace();
    }
    /**
     * <code>int64 UsedSpace = 4;</code>
     */
    public Builder setUsedSpace(long value) {
      copyOnWrite();
      instance.setUsedSpace(value);
      return this;
    }
    /**
     * <code>int64 UsedSpace = 4;</code>
     */
    public Builder clearUsedSpace() {
      copyOnWrite();
      instance.clearUsedSpace();
      return this;
    }
  }
  /**
   * Used by the lite runtime for tasks such as creating instances, merging, parsing and getting
   * the parser. Any MethodToInvoke value not handled below throws UnsupportedOperationException.
   */
  @java.lang.Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PostFileRsp();
      }
      case IS_INITIALIZED: {
        // No field is checked here. A non-null result is returned for every instance, so no
        // instance is ever reported as uninitialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze, because every field is a primitive or an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PostFileRsp other = (PostFileRsp) arg1;
        // For each field, the visitor gets a "set" flag for this instance and one for the other,
        // where set means non-zero or non-empty. When merging, this lets a zero or empty value in
        // the other message leave this value unchanged.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        totalSpace_ = visitor.visitLong(totalSpace_ != 0L, totalSpace_,
            other.totalSpace_ != 0L, other.totalSpace_);
        usedSpace_ = visitor.visitLong(usedSpace_ != 0L, usedSpace_,
            other.usedSpace_ != 0L, other.usedSpace_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left by three bits, combined with the wire type.
            // Field 1 as a varint gives 1<<3|0 = 8, and field 2 as a length-delimited value gives
            // 2<<3|2 = 18.
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the input has ended, which stops the loop.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped rather than kept. skipField returns false on an
                // end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Java matches a case by its label, not by where it appears in the switch, so having
              // default placed first does not stop these field cases from being reached.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              // Text that is not valid UTF-8 throws InvalidProtocolBufferException here, and the
              // catch below then wraps it.
              case 18: {
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              // Tag 24 is 3<<3|0, which is TotalSpace read as a varint.
              case 24: {

                totalSpace_ = input.readInt64();
                break;
              }
              // Tag 32 is 4<<3|0, which is UsedSpace read as a varint.
              case 32: {

                usedSpace_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled instance is attached to the exception before it is wrapped in a
          // RuntimeException, so callers can see the fields read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are first turned into InvalidProtocolBufferException, so both failure
          // kinds carry the unfinished message in the same way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // When the read loop ends, control falls through from MERGE_FROM_STREAM into this case, so
      // that call returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking together with the volatile field makes sure at most one parser is
        // kept, even when several threads ask for it at the first call.
        if (PARSER == null) {    synchronized (PostFileRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<PostFileRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final PostFileRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PostFileRsp();
    // The shared default instance is frozen once when the class loads. Builders and parsers then
    // use it only as a template.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PostFileRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PostFileRsp> PARSER;

  public static Parser<PostFileRsp> parser() {
    // This goes through the runtime's getParserForType, which reaches the GET_PARSER case and so
    // creates PARSER lazily.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
