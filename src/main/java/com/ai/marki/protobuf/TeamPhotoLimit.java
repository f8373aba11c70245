/*
 * Protobuf-lite message with two int32 values, photoLimit as field 1 and curPhotoNum as field 2.
 * Each has a public getter and private set and clear methods that only Builder calls. writeTo and
 * getSerializedSize leave out zeros, so a message with both values at 0 encodes to nothing.
 * Builder methods copy the wrapped instance before each write and then delegate here.
 * dynamicMethod gives the runtime new instances, builders, merging and stream decoding, all tied
 * to the shared immutable DEFAULT_INSTANCE.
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

public final class TeamPhotoLimit extends
    GeneratedMessageLite<
        TeamPhotoLimit, TeamPhotoLimit.Builder> implements
    TeamPhotoLimitOrBuilder {
  private TeamPhotoLimit() {

  }
  /**
   * These numbers are the field numbers on the wire; changing one breaks decoding of data already
   * written.
   */
  public static final int PHOTOLIMIT_FIELD_NUMBER = 1;
  private int photoLimit_;
  @Override
  public int getPhotoLimit() {
    return photoLimit_;
  }
  private void setPhotoLimit(int value) {
    photoLimit_ = value;
  }
  /**
   * 0 is the proto3 default and is not written, so a cleared value and a value never set look the
   * same on the wire.
   */
  private void clearPhotoLimit() {
    photoLimit_ = 0;
  }

  public static final int CURPHOTONUM_FIELD_NUMBER = 2;
  private int curPhotoNum_;
  @Override
  public int getCurPhotoNum() {
    return curPhotoNum_;
  }
  private void setCurPhotoNum(int value) {
    curPhotoNum_ = value;
  }
  private void clearCurPhotoNum() {
    curPhotoNum_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Zeros are not written. No relation between the two values, such as curPhotoNum staying at or
    // below photoLimit, is checked here.
    if (photoLimit_ != 0) {
      output.writeInt32(1, photoLimit_);
    }
    if (curPhotoNum_ != 0) {
      output.writeInt32(2, curPhotoNum_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is computed once and cached in memoizedSerializedSize, which holds -1 until then.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: photoLimit 100 and curPhotoNum 3 cost one tag byte and one varint byte each (both
    // under 128), so the total is 4. A negative value takes a 10-byte varint.
    size = 0;
    if (photoLimit_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, photoLimit_);
    }
    if (curPhotoNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, curPhotoNum_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TeamPhotoLimit parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamPhotoLimit parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamPhotoLimit parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamPhotoLimit parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamPhotoLimit parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamPhotoLimit parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamPhotoLimit parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix, then exactly that many bytes as one message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamPhotoLimit parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamPhotoLimit parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamPhotoLimit parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder wraps the shared default, and its first write copies that default rather than
    // changing it.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamPhotoLimit prototype) {
    // Starts from defaults and merges the prototype, so only its non-zero values are carried over.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TeamPhotoLimit, Builder> implements
      TeamPhotoLimitOrBuilder {
    // Construct using com.ai.marki.protobuf.TeamPhotoLimit.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getPhotoLimit() {
      return instance.getPhotoLimit();
    }
    public Builder setPhotoLimit(int value) {
      // copyOnWrite gives the builder its own instance first, so messages already built keep their
      // values.
      copyOnWrite();
      instance.setPhotoLimit(value);
      return this;
    }
    public Builder clearPhotoLimit() {
      copyOnWrite();
      instance.clearPhotoLimit();
      return this;
    }

    @Override
    public int getCurPhotoNum() {
      return instance.getCurPhotoNum();
    }
    public Builder setCurPhotoNum(int value) {
      copyOnWrite();
      instance.setCurPhotoNum(value);
      return this;
    }
    public Builder clearCurPhotoNum() {
      copyOnWrite();
      instance.clearCurPhotoNum();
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
        return new TeamPhotoLimit();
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
        TeamPhotoLimit other = (TeamPhotoLimit) arg1;
        // On a merge, a value is taken from other only when it is non-zero, so a merge cannot
        // reset either value to 0.
        photoLimit_ = visitor.visitInt(photoLimit_ != 0, photoLimit_,
            other.photoLimit_ != 0, other.photoLimit_);
        curPhotoNum_ = visitor.visitInt(curPhotoNum_ != 0, curPhotoNum_,
            other.curPhotoNum_ != 0, other.curPhotoNum_);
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
            // The tag is the field number shifted left 3 bits plus the wire type; 0 ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; false from skipField marks an end-group
                // tag and stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 is field 1 (1 << 3) with wire type 0, a varint.
              case 8: {

                photoLimit_ = input.readInt32();
                break;
              }
              // 16 is field 2 (2 << 3) with wire type 0; a later copy of the same field overwrites
              // an earlier one.
              case 16: {

                curPhotoNum_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The parse error is wrapped in a RuntimeException that still carries the partly filled
          // message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // A plain I/O failure is turned into InvalidProtocolBufferException first, so the
          // wrapper always holds that one type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Reached by fall-through from MERGE_FROM_STREAM once its loop ends; the decoded values stay
      // in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: the parser is created once and every
        // thread sees it fully built.
        if (PARSER == null) {    synchronized (TeamPhotoLimit.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<TeamPhotoLimit>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:TeamPhotoLimit)
  private static final TeamPhotoLimit DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TeamPhotoLimit();
    // Frozen at class load; every builder and every parse starts from this instance, whose values
    // are both 0.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamPhotoLimit getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TeamPhotoLimit> PARSER;

  public static Parser<TeamPhotoLimit> parser() {
    // Goes through GET_PARSER, which creates the shared parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
