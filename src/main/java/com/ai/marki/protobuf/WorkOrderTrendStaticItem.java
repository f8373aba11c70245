/*
 * Holds one entry of a trend statistic, an int dt and a text value, and converts it to and from
 * the protobuf wire format; WorkOrderTrendStatic keeps an ordered list of these. A published
 * instance does not change: Builder copies the held instance on its first write and then calls the
 * private setters. Serialization skips a zero dt and an empty value, and getSerializedSize caches
 * its total. The static parse methods pass the frozen default instance to the library, which fills
 * a fresh instance through dynamicMethod.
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

public final class WorkOrderTrendStaticItem extends
    GeneratedMessageLite<
        WorkOrderTrendStaticItem, WorkOrderTrendStaticItem.Builder> implements
    WorkOrderTrendStaticItemOrBuilder {
  /**
   * Starts value_ at the empty string so getters and size checks never see null; dt_ starts at 0.
   */
  private WorkOrderTrendStaticItem() {
    value_ = "";
  }
  public static final int DT_FIELD_NUMBER = 1;
  /**
   * Zero counts as unset and is left out of the wire form.
   */
  private int dt_;
  @Override
  public int getDt() {
    return dt_;
  }
  private void setDt(int value) {
    dt_ = value;
  }
  private void clearDt() {
    dt_ = 0;
  }

  public static final int VALUE_FIELD_NUMBER = 2;
  /**
   * Never null: the constructor sets it and both setters reject null.
   */
  private String value_;
  @Override
  public String getValue() {
    return value_;
  }
  @Override
  public ByteString
      getValueBytes() {
    // Encodes a new UTF-8 byte string from value_ on each call.
    return ByteString.copyFromUtf8(value_);
  }
  private void setValue(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    value_ = value;
  }
  private void clearValue() {
    
    // Resets to the default instance's value, the empty string set by the constructor.
    value_ = getDefaultInstance().getValue();
  }
  private void setValueBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding them.
  checkByteStringIsUtf8(value);
    
    value_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A dt of 3 goes out as tag byte 8 then varint 3, two bytes; a negative dt takes ten varint
    // bytes.
    if (dt_ != 0) {
      output.writeInt32(1, dt_);
    }
    // An empty value writes nothing and parses back as the empty string.
    if (!value_.isEmpty()) {
      output.writeString(2, getValue());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A cached -1 means the size has not been worked out yet.
    if (size != -1) return size;

    size = 0;
    if (dt_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, dt_);
    }
    // For dt 3 and value "12" the total is 2 plus one tag, one length and two text bytes, six in
    // all.
    if (!value_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getValue());
    }
    // Caching holds because a published message no longer changes.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Uses the default instance as the template; bytes that do not form a valid message raise
   * InvalidProtocolBufferException.
   */
  public static WorkOrderTrendStaticItem parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderTrendStaticItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderTrendStaticItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderTrendStaticItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderTrendStaticItem parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderTrendStaticItem parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first, then exactly that many bytes as one item, so several items can
   * follow each other in one stream.
   */
  public static WorkOrderTrendStaticItem parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderTrendStaticItem parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderTrendStaticItem parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderTrendStaticItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkOrderTrendStaticItem prototype) {
    // Starts from the default instance and copies the non-default fields of prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite first, so a message already returned by build is not changed by
   * later builder calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WorkOrderTrendStaticItem, Builder> implements
      WorkOrderTrendStaticItemOrBuilder {
    // Construct using com.ai.marki.protobuf.WorkOrderTrendStaticItem.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getDt() {
      return instance.getDt();
    }
    public Builder setDt(int value) {
      copyOnWrite();
      instance.setDt(value);
      return this;
    }
    public Builder clearDt() {
      copyOnWrite();
      instance.clearDt();
      return this;
    }

    @Override
    public String getValue() {
      return instance.getValue();
    }
    @Override
    public ByteString
        getValueBytes() {
      return instance.getValueBytes();
    }
    public Builder setValue(
        String value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }
    public Builder setValueBytes(
        ByteString value) {
      copyOnWrite();
      instance.setValueBytes(value);
      return this;
    }

  }
  /**
   * Single dispatch point through which the library base class creates, freezes, compares, merges
   * and parses this message.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WorkOrderTrendStaticItem();
      }
      // Returns a non-null value without checking any field.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Nothing to freeze, since both fields are a primitive and a string.
      case MAKE_IMMUTABLE: {

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        WorkOrderTrendStaticItem other = (WorkOrderTrendStaticItem) arg1;
        // Each field is visited with flags saying whether it holds a non-default value; when
        // merging, other's value replaces this one only where its flag is true.
        dt_ = visitor.visitInt(dt_ != 0, dt_,
            other.dt_ != 0, other.dt_);
        value_ = visitor.visitString(!value_.isEmpty(), value_,
            !other.value_.isEmpty(), other.value_);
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
            // Tag 8 is field 1 as a varint and tag 18 is field 2 as length-delimited; tag 0 ends
            // the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; a false result from skipField, at an
                // end-group tag, also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // If field 1 appears twice, the last value wins.
                dt_ = input.readInt32();
                break;
              }
              case 18: {
                // Fails the parse if the bytes are not valid UTF-8.
                String s = input.readStringRequireUtf8();

                value_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped in RuntimeException because dynamicMethod declares no checked exceptions; the
          // attached message holds the fields read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors become the protobuf exception type first, so callers see one kind of
          // cause.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The stream case above falls through to here once its loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser at most once, even with
        // concurrent first calls.
        if (PARSER == null) {    synchronized (WorkOrderTrendStaticItem.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<WorkOrderTrendStaticItem>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:WorkOrderTrendStaticItem)
  private static final WorkOrderTrendStaticItem DEFAULT_INSTANCE;
  static {
    // Frozen right after creation so every thread and every new builder can share it.
    DEFAULT_INSTANCE = new WorkOrderTrendStaticItem();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WorkOrderTrendStaticItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WorkOrderTrendStaticItem> PARSER;

  public static Parser<WorkOrderTrendStaticItem> parser() {
    // Reaches the GET_PARSER case, so every call returns the same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
