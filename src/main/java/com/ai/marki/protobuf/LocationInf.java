/*
 * Holds one location record of two doubles, an int and two strings, and converts it to and from
 * the protobuf binary wire format. Values change only through the nested Builder, whose setters
 * call copyOnWrite and then the private setters on its instance. writeTo and getSerializedSize
 * both skip any field at its zero or empty default, and the size is cached after its first
 * computation. Parsing enters through the static parseFrom overloads, which hand the shared
 * immutable default instance to the library; the library then drives dynamicMethod to create a
 * mutable instance and fill it from the tagged stream.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code LocationInf}
 */
public  final class LocationInf extends
    GeneratedMessageLite<LocationInf, LocationInf.Builder> implements
    // @@protoc_insertion_point(message_implements:LocationInf)
    LocationInfOrBuilder {
  /**
   * Strings start as empty, not null, because writeTo, getSerializedSize and the VISIT merge call
   * isEmpty on them without a null check.
   */
  private LocationInf() {
    sLocationName_ = "";
    poiName_ = "";
  }
  /**
   * Field numbers 1 to 5 are written in front of each value on the wire, so changing one would
   * stop data written with the old number from being read into this field.
   */
  public static final int DLNG_FIELD_NUMBER = 1;
  private double dLng_;
  /**
   * <pre>
   *经度
   * </pre>
   *
   * <code>double dLng = 1;</code>
   */
  public double getDLng() {
    return dLng_;
  }
  /**
   * <pre>
   *经度
   * </pre>
   *
   * <code>double dLng = 1;</code>
   */
  private void setDLng(double value) {
    
    dLng_ = value;
  }
  /**
   * <pre>
   *经度
   * </pre>
   *
   * <code>double dLng = 1;</code>
   */
  private void clearDLng() {
    
    // Zero is the default, so after clearing, writeTo omits dLng entirely.
    dLng_ = 0D;
  }

  public static final int DLAT_FIELD_NUMBER = 2;
  private double dLat_;
  /**
   * <pre>
   *纬度
   * </pre>
   *
   * <code>double dLat = 2;</code>
   */
  public double getDLat() {
    return dLat_;
  }
  /**
   * <pre>
   *纬度
   * </pre>
   *
   * <code>double dLat = 2;</code>
   */
  private void setDLat(double value) {
    
    dLat_ = value;
  }
  /**
   * <pre>
   *纬度
   * </pre>
   *
   * <code>double dLat = 2;</code>
   */
  private void clearDLat() {
    
    dLat_ = 0D;
  }

  public static final int SLOCATIONNAME_FIELD_NUMBER = 3;
  /**
   * Never null: the constructor sets it empty and both setters reject null.
   */
  private String sLocationName_;
  /**
   * <pre>
   *当前地理位置描述
   * </pre>
   *
   * <code>string sLocationName = 3;</code>
   */
  public String getSLocationName() {
    return sLocationName_;
  }
  /**
   * <pre>
   *当前地理位置描述
   * </pre>
   *
   * <code>string sLocationName = 3;</code>
   */
  public ByteString
      getSLocationNameBytes() {
    // Encodes a new UTF-8 ByteString on every call rather than caching one.
    return ByteString.copyFromUtf8(sLocationName_);
  }
  /**
   * <pre>
   *当前地理位置描述
   * </pre>
   *
   * <code>string sLocationName = 3;</code>
   */
  private void setSLocationName(
      String value) {
    // Rejecting null here keeps the never-null rule that the isEmpty calls in writeTo,
    // getSerializedSize and VISIT rely on.
    if (value == null) {
    throw new NullPointerException();
  }
  
    sLocationName_ = value;
  }
  /**
   * <pre>
   *当前地理位置描述
   * </pre>
   *
   * <code>string sLocationName = 3;</code>
   */
  private void clearSLocationName() {
    
    // The default instance holds the empty string, so this resets the field to empty.
    sLocationName_ = getDefaultInstance().getSLocationName();
  }
  /**
   * <pre>
   *当前地理位置描述
   * </pre>
   *
   * <code>string sLocationName = 3;</code>
   */
  private void setSLocationNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8, before the field is
  // changed.
  AbstractMessageLite.checkByteStringIsUtf8(value);
    
    sLocationName_ = value.toStringUtf8();
  }

  public static final int ISTATE_FIELD_NUMBER = 4;
  private int iState_;
  /**
   * <pre>
   *地理位置状态
   * </pre>
   *
   * <code>int32 iState = 4;</code>
   */
  public int getIState() {
    return iState_;
  }
  /**
   * <pre>
   *地理位置状态
   * </pre>
   *
   * <code>int32 iState = 4;</code>
   */
  private void setIState(int value) {
    
    iState_ = value;
  }
  /**
   * <pre>
   *地理位置状态
   * </pre>
   *
   * <code>int32 iState = 4;</code>
   */
  private void clearIState() {
    
    iState_ = 0;
  }

  public static final int POINAME_FIELD_NUMBER = 5;
  private String poiName_;
  /**
   * <code>string poiName = 5;</code>
   */
  public String getPoiName() {
    return poiName_;
  }
  /**
   * <code>string poiName = 5;</code>
   */
  public ByteString
      getPoiNameBytes() {
    return ByteString.copyFromUtf8(poiName_);
  }
  /**
   * <code>string poiName = 5;</code>
   */
  private void setPoiName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    poiName_ = value;
  }
  /**
   * <code>string poiName = 5;</code>
   */
  private void clearPoiName() {
    
    poiName_ = getDefaultInstance().getPoiName();
  }
  /**
   * <code>string poiName = 5;</code>
   */
  private void setPoiNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);
    
    poiName_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Zero and empty values are not written, so a reader cannot tell a field set to its default
    // from an unset one; a dLng of -0.0 also compares equal to 0D, is dropped, and reads back as
    // 0.0.
    if (dLng_ != 0D) {
      output.writeDouble(1, dLng_);
    }
    if (dLat_ != 0D) {
      output.writeDouble(2, dLat_);
    }
    if (!sLocationName_.isEmpty()) {
      output.writeString(3, getSLocationName());
    }
    if (iState_ != 0) {
      output.writeInt32(4, iState_);
    }
    if (!poiName_.isEmpty()) {
      output.writeString(5, getPoiName());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call; it is never reset here, so the cached
    // value stays correct only as long as the fields do not change after it is computed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: dLng 1.5 and iState 3 with the rest at defaults gives 9 bytes for the double (one
    // tag byte plus eight) and 2 for the int (one tag byte plus one varint byte), so 11; a
    // negative iState takes ten varint bytes, making that field 11 bytes.
    size = 0;
    if (dLng_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(1, dLng_);
    }
    if (dLat_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(2, dLat_);
    }
    if (!sLocationName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getSLocationName());
    }
    if (iState_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, iState_);
    }
    if (!poiName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getPoiName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static LocationInf parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every overload passes the immutable DEFAULT_INSTANCE as the template from which the library
    // makes a new mutable message, and throws InvalidProtocolBufferException on malformed input.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocationInf parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationInf parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocationInf parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationInf parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LocationInf parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocationInf parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, then exactly that many bytes as one message, so several
    // messages can follow each other in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LocationInf parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocationInf parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LocationInf parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the immutable default gives a Builder holding it; the first setter's
    // copyOnWrite replaces it with a fresh mutable copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LocationInf prototype) {
    // Fields of prototype that are nonzero or non-empty overwrite the builder's values;
    // default-valued ones leave the builder's value, here the default, in place.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code LocationInf}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LocationInf, Builder> implements
      // @@protoc_insertion_point(builder_implements:LocationInf)
      LocationInfOrBuilder {
    // Construct using LocationInf.newBuilder()
    private Builder() {
      // The builder starts pointing at DEFAULT_INSTANCE and only gets its own copy when a setter
      // or clear calls copyOnWrite.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     *经度
     * </pre>
     *
     * <code>double dLng = 1;</code>
     */

    public double getDLng() {
      return instance.getDLng();
    }
    /**
     * <pre>
     *经度
     * </pre>
     *
     * <code>double dLng = 1;</code>
     */
     public Builder setDLng(double value) {
      // copyOnWrite must come before the write so that a message already returned from build,
      // which shares this instance, is not changed.
      copyOnWrite();
      instance.setDLng(value);
      return this;
    }
    /**
     * <pre>
     *经度
     * </pre>
     *
     * <code>double dLng = 1;</code>
     */
     public Builder clearDLng() {
      copyOnWrite();
      instance.clearDLng();
      return this;
    }


    /**
     * <pre>
     *纬度
     * </pre>
     *
     * <code>double dLat = 2;</code>
     */

    public double getDLat() {
      return instance.getDLat();
    }
    /**
     * <pre>
     *纬度
     * </pre>
     *
     * <code>double dLat = 2;</code>
     */
     public Builder setDLat(double value) {
      copyOnWrite();
      instance.setDLat(value);
      return this;
    }
    /**
     * <pre>
     *纬度
     * </pre>
     *
     * <code>double dLat = 2;</code>
     */
     public Builder clearDLat() {
      copyOnWrite();
      instance.clearDLat();
      return this;
    }


    /**
     * <pre>
     *当前地理位置描述
     * </pre>
     *
     * <code>string sLocationName = 3;</code>
     */

    public String getSLocationName() {
      return instance.getSLocationName();
    }
    /**
     * <pre>
     *当前地理位置描述
     * </pre>
     *
     * <code>string sLocationName = 3;</code>
     */
    public ByteString
        getSLocationNameBytes() {
      return instance.getSLocationNameBytes();
    }
    /**
     * <pre>
     *当前地理位置描述
     * </pre>
     *
     * <code>string sLocationName = 3;</code>
     */
     public Builder setSLocationName(
        String value) {
      // A null value throws NullPointerException from the private setter after the copy has been
      // made, leaving the field unchanged.
      copyOnWrite();
      instance.setSLocationName(value);
      return this;
    }
    /**
     * <pre>
     *当前地理位置描述
     * </pre>
     *
     * <code>string sLocationName = 3;</code>
     */
     public Builder clearSLocationName() {
      copyOnWrite();
      instance.clearSLocationName();
      return this;
    }
    /**
     * <pre>
     *当前地理位置描述
     * </pre>
     *
     * <code>string sLocationName = 3;</code>
     */
     public Builder setSLocationNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSLocationNameBytes(value);
      return this;
    }


    /**
     * <pre>
     *地理位置状态
     * </pre>
     *
     * <code>int32 iState = 4;</code>
     */

    public int getIState() {
      return instance.getIState();
    }
    /**
     * <pre>
     *地理位置状态
     * </pre>
     *
     * <code>int32 iState = 4;</code>
     */
     public Builder setIState(int value) {
      copyOnWrite();
      instance.setIState(value);
      return this;
    }
    /**
     * <pre>
     *地理位置状态
     * </pre>
     *
     * <code>int32 iState = 4;</code>
     */
     public Builder clearIState() {
      copyOnWrite();
      instance.clearIState();
      return this;
    }


    /**
     * <code>string poiName = 5;</code>
     */

    public String getPoiName() {
      return instance.getPoiName();
    }
    /**
     * <code>string poiName = 5;</code>
     */
    public ByteString
        getPoiNameBytes() {
      return instance.getPoiNameBytes();
    }
    /**
     * <code>string poiName = 5;</code>
     */
     public Builder setPoiName(
        String value) {
      copyOnWrite();
      instance.setPoiName(value);
      return this;
    }
    /**
     * <code>string poiName = 5;</code>
     */
     public Builder clearPoiName() {
      copyOnWrite();
      instance.clearPoiName();
      return this;
    }
    /**
     * <code>string poiName = 5;</code>
     */
     public Builder setPoiNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPoiNameBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LocationInf)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library calls this single dispatcher for creation, building, merging and parsing instead
    // of separate overridden methods.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LocationInf();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing because all five fields are primitives or immutable Strings.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Each visitor call gets a presence flag for both sides, computed as nonzero or non-empty,
        // and the visitor's return value becomes this message's field.
        Visitor visitor = (Visitor) arg0;
        LocationInf other = (LocationInf) arg1;
        dLng_ = visitor.visitDouble(dLng_ != 0D, dLng_,
            other.dLng_ != 0D, other.dLng_);
        dLat_ = visitor.visitDouble(dLat_ != 0D, dLat_,
            other.dLat_ != 0D, other.dLat_);
        sLocationName_ = visitor.visitString(
            !sLocationName_.isEmpty(), sLocationName_,
            !other.sLocationName_.isEmpty(), other.sLocationName_);
        iState_ = visitor.visitInt(iState_ != 0, iState_,
            other.iState_ != 0, other.iState_);
        poiName_ = visitor.visitString(
            !poiName_.isEmpty(), poiName_,
            !other.poiName_.isEmpty(), other.poiName_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // A tag is the field number shifted left three bits plus the wire type: 9 is field 1
            // with type 1 (eight-byte double), 17 is field 2, 26 is field 3 with type 2
            // (length-prefixed), 32 is field 4 with type 0 (varint) and 42 is field 5; a tag of 0
            // means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept, so serializing again drops them;
                // skipField returns false on an end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 9: {

                // A repeated field number overwrites the earlier value, so the last occurrence
                // wins.
                dLng_ = input.readDouble();
                break;
              }
              case 17: {

                dLat_ = input.readDouble();
                break;
              }
              case 26: {
                // Invalid UTF-8 throws InvalidProtocolBufferException, handled below.
                String s = input.readStringRequireUtf8();

                sLocationName_ = s;
                break;
              }
              case 32: {

                iState_ = input.readInt32();
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                poiName_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The exception is wrapped in an unchecked one with the partly filled message attached,
          // since dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are turned into InvalidProtocolBufferException carrying the same
          // message before being wrapped the same way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A finished MERGE_FROM_STREAM falls through to here; its result is in this message's
        // fields, not in the returned object.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets later calls skip the lock, and the
        // second null check inside the lock keeps two threads from each creating a parser.
        if (PARSER == null) {    synchronized (LocationInf.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<LocationInf>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:LocationInf)
  private static final LocationInf DEFAULT_INSTANCE;
  static {
    // The shared default is made immutable once at class load; clearSLocationName and clearPoiName
    // read their empty defaults from it.
    LocationInf defaultInstance = new LocationInf();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static LocationInf getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LocationInf> PARSER;

  public static Parser<LocationInf> parser() {
    // Returns the same lazily created parser that the GET_PARSER case builds.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
