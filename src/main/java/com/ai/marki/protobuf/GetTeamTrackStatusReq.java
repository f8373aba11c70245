/*
 * Holds a request with one optional UserId field (field number 1) and converts it to and from the
 * protobuf wire format. The only state is user_, where null means unset. Parsing starts in the
 * static parseFrom overloads, which hand DEFAULT_INSTANCE to the library. The library then calls
 * dynamicMethod to create a fresh instance and fill it in the MERGE_FROM_STREAM case. Changes go
 * through Builder, which calls copyOnWrite before each private setter so that it never mutates a
 * shared instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetTeamTrackStatusReq}
 */
public  final class GetTeamTrackStatusReq extends
    GeneratedMessageLite<GetTeamTrackStatusReq, GetTeamTrackStatusReq.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetTeamTrackStatusReq)
    GetTeamTrackStatusReqOrBuilder {
  private GetTeamTrackStatusReq() {
  }
  /**
   * Field number of user on the wire; combined with wire type 2 it gives the tag 10 matched in
   * MERGE_FROM_STREAM.
   */
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is unset; hasUser reports exactly that, and getUser substitutes the
   * UserId default instance.
   */
  private UserId user_;
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  public UserId getUser() {
    // Never returns null, so callers can read sub-fields of an unset user without checking hasUser
    // first.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected outright because clearUser is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // There is no explicit null check here; a null builder fails with a NullPointerException when
    // build is called on it.
    user_ = builderForValue.build();
    
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // An existing non-default value is merged field by field with the new one, keeping fields the
    // new value leaves unset. Otherwise the new value simply replaces it.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // An unset user writes nothing, so an empty request serializes to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; the first call stores its result, and later calls return
    // it without recomputing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested UserId bytes together.
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetTeamTrackStatusReq parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE as a template; the library builds a new
    // instance through dynamicMethod rather than changing the default.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamTrackStatusReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamTrackStatusReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetTeamTrackStatusReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamTrackStatusReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamTrackStatusReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamTrackStatusReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Delimited forms first read a varint length and then parse only that many bytes, so several
    // messages can follow one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamTrackStatusReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamTrackStatusReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetTeamTrackStatusReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder wraps the immutable default, and its first write copies it, so DEFAULT_INSTANCE
    // itself is never changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetTeamTrackStatusReq prototype) {
    // Starts from the default and merges the prototype in, so the builder begins with the
    // prototype's user.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.GetTeamTrackStatusReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetTeamTrackStatusReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetTeamTrackStatusReq)
      GetTeamTrackStatusReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetTeamTrackStatusReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite gives the builder its own instance before the private setter mutates it, so
      // messages already built stay unchanged.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetTeamTrackStatusReq)
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library routes construction, merging, parsing and parser lookup through this one switch;
    // any request not handled here reaches the UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTeamTrackStatusReq();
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
        // Merges another message into this one, and the visitor decides how the two user_ values
        // combine.
        Visitor visitor = (Visitor) arg0;
        GetTeamTrackStatusReq other = (GetTeamTrackStatusReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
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
            // Each tag packs the field number and wire type: 10 is field 1 with wire type 2 (1 <<
            // 3 | 2), and 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped so that data carrying extra fields still parses; a
                // false result from skipField ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // A user field that appears again is merged into the earlier value instead of
                // replacing it, which follows the protobuf rule for repeated message fields.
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
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception, and checked exceptions are
          // wrapped because dynamicMethod declares none.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking on a volatile field, so the parser is created once and
        // threads reading outside the lock see it fully built.
        if (PARSER == null) {    synchronized (GetTeamTrackStatusReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetTeamTrackStatusReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetTeamTrackStatusReq)
  private static final GetTeamTrackStatusReq DEFAULT_INSTANCE;
  static {
    // The shared default is created and made immutable once, when the class loads; getUser on
    // UserId, newBuilder and every parse rely on such defaults as templates.
    DEFAULT_INSTANCE = new GetTeamTrackStatusReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetTeamTrackStatusReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetTeamTrackStatusReq> PARSER;

  public static Parser<GetTeamTrackStatusReq> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER case and its lazily created
    // PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
