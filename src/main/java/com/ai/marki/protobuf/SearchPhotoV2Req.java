/*
 * Holds one search request as a protocol-buffers lite message: an optional user message, a team
 * id, repeated mark-id, keyword and user-id filters, a start and end time, and paging, cursor and
 * flag values. Its own setters are private, so values change only through the nested Builder,
 * which copies its working instance before each write. writeTo and getSerializedSize encode fields
 * in field-number order, skipping zero scalars and an absent user. dynamicMethod serves the
 * library's requests for new instances, merging, stream parsing, freezing and the parser. A
 * frozen, shared DEFAULT_INSTANCE is the prototype for parsing and for every new Builder.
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
import java.util.Objects;

/**
 * Every setter, adder and clear method on this class is private and reached only from Builder,
 * which works on its own instance. Once MAKE_IMMUTABLE has frozen the repeated fields, the lists
 * returned by the getters reject changes.
 */
public final class SearchPhotoV2Req extends
        GeneratedMessageLite<SearchPhotoV2Req, SearchPhotoV2Req.Builder> implements
        SearchPhotoV2ReqOrBuilder {
    /**
     * All three repeated fields start as the library's shared empty, unmodifiable lists, so an
     * empty request allocates no list storage. The first add to any of them goes through an
     * ensure...IsMutable method or the parse loop, which swaps in a mutable copy.
     */
    private SearchPhotoV2Req() {
        markID_ = emptyProtobufList();
        keyWord_ = emptyProtobufList();
        uID_ = emptyLongList();
    }

    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * A null reference is how absence is recorded. hasUser tests it, writeTo and getSerializedSize
     * skip field 1 when it is null, and getUser substitutes UserId's default instance so readers
     * never see null.
     */
    private UserId user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <pre>
     * 用户的ID
     * </pre>
     */
    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * 用户的ID
     * </pre>
     */
    private void setUser(UserId value) {
        // A null argument throws NullPointerException before the assignment, leaving the previous
        // user in place; clearUser is the way to remove the value.
        Objects.requireNonNull(value);
        user_ = value;

    }

    /**
     * <pre>
     * 用户的ID
     * </pre>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // When a real, non-default user is already present, the two are combined field by field
        // through a UserId builder, with values set in the argument replacing those already
        // stored. Otherwise the argument simply replaces user_. The comparison with the default
        // instance is by reference, as the annotation marks, so merging into an unset or default
        // user needs no builder.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <pre>
     * 用户的ID
     * </pre>
     */
    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at the time of this call and the resulting message is stored, so
        // user_ never holds the builder itself.
        user_ = builderForValue.build();

    }

    /**
     * <pre>
     * 用户的ID
     * </pre>
     */
    private void clearUser() {
        // Setting null, rather than the default instance, is what makes hasUser return false and
        // keeps field 1 out of the encoded bytes.
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * No presence bit exists for this scalar: zero is both the default and the marker for "not
     * sent". writeTo omits teamID_ when it is 0L, so setting 0 is indistinguishable from
     * clearTeamID on the wire. The same holds for every scalar int and long field below.
     */
    private long teamID_;

    /**
     * <pre>
     *Team ID
     * </pre>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <pre>
     *Team ID
     * </pre>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }

    /**
     * <pre>
     *Team ID
     * </pre>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int MARKID_FIELD_NUMBER = 3;
    /**
     * May point at the shared empty list or at a list frozen by MAKE_IMMUTABLE. Each mutator calls
     * ensureMarkIDIsMutable first, so it only ever writes to a modifiable list.
     */
    private Internal.ProtobufList<String> markID_;

    /**
     * <pre>
     *markid
     * </pre>
     */
    @Override
    public java.util.List<String> getMarkIDList() {
        // Returns the backing list itself rather than a copy. Once the message is frozen that list
        // rejects modification, so callers cannot alter a built message through it.
        return markID_;
    }


    /**
     * <pre>
     *markid
     * </pre>
     */
    @Override
    public int getMarkIDCount() {
        return markID_.size();
    }

    /**
     * <pre>
     *markid
     * </pre>
     */
    @Override
    public String getMarkID(int index) {
        return markID_.get(index);
    }

    /**
     * <pre>
     *markid
     * </pre>
     */
    @Override
    public ByteString
    getMarkIDBytes(int index) {
        // Encodes the stored String to UTF-8 on every call, so each call produces a new
        // ByteString; the list keeps Strings, not bytes.
        return ByteString.copyFromUtf8(markID_.get(index));
    }

    /**
     * Copy on first write: if the current list cannot be modified, because it is the shared empty
     * list or was frozen, it is replaced by a mutable copy holding the same elements. Without this
     * step an add after freezing would throw from the frozen list.
     */
    private void ensureMarkIDIsMutable() {
        Internal.ProtobufList<String> tmp = markID_;
        if (!tmp.isModifiable()) {
            markID_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     *markid
     * </pre>
     */
    private void setMarkID(
            int index, String value) {
        // Null is rejected before the list is touched, so a failed call never copies or changes
        // the list.
        Objects.requireNonNull(value);
        ensureMarkIDIsMutable();
        // Only replaces an existing element: an index outside 0..size-1 throws from the list
        // instead of growing it, though the mutable copy above has already been made.
        markID_.set(index, value);
    }

    /**
     * <pre>
     *markid
     * </pre>
     */
    private void addMarkID(
            String value) {
        Objects.requireNonNull(value);
        ensureMarkIDIsMutable();
        markID_.add(value);
    }

    /**
     * <pre>
     *markid
     * </pre>
     */
    private void addAllMarkID(
            Iterable<String> values) {
        ensureMarkIDIsMutable();
        // Appends the values in iteration order after any existing elements. ensureMarkIDIsMutable
        // must run first because the list may still be the shared empty one.
        AbstractMessageLite.addAll(
                values, markID_);
    }

    /**
     * <pre>
     *markid
     * </pre>
     */
    private void clearMarkID() {
        // Swaps in the shared empty list instead of clearing in place, so a list obtained earlier
        // from getMarkIDList keeps its elements.
        markID_ = emptyProtobufList();
    }

    /**
     * <pre>
     *markid
     * </pre>
     */
    private void addMarkIDBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before the list is made mutable or changed.
        // Valid bytes are decoded and stored as a String, the same form addMarkID stores.
        checkByteStringIsUtf8(value);
        ensureMarkIDIsMutable();
        markID_.add(value.toStringUtf8());
    }

    public static final int KEYWORD_FIELD_NUMBER = 4;
    /**
     * Follows the same storage and copy-on-first-write rules as markID_, with
     * ensureKeyWordIsMutable guarding each mutation.
     */
    private Internal.ProtobufList<String> keyWord_;

    /**
     * <pre>
     *关键词
     * </pre>
     */
    @Override
    public java.util.List<String> getKeyWordList() {
        return keyWord_;
    }


    /**
     * <pre>
     *关键词
     * </pre>
     */
    @Override
    public int getKeyWordCount() {
        return keyWord_.size();
    }

    /**
     * <pre>
     *关键词
     * </pre>
     */
    @Override
    public String getKeyWord(int index) {
        return keyWord_.get(index);
    }

    /**
     * <pre>
     *关键词
     * </pre>
     */
    @Override
    public ByteString
    getKeyWordBytes(int index) {
        // Like getMarkIDBytes, re-encodes the String to UTF-8 on each call.
        return ByteString.copyFromUtf8(keyWord_.get(index));
    }

    private void ensureKeyWordIsMutable() {
        Internal.ProtobufList<String> tmp = keyWord_;
        if (!tmp.isModifiable()) {
            keyWord_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     *关键词
     * </pre>
     */
    private void setKeyWord(
            int index, String value) {
        Objects.requireNonNull(value);
        ensureKeyWordIsMutable();
        keyWord_.set(index, value);
    }

    /**
     * <pre>
     *关键词
     * </pre>
     */
    private void addKeyWord(
            String value) {
        Objects.requireNonNull(value);
        ensureKeyWordIsMutable();
        keyWord_.add(value);
    }

    /**
     * <pre>
     *关键词
     * </pre>
     */
    private void addAllKeyWord(
            Iterable<String> values) {
        ensureKeyWordIsMutable();
        AbstractMessageLite.addAll(
                values, keyWord_);
    }

    /**
     * <pre>
     *关键词
     * </pre>
     */
    private void clearKeyWord() {
        // As with clearMarkID, the shared empty list replaces the old one, so earlier views of
        // keyWord_ keep their elements.
        keyWord_ = emptyProtobufList();
    }

    /**
     * <pre>
     *关键词
     * </pre>
     */
    private void addKeyWordBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Validation precedes ensureKeyWordIsMutable, so rejected input leaves keyWord_ exactly as
        // it was.
        checkByteStringIsUtf8(value);
        ensureKeyWordIsMutable();
        keyWord_.add(value.toStringUtf8());
    }

    public static final int STARTTIME_FIELD_NUMBER = 5;
    /**
     * Encoded as an int32 varint, so a negative value is sign-extended to ten bytes. For example,
     * computeInt32Size(5, -1) gives 1 tag byte plus 10, i.e. 11 bytes, while 100 takes 1 plus 1,
     * i.e. 2 bytes.
     */
    private int startTime_;

    /**
     * <pre>
     *开始时间
     * </pre>
     */
    @Override
    public int getStartTime() {
        return startTime_;
    }

    /**
     * <pre>
     *开始时间
     * </pre>
     */
    private void setStartTime(int value) {

        startTime_ = value;
    }

    /**
     * <pre>
     *开始时间
     * </pre>
     */
    private void clearStartTime() {

        startTime_ = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 6;
    private int endTime_;

    /**
     * <pre>
     *结束时间
     * </pre>
     */
    @Override
    public int getEndTime() {
        return endTime_;
    }

    /**
     * <pre>
     *结束时间
     * </pre>
     */
    private void setEndTime(int value) {

        endTime_ = value;
    }

    /**
     * <pre>
     *结束时间
     * </pre>
     */
    private void clearEndTime() {

        endTime_ = 0;
    }

    public static final int NEXTID_FIELD_NUMBER = 7;
    private long nextID_;

    /**
     * <pre>
     *nextid
     * </pre>
     */
    @Override
    public long getNextID() {
        return nextID_;
    }

    /**
     * <pre>
     *nextid
     * </pre>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }

    /**
     * <pre>
     *nextid
     * </pre>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    public static final int UID_FIELD_NUMBER = 8;
    /**
     * Stores primitive longs, so no boxed Long is kept per element. getUIDList exposes the list as
     * List<Long>, while getUID(int) reads the primitive directly.
     */
    private Internal.LongList uID_;

    /**
     * <pre>
     *用户过滤Id
     * </pre>
     */
    @Override
    public java.util.List<Long>
    getUIDList() {
        return uID_;
    }


    /**
     * <pre>
     *用户过滤Id
     * </pre>
     */
    @Override
    public int getUIDCount() {
        return uID_.size();
    }

    /**
     * <pre>
     *用户过滤Id
     * </pre>
     */
    @Override
    public long getUID(int index) {
        return uID_.getLong(index);
    }

    /**
     * Same copy-on-first-write rule as ensureMarkIDIsMutable, applied to the primitive long list.
     */
    private void ensureUIDIsMutable() {
        Internal.LongList tmp = uID_;
        if (!tmp.isModifiable()) {
            uID_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     *用户过滤Id
     * </pre>
     */
    private void setUID(
            int index, long value) {
        ensureUIDIsMutable();
        // Replaces an existing element only; an out-of-range index throws rather than extending
        // the list.
        uID_.setLong(index, value);
    }

    /**
     * <pre>
     *用户过滤Id
     * </pre>
     */
    private void addUID(long value) {
        ensureUIDIsMutable();
        uID_.addLong(value);
    }

    /**
     * <pre>
     *用户过滤Id
     * </pre>
     */
    private void addAllUID(
            Iterable<? extends Long> values) {
        ensureUIDIsMutable();
        // Each Long is unboxed into the primitive list in iteration order.
        AbstractMessageLite.addAll(
                values, uID_);
    }

    /**
     * <pre>
     *用户过滤Id
     * </pre>
     */
    private void clearUID() {
        // Swaps in the shared empty long list rather than clearing in place.
        uID_ = emptyLongList();
    }

    public static final int MOMTYPE_FIELD_NUMBER = 9;
    private int momType_;

    /**
     * <pre>
     *sel type
     * </pre>
     */
    @Override
    public int getMomType() {
        return momType_;
    }

    /**
     * <pre>
     *sel type
     * </pre>
     */
    private void setMomType(int value) {

        momType_ = value;
    }

    /**
     * <pre>
     *sel type
     * </pre>
     */
    private void clearMomType() {

        momType_ = 0;
    }

    public static final int NEEDMARK_FIELD_NUMBER = 10;
    private int needMark_;

    /**
     * <pre>
     *是否需要打标
     * </pre>
     */
    @Override
    public int getNeedMark() {
        return needMark_;
    }

    /**
     * <pre>
     *是否需要打标
     * </pre>
     */
    private void setNeedMark(int value) {

        needMark_ = value;
    }

    /**
     * <pre>
     *是否需要打标
     * </pre>
     */
    private void clearNeedMark() {

        needMark_ = 0;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 11;
    /**
     * Any int is stored as given. Zero leaves field 11 out of the encoding, so a receiver cannot
     * tell an explicit 0 from an unset size.
     */
    private int pageSize_;

    /**
     * <pre>
     *每页的图片数
     * </pre>
     */
    @Override
    public int getPageSize() {
        return pageSize_;
    }

    /**
     * <pre>
     *每页的图片数
     * </pre>
     */
    private void setPageSize(int value) {

        pageSize_ = value;
    }

    /**
     * <pre>
     *每页的图片数
     * </pre>
     */
    private void clearPageSize() {

        pageSize_ = 0;
    }

    public static final int RETURNALLID_FIELD_NUMBER = 12;
    private int returnAllId_;

    /**
     * <pre>
     *是否是返回所有ID
     * </pre>
     */
    @Override
    public int getReturnAllId() {
        return returnAllId_;
    }

    /**
     * <pre>
     *是否是返回所有ID
     * </pre>
     */
    private void setReturnAllId(int value) {

        returnAllId_ = value;
    }

    /**
     * <pre>
     *是否是返回所有ID
     * </pre>
     */
    private void clearReturnAllId() {

        returnAllId_ = 0;
    }

    public static final int LASTMOMID_FIELD_NUMBER = 13;
    /**
     * Written with writeInt64 when non-zero. A value of 1 costs one varint byte, 2^35 costs six,
     * and any negative value costs ten, each plus one tag byte.
     */
    private long lastMomID_;

    /**
     * <pre>
     * 上次的momentID
     * </pre>
     */
    @Override
    public long getLastMomID() {
        return lastMomID_;
    }

    /**
     * <pre>
     * 上次的momentID
     * </pre>
     */
    private void setLastMomID(long value) {

        lastMomID_ = value;
    }

    /**
     * <pre>
     * 上次的momentID
     * </pre>
     */
    private void clearLastMomID() {

        lastMomID_ = 0L;
    }

    public static final int LASTMOMCTIME_FIELD_NUMBER = 14;
    private long lastMomCtime_;

    /**
     * <pre>
     * 上次的momentctime
     * </pre>
     */
    @Override
    public long getLastMomCtime() {
        return lastMomCtime_;
    }

    /**
     * <pre>
     * 上次的momentctime
     * </pre>
     */
    private void setLastMomCtime(long value) {

        lastMomCtime_ = value;
    }

    /**
     * <pre>
     * 上次的momentctime
     * </pre>
     */
    private void clearLastMomCtime() {

        lastMomCtime_ = 0L;
    }

    public static final int SEARCHTYPE_FIELD_NUMBER = 15;
    private int searchType_;

    /**
     * <pre>
     *过滤搜索的类型
     * </pre>
     */
    @Override
    public int getSearchType() {
        return searchType_;
    }

    /**
     * <pre>
     *过滤搜索的类型
     * </pre>
     */
    private void setSearchType(int value) {

        searchType_ = value;
    }

    /**
     * <pre>
     *过滤搜索的类型
     * </pre>
     */
    private void clearSearchType() {

        searchType_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called first so that this message's size, and through computeMessageSize the size of
        // user_, is computed and cached before writing. writeMessage then writes user_'s length
        // prefix from that cached size.
        getSerializedSize();
        // Fields go out in ascending field-number order, matching getSerializedSize term for term.
        // The two methods must stay in step, or the size cached there will not match the bytes
        // written here.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        // Every element gets its own tag 3, including empty strings, which cost a tag byte and a
        // zero length byte.
        for (int i = 0; i < markID_.size(); i++) {
            output.writeString(3, markID_.get(i));
        }
        for (int i = 0; i < keyWord_.size(); i++) {
            output.writeString(4, keyWord_.get(i));
        }
        if (startTime_ != 0) {
            output.writeInt32(5, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(6, endTime_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(7, nextID_);
        }
        // The long list is written unpacked, one tag per element with tag byte 64 (field 8, wire
        // type 0). The parser also accepts the packed form under tag 66.
        for (int i = 0; i < uID_.size(); i++) {
            output.writeInt64(8, uID_.getLong(i));
        }
        if (momType_ != 0) {
            output.writeInt32(9, momType_);
        }
        if (needMark_ != 0) {
            output.writeInt32(10, needMark_);
        }
        if (pageSize_ != 0) {
            output.writeInt32(11, pageSize_);
        }
        if (returnAllId_ != 0) {
            output.writeInt32(12, returnAllId_);
        }
        if (lastMomID_ != 0L) {
            output.writeInt64(13, lastMomID_);
        }
        if (lastMomCtime_ != 0L) {
            output.writeInt64(14, lastMomCtime_);
        }
        if (searchType_ != 0) {
            output.writeInt32(15, searchType_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Any other value is returned at once without looking at the
        // fields, so the result reflects the fields as they were when it was first computed.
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
        {
            // computeStringSizeNoTag counts the UTF-8 byte length plus its varint length prefix.
            // For "ab" that is 1 + 2 = 3 bytes, and the tag byte added below makes 4 for that
            // element.
            int dataSize = 0;
            for (int i = 0; i < markID_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(markID_.get(i));
            }
            size += dataSize;
            // one tag byte per element
            size += 1 * getMarkIDList().size();
        }
        {
            // Field 4's tag byte is 34, below 128, so as with field 3 a single byte per element is
            // enough.
            int dataSize = 0;
            for (int i = 0; i < keyWord_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(keyWord_.get(i));
            }
            size += dataSize;
            size += 1 * getKeyWordList().size();
        }
        if (startTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, startTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, endTime_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, nextID_);
        }
        {
            // Each element costs its varint size plus one tag byte for tag 64. The value 300 takes
            // 2 bytes, so 3 in total; any negative value takes 10, so 11.
            int dataSize = 0;
            for (int i = 0; i < uID_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(uID_.getLong(i));
            }
            size += dataSize;
            size += 1 * getUIDList().size();
        }
        if (momType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, momType_);
        }
        if (needMark_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, needMark_);
        }
        if (pageSize_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, pageSize_);
        }
        if (returnAllId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, returnAllId_);
        }
        if (lastMomID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(13, lastMomID_);
        }
        if (lastMomCtime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(14, lastMomCtime_);
        }
        if (searchType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(15, searchType_);
        }
        // Cached here so that writeTo's call and every later call skip the recomputation.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload hands DEFAULT_INSTANCE to the library as the prototype of the type to
     * produce. The reading itself happens in the MERGE_FROM_STREAM branch of dynamicMethod.
     */
    public static SearchPhotoV2Req parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SearchPhotoV2Req parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchPhotoV2Req parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SearchPhotoV2Req parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchPhotoV2Req parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SearchPhotoV2Req parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint byte-length prefix first and parses exactly that many bytes, so several
     * messages can follow one another on one stream.
     */
    public static SearchPhotoV2Req parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchPhotoV2Req parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchPhotoV2Req parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SearchPhotoV2Req parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Goes through DEFAULT_INSTANCE.toBuilder(), which lands in the NEW_BUILDER branch of
     * dynamicMethod. The new Builder starts on the frozen default and copies it on its first
     * write.
     */
    public static Builder newBuilder() {
        return
                DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SearchPhotoV2Req prototype) {
        // Starts from the default and merges the prototype in, taking its non-zero scalars,
        // present user and list elements.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 搜索Mark的请求
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SearchPhotoV2Req, Builder> implements
            SearchPhotoV2ReqOrBuilder {
        // Construct using com.ai.marki.protobuf.SearchPhotoV2Req.newBuilder()
        private Builder() {
            // The builder's instance starts as the shared, frozen default instance. copyOnWrite in
            // every mutator swaps in a private copy first, so the default is never written through
            // a builder.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户的ID
         * </pre>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <pre>
         * 用户的ID
         * </pre>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         * 用户的ID
         * </pre>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must come before the write: it gives this builder an instance of its
            // own, so a message already returned from build(), or the shared default, is not
            // changed by this call.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户的ID
         * </pre>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            // The given builder is built immediately inside the instance's setUser, so later
            // changes to that builder are not reflected here.
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 用户的ID
         * </pre>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Follows the merge rule of the private mergeUser: field-by-field combination when a
            // non-default user is present, plain replacement otherwise.
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户的ID
         * </pre>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *Team ID
         * </pre>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <pre>
         *Team ID
         * </pre>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <pre>
         *Team ID
         * </pre>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         *markid
         * </pre>
         */
        @Override
        public java.util.List<String>
        getMarkIDList() {
            // Wraps the instance's current list in a read-only view. A later copyOnWrite or
            // ensureMarkIDIsMutable may replace that list, so the view is not guaranteed to show
            // changes made afterwards.
            return java.util.Collections.unmodifiableList(
                    instance.getMarkIDList());
        }

        /**
         * <pre>
         *markid
         * </pre>
         */
        @Override
        public int getMarkIDCount() {
            return instance.getMarkIDCount();
        }

        /**
         * <pre>
         *markid
         * </pre>
         */
        @Override
        public String getMarkID(int index) {
            return instance.getMarkID(index);
        }

        /**
         * <pre>
         *markid
         * </pre>
         */
        @Override
        public ByteString
        getMarkIDBytes(int index) {
            return instance.getMarkIDBytes(index);
        }

        /**
         * <pre>
         *markid
         * </pre>
         */
        public Builder setMarkID(
                int index, String value) {
            copyOnWrite();
            // copyOnWrite runs before the index check inside setMarkID, so even a call that throws
            // for a bad index leaves this builder on a copied instance.
            instance.setMarkID(index, value);
            return this;
        }

        /**
         * <pre>
         *markid
         * </pre>
         */
        public Builder addMarkID(
                String value) {
            copyOnWrite();
            instance.addMarkID(value);
            return this;
        }

        /**
         * <pre>
         *markid
         * </pre>
         */
        public Builder addAllMarkID(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllMarkID(values);
            return this;
        }

        /**
         * <pre>
         *markid
         * </pre>
         */
        public Builder clearMarkID() {
            copyOnWrite();
            instance.clearMarkID();
            return this;
        }

        /**
         * <pre>
         *markid
         * </pre>
         */
        public Builder addMarkIDBytes(
                ByteString value) {
            copyOnWrite();
            // An argument that is not valid UTF-8 throws from the instance after copyOnWrite,
            // leaving the contents of markID_ unchanged.
            instance.addMarkIDBytes(value);
            return this;
        }

        /**
         * <pre>
         *关键词
         * </pre>
         */
        @Override
        public java.util.List<String>
        getKeyWordList() {
            // Same read-only view rule as getMarkIDList: later replacement of the list may leave
            // this view behind.
            return java.util.Collections.unmodifiableList(
                    instance.getKeyWordList());
        }

        /**
         * <pre>
         *关键词
         * </pre>
         */
        @Override
        public int getKeyWordCount() {
            return instance.getKeyWordCount();
        }

        /**
         * <pre>
         *关键词
         * </pre>
         */
        @Override
        public String getKeyWord(int index) {
            return instance.getKeyWord(index);
        }

        /**
         * <pre>
         *关键词
         * </pre>
         */
        @Override
        public ByteString
        getKeyWordBytes(int index) {
            return instance.getKeyWordBytes(index);
        }

        /**
         * <pre>
         *关键词
         * </pre>
         */
        public Builder setKeyWord(
                int index, String value) {
            copyOnWrite();
            instance.setKeyWord(index, value);
            return this;
        }

        /**
         * <pre>
         *关键词
         * </pre>
         */
        public Builder addKeyWord(
                String value) {
            copyOnWrite();
            instance.addKeyWord(value);
            return this;
        }

        /**
         * <pre>
         *关键词
         * </pre>
         */
        public Builder addAllKeyWord(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllKeyWord(values);
            return this;
        }

        /**
         * <pre>
         *关键词
         * </pre>
         */
        public Builder clearKeyWord() {
            copyOnWrite();
            instance.clearKeyWord();
            return this;
        }

        /**
         * <pre>
         *关键词
         * </pre>
         */
        public Builder addKeyWordBytes(
                ByteString value) {
            copyOnWrite();
            instance.addKeyWordBytes(value);
            return this;
        }

        /**
         * <pre>
         *开始时间
         * </pre>
         */
        @Override
        public int getStartTime() {
            return instance.getStartTime();
        }

        /**
         * <pre>
         *开始时间
         * </pre>
         */
        public Builder setStartTime(int value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        /**
         * <pre>
         *开始时间
         * </pre>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <pre>
         *结束时间
         * </pre>
         */
        @Override
        public int getEndTime() {
            return instance.getEndTime();
        }

        /**
         * <pre>
         *结束时间
         * </pre>
         */
        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        /**
         * <pre>
         *结束时间
         * </pre>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <pre>
         *nextid
         * </pre>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        /**
         * <pre>
         *nextid
         * </pre>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        /**
         * <pre>
         *nextid
         * </pre>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        /**
         * <pre>
         *用户过滤Id
         * </pre>
         */
        @Override
        public java.util.List<Long>
        getUIDList() {
            // Each access through this view yields a boxed Long read from the primitive list.
            return java.util.Collections.unmodifiableList(
                    instance.getUIDList());
        }

        /**
         * <pre>
         *用户过滤Id
         * </pre>
         */
        @Override
        public int getUIDCount() {
            return instance.getUIDCount();
        }

        /**
         * <pre>
         *用户过滤Id
         * </pre>
         */
        @Override
        public long getUID(int index) {
            return instance.getUID(index);
        }

        /**
         * <pre>
         *用户过滤Id
         * </pre>
         */
        public Builder setUID(
                int index, long value) {
            copyOnWrite();
            instance.setUID(index, value);
            return this;
        }

        /**
         * <pre>
         *用户过滤Id
         * </pre>
         */
        public Builder addUID(long value) {
            copyOnWrite();
            // After copyOnWrite, ensureUIDIsMutable inside addUID makes the list modifiable before
            // the value is appended.
            instance.addUID(value);
            return this;
        }

        /**
         * <pre>
         *用户过滤Id
         * </pre>
         */
        public Builder addAllUID(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllUID(values);
            return this;
        }

        /**
         * <pre>
         *用户过滤Id
         * </pre>
         */
        public Builder clearUID() {
            copyOnWrite();
            instance.clearUID();
            return this;
        }

        /**
         * <pre>
         *sel type
         * </pre>
         */
        @Override
        public int getMomType() {
            return instance.getMomType();
        }

        /**
         * <pre>
         *sel type
         * </pre>
         */
        public Builder setMomType(int value) {
            copyOnWrite();
            instance.setMomType(value);
            return this;
        }

        /**
         * <pre>
         *sel type
         * </pre>
         */
        public Builder clearMomType() {
            copyOnWrite();
            instance.clearMomType();
            return this;
        }

        /**
         * <pre>
         *是否需要打标
         * </pre>
         */
        @Override
        public int getNeedMark() {
            return instance.getNeedMark();
        }

        /**
         * <pre>
         *是否需要打标
         * </pre>
         */
        public Builder setNeedMark(int value) {
            copyOnWrite();
            instance.setNeedMark(value);
            return this;
        }

        /**
         * <pre>
         *是否需要打标
         * </pre>
         */
        public Builder clearNeedMark() {
            copyOnWrite();
            instance.clearNeedMark();
            return this;
        }

        /**
         * <pre>
         *每页的图片数
         * </pre>
         */
        @Override
        public int getPageSize() {
            return instance.getPageSize();
        }

        /**
         * <pre>
         *每页的图片数
         * </pre>
         */
        public Builder setPageSize(int value) {
            // Accepts any int, zero and negative values included; zero means the field is omitted
            // when encoded.
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        /**
         * <pre>
         *每页的图片数
         * </pre>
         */
        public Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }

        /**
         * <pre>
         *是否是返回所有ID
         * </pre>
         */
        @Override
        public int getReturnAllId() {
            return instance.getReturnAllId();
        }

        /**
         * <pre>
         *是否是返回所有ID
         * </pre>
         */
        public Builder setReturnAllId(int value) {
            copyOnWrite();
            instance.setReturnAllId(value);
            return this;
        }

        /**
         * <pre>
         *是否是返回所有ID
         * </pre>
         */
        public Builder clearReturnAllId() {
            copyOnWrite();
            instance.clearReturnAllId();
            return this;
        }

        /**
         * <pre>
         * 上次的momentID
         * </pre>
         */
        @Override
        public long getLastMomID() {
            return instance.getLastMomID();
        }

        /**
         * <pre>
         * 上次的momentID
         * </pre>
         */
        public Builder setLastMomID(long value) {
            copyOnWrite();
            instance.setLastMomID(value);
            return this;
        }

        /**
         * <pre>
         * 上次的momentID
         * </pre>
         */
        public Builder clearLastMomID() {
            copyOnWrite();
            instance.clearLastMomID();
            return this;
        }

        /**
         * <pre>
         * 上次的momentctime
         * </pre>
         */
        @Override
        public long getLastMomCtime() {
            return instance.getLastMomCtime();
        }

        /**
         * <pre>
         * 上次的momentctime
         * </pre>
         */
        public Builder setLastMomCtime(long value) {
            // Accepts any long; a negative value encodes as ten varint bytes.
            copyOnWrite();
            instance.setLastMomCtime(value);
            return this;
        }

        /**
         * <pre>
         * 上次的momentctime
         * </pre>
         */
        public Builder clearLastMomCtime() {
            copyOnWrite();
            instance.clearLastMomCtime();
            return this;
        }

        /**
         * <pre>
         *过滤搜索的类型
         * </pre>
         */
        @Override
        public int getSearchType() {
            return instance.getSearchType();
        }

        /**
         * <pre>
         *过滤搜索的类型
         * </pre>
         */
        public Builder setSearchType(int value) {
            copyOnWrite();
            instance.setSearchType(value);
            return this;
        }

        /**
         * <pre>
         *过滤搜索的类型
         * </pre>
         */
        public Builder clearSearchType() {
            copyOnWrite();
            // Resets to 0, the same state as never having been set, so field 15 is left out of the
            // encoding.
            instance.clearSearchType();
            return this;
        }
    }

    /**
     * Single entry point the library calls for per-type work, selected by MethodToInvoke. arg0 and
     * arg1 carry the branch's inputs, such as the visitor and other message for VISIT or the input
     * stream and extension registry for MERGE_FROM_STREAM.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance whose lists are the shared empty ones; parsing and copyOnWrite
                // fill it.
                return new SearchPhotoV2Req();
            }
            case IS_INITIALIZED: {
                // Returns the same non-null value for every instance without checking any field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the three lists: the scalars need nothing, and user_ holds a
                // message object, not a list. After this, the ensure...IsMutable methods and the
                // parse loop copy a list before writing to it.
                markID_.makeImmutable();
                keyWord_.makeImmutable();
                uID_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SearchPhotoV2Req other = (SearchPhotoV2Req) arg1;
                // With the merge visitor, each scalar is taken from other when other's value is
                // non-zero and kept otherwise: teamID_ 5 merged with other 7 gives 7, and merged
                // with other 0 stays 5. Lists are combined by visitList and user_ by visitMessage.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                markID_= visitor.visitList(markID_, other.markID_);
                keyWord_= visitor.visitList(keyWord_, other.keyWord_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                uID_= visitor.visitLongList(uID_, other.uID_);
                momType_ = visitor.visitInt(momType_ != 0, momType_,
                        other.momType_ != 0, other.momType_);
                needMark_ = visitor.visitInt(needMark_ != 0, needMark_,
                        other.needMark_ != 0, other.needMark_);
                pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
                        other.pageSize_ != 0, other.pageSize_);
                returnAllId_ = visitor.visitInt(returnAllId_ != 0, returnAllId_,
                        other.returnAllId_ != 0, other.returnAllId_);
                lastMomID_ = visitor.visitLong(lastMomID_ != 0L, lastMomID_,
                        other.lastMomID_ != 0L, other.lastMomID_);
                lastMomCtime_ = visitor.visitLong(lastMomCtime_ != 0L, lastMomCtime_,
                        other.lastMomCtime_ != 0L, other.lastMomCtime_);
                searchType_ = visitor.visitInt(searchType_ != 0, searchType_,
                        other.searchType_ != 0, other.searchType_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    // bitField0_ is combined only when the visitor is the merge visitor.
                    bitField0_ |= other.bitField0_;
                }
                // Returns this instance, now holding the visited values.
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag per pass until the input ends or an end-group tag stops this
                // message. A tag is the field number shifted left three bits, ORed with the wire
                // type.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which finishes the
                            // message.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // for an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If user_ already
                            // holds a value because field 1 appears more than once, the old value
                            // becomes a builder and the newly read one is merged on top, so later
                            // fields win one by one.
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

                                // Tag 16 is field 2 with wire type 0; when the field repeats, the
                                // last value read wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Tag 26 is field 3 with wire type 2. readStringRequireUtf8 throws
                                // InvalidProtocolBufferException for bytes that are not valid
                                // UTF-8, which ends the parse through the catch below.
                                String s = input.readStringRequireUtf8();
                                // A new instance still holds the shared empty list, so the first
                                // element forces a mutable copy.
                                if (!markID_.isModifiable()) {
                                    markID_ =
                                            GeneratedMessageLite.mutableCopy(markID_);
                                }
                                markID_.add(s);
                                break;
                            }
                            case 34: {
                                // Tag 34 is field 4, with the same UTF-8 rule and copy on the
                                // first element as field 3.
                                String s = input.readStringRequireUtf8();
                                if (!keyWord_.isModifiable()) {
                                    keyWord_ =
                                            GeneratedMessageLite.mutableCopy(keyWord_);
                                }
                                keyWord_.add(s);
                                break;
                            }
                            case 40: {

                                // Tag 40 is field 5 with wire type 0. readInt32 keeps the low 32
                                // bits of the varint, so a ten-byte negative value reads back as
                                // the original int.
                                startTime_ = input.readInt32();
                                break;
                            }
                            case 48: {

                                endTime_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                nextID_ = input.readInt64();
                                break;
                            }
                            case 64: {
                                // Tag 64 is field 8 in its unpacked form: one varint per tag,
                                // appended in the order read.
                                if (!uID_.isModifiable()) {
                                    uID_ =
                                            GeneratedMessageLite.mutableCopy(uID_);
                                }
                                uID_.addLong(input.readInt64());
                                break;
                            }
                            case 66: {
                                // Tag 66 is field 8 packed: a byte length, then back-to-back
                                // varints. pushLimit stops reading at that length, so after length
                                // 3 the payload 1, 172, 2 yields the values 1 and 300.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // The copy is made only when at least one value byte follows, so
                                // an empty packed run leaves the shared list in place.
                                if (!uID_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    uID_ =
                                            GeneratedMessageLite.mutableCopy(uID_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    uID_.addLong(input.readInt64());
                                }
                                // Restores the outer limit so the remaining fields of this message
                                // are read normally.
                                input.popLimit(limit);
                                break;
                            }
                            case 72: {

                                // Tags 72 through 120 are fields 9 to 15, each with wire type 0
                                // (field << 3), and each assignment keeps the last value seen.
                                momType_ = input.readInt32();
                                break;
                            }
                            case 80: {

                                needMark_ = input.readInt32();
                                break;
                            }
                            case 88: {

                                pageSize_ = input.readInt32();
                                break;
                            }
                            case 96: {

                                returnAllId_ = input.readInt32();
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
                            case 120: {

                                searchType_ = input.readInt32();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parsing errors leave through a RuntimeException whose cause carries this
                        // partly filled instance via setUnfinishedMessage; fields read before the
                        // failure stay in it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into an InvalidProtocolBufferException
                        // with the same message and the unfinished instance, then wrapped the same
                        // way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed values live in this instance; the value returned below for this
                // branch is DEFAULT_INSTANCE.
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // noinspection ConstantConditions
                if (PARSER == null) {
                    // Double-checked locking on the class: the volatile PARSER is re-read inside
                    // the lock, so concurrent first callers create only one parser and all see it
                    // fully built.
                    synchronized (SearchPhotoV2Req.class) {
                        if (PARSER == null) {
                            // The parser is tied to DEFAULT_INSTANCE as its prototype.
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                // Any other request from the library is rejected.
                throw new UnsupportedOperationException();
            }
        }
        return DEFAULT_INSTANCE;
    }

    private static final SearchPhotoV2Req DEFAULT_INSTANCE;

    static {
        // Built with the same private constructor as any other instance, so every scalar is zero,
        // user_ is null and the lists are empty.
        DEFAULT_INSTANCE = new SearchPhotoV2Req();
        // Freezes the default's lists, so the instance shared by parsing and by every new Builder
        // cannot be changed through a list getter.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchPhotoV2Req getDefaultInstance() {
        // Every call returns the same frozen object, with all fields at their zero values.
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser assigned inside the synchronized block is visible to threads that
     * read PARSER without locking.
     */
    private static volatile Parser<SearchPhotoV2Req> PARSER;

    public static Parser<SearchPhotoV2Req> parser() {
        // Delegates to getParserForType, which reaches the GET_PARSER branch and so creates the
        // parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

}
