/*
 * Protobuf-lite message holding a delay in seconds (int64, field 1), two int32 counters (fields 2
 * and 3) and an optional nested TrackPoint (field 4). Builder methods call copyOnWrite and then
 * the private mutators, so built messages and the frozen default instance never change. The three
 * scalars count as set only when non-zero. The point counts as set when it is non-null. writeTo
 * and getSerializedSize apply the same presence tests in the same field order, and
 * MERGE_FROM_STREAM reverses them by tag. The parser is created lazily once and shared.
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

public final class ReportTrackPoint extends
    GeneratedMessageLite<
        ReportTrackPoint, ReportTrackPoint.Builder> implements
    ReportTrackPointOrBuilder {
  private ReportTrackPoint() {

  }
  public static final int DELAYSECOND_FIELD_NUMBER = 1;
  /**
   * Stored as a 64-bit value and written as int64, so it is not capped at the int range the two
   * counters use.
   */
  private long delaySecond_;
  @Override
  public long getDelaySecond() {
    return delaySecond_;
  }
  /**
   * No range check: negative delays are stored and serialized like any other value.
   */
  private void setDelaySecond(long value) {
    delaySecond_ = value;
  }
  private void clearDelaySecond() {
    delaySecond_ = 0L;
  }

  public static final int STEPNUM_FIELD_NUMBER = 2;
  private int stepNum_;
  @Override
  public int getStepNum() {
    return stepNum_;
  }
  private void setStepNum(int value) {
    stepNum_ = value;
  }
  private void clearStepNum() {
    stepNum_ = 0;
  }

  public static final int PHOTONUM_FIELD_NUMBER = 3;
  private int photoNum_;
  @Override
  public int getPhotoNum() {
    return photoNum_;
  }
  private void setPhotoNum(int value) {
    photoNum_ = value;
  }
  private void clearPhotoNum() {
    photoNum_ = 0;
  }

  public static final int POINT_FIELD_NUMBER = 4;
  /**
   * Null means "no point". getPoint substitutes the default TrackPoint, so only hasPoint shows
   * whether one was set.
   */
  private TrackPoint point_;
  @Override
  public boolean hasPoint() {
    return point_ != null;
  }
  @Override
  public TrackPoint getPoint() {
    return point_ == null ? TrackPoint.getDefaultInstance() : point_;
  }
  /**
   * Null is refused; clearPoint is the way to unset the field.
   */
  private void setPoint(TrackPoint value) {
    if (value == null) {
      throw new NullPointerException();
    }
    point_ = value;
    
    }
  private void setPoint(
      TrackPoint.Builder builderForValue) {
    // The builder is built immediately; later edits to builderForValue do not affect this message.
    point_ = builderForValue.build();
    
  }
  /**
   * A present non-default point gets value merged into a copy of it field by field. A missing or
   * default point is simply replaced by value. buildPartial skips initialization checks.
   */
  private void mergePoint(TrackPoint value) {
    if (point_ != null &&
        point_ != TrackPoint.getDefaultInstance()) {
      point_ =
        TrackPoint.newBuilder(point_).mergeFrom(value).buildPartial();
    } else {
      point_ = value;
    }
    
  }
  private void clearPoint() {  point_ = null;
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending number order, and zero scalars are skipped since readers
    // treat absence as zero.
    if (delaySecond_ != 0L) {
      output.writeInt64(1, delaySecond_);
    }
    if (stepNum_ != 0) {
      output.writeInt32(2, stepNum_);
    }
    if (photoNum_ != 0) {
      output.writeInt32(3, photoNum_);
    }
    if (point_ != null) {
      // The point is written whenever it is non-null, even when its contents equal the default
      // TrackPoint.
      output.writeMessage(4, getPoint());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size has not been computed yet. Once computed, it is cached and returned
    // directly.
    if (size != -1) return size;

    size = 0;
    if (delaySecond_ != 0L) {
      // Example: delaySecond_ = 300 takes 1 tag byte plus 2 varint bytes, because 300 needs two
      // 7-bit groups, so 3 bytes.
      size += CodedOutputStream
        .computeInt64Size(1, delaySecond_);
    }
    if (stepNum_ != 0) {
      // A negative int32 is sign-extended to 64 bits on the wire, so it costs 10 varint bytes plus
      // the tag.
      size += CodedOutputStream
        .computeInt32Size(2, stepNum_);
    }
    if (photoNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, photoNum_);
    }
    if (point_ != null) {
      // Counts the tag, the length prefix and the nested point's own serialized size.
      size += CodedOutputStream
        .computeMessageSize(4, getPoint());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ReportTrackPoint parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReportTrackPoint parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportTrackPoint parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReportTrackPoint parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportTrackPoint parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReportTrackPoint parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * follow each other in one stream.
   */
  public static ReportTrackPoint parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ReportTrackPoint parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReportTrackPoint parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReportTrackPoint parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ReportTrackPoint prototype) {
    // Starts from the default instance and merges in prototype's set fields.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ReportTrackPoint, Builder> implements
      ReportTrackPointOrBuilder {
    // Construct using com.ai.marki.protobuf.ReportTrackPoint.newBuilder()
    private Builder() {
      // Until the first write, the builder refers to the default instance; copyOnWrite replaces it
      // with a private copy.
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getDelaySecond() {
      return instance.getDelaySecond();
    }
    public Builder setDelaySecond(long value) {
      // copyOnWrite must precede the private setter so the change never reaches an instance that
      // was already handed out.
      copyOnWrite();
      instance.setDelaySecond(value);
      return this;
    }
    public Builder clearDelaySecond() {
      copyOnWrite();
      instance.clearDelaySecond();
      return this;
    }

    @Override
    public int getStepNum() {
      return instance.getStepNum();
    }
    public Builder setStepNum(int value) {
      copyOnWrite();
      instance.setStepNum(value);
      return this;
    }
    public Builder clearStepNum() {
      copyOnWrite();
      instance.clearStepNum();
      return this;
    }

    @Override
    public int getPhotoNum() {
      return instance.getPhotoNum();
    }
    public Builder setPhotoNum(int value) {
      copyOnWrite();
      instance.setPhotoNum(value);
      return this;
    }
    public Builder clearPhotoNum() {
      copyOnWrite();
      instance.clearPhotoNum();
      return this;
    }

    @Override
    public boolean hasPoint() {
      return instance.hasPoint();
    }
    @Override
    public TrackPoint getPoint() {
      return instance.getPoint();
    }
    public Builder setPoint(TrackPoint value) {
      copyOnWrite();
      instance.setPoint(value);
      return this;
      }
    public Builder setPoint(
        TrackPoint.Builder builderForValue) {
      copyOnWrite();
      instance.setPoint(builderForValue);
      return this;
    }
    public Builder mergePoint(TrackPoint value) {
      // Inherits mergePoint's rule: a present non-default point is combined with value instead of
      // replaced.
      copyOnWrite();
      instance.mergePoint(value);
      return this;
    }
    public Builder clearPoint() {  copyOnWrite();
      instance.clearPoint();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The protobuf-lite runtime calls this for creation, merging, stream parsing and parser
    // lookup, choosing the action from method.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ReportTrackPoint();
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
        ReportTrackPoint other = (ReportTrackPoint) arg1;
        // Each scalar is passed with a non-zero "set" flag. Under a merge visitor, a non-zero
        // value in other overwrites this one and a zero leaves it alone.
        delaySecond_ = visitor.visitLong(delaySecond_ != 0L, delaySecond_,
            other.delaySecond_ != 0L, other.delaySecond_);
        stepNum_ = visitor.visitInt(stepNum_ != 0, stepNum_,
            other.stepNum_ != 0, other.stepNum_);
        photoNum_ = visitor.visitInt(photoNum_ != 0, photoNum_,
            other.photoNum_ != 0, other.photoNum_);
        // For a merge, visitMessage merges two present points and otherwise keeps whichever side
        // is set.
        point_ = visitor.visitMessage(point_, other.point_);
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
            // A tag of 0 marks end of input and stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed below are skipped and not kept. An end-group tag makes skipField
                // return false and ends parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 = (1 << 3) | 0: field 1, varint.
              case 8: {

                delaySecond_ = input.readInt64();
                break;
              }
              // Tag 16 = (2 << 3) | 0: field 2, varint.
              case 16: {

                stepNum_ = input.readInt32();
                break;
              }
              // Tag 24 = (3 << 3) | 0: field 3, varint.
              case 24: {

                photoNum_ = input.readInt32();
                break;
              }
              // Tag 34 = (4 << 3) | 2: field 4, length-delimited.
              case 34: {
                TrackPoint.Builder subBuilder = null;
                // A point read earlier in the same stream is saved so that a repeated field 4 is
                // merged into it rather than overwriting it.
                if (point_ != null) {
                  subBuilder = point_.toBuilder();
                }
                point_ = input.readMessage(TrackPoint.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(point_);
                  point_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception so the fields parsed before the
          // failure stay reachable.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are re-wrapped as InvalidProtocolBufferException to give callers
          // one parse-failure type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM ends without a return and falls through to here, so it too returns the
      // default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, with PARSER declared volatile, makes concurrent
        // first callers share one parser.
        if (PARSER == null) {    synchronized (ReportTrackPoint.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ReportTrackPoint>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:ReportTrackPoint)
  private static final ReportTrackPoint DEFAULT_INSTANCE;
  static {
    // The default instance is built and frozen at class load. newBuilder and getDefaultInstance
    // both start from it.
    DEFAULT_INSTANCE = new ReportTrackPoint();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ReportTrackPoint getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ReportTrackPoint> PARSER;

  public static Parser<ReportTrackPoint> parser() {
    // Goes through getParserForType to the GET_PARSER case, returning the same shared parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
