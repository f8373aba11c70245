/*
 * Holds a request message with a user message, a searched user id, a list of team ids and a begin
 * and end time, built on the protobuf lite runtime. Callers change it only through the nested
 * Builder, whose setters copy the shared instance before calling this class's private mutators.
 * Serialization goes through getSerializedSize, which caches its result, and writeTo, which skips
 * each scalar left at zero and writes team ids with one tag per element. The runtime dispatches
 * parsing, merging, freezing and building through dynamicMethod, starting from the immutable
 * DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

public  final class GetShiftPlanByUserReq extends
        com.google.protobuf.GeneratedMessageLite<
            GetShiftPlanByUserReq, GetShiftPlanByUserReq.Builder> implements
        GetShiftPlanByUserReqOrBuilder {
  /**
   * Starts team ids as the shared empty list, which is not modifiable, so the first add goes
   * through a copy.
   */
  private GetShiftPlanByUserReq() {
    teamIds_ = emptyLongList();
  }
  /**
   * Only touched in the merge branch of VISIT, where the other message's bits are ORed in.
   */
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset; hasUser tests for it, while getUser substitutes the UserId default so
   * readers never receive null.
   */
  private UserId user_;
  /**
   * <code>UserId user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected here; clearUser is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("UseBulkOperation")
  private void mergeUser(UserId value) {
    // Merges field by field only when a real value is already held; if the field is null or holds
    // the shared default, value simply replaces it, so merging into an unset user stores value
    // itself.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {
    user_ = null;
    
  }

  public static final int SEARCHUID_FIELD_NUMBER = 2;
  /**
   * Zero doubles as unset: writeTo, getSerializedSize and VISIT all treat 0L as absent, so a zero
   * search uid is never written.
   */
  private long searchUid_;
  /**
   * <code>int64 searchUid = 2;</code>
   */
  public long getSearchUid() {
    return searchUid_;
  }
  /**
   * <code>int64 searchUid = 2;</code>
   */
  private void setSearchUid(long value) {
    
    searchUid_ = value;
  }
  /**
   * <code>int64 searchUid = 2;</code>
   */
  private void clearSearchUid() {
    
    searchUid_ = 0L;
  }

  public static final int TEAMIDS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.LongList teamIds_;
  /**
   * <code>repeated int64 teamIds = 3;</code>
   */
  public java.util.List<Long>
      getTeamIdsList() {
    return teamIds_;
  }
  /**
   * <code>repeated int64 teamIds = 3;</code>
   */
  public int getTeamIdsCount() {
    return teamIds_.size();
  }
  /**
   * <code>repeated int64 teamIds = 3;</code>
   */
  public long getTeamIds(int index) {
    return teamIds_.getLong(index);
  }
  /**
   * Copies the list before the first write when it is the shared empty list or one frozen by
   * MAKE_IMMUTABLE; later writes go straight to that copy.
   */
  private void ensureTeamIdsIsMutable() {
    if (!teamIds_.isModifiable()) {
      teamIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(teamIds_);
     }
  }
  /**
   * <code>repeated int64 teamIds = 3;</code>
   */
  private void setTeamIds(
      int index, long value) {
    ensureTeamIdsIsMutable();
    teamIds_.setLong(index, value);
  }
  /**
   * <code>repeated int64 teamIds = 3;</code>
   */
  private void addTeamIds(long value) {
    ensureTeamIdsIsMutable();
    teamIds_.addLong(value);
  }
  /**
   * <code>repeated int64 teamIds = 3;</code>
   */
  private void addAllTeamIds(
      Iterable<? extends Long> values) {
    ensureTeamIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, teamIds_);
  }
  /**
   * <code>repeated int64 teamIds = 3;</code>
   */
  private void clearTeamIds() {
    // Swaps in the shared empty list instead of clearing in place, so a list reference obtained
    // earlier keeps its contents.
    teamIds_ = emptyLongList();
  }

  public static final int BEGINTIME_FIELD_NUMBER = 4;
  private long beginTime_;
  /**
   * <code>int64 beginTime = 4;</code>
   */
  public long getBeginTime() {
    return beginTime_;
  }
  /**
   * <code>int64 beginTime = 4;</code>
   */
  private void setBeginTime(long value) {
    
    beginTime_ = value;
  }
  /**
   * <code>int64 beginTime = 4;</code>
   */
  private void clearBeginTime() {
    
    beginTime_ = 0L;
  }

  public static final int ENDTIME_FIELD_NUMBER = 5;
  private long endTime_;
  /**
   * <code>int64 endTime = 5;</code>
   */
  public long getEndTime() {
    return endTime_;
  }
  /**
   * <code>int64 endTime = 5;</code>
   */
  private void setEndTime(long value) {
    
    endTime_ = value;
  }
  /**
   * <code>int64 endTime = 5;</code>
   */
  private void clearEndTime() {
    
    endTime_ = 0L;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before writing; the fields written below must match the sizes
    // counted there, including the unpacked team ids.
    getSerializedSize();
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (searchUid_ != 0L) {
      output.writeInt64(2, searchUid_);
    }
    // Team ids are written unpacked, one field-3 tag per element, so an empty list writes nothing.
    for (int i = 0; i < teamIds_.size(); i++) {
      output.writeInt64(3, teamIds_.getLong(i));
    }
    if (beginTime_ != 0L) {
      output.writeInt64(4, beginTime_);
    }
    if (endTime_ != 0L) {
      output.writeInt64(5, endTime_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; any other value is returned without walking the
    // fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    // Example: a searchUid_ of 300 costs one tag byte plus a two-byte varint, 3 bytes; a negative
    // value takes a ten-byte varint plus the tag.
    if (searchUid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, searchUid_);
    }
    {
      // Example: team ids [1, 200] give dataSize 1 + 2 = 3, then two tag bytes bring the field to
      // 5 bytes.
      int dataSize = 0;
      for (int i = 0; i < teamIds_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(teamIds_.getLong(i));
      }
      size += dataSize;
      // one tag byte per unpacked element
      size += 1 * getTeamIdsList().size();
    }
    if (beginTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, beginTime_);
    }
    if (endTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(5, endTime_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload parses against DEFAULT_INSTANCE; the forms taking an
   * ExtensionRegistryLite pass it on to nested reads.
   */
  public static GetShiftPlanByUserReq parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetShiftPlanByUserReq parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetShiftPlanByUserReq parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetShiftPlanByUserReq parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetShiftPlanByUserReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetShiftPlanByUserReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a length prefix first and then exactly that many bytes as one message, so several
   * requests can follow each other in one stream.
   */
  public static GetShiftPlanByUserReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetShiftPlanByUserReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetShiftPlanByUserReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetShiftPlanByUserReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The default instance's toBuilder yields a fresh Builder, created by the NEW_BUILDER case of
    // dynamicMethod.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetShiftPlanByUserReq prototype) {
    // Seeds the builder with the fields of prototype by merging it into an empty builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each setter calls copyOnWrite before forwarding to the message's private mutator, so a message
   * already returned by build is not changed by later builder calls; getters read the current
   * instance directly.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetShiftPlanByUserReq, Builder> implements
      GetShiftPlanByUserReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetShiftPlanByUserReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 searchUid = 2;</code>
     */
    @Override
    public long getSearchUid() {
      return instance.getSearchUid();
    }
    /**
     * <code>int64 searchUid = 2;</code>
     */
    public Builder setSearchUid(long value) {
      copyOnWrite();
      instance.setSearchUid(value);
      return this;
    }
    /**
     * <code>int64 searchUid = 2;</code>
     */
    public Builder clearSearchUid() {  copyOnWrite();
      instance.clearSearchUid();
      return this;
    }

    /**
     * <code>repeated int64 teamIds = 3;</code>
     */
    @Override
    public java.util.List<Long>
        getTeamIdsList() {
      // Wrapped read-only so callers cannot edit the instance's list and bypass copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getTeamIdsList());
    }
    /**
     * <code>repeated int64 teamIds = 3;</code>
     */
    @Override
    public int getTeamIdsCount() {
      return instance.getTeamIdsCount();
    }    /**
     * <code>repeated int64 teamIds = 3;</code>
     */
    @Override
    public long getTeamIds(int index) {
      return instance.getTeamIds(index);
    }
    /**
     * <code>repeated int64 teamIds = 3;</code>
     */
    public Builder setTeamIds(
        int index, long value) {
      copyOnWrite();
      instance.setTeamIds(index, value);
      return this;
    }
    /**
     * <code>repeated int64 teamIds = 3;</code>
     */
    public Builder addTeamIds(long value) {
      copyOnWrite();
      instance.addTeamIds(value);
      return this;
    }
    /**
     * <code>repeated int64 teamIds = 3;</code>
     */
    public Builder addAllTeamIds(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllTeamIds(values);
      return this;
    }
    /**
     * <code>repeated int64 teamIds = 3;</code>
     */
    public Builder clearTeamIds() {  copyOnWrite();
      instance.clearTeamIds();
      return this;
    }

    /**
     * <code>int64 beginTime = 4;</code>
     */
    @Override
    public long getBeginTime() {
      return instance.getBeginTime();
    }
    /**
     * <code>int64 beginTime = 4;</code>
     */
    public Builder setBeginTime(long value) {
      copyOnWrite();
      instance.setBeginTime(value);
      return this;
    }
    /**
     * <code>int64 beginTime = 4;</code>
     */
    public Builder clearBeginTime() {  copyOnWrite();
      instance.clearBeginTime();
      return this;
    }

    /**
     * <code>int64 endTime = 5;</code>
     */
    @Override
    public long getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <code>int64 endTime = 5;</code>
     */
    public Builder setEndTime(long value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    /**
     * <code>int64 endTime = 5;</code>
     */
    public Builder clearEndTime() {  copyOnWrite();
      instance.clearEndTime();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Each case answers a request from the protobuf runtime; values not listed reach the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetShiftPlanByUserReq();
      }
      // No field is required, so nothing is checked and a non-null value is returned.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the team id list, so any later write must copy it first through
        // ensureTeamIdsIsMutable or the stream branch.
        teamIds_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetShiftPlanByUserReq other = (GetShiftPlanByUserReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        // Proto3 scalars carry no presence bit, so nonzero stands in for set; with the merge
        // visitor a nonzero value in other replaces this one, while searchUid 5 merged with
        // other's 0 stays 5.
        searchUid_ = visitor.visitLong(searchUid_ != 0L, searchUid_,
            other.searchUid_ != 0L, other.searchUid_);
        teamIds_= visitor.visitLongList(teamIds_, other.teamIds_);
        beginTime_ = visitor.visitLong(beginTime_ != 0L, beginTime_,
            other.beginTime_ != 0L, other.beginTime_);
        endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
            other.endTime_ != 0L, other.endTime_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
        boolean done = false;
        while (!done) {
          try {
            // Each tag packs field number and wire type as number * 8 + type, so 10 is field 1
            // length-delimited and 24 is field 3 varint; 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                // A field 1 that appears more than once in the input is merged into the user
                // already read rather than replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = (UserId) subBuilder.buildPartial();
                }

                break;
              }
              case 16: {

                searchUid_ = input.readInt64();
                break;
              }
              // Unpacked team id: one value per tag, appended after any values already read.
              case 24: {
                if (!teamIds_.isModifiable()) {
                  teamIds_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(teamIds_);
                }
                teamIds_.addLong(input.readInt64());
                break;
              }
              // Packed team ids: a byte length, then varints read until the limit is reached, so a
              // length of 3 holding 1 and 200 appends two values; the copy is skipped for an empty
              // run, leaving the list untouched.
              case 26: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                if (!teamIds_.isModifiable() &&
                    input.getBytesUntilLimit() > 0) {
                  teamIds_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(teamIds_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  teamIds_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 32: {

                beginTime_ = input.readInt64();
                break;
              }
              case 40: {

                endTime_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave dynamicMethod as a RuntimeException carrying this partly filled
            // message; a plain IOException is first wrapped as an InvalidProtocolBufferException
            // with the same message text.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // Also reached when the stream loop ends, since the merge case has no return of its own and
      // continues into this case.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Checked twice, the second time under the class lock, with a volatile field, so
        // concurrent callers create the parser at most once.
        if (PARSER == null) {    synchronized (GetShiftPlanByUserReq.class) {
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


  private static final GetShiftPlanByUserReq DEFAULT_INSTANCE;
  static {
    // Built and frozen once at class load; newBuilder, parseFrom and parser all start from this
    // instance.
    GetShiftPlanByUserReq defaultInstance = new GetShiftPlanByUserReq();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetShiftPlanByUserReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetShiftPlanByUserReq> PARSER;

  /**
   * Returns the lazily created PARSER by way of the runtime's GET_PARSER request.
   */
  public static com.google.protobuf.Parser<GetShiftPlanByUserReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
