/*
 * Holds one user's record for a day as a protobuf-lite message: a 64-bit user id, a 32-bit day
 * value, an optional ShiftInfo, an optional CheckInInfo and a list of Moment entries. Outside code
 * cannot change an instance, because the setters are private. Builder reaches them by calling
 * copyOnWrite before each change, so a message that has already been built stays as it was. Bytes
 * become a message through the static parseFrom methods, which hand DEFAULT_INSTANCE to the
 * library, and the library then calls dynamicMethod to create instances, parse the stream and
 * freeze the list. writeTo and getSerializedSize walk the same five fields in the same order and
 * skip the same empty values.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code UserShiftInfo}
 */
public final class UserShiftInfo extends
    GeneratedMessageLite<UserShiftInfo, UserShiftInfo.Builder> implements
    UserShiftInfoOrBuilder {
  /**
   * Private, so in this class new instances come only from the static DEFAULT_INSTANCE setup and
   * from the NEW_MUTABLE_INSTANCE case in dynamicMethod.
   */
  private UserShiftInfo() {
  }

  /**
   * Only touched in the VISIT case, where a merge ORs in the other message's bits.
   */
  private int bitField0_;
  public static final int UID_FIELD_NUMBER = 1;
  /**
   * Zero means unset: writeTo and getSerializedSize skip it at 0, and VISIT treats 0 as absent.
   */
  private long uID_;
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>int64 uID = 1;</code>
   */
  @Override
  public long getUID() {
    return uID_;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>int64 uID = 1;</code>
   */
  private void setUID(long value) {
    
    uID_ = value;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>int64 uID = 1;</code>
   */
  private void clearUID() {
    
    // Resetting to 0L is the same as never setting it, because a zero value is not written out.
    uID_ = 0L;
  }

  public static final int DAY_FIELD_NUMBER = 2;
  /**
   * Follows the same zero-means-absent rule as uID_.
   */
  private int day_;
  /**
   * <pre>
   *哪天发品记录
   * </pre>
   *
   * <code>int32 day = 2;</code>
   */
  @Override
  public int getDay() {
    return day_;
  }
  /**
   * <pre>
   *哪天发品记录
   * </pre>
   *
   * <code>int32 day = 2;</code>
   */
  private void setDay(int value) {
    
    day_ = value;
  }
  /**
   * <pre>
   *哪天发品记录
   * </pre>
   *
   * <code>int32 day = 2;</code>
   */
  private void clearDay() {
    
    day_ = 0;
  }

  public static final int SHIFTINFO_FIELD_NUMBER = 3;
  /**
   * Null marks the field as absent; hasShiftInfo tests exactly that, and getShiftInfo substitutes
   * the shared empty default so callers never receive null.
   */
  private ShiftInfo shiftInfo_;
  /**
   * <code>.ShiftInfo shiftInfo = 3;</code>
   */
  @Override
  public boolean hasShiftInfo() {
    return shiftInfo_ != null;
  }
  /**
   * <code>.ShiftInfo shiftInfo = 3;</code>
   */
  @Override
  public ShiftInfo getShiftInfo() {
    return shiftInfo_ == null ? ShiftInfo.getDefaultInstance() : shiftInfo_;
  }
  /**
   * <code>.ShiftInfo shiftInfo = 3;</code>
   */
  private void setShiftInfo(ShiftInfo value) {
    // Dereferences value so a null argument fails here with a NullPointerException before the
    // field is touched.
    value.getClass();
    shiftInfo_ = value;
  }
  /**
   * <code>.ShiftInfo shiftInfo = 3;</code>
   */
  private void setShiftInfo(
      ShiftInfo.Builder builderForValue) {
    // Stores the built message, not the builder, so later changes to builderForValue do not reach
    // this field.
    shiftInfo_ = builderForValue.build();
  }
  /**
   * <code>.ShiftInfo shiftInfo = 3;</code>
   */
  private void mergeShiftInfo(ShiftInfo value) {
  // Merging happens only when a non-default value is already stored; otherwise the incoming
  // message is stored as is. If the current ShiftInfo sets some fields and value sets others, the
  // result keeps both, and value wins where both set the same singular field; buildPartial skips
  // the initialization check.
  if (shiftInfo_ != null && shiftInfo_ != ShiftInfo.getDefaultInstance()) {
      shiftInfo_ =
        ShiftInfo.newBuilder(shiftInfo_).mergeFrom(value).buildPartial();
    } else {
      shiftInfo_ = value;
    }
  }
  /**
   * <code>.ShiftInfo shiftInfo = 3;</code>
   */
  private void clearShiftInfo() {  shiftInfo_ = null;
  }

  public static final int CHECKINFO_FIELD_NUMBER = 4;
  /**
   * Uses the same null-means-absent rule as shiftInfo_.
   */
  private CheckInInfo checkInfo_;
  /**
   * <code>.CheckInInfo checkInfo = 4;</code>
   */
  @Override
  public boolean hasCheckInfo() {
    return checkInfo_ != null;
  }
  /**
   * <code>.CheckInInfo checkInfo = 4;</code>
   */
  @Override
  public CheckInInfo getCheckInfo() {
    return checkInfo_ == null ? CheckInInfo.getDefaultInstance() : checkInfo_;
  }
  /**
   * <code>.CheckInInfo checkInfo = 4;</code>
   */
  private void setCheckInfo(CheckInInfo value) {
    value.getClass();
    checkInfo_ = value;
  }
  /**
   * <code>.CheckInInfo checkInfo = 4;</code>
   */
  private void setCheckInfo(
      CheckInInfo.Builder builderForValue) {
    checkInfo_ = builderForValue.build();
  }
  /**
   * <code>.CheckInInfo checkInfo = 4;</code>
   */
  private void mergeCheckInfo(CheckInInfo value) {
  // Same rule as mergeShiftInfo: a stored default instance is replaced, not merged into.
  if (checkInfo_ != null && checkInfo_ != CheckInInfo.getDefaultInstance()) {
      checkInfo_ =
        CheckInInfo.newBuilder(checkInfo_).mergeFrom(value).buildPartial();
    } else {
      checkInfo_ = value;
    }
  }
  /**
   * <code>.CheckInInfo checkInfo = 4;</code>
   */
  private void clearCheckInfo() {  checkInfo_ = null;
  }

  public static final int MOMENT_FIELD_NUMBER = 5;
  /**
   * Starts as the shared empty list, which cannot be modified; ensureMomentIsMutable swaps in a
   * modifiable copy before the first write.
   */
  private Internal.ProtobufList<Moment> moment_ = emptyProtobufList();
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  @Override
  public java.util.List<Moment> getMomentList() {
    // Returns the backing list itself, with no copy; the Builder wraps it in an unmodifiable view
    // before handing it out.
    return moment_;
  }
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  public java.util.List<? extends MomentOrBuilder>
      getMomentOrBuilderList() {
    return moment_;
  }
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  @Override
  public int getMomentCount() {
    return moment_.size();
  }
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  @Override
  public Moment getMoment(int index) {
    // Throws IndexOutOfBoundsException when index lies outside 0 to getMomentCount() - 1.
    return moment_.get(index);
  }
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  public MomentOrBuilder getMomentOrBuilder(
      int index) {
    return moment_.get(index);
  }
  /**
   * Must run before any in-place change to moment_; without it a write would hit the shared empty
   * list or a frozen list and fail.
   */
  private void ensureMomentIsMutable() {
    if (!moment_.isModifiable()) {
      moment_ =
          GeneratedMessageLite.mutableCopy(moment_);
     }
  }

  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  private void setMoment(
      int index, Moment value) {
    // The null check comes before the copy, so a null value leaves the list untouched.
    value.getClass();
  ensureMomentIsMutable();
    // set replaces an entry, so index must already exist; for a two-element list, index 2 throws.
    moment_.set(index, value);
  }
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  private void setMoment(
      int index, Moment.Builder builderForValue) {
    ensureMomentIsMutable();
    moment_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  private void addMoment(Moment value) {
    value.getClass();
  ensureMomentIsMutable();
    moment_.add(value);
  }
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  private void addMoment(
      int index, Moment value) {
    value.getClass();
  ensureMomentIsMutable();
    // Later entries shift up, and an index equal to the size appends: with three entries, index 3
    // appends, while index 1 moves the old entries 1 and 2 to positions 2 and 3.
    moment_.add(index, value);
  }
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  private void addMoment(
      Moment.Builder builderForValue) {
    ensureMomentIsMutable();
    moment_.add(builderForValue.build());
  }
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  private void addMoment(
      int index, Moment.Builder builderForValue) {
    ensureMomentIsMutable();
    moment_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  private void addAllMoment(
      Iterable<? extends Moment> values) {
    ensureMomentIsMutable();
    // Appends the values after the current entries, in iteration order.
    AbstractMessageLite.addAll(
        values, moment_);
  }
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  private void clearMoment() {
    // Points back to the shared empty list instead of clearing in place, so no copy is made.
    moment_ = emptyProtobufList();
  }
  /**
   * <code>repeated .Moment moment = 5;</code>
   */
  private void removeMoment(int index) {
    ensureMomentIsMutable();
    // Entries after index move down by one.
    moment_.remove(index);
  }

  /**
   * Fields go out in ascending field number, each only when non-zero or non-null. Every Moment is
   * written as its own field 5 record, so an empty list writes nothing and an all-default message
   * writes zero bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (uID_ != 0L) {
      output.writeInt64(1, uID_);
    }
    if (day_ != 0) {
      output.writeInt32(2, day_);
    }
    if (shiftInfo_ != null) {
      // getShiftInfo returns shiftInfo_ itself here, since it was just checked to be non-null.
      output.writeMessage(3, getShiftInfo());
    }
    if (checkInfo_ != null) {
      output.writeMessage(4, getCheckInfo());
    }
    for (int i = 0; i < moment_.size(); i++) {
      output.writeMessage(5, moment_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet; the result is cached in memoizedSerializedSize
    // and stays valid because changes go through Builder onto a copy.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition below must match its counterpart in writeTo, or the computed size would
    // disagree with the bytes written.
    if (uID_ != 0L) {
      // For example, uID_ = 1 takes one tag byte plus one varint byte, 2 bytes in all, while any
      // negative uID_ takes 1 + 10 = 11 bytes.
      size += CodedOutputStream
        .computeInt64Size(1, uID_);
    }
    if (day_ != 0) {
      // Negative day values are sign-extended to 64 bits, so they also cost 10 varint bytes plus
      // the tag byte.
      size += CodedOutputStream
        .computeInt32Size(2, day_);
    }
    if (shiftInfo_ != null) {
      // Counts the tag, the varint length prefix and the nested message's own size.
      size += CodedOutputStream
        .computeMessageSize(3, getShiftInfo());
    }
    if (checkInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getCheckInfo());
    }
    for (int i = 0; i < moment_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(5, moment_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static UserShiftInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse method hands DEFAULT_INSTANCE to the library as a template; the library makes a
    // fresh instance through dynamicMethod and fills it from the input.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserShiftInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserShiftInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserShiftInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserShiftInfo parseFrom(java.io.InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserShiftInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserShiftInfo parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix first, then exactly that many bytes, so several messages can
    // follow one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserShiftInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserShiftInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserShiftInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the frozen default gives a builder over an empty message.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserShiftInfo prototype) {
    // Copies every set field of prototype into the fresh builder by a merge.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code UserShiftInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserShiftInfo, Builder> implements
      UserShiftInfoOrBuilder {
    // Construct using UserShiftInfo.newBuilder()
    private Builder() {
      // The builder starts over DEFAULT_INSTANCE; copyOnWrite swaps in a private mutable copy
      // before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 uID = 1;</code>
     */
    @Override
    public long getUID() {
      return instance.getUID();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 uID = 1;</code>
     */
    public Builder setUID(long value) {
      // Each mutator below first calls copyOnWrite so a message already returned by build is left
      // unchanged, then delegates to the private method on instance and returns this for chaining.
      copyOnWrite();
      instance.setUID(value);
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 uID = 1;</code>
     */
    public Builder clearUID() {
      copyOnWrite();
      instance.clearUID();
      return this;
    }

    /**
     * <pre>
     *哪天发品记录
     * </pre>
     *
     * <code>int32 day = 2;</code>
     */
    @Override
    public int getDay() {
      return instance.getDay();
    }
    /**
     * <pre>
     *哪天发品记录
     * </pre>
     *
     * <code>int32 day = 2;</code>
     */
    public Builder setDay(int value) {
      copyOnWrite();
      instance.setDay(value);
      return this;
    }
    /**
     * <pre>
     *哪天发品记录
     * </pre>
     *
     * <code>int32 day = 2;</code>
     */
    public Builder clearDay() {
      copyOnWrite();
      instance.clearDay();
      return this;
    }

    /**
     * <code>.ShiftInfo shiftInfo = 3;</code>
     */
    @Override
    public boolean hasShiftInfo() {
      return instance.hasShiftInfo();
    }
    /**
     * <code>.ShiftInfo shiftInfo = 3;</code>
     */
    @Override
    public ShiftInfo getShiftInfo() {
      return instance.getShiftInfo();
    }
    /**
     * <code>.ShiftInfo shiftInfo = 3;</code>
     */
    public Builder setShiftInfo(ShiftInfo value) {
      copyOnWrite();
      instance.setShiftInfo(value);
      return this;
      }
    /**
     * <code>.ShiftInfo shiftInfo = 3;</code>
     */
    public Builder setShiftInfo(
        ShiftInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setShiftInfo(builderForValue);
      return this;
      }
    /**
     * <code>.ShiftInfo shiftInfo = 3;</code>
     */
    public Builder mergeShiftInfo(ShiftInfo value) {
      copyOnWrite();
      instance.mergeShiftInfo(value);
      return this;
    }
    /**
     * <code>.ShiftInfo shiftInfo = 3;</code>
     */
    public Builder clearShiftInfo() {  copyOnWrite();
      instance.clearShiftInfo();
      return this;
    }

    /**
     * <code>.CheckInInfo checkInfo = 4;</code>
     */
    @Override
    public boolean hasCheckInfo() {
      return instance.hasCheckInfo();
    }
    /**
     * <code>.CheckInInfo checkInfo = 4;</code>
     */
    @Override
    public CheckInInfo getCheckInfo() {
      return instance.getCheckInfo();
    }
    /**
     * <code>.CheckInInfo checkInfo = 4;</code>
     */
    public Builder setCheckInfo(CheckInInfo value) {
      copyOnWrite();
      instance.setCheckInfo(value);
      return this;
      }
    /**
     * <code>.CheckInInfo checkInfo = 4;</code>
     */
    public Builder setCheckInfo(
        CheckInInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setCheckInfo(builderForValue);
      return this;
      }
    /**
     * <code>.CheckInInfo checkInfo = 4;</code>
     */
    public Builder mergeCheckInfo(CheckInInfo value) {
      copyOnWrite();
      instance.mergeCheckInfo(value);
      return this;
    }
    /**
     * <code>.CheckInInfo checkInfo = 4;</code>
     */
    public Builder clearCheckInfo() {  copyOnWrite();
      instance.clearCheckInfo();
      return this;
    }

    /**
     * <code>repeated .Moment moment = 5;</code>
     */
    @Override
    public java.util.List<Moment> getMomentList() {
      // Wrapped so callers cannot change instance's list directly and so get around copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getMomentList());
    }
    /**
     * <code>repeated .Moment moment = 5;</code>
     */
    @Override
    public int getMomentCount() {
      return instance.getMomentCount();
    }/**
     * <code>repeated .Moment moment = 5;</code>
     */
    @Override
    public Moment getMoment(int index) {
      return instance.getMoment(index);
    }
    /**
     * <code>repeated .Moment moment = 5;</code>
     */
    public Builder setMoment(
        int index, Moment value) {
      copyOnWrite();
      instance.setMoment(index, value);
      return this;
    }
    /**
     * <code>repeated .Moment moment = 5;</code>
     */
    public Builder setMoment(
        int index, Moment.Builder builderForValue) {
      copyOnWrite();
      instance.setMoment(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .Moment moment = 5;</code>
     */
    public Builder addMoment(Moment value) {
      copyOnWrite();
      instance.addMoment(value);
      return this;
    }
    /**
     * <code>repeated .Moment moment = 5;</code>
     */
    public Builder addMoment(
        int index, Moment value) {
      copyOnWrite();
      instance.addMoment(index, value);
      return this;
    }
    /**
     * <code>repeated .Moment moment = 5;</code>
     */
    public Builder addMoment(
        Moment.Builder builderForValue) {
      copyOnWrite();
      instance.addMoment(builderForValue);
      return this;
    }
    /**
     * <code>repeated .Moment moment = 5;</code>
     */
    public Builder addMoment(
        int index, Moment.Builder builderForValue) {
      copyOnWrite();
      instance.addMoment(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .Moment moment = 5;</code>
     */
    public Builder addAllMoment(
        Iterable<? extends Moment> values) {
      copyOnWrite();
      instance.addAllMoment(values);
      return this;
    }
    /**
     * <code>repeated .Moment moment = 5;</code>
     */
    public Builder clearMoment() {
      copyOnWrite();
      instance.clearMoment();
      return this;
    }
    /**
     * <code>repeated .Moment moment = 5;</code>
     */
    public Builder removeMoment(int index) {
      copyOnWrite();
      instance.removeMoment(index);
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library drives the message's life cycle through this switch, and arg0 and arg1 mean
    // different things in each case.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserShiftInfo();
      }
      case IS_INITIALIZED: {
        // A non-null result counts as initialized; no field is checked, so every instance passes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; the other fields hold plain values or message references.
        moment_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UserShiftInfo other = (UserShiftInfo) arg1;
        // Presence for the two scalar fields is passed as a non-zero test, matching the
        // zero-means-absent rule.
        uID_ = visitor.visitLong(uID_ != 0L, uID_,
            other.uID_ != 0L, other.uID_);
        day_ = visitor.visitInt(day_ != 0, day_,
            other.day_ != 0, other.day_);
        shiftInfo_ = visitor.visitMessage(shiftInfo_, other.shiftInfo_);
        checkInfo_ = visitor.visitMessage(checkInfo_, other.checkInfo_);
        moment_ = visitor.visitList(moment_, other.moment_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          // Only a merge accumulates the other message's bits; other visitors leave bitField0_
          // alone.
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag packs field number times 8 plus wire type, so 8 is field 1 as a varint, 16 is
            // field 2 as a varint, and 26, 34 and 42 are fields 3, 4 and 5 as length-delimited
            // records; tag 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                uID_ = input.readInt64();
                break;
              }
              case 16: {
                day_ = input.readInt32();
                break;
              }
              case 26: {
                // If field 3 is already present from an earlier record, the newly read message is
                // merged into it rather than replacing it.
                ShiftInfo.Builder subBuilder = null;
                if (shiftInfo_ != null) {
                  subBuilder = shiftInfo_.toBuilder();
                }
                shiftInfo_ = input.readMessage(ShiftInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(shiftInfo_);
                  shiftInfo_ = subBuilder.buildPartial();
                }
                break;
              }
              case 34: {
                CheckInInfo.Builder subBuilder = null;
                if (checkInfo_ != null) {
                  subBuilder = checkInfo_.toBuilder();
                }
                checkInfo_ = input.readMessage(CheckInInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(checkInfo_);
                  checkInfo_ = subBuilder.buildPartial();
                }
                break;
              }
              case 42: {
                // Each field 5 record appends one Moment, so repeated records build the list in
                // stream order.
                if (!moment_.isModifiable()) {
                  moment_ =
                      GeneratedMessageLite.mutableCopy(moment_);
                }
                moment_.add(
                    input.readMessage(Moment.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are skipped and not kept; skipField returns false at an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave as a RuntimeException that carries the partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A successful parse falls through to here; the parsed data stays in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and checked again inside the lock, so only one parser is created even
        // when threads race.
        com.google.protobuf.Parser<UserShiftInfo> parser = PARSER;
        if (parser == null) {
          synchronized (UserShiftInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserShiftInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached for any method value that has no case above.
    throw new UnsupportedOperationException();
  }


  private static final UserShiftInfo DEFAULT_INSTANCE;
  static {
    // The shared empty instance is frozen once at class load and then serves as the parse
    // template, the builder start point and the result of getDefaultInstance.
    DEFAULT_INSTANCE = new UserShiftInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UserShiftInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserShiftInfo> PARSER;

  public static com.google.protobuf.Parser<UserShiftInfo> parser() {
    // Goes through the GET_PARSER case, so the parser is created on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
