/*
 * A protobuf-lite message with four scalar fields: an int32 code, a UTF-8 string msg, a bool
 * needShow and an int64 currentTimestamp. Callers build it through Builder, which first copies the
 * message it wraps and then calls the message's private setters on that copy. writeTo and
 * getSerializedSize emit only fields that differ from their zero default, and the stream case of
 * dynamicMethod reads fields back tag by tag. The immutable DEFAULT_INSTANCE seeds every builder
 * and parse, and PARSER is created lazily and shared.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp}
 */
public final  class GetRemoveAdRecommendInfoRsp extends
        GeneratedMessageLite<GetRemoveAdRecommendInfoRsp, GetRemoveAdRecommendInfoRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp)
        GetRemoveAdRecommendInfoRspOrBuilder {
  private GetRemoveAdRecommendInfoRsp() {
    // Starting msg_ at the empty string keeps it non-null, so the isEmpty checks in writeTo,
    // getSerializedSize and the merge step never see null.
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   * @param value The code to set.
   */
  private void setCode(int value) {
    
    // Reached only from Builder.setCode, after copyOnWrite has given the builder its own instance,
    // so the shared default is not altered.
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
   * @return The msg.
   */
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // A new ByteString is encoded on every call, so one non-ASCII character such as an accented
    // letter gives two bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    // Rejecting null here keeps the rule that msg_ is never null.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's msg, which the constructor set to the empty string, so the
    // field is then left out of the encoding.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 cause an exception before msg_ is assigned, so the field
    // keeps its previous value.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();

  }

  public static final int NEEDSHOW_FIELD_NUMBER = 3;
  private boolean needShow_;
  /**
   * <code>bool needShow = 3;</code>
   * @return The needShow.
   */
  @java.lang.Override
  public boolean getNeedShow() {
    return needShow_;
  }
  /**
   * <code>bool needShow = 3;</code>
   * @param value The needShow to set.
   */
  private void setNeedShow(boolean value) {
    
    needShow_ = value;
  }
  /**
   * <code>bool needShow = 3;</code>
   */
  private void clearNeedShow() {
    
    needShow_ = false;
  }

  public static final int CURRENTTIMESTAMP_FIELD_NUMBER = 4;
  private long currentTimestamp_;
  /**
   * <code>int64 currentTimestamp = 4;</code>
   * @return The currentTimestamp.
   */
  @java.lang.Override
  public long getCurrentTimestamp() {
    return currentTimestamp_;
  }
  /**
   * <code>int64 currentTimestamp = 4;</code>
   * @param value The currentTimestamp to set.
   */
  private void setCurrentTimestamp(long value) {
    
    currentTimestamp_ = value;
  }
  /**
   * <code>int64 currentTimestamp = 4;</code>
   */
  private void clearCurrentTimestamp() {
    
    currentTimestamp_ = 0L;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Proto3 defaults are not written: a message whose fields are all zero, empty or false
    // serializes to zero bytes.
    if (code_ != 0) {
      // The tag byte is 8 (field 1, varint). For example, code_ = 150 is written as three bytes:
      // the tag, then a two-byte varint. A negative int32 takes a ten-byte varint.
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      // Length-delimited field with tag 18. For example, "ok" takes four bytes: the tag, a length
      // of 2 and the two characters.
      output.writeString(2, getMsg());
    }
    if (needShow_) {
      output.writeBool(3, needShow_);
    }
    if (currentTimestamp_ != 0L) {
      output.writeInt64(4, currentTimestamp_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means the size has not yet been computed. Any other value is the cached
    // result, and it is returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Each condition below must match writeTo exactly, or the reported size would differ from the
    // bytes actually written.
    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    if (needShow_) {
      size += CodedOutputStream.computeBoolSize(3, needShow_);
    }
    if (currentTimestamp_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, currentTimestamp_);
    }
    // The total is cached, so later calls for the same message return at once.
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype. Malformed input throws
    // InvalidProtocolBufferException instead of returning a partial message.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // A varint length prefix is read first, so several messages written one after another on one
    // stream can be read back one at a time.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp prototype) {
    // Merging copies only the fields of the prototype that are not at their defaults; those
    // overwrite the fresh builder's defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp)
      com.ai.marki.protobuf.GetRemoveAdRecommendInfoRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp.newBuilder()
    private Builder() {
      // The builder starts by wrapping the shared default. The first mutating call replaces it
      // with a private copy through copyOnWrite.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // copyOnWrite must come before the setter, or the change would land in the default instance
      // or in a message already returned by build.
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
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public String getMsg() {
      // Reads go straight to the current instance and need no copy.
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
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
     * <code>string msg = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // If the bytes are not valid UTF-8, the private copy has already been made, but msg keeps
      // its old value.
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>bool needShow = 3;</code>
     * @return The needShow.
     */
    @java.lang.Override
    public boolean getNeedShow() {
      return instance.getNeedShow();
    }
    /**
     * <code>bool needShow = 3;</code>
     * @param value The needShow to set.
     * @return This builder for chaining.
     */
    public Builder setNeedShow(boolean value) {
      copyOnWrite();
      instance.setNeedShow(value);
      return this;
    }
    /**
     * <code>bool needShow = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearNeedShow() {
      copyOnWrite();
      instance.clearNeedShow();
      return this;
    }

    /**
     * <code>int64 currentTimestamp = 4;</code>
     * @return The currentTimestamp.
     */
    @java.lang.Override
    public long getCurrentTimestamp() {
      return instance.getCurrentTimestamp();
    }
    /**
     * <code>int64 currentTimestamp = 4;</code>
     * @param value The currentTimestamp to set.
     * @return This builder for chaining.
     */
    public Builder setCurrentTimestamp(long value) {
      copyOnWrite();
      instance.setCurrentTimestamp(value);
      return this;
    }
    /**
     * <code>int64 currentTimestamp = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCurrentTimestamp() {
      copyOnWrite();
      instance.clearCurrentTimestamp();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp)
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library dispatches through this switch for creation, merging, parsing, the default
    // instance and the parser.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; none of its fields is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze, since the message holds only scalars and a String and no
        // lists or maps.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp other =
            (com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp) arg1;
        // Each pair gives the visitor whether a side is non-default and its value. With the merge
        // visitor, this.code_ = 3 and other.code_ = 0 leaves 3, while other.code_ = 7 gives 7.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // needShow_ is its own presence flag, so merging in an other whose needShow_ is false
        // never clears a true value.
        needShow_ = visitor.visitBoolean(needShow_, needShow_,
            other.needShow_, other.needShow_);
        currentTimestamp_ = visitor.visitLong(currentTimestamp_ != 0L, currentTimestamp_,
            other.currentTimestamp_ != 0L, other.currentTimestamp_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
            // A tag is the field number shifted left three bits, ORed with the wire type. So 8,
            // 18, 24 and 32 are fields 1 to 4, and 0 marks the end of input.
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
                // Invalid UTF-8 makes this read throw, which ends the parse through the catch
                // below. If a field appears twice, the later value overwrites the earlier one.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 24: {
                needShow_ = input.readBool();
                break;
              }
              case 32: {
                currentTimestamp_ = input.readInt64();
                break;
              }
              default: {
                // Fields with unknown numbers are skipped and not kept. skipField returns false on
                // an end-group tag, which stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The exception carries this partially filled instance, so the fields read before the
          // failure stay attached to it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are turned into InvalidProtocolBufferException with the same
          // message, so both paths report one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a successful stream parse, control falls through to here. The parsed values are
        // held in this instance, and the value returned is the shared default.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is read once, then checked again under the class lock, so
        // concurrent first calls create a single parser.
        com.google.protobuf.Parser<com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp> parser = PARSER;
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Any method value not handled above ends up here.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp)
  private static final com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetRemoveAdRecommendInfoRsp();
    // Frozen at class load, the default instance is safe to share as the prototype for builders
    // and parsers.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile lets the unlocked first read in GET_PARSER see a parser that another thread has fully
   * built.
   */
  private static volatile com.google.protobuf.Parser<GetRemoveAdRecommendInfoRsp> PARSER;

  public static com.google.protobuf.Parser<GetRemoveAdRecommendInfoRsp> parser() {
    // Returns the same lazily built parser that the GET_PARSER case caches in PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
