/*
 * Holds a request made of a user message, a 64-bit team id, two 32-bit times and a 64-bit cursor,
 * and converts it to and from the protobuf wire format. Outside code changes the fields only
 * through the nested Builder, whose methods call copyOnWrite and then the private setters of the
 * message it wraps. writeTo and getSerializedSize check the fields in the same order and both skip
 * any field at its zero or null default, and the computed size is cached. Parsing, merging and
 * parser lookup go through dynamicMethod, which the protobuf runtime calls with a MethodToInvoke
 * value, using DEFAULT_INSTANCE as the template.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Objects;

public final class GetLotInspectionTotalListReq extends GeneratedMessageLite<GetLotInspectionTotalListReq, GetLotInspectionTotalListReq.Builder> implements GetLotInspectionTotalListReqOrBuilder {
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is absent. hasUser tests for null and writeTo leaves the field out, so an
   * explicitly set empty UserId is still counted as present.
   */
  private UserId user_;
  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * These scalars have no presence flag: zero is treated as unset and is never written, so a
   * reader cannot tell a zero from a missing field.
   */
  private long teamID_;
  public static final int STARTTIME_FIELD_NUMBER = 3;
  private int startTime_;
  public static final int ENDTIME_FIELD_NUMBER = 4;
  private int endTime_;
  public static final int NEXTID_FIELD_NUMBER = 5;
  private long nextId_;

  private GetLotInspectionTotalListReq() {
  }
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  @Override
  public UserId getUser() {
    // Never returns null. When the field is unset the shared empty UserId is returned, so callers
    // must use hasUser to tell the two cases apart.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  private void setUser(UserId value) {
    // A null argument throws NullPointerException here. Clearing the field is done through
    // clearUser instead.
    Objects.requireNonNull(value);
    user_ = value;
    
    }
  private void setUser(UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }
  private void mergeUser(UserId value) {
    // If a non-default user is already held, the fields of value are merged over a copy of it: a
    // field set in value overwrites, and one unset in value keeps the old entry. If the field is
    // empty or still the default, value simply replaces it.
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

  @Override
  public int getStartTime() {
    return startTime_;
  }
  private void setStartTime(int value) {
    
    startTime_ = value;
    
  }
  private void clearStartTime() {
    
    startTime_ = 0;
    
  }

  @Override
  public int getEndTime() {
    return endTime_;
  }
  private void setEndTime(int value) {
    
    endTime_ = value;
    
  }
  private void clearEndTime() {
    
    endTime_ = 0;
    
  }

  @Override
  public long getNextId() {
    return nextId_;
  }
  private void setNextId(long value) {
    
    nextId_ = value;
    
  }
  private void clearNextId() {
    
    nextId_ = 0L;
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Each field is written only when it differs from its default, in ascending field-number
    // order, matching the checks in getSerializedSize.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (startTime_ != 0) {
      // A negative int32 is written sign-extended as a ten-byte varint. For example, startTime -1
      // takes one tag byte plus 10 bytes, while startTime 5 takes only 2 bytes.
      output.writeInt32(3, startTime_);
    }
    if (endTime_ != 0) {
      output.writeInt32(4, endTime_);
    }
    if (nextId_ != 0L) {
      output.writeInt64(5, nextId_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size that has not been computed yet. Any other value is returned at once without
    // walking the fields again.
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
    if (startTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, startTime_);
    }
    if (endTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, endTime_);
    }
    if (nextId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, nextId_);
    }
    // The cached total is reused by later calls, so it stays correct only while this instance is
    // not changed after the first call.
    memoizedSerializedSize = size;
    return size;
  }

  public static GetLotInspectionTotalListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetLotInspectionTotalListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLotInspectionTotalListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetLotInspectionTotalListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLotInspectionTotalListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLotInspectionTotalListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLotInspectionTotalListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLotInspectionTotalListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLotInspectionTotalListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLotInspectionTotalListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the empty default message, so every field reads as unset until it is
    // set.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetLotInspectionTotalListReq prototype) {
    // The prototype's non-default fields are copied onto a fresh builder. A set user is merged
    // into the empty one, so the result equals the prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Each protobuf runtime operation reaches this message through one case of this switch. Any
    // operation not listed throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetLotInspectionTotalListReq();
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
        GetLotInspectionTotalListReq other = (GetLotInspectionTotalListReq) arg1;
        // Merges other into this. For each scalar the visitor is told whether each side is
        // non-zero, and that flag stands in for field presence.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
            other.startTime_ != 0, other.startTime_);
        endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
            other.endTime_ != 0, other.endTime_);
        nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
            other.nextId_ != 0L, other.nextId_);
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
            // readTag returns 0 at the end of the input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Java matches cases by value, so placing default before the numbered cases has no
              // effect. An unknown field is skipped and dropped rather than kept. skipField
              // returns false on an end-group tag, which also stops reading.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // A tag is the field number shifted left by 3, ORed with the wire type. Here that is
              // (1 << 3) | 2 = 10, a length-delimited message.
              case 10: {
                UserId.Builder subBuilder = null;
                // If user was already read earlier in the same stream, the new occurrence is
                // merged into the old one rather than replacing it.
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
              // (2 << 3) | 0 = 16 is a varint. When a scalar field appears more than once, the
              // last value read wins. Tags 24, 32 and 40 follow the same rule for fields 3 to 5.
              case 16: {
                teamID_ = input.readInt64();
                
                break;
              }
              case 24: {
                startTime_ = input.readInt32();
                
                break;
              }
              case 32: {
                endTime_ = input.readInt32();
                
                break;
              }
              case 40: {
                nextId_ = input.readInt64();
                
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception, so a caller can inspect
          // whatever fields were read before the error.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking, so that only one parser is created even when several threads ask
        // for it at the same time. The volatile field makes the published parser visible to other
        // threads.
        if (PARSER == null) {    synchronized (GetLotInspectionTotalListReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetLotInspectionTotalListReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }
    default: 
      throw new UnsupportedOperationException();
    }
  }
  private static final GetLotInspectionTotalListReq DEFAULT_INSTANCE = new GetLotInspectionTotalListReq();
  static {
    // Freezes the shared default, because every builder and every parseFrom overload above starts
    // from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetLotInspectionTotalListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetLotInspectionTotalListReq> PARSER;

  public static com.google.protobuf.Parser<GetLotInspectionTotalListReq> parser() {
    // Goes through the GET_PARSER case of dynamicMethod, so the parser is created lazily on first
    // use.
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * Every setter and clearer calls copyOnWrite before changing anything. This way the builder
   * works on its own copy and never alters a message it has already built and handed out. Each one
   * returns this so that calls can be chained.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetLotInspectionTotalListReq, Builder>
          implements GetLotInspectionTotalListReqOrBuilder {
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
    /**
     * Passes a null value through to setUser, which then throws NullPointerException.
     */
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
    /**
     * Uses the same merge rule as the message's own mergeUser: value is combined with an existing
     * non-default user, and otherwise replaces it.
     */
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
    public int getStartTime() {
      return instance.getStartTime();
    }
    public Builder setStartTime(int value) {
      copyOnWrite();
      instance.setStartTime(value);
      return this;
    }
    public Builder clearStartTime() {
      copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    @Override
    public int getEndTime() {
      return instance.getEndTime();
    }
    public Builder setEndTime(int value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    @Override
    public long getNextId() {
      return instance.getNextId();
    }
    public Builder setNextId(long value) {
      copyOnWrite();
      instance.setNextId(value);
      return this;
    }
    /**
     * Resets the cursor to 0. A cursor of 0 is then omitted from the wire, the same as one that
     * was never set.
     */
    public Builder clearNextId() {
      copyOnWrite();
      instance.clearNextId();
      return this;
    }
  }
}
