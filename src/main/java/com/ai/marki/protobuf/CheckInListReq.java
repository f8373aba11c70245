/*
 * Holds a six-field request message for the protobuf lite runtime: a nested UserId plus five
 * integer fields, two 32-bit and three 64-bit, each bound to a fixed field number. Instances are
 * meant to stay unchanged once built; the Builder edits a private copy through the private setters
 * after copyOnWrite. writeTo and getSerializedSize apply the same skip-if-unset rule, so the
 * cached size matches the written bytes. Parsing enters through the static parseFrom overloads,
 * which route via DEFAULT_INSTANCE into dynamicMethod's MERGE_FROM_STREAM branch to fill a fresh
 * mutable instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class CheckInListReq extends
        com.google.protobuf.GeneratedMessageLite<
                CheckInListReq, CheckInListReq.Builder> implements
        CheckInListReqOrBuilder {
  private CheckInListReq() {
  }
  /**
   * Each field number here must match the one used in writeTo, getSerializedSize and the tag cases
   * of MERGE_FROM_STREAM, so all of them change together.
   */
  public static final int TID_FIELD_NUMBER = 1;
  /**
   * Null means unset; hasTId, writeTo and getSerializedSize all test for null, so a cleared field
   * is neither reported nor written.
   */
  private UserId tId_;
  /**
   * <code>UserId tId = 1;</code>
   */
  @Override
  public boolean hasTId() {
    return tId_ != null;
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  @Override
  public UserId getTId() {
    // Never returns null: an unset field yields the shared empty UserId, so callers must use
    // hasTId rather than a null check to detect absence.
    UserId defaultInstance = UserId.getDefaultInstance();
    return tId_ == null ? defaultInstance : tId_;
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void setTId(UserId value) {
    // Dereferencing value throws NullPointerException on null, so null is rejected here and
    // clearTId is the only way to unset the field.
    value.getClass();
    tId_ = value;

  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void setTId(
          UserId.Builder builderForValue) {
    // Stores the message built from builderForValue at the moment of the call.
    tId_ = builderForValue.build();

  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void mergeTId(UserId value) {
    // When a non-default value is already held, value's fields are merged over a copy of it;
    // otherwise value simply replaces the field, so merging into an unset tId just stores value.
    if (tId_ != null &&
            tId_ != UserId.getDefaultInstance()) {
      tId_ =
              UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }

  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void clearTId() {  tId_ = null;

  }

  public static final int LNEXTID_FIELD_NUMBER = 2;
  /**
   * Zero doubles as unset for this and the other integer fields: a 0 is never written, and an
   * absent field reads back as 0.
   */
  private long lNextId_;
  /**
   * <code>int64 lNextId = 2;</code>
   */
  @Override
  public long getLNextId() {
    return lNextId_;
  }
  /**
   * <code>int64 lNextId = 2;</code>
   */
  private void setLNextId(long value) {

    lNextId_ = value;
  }
  /**
   * <code>int64 lNextId = 2;</code>
   */
  private void clearLNextId() {

    lNextId_ = 0L;
  }

  public static final int IDAY_FIELD_NUMBER = 3;
  private int iDay_;
  /** <code>int32 iDay = 3;</code> */
  @Override
  public int getIDay() {
    return iDay_;
  }
  /** <code>int32 iDay = 3;</code> */
  private void setIDay(int value) {

    iDay_ = value;
  }
  /** <code>int32 iDay = 3;</code> */
  private void clearIDay() {

    iDay_ = 0;
  }

  public static final int ITYPE_FIELD_NUMBER = 4;
  private int iType_;
  /** <code>int32 iType = 4;</code> */
  @Override
  public int getIType() {
    return iType_;
  }
  /** <code>int32 iType = 4;</code> */
  private void setIType(int value) {

    iType_ = value;
  }
  /** <code>int32 iType = 4;</code> */
  private void clearIType() {

    iType_ = 0;
  }

  public static final int LTEAMID_FIELD_NUMBER = 5;
  private long lTeamId_;
  /**
   * <code>int64 lTeamId = 5;</code>
   */
  @Override
  public long getLTeamId() {
    return lTeamId_;
  }
  /**
   * <code>int64 lTeamId = 5;</code>
   */
  private void setLTeamId(long value) {

    lTeamId_ = value;
  }
  /**
   * <code>int64 lTeamId = 5;</code>
   */
  private void clearLTeamId() {

    lTeamId_ = 0L;
  }

  public static final int SHIFTID_FIELD_NUMBER = 6;
  private long shiftID_;
  /** <code>int64 shiftID = 6;</code> */
  @Override
  public long getShiftID() {
    return shiftID_;
  }
  /** <code>int64 shiftID = 6;</code> */
  private void setShiftID(long value) {

    shiftID_ = value;
  }
  /** <code>int64 shiftID = 6;</code> */
  private void clearShiftID() {

    shiftID_ = 0L;
  }

  /**
   * Writes fields in ascending field-number order and skips null or zero ones, so a default
   * message serializes to zero bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (lNextId_ != 0L) {
      output.writeInt64(2, lNextId_);
    }
    if (iDay_ != 0) {
      output.writeInt32(3, iDay_);
    }
    if (iType_ != 0) {
      output.writeInt32(4, iType_);
    }
    if (lTeamId_ != 0L) {
      output.writeInt64(5, lTeamId_);
    }
    if (shiftID_ != 0L) {
      output.writeInt64(6, shiftID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; the cached value stays valid only because a built
    // message is not edited afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (tId_ != null) {
      size += CodedOutputStream
              .computeMessageSize(1, getTId());
    }
    if (lNextId_ != 0L) {
      size += CodedOutputStream
              .computeInt64Size(2, lNextId_);
    }
    if (iDay_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(3, iDay_);
    }
    if (iType_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(4, iType_);
    }
    if (lTeamId_ != 0L) {
      size += CodedOutputStream
              .computeInt64Size(5, lTeamId_);
    }
    if (shiftID_ != 0L) {
      size += CodedOutputStream
              .computeInt64Size(6, shiftID_);
    }
    // Caches the total so later calls, such as those made for length-prefixed writes, return at
    // once.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, so parsing ends in
   * dynamicMethod's MERGE_FROM_STREAM case on a new mutable instance; malformed bytes surface as
   * InvalidProtocolBufferException.
   */
  public static CheckInListReq parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static CheckInListReq parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckInListReq parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static CheckInListReq parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckInListReq parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static CheckInListReq parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message, so several
   * messages can follow each other on one stream.
   */
  public static CheckInListReq parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckInListReq parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckInListReq parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static CheckInListReq parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the immutable DEFAULT_INSTANCE; the builder copies it before its first change,
    // so the shared default stays empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CheckInListReq prototype) {
    // Merges prototype onto an empty copy, giving an equal message that can then be edited.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every setter, merger and clearer calls copyOnWrite first so that a message already returned by
   * build is not altered by later edits; getters read the current instance directly.
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  CheckInListReq, Builder> implements
          CheckInListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.CheckInListReq.newBuilder()
    private Builder() {
      // Seeds the builder with the default message, which is copied on the first mutation.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId tId = 1;</code>
     */
    @Override
    public boolean hasTId() {
      return instance.hasTId();
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    @Override
    public UserId getTId() {
      return instance.getTId();
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder setTId(UserId value) {
      copyOnWrite();
      instance.setTId(value);
      return this;
      }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder setTId(
            UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setTId(builderForValue);
      return this;
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder mergeTId(UserId value) {
      // Delegates to the message's mergeTId, so an already set tId is combined with value instead
      // of being replaced.
      copyOnWrite();
      instance.mergeTId(value);
      return this;
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder clearTId() {  copyOnWrite();
      instance.clearTId();
      return this;
    }

    /**
     * <code>int64 lNextId = 2;</code>
     */
    @Override
    public long getLNextId() {
      return instance.getLNextId();
    }
    /**
     * <code>int64 lNextId = 2;</code>
     */
    public Builder setLNextId(long value) {
      copyOnWrite();
      instance.setLNextId(value);
      return this;
    }
    /**
     * <code>int64 lNextId = 2;</code>
     */
    public Builder clearLNextId() {
      copyOnWrite();
      instance.clearLNextId();
      return this;
    }

    /** <code>int32 iDay = 3;</code> */
    @Override
    public int getIDay() {
      return instance.getIDay();
    }
    /** <code>int32 iDay = 3;</code> */
    public Builder setIDay(int value) {
      copyOnWrite();
      instance.setIDay(value);
      return this;
    }
    /** <code>int32 iDay = 3;</code> */
    public Builder clearIDay() {
      copyOnWrite();
      instance.clearIDay();
      return this;
    }

    /** <code>int32 iType = 4;</code> */
    @Override
    public int getIType() {
      return instance.getIType();
    }
    /** <code>int32 iType = 4;</code> */
    public Builder setIType(int value) {
      copyOnWrite();
      instance.setIType(value);
      return this;
    }
    /** <code>int32 iType = 4;</code> */
    public Builder clearIType() {
      copyOnWrite();
      instance.clearIType();
      return this;
    }

    /**
     * <code>int64 lTeamId = 5;</code>
     */
    @Override
    public long getLTeamId() {
      return instance.getLTeamId();
    }
    /**
     * <code>int64 lTeamId = 5;</code>
     */
    public Builder setLTeamId(long value) {
      copyOnWrite();
      instance.setLTeamId(value);
      return this;
    }
    /**
     * <code>int64 lTeamId = 5;</code>
     */
    public Builder clearLTeamId() {
      copyOnWrite();
      instance.clearLTeamId();
      return this;
    }

    /** <code>int64 shiftID = 6;</code> */
    @Override
    public long getShiftID() {
      return instance.getShiftID();
    }
    /** <code>int64 shiftID = 6;</code> */
    public Builder setShiftID(long value) {
      copyOnWrite();
      instance.setShiftID(value);
      return this;
    }
    /** <code>int64 shiftID = 6;</code> */
    public Builder clearShiftID() {
      copyOnWrite();
      instance.clearShiftID();
      return this;
    }

  }
  /**
   * Single entry point the protobuf lite runtime calls for construction, merging, parsing and
   * parser lookup; any method kind not listed falls to the UnsupportedOperationException at the
   * end.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CheckInListReq();
      }
      // A non-null result tells the runtime the message is initialized; no field here is required,
      // so every instance passes.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze: with no repeated or map fields, making an instance immutable needs no
        // extra work.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Visits each field against other; with the merge visitor a set field in other overrides
      // this one and tId is merged recursively, while unset (zero or null) fields in other leave
      // this value in place.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CheckInListReq other = (CheckInListReq) arg1;
        tId_ = visitor.visitMessage(tId_, other.tId_);
        lNextId_ = visitor.visitLong(lNextId_ != 0L, lNextId_,
                other.lNextId_ != 0L, other.lNextId_);
        iDay_ = visitor.visitInt(iDay_ != 0, iDay_,
                other.iDay_ != 0, other.iDay_);
        iType_ = visitor.visitInt(iType_ != 0, iType_,
                other.iType_ != 0, other.iType_);
        lTeamId_ = visitor.visitLong(lTeamId_ != 0L, lTeamId_,
                other.lTeamId_ != 0L, other.lTeamId_);
        shiftID_ = visitor.visitLong(shiftID_ != 0L, shiftID_,
                other.shiftID_ != 0L, other.shiftID_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      // Reads tags until tag 0 marks the end; each tag is the field number shifted left by 3 and
      // ORed with the wire type.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; a failed skip ends the message
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 = (1 << 3) | 2, a length-delimited UserId; if tId was already read earlier in
              // the stream, the new one is merged into it rather than replacing it.
              case 10: {
                UserId.Builder subBuilder = null;
                if (tId_ != null) {
                  subBuilder = tId_.toBuilder();
                }
                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tId_);
                  tId_ = subBuilder.buildPartial();
                }
                break;
              }
              // 16 = (2 << 3) | 0, a varint; 24, 32, 40 and 48 follow the same pattern for fields
              // 3 to 6, and a later occurrence of a field overwrites an earlier one.
              case 16: {
                lNextId_ = input.readInt64();
                break;
              }
              case 24: {
                iDay_ = input.readInt32();
                break;
              }
              case 32: {
                iType_ = input.readInt32();
                break;
              }
              case 40: {
                lTeamId_ = input.readInt64();
                break;
              }
              case 48: {
                shiftID_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The unchecked wrapper lets the exception leave dynamicMethod, with the partly filled
          // message attached so callers can see what was read.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are converted so the wrapped cause is always an
          // InvalidProtocolBufferException.
          throw new RuntimeException(
                  new InvalidProtocolBufferException(
                          e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Also reached by fall-through once a stream merge finishes, so that branch returns
        // DEFAULT_INSTANCE rather than this.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the unsynchronized read is valid and only
        // the first caller under the class lock creates the parser.
        com.google.protobuf.Parser<CheckInListReq> parser = PARSER;
        if (parser == null) {
          synchronized (CheckInListReq.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                      parser = new DefaultInstanceBasedParser<CheckInListReq>(
                              DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared immutable empty message that every builder and parse starts from; makeImmutable runs in
   * the static block before any other code can reach it.
   */
  private static final CheckInListReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CheckInListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CheckInListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Set lazily by the GET_PARSER case and stays null until a parser is first requested.
   */
  private static volatile com.google.protobuf.Parser<CheckInListReq> PARSER;

  /**
   * Goes through getParserForType, which asks dynamicMethod for GET_PARSER and so shares the
   * lazily created PARSER.
   */
  public static com.google.protobuf.Parser<CheckInListReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
