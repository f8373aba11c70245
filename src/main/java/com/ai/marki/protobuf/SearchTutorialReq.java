/*
 * Holds a request message made of one nested user message and two 64-bit numeric fields, and
 * converts it to and from the protobuf wire format with the lite runtime. Callers change values
 * only through the nested Builder. Each Builder setter calls copyOnWrite before it hands off to a
 * private mutator on the message. Serialization writes only the fields that differ from their
 * defaults, and the computed size is cached in memoizedSerializedSize. Parsing and builder
 * creation go through the runtime, which calls back into dynamicMethod for new instances,
 * builders, field visits, stream merging and the shared parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class SearchTutorialReq extends
    GeneratedMessageLite<SearchTutorialReq, SearchTutorialReq.Builder> implements
    // @@protoc_insertion_point(message_implements:SearchTutorialReq)
    SearchTutorialReqOrBuilder {
  private SearchTutorialReq() {
  }

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * A null user_ means field 1 is unset; getUser hides this by returning the shared default, so
   * hasUser is the only way to tell unset apart from an empty UserId.
   */
  private UserId user_;

  /**
   * <code>.UserId user = 1;</code>
   */
  @java.lang.Override
  @SuppressWarnings("deprecation")
  public boolean hasUser() {
    return user_ != null;
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  @java.lang.Override
  @SuppressWarnings("deprecation")
  public UserId getUser() {
    // Returning the shared default instead of null lets callers chain reads on the nested message
    // without a presence check.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  @SuppressWarnings("deprecation")
  private void setUser(UserId value) {
    // Null is refused here; clearUser is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }

  /**
   * <code>.UserId user = 1;</code>
   */
  @SuppressWarnings("deprecation")
  private void setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
    // Stores the message built from builderForValue at the moment of the call.
    user_ = builderForValue.build();

  }

  /**
   * <code>.UserId user = 1;</code>
   */
  @SuppressWarnings("deprecation")
  private void mergeUser(UserId value) {
    // A set, non-default user_ is merged into field by field; when user_ is unset or is the shared
    // default, value replaces it outright, so merging X into an unset field yields X itself.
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
  @SuppressWarnings("deprecation")
  private void clearUser() {
    user_ = null;

  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero is the default and is never written, so a teamId explicitly set to 0 cannot be told apart
   * from an unset one after a round trip.
   */
  private long teamId_;

  /**
   * <code>int64 teamId = 2;</code>
   */
  @java.lang.Override
  @SuppressWarnings("deprecation")
  public long getTeamId() {
    return teamId_;
  }

  /**
   * <code>int64 teamId = 2;</code>
   */
  @SuppressWarnings("deprecation")
  private void setTeamId(long value) {

    teamId_ = value;
  }

  /**
   * <code>int64 teamId = 2;</code>
   */
  @SuppressWarnings("deprecation")
  private void clearTeamId() {

    // Resetting to 0L makes writeTo and getSerializedSize treat the field as absent.
    teamId_ = 0L;
  }

  public static final int PLUGINID_FIELD_NUMBER = 3;
  private long pluginId_;

  /**
   * <code>int64 pluginId = 3;</code>
   */
  @java.lang.Override
  @SuppressWarnings("deprecation")
  public long getPluginId() {
    return pluginId_;
  }

  /**
   * <code>int64 pluginId = 3;</code>
   */
  @SuppressWarnings("deprecation")
  private void setPluginId(long value) {

    pluginId_ = value;
  }

  /**
   * <code>int64 pluginId = 3;</code>
   */
  @SuppressWarnings("deprecation")
  private void clearPluginId() {

    pluginId_ = 0L;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Field 1 is written whenever it is present, even if it is an empty UserId; the int64 fields
    // are skipped at 0, so an all-default message serializes to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamId_ != 0L) {
      output.writeInt64(2, teamId_);
    }
    if (pluginId_ != 0L) {
      output.writeInt64(3, pluginId_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 marks the size as not yet computed; any other value is returned straight from
    // the cache.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (user_ != null) {
      // Each term is tag bytes plus payload; for example computeInt64Size(2, 5) is 1 tag byte plus
      // 1 varint byte, 2 in total, while a negative int64 takes 10 varint bytes plus the tag, 11
      // in total.
      size += CodedOutputStream
          .computeMessageSize(1, getUser());
    }
    if (teamId_ != 0L) {
      size += CodedOutputStream
          .computeInt64Size(2, teamId_);
    }
    if (pluginId_ != 0L) {
      size += CodedOutputStream
          .computeInt64Size(3, pluginId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static SearchTutorialReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype, and the
    // runtime fills a new instance through the MERGE_FROM_STREAM case below.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static SearchTutorialReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SearchTutorialReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static SearchTutorialReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SearchTutorialReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static SearchTutorialReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SearchTutorialReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static SearchTutorialReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SearchTutorialReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then parses exactly that many bytes as one message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static SearchTutorialReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from a copy of the default instance, with every field unset.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(SearchTutorialReq prototype) {
    // Fields of prototype are merged onto the defaults, so the builder begins as a copy of
    // prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code SearchTutorialReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          SearchTutorialReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:SearchTutorialReq)
      SearchTutorialReqOrBuilder {
    // Construct using com.ai.marki.protobuf.SearchTutorialReq.newBuilder()
    private Builder() {
      // The superclass keeps the message being built in instance; every accessor below reads or
      // changes that object.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public boolean hasUser() {
      // Getters read instance directly and need no copy, because they change nothing.
      return instance.hasUser();
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public UserId getUser() {
      return instance.getUser();
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("deprecation")
    public Builder setUser(UserId value) {
      // copyOnWrite runs before each mutation so that a message already returned by build is
      // copied rather than changed; every setter, merge and clear below follows the same pattern.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("deprecation")
    public Builder setUser(
        com.ai.marki.protobuf.UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("deprecation")
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("deprecation")
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 teamId = 2;</code>
     */
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public long getTeamId() {
      return instance.getTeamId();
    }

    /**
     * <code>int64 teamId = 2;</code>
     */
    @SuppressWarnings("deprecation")
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }

    /**
     * <code>int64 teamId = 2;</code>
     */
    @SuppressWarnings("deprecation")
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <code>int64 pluginId = 3;</code>
     */
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public long getPluginId() {
      return instance.getPluginId();
    }

    /**
     * <code>int64 pluginId = 3;</code>
     */
    @SuppressWarnings("deprecation")
    public Builder setPluginId(long value) {
      copyOnWrite();
      instance.setPluginId(value);
      return this;
    }

    /**
     * <code>int64 pluginId = 3;</code>
     */
    @SuppressWarnings("deprecation")
    public Builder clearPluginId() {
      copyOnWrite();
      instance.clearPluginId();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:SearchTutorialReq)
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance with every field at its default, which the runtime fills when
        // parsing or building.
        return new SearchTutorialReq();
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
        // The nonzero tests passed to visitLong act as presence flags, so a 0 on either side
        // counts as unset for the visitor.
        Visitor visitor = (Visitor) arg0;
        SearchTutorialReq other = (SearchTutorialReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_, other.teamId_ != 0L, other.teamId_);
        pluginId_ = visitor.visitLong(pluginId_ != 0L, pluginId_, other.pluginId_ != 0L, other.pluginId_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
            // readTag returns 0 at the end of input; any other tag is field number shifted left by
            // 3 OR wire type, so 10 is field 1 length-delimited, 16 is field 2 varint and 24 is
            // field 3 varint.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped; skipField returns false on an end-group tag, which
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // When field 1 appears more than once in the stream, each new occurrence is merged
                // into the one already read instead of replacing it.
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
              case 16: {

                // For the scalar fields the last occurrence in the stream wins.
                teamId_ = input.readInt64();
                break;
              }
              case 24: {

                pluginId_ = input.readInt64();
                break;
              }
            }
          }
          return DEFAULT_INSTANCE;
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception so callers can inspect what was
          // read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are converted into InvalidProtocolBufferException, keeping the
          // original message text, and get the same partial-message attachment.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so a thread skipping the lock still sees a
        // fully built parser, and the lock allows only one thread to create it.
        if (PARSER == null) {
          synchronized (SearchTutorialReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:SearchTutorialReq)
  private static final SearchTutorialReq DEFAULT_INSTANCE;

  static {
    // The single default instance is made immutable here; it is shared as the fallback in getUser
    // and as the prototype for parsing and builders.
    DEFAULT_INSTANCE = new SearchTutorialReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SearchTutorialReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SearchTutorialReq> PARSER;

  public static com.google.protobuf.Parser<SearchTutorialReq> parser() {
    // getParserForType ends up in the GET_PARSER case above, so all callers share the same lazily
    // created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
