/*
 * Holds a request whose only content is an optional UserId message in field 1, and converts it to
 * and from the protobuf wire format. The public Builder copies its wrapped instance before each
 * change and then calls the private setters, mergeUser or clearUser on that copy, so an instance
 * handed out by build() is not altered by later builder calls. Reading goes through the static
 * parseFrom and parseDelimitedFrom overloads, which pass the shared DEFAULT_INSTANCE to
 * GeneratedMessageLite. The library then calls back into dynamicMethod to create a blank instance,
 * fill it from the stream and build the parser. writeTo and getSerializedSize emit field 1 only
 * when user_ is set.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code GetTeamVipComboListReq}
 */
public  final class GetTeamVipComboListReq extends
        GeneratedMessageLite<GetTeamVipComboListReq, GetTeamVipComboListReq.Builder> implements
        // @@protoc_insertion_point(message_implements:GetTeamVipComboListReq)
        GetTeamVipComboListReqOrBuilder {
  /**
   * Leaves user_ null, so a fresh instance reports hasUser() as false; instances are made only
   * through NEW_MUTABLE_INSTANCE and the static initializer.
   */
  private GetTeamVipComboListReq() {
  }
  /**
   * Field 1 with the length-delimited wire type 2 gives the tag byte (1 << 3) | 2 = 10, which the
   * stream parser matches below.
   */
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Presence is tracked by this reference alone: null means unset, and there is no bit in a bit
   * field for it.
   */
  private UserId user_;
  /**
   * <code>optional .UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    // Never returns null: an unset field reads as UserId's default instance, so only hasUser() can
    // tell an unset field from one set to a message with default values.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected because null is reserved to mean unset; clearUser is the way to unset the
    // field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built at the time of this call, so later changes to builderForValue do not
    // reach this message.
    user_ = builderForValue.build();
    
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // When the current value is null or the shared default there is nothing to merge into, so
    // value is stored as is; otherwise value's fields are merged over a copy of the current one,
    // and buildPartial skips the initialization check.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A set but default-valued UserId is still written, as tag 10 followed by a zero length byte,
    // which is 2 bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; once a size is stored here, later calls return it without walking
    // the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // For example, a UserId whose own encoding is 5 bytes adds 1 tag byte, 1 length byte and 5
      // bytes, which is 7 in total.
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, and the library fills a new
   * instance through MERGE_FROM_STREAM; malformed input ends in InvalidProtocolBufferException.
   */
  public static GetTeamVipComboListReq parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetTeamVipComboListReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamVipComboListReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetTeamVipComboListReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamVipComboListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetTeamVipComboListReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamVipComboListReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetTeamVipComboListReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamVipComboListReq parseFrom(java.io.InputStream input)
      throws IOException {
    return (GetTeamVipComboListReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamVipComboListReq parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (GetTeamVipComboListReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes as one message, so several
   * messages can be read back to back from one stream.
   */
  public static GetTeamVipComboListReq parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return (GetTeamVipComboListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamVipComboListReq parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (GetTeamVipComboListReq) parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamVipComboListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return (GetTeamVipComboListReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamVipComboListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (GetTeamVipComboListReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default; the builder changes only its own copy, so DEFAULT_INSTANCE
    // stays unchanged.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetTeamVipComboListReq prototype) {
    // The prototype's set fields are merged onto a fresh builder, so the builder starts out equal
    // to the prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetTeamVipComboListReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetTeamVipComboListReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetTeamVipComboListReq)
      GetTeamVipComboListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetTeamVipComboListReq.newBuilder()
    private Builder() {
      // The builder begins by wrapping the frozen default; the first mutator's copyOnWrite swaps
      // it for a mutable copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must run before the private setter so that an instance already returned by
      // build() is not modified; every mutator below follows the same order.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder clearUser() {      copyOnWrite();
      instance.clearUser();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetTeamVipComboListReq)
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library routes creating, checking, freezing, merging and parsing through this one
    // switch; any other value of method reaches the UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTeamVipComboListReq();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value without inspecting any field.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No field here holds a collection, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetTeamVipComboListReq other = (GetTeamVipComboListReq) arg1;
        // With the merge visitor, other's user is combined with this one's; visiting happens on
        // the receiving instance, which is then returned.
        user_= visitor.visitMessage(user_, other.user_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // skipField reads past an unrecognized field; it returns false for an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1. When field 1 appears more than once, the later occurrence is
              // merged onto the earlier one through subBuilder instead of replacing it.
              case 10: {
                UserId.Builder subBuilder = null;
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
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the parse error travels inside a
          // RuntimeException with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are turned into an InvalidProtocolBufferException carrying the same
          // partial message, so callers see one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without the lock on the fast path,
        // and the second check inside the lock makes racing threads share one parser.
        if (PARSER == null) {    synchronized (GetTeamVipComboListReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetTeamVipComboListReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetTeamVipComboListReq)
  private static final GetTeamVipComboListReq DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen by makeImmutable, which calls MAKE_IMMUTABLE; it is the
    // starting point for every parse and every builder.
    GetTeamVipComboListReq defaultInstance = new GetTeamVipComboListReq();
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static GetTeamVipComboListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetTeamVipComboListReq> PARSER;

  public static com.google.protobuf.Parser<GetTeamVipComboListReq> parser() {
    // Goes through GET_PARSER, so every call returns the same lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
