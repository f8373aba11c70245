/*
 * Holds a periodic rule of four fields, an AgreementPeriodType period_type (1), an int64 period
 * (2), a UTF-8 string execute_time (3) and an int64 single_amount (4), and converts it to and from
 * the protobuf wire format with the lite runtime. Callers read values through the getters and
 * change them only through Builder, whose setters copy the message before writing to it. The
 * static parse methods give DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to create,
 * merge and stream-read instances. getSerializedSize and writeTo must leave out the same fields so
 * the computed size matches the written bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public  final class PeriodRuleParams extends
        GeneratedMessageLite<PeriodRuleParams, PeriodRuleParams.Builder> implements
        PeriodRuleParamsOrBuilder {
  private PeriodRuleParams() {
    // execute_time starts as an empty string, not null, so the isEmpty checks and the UTF-8
    // encoding in getExecuteTimeBytes work on a fresh message; the numeric fields start at 0.
    executeTime_ = "";
  }
  public static final int PERIOD_TYPE_FIELD_NUMBER = 1;
  /**
   * Kept as the raw wire number rather than the enum, so a number without an AgreementPeriodType
   * entry survives a parse and a later write.
   */
  private int periodType_;
  /**
   * <code>.AgreementPeriodType period_type = 1;</code>
   */
  @Override
  public int getPeriodTypeValue() {
    return periodType_;
  }
  /**
   * <code>.AgreementPeriodType period_type = 1;</code>
   */
  private void setPeriodTypeValue(int value) {
      // Accepts any int, including numbers with no enum entry; getPeriodType then reports them as
      // UNRECOGNIZED.
      periodType_ = value;
  }
  /**
   * <code>.AgreementPeriodType period_type = 1;</code>
   */
  @Override
  public AgreementPeriodType getPeriodType() {
    // When the stored number has no matching entry, forNumber yields null and the method returns
    // UNRECOGNIZED instead; getPeriodTypeValue still gives the raw number.
    AgreementPeriodType result = AgreementPeriodType.forNumber(periodType_);
    return result == null ? AgreementPeriodType.UNRECOGNIZED : result;
  }
  /**
   * <code>.AgreementPeriodType period_type = 1;</code>
   */
  private void setPeriodType(AgreementPeriodType value) {
    // Null is rejected with NullPointerException before the number is read.
    java.util.Objects.requireNonNull(value);
    periodType_ = value.getNumber();
    
  }
  /**
   * <code>.AgreementPeriodType period_type = 1;</code>
   */
  private void clearPeriodType() {
    
    periodType_ = 0;
  }

  public static final int PERIOD_FIELD_NUMBER = 2;
  private long period_;
  /**
   * <code>int64 period = 2;</code>
   */
  @Override
  public long getPeriod() {
    return period_;
  }
  /**
   * <code>int64 period = 2;</code>
   */
  private void setPeriod(long value) {
    
    period_ = value;
  }
  /**
   * <code>int64 period = 2;</code>
   */
  private void clearPeriod() {
    
    period_ = 0L;
  }

  public static final int EXECUTE_TIME_FIELD_NUMBER = 3;
  private String executeTime_;
  /**
   * <code>string execute_time = 3;</code>
   */
  @Override
  public String getExecuteTime() {
    return executeTime_;
  }
  /**
   * <code>string execute_time = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getExecuteTimeBytes() {
    // Encodes the stored String into a new UTF-8 ByteString on every call; the result is not
    // cached.
    return com.google.protobuf.ByteString.copyFromUtf8(executeTime_);
  }
  /**
   * <code>string execute_time = 3;</code>
   */
  private void setExecuteTime(
      String value) {
    // Null is rejected so executeTime_ stays non-null for isEmpty in getSerializedSize, writeTo
    // and VISIT.
    java.util.Objects.requireNonNull(value);
    
    executeTime_ = value;
  }
  /**
   * <code>string execute_time = 3;</code>
   */
  private void clearExecuteTime() {
    
    // Resets to the default instance's value, the empty string set in the constructor.
    executeTime_ = getDefaultInstance().getExecuteTime();
  }
  /**
   * <code>string execute_time = 3;</code>
   */
  private void setExecuteTimeBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected with an exception before decoding, so the field
    // holds only text that writeString can encode back.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    executeTime_ = value.toStringUtf8();
    
  }

  public static final int SINGLE_AMOUNT_FIELD_NUMBER = 4;
  private long singleAmount_;
  /**
   * <code>int64 single_amount = 4;</code>
   */
  @Override
  public long getSingleAmount() {
    return singleAmount_;
  }
  /**
   * <code>int64 single_amount = 4;</code>
   */
  private void setSingleAmount(long value) {
    
    singleAmount_ = value;
  }
  /**
   * <code>int64 single_amount = 4;</code>
   */
  private void clearSingleAmount() {
    
    singleAmount_ = 0L;
  }

  @Override
  public int getSerializedSize() {
    // Cached in memoizedSerializedSize, where -1 means not yet computed; valid because fields
    // change only through Builder's copy-on-write.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Field 1 is left out when it equals the number of AgreementPeriodType.DAY; the others are
    // left out at 0 or empty. Example: type DAY, period 30, execute_time "09:00" and single_amount
    // 100 give 2 (tag plus one varint byte) + 7 (tag, length byte, 5 UTF-8 bytes) + 2 = 11 bytes.
    if (periodType_ != AgreementPeriodType.DAY.getNumber()) {
      size += CodedOutputStream.computeEnumSize(1, periodType_);
    }
    if (period_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, period_);
    }
    if (!executeTime_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getExecuteTime());
    }
    if (singleAmount_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, singleAmount_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Same omission rules and field order as getSerializedSize; if one changes without the other,
    // the reported size stops matching the bytes written.
    if (periodType_ != AgreementPeriodType.DAY.getNumber()) {
      output.writeEnum(1, periodType_);
    }
    if (period_ != 0L) {
      output.writeInt64(2, period_);
    }
    if (!executeTime_.isEmpty()) {
      output.writeString(3, getExecuteTime());
    }
    if (singleAmount_ != 0L) {
      output.writeInt64(4, singleAmount_);
    }
  }

  /**
   * Each parse overload passes DEFAULT_INSTANCE as the prototype; the runtime fills a new mutable
   * instance through the MERGE_FROM_STREAM case of dynamicMethod.
   */
  public static PeriodRuleParams parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PeriodRuleParams parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PeriodRuleParams parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PeriodRuleParams parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PeriodRuleParams parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PeriodRuleParams parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can share one stream.
   */
  public static PeriodRuleParams parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PeriodRuleParams parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PeriodRuleParams parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PeriodRuleParams parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders start from DEFAULT_INSTANCE, which copy-on-write keeps unchanged.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the non-default fields of prototype into the new builder through the VISIT merge.
   */
  public static Builder newBuilder(PeriodRuleParams prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code PeriodRuleParams}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PeriodRuleParams, Builder> implements
      // @@protoc_insertion_point(builder_implements:PeriodRuleParams)
          PeriodRuleParamsOrBuilder {
    /**
     * Private, so builders come only from newBuilder or the NEW_BUILDER case of dynamicMethod.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.AgreementPeriodType period_type = 1;</code>
     */
    @Override
    public int getPeriodTypeValue() {
      return instance.getPeriodTypeValue();
    }
    /**
     * <code>.AgreementPeriodType period_type = 1;</code>
     */
    public Builder setPeriodTypeValue(int value) {
      // Stores the raw number without checking it against AgreementPeriodType.
      copyOnWrite();
      instance.setPeriodTypeValue(value);
      return this;
    }
    /**
     * <code>.AgreementPeriodType period_type = 1;</code>
     */
    @Override
    public AgreementPeriodType getPeriodType() {
      return instance.getPeriodType();
    }
    /**
     * <code>.AgreementPeriodType period_type = 1;</code>
     */
    public Builder setPeriodType(AgreementPeriodType value) {
      // copyOnWrite gives this builder its own copy before the change, so messages already built
      // keep their values.
      copyOnWrite();
      instance.setPeriodType(value);
      return this;
    }
    /**
     * <code>.AgreementPeriodType period_type = 1;</code>
     */
    public Builder clearPeriodType() {
      copyOnWrite();
      instance.clearPeriodType();
      return this;
    }

    /**
     * <code>int64 period = 2;</code>
     */
    @Override
    public long getPeriod() {
      return instance.getPeriod();
    }
    /**
     * <code>int64 period = 2;</code>
     */
    public Builder setPeriod(long value) {
      copyOnWrite();
      instance.setPeriod(value);
      return this;
    }
    /**
     * <code>int64 period = 2;</code>
     */
    public Builder clearPeriod() {
      copyOnWrite();
      instance.clearPeriod();
      return this;
    }

    /**
     * <code>string execute_time = 3;</code>
     */
    @Override
    public String getExecuteTime() {
      return instance.getExecuteTime();
    }
    /**
     * <code>string execute_time = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getExecuteTimeBytes() {
      return instance.getExecuteTimeBytes();
    }
    /**
     * <code>string execute_time = 3;</code>
     */
    public Builder setExecuteTime(
        String value) {
      copyOnWrite();
      instance.setExecuteTime(value);
      return this;
    }
    /**
     * <code>string execute_time = 3;</code>
     */
    public Builder clearExecuteTime() {
      copyOnWrite();
      instance.clearExecuteTime();
      return this;
    }
    /**
     * <code>string execute_time = 3;</code>
     */
    public Builder setExecuteTimeBytes(
        com.google.protobuf.ByteString value) {
      // Bytes that are not valid UTF-8 are rejected by the message's setExecuteTimeBytes, leaving
      // the builder's earlier value in place.
      copyOnWrite();
      instance.setExecuteTimeBytes(value);
      return this;
    }

    /**
     * <code>int64 single_amount = 4;</code>
     */
    @Override
    public long getSingleAmount() {
      return instance.getSingleAmount();
    }
    /**
     * <code>int64 single_amount = 4;</code>
     */
    public Builder setSingleAmount(long value) {
      copyOnWrite();
      instance.setSingleAmount(value);
      return this;
    }
    /**
     * <code>int64 single_amount = 4;</code>
     */
    public Builder clearSingleAmount() {
      copyOnWrite();
      instance.clearSingleAmount();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:PeriodRuleParams)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime calls this single entry point in place of reflection; each MethodToInvoke
    // value selects one job.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PeriodRuleParams();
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
        Visitor visitor = (Visitor) arg0;
        PeriodRuleParams other = (PeriodRuleParams) arg1;
        // Merges other into this instance; each field counts as set when it differs from 0 or the
        // empty string, and the visitor decides which value is kept.
        periodType_ = visitor.visitInt(periodType_ != 0, periodType_,
            other.periodType_ != 0, other.periodType_);
        period_ = visitor.visitLong(period_ != 0L, period_,
            other.period_ != 0L, other.period_);
        executeTime_ = visitor.visitString(!executeTime_.isEmpty(), executeTime_,
            !other.executeTime_.isEmpty(), other.executeTime_);
        singleAmount_ = visitor.visitLong(singleAmount_ != 0L, singleAmount_,
            other.singleAmount_ != 0L, other.singleAmount_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags are number << 3 | wire type: 8 is field 1 and 16 is field 2 as varints, 26 is
            // field 3 as length-delimited (3 << 3 | 2), 32 is field 4 as a varint, and 0 ends the
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                // readEnum returns the raw number unchecked, so unknown period types are kept as
                // they are.
                periodType_ = input.readEnum();
                break;
              }
              case 16: {

                period_ = input.readInt64();
                break;
              }
              case 26: {
                // readStringRequireUtf8 fails the parse on invalid UTF-8, the same rule
                // setExecuteTimeBytes applies.
                String s = input.readStringRequireUtf8();

                executeTime_ = s;
                break;
              }
              case 32: {

                singleAmount_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped and dropped; skipField returns false at an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave as unchecked exceptions carrying the partly filled message; a
            // plain IOException is first wrapped in InvalidProtocolBufferException with the same
            // message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop control falls through into this case
      // and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking creates one parser lazily; the volatile PARSER field lets threads
        // outside the lock see the finished parser.
        if (PARSER == null) {    synchronized (PeriodRuleParams.class) {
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


  // @@protoc_insertion_point(class_scope:PeriodRuleParams)
  private static final PeriodRuleParams DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PeriodRuleParams();
    // Frozen at once because every builder, parse call and clearExecuteTime shares it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PeriodRuleParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PeriodRuleParams> PARSER;

  public static com.google.protobuf.Parser<PeriodRuleParams> parser() {
    // Returns the parser that the GET_PARSER case creates, reached through the runtime's
    // getParserForType.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
