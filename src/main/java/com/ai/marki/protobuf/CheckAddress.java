/*
 * Holds a location-style message: a long shiftID, two strings (address and briefAddress), two
 * doubles (lng and lat) and an int scale. It is converted to and from the protocol buffer wire
 * format on the lite runtime. Instances come from the static parseFrom methods or from Builder,
 * whose setters work on a private copy obtained through copyOnWrite. writeTo and getSerializedSize
 * write each field only when it differs from zero or empty, in field-number order 1 to 6.
 * dynamicMethod carries the merge logic (VISIT) and the tag-by-tag decoder (MERGE_FROM_STREAM). A
 * frozen DEFAULT_INSTANCE seeds every parse and builder.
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

public final class CheckAddress extends
    GeneratedMessageLite<
        CheckAddress, CheckAddress.Builder> implements
    CheckAddressOrBuilder {
  /**
   * Both strings start empty, not null, because serialization and VISIT call isEmpty on them
   * without null checks.
   */
  private CheckAddress() {
    address_ = "";
    briefAddress_ = "";
  }
  public static final int SHIFTID_FIELD_NUMBER = 1;
  private long shiftID_;
  @Override
  public long getShiftID() {
    return shiftID_;
  }
  /**
   * These private setters and clearers are called only from Builder, after copyOnWrite.
   */
  private void setShiftID(long value) {
    shiftID_ = value;
  }
  private void clearShiftID() {
    shiftID_ = 0L;
  }

  public static final int ADDRESS_FIELD_NUMBER = 2;
  private String address_;
  @Override
  public String getAddress() {
    return address_;
  }
  @Override
  public ByteString
      getAddressBytes() {
    // Encodes address_ to UTF-8 freshly on each call; nothing is cached.
    return ByteString.copyFromUtf8(address_);
  }
  private void setAddress(
      String value) {
    // Null is refused here, so address_ can never become null through Builder.
    if (value == null) {
    throw new NullPointerException();
  }
  
    address_ = value;
  }
  private void clearAddress() {
    
    // Resets to the default instance's value, which the constructor set to the empty string.
    address_ = getDefaultInstance().getAddress();
  }
  private void setAddressBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 throw before the assignment, so address_ keeps its previous
  // value.
  checkByteStringIsUtf8(value);
    
    address_ = value.toStringUtf8();
  }

  public static final int LNG_FIELD_NUMBER = 3;
  private double lng_;
  @Override
  public double getLng() {
    return lng_;
  }
  /**
   * Any double is stored, including NaN; only a value that compares equal to 0D is treated as
   * unset when writing.
   */
  private void setLng(double value) {
    lng_ = value;
  }
  private void clearLng() {
    lng_ = 0D;
  }

  public static final int LAT_FIELD_NUMBER = 4;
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

  public static final int SCALE_FIELD_NUMBER = 5;
  private int scale_;
  @Override
  public int getScale() {
    return scale_;
  }
  /**
   * Negative values are accepted, but they cost ten varint bytes on the wire.
   */
  private void setScale(int value) {
    scale_ = value;
  }
  private void clearScale() {
    scale_ = 0;
  }

  public static final int BRIEFADDRESS_FIELD_NUMBER = 6;
  private String briefAddress_;
  @Override
  public String getBriefAddress() {
    return briefAddress_;
  }
  @Override
  public ByteString
      getBriefAddressBytes() {
    return ByteString.copyFromUtf8(briefAddress_);
  }
  private void setBriefAddress(
      String value) {
    // Null is refused, keeping briefAddress_ non-null for the isEmpty checks.
    if (value == null) {
    throw new NullPointerException();
  }
  
    briefAddress_ = value;
  }
  private void clearBriefAddress() {
    
    // Restores the empty string held by the default instance.
    briefAddress_ = getDefaultInstance().getBriefAddress();
  }
  private void setBriefAddressBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding, so briefAddress_ is untouched on
  // failure.
  checkByteStringIsUtf8(value);
    
    briefAddress_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Default values are skipped, so a message with every field unset writes zero bytes.
    if (shiftID_ != 0L) {
      // int64 uses a plain varint, so a negative shiftID_ always takes ten bytes plus its tag.
      output.writeInt64(1, shiftID_);
    }
    if (!address_.isEmpty()) {
      output.writeString(2, getAddress());
    }
    // -0.0 compares equal to 0D, so a negative zero is not written and reads back as 0.0; NaN !=
    // 0D is true, so NaN is written.
    if (lng_ != 0D) {
      // A double field always costs 9 bytes: a one-byte tag and eight fixed bytes.
      output.writeDouble(3, lng_);
    }
    if (lat_ != 0D) {
      output.writeDouble(4, lat_);
    }
    if (scale_ != 0) {
      output.writeInt32(5, scale_);
    }
    if (!briefAddress_.isEmpty()) {
      output.writeString(6, getBriefAddress());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; once set, the cached value is returned unchanged.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These terms mirror writeTo exactly. For example, shiftID_ = 1 and lng_ = 1.5, with
    // everything else default, give 2 + 9 = 11 bytes.
    if (shiftID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, shiftID_);
    }
    if (!address_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getAddress());
    }
    if (lng_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(3, lng_);
    }
    if (lat_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(4, lat_);
    }
    if (scale_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, scale_);
    }
    if (!briefAddress_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getBriefAddress());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE to the lite runtime, which builds a new
   * instance and fills it via MERGE_FROM_STREAM; bad input ends in InvalidProtocolBufferException.
   */
  public static CheckAddress parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CheckAddress parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckAddress parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CheckAddress parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckAddress parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CheckAddress parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint byte count before the message, so several CheckAddress messages can be read
   * one after another from the same stream.
   */
  public static CheckAddress parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckAddress parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckAddress parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CheckAddress parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder begins on the frozen default and copies it on the first change.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CheckAddress prototype) {
    // Merges prototype into defaults, so only its non-zero and non-empty fields are taken.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder wraps a working instance; every mutator calls copyOnWrite before delegating to the
   * private setter of the same name, so previously built messages are not altered by later calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CheckAddress, Builder> implements
      CheckAddressOrBuilder {
    // Construct using com.ai.marki.protobuf.CheckAddress.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getShiftID() {
      return instance.getShiftID();
    }
    public Builder setShiftID(long value) {
      copyOnWrite();
      instance.setShiftID(value);
      return this;
    }
    public Builder clearShiftID() {
      copyOnWrite();
      instance.clearShiftID();
      return this;
    }

    @Override
    public String getAddress() {
      return instance.getAddress();
    }
    @Override
    public ByteString
        getAddressBytes() {
      return instance.getAddressBytes();
    }
    public Builder setAddress(
        String value) {
      copyOnWrite();
      instance.setAddress(value);
      return this;
    }
    public Builder clearAddress() {
      copyOnWrite();
      instance.clearAddress();
      return this;
    }
    public Builder setAddressBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAddressBytes(value);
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
    public double getLat() {
      return instance.getLat();
    }
    public Builder setLat(double value) {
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
    public int getScale() {
      return instance.getScale();
    }
    public Builder setScale(int value) {
      copyOnWrite();
      instance.setScale(value);
      return this;
    }
    public Builder clearScale() {
      copyOnWrite();
      instance.clearScale();
      return this;
    }

    @Override
    public String getBriefAddress() {
      return instance.getBriefAddress();
    }
    @Override
    public ByteString
        getBriefAddressBytes() {
      return instance.getBriefAddressBytes();
    }
    public Builder setBriefAddress(
        String value) {
      copyOnWrite();
      instance.setBriefAddress(value);
      return this;
    }
    public Builder clearBriefAddress() {
      copyOnWrite();
      instance.clearBriefAddress();
      return this;
    }
    public Builder setBriefAddressBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBriefAddressBytes(value);
      return this;
    }

  }
  /**
   * Runtime dispatch for creating instances and builders, merging, parsing and the parser
   * singleton; any other MethodToInvoke throws UnsupportedOperationException after the switch.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CheckAddress();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Nothing needs freezing, because every field is a primitive or a String.
      case MAKE_IMMUTABLE: {

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CheckAddress other = (CheckAddress) arg1;
        // Under the merge visitor, each field is replaced only when other's value is non-default;
        // for example, other.lat_ = 0.0 leaves this lat_ as it was, so a merge cannot reset a
        // field to zero.
        shiftID_ = visitor.visitLong(shiftID_ != 0L, shiftID_,
            other.shiftID_ != 0L, other.shiftID_);
        address_ = visitor.visitString(!address_.isEmpty(), address_,
            !other.address_.isEmpty(), other.address_);
        lng_ = visitor.visitDouble(lng_ != 0D, lng_,
            other.lng_ != 0D, other.lng_);
        lat_ = visitor.visitDouble(lat_ != 0D, lat_,
            other.lat_ != 0D, other.lat_);
        scale_ = visitor.visitInt(scale_ != 0, scale_,
            other.scale_ != 0, other.scale_);
        briefAddress_ = visitor.visitString(!briefAddress_.isEmpty(), briefAddress_,
            !other.briefAddress_.isEmpty(), other.briefAddress_);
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
            // A tag of 0 means end of input and stops the loop; any other tag encodes the field
            // number times eight plus the wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; an end-group tag makes skipField return
                // false and ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 is field 1, wire type 0 (1 << 3 | 0), read as a varint int64; a repeated
              // occurrence overwrites the earlier value.
              case 8: {

                shiftID_ = input.readInt64();
                break;
              }
              case 18: {
                // 18 is field 2, wire type 2 (2 << 3 | 2); invalid UTF-8 fails the parse.
                String s = input.readStringRequireUtf8();

                address_ = s;
                break;
              }
              // 25 is field 3 with wire type 1 (3 << 3 | 1), eight fixed bytes decoded as a
              // double.
              case 25: {

                lng_ = input.readDouble();
                break;
              }
              // 33 is field 4, also wire type 1 (4 << 3 | 1).
              case 33: {

                lat_ = input.readDouble();
                break;
              }
              // 40 is field 5 with wire type 0 (5 << 3 | 0), a varint int32.
              case 40: {

                scale_ = input.readInt32();
                break;
              }
              // 50 is field 6, wire type 2 (6 << 3 | 2), a UTF-8 string like address_.
              case 50: {
                String s = input.readStringRequireUtf8();

                briefAddress_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Both kinds of failure leave as a RuntimeException wrapping an
          // InvalidProtocolBufferException, with this partly parsed message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A finished MERGE_FROM_STREAM has no return, so it falls through into this case and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER is built at most once per class by double-checked locking.
        if (PARSER == null) {    synchronized (CheckAddress.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<CheckAddress>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:CheckAddress)
  private static final CheckAddress DEFAULT_INSTANCE;
  static {
    // Frozen at class load, with all six fields at 0 or empty; the clear methods for the strings
    // read their reset values from it.
    DEFAULT_INSTANCE = new CheckAddress();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CheckAddress getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CheckAddress> PARSER;

  public static Parser<CheckAddress> parser() {
    // Resolves through getParserForType to the GET_PARSER branch above.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
