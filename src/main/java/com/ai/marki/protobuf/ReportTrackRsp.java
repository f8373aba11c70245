/*
 * Holds the reply to a tracking report: an int32 code in field 1 and a UTF-8 text msg in field 2,
 * encoded with the protobuf lite runtime. The nested Builder copies the message on first write and
 * forwards to the private setters, while dynamicMethod serves the runtime for parsing, merging and
 * parser lookup. Both fields follow proto3 presence: a code of 0 and an empty msg count as unset,
 * writeTo and getSerializedSize leave them out, and a merge overwrites only with a set value.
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

public final class ReportTrackRsp extends
    GeneratedMessageLite<ReportTrackRsp, ReportTrackRsp.Builder> implements
    ReportTrackRspOrBuilder {
  private ReportTrackRsp() {
    // msg_ starts as an empty string and the setters reject null, so it is never null.
    msg_ = "";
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

    // 0 is also the value that counts as unset, so a cleared code is not serialized.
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
    // Encodes the string again on every call instead of caching bytes.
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

    // Resets to the default instance's msg, the empty string set by the constructor.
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
    // Throws IllegalArgumentException for bytes that are not valid UTF-8, before msg_ is touched.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();

  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Default-valued fields are skipped, so a response with code 0 and an empty msg encodes to
    // zero bytes; these checks must match getSerializedSize.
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
    // -1 means not yet computed; the cached total is valid only because a built message no longer
    // changes.
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // A negative code costs a full 10-byte varint: code -1 takes 1 tag byte + 10 = 11 bytes,
      // while code 150 takes 1 + 2 = 3.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // Tag byte, length prefix, then UTF-8 bytes: msg "ok" costs 1 + 1 + 2 = 4 bytes.
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ReportTrackRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload parses into a new instance modeled on DEFAULT_INSTANCE; malformed
    // input surfaces as InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReportTrackRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportTrackRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReportTrackRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportTrackRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReportTrackRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReportTrackRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, then exactly that many message bytes.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ReportTrackRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReportTrackRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReportTrackRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the immutable default; the builder copies it before its first change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ReportTrackRsp prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ReportTrackRsp, Builder> implements
      ReportTrackRspOrBuilder {
    // Construct using com.ai.marki.protobuf.ReportTrackRsp.newBuilder()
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
      // copyOnWrite gives the builder its own instance first, so messages already built from it
      // keep their values.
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
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

  }
  /**
   * Single dispatch point the lite runtime calls; each case reads arg0 and arg1 as its own types.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ReportTrackRsp();
      }
      case IS_INITIALIZED: {
        // Any non-null result reports the message as initialized; no field is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Both fields hold immutable values, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ReportTrackRsp other = (ReportTrackRsp) arg1;
        // With the merge visitor, a non-zero code or non-empty msg in other replaces ours; unset
        // values in other leave ours as they were.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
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
                // Unknown fields are skipped and not kept; an end-group tag also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8; a repeated occurrence
              // overwrites the earlier value.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Tag 18 is field 2, length-delimited; bytes that are not valid UTF-8 make this
                // read throw.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
           // dynamicMethod cannot throw checked exceptions, so parse errors leave wrapped in
           // RuntimeException with the partly filled message attached.
           throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
           throw new RuntimeException(
               new InvalidProtocolBufferException(
                   e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls into this case once reading ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking with the volatile PARSER creates the parser once and publishes it
        // to other threads.
        if (PARSER == null) {    synchronized (ReportTrackRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ReportTrackRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ReportTrackRsp DEFAULT_INSTANCE;
  static {
    ReportTrackRsp defaultInstance = new ReportTrackRsp();
    DEFAULT_INSTANCE = defaultInstance;
    // The shared default is frozen here before any caller can reach it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ReportTrackRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ReportTrackRsp> PARSER;

  public static Parser<ReportTrackRsp> parser() {
    // Returns the parser that GET_PARSER creates lazily for this type.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
