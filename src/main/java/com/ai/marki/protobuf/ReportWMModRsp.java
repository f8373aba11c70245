/*
 * Holds a response with an int32 code and a string msg, and converts it to and from the protobuf
 * lite wire format. It is built through the nested copy-on-write Builder, and parsing passes
 * DEFAULT_INSTANCE to the GeneratedMessageLite helpers, which call back into dynamicMethod to
 * create and fill a blank instance. A field counts as present only when it differs from its
 * default: a code of 0 or an empty msg is neither sized nor written.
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
 * message ReportWMModRsp {
 * int32 code = 1; //返回码
 * string msg = 2; //错误信息
 * }
 * <p>
 * Protobuf type {@code com.ai.marki.protobuf.ReportWMModRsp}
 */
public final class ReportWMModRsp extends
        GeneratedMessageLite<ReportWMModRsp, ReportWMModRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.ReportWMModRsp)
        ReportWMModRspOrBuilder {

  /**
   * Tag values in MERGE_FROM_STREAM are built from these numbers: field << 3 | wire type.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  public static final int MSG_FIELD_NUMBER = 2;
  /**
   * Frozen in the static block below and shared as the prototype for parsers and builders.
   */
  private static final ReportWMModRsp DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ReportWMModRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * 返回码
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private int code_;

  /**
   * Any int is accepted, but 0 is indistinguishable from unset because it is never written.
   */
  private void setCode(int value) {

    code_ = value;
  }

  /**
   * 返回码
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {

    // Zero is the default, so a cleared code produces no bytes on output.
    code_ = 0;
  }

  /**
   * Created lazily in GET_PARSER under double-checked locking; volatile makes that publication
   * visible to other threads.
   */
  private static volatile Parser<ReportWMModRsp> PARSER;
  /**
   * 错误信息
   * <pre>
   *错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private String msg_ = "";

  /**
   * Private, so instances come only from the default, NEW_MUTABLE_INSTANCE or builders.
   */
  private ReportWMModRsp() {
  }

  /**
   * 错误信息
   * <pre>
   *错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public String getMsg() {
    // Never null: msg starts as "" and both setters reject null.
    return msg_;
  }

  private void setMsg(
          String value) {
    Objects.requireNonNull(value);
    msg_ = value;
  }

  /**
   * Invalid UTF-8 is rejected before decoding, keeping the stored text consistent with what
   * parsing accepts.
   */
  private void setMsgBytes(
          ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  /**
   * 错误信息
   * <pre>
   *错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    // Restores "", which writeTo treats as absent.
    msg_ = getDefaultInstance().getMsg();
  }

  public static ReportWMModRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ReportWMModRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ReportWMModRsp.Builder newBuilder() {
    // The builder starts from the frozen default and copies it on its first mutation.
    return (ReportWMModRsp.Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static ReportWMModRsp.Builder newBuilder(ReportWMModRsp prototype) {
    // Merges the prototype's non-default fields into a fresh builder through the VISIT path.
    return (ReportWMModRsp.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static ReportWMModRsp parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    // All parse overloads delegate to the inherited helpers with DEFAULT_INSTANCE as the type
    // prototype.
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ReportWMModRsp parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ReportWMModRsp parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ReportWMModRsp parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ReportWMModRsp parseFrom(InputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ReportWMModRsp parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ReportWMModRsp parseDelimitedFrom(InputStream input)
          throws IOException {
    // Reads a varint length prefix first, so consecutive messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ReportWMModRsp parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ReportWMModRsp parseFrom(
          CodedInputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ReportWMModRsp parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ReportWMModRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result marks the message as initialized; there are no required fields.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No repeated or map fields, so nothing needs freezing.
        return null;
      }
      case NEW_BUILDER: {
        return new ReportWMModRsp.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ReportWMModRsp other = (ReportWMModRsp) arg1;
        // Presence means non-zero or non-empty: merging an other code of 0 into a code of 5 keeps
        // 5, while an other code of 7 replaces it.
        code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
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
        boolean done = false;
        // The loop stops at tag 0 (end of input) or when skipField reports an end-group tag.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are discarded, not retained.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with varint wire type 0: 1 << 3 | 0. A later occurrence
              // overwrites an earlier one.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              // Tag 18 is field 2 with wire type 2: 2 << 3 | 2; text that is not valid UTF-8 fails
              // the parse.
              case 18: {
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked parse errors are wrapped because dynamicMethod cannot throw them; the partly
            // parsed message travels with the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // falls through: once parsing is done the default instance is returned
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The lock is taken only while PARSER is unset; later calls return the cached parser
        // without locking.
        if (PARSER == null) {
          synchronized (ReportWMModRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any MethodToInvoke value that has no case above.
    throw new UnsupportedOperationException();
  }

  /**
   * 返回码
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  @Override
  public int getCode() {
    return code_;
  }

  /**
   * 错误信息
   * <pre>
   *错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */

  @Override
  public ByteString getMsgBytes() {
    // Encodes msg into a new ByteString on each call.
    return ByteString.copyFromUtf8(msg_);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; the cached value assumes the message no longer
    // changes.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // For example, code 5 costs a 1-byte tag plus a 1-byte varint, and msg "ok" costs a tag, a
    // length byte and 2 bytes, for a total of 6.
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

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Must apply the same non-zero and non-empty tests as getSerializedSize so the output length
    // matches the cached size.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.ReportWMModRsp}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  ReportWMModRsp, ReportWMModRsp.Builder> implements
          // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.ReportWMModRsp)
          ReportWMModRspOrBuilder {
    /**
     * The builder wraps the frozen default; copyOnWrite in each setter copies it before any
     * change.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * 返回码
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }

    /**
     * 返回码
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public ReportWMModRsp.Builder setCode(int value) {
      // Copying first keeps the shared default and any message already built from being altered.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }

    /**
     * 返回码
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public ReportWMModRsp.Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * 错误信息
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
      return instance.getMsg();
    }

    /**
     * 错误信息
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ReportWMModRsp.Builder setMsg(
            String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }

    /**
     * 错误信息
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ReportWMModRsp.Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }

    /**
     * 错误信息
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */

    @Override
    public ByteString getMsgBytes() {
      return instance.getMsgBytes();
    }

    /**
     * 错误信息
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ReportWMModRsp.Builder setMsgBytes(
            ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.ReportWMModRsp)
  }
}
