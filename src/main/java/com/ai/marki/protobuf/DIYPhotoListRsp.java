/*
 * Holds the fifteen numbered fields of one response message (int32 and int64 numbers, UTF-8
 * strings and a repeated list of Media messages) and converts them to and from the protobuf binary
 * wire format through the protobuf-lite runtime. Outside code can only read an instance, because
 * every setter is private and changes go through the nested Builder, which calls copyOnWrite and
 * then the matching private setter on the instance it wraps. writeTo and getSerializedSize walk
 * the fields in number order and skip any field that holds 0, 0L or an empty string. The
 * MERGE_FROM_STREAM branch of dynamicMethod reads fields back by tag, so an omitted field decodes
 * to its default. The static parse methods and newBuilder all start from the shared, frozen
 * DEFAULT_INSTANCE, and the parser is created lazily, once.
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
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Message type that GeneratedMessageLite drives through dynamicMethod for creation, freezing,
 * merging and parsing. Both this class and its Builder implement DIYPhotoListRspOrBuilder, so
 * read-only code can accept either one.
 */
public final class DIYPhotoListRsp extends
        GeneratedMessageLite<DIYPhotoListRsp, DIYPhotoListRsp.Builder> implements
        DIYPhotoListRspOrBuilder {
    /**
     * The constructor is private, so instances come only from DEFAULT_INSTANCE,
     * NEW_MUTABLE_INSTANCE or parsing. Each string starts empty rather than null because writeTo,
     * getSerializedSize and VISIT call isEmpty() on it without a null check. The media list starts
     * as the runtime's empty list, which ensureMediaIsMutable copies before the first change.
     */
    private DIYPhotoListRsp() {
        msg_ = "";
        albumName_ = "";
        albumID_ = "";
        mark_ = "";
        keyWord_ = "";
        media_ = emptyProtobufList();
        user_ = "";
    }
    /**
     * Flag word that the shown code touches only in the VISIT branch, where a merge ORs the other
     * message's bits into it.
     */
    private int bitField0_;
    /**
     * Field number passed as the first argument in writeTo and getSerializedSize. Shifted left
     * three bits and combined with varint wire type 0, it gives the parse tag (1 << 3) | 0 = 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Defaults to 0, and writeTo never writes a 0, so an explicit 0 and an absent field look the
     * same after a round trip.
     */
    private int code_;
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Any int is accepted. A negative int32 is sign-extended to 64 bits on the wire, so a
        // value such as -1 costs ten varint bytes instead of one.
        code_ = value;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    /**
     * A string uses length-delimited wire type 2, so the parse tag is (2 << 3) | 2 = 18.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null. The constructor sets it to empty, and every setter either rejects null or
     * decodes bytes into a non-null String.
     */
    private String msg_;
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString getMsgBytes() {
        // Encodes a new UTF-8 ByteString on every call and caches nothing, so each call repeats
        // the encoding work over the whole string.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejecting null here with NullPointerException keeps the later isEmpty() calls in
        // writeTo, getSerializedSize and VISIT from failing.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Reads the value from DEFAULT_INSTANCE rather than from a literal, so a cleared field
        // always equals what the default instance holds, which is the empty string the constructor
        // set.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException for bytes that are not valid UTF-8. The check runs
        // before the assignment, so on failure msg_ keeps its old value.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    /**
     * The parse tag for this length-delimited field is (3 << 3) | 2 = 26.
     */
    public static final int ALBUMNAME_FIELD_NUMBER = 3;
    private String albumName_;
    /**
     * <pre>
     * 相册名
     * </pre>
     *
     * <code>string albumName = 3;</code>
     */
    @Override
    public String getAlbumName() {
        return albumName_;
    }
    /**
     * <pre>
     * 相册名
     * </pre>
     *
     * <code>string albumName = 3;</code>
     */
    @Override
    public ByteString getAlbumNameBytes() {
        // Like getMsgBytes, this encodes a new ByteString on each call, with a cost proportional
        // to the string length.
        return ByteString.copyFromUtf8(albumName_);
    }
    /**
     * <pre>
     * 相册名
     * </pre>
     *
     * <code>string albumName = 3;</code>
     */
    private void setAlbumName(
            String value) {
        // Null is rejected before the field changes, which preserves the non-null rule that
        // serialization depends on.
        Objects.requireNonNull(value);

        albumName_ = value;
    }
    /**
     * <pre>
     * 相册名
     * </pre>
     *
     * <code>string albumName = 3;</code>
     */
    private void clearAlbumName() {

        // The cleared value is the default instance's empty string, so after clearing, writeTo
        // leaves field 3 out entirely.
        albumName_ = getDefaultInstance().getAlbumName();
    }
    /**
     * <pre>
     * 相册名
     * </pre>
     *
     * <code>string albumName = 3;</code>
     */
    private void setAlbumNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 throws IllegalArgumentException here, and albumName_ is left as it was.
        checkByteStringIsUtf8(value);
        albumName_ = value.toStringUtf8();
    }

    /**
     * The parse tag for this length-delimited field is (4 << 3) | 2 = 34.
     */
    public static final int ALBUMID_FIELD_NUMBER = 4;
    private String albumID_;
    /**
     * <pre>
     * 相册ID
     * </pre>
     *
     * <code>string albumID = 4;</code>
     */
    @Override
    public String getAlbumID() {
        return albumID_;
    }
    /**
     * <pre>
     * 相册ID
     * </pre>
     *
     * <code>string albumID = 4;</code>
     */
    @Override
    public ByteString getAlbumIDBytes() {
        return ByteString.copyFromUtf8(albumID_);
    }
    /**
     * <pre>
     * 相册ID
     * </pre>
     *
     * <code>string albumID = 4;</code>
     */
    private void setAlbumID(
            String value) {
        // Null is refused so that the isEmpty() checks during serialization never meet a null
        // string.
        Objects.requireNonNull(value);

        albumID_ = value;
    }
    /**
     * <pre>
     * 相册ID
     * </pre>
     *
     * <code>string albumID = 4;</code>
     */
    private void clearAlbumID() {

        // Resets to the default instance's value, which is empty, so field 4 stops being written.
        albumID_ = getDefaultInstance().getAlbumID();
    }
    /**
     * <pre>
     * 相册ID
     * </pre>
     *
     * <code>string albumID = 4;</code>
     */
    private void setAlbumIDBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 is refused before assignment, so albumID_ only ever holds text that
        // encodes back to the same bytes.
        checkByteStringIsUtf8(value);
        albumID_ = value.toStringUtf8();
    }

    /**
     * Varint field: (5 << 3) | 0 = 40 in the parse switch.
     */
    public static final int STARTTIME_FIELD_NUMBER = 5;
    /**
     * Stored as a plain int32. This class checks no range or unit, and writes whatever the setter
     * received.
     */
    private int startTime_;
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    @Override
    public int getStartTime() {
        return startTime_;
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    private void setStartTime(int value) {

        // Setting 0 has the same effect on the wire as clearing, because writeTo skips zero.
        startTime_ = value;
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    private void clearStartTime() {

        startTime_ = 0;
    }

    /**
     * Varint field: (6 << 3) | 0 = 48 in the parse switch.
     */
    public static final int ENDTIME_FIELD_NUMBER = 6;
    private int endTime_;
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    @Override
    public int getEndTime() {
        return endTime_;
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    private void setEndTime(int value) {

        // Nothing here compares endTime_ with startTime_, so a value below startTime_ is stored
        // and sent unchanged.
        endTime_ = value;
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    private void clearEndTime() {

        endTime_ = 0;
    }

    /**
     * The parse tag for this length-delimited field is (7 << 3) | 2 = 58.
     */
    public static final int MARK_FIELD_NUMBER = 7;
    private String mark_;
    /**
     * <code>string mark = 7;</code>
     */
    @Override
    public String getMark() {
        return mark_;
    }
    /**
     * <code>string mark = 7;</code>
     */
    @Override
    public ByteString getMarkBytes() {
        return ByteString.copyFromUtf8(mark_);
    }
    /**
     * <code>string mark = 7;</code>
     */
    private void setMark(
            String value) {
        // Null is refused, because mark_ must stay non-null for the isEmpty() checks in writeTo
        // and getSerializedSize.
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
     */
    private void setMarkBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes are validated as UTF-8 before decoding, so a bad ByteString throws
        // IllegalArgumentException and mark_ stays as it was.
        checkByteStringIsUtf8(value);
        mark_ = value.toStringUtf8();
    }

    /**
     * The parse tag for this length-delimited field is (8 << 3) | 2 = 66.
     */
    public static final int KEYWORD_FIELD_NUMBER = 8;
    private String keyWord_;
    /**
     * <pre>
     * 这个相册的关键词
     * </pre>
     *
     * <code>string keyWord = 8;</code>
     */
    @Override
    public String getKeyWord() {
        return keyWord_;
    }
    /**
     * <pre>
     * 这个相册的关键词
     * </pre>
     *
     * <code>string keyWord = 8;</code>
     */
    @Override
    public ByteString getKeyWordBytes() {
        return ByteString.copyFromUtf8(keyWord_);
    }
    /**
     * <pre>
     * 这个相册的关键词
     * </pre>
     *
     * <code>string keyWord = 8;</code>
     */
    private void setKeyWord(
            String value) {
        // The null check keeps keyWord_ usable by the isEmpty() calls during serialization.
        Objects.requireNonNull(value);

        keyWord_ = value;
    }
    /**
     * <pre>
     * 这个相册的关键词
     * </pre>
     *
     * <code>string keyWord = 8;</code>
     */
    private void clearKeyWord() {

        // Clearing restores the default instance's empty value, after which field 8 is left out of
        // the output.
        keyWord_ = getDefaultInstance().getKeyWord();
    }
    /**
     * <pre>
     * 这个相册的关键词
     * </pre>
     *
     * <code>string keyWord = 8;</code>
     */
    private void setKeyWordBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 throws IllegalArgumentException before keyWord_ changes.
        checkByteStringIsUtf8(value);
        keyWord_ = value.toStringUtf8();
    }

    /**
     * Repeated field: writeTo emits each element as its own field-9 entry with tag (9 << 3) | 2 =
     * 74, so the number of entries on the wire equals media_.size().
     */
    public static final int MEDIA_FIELD_NUMBER = 9;
    /**
     * The list is swapped for a new one rather than edited when it is not modifiable. Both
     * ensureMediaIsMutable and the parse branch replace it with a mutable copy before any add, set
     * or remove.
     */
    private Internal.ProtobufList<Media> media_;
    @Override
    public List<Media> getMediaList() {
        // Returns the backing list itself, not a copy. After MAKE_IMMUTABLE has frozen it, any
        // attempt to change it through this reference throws UnsupportedOperationException.
        return media_;
    }
    public List<? extends MediaOrBuilder>
    getMediaOrBuilderList() {
        // Returns the same list object as getMediaList, typed as MediaOrBuilder for code that
        // accepts either form.
        return media_;
    }
    /**
     * <pre>
     * 作品列表
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    @Override
    public int getMediaCount() {
        // Counts the elements actually held, which can differ from getTotal(), since nothing links
        // the two.
        return media_.size();
    }
    /**
     * <pre>
     * 作品列表
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    @Override
    public Media getMedia(int index) {
        // An index outside 0 to getMediaCount() - 1 throws IndexOutOfBoundsException from the
        // list.
        return media_.get(index);
    }
    /**
     * <pre>
     * 作品列表
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    public MediaOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }
    /**
     * Must run before every change to media_. mutableCopy returns a new modifiable list with the
     * same elements, so a frozen list, including the initial empty one, is never changed in place.
     */
    private void ensureMediaIsMutable() {
        if (!media_.isModifiable()) {
            media_ =
                    GeneratedMessageLite.mutableCopy(media_);
        }
    }
    /**
     * <pre>
     * 作品列表
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void setMedia(
            int index, Media value) {
        // A null element is refused before the list is copied or changed.
        Objects.requireNonNull(value);
        ensureMediaIsMutable();
        media_.set(index, value);
    }
    /**
     * <pre>
     * 作品列表
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void setMedia(
            int index, Media.Builder builderForValue) {
        // build() is called once, here, so later edits to builderForValue do not reach the element
        // already stored.
        ensureMediaIsMutable();
        media_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 作品列表
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void addMedia(Media value) {
        Objects.requireNonNull(value);
        ensureMediaIsMutable();
        // Appends at the end. Duplicates are allowed, so the same Media can appear more than once
        // and is written once per occurrence.
        media_.add(value);
    }
    /**
     * <pre>
     * 作品列表
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void addMedia(
            int index, Media value) {
        Objects.requireNonNull(value);
        ensureMediaIsMutable();
        // The index may equal the current size, which appends; a larger index throws
        // IndexOutOfBoundsException after the list has already been made mutable.
        media_.add(index, value);
    }
    /**
     * <pre>
     * 作品列表
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void addMedia(
            Media.Builder builderForValue) {
        ensureMediaIsMutable();
        // The builder is built at call time, so the list holds a snapshot of its state at this
        // moment.
        media_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 作品列表
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void addMedia(
            int index, Media.Builder builderForValue) {
        ensureMediaIsMutable();
        // Inserts the built message and shifts later elements up by one; index rules are the same
        // as for the Media overload.
        media_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 作品列表
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void addAllMedia(
            Iterable<? extends Media> values) {
        // The list is made mutable first, because the runtime helper below writes into media_
        // directly.
        ensureMediaIsMutable();
        // Appends every element of values in iteration order after the current elements; it does
        // not replace them.
        AbstractMessageLite.addAll(
                values, media_);
    }
    /**
     * <pre>
     * 作品列表
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void clearMedia() {
        // Assigns a new empty list instead of clearing in place, so a list shared with another
        // instance is left untouched.
        media_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 作品列表
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void removeMedia(int index) {
        // Removes one element and shifts later ones down by one. The index must be below
        // getMediaCount(), or the list throws.
        ensureMediaIsMutable();
        media_.remove(index);
    }

    /**
     * Varint field: (10 << 3) | 0 = 80 in the parse switch.
     */
    public static final int TOTAL_FIELD_NUMBER = 10;
    /**
     * Independent of media_: nothing in this class derives it from getMediaCount(), so a response
     * can carry a total larger than the number of elements it sends.
     */
    private int total_;
    /**
     * <pre>
     * 作品总数
     * </pre>
     *
     * <code>int32 total = 10;</code>
     */
    @Override
    public int getTotal() {
        return total_;
    }
    /**
     * <pre>
     * 作品总数
     * </pre>
     *
     * <code>int32 total = 10;</code>
     */
    private void setTotal(int value) {

        // Negative values are accepted and cost ten bytes on the wire, as with every int32 here.
        total_ = value;
    }
    /**
     * <pre>
     * 作品总数
     * </pre>
     *
     * <code>int32 total = 10;</code>
     */
    private void clearTotal() {

        total_ = 0;
    }

    /**
     * Varint field: (11 << 3) | 0 = 88 in the parse switch.
     */
    public static final int SHOWDEL_FIELD_NUMBER = 11;
    private int showDel_;
    /**
     * <code>int32 showDel = 11;</code>
     */
    @Override
    public int getShowDel() {
        return showDel_;
    }
    /**
     * <code>int32 showDel = 11;</code>
     */
    private void setShowDel(int value) {

        // Stored as given; this class attaches no meaning to particular values, and only 0 is
        // special, in that it is not written.
        showDel_ = value;
    }
    /**
     * <code>int32 showDel = 11;</code>
     */
    private void clearShowDel() {

        showDel_ = 0;
    }

    /**
     * Varint field: (12 << 3) | 0 = 96 in the parse switch.
     */
    public static final int NEXTID_FIELD_NUMBER = 12;
    /**
     * Signed 64-bit value, written with writeInt64. Zero is omitted, and a negative value takes
     * ten varint bytes.
     */
    private long nextID_;
    /**
     * <code>int64 nextID = 12;</code>
     */
    @Override
    public long getNextID() {
        return nextID_;
    }
    /**
     * <code>int64 nextID = 12;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }
    /**
     * <code>int64 nextID = 12;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    /**
     * The parse tag for this length-delimited field is (13 << 3) | 2 = 106.
     */
    public static final int USER_FIELD_NUMBER = 13;
    private String user_;
    /**
     * <code>string user = 13;</code>
     */
    @Override
    public String getUser() {
        return user_;
    }
    /**
     * <code>string user = 13;</code>
     */
    @Override
    public ByteString getUserBytes() {
        return ByteString.copyFromUtf8(user_);
    }
    /**
     * <code>string user = 13;</code>
     */
    private void setUser(
            String value) {
        // Null is refused so that user_ stays safe for the isEmpty() checks in serialization and
        // merging.
        Objects.requireNonNull(value);

        user_ = value;
    }
    /**
     * <code>string user = 13;</code>
     */
    private void clearUser() {

        user_ = getDefaultInstance().getUser();
    }
    /**
     * <code>string user = 13;</code>
     */
    private void setUserBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // UTF-8 validation happens before assignment, so a failure leaves user_ unchanged.
        checkByteStringIsUtf8(value);
        user_ = value.toStringUtf8();
    }

    /**
     * Varint field: (14 << 3) | 0 = 112 in the parse switch.
     */
    public static final int LASTMOMID_FIELD_NUMBER = 14;
    private long lastMomID_;
    /**
     * <code>int64 lastMomID = 14;</code>
     */
    @Override
    public long getLastMomID() {
        return lastMomID_;
    }
    /**
     * <code>int64 lastMomID = 14;</code>
     */
    private void setLastMomID(long value) {

        lastMomID_ = value;
    }
    /**
     * <code>int64 lastMomID = 14;</code>
     */
    private void clearLastMomID() {

        lastMomID_ = 0L;
    }

    /**
     * Varint field: (15 << 3) | 0 = 120, the highest tag the parse switch handles.
     */
    public static final int LASTMOMCTIME_FIELD_NUMBER = 15;
    private long lastMomCtime_;
    /**
     * <code>int64 lastMomCtime = 15;</code>
     */
    @Override
    public long getLastMomCtime() {
        return lastMomCtime_;
    }
    /**
     * <code>int64 lastMomCtime = 15;</code>
     */
    private void setLastMomCtime(long value) {

        lastMomCtime_ = value;
    }
    /**
     * <code>int64 lastMomCtime = 15;</code>
     */
    private void clearLastMomCtime() {

        lastMomCtime_ = 0L;
    }

    /**
     * Writes fields in ascending number order, the same order getSerializedSize sums them in. A
     * field at its default writes nothing. For example, with code_ = 3 and everything else
     * default, the output is two bytes: tag 8, then varint 3.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!albumName_.isEmpty()) {
            output.writeString(3, getAlbumName());
        }
        if (!albumID_.isEmpty()) {
            output.writeString(4, getAlbumID());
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
        if (!keyWord_.isEmpty()) {
            output.writeString(8, getKeyWord());
        }
        // An empty list writes nothing, which is the same as an unset repeated field; each element
        // is length-prefixed using its own serialized size.
        for (int i = 0; i < media_.size(); i++) {
            output.writeMessage(9, media_.get(i));
        }
        if (total_ != 0) {
            output.writeInt32(10, total_);
        }
        if (showDel_ != 0) {
            output.writeInt32(11, showDel_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(12, nextID_);
        }
        if (!user_.isEmpty()) {
            output.writeString(13, getUser());
        }
        if (lastMomID_ != 0L) {
            output.writeInt64(14, lastMomID_);
        }
        if (lastMomCtime_ != 0L) {
            output.writeInt64(15, lastMomCtime_);
        }
    }

    /**
     * Mirrors writeTo field by field, so any change to one must be made to the other. Otherwise,
     * the length prefix computed for this message inside another message will not match the bytes
     * actually written.
     */
    @Override
    public int getSerializedSize() {
        // The size is computed once and cached; -1 means not computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Same skip rule as writeTo: a zero code adds no bytes, while code_ = 3 adds 1 tag byte +
        // 1 value byte = 2.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (!albumName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getAlbumName());
        }
        if (!albumID_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getAlbumID());
        }
        if (startTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, startTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, endTime_);
        }
        if (!mark_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getMark());
        }
        if (!keyWord_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getKeyWord());
        }
        // For each element, computeMessageSize adds the tag byte, the varint length and that
        // element's own serialized size.
        for (int i = 0; i < media_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(9, media_.get(i));
        }
        if (total_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, total_);
        }
        if (showDel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, showDel_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(12, nextID_);
        }
        if (!user_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(13, getUser());
        }
        if (lastMomID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(14, lastMomID_);
        }
        if (lastMomCtime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(15, lastMomCtime_);
        }
        // Stored so that later calls return at once; nothing in this class resets it, so it holds
        // the size of the fields as they were when first measured.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates to GeneratedMessageLite's static parseFrom with DEFAULT_INSTANCE as the prototype,
     * which creates a new mutable instance and fills it through MERGE_FROM_STREAM.
     */
    public static DIYPhotoListRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * toBuilder on the default instance gives a Builder whose wrapped instance starts with every
     * field at its default. The cast is needed because toBuilder returns the generic builder type.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads the stream to its end as one message. Use parseDelimitedFrom when several messages
     * share one stream.
     */
    public static DIYPhotoListRsp parseFrom(
            InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so messages written with
     * writeDelimitedTo can be read one after another from the same stream.
     */
    public static DIYPhotoListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Goes through GET_PARSER, which creates the parser on first use and then returns the same
     * one.
     */
    public static Parser<DIYPhotoListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DIYPhotoListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Parses the bytes of data as one whole message; malformed input throws
        // InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DIYPhotoListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed on to nested Media parsing through the MERGE_FROM_STREAM branch.
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DIYPhotoListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Same as the byte-array overload above, but with an extension registry passed down to the
        // stream branch.
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DIYPhotoListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Reads from an already open CodedInputStream until readTag returns 0 or skipField reports
        // an end-group tag.
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from defaults and then merges the prototype in, so the builder begins as a copy of
     * the prototype's non-default fields and its media list.
     */
    public static Builder newBuilder(DIYPhotoListRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static DIYPhotoListRsp parseDelimitedFrom(
            InputStream input)
            throws IOException {
        // Uses no extension registry; otherwise it behaves like the overload with a registry,
        // reading one length-prefixed message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DIYPhotoListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Consumes the whole stream as a single message, passing the registry down for nested
        // Media reads.
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DIYPhotoListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        // Parses with no extension registry from the given CodedInputStream.
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Single dispatch point that the protobuf-lite base class calls for creation, freezing,
     * building, merging, parsing and parser lookup. A MethodToInvoke value with no case here
     * reaches the throw at the end.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // New instance with all defaults, used as the target for parsing and for
                // copy-on-write in the Builder.
                return new DIYPhotoListRsp();
            }
            case IS_INITIALIZED: {
                // The result is the same for every instance, since no field value is checked here.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the media list needs freezing. The other fields are Strings and primitives,
                // and they change only through the private setters.
                media_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                // Each call gives a new Builder wrapping its own mutable instance from the
                // default.
                return new Builder();
            }
            case VISIT: {
                // Each visit call gets a has-flag for both sides, worked out as "differs from
                // default". This means a 0, 0L or empty value in other counts as unset and cannot
                // replace a set value here under a merge. The media lists go through visitList
                // instead.
                Visitor visitor = (Visitor) arg0;
                DIYPhotoListRsp other = (DIYPhotoListRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                albumName_ = visitor.visitString(!albumName_.isEmpty(), albumName_,
                        !other.albumName_.isEmpty(), other.albumName_);
                albumID_ = visitor.visitString(!albumID_.isEmpty(), albumID_,
                        !other.albumID_.isEmpty(), other.albumID_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                mark_ = visitor.visitString(!mark_.isEmpty(), mark_,
                        !other.mark_.isEmpty(), other.mark_);
                keyWord_ = visitor.visitString(!keyWord_.isEmpty(), keyWord_,
                        !other.keyWord_.isEmpty(), other.keyWord_);
                media_ = visitor.visitList(media_, other.media_);
                total_ = visitor.visitInt(total_ != 0, total_,
                        other.total_ != 0, other.total_);
                showDel_ = visitor.visitInt(showDel_ != 0, showDel_,
                        other.showDel_ != 0, other.showDel_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                user_ = visitor.visitString(!user_.isEmpty(), user_,
                        !other.user_.isEmpty(), other.user_);
                lastMomID_ = visitor.visitLong(lastMomID_ != 0L, lastMomID_,
                        other.lastMomID_ != 0L, other.lastMomID_);
                lastMomCtime_ = visitor.visitLong(lastMomCtime_ != 0L, lastMomCtime_,
                        other.lastMomCtime_ != 0L, other.lastMomCtime_);
                // Only the merge visitor ORs the other message's flag bits in; any other visitor
                // leaves bitField0_ alone.
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                // Returns this so the caller can keep using the visited instance.
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads tags until the input ends. Scalars and strings that already hold values
                // are overwritten, and media entries are appended, so parsing into a filled
                // instance merges into it.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left three bits, ORed with the wire
                        // type. For example, field 15 with varint type 0 gives 15 * 8 + 0 = 120.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                // If tag 8 occurs more than once, each read overwrites the earlier
                                // one, so the last value on the wire wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // invalid UTF-8, and the catch below wraps that in a
                                // RuntimeException.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                albumName_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                albumID_ = s;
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
                                String s = input.readStringRequireUtf8();

                                mark_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                keyWord_ = s;
                                break;
                            }
                            case 74: {
                                // Same copy step as ensureMediaIsMutable, done inline. Without it,
                                // add would fail on a frozen list such as the initial empty one.
                                if (!media_.isModifiable()) {
                                    media_ =
                                            GeneratedMessageLite.mutableCopy(media_);
                                }
                                // Each tag-74 entry carries one length-prefixed Media, read with
                                // Media.parser() and the same registry, then appended in wire
                                // order.
                                media_.add(
                                        input.readMessage(Media.parser(), extensionRegistry));
                                break;
                            }
                            case 80: {

                                total_ = input.readInt32();
                                break;
                            }
                            case 88: {

                                showDel_ = input.readInt32();
                                break;
                            }
                            case 96: {

                                nextID_ = input.readInt64();
                                break;
                            }
                            case 106: {
                                String s = input.readStringRequireUtf8();

                                user_ = s;
                                break;
                            }
                            case 112: {

                                lastMomID_ = input.readInt64();
                                break;
                            }
                            case 120: {

                                // Tag 120 is the last known field. Any higher or unlisted tag goes
                                // to the default branch.
                                lastMomCtime_ = input.readInt64();
                                break;
                            }
                            // Unknown field numbers are skipped and not stored, so serializing
                            // this message again leaves them out. skipField returns false on an
                            // end-group tag, which also stops the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // setUnfinishedMessage attaches this partly filled instance to the exception,
                    // so a caller can see what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are first turned into InvalidProtocolBufferException with
                    // the same message, so callers only ever see that one cause type, with the
                    // partial message attached.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own. After a normal loop exit it falls
            // through to this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the second check inside the lock
                // sees any parser another thread already stored, and at most one parser is
                // created.
                if (PARSER == null) {
                    synchronized (DIYPhotoListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value not handled above, including one the switch simply
        // falls out of.
        throw new UnsupportedOperationException();
    }



    /**
     * Shared, frozen instance with every field at its default. Every parse, builder and clear
     * method in this class starts from it or reads from it.
     */
    private static final DIYPhotoListRsp DEFAULT_INSTANCE;
    static {
        // Created in a static block before any other static member can use it; the parser and
        // builders depend on it being non-null.
        DEFAULT_INSTANCE = new DIYPhotoListRsp();
        // Freezes the media list, so any path that would add to the default's list must copy it
        // first, as ensureMediaIsMutable does.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the same object on every call. It can stand in for an empty response without
     * building one.
     */
    public static DIYPhotoListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled on first use by GET_PARSER; volatile so that the lock-free first check sees a fully
     * built parser.
     */
    private static volatile Parser<DIYPhotoListRsp> PARSER;

    /**
     * Wraps one DIYPhotoListRsp in the inherited instance field. Every read delegates to it, and
     * every write first calls copyOnWrite, so a message already returned by build() is not changed
     * afterwards. Each mutator returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DIYPhotoListRsp, Builder> implements
            DIYPhotoListRspOrBuilder {
        /**
         * super(DEFAULT_INSTANCE) lets the base class obtain a new mutable instance from the
         * default through NEW_MUTABLE_INSTANCE.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            // Reads the wrapped instance directly, without copying, so reads between writes cost
            // nothing extra.
            return instance.getCode();
        }
        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must come before the instance call; calling the setter first would
            // change a message already returned by build().
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            // Clearing follows the same copy-then-change order as setting, so a built message
            // keeps its code.
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         * 错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         * 错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString getMsgBytes() {
            // Delegates to the instance, which encodes new bytes on each call.
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         * 错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            // A null value throws from the instance setter after copyOnWrite has run, so the
            // builder may now hold a new copy, but msg is unchanged.
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         * 错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <pre>
         * 错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws IllegalArgumentException from the instance setter and leaves
            // msg unchanged.
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 相册名
         * </pre>
         *
         * <code>string albumName = 3;</code>
         */
        @Override
        public String getAlbumName() {
            return instance.getAlbumName();
        }
        /**
         * <pre>
         * 相册名
         * </pre>
         *
         * <code>string albumName = 3;</code>
         */
        @Override
        public ByteString getAlbumNameBytes() {
            return instance.getAlbumNameBytes();
        }
        /**
         * <pre>
         * 相册名
         * </pre>
         *
         * <code>string albumName = 3;</code>
         */
        public Builder setAlbumName(
                String value) {
            copyOnWrite();
            // Null is rejected inside the instance setter; the chain stops at the exception.
            instance.setAlbumName(value);
            return this;
        }
        /**
         * <pre>
         * 相册名
         * </pre>
         *
         * <code>string albumName = 3;</code>
         */
        public Builder clearAlbumName() {
            copyOnWrite();
            instance.clearAlbumName();
            return this;
        }
        /**
         * <pre>
         * 相册名
         * </pre>
         *
         * <code>string albumName = 3;</code>
         */
        public Builder setAlbumNameBytes(
                ByteString value) {
            copyOnWrite();
            // The UTF-8 check runs inside the instance setter, so a bad ByteString leaves
            // albumName as it was.
            instance.setAlbumNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 相册ID
         * </pre>
         *
         * <code>string albumID = 4;</code>
         */
        @Override
        public String getAlbumID() {
            return instance.getAlbumID();
        }
        /**
         * <pre>
         * 相册ID
         * </pre>
         *
         * <code>string albumID = 4;</code>
         */
        @Override
        public ByteString getAlbumIDBytes() {
            return instance.getAlbumIDBytes();
        }
        /**
         * <pre>
         * 相册ID
         * </pre>
         *
         * <code>string albumID = 4;</code>
         */
        public Builder setAlbumID(
                String value) {
            copyOnWrite();
            // Same copy-then-set order as the other setters; null throws from the instance side.
            instance.setAlbumID(value);
            return this;
        }
        /**
         * <pre>
         * 相册ID
         * </pre>
         *
         * <code>string albumID = 4;</code>
         */
        public Builder clearAlbumID() {
            copyOnWrite();
            instance.clearAlbumID();
            return this;
        }
        /**
         * <pre>
         * 相册ID
         * </pre>
         *
         * <code>string albumID = 4;</code>
         */
        public Builder setAlbumIDBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAlbumIDBytes(value);
            return this;
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        @Override
        public int getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public Builder setStartTime(int value) {
            copyOnWrite();
            // The value is taken as is; nothing checks it against the end time.
            instance.setStartTime(value);
            return this;
        }
        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        @Override
        public int getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public Builder setEndTime(int value) {
            copyOnWrite();
            // The value is taken as is; nothing checks it against the start time.
            instance.setEndTime(value);
            return this;
        }
        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <code>string mark = 7;</code>
         */
        @Override
        public String getMark() {
            return instance.getMark();
        }
        /**
         * <code>string mark = 7;</code>
         */
        @Override
        public ByteString getMarkBytes() {
            return instance.getMarkBytes();
        }
        /**
         * <code>string mark = 7;</code>
         */
        public Builder setMark(
                String value) {
            copyOnWrite();
            // Null throws from the instance setter after the copy.
            instance.setMark(value);
            return this;
        }
        /**
         * <code>string mark = 7;</code>
         */
        public Builder clearMark() {
            copyOnWrite();
            instance.clearMark();
            return this;
        }
        /**
         * <code>string mark = 7;</code>
         */
        public Builder setMarkBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMarkBytes(value);
            return this;
        }

        /**
         * <pre>
         * 这个相册的关键词
         * </pre>
         *
         * <code>string keyWord = 8;</code>
         */
        @Override
        public String getKeyWord() {
            return instance.getKeyWord();
        }
        /**
         * <pre>
         * 这个相册的关键词
         * </pre>
         *
         * <code>string keyWord = 8;</code>
         */
        @Override
        public ByteString getKeyWordBytes() {
            return instance.getKeyWordBytes();
        }
        /**
         * <pre>
         * 这个相册的关键词
         * </pre>
         *
         * <code>string keyWord = 8;</code>
         */
        public Builder setKeyWord(
                String value) {
            copyOnWrite();
            // Null throws from the instance setter after the copy, leaving keyWord unchanged.
            instance.setKeyWord(value);
            return this;
        }
        /**
         * <pre>
         * 这个相册的关键词
         * </pre>
         *
         * <code>string keyWord = 8;</code>
         */
        public Builder clearKeyWord() {
            copyOnWrite();
            instance.clearKeyWord();
            return this;
        }
        /**
         * <pre>
         * 这个相册的关键词
         * </pre>
         *
         * <code>string keyWord = 8;</code>
         */
        public Builder setKeyWordBytes(
                ByteString value) {
            copyOnWrite();
            instance.setKeyWordBytes(value);
            return this;
        }

        @Override
        public List<Media> getMediaList() {
            // Wraps the list in an unmodifiable view so callers cannot bypass copyOnWrite. The
            // view wraps the list object current at call time, and later builder changes can swap
            // in a new list that this view will not show.
            return Collections.unmodifiableList(
                    instance.getMediaList());
        }
        /**
         * <pre>
         * 作品列表
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        @Override
        public int getMediaCount() {
            // Counts the elements of the wrapped instance's current list.
            return instance.getMediaCount();
        }/**
         * <pre>
         * 作品列表
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        @Override
        public Media getMedia(int index) {
            return instance.getMedia(index);
        }
        /**
         * <pre>
         * 作品列表
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder setMedia(
                int index, Media value) {
            copyOnWrite();
            // An index outside the list throws after copyOnWrite has run; a null Media throws
            // before the list changes.
            instance.setMedia(index, value);
            return this;
        }
        /**
         * <pre>
         * 作品列表
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder setMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            // The builder is built inside the instance setter, so the stored element is a snapshot
            // of it at call time.
            instance.setMedia(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 作品列表
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder addMedia(Media value) {
            copyOnWrite();
            // Appends to the end; the element's position matches its place in the serialized
            // output.
            instance.addMedia(value);
            return this;
        }
        /**
         * <pre>
         * 作品列表
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder addMedia(
                int index, Media value) {
            copyOnWrite();
            // Inserts at index and shifts later elements up by one; the index may equal the
            // current count, which appends.
            instance.addMedia(index, value);
            return this;
        }
        /**
         * <pre>
         * 作品列表
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder addMedia(
                Media.Builder builderForValue) {
            copyOnWrite();
            // Builds builderForValue now and appends the result.
            instance.addMedia(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 作品列表
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder addMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            // Builds now and inserts at index, with the same index rules as the Media overload.
            instance.addMedia(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 作品列表
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder addAllMedia(
                Iterable<? extends Media> values) {
            copyOnWrite();
            // Appends all of values in their iteration order after the existing elements.
            instance.addAllMedia(values);
            return this;
        }
        /**
         * <pre>
         * 作品列表
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder clearMedia() {
            copyOnWrite();
            // Gives the instance a new empty list; lists already handed out by getMediaList keep
            // their old contents.
            instance.clearMedia();
            return this;
        }
        /**
         * <pre>
         * 作品列表
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder removeMedia(int index) {
            copyOnWrite();
            // Shifts later elements down by one; the index must be below getMediaCount().
            instance.removeMedia(index);
            return this;
        }

        /**
         * <pre>
         * 作品总数
         * </pre>
         *
         * <code>int32 total = 10;</code>
         */
        @Override
        public int getTotal() {
            return instance.getTotal();
        }
        /**
         * <pre>
         * 作品总数
         * </pre>
         *
         * <code>int32 total = 10;</code>
         */
        public Builder setTotal(int value) {
            copyOnWrite();
            // Not derived from the media list, so it must be set separately if it is wanted.
            instance.setTotal(value);
            return this;
        }
        /**
         * <pre>
         * 作品总数
         * </pre>
         *
         * <code>int32 total = 10;</code>
         */
        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }

        /**
         * <code>int32 showDel = 11;</code>
         */
        @Override
        public int getShowDel() {
            return instance.getShowDel();
        }
        /**
         * <code>int32 showDel = 11;</code>
         */
        public Builder setShowDel(int value) {
            copyOnWrite();
            // Stored as given; writing 0 here has the same wire effect as clearShowDel.
            instance.setShowDel(value);
            return this;
        }
        /**
         * <code>int32 showDel = 11;</code>
         */
        public Builder clearShowDel() {
            copyOnWrite();
            instance.clearShowDel();
            return this;
        }

        /**
         * <code>int64 nextID = 12;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }
        /**
         * <code>int64 nextID = 12;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            // Signed 64-bit value; 0L is omitted from the output, just as after clearNextID.
            instance.setNextID(value);
            return this;
        }
        /**
         * <code>int64 nextID = 12;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        /**
         * <code>string user = 13;</code>
         */
        @Override
        public String getUser() {
            return instance.getUser();
        }
        /**
         * <code>string user = 13;</code>
         */
        @Override
        public ByteString getUserBytes() {
            return instance.getUserBytes();
        }
        /**
         * <code>string user = 13;</code>
         */
        public Builder setUser(
                String value) {
            copyOnWrite();
            // Null throws from the instance setter after copyOnWrite has run.
            instance.setUser(value);
            return this;
        }
        /**
         * <code>string user = 13;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }
        /**
         * <code>string user = 13;</code>
         */
        public Builder setUserBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws IllegalArgumentException and leaves user unchanged.
            instance.setUserBytes(value);
            return this;
        }

        /**
         * <code>int64 lastMomID = 14;</code>
         */
        @Override
        public long getLastMomID() {
            return instance.getLastMomID();
        }
        /**
         * <code>int64 lastMomID = 14;</code>
         */
        public Builder setLastMomID(long value) {
            copyOnWrite();
            // Stored as given; 0L means the field is not written.
            instance.setLastMomID(value);
            return this;
        }
        /**
         * <code>int64 lastMomID = 14;</code>
         */
        public Builder clearLastMomID() {
            copyOnWrite();
            instance.clearLastMomID();
            return this;
        }

        /**
         * <code>int64 lastMomCtime = 15;</code>
         */
        @Override
        public long getLastMomCtime() {
            return instance.getLastMomCtime();
        }
        /**
         * <code>int64 lastMomCtime = 15;</code>
         */
        public Builder setLastMomCtime(long value) {
            copyOnWrite();
            // Stored as given; 0L means the field is not written.
            instance.setLastMomCtime(value);
            return this;
        }
        /**
         * <code>int64 lastMomCtime = 15;</code>
         */
        public Builder clearLastMomCtime() {
            copyOnWrite();
            // Resets to 0L, so writeTo leaves field 15 out.
            instance.clearLastMomCtime();
            return this;
        }
    }


}
