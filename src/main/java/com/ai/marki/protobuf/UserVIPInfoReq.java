/*
 * Holds a request message made of an optional nested UserId in field 1 and a 64-bit integer in
 * field 2, and converts it to and from the protobuf wire format. Outside code can change it only
 * through Builder, which calls copyOnWrite before each of the private setters. dynamicMethod is
 * the one entry point the lite runtime uses to create instances and builders, merge messages,
 * parse from a stream and fetch the shared parser. writeTo and getSerializedSize produce the
 * encoding, and the size is cached after the first computation.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UserVIPInfoReq extends
    GeneratedMessageLite<UserVIPInfoReq,
        UserVIPInfoReq.Builder> implements
    UserVIPInfoReqOrBuilder {

  /**
   * Shared empty message that every Builder starts from and the parser is built on, so the static
   * block freezes it before any use.
   */
  private static final UserVIPInfoReq DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new UserVIPInfoReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is absent, which hasUser tests; getUser substitutes the UserId default
   * instead of returning null.
   */
  private UserId user_;
  public static final int UID_FIELD_NUMBER = 2;
  /**
   * Zero counts as unset here: a zero value is neither written nor counted in the size.
   */
  private long uID_;

  private UserVIPInfoReq() {
  }

  public static UserVIPInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasUser() {
    return user_ != null;
  }

  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }

  /**
   * Unlike the other overload this has no explicit null check; a null builder fails at the build
   * call.
   */
  private void setUser(UserId.Builder builderForValue) {
    user_ = builderForValue.build();

  }

  /**
   * Merges field by field only when a real value is already present; when user_ is absent or is
   * the shared default, the incoming value replaces it.
   */
  private void mergeUser(UserId value) {
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }

  private void clearUser() {
    user_ = null;

  }

  public long getUID() {
    return uID_;
  }

  private void setUID(long value) {

    uID_ = value;
  }

  private void clearUID() {

    uID_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields go out in field-number order and each is skipped when it holds its default, so an
    // empty request encodes to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (uID_ != 0L) {
      output.writeInt64(2, uID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; once stored it is reused, which relies on the message not
    // changing after it is built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (uID_ != 0L) {
      // Example: a value of 300 costs one tag byte plus a two-byte varint, 3 bytes in all; a
      // negative value takes ten varint bytes, 11 in all.
      size += CodedOutputStream.computeInt64Size(2, uID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands its source to the runtime with DEFAULT_INSTANCE as the template
   * for the new message.
   */
  public static UserVIPInfoReq parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static UserVIPInfoReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static UserVIPInfoReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static UserVIPInfoReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static UserVIPInfoReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static UserVIPInfoReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then only that many bytes, so several messages can follow
   * each other in one stream.
   */
  public static UserVIPInfoReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static UserVIPInfoReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UserVIPInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static UserVIPInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Starts from an empty builder and merges the prototype in, so fields left at their defaults in
   * the prototype stay at their defaults.
   */
  public static Builder newBuilder(UserVIPInfoReq prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator runs copyOnWrite before delegating to the message's private setter, so a message
   * already returned by build is not altered by later calls; getters read the current instance
   * directly.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          UserVIPInfoReq, Builder> implements
      UserVIPInfoReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public boolean hasUser() {
      return instance.hasUser();
    }

    public UserId getUser() {
      return instance.getUser();
    }

    public Builder setUser(UserId value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
    }

    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }

    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }

    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    public long getUID() {
      return instance.getUID();
    }

    public Builder setUID(long value) {
      copyOnWrite();
      instance.setUID(value);
      return this;
    }

    public Builder clearUID() {
      copyOnWrite();
      instance.clearUID();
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
        return new UserVIPInfoReq();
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
      // Visits each field against the other message; for the long, nonzero is passed as the
      // presence flag, so zero on either side counts as unset.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UserVIPInfoReq other = (UserVIPInfoReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        uID_ = visitor.visitLong(uID_ != 0L, uID_, other.uID_ != 0L, other.uID_);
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
            // A tag packs field number times 8 plus wire type: 10 is field 1 length-delimited, 16
            // is field 2 as a varint, and 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 occurs more than once, later occurrences merge into the UserId
                // already read instead of replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {

                // A repeated field 2 overwrites, so the last value read wins.
                uID_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
          // RuntimeException, with this partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are recast as the protobuf exception type before wrapping, so the
          // wrapper holds one error type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by fall-through when the stream loop ends without error, so MERGE_FROM_STREAM
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class creates the parser once, and the volatile field lets
        // the unlocked check see a fully built object.
        if (PARSER == null) {
          synchronized (UserVIPInfoReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method kind not handled above is rejected here.
    throw new UnsupportedOperationException();
  }


  private static volatile Parser<UserVIPInfoReq> PARSER;

  /**
   * Returns the shared parser, which the runtime creates on first use through the GET_PARSER
   * branch.
   */
  public static Parser<UserVIPInfoReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
