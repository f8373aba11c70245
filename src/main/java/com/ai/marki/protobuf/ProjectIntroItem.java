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
import java.util.Objects;

/**
 * <pre>
 * ----------项目介绍----------
 * </pre>
 *
 * Protobuf type {@code ProjectIntroItem}
 */
public  final class ProjectIntroItem extends
    GeneratedMessageLite<ProjectIntroItem, ProjectIntroItem.Builder> implements
    ProjectIntroItemOrBuilder {
  /**
   * Strings start as "" and lists as the shared empty list, never null. writeTo, getSerializedSize
   * and the merge code call isEmpty and size with no null checks, and the setters keep this rule
   * with requireNonNull.
   */
  private ProjectIntroItem() {
    name_ = "";
    intro_ = "";
    images_ = emptyProtobufList();
    poster_ = emptyProtobufList();
    workerType_ = "";
    worker_ = "";
  }
  private int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <pre>
   *项目名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   *项目名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  @Override
  public ByteString
      getNameBytes() {
    // Encodes a new ByteString on every call, so callers that need it repeatedly should keep the
    // result.
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   *项目名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void setName(
      String value) {
    Objects.requireNonNull(value);

    name_ = value;
  }
  /**
   * <pre>
   *项目名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void clearName() {

    // The default instance's name is "", so this stores the empty string, which writeTo then
    // omits.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   *项目名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void setNameBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before the field changes.
    checkByteStringIsUtf8(value);

    name_ = value.toStringUtf8();
  }

  public static final int INTRO_FIELD_NUMBER = 2;
  private String intro_;
  /**
   * <pre>
   *项目简介
   * </pre>
   *
   * <code>string intro = 2;</code>
   */
  @Override
  public String getIntro() {
    return intro_;
  }
  /**
   * <pre>
   *项目简介
   * </pre>
   *
   * <code>string intro = 2;</code>
   */
  @Override
  public ByteString
      getIntroBytes() {
    return ByteString.copyFromUtf8(intro_);
  }
  /**
   * <pre>
   *项目简介
   * </pre>
   *
   * <code>string intro = 2;</code>
   */
  private void setIntro(
      String value) {
    Objects.requireNonNull(value);

    intro_ = value;
  }
  /**
   * <pre>
   *项目简介
   * </pre>
   *
   * <code>string intro = 2;</code>
   */
  private void clearIntro() {

    intro_ = getDefaultInstance().getIntro();
  }
  /**
   * <pre>
   *项目简介
   * </pre>
   *
   * <code>string intro = 2;</code>
   */
  private void setIntroBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);

    intro_ = value.toStringUtf8();
  }

  public static final int ISACTIVE_FIELD_NUMBER = 3;
  private int isActive_;
  /**
   * <pre>
   *是否是有效项目
   * </pre>
   *
   * <code>int32 isActive = 3;</code>
   */
  @Override
  public int getIsActive() {
    return isActive_;
  }
  /**
   * <pre>
   *是否是有效项目
   * </pre>
   *
   * <code>int32 isActive = 3;</code>
   */
  private void setIsActive(int value) {
    
    isActive_ = value;
  }
  /**
   * <pre>
   *是否是有效项目
   * </pre>
   *
   * <code>int32 isActive = 3;</code>
   */
  private void clearIsActive() {
    
    isActive_ = 0;
  }

  public static final int IMAGES_FIELD_NUMBER = 4;
  private Internal.ProtobufList<String> images_;
  /**
   * <pre>
   *宣传图
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  @Override
  public java.util.List<String>
      getImagesList() {
    return images_;
  }
  /**
   * <pre>
   *宣传图
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  @Override
  public int getImagesCount() {
    return images_.size();
  }
  /**
   * <pre>
   *宣传图
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  @Override
  public String getImages(int index) {
    return images_.get(index);
  }
  /**
   * <pre>
   *宣传图
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  @Override
  public ByteString
      getImagesBytes(int index) {
    return ByteString.copyFromUtf8(
        images_.get(index));
  }
  /**
   * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, and writing to either
   * would fail. A private modifiable copy replaces it first.
   */
  private void ensureImagesIsMutable() {
    if (!images_.isModifiable()) {
      images_ =
          GeneratedMessageLite.mutableCopy(images_);
     }
  }
  /**
   * <pre>
   *宣传图
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  private void setImages(
      int index, String value) {
    // A null element is rejected before any copy is made. An index outside 0 to size-1 throws from
    // List.set.
    Objects.requireNonNull(value);
    ensureImagesIsMutable();
    images_.set(index, value);
  }
  /**
   * <pre>
   *宣传图
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  private void addImages(
      String value) {
    Objects.requireNonNull(value);
    ensureImagesIsMutable();
    images_.add(value);
  }
  /**
   * <pre>
   *宣传图
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  private void addAllImages(
      Iterable<String> values) {
    ensureImagesIsMutable();
    AbstractMessageLite.addAll(
        values, images_);
  }
  /**
   * <pre>
   *宣传图
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  private void clearImages() {
    images_ = emptyProtobufList();
  }
  /**
   * <pre>
   *宣传图
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  private void addImagesBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before the list is copied or grown.
    checkByteStringIsUtf8(value);
    ensureImagesIsMutable();
    images_.add(value.toStringUtf8());
  }

  public static final int POSTER_FIELD_NUMBER = 5;
  private Internal.ProtobufList<String> poster_;
  /**
   * <pre>
   *海报图
   * </pre>
   *
   * <code>repeated string poster = 5;</code>
   */
  @Override
  public java.util.List<String>
      getPosterList() {
    return poster_;
  }
  /**
   * <pre>
   *海报图
   * </pre>
   *
   * <code>repeated string poster = 5;</code>
   */
  @Override
  public int getPosterCount() {
    return poster_.size();
  }
  /**
   * <pre>
   *海报图
   * </pre>
   *
   * <code>repeated string poster = 5;</code>
   */
  @Override
  public String getPoster(int index) {
    return poster_.get(index);
  }
  /**
   * <pre>
   *海报图
   * </pre>
   *
   * <code>repeated string poster = 5;</code>
   */
  @Override
  public ByteString
      getPosterBytes(int index) {
    return ByteString.copyFromUtf8(
        poster_.get(index));
  }
  private void ensurePosterIsMutable() {
    if (!poster_.isModifiable()) {
      poster_ =
          GeneratedMessageLite.mutableCopy(poster_);
     }
  }
  /**
   * <pre>
   *海报图
   * </pre>
   *
   * <code>repeated string poster = 5;</code>
   */
  private void setPoster(
      int index, String value) {
    // A null element is rejected before any copy is made. An index outside 0 to size-1 throws from
    // List.set.
    Objects.requireNonNull(value);
    ensurePosterIsMutable();
    poster_.set(index, value);
  }
  /**
   * <pre>
   *海报图
   * </pre>
   *
   * <code>repeated string poster = 5;</code>
   */
  private void addPoster(
      String value) {
    Objects.requireNonNull(value);
    ensurePosterIsMutable();
    poster_.add(value);
  }
  /**
   * <pre>
   *海报图
   * </pre>
   *
   * <code>repeated string poster = 5;</code>
   */
  private void addAllPoster(
      Iterable<String> values) {
    ensurePosterIsMutable();
    AbstractMessageLite.addAll(
        values, poster_);
  }
  /**
   * <pre>
   *海报图
   * </pre>
   *
   * <code>repeated string poster = 5;</code>
   */
  private void clearPoster() {
    poster_ = emptyProtobufList();
  }
  /**
   * <pre>
   *海报图
   * </pre>
   *
   * <code>repeated string poster = 5;</code>
   */
  private void addPosterBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    ensurePosterIsMutable();
    poster_.add(value.toStringUtf8());
  }

  public static final int ISCUSTOMOPTION_FIELD_NUMBER = 6;
  private int isCustomOption_;
  /**
   * <pre>
   *是否自定义选项
   * </pre>
   *
   * <code>int32 isCustomOption = 6;</code>
   */
  @Override
  public int getIsCustomOption() {
    return isCustomOption_;
  }
  /**
   * <pre>
   *是否自定义选项
   * </pre>
   *
   * <code>int32 isCustomOption = 6;</code>
   */
  private void setIsCustomOption(int value) {
    
    isCustomOption_ = value;
  }
  /**
   * <pre>
   *是否自定义选项
   * </pre>
   *
   * <code>int32 isCustomOption = 6;</code>
   */
  private void clearIsCustomOption() {
    
    isCustomOption_ = 0;
  }

  public static final int SYNCTASK_FIELD_NUMBER = 7;
  private boolean syncTask_;
  /**
   * <pre>
   * 是否同步任务计划
   * </pre>
   *
   * <code>bool syncTask = 7;</code>
   */
  @Override
  public boolean getSyncTask() {
    return syncTask_;
  }
  /**
   * <pre>
   * 是否同步任务计划
   * </pre>
   *
   * <code>bool syncTask = 7;</code>
   */
  private void setSyncTask(boolean value) {
    
    syncTask_ = value;
  }
  /**
   * <pre>
   * 是否同步任务计划
   * </pre>
   *
   * <code>bool syncTask = 7;</code>
   */
  private void clearSyncTask() {
    
    syncTask_ = false;
  }

  public static final int WORKERTYPE_FIELD_NUMBER = 8;
  private String workerType_;
  /**
   * <pre>
   *执行人类型
   * </pre>
   *
   * <code>string workerType = 8;</code>
   */
  @Override
  public String getWorkerType() {
    return workerType_;
  }
  /**
   * <pre>
   *执行人类型
   * </pre>
   *
   * <code>string workerType = 8;</code>
   */
  @Override
  public ByteString
      getWorkerTypeBytes() {
    return ByteString.copyFromUtf8(workerType_);
  }
  /**
   * <pre>
   *执行人类型
   * </pre>
   *
   * <code>string workerType = 8;</code>
   */
  private void setWorkerType(
      String value) {
    Objects.requireNonNull(value);

    workerType_ = value;
  }
  /**
   * <pre>
   *执行人类型
   * </pre>
   *
   * <code>string workerType = 8;</code>
   */
  private void clearWorkerType() {

    workerType_ = getDefaultInstance().getWorkerType();
  }
  /**
   * <pre>
   *执行人类型
   * </pre>
   *
   * <code>string workerType = 8;</code>
   */
  private void setWorkerTypeBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);

    workerType_ = value.toStringUtf8();
  }

  public static final int WORKER_FIELD_NUMBER = 9;
  private String worker_;
  /**
   * <pre>
   *执行人
   * </pre>
   *
   * <code>string worker = 9;</code>
   */
  @Override
  public String getWorker() {
    return worker_;
  }
  /**
   * <pre>
   *执行人
   * </pre>
   *
   * <code>string worker = 9;</code>
   */
  @Override
  public ByteString
      getWorkerBytes() {
    return ByteString.copyFromUtf8(worker_);
  }
  /**
   * <pre>
   *执行人
   * </pre>
   *
   * <code>string worker = 9;</code>
   */
  private void setWorker(
      String value) {
    Objects.requireNonNull(value);

    worker_ = value;
  }
  /**
   * <pre>
   *执行人
   * </pre>
   *
   * <code>string worker = 9;</code>
   */
  private void clearWorker() {

    worker_ = getDefaultInstance().getWorker();
  }
  /**
   * <pre>
   *执行人
   * </pre>
   *
   * <code>string worker = 9;</code>
   */
  private void setWorkerBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);

    worker_ = value.toStringUtf8();
  }

  public static final int WORKERUID_FIELD_NUMBER = 10;
  private long workerUid_;
  /**
   * <pre>
   *执行人Uid
   * </pre>
   *
   * <code>int64 workerUid = 10;</code>
   */
  @Override
  public long getWorkerUid() {
    return workerUid_;
  }
  /**
   * <pre>
   *执行人Uid
   * </pre>
   *
   * <code>int64 workerUid = 10;</code>
   */
  private void setWorkerUid(long value) {
    
    workerUid_ = value;
  }
  /**
   * <pre>
   *执行人Uid
   * </pre>
   *
   * <code>int64 workerUid = 10;</code>
   */
  private void clearWorkerUid() {
    
    workerUid_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Values equal to their default (empty string, 0, false) are left out and read back as that
    // default. An empty name and an unset name therefore look the same on the wire. Fields go out
    // in ascending field number.
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    if (!intro_.isEmpty()) {
      output.writeString(2, getIntro());
    }
    if (isActive_ != 0) {
      output.writeInt32(3, isActive_);
    }
    // Each element is written with its own tag, empty strings included. An empty list writes
    // nothing.
    for (int i = 0; i < images_.size(); i++) {
      output.writeString(4, images_.get(i));
    }
    for (int i = 0; i < poster_.size(); i++) {
      output.writeString(5, poster_.get(i));
    }
    if (isCustomOption_ != 0) {
      output.writeInt32(6, isCustomOption_);
    }
    if (syncTask_) {
      output.writeBool(7, syncTask_);
    }
    if (!workerType_.isEmpty()) {
      output.writeString(8, getWorkerType());
    }
    if (!worker_.isEmpty()) {
      output.writeString(9, getWorker());
    }
    // A workerUid of 0 is not written and parses back as 0, the same as absent.
    if (workerUid_ != 0L) {
      output.writeInt64(10, workerUid_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is computed once and cached, and -1 means not yet computed. The cache assumes no
    // field changes after the first call. Setters are private and the Builder copies before it
    // writes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Every condition here must match the one in writeTo. If they differ, the stated size and the
    // bytes actually written disagree.
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getName());
    }
    if (!intro_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getIntro());
    }
    // int32 values are varints, and a negative value sign-extends to 10 bytes. So isActive -1
    // costs 11 bytes with its tag, while 1 costs 2.
    if (isActive_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, isActive_);
    }
    {
      // Each repeated string costs its tag, a length varint and its UTF-8 bytes. The tags for
      // fields 4 and 5 are 34 and 42, both below 128, so each takes one byte. Example: images
      // ["ab", ""] gives data bytes 3 + 1 plus 2 tag bytes, 6 in total.
      int dataSize = 0;
      for (int i = 0; i < images_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(images_.get(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getImagesList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < poster_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(poster_.get(i));
      }
      size += dataSize;
      size += 1 * getPosterList().size();
    }
    if (isCustomOption_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, isCustomOption_);
    }
    if (syncTask_) {
      size += CodedOutputStream
        .computeBoolSize(7, syncTask_);
    }
    if (!workerType_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(8, getWorkerType());
    }
    if (!worker_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(9, getWorker());
    }
    if (workerUid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(10, workerUid_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ProjectIntroItem parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProjectIntroItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * An empty array parses to a message with every field at its default.
   */
  public static ProjectIntroItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProjectIntroItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProjectIntroItem parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProjectIntroItem parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes. Returns null if the stream is
   * already at its end.
   */
  public static ProjectIntroItem parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProjectIntroItem parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProjectIntroItem parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProjectIntroItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ProjectIntroItem prototype) {
    // Starts from the defaults and merges the prototype. Only non-default fields and list elements
    // are copied, which still yields a message equal to the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ProjectIntroItem}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ProjectIntroItem, Builder> implements
      ProjectIntroItemOrBuilder {
    // Construct using ProjectIntroItem.newBuilder()
    private Builder() {
      // The builder holds its own instance and forwards every read and write to it.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *项目名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     *项目名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     *项目名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder setName(
        String value) {
      // copyOnWrite runs before every change, so a message already returned by build is not
      // altered by later builder calls.
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     *项目名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     *项目名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *项目简介
     * </pre>
     *
     * <code>string intro = 2;</code>
     */
    @Override
    public String getIntro() {
      return instance.getIntro();
    }
    /**
     * <pre>
     *项目简介
     * </pre>
     *
     * <code>string intro = 2;</code>
     */
    @Override
    public ByteString
        getIntroBytes() {
      return instance.getIntroBytes();
    }
    /**
     * <pre>
     *项目简介
     * </pre>
     *
     * <code>string intro = 2;</code>
     */
    public Builder setIntro(
        String value) {
      copyOnWrite();
      instance.setIntro(value);
      return this;
    }
    /**
     * <pre>
     *项目简介
     * </pre>
     *
     * <code>string intro = 2;</code>
     */
    public Builder clearIntro() {
      copyOnWrite();
      instance.clearIntro();
      return this;
    }
    /**
     * <pre>
     *项目简介
     * </pre>
     *
     * <code>string intro = 2;</code>
     */
    public Builder setIntroBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIntroBytes(value);
      return this;
    }

    /**
     * <pre>
     *是否是有效项目
     * </pre>
     *
     * <code>int32 isActive = 3;</code>
     */
    @Override
    public int getIsActive() {
      return instance.getIsActive();
    }
    /**
     * <pre>
     *是否是有效项目
     * </pre>
     *
     * <code>int32 isActive = 3;</code>
     */
    public Builder setIsActive(int value) {
      copyOnWrite();
      instance.setIsActive(value);
      return this;
    }
    /**
     * <pre>
     *是否是有效项目
     * </pre>
     *
     * <code>int32 isActive = 3;</code>
     */
    public Builder clearIsActive() {
      copyOnWrite();
      instance.clearIsActive();
      return this;
    }

    /**
     * <pre>
     *宣传图
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    @Override
    public java.util.List<String>
        getImagesList() {
      // The list is wrapped read-only so callers cannot edit it in place and skip copyOnWrite.
      return Collections.unmodifiableList(
          instance.getImagesList());
    }
    /**
     * <pre>
     *宣传图
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    @Override
    public int getImagesCount() {
      return instance.getImagesCount();
    }
    /**
     * <pre>
     *宣传图
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    @Override
    public String getImages(int index) {
      return instance.getImages(index);
    }
    /**
     * <pre>
     *宣传图
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    @Override
    public ByteString
        getImagesBytes(int index) {
      return instance.getImagesBytes(index);
    }
    /**
     * <pre>
     *宣传图
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public Builder setImages(
        int index, String value) {
      copyOnWrite();
      instance.setImages(index, value);
      return this;
    }
    /**
     * <pre>
     *宣传图
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public Builder addImages(
        String value) {
      copyOnWrite();
      instance.addImages(value);
      return this;
    }
    /**
     * <pre>
     *宣传图
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public Builder addAllImages(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllImages(values);
      return this;
    }
    /**
     * <pre>
     *宣传图
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public Builder clearImages() {
      copyOnWrite();
      instance.clearImages();
      return this;
    }
    /**
     * <pre>
     *宣传图
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public Builder addImagesBytes(
        ByteString value) {
      copyOnWrite();
      instance.addImagesBytes(value);
      return this;
    }

    /**
     * <pre>
     *海报图
     * </pre>
     *
     * <code>repeated string poster = 5;</code>
     */
    @Override
    public java.util.List<String>
        getPosterList() {
      // The list is wrapped read-only so callers cannot edit it in place and skip copyOnWrite.
      return Collections.unmodifiableList(
          instance.getPosterList());
    }
    /**
     * <pre>
     *海报图
     * </pre>
     *
     * <code>repeated string poster = 5;</code>
     */
    @Override
    public int getPosterCount() {
      return instance.getPosterCount();
    }
    /**
     * <pre>
     *海报图
     * </pre>
     *
     * <code>repeated string poster = 5;</code>
     */
    @Override
    public String getPoster(int index) {
      return instance.getPoster(index);
    }
    /**
     * <pre>
     *海报图
     * </pre>
     *
     * <code>repeated string poster = 5;</code>
     */
    @Override
    public ByteString
        getPosterBytes(int index) {
      return instance.getPosterBytes(index);
    }
    /**
     * <pre>
     *海报图
     * </pre>
     *
     * <code>repeated string poster = 5;</code>
     */
    public Builder setPoster(
        int index, String value) {
      copyOnWrite();
      instance.setPoster(index, value);
      return this;
    }
    /**
     * <pre>
     *海报图
     * </pre>
     *
     * <code>repeated string poster = 5;</code>
     */
    public Builder addPoster(
        String value) {
      copyOnWrite();
      instance.addPoster(value);
      return this;
    }
    /**
     * <pre>
     *海报图
     * </pre>
     *
     * <code>repeated string poster = 5;</code>
     */
    public Builder addAllPoster(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllPoster(values);
      return this;
    }
    /**
     * <pre>
     *海报图
     * </pre>
     *
     * <code>repeated string poster = 5;</code>
     */
    public Builder clearPoster() {
      copyOnWrite();
      instance.clearPoster();
      return this;
    }
    /**
     * <pre>
     *海报图
     * </pre>
     *
     * <code>repeated string poster = 5;</code>
     */
    public Builder addPosterBytes(
        ByteString value) {
      copyOnWrite();
      instance.addPosterBytes(value);
      return this;
    }

    /**
     * <pre>
     *是否自定义选项
     * </pre>
     *
     * <code>int32 isCustomOption = 6;</code>
     */
    @Override
    public int getIsCustomOption() {
      return instance.getIsCustomOption();
    }
    /**
     * <pre>
     *是否自定义选项
     * </pre>
     *
     * <code>int32 isCustomOption = 6;</code>
     */
    public Builder setIsCustomOption(int value) {
      copyOnWrite();
      instance.setIsCustomOption(value);
      return this;
    }
    /**
     * <pre>
     *是否自定义选项
     * </pre>
     *
     * <code>int32 isCustomOption = 6;</code>
     */
    public Builder clearIsCustomOption() {
      copyOnWrite();
      instance.clearIsCustomOption();
      return this;
    }

    /**
     * <pre>
     * 是否同步任务计划
     * </pre>
     *
     * <code>bool syncTask = 7;</code>
     */
    @Override
    public boolean getSyncTask() {
      return instance.getSyncTask();
    }
    /**
     * <pre>
     * 是否同步任务计划
     * </pre>
     *
     * <code>bool syncTask = 7;</code>
     */
    public Builder setSyncTask(boolean value) {
      copyOnWrite();
      instance.setSyncTask(value);
      return this;
    }
    /**
     * <pre>
     * 是否同步任务计划
     * </pre>
     *
     * <code>bool syncTask = 7;</code>
     */
    public Builder clearSyncTask() {
      copyOnWrite();
      instance.clearSyncTask();
      return this;
    }

    /**
     * <pre>
     *执行人类型
     * </pre>
     *
     * <code>string workerType = 8;</code>
     */
    @Override
    public String getWorkerType() {
      return instance.getWorkerType();
    }
    /**
     * <pre>
     *执行人类型
     * </pre>
     *
     * <code>string workerType = 8;</code>
     */
    @Override
    public ByteString
        getWorkerTypeBytes() {
      return instance.getWorkerTypeBytes();
    }
    /**
     * <pre>
     *执行人类型
     * </pre>
     *
     * <code>string workerType = 8;</code>
     */
    public Builder setWorkerType(
        String value) {
      copyOnWrite();
      instance.setWorkerType(value);
      return this;
    }
    /**
     * <pre>
     *执行人类型
     * </pre>
     *
     * <code>string workerType = 8;</code>
     */
    public Builder clearWorkerType() {
      copyOnWrite();
      instance.clearWorkerType();
      return this;
    }
    /**
     * <pre>
     *执行人类型
     * </pre>
     *
     * <code>string workerType = 8;</code>
     */
    public Builder setWorkerTypeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setWorkerTypeBytes(value);
      return this;
    }

    /**
     * <pre>
     *执行人
     * </pre>
     *
     * <code>string worker = 9;</code>
     */
    @Override
    public String getWorker() {
      return instance.getWorker();
    }
    /**
     * <pre>
     *执行人
     * </pre>
     *
     * <code>string worker = 9;</code>
     */
    @Override
    public ByteString
        getWorkerBytes() {
      return instance.getWorkerBytes();
    }
    /**
     * <pre>
     *执行人
     * </pre>
     *
     * <code>string worker = 9;</code>
     */
    public Builder setWorker(
        String value) {
      copyOnWrite();
      instance.setWorker(value);
      return this;
    }
    /**
     * <pre>
     *执行人
     * </pre>
     *
     * <code>string worker = 9;</code>
     */
    public Builder clearWorker() {
      copyOnWrite();
      instance.clearWorker();
      return this;
    }
    /**
     * <pre>
     *执行人
     * </pre>
     *
     * <code>string worker = 9;</code>
     */
    public Builder setWorkerBytes(
        ByteString value) {
      copyOnWrite();
      instance.setWorkerBytes(value);
      return this;
    }

    /**
     * <pre>
     *执行人Uid
     * </pre>
     *
     * <code>int64 workerUid = 10;</code>
     */
    @Override
    public long getWorkerUid() {
      return instance.getWorkerUid();
    }
    /**
     * <pre>
     *执行人Uid
     * </pre>
     *
     * <code>int64 workerUid = 10;</code>
     */
    public Builder setWorkerUid(long value) {
      copyOnWrite();
      instance.setWorkerUid(value);
      return this;
    }
    /**
     * <pre>
     *执行人Uid
     * </pre>
     *
     * <code>int64 workerUid = 10;</code>
     */
    public Builder clearWorkerUid() {
      copyOnWrite();
      instance.clearWorkerUid();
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
        return new ProjectIntroItem();
      }
      // Any non-null result means initialized. No field here is required, so every instance
      // passes.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes the two lists, so later edits must first make a modifiable copy. The string and
      // number fields hold immutable values and need nothing.
      case MAKE_IMMUTABLE: {
        images_.makeImmutable();
        poster_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ProjectIntroItem other = (ProjectIntroItem) arg1;
        // With the merge visitor, a field from other replaces this one only when other's value is
        // non-default. Lists are concatenated, with this list's elements first.
        name_ = visitor.visitString(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        intro_ = visitor.visitString(
            !intro_.isEmpty(), intro_,
            !other.intro_.isEmpty(), other.intro_);
        isActive_ = visitor.visitInt(isActive_ != 0, isActive_, other.isActive_ != 0, other.isActive_);
        images_= visitor.visitList(images_, other.images_);
        poster_= visitor.visitList(poster_, other.poster_);
        isCustomOption_ = visitor.visitInt(isCustomOption_ != 0, isCustomOption_, other.isCustomOption_ != 0, other.isCustomOption_);
        // The boolean value itself acts as the presence flag, so merging a false syncTask never
        // clears a true one.
        syncTask_ = visitor.visitBoolean(syncTask_, syncTask_, other.syncTask_, other.syncTask_);
        workerType_ = visitor.visitString(
            !workerType_.isEmpty(), workerType_,
            !other.workerType_.isEmpty(), other.workerType_);
        worker_ = visitor.visitString(
            !worker_.isEmpty(), worker_,
            !other.worker_.isEmpty(), other.worker_);
        workerUid_ = visitor.visitLong(workerUid_ != 0L, workerUid_, other.workerUid_ != 0L, other.workerUid_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left three bits plus the wire type. 10 is field 1
            // as length-delimited (1<<3|2), 24 is field 3 as a varint (3<<3|0), and 80 is field 10
            // as a varint. A tag of 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and their bytes are dropped, so serializing this
                // message again does not carry them forward. skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // For singular fields a later occurrence overwrites an earlier one, so the last
              // value in the stream wins.
              case 10: {
                // readStringRequireUtf8 fails the whole parse on invalid UTF-8 instead of storing
                // a damaged string.
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                intro_ = s;
                break;
              }
              case 24: {

                // A varint longer than 32 bits is cut down to its low 32 bits here.
                isActive_ = input.readInt32();
                break;
              }
              // Each occurrence of tag 34 appends one element. Repeated entries therefore
              // accumulate across the stream and on top of any elements already present. The list
              // is copied first if it is the shared empty list or was frozen.
              case 34: {
                String s = input.readStringRequireUtf8();
                if (!images_.isModifiable()) {
                  images_ =
                      GeneratedMessageLite.mutableCopy(images_);
                }
                images_.add(s);
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();
                if (!poster_.isModifiable()) {
                  poster_ =
                      GeneratedMessageLite.mutableCopy(poster_);
                }
                poster_.add(s);
                break;
              }
              case 48: {

                isCustomOption_ = input.readInt32();
                break;
              }
              case 56: {

                syncTask_ = input.readBool();
                break;
              }
              case 66: {
                String s = input.readStringRequireUtf8();

                workerType_ = s;
                break;
              }
              case 74: {
                String s = input.readStringRequireUtf8();

                worker_ = s;
                break;
              }
              case 80: {

                workerUid_ = input.readInt64();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave the loop as unchecked exceptions that carry this partly filled
            // message. Plain IOExceptions are first converted to InvalidProtocolBufferException,
            // so only one exception type is wrapped.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // When the stream loop ends, MERGE_FROM_STREAM has no return of its own and falls through to
      // here, so it returns the default instance. The merged fields live in this, not in the
      // returned value.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking. Because PARSER is volatile, a thread that sees it
        // non-null also sees a fully built parser, and the class lock lets only one be created.
        if (PARSER == null) {    synchronized (ProjectIntroItem.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ProjectIntroItem DEFAULT_INSTANCE;
  static {
    // This one frozen instance backs parsing, newBuilder and the clear methods. Its fields hold
    // the defaults set in the constructor.
    DEFAULT_INSTANCE = new ProjectIntroItem();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ProjectIntroItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ProjectIntroItem> PARSER;

  public static Parser<ProjectIntroItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
