/*
 * Models one point as two doubles (fields 1 and 2), an int status (field 3) and a long reportTime
 * (field 4) in Protocol Buffers wire form. Values change only through Builder, whose setters copy
 * the message before calling the private setters. writeTo and getSerializedSize skip fields equal
 * to zero, and the stream merge in dynamicMethod reads fields back by tag, so a zero field and a
 * missing field decode alike. No range is enforced on any field.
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

public final class TrackPoint extends
    GeneratedMessageLite<
        TrackPoint, TrackPoint.Builder> implements
    TrackPointOrBuilder {
  private TrackPoint() {

  }
  public static final int LAT_FIELD_NUMBER = 1;
  private double lat_;
  @Override
  public double getLat() {
    return lat_;
  }
  private void setLat(double value) {
    lat_ = value;
  }
  private void clearLat() {
    lat_ = 0D;
  }

  public static final int LNG_FIELD_NUMBER = 2;
  private double lng_;
  @Override
  public double getLng() {
    return lng_;
  }
  private void setLng(double value) {
    lng_ = value;
  }
  private void clearLng() {
    lng_ = 0D;
  }

  public static final int STATUS_FIELD_NUMBER = 3;
  private int status_;
  @Override
  public int getStatus() {
    return status_;
  }
  private void setStatus(int value) {
    status_ = value;
  }
  private void clearStatus() {
    status_ = 0;
  }

  public static final int REPORTTIME_FIELD_NUMBER = 4;
  private long reportTime_;
  @Override
  public long getReportTime() {
    return reportTime_;
  }
  private void setReportTime(long value) {
    reportTime_ = value;
  }
  private void clearReportTime() {
    reportTime_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Java treats -0.0 as equal to 0D, so a lat of -0.0 is not written and reads back as 0.0,
    // while NaN differs from 0D and is written. Each written double takes 9 bytes: one tag byte
    // and eight fixed bytes.
    if (lat_ != 0D) {
      output.writeDouble(1, lat_);
    }
    if (lng_ != 0D) {
      output.writeDouble(2, lng_);
    }
    // A negative status is sign-extended and written as a ten-byte varint.
    if (status_ != 0) {
      output.writeInt32(3, status_);
    }
    if (reportTime_ != 0L) {
      output.writeInt64(4, reportTime_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The first call caches the total in memoizedSerializedSize, where -1 marks it unset. Example:
    // lat 1.5, lng 2.5, status 1 and reportTime 0 give 9 + 9 + 2 = 20 bytes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (lat_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(1, lat_);
    }
    if (lng_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(2, lng_);
    }
    if (status_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, status_);
    }
    if (reportTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, reportTime_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TrackPoint parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // The base class makes a new mutable TrackPoint from DEFAULT_INSTANCE and fills it through
    // MERGE_FROM_STREAM; empty input yields all four fields at zero.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrackPoint parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrackPoint parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrackPoint parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrackPoint parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrackPoint parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrackPoint parseDelimitedFrom(InputStream input)
      throws IOException {
    // Expects a varint length before the message bytes; returns null if the stream is already at
    // its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TrackPoint parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrackPoint parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrackPoint parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Fresh builders start from the all-zero default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TrackPoint prototype) {
    // Copies only the prototype's nonzero fields, which is enough because the builder starts at
    // zero, so a zero field in the prototype stays zero.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TrackPoint, Builder> implements
      TrackPointOrBuilder {
    // Construct using com.ai.marki.protobuf.TrackPoint.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public double getLat() {
      return instance.getLat();
    }
    public Builder setLat(double value) {
      // Must run first: it gives the builder a private copy so messages already built from it are
      // not changed.
      copyOnWrite();
      instance.setLat(value);
      return this;
    }
    public Builder clearLat() {
      copyOnWrite();
      instance.clearLat();
      return this;
    }

    @Override
    public double getLng() {
      return instance.getLng();
    }
    public Builder setLng(double value) {
      copyOnWrite();
      instance.setLng(value);
      return this;
    }
    public Builder clearLng() {
      copyOnWrite();
      instance.clearLng();
      return this;
    }

    @Override
    public int getStatus() {
      return instance.getStatus();
    }
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @Override
    public long getReportTime() {
      return instance.getReportTime();
    }
    public Builder setReportTime(long value) {
      copyOnWrite();
      instance.setReportTime(value);
      return this;
    }
    public Builder clearReportTime() {
      copyOnWrite();
      instance.clearReportTime();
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
        return new TrackPoint();
      }
      case IS_INITIALIZED: {
        // No required fields exist, so any non-null result means initialized.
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
        TrackPoint other = (TrackPoint) arg1;
        // Each field counts as set when nonzero, and a merge takes other's value only if it is
        // set. Merging {lat 0, status 2} into {lat 1.0, status 7} keeps lat 1.0 and sets status 2.
        // A -0.0 in other counts as unset.
        lat_ = visitor.visitDouble(lat_ != 0D, lat_,
            other.lat_ != 0D, other.lat_);
        lng_ = visitor.visitDouble(lng_ != 0D, lng_,
            other.lng_ != 0D, other.lng_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        reportTime_ = visitor.visitLong(reportTime_ != 0L, reportTime_,
            other.reportTime_ != 0L, other.reportTime_);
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
            // Tag = field number*8 + wire type. Doubles use wire type 1 (fixed 64-bit), giving 9
            // and 17, and varints use 0, giving 24 and 32. Tag 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields with unknown tags are skipped and lost, including a known field sent with
                // another wire type, such as lat as a varint (tag 8). An end-group tag stops the
                // loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 9: {

                // Repeated occurrences overwrite, so the last lat in the input is kept.
                lat_ = input.readDouble();
                break;
              }
              case 17: {

                lng_ = input.readDouble();
                break;
              }
              case 24: {

                status_ = input.readInt32();
                break;
              }
              case 32: {

                reportTime_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly parsed message is attached before the error is rethrown unchecked.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Non-protocol I/O errors are converted, keeping only the message text.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through here once the loop ends, so it returns the default
      // instance; the parsed values are in this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER is checked before and inside the lock so it is created once and
        // safely published.
        if (PARSER == null) {    synchronized (TrackPoint.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<TrackPoint>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:TrackPoint)
  private static final TrackPoint DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TrackPoint();
    // The default is frozen before any builder or parser starts from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TrackPoint getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TrackPoint> PARSER;

  public static Parser<TrackPoint> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
