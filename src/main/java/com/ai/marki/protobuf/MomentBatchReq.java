/*
 * Holds one request message with four fields: an optional UserId sub-message, a repeated list of
 * 64-bit ids and two boolean flags. It converts them to and from the protobuf wire format. Built
 * messages are not changed in place; the nested Builder edits a private copy and then calls this
 * class's private setters. Every static parseFrom hands DEFAULT_INSTANCE to GeneratedMessageLite,
 * which reaches dynamicMethod to create a mutable instance and fill it from the stream.
 * getSerializedSize caches its result, and writeTo calls it before writing anything.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Protobuf type {@code MomentBatchReq}
 */
public  final class MomentBatchReq extends
    com.google.protobuf.GeneratedMessageLite<
        MomentBatchReq, MomentBatchReq.Builder> implements
    MomentBatchReqOrBuilder {
  private MomentBatchReq() {
    // The list starts as the shared empty list, which cannot be modified, so the first add goes
    // through ensureMomIdIsMutable and gets its own copy.
    momId_ = emptyLongList();
  }
  /**
   * Only the VISIT merge reads or writes this; it ORs in the other message's bits.
   */
  private int bitField0_;
  public static final int USERID_FIELD_NUMBER = 1;
  /**
   * A null value means the field is unset; hasUserId tests exactly that, and getUserId returns
   * UserId's default instance in its place so it never returns null.
   */
  private UserId userId_;
  /**
   * <code>.UserId userId = 1;</code>
   */
  @Override
  public boolean hasUserId() {
    return userId_ != null;
  }
  /**
   * <code>.UserId userId = 1;</code>
   */
  @Override
  public UserId getUserId() {
    return userId_ == null ? UserId.getDefaultInstance() : userId_;
  }
  /**
   * <code>.UserId userId = 1;</code>
   */
  private void setUserId(UserId value) {
    // A null value is rejected because null is reserved for "unset"; use clearUserId to unset the
    // field.
    if (value == null) {
      throw new NullPointerException();
    }
    userId_ = value;
    
    }
  /**
   * <code>.UserId userId = 1;</code>
   */
  private void setUserId(
      UserId.Builder builderForValue) {
    // The builder's state is captured at this call, so later edits to that builder do not reach
    // the stored value.
    userId_ = builderForValue.build();
    
  }
  /**
   * <code>.UserId userId = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUserId(UserId value) {
    // When a real value is already present, the two are merged: fields set in value override, and
    // any repeated fields append. When nothing is set, or only the default instance is, value
    // simply replaces it. Comparing by reference against the default instance is deliberate.
    if (userId_ != null &&
        userId_ != UserId.getDefaultInstance()) {
      userId_ =
        UserId.newBuilder(userId_).mergeFrom(value).buildPartial();
    } else {
      userId_ = value;
    }
    
  }
  /**
   * <code>.UserId userId = 1;</code>
   */
  private void clearUserId() {  userId_ = null;
    
  }

  public static final int MOMID_FIELD_NUMBER = 2;
  /**
   * This list may be shared with other instances or frozen, so every mutator calls
   * ensureMomIdIsMutable first.
   */
  private com.google.protobuf.Internal.LongList momId_;
  /**
   * <code>repeated int64 momId = 2;</code>
   */
  @Override
  public java.util.List<Long>
      getMomIdList() {
    // Returns the internal list itself, not a copy; once MAKE_IMMUTABLE has run, it rejects
    // modification.
    return momId_;
  }
  /**
   * <code>repeated int64 momId = 2;</code>
   */
  @Override
  public int getMomIdCount() {
    return momId_.size();
  }
  /**
   * <code>repeated int64 momId = 2;</code>
   */
  @Override
  public long getMomId(int index) {
    // An index outside 0..getMomIdCount()-1 throws an IndexOutOfBoundsException from the list.
    return momId_.getLong(index);
  }
  private void ensureMomIdIsMutable() {
    // Copies a frozen or shared list before any write, so that edits never leak into another
    // message that holds the same list.
    if (!momId_.isModifiable()) {
      momId_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(momId_);
     }
  }
  /**
   * <code>repeated int64 momId = 2;</code>
   */
  private void setMomId(
      int index, long value) {
    ensureMomIdIsMutable();
    momId_.setLong(index, value);
  }
  /**
   * <code>repeated int64 momId = 2;</code>
   */
  private void addMomId(long value) {
    ensureMomIdIsMutable();
    momId_.addLong(value);
  }
  /**
   * <code>repeated int64 momId = 2;</code>
   */
  private void addAllMomId(
      Iterable<? extends Long> values) {
    ensureMomIdIsMutable();
    // Appends each value in iteration order after the existing entries; it does not replace them.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, momId_);
  }
  /**
   * <code>repeated int64 momId = 2;</code>
   */
  private void clearMomId() {
    // Swaps in the shared empty list rather than clearing in place, so a list that another message
    // still holds is left untouched.
    momId_ = emptyLongList();
  }

  public static final int MAPRETURN_FIELD_NUMBER = 3;
  /**
   * False is the default and is never written, so a cleared flag and a never-set flag look the
   * same on the wire.
   */
  private boolean mapReturn_;
  /**
   * <code>bool mapReturn = 3;</code>
   */
  @Override
  public boolean getMapReturn() {
    return mapReturn_;
  }
  /**
   * <code>bool mapReturn = 3;</code>
   */
  private void setMapReturn(boolean value) {
    
    mapReturn_ = value;
  }
  /**
   * <code>bool mapReturn = 3;</code>
   */
  private void clearMapReturn() {
    
    mapReturn_ = false;
  }

  public static final int GETDELETE_FIELD_NUMBER = 4;
  private boolean getDelete_;
  /**
   * <code>bool getDelete = 4;</code>
   */
  @Override
  public boolean getGetDelete() {
    return getDelete_;
  }
  /**
   * <code>bool getDelete = 4;</code>
   */
  private void setGetDelete(boolean value) {
    
    getDelete_ = value;
  }
  /**
   * <code>bool getDelete = 4;</code>
   */
  private void clearGetDelete() {
    
    getDelete_ = false;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches sizes first, including the nested UserId's size, which writeMessage
    // needs for the length prefix.
    getSerializedSize();
    // A UserId that is set is written even when it is empty; it becomes a zero-length entry for
    // field 1.
    if (userId_ != null) {
      output.writeMessage(1, getUserId());
    }
    // momId is written unpacked, one tag per element
    for (int i = 0; i < momId_.size(); i++) {
      output.writeInt64(2, momId_.getLong(i));
    }
    // Flags are written only when true, which matches the size computed below.
    if (mapReturn_) {
      output.writeBool(3, mapReturn_);
    }
    if (getDelete_) {
      output.writeBool(4, getDelete_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet; the cache assumes the fields do not change
    // after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (userId_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUserId());
    }
    {
      // Every element is counted as a separate varint, because writeTo emits one tag per element.
      // For momId = [5, 300], dataSize = 1 + 2 = 3 and the tag bytes add 2, giving 5. A negative
      // id takes 10 bytes.
      int dataSize = 0;
      for (int i = 0; i < momId_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(momId_.getLong(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getMomIdList().size();
    }
    // computeBoolSize counts a 1-byte tag plus a 1-byte value, so each true flag adds 2.
    if (mapReturn_) {
      size += CodedOutputStream
        .computeBoolSize(3, mapReturn_);
    }
    if (getDelete_) {
      size += CodedOutputStream
        .computeBoolSize(4, getDelete_);
    }
    // The result is stored so that later calls return early, before any field is read.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parseFrom overloads throw InvalidProtocolBufferException on malformed bytes. Input that
   * ends cleanly yields a message with whatever fields were present.
   */
  public static MomentBatchReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MomentBatchReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomentBatchReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MomentBatchReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomentBatchReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MomentBatchReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from the same stream.
   */
  public static MomentBatchReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MomentBatchReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MomentBatchReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MomentBatchReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default instance, so every field begins unset or false.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MomentBatchReq prototype) {
    // Merges the prototype onto an empty builder, which amounts to a field-by-field copy of it.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code MomentBatchReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MomentBatchReq, Builder> implements
      MomentBatchReqOrBuilder {
    // Construct using com.ai.marki.protobuf.MomentBatchReq.newBuilder()
    private Builder() {
      // Every mutator below calls copyOnWrite before touching instance, so a message already
      // returned by build() is not changed by later builder calls.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId userId = 1;</code>
     */
    @Override
    public boolean hasUserId() {
      return instance.hasUserId();
    }
    /**
     * <code>.UserId userId = 1;</code>
     */
    @Override
    public UserId getUserId() {
      return instance.getUserId();
    }
    /**
     * <code>.UserId userId = 1;</code>
     */
    public Builder setUserId(UserId value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
      }
    /**
     * <code>.UserId userId = 1;</code>
     */
    public Builder setUserId(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUserId(builderForValue);
      return this;
    }
    /**
     * <code>.UserId userId = 1;</code>
     */
    public Builder mergeUserId(UserId value) {
      copyOnWrite();
      instance.mergeUserId(value);
      return this;
    }
    /**
     * <code>.UserId userId = 1;</code>
     */
    public Builder clearUserId() {  copyOnWrite();
      instance.clearUserId();
      return this;
    }

    /**
     * <code>repeated int64 momId = 2;</code>
     */
    @Override
    public java.util.List<Long>
        getMomIdList() {
      // Wrapped so that callers cannot edit the list directly and skip copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getMomIdList());
    }
    /**
     * <code>repeated int64 momId = 2;</code>
     */
    @Override
    public int getMomIdCount() {
      return instance.getMomIdCount();
    }
    /**
     * <code>repeated int64 momId = 2;</code>
     */
    @Override
    public long getMomId(int index) {
      return instance.getMomId(index);
    }
    /**
     * <code>repeated int64 momId = 2;</code>
     */
    public Builder setMomId(
        int index, long value) {
      copyOnWrite();
      instance.setMomId(index, value);
      return this;
    }
    /**
     * <code>repeated int64 momId = 2;</code>
     */
    public Builder addMomId(long value) {
      copyOnWrite();
      instance.addMomId(value);
      return this;
    }
    /**
     * <code>repeated int64 momId = 2;</code>
     */
    public Builder addAllMomId(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllMomId(values);
      return this;
    }
    /**
     * <code>repeated int64 momId = 2;</code>
     */
    public Builder clearMomId() {
      copyOnWrite();
      instance.clearMomId();
      return this;
    }

    /**
     * <code>bool mapReturn = 3;</code>
     */
    @Override
    public boolean getMapReturn() {
      return instance.getMapReturn();
    }
    /**
     * <code>bool mapReturn = 3;</code>
     */
    public Builder setMapReturn(boolean value) {
      copyOnWrite();
      instance.setMapReturn(value);
      return this;
    }
    /**
     * <code>bool mapReturn = 3;</code>
     */
    public Builder clearMapReturn() {
      copyOnWrite();
      instance.clearMapReturn();
      return this;
    }

    /**
     * <code>bool getDelete = 4;</code>
     */
    @Override
    public boolean getGetDelete() {
      return instance.getGetDelete();
    }
    /**
     * <code>bool getDelete = 4;</code>
     */
    public Builder setGetDelete(boolean value) {
      copyOnWrite();
      instance.setGetDelete(value);
      return this;
    }
    /**
     * <code>bool getDelete = 4;</code>
     */
    public Builder clearGetDelete() {
      copyOnWrite();
      instance.clearGetDelete();
      return this;
    }
  }
  /**
   * GeneratedMessageLite calls this single entry point for each piece of type-specific behaviour,
   * chosen by method.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MomentBatchReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; the other fields are replaced, never edited in place.
        momId_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        MomentBatchReq other = (MomentBatchReq) arg1;
        // Merging and equality both go through here; for a merge, visitLongList appends other's
        // ids after this one's.
        userId_ = visitor.visitMessage(userId_, other.userId_);
        momId_= visitor.visitLongList(momId_, other.momId_);
        // Each flag's value is passed as its own presence bit, so in a merge a false in other
        // never overrides a true here. For example, this = true and other = false stays true.
        mapReturn_ = visitor.visitBoolean(mapReturn_,
            mapReturn_, other.mapReturn_, other.mapReturn_);
        getDelete_ = visitor.visitBoolean(getDelete_,
            getDelete_, other.getDelete_, other.getDelete_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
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
          while (!done) {
            // The tag is (field << 3) | wire type: 10 is field 1 length-delimited, 16 is field 2
            // varint, 18 is field 2 packed, and 24 and 32 are fields 3 and 4. A tag of 0 marks the
            // end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // If field 1 appears more than once, the occurrences are merged rather than the
                // last one winning.
                UserId.Builder subBuilder = null;
                if (userId_ != null) {
                  subBuilder = userId_.toBuilder();
                }
                userId_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(userId_);
                  userId_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {
                // Handles the unpacked form, one tag per id, which is the form writeTo produces.
                if (!momId_.isModifiable()) {
                  momId_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(momId_);
                }
                momId_.addLong(input.readInt64());
                break;
              }
              case 18: {
                // Handles the packed form: a byte length followed by varints read until that
                // limit, so both encodings are accepted.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // The list is copied only when bytes remain, so an empty packed entry leaves the
                // shared list as it is.
                if (!momId_.isModifiable() &&
                    input.getBytesUntilLimit() > 0) {
                  momId_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(momId_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  momId_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 24: {

                mapReturn_ = input.readBool();
                break;
              }
              case 32: {

                getDelete_ = input.readBool();
                break;
              }
              default: {
                // Unknown fields are skipped and not kept, so they are lost when the message is
                // re-serialized. skipField returns false on an end-group tag, and that ends the
                // loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the error, which reaches the caller wrapped
          // in a RuntimeException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return and falls through to here, so it returns the default
      // instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field builds a single parser lazily, even when
        // threads race.
        if (PARSER == null) {
          synchronized (MomentBatchReq.class) {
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
   * An empty, frozen instance that serves as the prototype for parsing, builders and
   * getDefaultInstance.
   */
  private static final MomentBatchReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MomentBatchReq();
    // Freezes the list so that no caller can modify the shared default through getMomIdList.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MomentBatchReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MomentBatchReq> PARSER;

  public static com.google.protobuf.Parser<MomentBatchReq> parser() {
    // Resolves through GET_PARSER, so it returns the same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
