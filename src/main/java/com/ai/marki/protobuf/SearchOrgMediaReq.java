/*
 * Holds a protobuf-lite search request: an optional user message, repeated team IDs, mark IDs and
 * user IDs, a mark string, start and end times, a type, a page size, a return-all flag and two
 * last-item cursor values. Callers fill it through the Builder, whose setters first copy on write
 * and then call this class's private mutators; the public getters read the result. writeTo and
 * getSerializedSize encode the fields, and the MERGE_FROM_STREAM branch of dynamicMethod, reached
 * through the static parseFrom methods, decodes them. A scalar equal to zero or an empty mark is
 * never written, so on the receiving side it cannot be told apart from an unset field.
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

/**
 * The message's own mutators are private, so outside code can change a message only through a
 * Builder or a parse.
 */
public final class SearchOrgMediaReq extends GeneratedMessageLite<SearchOrgMediaReq, SearchOrgMediaReq.Builder>
        implements SearchOrgMediaReqOrBuilder {
    /**
     * Wire field numbers. In MERGE_FROM_STREAM each one shows up shifted left by three and
     * combined with a wire type: 6 << 3 | 0 gives tag 48 for endTime.
     */
    public static final int ENDTIME_FIELD_NUMBER = 6;
    public static final int LASTMOMCTIME_FIELD_NUMBER = 13;
    public static final int LASTMOMID_FIELD_NUMBER = 12;
    public static final int MARKID_FIELD_NUMBER = 3;
    public static final int MARK_FIELD_NUMBER = 4;
    public static final int NEXTID_FIELD_NUMBER = 7;
    public static final int PAGESIZE_FIELD_NUMBER = 10;
    /**
     * Created lazily in the GET_PARSER branch. It is volatile so that the double-checked locking
     * there publishes a fully built parser.
     */
    private static volatile Parser<SearchOrgMediaReq> PARSER = null;
    public static final int RETURNALLID_FIELD_NUMBER = 11;
    public static final int STARTTIME_FIELD_NUMBER = 5;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 9;
    public static final int UID_FIELD_NUMBER = 8;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * The empty, immutable prototype. Builders start from it, every parseFrom uses it as the
     * template, and MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE return it.
     */
    private static final SearchOrgMediaReq DEFAULT_INSTANCE;
    /**
     * Only the VISIT branch touches this, OR-ing in the other message's bits during a merge. No
     * accessor sets or reads it.
     */
    private int bitField0_;
    //添加分页查询时的最后一个素材时间
    private long lastMomCtime_;
    //添加分页查询时的最后一个素材ID
    private long lastMomID_;
    /**
     * Never null: it starts as the empty string and every setter rejects null. The isEmpty checks
     * in writeTo, getSerializedSize and VISIT depend on that.
     */
    private String mark_ = "";
    //开始时间
    private int startTime_;
    //结束时间
    private int endTime_;
    /**
     * Zero counts as unset; writeTo leaves field 7 out when it is zero.
     */
    private long nextID_;
    //内容类型
    private int type_;
    /**
     * Zero is the default and is not serialized, so a page size of 0 and no page size look the
     * same on the wire.
     */
    private int pageSize_;
    /**
     * Kept as an int, not a boolean. Any non-zero value is written as field 11.
     */
    private int returnAllId_;
    /**
     * Null means absent. hasUser tests for null, and getUser substitutes the default UserId so
     * that readers never see null.
     */
    private UserId user_;
    /**
     * Starts as the shared immutable empty list. ensureTeamIDIsMutable swaps in a private copy
     * before the first change.
     */
    private Internal.LongList teamID_ = emptyLongList();
    /**
     * Shares the copy-on-first-write scheme of teamID_. Elements are decoded Strings, never raw
     * bytes.
     */
    private Internal.ProtobufList<String> markID_ = emptyProtobufList();
    /**
     * Shares the copy-on-first-write scheme of teamID_. It is encoded as field 8, one tag per
     * element.
     */
    private Internal.LongList uID_ = emptyLongList();

    /**
     * Each mutator calls copyOnWrite before editing. In protobuf-lite that clones the wrapped
     * instance if it has already been built, so messages returned by earlier build calls stay
     * unchanged. The getters read straight from the current instance.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SearchOrgMediaReq, Builder> implements SearchOrgMediaReqOrBuilder {
        public int getEndTime() {
            return ((SearchOrgMediaReq) this.instance).getEndTime();
        }

        public long getLastMomCtime() {
            return ((SearchOrgMediaReq) this.instance).getLastMomCtime();
        }

        public long getLastMomID() {
            return ((SearchOrgMediaReq) this.instance).getLastMomID();
        }

        public String getMark() {
            return ((SearchOrgMediaReq) this.instance).getMark();
        }

        public ByteString getMarkBytes() {
            return ((SearchOrgMediaReq) this.instance).getMarkBytes();
        }

        public String getMarkID(int index) {
            return ((SearchOrgMediaReq) this.instance).getMarkID(index);
        }

        public ByteString getMarkIDBytes(int index) {
            return ((SearchOrgMediaReq) this.instance).getMarkIDBytes(index);
        }

        public int getMarkIDCount() {
            return ((SearchOrgMediaReq) this.instance).getMarkIDCount();
        }

        /**
         * The list is wrapped read-only so that callers cannot add elements around the builder's
         * setters and its copyOnWrite step.
         */
        public List<String> getMarkIDList() {
            return Collections.unmodifiableList(((SearchOrgMediaReq) this.instance).getMarkIDList());
        }

        public long getNextID() {
            return ((SearchOrgMediaReq) this.instance).getNextID();
        }

        public int getPageSize() {
            return ((SearchOrgMediaReq) this.instance).getPageSize();
        }

        public int getReturnAllId() {
            return ((SearchOrgMediaReq) this.instance).getReturnAllId();
        }

        public int getStartTime() {
            return ((SearchOrgMediaReq) this.instance).getStartTime();
        }

        public long getTeamID(int index) {
            return ((SearchOrgMediaReq) this.instance).getTeamID(index);
        }

        public int getTeamIDCount() {
            return ((SearchOrgMediaReq) this.instance).getTeamIDCount();
        }

        /**
         * This is a read-only view; use addTeamID or setTeamID to change the contents.
         */
        public List<Long> getTeamIDList() {
            return Collections.unmodifiableList(((SearchOrgMediaReq) this.instance).getTeamIDList());
        }

        public int getType() {
            return ((SearchOrgMediaReq) this.instance).getType();
        }

        public long getUID(int index) {
            return ((SearchOrgMediaReq) this.instance).getUID(index);
        }

        public int getUIDCount() {
            return ((SearchOrgMediaReq) this.instance).getUIDCount();
        }

        public List<Long> getUIDList() {
            return Collections.unmodifiableList(((SearchOrgMediaReq) this.instance).getUIDList());
        }

        public UserId getUser() {
            return ((SearchOrgMediaReq) this.instance).getUser();
        }

        public boolean hasUser() {
            return ((SearchOrgMediaReq) this.instance).hasUser();
        }

        /**
         * Private: builders come only from newBuilder or from the NEW_BUILDER branch of
         * dynamicMethod. Each one starts from the empty default instance.
         */
        private Builder() {
            super(SearchOrgMediaReq.DEFAULT_INSTANCE);
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setUser(value);
            return this;
        }

        /**
         * The builder argument is built at once, so later edits to it do not reach this message.
         */
        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setUser(builderForValue);
            return this;
        }

        /**
         * Unlike setUser, this keeps fields of the current user that the argument leaves unset.
         * See the private mergeUser for the rules.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).clearUser();
            return this;
        }

        public Builder addTeamID(long value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).addTeamID(value);
            return this;
        }

        /**
         * Elements are appended in iteration order after any existing team IDs; the list is not
         * replaced.
         */
        public Builder addAllTeamID(Iterable<? extends Long> values) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).addAllTeamID(values);
            return this;
        }

        public Builder setTeamID(int index, long value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setTeamID(index, value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).clearTeamID();
            return this;
        }

        public Builder addMarkID(String value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).addMarkID(value);
            return this;
        }

        /**
         * Appends after any existing entries. Use clearMarkID first to replace the list.
         */
        public Builder addAllMarkID(Iterable<String> values) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).addAllMarkID(values);
            return this;
        }

        /**
         * Replaces the element at an existing index; it does not grow the list.
         */
        public Builder setMarkID(int index, String value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setMarkID(index, value);
            return this;
        }

        /**
         * The bytes must be valid UTF-8; they are stored decoded as a String.
         */
        public Builder addMarkIDBytes(ByteString value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).addMarkIDBytes(value);
            return this;
        }

        public Builder clearMarkID() {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).clearMarkID();
            return this;
        }

        public Builder setMark(String value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setMark(value);
            return this;
        }

        /**
         * The bytes are checked for UTF-8 and stored as a String, so getMarkBytes later re-encodes
         * them rather than returning the same ByteString.
         */
        public Builder setMarkBytes(ByteString value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setMarkBytes(value);
            return this;
        }

        public Builder clearMark() {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).clearMark();
            return this;
        }

        /**
         * Setting 0 has the same wire effect as clearStartTime, because zero is never serialized.
         */
        public Builder setStartTime(int value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setStartTime(value);
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).clearStartTime();
            return this;
        }

        public Builder setEndTime(int value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setEndTime(value);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).clearEndTime();
            return this;
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setNextID(value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).clearNextID();
            return this;
        }

        public Builder addUID(long value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).addUID(value);
            return this;
        }

        public Builder addAllUID(Iterable<? extends Long> values) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).addAllUID(values);
            return this;
        }

        /**
         * The index must already exist in the list; setUID overwrites and does not append.
         */
        public Builder setUID(int index, long value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setUID(index, value);
            return this;
        }

        public Builder clearUID() {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).clearUID();
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).clearType();
            return this;
        }

        /**
         * As with the other scalars, 0 is dropped on encode, so a receiver sees it as unset.
         */
        public Builder setPageSize(int value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setPageSize(value);
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).clearPageSize();
            return this;
        }

        public Builder setReturnAllId(int value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setReturnAllId(value);
            return this;
        }

        public Builder clearReturnAllId() {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).clearReturnAllId();
            return this;
        }

        public Builder setLastMomID(long value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setLastMomID(value);
            return this;
        }

        public Builder clearLastMomID() {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).clearLastMomID();
            return this;
        }

        /**
         * The value goes out as field 13 only when it is non-zero.
         */
        public Builder setLastMomCtime(long value) {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).setLastMomCtime(value);
            return this;
        }

        public Builder clearLastMomCtime() {
            copyOnWrite();
            ((SearchOrgMediaReq) this.instance).clearLastMomCtime();
            return this;
        }
    }

    static {
        // The shared default is frozen here, once, before any builder or parser can use it.
        // makeImmutable reaches MAKE_IMMUTABLE, which freezes the three repeated lists.
        DEFAULT_INSTANCE = new SearchOrgMediaReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Instances come only from this class: the static default, NEW_MUTABLE_INSTANCE, builders and
     * parsers.
     */
    private SearchOrgMediaReq() {
    }

    public int getTeamIDCount() {
        return this.teamID_.size();
    }

    /**
     * The index must lie in 0 to getTeamIDCount() minus 1. The long comes back unboxed from the
     * LongList.
     */
    public long getTeamID(int index) {
        return this.teamID_.getLong(index);
    }

    private void ensureTeamIDIsMutable() {
        // isModifiable is false for the shared empty list and for any list frozen by
        // MAKE_IMMUTABLE; in both cases a copy is taken before writing.
        if (!this.teamID_.isModifiable()) {
            this.teamID_ = GeneratedMessageLite.mutableCopy(this.teamID_);
        }
    }

    private void setTeamID(int index, long value) {
        ensureTeamIDIsMutable();
        // setLong overwrites an existing slot. An index equal to the size fails instead of
        // appending.
        this.teamID_.setLong(index, value);
    }

    private void addTeamID(long value) {
        ensureTeamIDIsMutable();
        this.teamID_.addLong(value);
    }

    private void addAllTeamID(Iterable<? extends Long> values) {
        ensureTeamIDIsMutable();
        // AbstractMessageLite.addAll appends each element in turn to the now-mutable list.
        AbstractMessageLite.addAll(values, this.teamID_);
    }

    private void clearTeamID() {
        // The field is pointed back at the shared empty list rather than emptied in place, so a
        // list returned earlier by getTeamIDList keeps its elements.
        this.teamID_ = emptyLongList();
    }

    public List<Long> getTeamIDList() {
        // Returns the backing list itself, not a copy; once the message is frozen by makeImmutable
        // that list refuses changes.
        return this.teamID_;
    }

    public int getMarkIDCount() {
        return this.markID_.size();
    }

    public String getMarkID(int index) {
        return (String) this.markID_.get(index);
    }

    public ByteString getMarkIDBytes(int index) {
        // A new UTF-8 ByteString is encoded on every call; nothing is cached.
        return ByteString.copyFromUtf8((String) this.markID_.get(index));
    }

    private void ensureMarkIDIsMutable() {
        if (!this.markID_.isModifiable()) {
            this.markID_ = GeneratedMessageLite.mutableCopy(this.markID_);
        }
    }

    private void setMarkID(int index, String value) {
        // Null is rejected before the mutable copy is made, so a failed call leaves markID_
        // untouched.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMarkIDIsMutable();
        this.markID_.set(index, value);
    }

    private void addMarkID(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMarkIDIsMutable();
        this.markID_.add(value);
    }

    /**
     * Unlike addMarkID, there is no explicit null check here; the elements go straight to
     * AbstractMessageLite.addAll.
     */
    private void addAllMarkID(Iterable<String> values) {
        ensureMarkIDIsMutable();
        AbstractMessageLite.addAll(values, this.markID_);
    }

    private void clearMarkID() {
        this.markID_ = emptyProtobufList();
    }

    private void addMarkIDBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before the list is copied or changed, so a bad input leaves
        // the list as it was.
        checkByteStringIsUtf8(value);
        ensureMarkIDIsMutable();
        this.markID_.add(value.toStringUtf8());
    }

    public List<String> getMarkIDList() {
        return this.markID_;
    }

    public String getMark() {
        return this.mark_;
    }

    public ByteString getMarkBytes() {
        // Re-encoded on every call. An empty mark gives an empty ByteString.
        return ByteString.copyFromUtf8(this.mark_);
    }

    private void setMark(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.mark_ = value;
    }

    private void clearMark() {
        // Resets to the default instance's mark, which is the empty string, so field 4 is then
        // left out of the output.
        this.mark_ = getDefaultInstance().getMark();
    }

    private void setMarkBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.mark_ = value.toStringUtf8();
    }

    public int getUIDCount() {
        return this.uID_.size();
    }

    public long getUID(int index) {
        return this.uID_.getLong(index);
    }

    private void ensureUIDIsMutable() {
        if (!this.uID_.isModifiable()) {
            this.uID_ = GeneratedMessageLite.mutableCopy(this.uID_);
        }
    }

    private void setUID(int index, long value) {
        ensureUIDIsMutable();
        this.uID_.setLong(index, value);
    }

    private void addUID(long value) {
        ensureUIDIsMutable();
        this.uID_.addLong(value);
    }

    private void addAllUID(Iterable<? extends Long> values) {
        ensureUIDIsMutable();
        AbstractMessageLite.addAll(values, this.uID_);
    }

    private void clearUID() {
        this.uID_ = emptyLongList();
    }

    public List<Long> getUIDList() {
        return this.uID_;
    }

    public UserId getUser() {
        // Never returns null: an absent user reads as UserId's default instance. Use hasUser to
        // tell "absent" from "present but empty".
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // The builder is built immediately, with no null check on the argument.
        this.user_ = (UserId) builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // If no user is set, or it is the very default instance, the argument is taken as it is.
        // Otherwise its set fields are merged over a builder copy of the current user, and
        // buildPartial returns the result without checking required fields.
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearUser() {
        // Back to null: hasUser becomes false and writeTo leaves out field 1.
        this.user_ = null;
    }

    public int getStartTime() {
        return this.startTime_;
    }

    /**
     * Stored as given. Zero is the same as clearStartTime for encoding.
     */
    private void setStartTime(int value) {
        this.startTime_ = value;
    }

    private void clearStartTime() {
        this.startTime_ = 0;
    }

    public int getEndTime() {
        return this.endTime_;
    }

    private void setEndTime(int value) {
        this.endTime_ = value;
    }

    private void clearEndTime() {
        this.endTime_ = 0;
    }

    public long getNextID() {
        return this.nextID_;
    }

    private void setNextID(long value) {
        this.nextID_ = value;
    }

    private void clearNextID() {
        this.nextID_ = 0L;
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    public int getReturnAllId() {
        return this.returnAllId_;
    }

    private void setReturnAllId(int value) {
        this.returnAllId_ = value;
    }

    private void clearReturnAllId() {
        this.returnAllId_ = 0;
    }

    public long getLastMomID() {
        return this.lastMomID_;
    }

    private void setLastMomID(long value) {
        this.lastMomID_ = value;
    }

    private void clearLastMomID() {
        this.lastMomID_ = 0L;
    }

    public long getLastMomCtime() {
        return this.lastMomCtime_;
    }

    /**
     * The parameter shadows the field, so the assignment needs the explicit this.
     */
    private void setLastMomCtime(long lastMomCtime_) {
        this.lastMomCtime_ = lastMomCtime_;
    }

    private void clearLastMomCtime() {
        this.lastMomCtime_ = 0L;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first fills the memoized sizes, including the nested user's size,
        // which writeMessage reads to write the length prefix.
        getSerializedSize();
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Repeated longs are written unpacked: each element gets its own tag (field 2, varint).
        // The parser also accepts the packed form.
        for (int i = 0; i < this.teamID_.size(); i++) {
            output.writeInt64(2, this.teamID_.getLong(i));
        }
        // Each string is written with tag 26 and its own length prefix; empty strings are still
        // written because list entries are never skipped.
        for (int i2 = 0; i2 < this.markID_.size(); i2++) {
            output.writeString(3, (String) this.markID_.get(i2));
        }
        // An empty mark is skipped, in line with the default-omission rule used for every scalar
        // below.
        if (!this.mark_.isEmpty()) {
            output.writeString(4, getMark());
        }
        if (this.startTime_ != 0) {
            output.writeInt32(5, this.startTime_);
        }
        if (this.endTime_ != 0) {
            output.writeInt32(6, this.endTime_);
        }
        if (this.nextID_ != 0) {
            output.writeInt64(7, this.nextID_);
        }
        // User IDs are written unpacked as well, with one tag 64 per element.
        for (int i3 = 0; i3 < this.uID_.size(); i3++) {
            output.writeInt64(8, this.uID_.getLong(i3));
        }
        if (this.type_ != 0) {
            output.writeInt32(9, this.type_);
        }
        if (this.pageSize_ != 0) {
            output.writeInt32(10, this.pageSize_);
        }
        if (this.returnAllId_ != 0) {
            output.writeInt32(11, this.returnAllId_);
        }
        if (this.lastMomID_ != 0) {
            output.writeInt64(12, this.lastMomID_);
        }
        if (this.lastMomCtime_ != 0) {
            output.writeInt64(13, this.lastMomCtime_);
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. Once computed, the size is cached for this instance; the
        // private mutators do not reset it.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            // computeMessageSize counts the tag, the length varint and the nested user's bytes.
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        int dataSize = 0;
        for (int i = 0; i < this.teamID_.size(); i++) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.teamID_.getLong(i));
        }
        // Each element also carries a one-byte tag (16 fits in a single varint byte). For team IDs
        // [5, 300], the values take 1 and 2 bytes, plus 2 tag bytes, giving 5 bytes.
        int size2 = size + dataSize + (getTeamIDList().size() * 1);
        int dataSize2 = 0;
        for (int i2 = 0; i2 < this.markID_.size(); i2++) {
            // The NoTag string size includes the length varint, so "abc" costs 1 + 3 = 4 bytes
            // here, before its tag byte.
            dataSize2 += CodedOutputStream.computeStringSizeNoTag((String) this.markID_.get(i2));
        }
        // One tag byte per mark ID (tag 26). With a single mark ID "abc" this adds 4 + 1 = 5
        // bytes.
        size = (size2 + dataSize2) + (getMarkIDList().size() * 1);
        if (!this.mark_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getMark());
        }
        if (this.startTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.startTime_);
        }
        if (this.endTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, this.endTime_);
        }
        if (this.nextID_ != 0) {
            size += CodedOutputStream.computeInt64Size(7, this.nextID_);
        }
        // dataSize is reused here for the user ID values. It must be reset to zero first, or the
        // team ID bytes would be counted twice.
        dataSize = 0;
        for (int i3 = 0; i3 < this.uID_.size(); i3++) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.uID_.getLong(i3));
        }
        // Tag 64 also fits in one byte, so each user ID adds one byte on top of its varint.
        size = (size + dataSize) + (getUIDList().size() * 1);
        if (this.type_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, this.type_);
        }
        if (this.pageSize_ != 0) {
            size += CodedOutputStream.computeInt32Size(10, this.pageSize_);
        }
        if (this.returnAllId_ != 0) {
            size += CodedOutputStream.computeInt32Size(11, this.returnAllId_);
        }
        if (this.lastMomID_ != 0) {
            size += CodedOutputStream.computeInt64Size(12, this.lastMomID_);
        }
        if (this.lastMomCtime_ != 0) {
            size += CodedOutputStream.computeInt64Size(13, this.lastMomCtime_);
        }
        // Stored so that writeTo and later callers skip the recomputation.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands the bytes to GeneratedMessageLite with the default instance as
     * prototype, which ends in the MERGE_FROM_STREAM branch. Malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static SearchOrgMediaReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SearchOrgMediaReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchOrgMediaReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchOrgMediaReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchOrgMediaReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SearchOrgMediaReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchOrgMediaReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchOrgMediaReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchOrgMediaReq parseFrom(InputStream input) throws IOException {
        return (SearchOrgMediaReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchOrgMediaReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchOrgMediaReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static SearchOrgMediaReq parseDelimitedFrom(InputStream input) throws IOException {
        return (SearchOrgMediaReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchOrgMediaReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchOrgMediaReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchOrgMediaReq parseFrom(CodedInputStream input) throws IOException {
        return (SearchOrgMediaReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchOrgMediaReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchOrgMediaReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default; the first setter call copies it before changing anything.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SearchOrgMediaReq prototype) {
        // Copies the prototype's fields into a fresh builder through a merge, so editing the
        // builder leaves the prototype unchanged.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * The single hook that GeneratedMessageLite calls for instance creation, freezing, merging,
     * parsing and parser lookup. The MethodToInvoke value selects the branch.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchOrgMediaReq();
            case IS_INITIALIZED:
                // Any non-null answer means "initialized". This message checks no fields, so every
                // instance passes.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the lists need freezing. Scalars and the String are already immutable, and
                // user_ holds an immutable message.
                this.teamID_.makeImmutable();
                this.markID_.makeImmutable();
                this.uID_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                SearchOrgMediaReq other = (SearchOrgMediaReq) arg1;
                // The visitor decides how each pair of fields is combined. With the merge visitor,
                // a value present in other replaces this one and lists are concatenated; presence
                // of a scalar means non-zero, and of a string, non-empty.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.teamID_ = visitor.visitLongList(this.teamID_, other.teamID_);
                this.markID_ = visitor.visitList(this.markID_, other.markID_);
                this.mark_ = visitor.visitString(!this.mark_.isEmpty(), this.mark_, !other.mark_.isEmpty(), other.mark_);
                this.startTime_ = visitor.visitInt(this.startTime_ != 0, this.startTime_, other.startTime_ != 0, other.startTime_);
                this.endTime_ = visitor.visitInt(this.endTime_ != 0, this.endTime_, other.endTime_ != 0, other.endTime_);
                this.nextID_ = visitor.visitLong(this.nextID_ != 0, this.nextID_, other.nextID_ != 0, other.nextID_);
                this.uID_ = visitor.visitLongList(this.uID_, other.uID_);
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                this.pageSize_ = visitor.visitInt(this.pageSize_ != 0, this.pageSize_, other.pageSize_ != 0, other.pageSize_);
                this.returnAllId_ = visitor.visitInt(this.returnAllId_ != 0, this.returnAllId_, other.returnAllId_ != 0, other.returnAllId_);
                this.lastMomID_ = visitor.visitLong(this.lastMomID_ != 0, this.lastMomID_, other.lastMomID_ != 0, other.lastMomID_);
                this.lastMomCtime_ = visitor.visitLong(this.lastMomCtime_ != 0, this.lastMomCtime_, other.lastMomCtime_ != 0, other.lastMomCtime_);
                // The bits are OR-ed only when merging; other visitors leave bitField0_ as it is.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left three bits, OR-ed with the
                        // wire type. For example 10 = field 1, length-delimited, and 104 = field
                        // 13, varint.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // Tag 0 marks the end of the input, which ends the loop.
                                done = true;
                                break;
                            case 10:
                                // If a user is already set, a builder of it is kept, so that a
                                // repeated field 1 merges into the earlier value instead of
                                // replacing it.
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                                this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId) subBuilder.buildPartial();
                                }
                                break;
                            case 16:
                                // Tag 16 is the unpacked form: one varint per tag.
                                if (!this.teamID_.isModifiable()) {
                                    this.teamID_ = GeneratedMessageLite.mutableCopy(this.teamID_);
                                }
                                this.teamID_.addLong(input.readInt64());
                                break;
                            case 18:
                                // Tag 18 is the packed form of field 2. pushLimit bounds reading
                                // to the declared length, and the old limit is restored with
                                // popLimit below.
                                int length = input.pushLimit(input.readRawVarint32());
                                // Copies the list only when the packed payload is non-empty, so an
                                // empty packed field leaves the shared list in place.
                                if (!(this.teamID_.isModifiable() || input.getBytesUntilLimit() <= 0)) {
                                    this.teamID_ = GeneratedMessageLite.mutableCopy(this.teamID_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.teamID_.addLong(input.readInt64());
                                }
                                input.popLimit(length);
                                break;
                            case 26:
                                // readStringRequireUtf8 rejects invalid UTF-8 in a mark ID and
                                // fails the parse.
                                String s = input.readStringRequireUtf8();
                                if (!this.markID_.isModifiable()) {
                                    this.markID_ = GeneratedMessageLite.mutableCopy(this.markID_);
                                }
                                this.markID_.add(s);
                                break;
                            case 34:
                                this.mark_ = input.readStringRequireUtf8();
                                break;
                            case 40:
                                this.startTime_ = input.readInt32();
                                break;
                            case 48:
                                this.endTime_ = input.readInt32();
                                break;
                            case 56:
                                this.nextID_ = input.readInt64();
                                break;
                            case 64:
                                if (!this.uID_.isModifiable()) {
                                    this.uID_ = GeneratedMessageLite.mutableCopy(this.uID_);
                                }
                                this.uID_.addLong(input.readInt64());
                                break;
                            case 66:
                                // Packed user IDs (field 8, tag 66) use the same limit-bounded
                                // loop as tag 18.
                                length = input.pushLimit(input.readRawVarint32());
                                if (!(this.uID_.isModifiable() || input.getBytesUntilLimit() <= 0)) {
                                    this.uID_ = GeneratedMessageLite.mutableCopy(this.uID_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.uID_.addLong(input.readInt64());
                                }
                                input.popLimit(length);
                                break;
                            case 72:
                                this.type_ = input.readInt32();
                                break;
                            case 80:
                                this.pageSize_ = input.readInt32();
                                break;
                            case 88:
                                this.returnAllId_ = input.readInt32();
                                break;
                            case 96:
                                this.lastMomID_ = input.readInt64();
                                break;
                            case 104:
                                this.lastMomCtime_ = input.readInt64();
                                break;
                            default:
                                // Unknown fields are skipped. skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is attached to the exception and rethrown wrapped in
                        // a RuntimeException, since this method cannot declare checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors are first turned into InvalidProtocolBufferException so
                        // that callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                // Falls through to the final return of DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (SearchOrgMediaReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached from MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE; every other branch returns or
        // throws earlier.
        return DEFAULT_INSTANCE;
    }

    public static SearchOrgMediaReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SearchOrgMediaReq> parser() {
        // Returns the parser that the GET_PARSER branch creates lazily, so every caller gets the
        // same instance.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
