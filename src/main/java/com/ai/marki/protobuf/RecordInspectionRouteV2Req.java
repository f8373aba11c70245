/*
 * Holds one request record of twelve fields (a user, several strings, an int64 delay, an enum
 * record type, three repeated message lists and a location) and moves it to and from the protobuf
 * wire format. Callers build a value through the nested Builder, which copies the message before
 * each change and forwards it to the message's private mutators, so a built message is not changed
 * afterwards. writeTo and getSerializedSize walk the fields in number order and skip every field
 * still at its default, and their conditions must match field for field. Parsing, merging,
 * freezing and parser creation all run through dynamicMethod, keyed by the library's
 * MethodToInvoke values, with DEFAULT_INSTANCE as the shared empty prototype.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Protobuf type {@code RecordInspectionRouteV2Req}
 */
public  final class RecordInspectionRouteV2Req extends
    com.google.protobuf.GeneratedMessageLite<
            RecordInspectionRouteV2Req, RecordInspectionRouteV2Req.Builder> implements
            RecordInspectionRouteV2ReqOrBuilder {
  /**
   * Strings start as "" and lists as the shared empty list, so their getters never return null.
   * user_ and location_ stay null, and null is how "not set" is recorded for those two message
   * fields.
   */
  private RecordInspectionRouteV2Req() {
    sn_ = "";
    extandInfo_ = "";
    actionId_ = "";
    liveImg_ = "";
    inspectionItems_ = emptyProtobufList();
    norInsItemIDList_ = emptyProtobufList();
    mediaList_ = emptyProtobufList();
    signImg_ = "";
  }
  /**
   * No mutator in this class sets this; it only changes when a merge visit ORs in the other
   * message's bits.
   */
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * A null here means the field is absent. hasUser and writeTo test for null, and getUser replaces
   * null with the default instance.
   */
  private UserId user_;
  /**
   * <code>UserId user = 1;</code>
   */
  public boolean hasUser() {
    // Presence is tested by reference. A user set explicitly to UserId.getDefaultInstance() still
    // counts as present and is still written by writeTo.
    return user_ != null;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  public UserId getUser() {
    // Never returns null, so callers can read nested fields without checking hasUser first;
    // absence and an empty user look alike through this getter.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Calling getClass on null throws NullPointerException, so a null user is rejected before the
    // field is touched. Clearing goes through clearUser instead.
    value.getClass();
  user_ = value;
    
    }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // Stores a built snapshot, so later changes to the same builder do not reach this message.
    user_ = builderForValue.build();
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // Merges only when a real, non-default user is already stored. Otherwise value replaces the
    // field outright. Example: the stored user has field A set and value has field B set, so the
    // result carries both fields. Had the stored user been null, the result would be value alone.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int SN_FIELD_NUMBER = 2;
  /**
   * Never null, because the constructor, clearSn and both setters always store a String. An empty
   * string means "unset" and is not written by writeTo.
   */
  private String sn_;
  /**
   * <code>string sn = 2;</code>
   */
  public String getSn() {
    return sn_;
  }
  /**
   * <code>string sn = 2;</code>
   */
  public com.google.protobuf.ByteString
      getSnBytes() {
    // Encodes the String to UTF-8 on every call instead of caching bytes, so repeated calls repeat
    // the work.
    return com.google.protobuf.ByteString.copyFromUtf8(sn_);
  }
  /**
   * <code>string sn = 2;</code>
   */
  private void setSn(
      String value) {
    // Null check by dereference: a null String throws NullPointerException here. Use clearSn to
    // reset the field.
    value.getClass();
  
    sn_ = value;
  }
  /**
   * <code>string sn = 2;</code>
   */
  private void clearSn() {
    
    // The default instance's sn is "", so clearing makes the field empty and writeTo then leaves
    // it out.
    sn_ = getDefaultInstance().getSn();
  }
  /**
   * <code>string sn = 2;</code>
   */
  private void setSnBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Bytes that are not valid UTF-8 make this call throw, so the field never holds a string that
    // cannot be written back as the same bytes.
    checkByteStringIsUtf8(value);
    sn_ = value.toStringUtf8();
    
  }

  public static final int CHECKDELAYTIME_FIELD_NUMBER = 3;
  /**
   * Zero counts as unset. A delay of 0 and a delay never set serialize identically, as no bytes at
   * all.
   */
  private long checkDelayTime_;
  /**
   * <code>int64 checkDelayTime = 3;</code>
   */
  public long getCheckDelayTime() {
    return checkDelayTime_;
  }
  /**
   * <code>int64 checkDelayTime = 3;</code>
   */
  private void setCheckDelayTime(long value) {
    
    checkDelayTime_ = value;
  }
  /**
   * <code>int64 checkDelayTime = 3;</code>
   */
  private void clearCheckDelayTime() {
    
    // Resets to 0L, which writeTo and getSerializedSize treat as absent.
    checkDelayTime_ = 0L;
  }

  public static final int RECORDTYPE_FIELD_NUMBER = 4;
  /**
   * Holds the raw enum number rather than the enum constant, so a number unknown to RecordInsType
   * read from the wire is kept and written back unchanged.
   */
  private int recordType_;
  /**
   * <code>RecordInsType recordType = 4;</code>
   */
  public int getRecordTypeValue() {
    return recordType_;
  }
  /**
   * <code>RecordInsType recordType = 4;</code>
   */
  private void setRecordTypeValue(int value) {
      // Stores any int without checking it against RecordInsType. getRecordType then reports
      // UNRECOGNIZED for numbers forNumber does not know.
      recordType_ = value;
  }
  /**
   * <code>RecordInsType recordType = 4;</code>
   */
  public RecordInsType getRecordType() {
    // forNumber returns null for a number with no matching constant. Example: a raw value read
    // from the stream that RecordInsType does not define yields UNRECOGNIZED here, while
    // getRecordTypeValue still returns the raw number.
    RecordInsType result = RecordInsType.forNumber(recordType_);
    return result == null ? RecordInsType.UNRECOGNIZED : result;
  }
  /**
   * <code>RecordInsType recordType = 4;</code>
   */
  private void setRecordType(RecordInsType value) {
    value.getClass();
    // Converts the constant to its number. The protobuf Java runtime makes
    // UNRECOGNIZED.getNumber() throw, so that constant cannot be stored through this setter.
    recordType_ = value.getNumber();
    
  }
  /**
   * <code>RecordInsType recordType = 4;</code>
   */
  private void clearRecordType() {
    
    // Resets the raw number to 0. Note that writeTo decides whether to emit this field by
    // comparing against DEFAULT_MARKI's number, not against 0.
    recordType_ = 0;
  }

  public static final int EXTANDINFO_FIELD_NUMBER = 5;
  /**
   * Same empty-means-unset rule as sn_. It is written under field number 5 when non-empty.
   */
  private String extandInfo_;
  /**
   * <code>string extandInfo = 5;</code>
   */
  public String getExtandInfo() {
    return extandInfo_;
  }
  /**
   * <code>string extandInfo = 5;</code>
   */
  public com.google.protobuf.ByteString
      getExtandInfoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(extandInfo_);
  }
  /**
   * <code>string extandInfo = 5;</code>
   */
  private void setExtandInfo(
      String value) {
    value.getClass();
  
    extandInfo_ = value;
  }
  /**
   * <code>string extandInfo = 5;</code>
   */
  private void clearExtandInfo() {
    
    // Resets to the default instance's value, the empty string, so the field drops out of
    // serialization.
    extandInfo_ = getDefaultInstance().getExtandInfo();
  }
  /**
   * <code>string extandInfo = 5;</code>
   */
  private void setExtandInfoBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Decodes only after the UTF-8 check has passed. On invalid input the old value stays.
    checkByteStringIsUtf8(value);
    extandInfo_ = value.toStringUtf8();
    
  }

  public static final int ACTIONID_FIELD_NUMBER = 6;
  /**
   * Empty string means unset. Non-empty values are written under field number 6.
   */
  private String actionId_;
  /**
   * <code>string actionId = 6;</code>
   */
  public String getActionId() {
    return actionId_;
  }
  /**
   * <code>string actionId = 6;</code>
   */
  public com.google.protobuf.ByteString
      getActionIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(actionId_);
  }
  /**
   * <code>string actionId = 6;</code>
   */
  private void setActionId(
      String value) {
    value.getClass();
  
    actionId_ = value;
  }
  /**
   * <code>string actionId = 6;</code>
   */
  private void clearActionId() {
    
    actionId_ = getDefaultInstance().getActionId();
  }
  /**
   * <code>string actionId = 6;</code>
   */
  private void setActionIdBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    actionId_ = value.toStringUtf8();
    
  }

  public static final int LIVEIMG_FIELD_NUMBER = 7;
  /**
   * Empty string means unset. Non-empty values are written under field number 7.
   */
  private String liveImg_;
  /**
   * <code>string liveImg = 7;</code>
   */
  public String getLiveImg() {
    return liveImg_;
  }
  /**
   * <code>string liveImg = 7;</code>
   */
  public com.google.protobuf.ByteString
      getLiveImgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(liveImg_);
  }
  /**
   * <code>string liveImg = 7;</code>
   */
  private void setLiveImg(
      String value) {
    value.getClass();
  
    liveImg_ = value;
  }
  /**
   * <code>string liveImg = 7;</code>
   */
  private void clearLiveImg() {
    
    liveImg_ = getDefaultInstance().getLiveImg();
  }
  /**
   * <code>string liveImg = 7;</code>
   */
  private void setLiveImgBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    liveImg_ = value.toStringUtf8();
    
  }

  public static final int INSPECTIONITEMS_FIELD_NUMBER = 8;
  /**
   * Can be the shared frozen empty list or a list frozen by MAKE_IMMUTABLE, so every mutator
   * copies it first through ensureInspectionItemsIsMutable.
   */
  private com.google.protobuf.Internal.ProtobufList<InspectionItem> inspectionItems_;
  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  public java.util.List<InspectionItem> getInspectionItemsList() {
    // Returns the live backing list, not a copy. The Builder's getter wraps it as unmodifiable
    // before handing it out.
    return inspectionItems_;
  }
  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  public java.util.List<? extends InspectionItemOrBuilder>
      getInspectionItemsOrBuilderList() {
    return inspectionItems_;
  }
  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  public int getInspectionItemsCount() {
    // Zero for a freshly made or cleared message, because the list starts empty and is never null.
    return inspectionItems_.size();
  }
  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  public InspectionItem getInspectionItems(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, as any
    // java.util.List does.
    return inspectionItems_.get(index);
  }
  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  public InspectionItemOrBuilder getInspectionItemsOrBuilder(
      int index) {
    return inspectionItems_.get(index);
  }
  private void ensureInspectionItemsIsMutable() {
    // Swaps in a modifiable copy only when the current list is frozen. After the first copy, later
    // edits in the same builder session change the list in place.
    if (!inspectionItems_.isModifiable()) {
      inspectionItems_ =
          mutableCopy(inspectionItems_);
     }
  }

  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  private void setInspectionItems(
      int index, InspectionItem value) {
    value.getClass();
  // Called after the null check, so a rejected null never causes a needless copy of the list.
  ensureInspectionItemsIsMutable();
    inspectionItems_.set(index, value);
  }
  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  private void setInspectionItems(
      int index, InspectionItem.Builder builderForValue) {
    ensureInspectionItemsIsMutable();
    // Builds the element before storing it. Later edits to builderForValue do not alter the stored
    // item.
    inspectionItems_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  private void addInspectionItems(InspectionItem value) {
    value.getClass();
  ensureInspectionItemsIsMutable();
    inspectionItems_.add(value);
  }
  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  private void addInspectionItems(
      int index, InspectionItem value) {
    value.getClass();
  ensureInspectionItemsIsMutable();
    // Inserts at index and shifts later items up. An index equal to the count appends, and a
    // larger one throws.
    inspectionItems_.add(index, value);
  }
  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  private void addInspectionItems(
      InspectionItem.Builder builderForValue) {
    ensureInspectionItemsIsMutable();
    inspectionItems_.add(builderForValue.build());
  }
  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  private void addInspectionItems(
      int index, InspectionItem.Builder builderForValue) {
    ensureInspectionItemsIsMutable();
    inspectionItems_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  private void addAllInspectionItems(
      Iterable<? extends InspectionItem> values) {
    ensureInspectionItemsIsMutable();
    // The library helper adds each element in iteration order and rejects null elements, so a
    // caller's iterable cannot put nulls into the list.
    AbstractMessageLite.addAll(
        values, inspectionItems_);
  }
  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  private void clearInspectionItems() {
    // Replaces the list with the shared empty list rather than clearing it in place, since the
    // current list may be frozen and shared with another message.
    inspectionItems_ = emptyProtobufList();
  }
  /**
   * <code>repeated InspectionItem inspectionItems = 8;</code>
   */
  private void removeInspectionItems(int index) {
    ensureInspectionItemsIsMutable();
    // Removes by position and shifts later items down. An out-of-range index throws.
    inspectionItems_.remove(index);
  }

  public static final int NORINSITEMIDLIST_FIELD_NUMBER = 9;
  /**
   * A second list of InspectionItem, separate from inspectionItems_, with the same
   * copy-before-write rule. It is written under field number 9.
   */
  private com.google.protobuf.Internal.ProtobufList<InspectionItem> norInsItemIDList_;
  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  public java.util.List<InspectionItem> getNorInsItemIDListList() {
    return norInsItemIDList_;
  }
  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  public java.util.List<? extends InspectionItemOrBuilder>
      getNorInsItemIDListOrBuilderList() {
    return norInsItemIDList_;
  }
  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  public int getNorInsItemIDListCount() {
    return norInsItemIDList_.size();
  }
  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  public InspectionItem getNorInsItemIDList(int index) {
    return norInsItemIDList_.get(index);
  }
  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  public InspectionItemOrBuilder getNorInsItemIDListOrBuilder(
      int index) {
    return norInsItemIDList_.get(index);
  }
  private void ensureNorInsItemIDListIsMutable() {
    // Same freeze check as for inspectionItems_. Each repeated field keeps its own copy state.
    if (!norInsItemIDList_.isModifiable()) {
      norInsItemIDList_ =
          mutableCopy(norInsItemIDList_);
     }
  }

  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  private void setNorInsItemIDList(
      int index, InspectionItem value) {
    value.getClass();
  ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.set(index, value);
  }
  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  private void setNorInsItemIDList(
      int index, InspectionItem.Builder builderForValue) {
    ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  private void addNorInsItemIDList(InspectionItem value) {
    value.getClass();
  ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.add(value);
  }
  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  private void addNorInsItemIDList(
      int index, InspectionItem value) {
    value.getClass();
  ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.add(index, value);
  }
  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  private void addNorInsItemIDList(
      InspectionItem.Builder builderForValue) {
    ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.add(builderForValue.build());
  }
  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  private void addNorInsItemIDList(
      int index, InspectionItem.Builder builderForValue) {
    ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  private void addAllNorInsItemIDList(
      Iterable<? extends InspectionItem> values) {
    ensureNorInsItemIDListIsMutable();
    AbstractMessageLite.addAll(
        values, norInsItemIDList_);
  }
  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  private void clearNorInsItemIDList() {
    // Resets to the shared empty list, so the next add copies again before writing.
    norInsItemIDList_ = emptyProtobufList();
  }
  /**
   * <code>repeated InspectionItem norInsItemIDList = 9;</code>
   */
  private void removeNorInsItemIDList(int index) {
    ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.remove(index);
  }

  public static final int MEDIALIST_FIELD_NUMBER = 10;
  /**
   * List of MediaInfo elements, serialized one entry per element under field number 10. It follows
   * the same copy-before-write and freeze rules as the other lists.
   */
  private com.google.protobuf.Internal.ProtobufList<MediaInfo> mediaList_;
  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  public java.util.List<MediaInfo> getMediaListList() {
    return mediaList_;
  }
  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  public java.util.List<? extends MediaInfoOrBuilder>
      getMediaListOrBuilderList() {
    return mediaList_;
  }
  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  public int getMediaListCount() {
    return mediaList_.size();
  }
  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  public MediaInfo getMediaList(int index) {
    return mediaList_.get(index);
  }
  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  public MediaInfoOrBuilder getMediaListOrBuilder(
      int index) {
    return mediaList_.get(index);
  }
  private void ensureMediaListIsMutable() {
    // Copies only a frozen list, for example right after the message was frozen, so the frozen
    // original is never changed.
    if (!mediaList_.isModifiable()) {
      mediaList_ =
          mutableCopy(mediaList_);
     }
  }

  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  private void setMediaList(
      int index, MediaInfo value) {
    value.getClass();
  ensureMediaListIsMutable();
    mediaList_.set(index, value);
  }
  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  private void setMediaList(
      int index, MediaInfo.Builder builderForValue) {
    ensureMediaListIsMutable();
    mediaList_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  private void addMediaList(MediaInfo value) {
    value.getClass();
  ensureMediaListIsMutable();
    mediaList_.add(value);
  }
  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  private void addMediaList(
      int index, MediaInfo value) {
    value.getClass();
  ensureMediaListIsMutable();
    mediaList_.add(index, value);
  }
  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  private void addMediaList(
      MediaInfo.Builder builderForValue) {
    ensureMediaListIsMutable();
    mediaList_.add(builderForValue.build());
  }
  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  private void addMediaList(
      int index, MediaInfo.Builder builderForValue) {
    ensureMediaListIsMutable();
    mediaList_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  private void addAllMediaList(
      Iterable<? extends MediaInfo> values) {
    ensureMediaListIsMutable();
    AbstractMessageLite.addAll(
        values, mediaList_);
  }
  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  private void clearMediaList() {
    // Replaces the list instead of mutating it, since the old list may be shared with another
    // message.
    mediaList_ = emptyProtobufList();
  }
  /**
   * <code>repeated MediaInfo mediaList = 10;</code>
   */
  private void removeMediaList(int index) {
    ensureMediaListIsMutable();
    mediaList_.remove(index);
  }

  public static final int SIGNIMG_FIELD_NUMBER = 11;
  /**
   * Empty string means unset. Non-empty values are written under field number 11.
   */
  private String signImg_;
  /**
   * <code>string signImg = 11;</code>
   */
  public String getSignImg() {
    return signImg_;
  }
  /**
   * <code>string signImg = 11;</code>
   */
  public com.google.protobuf.ByteString
      getSignImgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(signImg_);
  }
  /**
   * <code>string signImg = 11;</code>
   */
  private void setSignImg(
      String value) {
    value.getClass();
  
    signImg_ = value;
  }
  /**
   * <code>string signImg = 11;</code>
   */
  private void clearSignImg() {
    
    // Resets to the empty string, which drops field 11 from the output.
    signImg_ = getDefaultInstance().getSignImg();
  }
  /**
   * <code>string signImg = 11;</code>
   */
  private void setSignImgBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    // Stored only when the bytes passed the UTF-8 check above.
    signImg_ = value.toStringUtf8();
    
  }

  public static final int LOCATION_FIELD_NUMBER = 12;
  /**
   * Null means absent, the same presence rule as user_. It is written under field number 12 when
   * present.
   */
  private LocationInf location_;
  /**
   * <code>LocationInf location = 12;</code>
   */
  public boolean hasLocation() {
    return location_ != null;
  }
  /**
   * <code>LocationInf location = 12;</code>
   */
  public LocationInf getLocation() {
    // Never returns null. An absent location reads back as LocationInf's default instance.
    return location_ == null ? LocationInf.getDefaultInstance() : location_;
  }
  /**
   * <code>LocationInf location = 12;</code>
   */
  private void setLocation(LocationInf value) {
    value.getClass();
  location_ = value;
    
    }
  /**
   * <code>LocationInf location = 12;</code>
   */
  private void setLocation(
      LocationInf.Builder builderForValue) {
    location_ = builderForValue.build();
    
  }
  /**
   * <code>LocationInf location = 12;</code>
   */
  private void mergeLocation(LocationInf value) {
    // Merges into the stored location only when a real, non-default one is present. Otherwise
    // value simply replaces it, and a null value then leaves the field null.
    if (location_ != null &&
        location_ != LocationInf.getDefaultInstance()) {
      location_ =
        LocationInf.newBuilder(location_).mergeFrom(value).buildPartial();
    } else {
      location_ = value;
    }
    
  }
  /**
   * <code>LocationInf location = 12;</code>
   */
  private void clearLocation() {  location_ = null;
    
  }

  /**
   * Writes fields in ascending field-number order and skips any field at its default: null
   * messages, empty strings, 0L and the DEFAULT_MARKI enum number. Each tag is (field number << 3)
   * | wire type. Example: sn is field 2, length-delimited (type 2), so its tag is 2 * 8 + 2 = 18,
   * the same number MERGE_FROM_STREAM matches.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A null user_ writes nothing. A present user is written as a length-prefixed nested message
    // even when all of its own fields are empty.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (!sn_.isEmpty()) {
      output.writeString(2, getSn());
    }
    // Written as a varint. A negative int64 takes the full ten varint bytes under the protobuf
    // encoding.
    if (checkDelayTime_ != 0L) {
      output.writeInt64(3, checkDelayTime_);
    }
    // Skipped only when the raw value equals DEFAULT_MARKI's number. Any other value, including
    // numbers RecordInsType does not know, is written as is.
    if (recordType_ != RecordInsType.DEFAULT_MARKI.getNumber()) {
      output.writeEnum(4, recordType_);
    }
    if (!extandInfo_.isEmpty()) {
      output.writeString(5, getExtandInfo());
    }
    if (!actionId_.isEmpty()) {
      output.writeString(6, getActionId());
    }
    if (!liveImg_.isEmpty()) {
      output.writeString(7, getLiveImg());
    }
    // Each element becomes its own field-8 entry with no outer wrapper, so a reader rebuilds the
    // list by appending one element per entry.
    for (int i = 0; i < inspectionItems_.size(); i++) {
      output.writeMessage(8, inspectionItems_.get(i));
    }
    for (int i = 0; i < norInsItemIDList_.size(); i++) {
      output.writeMessage(9, norInsItemIDList_.get(i));
    }
    for (int i = 0; i < mediaList_.size(); i++) {
      output.writeMessage(10, mediaList_.get(i));
    }
    if (!signImg_.isEmpty()) {
      output.writeString(11, getSignImg());
    }
    // Written last, matching field number 12 and the order used in getSerializedSize.
    if (location_ != null) {
      output.writeMessage(12, getLocation());
    }
  }

  /**
   * Computes the exact byte count writeTo will emit, using the same skip conditions. A mismatch
   * would corrupt the length prefixes of any message that embeds this one.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // memoizedSerializedSize starts at -1 in the library base class, so -1 means "not yet
    // computed". Any other value is a size cached by an earlier call and is returned at once.
    if (size != -1) return size;

    // Restarts the count from zero before adding each present field's tag, length and payload
    // size.
    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (!sn_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getSn());
    }
    if (checkDelayTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, checkDelayTime_);
    }
    if (recordType_ != RecordInsType.DEFAULT_MARKI.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, recordType_);
    }
    if (!extandInfo_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getExtandInfo());
    }
    if (!actionId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getActionId());
    }
    if (!liveImg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getLiveImg());
    }
    // Adds the full size of each element including its own tag, since every element is a separate
    // field-8 entry.
    for (int i = 0; i < inspectionItems_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(8, inspectionItems_.get(i));
    }
    for (int i = 0; i < norInsItemIDList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(9, norInsItemIDList_.get(i));
    }
    for (int i = 0; i < mediaList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(10, mediaList_.get(i));
    }
    if (!signImg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(11, getSignImg());
    }
    if (location_ != null) {
      size += CodedOutputStream
        .computeMessageSize(12, getLocation());
    }
    // Caches the total. Later calls return it without walking the fields again, which relies on
    // the message not changing after it is built.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library parser and
   * throws InvalidProtocolBufferException on malformed or truncated input.
   */
  public static RecordInspectionRouteV2Req parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RecordInspectionRouteV2Req parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Parses a whole byte array as exactly one message.
   */
  public static RecordInspectionRouteV2Req parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RecordInspectionRouteV2Req parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RecordInspectionRouteV2Req parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RecordInspectionRouteV2Req parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then only that many bytes, so several messages can share
   * one stream. The library returns null when the stream is already at its end.
   */
  public static RecordInspectionRouteV2Req parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RecordInspectionRouteV2Req parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads from the stream's current position until it reports the end of input.
   */
  public static RecordInspectionRouteV2Req parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RecordInspectionRouteV2Req parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default instance, so every field in the new builder is at its default.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges prototype into a fresh builder: non-default scalars and strings are copied, present
   * messages merged, and the prototype's list items appended to the empty lists.
   */
  public static Builder newBuilder(RecordInspectionRouteV2Req prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code RecordInspectionRouteV2Req}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RecordInspectionRouteV2Req, Builder> implements
      RecordInspectionRouteV2ReqOrBuilder {
    // Construct using com.ai.marki.protobuf.RecordInspectionRouteV2Req.newBuilder()
    private Builder() {
      // The library base class keeps the default instance as its starting state and makes its own
      // instance to change on the first mutation.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
      // Builder getters read the builder's current instance directly and do not copy anything.
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite runs before every mutation so a message already returned by build is not
      // changed through this builder.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>string sn = 2;</code>
     */
    public String getSn() {
      return instance.getSn();
    }
    /**
     * <code>string sn = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSnBytes() {
      return instance.getSnBytes();
    }
    /**
     * <code>string sn = 2;</code>
     */
    public Builder setSn(
        String value) {
      copyOnWrite();
      instance.setSn(value);
      return this;
    }
    /**
     * <code>string sn = 2;</code>
     */
    public Builder clearSn() {
      copyOnWrite();
      instance.clearSn();
      return this;
    }
    /**
     * <code>string sn = 2;</code>
     */
    public Builder setSnBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSnBytes(value);
      return this;
    }

    /**
     * <code>int64 checkDelayTime = 3;</code>
     */
    public long getCheckDelayTime() {
      return instance.getCheckDelayTime();
    }
    /**
     * <code>int64 checkDelayTime = 3;</code>
     */
    public Builder setCheckDelayTime(long value) {
      copyOnWrite();
      instance.setCheckDelayTime(value);
      return this;
    }
    /**
     * <code>int64 checkDelayTime = 3;</code>
     */
    public Builder clearCheckDelayTime() {
      copyOnWrite();
      instance.clearCheckDelayTime();
      return this;
    }

    /**
     * <code>RecordInsType recordType = 4;</code>
     */
    public int getRecordTypeValue() {
      return instance.getRecordTypeValue();
    }
    /**
     * <code>RecordInsType recordType = 4;</code>
     */
    public Builder setRecordTypeValue(int value) {
      // Passes the raw number through unchecked, so unknown enum numbers can be set and are
      // serialized as given.
      copyOnWrite();
      instance.setRecordTypeValue(value);
      return this;
    }
    /**
     * <code>RecordInsType recordType = 4;</code>
     */
    public RecordInsType getRecordType() {
      return instance.getRecordType();
    }
    /**
     * <code>RecordInsType recordType = 4;</code>
     */
    public Builder setRecordType(RecordInsType value) {
      copyOnWrite();
      instance.setRecordType(value);
      return this;
    }
    /**
     * <code>RecordInsType recordType = 4;</code>
     */
    public Builder clearRecordType() {
      copyOnWrite();
      instance.clearRecordType();
      return this;
    }

    /**
     * <code>string extandInfo = 5;</code>
     */
    public String getExtandInfo() {
      return instance.getExtandInfo();
    }
    /**
     * <code>string extandInfo = 5;</code>
     */
    public com.google.protobuf.ByteString
        getExtandInfoBytes() {
      return instance.getExtandInfoBytes();
    }
    /**
     * <code>string extandInfo = 5;</code>
     */
    public Builder setExtandInfo(
        String value) {
      copyOnWrite();
      instance.setExtandInfo(value);
      return this;
    }
    /**
     * <code>string extandInfo = 5;</code>
     */
    public Builder clearExtandInfo() {
      copyOnWrite();
      instance.clearExtandInfo();
      return this;
    }
    /**
     * <code>string extandInfo = 5;</code>
     */
    public Builder setExtandInfoBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtandInfoBytes(value);
      return this;
    }

    /**
     * <code>string actionId = 6;</code>
     */
    public String getActionId() {
      return instance.getActionId();
    }
    /**
     * <code>string actionId = 6;</code>
     */
    public com.google.protobuf.ByteString
        getActionIdBytes() {
      return instance.getActionIdBytes();
    }
    /**
     * <code>string actionId = 6;</code>
     */
    public Builder setActionId(
        String value) {
      copyOnWrite();
      instance.setActionId(value);
      return this;
    }
    /**
     * <code>string actionId = 6;</code>
     */
    public Builder clearActionId() {
      copyOnWrite();
      instance.clearActionId();
      return this;
    }
    /**
     * <code>string actionId = 6;</code>
     */
    public Builder setActionIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setActionIdBytes(value);
      return this;
    }

    /**
     * <code>string liveImg = 7;</code>
     */
    public String getLiveImg() {
      return instance.getLiveImg();
    }
    /**
     * <code>string liveImg = 7;</code>
     */
    public com.google.protobuf.ByteString
        getLiveImgBytes() {
      return instance.getLiveImgBytes();
    }
    /**
     * <code>string liveImg = 7;</code>
     */
    public Builder setLiveImg(
        String value) {
      copyOnWrite();
      instance.setLiveImg(value);
      return this;
    }
    /**
     * <code>string liveImg = 7;</code>
     */
    public Builder clearLiveImg() {
      copyOnWrite();
      instance.clearLiveImg();
      return this;
    }
    /**
     * <code>string liveImg = 7;</code>
     */
    public Builder setLiveImgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLiveImgBytes(value);
      return this;
    }

    /**
     * <code>repeated InspectionItem inspectionItems = 8;</code>
     */
    public java.util.List<InspectionItem> getInspectionItemsList() {
      // Wrapped as unmodifiable so callers cannot edit the builder's list behind copyOnWrite. The
      // wrapper is a view, so later builder edits show through it.
      return java.util.Collections.unmodifiableList(
          instance.getInspectionItemsList());
    }
    /**
     * <code>repeated InspectionItem inspectionItems = 8;</code>
     */
    public int getInspectionItemsCount() {
      return instance.getInspectionItemsCount();
    }/**
     * <code>repeated InspectionItem inspectionItems = 8;</code>
     */
    public InspectionItem getInspectionItems(int index) {
      return instance.getInspectionItems(index);
    }
    /**
     * <code>repeated InspectionItem inspectionItems = 8;</code>
     */
    public Builder setInspectionItems(
        int index, InspectionItem value) {
      copyOnWrite();
      instance.setInspectionItems(index, value);
      return this;
    }
    /**
     * <code>repeated InspectionItem inspectionItems = 8;</code>
     */
    public Builder setInspectionItems(
        int index, InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.setInspectionItems(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated InspectionItem inspectionItems = 8;</code>
     */
    public Builder addInspectionItems(InspectionItem value) {
      copyOnWrite();
      instance.addInspectionItems(value);
      return this;
    }
    /**
     * <code>repeated InspectionItem inspectionItems = 8;</code>
     */
    public Builder addInspectionItems(
        int index, InspectionItem value) {
      copyOnWrite();
      instance.addInspectionItems(index, value);
      return this;
    }
    /**
     * <code>repeated InspectionItem inspectionItems = 8;</code>
     */
    public Builder addInspectionItems(
        InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.addInspectionItems(builderForValue);
      return this;
    }
    /**
     * <code>repeated InspectionItem inspectionItems = 8;</code>
     */
    public Builder addInspectionItems(
        int index, InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.addInspectionItems(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated InspectionItem inspectionItems = 8;</code>
     */
    public Builder addAllInspectionItems(
        Iterable<? extends InspectionItem> values) {
      copyOnWrite();
      instance.addAllInspectionItems(values);
      return this;
    }
    /**
     * <code>repeated InspectionItem inspectionItems = 8;</code>
     */
    public Builder clearInspectionItems() {
      copyOnWrite();
      instance.clearInspectionItems();
      return this;
    }
    /**
     * <code>repeated InspectionItem inspectionItems = 8;</code>
     */
    public Builder removeInspectionItems(int index) {
      copyOnWrite();
      instance.removeInspectionItems(index);
      return this;
    }

    /**
     * <code>repeated InspectionItem norInsItemIDList = 9;</code>
     */
    public java.util.List<InspectionItem> getNorInsItemIDListList() {
      // Read-only view of the builder's current norInsItemIDList. Changes go through the Builder's
      // add, set and remove methods.
      return java.util.Collections.unmodifiableList(
          instance.getNorInsItemIDListList());
    }
    /**
     * <code>repeated InspectionItem norInsItemIDList = 9;</code>
     */
    public int getNorInsItemIDListCount() {
      return instance.getNorInsItemIDListCount();
    }/**
     * <code>repeated InspectionItem norInsItemIDList = 9;</code>
     */
    public InspectionItem getNorInsItemIDList(int index) {
      return instance.getNorInsItemIDList(index);
    }
    /**
     * <code>repeated InspectionItem norInsItemIDList = 9;</code>
     */
    public Builder setNorInsItemIDList(
        int index, InspectionItem value) {
      copyOnWrite();
      instance.setNorInsItemIDList(index, value);
      return this;
    }
    /**
     * <code>repeated InspectionItem norInsItemIDList = 9;</code>
     */
    public Builder setNorInsItemIDList(
        int index, InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.setNorInsItemIDList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated InspectionItem norInsItemIDList = 9;</code>
     */
    public Builder addNorInsItemIDList(InspectionItem value) {
      copyOnWrite();
      instance.addNorInsItemIDList(value);
      return this;
    }
    /**
     * <code>repeated InspectionItem norInsItemIDList = 9;</code>
     */
    public Builder addNorInsItemIDList(
        int index, InspectionItem value) {
      copyOnWrite();
      instance.addNorInsItemIDList(index, value);
      return this;
    }
    /**
     * <code>repeated InspectionItem norInsItemIDList = 9;</code>
     */
    public Builder addNorInsItemIDList(
        InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.addNorInsItemIDList(builderForValue);
      return this;
    }
    /**
     * <code>repeated InspectionItem norInsItemIDList = 9;</code>
     */
    public Builder addNorInsItemIDList(
        int index, InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.addNorInsItemIDList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated InspectionItem norInsItemIDList = 9;</code>
     */
    public Builder addAllNorInsItemIDList(
        Iterable<? extends InspectionItem> values) {
      copyOnWrite();
      instance.addAllNorInsItemIDList(values);
      return this;
    }
    /**
     * <code>repeated InspectionItem norInsItemIDList = 9;</code>
     */
    public Builder clearNorInsItemIDList() {
      copyOnWrite();
      instance.clearNorInsItemIDList();
      return this;
    }
    /**
     * <code>repeated InspectionItem norInsItemIDList = 9;</code>
     */
    public Builder removeNorInsItemIDList(int index) {
      copyOnWrite();
      instance.removeNorInsItemIDList(index);
      return this;
    }

    /**
     * <code>repeated MediaInfo mediaList = 10;</code>
     */
    public java.util.List<MediaInfo> getMediaListList() {
      // Read-only view of the builder's media list. The view reflects later builder changes.
      return java.util.Collections.unmodifiableList(
          instance.getMediaListList());
    }
    /**
     * <code>repeated MediaInfo mediaList = 10;</code>
     */
    public int getMediaListCount() {
      return instance.getMediaListCount();
    }/**
     * <code>repeated MediaInfo mediaList = 10;</code>
     */
    public MediaInfo getMediaList(int index) {
      return instance.getMediaList(index);
    }
    /**
     * <code>repeated MediaInfo mediaList = 10;</code>
     */
    public Builder setMediaList(
        int index, MediaInfo value) {
      copyOnWrite();
      instance.setMediaList(index, value);
      return this;
    }
    /**
     * <code>repeated MediaInfo mediaList = 10;</code>
     */
    public Builder setMediaList(
        int index, MediaInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setMediaList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated MediaInfo mediaList = 10;</code>
     */
    public Builder addMediaList(MediaInfo value) {
      copyOnWrite();
      instance.addMediaList(value);
      return this;
    }
    /**
     * <code>repeated MediaInfo mediaList = 10;</code>
     */
    public Builder addMediaList(
        int index, MediaInfo value) {
      copyOnWrite();
      instance.addMediaList(index, value);
      return this;
    }
    /**
     * <code>repeated MediaInfo mediaList = 10;</code>
     */
    public Builder addMediaList(
        MediaInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMediaList(builderForValue);
      return this;
    }
    /**
     * <code>repeated MediaInfo mediaList = 10;</code>
     */
    public Builder addMediaList(
        int index, MediaInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMediaList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated MediaInfo mediaList = 10;</code>
     */
    public Builder addAllMediaList(
        Iterable<? extends MediaInfo> values) {
      copyOnWrite();
      instance.addAllMediaList(values);
      return this;
    }
    /**
     * <code>repeated MediaInfo mediaList = 10;</code>
     */
    public Builder clearMediaList() {
      copyOnWrite();
      instance.clearMediaList();
      return this;
    }
    /**
     * <code>repeated MediaInfo mediaList = 10;</code>
     */
    public Builder removeMediaList(int index) {
      copyOnWrite();
      instance.removeMediaList(index);
      return this;
    }

    /**
     * <code>string signImg = 11;</code>
     */
    public String getSignImg() {
      return instance.getSignImg();
    }
    /**
     * <code>string signImg = 11;</code>
     */
    public com.google.protobuf.ByteString
        getSignImgBytes() {
      return instance.getSignImgBytes();
    }
    /**
     * <code>string signImg = 11;</code>
     */
    public Builder setSignImg(
        String value) {
      copyOnWrite();
      instance.setSignImg(value);
      return this;
    }
    /**
     * <code>string signImg = 11;</code>
     */
    public Builder clearSignImg() {
      copyOnWrite();
      instance.clearSignImg();
      return this;
    }
    /**
     * <code>string signImg = 11;</code>
     */
    public Builder setSignImgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSignImgBytes(value);
      return this;
    }

    /**
     * <code>LocationInf location = 12;</code>
     */
    public boolean hasLocation() {
      return instance.hasLocation();
    }
    /**
     * <code>LocationInf location = 12;</code>
     */
    public LocationInf getLocation() {
      return instance.getLocation();
    }
    /**
     * <code>LocationInf location = 12;</code>
     */
    public Builder setLocation(LocationInf value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
      }
    /**
     * <code>LocationInf location = 12;</code>
     */
    public Builder setLocation(
        LocationInf.Builder builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue);
      return this;
    }
    /**
     * <code>LocationInf location = 12;</code>
     */
    public Builder mergeLocation(LocationInf value) {
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }
    /**
     * <code>LocationInf location = 12;</code>
     */
    public Builder clearLocation() {  copyOnWrite();
      instance.clearLocation();
      return this;
    }
  }
  /**
   * Single entry point the protobuf-lite runtime calls for creation, freezing, merging, parsing
   * and parser lookup. Any MethodToInvoke value not handled here ends in
   * UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // Blank instance used by the runtime as the target of parsing and by builders when they
      // copy.
      case NEW_MUTABLE_INSTANCE: {
        return new RecordInspectionRouteV2Req();
      }
      // No field is checked here: returning a non-null value reports the message as initialized.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes the three lists so later writes must copy them first through ensure…IsMutable.
      // Strings and nested messages are not frozen by this step.
      case MAKE_IMMUTABLE: {
        inspectionItems_.makeImmutable();
        norInsItemIDList_.makeImmutable();
        mediaList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Applies a runtime visitor field by field against other. For a string, the visitor receives
      // each side's "is set" flag (non-empty) and value. With the merge visitor, other's sn "B"
      // replaces this sn "A", while an empty other sn keeps "A".
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        RecordInspectionRouteV2Req other = (RecordInspectionRouteV2Req) arg1;
        // Nested messages go to visitMessage. Under merge, a present other user is merged into
        // this one rather than replacing it.
        user_ = (UserId) visitor.visitMessage(user_, other.user_);
        sn_ = visitor.visitString(!sn_.isEmpty(), sn_,
            !other.sn_.isEmpty(), other.sn_);
        checkDelayTime_ = visitor.visitLong(checkDelayTime_ != 0L, checkDelayTime_,
            other.checkDelayTime_ != 0L, other.checkDelayTime_);
        // The "is set" test for the enum here is the raw value 0.
        recordType_ = visitor.visitInt(recordType_ != 0, recordType_,
            other.recordType_ != 0, other.recordType_);
        extandInfo_ = visitor.visitString(!extandInfo_.isEmpty(), extandInfo_,
            !other.extandInfo_.isEmpty(), other.extandInfo_);
        actionId_ = visitor.visitString(!actionId_.isEmpty(), actionId_,
            !other.actionId_.isEmpty(), other.actionId_);
        liveImg_ = visitor.visitString(!liveImg_.isEmpty(), liveImg_,
            !other.liveImg_.isEmpty(), other.liveImg_);
        // Lists are passed to visitList. Under merge, other's elements are appended after this
        // message's own elements.
        inspectionItems_= visitor.visitList(inspectionItems_, other.inspectionItems_);
        norInsItemIDList_= visitor.visitList(norInsItemIDList_, other.norInsItemIDList_);
        mediaList_= visitor.visitList(mediaList_, other.mediaList_);
        signImg_ = visitor.visitString(!signImg_.isEmpty(), signImg_,
            !other.signImg_.isEmpty(), other.signImg_);
        location_ = (LocationInf) visitor.visitMessage(location_, other.location_);
        // The presence bits are combined only when the visitor is the merge visitor; other
        // visitors leave bitField0_ as it is.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads tag after tag until the end of input or an end-group tag, assigning each known
      // field. When the loop finishes there is no return, so control falls through into
      // GET_DEFAULT_INSTANCE, which is why fallthrough warnings are suppressed.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input. Otherwise the tag packs field number and wire
            // type together.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unknown tags are skipped and dropped. skipField returns false on an end-group tag,
              // which also ends the loop. Java matches case values regardless of where default
              // appears in the switch.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 * 8 + 2).
              case 10: {
                UserId.Builder subBuilder = null;
                // If a user was already read earlier in the stream, the new occurrence is merged
                // into it instead of replacing it, following protobuf's rule for repeated singular
                // message fields.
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
              // Tag 18 is field 2, length-delimited. readStringRequireUtf8 throws on invalid
              // UTF-8, and a later occurrence of the field overwrites an earlier one.
              case 18: {
                String s = input.readStringRequireUtf8();

                sn_ = s;
                break;
              }
              // Tag 24 is field 3 with varint wire type 0 (3 * 8 + 0).
              case 24: {

                checkDelayTime_ = input.readInt64();
                break;
              }
              // Stores the raw number without checking it against RecordInsType, so unknown values
              // survive a round trip.
              case 32: {
                int rawValue = input.readEnum();

                recordType_ = rawValue;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                extandInfo_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                actionId_ = s;
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                liveImg_ = s;
                break;
              }
              // Tag 66 is field 8, length-delimited. Each occurrence appends one InspectionItem,
              // after copying the list if it is still frozen.
              case 66: {
                if (!inspectionItems_.isModifiable()) {
                  inspectionItems_ =
                      mutableCopy(inspectionItems_);
                }
                inspectionItems_.add(
                    input.readMessage(InspectionItem.parser(), extensionRegistry));
                break;
              }
              // Tag 74 is field 9. It uses the same InspectionItem parser as field 8 but fills the
              // other list.
              case 74: {
                if (!norInsItemIDList_.isModifiable()) {
                  norInsItemIDList_ =
                      mutableCopy(norInsItemIDList_);
                }
                norInsItemIDList_.add(
                    input.readMessage(InspectionItem.parser(), extensionRegistry));
                break;
              }
              // Tag 82 is field 10. Each occurrence appends one MediaInfo.
              case 82: {
                if (!mediaList_.isModifiable()) {
                  mediaList_ =
                      mutableCopy(mediaList_);
                }
                mediaList_.add(
                    input.readMessage(MediaInfo.parser(), extensionRegistry));
                break;
              }
              // Tag 90 is field 11, a UTF-8 string where the last occurrence wins.
              case 90: {
                String s = input.readStringRequireUtf8();

                signImg_ = s;
                break;
              }
              // Tag 98 is field 12. A repeated location is merged into the earlier one, as for
              // user.
              case 98: {
                LocationInf.Builder subBuilder = null;
                if (location_ != null) {
                  subBuilder = location_.toBuilder();
                }
                location_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(location_);
                  location_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so the parse error is wrapped
          // unchecked. setUnfinishedMessage attaches this partly filled message for the caller to
          // inspect.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are first turned into InvalidProtocolBufferException carrying the
          // original message text, so both error paths look the same to callers.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Reached when this case is requested and also by fallthrough after a stream merge finishes;
      // in both cases it yields the shared default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked lazy creation: the volatile read avoids taking the lock once PARSER exists,
      // and the second check inside the lock stops two threads from each creating one.
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (RecordInspectionRouteV2Req.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<RecordInspectionRouteV2Req>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke value that none of the cases above handles.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared empty prototype used for defaults, new builders, parsing and clear operations.
   */
  private static final RecordInspectionRouteV2Req DEFAULT_INSTANCE;
  static {
    // Built in the static initializer so it exists before any static method such as
    // getDefaultInstance or parseFrom uses it.
    DEFAULT_INSTANCE = new RecordInspectionRouteV2Req();
    // Frozen right away so that sharing this instance cannot let one caller's list edits reach
    // another caller.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Returns the same frozen instance every time. It carries every field at its default, with user
   * and location absent.
   */
  public static RecordInspectionRouteV2Req getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily by the GET_PARSER case. volatile makes a parser published by one thread visible
   * to others.
   */
  private static volatile com.google.protobuf.Parser<RecordInspectionRouteV2Req> PARSER;

  /**
   * Goes through the default instance, which ends up in the GET_PARSER case, so all callers share
   * one parser.
   */
  public static com.google.protobuf.Parser<RecordInspectionRouteV2Req> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
