/*
 * Holds three 64-bit integer settings as a protobuf-lite message and converts them to and from the
 * protobuf wire format. writeTo and getSerializedSize skip any field equal to zero, so a message
 * whose fields are all zero serializes to zero bytes. The static parseFrom overloads hand
 * DEFAULT_INSTANCE to GeneratedMessageLite, which calls back into dynamicMethod to create a
 * mutable instance and fill it from the input. Fields change only through Builder, which calls the
 * private setters after copyOnWrite, so the message itself exposes only getters.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Setters and clearers are private, so outside code reads values here and changes them only
 * through Builder.
 */
public  final class CompressConfig extends
        GeneratedMessageLite<CompressConfig, CompressConfig.Builder> implements
        CompressConfigOrBuilder {
  /**
   * Instances come from NEW_MUTABLE_INSTANCE in dynamicMethod or from the static initializer that
   * builds DEFAULT_INSTANCE.
   */
  private CompressConfig() {
  }
  /**
   * The field number is shifted left by three to form the wire tag: field 1 with varint type 0
   * gives tag 8, which the parse switch matches.
   */
  public static final int LONGSIDE_FIELD_NUMBER = 1;
  private long longSide_;
  public long getLongSide() {
    return longSide_;
  }
  /**
   * No range check is made, so negative values are stored and later written by writeInt64 as
   * ten-byte varints.
   */
  private void setLongSide(long value) {
    
    longSide_ = value;
  }
  /**
   * Zero is also the value that writeTo treats as absent, so a cleared field is simply not
   * written.
   */
  private void clearLongSide() {
    
    longSide_ = 0L;
  }

  public static final int QUALITY_FIELD_NUMBER = 2;
  private long quality_;
  public long getQuality() {
    return quality_;
  }
  private void setQuality(long value) {
    
    quality_ = value;
  }
  private void clearQuality() {
    
    quality_ = 0L;
  }

  public static final int SHORTSIZE_FIELD_NUMBER = 3;
  private long shortSize_;
  public long getShortSize() {
    return shortSize_;
  }
  private void setShortSize(long value) {
    
    shortSize_ = value;
  }
  private void clearShortSize() {
    
    shortSize_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A field set explicitly to 0 cannot be told apart from an unset one, because both write
    // nothing and both parse back as 0.
    if (longSide_ != 0L) {
      output.writeInt64(1, longSide_);
    }
    if (quality_ != 0L) {
      output.writeInt64(2, quality_);
    }
    if (shortSize_ != 0L) {
      output.writeInt64(3, shortSize_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; later calls reuse the cached result,
    // which stays valid only while the fields keep their values.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (longSide_ != 0L) {
      // For example, longSide_ = 1080 needs one tag byte plus a two-byte varint (1080 is between
      // 128 and 16383), adding 3 to size.
      size += CodedOutputStream.computeInt64Size(1, longSide_);
    }
    if (quality_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, quality_);
    }
    if (shortSize_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, shortSize_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, so a missing field keeps
   * its default of 0.
   */
  public static com.ai.marki.protobuf.CompressConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.CompressConfig parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.CompressConfig parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.CompressConfig parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.CompressConfig parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.CompressConfig parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses exactly that many bytes, so several
   * messages can share one stream.
   */
  public static com.ai.marki.protobuf.CompressConfig parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.CompressConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.CompressConfig parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.CompressConfig parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance, so every field begins at 0; the prototype overload then
   * merges in the prototype's nonzero fields.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.CompressConfig prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.CompressConfig, Builder> implements
      com.ai.marki.protobuf.CompressConfigOrBuilder {
    // Construct using com.ai.marki.protobuf.CompressConfig.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public long getLongSide() {
      return instance.getLongSide();
    }
    public Builder setLongSide(long value) {
      // copyOnWrite runs before each change so that an instance already returned from build is not
      // altered by later setter calls.
      copyOnWrite();
      instance.setLongSide(value);
      return this;
    }
    public Builder clearLongSide() {
      copyOnWrite();
      instance.clearLongSide();
      return this;
    }

    public long getQuality() {
      return instance.getQuality();
    }
    public Builder setQuality(long value) {
      copyOnWrite();
      instance.setQuality(value);
      return this;
    }
    public Builder clearQuality() {
      copyOnWrite();
      instance.clearQuality();
      return this;
    }

    public long getShortSize() {
      return instance.getShortSize();
    }
    public Builder setShortSize(long value) {
      copyOnWrite();
      instance.setShortSize(value);
      return this;
    }
    public Builder clearShortSize() {
      copyOnWrite();
      instance.clearShortSize();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // GeneratedMessageLite routes its lifecycle steps through this switch, and any step not listed
    // ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.CompressConfig();
      }
      // There are no required fields, so this case returns a non-null value unconditionally.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Each field passes whether it is nonzero on either side, and the visitor returns the value
      // to keep; a zero on one side counts as absent.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.CompressConfig other = (com.ai.marki.protobuf.CompressConfig) arg1;
        longSide_ = visitor.visitLong(longSide_ != 0L, longSide_, other.longSide_ != 0L, other.longSide_);
        quality_ = visitor.visitLong(quality_ != 0L, quality_, other.quality_ != 0L, other.quality_);
        shortSize_ = visitor.visitLong(shortSize_ != 0L, shortSize_, other.shortSize_ != 0L, other.shortSize_);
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
            // readTag returns 0 at the end of input, which stops the loop through case 0.
            int tag = input.readTag();
            // Tags 8, 16 and 24 are the varint-encoded fields 1, 2 and 3
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped rather than rejected; skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                // If the same field appears more than once in the stream, the last value read
                // overwrites the earlier ones.
                longSide_ = input.readInt64();
                break;
              }
              case 16: {
                quality_ = input.readInt64();
                break;
              }
              case 24: {
                shortSize_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so the parse error is wrapped with the
          // partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After its loop finishes, MERGE_FROM_STREAM falls through to this case, so it also returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class object creates the parser only once, even when
        // several threads ask for it at the same time.
        if (PARSER == null) {    synchronized (com.ai.marki.protobuf.CompressConfig.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<com.ai.marki.protobuf.CompressConfig>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.ai.marki.protobuf.CompressConfig DEFAULT_INSTANCE;
  static {
    // The default instance is built once, when the class loads, and is made immutable right away,
    // since every parse and builder starts from it.
    DEFAULT_INSTANCE = new com.ai.marki.protobuf.CompressConfig();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.CompressConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes the parser assigned inside the synchronized block visible to threads that read
   * it in the unlocked first check.
   */
  private static volatile com.google.protobuf.Parser<CompressConfig> PARSER;

  /**
   * getParserForType reaches GET_PARSER in dynamicMethod, which creates the shared parser the
   * first time it is needed.
   */
  public static com.google.protobuf.Parser<CompressConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
