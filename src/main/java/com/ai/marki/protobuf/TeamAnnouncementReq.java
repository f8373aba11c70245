/*
 * Holds a request with three 64-bit integer IDs and an optional nested UserId, and converts it to
 * and from the protobuf binary wire format. Outside callers cannot change an instance because its
 * setters are private; changes go through Builder, which calls copyOnWrite before each one.
 * writeTo and getSerializedSize leave out zero longs and a null user. Parsing runs through the
 * MERGE_FROM_STREAM case of dynamicMethod, which the static parseFrom helpers reach through
 * GeneratedMessageLite, using DEFAULT_INSTANCE as the prototype.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class TeamAnnouncementReq extends
    GeneratedMessageLite<TeamAnnouncementReq, TeamAnnouncementReq.Builder> implements
    TeamAnnouncementReqOrBuilder {
  /**
   * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case and
   * builders.
   */
  private TeamAnnouncementReq() {
  }
  /**
   * Field numbers 1 to 4 must match the numbers used in writeTo, in the size calls and in the
   * parse tags; changing one stops this class from reading data written under the old number.
   */
  public static final int TEAMID_FIELD_NUMBER = 1;
  private long teamID_;
  /**
   * <pre>
   * 团队ID
   * </pre>
   *
   * <code>int64 teamID = 1;</code>
   */
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <pre>
   * 团队ID
   * </pre>
   *
   * <code>int64 teamID = 1;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <pre>
   * 团队ID
   * </pre>
   *
   * <code>int64 teamID = 1;</code>
   */
  private void clearTeamID() {
    
    // Zero means unset: writeTo omits a zero teamID, so after clearing, the field is absent on the
    // wire and reads back as 0.
    teamID_ = 0L;
  }

  public static final int NEXTID_FIELD_NUMBER = 2;
  private long nextID_;
  /**
   * <pre>
   * 下一个开始ID
   * </pre>
   *
   * <code>int64 nextID = 2;</code>
   */
  public long getNextID() {
    return nextID_;
  }
  /**
   * <pre>
   * 下一个开始ID
   * </pre>
   *
   * <code>int64 nextID = 2;</code>
   */
  private void setNextID(long value) {
    
    nextID_ = value;
  }
  /**
   * <pre>
   * 下一个开始ID
   * </pre>
   *
   * <code>int64 nextID = 2;</code>
   */
  private void clearNextID() {
    
    nextID_ = 0L;
  }

  public static final int PUSHID_FIELD_NUMBER = 3;
  private long pushID_;
  /**
   * <code>int64 pushID = 3;</code>
   */
  public long getPushID() {
    return pushID_;
  }
  /**
   * <code>int64 pushID = 3;</code>
   */
  private void setPushID(long value) {
    
    pushID_ = value;
  }
  /**
   * <code>int64 pushID = 3;</code>
   */
  private void clearPushID() {
    
    pushID_ = 0L;
  }

  public static final int USER_FIELD_NUMBER = 4;
  /**
   * Null means the user field is absent; hasUser tests exactly this.
   */
  private UserId user_;
  /**
   * <code>UserId user = 4;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>UserId user = 4;</code>
   */
  public UserId getUser() {
    // Never returns null, so callers can read nested fields without checking hasUser, but this
    // getter cannot tell a present but empty user from an absent one.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 4;</code>
   */
  private void setUser(UserId value) {
    // Null stays reserved for "not set", so it is rejected here; clearUser is the way to remove
    // the field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
  }
  /**
   * <code>UserId user = 4;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // Builds the builder's current state now; later changes to that builder do not reach this
    // message.
    user_ = builderForValue.build();
    
  }
  /**
   * <code>UserId user = 4;</code>
   */
  private void mergeUser(UserId value) {
    // If user_ is null or the shared default, value is stored as it is; otherwise the fields set
    // in value overwrite those of the current user, and buildPartial keeps the result even if it
    // is incomplete.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>UserId user = 4;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  /**
   * Writes the fields in ascending number order and skips zero longs and a null user, so a default
   * message serializes to zero bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (teamID_ != 0L) {
      output.writeInt64(1, teamID_);
    }
    if (nextID_ != 0L) {
      output.writeInt64(2, nextID_);
    }
    if (pushID_ != 0L) {
      output.writeInt64(3, pushID_);
    }
    if (user_ != null) {
      output.writeMessage(4, getUser());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; the cache relies on the message
    // not changing after it is first measured.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (teamID_ != 0L) {
      // Each long costs one tag byte plus its varint: teamID 5 takes 2 bytes, 300 takes 3, and any
      // negative value takes 11 because int64 negatives encode as ten-byte varints.
      size += CodedOutputStream.computeInt64Size(1, teamID_);
    }
    if (nextID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, nextID_);
    }
    if (pushID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, pushID_);
    }
    if (user_ != null) {
      // A nested message costs its tag, a varint length and the UserId's own size; a present but
      // empty user still costs 2 bytes.
      size += CodedOutputStream.computeMessageSize(4, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes the input and DEFAULT_INSTANCE to GeneratedMessageLite, which
   * drives the MERGE_FROM_STREAM case below; malformed data surfaces as
   * InvalidProtocolBufferException or IOException.
   */
  public static TeamAnnouncementReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamAnnouncementReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamAnnouncementReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamAnnouncementReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamAnnouncementReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamAnnouncementReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can share
   * one stream; returns null when the stream is already at its end.
   */
  public static TeamAnnouncementReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamAnnouncementReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamAnnouncementReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamAnnouncementReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default instance, so every field reads as zero or absent until it is
   * set.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamAnnouncementReq prototype) {
    // Copies prototype's set fields onto a fresh builder, leaving the prototype itself unchanged.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a private instance and forwards each getter and setter to it. Every mutator first calls
   * copyOnWrite, so a message already returned by build is not altered by later setter calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TeamAnnouncementReq, Builder> implements
      TeamAnnouncementReqOrBuilder {
    // Construct using com.ai.marki.protobuf.TeamAnnouncementReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamID = 1;</code>
     */
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamID = 1;</code>
     */
    public Builder setTeamID(long value) {
      // copyOnWrite must run before the setter; without it, a message already built from this
      // builder would change under its holder.
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamID = 1;</code>
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <pre>
     * 下一个开始ID
     * </pre>
     *
     * <code>int64 nextID = 2;</code>
     */
    public long getNextID() {
      return instance.getNextID();
    }
    /**
     * <pre>
     * 下一个开始ID
     * </pre>
     *
     * <code>int64 nextID = 2;</code>
     */
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    /**
     * <pre>
     * 下一个开始ID
     * </pre>
     *
     * <code>int64 nextID = 2;</code>
     */
    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
      return this;
    }

    /**
     * <code>int64 pushID = 3;</code>
     */
    public long getPushID() {
      return instance.getPushID();
    }
    /**
     * <code>int64 pushID = 3;</code>
     */
    public Builder setPushID(long value) {
      copyOnWrite();
      instance.setPushID(value);
      return this;
    }
    /**
     * <code>int64 pushID = 3;</code>
     */
    public Builder clearPushID() {
      copyOnWrite();
      instance.clearPushID();
      return this;
    }

    /**
     * <code>UserId user = 4;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 4;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 4;</code>
     */
    public Builder setUser(UserId value) {
      // Passing null throws NullPointerException from the instance setter.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>UserId user = 4;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>UserId user = 4;</code>
     */
    public Builder mergeUser(UserId value) {
      // Unlike setUser, combines value with any user already present instead of replacing it.
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>UserId user = 4;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      // Returns the field to absent, so hasUser becomes false and getUser yields the default
      // instance.
      instance.clearUser();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single entry point through which GeneratedMessageLite asks for new instances, builders,
    // merging, parsing, the default instance and the parser; any other MethodToInvoke leaves the
    // switch and throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TeamAnnouncementReq();
      }
      case IS_INITIALIZED: {
        // The non-null return reports the message as initialized without inspecting any field.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg1 is the message being combined with this one; the visitor decides for each field
        // which value survives.
        Visitor visitor = (Visitor) arg0;
        TeamAnnouncementReq other = (TeamAnnouncementReq) arg1;
        // The flags tell the visitor whether each side is set, with zero counting as unset, so an
        // unset value on one side need not overwrite a set one.
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        pushID_ = visitor.visitLong(pushID_ != 0L, pushID_,
            other.pushID_ != 0L, other.pushID_);
        // Null marks an absent user on either side, as in hasUser.
        user_ = visitor.visitMessage(user_, other.user_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop; any other tag is the
            // field number shifted left three bits plus the wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped, so input carrying extra fields still parses;
                // skipField returns false on an end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); in the same way, 16 and 24 are
              // fields 2 and 3.
              case 8: {

                teamID_ = input.readInt64();
                break;
              }
              case 16: {

                nextID_ = input.readInt64();
                break;
              }
              case 24: {

                pushID_ = input.readInt64();
                break;
              }
              // Tag 34 is field 4 with wire type 2 (4 << 3 | 2), a length-delimited UserId; if a
              // user was already read, the new one is merged into it, so repeated occurrences of
              // field 4 combine instead of overwriting.
              case 34: {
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
          // Attaches the partly filled message to the exception; the RuntimeException wrapper lets
          // it leave dynamicMethod, which declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After the parse loop ends, control falls through from MERGE_FROM_STREAM into this case and
      // returns DEFAULT_INSTANCE, while the parsed data stays in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets the unlocked check skip the lock once
        // it is set, and the second check inside the lock stops two threads from both creating
        // one.
        if (PARSER == null) {    synchronized (TeamAnnouncementReq.class) {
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


  private static final TeamAnnouncementReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TeamAnnouncementReq();
    // Freezes the shared default so it can be handed to every caller and used as the prototype for
    // parsers and builders.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamAnnouncementReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TeamAnnouncementReq> PARSER;

  /**
   * Goes through GET_PARSER, so the first call lazily creates the shared parser.
   */
  public static com.google.protobuf.Parser<TeamAnnouncementReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
