/*
 * Holds a trend statistic made of a trend type enum and an ordered list of
 * WorkOrderTrendStaticItem entries, and converts it to and from the protobuf wire format. The type
 * is kept as its raw number, so numbers this code does not define survive a round trip, while
 * getTrendType reports them as UNRECOGNIZED. The item list starts as a shared, unmodifiable empty
 * list and is copied into a mutable one before the first change; MAKE_IMMUTABLE freezes it when a
 * message is published. Builder copies the held instance on its first write and then calls the
 * private mutators, and parsing enters through dynamicMethod.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

public final class WorkOrderTrendStatic extends
    GeneratedMessageLite<
        WorkOrderTrendStatic, WorkOrderTrendStatic.Builder> implements
    WorkOrderTrendStaticOrBuilder {
  /**
   * Starts items_ as the library's shared empty list so getters never see null.
   */
  private WorkOrderTrendStatic() {
    items_ = emptyProtobufList();
  }
  public static final int TRENDTYPE_FIELD_NUMBER = 1;
  /**
   * Raw enum number; any int is accepted, including numbers WorkOrderTrendStaticType does not
   * define.
   */
  private int trendType_;
  @Override
  public int getTrendTypeValue() {
    return trendType_;
  }
  @Override
  public WorkOrderTrendStaticType getTrendType() {
    // forNumber returns null for an unknown number, which is reported as UNRECOGNIZED while
    // getTrendTypeValue still gives the raw number.
    WorkOrderTrendStaticType result = WorkOrderTrendStaticType.forNumber(trendType_);
    return result == null ? WorkOrderTrendStaticType.UNRECOGNIZED : result;
  }
  private void setTrendTypeValue(int value) {
      // There is no range check, so an unknown number set here is written out unchanged.
      trendType_ = value;
  }
  private void setTrendType(WorkOrderTrendStaticType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    trendType_ = value.getNumber();
  }
  private void clearTrendType() {
    
    trendType_ = 0;
  }

  public static final int ITEMS_FIELD_NUMBER = 2;
  /**
   * Order is kept: items are written and parsed in list order.
   */
  private Internal.ProtobufList<WorkOrderTrendStaticItem> items_;
  @Override
  public java.util.List<WorkOrderTrendStaticItem> getItemsList() {
    // Returns the live list itself; once MAKE_IMMUTABLE has run it cannot be changed through this
    // reference.
    return items_;
  }
  public java.util.List<? extends WorkOrderTrendStaticItemOrBuilder>
      getItemsOrBuilderList() {
    return items_;
  }
  @Override
  public int getItemsCount() {
    return items_.size();
  }
  @Override
  public WorkOrderTrendStaticItem getItems(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() minus one.
    return items_.get(index);
  }
  public WorkOrderTrendStaticItemOrBuilder getItemsOrBuilder(
      int index) {
    return items_.get(index);
  }
  /**
   * Copies the list before the first change, because the initial empty list and a frozen list are
   * unmodifiable.
   */
  private void ensureItemsIsMutable() {
    if (!items_.isModifiable()) {
      items_ =
          GeneratedMessageLite.mutableCopy(items_);
     }
  }
  private void setItems(
      int index, WorkOrderTrendStaticItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    // Replaces an existing slot, so the index must already exist and the list cannot grow here.
    items_.set(index, value);
  }
  private void addItems(WorkOrderTrendStaticItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(value);
  }
  private void addItems(
      WorkOrderTrendStaticItem.Builder builderForValue) {
    ensureItemsIsMutable();
    // Builds the given builder at once; the stored item is that built message.
    items_.add(builderForValue.build());
  }
  private void addAllItems(
      Iterable<? extends WorkOrderTrendStaticItem> values) {
    ensureItemsIsMutable();
    // Appends in iteration order after the existing items.
    AbstractMessageLite.addAll(
        values, items_);
  }
  private void clearItems() {
    // Drops back to the shared empty list instead of clearing a copy.
    items_ = emptyProtobufList();
  }
  private void removeItems(int index) {
    ensureItemsIsMutable();
    // Later items shift down by one index.
    items_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The type is left out when it equals the number of DEFAULT_WO_TREND_TYPE.
    if (trendType_ != WorkOrderTrendStaticType.DEFAULT_WO_TREND_TYPE.getNumber()) {
      output.writeEnum(1, trendType_);
    }
    // Each item goes out as its own field 2 record of tag byte 18, a length and the item's bytes;
    // an empty list writes nothing.
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(2, items_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A cached -1 marks a size not yet worked out; caching holds because a published message no
    // longer changes.
    if (size != -1) return size;

    size = 0;
    if (trendType_ != WorkOrderTrendStaticType.DEFAULT_WO_TREND_TYPE.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, trendType_);
    }
    for (int i = 0; i < items_.size(); i++) {
      // For one item whose own size is 4, this adds one tag byte, one length byte and the 4, six
      // in all.
      size += CodedOutputStream
        .computeMessageSize(2, items_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Uses the default instance as the template; bytes that do not form a valid message raise
   * InvalidProtocolBufferException.
   */
  public static WorkOrderTrendStatic parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderTrendStatic parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderTrendStatic parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderTrendStatic parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderTrendStatic parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderTrendStatic parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderTrendStatic parseDelimitedFrom(InputStream input)
      throws IOException {
    // Expects a varint length before the message bytes, so a stream can hold several messages back
    // to back.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderTrendStatic parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderTrendStatic parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderTrendStatic parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkOrderTrendStatic prototype) {
    // Merges prototype into a fresh builder, so its items are appended to the empty list.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite first, so a message already returned by build is not changed by
   * later builder calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WorkOrderTrendStatic, Builder> implements
      WorkOrderTrendStaticOrBuilder {
    // Construct using com.ai.marki.protobuf.WorkOrderTrendStatic.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getTrendTypeValue() {
      return instance.getTrendTypeValue();
    }
    public Builder setTrendTypeValue(int value) {
      copyOnWrite();
      instance.setTrendTypeValue(value);
      return this;
    }
    @Override
    public WorkOrderTrendStaticType getTrendType() {
      return instance.getTrendType();
    }
    public Builder setTrendType(WorkOrderTrendStaticType value) {
      copyOnWrite();
      instance.setTrendType(value);
      return this;
    }
    public Builder clearTrendType() {
      copyOnWrite();
      instance.clearTrendType();
      return this;
    }

    @Override
    public java.util.List<WorkOrderTrendStaticItem> getItemsList() {
      // Wrapped so callers cannot edit the held list directly and bypass copyOnWrite.
      return Collections.unmodifiableList(
          instance.getItemsList());
    }
    @Override
    public int getItemsCount() {
      return instance.getItemsCount();
    }
    @Override
    public WorkOrderTrendStaticItem getItems(int index) {
      return instance.getItems(index);
    }
    public Builder setItems(
        int index, WorkOrderTrendStaticItem value) {
      copyOnWrite();
      instance.setItems(index, value);
      return this;
    }
    public Builder addItems(WorkOrderTrendStaticItem value) {
      copyOnWrite();
      instance.addItems(value);
      return this;
    }
    public Builder addItems(
        WorkOrderTrendStaticItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItems(builderForValue);
      return this;
    }
    public Builder addAllItems(
        Iterable<? extends WorkOrderTrendStaticItem> values) {
      copyOnWrite();
      instance.addAllItems(values);
      return this;
    }
    public Builder clearItems() {
      copyOnWrite();
      instance.clearItems();
      return this;
    }
    public Builder removeItems(int index) {
      copyOnWrite();
      instance.removeItems(index);
      return this;
    }

  }
  /**
   * Entry point through which the library base class creates, freezes, compares, merges and parses
   * this message.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WorkOrderTrendStatic();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value without checking any field or item.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the item list so a published message cannot have items added or removed.
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        WorkOrderTrendStatic other = (WorkOrderTrendStatic) arg1;
        // The type is taken from other only where other's number is non-zero; both item lists are
        // handed to the visitor, which decides how they combine.
        trendType_ = visitor.visitInt(trendType_ != 0, trendType_,    other.trendType_ != 0, other.trendType_);
        items_= visitor.visitList(items_, other.items_);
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
            // Tag 8 is field 1 as a varint and tag 18 is field 2 as a length-delimited record; tag
            // 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; a false result from skipField also
                // stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                // Stored raw even when the number is not defined, matching setTrendTypeValue.
                int rawValue = input.readEnum();

                trendType_ = rawValue;
                break;
              }
              case 18: {
                // Copies the list before the first append, since it may still be the shared empty
                // list.
                if (!items_.isModifiable()) {
                  items_ =
                      GeneratedMessageLite.mutableCopy(items_);
                }
                // Each field 2 record adds one item, so three records yield three items in the
                // order read.
                items_.add(
                    input.readMessage(WorkOrderTrendStaticItem.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // RuntimeException lets the error leave dynamicMethod, which declares no checked
          // exceptions; the attached message keeps the type and items read so far.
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
      // The stream case above falls through to here when its loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser at most once.
        if (PARSER == null) {    synchronized (WorkOrderTrendStatic.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<WorkOrderTrendStatic>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:WorkOrderTrendStatic)
  private static final WorkOrderTrendStatic DEFAULT_INSTANCE;
  static {
    // Made immutable at once, which also freezes its empty item list, so all builders can start
    // from it.
    DEFAULT_INSTANCE = new WorkOrderTrendStatic();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WorkOrderTrendStatic getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WorkOrderTrendStatic> PARSER;

  public static Parser<WorkOrderTrendStatic> parser() {
    // Reaches the GET_PARSER case, so every call returns the same parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
