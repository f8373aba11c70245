/*
 * Defines an immutable request message on the protobuf-lite runtime. It carries a user, a team id,
 * a scene-type enum, name and tips text, repeated image and poster strings, repeated QRCodeOption
 * messages and a set of worker fields. Each field lives in a private member with public getters,
 * and the nested Builder changes those members only through private mutators after calling
 * copyOnWrite(). writeTo and getSerializedSize walk the fields in field-number order and skip
 * default values, while dynamicMethod handles the runtime's requests for new instances, freezing,
 * merging, stream parsing and the parser. A single frozen DEFAULT_INSTANCE is the starting point
 * for every parseFrom and newBuilder call.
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

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Holds one request. Field numbers 1 through 14 are fixed by the *_FIELD_NUMBER constants and must
 * match the literal numbers and tags used in writeTo, getSerializedSize and MERGE_FROM_STREAM, so
 * renumbering a field in only one place breaks the wire format.
 */
public final class GenerateQRCodeReq extends
    GeneratedMessageLite<
        GenerateQRCodeReq, GenerateQRCodeReq.Builder> implements
    GenerateQRCodeReqOrBuilder {
  /**
   * Private so instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE or parsing. Strings
   * start empty and lists start as the shared empty list, so no getter returns null, while user_
   * is left null to mean unset.
   */
  private GenerateQRCodeReq() {
    name_ = "";
    tips_ = "";
    images_ = emptyProtobufList();
    posters_ = emptyProtobufList();
    option_ = emptyProtobufList();
    worker_ = "";
  }
  /**
   * Read or written only in VISIT, where a merge ORs in the other message's bits; no getter or
   * serializer consults it.
   */
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user was never set. This is the only field with presence, so hasUser() can tell
   * an unset user from an empty one.
   */
  private UserId user_;
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * Never returns null: an unset user reads as the UserId default instance, so check hasUser()
   * when the difference matters.
   */
  @Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * A null value throws NullPointerException before user_ changes.
   */
  private void setUser(UserId value) {
    Objects.requireNonNull(value);
    user_ = value;
  }
  /**
   * Builds the value at once, so later changes to that builder do not reach this message.
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }
  /**
   * When a non-default user is already present, the incoming fields are merged into a copy of it
   * field by field; otherwise value replaces it outright. The comparison with the default instance
   * is by reference, which is why the warning is suppressed.
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }
  /**
   * Resets to null, so hasUser() turns false and writeTo omits field 1.
   */
  private void clearUser() {
    user_ = null;
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero is the default: a cleared value and an unset one look the same, and neither is written to
   * the wire.
   */
  private long teamID_;
  @Override
  public long getTeamID() {
    return teamID_;
  }
  private void setTeamID(long value) {

    teamID_ = value;
  }
  private void clearTeamID() {

    teamID_ = 0L;
  }

  public static final int SCENETYPE_FIELD_NUMBER = 3;
  /**
   * Stores the raw enum number, not the enum constant, so numbers unknown to QRCodeSceneType
   * survive a parse-and-write round trip.
   */
  private int sceneType_;
  @Override
  public int getSceneTypeValue() {
    return sceneType_;
  }
  /**
   * Accepts any int without checking it against QRCodeSceneType.
   */
  private void setSceneTypeValue(int value) {
      sceneType_ = value;
  }
  /**
   * Maps the stored number through forNumber, and a number with no constant yields UNRECOGNIZED.
   * For example, a parsed value of 99 that QRCodeSceneType does not define gives UNRECOGNIZED
   * here, while getSceneTypeValue() still returns 99.
   */
  @Override
  public QRCodeSceneType getSceneType() {
    QRCodeSceneType result = QRCodeSceneType.forNumber(sceneType_);
    return result == null ? QRCodeSceneType.UNRECOGNIZED : result;
  }
  /**
   * Stores value.getNumber(); a null value throws before anything changes.
   */
  private void setSceneType(QRCodeSceneType value) {
    Objects.requireNonNull(value);
    sceneType_ = value.getNumber();
  }
  private void clearSceneType() {

    sceneType_ = 0;
  }

  public static final int NAME_FIELD_NUMBER = 4;
  private String name_;
  @Override
  public String getName() {
    return name_;
  }
  /**
   * Encodes name_ to UTF-8 anew on each call rather than caching the bytes.
   */
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    Objects.requireNonNull(value);

    name_ = value;
  }
  /**
   * Restores the default instance's name, which the constructor set to the empty string, so
   * writeTo then omits field 4.
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * Throws on bytes that are not valid UTF-8 before name_ changes, then keeps the decoded String
   * rather than the bytes.
   */
  private void setNameBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int TIPS_FIELD_NUMBER = 5;
  private String tips_;
  @Override
  public String getTips() {
    return tips_;
  }
  @Override
  public ByteString
      getTipsBytes() {
    return ByteString.copyFromUtf8(tips_);
  }
  private void setTips(
      String value) {
    Objects.requireNonNull(value);

    tips_ = value;
  }
  private void clearTips() {

    tips_ = getDefaultInstance().getTips();
  }
  private void setTipsBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    tips_ = value.toStringUtf8();

  }

  public static final int IMAGES_FIELD_NUMBER = 6;
  /**
   * Repeated field 6, kept in insertion order. It may be frozen after MAKE_IMMUTABLE, so every
   * mutator goes through ensureImagesIsMutable() first.
   */
  private Internal.ProtobufList<String> images_;
  /**
   * Returns the backing list itself rather than a copy.
   */
  @Override
  public java.util.List<String>
      getImagesList() {
    return images_;
  }
  @Override
  public int getImagesCount() {
    return images_.size();
  }
  @Override
  public String getImages(int index) {
    return images_.get(index);
  }
  @Override
  public ByteString
      getImagesBytes(int index) {
    return ByteString.copyFromUtf8(
        images_.get(index));
  }
  /**
   * Swaps in a modifiable copy when the current list is frozen, such as the shared empty list or
   * one frozen by MAKE_IMMUTABLE. Without this step, the set and add calls below would throw on
   * the frozen list.
   */
  private void ensureImagesIsMutable() {
    if (!images_.isModifiable()) {
      images_ =
          GeneratedMessageLite.mutableCopy(images_);
     }
  }
  /**
   * Replaces the element at index, which must already exist because the list's set is used.
   */
  private void setImages(
      int index, String value) {
    Objects.requireNonNull(value);
    ensureImagesIsMutable();
    images_.set(index, value);
  }
  private void addImages(
      String value) {
    Objects.requireNonNull(value);
    ensureImagesIsMutable();
    images_.add(value);
  }
  /**
   * Appends the values in iteration order through AbstractMessageLite.addAll, after making the
   * list mutable.
   */
  private void addAllImages(
      Iterable<String> values) {
    ensureImagesIsMutable();
    AbstractMessageLite.addAll(
        values, images_);
  }
  /**
   * Replaces the list with the shared empty one instead of clearing it in place, so the next add
   * makes a fresh copy first.
   */
  private void clearImages() {
    images_ = emptyProtobufList();
  }
  /**
   * Checks UTF-8 validity before the list is made mutable, so invalid bytes leave the list
   * untouched.
   */
  private void addImagesBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureImagesIsMutable();
    images_.add(value.toStringUtf8());
  }

  public static final int POSTERS_FIELD_NUMBER = 7;
  /**
   * Repeated field 7, handled exactly like images_: a frozen list is copied before any change.
   */
  private Internal.ProtobufList<String> posters_;
  @Override
  public java.util.List<String>
      getPostersList() {
    return posters_;
  }
  @Override
  public int getPostersCount() {
    return posters_.size();
  }
  @Override
  public String getPosters(int index) {
    return posters_.get(index);
  }
  @Override
  public ByteString
      getPostersBytes(int index) {
    return ByteString.copyFromUtf8(
        posters_.get(index));
  }
  /**
   * Copy-before-write guard for posters_, the same as the one for images_.
   */
  private void ensurePostersIsMutable() {
    if (!posters_.isModifiable()) {
      posters_ =
          GeneratedMessageLite.mutableCopy(posters_);
     }
  }
  private void setPosters(
      int index, String value) {
    Objects.requireNonNull(value);
    ensurePostersIsMutable();
    posters_.set(index, value);
  }
  private void addPosters(
      String value) {
    Objects.requireNonNull(value);
    ensurePostersIsMutable();
    posters_.add(value);
  }
  private void addAllPosters(
      Iterable<String> values) {
    ensurePostersIsMutable();
    AbstractMessageLite.addAll(
        values, posters_);
  }
  private void clearPosters() {
    posters_ = emptyProtobufList();
  }
  private void addPostersBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensurePostersIsMutable();
    posters_.add(value.toStringUtf8());
  }

  public static final int ISCUSTOMOPTION_FIELD_NUMBER = 8;
  /**
   * Plain int32 field 8. Zero means unset and is not written, and a negative value still encodes
   * as a ten-byte varint plus its tag.
   */
  private int isCustomOption_;
  @Override
  public int getIsCustomOption() {
    return isCustomOption_;
  }
  private void setIsCustomOption(int value) {

    isCustomOption_ = value;
  }
  private void clearIsCustomOption() {

    isCustomOption_ = 0;
  }

  public static final int OPTION_FIELD_NUMBER = 9;
  /**
   * Repeated message field 9. Elements are QRCodeOption messages, written in list order with one
   * tag each.
   */
  private Internal.ProtobufList<QRCodeOption> option_;
  @Override
  public java.util.List<QRCodeOption> getOptionList() {
    return option_;
  }
  /**
   * Returns the same backing list as getOptionList(), only typed as the OrBuilder view.
   */
  public java.util.List<? extends QRCodeOptionOrBuilder>
      getOptionOrBuilderList() {
    return option_;
  }
  @Override
  public int getOptionCount() {
    return option_.size();
  }
  @Override
  public QRCodeOption getOption(int index) {
    return option_.get(index);
  }
  public QRCodeOptionOrBuilder getOptionOrBuilder(
      int index) {
    return option_.get(index);
  }
  private void ensureOptionIsMutable() {
    if (!option_.isModifiable()) {
      option_ =
          GeneratedMessageLite.mutableCopy(option_);
     }
  }
  private void setOption(
      int index, QRCodeOption value) {
    Objects.requireNonNull(value);
    ensureOptionIsMutable();
    option_.set(index, value);
  }
  /**
   * Builds the value at once, so the stored element is a snapshot of that builder.
   */
  private void setOption(
      int index, QRCodeOption.Builder builderForValue) {
    ensureOptionIsMutable();
    option_.set(index, builderForValue.build());
  }
  private void addOption(QRCodeOption value) {
    Objects.requireNonNull(value);
    ensureOptionIsMutable();
    option_.add(value);
  }
  /**
   * Inserts at index and shifts later elements right; an index equal to the current size appends.
   */
  private void addOption(
      int index, QRCodeOption value) {
    Objects.requireNonNull(value);
    ensureOptionIsMutable();
    option_.add(index, value);
  }
  private void addOption(
      QRCodeOption.Builder builderForValue) {
    ensureOptionIsMutable();
    option_.add(builderForValue.build());
  }
  private void addOption(
      int index, QRCodeOption.Builder builderForValue) {
    ensureOptionIsMutable();
    option_.add(index, builderForValue.build());
  }
  private void addAllOption(
      Iterable<? extends QRCodeOption> values) {
    ensureOptionIsMutable();
    AbstractMessageLite.addAll(
        values, option_);
  }
  private void clearOption() {
    option_ = emptyProtobufList();
  }
  /**
   * Removes the element at index and shifts later ones left, so indexes held by callers for later
   * elements drop by one.
   */
  private void removeOption(int index) {
    ensureOptionIsMutable();
    option_.remove(index);
  }

  public static final int SYNCTASK_FIELD_NUMBER = 10;
  /**
   * Bool field 10. Only true is written, since false is the default.
   */
  private boolean syncTask_;
  @Override
  public boolean getSyncTask() {
    return syncTask_;
  }
  private void setSyncTask(boolean value) {

    syncTask_ = value;
  }
  private void clearSyncTask() {

    syncTask_ = false;
  }

  public static final int WORKERTYPE_FIELD_NUMBER = 11;
  private int workerType_;
  @Override
  public int getWorkerType() {
    return workerType_;
  }
  private void setWorkerType(int value) {

    workerType_ = value;
  }
  private void clearWorkerType() {

    workerType_ = 0;
  }

  public static final int WORKER_FIELD_NUMBER = 12;
  /**
   * String field 12. The empty string counts as unset and is omitted from the wire.
   */
  private String worker_;
  @Override
  public String getWorker() {
    return worker_;
  }
  @Override
  public ByteString
      getWorkerBytes() {
    return ByteString.copyFromUtf8(worker_);
  }
  private void setWorker(
      String value) {
    Objects.requireNonNull(value);

    worker_ = value;
  }
  private void clearWorker() {

    worker_ = getDefaultInstance().getWorker();
  }
  private void setWorkerBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    worker_ = value.toStringUtf8();

  }

  public static final int WORKERUID_FIELD_NUMBER = 13;
  /**
   * Int64 fields 13 and 14 share the same rule: zero is treated as unset by writeTo,
   * getSerializedSize and VISIT.
   */
  private long workerUid_;
  @Override
  public long getWorkerUid() {
    return workerUid_;
  }
  private void setWorkerUid(long value) {

    workerUid_ = value;
  }
  private void clearWorkerUid() {

    workerUid_ = 0L;
  }

  public static final int WORKERTID_FIELD_NUMBER = 14;
  private long workerTid_;
  @Override
  public long getWorkerTid() {
    return workerTid_;
  }
  private void setWorkerTid(long value) {

    workerTid_ = value;
  }
  private void clearWorkerTid() {

    workerTid_ = 0L;
  }

  /**
   * Writes fields in ascending field-number order and skips each scalar or string that holds its
   * default, matching the checks in getSerializedSize. The two methods must stay in step, or a
   * size computed in advance will not match the bytes written. Repeated fields write one tagged
   * entry per element, so an empty list writes nothing.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    // The scene type is compared with DefaultSceneType's number rather than a literal zero, and
    // only other numbers are written.
    if (sceneType_ != QRCodeSceneType.DefaultSceneType.getNumber()) {
      output.writeEnum(3, sceneType_);
    }
    if (!name_.isEmpty()) {
      output.writeString(4, getName());
    }
    if (!tips_.isEmpty()) {
      output.writeString(5, getTips());
    }
    // Each image becomes its own field-6 entry, in list order.
    for (int i = 0; i < images_.size(); i++) {
      output.writeString(6, images_.get(i));
    }
    for (int i = 0; i < posters_.size(); i++) {
      output.writeString(7, posters_.get(i));
    }
    if (isCustomOption_ != 0) {
      output.writeInt32(8, isCustomOption_);
    }
    for (int i = 0; i < option_.size(); i++) {
      output.writeMessage(9, option_.get(i));
    }
    if (syncTask_) {
      output.writeBool(10, syncTask_);
    }
    if (workerType_ != 0) {
      output.writeInt32(11, workerType_);
    }
    if (!worker_.isEmpty()) {
      output.writeString(12, getWorker());
    }
    if (workerUid_ != 0L) {
      output.writeInt64(13, workerUid_);
    }
    if (workerTid_ != 0L) {
      output.writeInt64(14, workerTid_);
    }
  }

  /**
   * Returns the cached size when memoizedSerializedSize is not -1. Otherwise it sums each field's
   * tag and payload size, using the same default checks as writeTo, and stores the total.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    if (sceneType_ != QRCodeSceneType.DefaultSceneType.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(3, sceneType_);
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getName());
    }
    if (!tips_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getTips());
    }
    {
      // Field 6's tag is (6 << 3) | 2 = 50, which is under 128, so each element costs exactly one
      // tag byte on top of its length prefix and UTF-8 bytes. For images ["ab"],
      // computeStringSizeNoTag gives 1 + 2 = 3, and the tag adds 1, for 4 bytes.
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
      for (int i = 0; i < posters_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(posters_.get(i));
      }
      size += dataSize;
      // Field 7's tag is (7 << 3) | 2 = 58, so this is also a single tag byte per element.
      size += 1 * getPostersList().size();
    }
    if (isCustomOption_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, isCustomOption_);
    }
    // Each option adds its tag, a length prefix and its own serialized size.
    for (int i = 0; i < option_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(9, option_.get(i));
    }
    if (syncTask_) {
      size += CodedOutputStream
        .computeBoolSize(10, syncTask_);
    }
    if (workerType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, workerType_);
    }
    if (!worker_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(12, getWorker());
    }
    if (workerUid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(13, workerUid_);
    }
    if (workerTid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(14, workerTid_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype, which then
   * fills a new instance through the MERGE_FROM_STREAM branch of dynamicMethod. Malformed input
   * surfaces as InvalidProtocolBufferException.
   */
  public static GenerateQRCodeReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GenerateQRCodeReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GenerateQRCodeReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GenerateQRCodeReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GenerateQRCodeReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GenerateQRCodeReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then that many bytes as one message, so several
   * messages can follow one another on the same stream.
   */
  public static GenerateQRCodeReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GenerateQRCodeReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GenerateQRCodeReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GenerateQRCodeReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the frozen default instance; the builder's first mutation copies it.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges the prototype into a builder made from the default instance, so the prototype's
   * non-default fields and list elements are copied in.
   */
  public static Builder newBuilder(GenerateQRCodeReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.GenerateQRCodeReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GenerateQRCodeReq, Builder> implements
      GenerateQRCodeReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GenerateQRCodeReq.newBuilder()
    private Builder() {
      // Starts out pointing at the shared default; copyOnWrite() in each mutator replaces it with
      // a private copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * Every Builder mutator follows the same pattern: copyOnWrite() first, so a message already
     * returned by build() or the shared default is not changed, then the private mutator on
     * instance, then return this for chaining.
     */
    public Builder setUser(UserId value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    @Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    @Override
    public int getSceneTypeValue() {
      return instance.getSceneTypeValue();
    }
    public Builder setSceneTypeValue(int value) {
      copyOnWrite();
      instance.setSceneTypeValue(value);
      return this;
    }
    @Override
    public QRCodeSceneType getSceneType() {
      return instance.getSceneType();
    }
    public Builder setSceneType(QRCodeSceneType value) {
      copyOnWrite();
      instance.setSceneType(value);
      return this;
    }
    public Builder clearSceneType() {
      copyOnWrite();
      instance.clearSceneType();
      return this;
    }

    @Override
    public String getName() {
      return instance.getName();
    }
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    @Override
    public String getTips() {
      return instance.getTips();
    }
    @Override
    public ByteString
        getTipsBytes() {
      return instance.getTipsBytes();
    }
    public Builder setTips(
        String value) {
      copyOnWrite();
      instance.setTips(value);
      return this;
    }
    public Builder clearTips() {
      copyOnWrite();
      instance.clearTips();
      return this;
    }
    public Builder setTipsBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTipsBytes(value);
      return this;
    }

    /**
     * Wraps the list read-only so callers cannot change instance without going through
     * copyOnWrite().
     */
    @Override
    public java.util.List<String>
        getImagesList() {
      return java.util.Collections.unmodifiableList(
          instance.getImagesList());
    }
    @Override
    public int getImagesCount() {
      return instance.getImagesCount();
    }
    @Override
    public String getImages(int index) {
      return instance.getImages(index);
    }
    @Override
    public ByteString
        getImagesBytes(int index) {
      return instance.getImagesBytes(index);
    }
    public Builder setImages(
        int index, String value) {
      copyOnWrite();
      instance.setImages(index, value);
      return this;
    }
    public Builder addImages(
        String value) {
      copyOnWrite();
      instance.addImages(value);
      return this;
    }
    public Builder addAllImages(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllImages(values);
      return this;
    }
    public Builder clearImages() {
      copyOnWrite();
      instance.clearImages();
      return this;
    }
    public Builder addImagesBytes(
        ByteString value) {
      copyOnWrite();
      instance.addImagesBytes(value);
      return this;
    }

    @Override
    public java.util.List<String>
        getPostersList() {
      return java.util.Collections.unmodifiableList(
          instance.getPostersList());
    }
    @Override
    public int getPostersCount() {
      return instance.getPostersCount();
    }
    @Override
    public String getPosters(int index) {
      return instance.getPosters(index);
    }
    @Override
    public ByteString
        getPostersBytes(int index) {
      return instance.getPostersBytes(index);
    }
    public Builder setPosters(
        int index, String value) {
      copyOnWrite();
      instance.setPosters(index, value);
      return this;
    }
    public Builder addPosters(
        String value) {
      copyOnWrite();
      instance.addPosters(value);
      return this;
    }
    public Builder addAllPosters(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllPosters(values);
      return this;
    }
    public Builder clearPosters() {
      copyOnWrite();
      instance.clearPosters();
      return this;
    }
    public Builder addPostersBytes(
        ByteString value) {
      copyOnWrite();
      instance.addPostersBytes(value);
      return this;
    }

    @Override
    public int getIsCustomOption() {
      return instance.getIsCustomOption();
    }
    public Builder setIsCustomOption(int value) {
      copyOnWrite();
      instance.setIsCustomOption(value);
      return this;
    }
    public Builder clearIsCustomOption() {
      copyOnWrite();
      instance.clearIsCustomOption();
      return this;
    }

    /**
     * Read-only for the same reason as getImagesList().
     */
    @Override
    public java.util.List<QRCodeOption> getOptionList() {
      return java.util.Collections.unmodifiableList(
          instance.getOptionList());
    }
    @Override
    public int getOptionCount() {
      return instance.getOptionCount();
    }
    @Override
    public QRCodeOption getOption(int index) {
      return instance.getOption(index);
    }
    public Builder setOption(
        int index, QRCodeOption value) {
      copyOnWrite();
      instance.setOption(index, value);
      return this;
    }
    public Builder setOption(
        int index, QRCodeOption.Builder builderForValue) {
      copyOnWrite();
      instance.setOption(index, builderForValue);
      return this;
    }
    public Builder addOption(QRCodeOption value) {
      copyOnWrite();
      instance.addOption(value);
      return this;
    }
    public Builder addOption(
        int index, QRCodeOption value) {
      copyOnWrite();
      instance.addOption(index, value);
      return this;
    }
    public Builder addOption(
        QRCodeOption.Builder builderForValue) {
      copyOnWrite();
      instance.addOption(builderForValue);
      return this;
    }
    public Builder addOption(
        int index, QRCodeOption.Builder builderForValue) {
      copyOnWrite();
      instance.addOption(index, builderForValue);
      return this;
    }
    public Builder addAllOption(
        Iterable<? extends QRCodeOption> values) {
      copyOnWrite();
      instance.addAllOption(values);
      return this;
    }
    public Builder clearOption() {
      copyOnWrite();
      instance.clearOption();
      return this;
    }
    public Builder removeOption(int index) {
      copyOnWrite();
      instance.removeOption(index);
      return this;
    }

    @Override
    public boolean getSyncTask() {
      return instance.getSyncTask();
    }
    public Builder setSyncTask(boolean value) {
      copyOnWrite();
      instance.setSyncTask(value);
      return this;
    }
    public Builder clearSyncTask() {
      copyOnWrite();
      instance.clearSyncTask();
      return this;
    }

    @Override
    public int getWorkerType() {
      return instance.getWorkerType();
    }
    public Builder setWorkerType(int value) {
      copyOnWrite();
      instance.setWorkerType(value);
      return this;
    }
    public Builder clearWorkerType() {
      copyOnWrite();
      instance.clearWorkerType();
      return this;
    }

    @Override
    public String getWorker() {
      return instance.getWorker();
    }
    @Override
    public ByteString
        getWorkerBytes() {
      return instance.getWorkerBytes();
    }
    public Builder setWorker(
        String value) {
      copyOnWrite();
      instance.setWorker(value);
      return this;
    }
    public Builder clearWorker() {
      copyOnWrite();
      instance.clearWorker();
      return this;
    }
    public Builder setWorkerBytes(
        ByteString value) {
      copyOnWrite();
      instance.setWorkerBytes(value);
      return this;
    }

    @Override
    public long getWorkerUid() {
      return instance.getWorkerUid();
    }
    public Builder setWorkerUid(long value) {
      copyOnWrite();
      instance.setWorkerUid(value);
      return this;
    }
    public Builder clearWorkerUid() {
      copyOnWrite();
      instance.clearWorkerUid();
      return this;
    }

    @Override
    public long getWorkerTid() {
      return instance.getWorkerTid();
    }
    public Builder setWorkerTid(long value) {
      copyOnWrite();
      instance.setWorkerTid(value);
      return this;
    }
    public Builder clearWorkerTid() {
      copyOnWrite();
      instance.clearWorkerTid();
      return this;
    }

  }
  /**
   * Single entry point the protobuf-lite runtime calls for instance creation, freezing, merging,
   * parsing and parser lookup; arg0 and arg1 mean different things in each case.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GenerateQRCodeReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes the three lists, so later set or add calls on them throw unless the
      // copy-before-write guards replace them first. Scalar and string members need nothing here
      // because they are only ever reassigned.
      case MAKE_IMMUTABLE: {
        images_.makeImmutable();
        posters_.makeImmutable();
        option_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Copies or merges every field of other into this message
        Visitor visitor = (Visitor) arg0;
        GenerateQRCodeReq other = (GenerateQRCodeReq) arg1;
        // Each scalar is passed with a has flag that is true when its value is non-default. With
        // the merge visitor, a non-default value in other replaces this one, and a default in
        // other leaves this one alone. For example, merging teamID_ 7 with other.teamID_ 0 keeps
        // 7.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        sceneType_ = visitor.visitInt(sceneType_ != 0, sceneType_,
            other.sceneType_ != 0, other.sceneType_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        tips_ = visitor.visitString(!tips_.isEmpty(), tips_,
            !other.tips_.isEmpty(), other.tips_);
        // Lists are handed to the visitor whole; under a merge, other's elements are appended
        // after this message's own.
        images_ = visitor.visitList(images_, other.images_);
        posters_ = visitor.visitList(posters_, other.posters_);
        isCustomOption_ = visitor.visitInt(isCustomOption_ != 0, isCustomOption_,
            other.isCustomOption_ != 0, other.isCustomOption_);
        option_ = visitor.visitList(option_, other.option_);
        // syncTask_ serves as its own has flag, so only a true value in other counts as present.
        syncTask_ = visitor.visitBoolean(syncTask_, syncTask_,
            other.syncTask_, other.syncTask_);
        workerType_ = visitor.visitInt(workerType_ != 0, workerType_,
            other.workerType_ != 0, other.workerType_);
        worker_ = visitor.visitString(!worker_.isEmpty(), worker_,
            !other.worker_.isEmpty(), other.worker_);
        workerUid_ = visitor.visitLong(workerUid_ != 0L, workerUid_,
            other.workerUid_ != 0L, other.workerUid_);
        workerTid_ = visitor.visitLong(workerTid_ != 0L, workerTid_,
            other.workerTid_ != 0L, other.workerTid_);
        // Only the merge visitor combines the bit masks.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tagged fields until the end of the stream or an end-group tag
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // readTag() returns 0 at the end of input, which ends the loop.
              case 0:
                done = true;
                break;
              // Unknown fields are skipped and discarded. skipField returns false on an end-group
              // tag, which also ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tags are (field number << 3) | wire type: 10 is field 1 length-delimited, and 16
              // is field 2 as a varint. A repeated occurrence of field 1 is merged into the user
              // already read rather than replacing it.
              case 10: {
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
              case 16: {
                teamID_ = input.readInt64();
                break;
              }
              // 24 is field 3 as a varint; any int is stored, including numbers QRCodeSceneType
              // lacks.
              case 24: {
                sceneType_ = input.readEnum();
                break;
              }
              // 34 and 42 are fields 4 and 5 as strings; readStringRequireUtf8 throws on invalid
              // UTF-8.
              case 34: {
                name_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                tips_ = input.readStringRequireUtf8();
                break;
              }
              // 50 is field 6; each occurrence appends one element, copying a frozen list first.
              case 50: {
                String s = input.readStringRequireUtf8();
                if (!images_.isModifiable()) {
                  images_ =
                      GeneratedMessageLite.mutableCopy(images_);
                }
                images_.add(s);
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();
                if (!posters_.isModifiable()) {
                  posters_ =
                      GeneratedMessageLite.mutableCopy(posters_);
                }
                posters_.add(s);
                break;
              }
              case 64: {
                isCustomOption_ = input.readInt32();
                break;
              }
              // 74 is field 9; each occurrence parses one QRCodeOption and appends it.
              case 74: {
                if (!option_.isModifiable()) {
                  option_ =
                      GeneratedMessageLite.mutableCopy(option_);
                }
                option_.add(
                    input.readMessage(QRCodeOption.parser(), extensionRegistry));
                break;
              }
              // 80 and 88 are fields 10 and 11 as varints, 98 is field 12 as a string, and 104 and
              // 112 are fields 13 and 14 as varints.
              case 80: {
                syncTask_ = input.readBool();
                break;
              }
              case 88: {
                workerType_ = input.readInt32();
                break;
              }
              case 98: {
                worker_ = input.readStringRequireUtf8();
                break;
              }
              case 104: {
                workerUid_ = input.readInt64();
                break;
              }
              case 112: {
                workerTid_ = input.readInt64();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wraps the error in a RuntimeException with this partly filled message attached
            // through setUnfinishedMessage. A plain IOException is first turned into an
            // InvalidProtocolBufferException, so both paths carry the same type.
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
        // Reached both directly and by falling through after MERGE_FROM_STREAM, which therefore
        // returns the default instance rather than this message.
        return DEFAULT_INSTANCE;
      }
      // Creates the parser lazily with double-checked locking. The volatile PARSER is read once
      // outside the lock and again inside it, so only one parser is ever stored, even when the
      // first calls run concurrently.
      case GET_PARSER: {
        com.google.protobuf.Parser<GenerateQRCodeReq> parser = PARSER;
        if (parser == null) {
          synchronized (GenerateQRCodeReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GenerateQRCodeReq>(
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


  /**
   * Built and frozen once in the static block. It is the prototype for parsing and builders, and
   * clearName, clearTips and clearWorker read their defaults from it.
   */
  private static final GenerateQRCodeReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GenerateQRCodeReq();
    // Runs the MAKE_IMMUTABLE branch, freezing the three lists of the shared instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GenerateQRCodeReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GenerateQRCodeReq> PARSER;

  /**
   * Goes through getParserForType, which reaches the GET_PARSER branch above.
   */
  public static com.google.protobuf.Parser<GenerateQRCodeReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
