/*
 * Holds a request carrying an optional user message (field 1) and a list of 64-bit team ids (field
 * 2), and converts it to and from the protocol buffer wire format with the lite runtime. Instances
 * are read-only once built: every change goes through Builder, which copies its wrapped instance
 * before calling the private setters. Parsing, merging and building all pass through
 * dynamicMethod, driven by the runtime. A single immutable DEFAULT_INSTANCE stands for the empty
 * message and is the seed for new builders and parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class GetMyQuitTeamIdsReq extends
    GeneratedMessageLite<GetMyQuitTeamIdsReq, GetMyQuitTeamIdsReq.Builder> implements
    GetMyQuitTeamIdsReqOrBuilder {
  private GetMyQuitTeamIdsReq() {
    // Starts with the shared empty list, which cannot be modified, so every mutator must first
    // call ensureTeamIdsIsMutable.
    teamIds_ = emptyLongList();
  }
  /**
   * Read and written only in the VISIT merge case below.
   */
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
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
    // An unset field reads as the empty UserId rather than null, while hasUser still reports
    // false.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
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
  private void mergeUser(UserId value) {
    // Merging into the empty default would gain nothing, so in that case, or when no user is set
    // yet, the incoming value simply replaces the field; otherwise the fields set in value
    // overwrite those in a copy of the current user.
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
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMIDS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.LongList teamIds_;
  /**
   * <code>repeated int64 teamIds = 2;</code>
   */
  public java.util.List<Long>
      getTeamIdsList() {
    return teamIds_;
  }
  /**
   * <code>repeated int64 teamIds = 2;</code>
   */
  public int getTeamIdsCount() {
    return teamIds_.size();
  }
  /**
   * <code>repeated int64 teamIds = 2;</code>
   */
  public long getTeamIds(int index) {
    return teamIds_.getLong(index);
  }
  /**
   * <code>repeated int64 teamIds = 2;</code>
   */
  private void ensureTeamIdsIsMutable() {
    // The list is frozen in DEFAULT_INSTANCE and after makeImmutable, so a fresh copy is made and
    // the shared list stays untouched.
    if (!teamIds_.isModifiable()) {
      teamIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(teamIds_);
     }
  }
  /**
   * <code>repeated int64 teamIds = 2;</code>
   */
  private void setTeamIds(
      int index, long value) {
    ensureTeamIdsIsMutable();
    // The index must lie within 0 to getTeamIdsCount() minus one; this replaces an element and
    // never grows the list.
    teamIds_.setLong(index, value);
  }
  /**
   * <code>repeated int64 teamIds = 2;</code>
   */
  private void addTeamIds(long value) {
    ensureTeamIdsIsMutable();
    teamIds_.addLong(value);
  }
  /**
   * <code>repeated int64 teamIds = 2;</code>
   */
  private void addAllTeamIds(
      Iterable<? extends Long> values) {
    ensureTeamIdsIsMutable();
    AbstractMessageLite.addAll(
        values, teamIds_);
  }
  /**
   * <code>repeated int64 teamIds = 2;</code>
   */
  private void clearTeamIds() {
    // Swaps in the shared empty list instead of clearing in place, so a list another instance
    // might still hold is not altered.
    teamIds_ = emptyLongList();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Computes and caches the size before any bytes are written.
    getSerializedSize();
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    for (int i = 0; i < teamIds_.size(); i++) {
      // Each id is written with its own tag, not as one packed block, which matches the
      // one-byte-per-element count in getSerializedSize.
      output.writeInt64(2, teamIds_.getLong(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The value -1 means not yet computed; otherwise the cached size is reused, which is sound
    // only because a finished message never changes.
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < teamIds_.size(); i++) {
        // Varint length depends on the value: ids 1 and 300 take 1 and 2 bytes, and any negative
        // id takes 10.
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(teamIds_.getLong(i));
      }
      size += dataSize;
      // one tag byte per unpacked element
      size += 1 * getTeamIdsList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetMyQuitTeamIdsReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetMyQuitTeamIdsReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMyQuitTeamIdsReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetMyQuitTeamIdsReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMyQuitTeamIdsReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMyQuitTeamIdsReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetMyQuitTeamIdsReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMyQuitTeamIdsReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetMyQuitTeamIdsReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMyQuitTeamIdsReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetMyQuitTeamIdsReq prototype) {
    // Starts from an empty builder and copies in the fields of prototype, so later builder changes
    // do not touch prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetMyQuitTeamIdsReq, Builder> implements
      GetMyQuitTeamIdsReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetMyQuitTeamIdsReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite gives the builder a private copy before the change, so messages already
      // returned by build keep their values.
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
     * <code>repeated int64 teamIds = 2;</code>
     */
    public java.util.List<Long>
        getTeamIdsList() {
      // A read-only view, so a caller cannot change the list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getTeamIdsList());
    }
    /**
     * <code>repeated int64 teamIds = 2;</code>
     */
    public int getTeamIdsCount() {
      return instance.getTeamIdsCount();
    }
    /**
     * <code>repeated int64 teamIds = 2;</code>
     */
    public long getTeamIds(int index) {
      return instance.getTeamIds(index);
    }
    /**
     * <code>repeated int64 teamIds = 2;</code>
     */
    public Builder setTeamIds(
        int index, long value) {
      copyOnWrite();
      instance.setTeamIds(index, value);
      return this;
    }
    /**
     * <code>repeated int64 teamIds = 2;</code>
     */
    public Builder addTeamIds(long value) {
      copyOnWrite();
      instance.addTeamIds(value);
      return this;
    }
    /**
     * <code>repeated int64 teamIds = 2;</code>
     */
    public Builder addAllTeamIds(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllTeamIds(values);
      return this;
    }
    /**
     * <code>repeated int64 teamIds = 2;</code>
     */
    public Builder clearTeamIds() {  copyOnWrite();
      instance.clearTeamIds();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetMyQuitTeamIdsReq();
      }
      case IS_INITIALIZED: {
        // Returns the default instance rather than a boolean; there are no required fields to
        // check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so that the finished message and any builder sharing it cannot alter it
        // further.
        teamIds_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetMyQuitTeamIdsReq other = (GetMyQuitTeamIdsReq) arg1;
        // The visitor decides how each field pair combines; for a merge the other user is merged
        // in and other ids are appended.
        user_= visitor.visitMessage(user_, other.user_);
        teamIds_= visitor.visitLongList(teamIds_, other.teamIds_);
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
            // Tag = field number times 8 plus wire type: 10 is field 1 length-delimited, 16 is
            // field 2 as a single varint, 18 is field 2 as a packed block.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; a false result marks the end of an enclosing group,
                // which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                // When user appears more than once in the input, later copies are merged into the
                // earlier one instead of replacing it.
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }
                
                break;
              }
              case 16: {
                if (!teamIds_.isModifiable()) {
                  teamIds_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(teamIds_);
                }
                teamIds_.addLong(input.readInt64());
                break;
              }
              case 18: {
                int length = input.readRawVarint32();
                // Confines reads to the packed block, so the loop below stops exactly at its end;
                // popLimit restores the outer limit.
                int limit = input.pushLimit(length);
                // An empty packed block leaves the shared empty list in place instead of copying
                // it.
                if (!teamIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  teamIds_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(teamIds_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  teamIds_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors leave dynamicMethod as unchecked exceptions, with the partly filled
          // message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return, so after parsing it falls through to here and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser at most once even when
        // several threads ask at the same time.
        if (PARSER == null) {    synchronized (GetMyQuitTeamIdsReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
    
  }
  
  
  
  private static final GetMyQuitTeamIdsReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetMyQuitTeamIdsReq();
    // Frozen at class load, so the shared empty message can be handed out freely without being
    // changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetMyQuitTeamIdsReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetMyQuitTeamIdsReq> PARSER;

  public static com.google.protobuf.Parser<GetMyQuitTeamIdsReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
