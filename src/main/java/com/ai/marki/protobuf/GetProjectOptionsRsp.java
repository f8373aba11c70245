package com.ai.marki.protobuf;

import java.util.Objects;

/**
 * Protobuf type {@code GetProjectOptionsRsp}
 */
public final class GetProjectOptionsRsp extends
    com.google.protobuf.GeneratedMessageLite<
        GetProjectOptionsRsp, GetProjectOptionsRsp.Builder> implements
    GetProjectOptionsRspOrBuilder {
  /**
   * Strings start empty and the list starts as the shared empty list, never null. writeTo and
   * getSerializedSize call isEmpty and size on them without checks.
   */
  private GetProjectOptionsRsp() {
    msg_ = "";
    option_ = emptyProtobufList();
    workerType_ = "";
    worker_ = "";
  }
  private int bitField0_;
  /**
   * Each field number is also encoded in the wire tags read in MERGE_FROM_STREAM. Changing one
   * here without changing those breaks parsing.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   * @param value The code to set.
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // A new ByteString is encoded from the string on every call. Nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    // Null is rejected here so the never-null rule for strings holds after any set.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's msg is the empty string set by the constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before decoding, so the stored string converts
    // back to the same bytes.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  public static final int OPTION_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<QRCodeOption> option_;
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  @java.lang.Override
  public java.util.List<QRCodeOption> getOptionList() {
    // The internal list is returned as is. For a built message, MAKE_IMMUTABLE has already frozen
    // it.
    return option_;
  }
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  public java.util.List<? extends QRCodeOptionOrBuilder>
      getOptionOrBuilderList() {
    return option_;
  }
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  @java.lang.Override
  public int getOptionCount() {
    return option_.size();
  }
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  @java.lang.Override
  public QRCodeOption getOption(int index) {
    return option_.get(index);
  }
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  public QRCodeOptionOrBuilder getOptionOrBuilder(
      int index) {
    return option_.get(index);
  }
  /**
   * Lists coming from the default instance, from clearOption or from a frozen message cannot be
   * modified. Every list mutator calls this first, so it works on a private copy.
   */
  private void ensureOptionIsMutable() {
    if (!option_.isModifiable()) {
      option_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(option_);
     }
  }
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  private void setOption(
      int index, QRCodeOption value) {
    Objects.requireNonNull(value);
    ensureOptionIsMutable();
    option_.set(index, value);
  }
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  private void setOption(
      int index, QRCodeOption.Builder builderForValue) {
    // No explicit null check is made here. A null builder fails when build is called on it.
    ensureOptionIsMutable();
    option_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  private void addOption(QRCodeOption value) {
    Objects.requireNonNull(value);
    ensureOptionIsMutable();
    option_.add(value);
  }
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  private void addOption(
      int index, QRCodeOption value) {
    Objects.requireNonNull(value);
    ensureOptionIsMutable();
    option_.add(index, value);
  }
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  private void addOption(
      QRCodeOption.Builder builderForValue) {
    ensureOptionIsMutable();
    option_.add(builderForValue.build());
  }
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  private void addOption(
      int index, QRCodeOption.Builder builderForValue) {
    ensureOptionIsMutable();
    option_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  private void addAllOption(
      Iterable<? extends QRCodeOption> values) {
    ensureOptionIsMutable();
    // The whole Iterable is added to the copied list, so a partly added batch stays only in this
    // working copy.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, option_);
  }
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  private void clearOption() {
    // This swaps in the shared empty list rather than clearing in place, so a list still
    // referenced elsewhere is not touched.
    option_ = emptyProtobufList();
  }
  /**
   * <code>repeated QRCodeOption option = 3;</code>
   */
  private void removeOption(int index) {
    ensureOptionIsMutable();
    option_.remove(index);
  }

  public static final int VERSION_FIELD_NUMBER = 4;
  private int version_;
  /**
   * <code>int32 version = 4;</code>
   * @return The version.
   */
  @java.lang.Override
  public int getVersion() {
    return version_;
  }
  /**
   * <code>int32 version = 4;</code>
   * @param value The version to set.
   */
  private void setVersion(int value) {
    
    version_ = value;
  }
  /**
   * <code>int32 version = 4;</code>
   */
  private void clearVersion() {
    
    version_ = 0;
  }

  public static final int SYNCTASK_FIELD_NUMBER = 5;
  private boolean syncTask_;
  /**
   * <code>bool syncTask = 5;</code>
   * @return The syncTask.
   */
  @java.lang.Override
  public boolean getSyncTask() {
    return syncTask_;
  }
  /**
   * <code>bool syncTask = 5;</code>
   * @param value The syncTask to set.
   */
  private void setSyncTask(boolean value) {
    
    syncTask_ = value;
  }
  /**
   * <code>bool syncTask = 5;</code>
   */
  private void clearSyncTask() {
    
    syncTask_ = false;
  }

  public static final int WORKERTYPE_FIELD_NUMBER = 6;
  private String workerType_;
  /**
   * <code>string workerType = 6;</code>
   * @return The workerType.
   */
  @java.lang.Override
  public String getWorkerType() {
    return workerType_;
  }
  /**
   * <code>string workerType = 6;</code>
   * @return The bytes for workerType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWorkerTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(workerType_);
  }
  /**
   * <code>string workerType = 6;</code>
   * @param value The workerType to set.
   */
  private void setWorkerType(
      String value) {
    Objects.requireNonNull(value);
    
    workerType_ = value;
  }
  /**
   * <code>string workerType = 6;</code>
   */
  private void clearWorkerType() {
    
    workerType_ = getDefaultInstance().getWorkerType();
  }
  /**
   * <code>string workerType = 6;</code>
   * @param value The bytes for workerType to set.
   */
  private void setWorkerTypeBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    workerType_ = value.toStringUtf8();
  }

  public static final int WORKER_FIELD_NUMBER = 7;
  private String worker_;
  /**
   * <code>string worker = 7;</code>
   * @return The worker.
   */
  @java.lang.Override
  public String getWorker() {
    return worker_;
  }
  /**
   * <code>string worker = 7;</code>
   * @return The bytes for worker.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWorkerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(worker_);
  }
  /**
   * <code>string worker = 7;</code>
   * @param value The worker to set.
   */
  private void setWorker(
      String value) {
    Objects.requireNonNull(value);
    
    worker_ = value;
  }
  /**
   * <code>string worker = 7;</code>
   */
  private void clearWorker() {
    
    worker_ = getDefaultInstance().getWorker();
  }
  /**
   * <code>string worker = 7;</code>
   * @param value The bytes for worker to set.
   */
  private void setWorkerBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    worker_ = value.toStringUtf8();
  }

  public static final int WORKERUID_FIELD_NUMBER = 8;
  private long workerUid_;
  /**
   * <code>int64 workerUid = 8;</code>
   * @return The workerUid.
   */
  @java.lang.Override
  public long getWorkerUid() {
    return workerUid_;
  }
  /**
   * <code>int64 workerUid = 8;</code>
   * @param value The workerUid to set.
   */
  private void setWorkerUid(long value) {
    
    workerUid_ = value;
  }
  /**
   * <code>int64 workerUid = 8;</code>
   */
  private void clearWorkerUid() {
    
    workerUid_ = 0L;
  }

  public static final int NEEDOCR_FIELD_NUMBER = 9;
  private boolean needOcr_;
  /**
   * <code>bool needOcr = 9;</code>
   * @return The needOcr.
   */
  @java.lang.Override
  public boolean getNeedOcr() {
    return needOcr_;
  }
  /**
   * <code>bool needOcr = 9;</code>
   * @param value The needOcr to set.
   */
  private void setNeedOcr(boolean value) {
    
    needOcr_ = value;
  }
  /**
   * <code>bool needOcr = 9;</code>
   */
  private void clearNeedOcr() {
    
    needOcr_ = false;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Fields holding their default value (0, empty string, false) are not written at all, so a
    // reader cannot tell "unset" from "default". The order and conditions here must match
    // getSerializedSize exactly.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each option is written as its own tag-3 entry, and an empty list writes nothing. A negative
    // int32 such as code -1 is sign-extended and takes 10 bytes plus the tag.
    for (int i = 0; i < option_.size(); i++) {
      output.writeMessage(3, option_.get(i));
    }
    if (version_ != 0) {
      output.writeInt32(4, version_);
    }
    if (syncTask_) {
      output.writeBool(5, syncTask_);
    }
    if (!workerType_.isEmpty()) {
      output.writeString(6, getWorkerType());
    }
    if (!worker_.isEmpty()) {
      output.writeString(7, getWorker());
    }
    if (workerUid_ != 0L) {
      output.writeInt64(8, workerUid_);
    }
    if (needOcr_) {
      output.writeBool(9, needOcr_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Once stored, the value is reused, so every
    // condition below must mirror writeTo.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, code_);
    }
    // Example: msg "ok" costs 1 tag byte, 1 length byte and 2 UTF-8 bytes, so 4 in all. code 1
    // costs 2 bytes and code -1 costs 11.
    if (!msg_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < option_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, option_.get(i));
    }
    if (version_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, version_);
    }
    if (syncTask_) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(5, syncTask_);
    }
    if (!workerType_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getWorkerType());
    }
    if (!worker_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getWorker());
    }
    // int64 uses plain varint encoding, so any negative workerUid takes 10 bytes plus the tag.
    if (workerUid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(8, workerUid_);
    }
    if (needOcr_) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(9, needOcr_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetProjectOptionsRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetProjectOptionsRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetProjectOptionsRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetProjectOptionsRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetProjectOptionsRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetProjectOptionsRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetProjectOptionsRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // This reads a varint length prefix before the message. It returns null if the stream is
    // already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetProjectOptionsRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetProjectOptionsRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetProjectOptionsRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetProjectOptionsRsp prototype) {
    // The prototype is merged onto an empty message, so only its non-default fields and its
    // options carry over.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetProjectOptionsRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetProjectOptionsRsp, Builder> implements
      GetProjectOptionsRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetProjectOptionsRsp.newBuilder()
    private Builder() {
      // The builder starts from the shared default and copies it before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // copyOnWrite runs before every mutation, so a message already returned by build is never
      // changed by later builder calls.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>repeated QRCodeOption option = 3;</code>
     */
    @java.lang.Override
    public java.util.List<QRCodeOption> getOptionList() {
      // The wrapper stops callers from editing the builder's list directly, because that list may
      // still be modifiable.
      return java.util.Collections.unmodifiableList(
          instance.getOptionList());
    }
    /**
     * <code>repeated QRCodeOption option = 3;</code>
     */
    @java.lang.Override
    public int getOptionCount() {
      return instance.getOptionCount();
    }/**
     * <code>repeated QRCodeOption option = 3;</code>
     */
    @java.lang.Override
    public QRCodeOption getOption(int index) {
      return instance.getOption(index);
    }
    /**
     * <code>repeated QRCodeOption option = 3;</code>
     */
    public Builder setOption(
        int index, QRCodeOption value) {
      copyOnWrite();
      instance.setOption(index, value);
      return this;
    }
    /**
     * <code>repeated QRCodeOption option = 3;</code>
     */
    public Builder setOption(
        int index, QRCodeOption.Builder builderForValue) {
      copyOnWrite();
      instance.setOption(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated QRCodeOption option = 3;</code>
     */
    public Builder addOption(QRCodeOption value) {
      copyOnWrite();
      instance.addOption(value);
      return this;
    }
    /**
     * <code>repeated QRCodeOption option = 3;</code>
     */
    public Builder addOption(
        int index, QRCodeOption value) {
      copyOnWrite();
      instance.addOption(index, value);
      return this;
    }
    /**
     * <code>repeated QRCodeOption option = 3;</code>
     */
    public Builder addOption(
        QRCodeOption.Builder builderForValue) {
      copyOnWrite();
      instance.addOption(builderForValue);
      return this;
    }
    /**
     * <code>repeated QRCodeOption option = 3;</code>
     */
    public Builder addOption(
        int index, QRCodeOption.Builder builderForValue) {
      copyOnWrite();
      instance.addOption(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated QRCodeOption option = 3;</code>
     */
    public Builder addAllOption(
        Iterable<? extends QRCodeOption> values) {
      copyOnWrite();
      instance.addAllOption(values);
      return this;
    }
    /**
     * <code>repeated QRCodeOption option = 3;</code>
     */
    public Builder clearOption() {
      copyOnWrite();
      instance.clearOption();
      return this;
    }
    /**
     * <code>repeated QRCodeOption option = 3;</code>
     */
    public Builder removeOption(int index) {
      copyOnWrite();
      instance.removeOption(index);
      return this;
    }

    /**
     * <code>int32 version = 4;</code>
     * @return The version.
     */
    @java.lang.Override
    public int getVersion() {
      return instance.getVersion();
    }
    /**
     * <code>int32 version = 4;</code>
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(int value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <code>int32 version = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    /**
     * <code>bool syncTask = 5;</code>
     * @return The syncTask.
     */
    @java.lang.Override
    public boolean getSyncTask() {
      return instance.getSyncTask();
    }
    /**
     * <code>bool syncTask = 5;</code>
     * @param value The syncTask to set.
     * @return This builder for chaining.
     */
    public Builder setSyncTask(boolean value) {
      copyOnWrite();
      instance.setSyncTask(value);
      return this;
    }
    /**
     * <code>bool syncTask = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSyncTask() {
      copyOnWrite();
      instance.clearSyncTask();
      return this;
    }

    /**
     * <code>string workerType = 6;</code>
     * @return The workerType.
     */
    @java.lang.Override
    public String getWorkerType() {
      return instance.getWorkerType();
    }
    /**
     * <code>string workerType = 6;</code>
     * @return The bytes for workerType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWorkerTypeBytes() {
      return instance.getWorkerTypeBytes();
    }
    /**
     * <code>string workerType = 6;</code>
     * @param value The workerType to set.
     * @return This builder for chaining.
     */
    public Builder setWorkerType(
        String value) {
      copyOnWrite();
      instance.setWorkerType(value);
      return this;
    }
    /**
     * <code>string workerType = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearWorkerType() {
      copyOnWrite();
      instance.clearWorkerType();
      return this;
    }
    /**
     * <code>string workerType = 6;</code>
     * @param value The bytes for workerType to set.
     * @return This builder for chaining.
     */
    public Builder setWorkerTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWorkerTypeBytes(value);
      return this;
    }

    /**
     * <code>string worker = 7;</code>
     * @return The worker.
     */
    @java.lang.Override
    public String getWorker() {
      return instance.getWorker();
    }
    /**
     * <code>string worker = 7;</code>
     * @return The bytes for worker.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWorkerBytes() {
      return instance.getWorkerBytes();
    }
    /**
     * <code>string worker = 7;</code>
     * @param value The worker to set.
     * @return This builder for chaining.
     */
    public Builder setWorker(
        String value) {
      copyOnWrite();
      instance.setWorker(value);
      return this;
    }
    /**
     * <code>string worker = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearWorker() {
      copyOnWrite();
      instance.clearWorker();
      return this;
    }
    /**
     * <code>string worker = 7;</code>
     * @param value The bytes for worker to set.
     * @return This builder for chaining.
     */
    public Builder setWorkerBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWorkerBytes(value);
      return this;
    }

    /**
     * <code>int64 workerUid = 8;</code>
     * @return The workerUid.
     */
    @java.lang.Override
    public long getWorkerUid() {
      return instance.getWorkerUid();
    }
    /**
     * <code>int64 workerUid = 8;</code>
     * @param value The workerUid to set.
     * @return This builder for chaining.
     */
    public Builder setWorkerUid(long value) {
      copyOnWrite();
      instance.setWorkerUid(value);
      return this;
    }
    /**
     * <code>int64 workerUid = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearWorkerUid() {
      copyOnWrite();
      instance.clearWorkerUid();
      return this;
    }

    /**
     * <code>bool needOcr = 9;</code>
     * @return The needOcr.
     */
    @java.lang.Override
    public boolean getNeedOcr() {
      return instance.getNeedOcr();
    }
    /**
     * <code>bool needOcr = 9;</code>
     * @param value The needOcr to set.
     * @return This builder for chaining.
     */
    public Builder setNeedOcr(boolean value) {
      copyOnWrite();
      instance.setNeedOcr(value);
      return this;
    }
    /**
     * <code>bool needOcr = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearNeedOcr() {
      copyOnWrite();
      instance.clearNeedOcr();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetProjectOptionsRsp();
      }
      // A non-null result reports the message as initialized. No field is required, so that always
      // holds.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezing the option list keeps a built message from changing through its list getters.
      // Scalars and strings are only written through the private setters.
      case MAKE_IMMUTABLE: {
        option_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        GetProjectOptionsRsp other = (GetProjectOptionsRsp) arg1;
        // Presence is taken as "not the default value", so when merging, a zero, empty or false
        // field in the other message leaves this one unchanged.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // When merging, the other message's options are appended after this message's options, not
        // substituted for them.
        option_ = visitor.visitList(option_, other.option_);
        version_ = visitor.visitInt(version_ != 0, version_,
            other.version_ != 0, other.version_);
        // A bool is passed as its own presence flag, so when merging, a false in the other message
        // never clears a true here. The same holds for needOcr below.
        syncTask_ = visitor.visitBoolean(syncTask_, syncTask_,
            other.syncTask_, other.syncTask_);
        workerType_ = visitor.visitString(!workerType_.isEmpty(), workerType_,
            !other.workerType_.isEmpty(), other.workerType_);
        worker_ = visitor.visitString(!worker_.isEmpty(), worker_,
            !other.worker_.isEmpty(), other.worker_);
        workerUid_ = visitor.visitLong(workerUid_ != 0L, workerUid_,
            other.workerUid_ != 0L, other.workerUid_);
        needOcr_ = visitor.visitBoolean(needOcr_, needOcr_,
            other.needOcr_, other.needOcr_);
        // The presence bits are combined only for a merge. Other visitors leave them alone.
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
        while (!done) {
          try {
            int tag = input.readTag();
            // Each tag is the field number shifted left three bits, OR'd with the wire type, so 8
            // is field 1 as a varint (1<<3|0) and 18 is field 2 length-delimited (2<<3|2). These
            // cases must stay in step with the numbers passed to writeTo.
            switch (tag) {
              // A tag of 0 means the input has ended, which finishes the merge normally.
              case 0:
                done = true;
                break;
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Strings that are not valid UTF-8 fail the parse instead of being stored damaged.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                // The list may be the shared immutable empty list or one frozen by MAKE_IMMUTABLE,
                // so it is copied before the first append. Repeated tag-26 entries accumulate in
                // arrival order.
                if (!option_.isModifiable()) {
                  option_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(option_);
                }
                option_.add(
                    input.readMessage(QRCodeOption.parser(), extensionRegistry));
                break;
              }
              case 32: {
                version_ = input.readInt32();
                break;
              }
              case 40: {
                syncTask_ = input.readBool();
                break;
              }
              case 50: {
                workerType_ = input.readStringRequireUtf8();
                break;
              }
              case 58: {
                worker_ = input.readStringRequireUtf8();
                break;
              }
              case 64: {
                workerUid_ = input.readInt64();
                break;
              }
              case 72: {
                needOcr_ = input.readBool();
                break;
              }
              default: {
                // Fields this type does not know are skipped rather than rejected. skipField
                // returns false on an end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // A parse error is wrapped unchecked so it can leave dynamicMethod. The partly filled
            // message is attached for callers that want what was read so far.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are converted to the protobuf exception type first, so callers
            // see one kind of cause.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // When the read loop ends, control falls into this case, so MERGE_FROM_STREAM returns the
        // default instance, not this message.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetProjectOptionsRsp> parser = PARSER;
        // This is lazy creation with a double check. PARSER is volatile so another thread never
        // sees a parser that is only half built, and at most one parser is ever stored.
        if (parser == null) {
          synchronized (GetProjectOptionsRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetProjectOptionsRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    default: {
      throw new UnsupportedOperationException();
    }
    }
  }


  private static final GetProjectOptionsRsp DEFAULT_INSTANCE;
  static {
    // One frozen default instance is shared by every builder, parser and clear call. Its option
    // list is immutable, so any write copies it first.
    DEFAULT_INSTANCE = new GetProjectOptionsRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetProjectOptionsRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * This stays null until the first GET_PARSER request.
   */
  private static volatile com.google.protobuf.Parser<GetProjectOptionsRsp> PARSER;

  public static com.google.protobuf.Parser<GetProjectOptionsRsp> parser() {
    // The parser is reached through the default instance, which triggers the lazy creation in
    // GET_PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
