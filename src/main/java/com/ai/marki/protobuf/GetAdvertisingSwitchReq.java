/*
 * Defines a protobuf-lite message that carries one optional UserId in field 1. Builders change
 * their own copy of the message through the private setters, using copy-on-write. The lite runtime
 * drives creating, visiting, parsing and parser setup through dynamicMethod, and the static parse
 * methods route through that runtime with the shared immutable default instance. The serialized
 * size is cached after it is first computed.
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

public final class GetAdvertisingSwitchReq extends
    GeneratedMessageLite<GetAdvertisingSwitchReq, GetAdvertisingSwitchReq.Builder> implements
    GetAdvertisingSwitchReqOrBuilder {
  private GetAdvertisingSwitchReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  @Override
  public boolean hasUser() {
    // Presence is tracked by null rather than by a flag, so a set but default-valued UserId still
    // reports true.
    return user_ != null;
  }
  @Override
  public UserId getUser() {
    // Never returns null: an unset field reads as UserId's default instance.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  private void setUser(UserId value) {
    // Null is rejected here; unsetting the field goes through clearUser instead.
    Objects.requireNonNull(value);
    user_ = value;
  }
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // If the field is unset or holds the default instance, the incoming value is simply adopted.
    // Otherwise the set fields of value are laid over the existing user, and buildPartial skips
    // the initialization check.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  private void clearUser() {  user_ = null;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An unset field is omitted, so a request with no user serializes to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size is not yet computed; any other value is the cached result.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message bytes.
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetAdvertisingSwitchReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetAdvertisingSwitchReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAdvertisingSwitchReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetAdvertisingSwitchReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAdvertisingSwitchReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetAdvertisingSwitchReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAdvertisingSwitchReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form reads a varint length prefix first, so several messages can follow one
    // another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAdvertisingSwitchReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAdvertisingSwitchReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetAdvertisingSwitchReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starting from the default instance gives a builder with no fields set.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetAdvertisingSwitchReq prototype) {
    // The fields of prototype are merged onto an empty builder, so its set fields are copied in.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetAdvertisingSwitchReq, Builder> implements
      GetAdvertisingSwitchReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetAdvertisingSwitchReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    public Builder setUser(UserId value) {
      // copyOnWrite copies the instance before the first change, so messages already built from
      // this builder are not altered.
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
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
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
        // Gives the empty instance used for builder copies and as the parse target.
        return new GetAdvertisingSwitchReq();
      }
      case IS_INITIALIZED: {
        // A non-null result signals that the message is initialized; this message has no required
        // fields.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, since there are no repeated or map fields.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetAdvertisingSwitchReq other = (GetAdvertisingSwitchReq) arg1;
        // The visitor decides how this user and other's user combine, for example by merging or by
        // comparing them.
        user_ = visitor.visitMessage(user_, other.user_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // field 1 (user), length-delimited
              case 10: {
                UserId.Builder subBuilder = null;
                // A repeated occurrence of field 1 is merged into the value read so far instead of
                // replacing it, so two partial UserId chunks combine.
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
                // Unknown fields are skipped and not kept; a false result, as at an end-group tag,
                // stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The error is wrapped with the partly parsed message attached, so callers can see what
          // was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a stream merge, control falls through to here and returns a non-null result.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetAdvertisingSwitchReq> parser = PARSER;
        // Double-checked locking on the volatile PARSER field means concurrent first calls create
        // only one parser.
        if (parser == null) {
          synchronized (GetAdvertisingSwitchReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetAdvertisingSwitchReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Method kinds not handled above end up here.
    throw new UnsupportedOperationException();
  }


  private static final GetAdvertisingSwitchReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetAdvertisingSwitchReq();
    // Freezing the shared default keeps later uses from changing it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetAdvertisingSwitchReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetAdvertisingSwitchReq> PARSER;

  public static Parser<GetAdvertisingSwitchReq> parser() {
    // Resolves through GET_PARSER in dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
