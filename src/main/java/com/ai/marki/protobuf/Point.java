/*
 * Immutable message holding a latitude and a longitude as doubles, with binary encoding, decoding
 * and a builder. Outside this class, values change only through Builder, which copies its instance
 * before each change and then calls the private setters. writeTo and getSerializedSize both skip a
 * coordinate equal to zero, so they must stay in step; the size is cached after the first call.
 * Every parse entry point hands the static DEFAULT_INSTANCE to the runtime, which reaches this
 * class's fields through dynamicMethod.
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

public final class Point extends
    GeneratedMessageLite<
        Point, Point.Builder> implements
    PointOrBuilder {
  private Point() {

  }
  public static final int LAT_FIELD_NUMBER = 1;
  /**
   * Latitude; 0 is both the default and the value treated as unset, so a coordinate of exactly 0
   * is not written out.
   */
  private double lat_;
  @Override
  public double getLat() {
    return lat_;
  }
  /**
   * Private: in this class only Builder calls it, after copyOnWrite, so an already built message
   * is not changed.
   */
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

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A coordinate of 0, or -0.0, which equals 0 in Java, is skipped; a reader then sees the field
    // as 0.
    if (lat_ != 0D) {
      output.writeDouble(1, lat_);
    }
    if (lng_ != 0D) {
      output.writeDouble(2, lng_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; since the message does not change, the first result
    // is reused.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (lat_ != 0D) {
      // Each set coordinate costs 9 bytes, 1 tag byte plus 8 for the double, so a point with both
      // set is 18 bytes.
      size += CodedOutputStream
        .computeDoubleSize(1, lat_);
    }
    if (lng_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(2, lng_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Point parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Point parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Point parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Point parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Point parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Point parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Point parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Point parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Point parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Point parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the shared empty instance; the builder's first change copies it, so the default
    // stays empty.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Point prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Point, Builder> implements
      PointOrBuilder {
    // Construct using com.ai.marki.protobuf.Point.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public double getLat() {
      return instance.getLat();
    }
    public Builder setLat(double value) {
      // copyOnWrite gives the builder its own instance before the write, so messages already built
      // from it keep their values.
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

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Point();
      }
      // Any non-null result tells the runtime the message is initialized; with no required fields
      // there is nothing to check.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only primitive fields, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Point other = (Point) arg1;
        // When merging, a non-zero coordinate in other replaces this one; a zero in other leaves
        // this value as it is.
        lat_ = visitor.visitDouble(lat_ != 0D, lat_,
            other.lat_ != 0D, other.lat_);
        lng_ = visitor.visitDouble(lng_ != 0D, lng_,
            other.lng_ != 0D, other.lng_);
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
            // A tag is the field number shifted left 3 bits plus the wire type: 9 is field 1 and
            // 17 is field 2, both 64-bit values (type 1), and 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 9: {

                lat_ = input.readDouble();
                break;
              }
              case 17: {

                lng_ = input.readDouble();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by falling through from MERGE_FROM_STREAM once its loop ends; the parsed
      // values stay in this, not in the returned default.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates one shared parser lazily, even
        // under concurrent calls.
        if (PARSER == null) {    synchronized (Point.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Point>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:Point)
  private static final Point DEFAULT_INSTANCE;
  static {
    // The shared default holds zeros for both fields and is frozen before any use; every builder
    // and parser starts from it.
    DEFAULT_INSTANCE = new Point();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Point getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Point> PARSER;

  public static Parser<Point> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
