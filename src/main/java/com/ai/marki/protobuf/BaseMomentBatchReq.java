/*
 * A protobuf-lite message that carries a user, a team id, a list of 64-bit momId values and a
 * mapReturn flag. Instances are read-only to callers: the Builder calls copyOnWrite on its wrapped
 * instance and then the private setters, so a message already built is not changed by later
 * builder calls. Output goes through getSerializedSize, which caches the byte count, and then
 * writeTo. Input goes through the static parseFrom overloads, which reach the MERGE_FROM_STREAM
 * branch of dynamicMethod. The frozen DEFAULT_INSTANCE is the shared starting point for builders,
 * parsers and the unset user field.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Protobuf type {@code BaseMomentBatchReq}
 */
public  final class BaseMomentBatchReq extends
    GeneratedMessageLite<BaseMomentBatchReq, BaseMomentBatchReq.Builder> implements
    BaseMomentBatchReqOrBuilder {
  private BaseMomentBatchReq() {
    // momId_ starts as the shared empty long list, so every list mutation must go through
    // ensureMomIdIsMutable, which copies the list before the first write.
    momId_ = emptyLongList();
  }
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * A null user_ means the field is unset; getUser hides this by returning UserId's default
   * instance, so only hasUser tells unset apart from an empty user.
   */
  private UserId user_;
  /**
   * <code>.UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  @java.lang.Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built at call time, so later changes to that builder do not reach this
    // message.
    user_ = builderForValue.build();
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // When a user is already present and is not the default instance, the fields of value are
    // merged into a copy of it. Otherwise value simply replaces it. For example, a current user
    // with only its first field set, merged with a value that sets only its second field, ends up
    // with both fields set.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * A teamId_ of 0 is treated as unset: writeTo and getSerializedSize skip it, so 0 and absent
   * look the same after a round trip.
   */
  private long teamId_;
  /**
   * <code>int64 teamId = 2;</code>
   */

  @java.lang.Override
  public long getTeamId() {
    return teamId_;
  }
  /**
   * <code>int64 teamId = 2;</code>
   */
  private void setTeamId(long value) {
    
    teamId_ = value;
  }
  /**
   * <code>int64 teamId = 2;</code>
   */
  private void clearTeamId() {
    
    teamId_ = 0L;
  }

  public static final int MOMID_FIELD_NUMBER = 3;
  private Internal.LongList momId_;
  /**
   * <code>repeated int64 momId = 3;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getMomIdList() {
    // Returns the internal list itself; the Builder wraps it as unmodifiable so that no caller can
    // change it without going through copyOnWrite.
    return momId_;
  }
  /**
   * <code>repeated int64 momId = 3;</code>
   */
  @java.lang.Override
  public int getMomIdCount() {
    return momId_.size();
  }
  /**
   * <code>repeated int64 momId = 3;</code>
   */
  @java.lang.Override
  public long getMomId(int index) {
    // An index outside 0 to getMomIdCount() - 1 makes the list throw IndexOutOfBoundsException.
    return momId_.getLong(index);
  }
  private void ensureMomIdIsMutable() {
    // The list is immutable when it is the shared empty list or after MAKE_IMMUTABLE, and in that
    // case it is replaced by a mutable copy before any write.
    if (!momId_.isModifiable()) {
      momId_ =
          GeneratedMessageLite.mutableCopy(momId_);
     }
  }
  /**
   * <code>repeated int64 momId = 3;</code>
   */
  private void setMomId(
      int index, long value) {
    ensureMomIdIsMutable();
    momId_.setLong(index, value);
  }
  /**
   * <code>repeated int64 momId = 3;</code>
   */
  private void addMomId(long value) {
    ensureMomIdIsMutable();
    momId_.addLong(value);
  }
  /**
   * <code>repeated int64 momId = 3;</code>
   */
  private void addAllMomId(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureMomIdIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, momId_);
  }
  /**
   * <code>repeated int64 momId = 3;</code>
   */
  private void clearMomId() {
    // Points the field back at the shared empty list instead of emptying the current one in place.
    momId_ = emptyLongList();
  }

  public static final int MAPRETURN_FIELD_NUMBER = 4;
  private boolean mapReturn_;
  /**
   * <code>bool mapReturn = 4;</code>
   */

  @java.lang.Override
  public boolean getMapReturn() {
    return mapReturn_;
  }
  /**
   * <code>bool mapReturn = 4;</code>
   */
  private void setMapReturn(boolean value) {
    
    mapReturn_ = value;
  }
  /**
   * <code>bool mapReturn = 4;</code>
   */
  private void clearMapReturn() {
    
    mapReturn_ = false;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before any bytes are written, so the write pass and the size
    // pass agree on this message's length.
    getSerializedSize();
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamId_ != 0L) {
      output.writeInt64(2, teamId_);
    }
    // Each element is written with its own field-3 tag rather than as one packed block;
    // getSerializedSize counts exactly one tag byte per element to match this.
    for (int i = 0; i < momId_.size(); i++) {
      output.writeInt64(3, momId_.getLong(i));
    }
    if (mapReturn_ != false) {
      output.writeBool(4, mapReturn_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size has not yet been computed. After the first call the cached value is
    // returned unchanged.
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (teamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamId_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < momId_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(momId_.getLong(i));
      }
      size += dataSize;
      // The tag for field 3 with varint wire type is (3 << 3) | 0 = 24, which fits in one byte, so
      // each element adds one byte. For momId [1, 300], dataSize is 1 + 2 = 3, plus 2 tag bytes,
      // giving 5.
      size += 1 * getMomIdList().size();
    }
    if (mapReturn_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, mapReturn_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static BaseMomentBatchReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the library, which fills a new instance
    // through dynamicMethod and throws InvalidProtocolBufferException on malformed bytes.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BaseMomentBatchReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BaseMomentBatchReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BaseMomentBatchReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BaseMomentBatchReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BaseMomentBatchReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BaseMomentBatchReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then parses only that many bytes, so several messages
    // can be read one after another from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BaseMomentBatchReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BaseMomentBatchReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BaseMomentBatchReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from DEFAULT_INSTANCE, so a new builder has every field unset.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BaseMomentBatchReq prototype) {
    // Merges the prototype into an empty builder, so only the prototype's non-default fields are
    // carried over.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code BaseMomentBatchReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BaseMomentBatchReq, Builder> implements
      BaseMomentBatchReqOrBuilder {
    // Construct using com.ai.marki.protobuf.BaseMomentBatchReq.newBuilder()
    private Builder() {
      // The builder holds its own instance and copies it before each mutation, which keeps
      // messages returned by earlier builds unchanged.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come before the instance setter; otherwise the setter could change a
      // message that has already been built.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 teamId = 2;</code>
     */
    @java.lang.Override
    public long getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <code>int64 teamId = 2;</code>
     */
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <code>int64 teamId = 2;</code>
     */
    public Builder clearTeamId() {  copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <code>repeated int64 momId = 3;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getMomIdList() {
      // Wrapped as unmodifiable so that callers cannot change the list without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getMomIdList());
    }
    /**
     * <code>repeated int64 momId = 3;</code>
     */
    @java.lang.Override
    public int getMomIdCount() {
      return instance.getMomIdCount();
    }    /**
     * <code>repeated int64 momId = 3;</code>
     */
    @java.lang.Override
    public long getMomId(int index) {
      return instance.getMomId(index);
    }
    /**
     * <code>repeated int64 momId = 3;</code>
     */
    public Builder setMomId(
        int index, long value) {
      copyOnWrite();
      instance.setMomId(index, value);
      return this;
    }
    /**
     * <code>repeated int64 momId = 3;</code>
     */
    public Builder addMomId(long value) {
      copyOnWrite();
      instance.addMomId(value);
      return this;
    }
    /**
     * <code>repeated int64 momId = 3;</code>
     */
    public Builder addAllMomId(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllMomId(values);
      return this;
    }
    /**
     * <code>repeated int64 momId = 3;</code>
     */
    public Builder clearMomId() {  copyOnWrite();
      instance.clearMomId();
      return this;
    }

    /**
     * <code>bool mapReturn = 4;</code>
     */
    @java.lang.Override
    public boolean getMapReturn() {
      return instance.getMapReturn();
    }
    /**
     * <code>bool mapReturn = 4;</code>
     */
    public Builder setMapReturn(boolean value) {
      copyOnWrite();
      instance.setMapReturn(value);
      return this;
    }
    /**
     * <code>bool mapReturn = 4;</code>
     */
    public Builder clearMapReturn() {  copyOnWrite();
      instance.clearMapReturn();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch point for the library's internal operations; the public parse, merge, equality and
    // builder paths all end up here.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BaseMomentBatchReq();
      }
      case IS_INITIALIZED: {
        // Any non-null return means initialized; this message has no required fields, so it is
        // always initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, because the other fields are either scalars or immutable
        // messages.
        momId_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        BaseMomentBatchReq other = (BaseMomentBatchReq) arg1;
        // With the merge visitor, a set field in other overwrites or merges into this one. The
        // presence flags make 0 and false count as unset, so merging an other whose teamId_ is 0
        // keeps this teamId_. With the merge visitor, the list call appends other's elements.
        user_ = visitor.visitMessage(user_, other.user_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        momId_= visitor.visitLongList(momId_, other.momId_);
        mapReturn_ = visitor.visitBoolean(mapReturn_ != false, mapReturn_,
            other.mapReturn_ != false, other.mapReturn_);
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
            // A tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 16 is
            // field 2 varint, 24 and 26 are field 3 unpacked and packed, and 32 is field 4 varint.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped so that their data is not mistaken for known fields.
                // skipField returns false on an end-group tag, which stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 appears more than once in the input, later copies are merged into the
                // earlier one instead of replacing it.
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

                teamId_ = input.readInt64();
                break;
              }
              case 24: {
                if (!momId_.isModifiable()) {
                  momId_ =
                      GeneratedMessageLite.mutableCopy(momId_);
                }
                momId_.addLong(input.readInt64());
                break;
              }
              case 26: {
                int length = input.readRawVarint32();
                // pushLimit confines reads to the packed block of that length, so the inner loop
                // stops at its end; popLimit then restores the outer limit.
                int limit = input.pushLimit(length);
                // The copy is made only when the block has bytes, so an empty packed block leaves
                // the shared list alone.
                if (!momId_.isModifiable() &&
                    input.getBytesUntilLimit() > 0) {
                  momId_ =
                      GeneratedMessageLite.mutableCopy(momId_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  momId_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 32: {

                mapReturn_ = input.readBool();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Errors are rethrown unchecked, with the partly filled message attached through
          // setUnfinishedMessage; plain IO errors are first turned into
          // InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // When the stream loop ends normally, control falls through from MERGE_FROM_STREAM into this
      // case. The parsed data stays in this instance, and the default instance is what gets
      // returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER, so that only one parser is created even
        // when several threads ask at once.
        if (PARSER == null) {    synchronized (BaseMomentBatchReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<BaseMomentBatchReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for method values that no case handles.
    throw new UnsupportedOperationException();
  }


  private static final BaseMomentBatchReq DEFAULT_INSTANCE;
  static {
    // Built once and frozen; the shared empty list inside it is made immutable, so builders and
    // parsers that start from it copy before writing.
    DEFAULT_INSTANCE = new BaseMomentBatchReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static BaseMomentBatchReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BaseMomentBatchReq> PARSER;

  public static com.google.protobuf.Parser<BaseMomentBatchReq> parser() {
    // Routes through getParserForType to the GET_PARSER branch, which creates the parser lazily.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
