package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Objects;

public final class OrderItem extends
     GeneratedMessageLite<OrderItem, OrderItem.Builder> implements
    OrderItemOrBuilder {
  private OrderItem() {
    imgList_ = emptyProtobufList();
    remark_ = "";
  }
  private int bitField0_;
  public static final int ITEMID_FIELD_NUMBER = 1;
  private long itemId_;
  /**
   * <code>int64 itemId = 1;</code>
   * @return The itemId.
   */
  @Override
  public long getItemId() {
    return itemId_;
  }
  /**
   * The private mutators are reached only through Builder, which calls copyOnWrite first so a
   * message already handed out is never changed.
   */
  private void setItemId(long value) {
    
    itemId_ = value;
  }
  private void clearItemId() {
    
    itemId_ = 0L;
  }

  public static final int IMGLIST_FIELD_NUMBER = 2;
  private Internal.ProtobufList<String> imgList_;
  /**
   * <code>repeated string imgList = 2;</code>
   * @return A list containing the imgList.
   */
  @Override
  public java.util.List<String>
      getImgListList() {
    return imgList_;
  }
  /**
   * <code>repeated string imgList = 2;</code>
   * @return The count of imgList.
   */
  @Override
  public int getImgListCount() {
    return imgList_.size();
  }
  /**
   * <code>repeated string imgList = 2;</code>
   * @param index The index of the element to return.
   * @return The imgList at the given index.
   */
  @Override
  public String getImgList(int index) {
    return imgList_.get(index);
  }
  /**
   * <code>repeated string imgList = 2;</code>
   * @param index The index of the element to return.
   * @return The bytes of the imgList at the given index.
   */
  @Override
  public ByteString
      getImgListBytes(int index) {
    // Encodes again on each call and returns a new ByteString.
    return ByteString.copyFromUtf8(imgList_.get(index));
  }
  private void ensureImgListIsMutable() {
    // A frozen list, such as one shared with a built message or the default instance, is copied
    // before the first write, so the original stays unchanged.
    if (!imgList_.isModifiable()) {
      imgList_ =
          GeneratedMessageLite.mutableCopy(imgList_);
    }
  }
  /**
   * <code>repeated string imgList = 2;</code>
   * @param index The index to set the value at.
   * @param value The imgList to set.
   */
  private void setImgList(
      int index, String value) {
    // A null value is refused before the list is copied or changed. An index outside 0..size-1
    // throws from set.
    Objects.requireNonNull(value);
    ensureImgListIsMutable();
    imgList_.set(index, value);
  }
  /**
   * <code>repeated string imgList = 2;</code>
   * @param value The imgList to add.
   */
  private void addImgList(
      String value) {
    Objects.requireNonNull(value);
    ensureImgListIsMutable();
    imgList_.add(value);
  }
  /**
   * <code>repeated string imgList = 2;</code>
   * @param values The imgList to add.
   */
  private void addAllImgList(
      Iterable<String> values) {
    ensureImgListIsMutable();
    AbstractMessageLite.addAll(
        values, imgList_);
  }
  /**
   * <code>repeated string imgList = 2;</code>
   */
  private void clearImgList() {
    imgList_ = emptyProtobufList();
  }
  /**
   * <code>repeated string imgList = 2;</code>
   * @param value The bytes of the imgList to add.
   */
  private void addImgListBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 is rejected before the list is touched, so a failed call leaves imgList
    // unchanged.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureImgListIsMutable();
    imgList_.add(value.toStringUtf8());
  }

  public static final int AMOUNT_FIELD_NUMBER = 3;
  private long amount_;
  /**
   * <code>int64 amount = 3;</code>
   * @return The amount.
   */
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

  public static final int REMARK_FIELD_NUMBER = 4;
  private String remark_;
  /**
   * <code>string remark = 4;</code>
   * @return The remark.
   */
  @Override
  public String getRemark() {
    return remark_;
  }
  /**
   * <code>string remark = 4;</code>
   * @return The bytes for remark.
   */
  @Override
  public ByteString
      getRemarkBytes() {
    return ByteString.copyFromUtf8(remark_);
  }
  /**
   * <code>string remark = 4;</code>
   * @param value The remark to set.
   */
  private void setRemark(
      String value) {
    Objects.requireNonNull(value);
    
    remark_ = value;
  }
  /**
   * <code>string remark = 4;</code>
   */
  private void clearRemark() {
    
    remark_ = getDefaultInstance().getRemark();
  }
  /**
   * <code>string remark = 4;</code>
   * @param value The bytes for remark to set.
   */
  private void setRemarkBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 throws here, and remark keeps its old value.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    remark_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Zero numbers and empty strings are not written, so on the wire a zero or empty value cannot
    // be told apart from an unset one. imgList entries are written one by one, in list order, even
    // if empty.
    if (itemId_ != 0L) {
      output.writeInt64(1, itemId_);
    }
    for (int i = 0; i < imgList_.size(); i++) {
      output.writeString(2, imgList_.get(i));
    }
    if (amount_ != 0L) {
      output.writeInt64(3, amount_);
    }
    if (!remark_.isEmpty()) {
      output.writeString(4, getRemark());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The cached value stays correct only because a
    // built message is never changed again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (itemId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, itemId_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < imgList_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(imgList_.get(i));
      }
      size += dataSize;
      // Each imgList entry also carries its tag, and tag 18 fits in one byte, so one byte per
      // entry is added. For example, "a" and "bc" give (1+1) + (1+2) = 5 data bytes plus 2 tag
      // bytes, for 7.
      size += 1 * getImgListList().size();
    }
    if (amount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, amount_);
    }
    if (!remark_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getRemark());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static OrderItem parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OrderItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OrderItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderItem parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OrderItem parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OrderItem parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then that many bytes. At a clean end of stream the result
    // is null, not an exception.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OrderItem parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OrderItem parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OrderItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OrderItem prototype) {
    // Starts from the empty default and merges, so only the prototype's nonzero or non-empty
    // fields and its imgList entries are copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderItem, Builder> implements
      OrderItemOrBuilder {
    // Construct using com.ai.marki.protobuf.OrderItem.newBuilder()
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
    /**
     * <code>int64 itemId = 1;</code>
     * @param value The itemId to set.
     * @return This builder for chaining.
     */
    public Builder setItemId(long value) {
      copyOnWrite();
      instance.setItemId(value);
      return this;
    }
    /**
     * <code>int64 itemId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearItemId() {
      copyOnWrite();
      instance.clearItemId();
      return this;
    }

    /**
     * <code>repeated string imgList = 2;</code>
     * @return A list containing the imgList.
     */
    @Override
    public java.util.List<String>
        getImgListList() {
      // The view is read-only, so callers cannot change the list without going through
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getImgListList());
    }
    /**
     * <code>repeated string imgList = 2;</code>
     * @return The count of imgList.
     */
    @Override
    public int getImgListCount() {
      return instance.getImgListCount();
    }
    /**
     * <code>repeated string imgList = 2;</code>
     * @param index The index of the element to return.
     * @return The imgList at the given index.
     */
    @Override
    public String getImgList(int index) {
      return instance.getImgList(index);
    }
    /**
     * <code>repeated string imgList = 2;</code>
     * @param index The index of the element to return.
     * @return The bytes of the imgList at the given index.
     */
    @Override
    public ByteString
        getImgListBytes(int index) {
      return instance.getImgListBytes(index);
    }
    /**
     * <code>repeated string imgList = 2;</code>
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
     * <code>repeated string imgList = 2;</code>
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
     * <code>repeated string imgList = 2;</code>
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
     * <code>repeated string imgList = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearImgList() {
      copyOnWrite();
      instance.clearImgList();
      return this;
    }
    /**
     * <code>repeated string imgList = 2;</code>
     * @param value The bytes of the imgList to add.
     * @return This builder for chaining.
     */
    public Builder addImgListBytes(
        ByteString value) {
      copyOnWrite();
      instance.addImgListBytes(value);
      return this;
    }

    /**
     * <code>int64 amount = 3;</code>
     * @return The amount.
     */
    @Override
    public long getAmount() {
      return instance.getAmount();
    }
    /**
     * <code>int64 amount = 3;</code>
     * @param value The amount to set.
     * @return This builder for chaining.
     */
    public Builder setAmount(long value) {
      copyOnWrite();
      instance.setAmount(value);
      return this;
    }
    /**
     * <code>int64 amount = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAmount() {
      copyOnWrite();
      instance.clearAmount();
      return this;
    }

    /**
     * <code>string remark = 4;</code>
     * @return The remark.
     */
    @Override
    public String getRemark() {
      return instance.getRemark();
    }
    /**
     * <code>string remark = 4;</code>
     * @return The bytes for remark.
     */
    @Override
    public ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    /**
     * <code>string remark = 4;</code>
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
     * <code>string remark = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearRemark() {
      copyOnWrite();
      instance.clearRemark();
      return this;
    }
    /**
     * <code>string remark = 4;</code>
     * @param value The bytes for remark to set.
     * @return This builder for chaining.
     */
    public Builder setRemarkBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRemarkBytes(value);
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
        return new OrderItem();
      }
      case IS_INITIALIZED: {
        // There are no required fields, so a non-null result always reports the message as
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; the other fields are immutable values.
        imgList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new OrderItem.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        OrderItem other = (OrderItem) arg1;
        // Merge rule: a field of other replaces ours only if it is nonzero or non-empty, so
        // merging can never reset a field to its default.
        itemId_ = visitor.visitLong(itemId_ != 0L, itemId_,
            other.itemId_ != 0L, other.itemId_);
        imgList_ = visitor.visitList(imgList_, other.imgList_);
        amount_ = visitor.visitLong(amount_ != 0L, amount_,
            other.amount_ != 0L, other.amount_);
        remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
            !other.remark_.isEmpty(), other.remark_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // After a successful read this falls into the next case and returns the default instance;
      // the parsed values stay in this object.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads until tag 0 (end of input), or until skipField returns false on an end-group tag.
        // Unknown fields are skipped and dropped. A repeated scalar field keeps the last value,
        // and each imgList entry is appended.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. Likewise 18 = 2 << 3 | 2
              // (length-delimited), 24 = 3 << 3 | 0 and 34 = 4 << 3 | 2; these must change if a
              // field number or type changes.
              case 8: {
                itemId_ = input.readInt64();
                break;
              }
              case 18: {
                // Entries that are not valid UTF-8 fail the whole parse.
                String s = input.readStringRequireUtf8();
                if (!imgList_.isModifiable()) {
                  imgList_ =
                      GeneratedMessageLite.mutableCopy(imgList_);
                }
                imgList_.add(s);
                break;
              }
              case 24: {
                amount_ = input.readInt64();
                break;
              }
              case 34: {
                remark_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The parse error is wrapped so it can leave this method, with the partly filled
            // message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OrderItem> parser = PARSER;
        // Double-checked locking: PARSER is volatile, so at most one parser is published and later
        // calls skip the lock.
        if (parser == null) {
          synchronized (OrderItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderItem>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  private static final OrderItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OrderItem();
    // Freezing the shared default keeps its empty list from being changed through any builder.
    // clearRemark relies on this default for "".
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static OrderItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<OrderItem> PARSER;

  public static com.google.protobuf.Parser<OrderItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
