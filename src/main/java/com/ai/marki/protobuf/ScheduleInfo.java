/*
 * Holds one schedule as a protobuf-lite message, made of a type code, start and end times, an
 * end-time type and a repeated list of ints, and converts it to and from the protobuf wire format.
 * Its own setters are private, so the public API changes a message only through the nested
 * Builder, which copies its message before each write. The library drives parsing, merging and
 * freezing through dynamicMethod. writeTo and getSerializedSize encode the fields in field-number
 * order and skip any scalar left at zero. A shared, frozen default instance is the starting point
 * for every builder and parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class ScheduleInfo extends
        com.google.protobuf.GeneratedMessageLite<
                ScheduleInfo, ScheduleInfo.Builder> implements
        ScheduleInfoOrBuilder {
  private ScheduleInfo() {
    // Starting from the shared empty list keeps dateList_ non-null, so the getters and the
    // serializer never need a null check.
    dateList_ = emptyIntList();
  }
  private int bitField0_;
  /**
   * Field numbers form the tag base in writeTo and in the stream parser, where a tag is number * 8
   * plus the wire type, so field 1 read as a varint arrives as tag 8.
   */
  public static final int STYPE_FIELD_NUMBER = 1;
  private int sType_;
  public int getSTypeValue() {
    return sType_;
  }
  /**
   * An unknown number, such as 7 from a newer sender, comes back as UNRECOGNIZED here while
   * getSTypeValue still returns 7, so the raw value survives a round trip.
   */
  public ScheduleType getSType() {
    ScheduleType result = ScheduleType.forNumber(sType_);
    return result == null ? ScheduleType.UNRECOGNIZED : result;
  }
  private void setSTypeValue(int value) {
    sType_ = value;
  }
  /**
   * Null is rejected, and UNRECOGNIZED cannot be stored because its getNumber throws
   * IllegalArgumentException.
   */
  private void setSType(ScheduleType value) {
    if(value == null) {
      throw new NullPointerException();
    }
    sType_ = value.getNumber();
  }
  private void clearSType() {

    sType_ = 0;
  }

  public static final int STARTTIME_FIELD_NUMBER = 2;
  private long startTime_;
  public long getStartTime() {
    return startTime_;
  }
  private void setStartTime(long value) {

    startTime_ = value;
  }
  private void clearStartTime() {

    startTime_ = 0L;
  }

  public static final int ENDTIME_FIELD_NUMBER = 3;
  private long endTime_;
  public long getEndTime() {
    return endTime_;
  }
  private void setEndTime(long value) {

    endTime_ = value;
  }
  private void clearEndTime() {

    endTime_ = 0L;
  }

  public static final int ENDTIMETYPE_FIELD_NUMBER = 4;
  private int endTimeType_;
  public int getEndTimeType() {
    return endTimeType_;
  }
  private void setEndTimeType(int value) {

    endTimeType_ = value;
  }
  private void clearEndTimeType() {

    endTimeType_ = 0;
  }

  public static final int DATELIST_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.IntList dateList_;
  public java.util.List<Integer>
      getDateListList() {
    return dateList_;
  }
  public int getDateListCount() {
    return dateList_.size();
  }
  public int getDateList(int index) {
    return dateList_.getInt(index);
  }
  /**
   * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, so it is copied before
   * the first change, and later changes reuse that copy.
   */
  private void ensureDateListIsMutable() {
    if (!dateList_.isModifiable()) {
      dateList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(dateList_);
     }
  }
  /**
   * The index must lie inside the current list, because this replaces an element and never grows
   * the list.
   */
  private void setDateList(
      int index, int value) {
    ensureDateListIsMutable();
    dateList_.setInt(index, value);
  }
  private void addDateList(int value) {
    ensureDateListIsMutable();
    dateList_.addInt(value);
  }
  private void addAllDateList(
      Iterable<? extends Integer> values) {
    ensureDateListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, dateList_);
  }
  /**
   * Swaps in a fresh empty list rather than clearing in place, so a list object handed out earlier
   * is not altered by this call.
   */
  private void clearDateList() {
    dateList_ = emptyIntList();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the memoized size before any bytes are written; the returned value is not used here.
    getSerializedSize();
    // Fields at zero are omitted, so an all-default message writes no bytes and readers fall back
    // to zero.
    if (sType_ != ScheduleType.ST_DEFAULT.getNumber()) {
      output.writeEnum(1, sType_);
    }
    if (startTime_ != 0L) {
      output.writeInt64(2, startTime_);
    }
    if (endTime_ != 0L) {
      output.writeInt64(3, endTime_);
    }
    if (endTimeType_ != 0) {
      output.writeInt32(4, endTimeType_);
    }
    // Each element goes out with its own tag 40 rather than in one packed run; the parser accepts
    // both forms.
    for (int i = 0; i < dateList_.size(); i++) {
      output.writeInt32(5, dateList_.getInt(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 marks a size not yet computed; once it is set, later calls return the cached
    // number without rechecking the fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (sType_ != ScheduleType.ST_DEFAULT.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, sType_);
    }
    if (startTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, startTime_);
    }
    if (endTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, endTime_);
    }
    if (endTimeType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, endTimeType_);
    }
    {
      int dataSize = 0;
      // For dates 1, 15 and 200 the varints take 1, 1 and 2 bytes, giving 4, and the three
      // one-byte tags bring this field to 7.
      for (int i = 0; i < dateList_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(dateList_.getInt(i));
      }
      size += dataSize;
      // one tag byte per unpacked element
      size += 1 * getDateListList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE so the library knows which message type to
   * create and fill from the given source.
   */
  public static ScheduleInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ScheduleInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ScheduleInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ScheduleInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ScheduleInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ScheduleInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can be
   * read in turn from one stream.
   */
  public static ScheduleInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ScheduleInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ScheduleInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ScheduleInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from the empty default and merges the prototype in, so the builder holds the
   * prototype's non-zero fields and its date list.
   */
  public static Builder newBuilder(ScheduleInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each setter calls copyOnWrite before touching instance, so a message already returned by
   * build() is not changed by later setter calls. Getters read instance directly.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ScheduleInfo, Builder> implements
      ScheduleInfoOrBuilder {
    // Construct using com.ai.marki.protobuf.ScheduleInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getSTypeValue() {
      return instance.getSTypeValue();
    }
    public Builder setSTypeValue(int value) {
      copyOnWrite();
      instance.setSTypeValue(value);
      return this;
    }
    @Override
    public ScheduleType getSType() {
      return instance.getSType();
    }
    public Builder setSType(ScheduleType value) {
      copyOnWrite();
      instance.setSType(value);
      return this;
    }
    public Builder clearSType() {
      copyOnWrite();
      instance.clearSType();
      return this;
    }

    @Override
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

    @Override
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

    @Override
    public int getEndTimeType() {
      return instance.getEndTimeType();
    }
    public Builder setEndTimeType(int value) {
      copyOnWrite();
      instance.setEndTimeType(value);
      return this;
    }
    public Builder clearEndTimeType() {
      copyOnWrite();
      instance.clearEndTimeType();
      return this;
    }

    @Override
    public java.util.List<Integer>
        getDateListList() {
      // Wrapped as read-only so callers cannot change the builder's list without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getDateListList());
    }
    @Override
    public int getDateListCount() {
      return instance.getDateListCount();
    }
    @Override
    public int getDateList(int index) {
      return instance.getDateList(index);
    }
    public Builder setDateList(
        int index, int value) {
      copyOnWrite();
      instance.setDateList(index, value);
      return this;
    }
    public Builder addDateList(int value) {
      copyOnWrite();
      instance.addDateList(value);
      return this;
    }
    public Builder addAllDateList(
        Iterable<? extends Integer> values) {
      copyOnWrite();
      instance.addAllDateList(values);
      return this;
    }
    public Builder clearDateList() {
      copyOnWrite();
      instance.clearDateList();
      return this;
    }
  }
  /**
   * This is the single entry point the protobuf-lite runtime uses to ask for instances, builders,
   * merges, stream parsing and the parser. Any method kind not handled below ends in
   * UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ScheduleInfo();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes the date list so that later changes must copy it first; the scalar fields need no
      // freezing.
      case MAKE_IMMUTABLE: {
        dateList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // With the merge visitor, a non-zero field from other replaces this one and a zero leaves it
      // unchanged, while other's date elements are appended through visitIntList.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ScheduleInfo other = (ScheduleInfo) arg1;
        sType_ = visitor.visitInt(sType_ != 0, sType_,
            other.sType_ != 0, other.sType_);
        startTime_ = visitor.visitLong(startTime_ != 0, startTime_,
            other.startTime_ != 0, other.startTime_);
        endTime_ = visitor.visitLong(endTime_ != 0, endTime_,
            other.endTime_ != 0, other.endTime_);
        endTimeType_ = visitor.visitInt(endTimeType_ != 0, endTimeType_,
            other.endTimeType_ != 0, other.endTimeType_);
        dateList_= visitor.visitIntList(dateList_, other.dateList_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ = bitField0_ | other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag of 0 means the input is exhausted, and skipField returns false at an end-group
            // tag; either one ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags for other field numbers are skipped, and their data is not kept in the
              // message.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                sType_ = input.readEnum();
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

                endTimeType_ = input.readInt32();
                break;
              }
              // Tag 40 is field 5 sent as a single varint element.
              case 40: {
                if (!dateList_.isModifiable()) {
                  dateList_ =
                      mutableCopy(dateList_);
                }
                dateList_.addInt(input.readInt32());
                break;
              }
              case 42: {
                // packed form of dateList
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // The copy is made only when the packed run holds bytes, so an empty run leaves a
                // frozen or shared list untouched.
                if (!dateList_.isModifiable() &&
                    input.getBytesUntilLimit() > 0) {
                  dateList_ =
                      mutableCopy(dateList_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  dateList_.addInt(input.readInt32());
                }
                // Restores the outer limit so parsing carries on after the packed run.
                input.popLimit(limit);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked with the partly filled message attached; plain I/O
          // errors are first turned into InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked locking on the class, together with the volatile PARSER field, means
      // concurrent first calls still create only one parser.
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (ScheduleInfo.class) {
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


  private static final ScheduleInfo DEFAULT_INSTANCE;
  static {
    // The default instance is frozen when the class loads, so its date list is immutable, and
    // every builder and parser starts from these zero values.
    DEFAULT_INSTANCE = new ScheduleInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ScheduleInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ScheduleInfo> PARSER;

  /**
   * getParserForType leads to the GET_PARSER case above.
   */
  public static com.google.protobuf.Parser<ScheduleInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
