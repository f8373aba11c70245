/*
 * Holds a reply message with two fields, an int32 code and a text message, and converts it to and
 * from the protocol buffer wire format on top of the lite runtime. Callers set values only through
 * the nested Builder, which copies its wrapped instance before each change and then forwards to
 * the private setters. Each static parse method hands the shared immutable default instance to the
 * runtime, which calls dynamicMethod to create a mutable instance and fill it from the stream tag
 * by tag. A field holding zero or the empty string counts as unset: it is neither written nor
 * counted in the size.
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

public final class AddStockTakeRemarkRsp extends
        GeneratedMessageLite<AddStockTakeRemarkRsp, AddStockTakeRemarkRsp.Builder> implements
    AddStockTakeRemarkRspOrBuilder {

  private AddStockTakeRemarkRsp() {
    // msg_ starts as the empty string, so it is never null here, and writeTo and getSerializedSize
    // call isEmpty on it without a null check.
    msg_ = "";
  }

  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Field 1 on the wire; zero is the default and is never written out.
   */
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   * @param value The code to set.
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
   * <pre>
   * 返回文字信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  @Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   * 返回文字信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes the string on each call, so every call builds a new ByteString.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   * 返回文字信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    // Null is rejected with NullPointerException, which keeps msg_ non-null for writeTo and
    // getSerializedSize.
    Objects.requireNonNull(value);

    msg_ = value;
  }
  /**
   * <pre>
   * 返回文字信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    // The default instance's msg is the empty string set by the constructor, so this resets the
    // field to "".
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   * 返回文字信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before conversion, so this path stores only text
    // decoded from valid UTF-8.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();

  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // writeTo and getSerializedSize skip exactly the same default values; changing one check
    // without the other makes the computed size disagree with the bytes written.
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
    // -1 means the size has not been computed yet; later calls return the stored value without
    // recomputing it.
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // For example, code_ = 1 costs one tag byte plus one varint byte, 2 bytes in all, while a
      // negative code is sign-extended to a 10-byte varint, 11 bytes in all.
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

  public static AddStockTakeRemarkRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parse overload passes DEFAULT_INSTANCE as the prototype, and the runtime fills a fresh
    // mutable instance made from it, so the shared default stays empty.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AddStockTakeRemarkRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddStockTakeRemarkRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AddStockTakeRemarkRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddStockTakeRemarkRsp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AddStockTakeRemarkRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddStockTakeRemarkRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AddStockTakeRemarkRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddStockTakeRemarkRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AddStockTakeRemarkRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AddStockTakeRemarkRsp prototype) {
    // Starts from an empty builder and merges in the prototype's non-default fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AddStockTakeRemarkRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.AddStockTakeRemarkRsp)
      AddStockTakeRemarkRspOrBuilder {
    // Construct using com.ai.marki.protobuf.AddStockTakeRemarkRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // copyOnWrite gives the builder its own instance before the change, so a message that build
      // has already returned is not altered.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     * 返回文字信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     * 返回文字信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @Override
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     * 返回文字信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <pre>
     * 返回文字信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <pre>
     * 返回文字信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.AddStockTakeRemarkRsp)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AddStockTakeRemarkRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; with no required fields there is
        // nothing to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or nested fields to freeze, so nothing is done here.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AddStockTakeRemarkRsp other = (AddStockTakeRemarkRsp) arg1;
        // Each field is passed together with a flag telling whether it differs from its default on
        // this and on other, and the visitor picks the value to keep from these flags.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left three bits plus the wire type: 8 is field 1
            // as a varint (1<<3|0), and 18 is field 2 as length-delimited (2<<3|2).
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Fields with other numbers are skipped, so such input still parses; skipField
                // returns false on an end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // If the same field appears again later in the input, the later value overwrites
                // the earlier one.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 throws InvalidProtocolBufferException, which the first catch below
                // handles.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The exception is wrapped in a RuntimeException because dynamicMethod declares no
            // checked exceptions; the partly filled message is attached to it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors are turned into InvalidProtocolBufferException, so the wrapped
            // cause always has that type.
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
        // Double-checked locking: the volatile PARSER lets other threads see a fully built parser,
        // and the lock makes sure only one parser is created.
        if (PARSER == null) {    synchronized (AddStockTakeRemarkRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<AddStockTakeRemarkRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    // Only the stream-merge case breaks out of the switch and reaches this return.
    return DEFAULT_INSTANCE;
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.AddStockTakeRemarkRsp)
  private static final AddStockTakeRemarkRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AddStockTakeRemarkRsp();
    // The instance is made immutable so that all threads can share it as the prototype and as the
    // default value.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AddStockTakeRemarkRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AddStockTakeRemarkRsp> PARSER;

  public static Parser<AddStockTakeRemarkRsp> parser() {
    // Goes through the GET_PARSER case of dynamicMethod, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
