/*
 * Wraps one optional UserId sub-message, field 1, as an immutable protobuf-lite message that is
 * changed through its Builder. Presence depends on nullness: user_ is null until it is set,
 * hasUser reports this, and getUser returns UserId's default instance instead of null. writeTo and
 * getSerializedSize output the field only when user_ is non-null. Parsing through dynamicMethod
 * merges repeated occurrences of field 1 into one UserId.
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

/**
 * Protobuf type {@code com.ai.marki.protobuf.LastJoinedTeamReq}
 */
public final class LastJoinedTeamReq extends
    GeneratedMessageLite<
        LastJoinedTeamReq, LastJoinedTeamReq.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.LastJoinedTeamReq)
    LastJoinedTeamReqOrBuilder {
  private LastJoinedTeamReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means absent; a non-null UserId whose fields are all defaults still counts as present and
   * is encoded.
   */
  private UserId user_;
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   * @return The user.
   */
  @Override
  public UserId getUser() {
    // Returns UserId.getDefaultInstance() while the field is unset, so the result is never null;
    // hasUser tells an empty user apart from a missing one.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // A null argument fails here with NullPointerException; clearUser is the way to remove the
    // field.
    Objects.requireNonNull(value);
  user_ = value;
    
    }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // Stores the UserId returned by builderForValue.build(), not the builder itself.
    user_ = builderForValue.build();
    
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeUser(UserId value) {
  // Compares references with the default instance. If the field is unset or holds that exact
  // default, it is replaced outright. Otherwise the fields set in value are merged into a copy of
  // the current user, and buildPartial builds the result without checking required fields.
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
                      throws IOException {
    // Presence decides the encoding, not content: a UserId that is set but empty still writes tag
    // 10 and a zero length, two bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 in memoizedSerializedSize means the size is not computed yet; once stored, the total is
    // returned as it is.
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // computeMessageSize counts the tag, the length varint and the UserId body; a 5-byte body
      // gives 1 + 1 + 5 = 7.
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static LastJoinedTeamReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE to GeneratedMessageLite, which fills a new
    // instance through the MERGE_FROM_STREAM branch of dynamicMethod.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LastJoinedTeamReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LastJoinedTeamReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LastJoinedTeamReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LastJoinedTeamReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LastJoinedTeamReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LastJoinedTeamReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then parses only that many bytes.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LastJoinedTeamReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LastJoinedTeamReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LastJoinedTeamReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The new builder starts with user_ null, so hasUser stays false until a setter or a merge
    // runs.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.LastJoinedTeamReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.LastJoinedTeamReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.LastJoinedTeamReq)
      com.ai.marki.protobuf.LastJoinedTeamReqOrBuilder {
    // Construct using com.ai.marki.protobuf.LastJoinedTeamReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     * @return The user.
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite comes before each change, so the builder never alters an instance that a build
      // may already have handed out.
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
      // Merges field by field with the current user, using the private mergeUser rules above.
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

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.LastJoinedTeamReq)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The protobuf-lite runtime calls this one method to create, merge, parse and get the parser;
    // any case the switch does not list throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.LastJoinedTeamReq();
      }
      case IS_INITIALIZED: {
        // user is not checked; the default instance is returned for any message.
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
        com.ai.marki.protobuf.LastJoinedTeamReq other = (com.ai.marki.protobuf.LastJoinedTeamReq) arg1;
        // visitMessage gets the user reference from both messages, either of which may be null,
        // and its result becomes user_.
        user_ = visitor.visitMessage(user_, other.user_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        // The registry in arg1 is passed on to the nested UserId parse.
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2, a length-delimited sub-message.
              case 10: {
                // merge into an already present user instead of replacing it
                UserId.Builder subBuilder = null;
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                // readMessage reads the length prefix and parses exactly that many bytes as a
                // UserId.
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }
                break;
              }
              default: {
                // Unknown tags are skipped and lost; an end-group tag makes skipField return
                // false, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Errors leave as a RuntimeException carrying the partly filled message; a plain
          // IOException is first wrapped in an InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Parsing falls through to this case, so the caller gets DEFAULT_INSTANCE back while the
        // parsed user stays in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation on the volatile PARSER, so concurrent callers all end up
        // with the same parser.
        Parser<com.ai.marki.protobuf.LastJoinedTeamReq> parser = PARSER;
        if (parser == null) {
          synchronized (LastJoinedTeamReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.LastJoinedTeamReq>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.LastJoinedTeamReq)
  private static final com.ai.marki.protobuf.LastJoinedTeamReq DEFAULT_INSTANCE;
  static {
    // Created and frozen once, when the class loads, before any builder or parser can use it.
    DEFAULT_INSTANCE = new LastJoinedTeamReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.LastJoinedTeamReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LastJoinedTeamReq> PARSER;

  public static Parser<LastJoinedTeamReq> parser() {
    // Goes through the GET_PARSER branch, which creates PARSER the first time it is needed.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
