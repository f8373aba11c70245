/*
 * Holds a request naming a user, a team and a shift as a protocol buffers lite message, and
 * converts it to and from the wire format. Outside code changes fields only through Builder, whose
 * setters call copyOnWrite before reaching the private setters, so a built message and the shared
 * DEFAULT_INSTANCE keep their values. Parsing runs through the MERGE_FROM_STREAM case of
 * dynamicMethod, which fills a fresh mutable instance tag by tag. writeTo and getSerializedSize
 * emit only fields that differ from their defaults, so an unset user or a zero id produces no
 * bytes.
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
 * Protobuf type {@code DeleteShiftReq}
 */
public  final class DeleteShiftReq extends
    GeneratedMessageLite<DeleteShiftReq, DeleteShiftReq.Builder> implements
    DeleteShiftReqOrBuilder {
  /**
   * Fields start unset: user_ null and both ids 0, which is the state writeTo skips entirely.
   */
  private DeleteShiftReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user is unset; hasUser tests this, while getUser substitutes the shared default
   * instance so callers never receive null.
   */
  private UserId user_;
  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected with NullPointerException; unsetting goes through clearUser instead.
    Objects.requireNonNull(value);
  user_ = value;
    
    }
  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built at call time, so later changes to builderForValue do not reach this
    // message.
    user_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
  // With a real existing user, value is merged into it field by field, and the set fields of value
  // win; when unset or still the default instance, value simply replaces it.
  if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero is both the default and the value that is left off the wire, so a team id of 0 cannot be
   * told apart from no team id.
   */
  private long teamID_;
  /**
   * <pre>
   * 团队id
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  @Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <pre>
   * 团队id
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <pre>
   * 团队id
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  private void clearTeamID() {
    
    teamID_ = 0L;
  }

  public static final int SHIFTID_FIELD_NUMBER = 3;
  private long shiftID_;
  /**
   * <pre>
   * shift id
   * </pre>
   *
   * <code>int64 shiftID = 3;</code>
   */
  @Override
  public long getShiftID() {
    return shiftID_;
  }
  /**
   * <pre>
   * shift id
   * </pre>
   *
   * <code>int64 shiftID = 3;</code>
   */
  private void setShiftID(long value) {
    
    shiftID_ = value;
  }
  /**
   * <pre>
   * shift id
   * </pre>
   *
   * <code>int64 shiftID = 3;</code>
   */
  private void clearShiftID() {
    
    shiftID_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order; a message with no user and both ids 0 serializes
    // to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      // int64 goes out as a varint, so a negative id always takes 10 bytes.
      output.writeInt64(2, teamID_);
    }
    if (shiftID_ != 0L) {
      output.writeInt64(3, shiftID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; the cached value is reused on later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    // Example: teamID 5 adds 1 tag byte plus 1 value byte, 2 in all; shiftID 300 adds 1 plus 2, 3
    // in all; with no user the total is 5.
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    if (shiftID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, shiftID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the type to build;
   * malformed bytes raise InvalidProtocolBufferException.
   */
  public static DeleteShiftReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteShiftReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteShiftReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteShiftReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteShiftReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteShiftReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteShiftReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, then exactly that many bytes as one message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteShiftReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteShiftReq parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteShiftReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts over the shared default; copyOnWrite in each setter copies it before the
    // first change so the default is never altered.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DeleteShiftReq prototype) {
    // Copies the prototype's nonzero ids and merges its user through the VISIT case below.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code DeleteShiftReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DeleteShiftReq, Builder> implements
      DeleteShiftReqOrBuilder {
    // Construct using com.ai.marki.protobuf.DeleteShiftReq.newBuilder()
    private Builder() {
      // The builder wraps DEFAULT_INSTANCE until its first mutation triggers a copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @Override
  public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @Override
  public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must run before the private setter, or the change would land in an instance
      // that build has already handed out or in the shared default.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    @Override
  public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public Builder clearTeamID() {  copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <pre>
     * shift id
     * </pre>
     *
     * <code>int64 shiftID = 3;</code>
     */
    @Override
  public long getShiftID() {
      return instance.getShiftID();
    }
    /**
     * <pre>
     * shift id
     * </pre>
     *
     * <code>int64 shiftID = 3;</code>
     */
    public Builder setShiftID(long value) {
      copyOnWrite();
      instance.setShiftID(value);
      return this;
    }
    /**
     * <pre>
     * shift id
     * </pre>
     *
     * <code>int64 shiftID = 3;</code>
     */
    public Builder clearShiftID() {  copyOnWrite();
      instance.clearShiftID();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // A fresh writable instance, used as the target for parsing and for builder copies.
      case NEW_MUTABLE_INSTANCE: {
        return new DeleteShiftReq();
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
        Visitor visitor = (Visitor) arg0;
        DeleteShiftReq other = (DeleteShiftReq) arg1;
        // The visitor combines this and other field by field; for the ids "present" means nonzero,
        // so under a merge a teamID_ of 7 stays 7 when other's is 0 and becomes 9 when other's is
        // 9.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
        shiftID_ = visitor.visitLong(shiftID_ != 0L, shiftID_, other.shiftID_ != 0L, other.shiftID_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left 3 bits, ORed with the wire type; 0 signals
            // end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 10 is (1 << 3) | 2, field 1 as length-delimited. When a user was already read, the
              // new one is merged into it instead of replacing it, so a repeated user field
              // combines its parts.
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
              // 16 is (2 << 3) | 0, field 2 as varint; 24 below is field 3 the same way. For
              // repeated ids the last one read wins.
              case 16: {

                teamID_ = input.readInt64();
                break;
              }
              case 24: {

                shiftID_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so parse errors travel wrapped,
            // carrying this partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily with double-checked locking; PARSER being volatile makes
        // the published parser visible to other threads.
        if (PARSER == null) {         synchronized (DeleteShiftReq.class) {
                      if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<DeleteShiftReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
    // Reached only when MERGE_FROM_STREAM breaks out of the switch.
    return DEFAULT_INSTANCE;
  }

  private static final DeleteShiftReq DEFAULT_INSTANCE;
  static {
    // Class initialization creates the default instance and freezes it before any caller can
    // obtain it.
    DEFAULT_INSTANCE = new DeleteShiftReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DeleteShiftReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DeleteShiftReq> PARSER;

  public static Parser<DeleteShiftReq> parser() {
    // Resolves through getParserForType, which ends up in the GET_PARSER case above.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
