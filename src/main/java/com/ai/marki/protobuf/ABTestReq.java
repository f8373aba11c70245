/*
 * Holds a protobuf lite message with one optional nested UserId in field 1. The user field tracks
 * presence through null: hasUser is true only once a value is set, while getUser falls back to
 * UserId's default instance instead of returning null. The Builder copies its instance before each
 * change and then calls the private setters, mergeUser and clearUser. Both mergeUser and a
 * repeated field 1 in parsed input combine the new UserId with any user already present rather
 * than replacing it, except that a user which is the default instance itself is replaced by
 * mergeUser.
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

public final class ABTestReq extends
    GeneratedMessageLite<ABTestReq, ABTestReq.Builder> implements
    ABTestReqOrBuilder {
  private ABTestReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  @java.lang.Override
  public UserId getUser() {
    // This never returns null: an unset user reads as UserId's empty default, so a caller that
    // needs to tell unset apart from empty must use hasUser.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  private void setUser(UserId value) {
    // Null is rejected so that user_ == null keeps meaning that no user is set.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
    }
  private void mergeUser(UserId value) {
    // When no user is set, or the user is the default instance itself, value is taken as it is;
    // otherwise the non-default fields of value are merged over the existing user.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * Resetting to null turns hasUser false and leaves the field out of writeTo.
   */
  private void clearUser() {  user_ = null;
    
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // An unset user writes nothing, while a set but empty UserId still writes field 1 with a
    // length of zero.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; later calls return the cached value.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // A set but empty user costs 2 bytes: the tag 10 and a length of 0.
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ABTestReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ABTestReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ABTestReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ABTestReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ABTestReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ABTestReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ABTestReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ABTestReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ABTestReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ABTestReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ABTestReq prototype) {
    // A set user in prototype is merged into the builder; if prototype has no user, the builder's
    // user stays unset.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ABTestReq, Builder> implements
      ABTestReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    public Builder setUser(UserId value) {
      // copyOnWrite runs first so that messages built earlier keep their own user.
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
    /**
     * The new value is merged into the builder's current user field by field rather than replacing
     * it.
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ABTestReq();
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
        Visitor visitor = (Visitor) arg0;
        ABTestReq other = (ABTestReq) arg1;
        // visitMessage combines the two user values and keeps this one when other has none.
        user_ = visitor.visitMessage(user_, other.user_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tag 10 is field 1 with wire type 2 (1*8+2), a length-delimited UserId.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields this message does not know are skipped; a false result from skipField
                // ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // A user read earlier from the same input is kept, so a repeated field 1 merges
                // into it instead of replacing it.
                UserId.Builder subBuilder = null;
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  // buildPartial skips the required-field check, which cannot pass yet because
                  // parsing is still in progress.
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The exception carries this partly read message as the unfinished message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // When parsing ends, control falls through from MERGE_FROM_STREAM and returns the default
      // instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds one shared parser on first use.
        if (PARSER == null) {    synchronized (ABTestReq.class) {
          if (PARSER == null) {
            PARSER =
                new DefaultInstanceBasedParser<ABTestReq>(DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ABTestReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ABTestReq();
    // The shared default that every parse and every new builder starts from is frozen so that it
    // cannot be changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ABTestReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ABTestReq> PARSER;

  public static Parser<ABTestReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
