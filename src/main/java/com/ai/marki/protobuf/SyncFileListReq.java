/*
 * Protocol Buffers lite request message carrying an embedded UserId (field 1) and a 64-bit team id
 * (field 2), with serialization, parsing entry points and a copy-on-write Builder. Parsing goes
 * through DEFAULT_INSTANCE and GeneratedMessageLite's static helpers, which call dynamicMethod to
 * create an instance and fill it in MERGE_FROM_STREAM. The user field tracks presence by null, so
 * hasUser separates unset from a default UserId, while a team id of 0 cannot be told apart from
 * unset. Fields change only through the Builder's public methods, which copy the wrapped instance
 * before writing.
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

public final class SyncFileListReq extends
    GeneratedMessageLite<SyncFileListReq, SyncFileListReq.Builder> implements
    SyncFileListReqOrBuilder {
  private SyncFileListReq() {
  }

  /**
   * UserId user = 1;
   */
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset; getUser substitutes UserId's default instance so readers never see null.
   */
  private UserId user_;

  @Override
  public UserId getUser() {
    // Returns a default UserId for an unset field; hasUser tells the two cases apart.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  /**
   * UserId user = 1;
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }

    user_ = value;
  }

  /**
   * UserId user = 1;
   */
  private void setUser(UserId.Builder builderForValue) {
    // Builds the value at call time; a null builder fails with NullPointerException at the build
    // call.
    user_ = builderForValue.build();
  }

  /**
   * UserId user = 1;
   */
  private void mergeUser(UserId value) {
    // When a non-default user is already set, value's fields are merged over a copy of it;
    // otherwise value simply replaces the field. buildPartial skips required-field checks.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value)
              .buildPartial();
    } else {
      user_ = value;
    }
  }

  /**
   * UserId user = 1;
   */
  private void clearUser() {
    // Back to null, so hasUser turns false and getUser returns the default UserId.
    user_ = null;
  }

  @Override
  public boolean hasUser() {
    return user_ != null;
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero doubles as unset: it is never written, and parsing input without field 2 leaves 0.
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

    // Resets to 0, the value writeTo treats as absent.
    teamID_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // A set user is written even when it equals the default UserId, since presence is tracked by
    // null rather than content.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // Cached size, -1 until first computed; the cache holds only because built messages no longer
    // change.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (user_ != null) {
      // Counts tag, length prefix and the nested UserId's own serialized size.
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      // Tag byte plus varint: teamID 300 gives 1 + 2 = 3 bytes, while any negative id gives 1 + 10
      // = 11.
      size += CodedOutputStream.computeInt64Size(2, teamID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static SyncFileListReq parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    // Like every static parse method here, delegates to the inherited helper with DEFAULT_INSTANCE
    // as the prototype for the new message.
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SyncFileListReq parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SyncFileListReq parseDelimitedFrom(
      InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Wraps a SyncFileListReq in instance; each mutator calls copyOnWrite before delegating to the
   * message's private setter, so built messages stay unchanged.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          SyncFileListReq, Builder>
      implements
      SyncFileListReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * UserId user = 1;
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }

    /**
     * UserId user = 1;
     */
    public Builder setUser(UserId value) {
      // Throws NullPointerException for null; clearUser is the way to unset.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }

    /**
     * UserId user = 1;
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }

    /**
     * UserId user = 1;
     */
    public Builder mergeUser(UserId value) {
      // Follows the message-level merge: value's fields overlay an existing non-default user,
      // otherwise value replaces it.
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }

    /**
     * UserId user = 1;
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    @Override
    public boolean hasUser() {
      return instance.hasUser();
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

    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SyncFileListReq();
      }
      case IS_INITIALIZED: {
        // No required fields, so the default instance is returned without checking user_ or
        // teamID_.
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
        SyncFileListReq other = (SyncFileListReq) arg1;
        // The visitor chooses user_ from both messages' references, while teamID_ counts as
        // present only when non-zero.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
        MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Loops until readTag returns 0 at end of input or skipField signals an end-group tag;
            // unknown fields are dropped.
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else {
              switch (tag) {
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, an embedded UserId. If one was already read,
                // the new one is merged over it, so repeated occurrences combine instead of the
                // last replacing the first.
                case 10: {
                  UserId.Builder subBuilder = null;
                  if (user_ != null) {
                    subBuilder = user_.toBuilder();
                  }
                  user_ = input.readMessage(UserId.parser(),
                      extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(user_);
                    user_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 16 is field 2 with wire type 0 (varint), read as a signed 64-bit value.
                case 16: {
                  long value = input.readInt64();

                  teamID_ = value;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked parse errors are wrapped in RuntimeException with this partly filled message
            // attached, because dynamicMethod declares none.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM falls through to here after its loop and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation on the class lock; the volatile PARSER makes the new parser
        // visible to threads that skip the lock.
        if (PARSER == null) {
          synchronized (SyncFileListReq.class) {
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


  /**
   * Frozen shared prototype for all parsing and builder creation, set up in the static block.
   */
  private static final SyncFileListReq DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new SyncFileListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SyncFileListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  private static volatile Parser<SyncFileListReq> PARSER;

  public static Parser<SyncFileListReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static SyncFileListReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SyncFileListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SyncFileListReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SyncFileListReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SyncFileListReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SyncFileListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SyncFileListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder(SyncFileListReq prototype) {
    // Copies prototype's fields into a new builder via mergeFrom, so edits to the builder leave
    // prototype unchanged.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
}
