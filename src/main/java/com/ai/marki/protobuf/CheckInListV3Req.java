/*
 * Holds a protobuf-lite request message with a nested user message and four numeric fields: team,
 * day, type and next id. Callers fill it through Builder, whose setters copy the wrapped instance
 * before the first change and then call the private mutators here. writeTo and getSerializedSize
 * produce the wire form, and the MERGE_FROM_STREAM branch of dynamicMethod reads it back; the
 * static parseFrom overloads reach that branch through the library. A zero scalar or an unset user
 * is left off the wire, so on reading it comes back as zero or as UserId's default instance.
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

public final class CheckInListV3Req extends
    GeneratedMessageLite<CheckInListV3Req, CheckInListV3Req.Builder> implements
    CheckInListV3ReqOrBuilder {

  /**
   * Field numbers 1 to 5 fix each value's wire tag, so changing one makes bytes already encoded
   * decode into the wrong field.
   */
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset: hasUser tests for it, and getUser substitutes the shared default instance
   * instead of returning null.
   */
  private UserId user_;
  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamID_;
  public static final int DAY_FIELD_NUMBER = 3;
  private int day_;
  public static final int TYPE_FIELD_NUMBER = 4;
  private int type_;
  public static final int NEXTID_FIELD_NUMBER = 5;
  private long nextID_;

  private CheckInListV3Req() {
  }

  public boolean hasUser() {
    return user_ != null;
  }

  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  /**
   * Null is rejected here; unsetting goes through clearUser instead.
   */
  private void setUser(UserId value) {
    Objects.requireNonNull(value);
    user_ = value;
  }

  @SuppressWarnings("unused")
  private void mergeUser(UserId value) {
    // If a real user is already held, the fields of value are merged into it. If user_ is null or
    // the default instance, value replaces it outright, so with no user set, mergeUser(u) just
    // stores u.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }

  @SuppressWarnings("unused")
  private void clearUser() {  user_ = null;
  }

  public long getTeamID() {
    return teamID_;
  }

  /**
   * Scalars have no presence flag, so setting 0 has the same effect as clearing, and the field is
   * then left out of the encoding.
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }

  @SuppressWarnings("unused")
  private void clearTeamID() {
    
    teamID_ = 0L;
  }

  public int getDay() {
    return day_;
  }

  private void setDay(int value) {
    
    day_ = value;
  }

  @SuppressWarnings("unused")
  private void clearDay() {
    
    day_ = 0;
  }

  public int getType() {
    return type_;
  }

  private void setType(int value) {
    
    type_ = value;
  }

  @SuppressWarnings("unused")
  private void clearType() {
    
    type_ = 0;
  }

  public long getNextID() {
    return nextID_;
  }

  private void setNextID(long value) {
    
    nextID_ = value;
  }

  @SuppressWarnings("unused")
  private void clearNextID() {
    
    nextID_ = 0L;
  }

  /**
   * Fields are written in ascending number order, skipping each zero scalar and an unset user;
   * these conditions must stay identical to those in getSerializedSize.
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
    if (day_ != 0) {
      output.writeInt32(3, day_);
    }
    if (type_ != 0) {
      output.writeInt32(4, type_);
    }
    if (nextID_ != 0L) {
      output.writeInt64(5, nextID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. After the first call the cached value is returned, so
    // fields must not change after that.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      // For example, teamID 5 costs one tag byte plus one varint byte, 2 in total, while any
      // negative int64 takes a 10-byte varint plus the tag, 11 bytes.
      size += CodedOutputStream.computeInt64Size(2, teamID_);
    }
    if (day_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, day_);
    }
    if (type_ != 0) {
      size += CodedOutputStream.computeInt32Size(4, type_);
    }
    if (nextID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(5, nextID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse overload goes through DEFAULT_INSTANCE, which dispatches back into dynamicMethod's
   * MERGE_FROM_STREAM branch to fill a new instance.
   */
  public static CheckInListV3Req parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CheckInListV3Req parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckInListV3Req parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CheckInListV3Req parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckInListV3Req parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckInListV3Req parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can follow one another in a single
   * stream.
   */
  public static CheckInListV3Req parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckInListV3Req parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckInListV3Req parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckInListV3Req parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from the default instance and merges in the prototype's set fields, giving an editable
   * copy.
   */
  public static Builder newBuilder(CheckInListV3Req prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The library calls this single switch to create instances and builders, merge, parse and fetch
   * the default or the parser; any other request throws UnsupportedOperationException.
   */
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CheckInListV3Req();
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
        CheckInListV3Req other = (CheckInListV3Req) arg1;
        // Each scalar is passed together with whether it is nonzero on each side, so a merge takes
        // other's value only where other has one set; merging teamID 7 with other's 0 keeps 7.
        user_ = (UserId) visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
        day_ = visitor.visitInt(day_ != 0, day_, other.day_ != 0, other.day_);
        type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_, other.nextID_ != 0L, other.nextID_);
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
            // A tag is the field number shifted left by 3 plus the wire type: 10 is field 1
            // length-delimited, and 16, 24, 32 and 40 are fields 2 to 5 as varints. Tag 0 marks
            // the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised tags are skipped. skipField returns false on an end-group tag,
                // which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // A second occurrence of field 1 is merged into the user already read rather than
                // replacing it.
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

                teamID_ = input.readInt64();
                break;
              }
              case 24: {

                day_ = input.readInt32();
                break;
              }
              case 32: {

                type_ = input.readInt32();
                break;
              }
              case 40: {

                nextID_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse failures leave this method as RuntimeExceptions that carry the partly filled
          // message. A plain IOException is first turned into an InvalidProtocolBufferException
          // with the same message text.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates a single shared parser lazily.
        if (PARSER == null) {    synchronized (CheckInListV3Req.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<CheckInListV3Req>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  
  private static final CheckInListV3Req DEFAULT_INSTANCE;

  static {
    // The default instance is created once and frozen; getDefaultInstance, newBuilder and parsing
    // all start from it.
    DEFAULT_INSTANCE = new CheckInListV3Req();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CheckInListV3Req getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CheckInListV3Req> PARSER;

  public static Parser<CheckInListV3Req> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Wraps one message instance; each mutator calls copyOnWrite first, so a message already handed
   * out, or the default instance, is never altered.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CheckInListV3Req, Builder> implements
      CheckInListV3ReqOrBuilder {
    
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
      // build() captures the builder's state at this point, so later changes to that builder do
      // not reach this message.
      instance.setUser(builderForValue.build());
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

    public int getDay() {
      return instance.getDay();
    }
    public Builder setDay(int value) {
      copyOnWrite();
      instance.setDay(value);
      return this;
    }
    public Builder clearDay() {
      copyOnWrite();
      instance.clearDay();
      return this;
    }

    @Override

    public int getType() {
      return instance.getType();
    }
    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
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
    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
      return this;
    }

  }
}
