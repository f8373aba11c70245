/*
 * Holds one stock-take receipt as an immutable protobuf lite message with eight fields: an int64
 * id, the stockTakeSn and remark strings, an optional UserBase user, a repeated list of
 * StockTakeInfo entries, an int32 status, an int64 ctime and an optional StockTakeCounts counts.
 * Readers use the public getters, while every change goes through Builder, whose methods call
 * copyOnWrite and then the private setters on the wrapped instance. Bytes come in through the
 * parseFrom overloads, which hand DEFAULT_INSTANCE to the library parser; that parser drives the
 * MERGE_FROM_STREAM branch of dynamicMethod. Bytes go out through writeTo, whose length
 * getSerializedSize computes and caches. A field holding its default (zero, empty string, null
 * message, empty list) is left off the wire.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * The lite base class supplies memoizedSerializedSize, the copy-on-write support Builder relies on
 * and the static parse helpers used below. State lives in the private fields and only the private
 * setters, dynamicMethod and the static block write it.
 */
public final class StockTakeReceipt extends
        com.google.protobuf.GeneratedMessageLite<
            StockTakeReceipt, StockTakeReceipt.Builder> implements
        StockTakeReceiptOrBuilder {
  /**
   * Private, so outside code gets instances only through newBuilder, the parse methods or
   * getDefaultInstance. Inside, NEW_MUTABLE_INSTANCE and the static block call it.
   */
  private StockTakeReceipt() {
  }
  private int bitField0_;
  /**
   * Each *_FIELD_NUMBER constant is the wire field number that writeTo, getSerializedSize and the
   * tag cases in MERGE_FROM_STREAM use for that field. Changing one changes the encoding, so bytes
   * written earlier would no longer read back into the same field.
   */
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Zero is the default, and writeTo omits the field while it holds zero.
   */
  private long id_;
  /**
   * <code>int64 id = 1;</code>
   */
  @java.lang.Override
  public long getId() {
    return id_;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void setId(long value) {
    
    // No range check, so any long is stored. A negative id still encodes, as a 10-byte varint.
    id_ = value;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int STOCKTAKESN_FIELD_NUMBER = 2;
  /**
   * Starts empty and can never become null, because both setters reject null. writeTo and
   * getSerializedSize call isEmpty on it without a null check.
   */
  private java.lang.String stockTakeSn_ = "";
  /**
   * <code>string stockTakeSn = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getStockTakeSn() {
    return stockTakeSn_;
  }
  /**
   * <code>string stockTakeSn = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getStockTakeSnBytes() {
    // Encodes the string again on every call and returns a new ByteString, so callers reading it
    // repeatedly should keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(stockTakeSn_);
  }
  /**
   * <code>string stockTakeSn = 2;</code>
   */
  private void setStockTakeSn(
      java.lang.String value) {
    // Throws NullPointerException before the field changes, which keeps the never-null rule that
    // writeTo depends on.
    Objects.requireNonNull(value);
  
    stockTakeSn_ = value;
  }
  /**
   * <code>string stockTakeSn = 2;</code>
   */
  private void clearStockTakeSn() {
    
    // Resets to the default instance's value, which is the field's initial value, so the next
    // writeTo omits the field.
    stockTakeSn_ = getDefaultInstance().getStockTakeSn();
  }
  /**
   * <code>string stockTakeSn = 2;</code>
   */
  private void setStockTakeSnBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8 before the assignment,
  // so a failed call leaves the previous value in place.
  checkByteStringIsUtf8(value);
    stockTakeSn_ = value.toStringUtf8();
    
  }

  public static final int USER_FIELD_NUMBER = 3;
  /**
   * Null means the user is absent. hasUser, writeTo and getSerializedSize all test it against
   * null.
   */
  private com.ai.marki.protobuf.UserBase user_;
  /**
   * <code>.UserBase user = 3;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.UserBase user = 3;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.UserBase getUser() {
    // Never returns null. An absent user reads as the UserBase default instance, so use hasUser to
    // tell absent from present-but-empty.
    return user_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserBase user = 3;</code>
   */
  private void setUser(com.ai.marki.protobuf.UserBase value) {
    // Calling getClass on null throws NullPointerException, so this rejects null. Use clearUser to
    // unset the field.
    value.getClass();
  user_ = value;
    
    }
  /**
   * <code>.UserBase user = 3;</code>
   */
  private void setUser(
      com.ai.marki.protobuf.UserBase.Builder builderForValue) {
    // Builds the value once, at this call. Later changes to builderForValue do not reach this
    // message.
    user_ = builderForValue.build();
    
  }
  /**
   * <code>.UserBase user = 3;</code>
   */
  private void mergeUser(com.ai.marki.protobuf.UserBase value) {
  // When a non-default user is already present, the two are merged field by field. For example, a
  // current user with one field set merged with a value that sets another field ends up with both,
  // and a field set in both takes value's. When the field is absent or holds the default instance,
  // value replaces it. buildPartial skips the initialization check.
  if (user_ != null &&
        user_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
      user_ =
        com.ai.marki.protobuf.UserBase.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>.UserBase user = 3;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int REMARK_FIELD_NUMBER = 4;
  private java.lang.String remark_ = "";
  /**
   * <code>string remark = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getRemark() {
    return remark_;
  }
  /**
   * <code>string remark = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRemarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(remark_);
  }
  /**
   * <code>string remark = 4;</code>
   */
  private void setRemark(
      java.lang.String value) {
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
   */
  private void setRemarkBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    remark_ = value.toStringUtf8();
    
  }

  public static final int LIST_FIELD_NUMBER = 5;
  /**
   * Starts as the shared empty list, which cannot be modified. Every mutator therefore calls
   * ensureListIsMutable first.
   */
  private com.google.protobuf.Internal.ProtobufList<com.ai.marki.protobuf.StockTakeInfo> list_ = emptyProtobufList();
  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  @java.lang.Override
  public java.util.List<com.ai.marki.protobuf.StockTakeInfo> getListList() {
    // Returns the internal list itself, not a copy. After MAKE_IMMUTABLE has frozen it, attempts
    // to change it through this reference fail.
    return list_;
  }
  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  public java.util.List<? extends com.ai.marki.protobuf.StockTakeInfoOrBuilder> 
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  @java.lang.Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.StockTakeInfo getList(int index) {
    // Throws IndexOutOfBoundsException unless 0 <= index < getListCount().
    return list_.get(index);
  }
  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  public com.ai.marki.protobuf.StockTakeInfoOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  /**
   * Swaps the shared empty list or a frozen list for a modifiable copy. Every write to list_ must
   * come after this call, because the frozen list refuses changes.
   */
  private void ensureListIsMutable() {
    if (!list_.isModifiable()) {
      list_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
     }
  }

  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  private void setList(
      int index, com.ai.marki.protobuf.StockTakeInfo value) {
    // Rejects a null element with NullPointerException before the list is copied or changed.
    value.getClass();
  ensureListIsMutable();
    // The index must already exist. set never grows the list.
    list_.set(index, value);
  }
  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  private void setList(
      int index, com.ai.marki.protobuf.StockTakeInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  private void addList(com.ai.marki.protobuf.StockTakeInfo value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  private void addList(
      int index, com.ai.marki.protobuf.StockTakeInfo value) {
    value.getClass();
  ensureListIsMutable();
    // Accepts index == size, which appends. Later elements shift up by one.
    list_.add(index, value);
  }
  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  private void addList(
      com.ai.marki.protobuf.StockTakeInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }
  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  private void addList(
      int index, com.ai.marki.protobuf.StockTakeInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  private void addAllList(
      java.lang.Iterable<? extends com.ai.marki.protobuf.StockTakeInfo> values) {
    ensureListIsMutable();
    // Appends the elements in the order values yields them, after the existing entries.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  private void clearList() {
    // Points back to the shared empty list instead of clearing in place, so the next add makes a
    // fresh copy.
    list_ = emptyProtobufList();
  }
  /**
   * <code>repeated .StockTakeInfo list = 5;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    // Later elements shift down by one. An index outside 0..size-1 throws
    // IndexOutOfBoundsException.
    list_.remove(index);
  }

  public static final int STATUS_FIELD_NUMBER = 6;
  private int status_;
  /**
   * <code>int32 status = 6;</code>
   */
  @java.lang.Override
  public int getStatus() {
    return status_;
  }
  /**
   * <code>int32 status = 6;</code>
   */
  private void setStatus(int value) {
    
    // Any int is stored. On the wire a negative int32 is sign-extended and takes 10 bytes.
    status_ = value;
  }
  /**
   * <code>int32 status = 6;</code>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int CTIME_FIELD_NUMBER = 7;
  private long ctime_;
  /**
   * <code>int64 ctime = 7;</code>
   */
  @java.lang.Override
  public long getCtime() {
    return ctime_;
  }
  /**
   * <code>int64 ctime = 7;</code>
   */
  private void setCtime(long value) {
    
    ctime_ = value;
  }
  /**
   * <code>int64 ctime = 7;</code>
   */
  private void clearCtime() {
    
    ctime_ = 0L;
  }

  public static final int COUNTS_FIELD_NUMBER = 8;
  /**
   * Null means absent, with the same presence rules as user_.
   */
  private com.ai.marki.protobuf.StockTakeCounts counts_;
  /**
   * <code>.StockTakeCounts counts = 8;</code>
   */
  @java.lang.Override
  public boolean hasCounts() {
    return counts_ != null;
  }
  /**
   * <code>.StockTakeCounts counts = 8;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.StockTakeCounts getCounts() {
    // Never returns null. An absent counts field reads as the StockTakeCounts default instance.
    return counts_ == null ? com.ai.marki.protobuf.StockTakeCounts.getDefaultInstance() : counts_;
  }
  /**
   * <code>.StockTakeCounts counts = 8;</code>
   */
  private void setCounts(com.ai.marki.protobuf.StockTakeCounts value) {
    // Rejects null through getClass. Use clearCounts to unset the field.
    value.getClass();
  counts_ = value;
    
    }
  /**
   * <code>.StockTakeCounts counts = 8;</code>
   */
  private void setCounts(
      com.ai.marki.protobuf.StockTakeCounts.Builder builderForValue) {
    counts_ = builderForValue.build();
    
  }
  /**
   * <code>.StockTakeCounts counts = 8;</code>
   */
  private void mergeCounts(com.ai.marki.protobuf.StockTakeCounts value) {
  // Merges field by field into a present, non-default counts value. Otherwise value replaces the
  // field outright, as in mergeUser.
  if (counts_ != null &&
        counts_ != com.ai.marki.protobuf.StockTakeCounts.getDefaultInstance()) {
      counts_ =
        com.ai.marki.protobuf.StockTakeCounts.newBuilder(counts_).mergeFrom(value).buildPartial();
    } else {
      counts_ = value;
    }
    
  }
  /**
   * <code>.StockTakeCounts counts = 8;</code>
   */
  private void clearCounts() {  counts_ = null;
    
  }

  /**
   * Fields are written in ascending field-number order, and each one is skipped under the same
   * condition getSerializedSize uses. If the two ever disagree, a length prefix written for this
   * message as a nested field would not match the bytes that follow it.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (!stockTakeSn_.isEmpty()) {
      output.writeString(2, getStockTakeSn());
    }
    if (user_ != null) {
      output.writeMessage(3, getUser());
    }
    if (!remark_.isEmpty()) {
      output.writeString(4, getRemark());
    }
    // Each element gets its own tag and length prefix under field 5, so an empty list writes
    // nothing and a three-element list writes three records.
    for (int i = 0; i < list_.size(); i++) {
      output.writeMessage(5, list_.get(i));
    }
    if (status_ != 0) {
      output.writeInt32(6, status_);
    }
    if (ctime_ != 0L) {
      output.writeInt64(7, ctime_);
    }
    if (counts_ != null) {
      output.writeMessage(8, getCounts());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Caching is valid only because fields
    // stop changing once the message is frozen.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (id_ != 0L) {
      // For id_ = 300 this adds 3: one tag byte plus a two-byte varint.
      size += CodedOutputStream.computeInt64Size(1, id_);
    }
    if (!stockTakeSn_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getStockTakeSn());
    }
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getUser());
    }
    if (!remark_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getRemark());
    }
    for (int i = 0; i < list_.size(); i++) {
      // Each element costs tag + length varint + body. An element whose body is 10 bytes adds 1 +
      // 1 + 10 = 12.
      size += CodedOutputStream.computeMessageSize(5, list_.get(i));
    }
    if (status_ != 0) {
      size += CodedOutputStream.computeInt32Size(6, status_);
    }
    if (ctime_ != 0L) {
      size += CodedOutputStream.computeInt64Size(7, ctime_);
    }
    if (counts_ != null) {
      size += CodedOutputStream.computeMessageSize(8, getCounts());
    }
    // Stored so that later calls, such as writeTo on an enclosing message, reuse the size.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library. The library
   * builds a new message through dynamicMethod and throws InvalidProtocolBufferException on
   * malformed input.
   */
  public static com.ai.marki.protobuf.StockTakeReceipt parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.StockTakeReceipt parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.StockTakeReceipt parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.StockTakeReceipt parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.StockTakeReceipt parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.StockTakeReceipt parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes. This lets several receipts
   * be read in turn from one stream.
   */
  public static com.ai.marki.protobuf.StockTakeReceipt parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.StockTakeReceipt parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.StockTakeReceipt parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.StockTakeReceipt parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builder methods return Builder, so the cast matches what NEW_BUILDER creates.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.StockTakeReceipt prototype) {
    // Starts from an empty builder and merges prototype into it. Only the prototype's non-default
    // fields are carried over, and list entries are appended.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code StockTakeReceipt}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.StockTakeReceipt, Builder> implements
      com.ai.marki.protobuf.StockTakeReceiptOrBuilder {
    // Construct using com.ai.marki.protobuf.StockTakeReceipt.newBuilder()
    private Builder() {
      // The base builder uses DEFAULT_INSTANCE as the template for its own mutable instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 id = 1;</code>
     */
    @java.lang.Override
    public long getId() {
      return instance.getId();
    }
    /**
     * <code>int64 id = 1;</code>
     */
    public Builder setId(long value) {
      // copyOnWrite copies the wrapped instance if build() has already handed it out, so a message
      // returned earlier never changes. Every mutator below follows the same
      // copyOnWrite-then-delegate pattern.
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
     * <code>string stockTakeSn = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getStockTakeSn() {
      return instance.getStockTakeSn();
    }
    /**
     * <code>string stockTakeSn = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStockTakeSnBytes() {
      return instance.getStockTakeSnBytes();
    }
    /**
     * <code>string stockTakeSn = 2;</code>
     */
    public Builder setStockTakeSn(
        java.lang.String value) {
      copyOnWrite();
      instance.setStockTakeSn(value);
      return this;
    }
    /**
     * <code>string stockTakeSn = 2;</code>
     */
    public Builder clearStockTakeSn() {
      copyOnWrite();
      instance.clearStockTakeSn();
      return this;
    }
    /**
     * <code>string stockTakeSn = 2;</code>
     */
    public Builder setStockTakeSnBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStockTakeSnBytes(value);
      return this;
    }

    /**
     * <code>.UserBase user = 3;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserBase user = 3;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserBase getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserBase user = 3;</code>
     */
    public Builder setUser(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>.UserBase user = 3;</code>
     */
    public Builder setUser(
        com.ai.marki.protobuf.UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>.UserBase user = 3;</code>
     */
    public Builder mergeUser(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.UserBase user = 3;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>string remark = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getRemark() {
      return instance.getRemark();
    }
    /**
     * <code>string remark = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    /**
     * <code>string remark = 4;</code>
     */
    public Builder setRemark(
        java.lang.String value) {
      copyOnWrite();
      instance.setRemark(value);
      return this;
    }
    /**
     * <code>string remark = 4;</code>
     */
    public Builder clearRemark() {
      copyOnWrite();
      instance.clearRemark();
      return this;
    }
    /**
     * <code>string remark = 4;</code>
     */
    public Builder setRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRemarkBytes(value);
      return this;
    }

    /**
     * <code>repeated .StockTakeInfo list = 5;</code>
     */
    @java.lang.Override
    public java.util.List<com.ai.marki.protobuf.StockTakeInfo> getListList() {
      // Wrapped as unmodifiable so the list can change only through builder methods, which call
      // copyOnWrite first.
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <code>repeated .StockTakeInfo list = 5;</code>
     */
    @java.lang.Override
    public int getListCount() {
      // Reads straight from the wrapped instance, so the count includes every add made on this
      // builder so far.
      return instance.getListCount();
    }/**
     * <code>repeated .StockTakeInfo list = 5;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.StockTakeInfo getList(int index) {
      return instance.getList(index);
    }
    /**
     * <code>repeated .StockTakeInfo list = 5;</code>
     */
    public Builder setList(
        int index, com.ai.marki.protobuf.StockTakeInfo value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <code>repeated .StockTakeInfo list = 5;</code>
     */
    public Builder setList(
        int index, com.ai.marki.protobuf.StockTakeInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .StockTakeInfo list = 5;</code>
     */
    public Builder addList(com.ai.marki.protobuf.StockTakeInfo value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <code>repeated .StockTakeInfo list = 5;</code>
     */
    public Builder addList(
        int index, com.ai.marki.protobuf.StockTakeInfo value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <code>repeated .StockTakeInfo list = 5;</code>
     */
    public Builder addList(
        com.ai.marki.protobuf.StockTakeInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    /**
     * <code>repeated .StockTakeInfo list = 5;</code>
     */
    public Builder addList(
        int index, com.ai.marki.protobuf.StockTakeInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .StockTakeInfo list = 5;</code>
     */
    public Builder addAllList(
        java.lang.Iterable<? extends com.ai.marki.protobuf.StockTakeInfo> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <code>repeated .StockTakeInfo list = 5;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <code>repeated .StockTakeInfo list = 5;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    /**
     * <code>int32 status = 6;</code>
     */
    @java.lang.Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>int32 status = 6;</code>
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>int32 status = 6;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>int64 ctime = 7;</code>
     */
    @java.lang.Override
    public long getCtime() {
      return instance.getCtime();
    }
    /**
     * <code>int64 ctime = 7;</code>
     */
    public Builder setCtime(long value) {
      copyOnWrite();
      instance.setCtime(value);
      return this;
    }
    /**
     * <code>int64 ctime = 7;</code>
     */
    public Builder clearCtime() {
      copyOnWrite();
      instance.clearCtime();
      return this;
    }

    /**
     * <code>.StockTakeCounts counts = 8;</code>
     */
    @java.lang.Override
    public boolean hasCounts() {
      return instance.hasCounts();
    }
    /**
     * <code>.StockTakeCounts counts = 8;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.StockTakeCounts getCounts() {
      return instance.getCounts();
    }
    /**
     * <code>.StockTakeCounts counts = 8;</code>
     */
    public Builder setCounts(com.ai.marki.protobuf.StockTakeCounts value) {
      copyOnWrite();
      instance.setCounts(value);
      return this;
      }
    /**
     * <code>.StockTakeCounts counts = 8;</code>
     */
    public Builder setCounts(
        com.ai.marki.protobuf.StockTakeCounts.Builder builderForValue) {
      copyOnWrite();
      instance.setCounts(builderForValue);
      return this;
    }
    /**
     * <code>.StockTakeCounts counts = 8;</code>
     */
    public Builder mergeCounts(com.ai.marki.protobuf.StockTakeCounts value) {
      copyOnWrite();
      instance.mergeCounts(value);
      return this;
    }
    /**
     * <code>.StockTakeCounts counts = 8;</code>
     */
    public Builder clearCounts() {  copyOnWrite();
      instance.clearCounts();
      return this;
    }
  }
  /**
   * The library calls this single dispatcher to create instances and builders, freeze, merge,
   * parse and get the parser. Each MethodToInvoke case returns what that step needs.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.StockTakeReceipt();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing. The other fields hold primitives, strings or messages and
        // are replaced, never changed in place.
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.StockTakeReceipt other = (com.ai.marki.protobuf.StockTakeReceipt) arg1;
        // Each scalar call passes whether each side holds a non-default value, which lets the
        // visitor decide which value to keep. Message fields pass only the references, where null
        // means absent.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        stockTakeSn_ = visitor.visitString(!stockTakeSn_.isEmpty(), stockTakeSn_,
            !other.stockTakeSn_.isEmpty(), other.stockTakeSn_);
        user_ = visitor.visitMessage(user_, other.user_);
        remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
            !other.remark_.isEmpty(), other.remark_);
        list_ = visitor.visitList(list_, other.list_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        ctime_ = visitor.visitLong(ctime_ != 0L, ctime_,
            other.ctime_ != 0L, other.ctime_);
        counts_ = visitor.visitMessage(counts_, other.counts_);
        // The other message's bits are combined only during a merge. Other visitors leave
        // bitField0_ as is.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is fieldNumber << 3 | wireType. A tag of 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 8 = 1 << 3 | 0, which is field 1 as a varint.
              case 8: {
                id_ = input.readInt64();
                break;
              }
              // 18 = 2 << 3 | 2, which is field 2, length-delimited. readStringRequireUtf8 rejects
              // invalid UTF-8 with InvalidProtocolBufferException.
              case 18: {
                stockTakeSn_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                // When the field already holds a user, from an earlier occurrence in the input or
                // from a prior merge, the newly read message is merged into it. Repeated
                // occurrences therefore combine rather than replace.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }
                break;
              }
              case 34: {
                remark_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                // Same reason as ensureListIsMutable: the list may still be the shared empty list
                // or a frozen one.
                if (!list_.isModifiable()) {
                  list_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
                }
                // Each occurrence of tag 42 (5 << 3 | 2) appends one element, so element order
                // follows the input.
                list_.add(
                    input.readMessage(com.ai.marki.protobuf.StockTakeInfo.parser(), extensionRegistry));
                break;
              }
              // 48 = 6 << 3 | 0 and 56 = 7 << 3 | 0, which are varint fields 6 and 7.
              case 48: {
                status_ = input.readInt32();
                break;
              }
              case 56: {
                ctime_ = input.readInt64();
                break;
              }
              case 66: {
                com.ai.marki.protobuf.StockTakeCounts.Builder subBuilder = null;
                // Tag 66 = 8 << 3 | 2. Repeated occurrences of counts are merged, as with user.
                if (counts_ != null) {
                  subBuilder = counts_.toBuilder();
                }
                counts_ = input.readMessage(com.ai.marki.protobuf.StockTakeCounts.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(counts_);
                  counts_ = subBuilder.buildPartial();
                }
                break;
              }
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors travel wrapped in
            // RuntimeException. The partly filled message is attached. A plain IOException is
            // first turned into InvalidProtocolBufferException carrying the same message.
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
        // After a successful parse, control falls through to here and returns the default
        // instance. The parsed values live in this, which the library already holds.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also sees
        // a fully built parser, and at most one parser is stored.
        com.google.protobuf.Parser<com.ai.marki.protobuf.StockTakeReceipt> parser = PARSER;
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.StockTakeReceipt.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.StockTakeReceipt>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached for any MethodToInvoke that no case handles.
    throw new UnsupportedOperationException();
  }


  private static final com.ai.marki.protobuf.StockTakeReceipt DEFAULT_INSTANCE;
  static {
    // The one shared empty message. It is frozen right away so that parse prototypes,
    // getDefaultInstance callers and absent-field getters can all share it without it changing.
    StockTakeReceipt defaultInstance = new StockTakeReceipt();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.StockTakeReceipt getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StockTakeReceipt> PARSER;

  public static com.google.protobuf.Parser<StockTakeReceipt> parser() {
    // getParserForType goes through the GET_PARSER branch of dynamicMethod, so this returns the
    // same lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
