package com.ai.marki.protobuf;

import java.util.Objects;

public final class SearchPhotoV2Rsp extends
    com.google.protobuf.GeneratedMessageLite<
        SearchPhotoV2Rsp, SearchPhotoV2Rsp.Builder> implements
    SearchPhotoV2RspOrBuilder {
  /**
   * Strings start as "" and lists as shared empty lists, so getters never return null.
   */
  private SearchPhotoV2Rsp() {
    msg_ = "";
    albumName_ = "";
    keyWord_ = "";
    mark_ = "";
    media_ = emptyProtobufList();
    allID_ = emptyLongList();
    allCtime_ = emptyLongList();
  }
  private int bitField0_;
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
  private java.lang.String msg_;
  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  @java.lang.Override
  public java.lang.String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // A new UTF-8 encoding is made on every call. Callers that need the bytes repeatedly should
    // keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      java.lang.String value) {
    // A null value throws NullPointerException before the field is touched, so the previous value
    // remains.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's value is "", so clearing is the same as setting the empty string.
    // Either way, nothing is written for field 2.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 is rejected here before assignment, so on failure the field keeps its old
    // value.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int ALBUMNAME_FIELD_NUMBER = 3;
  private java.lang.String albumName_;
  /**
   * <code>string albumName = 3;</code>
   * @return The albumName.
   */
  @java.lang.Override
  public java.lang.String getAlbumName() {
    return albumName_;
  }
  /**
   * <code>string albumName = 3;</code>
   * @return The bytes for albumName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAlbumNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(albumName_);
  }
  /**
   * <code>string albumName = 3;</code>
   * @param value The albumName to set.
   */
  private void setAlbumName(
      java.lang.String value) {
    Objects.requireNonNull(value);
    
    albumName_ = value;
  }
  /**
   * <code>string albumName = 3;</code>
   */
  private void clearAlbumName() {
    
    albumName_ = getDefaultInstance().getAlbumName();
  }
  /**
   * <code>string albumName = 3;</code>
   * @param value The bytes for albumName to set.
   */
  private void setAlbumNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    albumName_ = value.toStringUtf8();
  }

  public static final int KEYWORD_FIELD_NUMBER = 4;
  private java.lang.String keyWord_;
  /**
   * <code>string keyWord = 4;</code>
   * @return The keyWord.
   */
  @java.lang.Override
  public java.lang.String getKeyWord() {
    return keyWord_;
  }
  /**
   * <code>string keyWord = 4;</code>
   * @return The bytes for keyWord.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getKeyWordBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(keyWord_);
  }
  /**
   * <code>string keyWord = 4;</code>
   * @param value The keyWord to set.
   */
  private void setKeyWord(
      java.lang.String value) {
    Objects.requireNonNull(value);
    
    keyWord_ = value;
  }
  /**
   * <code>string keyWord = 4;</code>
   */
  private void clearKeyWord() {
    
    keyWord_ = getDefaultInstance().getKeyWord();
  }
  /**
   * <code>string keyWord = 4;</code>
   * @param value The bytes for keyWord to set.
   */
  private void setKeyWordBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    keyWord_ = value.toStringUtf8();
  }

  public static final int STARTTIME_FIELD_NUMBER = 5;
  private int startTime_;
  /**
   * <code>int32 startTime = 5;</code>
   * @return The startTime.
   */
  @java.lang.Override
  public int getStartTime() {
    return startTime_;
  }
  /**
   * <code>int32 startTime = 5;</code>
   * @param value The startTime to set.
   */
  private void setStartTime(int value) {
    
    startTime_ = value;
  }
  /**
   * <code>int32 startTime = 5;</code>
   */
  private void clearStartTime() {
    
    startTime_ = 0;
  }

  public static final int ENDTIME_FIELD_NUMBER = 6;
  private int endTime_;
  /**
   * <code>int32 endTime = 6;</code>
   * @return The endTime.
   */
  @java.lang.Override
  public int getEndTime() {
    return endTime_;
  }
  /**
   * <code>int32 endTime = 6;</code>
   * @param value The endTime to set.
   */
  private void setEndTime(int value) {
    
    endTime_ = value;
  }
  /**
   * <code>int32 endTime = 6;</code>
   */
  private void clearEndTime() {
    
    endTime_ = 0;
  }

  public static final int MARK_FIELD_NUMBER = 7;
  private java.lang.String mark_;
  /**
   * <code>string mark = 7;</code>
   * @return The mark.
   */
  @java.lang.Override
  public java.lang.String getMark() {
    return mark_;
  }
  /**
   * <code>string mark = 7;</code>
   * @return The bytes for mark.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(mark_);
  }
  /**
   * <code>string mark = 7;</code>
   * @param value The mark to set.
   */
  private void setMark(
      java.lang.String value) {
    Objects.requireNonNull(value);
    
    mark_ = value;
  }
  /**
   * <code>string mark = 7;</code>
   */
  private void clearMark() {
    
    mark_ = getDefaultInstance().getMark();
  }
  /**
   * <code>string mark = 7;</code>
   * @param value The bytes for mark to set.
   */
  private void setMarkBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    mark_ = value.toStringUtf8();
  }

  public static final int MEDIA_FIELD_NUMBER = 8;
  private com.google.protobuf.Internal.ProtobufList<Media> media_;
  /**
   * <code>repeated Media media = 8;</code>
   */
  @java.lang.Override
  public java.util.List<Media> getMediaList() {
    // This returns the backing list itself, not a copy. It is unmodifiable only once the instance
    // has been frozen.
    return media_;
  }
  /**
   * <code>repeated Media media = 8;</code>
   */
  public java.util.List<? extends MediaOrBuilder>
      getMediaOrBuilderList() {
    return media_;
  }
  /**
   * <code>repeated Media media = 8;</code>
   */
  @java.lang.Override
  public int getMediaCount() {
    return media_.size();
  }
  /**
   * <code>repeated Media media = 8;</code>
   */
  @java.lang.Override
  public Media getMedia(int index) {
    // This throws IndexOutOfBoundsException for an index outside 0..count-1.
    return media_.get(index);
  }
  /**
   * <code>repeated Media media = 8;</code>
   */
  public MediaOrBuilder getMediaOrBuilder(
      int index) {
    return media_.get(index);
  }
  /**
   * Copy-on-first-write: a list shared with another instance, or frozen by MAKE_IMMUTABLE, is
   * replaced by a private mutable copy before any change is made.
   */
  private void ensureMediaIsMutable() {
    if (!media_.isModifiable()) {
      media_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
      }
  }

  /**
   * <code>repeated Media media = 8;</code>
   */
  private void setMedia(
      int index, Media value) {
    Objects.requireNonNull(value);
    ensureMediaIsMutable();
    // The index must already exist (0 <= index < size). This replaces an element and never extends
    // the list.
    media_.set(index, value);
  }
  /**
   * <code>repeated Media media = 8;</code>
   */
  private void setMedia(
      int index, Media.Builder builderForValue) {
    ensureMediaIsMutable();
    // The builder is built at call time. Later changes to that builder are not reflected in this
    // list.
    media_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated Media media = 8;</code>
   */
  private void addMedia(Media value) {
    // A null element is rejected, so the list never holds null.
    Objects.requireNonNull(value);
    ensureMediaIsMutable();
    media_.add(value);
  }
  /**
   * <code>repeated Media media = 8;</code>
   */
  private void addMedia(
      int index, Media value) {
    Objects.requireNonNull(value);
    ensureMediaIsMutable();
    // The index may range from 0 to size inclusive. Elements from that position onward shift up by
    // one.
    media_.add(index, value);
  }
  /**
   * <code>repeated Media media = 8;</code>
   */
  private void addMedia(
      Media.Builder builderForValue) {
    ensureMediaIsMutable();
    media_.add(builderForValue.build());
  }
  /**
   * <code>repeated Media media = 8;</code>
   */
  private void addMedia(
      int index, Media.Builder builderForValue) {
    ensureMediaIsMutable();
    media_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated Media media = 8;</code>
   */
  private void addAllMedia(
      java.lang.Iterable<? extends Media> values) {
    ensureMediaIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, media_);
  }
  /**
   * <code>repeated Media media = 8;</code>
   */
  private void clearMedia() {
    // Clearing swaps in the shared empty list instead of emptying the current one in place, so the
    // next add will copy again.
    media_ = emptyProtobufList();
  }
  /**
   * <code>repeated Media media = 8;</code>
   */
  private void removeMedia(int index) {
    ensureMediaIsMutable();
    media_.remove(index);
  }

  public static final int TOTAL_FIELD_NUMBER = 9;
  private long total_;
  /**
   * <code>int64 total = 9;</code>
   * @return The total.
   */
  @java.lang.Override
  public long getTotal() {
    return total_;
  }
  /**
   * <code>int64 total = 9;</code>
   * @param value The total to set.
   */
  private void setTotal(long value) {
    
    total_ = value;
  }
  /**
   * <code>int64 total = 9;</code>
   */
  private void clearTotal() {
    
    total_ = 0L;
  }

  public static final int NEXTID_FIELD_NUMBER = 10;
  private long nextID_;
  /**
   * <code>int64 nextID = 10;</code>
   * @return The nextID.
   */
  @java.lang.Override
  public long getNextID() {
    return nextID_;
  }
  /**
   * <code>int64 nextID = 10;</code>
   * @param value The nextID to set.
   */
  private void setNextID(long value) {
    
    nextID_ = value;
  }
  /**
   * <code>int64 nextID = 10;</code>
   */
  private void clearNextID() {
    
    nextID_ = 0L;
  }

  public static final int ALLID_FIELD_NUMBER = 11;
  private com.google.protobuf.Internal.LongList allID_;
  /**
   * <code>repeated int64 allID = 11;</code>
   * @return A list containing the allID.
   */
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getAllIDList() {
    return allID_;
  }
  /**
   * <code>repeated int64 allID = 11;</code>
   * @return The count of allID.
   */
  @java.lang.Override
  public int getAllIDCount() {
    return allID_.size();
  }
  /**
   * <code>repeated int64 allID = 11;</code>
   * @param index The index of the element to return.
   * @return The allID at the given index.
   */
  @java.lang.Override
  public long getAllID(int index) {
    // This reads a primitive long with no boxing. An out-of-range index throws.
    return allID_.getLong(index);
  }
  /**
   * This is the same copy-on-first-write rule for allID. setLong and addLong must not run on a
   * frozen or shared list.
   */
  private void ensureAllIDIsMutable() {
    if (!allID_.isModifiable()) {
      allID_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(allID_);
       }
  }

  /**
   * <code>repeated int64 allID = 11;</code>
   * @param index The index to set the value at.
   * @param value The allID to set.
   */
  private void setAllID(
      int index, long value) {
    ensureAllIDIsMutable();
    allID_.setLong(index, value);
  }
  /**
   * <code>repeated int64 allID = 11;</code>
   * @param value The allID to add.
   */
  private void addAllID(long value) {
    ensureAllIDIsMutable();
    allID_.addLong(value);
  }
  /**
   * <code>repeated int64 allID = 11;</code>
   * @param values The allID to add.
   */
  private void addAllAllID(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureAllIDIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, allID_);
  }
  /**
   * <code>repeated int64 allID = 11;</code>
   */
  private void clearAllID() {
    // This replaces the list rather than clearing it in place, so any holder of the old list still
    // sees its old contents.
    allID_ = emptyLongList();
  }

  public static final int ALLCTIME_FIELD_NUMBER = 12;
  private com.google.protobuf.Internal.LongList allCtime_;
  /**
   * <code>repeated int64 allCtime = 12;</code>
   * @return A list containing the allCtime.
   */
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getAllCtimeList() {
    return allCtime_;
  }
  /**
   * <code>repeated int64 allCtime = 12;</code>
   * @return The count of allCtime.
   */
  @java.lang.Override
  public int getAllCtimeCount() {
    return allCtime_.size();
  }
  /**
   * <code>repeated int64 allCtime = 12;</code>
   * @param index The index of the element to return.
   * @return The allCtime at the given index.
   */
  @java.lang.Override
  public long getAllCtime(int index) {
    return allCtime_.getLong(index);
  }
  /**
   * This is the same copy-on-first-write rule for allCtime.
   */
  private void ensureAllCtimeIsMutable() {
    if (!allCtime_.isModifiable()) {
      allCtime_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(allCtime_);
       }
  }

  /**
   * <code>repeated int64 allCtime = 12;</code>
   * @param index The index to set the value at.
   * @param value The allCtime to set.
   */
  private void setAllCtime(
      int index, long value) {
    ensureAllCtimeIsMutable();
    allCtime_.setLong(index, value);
  }
  /**
   * <code>repeated int64 allCtime = 12;</code>
   * @param value The allCtime to add.
   */
  private void addAllCtime(long value) {
    ensureAllCtimeIsMutable();
    allCtime_.addLong(value);
  }
  /**
   * <code>repeated int64 allCtime = 12;</code>
   * @param values The allCtime to add.
   */
  private void addAllAllCtime(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureAllCtimeIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, allCtime_);
  }
  /**
   * <code>repeated int64 allCtime = 12;</code>
   */
  private void clearAllCtime() {
    allCtime_ = emptyLongList();
  }

  public static final int LASTMOMID_FIELD_NUMBER = 13;
  private long lastMomID_;
  /**
   * <code>int64 lastMomID = 13;</code>
   * @return The lastMomID.
   */
  @java.lang.Override
  public long getLastMomID() {
    return lastMomID_;
  }
  /**
   * <code>int64 lastMomID = 13;</code>
   * @param value The lastMomID to set.
   */
  private void setLastMomID(long value) {
    
    lastMomID_ = value;
  }
  /**
   * <code>int64 lastMomID = 13;</code>
   */
  private void clearLastMomID() {
    
    lastMomID_ = 0L;
  }

  public static final int LASTMOMCTIME_FIELD_NUMBER = 14;
  private long lastMomCtime_;
  /**
   * <code>int64 lastMomCtime = 14;</code>
   * @return The lastMomCtime.
   */
  @java.lang.Override
  public long getLastMomCtime() {
    return lastMomCtime_;
  }
  /**
   * <code>int64 lastMomCtime = 14;</code>
   * @param value The lastMomCtime to set.
   */
  private void setLastMomCtime(long value) {
    
    lastMomCtime_ = value;
  }
  /**
   * <code>int64 lastMomCtime = 14;</code>
   */
  private void clearLastMomCtime() {
    
    lastMomCtime_ = 0L;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // This call is made only to fill the memoized size before anything is written. Its return
    // value is not needed here.
    getSerializedSize();
    // Zero-valued scalars and empty strings are omitted from the output. On the wire, a field set
    // to 0 or "" cannot be told apart from one that was never set.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (!albumName_.isEmpty()) {
      output.writeString(3, getAlbumName());
    }
    if (!keyWord_.isEmpty()) {
      output.writeString(4, getKeyWord());
    }
    if (startTime_ != 0) {
      output.writeInt32(5, startTime_);
    }
    if (endTime_ != 0) {
      output.writeInt32(6, endTime_);
    }
    if (!mark_.isEmpty()) {
      output.writeString(7, getMark());
    }
    // Media elements are written in list order, one length-delimited entry per element. An empty
    // list writes nothing.
    for (int i = 0; i < media_.size(); i++) {
      output.writeMessage(8, media_.get(i));
    }
    if (total_ != 0L) {
      output.writeInt64(9, total_);
    }
    if (nextID_ != 0L) {
      output.writeInt64(10, nextID_);
    }
    // repeated int64 fields are written unpacked, one tag per element
    for (int i = 0; i < allID_.size(); i++) {
      output.writeInt64(11, allID_.getLong(i));
    }
    for (int i = 0; i < allCtime_.size(); i++) {
      output.writeInt64(12, allCtime_.getLong(i));
    }
    if (lastMomID_ != 0L) {
      output.writeInt64(13, lastMomID_);
    }
    if (lastMomCtime_ != 0L) {
      output.writeInt64(14, lastMomCtime_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // The size is cached after the first computation, with -1 meaning "not yet computed". Later
    // calls return the cached value without recomputing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // Negative int32 values are sign-extended to 64 bits on the wire. So code_ = -1 costs 1 tag
      // byte plus 10 value bytes, 11 in all.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (!albumName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getAlbumName());
    }
    if (!keyWord_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getKeyWord());
    }
    if (startTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, startTime_);
    }
    if (endTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, endTime_);
    }
    if (!mark_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getMark());
    }
    for (int i = 0; i < media_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, media_.get(i));
    }
    if (total_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(9, total_);
    }
    if (nextID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(10, nextID_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < allID_.size(); i++) {
        // The varint size depends on the value. For example, 5 takes 1 byte and 300 takes 2 bytes,
        // while any negative long takes 10 bytes.
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(allID_.getLong(i));
      }
      size += dataSize;
      // Each allID element carries its own tag, because writeTo writes this field unpacked. Tag 88
      // (11 << 3) is below 128, so every tag costs one byte. For example, three values of 5 give
      // dataSize 3 plus 3 tag bytes, so 6 bytes in all.
      size += 1 * getAllIDList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < allCtime_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(allCtime_.getLong(i));
      }
      size += dataSize;
      // The same reasoning applies to allCtime. Tag 96 (12 << 3) fits in one byte, so the field
      // costs one byte per element plus the varint size of each value.
      size += 1 * getAllCtimeList().size();
    }
    if (lastMomID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(13, lastMomID_);
    }
    if (lastMomCtime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(14, lastMomCtime_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parseFrom variants merge into a fresh instance created from DEFAULT_INSTANCE. Malformed
   * input throws InvalidProtocolBufferException.
   */
  public static SearchPhotoV2Rsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SearchPhotoV2Rsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchPhotoV2Rsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SearchPhotoV2Rsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchPhotoV2Rsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SearchPhotoV2Rsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * This expects a varint length prefix before the message bytes, so it reads one message from a
   * stream of many.
   */
  public static SearchPhotoV2Rsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchPhotoV2Rsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchPhotoV2Rsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SearchPhotoV2Rsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder is derived from the default instance, so all fields start at 0, "" or empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SearchPhotoV2Rsp prototype) {
    // The builder starts from the defaults and then merges the prototype into them, so it does not
    // share the prototype's instance.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code SearchPhotoV2Rsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SearchPhotoV2Rsp, Builder> implements
      SearchPhotoV2RspOrBuilder {
    // Construct using SearchPhotoV2Rsp.newBuilder()
    private Builder() {
      // The builder starts from the frozen default instance and copies it on the first write.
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
      // copyOnWrite runs before every mutation. A message already returned from build() must not
      // change when the builder is used again.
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
    public java.lang.String getMsg() {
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
        java.lang.String value) {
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
     * <code>string albumName = 3;</code>
     * @return The albumName.
     */
    @java.lang.Override
    public java.lang.String getAlbumName() {
      return instance.getAlbumName();
    }
    /**
     * <code>string albumName = 3;</code>
     * @return The bytes for albumName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAlbumNameBytes() {
      return instance.getAlbumNameBytes();
    }
    /**
     * <code>string albumName = 3;</code>
     * @param value The albumName to set.
     * @return This builder for chaining.
     */
    public Builder setAlbumName(
        java.lang.String value) {
      copyOnWrite();
      instance.setAlbumName(value);
      return this;
    }
    /**
     * <code>string albumName = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAlbumName() {
      copyOnWrite();
      instance.clearAlbumName();
      return this;
    }
    /**
     * <code>string albumName = 3;</code>
     * @param value The bytes for albumName to set.
     * @return This builder for chaining.
     */
    public Builder setAlbumNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAlbumNameBytes(value);
      return this;
    }

    /**
     * <code>string keyWord = 4;</code>
     * @return The keyWord.
     */
    @java.lang.Override
    public java.lang.String getKeyWord() {
      return instance.getKeyWord();
    }
    /**
     * <code>string keyWord = 4;</code>
     * @return The bytes for keyWord.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getKeyWordBytes() {
      return instance.getKeyWordBytes();
    }
    /**
     * <code>string keyWord = 4;</code>
     * @param value The keyWord to set.
     * @return This builder for chaining.
     */
    public Builder setKeyWord(
        java.lang.String value) {
      copyOnWrite();
      instance.setKeyWord(value);
      return this;
    }
    /**
     * <code>string keyWord = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearKeyWord() {
      copyOnWrite();
      instance.clearKeyWord();
      return this;
    }
    /**
     * <code>string keyWord = 4;</code>
     * @param value The bytes for keyWord to set.
     * @return This builder for chaining.
     */
    public Builder setKeyWordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setKeyWordBytes(value);
      return this;
    }

    /**
     * <code>int32 startTime = 5;</code>
     * @return The startTime.
     */
    @java.lang.Override
    public int getStartTime() {
      return instance.getStartTime();
    }
    /**
     * <code>int32 startTime = 5;</code>
     * @param value The startTime to set.
     * @return This builder for chaining.
     */
    public Builder setStartTime(int value) {
      copyOnWrite();
      instance.setStartTime(value);
      return this;
    }
    /**
     * <code>int32 startTime = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartTime() {
      copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    /**
     * <code>int32 endTime = 6;</code>
     * @return The endTime.
     */
    @java.lang.Override
    public int getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <code>int32 endTime = 6;</code>
     * @param value The endTime to set.
     * @return This builder for chaining.
     */
    public Builder setEndTime(int value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    /**
     * <code>int32 endTime = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    /**
     * <code>string mark = 7;</code>
     * @return The mark.
     */
    @java.lang.Override
    public java.lang.String getMark() {
      return instance.getMark();
    }
    /**
     * <code>string mark = 7;</code>
     * @return The bytes for mark.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMarkBytes() {
      return instance.getMarkBytes();
    }
    /**
     * <code>string mark = 7;</code>
     * @param value The mark to set.
     * @return This builder for chaining.
     */
    public Builder setMark(
        java.lang.String value) {
      copyOnWrite();
      instance.setMark(value);
      return this;
    }
    /**
     * <code>string mark = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearMark() {
      copyOnWrite();
      instance.clearMark();
      return this;
    }
    /**
     * <code>string mark = 7;</code>
     * @param value The bytes for mark to set.
     * @return This builder for chaining.
     */
    public Builder setMarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMarkBytes(value);
      return this;
    }

    /**
     * <code>repeated Media media = 8;</code>
     */
    @java.lang.Override
    public java.util.List<Media> getMediaList() {
      // The builder wraps the list so callers cannot change its working instance except through
      // its own methods.
      return java.util.Collections.unmodifiableList(
          instance.getMediaList());
    }
    /**
     * <code>repeated Media media = 8;</code>
     */
    @java.lang.Override
    public int getMediaCount() {
      return instance.getMediaCount();
    }/**
     * <code>repeated Media media = 8;</code>
     */
    @java.lang.Override
    public Media getMedia(int index) {
      return instance.getMedia(index);
    }
    /**
     * <code>repeated Media media = 8;</code>
     */
    public Builder setMedia(
        int index, Media value) {
      copyOnWrite();
      instance.setMedia(index, value);
      return this;
    }
    /**
     * <code>repeated Media media = 8;</code>
     */
    public Builder setMedia(
        int index, Media.Builder builderForValue) {
      copyOnWrite();
      instance.setMedia(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated Media media = 8;</code>
     */
    public Builder addMedia(Media value) {
      copyOnWrite();
      instance.addMedia(value);
      return this;
    }
    /**
     * <code>repeated Media media = 8;</code>
     */
    public Builder addMedia(
        int index, Media value) {
      copyOnWrite();
      instance.addMedia(index, value);
      return this;
    }
    /**
     * <code>repeated Media media = 8;</code>
     */
    public Builder addMedia(
        Media.Builder builderForValue) {
      copyOnWrite();
      instance.addMedia(builderForValue);
      return this;
    }
    /**
     * <code>repeated Media media = 8;</code>
     */
    public Builder addMedia(
        int index, Media.Builder builderForValue) {
      copyOnWrite();
      instance.addMedia(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated Media media = 8;</code>
     */
    public Builder addAllMedia(
        java.lang.Iterable<? extends Media> values) {
      copyOnWrite();
      instance.addAllMedia(values);
      return this;
    }
    /**
     * <code>repeated Media media = 8;</code>
     */
    public Builder clearMedia() {
      copyOnWrite();
      instance.clearMedia();
      return this;
    }
    /**
     * <code>repeated Media media = 8;</code>
     */
    public Builder removeMedia(int index) {
      copyOnWrite();
      instance.removeMedia(index);
      return this;
    }

    /**
     * <code>int64 total = 9;</code>
     * @return The total.
     */
    @java.lang.Override
    public long getTotal() {
      return instance.getTotal();
    }
    /**
     * <code>int64 total = 9;</code>
     * @param value The total to set.
     * @return This builder for chaining.
     */
    public Builder setTotal(long value) {
      copyOnWrite();
      instance.setTotal(value);
      return this;
    }
    /**
     * <code>int64 total = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearTotal() {
      copyOnWrite();
      instance.clearTotal();
      return this;
    }

    /**
     * <code>int64 nextID = 10;</code>
     * @return The nextID.
     */
    @java.lang.Override
    public long getNextID() {
      return instance.getNextID();
    }
    /**
     * <code>int64 nextID = 10;</code>
     * @param value The nextID to set.
     * @return This builder for chaining.
     */
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    /**
     * <code>int64 nextID = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
      return this;
    }

    /**
     * <code>repeated int64 allID = 11;</code>
     * @return A list containing the allID.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getAllIDList() {
      // The view is read-only, and changes must go through setAllID, addAllID and the related
      // methods.
      return java.util.Collections.unmodifiableList(
          instance.getAllIDList());
    }
    /**
     * <code>repeated int64 allID = 11;</code>
     * @return The count of allID.
     */
    @java.lang.Override
    public int getAllIDCount() {
      return instance.getAllIDCount();
    }
    /**
     * <code>repeated int64 allID = 11;</code>
     * @param index The index of the element to return.
     * @return The allID at the given index.
     */
    @java.lang.Override
    public long getAllID(int index) {
      return instance.getAllID(index);
    }
    /**
     * <code>repeated int64 allID = 11;</code>
     * @param index The index to set the value at.
     * @param value The allID to set.
     * @return This builder for chaining.
     */
    public Builder setAllID(
        int index, long value) {
      copyOnWrite();
      instance.setAllID(index, value);
      return this;
    }
    /**
     * <code>repeated int64 allID = 11;</code>
     * @param value The allID to add.
     * @return This builder for chaining.
     */
    public Builder addAllID(long value) {
      copyOnWrite();
      instance.addAllID(value);
      return this;
    }
    /**
     * <code>repeated int64 allID = 11;</code>
     * @param values The allID to add.
     * @return This builder for chaining.
     */
    public Builder addAllAllID(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllAllID(values);
      return this;
    }
    /**
     * <code>repeated int64 allID = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearAllID() {
      copyOnWrite();
      instance.clearAllID();
      return this;
    }

    /**
     * <code>repeated int64 allCtime = 12;</code>
     * @return A list containing the allCtime.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getAllCtimeList() {
      return java.util.Collections.unmodifiableList(
          instance.getAllCtimeList());
    }
    /**
     * <code>repeated int64 allCtime = 12;</code>
     * @return The count of allCtime.
     */
    @java.lang.Override
    public int getAllCtimeCount() {
      return instance.getAllCtimeCount();
    }
    /**
     * <code>repeated int64 allCtime = 12;</code>
     * @param index The index of the element to return.
     * @return The allCtime at the given index.
     */
    @java.lang.Override
    public long getAllCtime(int index) {
      return instance.getAllCtime(index);
    }
    /**
     * <code>repeated int64 allCtime = 12;</code>
     * @param index The index to set the value at.
     * @param value The allCtime to set.
     * @return This builder for chaining.
     */
    public Builder setAllCtime(
        int index, long value) {
      copyOnWrite();
      instance.setAllCtime(index, value);
      return this;
    }
    /**
     * <code>repeated int64 allCtime = 12;</code>
     * @param value The allCtime to add.
     * @return This builder for chaining.
     */
    public Builder addAllCtime(long value) {
      copyOnWrite();
      instance.addAllCtime(value);
      return this;
    }
    /**
     * <code>repeated int64 allCtime = 12;</code>
     * @param values The allCtime to add.
     * @return This builder for chaining.
     */
    public Builder addAllAllCtime(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllAllCtime(values);
      return this;
    }
    /**
     * <code>repeated int64 allCtime = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearAllCtime() {
      copyOnWrite();
      instance.clearAllCtime();
      return this;
    }

    /**
     * <code>int64 lastMomID = 13;</code>
     * @return The lastMomID.
     */
    @java.lang.Override
    public long getLastMomID() {
      return instance.getLastMomID();
    }
    /**
     * <code>int64 lastMomID = 13;</code>
     * @param value The lastMomID to set.
     * @return This builder for chaining.
     */
    public Builder setLastMomID(long value) {
      copyOnWrite();
      instance.setLastMomID(value);
      return this;
    }
    /**
     * <code>int64 lastMomID = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearLastMomID() {
      copyOnWrite();
      instance.clearLastMomID();
      return this;
    }

    /**
     * <code>int64 lastMomCtime = 14;</code>
     * @return The lastMomCtime.
     */
    @java.lang.Override
    public long getLastMomCtime() {
      return instance.getLastMomCtime();
    }
    /**
     * <code>int64 lastMomCtime = 14;</code>
     * @param value The lastMomCtime to set.
     * @return This builder for chaining.
     */
    public Builder setLastMomCtime(long value) {
      copyOnWrite();
      instance.setLastMomCtime(value);
      return this;
    }
    /**
     * <code>int64 lastMomCtime = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearLastMomCtime() {
      copyOnWrite();
      instance.clearLastMomCtime();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SearchPhotoV2Rsp();
      }
      case IS_INITIALIZED: {
        // This type has no required fields, so this case returns the same non-null instance
        // whatever the field values.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the three lists need freezing; strings and primitives are already immutable. Any
        // later mutation must first go through the ensure...IsMutable copy.
        media_.makeImmutable();
        allID_.makeImmutable();
        allCtime_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Every field is passed through the visitor together with its "is set" test. Scalars count
        // as set when non-zero, and strings when non-empty.
        Visitor visitor = (Visitor) arg0;
        SearchPhotoV2Rsp other = (SearchPhotoV2Rsp) arg1;
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        albumName_ = visitor.visitString(!albumName_.isEmpty(), albumName_,
            !other.albumName_.isEmpty(), other.albumName_);
        keyWord_ = visitor.visitString(!keyWord_.isEmpty(), keyWord_,
            !other.keyWord_.isEmpty(), other.keyWord_);
        startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
            other.startTime_ != 0, other.startTime_);
        endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
            other.endTime_ != 0, other.endTime_);
        mark_ = visitor.visitString(!mark_.isEmpty(), mark_,
            !other.mark_.isEmpty(), other.mark_);
        // Repeated fields are handed to the visitor as whole lists rather than per element.
        media_= visitor.visitList(media_, other.media_);
        total_ = visitor.visitLong(total_ != 0L, total_,
            other.total_ != 0L, other.total_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        allID_= visitor.visitLongList(allID_, other.allID_);
        allCtime_= visitor.visitLongList(allCtime_, other.allCtime_);
        lastMomID_ = visitor.visitLong(lastMomID_ != 0L, lastMomID_,
            other.lastMomID_ != 0L, other.lastMomID_);
        lastMomCtime_ = visitor.visitLong(lastMomCtime_ != 0L, lastMomCtime_,
            other.lastMomCtime_ != 0L, other.lastMomCtime_);
        // bitField0_ is combined only when merging. Other visitors leave it as it is.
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
        try {
          boolean done = false;
          while (!done) {
            // Each tag is field number << 3 | wire type. So 8 is field 1 varint, 18 is field 2
            // length-delimited, 66 is field 8, and 112 is field 14 varint.
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the input is exhausted, which ends the loop normally.
              case 0:
                done = true;
                break;
              case 8: {

                // If a scalar field appears more than once in the input, the last occurrence wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Strings that are not valid UTF-8 make the parse fail instead of being stored.
                java.lang.String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();

                albumName_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                keyWord_ = s;
                break;
              }
              case 40: {

                startTime_ = input.readInt32();
                break;
              }
              case 48: {

                endTime_ = input.readInt32();
                break;
              }
              case 58: {
                java.lang.String s = input.readStringRequireUtf8();

                mark_ = s;
                break;
              }
              case 66: {
                // Until the first element arrives, the list may be the shared immutable empty list
                // from the constructor or the default instance. It is copied before the first add.
                if (!media_.isModifiable()) {
                  media_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
                }
                // Each occurrence of tag 66 appends one Media parsed with the same extension
                // registry. Repeated occurrences never merge into an existing element.
                media_.add(
                    input.readMessage(Media.parser(), extensionRegistry));
                break;
              }
              case 72: {

                // This is read as a varint int64, and a later occurrence overwrites an earlier
                // one.
                total_ = input.readInt64();
                break;
              }
              case 80: {

                nextID_ = input.readInt64();
                break;
              }
              case 88: {
                // Unpacked allID elements append one at a time. If packed and unpacked runs are
                // mixed in the same input, they accumulate into one list in arrival order.
                if (!allID_.isModifiable()) {
                  allID_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(allID_);
                }
                // Each unpacked tag-88 entry appends exactly one value.
                allID_.addLong(input.readInt64());
                break;
              }
              case 90: {
                // Tag 90 is field 11 with wire type 2 (11 << 3 | 2 = 90), the packed form. It is
                // accepted here even though writeTo always emits the unpacked form, so input from
                // either encoding yields the same list. The length prefix bounds the run, and
                // values are read until that limit is used up.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // The list is copied only when the packed run actually holds bytes. A zero-length
                // run leaves a shared empty list untouched and adds nothing.
                if (!allID_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  allID_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(allID_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  allID_.addLong(input.readInt64());
                }
                // The limit must be restored even when the run was empty; otherwise later fields
                // would be read against the inner, exhausted limit.
                input.popLimit(limit);
                break;
              }
              case 96: {
                if (!allCtime_.isModifiable()) {
                  allCtime_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(allCtime_);
                }
                allCtime_.addLong(input.readInt64());
                break;
              }
              case 98: {
                // Tag 98 is the packed form of field 12 (12 << 3 | 2). It behaves exactly like the
                // allID case above: the same run bound, the same copy only when non-empty, and the
                // same limit restore.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                if (!allCtime_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  allCtime_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(allCtime_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  allCtime_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 104: {

                lastMomID_ = input.readInt64();
                break;
              }
              case 112: {

                lastMomCtime_ = input.readInt64();
                break;
              }
              default: {
                // Unknown tags are skipped, so fields from a newer schema do not break parsing. If
                // skipField reports false, parsing stops at that point.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // A parse failure is wrapped in a RuntimeException. It carries this partly filled
          // message as the unfinished result.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are converted to InvalidProtocolBufferException so callers see a
          // single failure type, again carrying the partial message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // When MERGE_FROM_STREAM completes without error, it has no return of its own and falls
      // through to here, returning DEFAULT_INSTANCE. This is why "fallthrough" is suppressed on
      // the method.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field. The parser is built lazily, and
        // only one is ever published, even under concurrent first calls.
        if (PARSER == null) {
          synchronized (SearchPhotoV2Rsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method kind that is not handled above ends here.
    throw new UnsupportedOperationException();
  }


  private static final SearchPhotoV2Rsp DEFAULT_INSTANCE;
  static {
    // The default instance is frozen as soon as it is created. Its lists are the shared empty
    // ones, which is why every mutating path copies a list before writing to it.
    DEFAULT_INSTANCE = new SearchPhotoV2Rsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SearchPhotoV2Rsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SearchPhotoV2Rsp> PARSER;

  public static com.google.protobuf.Parser<SearchPhotoV2Rsp> parser() {
    // This goes through GET_PARSER, so it returns the single lazily created parser shared by all
    // callers.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
