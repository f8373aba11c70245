/*
 * Defines a protobuf-lite message with six int32 counters (fields 1 to 6) and an optional nested
 * WorkOrderExtraInfo (field 7), along with its copy-on-write Builder. The message's own mutators
 * are private, so callers change values through a Builder, which copies its wrapped instance
 * before each write. Reading and writing go through writeTo, getSerializedSize and the static
 * parse methods, and the parse methods hand the work to dynamicMethod's MERGE_FROM_STREAM branch
 * using DEFAULT_INSTANCE as the prototype. Integer fields follow proto3 rules: zero means unset
 * and is never written, while field 7 counts as present whenever its reference is non-null.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Outside code sees a read-only message, because every setter, clearer and merger is private; only
 * Builder and this class's own parsing and merging change the fields.
 */
public final class WorkOrderStatic extends
        GeneratedMessageLite<WorkOrderStatic, WorkOrderStatic.Builder> implements
        WorkOrderStaticOrBuilder {
  /**
   * Instances come only from the static DEFAULT_INSTANCE, from NEW_MUTABLE_INSTANCE in
   * dynamicMethod, or from parsing.
   */
  private WorkOrderStatic() {
  }
  /**
   * The wire tag is (1 << 3) | 0 = 8 for a varint, which matches case 8 in MERGE_FROM_STREAM; the
   * other numbers follow the same way, for example field 6 gives 48.
   */
  public static final int TODAYADDNUM_FIELD_NUMBER = 1;
  /**
   * The default is 0, and writeTo and getSerializedSize both treat 0 as absent, so an explicit
   * zero cannot be told apart from unset.
   */
  private int todayAddNum_;
  /**
   * <code>int32 todayAddNum = 1;</code>
   */
  public int getTodayAddNum() {
    return todayAddNum_;
  }
  /**
   * <code>int32 todayAddNum = 1;</code>
   */
  private void setTodayAddNum(int value) {
    
    todayAddNum_ = value;
  }
  /**
   * <code>int32 todayAddNum = 1;</code>
   */
  private void clearTodayAddNum() {
    
    todayAddNum_ = 0;
  }

  public static final int TODAYFINISHNUM_FIELD_NUMBER = 2;
  private int todayFinishNum_;
  /**
   * <code>int32 todayFinishNum = 2;</code>
   */
  public int getTodayFinishNum() {
    return todayFinishNum_;
  }
  /**
   * <code>int32 todayFinishNum = 2;</code>
   */
  private void setTodayFinishNum(int value) {
    
    todayFinishNum_ = value;
  }
  /**
   * <code>int32 todayFinishNum = 2;</code>
   */
  private void clearTodayFinishNum() {
    
    todayFinishNum_ = 0;
  }

  public static final int YESTERDAYADDNUM_FIELD_NUMBER = 3;
  private int yesterdayAddNum_;
  /**
   * <code>int32 yesterdayAddNum = 3;</code>
   */
  public int getYesterdayAddNum() {
    return yesterdayAddNum_;
  }
  /**
   * <code>int32 yesterdayAddNum = 3;</code>
   */
  private void setYesterdayAddNum(int value) {
    
    yesterdayAddNum_ = value;
  }
  /**
   * <code>int32 yesterdayAddNum = 3;</code>
   */
  private void clearYesterdayAddNum() {
    
    yesterdayAddNum_ = 0;
  }

  public static final int YESTERDAYFINISHNUM_FIELD_NUMBER = 4;
  private int yesterdayFinishNum_;
  /**
   * <code>int32 yesterdayFinishNum = 4;</code>
   */
  public int getYesterdayFinishNum() {
    return yesterdayFinishNum_;
  }
  /**
   * <code>int32 yesterdayFinishNum = 4;</code>
   */
  private void setYesterdayFinishNum(int value) {
    
    yesterdayFinishNum_ = value;
  }
  /**
   * <code>int32 yesterdayFinishNum = 4;</code>
   */
  private void clearYesterdayFinishNum() {
    
    yesterdayFinishNum_ = 0;
  }

  public static final int PREVIOUSADDNUM_FIELD_NUMBER = 5;
  private int previousAddNum_;
  /**
   * <code>int32 previousAddNum = 5;</code>
   */
  public int getPreviousAddNum() {
    return previousAddNum_;
  }
  /**
   * <code>int32 previousAddNum = 5;</code>
   */
  private void setPreviousAddNum(int value) {
    
    previousAddNum_ = value;
  }
  /**
   * <code>int32 previousAddNum = 5;</code>
   */
  private void clearPreviousAddNum() {
    
    previousAddNum_ = 0;
  }

  public static final int PREVIOUSFINISHNUM_FIELD_NUMBER = 6;
  private int previousFinishNum_;
  /**
   * <code>int32 previousFinishNum = 6;</code>
   */
  public int getPreviousFinishNum() {
    return previousFinishNum_;
  }
  /**
   * <code>int32 previousFinishNum = 6;</code>
   */
  private void setPreviousFinishNum(int value) {
    
    previousFinishNum_ = value;
  }
  /**
   * <code>int32 previousFinishNum = 6;</code>
   */
  private void clearPreviousFinishNum() {
    
    previousFinishNum_ = 0;
  }

  public static final int TOTALINFO_FIELD_NUMBER = 7;
  /**
   * A null reference means unset; clearTotalInfo restores null rather than storing the default
   * instance.
   */
  private WorkOrderExtraInfo totalInfo_;
  /**
   * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
   */
  public boolean hasTotalInfo() {
    return totalInfo_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
   */
  public WorkOrderExtraInfo getTotalInfo() {
    // This getter never returns null: when the field is unset, callers get the shared empty
    // default, so use hasTotalInfo to tell absent from empty.
    return totalInfo_ == null ? WorkOrderExtraInfo.getDefaultInstance() : totalInfo_;
  }
  /**
   * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
   */
  private void setTotalInfo(WorkOrderExtraInfo value) {
    // Null is rejected here with a NullPointerException; to unset the field, call clearTotalInfo.
    if (value == null) {
      throw new NullPointerException();
    }
    totalInfo_ = value;
    
    }
  /**
   * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
   */
  private void setTotalInfo(
      WorkOrderExtraInfo.Builder builderForValue) {
    // The builder is built at call time, so the stored value is whatever the builder held at that
    // moment.
    totalInfo_ = builderForValue.build();
    
  }
  /**
   * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
   */
  private void mergeTotalInfo(WorkOrderExtraInfo value) {
    // When a real value is already stored, the fields set in value are merged into a copy of it.
    // For example, existing field A plus incoming field B gives a message with both A and B.
    // Otherwise value simply replaces the reference.
    if (totalInfo_ != null &&
        totalInfo_ != WorkOrderExtraInfo.getDefaultInstance()) {
      totalInfo_ =
          WorkOrderExtraInfo.newBuilder(totalInfo_).mergeFrom(value).buildPartial();
    } else {
      totalInfo_ = value;
    }
    
  }
  /**
   * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
   */
  private void clearTotalInfo() {  totalInfo_ = null;
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields are written in ascending field-number order, and each int is skipped when it is 0. A
    // negative int32 is sign-extended and costs 10 bytes as a varint.
    if (todayAddNum_ != 0) {
      output.writeInt32(1, todayAddNum_);
    }
    if (todayFinishNum_ != 0) {
      output.writeInt32(2, todayFinishNum_);
    }
    if (yesterdayAddNum_ != 0) {
      output.writeInt32(3, yesterdayAddNum_);
    }
    if (yesterdayFinishNum_ != 0) {
      output.writeInt32(4, yesterdayFinishNum_);
    }
    if (previousAddNum_ != 0) {
      output.writeInt32(5, previousAddNum_);
    }
    if (previousFinishNum_ != 0) {
      output.writeInt32(6, previousFinishNum_);
    }
    // A non-null but empty totalInfo is still written, as its tag plus a zero length, so it
    // survives a round trip as present.
    if (totalInfo_ != null) {
      output.writeMessage(7, getTotalInfo());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Once cached, the size is never
    // recomputed, so the instance must not change afterwards; Builder achieves this by copying
    // before each write.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: with only todayAddNum = 5, computeInt32Size gives 1 tag byte plus 1 varint byte, so
    // the total is 2.
    if (todayAddNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, todayAddNum_);
    }
    if (todayFinishNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, todayFinishNum_);
    }
    if (yesterdayAddNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, yesterdayAddNum_);
    }
    if (yesterdayFinishNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, yesterdayFinishNum_);
    }
    if (previousAddNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, previousAddNum_);
    }
    if (previousFinishNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, previousFinishNum_);
    }
    // The nested size covers the tag, the length prefix and the body, and it uses the same null
    // test as writeTo so that the two stay consistent.
    if (totalInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getTotalInfo());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static WorkOrderStatic parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parse overload hands DEFAULT_INSTANCE to the runtime as the prototype, and that path
    // ends in MERGE_FROM_STREAM. Malformed input raises InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderStatic parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderStatic parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderStatic parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderStatic parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderStatic parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderStatic parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The delimited form first reads a varint length and then parses exactly that many bytes,
    // which allows several messages to share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderStatic parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderStatic parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderStatic parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Each new Builder wraps the default instance, so every field starts at 0 or null.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkOrderStatic prototype) {
    // Fields are merged rather than replaced: nonzero ints from prototype overwrite, and totalInfo
    // is merged field by field.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.WorkOrderStatic}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        WorkOrderStatic, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.WorkOrderStatic)
      WorkOrderStaticOrBuilder {
    // Construct using com.ai.marki.protobuf.WorkOrderStatic.newBuilder()
    private Builder() {
      // The Builder first wraps the shared DEFAULT_INSTANCE; copyOnWrite swaps it for a private
      // mutable copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 todayAddNum = 1;</code>
     */
    public int getTodayAddNum() {
      return instance.getTodayAddNum();
    }
    /**
     * <code>int32 todayAddNum = 1;</code>
     */
    public Builder setTodayAddNum(int value) {
      // The copy comes first so that a message already returned by build, or the shared default,
      // is never altered by a later set.
      copyOnWrite();
      instance.setTodayAddNum(value);
      return this;
    }
    /**
     * <code>int32 todayAddNum = 1;</code>
     */
    public Builder clearTodayAddNum() {
      // The clear step copies first, just as the setters do, for the same reason.
      copyOnWrite();instance.clearTodayAddNum();
      return this;
    }

    /**
     * <code>int32 todayFinishNum = 2;</code>
     */
    public int getTodayFinishNum() {
      return instance.getTodayFinishNum();
    }
    /**
     * <code>int32 todayFinishNum = 2;</code>
     */
    public Builder setTodayFinishNum(int value) {
      copyOnWrite();
      instance.setTodayFinishNum(value);
      return this;
    }
    /**
     * <code>int32 todayFinishNum = 2;</code>
     */
    public Builder clearTodayFinishNum() {
      copyOnWrite();instance.clearTodayFinishNum();
      return this;
    }

    /**
     * <code>int32 yesterdayAddNum = 3;</code>
     */
    public int getYesterdayAddNum() {
      return instance.getYesterdayAddNum();
    }
    /**
     * <code>int32 yesterdayAddNum = 3;</code>
     */
    public Builder setYesterdayAddNum(int value) {
      copyOnWrite();
      instance.setYesterdayAddNum(value);
      return this;
    }
    /**
     * <code>int32 yesterdayAddNum = 3;</code>
     */
    public Builder clearYesterdayAddNum() {
      copyOnWrite();instance.clearYesterdayAddNum();
      return this;
    }

    /**
     * <code>int32 yesterdayFinishNum = 4;</code>
     */
    public int getYesterdayFinishNum() {
      return instance.getYesterdayFinishNum();
    }
    /**
     * <code>int32 yesterdayFinishNum = 4;</code>
     */
    public Builder setYesterdayFinishNum(int value) {
      copyOnWrite();
      instance.setYesterdayFinishNum(value);
      return this;
    }
    /**
     * <code>int32 yesterdayFinishNum = 4;</code>
     */
    public Builder clearYesterdayFinishNum() {
      copyOnWrite();instance.clearYesterdayFinishNum();
      return this;
    }

    /**
     * <code>int32 previousAddNum = 5;</code>
     */
    public int getPreviousAddNum() {
      return instance.getPreviousAddNum();
    }
    /**
     * <code>int32 previousAddNum = 5;</code>
     */
    public Builder setPreviousAddNum(int value) {
      copyOnWrite();
      instance.setPreviousAddNum(value);
      return this;
    }
    /**
     * <code>int32 previousAddNum = 5;</code>
     */
    public Builder clearPreviousAddNum() {
      copyOnWrite();instance.clearPreviousAddNum();
      return this;
    }

    /**
     * <code>int32 previousFinishNum = 6;</code>
     */
    public int getPreviousFinishNum() {
      return instance.getPreviousFinishNum();
    }
    /**
     * <code>int32 previousFinishNum = 6;</code>
     */
    public Builder setPreviousFinishNum(int value) {
      copyOnWrite();
      instance.setPreviousFinishNum(value);
      return this;
    }
    /**
     * <code>int32 previousFinishNum = 6;</code>
     */
    public Builder clearPreviousFinishNum() {
      copyOnWrite();instance.clearPreviousFinishNum();
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
     */
    public boolean hasTotalInfo() {
      return instance.hasTotalInfo();
    }
    /**
     * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
     */
    public WorkOrderExtraInfo getTotalInfo() {
      return instance.getTotalInfo();
    }
    /**
     * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
     */
    public Builder setTotalInfo(WorkOrderExtraInfo value) {
      // Passing null throws from the instance setter after the copy has been made, so the Builder
      // keeps its earlier values.
      copyOnWrite();
      instance.setTotalInfo(value);
      return this;
      }
    /**
     * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
     */
    public Builder setTotalInfo(
        WorkOrderExtraInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTotalInfo(builderForValue);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
     */
    public Builder mergeTotalInfo(WorkOrderExtraInfo value) {
      copyOnWrite();
      // This uses the instance's merge rule, so merging into an unset field just stores value.
      instance.mergeTotalInfo(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
     */
    public Builder clearTotalInfo() {  copyOnWrite();
      instance.clearTotalInfo();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.WorkOrderStatic)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The runtime calls this single entry point for creation, merging, parsing and parser lookup;
    // any case not listed here ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WorkOrderStatic();
      }
      case IS_INITIALIZED: {
        // Any non-null return is read as initialized, and this message has no required fields that
        // could make it otherwise.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze, because the message holds no repeated or map fields.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        WorkOrderStatic other = (WorkOrderStatic) arg1;
        // Each visitInt gets a presence flag (nonzero) for both sides. Under merging, other's
        // value wins only when it is nonzero: this = 3 and other = 0 keeps 3, while other = 7
        // gives 7.
        todayAddNum_ = visitor.visitInt(todayAddNum_ != 0, todayAddNum_,
            other.todayAddNum_ != 0, other.todayAddNum_);
        todayFinishNum_ = visitor.visitInt(todayFinishNum_ != 0, todayFinishNum_,
            other.todayFinishNum_ != 0, other.todayFinishNum_);
        yesterdayAddNum_ = visitor.visitInt(yesterdayAddNum_ != 0, yesterdayAddNum_,
            other.yesterdayAddNum_ != 0, other.yesterdayAddNum_);
        yesterdayFinishNum_ = visitor.visitInt(yesterdayFinishNum_ != 0, yesterdayFinishNum_,
            other.yesterdayFinishNum_ != 0, other.yesterdayFinishNum_);
        previousAddNum_ = visitor.visitInt(previousAddNum_ != 0, previousAddNum_,
            other.previousAddNum_ != 0, other.previousAddNum_);
        previousFinishNum_ = visitor.visitInt(previousFinishNum_ != 0, previousFinishNum_,
            other.previousFinishNum_ != 0, other.previousFinishNum_);
        // Nested messages are combined by the visitor, which merges them when both are present and
        // otherwise keeps whichever side is non-null.
        totalInfo_ = (WorkOrderExtraInfo) visitor.visitMessage(totalInfo_, other.totalInfo_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {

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
            // A tag is the field number shifted left 3 bits, OR-ed with the wire type: 8 through
            // 48 are varints for fields 1 to 6, and 58 = (7 << 3) | 2 is the length-delimited
            // field 7. A tag of 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields with unknown numbers are skipped and not kept. A false return ends the
                // loop, for example on an end-group tag.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // If the same field number appears more than once, the last value read wins.
                todayAddNum_ = input.readInt32();
                break;
              }
              case 16: {

                todayFinishNum_ = input.readInt32();
                break;
              }
              case 24: {

                yesterdayAddNum_ = input.readInt32();
                break;
              }
              case 32: {

                yesterdayFinishNum_ = input.readInt32();
                break;
              }
              case 40: {

                previousAddNum_ = input.readInt32();
                break;
              }
              case 48: {

                previousFinishNum_ = input.readInt32();
                break;
              }
              case 58: {
                // A repeated field 7 in the stream is merged into the value read earlier instead
                // of replacing it, following protobuf's rule for singular messages.
                WorkOrderExtraInfo.Builder subBuilder = null;
                if (totalInfo_ != null) {
                  subBuilder = totalInfo_.toBuilder();
                }
                totalInfo_ = input.readMessage(WorkOrderExtraInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(totalInfo_);
                  totalInfo_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The exception is wrapped in a RuntimeException because dynamicMethod cannot throw
          // checked exceptions. The cause carries this partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O failures are turned into InvalidProtocolBufferException so that callers see
          // a single parse exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A successful MERGE_FROM_STREAM has no return of its own and falls through to this case,
      // which is why fallthrough warnings are suppressed.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, together with the volatile field, creates exactly
        // one parser even under concurrent first calls.
        if (PARSER == null) {
          synchronized (WorkOrderStatic.class) {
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


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.WorkOrderStatic)
  private static final WorkOrderStatic DEFAULT_INSTANCE;
  static {
    // The shared default has all ints at 0 and totalInfo null. It is made immutable before any
    // Builder or parse call can use it as a prototype.
    DEFAULT_INSTANCE = new WorkOrderStatic();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WorkOrderStatic getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The field is volatile so that a parser assigned inside the synchronized block is fully visible
   * to threads that read it without the lock.
   */
  private static volatile com.google.protobuf.Parser<WorkOrderStatic> PARSER;

  public static com.google.protobuf.Parser<WorkOrderStatic> parser() {
    // This reaches the GET_PARSER case through the runtime, so the parser is created lazily on
    // first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
