/*
 * Holds a work-order summary message with a 64-bit team id, an optional nested TeamInfo and five
 * 32-bit counters, and converts it to and from the protobuf binary wire format through the lite
 * runtime. Outside this class, fields change only through Builder, which copies its working
 * instance before each private setter runs. The static parseFrom overloads hand bytes to the
 * runtime, which calls dynamicMethod with MERGE_FROM_STREAM to fill a fresh instance. writeTo and
 * getSerializedSize walk the same fields in field-number order. One immutable DEFAULT_INSTANCE is
 * the prototype for builders, parsers and reads of an absent TeamInfo.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Zero in a scalar field and null in teamInfo_ both mean unset, and unset fields are left off the
 * wire, so a message with every field unset serializes to zero bytes.
 */
public final class WorkOrderExtraInfo extends
    com.google.protobuf.GeneratedMessageLite<
        WorkOrderExtraInfo, WorkOrderExtraInfo.Builder> implements
    WorkOrderExtraInfoOrBuilder {
  /**
   * Only dynamicMethod's NEW_MUTABLE_INSTANCE case and the DEFAULT_INSTANCE initializer create
   * instances, so callers must use newBuilder, getDefaultInstance or a parse method.
   */
  private WorkOrderExtraInfo() {
  }
  public static final int TEAMID_FIELD_NUMBER = 1;
  /**
   * Zero means unset here, so a team id of 0 is never written and reads back as 0 after a round
   * trip.
   */
  private long teamID_;
  /**
   * <code>int64 teamID = 1;</code>
   * @return The teamID.
   */
  @java.lang.Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>int64 teamID = 1;</code>
   * @param value The teamID to set.
   */
  private void setTeamID(long value) {

    teamID_ = value;
  }
  /**
   * <code>int64 teamID = 1;</code>
   */
  private void clearTeamID() {

    teamID_ = 0L;
  }

  public static final int TEAMINFO_FIELD_NUMBER = 2;
  /**
   * Null means absent. hasTeamInfo tests this reference, so it can tell an absent value from one
   * set to an empty TeamInfo.
   */
  private TeamInfo teamInfo_;
  /**
   * <code>TeamInfo teamInfo = 2;</code>
   */
  @java.lang.Override
  public boolean hasTeamInfo() {
    return teamInfo_ != null;
  }
  /**
   * <code>TeamInfo teamInfo = 2;</code>
   * @return The teamInfo.
   */
  @java.lang.Override
  public TeamInfo getTeamInfo() {
    // Never returns null: an absent value reads as the shared TeamInfo default instance, so
    // callers that need to know whether it was set must ask hasTeamInfo.
    return teamInfo_ == null ? TeamInfo.getDefaultInstance() : teamInfo_;
  }
  /**
   * <code>TeamInfo teamInfo = 2;</code>
   */
  private void setTeamInfo(TeamInfo value) {
    // Null is rejected with a NullPointerException, so clearTeamInfo is the only way to make the
    // field absent again.
    Objects.requireNonNull(value);
  teamInfo_ = value;
    }
  /**
   * <code>TeamInfo teamInfo = 2;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void setTeamInfo(
      TeamInfo.Builder builderForValue) {
    // The builder is built once, here, and the message it returns is stored; a null
    // builderForValue fails on the build call.
    teamInfo_ = builderForValue.build();
  }
  /**
   * <code>TeamInfo teamInfo = 2;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTeamInfo(TeamInfo value) {
  // When a real value is already held, value's set fields are laid over it through a TeamInfo
  // builder, and buildPartial skips the initialization check. When the field is absent or holds
  // the default instance, value simply replaces it.
  if (teamInfo_ != null &&
        teamInfo_ != TeamInfo.getDefaultInstance()) {
      teamInfo_ =
        TeamInfo.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
    } else {
      teamInfo_ = value;
    }
  }
  /**
   * <code>TeamInfo teamInfo = 2;</code>
   */
  private void clearTeamInfo() {  teamInfo_ = null;
  }

  public static final int NOTSTARTNUM_FIELD_NUMBER = 3;
  /**
   * As int32, a negative count is allowed and is encoded as a ten-byte varint, while small
   * non-negative counts take one byte.
   */
  private int notStartNum_;
  /**
   * <code>int32 notStartNum = 3;</code>
   * @return The notStartNum.
   */
  @java.lang.Override
  public int getNotStartNum() {
    return notStartNum_;
  }
  /**
   * <code>int32 notStartNum = 3;</code>
   * @param value The notStartNum to set.
   */
  private void setNotStartNum(int value) {

    notStartNum_ = value;
  }
  /**
   * <code>int32 notStartNum = 3;</code>
   */
  private void clearNotStartNum() {

    notStartNum_ = 0;
  }

  public static final int INPROCESSNUM_FIELD_NUMBER = 4;
  private int inProcessNum_;
  /**
   * <code>int32 inProcessNum = 4;</code>
   * @return The inProcessNum.
   */
  @java.lang.Override
  public int getInProcessNum() {
    return inProcessNum_;
  }
  /**
   * <code>int32 inProcessNum = 4;</code>
   * @param value The inProcessNum to set.
   */
  private void setInProcessNum(int value) {

    inProcessNum_ = value;
  }
  /**
   * <code>int32 inProcessNum = 4;</code>
   */
  private void clearInProcessNum() {

    inProcessNum_ = 0;
  }

  public static final int NOTACCEPTNUM_FIELD_NUMBER = 5;
  private int notAcceptNum_;
  /**
   * <code>int32 notAcceptNum = 5;</code>
   * @return The notAcceptNum.
   */
  @java.lang.Override
  public int getNotAcceptNum() {
    return notAcceptNum_;
  }
  /**
   * <code>int32 notAcceptNum = 5;</code>
   * @param value The notAcceptNum to set.
   */
  private void setNotAcceptNum(int value) {

    notAcceptNum_ = value;
  }
  /**
   * <code>int32 notAcceptNum = 5;</code>
   */
  private void clearNotAcceptNum() {

    notAcceptNum_ = 0;
  }

  public static final int FINISHEDNUM_FIELD_NUMBER = 6;
  private int finishedNum_;
  /**
   * <code>int32 finishedNum = 6;</code>
   * @return The finishedNum.
   */
  @java.lang.Override
  public int getFinishedNum() {
    return finishedNum_;
  }
  /**
   * <code>int32 finishedNum = 6;</code>
   * @param value The finishedNum to set.
   */
  private void setFinishedNum(int value) {

    finishedNum_ = value;
  }
  /**
   * <code>int32 finishedNum = 6;</code>
   */
  private void clearFinishedNum() {

    finishedNum_ = 0;
  }

  public static final int TOTALNUM_FIELD_NUMBER = 7;
  private int totalNum_;
  /**
   * <code>int32 totalNum = 7;</code>
   * @return The totalNum.
   */
  @java.lang.Override
  public int getTotalNum() {
    return totalNum_;
  }
  /**
   * <code>int32 totalNum = 7;</code>
   * @param value The totalNum to set.
   */
  private void setTotalNum(int value) {

    totalNum_ = value;
  }
  /**
   * <code>int32 totalNum = 7;</code>
   */
  private void clearTotalNum() {

    totalNum_ = 0;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields go out in ascending field-number order, and any field at its default is skipped.
    // Example: teamID 5 and totalNum 3 with all else unset produce four bytes: tag 8, value 5, tag
    // 56, value 3.
    if (teamID_ != 0L) {
      output.writeInt64(1, teamID_);
    }
    if (teamInfo_ != null) {
      // The nested message is written as tag 18, a varint length taken from TeamInfo's own
      // serialized size, then its bytes.
      output.writeMessage(2, getTeamInfo());
    }
    if (notStartNum_ != 0) {
      output.writeInt32(3, notStartNum_);
    }
    if (inProcessNum_ != 0) {
      output.writeInt32(4, inProcessNum_);
    }
    if (notAcceptNum_ != 0) {
      output.writeInt32(5, notAcceptNum_);
    }
    if (finishedNum_ != 0) {
      output.writeInt32(6, finishedNum_);
    }
    if (totalNum_ != 0) {
      output.writeInt32(7, totalNum_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; after the first call the stored sum is returned without
    // walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (teamID_ != 0L) {
      // Size counts the tag plus the varint value; for example, teamID 300 costs one tag byte and
      // two value bytes, 3 in all.
      size += CodedOutputStream.computeInt64Size(1, teamID_);
    }
    if (teamInfo_ != null) {
      // This size includes the tag, the length prefix and the nested body, so it matches exactly
      // what writeTo emits for field 2.
      size += CodedOutputStream.computeMessageSize(2, getTeamInfo());
    }
    if (notStartNum_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, notStartNum_);
    }
    if (inProcessNum_ != 0) {
      size += CodedOutputStream.computeInt32Size(4, inProcessNum_);
    }
    if (notAcceptNum_ != 0) {
      size += CodedOutputStream.computeInt32Size(5, notAcceptNum_);
    }
    if (finishedNum_ != 0) {
      size += CodedOutputStream.computeInt32Size(6, finishedNum_);
    }
    if (totalNum_ != 0) {
      size += CodedOutputStream.computeInt32Size(7, totalNum_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static WorkOrderExtraInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the runtime, which ends
    // in dynamicMethod's MERGE_FROM_STREAM case; malformed input surfaces as
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderExtraInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderExtraInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderExtraInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderExtraInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderExtraInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderExtraInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The delimited form first reads a varint byte count, then parses exactly that many bytes, so
    // several messages can follow each other on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderExtraInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderExtraInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderExtraInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast is needed because toBuilder is declared with the runtime's general builder type;
    // the runtime gets the builder from dynamicMethod's NEW_BUILDER case.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkOrderExtraInfo prototype) {
    // Only fields set in prototype are copied onto the fresh builder; prototype itself is left
    // unchanged.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code WorkOrderExtraInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        WorkOrderExtraInfo, Builder> implements
      WorkOrderExtraInfoOrBuilder {
    /**
     * The builder starts out pointing at the shared default; copyOnWrite before each change gives
     * it its own instance, so DEFAULT_INSTANCE is not altered.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 teamID = 1;</code>
     * @return The teamID.
     */
    @java.lang.Override
    public long getTeamID() {
      // Builder getters read the builder's working instance directly, so they reflect every setter
      // call made so far.
      return instance.getTeamID();
    }
    /**
     * <code>int64 teamID = 1;</code>
     * @param value The teamID to set.
     * @return This builder for chaining.
     */
    public Builder setTeamID(long value) {
      // copyOnWrite has to run before the private setter; without it the write could land in
      // DEFAULT_INSTANCE or in a message already handed out by build.
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>int64 teamID = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <code>TeamInfo teamInfo = 2;</code>
     */
    @java.lang.Override
    public boolean hasTeamInfo() {
      return instance.hasTeamInfo();
    }
    /**
     * <code>TeamInfo teamInfo = 2;</code>
     * @return The teamInfo.
     */
    @java.lang.Override
    public TeamInfo getTeamInfo() {
      return instance.getTeamInfo();
    }
    /**
     * <code>TeamInfo teamInfo = 2;</code>
     */
    public Builder setTeamInfo(TeamInfo value) {
      copyOnWrite();
      instance.setTeamInfo(value);
      return this;
      }
    /**
     * <code>TeamInfo teamInfo = 2;</code>
     */
    public Builder setTeamInfo(
        TeamInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTeamInfo(builderForValue);
      return this;
    }
    /**
     * <code>TeamInfo teamInfo = 2;</code>
     */
    public Builder mergeTeamInfo(TeamInfo value) {
      // Follows the same merge-or-replace rule as the message's private mergeTeamInfo, applied to
      // the builder's own copy.
      copyOnWrite();
      instance.mergeTeamInfo(value);
      return this;
    }
    /**
     * <code>TeamInfo teamInfo = 2;</code>
     */
    public Builder clearTeamInfo() {      copyOnWrite();
      // Afterwards hasTeamInfo returns false and getTeamInfo yields TeamInfo's default instance.
      instance.clearTeamInfo();
      return this;
    }

    /**
     * <code>int32 notStartNum = 3;</code>
     * @return The notStartNum.
     */
    @java.lang.Override
    public int getNotStartNum() {
      return instance.getNotStartNum();
    }
    /**
     * <code>int32 notStartNum = 3;</code>
     * @param value The notStartNum to set.
     * @return This builder for chaining.
     */
    public Builder setNotStartNum(int value) {
      copyOnWrite();
      instance.setNotStartNum(value);
      return this;
    }
    /**
     * <code>int32 notStartNum = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearNotStartNum() {
      copyOnWrite();
      instance.clearNotStartNum();
      return this;
    }

    /**
     * <code>int32 inProcessNum = 4;</code>
     * @return The inProcessNum.
     */
    @java.lang.Override
    public int getInProcessNum() {
      return instance.getInProcessNum();
    }
    /**
     * <code>int32 inProcessNum = 4;</code>
     * @param value The inProcessNum to set.
     * @return This builder for chaining.
     */
    public Builder setInProcessNum(int value) {
      copyOnWrite();
      instance.setInProcessNum(value);
      return this;
    }
    /**
     * <code>int32 inProcessNum = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearInProcessNum() {
      copyOnWrite();
      instance.clearInProcessNum();
      return this;
    }

    /**
     * <code>int32 notAcceptNum = 5;</code>
     * @return The notAcceptNum.
     */
    @java.lang.Override
    public int getNotAcceptNum() {
      return instance.getNotAcceptNum();
    }
    /**
     * <code>int32 notAcceptNum = 5;</code>
     * @param value The notAcceptNum to set.
     * @return This builder for chaining.
     */
    public Builder setNotAcceptNum(int value) {
      copyOnWrite();
      instance.setNotAcceptNum(value);
      return this;
    }
    /**
     * <code>int32 notAcceptNum = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearNotAcceptNum() {
      copyOnWrite();
      instance.clearNotAcceptNum();
      return this;
    }

    /**
     * <code>int32 finishedNum = 6;</code>
     * @return The finishedNum.
     */
    @java.lang.Override
    public int getFinishedNum() {
      return instance.getFinishedNum();
    }
    /**
     * <code>int32 finishedNum = 6;</code>
     * @param value The finishedNum to set.
     * @return This builder for chaining.
     */
    public Builder setFinishedNum(int value) {
      copyOnWrite();
      instance.setFinishedNum(value);
      return this;
    }
    /**
     * <code>int32 finishedNum = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearFinishedNum() {
      copyOnWrite();
      instance.clearFinishedNum();
      return this;
    }

    /**
     * <code>int32 totalNum = 7;</code>
     * @return The totalNum.
     */
    @java.lang.Override
    public int getTotalNum() {
      return instance.getTotalNum();
    }
    /**
     * <code>int32 totalNum = 7;</code>
     * @param value The totalNum to set.
     * @return This builder for chaining.
     */
    public Builder setTotalNum(int value) {
      copyOnWrite();
      instance.setTotalNum(value);
      return this;
    }
    /**
     * <code>int32 totalNum = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearTotalNum() {
      copyOnWrite();
      instance.clearTotalNum();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The runtime drives creation, merging, parsing and parser lookup through this one switch; any
    // request without a case here reaches the throw at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WorkOrderExtraInfo();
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
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        WorkOrderExtraInfo other = (WorkOrderExtraInfo) arg1;
        // Each scalar passes a presence flag for both sides beside its value, so the visitor can
        // tell a zero that means unset from a set value.
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        // visitMessage receives both references as they stand, so null on either side stands for
        // an absent TeamInfo.
        teamInfo_ = visitor.visitMessage(teamInfo_, other.teamInfo_);
        notStartNum_ = visitor.visitInt(notStartNum_ != 0, notStartNum_,
            other.notStartNum_ != 0, other.notStartNum_);
        inProcessNum_ = visitor.visitInt(inProcessNum_ != 0, inProcessNum_,
            other.inProcessNum_ != 0, other.inProcessNum_);
        notAcceptNum_ = visitor.visitInt(notAcceptNum_ != 0, notAcceptNum_,
            other.notAcceptNum_ != 0, other.notAcceptNum_);
        finishedNum_ = visitor.visitInt(finishedNum_ != 0, finishedNum_,
            other.finishedNum_ != 0, other.finishedNum_);
        totalNum_ = visitor.visitInt(totalNum_ != 0, totalNum_,
            other.totalNum_ != 0, other.totalNum_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Each tag is the field number shifted left three bits plus the wire type: 8 is field 1 as
        // a varint, 18 is field 2 length-delimited, and 24 to 56 are fields 3 to 7 as varints.
        // readTag returns 0 at end of input, which ends the loop.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                // If field 1 appears more than once, each read overwrites the last, so the final
                // value on the wire wins; fields 3 to 7 behave the same.
                teamID_ = input.readInt64();
                break;
              }
              case 18: {
                // Unlike the scalar fields, field 2 keeps what was read before. Example: a first
                // occurrence setting one TeamInfo field and a second setting another leave both
                // set.
                TeamInfo.Builder subBuilder = null;
                if (teamInfo_ != null) {
                  subBuilder = teamInfo_.toBuilder();
                }
                teamInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                // An already present teamInfo is merged with the one just read.
                if (subBuilder != null) {
                  subBuilder.mergeFrom(teamInfo_);
                  teamInfo_ = subBuilder.buildPartial();
                }
                break;
              }
              case 24: {
                notStartNum_ = input.readInt32();
                break;
              }
              case 32: {
                inProcessNum_ = input.readInt32();
                break;
              }
              case 40: {
                notAcceptNum_ = input.readInt32();
                break;
              }
              case 48: {
                finishedNum_ = input.readInt32();
                break;
              }
              case 56: {
                totalNum_ = input.readInt32();
                break;
              }
              default: {
                // Unknown field numbers are skipped without being stored, so re-serializing this
                // message drops them; skipField returning false, as for an end-group tag, stops
                // the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached as the unfinished message before the exception
            // is wrapped, so the fields read before the error stay reachable from the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are turned into InvalidProtocolBufferException with the same
            // text, so both kinds of failure carry the same exception type and the partial
            // message.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a stream merge, control falls through to here; the parsed data lives in this
        // instance, and the returned default is not the result.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: the unlocked read serves most calls, and the second read
        // under the class lock stops two threads from each building a parser.
        com.google.protobuf.Parser<WorkOrderExtraInfo> parser = PARSER;
        if (parser == null) {
          synchronized (WorkOrderExtraInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WorkOrderExtraInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached for every MethodToInvoke value without a case above.
    throw new UnsupportedOperationException();
  }


  /**
   * Built with every field unset and frozen in the static block, so it serializes to zero bytes
   * and is shared by builders, parsers and getTeamInfo-style fallbacks.
   */
  private static final WorkOrderExtraInfo DEFAULT_INSTANCE = new WorkOrderExtraInfo();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WorkOrderExtraInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes a parser published by GET_PARSER fully visible to other threads that read it
   * without taking the lock.
   */
  private static volatile com.google.protobuf.Parser<WorkOrderExtraInfo> PARSER;

  public static com.google.protobuf.Parser<WorkOrderExtraInfo> parser() {
    // getParserForType reaches dynamicMethod's GET_PARSER case, so every caller shares the one
    // lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
