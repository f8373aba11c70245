/*
 * Holds a protobuf-lite response message with a status code, a text message, a repeated list of
 * InspectionLotTotalItem entries and a 64-bit nextId. Outside this class, values change only
 * through the nested Builder. The Builder calls copyOnWrite before each private setter, so every
 * edit lands on an instance that the Builder owns. Bytes come in through the static parse methods,
 * which pass DEFAULT_INSTANCE to the library, and the library then drives dynamicMethod to read
 * tags into the fields. writeTo and getSerializedSize walk the same four fields in field-number
 * order and skip default values, so a change to one must be made in the other as well.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final  class GetLotInspectionTotalListRsp extends
    com.google.protobuf.GeneratedMessageLite<
        GetLotInspectionTotalListRsp, GetLotInspectionTotalListRsp.Builder> implements
    GetLotInspectionTotalListRspOrBuilder{
  /**
   * Starts msg_ as the empty string and itemList_ as the shared empty list, so getters, writeTo
   * and the isEmpty checks never meet null; code_ and nextId_ start at zero by Java default.
   */
  private GetLotInspectionTotalListRsp() {
    msg_ = "";
    itemList_ = emptyProtobufList();
  }
  private int bitField0_;
  /**
   * Field numbers go on the wire inside each tag, computed as number shifted left three bits and
   * ORed with the wire type, so changing one breaks compatibility with bytes already written.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * int32 code = 1;
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * int32 code = 1;
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * int32 code = 1;
   */
  private void clearCode() {
    
    // Zero is the default, so after clearing, writeTo and getSerializedSize leave field 1 out
    // entirely.
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private java.lang.String msg_;
  /**
   * string msg = 2;
   */
  @java.lang.Override
  public java.lang.String getMsg() {
    return msg_;
  }
  /**
   * string msg = 2;
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes msg_ again on every call and returns a new ByteString each time; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * string msg = 2;
   */
  private void setMsg(
      java.lang.String value) {
    // Rejects null with a NullPointerException before assignment, which keeps msg_ non-null for
    // the isEmpty checks in writeTo and getSerializedSize.
    Objects.requireNonNull(value);
  
    msg_ = value;
  }
  /**
   * string msg = 2;
   */
  private void clearMsg() {
    
    // The default instance's msg is the empty string set by the constructor, so this is the same
    // as assigning the empty string.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * string msg = 2;
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Throws for bytes that are not valid UTF-8 before msg_ is touched, so a failed call leaves
    // the old text in place.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  public static final int ITEMLIST_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<InspectionLotTotalItem> itemList_;
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  @java.lang.Override
  public java.util.List<InspectionLotTotalItem> getItemListList() {
    // Returns the list field itself, not a copy; once MAKE_IMMUTABLE has run, writes through the
    // returned list fail.
    return itemList_;
  }
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  public java.util.List<? extends InspectionLotTotalItemOrBuilder> 
      getItemListOrBuilderList() {
    return itemList_;
  }
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  @java.lang.Override
  public int getItemListCount() {
    return itemList_.size();
  }
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  @java.lang.Override
  public InspectionLotTotalItem getItemList(int index) {
    // Uses List.get, so an index outside 0 to count minus one throws IndexOutOfBoundsException.
    return itemList_.get(index);
  }
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  public InspectionLotTotalItemOrBuilder getItemListOrBuilder(
      int index) {
    return itemList_.get(index);
  }
  /**
   * The shared empty list and any list frozen by MAKE_IMMUTABLE report isModifiable false;
   * mutableCopy swaps in a modifiable list with the same elements so edits never reach a list
   * shared with another instance. Every list mutator except clearItemList calls this first.
   */
  private void ensureItemListIsMutable() {
    if (!itemList_.isModifiable()) {
      itemList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(itemList_);
     }
  }

  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  private void setItemList(
      int index, InspectionLotTotalItem value) {
    Objects.requireNonNull(value);
  // The null check comes before the copy and the set, so a rejected value leaves the list
  // unchanged.
  ensureItemListIsMutable();
    itemList_.set(index, value);
  }
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  private void setItemList(
      int index, InspectionLotTotalItem.Builder builderForValue) {
    ensureItemListIsMutable();
    // Stores the message the builder produces at this moment, not the builder itself.
    itemList_.set(index, builderForValue.build());
  }
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  private void addItemList(InspectionLotTotalItem value) {
    Objects.requireNonNull(value);
  ensureItemListIsMutable();
    itemList_.add(value);
  }
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  private void addItemList(
      int index, InspectionLotTotalItem value) {
    Objects.requireNonNull(value);
  ensureItemListIsMutable();
    itemList_.add(index, value);
  }
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  private void addItemList(
      InspectionLotTotalItem.Builder builderForValue) {
    ensureItemListIsMutable();
    itemList_.add(builderForValue.build());
  }
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  private void addItemList(
      int index, InspectionLotTotalItem.Builder builderForValue) {
    ensureItemListIsMutable();
    itemList_.add(index, builderForValue.build());
  }
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  private void addAllItemList(
      Iterable<? extends InspectionLotTotalItem> values) {
    ensureItemListIsMutable();
    // Adds every element of values to the end of the list, after making sure the list is a
    // modifiable copy.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, itemList_);
  }
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  private void clearItemList() {
    // Swaps in the shared empty list instead of clearing in place, so no copy is made; the next
    // add goes through ensureItemListIsMutable and copies again.
    itemList_ = emptyProtobufList();
  }
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  private void removeItemList(int index) {
    ensureItemListIsMutable();
    // List.remove shifts later entries down by one; an index out of range throws.
    itemList_.remove(index);
  }

  public static final int NEXTID_FIELD_NUMBER = 4;
  private long nextId_;
  /**
   * int64 nextId = 4;
   */
  @java.lang.Override
  public long getNextId() {
    return nextId_;
  }
  /**
   * int64 nextId = 4;
   */
  private void setNextId(long value) {
    
    nextId_ = value;
  }
  /**
   * int64 nextId = 4;
   */
  private void clearNextId() {
    
    // Zero is the default, so a cleared nextId is not written.
    nextId_ = 0L;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Scalars and strings equal to their defaults are skipped. Every list entry is written as its
    // own length-delimited field 3, even an entry with all default values, so three items give
    // three field-3 records in list order.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < itemList_.size(); i++) {
      output.writeMessage(3, itemList_.get(i));
    }
    if (nextId_ != 0L) {
      output.writeInt64(4, nextId_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // Caches the total in memoizedSerializedSize after the first full computation; -1 marks it as
    // not yet computed, and any other value is returned at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // Worked example: code_ = 5 costs one tag byte plus one varint byte, 2 in all; a negative
      // int32 is sign-extended and takes 10 varint bytes plus the tag.
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // Worked example: msg "abc" costs one tag byte, one length byte and three data bytes, 5 in
      // all.
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    for (int i = 0; i < itemList_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, itemList_.get(i));
    }
    if (nextId_ != 0L) {
      // Worked example: nextId_ = 300 needs nine bits, so two varint bytes plus one tag byte, 3 in
      // all.
      size += CodedOutputStream.computeInt64Size(4, nextId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetLotInspectionTotalListRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parse overload passes DEFAULT_INSTANCE as the prototype. The library builds a new
    // instance from it and throws InvalidProtocolBufferException for malformed bytes.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLotInspectionTotalListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLotInspectionTotalListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLotInspectionTotalListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLotInspectionTotalListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLotInspectionTotalListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLotInspectionTotalListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix from the stream first, then parses only that many bytes as one
    // message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLotInspectionTotalListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLotInspectionTotalListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLotInspectionTotalListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts on the frozen default instance and gets its own copy at the first setter
    // call.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetLotInspectionTotalListRsp prototype) {
    // Merging goes through the VISIT branch. The prototype's non-default code, msg and nextId
    // overwrite the builder's values, and its item list is added to the builder's list.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetLotInspectionTotalListRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetLotInspectionTotalListRsp, Builder> implements
      GetLotInspectionTotalListRspOrBuilder {
    // Construct using GetLotInspectionTotalListRsp.newBuilder()
    private Builder() {
      // Holds DEFAULT_INSTANCE until the first copyOnWrite replaces it with a private copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * int32 code = 1;
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * int32 code = 1;
     */
    public Builder setCode(int value) {
      // copyOnWrite must come before the setter, or the change would land on DEFAULT_INSTANCE or
      // on a message already returned by build.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * int32 code = 1;
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * string msg = 2;
     */
    @java.lang.Override
    public java.lang.String getMsg() {
      return instance.getMsg();
    }
    /**
     * string msg = 2;
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * string msg = 2;
     */
    public Builder setMsg(
        java.lang.String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * string msg = 2;
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * string msg = 2;
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * repeated .InspectionLotTotalItem itemList = 3;
     */
    @java.lang.Override
    public java.util.List<InspectionLotTotalItem> getItemListList() {
      // Wrapped as unmodifiable so callers cannot edit the instance's list without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getItemListList());
    }
    /**
     * repeated .InspectionLotTotalItem itemList = 3;
     */
    @java.lang.Override
    public int getItemListCount() {
      return instance.getItemListCount();
    }/**
     * repeated .InspectionLotTotalItem itemList = 3;
     */
    @java.lang.Override
    public InspectionLotTotalItem getItemList(int index) {
      return instance.getItemList(index);
    }
    /**
     * repeated .InspectionLotTotalItem itemList = 3;
     */
    public Builder setItemList(
        int index, InspectionLotTotalItem value) {
      copyOnWrite();
      instance.setItemList(index, value);
      return this;
    }
    /**
     * repeated .InspectionLotTotalItem itemList = 3;
     */
    public Builder setItemList(
        int index, InspectionLotTotalItem.Builder builderForValue) {
      copyOnWrite();
      instance.setItemList(index,
          builderForValue);
      return this;
    }
    /**
     * repeated .InspectionLotTotalItem itemList = 3;
     */
    public Builder addItemList(InspectionLotTotalItem value) {
      copyOnWrite();
      instance.addItemList(value);
      return this;
    }
    /**
     * repeated .InspectionLotTotalItem itemList = 3;
     */
    public Builder addItemList(
        int index, InspectionLotTotalItem value) {
      copyOnWrite();
      instance.addItemList(index, value);
      return this;
    }
    /**
     * repeated .InspectionLotTotalItem itemList = 3;
     */
    public Builder addItemList(
        InspectionLotTotalItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItemList(builderForValue);
      return this;
    }
    /**
     * repeated .InspectionLotTotalItem itemList = 3;
     */
    public Builder addItemList(
        int index, InspectionLotTotalItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItemList(index,
          builderForValue);
      return this;
    }
    /**
     * repeated .InspectionLotTotalItem itemList = 3;
     */
    public Builder addAllItemList(
        Iterable<? extends InspectionLotTotalItem> values) {
      copyOnWrite();
      instance.addAllItemList(values);
      return this;
    }
    /**
     * repeated .InspectionLotTotalItem itemList = 3;
     */
    public Builder clearItemList() {
      copyOnWrite();
      instance.clearItemList();
      return this;
    }
    /**
     * repeated .InspectionLotTotalItem itemList = 3;
     */
    public Builder removeItemList(int index) {
      copyOnWrite();
      instance.removeItemList(index);
      return this;
    }

    /**
     * int64 nextId = 4;
     */
    @java.lang.Override
    public long getNextId() {
      return instance.getNextId();
    }
    /**
     * int64 nextId = 4;
     */
    public Builder setNextId(long value) {
      copyOnWrite();
      instance.setNextId(value);
      return this;
    }
    /**
     * int64 nextId = 4;
     */
    public Builder clearNextId() {
      copyOnWrite();
      instance.clearNextId();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The protobuf-lite runtime calls this with a MethodToInvoke constant to create, freeze,
    // merge, parse or look up instances and parsers.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetLotInspectionTotalListRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list, so later mutators must first take a modifiable copy through
        // ensureItemListIsMutable.
        itemList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetLotInspectionTotalListRsp other = (GetLotInspectionTotalListRsp) arg1;
        // Each scalar pair is passed with a flag that says whether each side holds a non-default
        // value. With the merge visitor, a non-default value from other wins: if this code_ is 3
        // and other's is 0 it stays 3, and if other's is 7 it becomes 7.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        itemList_ = visitor.visitList(itemList_, other.itemList_);
        nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
            other.nextId_ != 0L, other.nextId_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with wire type 0 (varint), 18 is field 2 with type 2
              // (length-delimited), 26 is field 3 with type 2, and 32 is field 4 with type 0.
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8, which
                // the catch below rewraps.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                // A fresh instance still holds the shared empty list, so the list is copied before
                // the first add here, just as ensureItemListIsMutable does.
                if (!itemList_.isModifiable()) {
                  itemList_ = GeneratedMessageLite.mutableCopy(itemList_);
                }
                itemList_.add(input.readMessage(InspectionLotTotalItem.parser(), extensionRegistry));
                break;
              }
              case 32: {
                // Each occurrence of a scalar tag overwrites the field, so when a tag repeats in
                // the input, the last value read is kept.
                nextId_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped; a failed skip ends the message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in
          // RuntimeException, with the fields read so far attached through setUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a successful read, MERGE_FROM_STREAM falls through to here; the parsed values are
        // already in this instance, so the return value carries no parsed data.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is read once without the lock and read again inside it,
        // so only one parser is created and published through the volatile field.
        com.google.protobuf.Parser<GetLotInspectionTotalListRsp> parser = PARSER;
        if (parser == null) {
          synchronized (GetLotInspectionTotalListRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetLotInspectionTotalListRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    default:
      // Any other MethodToInvoke value is not handled by this message.
      throw new UnsupportedOperationException();
    }
  }


  private static final GetLotInspectionTotalListRsp DEFAULT_INSTANCE;
  static {
    // Runs once when the class loads. The default instance is frozen at once because every parse,
    // newBuilder and clearMsg call reads from it.
    DEFAULT_INSTANCE = new GetLotInspectionTotalListRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetLotInspectionTotalListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile lets the unlocked first read in GET_PARSER see a fully built parser once another
   * thread has published it.
   */
  private static volatile com.google.protobuf.Parser<GetLotInspectionTotalListRsp> PARSER;

  public static com.google.protobuf.Parser<GetLotInspectionTotalListRsp> parser() {
    // getParserForType reaches the GET_PARSER branch, so the parser is created lazily on first
    // use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
