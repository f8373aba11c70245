/*
 * Holds a protobuf lite message with six fields: an id, an optional user message, a team id, a
 * remark string, a repeated list of order items and a boolean flag. The message's fields change
 * only inside the class: through private setters, or when dynamicMethod parses or merges into a
 * fresh instance. The nested Builder calls copyOnWrite before forwarding each change to those
 * setters, so a message already returned by build keeps its values. writeTo and getSerializedSize
 * skip the same default values. The runtime reaches dynamicMethod to create instances, merge them,
 * parse bytes, and freeze the item list.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 * 更新或添加入库单
 * </pre>
 *
 * Protobuf type {@code UpsertStockInOrderReq}
 */
public  final class UpsertStockInOrderReq extends
    com.google.protobuf.GeneratedMessageLite<
        UpsertStockInOrderReq, UpsertStockInOrderReq.Builder> implements
    UpsertStockInOrderReqOrBuilder {
  /**
   * Seeds the reference fields with non-null values so getters, writeTo and getSerializedSize can
   * call isEmpty and size without null checks; user_ is left null, which hasUser reads as absent.
   */
  private UpsertStockInOrderReq() {
    remark_ = "";
    itemList_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <code>int64 id = 1;</code>
   */
  public long getId() {
    return id_;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void setId(long value) {
    id_ = value;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void clearId() {
    id_ = 0L;
  }

  public static final int USER_FIELD_NUMBER = 2;
  /**
   * Null means field 2 is absent; presence is tracked by the reference itself rather than by a
   * bit.
   */
  private UserId user_;
  /**
   * <pre>
   * 当前用户
   * </pre>
   *
   * <code>UserId user = 2;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   * 当前用户
   * </pre>
   *
   * <code>UserId user = 2;</code>
   */
  public  UserId getUser() {
    // Never returns null: an absent user reads as the shared default UserId, so hasUser is the way
    // to tell an unset field from one set to an all-default message.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   * 当前用户
   * </pre>
   *
   * <code>UserId user = 2;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected here; clearUser is the way to make the field absent.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
  }
  /**
   * <pre>
   * 当前用户
   * </pre>
   *
   * <code>UserId user = 2;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built at call time, so later changes to builderForValue do not reach this
    // message; a null builder fails with NullPointerException on the build call.
    user_ = builderForValue.build();
  }
  /**
   * <pre>
   * 当前用户
   * </pre>
   *
   * <code>UserId user = 2;</code>
   */
  private void mergeUser(UserId value) {
    // When nothing real is stored yet (null or the shared default), value replaces it outright;
    // otherwise the fields set in value are merged over a copy of the current user, and
    // buildPartial skips the initialization check.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  /**
   * <pre>
   * 当前用户
   * </pre>
   *
   * <code>UserId user = 2;</code>
   */
  private void clearUser() {
    // Resetting to null, not to the default instance, makes hasUser false and drops field 2 from
    // writeTo and getSerializedSize.
    user_ = null;
  }

  public static final int TEAMID_FIELD_NUMBER = 3;
  private long teamId_;
  /**
   * <pre>
   * 团队Id
   * </pre>
   *
   * <code>int64 teamId = 3;</code>
   */
  public long getTeamId() {
    return teamId_;
  }
  /**
   * <pre>
   * 团队Id
   * </pre>
   *
   * <code>int64 teamId = 3;</code>
   */
  private void setTeamId(long value) {
    teamId_ = value;
  }
  /**
   * <pre>
   * 团队Id
   * </pre>
   *
   * <code>int64 teamId = 3;</code>
   */
  private void clearTeamId() {
    teamId_ = 0L;
  }

  public static final int REMARK_FIELD_NUMBER = 4;
  private String remark_;
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 4;</code>
   */
  public String getRemark() {
    return remark_;
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 4;</code>
   */
  public com.google.protobuf.ByteString
      getRemarkBytes() {
    // Encodes remark_ to UTF-8 on every call and returns a new ByteString each time, so repeated
    // calls repeat the encoding work.
    return com.google.protobuf.ByteString.copyFromUtf8(remark_);
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 4;</code>
   */
  private void setRemark(
      String value) {
    // A null remark is rejected so remark_ stays non-null for the isEmpty checks in writeTo and
    // getSerializedSize.
    if (value == null) {
      throw new NullPointerException();
    }
    remark_ = value;
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 4;</code>
   */
  private void clearRemark() {
    // Restores the default instance's remark, so a cleared remark and one never set hold the same
    // value, which writeTo then omits.
    remark_ = getDefaultInstance().getRemark();
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 4;</code>
   */
  private void setRemarkBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 make this throw IllegalArgumentException before conversion,
    // so remark_ always re-encodes to the bytes it came from.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    remark_ = value.toStringUtf8();
  }

  public static final int ITEMLIST_FIELD_NUMBER = 5;
  /**
   * Starts as the shared immutable empty list; ensureItemListIsMutable swaps in a private copy
   * before the first change, and MAKE_IMMUTABLE freezes it again.
   */
  private com.google.protobuf.Internal.ProtobufList<OrderItem> itemList_;
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  public java.util.List<OrderItem> getItemListList() {
    // Returns the backing list itself, not a copy; once the message is frozen, that list rejects
    // changes.
    return itemList_;
  }
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  public java.util.List<? extends OrderItemOrBuilder>
      getItemListOrBuilderList() {
    return itemList_;
  }
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  public int getItemListCount() {
    return itemList_.size();
  }
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  public  OrderItem getItemList(int index) {
    return itemList_.get(index);
  }
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  public  OrderItemOrBuilder getItemListOrBuilder(
      int index) {
    return itemList_.get(index);
  }
  /**
   * Every item mutator calls this first, because itemList_ may be the shared empty list or a
   * frozen list. Example: after clearItemList installs the shared empty list, the next addItemList
   * makes a mutable copy with zero elements and appends to that, leaving the shared list
   * untouched.
   */
  private void ensureItemListIsMutable() {
    if (!itemList_.isModifiable()) {
      itemList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(itemList_);
     }
  }
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  private void setItemList(
      int index, OrderItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemListIsMutable();
    // Replaces in place; an index outside 0..size-1 throws IndexOutOfBoundsException from the
    // list.
    itemList_.set(index, value);
  }
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  private void setItemList(
      int index, OrderItem.Builder builderForValue) {
    ensureItemListIsMutable();
    itemList_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  private void addItemList(OrderItem value) {
    // Null items are rejected so writeTo and getSerializedSize never meet a null element.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemListIsMutable();
    itemList_.add(value);
  }
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  private void addItemList(
      int index, OrderItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemListIsMutable();
    // Inserts before the element at index and shifts later items up; an index equal to the size
    // appends.
    itemList_.add(index, value);
  }
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  private void addItemList(
      OrderItem.Builder builderForValue) {
    ensureItemListIsMutable();
    itemList_.add(builderForValue.build());
  }
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  private void addItemList(
      int index, OrderItem.Builder builderForValue) {
    ensureItemListIsMutable();
    itemList_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  private void addAllItemList(
      Iterable<? extends OrderItem> values) {
    ensureItemListIsMutable();
    // Appends each element of values in iteration order after the existing items.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, itemList_);
  }
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  private void clearItemList() {
    // Swaps in the shared empty list instead of clearing the current one, so a list that may be
    // frozen or shared is never modified.
    itemList_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  private void removeItemList(int index) {
    ensureItemListIsMutable();
    // Removes one item and shifts later items down; the index must lie within 0..size-1.
    itemList_.remove(index);
  }

  public static final int ISAUTO_FIELD_NUMBER = 6;
  private boolean isAuto_;
  /**
   * <code>bool isAuto = 6;</code>
   */
  public boolean getIsAuto() {
    return isAuto_;
  }
  /**
   * <code>bool isAuto = 6;</code>
   */
  private void setIsAuto(boolean value) {
    isAuto_ = value;
  }
  /**
   * <code>bool isAuto = 6;</code>
   */
  private void clearIsAuto() {
    isAuto_ = false;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending field-number order, and a scalar equal to its default (0,
    // empty string, false) is skipped; a reader then sees the same default, so omitting it loses
    // nothing.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    // A present user is written even when all its own fields are defaults, as a tag and a zero
    // length, so its presence survives a round trip.
    if (user_ != null) {
      output.writeMessage(2, getUser());
    }
    if (teamId_ != 0L) {
      output.writeInt64(3, teamId_);
    }
    if (!remark_.isEmpty()) {
      output.writeString(4, getRemark());
    }
    // Each item is written as its own field-5 record. The conditions in this method must match
    // getSerializedSize exactly, or a length prefix computed from that size would not match the
    // bytes written.
    for (int i = 0; i < itemList_.size(); i++) {
      output.writeMessage(5, itemList_.get(i));
    }
    if (isAuto_ != false) {
      output.writeBool(6, isAuto_);
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation. Caching relies on the fields
    // staying unchanged afterwards, which the Builder's copyOnWrite arranges for built messages.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      // Each entry costs a tag plus its payload. Example: id 5 in field 1 takes one tag byte and
      // one varint byte, 2 bytes in all, while a negative id takes the full 10-byte varint plus
      // the tag, 11 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getUser());
    }
    if (teamId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, teamId_);
    }
    if (!remark_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getRemark());
    }
    // Each item adds its tag byte, its length varint and its own body. Example: an item whose body
    // is 20 bytes adds 1 + 1 + 20 = 22 bytes.
    for (int i = 0; i < itemList_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, itemList_.get(i));
    }
    if (isAuto_ != false) {
      // A true flag costs 2 bytes: one tag byte and one value byte.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(6, isAuto_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static UpsertStockInOrderReq parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parse overload starts from DEFAULT_INSTANCE so the runtime can ask it, through
    // dynamicMethod, for a fresh mutable instance to fill; malformed input raises
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UpsertStockInOrderReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpsertStockInOrderReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UpsertStockInOrderReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpsertStockInOrderReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UpsertStockInOrderReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpsertStockInOrderReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then only that many bytes, so several messages can be read
    // one after another from the same stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpsertStockInOrderReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpsertStockInOrderReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UpsertStockInOrderReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the frozen default yields a Builder whose copyOnWrite makes a private instance
    // before the first change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpsertStockInOrderReq prototype) {
    // Merges prototype into a fresh builder rather than sharing it, so later builder changes never
    // touch prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 更新或添加入库单
   * </pre>
   *
   * Protobuf type {@code UpsertStockInOrderReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UpsertStockInOrderReq, Builder> implements
      UpsertStockInOrderReqOrBuilder {
    // Construct using com.ai.marki.protobuf.UpsertStockInOrderReq.newBuilder()
    private Builder() {
      // The builder starts out pointing at the shared default; copyOnWrite in each setter replaces
      // it with a private copy before anything is written.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 id = 1;</code>
     */
    public long getId() {
      return instance.getId();
    }

    /**
     * <code>int64 id = 1;</code>
     */
    public Builder setId(long value) {
      // copyOnWrite must run before the setter: it gives the builder its own instance when the
      // current one is shared or was already returned by build, so earlier built messages keep
      // their values.
      copyOnWrite();
      instance.setId(value);
      return this;
    }

    /**
     * <code>int64 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }


    /**
     * <pre>
     * 当前用户
     * </pre>
     *
     * <code>UserId user = 2;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>
     * 当前用户
     * </pre>
     *
     * <code>UserId user = 2;</code>
     */
    public  UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     * 当前用户
     * </pre>
     *
     * <code>UserId user = 2;</code>
     */
    public Builder setUser(UserId value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     * 当前用户
     * </pre>
     *
     * <code>UserId user = 2;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 当前用户
     * </pre>
     *
     * <code>UserId user = 2;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     * 当前用户
     * </pre>
     *
     * <code>UserId user = 2;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     * 团队Id
     * </pre>
     *
     * <code>int64 teamId = 3;</code>
     */
    public long getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <pre>
     * 团队Id
     * </pre>
     *
     * <code>int64 teamId = 3;</code>
     */
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <pre>
     * 团队Id
     * </pre>
     *
     * <code>int64 teamId = 3;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 4;</code>
     */
    public String getRemark() {
      return instance.getRemark();
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 4;</code>
     */
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 4;</code>
     */
    public Builder setRemark(
        String value) {
      copyOnWrite();
      instance.setRemark(value);
      return this;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 4;</code>
     */
    public Builder setRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRemarkBytes(value);
      return this;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 4;</code>
     */
    public Builder clearRemark() {  copyOnWrite();
      instance.clearRemark();
      return this;
    }

    /**
     * <pre>
     * 货单具体信息
     * </pre>
     *
     * <code>repeated OrderItem itemList = 5;</code>
     */
    public java.util.List<OrderItem> getItemListList() {
      // Wrapped as unmodifiable so callers cannot change the list behind the builder and bypass
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getItemListList());
    }
    /**
     * <pre>
     * 货单具体信息
     * </pre>
     *
     * <code>repeated OrderItem itemList = 5;</code>
     */
    public int getItemListCount() {
      return instance.getItemListCount();
    }/**
     * <pre>
     * 货单具体信息
     * </pre>
     *
     * <code>repeated OrderItem itemList = 5;</code>
     */
    public  OrderItem getItemList(int index) {
      return instance.getItemList(index);
    }
    /**
     * <pre>
     * 货单具体信息
     * </pre>
     *
     * <code>repeated OrderItem itemList = 5;</code>
     */
    public Builder setItemList(
        int index, OrderItem value) {
      copyOnWrite();
      instance.setItemList(index, value);
      return this;
    }
    /**
     * <pre>
     * 货单具体信息
     * </pre>
     *
     * <code>repeated OrderItem itemList = 5;</code>
     */
    public Builder setItemList(
        int index, OrderItem.Builder builderForValue) {
      copyOnWrite();
      instance.setItemList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 货单具体信息
     * </pre>
     *
     * <code>repeated OrderItem itemList = 5;</code>
     */
    public Builder addItemList(OrderItem value) {
      copyOnWrite();
      instance.addItemList(value);
      return this;
    }
    /**
     * <pre>
     * 货单具体信息
     * </pre>
     *
     * <code>repeated OrderItem itemList = 5;</code>
     */
    public Builder addItemList(
        int index, OrderItem value) {
      copyOnWrite();
      instance.addItemList(index, value);
      return this;
    }
    /**
     * <pre>
     * 货单具体信息
     * </pre>
     *
     * <code>repeated OrderItem itemList = 5;</code>
     */
    public Builder addItemList(
        OrderItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItemList(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 货单具体信息
     * </pre>
     *
     * <code>repeated OrderItem itemList = 5;</code>
     */
    public Builder addItemList(
        int index, OrderItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItemList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 货单具体信息
     * </pre>
     *
     * <code>repeated OrderItem itemList = 5;</code>
     */
    public Builder addAllItemList(
        Iterable<? extends OrderItem> values) {
      copyOnWrite();
      instance.addAllItemList(values);
      return this;
    }
    /**
     * <pre>
     * 货单具体信息
     * </pre>
     *
     * <code>repeated OrderItem itemList = 5;</code>
     */
    public Builder clearItemList() {
      copyOnWrite();
      instance.clearItemList();
      return this;
    }
    /**
     * <pre>
     * 货单具体信息
     * </pre>
     *
     * <code>repeated OrderItem itemList = 5;</code>
     */
    public Builder removeItemList(int index) {
      copyOnWrite();
      instance.removeItemList(index);
      return this;
    }

    /**
     * <code>bool isAuto = 6;</code>
     */
    public boolean getIsAuto() {
      return instance.getIsAuto();
    }
    /**
     * <code>bool isAuto = 6;</code>
     */
    public Builder setIsAuto(boolean value) {
      copyOnWrite();
      instance.setIsAuto(value);
      return this;
    }
    /**
     * <code>bool isAuto = 6;</code>
     */
    public Builder clearIsAuto() {
      copyOnWrite();
      instance.clearIsAuto();
      return this;
    }

  }
  /**
   * Single entry point through which the lite runtime asks for message-specific behaviour; any
   * MethodToInvoke without a case here throws UnsupportedOperationException.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with default fields, used as the target for parsing and for builder
        // copies.
        return new UpsertStockInOrderReq();
      }
      case IS_INITIALIZED: {
        // Returned unconditionally, so every instance counts as initialized; no field is checked.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the item list is frozen here; the other fields are primitives, a String and a
        // message reference. Afterwards any add or set on the list throws until a mutable copy
        // replaces it.
        itemList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
          UpsertStockInOrderReq other = (UpsertStockInOrderReq) arg1;
        // With the merge visitor, a nonzero id in other overwrites this one and a zero leaves it
        // alone. Example: this id 7 merged with other id 0 stays 7; merged with other id 9 it
        // becomes 9.
        id_ = visitor.visitLong(id_ != 0, id_, other.id_ != 0, other.id_);
        // Merges the two users field by field when both are present, otherwise keeps whichever one
        // is non-null.
        user_ = (UserId) visitor.visitMessage(user_, other.user_);
        teamId_ = visitor.visitLong(teamId_ != 0, teamId_, other.teamId_ != 0, other.teamId_);
        remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
            !other.remark_.isEmpty(), other.remark_);
        // The merge visitor appends other's items after this message's items instead of replacing
        // them.
        itemList_= visitor.visitList(itemList_, other.itemList_);
        // The flag's value doubles as its presence bit, so merging copies a true from other, but a
        // false never clears a true already set here.
        isAuto_ = visitor.visitBoolean(isAuto_, isAuto_, other.isAuto_, other.isAuto_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
        boolean done = false;
        // Reads tag after tag until the input ends or an end-group tag appears; fields may arrive
        // in any order, and a later value for a scalar field replaces an earlier one.
        while (!done) {
          try {
            // A tag packs the field number and the wire type as number * 8 + type; each case below
            // matches one known combination.
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of the input, which ends the loop.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped, not kept; skipField returns false on an
                // end-group tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 is field 1 as a varint: 1 * 8 + 0.
              case 8: {

                id_ = input.readInt64();
                break;
              }
              // 18 is field 2 as a length-delimited message: 2 * 8 + 2. If field 2 appears more
              // than once, the later copy is merged into the earlier one instead of replacing it.
              case 18: {
                UserId.Builder subBuilder = null;
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              // 24 is field 3 as a varint: 3 * 8 + 0.
              case 24: {

                teamId_ = input.readInt64();
                break;
              }
              // 34 is field 4, length-delimited: 4 * 8 + 2; invalid UTF-8 makes
              // readStringRequireUtf8 throw, which ends the parse.
              case 34: {
                String s = input.readStringRequireUtf8();

                remark_ = s;
                break;
              }
              // 42 is field 5, length-delimited: 5 * 8 + 2; each occurrence appends one item,
              // after copying the list if it is still shared or frozen.
              case 42: {
                if (!itemList_.isModifiable()) {
                  itemList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(itemList_);
                }
                itemList_.add(
                    input.readMessage(OrderItem.parser(), extensionRegistry));
                break;
              }
              // 48 is field 6 as a varint: 6 * 8 + 0.
              case 48: {

                isAuto_ = input.readBool();
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Protobuf errors are wrapped as unchecked because dynamicMethod declares no checked
            // exceptions; the partly filled message is attached to the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O errors are first turned into InvalidProtocolBufferException so callers see
            // one error type, again carrying the partial message.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // This return value is not the parse result; the fields were written into this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets later callers skip the lock, and the
        // second null check inside the lock keeps two threads from each creating a parser.
        if (PARSER == null) {    synchronized (UpsertStockInOrderReq.class) {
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


  private static final UpsertStockInOrderReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UpsertStockInOrderReq();
    // Frozen at class load, because newBuilder, clearRemark and every parse start from this shared
    // default and must never see it changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpsertStockInOrderReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UpsertStockInOrderReq> PARSER;

  public static com.google.protobuf.Parser<UpsertStockInOrderReq> parser() {
    // getParserForType reaches the GET_PARSER case above, so each call returns the same lazily
    // created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
