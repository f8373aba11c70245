/*
 * Protobuf lite message holding two int32 values, remindIntervalDays as field 1 and remindTimes as
 * field 2, both defaulting to 0. Values arrive from the wire through MERGE_FROM_STREAM, which
 * matches each tag to a field, and from another message through the VISIT merge. They leave
 * through writeTo, which writes only nonzero fields, while getSerializedSize applies the same rule
 * and caches its result. The class setters are private, so changes go through the Builder, which
 * calls copyOnWrite on its wrapped instance before each set.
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

/**
 * Built instances are immutable through their public API; the static parse methods all delegate to
 * GeneratedMessageLite with DEFAULT_INSTANCE as the template.
 */
public final class ExpirationRemindConfig extends
    GeneratedMessageLite<
        ExpirationRemindConfig, ExpirationRemindConfig.Builder> implements
    ExpirationRemindConfigOrBuilder {
  private ExpirationRemindConfig() {

  }

  /**
   * On the wire this field uses tag 8, which is 1 << 3 with varint wire type 0.
   */
  public static final int REMINDINTERVALDAYS_FIELD_NUMBER = 1;
  private int remindIntervalDays_;
  @Override
  public int getRemindIntervalDays() {
    return remindIntervalDays_;
  }
  /**
   * Private, so outside this class the value changes only through the Builder.
   */
  private void setRemindIntervalDays(int value) {
    remindIntervalDays_ = value;
  }

  /**
   * On the wire this field uses tag 16, which is 2 << 3 with varint wire type 0.
   */
  public static final int REMINDTIMES_FIELD_NUMBER = 2;
  private int remindTimes_;
  @Override
  public int getRemindTimes() {
    return remindTimes_;
  }
  private void setRemindTimes(int value) {
    remindTimes_ = value;
  }

  /**
   * Zero values are left out, so a message with both fields at 0 writes no bytes and reads back as
   * 0 for both.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {

    if (remindIntervalDays_ != 0) {
      output.writeInt32(1, remindIntervalDays_);
    }
    if (remindTimes_ != 0) {
      output.writeInt32(2, remindTimes_);
    }
  }

  /**
   * Must count exactly the fields writeTo writes. Example: remindIntervalDays 7 and remindTimes 0
   * gives one tag byte plus one value byte, so 2; a negative int32 is sign-extended to ten varint
   * bytes, so -1 in field 1 costs 11.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;

    if (remindIntervalDays_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, remindIntervalDays_);
    }
    if (remindTimes_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, remindTimes_);
    }
    // Later calls return this cached value at the -1 check above.
    memoizedSerializedSize = size;
    return size;
  }

  public static ExpirationRemindConfig parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExpirationRemindConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExpirationRemindConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExpirationRemindConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExpirationRemindConfig parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExpirationRemindConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExpirationRemindConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ExpirationRemindConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExpirationRemindConfig parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExpirationRemindConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from a copy of the default instance, so both fields begin at 0.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The merge copies only the prototype's nonzero fields; zero fields are already 0 in the copy,
   * so the result matches the prototype.
   */
  public static Builder newBuilder(ExpirationRemindConfig prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads straight from its wrapped instance; copyOnWrite copies that instance before a set if
   * build already handed it out, so earlier built messages keep their values.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ExpirationRemindConfig, Builder> implements
      ExpirationRemindConfigOrBuilder {
    // Construct using com.ai.marki.protobuf.ExpirationRemindConfig.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getRemindIntervalDays() {
      return instance.getRemindIntervalDays();
    }
    public Builder setRemindIntervalDays(int value) {
      copyOnWrite();
      instance.setRemindIntervalDays(value);
      return this;
    }

    @Override
    public int getRemindTimes() {
      return instance.getRemindTimes();
    }
    public Builder setRemindTimes(int value) {
      copyOnWrite();
      instance.setRemindTimes(value);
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
        return new ExpirationRemindConfig();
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
      // With the merge visitor, visitInt keeps this value unless the other's is nonzero. Example:
      // remindTimes 3 merged with other 0 stays 3, and with other 5 becomes 5.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ExpirationRemindConfig other = (ExpirationRemindConfig) arg1;

        remindIntervalDays_ = visitor.visitInt(remindIntervalDays_ != 0, remindIntervalDays_,
            other.remindIntervalDays_ != 0, other.remindIntervalDays_);
        remindTimes_ = visitor.visitInt(remindTimes_ != 0, remindTimes_,
            other.remindTimes_ != 0, other.remindTimes_);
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
            // Tag 8 fills remindIntervalDays, tag 16 fills remindTimes, tag 0 means end of input,
            // and any other tag is skipped and dropped. Example: bytes 08 03 10 05 give
            // remindIntervalDays 3 and remindTimes 5.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }

              case 8: {

                // A later tag 8 overwrites this, so the last occurrence on the wire wins.
                remindIntervalDays_ = input.readInt32();
                break;
              }
              case 16: {

                remindTimes_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown inside a RuntimeException carrying this partly filled
          // message; plain IOExceptions are first wrapped in InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through to here, so a finished parse returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER, so at most one parser is created even
        // under concurrent first calls.
        if (PARSER == null) {    synchronized (ExpirationRemindConfig.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ExpirationRemindConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:ExpirationRemindConfig)
  private static final ExpirationRemindConfig DEFAULT_INSTANCE;
  static {
    // Created once at class load and frozen; newBuilder, getDefaultInstance and the parse methods
    // all start from it.
    DEFAULT_INSTANCE = new ExpirationRemindConfig();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ExpirationRemindConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ExpirationRemindConfig> PARSER;

  public static Parser<ExpirationRemindConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
