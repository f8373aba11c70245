/*
 * Holds a batch request message with an optional UserId, a day number, a list of 64-bit team ids
 * and two boolean flags, and converts it to and from the protobuf wire format. Callers cannot
 * change an instance directly: every setter is private and reached only through the nested
 * Builder, which calls copyOnWrite before delegating so a message from an earlier build keeps its
 * values. Serialization runs through getSerializedSize, whose result is cached, and then writeTo.
 * Parsing runs through the static parseFrom overloads, which drive the stream-merge case of
 * dynamicMethod. A single frozen DEFAULT_INSTANCE is the template for builders, parsers and empty
 * values.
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
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Field presence follows default-value rules: day, the two flags and the team list count as absent
 * when they are 0, false or empty, and only userId tracks presence, through null.
 */
@SuppressWarnings("all")
public final class TeamStaticInfoBatchReq extends
    GeneratedMessageLite<TeamStaticInfoBatchReq, TeamStaticInfoBatchReq.Builder> implements
    TeamStaticInfoBatchReqOrBuilder {

  /**
   * Starts with the shared empty long list rather than allocating one; the first add or set
   * replaces it with a modifiable copy through ensureTeamIdIsMutable.
   */
  private TeamStaticInfoBatchReq() {
    teamId_ = emptyLongList();
  }

  private int bitField0_;

  public static final int USERID_FIELD_NUMBER = 1;
  /**
   * Null means the field was never set; getUserId then returns the UserId default instance instead
   * of null, so hasUserId is the only way to tell unset from set-to-default.
   */
  private UserId userId_;

  /**
   * <pre>
   * 查询用户（队员）
   * </pre>
   */
  public boolean hasUserId() {
    return userId_ != null;
  }

  /**
   * <pre>
   * 查询用户（队员）
   * </pre>
   */
  public UserId getUserId() {
    return userId_ == null ? UserId.getDefaultInstance() : userId_;
  }

  /**
   * Null is rejected here; removing the value must go through clearUserId.
   */
  private void setUserId(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    userId_ = value;

  }

  /**
   * <pre>
   * 查询用户（队员）
   * </pre>
   */
  private void setUserId(UserId.Builder builderForValue) {
    // Builds the builder at once, so later changes to builderForValue do not reach this message.
    userId_ = builderForValue.build();

  }

  /**
   * <pre>
   * 查询用户（队员）
   * </pre>
   */
  private void mergeUserId(UserId value) {
    // When the current value is null or the shared default, the incoming value simply replaces it;
    // otherwise the two are combined through a builder merge, so fields set in value override the
    // current ones and fields set only in the current value are kept.
    if (userId_ != null &&
        userId_ != UserId.getDefaultInstance()) {
      userId_ =
          UserId.newBuilder(userId_).mergeFrom(value).buildPartial();
    } else {
      userId_ = value;
    }

  }

  /**
   * <pre>
   * 查询用户（队员）
   * </pre>
   */
  private void clearUserId() {
    userId_ = null;

  }

  public static final int DAY_FIELD_NUMBER = 2;
  /**
   * Zero is the default and is neither written nor counted in the size, so after a round trip a
   * day of 0 cannot be told apart from an unset day.
   */
  private int day_;

  /**
   * <pre>
   * 查询第几天的数据
   * </pre>
   */
  public int getDay() {
    return day_;
  }

  /**
   * <pre>
   * 查询第几天的数据
   * </pre>
   */
  private void setDay(int value) {

    day_ = value;
  }

  /**
   * <pre>
   * 查询第几天的数据
   * </pre>
   */
  private void clearDay() {

    day_ = 0;
  }

  public static final int TEAMID_FIELD_NUMBER = 3;
  /**
   * Holds either the shared frozen empty list, a list frozen by MAKE_IMMUTABLE, or a private
   * modifiable copy; every writer goes through ensureTeamIdIsMutable or the matching checks in the
   * stream parser.
   */
  private Internal.LongList teamId_;

  /**
   * <pre>
   * 查询的队伍
   * </pre>
   */
  public List<Long>
      getTeamIdList() {
    // Returns the backing list itself; the Builder wraps it in an unmodifiable view before handing
    // it out.
    return teamId_;
  }

  /**
   * <pre>
   * 查询的队伍
   * </pre>
   */
  public int getTeamIdCount() {
    return teamId_.size();
  }
  /**
   * <pre>
   * 查询的队伍
   * </pre>
   */
  public long getTeamId(int index) {
    return teamId_.getLong(index);
  }
  private void ensureTeamIdIsMutable() {
    // Copies only while the current list is frozen, so adds after the first reuse the same
    // modifiable list.
    if (!teamId_.isModifiable()) {
      teamId_ =
          mutableCopy(teamId_);
     }
  }

  /**
   * <pre>
   * 查询的队伍
   * </pre>
   */
  private void setTeamId(
      int index, long value) {
    ensureTeamIdIsMutable();
    // Replaces an existing element, so index must be below getTeamIdCount.
    teamId_.setLong(index, value);
  }

  /**
   * <pre>
   * 查询的队伍
   * </pre>
   */
  private void addTeamId(long value) {
    ensureTeamIdIsMutable();
    teamId_.addLong(value);
  }

  /**
   * <pre>
   * 查询的队伍
   * </pre>
   */
  private void addAllTeamId(
      Iterable<? extends Long> values) {
    ensureTeamIdIsMutable();
    // Appends the values in iteration order; duplicates are kept, since the field is a plain list.
    AbstractMessageLite.addAll(
        values, teamId_);
  }

  /**
   * <pre>
   * 查询的队伍
   * </pre>
   */
  private void clearTeamId() {
    // Swaps in the shared empty list instead of clearing in place, so no copy is needed even when
    // the current list is frozen.
    teamId_ = emptyLongList();
  }

  public static final int MAPRETURN_FIELD_NUMBER = 4;
  /**
   * False is the default and is left out of the output, so an explicit false is not sent.
   */
  private boolean mapReturn_;

  /**
   * <pre>
   * 是否返回有地理位置信息的，默认不返回
   * </pre>
   */
  public boolean getMapReturn() {
    return mapReturn_;
  }

  /**
   * <pre>
   * 是否返回有地理位置信息的，默认不返回
   * </pre>
   */
  private void setMapReturn(boolean value) {

    mapReturn_ = value;
  }

  /**
   * <pre>
   * 是否返回有地理位置信息的，默认不返回
   * </pre>
   */
  private void clearMapReturn() {

    mapReturn_ = false;
  }

  public static final int GETDURATION_FIELD_NUMBER = 5;
  /**
   * Follows the same default-skipping rule as mapReturn_.
   */
  private boolean getDuration_;

  /**
   * <pre>
   * 是否返回时长
   * </pre>
   */
  public boolean getGetDuration() {
    return getDuration_;
  }

  /**
   * <pre>
   * 是否返回时长
   * </pre>
   */
  private void setGetDuration(boolean value) {

    getDuration_ = value;
  }

  /**
   * <pre>
   * 是否返回时长
   * </pre>
   */
  private void clearGetDuration() {

    getDuration_ = false;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches the size of this message, and of userId through computeMessageSize,
    // before any bytes are written.
    getSerializedSize();
    if (userId_ != null) {
      output.writeMessage(1, getUserId());
    }
    // Fields holding their default are skipped with the same checks as in getSerializedSize; the
    // two methods must stay in step or the cached size will not match the bytes written.
    if (day_ != 0) {
      output.writeInt32(2, day_);
    }
    // Team ids are written unpacked, one tag-24 varint per element in list order, even though the
    // parser also accepts the packed form.
    for (int i = 0; i < teamId_.size(); i++) {
      output.writeInt64(3, teamId_.getLong(i));
    }
    if (mapReturn_ != false) {
      output.writeBool(4, mapReturn_);
    }
    if (getDuration_ != false) {
      output.writeBool(5, getDuration_);
    }
  }

  public int getSerializedSize() {
    // A cached value other than -1 is reused; this holds because Builder methods copy before
    // changing anything, so a built message's fields do not change afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (userId_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUserId());
    }
    // Example: day 5 adds 2 bytes, one tag byte and one varint byte.
    if (day_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, day_);
    }
    {
      // Example: teamId [1, 300] gives a dataSize of 1 + 2 = 3 varint bytes plus 2 tag bytes, 5 in
      // all; a negative id such as -1 takes 10 bytes as a 64-bit varint.
      int dataSize = 0;
      for (int i = 0; i < teamId_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(teamId_.getLong(i));
      }
      size += dataSize;
      // one tag byte per repeated element
      size += 1 * getTeamIdList().size();
    }
    if (mapReturn_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, mapReturn_);
    }
    if (getDuration_ != false) {
      size += CodedOutputStream
        .computeBoolSize(5, getDuration_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload uses DEFAULT_INSTANCE as the type template and throws
   * InvalidProtocolBufferException on malformed input; unknown fields are skipped, not kept.
   */
  public static TeamStaticInfoBatchReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TeamStaticInfoBatchReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamStaticInfoBatchReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TeamStaticInfoBatchReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamStaticInfoBatchReq parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamStaticInfoBatchReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes, so several messages can
   * follow one another on one stream.
   */
  public static TeamStaticInfoBatchReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamStaticInfoBatchReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamStaticInfoBatchReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamStaticInfoBatchReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamStaticInfoBatchReq prototype) {
    // Starts from the prototype's field values, merged onto an empty message under the same rules
    // as a merge visit.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 查询每个team下所有队员静态信息 req
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TeamStaticInfoBatchReq, Builder> implements
      TeamStaticInfoBatchReqOrBuilder {
    // Construct using com.ai.marki.protobuf.TeamStaticInfoBatchReq.newBuilder()
    private Builder() {
      // Seeds the builder from the default instance; every mutator below calls copyOnWrite first,
      // so a message returned by an earlier build is never changed by later calls.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 查询用户（队员）
     * </pre>
     */
    public boolean hasUserId() {
      return instance.hasUserId();
    }
    /**
     * <pre>
     * 查询用户（队员）
     * </pre>
     */
    public UserId getUserId() {
      // Reads straight from the current instance without copying it.
      return instance.getUserId();
    }
    /**
     * <pre>
     * 查询用户（队员）
     * </pre>
     */
    public Builder setUserId(UserId value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
      }
    /**
     * <pre>
     * 查询用户（队员）
     * </pre>
     */
    public Builder setUserId(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUserId(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 查询用户（队员）
     * </pre>
     */
    public Builder mergeUserId(UserId value) {
      copyOnWrite();
      instance.mergeUserId(value);
      return this;
    }
    /**
     * <pre>
     * 查询用户（队员）
     * </pre>
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }

    /**
     * <pre>
     * 查询第几天的数据
     * </pre>
     */
    public int getDay() {
      return instance.getDay();
    }
    /**
     * <pre>
     * 查询第几天的数据
     * </pre>
     */
    public Builder setDay(int value) {
      copyOnWrite();
      instance.setDay(value);
      return this;
    }
    /**
     * <pre>
     * 查询第几天的数据
     * </pre>
     */
    public Builder clearDay() {
      copyOnWrite();
      instance.clearDay();
      return this;
    }

    /**
     * <pre>
     * 查询的队伍
     * </pre>
     */
    public List<Long>
        getTeamIdList() {
      // Wraps the list so callers cannot change it without going through copyOnWrite.
      return Collections.unmodifiableList(
          instance.getTeamIdList());
    }
    /**
     * <pre>
     * 查询的队伍
     * </pre>
     */
    public int getTeamIdCount() {
      return instance.getTeamIdCount();
    }
    /**
     * <pre>
     * 查询的队伍
     * </pre>
     */
    public long getTeamId(int index) {
      return instance.getTeamId(index);
    }
    /**
     * <pre>
     * 查询的队伍
     * </pre>
     */
    public Builder setTeamId(
        int index, long value) {
      copyOnWrite();
      instance.setTeamId(index, value);
      return this;
    }
    /**
     * <pre>
     * 查询的队伍
     * </pre>
     */
    public Builder addTeamId(long value) {
      copyOnWrite();
      instance.addTeamId(value);
      return this;
    }
    /**
     * <pre>
     * 查询的队伍
     * </pre>
     */
    public Builder addAllTeamId(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllTeamId(values);
      return this;
    }
    /**
     * <pre>
     * 查询的队伍
     * </pre>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <pre>
     * 是否返回有地理位置信息的，默认不返回
     * </pre>
     */
    public boolean getMapReturn() {
      return instance.getMapReturn();
    }
    /**
     * <pre>
     * 是否返回有地理位置信息的，默认不返回
     * </pre>
     */
    public Builder setMapReturn(boolean value) {
      copyOnWrite();
      instance.setMapReturn(value);
      return this;
    }
    /**
     * <pre>
     * 是否返回有地理位置信息的，默认不返回
     * </pre>
     */
    public Builder clearMapReturn() {
      copyOnWrite();
      instance.clearMapReturn();
      return this;
    }

    /**
     * <pre>
     * 是否返回时长
     * </pre>
     */
    public boolean getGetDuration() {
      return instance.getGetDuration();
    }
    /**
     * <pre>
     * 是否返回时长
     * </pre>
     */
    public Builder setGetDuration(boolean value) {
      copyOnWrite();
      instance.setGetDuration(value);
      return this;
    }
    /**
     * <pre>
     * 是否返回时长
     * </pre>
     */
    public Builder clearGetDuration() {
      copyOnWrite();
      instance.clearGetDuration();
      return this;
    }
  }
  /**
   * Single entry point the library calls to create instances, builders and parsers, to freeze, and
   * to merge or parse; the method argument picks the case.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TeamStaticInfoBatchReq();
      }
      case IS_INITIALIZED: {
        // No field is checked here; a non-null result comes back for every state of the message.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the team list needs freezing; the other fields are primitives or UserId messages.
        teamId_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        TeamStaticInfoBatchReq other = (TeamStaticInfoBatchReq) arg1;
        // During a merge, each visit call keeps this value unless other's is present; presence is
        // nonzero for day and the value itself for the booleans, so a 0 or false in other never
        // overwrites a set value.
        userId_ = visitor.visitMessage(userId_, other.userId_);
        day_ = visitor.visitInt(day_ != 0, day_, other.day_ != 0, other.day_);
        // In a merge, other's ids are appended after the existing ones.
        teamId_ = visitor.visitLongList(teamId_, other.teamId_);
        mapReturn_ = visitor.visitBoolean(mapReturn_, mapReturn_, other.mapReturn_, other.mapReturn_);
        getDuration_ = visitor.visitBoolean(getDuration_, getDuration_, other.getDuration_, other.getDuration_);
        if (visitor == MergeFromVisitor.INSTANCE) {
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
            // Each tag is the field number times 8 plus the wire type: 10 is field 1
            // length-delimited, 16 is field 2, 24 and 26 are field 3 unpacked and packed, and 32
            // and 40 are fields 4 and 5.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 marks the end of input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are discarded; skipField returns false on an end-group tag, which
                // also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10:
                // If userId is already present, a later occurrence of field 1 is merged onto it
                // rather than replacing it, as protobuf requires for singular message fields.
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
              case 16: {

                day_ = input.readInt32();
                break;
              }
              case 24: {
                // Each unpacked element triggers a copy only while the list is still frozen.
                if (!teamId_.isModifiable()) {
                  teamId_ =
                      mutableCopy(teamId_);
                }
                teamId_.addLong(input.readInt64());
                break;
              }
              case 26: {
                // The packed form is a byte length followed by back-to-back varints; pushLimit
                // bounds reads to that length and popLimit restores the outer limit.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // The copy is skipped for an empty packed run, so the shared empty list is kept.
                if (!teamId_.isModifiable() &&
                    input.getBytesUntilLimit() > 0) {
                  teamId_ =
                      mutableCopy(teamId_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  teamId_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 32: {

                mapReturn_ = input.readBool();
                break;
              }
              case 40: {

                getDuration_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are wrapped in RuntimeException with this partly filled message attached;
          // other IOExceptions are first turned into InvalidProtocolBufferException, so callers
          // unwrapping the cause see one exception type.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Also reached by fall-through once the stream loop above finishes, so that case returns the
      // default instance too.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class; PARSER is volatile, so a thread that sees it
        // non-null also sees a fully built parser.
        if (PARSER == null) {    synchronized (TeamStaticInfoBatchReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<TeamStaticInfoBatchReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        // Any other operation is rejected.
        throw new UnsupportedOperationException();
      }
    }
  }


  /**
   * Shared empty message, frozen in the static block so its team list cannot be changed through
   * any instance that still shares it.
   */
  private static final TeamStaticInfoBatchReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TeamStaticInfoBatchReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamStaticInfoBatchReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TeamStaticInfoBatchReq> PARSER;

  public static Parser<TeamStaticInfoBatchReq> parser() {
    // Goes through the GET_PARSER case, which creates the parser lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
