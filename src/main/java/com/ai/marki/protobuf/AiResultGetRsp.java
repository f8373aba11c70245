/*
 * Holds a response of six fields (an int code, a msg string, an AiStatus enum, an aiResult string,
 * a 64-bit aiRecordId and an aiExpand string) and converts it to and from the protobuf wire
 * format. The message's own setters are private, so callers change values through Builder, whose
 * setters each call copyOnWrite before delegating to the wrapped instance. writeTo and
 * getSerializedSize skip any field at its zero or empty value. The static parseFrom overloads
 * reach dynamicMethod, whose MERGE_FROM_STREAM case decodes tags back into the fields.
 * DEFAULT_INSTANCE is built and frozen in the static block, and it seeds builders and the parser.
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

public final class AiResultGetRsp extends
    GeneratedMessageLite<
        AiResultGetRsp, AiResultGetRsp.Builder> implements
    AiResultGetRspOrBuilder {
  /**
   * String fields start empty rather than null because writeTo, getSerializedSize and the VISIT
   * case call isEmpty on them directly.
   */
  private AiResultGetRsp() {
    aiExpand_ = "";
    aiResult_ = "";
    msg_ = "";
  }
  /**
   * Field number 1 is a varint, so on the wire its tag is (1 << 3) | 0 = 8, the value
   * MERGE_FROM_STREAM matches.
   */
  public static final int CODE_FIELD_NUMBER = 1;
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

  /**
   * Field 2 is length-delimited, so its tag is (2 << 3) | 2 = 18.
   */
  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  @Override
  public String getMsg() {
    return msg_;
  }
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes a fresh UTF-8 ByteString from msg_ on every call; nothing is cached between calls.
    return ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      String value) {
    // Null is rejected so msg_ stays non-null, which the isEmpty checks in writeTo and
    // getSerializedSize rely on.
    if (value == null) {
    throw new NullPointerException();
  }
  
    msg_ = value;
  }
  private void clearMsg() {
    
    // The default instance's msg is the empty string set in the constructor, so this resets the
    // field to empty, which writeTo then omits.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Throws for bytes that are not well-formed UTF-8, so only decodable text reaches msg_.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  /**
   * Field 3 is an enum sent as a varint, tag (3 << 3) | 0 = 24; the raw number is stored, not the
   * constant.
   */
  public static final int AI_STATUS_FIELD_NUMBER = 3;
  private int aiStatus_;
  @Override
  public int getAiStatusValue() {
    return aiStatus_;
  }
  @Override
  public AiStatus getAiStatus() {
    // forNumber returns null for any number with no matching AiStatus constant; that case maps to
    // UNRECOGNIZED, while getAiStatusValue still returns the raw stored number.
    AiStatus result = AiStatus.forNumber(aiStatus_);
    return result == null ? AiStatus.UNRECOGNIZED : result;
  }
  private void setAiStatus(AiStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Stores the enum's wire number, so a value read from the wire with no known constant is still
    // written back unchanged.
    aiStatus_ = value.getNumber();
  }

  public static final int AI_RESULT_FIELD_NUMBER = 4;
  private String aiResult_;
  @Override
  public String getAiResult() {
    return aiResult_;
  }
  @Override
  public ByteString getAiResultBytes() {
    return ByteString.copyFromUtf8(aiResult_);
  }
  private void setAiResult(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    aiResult_ = value;
  }

  /**
   * Field 5 is a varint int64, tag (5 << 3) | 0 = 40.
   */
  public static final int AI_RECORD_ID_FIELD_NUMBER = 5;
  private long aiRecordId_;
  @Override
  public long getAiRecordId() {
    return aiRecordId_;
  }
  private void setAiRecordId(long value) {
    aiRecordId_ = value;
  }

  /**
   * Field 6 is length-delimited, tag (6 << 3) | 2 = 50.
   */
  public static final int AI_EXPAND_FIELD_NUMBER = 6;
  private String aiExpand_;
  @Override
  public String getAiExpand() {
    return aiExpand_;
  }
  private void setAiExpand(String value) {
    aiExpand_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Only non-default fields are written, so a message with every field zero or empty serializes
    // to zero bytes. Fields go out in the order 6, 5, 1, 2, 3, 4, and MERGE_FROM_STREAM accepts
    // them in any order.
    if (!aiExpand_.isEmpty()) {
      output.writeString(6, aiExpand_);
    }
    if (aiRecordId_ != 0L) {
      // writeInt64 uses a plain varint, so a negative record id costs ten bytes.
      output.writeInt64(5, aiRecordId_);
    }
    if (code_ != 0) {
      // writeInt32 sign-extends negative values, so a negative code also takes ten bytes rather
      // than five.
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (aiStatus_ != 0) {
      output.writeEnum(3, aiStatus_);
    }
    if (!aiResult_.isEmpty()) {
      output.writeString(4, getAiResult());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call; afterwards the cached sum is returned
    // without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!aiExpand_.isEmpty()) {
      // Counts tag, length prefix and UTF-8 bytes: for aiExpand_ "abc" that is 1 + 1 + 3 = 5
      // bytes, since tag 50 fits in one varint byte.
      size += CodedOutputStream.computeStringSize(6, aiExpand_);
    }
    if (aiRecordId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(5, aiRecordId_);
    }
    if (code_ != 0) {
      // Uses the same non-default test as writeTo, so the computed size matches the bytes actually
      // written.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (aiStatus_ != 0) {
      size += CodedOutputStream
        .computeEnumSize(3, aiStatus_);
    }
    if (!aiResult_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getAiResult());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static AiResultGetRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library, which fills a new instance
    // through the MERGE_FROM_STREAM case of dynamicMethod.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AiResultGetRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AiResultGetRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AiResultGetRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AiResultGetRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AiResultGetRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AiResultGetRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so several
    // messages can follow one another on a single stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AiResultGetRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AiResultGetRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AiResultGetRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the frozen default instance and copies it on its first write.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AiResultGetRsp prototype) {
    // Fields that are non-default in prototype overwrite the builder's defaults; fields at zero or
    // empty in prototype stay at default.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the wrapped instance, and every setter and clear call runs copyOnWrite first, so
   * the change lands on the builder's own copy.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AiResultGetRsp, Builder> implements
      AiResultGetRspOrBuilder {
    // Construct using com.ai.marki.protobuf.AiResultGetRsp.newBuilder()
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

    @Override
    public int getAiStatusValue() {
      return instance.getAiStatusValue();
    }
    @Override
    public AiStatus getAiStatus() {
      return instance.getAiStatus();
    }
    public Builder setAiStatus(AiStatus value) {
      copyOnWrite();
      instance.setAiStatus(value);
      return this;
    }

    @Override
    public String getAiResult() {
      return instance.getAiResult();
    }
    @Override
    public ByteString getAiResultBytes() {
      return instance.getAiResultBytes();
    }
    public Builder setAiResult(String value) {
      copyOnWrite();
      instance.setAiResult(value);
      return this;
    }

    @Override
    public long getAiRecordId() {
      return instance.getAiRecordId();
    }
    public Builder setAiRecordId(long value) {
      copyOnWrite();
      instance.setAiRecordId(value);
      return this;
    }

    @Override
    public String getAiExpand() {
      return instance.getAiExpand();
    }
    public Builder setAiExpand(String value) {
      copyOnWrite();
      instance.setAiExpand(value);
      return this;
    }

  }
  /**
   * Entry point the lite runtime calls for instance creation, builders, merging, parsing and
   * parser lookup; a method with no case here ends in UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AiResultGetRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; with no required fields there is
        // nothing to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {

        // Nothing to freeze, because every field is a primitive or a String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AiResultGetRsp other = (AiResultGetRsp) arg1;
        // Each call passes whether this side and other hold a non-default value; in a merge,
        // other's value wins only when it is set, so code 0 merged with 5 gives 5, while 3 merged
        // with 0 stays 3.
        aiExpand_ = visitor.visitString(!aiExpand_.isEmpty(), aiExpand_,
            !other.aiExpand_.isEmpty(), other.aiExpand_);
        aiRecordId_ = visitor.visitLong(aiRecordId_ != 0L, aiRecordId_,
            other.aiRecordId_ != 0L, other.aiRecordId_);
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        aiStatus_ = visitor.visitInt(aiStatus_ != 0, aiStatus_,
            other.aiStatus_ != 0, other.aiStatus_);
        aiResult_ = visitor.visitString(!aiResult_.isEmpty(), aiResult_,
            !other.aiResult_.isEmpty(), other.aiResult_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input, which ends the loop; any other tag is (field <<
            // 3) | wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 50: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8
                // instead of substituting characters.
                aiExpand_ = input.readStringRequireUtf8();
                break;
              }
              case 40: {
                aiRecordId_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                code_ = input.readInt32();
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 24: {
                // readEnum keeps the raw number, even one with no AiStatus constant.
                aiStatus_ = input.readEnum();
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                aiResult_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse failures are rethrown wrapped in a RuntimeException, with the partly filled
          // message attached to the protobuf exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A completed MERGE_FROM_STREAM also falls through to this case and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking creates a single parser lazily; PARSER is volatile, so a thread
        // that sees it non-null sees a fully built parser.
        if (PARSER == null) {    synchronized (AiResultGetRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<AiResultGetRsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:AiResultGetRsp)
  private static final AiResultGetRsp DEFAULT_INSTANCE;
  static {
    // Created once at class load and frozen; getDefaultInstance, newBuilder and the parser all
    // start from it.
    DEFAULT_INSTANCE = new AiResultGetRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AiResultGetRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AiResultGetRsp> PARSER;

  public static Parser<AiResultGetRsp> parser() {
    // getParserForType reaches the GET_PARSER case of dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
