/*
 * Holds a request with an optional UserId, a 64-bit team number and two repeated lists of
 * FenceInfo and FenceMarkPoint entries, and converts it to and from the protobuf wire format.
 * Callers read through public getters, while every change goes through private setters that only
 * the nested Builder calls, each one after copyOnWrite, so a message that has already been handed
 * out is not altered. writeTo and getSerializedSize walk the four fields in the same order and
 * with the same skip rules. dynamicMethod is the hook the protobuf lite runtime calls to create
 * instances and builders, merge, parse a stream and get the parser. One immutable DEFAULT_INSTANCE
 * is both the empty value and the starting point for every parseFrom and newBuilder call.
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
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code CMultiFenceAndMPReq}
 */
public final class CMultiFenceAndMPReq extends
    GeneratedMessageLite<CMultiFenceAndMPReq, CMultiFenceAndMPReq.Builder> implements
    CMultiFenceAndMPReqOrBuilder {

  /**
   * Both lists start as the library's shared empty list, which cannot be modified, and user_
   * starts null, meaning the field is absent; the first write to a list swaps in a mutable copy.
   */
  private CMultiFenceAndMPReq() {
    fenceList_ = emptyProtobufList();
    pointList_ = emptyProtobufList();
  }

  private int bitField0_;

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * A null reference here is how the message records that field 1 is absent; there is no presence
   * bit for it.
   */
  private UserId user_;

  /**
   * <code>.UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    // Presence is decided only by null, so a user that was set to an all-default UserId still
    // counts as present and is still written by writeTo.
    return user_ != null;
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    // Never returns null: when the field is absent it returns the shared default UserId, so
    // callers that need to tell "unset" apart from "empty" must call hasUser first.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Calling getClass on the argument throws NullPointerException on null before the field is
    // touched, so a null can never be stored as a set value.
    value.getClass();
    user_ = value;
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId.Builder builderForValue) {
    // build() takes a snapshot, so later edits to the passed builder do not reach this message.
    user_ = builderForValue.build();
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // Merging field by field only makes sense when a real value is already held; if the field is
    // null or the shared default, the incoming value simply replaces it. For example, merging into
    // an existing user copies over only the fields that are set in value and keeps the rest.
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
  private void clearUser() {
    // Resetting to null, rather than to the default instance, is what makes hasUser return false
    // and keeps field 1 out of the output.
    user_ = null;
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero doubles as "not set": writeTo and getSerializedSize skip it, so a team number of 0 and an
   * unset team number look the same on the wire.
   */
  private long teamID_;
  /**
   * <code>int64 teamID = 2;</code>
   */
  @Override
  public long getTeamID() {
    return teamID_;
  }

  /**
   * <code>int64 teamID = 2;</code>
   */
  private void setTeamID(long value) {
    teamID_ = value;
  }

  /**
   * <code>int64 teamID = 2;</code>
   */
  private void clearTeamID() {
    // After this the field is omitted on serialization, in the same way as an explicit
    // setTeamID(0).
    teamID_ = 0L;
  }

  public static final int FENCELIST_FIELD_NUMBER = 3;
  /**
   * Holds the shared unmodifiable empty list until the first write, and is frozen again by
   * MAKE_IMMUTABLE.
   */
  private Internal.ProtobufList<FenceInfo> fenceList_;
  @Override
  public java.util.List<FenceInfo> getFenceListList() {
    // Returns the backing list itself rather than a copy; once MAKE_IMMUTABLE has run it rejects
    // changes, so callers cannot alter a built message through it.
    return fenceList_;
  }
  public java.util.List<? extends FenceInfoOrBuilder>
      getFenceListOrBuilderList() {
    return fenceList_;
  }
  @Override
  public int getFenceListCount() {
    return fenceList_.size();
  }
  @Override
  public FenceInfo getFenceList(int index) {
    return fenceList_.get(index);
  }
  public FenceInfoOrBuilder getFenceListOrBuilder(
      int index) {
    return fenceList_.get(index);
  }
  private void ensureFenceListIsMutable() {
    // Copy-on-first-write: the empty list from the constructor or from clearFenceList, or a list
    // frozen by makeImmutable, is replaced by a modifiable copy before any set, add or remove.
    if (!fenceList_.isModifiable()) {
      fenceList_ =
          GeneratedMessageLite.mutableCopy(fenceList_);
    }
  }

  /**
   * <code>repeated .FenceInfo fenceList = 3;</code>
   */
  private void setFenceList(
      int index, FenceInfo value) {
    // Null is rejected here, before the list is made mutable, so a failed call leaves the list as
    // it was.
    value.getClass();
    ensureFenceListIsMutable();
    fenceList_.set(index, value);
  }
  /**
   * <code>repeated .FenceInfo fenceList = 3;</code>
   */
  private void setFenceList(
      int index, FenceInfo.Builder builderForValue) {
    ensureFenceListIsMutable();
    // Index rules come from the list: an index outside 0 to size-1 throws
    // IndexOutOfBoundsException.
    fenceList_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .FenceInfo fenceList = 3;</code>
   */
  private void addFenceList(FenceInfo value) {
    value.getClass();
    ensureFenceListIsMutable();
    fenceList_.add(value);
  }
  /**
   * <code>repeated .FenceInfo fenceList = 3;</code>
   */
  private void addFenceList(
      int index, FenceInfo value) {
    value.getClass();
    ensureFenceListIsMutable();
    fenceList_.add(index, value);
  }
  /**
   * <code>repeated .FenceInfo fenceList = 3;</code>
   */
  private void addFenceList(
      FenceInfo.Builder builderForValue) {
    ensureFenceListIsMutable();
    fenceList_.add(builderForValue.build());
  }
  /**
   * <code>repeated .FenceInfo fenceList = 3;</code>
   */
  private void addFenceList(
      int index, FenceInfo.Builder builderForValue) {
    ensureFenceListIsMutable();
    fenceList_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .FenceInfo fenceList = 3;</code>
   */
  private void addAllFenceList(
      Iterable<? extends FenceInfo> values) {
    ensureFenceListIsMutable();
    // Appends the values in iteration order after the existing entries; the list is made mutable
    // first because addAll writes straight into fenceList_.
    AbstractMessageLite.addAll(
        values, fenceList_);
  }
  /**
   * <code>repeated .FenceInfo fenceList = 3;</code>
   */
  private void clearFenceList() {
    // Puts the shared empty list back in place instead of clearing the current one, so a list that
    // was frozen or shared is never modified.
    fenceList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .FenceInfo fenceList = 3;</code>
   */
  private void removeFenceList(int index) {
    ensureFenceListIsMutable();
    fenceList_.remove(index);
  }

  public static final int POINTLIST_FIELD_NUMBER = 4;
  /**
   * Follows the same lifecycle as fenceList_: shared empty list, mutable copy on first write,
   * frozen by MAKE_IMMUTABLE.
   */
  private Internal.ProtobufList<FenceMarkPoint> pointList_;
  @Override
  public java.util.List<FenceMarkPoint> getPointListList() {
    return pointList_;
  }
  public java.util.List<? extends FenceMarkPointOrBuilder>
      getPointListOrBuilderList() {
    return pointList_;
  }
  @Override
  public int getPointListCount() {
    return pointList_.size();
  }
  @Override
  public FenceMarkPoint getPointList(int index) {
    return pointList_.get(index);
  }
  public FenceMarkPointOrBuilder getPointListOrBuilder(
      int index) {
    return pointList_.get(index);
  }
  private void ensurePointListIsMutable() {
    if (!pointList_.isModifiable()) {
      pointList_ =
          GeneratedMessageLite.mutableCopy(pointList_);
    }
  }

  /**
   * <code>repeated .FenceMarkPoint pointList = 4;</code>
   */
  private void setPointList(
      int index, FenceMarkPoint value) {
    value.getClass();
    ensurePointListIsMutable();
    pointList_.set(index, value);
  }
  /**
   * <code>repeated .FenceMarkPoint pointList = 4;</code>
   */
  private void setPointList(
      int index, FenceMarkPoint.Builder builderForValue) {
    ensurePointListIsMutable();
    pointList_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .FenceMarkPoint pointList = 4;</code>
   */
  private void addPointList(FenceMarkPoint value) {
    value.getClass();
    ensurePointListIsMutable();
    pointList_.add(value);
  }
  /**
   * <code>repeated .FenceMarkPoint pointList = 4;</code>
   */
  private void addPointList(
      int index, FenceMarkPoint value) {
    value.getClass();
    ensurePointListIsMutable();
    pointList_.add(index, value);
  }
  /**
   * <code>repeated .FenceMarkPoint pointList = 4;</code>
   */
  private void addPointList(
      FenceMarkPoint.Builder builderForValue) {
    ensurePointListIsMutable();
    pointList_.add(builderForValue.build());
  }
  /**
   * <code>repeated .FenceMarkPoint pointList = 4;</code>
   */
  private void addPointList(
      int index, FenceMarkPoint.Builder builderForValue) {
    ensurePointListIsMutable();
    pointList_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .FenceMarkPoint pointList = 4;</code>
   */
  private void addAllPointList(
      Iterable<? extends FenceMarkPoint> values) {
    ensurePointListIsMutable();
    AbstractMessageLite.addAll(
        values, pointList_);
  }
  /**
   * <code>repeated .FenceMarkPoint pointList = 4;</code>
   */
  private void clearPointList() {
    // As with clearFenceList, the field is reset to the shared empty list, and the next add makes
    // a fresh copy.
    pointList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .FenceMarkPoint pointList = 4;</code>
   */
  private void removePointList(int index) {
    ensurePointListIsMutable();
    pointList_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields are written in field-number order, 1 through 4, and each test here must match its
    // twin in getSerializedSize, or the computed size will disagree with the bytes actually
    // written.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // Proto3 scalar rule: the default value 0 is not written. For example, teamID 5 takes 2 bytes
    // (tag 16 plus a one-byte varint), while any negative value takes 11 bytes, because a negative
    // int64 is encoded as a ten-byte varint.
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    // Each element is written as its own length-delimited record with field number 3, so the list
    // order is kept on the wire.
    for (int i = 0; i < fenceList_.size(); i++) {
      output.writeMessage(3, fenceList_.get(i));
    }
    for (int i = 0; i < pointList_.size(); i++) {
      output.writeMessage(4, pointList_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; after that the cached total is
    // returned without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
          .computeMessageSize(1, getUser());
    }
    // Must apply the same nonzero test as writeTo; counting a zero team number here would make the
    // size 2 bytes larger than the real output.
    if (teamID_ != 0L) {
      size += CodedOutputStream
          .computeInt64Size(2, teamID_);
    }
    for (int i = 0; i < fenceList_.size(); i++) {
      size += CodedOutputStream
          .computeMessageSize(3, fenceList_.get(i));
    }
    for (int i = 0; i < pointList_.size(); i++) {
      size += CodedOutputStream
          .computeMessageSize(4, pointList_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, and the library then fills a
   * new instance through dynamicMethod's NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM cases.
   */
  public static CMultiFenceAndMPReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CMultiFenceAndMPReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CMultiFenceAndMPReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CMultiFenceAndMPReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CMultiFenceAndMPReq parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CMultiFenceAndMPReq parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message bytes, so several messages can be read one
   * after another from the same stream.
   */
  public static CMultiFenceAndMPReq parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CMultiFenceAndMPReq parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CMultiFenceAndMPReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CMultiFenceAndMPReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from the empty DEFAULT_INSTANCE; copyOnWrite gives it a private copy
    // before the first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CMultiFenceAndMPReq prototype) {
    // Starts empty and merges in the prototype, so the new builder holds the prototype's fields
    // and its lists are copied on the first write.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code CMultiFenceAndMPReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CMultiFenceAndMPReq, Builder> implements
      CMultiFenceAndMPReqOrBuilder {
    // Construct using com.ai.marki.protobuf.CMultiFenceAndMPReq.newBuilder()
    private Builder() {
      // The builder starts out pointing at the shared default and relies on copyOnWrite to replace
      // it with a private copy before any mutation.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must run before the instance is mutated; otherwise a message already returned
      // by build() or the shared default instance would change.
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
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    @Override public java.util.List<FenceInfo> getFenceListList() {
// Wrapped as unmodifiable because the backing list belongs to the builder's instance, and changing
// it directly would skip copyOnWrite.
return java.util.Collections.unmodifiableList(instance.getFenceListList());
    }
    @Override public int getFenceListCount() {
      return instance.getFenceListCount();
    }/**
     * <code>repeated .FenceInfo fenceList = 3;</code>
     */
    @Override
    public FenceInfo getFenceList(int index) {
      return instance.getFenceList(index);
    }
    /**
     * <code>repeated .FenceInfo fenceList = 3;</code>
     */
    public Builder setFenceList(
        int index, FenceInfo value) {
      copyOnWrite();
      instance.setFenceList(index, value);
      return this;
    }
    /**
     * <code>repeated .FenceInfo fenceList = 3;</code>
     */
    public Builder setFenceList(
        int index, FenceInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setFenceList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .FenceInfo fenceList = 3;</code>
     */
    public Builder addFenceList(FenceInfo value) {
      copyOnWrite();
      instance.addFenceList(value);
      return this;
    }
    /**
     * <code>repeated .FenceInfo fenceList = 3;</code>
     */
    public Builder addFenceList(
        int index, FenceInfo value) {
      copyOnWrite();
      instance.addFenceList(index, value);
      return this;
    }
    /**
     * <code>repeated .FenceInfo fenceList = 3;</code>
     */
    public Builder addFenceList(
        FenceInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addFenceList(builderForValue);
      return this;
    }
    /**
     * <code>repeated .FenceInfo fenceList = 3;</code>
     */
    public Builder addFenceList(
        int index, FenceInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addFenceList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .FenceInfo fenceList = 3;</code>
     */
    public Builder addAllFenceList(
        Iterable<? extends FenceInfo> values) {
      copyOnWrite();
      instance.addAllFenceList(values);
      return this;
    }
    /**
     * <code>repeated .FenceInfo fenceList = 3;</code>
     */
    public Builder clearFenceList() {
      copyOnWrite();
      instance.clearFenceList();
      return this;
    }
    /**
     * <code>repeated .FenceInfo fenceList = 3;</code>
     */
    public Builder removeFenceList(int index) {
      copyOnWrite();
      instance.removeFenceList(index);
      return this;
    }

    @Override public java.util.List<FenceMarkPoint> getPointListList() {
// Read-only view for the same reason as getFenceListList: changes must go through the builder
// methods, which call copyOnWrite first.
return java.util.Collections.unmodifiableList(instance.getPointListList());
    }
    @Override public int getPointListCount() {
      return instance.getPointListCount();
    }/**
     * <code>repeated .FenceMarkPoint pointList = 4;</code>
     */
    @Override
    public FenceMarkPoint getPointList(int index) {
      return instance.getPointList(index);
    }
    /**
     * <code>repeated .FenceMarkPoint pointList = 4;</code>
     */
    public Builder setPointList(
        int index, FenceMarkPoint value) {
      copyOnWrite();
      instance.setPointList(index, value);
      return this;
    }
    /**
     * <code>repeated .FenceMarkPoint pointList = 4;</code>
     */
    public Builder setPointList(
        int index, FenceMarkPoint.Builder builderForValue) {
      copyOnWrite();
      instance.setPointList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .FenceMarkPoint pointList = 4;</code>
     */
    public Builder addPointList(FenceMarkPoint value) {
      copyOnWrite();
      instance.addPointList(value);
      return this;
    }
    /**
     * <code>repeated .FenceMarkPoint pointList = 4;</code>
     */
    public Builder addPointList(
        int index, FenceMarkPoint value) {
      copyOnWrite();
      instance.addPointList(index, value);
      return this;
    }
    /**
     * <code>repeated .FenceMarkPoint pointList = 4;</code>
     */
    public Builder addPointList(
        FenceMarkPoint.Builder builderForValue) {
      copyOnWrite();
      instance.addPointList(builderForValue);
      return this;
    }
    /**
     * <code>repeated .FenceMarkPoint pointList = 4;</code>
     */
    public Builder addPointList(
        int index, FenceMarkPoint.Builder builderForValue) {
      copyOnWrite();
      instance.addPointList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .FenceMarkPoint pointList = 4;</code>
     */
    public Builder addAllPointList(
        Iterable<? extends FenceMarkPoint> values) {
      copyOnWrite();
      instance.addAllPointList(values);
      return this;
    }
    /**
     * <code>repeated .FenceMarkPoint pointList = 4;</code>
     */
    public Builder clearPointList() {
      copyOnWrite();
      instance.clearPointList();
      return this;
    }
    /**
     * <code>repeated .FenceMarkPoint pointList = 4;</code>
     */
    public Builder removePointList(int index) {
      copyOnWrite();
      instance.removePointList(index);
      return this;
    }

  }
  /**
   * Single dispatch point through which the protobuf lite runtime asks this type for instances,
   * builders, merging, stream parsing and its parser; any operation not handled below throws
   * UnsupportedOperationException.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CMultiFenceAndMPReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes both lists so that later setters must go through ensure...IsMutable and make
      // copies; user_ and teamID_ are replaced outright on change, so they need no freezing.
      case MAKE_IMMUTABLE: {
        fenceList_.makeImmutable();
        pointList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the message being visited against; the same code serves
        // every visitor, with the visitor deciding what each visit call returns.
        Visitor visitor = (Visitor) arg0;
        CMultiFenceAndMPReq other = (CMultiFenceAndMPReq) arg1;
        user_ = (UserId) visitor.visitMessage(user_, other.user_);
        // The presence flags passed here are the nonzero tests, which matches the wire rule that a
        // team number of 0 counts as unset.
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        fenceList_= visitor.visitList(fenceList_, other.fenceList_);
        pointList_= visitor.visitList(pointList_, other.pointList_);
        // The bit field is combined only when the visitor is the merge visitor.
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag packs the field number and wire type as (field << 3) | type; for example
            // field 3 with the length-delimited type 2 gives 3*8+2 = 26.
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the end of input, which ends the loop normally.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped rather than rejected, so input from a newer schema
                // still parses; a false result, as for an end-group tag, stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with a length-delimited body. If a user has already been read,
              // the new one is merged into it instead of replacing it, so repeated occurrences of
              // field 1 combine.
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
                  // Tag 16 is field 2 as a varint; a later occurrence overwrites an earlier one,
                  // so the last value wins.
                  case 16: {

                    teamID_ = input.readInt64();
                    break;
                  }
                  // Tag 26 is field 3; each occurrence adds one FenceInfo, after making the list
                  // mutable if it is still the shared empty or a frozen list.
                  case 26: {
                    if (!fenceList_.isModifiable()) {
                      fenceList_ =
                          GeneratedMessageLite.mutableCopy(fenceList_);
                    }
                    fenceList_.add(
                        input.readMessage(FenceInfo.parser(), extensionRegistry));
                    break;
                  }
                  // Tag 34 is field 4, handled the same way as field 3 but for FenceMarkPoint
                  // entries.
                  case 34: {
                    if (!pointList_.isModifiable()) {
                      pointList_ =
                          GeneratedMessageLite.mutableCopy(pointList_);
                    }
                    pointList_.add(
                        input.readMessage(FenceMarkPoint.parser(), extensionRegistry));
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception, which is wrapped in
              // RuntimeException because dynamicMethod declares no checked exceptions. After a
              // successful loop, control falls through into GET_DEFAULT_INSTANCE and returns the
              // default instance, while the parsed data stays in this object.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures are turned into InvalidProtocolBufferException so that callers
              // see one exception type carrying the unfinished message.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER is tested again inside the class lock, so
          // concurrent first calls create only one parser.
          if (PARSER == null) {    synchronized (CMultiFenceAndMPReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<CMultiFenceAndMPReq>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
          }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message; it must be frozen before any code can see it, because every builder
     * and every parse starts from it.
     */
    private static final CMultiFenceAndMPReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CMultiFenceAndMPReq();
      // Freezes its empty lists through MAKE_IMMUTABLE, so that no caller can add entries to the
      // shared default.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CMultiFenceAndMPReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case; volatile so that a parser assigned under the lock is
     * visible to threads that read it without taking the lock.
     */
    private static volatile Parser<CMultiFenceAndMPReq> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case, so the parser is created
     * on first use.
     */
    public static Parser<CMultiFenceAndMPReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
