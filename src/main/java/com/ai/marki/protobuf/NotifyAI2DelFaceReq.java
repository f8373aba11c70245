/*
 * Holds a request with three fields and converts it to and from the protobuf wire format: a UserId
 * message (field 1) and two 64-bit numbers, teamID and targetUID (fields 2 and 3). The message's
 * own setters are private and change fields in place. Callers go through Builder, whose methods
 * call copyOnWrite and then the same private setters on its instance. The library drives building,
 * merging, parsing and default lookup through dynamicMethod, and every static parseFrom reaches it
 * with DEFAULT_INSTANCE as the prototype. An unset user and zero numbers are left out of the
 * output, so they read back as defaults.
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

/**
 * The constructor is private, so instances come only from newBuilder, from parsing, or from
 * DEFAULT_INSTANCE.
 */
public final class NotifyAI2DelFaceReq extends
        GeneratedMessageLite<
        NotifyAI2DelFaceReq, NotifyAI2DelFaceReq.Builder> implements
        NotifyAI2DelFaceReqOrBuilder {
  private NotifyAI2DelFaceReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset. hasUser tests for null, and getUser substitutes UserId's default instance so
   * that readers never receive null.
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
   * Null is rejected so that null keeps meaning "unset"; use clearUser to unset the field.
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }
  private void setUser(
          UserId.Builder builderForValue) {
    user_ = builderForValue.build();

  }
  /**
   * The reference comparison treats the shared default instance as unset as well.
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // If a real user is already set, value's fields are merged into a copy of it; otherwise value
    // replaces it outright.
    if (user_ != null &&
            user_ != UserId.getDefaultInstance()) {
      user_ =
              UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }
  /**
   * Once cleared, hasUser returns false and writeTo skips field 1.
   */
  private void clearUser() {  user_ = null;

  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamID_;
  @Override
  public long getTeamID() {
    return teamID_;
  }
  private void setTeamID(long value) {

    teamID_ = value;
  }
  private void clearTeamID() {

    // Zero is the default, so a cleared teamID is not written; after a round trip it cannot be
    // told apart from one explicitly set to 0.
    teamID_ = 0L;
  }

  public static final int TARGETUID_FIELD_NUMBER = 3;
  private long targetUID_;
  @Override
  public long getTargetUID() {
    return targetUID_;
  }
  private void setTargetUID(long value) {

    targetUID_ = value;
  }
  private void clearTargetUID() {

    targetUID_ = 0L;
  }

  /**
   * Fields are written in field-number order. A null message or a zero number is skipped, which
   * matches getSerializedSize.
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
    if (targetUID_ != 0L) {
      output.writeInt64(3, targetUID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; after that the stored sum is
    // returned.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
              .computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      // For teamID = 5 this adds 2 bytes: one tag byte ((2 << 3) | 0 = 16) and one varint byte for
      // 5. A zero targetUID adds nothing.
      size += CodedOutputStream
              .computeInt64Size(2, teamID_);
    }
    if (targetUID_ != 0L) {
      size += CodedOutputStream
              .computeInt64Size(3, targetUID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse overload hands DEFAULT_INSTANCE to GeneratedMessageLite and throws
   * InvalidProtocolBufferException on malformed bytes.
   */
  public static NotifyAI2DelFaceReq parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static NotifyAI2DelFaceReq parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NotifyAI2DelFaceReq parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static NotifyAI2DelFaceReq parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NotifyAI2DelFaceReq parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static NotifyAI2DelFaceReq parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length, then parse exactly that many bytes as one
   * message.
   */
  public static NotifyAI2DelFaceReq parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NotifyAI2DelFaceReq parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NotifyAI2DelFaceReq parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static NotifyAI2DelFaceReq parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from the empty default, then merges prototype's set fields into it.
   */
  public static Builder newBuilder(NotifyAI2DelFaceReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  NotifyAI2DelFaceReq, Builder> implements
          NotifyAI2DelFaceReqOrBuilder {
    // Construct using com.ai.marki.protobuf.NotifyAI2DelFaceReq.newBuilder()
    private Builder() {
      // The builder's instance begins as a copy based on DEFAULT_INSTANCE; every setter goes
      // through it.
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
      // copyOnWrite gives the builder a private mutable instance before the change, so a message
      // already returned by build is not altered.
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
    public Builder clearUser() {
      copyOnWrite();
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
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    @Override
    public long getTargetUID() {
      return instance.getTargetUID();
    }
    public Builder setTargetUID(long value) {
      copyOnWrite();
      instance.setTargetUID(value);
      return this;
    }
    public Builder clearTargetUID() {
      copyOnWrite();
      instance.clearTargetUID();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // The library passes an operation code and receives that operation's result; the arguments'
    // meaning depends on the code.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NotifyAI2DelFaceReq();
      }
      // There are no required fields to check, so the non-null default is returned as
      // "initialized".
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // There are no repeated fields to freeze, so nothing needs doing.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        NotifyAI2DelFaceReq other = (NotifyAI2DelFaceReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        // Presence is passed as value != 0, so during a merge a zero in other never overwrites
        // this side: teamID 7 merged with 0 stays 7, while 7 merged with 9 becomes 9.
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
        targetUID_ = visitor.visitLong(targetUID_ != 0L, targetUID_, other.targetUID_ != 0L, other.targetUID_);
        if (visitor == MergeFromVisitor
                .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // A tag is the field number shifted left 3 bits plus the wire type: 10 is field 1
            // length-delimited, 16 and 24 are fields 2 and 3 as varints, and 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped. skipField returns false on an end-group tag, and that
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // If the stream holds field 1 more than once, each later occurrence is merged into
                // the earlier one instead of replacing it.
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
              case 24: {

                targetUID_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Both kinds of failure leave as a RuntimeException that carries this partly filled
          // message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
                  new InvalidProtocolBufferException(
                          e.getMessage()).setUnfinishedMessage(this));
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: PARSER is volatile, so the second check inside the lock sees a
        // parser built by another thread.
        if (PARSER == null) {        synchronized (NotifyAI2DelFaceReq.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    // Only MERGE_FROM_STREAM reaches this line, through its break.
    return DEFAULT_INSTANCE;
  }


  private static final NotifyAI2DelFaceReq DEFAULT_INSTANCE;
  static {
    // Built once at class load and made immutable; every builder and parse starts from this empty
    // message.
    NotifyAI2DelFaceReq defaultInstance = new NotifyAI2DelFaceReq();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static NotifyAI2DelFaceReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<NotifyAI2DelFaceReq> PARSER;

  public static Parser<NotifyAI2DelFaceReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
