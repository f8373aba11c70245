/*
 * Defines a protobuf-lite message with seven scalar fields: field 1 `teamID` is a 64-bit integer,
 * and fields 2 to 7 are 32-bit integers. The message is immutable. Values are set only through its
 * nested Builder, which copies the message it wraps before the first change. Reading the wire
 * format goes through dynamicMethod's MERGE_FROM_STREAM case, and writing goes through writeTo and
 * getSerializedSize. Both follow the proto3 rule that a field equal to zero is the same as an
 * absent field.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class DailyWorkOrderExtraInfo extends
    GeneratedMessageLite<DailyWorkOrderExtraInfo, DailyWorkOrderExtraInfo.Builder> implements
    DailyWorkOrderExtraInfoOrBuilder {

  /**
   * Private, so new instances come only from the static initializer and the NEW_MUTABLE_INSTANCE
   * case of dynamicMethod. Every field therefore starts at zero.
   */
  private DailyWorkOrderExtraInfo() {
  }
  /**
   * Each FIELD_NUMBER constant is the number used on the wire. The tags in MERGE_FROM_STREAM are
   * these numbers shifted left by three bits.
   */
  public static final int TEAMID_FIELD_NUMBER = 1;
  private long teamID_;
  /**
   * <code>int64 teamID = 1;</code>
   */
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>int64 teamID = 1;</code>
   */
  private void setTeamID(long value) {

    // Private setters like this one are reached only through Builder, which calls copyOnWrite
    // first, so a message already handed out is never changed in place.
    teamID_ = value;
  }
  /**
   * <code>int64 teamID = 1;</code>
   */
  private void clearTeamID() {

    // Clearing to 0L is the same as never setting the field: writeTo then omits it, and a parse
    // yields 0L again.
    teamID_ = 0L;
  }

  public static final int DT_FIELD_NUMBER = 2;
  private int dt_;
  /**
   * <code>int32 dt = 2;</code>
   */
  public int getDt() {
    return dt_;
  }
  /**
   * <code>int32 dt = 2;</code>
   */
  private void setDt(int value) {

    dt_ = value;
  }
  /**
   * <code>int32 dt = 2;</code>
   */
  private void clearDt() {

    dt_ = 0;
  }

  public static final int NOTSTARTNUM_FIELD_NUMBER = 3;
  private int notStartNum_;
  /**
   * <code>int32 notStartNum = 3;</code>
   */
  public int getNotStartNum() {
    return notStartNum_;
  }
  /**
   * <code>int32 notStartNum = 3;</code>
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
   */
  public int getInProcessNum() {
    return inProcessNum_;
  }
  /**
   * <code>int32 inProcessNum = 4;</code>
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
   */
  public int getNotAcceptNum() {
    return notAcceptNum_;
  }
  /**
   * <code>int32 notAcceptNum = 5;</code>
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
   */
  public int getFinishedNum() {
    return finishedNum_;
  }
  /**
   * <code>int32 finishedNum = 6;</code>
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

  /**
   * Kept as its own field, like the others. No code here derives it from fields 3 to 6 or checks
   * it against them.
   */
  public static final int TOTALNUM_FIELD_NUMBER = 7;
  private int totalNum_;
  /**
   * <code>int32 totalNum = 7;</code>
   */
  public int getTotalNum() {
    return totalNum_;
  }
  /**
   * <code>int32 totalNum = 7;</code>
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

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // A field is written only when it is nonzero, in ascending field-number order. For example,
    // with only teamID = 5 set, the output is the two bytes 0x08 0x05.
    if (teamID_ != 0L) {
      output.writeInt64(1, teamID_);
    }
    if (dt_ != 0) {
      // A negative int32 is sign-extended to 64 bits before varint encoding, so it takes ten bytes
      // plus the tag.
      output.writeInt32(2, dt_);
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

  @Override
  public int getSerializedSize() {
    // A cached size of -1 means the size has not been computed yet. Any other value is returned
    // without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each test here must match the one in writeTo. Otherwise the size would disagree with the
    // bytes actually written, for example when a length prefix is written for delimited output.
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, teamID_);
    }
    if (dt_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, dt_);
    }
    if (notStartNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, notStartNum_);
    }
    if (inProcessNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, inProcessNum_);
    }
    if (notAcceptNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, notAcceptNum_);
    }
    if (finishedNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, finishedNum_);
    }
    if (totalNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, totalNum_);
    }
    // Caches the sum for later calls. For example, teamID = 5 and dt = 300 give 2 + 3 = 5 bytes.
    memoizedSerializedSize = size;
    return size;
  }

  public static DailyWorkOrderExtraInfo parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyWorkOrderExtraInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyWorkOrderExtraInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyWorkOrderExtraInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyWorkOrderExtraInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DailyWorkOrderExtraInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyWorkOrderExtraInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix, then exactly that many bytes as one message. If the stream is
    // already at its end, the result is null rather than an exception.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DailyWorkOrderExtraInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyWorkOrderExtraInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DailyWorkOrderExtraInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Returns a builder over the default instance. Its first setter copies that instance instead
    // of modifying it.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DailyWorkOrderExtraInfo prototype) {
    // Merges the prototype into an all-zero copy. Every nonzero field is taken from the prototype,
    // so the builder starts equal to it.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DailyWorkOrderExtraInfo, Builder> implements
      DailyWorkOrderExtraInfoOrBuilder {
    // Construct using com.ai.marki.protobuf.DailyWorkOrderExtraInfo.newBuilder()
    private Builder() {
      // The wrapped `instance` starts as the shared default. copyOnWrite swaps it for a private
      // mutable copy before any change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 teamID = 1;</code>
     */
    public long getTeamID() {
      // Getters read the wrapped instance directly, with no copy, because reading changes nothing.
      return instance.getTeamID();
    }
    /**
     * <code>int64 teamID = 1;</code>
     */
    public Builder setTeamID(long value) {
      // Must come before the set. Without it, the shared default or a message returned by an
      // earlier build would be changed.
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>int64 teamID = 1;</code>
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <code>int32 dt = 2;</code>
     */
    public int getDt() {
      return instance.getDt();
    }
    /**
     * <code>int32 dt = 2;</code>
     */
    public Builder setDt(int value) {
      copyOnWrite();
      instance.setDt(value);
      return this;
    }
    /**
     * <code>int32 dt = 2;</code>
     */
    public Builder clearDt() {
      copyOnWrite();
      instance.clearDt();
      return this;
    }

    /**
     * <code>int32 notStartNum = 3;</code>
     */
    public int getNotStartNum() {
      return instance.getNotStartNum();
    }
    /**
     * <code>int32 notStartNum = 3;</code>
     */
    public Builder setNotStartNum(int value) {
      copyOnWrite();
      instance.setNotStartNum(value);
      return this;
    }
    /**
     * <code>int32 notStartNum = 3;</code>
     */
    public Builder clearNotStartNum() {
      copyOnWrite();
      instance.clearNotStartNum();
      return this;
    }

    /**
     * <code>int32 inProcessNum = 4;</code>
     */
    public int getInProcessNum() {
      return instance.getInProcessNum();
    }
    /**
     * <code>int32 inProcessNum = 4;</code>
     */
    public Builder setInProcessNum(int value) {
      copyOnWrite();
      instance.setInProcessNum(value);
      return this;
    }
    /**
     * <code>int32 inProcessNum = 4;</code>
     */
    public Builder clearInProcessNum() {
      copyOnWrite();
      instance.clearInProcessNum();
      return this;
    }

    /**
     * <code>int32 notAcceptNum = 5;</code>
     */
    public int getNotAcceptNum() {
      return instance.getNotAcceptNum();
    }
    /**
     * <code>int32 notAcceptNum = 5;</code>
     */
    public Builder setNotAcceptNum(int value) {
      copyOnWrite();
      instance.setNotAcceptNum(value);
      return this;
    }
    /**
     * <code>int32 notAcceptNum = 5;</code>
     */
    public Builder clearNotAcceptNum() {
      copyOnWrite();
      instance.clearNotAcceptNum();
      return this;
    }

    /**
     * <code>int32 finishedNum = 6;</code>
     */
    public int getFinishedNum() {
      return instance.getFinishedNum();
    }
    /**
     * <code>int32 finishedNum = 6;</code>
     */
    public Builder setFinishedNum(int value) {
      copyOnWrite();
      instance.setFinishedNum(value);
      return this;
    }
    /**
     * <code>int32 finishedNum = 6;</code>
     */
    public Builder clearFinishedNum() {
      copyOnWrite();
      instance.clearFinishedNum();
      return this;
    }

    /**
     * <code>int32 totalNum = 7;</code>
     */
    public int getTotalNum() {
      return instance.getTotalNum();
    }
    /**
     * <code>int32 totalNum = 7;</code>
     */
    public Builder setTotalNum(int value) {
      copyOnWrite();
      instance.setTotalNum(value);
      return this;
    }
    /**
     * <code>int32 totalNum = 7;</code>
     */
    public Builder clearTotalNum() {
      copyOnWrite();
      instance.clearTotalNum();
      return this;
    }
  }
  /**
   * The library calls this single entry point for creation, merging, parsing and parser lookup.
   * The `method` argument picks the operation, and arg0 and arg1 change meaning per case.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DailyWorkOrderExtraInfo();
      }
      case IS_INITIALIZED: {
        // Any non-null result counts as initialized. No field here is required, so every instance
        // passes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, because every field is a primitive.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        DailyWorkOrderExtraInfo other = (DailyWorkOrderExtraInfo) arg1;
        // Each visit call is given the two values and whether each is nonzero, and the visitor
        // chooses the result. For a merge, the other message's value replaces this one only when
        // it is nonzero, so merging dt = 0 into dt = 7 keeps 7.
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        dt_ = visitor.visitInt(dt_ != 0, dt_,
            other.dt_ != 0, other.dt_);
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
        if (visitor == MergeFromVisitor
            .INSTANCE) {

        }
        // The visitor has already written into `this`, so the same instance is returned.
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
            // A tag of 0 means the input is exhausted and ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags with other numbers are skipped and not kept. skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
                // Tag = field number × 8 + wire type 0 (varint). So 8 is field 1 and 56 is field
                // 7. Any field encoded with another wire type falls to the default branch.
                case 8: {
                  // Plain assignment means that when a tag repeats, the last value wins. For
                  // example, input with dt = 3 then dt = 9 leaves dt_ at 9.
                  teamID_ = input.readInt64();
                  break;
                }
                case 16: {
                  dt_ = input.readInt32();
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
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the error is wrapped. The partly
          // filled message is attached so the library can unwrap it and report it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // The stream case has no return of its own. After the loop it falls through to here and
      // returns DEFAULT_INSTANCE, while the parsed values remain in `this`.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER, so at most one parser is created even
        // when threads race.
        if (PARSER == null) {    synchronized (DailyWorkOrderExtraInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke value without a case above ends here.
    throw new UnsupportedOperationException();
  }


  private static final DailyWorkOrderExtraInfo DEFAULT_INSTANCE;
  static {
    // Created and frozen once at class load. It is the starting point for every builder and parse,
    // so it must never be mutated afterwards.
    DEFAULT_INSTANCE = new DailyWorkOrderExtraInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DailyWorkOrderExtraInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that a parser built under the lock is seen fully constructed by threads that skip
   * the lock.
   */
  private static volatile com.google.protobuf.Parser<DailyWorkOrderExtraInfo> PARSER;

  public static com.google.protobuf.Parser<DailyWorkOrderExtraInfo> parser() {
    // Goes through dynamicMethod's GET_PARSER case, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
