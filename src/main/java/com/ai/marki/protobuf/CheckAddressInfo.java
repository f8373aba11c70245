/*
 * Holds a protobuf-lite message with an int field 1 (on) and a repeated CheckAddress field 2
 * (list). Each Builder mutator calls copyOnWrite and then the matching private mutator on its
 * instance, so edits do not reach a message that was already built. writeTo and getSerializedSize
 * skip field 1 when it is zero and emit list elements in order. Parsing runs through the
 * MERGE_FROM_STREAM loop in dynamicMethod. The frozen DEFAULT_INSTANCE seeds builders, parsing and
 * the lazily created parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

public final class CheckAddressInfo extends
    GeneratedMessageLite<CheckAddressInfo, CheckAddressInfo.Builder> implements
    CheckAddressInfoOrBuilder {

  private CheckAddressInfo() {
    // Starts on the shared empty list, which cannot be modified; the first set or add swaps in a
    // mutable copy through ensureListIsMutable.
    list_ = emptyProtobufList();
  }

  /**
   * Only touched in the VISIT merge, where the other message's bits are ORed in.
   */
  private int bitField0_;

  public static final int ON_FIELD_NUMBER = 1;
  /**
   * Zero is the default and is neither written nor counted, so after a round trip a value of 0
   * looks the same as an unset one.
   */
  private int on_;

  public int getOn() {
    return on_;
  }

  private void setOn(int value) {
    on_ = value;
  }

  private void clearOn() {
    on_ = 0;
  }

  public static final int LIST_FIELD_NUMBER = 2;
  private Internal.ProtobufList<CheckAddress> list_;

  /**
   * Returns the backing list without a copy; the Builder wraps the same call in an unmodifiable
   * view.
   */
  public java.util.List<CheckAddress> getListList() {
    return list_;
  }

  /**
   * The same list, typed as the interface that CheckAddress must implement for this return to
   * compile.
   */
  public java.util.List<? extends CheckAddressOrBuilder>
      getListOrBuilderList() {
    return list_;
  }

  public int getListCount() {
    return list_.size();
  }

  /**
   * An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
   */
  public CheckAddress getList(int index) {
    return list_.get(index);
  }

  public CheckAddressOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }

  /**
   * Copy-on-first-write: a list that came from emptyProtobufList or from a frozen message is
   * replaced by a mutable copy before any change; every mutator below except clearList calls this
   * first.
   */
  private void ensureListIsMutable() {
    if (!list_.isModifiable()) {
      list_ =
          GeneratedMessageLite.mutableCopy(list_);
     }
  }

  private void setList(
      int index, CheckAddress value) {
    // Null is rejected before the copy is made, so a failing call leaves list_ as it was.
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.set(index, value);
  }

  private void setList(
      int index, CheckAddress.Builder builderForValue) {
    ensureListIsMutable();
    // The builder is built at call time, so later changes to that builder do not reach this list.
    list_.set(index, builderForValue.build());
  }

  private void addList(CheckAddress value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    list_.add(value);
  }

  private void addList(
      int index, CheckAddress value) {
    Objects.requireNonNull(value);
    ensureListIsMutable();
    // An index equal to size appends; a larger one throws.
    list_.add(index, value);
  }

  private void addList(
      CheckAddress.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }

  private void addList(
      int index, CheckAddress.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(index, builderForValue.build());
  }

  private void addAllList(
      Iterable<? extends CheckAddress> values) {
    ensureListIsMutable();
    // Appends the elements of values in iteration order; the library helper rejects null elements.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, list_);
  }

  private void clearList() {
    // Points at the shared empty list instead of clearing in place, so no copy is made; a later
    // add creates a fresh mutable list.
    list_ = emptyProtobufList();
  }

  /**
   * Later elements shift down one place; an out-of-range index throws only after the copy has been
   * made.
   */
  private void removeList(int index) {
    ensureListIsMutable();
    list_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Field 1 goes out as tag 8 plus a varint, and only when it is nonzero; a negative int32 takes
    // ten bytes.
    if (on_ != 0) {
      output.writeInt32(1, on_);
    }
    for (int i = 0; i < list_.size(); i++) {
      // Each element is written as field 2, tag 18 (2<<3 | 2), length-delimited and in list order;
      // an empty list writes nothing.
      output.writeMessage(2, list_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // The library starts memoizedSerializedSize at -1; the first call computes the size and caches
    // it, which assumes the message no longer changes. Example: on_=5 and one empty CheckAddress
    // gives 2 bytes for field 1 plus 2 bytes (tag and zero length) for the element, 4 in all.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (on_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, on_);
    }
    for (int i = 0; i < list_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(2, list_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library, which fills a
   * new instance through MERGE_FROM_STREAM below.
   */
  public static CheckAddressInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CheckAddressInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckAddressInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CheckAddressInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckAddressInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckAddressInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can share
   * one stream; at end of stream it returns null.
   */
  public static CheckAddressInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckAddressInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckAddressInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckAddressInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default; the first mutator copies it.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CheckAddressInfo prototype) {
    // Merges prototype into a fresh builder: a nonzero on replaces the default, and its list
    // elements are appended.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutators call copyOnWrite before changing the instance and return this, so calls can be
   * chained.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CheckAddressInfo, Builder> implements
      CheckAddressInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public int getOn() {
      return instance.getOn();
    }

    /**
     * Setting 0 has the same effect as clearOn, because zero is never serialized.
     */
    public Builder setOn(int value) {
      copyOnWrite();
      instance.setOn(value);
      return this;
    }

    public Builder clearOn() {
      copyOnWrite();
      instance.clearOn();
      return this;
    }

    public java.util.List<CheckAddress> getListList() {
      // A read-only view, so list changes must go through the builder methods that call
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }

    public int getListCount() {
      return instance.getListCount();
    }

    public CheckAddress getList(int index) {
      return instance.getList(index);
    }

    public Builder setList(
        int index, CheckAddress value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }

    public Builder setList(
        int index, CheckAddress.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index, builderForValue);
      return this;
    }

    public Builder addList(CheckAddress value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }

    public Builder addList(
        int index, CheckAddress value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }

    public Builder addList(
        CheckAddress.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }

    public Builder addList(
        int index, CheckAddress.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index, builderForValue);
      return this;
    }

    public Builder addAllList(
        Iterable<? extends CheckAddress> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }

    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }

    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }
  }
  /**
   * The library calls this single dispatch point to create, merge, parse and look up the parser; a
   * method not listed throws UnsupportedOperationException.
   */
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CheckAddressInfo();
      }
      case IS_INITIALIZED: {
        // A non-null result means initialized; with no required fields, every message qualifies.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list, so any later change has to go through ensureListIsMutable's copy.
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CheckAddressInfo other = (CheckAddressInfo) arg1;
        // Under a merge, other's value is taken when it is nonzero and ours is kept otherwise:
        // on_=3 merged with other.on_=0 stays 3.
        on_ = visitor.visitInt(on_ != 0, on_,
            other.on_ != 0, other.on_);
        // A merge appends other's elements after ours.
        list_= visitor.visitList(list_, other.list_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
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
            // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, 18 is field 2
            // length-delimited, 0 is end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, and
                // that also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // When field 1 repeats, each read overwrites the last, so the final value wins.
                on_ = input.readInt32();
                break;
              }
              case 18: {
                // The same copy-on-first-write as ensureListIsMutable, because the list may still
                // be the shared empty one.
                if (!list_.isModifiable()) {
                  list_ =
                      GeneratedMessageLite.mutableCopy(list_);
                }
                list_.add(
                    input.readMessage(CheckAddress.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped with the partly filled message attached; the library unwraps it for the
          // caller, and plain IOExceptions are converted first.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // The parse case above falls through to here once its loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates one parser, which all threads then
        // share.
        if (PARSER == null) {    synchronized (CheckAddressInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final CheckAddressInfo DEFAULT_INSTANCE;
  static {
    // Created at class load and frozen at once, so it can be shared without copying.
    DEFAULT_INSTANCE = new CheckAddressInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CheckAddressInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CheckAddressInfo> PARSER;

  public static Parser<CheckAddressInfo> parser() {
    // Goes through GET_PARSER, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
