package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * <pre>
 *根据 团队 id\startTime\endTime 得到趋势静态数据
 * </pre>
 *
 * Protobuf type {@code GetWorkOrderTrendStaticReq}
 */
public final class GetWorkOrderTrendStaticReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetWorkOrderTrendStaticReq, GetWorkOrderTrendStaticReq.Builder> implements
        // @@protoc_insertion_point(message_implements:GetWorkOrderTrendStaticReq)
        GetWorkOrderTrendStaticReqOrBuilder {
  /**
   * Instances come only from dynamicMethod and the static default. Every field starts at zero or
   * null, and those values are left off the wire.
   */
  private GetWorkOrderTrendStaticReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  /**
   * <code>.UserId User = 1;</code>
   * @return Whether the user field is set.
   */
  @Override
  public boolean hasUser() {
    // Presence of User is tracked by reference: null means unset. Scalar fields have no such flag,
    // so zero and unset look the same.
    return user_ != null;
  }
  /**
   * <code>.UserId User = 1;</code>
   * @return The user.
   */
  @Override
  public UserId getUser() {
    // Never returns null. An unset field yields the shared default UserId.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId User = 1;</code>
   */
  private void setUser(UserId value) {
    // getClass() throws NullPointerException on a null value before the assignment, so null is
    // never stored here.
    value.getClass();
  user_ = value;
    
  }
  /**
   * <code>.UserId User = 1;</code>
   */
  private void setUser(UserId.Builder builderForValue) {
    // The builder is built at once, so later changes to builderForValue do not reach this field.
    user_ = builderForValue.build();
  }
  /**
   * <code>.UserId User = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
  // Merge only into a real value. When user_ is null or the shared default, value replaces it
  // outright and the default is never rebuilt.
  if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      // Fields set in value override those already in user_, while fields unset in value keep
      // their current contents.
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>.UserId User = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamID_;
  /**
   * <code>int64 TeamID = 2;</code>
   * @return The teamID.
   */
  @Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>int64 TeamID = 2;</code>
   * @param value The teamID to set.
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <code>int64 TeamID = 2;</code>
   */
  private void clearTeamID() {
    
    // Resetting to 0 makes writeTo omit the field, the same as never setting it.
    teamID_ = 0L;
  }

  public static final int STARTTIME_FIELD_NUMBER = 3;
  private int startTime_;
  /**
   * <pre>
   *s
   * </pre>
   *
   * <code>int32 StartTime = 3;</code>
   * @return The startTime.
   */
  @Override
  public int getStartTime() {
    return startTime_;
  }
  /**
   * <pre>
   *s
   * </pre>
   *
   * <code>int32 StartTime = 3;</code>
   * @param value The startTime to set.
   */
  private void setStartTime(int value) {

    startTime_ = value;
  }
  /**
   * <pre>
   *s
   * </pre>
   *
   * <code>int32 StartTime = 3;</code>
   */
  private void clearStartTime() {

    startTime_ = 0;
  }

  public static final int ENDTIME_FIELD_NUMBER = 4;
  private int endTime_;
  /**
   * <code>int32 EndTime = 4;</code>
   * @return The endTime.
   */
  @Override
  public int getEndTime() {
    return endTime_;
  }
  /**
   * <code>int32 EndTime = 4;</code>
   * @param value The endTime to set.
   */
  private void setEndTime(int value) {
    
    endTime_ = value;
  }
  /**
   * <code>int32 EndTime = 4;</code>
   */
  private void clearEndTime() {
    
    endTime_ = 0;
  }

  public static final int TRENDTYPE_FIELD_NUMBER = 5;
  private int trendType_;
  /**
   * <code>.WorkOrderTrendStaticType TrendType = 5;</code>
   * @return The enum numeric value on the wire for trendType.
   */
  @Override
  public int getTrendTypeValue() {
    // Raw wire number. It may be a value that WorkOrderTrendStaticType does not define.
    return trendType_;
  }
  /**
   * <code>.WorkOrderTrendStaticType TrendType = 5;</code>
   * @return The trendType.
   */
  @Override
  public WorkOrderTrendStaticType getTrendType() {
    // forNumber gives null for unknown numbers. These surface as UNRECOGNIZED, while trendType_
    // still holds the original number.
    WorkOrderTrendStaticType result = WorkOrderTrendStaticType.forNumber(trendType_);
    return result == null ? WorkOrderTrendStaticType.UNRECOGNIZED : result;
  }
  /**
   * <code>.WorkOrderTrendStaticType TrendType = 5;</code>
   * @param value The enum numeric value on the wire for trendType to set.
   */
  private void setTrendTypeValue(int value) {
      // No range check, so any int is accepted, including numbers unknown to the enum.
      trendType_ = value;
  }
  /**
   * <code>.WorkOrderTrendStaticType TrendType = 5;</code>
   * @param value The trendType to set.
   */
  private void setTrendType(WorkOrderTrendStaticType value) {
    // Only the number is stored, so a null enum is rejected here instead of failing in getNumber.
    Objects.requireNonNull(value);
    trendType_ = value.getNumber();
    
  }
  /**
   * <code>.WorkOrderTrendStaticType TrendType = 5;</code>
   */
  private void clearTrendType() {
    
    trendType_ = 0;
  }

  /**
   * Zero or null fields are skipped. Fields go out in ascending field-number order. Each condition
   * must match the one in getSerializedSize.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (startTime_ != 0) {
      output.writeInt32(3, startTime_);
    }
    if (endTime_ != 0) {
      output.writeInt32(4, endTime_);
    }
    // The enum is omitted when it equals DEFAULT_WO_TREND_TYPE's number.
    if (trendType_ != WorkOrderTrendStaticType.DEFAULT_WO_TREND_TYPE.getNumber()) {
      output.writeEnum(5, trendType_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cache holds because built messages are not mutated, since
    // builders copy first.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // These conditions must mirror writeTo exactly, or length prefixes written by enclosing
    // messages will disagree with the bytes written.
    size = 0;
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, teamID_);
    }
    if (startTime_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, startTime_);
    }
    if (endTime_ != 0) {
      size += CodedOutputStream.computeInt32Size(4, endTime_);
    }
    if (trendType_ != WorkOrderTrendStaticType.DEFAULT_WO_TREND_TYPE.getNumber()) {
      size += CodedOutputStream.computeEnumSize(5, trendType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parse overloads delegate with DEFAULT_INSTANCE as the prototype. Malformed bytes throw
   * InvalidProtocolBufferException.
   */
  public static GetWorkOrderTrendStaticReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetWorkOrderTrendStaticReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetWorkOrderTrendStaticReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetWorkOrderTrendStaticReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetWorkOrderTrendStaticReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetWorkOrderTrendStaticReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes. Returns null if the stream
   * is already at its end.
   */
  public static GetWorkOrderTrendStaticReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetWorkOrderTrendStaticReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetWorkOrderTrendStaticReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetWorkOrderTrendStaticReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetWorkOrderTrendStaticReq prototype) {
    // Starts from the default and merges in the prototype's fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   *根据 团队 id\startTime\endTime 得到趋势静态数据
   * </pre>
   *
   * Protobuf type {@code GetWorkOrderTrendStaticReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetWorkOrderTrendStaticReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetWorkOrderTrendStaticReq)
      GetWorkOrderTrendStaticReqOrBuilder {
    // Construct using GetWorkOrderTrendStaticReq.newBuilder()
    private Builder() {
      // The builder edits a private copy. copyOnWrite before each change clones it, so messages
      // already built from this builder stay unchanged.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId User = 1;</code>
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserId User = 1;</code>
     * @return The user.
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserId User = 1;</code>
     */
    public Builder setUser(UserId value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>.UserId User = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>.UserId User = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.UserId User = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 TeamID = 2;</code>
     * @return The teamID.
     */
    @Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <code>int64 TeamID = 2;</code>
     * @param value The teamID to set.
     * @return This builder for chaining.
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>int64 TeamID = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <pre>
     *s
     * </pre>
     *
     * <code>int32 StartTime = 3;</code>
     * @return The startTime.
     */
    @Override
    public int getStartTime() {
      return instance.getStartTime();
    }
    /**
     * <pre>
     *s
     * </pre>
     *
     * <code>int32 StartTime = 3;</code>
     * @param value The startTime to set.
     * @return This builder for chaining.
     */
    public Builder setStartTime(int value) {
      copyOnWrite();
      instance.setStartTime(value);
      return this;
    }
    /**
     * <pre>
     *s
     * </pre>
     *
     * <code>int32 StartTime = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartTime() {
      copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    /**
     * <code>int32 EndTime = 4;</code>
     * @return The endTime.
     */
    @Override
    public int getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <code>int32 EndTime = 4;</code>
     * @param value The endTime to set.
     * @return This builder for chaining.
     */
    public Builder setEndTime(int value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    /**
     * <code>int32 EndTime = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    /**
     * <code>.WorkOrderTrendStaticType TrendType = 5;</code>
     * @return The enum numeric value on the wire for trendType.
     */
    @Override
    public int getTrendTypeValue() {
      return instance.getTrendTypeValue();
    }
    /**
     * <code>.WorkOrderTrendStaticType TrendType = 5;</code>
     * @param value The enum numeric value on the wire for trendType to set.
     * @return This builder for chaining.
     */
    public Builder setTrendTypeValue(int value) {
      copyOnWrite();
      instance.setTrendTypeValue(value);
      return this;
    }
    /**
     * <code>.WorkOrderTrendStaticType TrendType = 5;</code>
     * @return The trendType.
     */
    @Override
    public WorkOrderTrendStaticType getTrendType() {
      return instance.getTrendType();
    }
    /**
     * <code>.WorkOrderTrendStaticType TrendType = 5;</code>
     * @param value The trendType to set.
     * @return This builder for chaining.
     */
    public Builder setTrendType(WorkOrderTrendStaticType value) {
      copyOnWrite();
      instance.setTrendType(value);
      return this;
    }
    /**
     * <code>.WorkOrderTrendStaticType TrendType = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearTrendType() {
      copyOnWrite();
      instance.clearTrendType();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetWorkOrderTrendStaticReq)
  }
  /**
   * One dispatch point that GeneratedMessageLite calls for construction, merging, parsing and
   * parser lookup.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetWorkOrderTrendStaticReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze, because every field is a scalar or an immutable message.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Merges other into this message. Scalar presence is judged by non-zero, so a zero in
        // other never overwrites a value here.
        Visitor visitor = (Visitor) arg0;
        GetWorkOrderTrendStaticReq other = (GetWorkOrderTrendStaticReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
            other.startTime_ != 0, other.startTime_);
        endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
            other.endTime_ != 0, other.endTime_);
        trendType_ = visitor.visitInt(trendType_ != 0, trendType_,
            other.trendType_ != 0, other.trendType_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is (field number << 3) | wire type. For example, 10 = field 1, type 2
            // (length-delimited), 16 = field 2, type 0 (varint), and 40 = field 5, varint.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input is exhausted.
              case 0:
                done = true;
                break;
              case 10: {
                UserId.Builder subBuilder = null;
                // A repeated occurrence of field 1 is merged into the earlier value instead of
                // replacing it.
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
                teamID_ = input.readInt64();
                break;
              }
              case 24: {
                startTime_ = input.readInt32();
                break;
              }
              case 32: {
                endTime_ = input.readInt32();
                break;
              }
              case 40: {
                // Unknown enum numbers are kept as read, and getTrendType reports them as
                // UNRECOGNIZED.
                trendType_ = input.readEnum();
                break;
              }
              default: {
                // unknown fields are skipped; stop when the field cannot be skipped
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors escape as RuntimeException carrying this partly filled message. A plain
          // IOException is first wrapped so both paths carry InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazy creation with double-checked locking. PARSER is volatile so other threads see a
        // fully built parser, and the re-read under the lock keeps creation to one parser.
        com.google.protobuf.Parser<GetWorkOrderTrendStaticReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetWorkOrderTrendStaticReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetWorkOrderTrendStaticReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetWorkOrderTrendStaticReq)
  private static final GetWorkOrderTrendStaticReq DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen. newBuilder, the parse methods and the parser all start
    // from this shared instance.
    GetWorkOrderTrendStaticReq defaultInstance = new GetWorkOrderTrendStaticReq();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetWorkOrderTrendStaticReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetWorkOrderTrendStaticReq> PARSER;

  public static com.google.protobuf.Parser<GetWorkOrderTrendStaticReq> parser() {
    // Returns the same lazily created parser that GET_PARSER supplies.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
