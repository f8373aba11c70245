/*
 * Holds a request for a team's face members, made of a user, team ID, face type, paging cursor and
 * page size, and converts it to and from protobuf wire format. The private mutators are reached
 * only through Builder, which calls copyOnWrite before each change. Serialization writes only
 * fields that differ from their defaults, which are a null user and zero numbers, and
 * getSerializedSize caches its total. Parsing enters through the static parseFrom overloads, and
 * the library then drives dynamicMethod with MERGE_FROM_STREAM to read each tag into its field.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Objects;

public final class TeamFaceMemberListReq extends
        GeneratedMessageLite<TeamFaceMemberListReq, TeamFaceMemberListReq.Builder> implements
        TeamFaceMemberListReqOrBuilder {
  /**
   * Private, so instances come only from DEFAULT_INSTANCE, from parsing, or from
   * NEW_MUTABLE_INSTANCE.
   */
  private TeamFaceMemberListReq() {
  }

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset, and hasUser, writeTo and getSerializedSize all test this field for null
   * rather than comparing it with UserId's default instance.
   */
  private UserId user_;

  @Override
  public boolean hasUser() {
    return user_ != null;
  }

  @Override
  public UserId getUser() {
    // Never returns null: an unset user reads as UserId's default instance, so hasUser is the only
    // way to tell unset from an explicit default.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  private void setUser(UserId value) {
    // A null value throws NullPointerException, so clearUser is the only way to unset the field.
    Objects.requireNonNull(value);
    user_ = value;

  }

  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }

  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // When a non-default user is already present, the set fields of the incoming value are layered
    // onto it through a builder. Otherwise the incoming value replaces it outright. The comparison
    // with the default instance is by reference, which is why the warning is suppressed.
    if (user_ != null && user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }

  private void clearUser() {
    user_ = null;

  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * For teamID, faceType, nextID and pageSize, zero means unset: writeTo skips a zero value, so
   * setting 0 and clearing produce identical bytes.
   */
  private long teamID_;

  @Override
  public long getTeamID() {
    return teamID_;
  }

  private void setTeamID(long value) {

    teamID_ = value;
  }

  private void clearTeamID() {

    teamID_ = 0L;
  }

  public static final int FACETYPE_FIELD_NUMBER = 3;
  private int faceType_;
  @Override
  public int getFaceType() {
    return faceType_;
  }
  private void setFaceType(int value) {

    faceType_ = value;
  }
  private void clearFaceType() {

    faceType_ = 0;
  }

  public static final int NEXTID_FIELD_NUMBER = 4;
  private long nextID_;
  @Override
  public long getNextID() {
    return nextID_;
  }
  private void setNextID(long value) {

    nextID_ = value;
  }
  private void clearNextID() {

    nextID_ = 0L;
  }

  public static final int PAGESIZE_FIELD_NUMBER = 5;
  private long pageSize_;
  @Override
  public long getPageSize() {
    return pageSize_;
  }
  private void setPageSize(long value) {

    pageSize_ = value;
  }
  private void clearPageSize() {

    pageSize_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields are written in field-number order, each only when non-default. For example, teamID 7
    // with everything else unset emits only tag 16 followed by varint 7.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (faceType_ != 0) {
      output.writeInt32(3, faceType_);
    }
    if (nextID_ != 0L) {
      output.writeInt64(4, nextID_);
    }
    if (pageSize_ != 0L) {
      output.writeInt64(5, pageSize_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Later calls reuse the cached total, and nothing in
    // this class resets it.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    if (faceType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, faceType_);
    }
    if (nextID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, nextID_);
    }
    if (pageSize_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, pageSize_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TeamFaceMemberListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parse overload hands DEFAULT_INSTANCE to the library as the prototype, and malformed
    // input surfaces as InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamFaceMemberListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamFaceMemberListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamFaceMemberListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamFaceMemberListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamFaceMemberListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamFaceMemberListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The delimited form expects a varint length prefix before the message bytes.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamFaceMemberListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamFaceMemberListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamFaceMemberListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so every field begins unset.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamFaceMemberListReq prototype) {
    // Copies the prototype's fields onto a fresh builder whose fields all start unset.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a message in `instance`. Every setter and clear method calls copyOnWrite first, so a
   * message already returned by build is not altered by later edits.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TeamFaceMemberListReq, Builder> implements
      TeamFaceMemberListReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasUser() {
      // Getters read the wrapped instance directly and never copy it.
      return instance.hasUser();
    }
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    public Builder setUser(UserId value) {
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
    public Builder clearUser() {      copyOnWrite();
      instance.clearUser();
      return this;
    }

    @Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    public Builder clearTeamID() {      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    @Override
    public int getFaceType() {
      return instance.getFaceType();
    }
    public Builder setFaceType(int value) {
      copyOnWrite();
      instance.setFaceType(value);
      return this;
    }
    public Builder clearFaceType() {      copyOnWrite();
      instance.clearFaceType();
      return this;
    }

    @Override
    public long getNextID() {
      return instance.getNextID();
    }
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    public Builder clearNextID() {      copyOnWrite();
      instance.clearNextID();
      return this;
    }

    @Override
    public long getPageSize() {
      return instance.getPageSize();
    }
    public Builder setPageSize(long value) {
      copyOnWrite();
      instance.setPageSize(value);
      return this;
    }
    public Builder clearPageSize() {      copyOnWrite();
      instance.clearPageSize();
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
        return new TeamFaceMemberListReq();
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
        // Each scalar is passed with flags saying whether it is non-zero on this side and on the
        // other side, which lets the visitor choose per field which value to keep.
        Visitor visitor = (Visitor) arg0;
        TeamFaceMemberListReq other = (TeamFaceMemberListReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        faceType_ = visitor.visitInt(faceType_ != 0, faceType_,
            other.faceType_ != 0, other.faceType_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        pageSize_ = visitor.visitLong(pageSize_ != 0L, pageSize_,
            other.pageSize_ != 0L, other.pageSize_);
        if (visitor == MergeFromVisitor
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
          // Reads tags until the end of input, where tag 0 is returned, or until skipField returns
          // false.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unknown tags are skipped and their contents discarded.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited message.
              case 10: {
                UserId.Builder subBuilder = null;
                // If a user was already read, the repeated occurrence is merged into it instead of
                // replacing it.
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
              // Tag 16 is field 2 with varint wire type 0 (2 << 3). Tags 24, 32 and 40 follow the
              // same pattern for fields 3, 4 and 5, and a later occurrence of a scalar overwrites
              // an earlier one.
              case 16: {

                teamID_ = input.readInt64();
                break;
              }
              case 24: {
                faceType_ = input.readInt32();
                break;
              }
              case 32: {
                nextID_  = input.readInt64();
                break;
              }
              case 40: {
                pageSize_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are wrapped in a RuntimeException that carries the partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are first turned into InvalidProtocolBufferException, so the wrapper
          // always holds that one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return, so once parsing finishes, control falls through to this
      // case and DEFAULT_INSTANCE is returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser at most once, even
        // under concurrent first calls.
        if (PARSER == null) {    synchronized (TeamFaceMemberListReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<TeamFaceMemberListReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any operation that has no case above.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared starting point for builders and parsers. The static block freezes it before any use.
   */
  private static final TeamFaceMemberListReq DEFAULT_INSTANCE = new TeamFaceMemberListReq();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamFaceMemberListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TeamFaceMemberListReq> PARSER;

  public static com.google.protobuf.Parser<TeamFaceMemberListReq> parser() {
    // Asks the runtime for the parser, which it obtains through the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
