/*
 * Holds a response message with an int32 status code, a string text and an optional nested
 * SimpleActivity under field numbers 1, 2 and 3, and converts it to and from the protobuf wire
 * format through the lite runtime. The scalar fields have no presence flag: a code of 0 or an
 * empty text counts as unset, is never written, and does not overwrite a set value during a merge.
 * The nested Builder changes a private copy after copyOnWrite, leaving the frozen DEFAULT_INSTANCE
 * shared by builders and parsers unchanged. dynamicMethod fills a fresh instance from the stream
 * by tag, and writeTo emits only the set fields, sized by the cached getSerializedSize.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Protobuf type {@code GetIndustryActivityRsp}
 */
public  final class GetIndustryActivityRsp extends
    GeneratedMessageLite<GetIndustryActivityRsp, GetIndustryActivityRsp.Builder> implements
    // @@protoc_insertion_point(message_implements:GetIndustryActivityRsp)
    GetIndustryActivityRspOrBuilder {
  private GetIndustryActivityRsp() {
    // Starts as an empty string rather than null, so the isEmpty checks in writeTo,
    // getSerializedSize and the merge never meet null.
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the unset value, so a code of 0 cannot be told apart from an
   * absent one.
   */
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  @java.lang.Override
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
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes a new UTF-8 ByteString on every call; nothing is cached.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Throws NullPointerException on null, which keeps msg_ from ever holding null.
    value.getClass();
  
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's text, which the constructor set to an empty string.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 before decoding, so msg_ always round-trips to the
    // same bytes.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int ACTIVITY_FIELD_NUMBER = 3;
  /**
   * Null means absent: hasActivity reports false and getActivity returns the SimpleActivity
   * default.
   */
  private SimpleActivity activity_;
  /**
   * <code>.SimpleActivity activity = 3;</code>
   */
  @java.lang.Override
  public boolean hasActivity() {
    return activity_ != null;
  }
  /**
   * <code>.SimpleActivity activity = 3;</code>
   */
  @java.lang.Override
  public SimpleActivity getActivity() {
    return activity_ == null ? SimpleActivity.getDefaultInstance() : activity_;
  }
  /**
   * <code>.SimpleActivity activity = 3;</code>
   */
  private void setActivity(SimpleActivity value) {
    // Throws NullPointerException on null before the field changes.
    value.getClass();
  activity_ = value;
  }
  /**
   * <code>.SimpleActivity activity = 3;</code>
   */
  private void setActivity(
      SimpleActivity.Builder builderForValue) {
    activity_ = builderForValue.build();
  }
  /**
   * <code>.SimpleActivity activity = 3;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeActivity(SimpleActivity value) {
    SimpleActivity value_ = activity_;
    // An absent or default activity is replaced outright by value; otherwise the fields set in
    // value are merged over the current activity through a builder.
    if (value_ != null &&
        value_ != SimpleActivity.getDefaultInstance()) {
      value_ =
          SimpleActivity.newBuilder(this.activity_).mergeFrom(value).buildPartial();
    } else {
      value_ = value;
    }

    activity_ = value_;
  }
  /**
   * <code>.SimpleActivity activity = 3;</code>
   */
  private void clearActivity() { activity_ = null;}

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields at their defaults are skipped, so a response holding only defaults serializes to zero
    // bytes.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (activity_ != null) {
      output.writeMessage(3, getActivity());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; a stored size is returned as is, which relies on a built
    // message not changing.
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // A code of 5 costs 2 bytes, a tag byte and a one-byte varint; a negative code is
      // sign-extended to 64 bits and takes 10 varint bytes plus the tag.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // The text "ok" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all; the count
      // follows the UTF-8 byte length, not the char count.
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (activity_ != null) {
      // Counts the tag, the length prefix and the nested SimpleActivity bytes.
      size += CodedOutputStream
        .computeMessageSize(3, getActivity());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetIndustryActivityRsp parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each overload passes DEFAULT_INSTANCE as the prototype from which the runtime obtains a
    // fresh mutable message to fill.
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetIndustryActivityRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetIndustryActivityRsp parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetIndustryActivityRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetIndustryActivityRsp parseFrom(
      final java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetIndustryActivityRsp parseFrom(
      final java.io.InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetIndustryActivityRsp parseFrom(
      final CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetIndustryActivityRsp parseFrom(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetIndustryActivityRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length first and then exactly that many bytes, so several responses can
    // follow one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetIndustryActivityRsp parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Builder newBuilder() {
    // The builder starts over the shared default instance, which is copied on the first setter
    // call.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetIndustryActivityRsp prototype) {
    // Merges the prototype into a fresh builder, so its non-zero code, non-empty text and set
    // activity are copied in.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetIndustryActivityRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetIndustryActivityRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetIndustryActivityRsp)
      GetIndustryActivityRspOrBuilder {
    // Construct using GetIndustryActivityRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite must run first so the setter acts on a private copy and never on the instance
      // the builder started from.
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
    @java.lang.Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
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
    public Builder clearMsg() {  copyOnWrite();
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

    /**
     * <code>.SimpleActivity activity = 3;</code>
     */
    @java.lang.Override
    public boolean hasActivity() {
      return instance.hasActivity();
    }
    /**
     * <code>.SimpleActivity activity = 3;</code>
     */
    @java.lang.Override
    public SimpleActivity getActivity() {
      return instance.getActivity();
    }
    /**
     * <code>.SimpleActivity activity = 3;</code>
     */
    public Builder setActivity(SimpleActivity value) {
      copyOnWrite();
      instance.setActivity(value);
      return this;
      }
    /**
     * <code>.SimpleActivity activity = 3;</code>
     */
    public Builder setActivity(
        SimpleActivity.Builder builderForValue) {
      copyOnWrite();
      instance.setActivity(builderForValue);
      return this;
    }
    /**
     * <code>.SimpleActivity activity = 3;</code>
     */
    public Builder mergeActivity(SimpleActivity value) {
      copyOnWrite();
      instance.mergeActivity(value);
      return this;
    }
    /**
     * <code>.SimpleActivity activity = 3;</code>
     */
    public Builder clearActivity() {  copyOnWrite();
      instance.clearActivity();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetIndustryActivityRsp)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetIndustryActivityRsp();
      }
      case IS_INITIALIZED: {
        // Answers with the default instance rather than null, without checking any field.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is no list or map field to freeze, so nothing needs doing.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetIndustryActivityRsp other = (GetIndustryActivityRsp) arg1;
        // Each side counts as set when its code is non-zero; in a merge the other code wins only
        // when set, so merging a code of 0 into a code of 7 keeps 7.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        // The same rule holds for the text: an empty other.msg_ leaves the current text in place.
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // For a merge, the other side's activity is combined into this one by the visitor.
        activity_ = visitor.visitMessage(activity_, other.activity_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
              break;
            }
            switch (tag) {
              // 8 is field 1 with wire type 0, that is (1 << 3) | 0, a varint.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 in field 2 makes the parse fail instead of yielding a damaged
                // string.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              // 26 is field 3 with wire type 2, that is (3 << 3) | 2, a length-delimited nested
              // message.
              case 26: {
                SimpleActivity.Builder subBuilder = null;
                // An existing activity is kept so that a field 3 occurring again in the same input
                // is merged into it instead of replacing it.
                if (activity_ != null) {
                  subBuilder = activity_.toBuilder();
                }
                activity_ = input.readMessage(SimpleActivity.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(activity_);
                  activity_ = subBuilder.buildPartial();
                }

                break;
              }
              default: {
                // Unknown fields are skipped and dropped; a false result marks an end-group tag,
                // which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave as unchecked exceptions carrying the partly filled message, so
            // the fields read before the error stay available.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures become the same protobuf exception type, so callers see one kind
            // of failure.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // After a clean end of input, control falls through from the stream case into this one, so a
      // merge from a stream returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile field makes the unlocked first check see a complete
        // parser, and the lock lets only one be created.
        if (PARSER == null) {  synchronized (GetIndustryActivityRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetIndustryActivityRsp)
  private static final GetIndustryActivityRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetIndustryActivityRsp();
    // The instance is frozen before it is shared, since builders, parsers and getDefaultInstance
    // callers all rely on it never changing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetIndustryActivityRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetIndustryActivityRsp> PARSER;

  public static com.google.protobuf.Parser<GetIndustryActivityRsp> parser() {
    // Resolves through GET_PARSER in dynamicMethod, so the first call creates the parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
