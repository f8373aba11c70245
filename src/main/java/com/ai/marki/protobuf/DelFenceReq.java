/*
 * Holds a request with a UserId submessage and two int64 ids, fenceID and teamID, and turns it to
 * and from the protobuf wire format on the lite runtime. Callers set fields through Builder, whose
 * setters call copyOnWrite before the private mutators, so built messages keep their values. The
 * user field marks presence with null, while the two ids treat zero as unset. Parsing goes from
 * the static parseFrom overloads through the library into dynamicMethod, whose MERGE_FROM_STREAM
 * case fills a new instance tag by tag and merges a user field that appears more than once.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.DelFenceReq}
 */
public  final class DelFenceReq extends
    GeneratedMessageLite<DelFenceReq, DelFenceReq.Builder> implements
    DelFenceReqOrBuilder {
  /**
   * Leaves user_ null and both ids at 0, the state in which every field counts as unset.
   */
  private DelFenceReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means absent; getUser returns UserId's default instance instead of null, so only hasUser
   * tells an unset user from an empty one.
   */
  private UserId user_;
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @java.lang.Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Rejects null; clearUser is the way to unset the field.
    Objects.requireNonNull(value);

    user_ = value;
    }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // Stores the message built from builderForValue at this call; the builder itself is not kept.
    user_ = builderForValue.build();
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // With no current user, or when user_ is the shared default by reference, value simply
    // replaces it; otherwise value's set fields are merged onto a copy of the current user, so
    // fields value leaves unset keep their stored values.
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

  public static final int FENCEID_FIELD_NUMBER = 2;
  /**
   * Zero means unset, so a fenceID of 0 is never written and reads back the same as an absent one.
   */
  private long fenceID_;
  /**
   * <code>int64 fenceID = 2;</code>
   * @return The fenceID.
   */
  @java.lang.Override
  public long getFenceID() {
    return fenceID_;
  }
  /**
   * <code>int64 fenceID = 2;</code>
   * @param value The fenceID to set.
   */
  private void setFenceID(long value) {

    fenceID_ = value;
  }
  /**
   * <code>int64 fenceID = 2;</code>
   */
  private void clearFenceID() {

    fenceID_ = 0L;
  }

  public static final int TEAMID_FIELD_NUMBER = 3;
  /**
   * Follows the same zero-as-unset rule as fenceID_.
   */
  private long teamID_;
  /**
   * <code>int64 teamID = 3;</code>
   * @return The teamID.
   */
  @java.lang.Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>int64 teamID = 3;</code>
   * @param value The teamID to set.
   */
  private void setTeamID(long value) {

    teamID_ = value;
  }
  /**
   * <code>int64 teamID = 3;</code>
   */
  private void clearTeamID() {

    teamID_ = 0L;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Writes fields in field-number order; the user is written whenever it is non-null, even if
    // empty, while each id is left out when it is 0.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (fenceID_ != 0L) {
      output.writeInt64(2, fenceID_);
    }
    if (teamID_ != 0L) {
      output.writeInt64(3, teamID_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The size is computed once and cached in memoizedSerializedSize, where -1 means not yet
    // computed. For fenceID 7, teamID 0 and no user the result is 2: one tag byte and one varint
    // byte.
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // A nested message costs its tag, a varint length and the user's own serialized size.
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (fenceID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, fenceID_);
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, teamID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which parses into a new
   * mutable instance and reports malformed input as InvalidProtocolBufferException.
   */
  public static DelFenceReq parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DelFenceReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelFenceReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DelFenceReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelFenceReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DelFenceReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several requests can follow
   * one another in one stream.
   */
  public static DelFenceReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DelFenceReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DelFenceReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DelFenceReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A new builder starts from the shared empty default, and its first change makes a private
    // copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DelFenceReq prototype) {
    // Starts from the empty default and merges in prototype's set fields, combining its user with
    // the builder's as mergeUser does.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.DelFenceReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DelFenceReq, Builder> implements
      DelFenceReqOrBuilder {
    // Construct using DelFenceReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come first so that messages already returned by build are not changed by
      // this setter.
      copyOnWrite();
      // Passes value on unchanged, so the message's setUser throws for null after the builder has
      // already taken its own copy.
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
      // Merges rather than replaces: fields of the current user that value leaves unset are kept.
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

    /**
     * <code>int64 fenceID = 2;</code>
     * @return The fenceID.
     */
    @java.lang.Override
    public long getFenceID() {
      return instance.getFenceID();
    }
    /**
     * <code>int64 fenceID = 2;</code>
     * @param value The fenceID to set.
     * @return This builder for chaining.
     */
    public Builder setFenceID(long value) {
      copyOnWrite();
      instance.setFenceID(value);
      return this;
    }
    /**
     * <code>int64 fenceID = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearFenceID() {
      copyOnWrite();
      instance.clearFenceID();
      return this;
    }

    /**
     * <code>int64 teamID = 3;</code>
     * @return The teamID.
     */
    @java.lang.Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <code>int64 teamID = 3;</code>
     * @param value The teamID to set.
     * @return This builder for chaining.
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>int64 teamID = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch point through which the lite runtime asks this type for new instances, builders,
    // merging, parsing and the parser.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DelFenceReq();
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
        DelFenceReq other = (DelFenceReq) arg1;
        // A merging visitor keeps user_ when other's is null, takes other's when user_ is null,
        // and merges the two when both are set.
        user_ = visitor.visitMessage(user_, other.user_);
        // The flags tell the visitor which side holds a non-zero id, so a merge takes other's id
        // only where it is non-zero.
        fenceID_ = visitor.visitLong(fenceID_ != 0L, fenceID_,
            other.fenceID_ != 0L, other.fenceID_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        // The registry is handed on to the nested UserId parse.
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tag by tag until readTag returns 0 at the end of input.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-prefixed UserId. If
              // user_ is already set, its old value is copied into a builder before the read
              // overwrites user_, and the new value is then merged onto that copy, so fields from
              // the later occurrence win and the rest are kept.
              case 10: {
                // Merge into an existing user rather than replacing it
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
              // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), the varint fenceID; a repeated
              // fenceID keeps the last value read.
              case 16: {
                fenceID_ = input.readInt64();
                break;
              }
              // Tag 24 is field 3 with wire type 0 (3 << 3 | 0), the varint teamID; a repeated
              // teamID keeps the last value read.
              case 24: {
                teamID_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wraps the failure in an unchecked exception that carries the partly filled request
            // via setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: concurrent first calls still create only
        // one parser.
        com.google.protobuf.Parser<DelFenceReq> parser = PARSER;
        if (parser == null) {
          synchronized (DelFenceReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DelFenceReq>(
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
  }


  private static final DelFenceReq DEFAULT_INSTANCE;
  static {
    // The default instance is built and made immutable when the class loads, before getUser,
    // builders or the parser can use it.
    DelFenceReq defaultInstance = new DelFenceReq();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DelFenceReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DelFenceReq> PARSER;

  public static com.google.protobuf.Parser<DelFenceReq> parser() {
    // Goes through GET_PARSER, so every caller shares the one lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
