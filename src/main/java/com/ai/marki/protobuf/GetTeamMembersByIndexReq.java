/*
 * Holds a request for a page of a team's members as a protocol buffers lite message with five
 * fields: a user message, a team id, an index, a page size and a join time. Values are changed
 * only through the nested Builder, whose public setters copy the instance on write and then call
 * the private setters on it. writeTo and getSerializedSize emit fields 1 to 5 in order, leaving
 * out a null user and any scalar still at zero. dynamicMethod is the hook the library calls to
 * create instances and builders, merge, parse a stream, and hand out the shared default instance
 * and parser.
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

public final class GetTeamMembersByIndexReq extends GeneratedMessageLite<
    GetTeamMembersByIndexReq, GetTeamMembersByIndexReq.Builder> implements
    GetTeamMembersByIndexReqOrBuilder {

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user field is unset; getUser then returns the shared default UserId rather than
   * null, so callers must use hasUser to tell the two apart.
   */
  private UserId user_;

  @Override
  public boolean hasUser() {
    return user_ != null;
  }

  @Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  /**
   * Rejects null so that unsetting the field goes only through clearUser.
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }

  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built at this moment, so later changes to builderForValue do not reach this
    // message.
    user_ = builderForValue.build();

  }
  /**
   * If a non-default user is already stored, the fields set in value overwrite the matching fields
   * of the stored one and the rest are kept; otherwise value simply replaces it.
   */
  private void mergeUser(UserId value) {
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

  public static final int TEAM_FIELD_NUMBER = 2;
  /**
   * Zero counts as unset: writeTo skips it, so after a round trip an explicit 0 and an absent team
   * read the same.
   */
  private long team_;

  @Override
  public long getTeam() {
    return team_;
  }

  private void setTeam(long value) {

    team_ = value;

  }

  private void clearTeam() {

    team_ = 0L;
  }

  public static final int INDEX_FIELD_NUMBER = 3;
  private long index_;

  @Override
  public long getIndex() {
    return index_;
  }

  private void setIndex(long value) {

    index_ = value;

  }

  private void clearIndex() {

    index_ = 0L;
  }

  public static final int PAGESIZE_FIELD_NUMBER = 4;
  private int pageSize_;

  @Override
  public int getPageSize() {
    return pageSize_;
  }

  private void setPageSize(int value) {

    pageSize_ = value;

  }

  private void clearPageSize() {

    pageSize_ = 0;
  }

  public static final int JOINTIME_FIELD_NUMBER = 5;
  private long joinTime_;

  @Override
  public long getJoinTime() {
    return joinTime_;
  }

  private void setJoinTime(long value) {

    joinTime_ = value;

  }

  private void clearJoinTime() {

    joinTime_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Each field is written only when it differs from its default, so a message with every field
    // at default serializes to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (team_ != 0L) {
      output.writeInt64(2, team_);
    }
    if (index_ != 0L) {
      output.writeInt64(3, index_);
    }
    if (pageSize_ != 0) {
      output.writeInt32(4, pageSize_);
    }
    if (joinTime_ != 0L) {
      output.writeInt64(5, joinTime_);
    }
  }

  @Override
  public int getSerializedSize() {
    // Minus one marks that no size has been computed yet; any other value is returned as the
    // cached size without recomputing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (team_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, team_);
    }
    if (index_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, index_);
    }
    if (pageSize_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, pageSize_);
    }
    if (joinTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, joinTime_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, which builds
   * a fresh message and fills it through the MERGE_FROM_STREAM case below.
   */
  public static GetTeamMembersByIndexReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetTeamMembersByIndexReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamMembersByIndexReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetTeamMembersByIndexReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTeamMembersByIndexReq parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamMembersByIndexReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Delimited parsing first reads a varint length prefix and then parses exactly that many bytes
   * as one message.
   */
  public static GetTeamMembersByIndexReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamMembersByIndexReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTeamMembersByIndexReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTeamMembersByIndexReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starting from the empty default instance gives a builder with every field at its default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GetTeamMembersByIndexReq prototype) {
    // The prototype's non-default fields are merged onto an empty builder, which yields a copy of
    // the prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every setter and clear method first calls copyOnWrite, so a message already returned by build
   * keeps its values when the builder is changed afterwards.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetTeamMembersByIndexReq, Builder>
      implements
      GetTeamMembersByIndexReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetTeamMembersByIndexReq.newBuilder()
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

    @Override
    public long getTeam() {
      return instance.getTeam();
    }
    public Builder setTeam(long value) {
      copyOnWrite();
      instance.setTeam(value);
      return this;
    }
    public Builder clearTeam() {
      copyOnWrite();
      instance.clearTeam();
      return this;
    }

    @Override
    public long getIndex() {
      return instance.getIndex();
    }
    public Builder setIndex(long value) {
      copyOnWrite();
      instance.setIndex(value);
      return this;
    }
    public Builder clearIndex() {
      copyOnWrite();
      instance.clearIndex();
      return this;
    }

    @Override
    public int getPageSize() {
      return instance.getPageSize();
    }
    public Builder setPageSize(int value) {
      copyOnWrite();
      instance.setPageSize(value);
      return this;
    }
    public Builder clearPageSize() {
      copyOnWrite();
      instance.clearPageSize();
      return this;
    }

    @Override
    public long getJoinTime() {
      return instance.getJoinTime();
    }
    public Builder setJoinTime(long value) {
      copyOnWrite();
      instance.setJoinTime(value);
      return this;
    }
    public Builder clearJoinTime() {
      copyOnWrite();
      instance.clearJoinTime();
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // Used by the library as the blank target when parsing and copying.
      case NEW_MUTABLE_INSTANCE: {
        return new GetTeamMembersByIndexReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; no field here is checked as
        // required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // All fields are scalars or a single message, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Merges other into this field by field: the visitor receives whether each side is set,
        // judged by non-zero for scalars and non-null for user, and picks or combines the values.
        Visitor visitor = (Visitor) arg0;
        GetTeamMembersByIndexReq other = (GetTeamMembersByIndexReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        team_ = visitor.visitLong(team_ != 0L, team_,
            other.team_ != 0L, other.team_);
        index_ = visitor.visitLong(index_ != 0L, index_,
            other.index_ != 0L, other.index_);
        pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
            other.pageSize_ != 0, other.pageSize_);
        joinTime_ = visitor.visitLong(joinTime_ != 0L, joinTime_,
            other.joinTime_ != 0L, other.joinTime_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // A tag is the field number shifted left by three bits plus the wire type; a tag of 0
            // means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped, and skipField returning false, as on an end-group
                // tag, stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 with wire type 2, length-delimited, as (1 << 3) | 2.
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 appears again or user was already set, the new value is merged into
                // the old one instead of replacing it.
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
              // 16, 24, 32 and 40 are fields 2 to 5 with wire type 0, a varint; for example field
              // 3 gives (3 << 3) | 0 = 24.
              case 16: {

                team_ = input.readInt64();
                break;
              }
              case 24: {

                index_ = input.readInt64();
                break;
              }
              case 32: {

                pageSize_ = input.readInt32();
                break;
              }
              case 40: {

                joinTime_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception before it is wrapped, so the
          // caller can inspect what was read up to the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage())
                  .setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached both directly and by falling through after a stream merge, which has filled this
        // instance in place, so returning the default here does not carry the parsed result.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class creates the parser once even when several threads
        // ask at the same time; the volatile field makes the finished parser visible to them.
        if (PARSER == null) {    synchronized (GetTeamMembersByIndexReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetTeamMembersByIndexReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetTeamMembersByIndexReq DEFAULT_INSTANCE;
  static {
    // Built in the static initializer and made immutable so it can be shared as the default value,
    // the parse prototype and the builder starting point.
    DEFAULT_INSTANCE = new GetTeamMembersByIndexReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetTeamMembersByIndexReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetTeamMembersByIndexReq> PARSER;

  public static Parser<GetTeamMembersByIndexReq> parser() {
    // Reaches the GET_PARSER case through the library, so the lazily created PARSER is shared by
    // all callers.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
