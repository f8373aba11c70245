package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf-lite message. A built instance is never changed in place. The Builder copies it before
 * each write, so built messages and the shared default instance stay fixed. Scalar and string
 * fields at their default value are not written, so 0 and "" cannot be told apart from "unset"
 * after a round trip.
 */
public final class OrderItemExt extends
        GeneratedMessageLite<OrderItemExt, OrderItemExt.Builder> implements
        OrderItemExtOrBuilder {
  /**
   * Strings start as "" and lists as the shared empty list, never null. writeTo, getSerializedSize
   * and VISIT call isEmpty and size on them without null checks.
   */
  private OrderItemExt() {
    itemImgList_ = emptyProtobufList();
    imgList_ = emptyProtobufList();
    remark_ = "";
    name_ = "";
  }
  /**
   * No setter touches this. It only changes in VISIT, where the other message's bits are ORed in
   * during a merge.
   */
  private int bitField0_;
  public static final int ITEMID_FIELD_NUMBER = 1;
  private long itemId_;
  public static final int ITEMIMGLIST_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<String> itemImgList_;
  public static final int IMGLIST_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<String> imgList_;
  public static final int AMOUNT_FIELD_NUMBER = 4;
  private long amount_;
  public static final int REMARK_FIELD_NUMBER = 5;
  private String remark_;
  public static final int NAME_FIELD_NUMBER = 6;
  private String name_;
  @Override
  public long getItemId() {
    return itemId_;
  }
  private void setItemId(long value) {
    
    itemId_ = value;
  }
  private void clearItemId() {
    
    itemId_ = 0L;
  }
  @Override
  public java.util.List<String>
  getItemImgListList() {
    return itemImgList_;
  }
  @Override
  public int getItemImgListCount() {
    return itemImgList_.size();
  }
  @Override
  public String getItemImgList(int index) {
    return itemImgList_.get(index);
  }
  @Override
  public com.google.protobuf.ByteString
  getItemImgListBytes(int index) {
    // Encodes a new ByteString from the stored String on every call. Callers reading many elements
    // pay one UTF-8 encoding each.
    return com.google.protobuf.ByteString.copyFromUtf8(itemImgList_.get(index));
  }
  /**
   * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE. It is copied before the
   * first write so neither is altered. Every mutator of this list must call this first.
   */
  private void ensureItemImgListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = itemImgList_;
    if (!tmp.isModifiable()) {
      itemImgList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setItemImgList(
      int index, String value) {
    // The null check comes before the list is touched, so a rejected value leaves the list
    // unchanged.
    Objects.requireNonNull(value);
    ensureItemImgListIsMutable();
    itemImgList_.set(index, value);
  }
  private void addItemImgList(
      String value) {
    Objects.requireNonNull(value);
    ensureItemImgListIsMutable();
    itemImgList_.add(value);
  }
  private void addAllItemImgList(
      Iterable<String> values) {
    ensureItemImgListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, itemImgList_);
  }
  private void clearItemImgList() {
    // The list is replaced rather than emptied. A list previously returned by getItemImgListList
    // keeps its old elements, and the next add copies via ensureItemImgListIsMutable.
    itemImgList_ = emptyProtobufList();
  }
  private void addItemImgListBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 throws before the list is made mutable or grown, so a rejected value adds
    // nothing.
    checkByteStringIsUtf8(value);
      ensureItemImgListIsMutable();
    itemImgList_.add(value.toStringUtf8());
  }
  @Override
  public java.util.List<String>
  getImgListList() {
    return imgList_;
  }
  @Override
  public int getImgListCount() {
    return imgList_.size();
  }
  @Override
  public String getImgList(int index) {
    return imgList_.get(index);
  }
  @Override
  public com.google.protobuf.ByteString
  getImgListBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(imgList_.get(index));
  }
  /**
   * Same copy-before-first-write rule as ensureItemImgListIsMutable, for field 3.
   */
  private void ensureImgListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = imgList_;
    if (!tmp.isModifiable()) {
      imgList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setImgList(
      int index, String value) {
    Objects.requireNonNull(value);
    ensureImgListIsMutable();
    imgList_.set(index, value);
  }
  private void addImgList(
      String value) {
    Objects.requireNonNull(value);
    ensureImgListIsMutable();
    imgList_.add(value);
  }
  private void addAllImgList(
      Iterable<String> values) {
    ensureImgListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, imgList_);
  }
  private void clearImgList() {
    imgList_ = emptyProtobufList();
  }
  private void addImgListBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
      ensureImgListIsMutable();
    imgList_.add(value.toStringUtf8());
  }
  @Override
  public long getAmount() {
    return amount_;
  }
  private void setAmount(long value) {
    
    amount_ = value;
  }
  private void clearAmount() {
    
    amount_ = 0L;
  }
  @Override
  public String getRemark() {
    return remark_;
  }
  @Override
  public com.google.protobuf.ByteString
      getRemarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(remark_);
  }
  private void setRemark(
      String value) {
    Objects.requireNonNull(value);
    
    remark_ = value;
  }
  private void clearRemark() {
    
    // Resets to the default instance's value, which is "". After that the field is skipped by
    // writeTo.
    remark_ = getDefaultInstance().getRemark();
  }
  private void setRemarkBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
      
    remark_ = value.toStringUtf8();
  }
  @Override
  public String getName() {
    return name_;
  }
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    Objects.requireNonNull(value);
    
    name_ = value;
  }
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
      
    name_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Zero is the default and is not written. For example, itemId 0 produces no bytes, and a
    // parser sees it as unset.
    if (itemId_ != 0L) {
      output.writeInt64(1, itemId_);
    }
    // Each element gets its own tag, even an empty string, and list order is kept on the wire.
    for (int i = 0; i < itemImgList_.size(); i++) {
      output.writeString(2, itemImgList_.get(i));
    }
    for (int i = 0; i < imgList_.size(); i++) {
      output.writeString(3, imgList_.get(i));
    }
    if (amount_ != 0L) {
      output.writeInt64(4, amount_);
    }
    // An empty remark is omitted, the same as a zero scalar.
    if (!remark_.isEmpty()) {
      output.writeString(5, getRemark());
    }
    if (!name_.isEmpty()) {
      output.writeString(6, getName());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Once cached, the size is returned as-is, so fields must not
    // change after this runs.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (itemId_ != 0L) {
      // The result includes the tag. For example, itemId 1 is 2 bytes (tag 8, value 1). Any
      // negative value is 11 bytes, because int64 negatives always take a 10-byte varint.
      size += CodedOutputStream.computeInt64Size(1, itemId_);
    }
    int itemImgListSize = 0;
    for (int i = 0; i < itemImgList_.size(); i++) {
      // Counts the length varint plus the UTF-8 bytes. For example, "ab" is 1 + 2 = 3, and the tag
      // byte added below makes 4. Field 2's tag (2<<3)|2 = 18 fits in one byte.
      itemImgListSize += CodedOutputStream.computeStringSizeNoTag(itemImgList_.get(i));
    }
    // one tag byte per element
    size += itemImgListSize + 1 * getItemImgListList().size();
    int imgListSize = 0;
    for (int i = 0; i < imgList_.size(); i++) {
      imgListSize += CodedOutputStream.computeStringSizeNoTag(imgList_.get(i));
    }
    // Field 3's tag (3<<3)|2 = 26 also fits in one byte, hence 1 per element.
    size += imgListSize + 1 * getImgListList().size();
    if (amount_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, amount_);
    }
    if (!remark_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getRemark());
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, getName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static OrderItemExt parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Throws InvalidProtocolBufferException on malformed input, including a string field that is
    // not valid UTF-8.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OrderItemExt parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderItemExt parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OrderItemExt parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderItemExt parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OrderItemExt parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then that many bytes. Returns null if the stream is already at
   * its end.
   */
  public static OrderItemExt parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OrderItemExt parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OrderItemExt parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OrderItemExt parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the immutable default instance. Its first change triggers a copy, so
    // the default is never written to.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OrderItemExt prototype) {
    // Merge semantics: the prototype's non-default scalars and non-empty strings overwrite, and
    // its list elements are appended.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderItemExt, Builder> implements
      OrderItemExtOrBuilder {
    // Construct using OrderItemExt.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>int64 itemId = 1;</code>
     * @return The itemId.
     */
    @Override
    public long getItemId() {
      return instance.getItemId();
    }
    public Builder setItemId(long value) {
      // copyOnWrite must come before every change to instance. Without it, a message already
      // returned by build would change too.
      copyOnWrite();
      instance.setItemId(value);
      return this;
    }    public Builder clearItemId() {
      copyOnWrite();
      instance.clearItemId();
      return this;
    }

    /**
     * <code>repeated string itemImgList = 2;</code>
     * @return A list containing the itemImgList.
     */
    @Override
    public java.util.List<String>
        getItemImgListList() {
      // Read-only view, so callers cannot add to the list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getItemImgListList());
    }
    /**
     * <code>repeated string itemImgList = 2;</code>
     * @return The count of itemImgList.
     */
    @Override
    public int getItemImgListCount() {
      return instance.getItemImgListCount();
    }
    /**
     * <code>repeated string itemImgList = 2;</code>
     * @param index The index of the element to return.
     * @return The itemImgList at the given index.
     */
    @Override
    public String getItemImgList(int index) {
      return instance.getItemImgList(index);
    }
    /**
     * <code>repeated string itemImgList = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the itemImgList at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getItemImgListBytes(int index) {
      return instance.getItemImgListBytes(index);
    }
    /**
     * <code>repeated string itemImgList = 2;</code>
     * @param index The index to set the value at.
     * @param value The itemImgList to set.
     * @return This builder for chaining.
     */
    public Builder setItemImgList(
        int index, String value) {
      copyOnWrite();
      instance.setItemImgList(index, value);
      return this;
    }
    /**
     * <code>repeated string itemImgList = 2;</code>
     * @param value The itemImgList to add.
     * @return This builder for chaining.
     */
    public Builder addItemImgList(
        String value) {
      copyOnWrite();
      instance.addItemImgList(value);
      return this;
    }
    /**
     * <code>repeated string itemImgList = 2;</code>
     * @param values The itemImgList to add.
     * @return This builder for chaining.
     */
    public Builder addAllItemImgList(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllItemImgList(values);
      return this;
    }
    /**
     * <code>repeated string itemImgList = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearItemImgList() {
      copyOnWrite();
      instance.clearItemImgList();
      return this;
    }
    /**
     * <code>repeated string itemImgList = 2;</code>
     * @param value The bytes of the itemImgList to add.
     * @return This builder for chaining.
     */
    public Builder addItemImgListBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addItemImgListBytes(value);
      return this;
    }

    /**
     * <code>repeated string imgList = 3;</code>
     * @return A list containing the imgList.
     */
    @Override
    public java.util.List<String>
        getImgListList() {
      return java.util.Collections.unmodifiableList(
          instance.getImgListList());
    }
    /**
     * <code>repeated string imgList = 3;</code>
     * @return The count of imgList.
     */
    @Override
    public int getImgListCount() {
      return instance.getImgListCount();
    }
    /**
     * <code>repeated string imgList = 3;</code>
     * @param index The index of the element to return.
     * @return The imgList at the given index.
     */
    @Override
    public String getImgList(int index) {
      return instance.getImgList(index);
    }
    /**
     * <code>repeated string imgList = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the imgList at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getImgListBytes(int index) {
      return instance.getImgListBytes(index);
    }
    /**
     * <code>repeated string imgList = 3;</code>
     * @param index The index to set the value at.
     * @param value The imgList to set.
     * @return This builder for chaining.
     */
    public Builder setImgList(
        int index, String value) {
      copyOnWrite();
      instance.setImgList(index, value);
      return this;
    }
    /**
     * <code>repeated string imgList = 3;</code>
     * @param value The imgList to add.
     * @return This builder for chaining.
     */
    public Builder addImgList(
        String value) {
      copyOnWrite();
      instance.addImgList(value);
      return this;
    }
    /**
     * <code>repeated string imgList = 3;</code>
     * @param values The imgList to add.
     * @return This builder for chaining.
     */
    public Builder addAllImgList(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllImgList(values);
      return this;
    }
    /**
     * <code>repeated string imgList = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearImgList() {
      copyOnWrite();
      instance.clearImgList();
      return this;
    }
    /**
     * <code>repeated string imgList = 3;</code>
     * @param value The bytes of the imgList to add.
     * @return This builder for chaining.
     */
    public Builder addImgListBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addImgListBytes(value);
      return this;
    }

    /**
     * <code>int64 amount = 4;</code>
     * @return The amount.
     */
    @Override
    public long getAmount() {
      return instance.getAmount();
    }
    public Builder setAmount(long value) {
      copyOnWrite();
      instance.setAmount(value);
      return this;
    }    public Builder clearAmount() {
      copyOnWrite();
      instance.clearAmount();
      return this;
    }

    /**
     * <code>string remark = 5;</code>
     * @return The remark.
     */
    @Override
    public String getRemark() {
      return instance.getRemark();
    }
    /**
     * <code>string remark = 5;</code>
     * @return The bytes for remark.
     */
    @Override
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    /**
     * <code>string remark = 5;</code>
     * @param value The remark to set.
     * @return This builder for chaining.
     */
    public Builder setRemark(
        String value) {
      copyOnWrite();
      instance.setRemark(value);
      return this;
    }
    /**
     * <code>string remark = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearRemark() {
      copyOnWrite();
      instance.clearRemark();
      return this;
    }
    /**
     * <code>string remark = 5;</code>
     * @param value The bytes for remark to set.
     * @return This builder for chaining.
     */
    public Builder setRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRemarkBytes(value);
      return this;
    }

    /**
     * <code>string name = 6;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 6;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 6;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 6;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OrderItemExt();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized. No field here is required, so the
        // answer is always yes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the lists need freezing, because longs and Strings cannot change. After this, the
        // ensure*IsMutable methods copy before any write.
        itemImgList_.makeImmutable();
        imgList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        OrderItemExt other = (OrderItemExt) arg1;
        // With the merge visitor, the other message's value wins only when it is non-default. For
        // example, this itemId 5 merged with other 0 stays 5, and other 7 gives 7. Lists are
        // combined by visitList.
        itemId_ = visitor.visitLong(itemId_ != 0L, itemId_,
            other.itemId_ != 0L, other.itemId_);
        itemImgList_= visitor.visitList(itemImgList_, other.itemImgList_);
        imgList_= visitor.visitList(imgList_, other.imgList_);
        amount_ = visitor.visitLong(amount_ != 0L, amount_,
            other.amount_ != 0L, other.amount_);
        remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
            !other.remark_.isEmpty(), other.remark_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        if (visitor == MergeFromVisitor.INSTANCE) {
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
            // tag = field number << 3 | wire type. For example, 8 is field 1 as a varint, and 18 =
            // (2<<3)|2 is field 2 length-delimited.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input is exhausted.
              case 0:
                done = true;
                break;
              case 8: {
                // A repeated occurrence of a scalar field replaces the earlier value, so the last
                // one wins.
                itemId_ = input.readInt64();
                break;
              }
              case 18: {
                // Each occurrence appends, so elements accumulate across the input. Invalid UTF-8
                // throws.
                String value = input.readStringRequireUtf8();
                ensureItemImgListIsMutable();
                itemImgList_.add(value);
                break;
              }
              case 26: {
                String value = input.readStringRequireUtf8();
                ensureImgListIsMutable();
                imgList_.add(value);
                break;
              }
              case 32: {
                amount_ = input.readInt64();
                break;
              }
              case 42: {
                remark_ = input.readStringRequireUtf8();
                break;
              }
              case 50: {
                name_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // unknown fields are skipped; stop when they cannot be
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partially filled message is attached, so fields read before the failure stay
          // reachable from the exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are turned into InvalidProtocolBufferException so both paths
          // surface the same way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so the parser is built once and published
        // fully to other threads.
        if (PARSER == null) {    synchronized (OrderItemExt.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;    }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private static final OrderItemExt DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OrderItemExt();
    // Frozen so its shared empty lists cannot be modified through any path.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static OrderItemExt getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<OrderItemExt> PARSER;

  public static com.google.protobuf.Parser<OrderItemExt> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
