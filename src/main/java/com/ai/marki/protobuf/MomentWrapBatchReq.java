/*
 * Defines a protobuf-lite request message with five fields: an optional UserId sub-message, the
 * int64 teamId, a repeated int64 momIds list, and the booleans mapReturn and needDelMom. Callers
 * change values through the nested Builder, which calls copyOnWrite and then the private setters
 * on its working instance. Bytes come back in through the static parseFrom methods, which reach
 * the MERGE_FROM_STREAM branch of dynamicMethod. Output goes through getSerializedSize and then
 * writeTo. The immutable DEFAULT_INSTANCE is the prototype for parsing and for new builders, and
 * the lazily created PARSER is shared by all threads.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code MomentWrapBatchReq}
 */
public final class MomentWrapBatchReq extends
        GeneratedMessageLite<MomentWrapBatchReq, MomentWrapBatchReq.Builder> implements
        MomentWrapBatchReqOrBuilder {
  /**
   * momIds_ starts as the library's shared empty list, which cannot be changed, so the first add
   * or set must replace it with a mutable copy.
   */
  private MomentWrapBatchReq() {
    momIds_ = emptyLongList();
  }
  private int bitField0_;
  public static final int USERID_FIELD_NUMBER = 1;
  /**
   * A null value means the field is absent, and hasUserId reports exactly that. getUserId hides
   * the null by returning UserId's default instance, so callers never get null.
   */
  private UserId userId_;
  /**
   * <code>.UserId userId = 1;</code>
   */
  public boolean hasUserId() {
    return userId_ != null;
  }
  /**
   * <code>.UserId userId = 1;</code>
   */
  public UserId getUserId() {
    return userId_ == null ? UserId.getDefaultInstance() : userId_;
  }
  /**
   * <code>.UserId userId = 1;</code>
   */
  private void setUserId(UserId value) {
    // The null check keeps an explicit null from clearing the field without notice; clearUserId is
    // the way to remove it.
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
    userId_ = builderForValue.build();
    
  }
  /**
   * <code>.UserId userId = 1;</code>
   */
  private void mergeUserId(UserId value) {
    // When a real value is already present, the incoming message is merged field by field into a
    // copy of it. Singular fields set in value win, and repeated fields are appended. If the field
    // is absent or holds the default instance, value simply replaces it. buildPartial skips the
    // initialization check.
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

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero counts as unset, so a teamId of 0 is neither written nor sized, and it reads back as 0.
   */
  private long teamId_;
  /**
   * <code>int64 teamId = 2;</code>
   */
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

  public static final int MOMIDS_FIELD_NUMBER = 3;
  /**
   * The list can be immutable, either shared empty or frozen by MAKE_IMMUTABLE. Each private
   * mutator first calls ensureMomIdsIsMutable so it never writes into a list that another message
   * may share.
   */
  private Internal.LongList momIds_;
  /**
   * <code>repeated int64 momIds = 3;</code>
   */
  public java.util.List<Long>
      getMomIdsList() {
    return momIds_;
  }
  /**
   * <code>repeated int64 momIds = 3;</code>
   */
  public int getMomIdsCount() {
    return momIds_.size();
  }
  /**
   * <code>repeated int64 momIds = 3;</code>
   */
  public long getMomIds(int index) {
    return momIds_.getLong(index);
  }
  private void ensureMomIdsIsMutable() {
    // The copy is made only when needed, so repeated adds on an already mutable list reuse it.
    if (!momIds_.isModifiable()) {
      momIds_ =
          GeneratedMessageLite.mutableCopy(momIds_);
     }
  }
  /**
   * <code>repeated int64 momIds = 3;</code>
   */
  private void setMomIds(
      int index, long value) {
    ensureMomIdsIsMutable();
    momIds_.setLong(index, value);
  }
  /**
   * <code>repeated int64 momIds = 3;</code>
   */
  private void addMomIds(long value) {
    ensureMomIdsIsMutable();
    momIds_.addLong(value);
  }
  /**
   * <code>repeated int64 momIds = 3;</code>
   */
  private void addAllMomIds(
      Iterable<? extends Long> values) {
    ensureMomIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, momIds_);
  }
  /**
   * <code>repeated int64 momIds = 3;</code>
   */
  private void clearMomIds() {
    // A fresh shared empty list is assigned instead of clearing in place, because the current list
    // may be shared or frozen.
    momIds_ = emptyLongList();
  }

  public static final int MAPRETURN_FIELD_NUMBER = 4;
  private boolean mapReturn_;
  /**
   * <code>bool mapReturn = 4;</code>
   */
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

  public static final int NEEDDELMOM_FIELD_NUMBER = 5;
  private boolean needDelMom_;
  /**
   * <code>bool needDelMom = 5;</code>
   */
  public boolean getNeedDelMom() {
    return needDelMom_;
  }
  /**
   * <code>bool needDelMom = 5;</code>
   */
  private void setNeedDelMom(boolean value) {
    
    needDelMom_ = value;
  }
  /**
   * <code>bool needDelMom = 5;</code>
   */
  private void clearNeedDelMom() {
    
    needDelMom_ = false;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Calling this first fills the memoized sizes, including the nested UserId's size that
    // writeMessage uses as its length prefix.
    getSerializedSize();
    // Fields are written in field-number order, and each field holding its default value (null, 0
    // or false) is left out.
    if (userId_ != null) {
      output.writeMessage(1, getUserId());
    }
    if (teamId_ != 0L) {
      output.writeInt64(2, teamId_);
    }
    // The elements are written unpacked, each as its own tag-3 varint. For momIds [5, 300] that is
    // 24 05 24 AC 02, five bytes in all.
    for (int i = 0; i < momIds_.size(); i++) {
      output.writeInt64(3, momIds_.getLong(i));
    }
    if (mapReturn_) {
      output.writeBool(4, mapReturn_);
    }
    if (needDelMom_) {
      output.writeBool(5, needDelMom_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until first computed; after that the cached total is returned.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (userId_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUserId());
    }
    if (teamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamId_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < momIds_.size(); i++) {
        // The cost of each value depends on its size as a varint: 5 costs 1 byte and 300 costs 2.
        // A negative int64 always costs 10 bytes.
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(momIds_.getLong(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getMomIdsList().size();
    }
    if (mapReturn_) {
      size += CodedOutputStream
        .computeBoolSize(4, mapReturn_);
    }
    if (needDelMom_) {
      size += CodedOutputStream
        .computeBoolSize(5, needDelMom_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands the input to the library with DEFAULT_INSTANCE as the
   * prototype. Malformed input raises InvalidProtocolBufferException.
   */
  public static MomentWrapBatchReq parseFrom(ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MomentWrapBatchReq parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomentWrapBatchReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MomentWrapBatchReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomentWrapBatchReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MomentWrapBatchReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * First reads a varint length prefix, then parses exactly that many bytes. This lets several
   * messages share one stream. It returns null if the stream is already at its end.
   */
  public static MomentWrapBatchReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MomentWrapBatchReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MomentWrapBatchReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MomentWrapBatchReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from an empty copy of the default instance. The overload below then
    // merges prototype into it using the same rules as mergeUserId.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MomentWrapBatchReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code MomentWrapBatchReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MomentWrapBatchReq, Builder> implements
      MomentWrapBatchReqOrBuilder {
    // Construct using com.ai.marki.protobuf.MomentWrapBatchReq.newBuilder()
    private Builder() {
      // instance begins as DEFAULT_INSTANCE. Each mutator below calls copyOnWrite before touching
      // it, so neither the shared default nor a message already built from this builder is ever
      // changed.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId userId = 1;</code>
     */
    public boolean hasUserId() {
      return instance.hasUserId();
    }
    /**
     * <code>.UserId userId = 1;</code>
     */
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
     * <code>int64 teamId = 2;</code>
     */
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
     * <code>repeated int64 momIds = 3;</code>
     */
    public java.util.List<Long>
        getMomIdsList() {
      // The returned view cannot be modified, so callers cannot get round copyOnWrite by editing
      // the list directly.
      return java.util.Collections.unmodifiableList(
          instance.getMomIdsList());
    }
    /**
     * <code>repeated int64 momIds = 3;</code>
     */
    public int getMomIdsCount() {
      return instance.getMomIdsCount();
    }/**
     * <code>repeated int64 momIds = 3;</code>
     */
    public long getMomIds(int index) {
      return instance.getMomIds(index);
    }
    /**
     * <code>repeated int64 momIds = 3;</code>
     */
    public Builder setMomIds(
        int index, long value) {
      copyOnWrite();
      instance.setMomIds(index, value);
      return this;
    }
    /**
     * <code>repeated int64 momIds = 3;</code>
     */
    public Builder addMomIds(long value) {
      copyOnWrite();
      instance.addMomIds(value);
      return this;
    }
    /**
     * <code>repeated int64 momIds = 3;</code>
     */
    public Builder addAllMomIds(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllMomIds(values);
      return this;
    }
    /**
     * <code>repeated int64 momIds = 3;</code>
     */
    public Builder clearMomIds() {
      copyOnWrite();
      instance.clearMomIds();
      return this;
    }

    /**
     * <code>bool mapReturn = 4;</code>
     */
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

    /**
     * <code>bool needDelMom = 5;</code>
     */
    public boolean getNeedDelMom() {
      return instance.getNeedDelMom();
    }
    /**
     * <code>bool needDelMom = 5;</code>
     */
    public Builder setNeedDelMom(boolean value) {
      copyOnWrite();
      instance.setNeedDelMom(value);
      return this;
    }
    /**
     * <code>bool needDelMom = 5;</code>
     */
    public Builder clearNeedDelMom() {  copyOnWrite();
      instance.clearNeedDelMom();
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime sends its generic operations here, one case per operation.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MomentWrapBatchReq();
      }
      case IS_INITIALIZED: {
        // Any non-null result signals that the message is initialized; with no required fields,
        // that is always true.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so later writes have to copy it. The other fields hold primitives or an
        // immutable message.
        momIds_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        MomentWrapBatchReq other = (MomentWrapBatchReq) arg1;
        // The same visitor pass serves both merging and equality. For the two booleans, the value
        // also serves as its own presence flag, so false counts as unset. When merging, a true on
        // either side gives true; for example, this.mapReturn_ true and other.mapReturn_ false
        // stays true.
        userId_ = visitor.visitMessage(userId_, other.userId_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        momIds_ = visitor.visitLongList(momIds_, other.momIds_);
        mapReturn_ = visitor.visitBoolean(mapReturn_, mapReturn_,
            other.mapReturn_, other.mapReturn_);
        needDelMom_ = visitor.visitBoolean(needDelMom_, needDelMom_,
            other.needDelMom_, other.needDelMom_);
        // Presence bits are combined only when merging, not when comparing.
        if (visitor == GeneratedMessageLite.MergeFromVisitor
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
            // A tag is (field number << 3) | wire type. A tag of 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped. skipField returns false on an end-group tag, which
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1, length-delimited. If userId_ is already set, the new occurrence
              // is merged into it instead of replacing it.
              case 10: {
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

                // Tag 16 is field 2 as a varint. A later occurrence overwrites an earlier one.
                teamId_ = input.readInt64();
                break;
              }
              case 24: {
                // Tag 24 carries one unpacked momIds element, the form writeTo produces.
                if (!momIds_.isModifiable()) {
                  momIds_ =
                      GeneratedMessageLite.mutableCopy(momIds_);
                }
                momIds_.addLong(input.readInt64());
                break;
              }
              case 26: {
                // Tag 26 carries a packed run of elements. The limit confines the reads to the
                // given length, so 26 03 01 AC 02 appends 1 and 300 and then stops.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // An empty packed run leaves a shared list as it is and skips the copy.
                if (!momIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  momIds_ =
                      GeneratedMessageLite.mutableCopy(momIds_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  momIds_.addLong(input.readInt64());
                }
                // Restoring the outer limit lets the parse continue after the packed bytes.
                input.popLimit(limit);
                break;
              }
              case 32: {

                mapReturn_ = input.readBool();
                break;
              }
              case 40: {

                needDelMom_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod cannot declare checked exceptions, so parse failures are wrapped in
          // RuntimeException. The partly filled message is attached to the wrapped exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // This is the only case that breaks rather than returns, so it ends at the final return
        // below.
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The PARSER field is volatile and locked double-checked, so concurrent first calls still
        // create only one parser.
        com.google.protobuf.Parser<MomentWrapBatchReq> parser = PARSER;
        if (parser == null) {
          synchronized (MomentWrapBatchReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MomentWrapBatchReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any other operation is rejected.
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  /**
   * The single shared empty message. It is frozen in the static block before it can be used as a
   * prototype.
   */
  private static final MomentWrapBatchReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MomentWrapBatchReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MomentWrapBatchReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MomentWrapBatchReq> PARSER;

  public static com.google.protobuf.Parser<MomentWrapBatchReq> parser() {
    // Ends in the GET_PARSER branch above, so the same parser is returned each time.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
