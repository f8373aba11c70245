/*
 * Holds a protobuf-lite request message with five fields: a nested UserId, a start time, an end
 * time, a repeated list of 64-bit apply uids and a team id. Callers change it only through the
 * nested Builder. Each Builder setter calls copyOnWrite and then delegates to the matching private
 * mutator on its held instance. writeTo and getSerializedSize encode only the non-default fields.
 * Parsing reaches the MERGE_FROM_STREAM case of dynamicMethod through the static parse helpers,
 * and all of them start from the shared DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ExportUserStockOrderStatisticReq extends
    GeneratedMessageLite<
        ExportUserStockOrderStatisticReq, ExportUserStockOrderStatisticReq.Builder> implements
    ExportUserStockOrderStatisticReqOrBuilder {

  /**
   * Starts with the empty long list; ensureApplyUidsIsMutable and the parser swap in a modifiable
   * copy before the first element is added.
   */
  private ExportUserStockOrderStatisticReq() {
    applyUids_ = emptyLongList();
  }

  /**
   * Only the VISIT merge touches these bits, OR-ing in the other message's bits; none of the
   * setters here set a bit.
   */
  private int bitField0_;
  /**
   * Each field number forms the high bits of its wire tag, as tag = number << 3 | wire type, so
   * field 1 sent as a length-delimited message gives tag 10.
   */
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset; hasUser checks for null and getUser substitutes UserId's default instance.
   */
  private UserId user_;
  public static final int STARTTIME_FIELD_NUMBER = 2;
  /**
   * Zero counts as unset for the long fields: writeTo and getSerializedSize skip a zero value, so
   * setting 0 has the same effect on the wire as clearing.
   */
  private long startTime_;
  public static final int ENDTIME_FIELD_NUMBER = 3;
  private long endTime_;
  public static final int APPLYUIDS_FIELD_NUMBER = 4;
  /**
   * This can be an immutable list, so every mutator below copies it before changing it.
   */
  private Internal.LongList applyUids_;
  public static final int TEAMID_FIELD_NUMBER = 5;
  private long teamId_;

  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }

  @java.lang.Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  private void setUser(UserId value) {
    // Null is rejected; clearUser is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }

  private void setUser(
      UserId.Builder builderForValue) {
    // Stores the message built from the builder at call time, not the builder itself.
    user_ = builderForValue.build();
  }

  private void mergeUser(UserId value) {
    // Merges field by field into a user that is already set and is not the default instance;
    // otherwise the value replaces the field outright.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }

  private void clearUser() {
    // Back to null, so hasUser returns false and writeTo omits field 1.
    user_ = null;
  }

  @java.lang.Override
  public long getStartTime() {
    return startTime_;
  }

  private void setStartTime(long value) {
    
    startTime_ = value;
  }

  private void clearStartTime() {

    startTime_ = 0L;
  }

  @java.lang.Override
  public long getEndTime() {
    return endTime_;
  }

  private void setEndTime(long value) {
    
    endTime_ = value;
  }

  private void clearEndTime() {

    endTime_ = 0L;
  }

  @java.lang.Override
  public java.util.List<java.lang.Long>
      getApplyUidsList() {
    // Returns the backing list itself; the Builder wraps it read-only before handing it out.
    return applyUids_;
  }

  @java.lang.Override
  public int getApplyUidsCount() {
    return applyUids_.size();
  }

  @java.lang.Override
  public long getApplyUids(int index) {
    // The index must lie in 0..count-1.
    return applyUids_.getLong(index);
  }
  private void ensureApplyUidsIsMutable() {
    // Copy-on-write: a list frozen by MAKE_IMMUTABLE, or the initial empty list, is replaced by a
    // modifiable copy before any set or add.
    if (!applyUids_.isModifiable()) {
      applyUids_ =
          GeneratedMessageLite.mutableCopy(applyUids_);
    }
  }

  private void setApplyUids(
      int index, long value) {
    ensureApplyUidsIsMutable();
    // Replaces an existing element and does not grow the list, so the index must already exist.
    applyUids_.setLong(index, value);
  }

  private void addApplyUids(long value) {
    ensureApplyUidsIsMutable();
    applyUids_.addLong(value);
  }

  private void addAllApplyUids(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureApplyUidsIsMutable();
    // Appends the values in iteration order after the uids already present.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, applyUids_);
  }

  private void clearApplyUids() {
    // Swaps in an empty list instead of emptying the current one in place, which would fail if
    // that list is immutable.
    applyUids_ = emptyLongList();
  }

  @java.lang.Override
  public long getTeamId() {
    return teamId_;
  }

  private void setTeamId(long value) {
    
    teamId_ = value;
  }

  private void clearTeamId() {

    teamId_ = 0L;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    // Computes the size first so that memoizedSerializedSize is cached before any bytes are
    // written.
    getSerializedSize();
    if (user_ != null) {
      // Written as tag 10, then a length prefix, then the UserId bytes.
      output.writeMessage(1, getUser());
    }
    if (startTime_ != 0L) {
      output.writeInt64(2, startTime_);
    }
    if (endTime_ != 0L) {
      output.writeInt64(3, endTime_);
    }
    // Each uid gets its own tag 32 in unpacked form, so an empty list writes nothing.
    for (int i = 0; i < applyUids_.size(); i++) {
      output.writeInt64(4, applyUids_.getLong(i));
    }
    if (teamId_ != 0L) {
      output.writeInt64(5, teamId_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 marks the size as not yet computed; any other value is returned straight from
    // the cache.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    // computeInt64Size counts one tag byte plus the varint: a value of 1 costs 2 bytes, and any
    // negative value costs 11 because negatives take ten varint bytes.
    if (startTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, startTime_);
    }
    if (endTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, endTime_);
    }
    {
      // For uids [1, 300] the varints take 1 + 2 = 3 bytes and the two tags add 2, giving 5 bytes
      // in all.
      int dataSize = 0;
      for (int i = 0; i < applyUids_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(applyUids_.getLong(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getApplyUidsList().size();
    }
    if (teamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, teamId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.ExportUserStockOrderStatisticReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parse helper hands DEFAULT_INSTANCE to the library, which runs the MERGE_FROM_STREAM
    // case on a new mutable instance.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.ExportUserStockOrderStatisticReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.ExportUserStockOrderStatisticReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.ExportUserStockOrderStatisticReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.ExportUserStockOrderStatisticReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.ExportUserStockOrderStatisticReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.ExportUserStockOrderStatisticReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then reads that many bytes as one message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.ExportUserStockOrderStatisticReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.ExportUserStockOrderStatisticReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.ExportUserStockOrderStatisticReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts over the default instance; its first setter call makes a private copy.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.ExportUserStockOrderStatisticReq prototype) {
    // Copies every non-default field of prototype into the new builder, merging into the empty
    // starting state.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ExportUserStockOrderStatisticReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.ExportUserStockOrderStatisticReq, Builder>
      implements
      com.ai.marki.protobuf.ExportUserStockOrderStatisticReqOrBuilder {
    // Construct using com.ai.marki.protobuf.ExportUserStockOrderStatisticReq.newBuilder()
    private Builder() {
      // Wraps the default instance; copyOnWrite replaces it with a private copy before the first
      // change.
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasUser() {
      // The getters read the current instance directly and make no copy.
      return instance.hasUser();
    }
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    public Builder setUser(UserId value) {
      // copyOnWrite has to run before the mutation so that a message already returned by build()
      // is not altered.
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

    @java.lang.Override
    public long getStartTime() {
      return instance.getStartTime();
    }
    public Builder setStartTime(long value) {
      copyOnWrite();
      instance.setStartTime(value);
      return this;
    }
    public Builder clearStartTime() {
      copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    @java.lang.Override
    public long getEndTime() {
      return instance.getEndTime();
    }
    public Builder setEndTime(long value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    @java.lang.Override
    public java.util.List<java.lang.Long>
        getApplyUidsList() {
      // Wrapped read-only so callers cannot change the list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getApplyUidsList());
    }
    @java.lang.Override
    public int getApplyUidsCount() {
      return instance.getApplyUidsCount();
    }
    @java.lang.Override
    public long getApplyUids(int index) {
      return instance.getApplyUids(index);
    }
    public Builder setApplyUids(
        int index, long value) {
      copyOnWrite();
      instance.setApplyUids(index, value);
      return this;
    }
    public Builder addApplyUids(long value) {
      copyOnWrite();
      instance.addApplyUids(value);
      return this;
    }
    public Builder addAllApplyUids(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllApplyUids(values);
      return this;
    }
    public Builder clearApplyUids() {
      copyOnWrite();
      instance.clearApplyUids();
      return this;
    }

    @java.lang.Override
    public long getTeamId() {
      return instance.getTeamId();
    }
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The library calls this single hook to create instances, freeze them, merge them, parse them
    // and get the parser; any other operation throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.ExportUserStockOrderStatisticReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the uid list; the scalar fields need no freezing because only the private
        // mutators can change them.
        applyUids_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.ExportUserStockOrderStatisticReq other = (com.ai.marki.protobuf.ExportUserStockOrderStatisticReq) arg1;
        // Merges other into this message field by field; for the long fields the != 0L flags tell
        // the visitor which side holds a set value.
        user_ = visitor.visitMessage(user_, other.user_);
        startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
            other.startTime_ != 0L, other.startTime_);
        endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
            other.endTime_ != 0L, other.endTime_);
        applyUids_ = visitor.visitLongList(applyUids_, other.applyUids_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        // Presence bits are carried over only when the visitor is merging.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag packs the field number and the wire type together; a tag of 0 means the end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // If user is already set, the newly read UserId is merged into it, so field 1
                // appearing twice in a stream combines both values.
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

                startTime_ = input.readInt64();
                break;
              }
              case 24: {

                endTime_ = input.readInt64();
                break;
              }
              case 32: {
                // Unpacked form: one uid follows each tag 32.
                if (!applyUids_.isModifiable()) {
                  applyUids_ =
                      GeneratedMessageLite.mutableCopy(applyUids_);
                }
                applyUids_.addLong(input.readInt64());
                break;
              }
              case 34: {
                // Packed form under tag 34: a length, then varints until that many bytes are
                // consumed; both tag 32 and tag 34 are accepted here.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // The copy is skipped for an empty packed run, so an immutable list is left
                // untouched.
                if (!applyUids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  applyUids_ =
                      GeneratedMessageLite.mutableCopy(applyUids_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  applyUids_.addLong(input.readInt64());
                }
                // Restores the outer limit so that parsing carries on after the packed run.
                input.popLimit(limit);
                break;
              }
              case 40: {

                teamId_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are rethrown inside a RuntimeException that carries this partly filled
          // message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // fall through
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and is checked again under the class lock, so one parser is created
        // lazily and then shared.
        if (PARSER == null) {    synchronized (com.ai.marki.protobuf.ExportUserStockOrderStatisticReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.ai.marki.protobuf.ExportUserStockOrderStatisticReq DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and then frozen; it backs getDefaultInstance, new builders
    // and every parse helper.
    DEFAULT_INSTANCE = new ExportUserStockOrderStatisticReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.ExportUserStockOrderStatisticReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ExportUserStockOrderStatisticReq> PARSER;

  public static com.google.protobuf.Parser<ExportUserStockOrderStatisticReq> parser() {
    // Goes through the GET_PARSER case, so this returns the lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
