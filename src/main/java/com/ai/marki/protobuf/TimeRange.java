/*
 * Carries two 64-bit values, startTime (field 1) and endTime (field 2), in Protocol Buffers form
 * and rebuilds them from bytes. Builder is the only way to change them: each setter copies the
 * instance first, then calls the private setter. writeTo and getSerializedSize both emit only
 * nonzero values. dynamicMethod serves the base class's requests for new instances, merges, stream
 * parsing and the lazily made parser. Either value may be any long, and no order between them is
 * enforced.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class TimeRange extends
    GeneratedMessageLite<
        TimeRange, TimeRange.Builder> implements
    TimeRangeOrBuilder {
  private TimeRange() {

  }
  public static final int STARTTIME_FIELD_NUMBER = 1;
  private long startTime_;
  @Override
  public long getStartTime() {
    return startTime_;
  }
  private void setStartTime(long value) {
    startTime_ = value;
  }
  private void clearStartTime() {
    startTime_ = 0L;
  }

  public static final int ENDTIME_FIELD_NUMBER = 2;
  private long endTime_;
  @Override
  public long getEndTime() {
    return endTime_;
  }
  private void setEndTime(long value) {
    endTime_ = value;
  }
  private void clearEndTime() {
    endTime_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A zero startTime is left out of the output, so 0 cannot be told apart from an unset start;
    // readers get 0 back either way.
    if (startTime_ != 0L) {
      output.writeInt64(1, startTime_);
    }
    if (endTime_ != 0L) {
      output.writeInt64(2, endTime_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize after the first call, and -1 means it has not
    // been computed. Example: startTime 1 and endTime 0 give 1 tag byte plus 1 varint byte, 2 in
    // all. A negative long takes 10 varint bytes, so startTime -1 gives 11.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (startTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, startTime_);
    }
    if (endTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, endTime_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TimeRange parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Parsing starts from a new mutable copy made from DEFAULT_INSTANCE and fills it through
    // MERGE_FROM_STREAM; empty input gives both values 0.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TimeRange parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimeRange parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TimeRange parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimeRange parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TimeRange parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TimeRange parseDelimitedFrom(InputStream input)
      throws IOException {
    // Expects a varint byte count before the message; returns null when the stream is already
    // exhausted.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TimeRange parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TimeRange parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TimeRange parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder begins on the shared default, with both values 0.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TimeRange prototype) {
    // Only nonzero fields of the prototype are carried over during the merge, which is enough
    // because the starting values are already 0.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TimeRange, Builder> implements
      TimeRangeOrBuilder {
    // Construct using com.ai.marki.protobuf.TimeRange.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getStartTime() {
      return instance.getStartTime();
    }
    public Builder setStartTime(long value) {
      // Copies the message before editing so an earlier build() result keeps its values.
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

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TimeRange();
      }
      case IS_INITIALIZED: {
        // With no required fields, a non-null answer marks every TimeRange as initialized.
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
        TimeRange other = (TimeRange) arg1;
        // Presence is judged as nonzero. When merging, a nonzero value from other wins and
        // otherwise the current value stays, so merging {5, 0} into {1, 9} gives {5, 9}.
        startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
            other.startTime_ != 0L, other.startTime_);
        endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
            other.endTime_ != 0L, other.endTime_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tags are field number*8 plus wire type 0 for varints: 8 is startTime and 16 is
            // endTime. Tag 0 ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag's field is skipped without being kept; a false return, on an
                // end-group tag, stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // If startTime appears twice, the second read replaces the first.
                startTime_ = input.readInt64();
                break;
              }
              case 16: {

                endTime_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps the parse error, with this partial message attached, in an unchecked exception
          // so it can pass through dynamicMethod's signature.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures become InvalidProtocolBufferException with the same text before
          // wrapping.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM also falls out into this case, so a finished stream merge returns the
      // default instance while the data sits in this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is checked again inside the lock so two threads cannot both create one; volatile
        // makes the published parser visible.
        if (PARSER == null) {    synchronized (TimeRange.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<TimeRange>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:TimeRange)
  private static final TimeRange DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TimeRange();
    // Fixed before first use, since builders and parsers start from this instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TimeRange getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TimeRange> PARSER;

  public static Parser<TimeRange> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
