/*
 * Holds one record of fourteen fields as an immutable protocol-buffer lite message: a text code,
 * two coordinates, a location string, a list of time strings, two int sizes, two sizes kept as
 * strings, a list of nested WmContent messages, a byte hash, an enum producer number, a place id
 * and a logo size. Reading goes through the static parseFrom overloads, which hand
 * DEFAULT_INSTANCE to the runtime; the runtime then calls dynamicMethod to get a fresh instance
 * and fill it in the MERGE_FROM_STREAM loop. Writing goes through writeTo and getSerializedSize,
 * which walk the same fields in the same order and skip any field that holds its default value.
 * Every field mutator on the message is private. The nested Builder exposes them and calls
 * copyOnWrite before each change, so the instance it edits is its own.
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

/**
 * Two states share this one type: the frozen DEFAULT_INSTANCE, and the instances that parsing or a
 * Builder fill in. The lists in the frozen state are locked by MAKE_IMMUTABLE, and any write to a
 * list goes through an ensure...IsMutable helper, which swaps in a private copy first.
 */
public final class MomOcrInfo extends
        GeneratedMessageLite<MomOcrInfo, MomOcrInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:MomOcrInfo)
        MomOcrInfoOrBuilder {
    /**
     * Gives every reference field a non-null empty value, so the getters and the isEmpty checks in
     * writeTo and getSerializedSize never meet null. Numeric and enum fields keep Java's zero
     * default. The same constructor serves DEFAULT_INSTANCE and each NEW_MUTABLE_INSTANCE.
     */
    private MomOcrInfo() {
        ocrCode_ = "";
        location_ = "";
        // emptyProtobufList hands back a shared list that cannot be modified, so no list is
        // allocated until the first element is added.
        timeList_ = emptyProtobufList();
        innerWidth_ = "";
        innerHeight_ = "";
        contentList_ = emptyProtobufList();
        phash_ = com.google.protobuf.ByteString.EMPTY;
        placeId_ = "";
    }

    /**
     * Within this class it changes only in VISIT, where a merge ORs in the other message's bits.
     */
    private int bitField0_;

    /**
     * A field number is part of the wire format. The tag on the wire is the number shifted left
     * three bits, plus the wire type, so this string field arrives as tag 10 in MERGE_FROM_STREAM.
     * Renumbering a field makes data already encoded read into the wrong field.
     */
    public static final int OCRCODE_FIELD_NUMBER = 1;
    private String ocrCode_;

    /**
     * <code>string ocrCode = 1;</code>
     */
    @java.lang.Override
    public String getOcrCode() {
        // Returns the stored reference directly. It is never null, because the constructor and
        // both setters rule null out.
        return ocrCode_;
    }

    /**
     * <code>string ocrCode = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getOcrCodeBytes() {
        // Encodes the string again on every call, so each call allocates a new ByteString. Keep
        // the result if it is needed more than once.
        return com.google.protobuf.ByteString.copyFromUtf8(ocrCode_);
    }

    /**
     * <code>string ocrCode = 1;</code>
     */
    private void setOcrCode(
            String value) {
        // Null is refused because writeTo calls isEmpty on this field without a check of its own.
        // The empty string is how "not set" is expressed, and it is then left off the wire.
        if (value == null) {
            throw new NullPointerException();
        }

        ocrCode_ = value;
    }

    /**
     * <code>string ocrCode = 1;</code>
     */
    private void clearOcrCode() {

        // The default instance holds the empty string from the constructor, so after a clear
        // writeTo omits field 1 altogether.
        ocrCode_ = getDefaultInstance().getOcrCode();
    }

    /**
     * <code>string ocrCode = 1;</code>
     */
    private void setOcrCodeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Refuses bytes that are not valid UTF-8 before decoding them. This matches the
        // readStringRequireUtf8 check that the parser applies to the same field on input.
        checkByteStringIsUtf8(value);

        ocrCode_ = value.toStringUtf8();
    }

    public static final int LAT_FIELD_NUMBER = 2;
    /**
     * Zero means unset. Because writeTo compares with 0D, a latitude of exactly 0.0 is never
     * written and reads back as the default.
     */
    private double lat_;

    /**
     * <code>double lat = 2;</code>
     */
    @java.lang.Override
    public double getLat() {
        return lat_;
    }

    /**
     * <code>double lat = 2;</code>
     */
    private void setLat(double value) {

        // Takes any double without a range check. Since -0.0 == 0D holds in Java, both 0.0 and
        // -0.0 are left out of the output and come back as 0.0; NaN is not equal to 0D, so it is
        // written.
        lat_ = value;
    }

    /**
     * <code>double lat = 2;</code>
     */
    private void clearLat() {

        // The result equals never having set the field; nothing on the wire tells a cleared value
        // from one never set.
        lat_ = 0D;
    }

    public static final int LNG_FIELD_NUMBER = 3;
    /**
     * Same zero rules as lat_: 0.0 and -0.0 are both omitted from the output.
     */
    private double lng_;

    /**
     * <code>double lng = 3;</code>
     */
    @java.lang.Override
    public double getLng() {
        return lng_;
    }

    /**
     * <code>double lng = 3;</code>
     */
    private void setLng(double value) {

        // No range check, so any double, including values outside plus or minus 180, is stored as
        // given.
        lng_ = value;
    }

    /**
     * <code>double lng = 3;</code>
     */
    private void clearLng() {

        lng_ = 0D;
    }

    public static final int LOCATION_FIELD_NUMBER = 4;
    /**
     * Free text; the empty string counts as unset.
     */
    private String location_;

    /**
     * <code>string location = 4;</code>
     */
    @java.lang.Override
    public String getLocation() {
        // Never null, for the same reasons as getOcrCode.
        return location_;
    }

    /**
     * <code>string location = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getLocationBytes() {
        // Encodes a new ByteString on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(location_);
    }

    /**
     * <code>string location = 4;</code>
     */
    private void setLocation(
            String value) {
        // Null is refused here, so the isEmpty test in writeTo stays free of null checks.
        if (value == null) {
            throw new NullPointerException();
        }

        location_ = value;
    }

    /**
     * <code>string location = 4;</code>
     */
    private void clearLocation() {

        // Restores the empty string held by DEFAULT_INSTANCE.
        location_ = getDefaultInstance().getLocation();
    }

    /**
     * <code>string location = 4;</code>
     */
    private void setLocationBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws before location_ is touched, so a failed call leaves the old value
        // in place.
        checkByteStringIsUtf8(value);

        location_ = value.toStringUtf8();
    }

    public static final int TIMELIST_FIELD_NUMBER = 5;
    /**
     * The field may hold the shared empty list or a list frozen by MAKE_IMMUTABLE, so every write
     * must go through ensureTimeListIsMutable first.
     */
    private Internal.ProtobufList<String> timeList_;

    /**
     * <code>repeated string timeList = 5;</code>
     */
    @java.lang.Override
    public java.util.List<String>
    getTimeListList() {
        // Returns the internal list itself, not a copy. The Builder's version wraps it in an
        // unmodifiable view before handing it out.
        return timeList_;
    }

    /**
     * <code>repeated string timeList = 5;</code>
     */
    @java.lang.Override
    public int getTimeListCount() {
        // Zero for a new or cleared message.
        return timeList_.size();
    }

    /**
     * <code>repeated string timeList = 5;</code>
     */
    @java.lang.Override
    public String getTimeList(int index) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
        return timeList_.get(index);
    }

    /**
     * <code>repeated string timeList = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTimeListBytes(int index) {
        // Encodes the chosen element anew on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(timeList_.get(index));
    }

    /**
     * Copies on the first write. A shared or frozen list is swapped for a mutable copy with the
     * same elements, so edits never reach DEFAULT_INSTANCE or a list another message still points
     * at.
     */
    private void ensureTimeListIsMutable() {
        if (!timeList_.isModifiable()) {
            timeList_ =
                    GeneratedMessageLite.mutableCopy(timeList_);
        }
    }

    /**
     * <code>repeated string timeList = 5;</code>
     */
    private void setTimeList(
            int index, String value) {
        // Null elements are refused, because writeTo writes every element as a string.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTimeListIsMutable();
        // Replaces an existing element; the index must already exist, so this cannot grow the
        // list.
        timeList_.set(index, value);
    }

    /**
     * <code>repeated string timeList = 5;</code>
     */
    private void addTimeList(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTimeListIsMutable();
        // Appends at the end. Order is kept, and writeTo emits elements in this order.
        timeList_.add(value);
    }

    /**
     * <code>repeated string timeList = 5;</code>
     */
    private void addAllTimeList(
            Iterable<String> values) {
        // Makes the list mutable first, because the shared empty list would refuse the adds; then
        // each element of values is appended in iteration order.
        ensureTimeListIsMutable();
        AbstractMessageLite.addAll(
                values, timeList_);
    }

    /**
     * <code>repeated string timeList = 5;</code>
     */
    private void clearTimeList() {
        // Swaps in the shared empty list instead of clearing in place, so a list another message
        // may share is left untouched.
        timeList_ = emptyProtobufList();
    }

    /**
     * <code>repeated string timeList = 5;</code>
     */
    private void addTimeListBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before the list is copied or changed, so invalid bytes leave
        // timeList_ as it was.
        checkByteStringIsUtf8(value);
        ensureTimeListIsMutable();
        timeList_.add(value.toStringUtf8());
    }

    public static final int IWIDTH_FIELD_NUMBER = 6;
    /**
     * An int32 field; zero is the unset value and is omitted from the output.
     */
    private int iWidth_;

    /**
     * <code>int32 iWidth = 6;</code>
     */
    @java.lang.Override
    public int getIWidth() {
        // Returns 0 when the field was never set.
        return iWidth_;
    }

    /**
     * <code>int32 iWidth = 6;</code>
     */
    private void setIWidth(int value) {

        // Any int is stored. Negative values are allowed but cost ten varint bytes on the wire, as
        // getSerializedSize shows.
        iWidth_ = value;
    }

    /**
     * <code>int32 iWidth = 6;</code>
     */
    private void clearIWidth() {

        iWidth_ = 0;
    }

    public static final int IHEIGHT_FIELD_NUMBER = 7;
    /**
     * Same rules as iWidth_: zero is omitted, negatives are allowed.
     */
    private int iHeight_;

    /**
     * <code>int32 iHeight = 7;</code>
     */
    @java.lang.Override
    public int getIHeight() {
        return iHeight_;
    }

    /**
     * <code>int32 iHeight = 7;</code>
     */
    private void setIHeight(int value) {

        // No range check; zero clears the field in effect.
        iHeight_ = value;
    }

    /**
     * <code>int32 iHeight = 7;</code>
     */
    private void clearIHeight() {

        iHeight_ = 0;
    }

    public static final int INNERWIDTH_FIELD_NUMBER = 8;
    /**
     * A size held as text, not as a number. No parsing or range check happens here, so any string
     * is accepted.
     */
    private String innerWidth_;

    /**
     * <code>string innerWidth = 8;</code>
     */
    @java.lang.Override
    public String getInnerWidth() {
        // Never null; the empty string means unset.
        return innerWidth_;
    }

    /**
     * <code>string innerWidth = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getInnerWidthBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(innerWidth_);
    }

    /**
     * <code>string innerWidth = 8;</code>
     */
    private void setInnerWidth(
            String value) {
        // Null is refused; pass the empty string to unset.
        if (value == null) {
            throw new NullPointerException();
        }

        innerWidth_ = value;
    }

    /**
     * <code>string innerWidth = 8;</code>
     */
    private void clearInnerWidth() {

        // Restores the empty string from DEFAULT_INSTANCE.
        innerWidth_ = getDefaultInstance().getInnerWidth();
    }

    /**
     * <code>string innerWidth = 8;</code>
     */
    private void setInnerWidthBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws and leaves innerWidth_ unchanged.
        checkByteStringIsUtf8(value);

        innerWidth_ = value.toStringUtf8();
    }

    public static final int INNERHEIGHT_FIELD_NUMBER = 9;
    /**
     * A text field like innerWidth_, with no numeric check.
     */
    private String innerHeight_;

    /**
     * <code>string innerHeight = 9;</code>
     */
    @java.lang.Override
    public String getInnerHeight() {
        return innerHeight_;
    }

    /**
     * <code>string innerHeight = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getInnerHeightBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(innerHeight_);
    }

    /**
     * <code>string innerHeight = 9;</code>
     */
    private void setInnerHeight(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Stores the string as given, with no format check.
        innerHeight_ = value;
    }

    /**
     * <code>string innerHeight = 9;</code>
     */
    private void clearInnerHeight() {

        // Returns the field to the empty string, so writeTo skips field 9.
        innerHeight_ = getDefaultInstance().getInnerHeight();
    }

    /**
     * <code>string innerHeight = 9;</code>
     */
    private void setInnerHeightBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checks UTF-8 before innerHeight_ is assigned, so a failure leaves the old value.
        checkByteStringIsUtf8(value);

        innerHeight_ = value.toStringUtf8();
    }

    public static final int CONTENTLIST_FIELD_NUMBER = 10;
    /**
     * Holds nested WmContent messages, with the same shared-or-frozen rules as timeList_; writes
     * go through ensureContentListIsMutable.
     */
    private Internal.ProtobufList<WmContent> contentList_;

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    @java.lang.Override
    public java.util.List<WmContent> getContentListList() {
        // Hands out the internal list without copying.
        return contentList_;
    }

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    public java.util.List<? extends WmContentOrBuilder>
    getContentListOrBuilderList() {
        // The same list object typed as the OrBuilder interface; WmContent serves both views.
        return contentList_;
    }

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    @java.lang.Override
    public int getContentListCount() {
        return contentList_.size();
    }

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    @java.lang.Override
    public WmContent getContentList(int index) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        return contentList_.get(index);
    }

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    public WmContentOrBuilder getContentListOrBuilder(
            int index) {
        return contentList_.get(index);
    }

    /**
     * The same copy-on-first-write as for timeList_, so DEFAULT_INSTANCE's list is never changed.
     */
    private void ensureContentListIsMutable() {
        if (!contentList_.isModifiable()) {
            contentList_ =
                    GeneratedMessageLite.mutableCopy(contentList_);
        }
    }

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    private void setContentList(
            int index, WmContent value) {
        // Null is refused, because writeTo and getSerializedSize call methods on every element.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureContentListIsMutable();
        contentList_.set(index, value);
    }

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    private void setContentList(
            int index, WmContent.Builder builderForValue) {
        ensureContentListIsMutable();
        // Stores whatever builderForValue.build() returns at this moment. A null builder throws
        // NullPointerException when build is called.
        contentList_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    private void addContentList(WmContent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureContentListIsMutable();
        // Appends after the existing elements.
        contentList_.add(value);
    }

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    private void addContentList(
            int index, WmContent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureContentListIsMutable();
        // The index may equal the current size, which appends; a larger index throws.
        contentList_.add(index, value);
    }

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    private void addContentList(
            WmContent.Builder builderForValue) {
        ensureContentListIsMutable();
        // Builds the value at call time and appends the result.
        contentList_.add(builderForValue.build());
    }

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    private void addContentList(
            int index, WmContent.Builder builderForValue) {
        ensureContentListIsMutable();
        // Inserts at index, shifting later elements up by one.
        contentList_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    private void addAllContentList(
            Iterable<? extends WmContent> values) {
        ensureContentListIsMutable();
        // Makes the list mutable before appending, so the shared empty list is never changed.
        AbstractMessageLite.addAll(
                values, contentList_);
    }

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    private void clearContentList() {
        // Swaps in the shared empty list rather than removing elements one by one.
        contentList_ = emptyProtobufList();
    }

    /**
     * <code>repeated .WmContent contentList = 10;</code>
     */
    private void removeContentList(int index) {
        ensureContentListIsMutable();
        // Later elements shift down by one. An index outside the list throws.
        contentList_.remove(index);
    }

    public static final int PHASH_FIELD_NUMBER = 11;
    /**
     * Raw bytes; an empty value counts as unset and is left off the wire.
     */
    private com.google.protobuf.ByteString phash_;

    /**
     * <code>bytes phash = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getPhash() {
        // Returns the stored ByteString itself.
        return phash_;
    }

    /**
     * <code>bytes phash = 11;</code>
     */
    private void setPhash(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // ByteString is immutable, so the value is kept as given with no copy.
        phash_ = value;
    }

    /**
     * <code>bytes phash = 11;</code>
     */
    private void clearPhash() {

        // Restores the empty ByteString held by DEFAULT_INSTANCE.
        phash_ = getDefaultInstance().getPhash();
    }

    public static final int POIPRODUCER_FIELD_NUMBER = 12;
    /**
     * Holds the raw enum number, not the enum constant. Numbers the POIProducer enum has no
     * constant for are kept as they are, so they survive a parse followed by a write.
     */
    private int poiProducer_;

    /**
     * <code>.POIProducer poiProducer = 12;</code>
     */
    @java.lang.Override
    public int getPoiProducerValue() {
        // Returns the stored number even when no constant matches it.
        return poiProducer_;
    }

    /**
     * <code>.POIProducer poiProducer = 12;</code>
     */
    @java.lang.Override
    public POIProducer getPoiProducer() {
        // forNumber yields null for a number with no matching constant. Such values are reported
        // as UNRECOGNIZED, while getPoiProducerValue still returns the raw number.
        POIProducer result = POIProducer.forNumber(poiProducer_);
        return result == null ? POIProducer.UNRECOGNIZED : result;
    }

    /**
     * <code>.POIProducer poiProducer = 12;</code>
     */
    private void setPoiProducerValue(int value) {
        // Takes any int with no check against the enum's constants.
        poiProducer_ = value;
    }

    /**
     * <code>.POIProducer poiProducer = 12;</code>
     */
    private void setPoiProducer(POIProducer value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Stores the constant's number, so later reads go through forNumber again.
        poiProducer_ = value.getNumber();
    }

    /**
     * <code>.POIProducer poiProducer = 12;</code>
     */
    private void clearPoiProducer() {

        // Resets to number 0; VISIT also treats 0 as the unset value.
        poiProducer_ = 0;
    }

    public static final int PLACEID_FIELD_NUMBER = 13;
    /**
     * Free-form text id; the empty string counts as unset.
     */
    private String placeId_;

    /**
     * <code>string placeId = 13;</code>
     */
    @java.lang.Override
    public String getPlaceId() {
        // Never null, since the setters refuse null and the constructor sets the empty string.
        return placeId_;
    }

    /**
     * <code>string placeId = 13;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPlaceIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(placeId_);
    }

    /**
     * <code>string placeId = 13;</code>
     */
    private void setPlaceId(
            String value) {
        // Null is refused so that the isEmpty test in writeTo is always safe to call.
        if (value == null) {
            throw new NullPointerException();
        }

        placeId_ = value;
    }

    /**
     * <code>string placeId = 13;</code>
     */
    private void clearPlaceId() {

        // Restores the empty string from DEFAULT_INSTANCE.
        placeId_ = getDefaultInstance().getPlaceId();
    }

    /**
     * <code>string placeId = 13;</code>
     */
    private void setPlaceIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws before placeId_ changes.
        checkByteStringIsUtf8(value);

        placeId_ = value.toStringUtf8();
    }

    public static final int LOGOSIZE_FIELD_NUMBER = 14;
    /**
     * An int32 field; zero is unset and omitted.
     */
    private int logoSize_;

    /**
     * <code>int32 logoSize = 14;</code>
     */
    @java.lang.Override
    public int getLogoSize() {
        return logoSize_;
    }

    /**
     * <code>int32 logoSize = 14;</code>
     */
    private void setLogoSize(int value) {

        // Any int is stored. Negative values, as with iWidth_, cost ten varint bytes.
        logoSize_ = value;
    }

    /**
     * <code>int32 logoSize = 14;</code>
     */
    private void clearLogoSize() {

        logoSize_ = 0;
    }

    /**
     * Writes fields in ascending number order, each only when it differs from its default, so a
     * message with nothing set writes zero bytes. Every branch must match the one in
     * getSerializedSize; otherwise a buffer sized from that count would be too short or too long.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (!ocrCode_.isEmpty()) {
            output.writeString(1, getOcrCode());
        }
        // A double field costs a tag plus eight fixed bytes. It is skipped for 0.0 and -0.0, which
        // both compare equal to 0D.
        if (lat_ != 0D) {
            output.writeDouble(2, lat_);
        }
        if (lng_ != 0D) {
            output.writeDouble(3, lng_);
        }
        if (!location_.isEmpty()) {
            output.writeString(4, getLocation());
        }
        // Each time string goes out as its own field-5 record, empty strings included. An empty
        // list writes nothing.
        for (int i = 0; i < timeList_.size(); i++) {
            output.writeString(5, timeList_.get(i));
        }
        if (iWidth_ != 0) {
            output.writeInt32(6, iWidth_);
        }
        if (iHeight_ != 0) {
            output.writeInt32(7, iHeight_);
        }
        if (!innerWidth_.isEmpty()) {
            output.writeString(8, getInnerWidth());
        }
        if (!innerHeight_.isEmpty()) {
            output.writeString(9, getInnerHeight());
        }
        for (int i = 0; i < contentList_.size(); i++) {
            // Each element is written with a length prefix, which comes from that WmContent's own
            // serialized size.
            output.writeMessage(10, contentList_.get(i));
        }
        if (!phash_.isEmpty()) {
            output.writeBytes(11, phash_);
        }
        // The skip test compares with the POIProducerDefault constant's number. The raw number is
        // then written as a varint, even one with no matching constant.
        if (poiProducer_ != POIProducer.POIProducerDefault.getNumber()) {
            output.writeEnum(12, poiProducer_);
        }
        if (!placeId_.isEmpty()) {
            output.writeString(13, getPlaceId());
        }
        if (logoSize_ != 0) {
            output.writeInt32(14, logoSize_);
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. It is
     * computed once per instance, so the count assumes the fields no longer change after the first
     * call.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // For example, ocrCode "AB" costs one tag byte, one length byte and two data bytes: 4 in
        // all.
        if (!ocrCode_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getOcrCode());
        }
        // A set latitude always costs 9 bytes: one tag byte plus eight fixed bytes.
        if (lat_ != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(2, lat_);
        }
        if (lng_ != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(3, lng_);
        }
        if (!location_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getLocation());
        }
        {
            // Sums each element's length prefix and data, without tags. For example,
            // ["09:30","10:00"] gives 6 + 6 = 12; the two tag bytes added below bring it to 14.
            int dataSize = 0;
            for (int i = 0; i < timeList_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(timeList_.get(i));
            }
            size += dataSize;
            // one tag byte per element of field 5
            size += 1 * getTimeListList().size();
        }
        // The varint grows with magnitude. 300 costs one tag byte plus two value bytes, 3 in all;
        // a negative int32 is sign-extended to ten varint bytes, so -1 costs 11.
        if (iWidth_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, iWidth_);
        }
        if (iHeight_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, iHeight_);
        }
        if (!innerWidth_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getInnerWidth());
        }
        if (!innerHeight_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getInnerHeight());
        }
        // Each element costs a tag, a length prefix and the element's own serialized size.
        for (int i = 0; i < contentList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(10, contentList_.get(i));
        }
        if (!phash_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(11, phash_);
        }
        // Uses the same skip test as writeTo, so the two agree on whether field 12 is present.
        if (poiProducer_ != POIProducer.POIProducerDefault.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(12, poiProducer_);
        }
        if (!placeId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(13, getPlaceId());
        }
        if (logoSize_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(14, logoSize_);
        }
        // Stores the total so later calls return at once.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the base class, which uses dynamicMethod
     * on it to get a fresh instance to fill. Malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static MomOcrInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed down to the WmContent parses in the field-10 branch of
     * MERGE_FROM_STREAM.
     */
    public static MomOcrInfo parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Parses the whole array as one message.
     */
    public static MomOcrInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomOcrInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads to the end of the stream and treats all remaining bytes as one message.
     */
    public static MomOcrInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomOcrInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    /**
     * Reads a varint length first, then exactly that many bytes, so several messages can be read
     * one after another from one stream. At end of stream it returns null instead of a message.
     */
    public static MomOcrInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MomOcrInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Parses from the stream's current position until it reports the end of input.
     */
    public static MomOcrInfo parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomOcrInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE, so every field begins at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into a fresh builder. Following VISIT, its non-default scalars
     * overwrite and its lists are appended, so the result copies the prototype.
     */
    public static Builder newBuilder(MomOcrInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code MomOcrInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MomOcrInfo, Builder> implements
            // @@protoc_insertion_point(builder_implements:MomOcrInfo)
            MomOcrInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.MomOcrInfo.newBuilder()
        private Builder() {
            // Hands DEFAULT_INSTANCE to the base builder, which creates the instance this builder
            // edits from it.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string ocrCode = 1;</code>
         */
        @java.lang.Override
        public String getOcrCode() {
            // Builder getters read the current instance directly and never trigger a copy.
            return instance.getOcrCode();
        }

        /**
         * <code>string ocrCode = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getOcrCodeBytes() {
            return instance.getOcrCodeBytes();
        }

        /**
         * <code>string ocrCode = 1;</code>
         */
        public Builder setOcrCode(
                String value) {
            // copyOnWrite runs first. If the current instance has already been handed out by
            // build, a copy is made, so that built message stays unchanged. The null check happens
            // afterward, inside the instance setter.
            copyOnWrite();
            instance.setOcrCode(value);
            return this;
        }

        /**
         * <code>string ocrCode = 1;</code>
         */
        public Builder clearOcrCode() {
            copyOnWrite();
            instance.clearOcrCode();
            return this;
        }

        /**
         * <code>string ocrCode = 1;</code>
         */
        public Builder setOcrCodeBytes(
                com.google.protobuf.ByteString value) {
            // The UTF-8 check runs inside the instance method, after the copy.
            copyOnWrite();
            instance.setOcrCodeBytes(value);
            return this;
        }

        /**
         * <code>double lat = 2;</code>
         */
        @java.lang.Override
        public double getLat() {
            return instance.getLat();
        }

        /**
         * <code>double lat = 2;</code>
         */
        public Builder setLat(double value) {
            // Copies if needed, then stores the value; returns this for chaining.
            copyOnWrite();
            instance.setLat(value);
            return this;
        }

        /**
         * <code>double lat = 2;</code>
         */
        public Builder clearLat() {
            // Clearing also copies first, so a message built earlier keeps its latitude.
            copyOnWrite();
            instance.clearLat();
            return this;
        }

        /**
         * <code>double lng = 3;</code>
         */
        @java.lang.Override
        public double getLng() {
            return instance.getLng();
        }

        /**
         * <code>double lng = 3;</code>
         */
        public Builder setLng(double value) {
            // Same copy-then-delegate steps as setLat.
            copyOnWrite();
            instance.setLng(value);
            return this;
        }

        /**
         * <code>double lng = 3;</code>
         */
        public Builder clearLng() {
            copyOnWrite();
            instance.clearLng();
            return this;
        }

        /**
         * <code>string location = 4;</code>
         */
        @java.lang.Override
        public String getLocation() {
            return instance.getLocation();
        }

        /**
         * <code>string location = 4;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLocationBytes() {
            return instance.getLocationBytes();
        }

        /**
         * <code>string location = 4;</code>
         */
        public Builder setLocation(
                String value) {
            // A null value throws NullPointerException after copyOnWrite has run, leaving the
            // field unchanged.
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }

        /**
         * <code>string location = 4;</code>
         */
        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }

        /**
         * <code>string location = 4;</code>
         */
        public Builder setLocationBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLocationBytes(value);
            return this;
        }

        /**
         * <code>repeated string timeList = 5;</code>
         */
        @java.lang.Override
        public java.util.List<String>
        getTimeListList() {
            // Wrapped in an unmodifiable view, so callers cannot change the list without going
            // through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getTimeListList());
        }

        /**
         * <code>repeated string timeList = 5;</code>
         */
        @java.lang.Override
        public int getTimeListCount() {
            return instance.getTimeListCount();
        }

        /**
         * <code>repeated string timeList = 5;</code>
         */
        @java.lang.Override
        public String getTimeList(int index) {
            // Index rules are those of the instance list.
            return instance.getTimeList(index);
        }

        /**
         * <code>repeated string timeList = 5;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTimeListBytes(int index) {
            return instance.getTimeListBytes(index);
        }

        /**
         * <code>repeated string timeList = 5;</code>
         */
        public Builder setTimeList(
                int index, String value) {
            // The index must already exist in the list; a copy is made first if needed.
            copyOnWrite();
            instance.setTimeList(index, value);
            return this;
        }

        /**
         * <code>repeated string timeList = 5;</code>
         */
        public Builder addTimeList(
                String value) {
            // Appends one element; a null throws inside the instance method.
            copyOnWrite();
            instance.addTimeList(value);
            return this;
        }

        /**
         * <code>repeated string timeList = 5;</code>
         */
        public Builder addAllTimeList(
                Iterable<String> values) {
            // Every element of values is appended in iteration order.
            copyOnWrite();
            instance.addAllTimeList(values);
            return this;
        }

        /**
         * <code>repeated string timeList = 5;</code>
         */
        public Builder clearTimeList() {
            // Installs the shared empty list on the builder's instance only.
            copyOnWrite();
            instance.clearTimeList();
            return this;
        }

        /**
         * <code>repeated string timeList = 5;</code>
         */
        public Builder addTimeListBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 throws before the list changes.
            copyOnWrite();
            instance.addTimeListBytes(value);
            return this;
        }

        /**
         * <code>int32 iWidth = 6;</code>
         */
        @java.lang.Override
        public int getIWidth() {
            return instance.getIWidth();
        }

        /**
         * <code>int32 iWidth = 6;</code>
         */
        public Builder setIWidth(int value) {
            // Stores any int; zero makes the field disappear from the output.
            copyOnWrite();
            instance.setIWidth(value);
            return this;
        }

        /**
         * <code>int32 iWidth = 6;</code>
         */
        public Builder clearIWidth() {
            copyOnWrite();
            instance.clearIWidth();
            return this;
        }

        /**
         * <code>int32 iHeight = 7;</code>
         */
        @java.lang.Override
        public int getIHeight() {
            return instance.getIHeight();
        }

        /**
         * <code>int32 iHeight = 7;</code>
         */
        public Builder setIHeight(int value) {
            // Same copy-then-store steps as setIWidth.
            copyOnWrite();
            instance.setIHeight(value);
            return this;
        }

        /**
         * <code>int32 iHeight = 7;</code>
         */
        public Builder clearIHeight() {
            copyOnWrite();
            instance.clearIHeight();
            return this;
        }

        /**
         * <code>string innerWidth = 8;</code>
         */
        @java.lang.Override
        public String getInnerWidth() {
            return instance.getInnerWidth();
        }

        /**
         * <code>string innerWidth = 8;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getInnerWidthBytes() {
            return instance.getInnerWidthBytes();
        }

        /**
         * <code>string innerWidth = 8;</code>
         */
        public Builder setInnerWidth(
                String value) {
            // No numeric check; any non-null string is stored.
            copyOnWrite();
            instance.setInnerWidth(value);
            return this;
        }

        /**
         * <code>string innerWidth = 8;</code>
         */
        public Builder clearInnerWidth() {
            copyOnWrite();
            instance.clearInnerWidth();
            return this;
        }

        /**
         * <code>string innerWidth = 8;</code>
         */
        public Builder setInnerWidthBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInnerWidthBytes(value);
            return this;
        }

        /**
         * <code>string innerHeight = 9;</code>
         */
        @java.lang.Override
        public String getInnerHeight() {
            return instance.getInnerHeight();
        }

        /**
         * <code>string innerHeight = 9;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getInnerHeightBytes() {
            return instance.getInnerHeightBytes();
        }

        /**
         * <code>string innerHeight = 9;</code>
         */
        public Builder setInnerHeight(
                String value) {
            // Stores text as given; a null throws after the copy.
            copyOnWrite();
            instance.setInnerHeight(value);
            return this;
        }

        /**
         * <code>string innerHeight = 9;</code>
         */
        public Builder clearInnerHeight() {
            copyOnWrite();
            instance.clearInnerHeight();
            return this;
        }

        /**
         * <code>string innerHeight = 9;</code>
         */
        public Builder setInnerHeightBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInnerHeightBytes(value);
            return this;
        }

        /**
         * <code>repeated .WmContent contentList = 10;</code>
         */
        @java.lang.Override
        public java.util.List<WmContent> getContentListList() {
            // Same unmodifiable wrapping as getTimeListList, for the message list.
            return java.util.Collections.unmodifiableList(
                    instance.getContentListList());
        }

        /**
         * <code>repeated .WmContent contentList = 10;</code>
         */
        @java.lang.Override
        public int getContentListCount() {
            return instance.getContentListCount();
        }

        /**
         * <code>repeated .WmContent contentList = 10;</code>
         */
        @java.lang.Override
        public WmContent getContentList(int index) {
            return instance.getContentList(index);
        }

        /**
         * <code>repeated .WmContent contentList = 10;</code>
         */
        public Builder setContentList(
                int index, WmContent value) {
            // Replaces the element at an existing index; a null throws.
            copyOnWrite();
            instance.setContentList(index, value);
            return this;
        }

        /**
         * <code>repeated .WmContent contentList = 10;</code>
         */
        public Builder setContentList(
                int index, WmContent.Builder builderForValue) {
            // The builder argument's build() runs inside the instance method.
            copyOnWrite();
            instance.setContentList(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .WmContent contentList = 10;</code>
         */
        public Builder addContentList(WmContent value) {
            // Appends a prebuilt element; a null throws.
            copyOnWrite();
            instance.addContentList(value);
            return this;
        }

        /**
         * <code>repeated .WmContent contentList = 10;</code>
         */
        public Builder addContentList(
                int index, WmContent value) {
            // An index equal to the size appends; a larger index throws.
            copyOnWrite();
            instance.addContentList(index, value);
            return this;
        }

        /**
         * <code>repeated .WmContent contentList = 10;</code>
         */
        public Builder addContentList(
                WmContent.Builder builderForValue) {
            // Builds the argument at call time, so later changes to that builder do not reach this
            // list.
            copyOnWrite();
            instance.addContentList(builderForValue);
            return this;
        }

        /**
         * <code>repeated .WmContent contentList = 10;</code>
         */
        public Builder addContentList(
                int index, WmContent.Builder builderForValue) {
            copyOnWrite();
            instance.addContentList(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .WmContent contentList = 10;</code>
         */
        public Builder addAllContentList(
                Iterable<? extends WmContent> values) {
            // Appends all elements after making the list mutable.
            copyOnWrite();
            instance.addAllContentList(values);
            return this;
        }

        /**
         * <code>repeated .WmContent contentList = 10;</code>
         */
        public Builder clearContentList() {
            copyOnWrite();
            instance.clearContentList();
            return this;
        }

        /**
         * <code>repeated .WmContent contentList = 10;</code>
         */
        public Builder removeContentList(int index) {
            // Removes one element; later elements shift down by one.
            copyOnWrite();
            instance.removeContentList(index);
            return this;
        }

        /**
         * <code>bytes phash = 11;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString getPhash() {
            return instance.getPhash();
        }

        /**
         * <code>bytes phash = 11;</code>
         */
        public Builder setPhash(com.google.protobuf.ByteString value) {
            // A null throws; the ByteString is stored as given.
            copyOnWrite();
            instance.setPhash(value);
            return this;
        }

        /**
         * <code>bytes phash = 11;</code>
         */
        public Builder clearPhash() {
            copyOnWrite();
            instance.clearPhash();
            return this;
        }

        /**
         * <code>.POIProducer poiProducer = 12;</code>
         */
        @java.lang.Override
        public int getPoiProducerValue() {
            return instance.getPoiProducerValue();
        }

        /**
         * <code>.POIProducer poiProducer = 12;</code>
         */
        public Builder setPoiProducerValue(int value) {
            // No check against the enum's constants, so unknown numbers can be set and will be
            // written.
            copyOnWrite();
            instance.setPoiProducerValue(value);
            return this;
        }

        /**
         * <code>.POIProducer poiProducer = 12;</code>
         */
        @java.lang.Override
        public POIProducer getPoiProducer() {
            return instance.getPoiProducer();
        }

        /**
         * <code>.POIProducer poiProducer = 12;</code>
         */
        public Builder setPoiProducer(POIProducer value) {
            // Stores the constant's number on the copied instance.
            copyOnWrite();
            instance.setPoiProducer(value);
            return this;
        }

        /**
         * <code>.POIProducer poiProducer = 12;</code>
         */
        public Builder clearPoiProducer() {
            // Resets the number to 0 on this builder's instance.
            copyOnWrite();
            instance.clearPoiProducer();
            return this;
        }

        /**
         * <code>string placeId = 13;</code>
         */
        @java.lang.Override
        public String getPlaceId() {
            return instance.getPlaceId();
        }

        /**
         * <code>string placeId = 13;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPlaceIdBytes() {
            return instance.getPlaceIdBytes();
        }

        /**
         * <code>string placeId = 13;</code>
         */
        public Builder setPlaceId(
                String value) {
            // Null throws inside the instance setter.
            copyOnWrite();
            instance.setPlaceId(value);
            return this;
        }

        /**
         * <code>string placeId = 13;</code>
         */
        public Builder clearPlaceId() {
            copyOnWrite();
            instance.clearPlaceId();
            return this;
        }

        /**
         * <code>string placeId = 13;</code>
         */
        public Builder setPlaceIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPlaceIdBytes(value);
            return this;
        }

        /**
         * <code>int32 logoSize = 14;</code>
         */
        @java.lang.Override
        public int getLogoSize() {
            return instance.getLogoSize();
        }

        /**
         * <code>int32 logoSize = 14;</code>
         */
        public Builder setLogoSize(int value) {
            // Any int is accepted; zero is omitted on output.
            copyOnWrite();
            instance.setLogoSize(value);
            return this;
        }

        /**
         * <code>int32 logoSize = 14;</code>
         */
        public Builder clearLogoSize() {
            copyOnWrite();
            instance.clearLogoSize();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:MomOcrInfo)
    }

    /**
     * The runtime's single entry point for lifecycle steps such as creating, freezing, merging,
     * parsing and handing out the parser. Each case returns what its step needs, and any step not
     * listed throws UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with the constructor's empty values, for parsing or a builder
                // to fill.
                return new MomOcrInfo();
            }
            case IS_INITIALIZED: {
                // Answers with a non-null value without looking at any field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both lists, so later edits must copy them first. Scalar fields need
                // nothing here, because only the private setters change them.
                timeList_.makeImmutable();
                contentList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the message being visited. Each field call passes
                // whether each side holds a non-default value and lets the visitor choose the
                // result. In a merge, a non-default value in other wins and lists are
                // concatenated.
                Visitor visitor = (Visitor) arg0;
                MomOcrInfo other = (MomOcrInfo) arg1;
                ocrCode_ = visitor.visitString(
                        !ocrCode_.isEmpty(), ocrCode_,
                        !other.ocrCode_.isEmpty(), other.ocrCode_);
                lat_ = visitor.visitDouble(lat_ != 0D, lat_, other.lat_ != 0D, other.lat_);
                lng_ = visitor.visitDouble(lng_ != 0D, lng_, other.lng_ != 0D, other.lng_);
                location_ = visitor.visitString(
                        !location_.isEmpty(), location_,
                        !other.location_.isEmpty(), other.location_);
                // Lists are merged by the visitor as a whole, not element by element.
                timeList_ = visitor.visitList(timeList_, other.timeList_);
                iWidth_ = visitor.visitInt(iWidth_ != 0, iWidth_, other.iWidth_ != 0, other.iWidth_);
                iHeight_ = visitor.visitInt(iHeight_ != 0, iHeight_, other.iHeight_ != 0, other.iHeight_);
                innerWidth_ = visitor.visitString(
                        !innerWidth_.isEmpty(), innerWidth_,
                        !other.innerWidth_.isEmpty(), other.innerWidth_);
                innerHeight_ = visitor.visitString(
                        !innerHeight_.isEmpty(), innerHeight_,
                        !other.innerHeight_.isEmpty(), other.innerHeight_);
                contentList_ = visitor.visitList(contentList_, other.contentList_);
                phash_ = visitor.visitByteString(
                        phash_ != com.google.protobuf.ByteString.EMPTY, phash_,
                        other.phash_ != com.google.protobuf.ByteString.EMPTY, other.phash_);
                // Presence is judged by comparing the enum number with 0.
                poiProducer_ = visitor.visitInt(poiProducer_ != 0, poiProducer_, other.poiProducer_ != 0, other.poiProducer_);
                placeId_ = visitor.visitString(
                        !placeId_.isEmpty(), placeId_,
                        !other.placeId_.isEmpty(), other.placeId_);
                logoSize_ = visitor.visitInt(logoSize_ != 0, logoSize_, other.logoSize_ != 0, other.logoSize_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    // Bits are combined only for a merge, not for other visitors.
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads tag after tag until the end of input. Scalar fields are overwritten, so
                // the last value read wins; repeated fields append.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 when the input is used up, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and dropped, as is a known field number
                                // that arrives with an unexpected wire type. skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 = (1 << 3) | 2: field 1 with a length prefix.
                            case 10: {
                                // Throws InvalidProtocolBufferException on bytes that are not
                                // valid UTF-8.
                                String s = input.readStringRequireUtf8();

                                ocrCode_ = s;
                                break;
                            }
                            // 17 = (2 << 3) | 1: field 2 as eight fixed bytes.
                            case 17: {

                                lat_ = input.readDouble();
                                break;
                            }
                            // 25 = (3 << 3) | 1: field 3 as eight fixed bytes.
                            case 25: {

                                lng_ = input.readDouble();
                                break;
                            }
                            // 34 = (4 << 3) | 2: field 4, length-prefixed.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                location_ = s;
                                break;
                            }
                            // 42 = (5 << 3) | 2. Each occurrence appends one string, and the list
                            // is copied on the first append because a new instance starts with the
                            // shared empty list.
                            case 42: {
                                String s = input.readStringRequireUtf8();
                                if (!timeList_.isModifiable()) {
                                    timeList_ =
                                            GeneratedMessageLite.mutableCopy(timeList_);
                                }
                                timeList_.add(s);
                                break;
                            }
                            // 48 = (6 << 3) | 0: field 6 as a varint.
                            case 48: {

                                iWidth_ = input.readInt32();
                                break;
                            }
                            // 56 = (7 << 3) | 0: field 7 as a varint.
                            case 56: {

                                iHeight_ = input.readInt32();
                                break;
                            }
                            // 66 = (8 << 3) | 2: field 8, length-prefixed.
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                innerWidth_ = s;
                                break;
                            }
                            // 74 = (9 << 3) | 2: field 9, length-prefixed.
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                innerHeight_ = s;
                                break;
                            }
                            // 82 = (10 << 3) | 2. readMessage reads the length prefix, then parses
                            // that many bytes as one WmContent using its parser.
                            case 82: {
                                if (!contentList_.isModifiable()) {
                                    contentList_ =
                                            GeneratedMessageLite.mutableCopy(contentList_);
                                }
                                contentList_.add(
                                        input.readMessage(WmContent.parser(), extensionRegistry));
                                break;
                            }
                            // 90 = (11 << 3) | 2: raw bytes, stored without decoding.
                            case 90: {

                                phash_ = input.readBytes();
                                break;
                            }
                            // 96 = (12 << 3) | 0. The raw number is stored unchecked, so numbers
                            // with no POIProducer constant are kept.
                            case 96: {
                                int rawValue = input.readEnum();

                                poiProducer_ = rawValue;
                                break;
                            }
                            // 106 = (13 << 3) | 2: field 13, length-prefixed.
                            case 106: {
                                String s = input.readStringRequireUtf8();

                                placeId_ = s;
                                break;
                            }
                            // 112 = (14 << 3) | 0: field 14 as a varint.
                            case 112: {

                                logoSize_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave wrapped in a RuntimeException, with the partly filled
                    // instance attached through setUnfinishedMessage, so the fields read before
                    // the failure can still be inspected.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other IOException becomes an InvalidProtocolBufferException that carries
                    // only its message text, and is then wrapped the same way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Also reached by fallthrough when MERGE_FROM_STREAM finishes without an error, since
            // that case has no return; this is why "fallthrough" is suppressed.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: it is read once without a lock,
                // and only when it is null is the class locked and PARSER read again. Threads that
                // race here therefore end up sharing one parser.
                com.google.protobuf.Parser<MomOcrInfo> parser = 
                        PARSER;
                if (parser == null) {
                    synchronized (MomOcrInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<MomOcrInfo>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:MomOcrInfo)
    private static final MomOcrInfo DEFAULT_INSTANCE;
    static {
        // Built with the constructor's empty values and then frozen. The string and phash clear
        // methods copy their values from this instance.
        DEFAULT_INSTANCE = new MomOcrInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MomOcrInfo getDefaultInstance() {
        // Returns the same frozen object on every call, with all fields at their defaults.
        return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily in GET_PARSER. Being volatile, a thread that sees it non-null also sees the
     * parser fully built.
     */
    private static volatile com.google.protobuf.Parser<MomOcrInfo> PARSER;

    public static com.google.protobuf.Parser<MomOcrInfo> parser() {
        // getParserForType reaches the GET_PARSER case of dynamicMethod, so the first call creates
        // the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
