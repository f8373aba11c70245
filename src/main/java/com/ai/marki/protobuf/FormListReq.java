/*
 * Holds a list request made of an optional user message and a 64-bit team id, encoded with the
 * protobuf lite runtime. Fields are only changed through Builder, which calls copyOnWrite before
 * each change so DEFAULT_INSTANCE and messages already built are left as they were. The runtime
 * drives parsing, merging, default lookup and parser creation through dynamicMethod. writeTo and
 * getSerializedSize skip the same unset fields, so the computed size matches the bytes written.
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
 * Protobuf type {@code FormListReq}
 */
public final class FormListReq extends
    GeneratedMessageLite<FormListReq, FormListReq.Builder> implements
    // @@protoc_insertion_point(message_implements:FormListReq)
    FormListReqOrBuilder {
  /**
   * Leaves user_ null and teamID_ zero, the unset state that every serialization check below tests
   * for.
   */
  private FormListReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user field is absent; getUser hides that by returning the UserId default
   * instance instead.
   */
  private UserId user_;
  /**
   * <pre>
   * 用户ID
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    // Presence is tracked only by nullness, so a request whose user was set to an empty UserId
    // still reports true here and still writes field 1.
    return user_ != null;
  }
  /**
   * <pre>
   * 用户ID
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   * 用户ID
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Rejects null, since storing null here would silently mark the field as absent.
    Objects.requireNonNull(value);
  user_ = value;
    }
  /**
   * <pre>
   * 用户ID
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }
  /**
   * <pre>
   * 用户ID
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
  // The check is by reference, so only a held value that is neither null nor the shared default is
  // merged field by field; in every other case the incoming value simply replaces it, for example
  // merging into an unset request just stores the given UserId.
  if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      // buildPartial is used so the merged result is not checked for required fields.
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    }
  /**
   * <pre>
   * 用户ID
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;

  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero doubles as unset: writeTo never emits it and clearTeamID restores it.
   */
  private long teamID_;
  /**
   * <pre>
   * 团队ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   * @return The teamID.
   */
  @Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <pre>
   * 团队ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   * @param value The teamID to set.
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <pre>
   * 团队ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  private void clearTeamID() {

    teamID_ = 0L;
  }

  /**
   * Writes fields in ascending field-number order and omits unset ones; for example a request with
   * no user and teamID 5 encodes as tag byte 16 followed by varint 5, two bytes in all.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation, after which the cached value is
    // returned directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions match writeTo's, so the size counts exactly the fields that are written.
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      // Counts the tag plus the varint value, e.g. 2 bytes for teamID 5, and 11 for any negative
      // teamID because int64 values are not zigzag-encoded.
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype; the bytes are
   * then read by the MERGE_FROM_STREAM case below.
   */
  public static FormListReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FormListReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FormListReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FormListReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FormListReq parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FormListReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can be
   * read one after another from one stream.
   */
  public static FormListReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FormListReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FormListReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FormListReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the empty default instance yields an empty builder; the prototype overload then
    // merges the given message into it.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FormListReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code FormListReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FormListReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:FormListReq)
      FormListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.FormListReq.newBuilder()
    private Builder() {
      // Starts out pointing at DEFAULT_INSTANCE; the first mutating call's copyOnWrite swaps in a
      // private mutable copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come before the change so a message already returned by build is not
      // altered.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     * @return The teamID.
     */
    @Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     * @param value The teamID to set.
     * @return This builder for chaining.
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:FormListReq)
  }
  /**
   * Single entry point the lite runtime uses for instance creation, merging, parsing and parser
   * lookup; a MethodToInvoke value with no case here reaches the UnsupportedOperationException at
   * the end.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FormListReq();
      }
      case IS_INITIALIZED: {
        // No field needs an initialization check, so a non-null result is returned in every case.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing here: there are no repeated or map fields.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        FormListReq other = (FormListReq) arg1;
        // Combines this message with other as the visitor dictates; teamID passes non-zero as its
        // presence flag, so during a merge a zero in other never overrides a set value.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 0 marks end of input; a tag is the field number shifted left by 3 plus the wire
            // type, so 10 is field 1 length-delimited and 16 is field 2 varint.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                UserId.Builder subBuilder = null;
                // If a user was already read, the new occurrence is merged into it rather than
                // replacing it, so two user entries in one stream combine field by field.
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
                teamID_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped so input carrying fields not declared here still
                // parses; skipField returns false on an end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so parse errors leave wrapped in
            // RuntimeException, carrying the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is first turned into InvalidProtocolBufferException so both
            // failure paths carry the same exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Also reached by fall-through after a stream merge; the parsed data lives in this
        // instance, not in the returned default.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: the lock is taken only while it is still
        // null, and only one parser is ever stored.
        Parser<FormListReq> parser = PARSER;
        if (parser == null) {
          synchronized (FormListReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FormListReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:FormListReq)
  private static final FormListReq DEFAULT_INSTANCE;
  static {
    // Created and made immutable once at class load; every builder and parse starts from this
    // instance.
    DEFAULT_INSTANCE = new FormListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static FormListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FormListReq> PARSER;

  public static Parser<FormListReq> parser() {
    // Returns the same parser as the GET_PARSER case, reached through the default instance.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
