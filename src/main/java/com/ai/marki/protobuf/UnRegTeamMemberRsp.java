/*
 * Protobuf-lite message holding an int code, a UTF-8 text msg, a repeated list of ImportItem
 * messages and a 64-bit nextID. The private setters change the instance directly, and the nested
 * Builder calls copyOnWrite before delegating to them, so a message already handed out stays
 * unchanged. writeTo and getSerializedSize emit only fields that differ from their defaults, in
 * field-number order. Every parseFrom overload passes DEFAULT_INSTANCE to GeneratedMessageLite,
 * and that drives the MERGE_FROM_STREAM branch of dynamicMethod, which fills a fresh instance tag
 * by tag.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UnRegTeamMemberRsp extends
    GeneratedMessageLite<UnRegTeamMemberRsp, UnRegTeamMemberRsp.Builder> implements
    UnRegTeamMemberRspOrBuilder {
  /**
   * Starting msg_ as an empty string and items_ as the shared empty list means no getter returns
   * null, and writeTo can call msg_.isEmpty() without a null check.
   */
  private UnRegTeamMemberRsp() {
    msg_ = "";
    items_ = emptyProtobufList();
  }
  /**
   * Only the VISIT merge touches this field, where it takes the other message's bits by OR.
   */
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  public int getCode() {
    return code_;
  }
  private void setCode(int value) {

    code_ = value;
  }
  private void clearCode() {

    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  public String getMsg() {
    return msg_;
  }
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // The UTF-8 encoding is redone on every call, so each call builds a new ByteString from msg_.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      String value) {
    // Null is rejected rather than stored; clearMsg is the way back to the default empty string.
    if (value == null) {
      throw new NullPointerException();
    }

    msg_ = value;
  }
  private void clearMsg() {

    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 throw here, so msg_ only ever holds text taken from valid
    // UTF-8.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  public static final int ITEMS_FIELD_NUMBER = 3;
  /**
   * This may be the immutable empty list or a list frozen by MAKE_IMMUTABLE, which is why every
   * mutator below calls ensureItemsIsMutable first.
   */
  private Internal.ProtobufList<ImportItem> items_;
  public java.util.List<ImportItem> getItemsList() {
    return items_;
  }
  public java.util.List<? extends ImportItemOrBuilder>
      getItemsOrBuilderList() {
    return items_;
  }
  public int getItemsCount() {
    return items_.size();
  }
  public ImportItem getItems(int index) {
    return items_.get(index);
  }
  public ImportItemOrBuilder getItemsOrBuilder(
      int index) {
    return items_.get(index);
  }
  /**
   * A copy is made only when the current list can't be changed, for example after construction or
   * clearItems; later adds reuse that copy.
   */
  private void ensureItemsIsMutable() {
    if (!items_.isModifiable()) {
      items_ =
          GeneratedMessageLite.mutableCopy(items_);
    }
  }
  private void setItems(
      int index, ImportItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    // The index must be in 0..size-1, otherwise the list throws IndexOutOfBoundsException.
    items_.set(index, value);
  }
  private void setItems(
      int index, ImportItem.Builder builderForValue) {
    ensureItemsIsMutable();
    // The item stored is the result of build() at the moment of this call.
    items_.set(index, builderForValue.build());
  }
  private void addItems(ImportItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(value);
  }
  private void addItems(
      int index, ImportItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(index, value);
  }
  private void addItems(
      ImportItem.Builder builderForValue) {
    ensureItemsIsMutable();
    items_.add(builderForValue.build());
  }
  private void addItems(
      int index, ImportItem.Builder builderForValue) {
    ensureItemsIsMutable();
    items_.add(index, builderForValue.build());
  }
  private void addAllItems(
      Iterable<? extends ImportItem> values) {
    ensureItemsIsMutable();
    AbstractMessageLite.addAll(
        values, items_);
  }
  private void clearItems() {
    // A fresh empty list is swapped in rather than clearing in place, so a list reference returned
    // earlier by getItemsList keeps its contents.
    items_ = emptyProtobufList();
  }
  private void removeItems(int index) {
    ensureItemsIsMutable();
    items_.remove(index);
  }

  public static final int NEXTID_FIELD_NUMBER = 4;
  private long nextID_;
  public long getNextID() {
    return nextID_;
  }
  private void setNextID(long value) {

    nextID_ = value;
  }
  private void clearNextID() {

    nextID_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Default values (0, empty string, 0L) are not written, and a reader falls back to the same
    // defaults. Each list element goes out as its own length-delimited field 3 entry, in list
    // order.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(3, items_.get(i));
    }
    if (nextID_ != 0L) {
      output.writeInt64(4, nextID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The first call stores the total, and later calls return it
    // without recounting, which assumes the fields no longer change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // For example, code_ = 5 costs 2 bytes: one tag byte (1<<3|0 = 8) plus one varint byte. A
      // negative code takes 10 value bytes.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < items_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, items_.get(i));
    }
    if (nextID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, nextID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static UnRegTeamMemberRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Malformed input makes this throw InvalidProtocolBufferException instead of returning a
    // partial message.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnRegTeamMemberRsp parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnRegTeamMemberRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnRegTeamMemberRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnRegTeamMemberRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UnRegTeamMemberRsp parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnRegTeamMemberRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream is expected to start with a varint length prefix, so several messages can be read
    // one after another from the same stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UnRegTeamMemberRsp parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnRegTeamMemberRsp parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UnRegTeamMemberRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UnRegTeamMemberRsp prototype) {
    // Scalars in prototype that differ from their defaults overwrite the fresh builder's values,
    // and its items are appended.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the working instance directly. Each mutator calls copyOnWrite first, so messages
   * built earlier are not affected by later builder calls.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UnRegTeamMemberRsp, Builder> implements
      UnRegTeamMemberRspOrBuilder {
    // Construct using com.ai.marki.protobuf.UnRegTeamMemberRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public int getCode() {
      return instance.getCode();
    }
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    public String getMsg() {
      return instance.getMsg();
    }
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    public java.util.List<ImportItem> getItemsList() {
      // The list is wrapped read-only so changes must go through the builder methods, which copy
      // before writing.
      return java.util.Collections.unmodifiableList(
          instance.getItemsList());
    }
    public int getItemsCount() {
      return instance.getItemsCount();
    }
    public ImportItem getItems(int index) {
      return instance.getItems(index);
    }
    public Builder setItems(
        int index, ImportItem value) {
      copyOnWrite();
      instance.setItems(index, value);
      return this;
    }
    public Builder setItems(
        int index, ImportItem.Builder builderForValue) {
      copyOnWrite();
      instance.setItems(index, builderForValue);
      return this;
    }
    public Builder addItems(ImportItem value) {
      copyOnWrite();
      instance.addItems(value);
      return this;
    }
    public Builder addItems(
        int index, ImportItem value) {
      copyOnWrite();
      instance.addItems(index, value);
      return this;
    }
    public Builder addItems(
        ImportItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItems(builderForValue);
      return this;
    }
    public Builder addItems(
        int index, ImportItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItems(index, builderForValue);
      return this;
    }
    public Builder addAllItems(
        Iterable<? extends ImportItem> values) {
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

    public long getNextID() {
      return instance.getNextID();
    }
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
      return this;
    }

  }
  /**
   * The lite runtime calls this single entry point to create instances, freeze them, merge, parse
   * and fetch the parser; any other method value throws UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UnRegTeamMemberRsp();
      }
      case IS_INITIALIZED: {
        // Returning a non-null object marks the message as initialized; there are no required
        // fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, since the int, long and String fields are already
        // immutable values.
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UnRegTeamMemberRsp other = (UnRegTeamMemberRsp) arg1;
        // When merging, a non-default value in other wins. For example, this code_ 3 and other
        // code_ 0 keeps 3, while other code_ 7 gives 7.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // Under a merge visitor, other's items are appended after this message's items.
        items_= visitor.visitList(items_, other.items_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is field number << 3 | wire type: 8 is field 1 varint, 18 is field 2
            // length-delimited, 26 is field 3 length-delimited, 32 is field 4 varint, and 0 marks
            // end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped so newer senders stay readable; skipField returns
                // false on an end-group tag, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 here raises InvalidProtocolBufferException and so goes through the
                // catch below.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // Each tag 26 appends one item, so repeated entries pile up in wire order; the
                // copy only happens while the list is still immutable.
                if (!items_.isModifiable()) {
                  items_ =
                      GeneratedMessageLite.mutableCopy(items_);
                }
                items_.add(
                    input.readMessage(ImportItem.parser(), extensionRegistry));
                break;
              }
              case 32: {

                nextID_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the error is wrapped, carrying the
          // partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are first turned into InvalidProtocolBufferException, so callers
          // see one exception type with the unfinished message attached.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, with PARSER volatile, builds at most one parser
        // even when threads race.
        if (PARSER == null) {    synchronized (UnRegTeamMemberRsp.class) {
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


  private static final UnRegTeamMemberRsp DEFAULT_INSTANCE;
  static {
    // The default instance is frozen once at class load. clearMsg reads its msg_, and newBuilder
    // starts from it.
    UnRegTeamMemberRsp defaultInstance = new UnRegTeamMemberRsp();
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static UnRegTeamMemberRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UnRegTeamMemberRsp> PARSER;

  public static Parser<UnRegTeamMemberRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
