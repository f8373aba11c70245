/*
 * Defines a protobuf lite message whose one optional field, number 1, holds a nested UserId
 * message. Callers change it only through Builder: each Builder setter runs copyOnWrite and then
 * calls the matching private setter on the wrapped instance. The base class drives creation,
 * merging, parsing and freezing by calling dynamicMethod with an operation code. The frozen
 * DEFAULT_INSTANCE is the shared starting point for newBuilder, for every parseFrom overload and
 * for the lazily built PARSER.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code GetTutorialTitlesReq}
 */
public final class GetTutorialTitlesReq extends
    GeneratedMessageLite<GetTutorialTitlesReq, GetTutorialTitlesReq.Builder> implements
    GetTutorialTitlesReqOrBuilder {

  /**
   * Instances come from NEW_MUTABLE_INSTANCE in dynamicMethod and from the DEFAULT_INSTANCE
   * initializer, never from outside code.
   */
  private GetTutorialTitlesReq() {
  }

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent, which is the only state in which hasUser returns false.
   */
  private UserId user_;

  /**
   * <code>.UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  @java.lang.Override
  public UserId getUser() {
    // Never returns null, so an absent field reads as an empty UserId and callers must use hasUser
    // to tell the two cases apart.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // getClass() throws NullPointerException on a null argument before the assignment, so a null
    // can reach user_ only through clearUser.
    value.getClass();
    user_ = value;
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built immediately, so later edits to builderForValue do not reach this
    // message.
    user_ = builderForValue.build();
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // The reference comparison with the default instance is deliberate: an existing non-default
    // value is merged field by field with the incoming one, while an absent or default value is
    // simply replaced by it.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  private void clearUser() {
    user_ = null;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // An absent user writes nothing, so an empty request serializes to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize, where -1 means it has not been computed yet. A
    // mutation after the first call would leave a stale size.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // The computed size counts the tag, the length prefix and the nested message body.
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetTutorialTitlesReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetTutorialTitlesReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistry);
  }

  public static GetTutorialTitlesReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetTutorialTitlesReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistry);
  }

  public static GetTutorialTitlesReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetTutorialTitlesReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
        extensionRegistry);
  }

  public static GetTutorialTitlesReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTutorialTitlesReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetTutorialTitlesReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetTutorialTitlesReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast is needed because toBuilder is typed with the base builder class.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetTutorialTitlesReq prototype) {
    // The new builder starts from the default instance and then takes in every set field of
    // prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetTutorialTitlesReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetTutorialTitlesReq, Builder> implements
      GetTutorialTitlesReqOrBuilder {
    // Construct using GetTutorialTitlesReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite runs before any mutation, so a message already handed out by build() is not
      // changed through this builder.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTutorialTitlesReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; it has no required fields to
        // check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze, because the only field is a reference to a message.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        GetTutorialTitlesReq other = (GetTutorialTitlesReq) arg1;
        // The visitor decides how this user_ combines with other.user_, for example keeping the
        // other value when merging.
        user_ = visitor.visitMessage(user_, other.user_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left by three, combined with the wire type. For
            // example, 10 = (1 << 3) | 2 is field 1 sent length-delimited, and 0 marks the end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                UserId.Builder subBuilder = null;
                // If user is already set, a repeated occurrence of field 1 in the stream is merged
                // onto the earlier value instead of replacing it.
                if (user_ != null) {
                  subBuilder = (UserId.Builder) user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }
                break;
              }
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the error is wrapped, carrying the
            // partly parsed message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A finished MERGE_FROM_STREAM falls through to here and returns DEFAULT_INSTANCE; the
        // parsed data stays in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking on the volatile PARSER: the parser is created once, and
        // later calls skip the lock.
        com.google.protobuf.Parser<GetTutorialTitlesReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetTutorialTitlesReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetTutorialTitlesReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Any operation code without a case above is rejected here.
    throw new UnsupportedOperationException();
  }


  private static final GetTutorialTitlesReq DEFAULT_INSTANCE = new GetTutorialTitlesReq();
  static {
    // The instance is frozen once at class load, so every user shares one immutable default.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetTutorialTitlesReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetTutorialTitlesReq> PARSER;

  public static com.google.protobuf.Parser<GetTutorialTitlesReq> parser() {
    // This goes through getParserForType, which reaches the GET_PARSER case above.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
