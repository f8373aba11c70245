/*
 * Holds a response message made of an int32 in field 1, a UTF-8 string in field 2 and an optional
 * nested UserVIPInfo in field 3, and converts it to and from the protobuf wire format. Outside
 * code changes it only through Builder, whose mutators call copyOnWrite and then the private
 * setters. dynamicMethod serves the lite runtime for creating instances and builders, merging,
 * stream parsing and parser lookup. writeTo and getSerializedSize emit the encoding and cache its
 * length. Zero and empty values are never written, so after a round trip they read the same as
 * absent ones.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UserVIPInfoRsp extends
    GeneratedMessageLite<UserVIPInfoRsp,
        UserVIPInfoRsp.Builder> implements
    UserVIPInfoRspOrBuilder {

  /**
   * Frozen in the static block; it is the starting point of every Builder and of the parser, and
   * clearMsg reads its default text from it.
   */
  private static final UserVIPInfoRsp DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new UserVIPInfoRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the unset state, and it is omitted on the wire.
   */
  private int code_;
  public static final int MSG_FIELD_NUMBER = 2;
  /**
   * Never null: the constructor sets it to the empty string, and both setters reject null.
   */
  private String msg_;
  public static final int USERVIPINFO_FIELD_NUMBER = 3;
  /**
   * Null means field 3 is absent, as hasUserVIPInfo reports; getUserVIPInfo returns the
   * UserVIPInfo default instead of null.
   */
  private UserVIPInfo userVIPInfo_;

  private UserVIPInfoRsp() {
    msg_ = "";
  }

  public static UserVIPInfoRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getCode() {
    return code_;
  }

  private void setCode(int value) {

    code_ = value;
  }

  private void clearCode() {

    code_ = 0;
  }

  public String getMsg() {
    return msg_;
  }

  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes msg_ again on every call, so each call pays for the UTF-8 conversion.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }

  private void setMsg(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    msg_ = value;
  }

  private void clearMsg() {

    // Takes the default instance's text, which its constructor set to the empty string.
    msg_ = getDefaultInstance().getMsg();
  }

  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, so only valid text is stored.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();

  }

  public boolean hasUserVIPInfo() {
    return userVIPInfo_ != null;
  }

  public UserVIPInfo getUserVIPInfo() {
    return userVIPInfo_ == null ? UserVIPInfo.getDefaultInstance() : userVIPInfo_;
  }

  private void setUserVIPInfo(UserVIPInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    userVIPInfo_ = value;

  }

  /**
   * No explicit null check in this overload; a null builder fails at the build call.
   */
  private void setUserVIPInfo(UserVIPInfo.Builder builderForValue) {
    userVIPInfo_ = builderForValue.build();

  }

  /**
   * Merges into the present value only when it is neither absent nor the shared default; otherwise
   * the argument simply replaces it.
   */
  private void mergeUserVIPInfo(UserVIPInfo value) {
    if (userVIPInfo_ != null &&
        userVIPInfo_ != UserVIPInfo.getDefaultInstance()) {
      userVIPInfo_ =
          UserVIPInfo.newBuilder(userVIPInfo_).mergeFrom(value).buildPartial();
    } else {
      userVIPInfo_ = value;
    }

  }

  private void clearUserVIPInfo() {
    userVIPInfo_ = null;

  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Writes in field-number order and omits defaults; a negative code still costs ten varint
    // bytes because int32 values are sign-extended to 64 bits.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (userVIPInfo_ != null) {
      output.writeMessage(3, getUserVIPInfo());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; once stored it is reused, which relies on the message
    // staying unchanged after it is built.
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // Example: a two-character ASCII message takes 1 tag byte, 1 length byte and 2 data bytes, 4
      // in all.
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    if (userVIPInfo_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getUserVIPInfo());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parseFrom overloads delegate to the runtime with DEFAULT_INSTANCE as the template for the
   * result.
   */
  public static UserVIPInfoRsp parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static UserVIPInfoRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static UserVIPInfoRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static UserVIPInfoRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static UserVIPInfoRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static UserVIPInfoRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Expects a varint length before the message bytes and reads only that many bytes.
   */
  public static UserVIPInfoRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static UserVIPInfoRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UserVIPInfoRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static UserVIPInfoRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Begins from an empty builder and merges the prototype in, so fields at their defaults in the
   * prototype leave the builder's defaults in place.
   */
  public static Builder newBuilder(UserVIPInfoRsp prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator runs copyOnWrite first, so messages already built from this builder stay
   * unchanged; reads go straight to the current instance.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          UserVIPInfoRsp, Builder> implements
      UserVIPInfoRspOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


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

    public String getMsg() {
      return instance.getMsg();
    }

    public com.google.protobuf.ByteString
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
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    public boolean hasUserVIPInfo() {
      return instance.hasUserVIPInfo();
    }

    public UserVIPInfo getUserVIPInfo() {
      return instance.getUserVIPInfo();
    }

    public Builder setUserVIPInfo(UserVIPInfo value) {
      copyOnWrite();
      instance.setUserVIPInfo(value);
      return this;
    }

    public Builder setUserVIPInfo(
        UserVIPInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setUserVIPInfo(builderForValue);
      return this;
    }

    public Builder mergeUserVIPInfo(UserVIPInfo value) {
      copyOnWrite();
      instance.mergeUserVIPInfo(value);
      return this;
    }

    public Builder clearUserVIPInfo() {
      copyOnWrite();
      instance.clearUserVIPInfo();
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserVIPInfoRsp();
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
      // Visits each field against the other message; a nonzero code and a non-empty msg are passed
      // as presence flags, so defaults on either side count as unset.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UserVIPInfoRsp other = (UserVIPInfoRsp) arg1;
        code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        userVIPInfo_ = visitor.visitMessage(userVIPInfo_, other.userVIPInfo_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, 18
            // is field 2 length-delimited, 26 is field 3 length-delimited, and 0 is end of input.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are discarded; a false result from skipField, on an end-group
                // tag, stops the loop.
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
                // Invalid UTF-8 makes this read throw, and the error is handled by the catch
                // below.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                UserVIPInfo.Builder subBuilder = null;
                // When field 3 appears more than once, later occurrences merge into the earlier
                // message instead of replacing it.
                if (userVIPInfo_ != null) {
                  subBuilder = userVIPInfo_.toBuilder();
                }
                userVIPInfo_ = input.readMessage(UserVIPInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(userVIPInfo_);
                  userVIPInfo_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Checked parse errors cannot leave dynamicMethod directly, so they are wrapped in
          // RuntimeException with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O failures are recast as the protobuf exception first, so the wrapper always
          // holds one error type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by fall-through when stream merging finishes without error.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Creates one parser lazily under the class lock; the volatile field lets the unlocked
        // first check see a fully built object.
        if (PARSER == null) {
          synchronized (UserVIPInfoRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method kind not handled above ends here.
    throw new UnsupportedOperationException();
  }


  private static volatile Parser<UserVIPInfoRsp> PARSER;

  /**
   * Returns the shared parser, which is created on first use through GET_PARSER.
   */
  public static Parser<UserVIPInfoRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
