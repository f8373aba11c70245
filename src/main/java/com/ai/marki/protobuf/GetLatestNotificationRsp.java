/*
 * Holds a response with an integer code, a text message and an optional nested LatestNotification,
 * and converts it to and from the protobuf wire format. Callers cannot change an instance
 * directly: the private setters are reached only through the nested Builder, which calls
 * copyOnWrite before each change so a message already built stays as it was. dynamicMethod is the
 * hook the protobuf runtime calls to create instances and builders, merge two messages, parse a
 * stream and hand out the shared parser. Serialization writes fields 1 to 3 in order and skips the
 * scalar fields while they hold their defaults.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class GetLatestNotificationRsp extends
    com.google.protobuf.GeneratedMessageLite<
        GetLatestNotificationRsp, GetLatestNotificationRsp.Builder> implements
    GetLatestNotificationRspOrBuilder {
  /**
   * Private, so instances come only from the default instance, from parsing or from a Builder.
   * msg_ starts non-null, so writeTo and getSerializedSize can call isEmpty on it without a null
   * check.
   */
  private GetLatestNotificationRsp() {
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
    
    code_ = value;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    // Zero is the proto3 default, so a cleared code is left out of the wire output.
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
    // Encodes a new UTF-8 ByteString on each call rather than keeping the bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    // Null is rejected here; clearMsg is the way to reset the field.
    Objects.requireNonNull(value);
  
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's value, which its constructor set, so msg_ does not become
    // null.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Rejects byte strings that are not valid UTF-8 before decoding them into msg_.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int NOTIFICATION_FIELD_NUMBER = 3;
  private LatestNotification notification_;
  @java.lang.Override
  public boolean hasNotification() {
    // Presence is tracked by null, not by content: a notification set to an empty message still
    // counts as present and is still serialized.
    return notification_ != null;
  }
  /**
   * @return The notification.
   */
  @java.lang.Override
  public LatestNotification getNotification() {
    // Never returns null; callers use hasNotification to tell an unset field from one set to the
    // default.
    return notification_ == null ? LatestNotification.getDefaultInstance() : notification_;
  }
  private void setNotification(LatestNotification value) {
    Objects.requireNonNull(value);
  notification_ = value;
    
    }
  private void setNotification(
      LatestNotification.Builder builderForValue) {
    // Stores the result of build(), so later edits to the supplied builder do not reach this
    // message.
    notification_ = builderForValue.build();
    
  }
  private void mergeNotification(LatestNotification value) {
  // If nothing non-default is stored yet, value is kept as is. Otherwise value's set fields are
  // merged over the current ones through a builder, and buildPartial skips the initialization
  // check.
  if (notification_ != null &&
        notification_ != LatestNotification.getDefaultInstance()) {
      notification_ =
        LatestNotification.newBuilder(notification_).mergeFrom(value)
            .buildPartial();
    } else {
      notification_ = value;
    }
    
  }
  private void clearNotification() {  notification_ = null;
    
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Scalars are written only when non-default, so code 0 and an empty msg add no bytes.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Written whenever non-null, even if the nested message is empty.
    if (notification_ != null) {
      output.writeMessage(3, getNotification());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call; later calls reuse the cached total.
    // Example: code 1 and msg "hi" give 1 tag byte + 1 value byte for field 1, plus 1 tag + 1
    // length + 2 data bytes for field 2, so 6.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    if (notification_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getNotification());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands its input to the runtime with DEFAULT_INSTANCE as the prototype,
   * which leads into the MERGE_FROM_STREAM case of dynamicMethod; the forms taking a registry pass
   * it on to nested reads.
   */
  public static GetLatestNotificationRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLatestNotificationRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLatestNotificationRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLatestNotificationRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLatestNotificationRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLatestNotificationRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can follow each other in one stream.
   */
  public static GetLatestNotificationRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLatestNotificationRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLatestNotificationRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLatestNotificationRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the shared empty default; the first setter's copyOnWrite makes the private copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetLatestNotificationRsp prototype) {
    // Copies the prototype's set fields into a fresh builder through mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps an instance and forwards every getter to it; each mutator calls copyOnWrite first so a
   * message already returned by build() is not changed by later calls.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetLatestNotificationRsp, Builder> implements
      GetLatestNotificationRspOrBuilder {
    private Builder() {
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
      instance.setMsgBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasNotification() {
      return instance.hasNotification();
    }
    /**
     * @return The notification.
     */
    @java.lang.Override
    public LatestNotification getNotification() {
      return instance.getNotification();
    }
    public Builder setNotification(LatestNotification value) {
      copyOnWrite();
      instance.setNotification(value);
      return this;
    }
    public Builder setNotification(
        LatestNotification.Builder builderForValue) {
      copyOnWrite();
      instance.setNotification(builderForValue);
      return this;
    }
    /**
     * Same rules as the message's mergeNotification: an unset or default current value is
     * replaced, anything else is merged into.
     */
    public Builder mergeNotification(LatestNotification value) {
      copyOnWrite();
      instance.mergeNotification(value);
      return this;
    }
    public Builder clearNotification() {  copyOnWrite();
      instance.clearNotification();
      return this;
    }

  }
  /**
   * Single entry point the protobuf runtime uses for per-type operations; cases that break instead
   * of returning fall through to the final return of DEFAULT_INSTANCE.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetLatestNotificationRsp();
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
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetLatestNotificationRsp other = (GetLatestNotificationRsp) arg1;
        // The visitor gets a presence flag (non-zero, non-empty) beside each value; when merging,
        // other's value is taken only where its flag is set, so merging code 0 into code 5 keeps
        // 5.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // Absent sub-messages are null; when both sides are present visitMessage merges them
        // instead of replacing one with the other.
        notification_ = visitor.visitMessage(notification_, other.notification_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          // no repeated or oneof fields to finish merging
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tag by tag until end of input, where readTag returns 0, or until skipField refuses
        // a tag such as an end-group marker.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // A tag is field number << 3 | wire type: 8 is field 1 as a varint, 18 is field 2
              // and 26 is field 3, both length-delimited (wire type 2).
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 makes this read throw, so a damaged string is not stored.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                // If field 3 appears more than once, the earlier value is kept in subBuilder and
                // the new one is merged into it, so a later occurrence overrides only the fields
                // it sets.
                LatestNotification.Builder subBuilder = null;
                if (notification_ != null) {
                  subBuilder = notification_.toBuilder();
                }
                notification_ = input.readMessage(LatestNotification.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(notification_);
                  notification_ = subBuilder.buildPartial();
                }
                break;
              }
              default: {
                // Unknown fields are skipped and not kept, so they are absent when this message is
                // written out again.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave as unchecked exceptions that carry the partly filled message; an
            // IOException is first wrapped as InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the unlocked first read sees a fully
        // built parser, and the second read under the class lock lets only one be created.
        com.google.protobuf.Parser<GetLatestNotificationRsp> parser = PARSER;
        if (parser == null) {
          synchronized (GetLatestNotificationRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetLatestNotificationRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  /**
   * Shared immutable empty message, used as the prototype for parsing and for new builders.
   */
  private static final GetLatestNotificationRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetLatestNotificationRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetLatestNotificationRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetLatestNotificationRsp> PARSER;

  public static com.google.protobuf.Parser<GetLatestNotificationRsp> parser() {
    // Goes through dynamicMethod's GET_PARSER case, so the parser is created on the first call.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
