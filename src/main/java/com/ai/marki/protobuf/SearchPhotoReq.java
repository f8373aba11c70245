/*
 * Holds a photo search request as a protobuf lite message with nine fields: a nested UserId, two
 * int64 scalars, a repeated string list, a string, three int32 scalars and a repeated int64 list.
 * Callers build instances through the nested Builder, whose mutators copy the wrapped instance on
 * write and then call the matching private mutator here. dynamicMethod is the single entry point
 * the GeneratedMessageLite base class uses to create, freeze, merge and parse instances.
 * getSerializedSize and writeTo apply the same skip rules, so the cached size matches the bytes
 * written. DEFAULT_INSTANCE and the lazily created PARSER are shared by every parse and builder
 * path.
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
import java.util.Objects;

/**
 * 搜索图片
 */
public final class SearchPhotoReq extends
        GeneratedMessageLite<SearchPhotoReq, SearchPhotoReq.Builder> implements
        SearchPhotoReqOrBuilder {
    /**
     * Each tag on the wire is the field number shifted left three bits, ORed with the wire type.
     * For example, USER_FIELD_NUMBER 1 with the length-delimited type 2 gives tag 10, and
     * TEAMID_FIELD_NUMBER 2 with the varint type 0 gives tag 16. These are the values matched in
     * MERGE_FROM_STREAM.
     */
    public static final int ENDTIME_FIELD_NUMBER = 6;
    public static final int MARKID_FIELD_NUMBER = 3;
    public static final int MARK_FIELD_NUMBER = 4;
    public static final int MOMTYPE_FIELD_NUMBER = 9;
    public static final int NEXTID_FIELD_NUMBER = 7;
    public static final int STARTTIME_FIELD_NUMBER = 5;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 8;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Shared frozen prototype. Every parseFrom overload, parser() and both newBuilder methods
     * start from it, and GET_DEFAULT_INSTANCE returns it.
     */
    private static final SearchPhotoReq DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request under the class lock. It is volatile so a thread
     * that reads it as non-null also sees a fully constructed parser.
     */
    private static volatile Parser<SearchPhotoReq> PARSER;

    static {
        // The prototype is frozen immediately, so its empty lists cannot be changed through it.
        DEFAULT_INSTANCE = new SearchPhotoReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private int bitField0_;
    private int endTime_;
    /**
     * Starts as the shared empty immutable list; ensureMarkIDIsMutable replaces it with a private
     * mutable copy before the first write.
     */
    private Internal.ProtobufList<String> markID_ =
            emptyProtobufList();
    /**
     * An empty string counts as unset: getSerializedSize and writeTo skip field 4 when it is
     * empty.
     */
    private String mark_ = "";
    private int momType_;
    private long nextID_;
    private int startTime_;
    private long teamID_;
    /**
     * Like markID_, this starts shared and immutable and is copied on the first write by
     * ensureUIDIsMutable.
     */
    private Internal.LongList uID_ =
            emptyLongList();
    /**
     * Null means the user field is absent; hasUser tests this null, and getUser substitutes
     * UserId's default instance.
     */
    private UserId user_;

    /**
     * Called only from the static block and the NEW_MUTABLE_INSTANCE branch, so other code obtains
     * instances through the Builder or the parse methods.
     */
    private SearchPhotoReq() {
    }

    /**
     * Appends all elements in iteration order, after first making sure the list belongs to this
     * instance alone.
     */
    private void addAllMarkID(Iterable<String> iterable) {
        ensureMarkIDIsMutable();
        AbstractMessageLite.addAll(iterable, this.markID_);
    }

    private void addAllUID(Iterable<? extends Long> iterable) {
        ensureUIDIsMutable();
        AbstractMessageLite.addAll(iterable, this.uID_);
    }

    /**
     * Null is rejected before the list is touched, so a failed call leaves markID_ unchanged.
     */
    private void addMarkID(String str) {
        Objects.requireNonNull(str);
        ensureMarkIDIsMutable();
        this.markID_.add(str);
    }

    /**
     * The bytes are checked as well-formed UTF-8 before anything is copied or stored, so invalid
     * input throws and leaves the list unchanged.
     */
    private void addMarkIDBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureMarkIDIsMutable();
        this.markID_.add(byteString.toStringUtf8());
    }

    /**
     * <code>repeated int64 uID = 8;</code>
     */
    private void addUID(long j) {
        ensureUIDIsMutable();
        this.uID_.addLong(j);
    }

    /**
     * Resetting a scalar to zero is the same as never setting it, because zero values are neither
     * counted nor written.
     */
    private void clearEndTime() {

        this.endTime_ = 0;
    }

    private void clearMark() {

        // Resets to the default instance's value, which writeTo treats as absent.
        this.mark_ = getDefaultInstance().getMark();
    }

    private void clearMarkID() {
        // Points back at the shared empty list rather than clearing in place, because the current
        // list may be frozen. The next add copies it again.
        this.markID_ = emptyProtobufList();
    }

    private void clearMomType() {

        this.momType_ = 0;
    }

    private void clearNextID() {

        this.nextID_ = 0L;
    }

    private void clearStartTime() {

        this.startTime_ = 0;
    }

    private void clearTeamID() {

        this.teamID_ = 0L;
    }

    /**
     * <code>repeated int64 uID = 8;</code>
     */
    private void clearUID() {
        this.uID_ = emptyLongList();
    }

    private void clearUser() {
        this.user_ = null;
    }

    /**
     * Copy on first write. The shared empty list and lists frozen by MAKE_IMMUTABLE report
     * isModifiable false, and mutableCopy returns a new list with the same elements, so other
     * holders of the old list see no change.
     */
    private void ensureMarkIDIsMutable() {
        if (!this.markID_.isModifiable()) {
            this.markID_ =
                    mutableCopy(this.markID_);
        }
    }

    private void ensureUIDIsMutable() {
        if (!this.uID_.isModifiable()) {
            this.uID_ =
                    mutableCopy(this.uID_);
        }
    }

    public static SearchPhotoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * When no user is held, or the held one is UserId's default instance, the argument simply
     * replaces it. Otherwise both are merged through a UserId builder, and buildPartial skips the
     * initialization check.
     */
    private void mergeUser(UserId userId) {
        UserId userId2 = this.user_;
        if (userId2 == null || userId2 == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
        }
    }

    /**
     * Starts from the frozen prototype; each Builder mutator calls copyOnWrite before changing
     * anything, so the prototype stays unchanged.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the given message's set fields onto a fresh builder via mergeFrom.
     */
    public static Builder newBuilder(SearchPhotoReq searchPhotoReq) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(searchPhotoReq);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static SearchPhotoReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchPhotoReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the GeneratedMessageLite helper. The
     * helper creates a new instance and fills it through the MERGE_FROM_STREAM branch of
     * dynamicMethod.
     */
    public static SearchPhotoReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SearchPhotoReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SearchPhotoReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SearchPhotoReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SearchPhotoReq parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchPhotoReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SearchPhotoReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SearchPhotoReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    /**
     * Reaches the GET_PARSER branch of dynamicMethod, which returns the lazily created PARSER.
     */
    public static Parser<SearchPhotoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEndTime(int i) {

        this.endTime_ = i;
    }

    /**
     * Null is rejected, while the empty string is accepted and then behaves as unset.
     */
    private void setMark(String str) {
        Objects.requireNonNull(str);
        this.mark_ = str;
    }

    private void setMarkBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.mark_ = byteString.toStringUtf8();
    }

    /**
     * Replaces an existing position only. An index outside 0..size-1 throws from the list's set,
     * and the list may already have been copied by then.
     */
    private void setMarkID(int i, String str) {
        Objects.requireNonNull(str);
        ensureMarkIDIsMutable();
        this.markID_.set(i, str);
    }

    private void setMomType(int i) {

        this.momType_ = i;
    }

    private void setNextID(long j) {

        this.nextID_ = j;
    }

    private void setStartTime(int i) {

        this.startTime_ = i;
    }

    private void setTeamID(long j) {

        this.teamID_ = j;
    }

    /**
     * Same index rule as setMarkID; the value is stored unboxed through setLong.
     */
    private void setUID(int i, long j) {
        ensureUIDIsMutable();
        this.uID_.setLong(i, j);
    }

    private void setUser(UserId userId) {
        Objects.requireNonNull(userId);
        this.user_ = userId;
    }

    /**
     * Stores the result of the builder's build(), so later changes to that builder do not reach
     * this message.
     */
    private void setUser(UserId.Builder builder) {
        this.user_ = builder.build();
    }

    /**
     * <code>int32 endTime = 6;</code>
     *
     * @return The endTime.
     */
    @Override
    public int getEndTime() {
        return this.endTime_;
    }

    /**
     * <code>string mark = 4;</code>
     *
     * @return The mark.
     */
    @Override
    public String getMark() {
        return this.mark_;
    }

    /**
     * <code>string mark = 4;</code>
     *
     * @return The bytes for mark.
     */
    @Override
    public ByteString getMarkBytes() {
        // Encodes the String to UTF-8 on every call, producing a new ByteString each time.
        return ByteString.copyFromUtf8(this.mark_);
    }

    /**
     * <code>repeated string markID = 3;</code>
     *
     * @param i The index of the element to return.
     * @return The markID at the given index.
     */
    @Override
    public String getMarkID(int i) {
        // Throws for an index outside 0..getMarkIDCount()-1.
        return this.markID_.get(i);
    }

    /**
     * <code>repeated string markID = 3;</code>
     *
     * @param i The index of the value to return.
     * @return The bytes of the markID at the given index.
     */
    @Override
    public ByteString getMarkIDBytes(int i) {
        return ByteString.copyFromUtf8(this.markID_.get(i));
    }

    /**
     * <code>repeated string markID = 3;</code>
     *
     * @return The count of markID.
     */
    @Override
    public int getMarkIDCount() {
        return this.markID_.size();
    }

    /**
     * <code>repeated string markID = 3;</code>
     *
     * @return A list containing the markID.
     */
    @Override
    public java.util.List<String> getMarkIDList() {
        // Returns the backing list itself, not a copy; the Builder wraps it in an unmodifiable
        // view before handing it out.
        return this.markID_;
    }

    /**
     * <code>int32 momType = 9;</code>
     *
     * @return The momType.
     */
    @Override
    public int getMomType() {
        return this.momType_;
    }

    /**
     * <code>int64 nextID = 7;</code>
     *
     * @return The nextID.
     */
    @Override
    public long getNextID() {
        return this.nextID_;
    }

    /**
     * <code>int32 startTime = 5;</code>
     *
     * @return The startTime.
     */
    @Override
    public int getStartTime() {
        return this.startTime_;
    }

    @Override
    public long getTeamID() {
        return this.teamID_;
    }

    /**
     * <code>repeated int64 uID = 8;</code>
     *
     * @param i The index of the element to return.
     * @return The uID at the given index.
     */
    @Override
    public long getUID(int i) {
        // Reads the primitive long directly, so no boxing happens here, unlike element access
        // through getUIDList.
        return this.uID_.getLong(i);
    }

    /**
     * <code>repeated int64 uID = 8;</code>
     *
     * @return The count of uID.
     */
    @Override
    public int getUIDCount() {
        return this.uID_.size();
    }

    /**
     * <code>repeated int64 uID = 8;</code>
     *
     * @return A list containing the uID.
     */
    @Override
    public java.util.List<Long> getUIDList() {
        // Returns the backing LongList itself; its List<Long> view boxes each element on access.
        return this.uID_;
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null, so use hasUser to tell an absent user from an empty one.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    /**
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // obj and obj2 carry arguments specific to each operation and are cast inside the matching
        // branch. NEW_MUTABLE_INSTANCE gives an unfrozen instance for parsing or for builders to
        // copy into.
        switch (methodToInvoke) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new SearchPhotoReq();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes both repeated lists; any later mutation goes through an
                // ensure...IsMutable method, which copies first. The scalar and String fields need
                // no freezing.
                this.markID_.makeImmutable();
                this.uID_.makeImmutable();
                return null;
            case VISIT:
                // Combines this message with obj2 field by field through the visitor, for merging
                // or comparison. Each scalar is passed with a flag saying whether it is non-zero,
                // so zero counts as unset. For example, a merge of teamID 0 with 42 yields 42.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                SearchPhotoReq searchPhotoReq = (SearchPhotoReq) obj2;
                this.user_ = (UserId) visitor.visitMessage(this.user_, searchPhotoReq.user_);
                this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_, searchPhotoReq.teamID_ != 0, searchPhotoReq.teamID_);
                this.markID_ = visitor.visitList(this.markID_, searchPhotoReq.markID_);
                this.mark_ = visitor.visitString(!this.mark_.isEmpty(), this.mark_, !searchPhotoReq.mark_.isEmpty(), searchPhotoReq.mark_);
                this.startTime_ = visitor.visitInt(this.startTime_ != 0, this.startTime_, searchPhotoReq.startTime_ != 0, searchPhotoReq.startTime_);
                this.endTime_ = visitor.visitInt(this.endTime_ != 0, this.endTime_, searchPhotoReq.endTime_ != 0, searchPhotoReq.endTime_);
                this.nextID_ = visitor.visitLong(this.nextID_ != 0, this.nextID_, searchPhotoReq.nextID_ != 0, searchPhotoReq.nextID_);
                this.uID_ = visitor.visitLongList(this.uID_, searchPhotoReq.uID_);
                this.momType_ = visitor.visitInt(this.momType_ != 0, this.momType_, searchPhotoReq.momType_ != 0, searchPhotoReq.momType_);
                // Presence bits are ORed only for the merge visitor; other visitors leave
                // bitField0_ unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= searchPhotoReq.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                // Reads tags until tag 0 at end of input, or until skipField reports an end-group
                // tag. A later scalar occurrence overwrites an earlier one, repeated fields
                // append, and unknown fields are skipped.
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            // If a user is already present, the newly read UserId is merged onto
                            // it instead of replacing it, so two occurrences of field 1 combine.
                            UserId.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.user_);
                                this.user_ = builder.buildPartial();
                            }
                        } else if (readTag == 16) {
                            this.teamID_ = codedInputStream.readInt64();
                        } else if (readTag == 26) {
                            // Each occurrence of tag 26 appends one string, copying the list first
                            // if it is shared or frozen. Invalid UTF-8 throws
                            // InvalidProtocolBufferException.
                            String readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                            if (!this.markID_.isModifiable()) {
                                this.markID_ =
                                        GeneratedMessageLite.mutableCopy(this.markID_);
                            }
                            this.markID_.add(readStringRequireUtf8);
                        } else if (readTag == 34) {
                            this.mark_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 40) {
                            this.startTime_ = codedInputStream.readInt32();
                        } else if (readTag == 48) {
                            this.endTime_ = codedInputStream.readInt32();
                        } else if (readTag == 56) {
                            this.nextID_ = codedInputStream.readInt64();
                        } else if (readTag == 64) {
                            // Tag 64 is the unpacked form, one int64 varint per tag, and it
                            // appends a single element.
                            if (!this.uID_.isModifiable()) {
                                this.uID_ = GeneratedMessageLite.mutableCopy(this.uID_);
                            }
                            this.uID_.addLong(codedInputStream.readInt64());
                        } else if (readTag == 66) {
                            // packed form of the uID list
                            int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                            // readRawVarint32 supplied the block length and pushLimit confined
                            // reads to it. The copy happens only if the block has bytes, so an
                            // empty block leaves the shared list alone. For example, a block of
                            // length 3 holding varints 1 and 300 (1 and 2 bytes) appends two
                            // elements. popLimit restores the outer limit so the following tags
                            // are read.
                            if (!this.uID_.isModifiable() && codedInputStream.getBytesUntilLimit() > 0) {
                                this.uID_ = GeneratedMessageLite.mutableCopy(this.uID_);
                            }
                            while (codedInputStream.getBytesUntilLimit() > 0) {
                                this.uID_.addLong(codedInputStream.readInt64());
                            }
                            codedInputStream.popLimit(pushLimit);
                        } else if (readTag == 72) {
                            this.momType_ = codedInputStream.readInt32();
                        } else if (!codedInputStream.skipField(readTag)) {
                            // skipField returns false for an end-group tag, which ends the loop
                            // just as tag 0 does.
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException with this partly filled
                        // instance attached as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Any other IOException becomes an InvalidProtocolBufferException carrying
                        // only the original message text, then is wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked check avoids synchronizing once the parser
                // exists, and the second check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (SearchPhotoReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM breaks out of the switch to reach this return. The parsed data lives
        // in this instance, which was filled in place.
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first computation the value is stored
        // in memoizedSerializedSize and returned directly.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Field 1 counts its tag, the length prefix and the nested UserId's own size. Zero scalars
        // and empty strings add nothing, matching the skips in writeTo.
        int computeMessageSize = this.user_ != null ? CodedOutputStream.computeMessageSize(1, getUser()) + 0 : 0;
        long j = this.teamID_;
        if (j != 0) {
            computeMessageSize += CodedOutputStream.computeInt64Size(2, j);
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.markID_.size(); i3++) {
            i2 += CodedOutputStream.computeStringSizeNoTag(this.markID_.get(i3));
        }
        // Each markID costs its length varint plus its UTF-8 bytes, and the size()*1 term adds one
        // tag byte per element because tag 26 fits in one byte. For example, ["ab"] costs 1+2 for
        // the string plus 1 for the tag, giving 4 bytes.
        int size = computeMessageSize + i2 + (getMarkIDList().size() * 1);
        if (!this.mark_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getMark());
        }
        int i4 = this.startTime_;
        if (i4 != 0) {
            size += CodedOutputStream.computeInt32Size(5, i4);
        }
        int i5 = this.endTime_;
        if (i5 != 0) {
            size += CodedOutputStream.computeInt32Size(6, i5);
        }
        long j2 = this.nextID_;
        if (j2 != 0) {
            size += CodedOutputStream.computeInt64Size(7, j2);
        }
        int i6 = 0;
        for (int i7 = 0; i7 < this.uID_.size(); i7++) {
            i6 += CodedOutputStream.computeInt64SizeNoTag(this.uID_.getLong(i7));
        }
        // Sized as one tag byte plus one varint per element, matching the unpacked writes in
        // writeTo. For example, [300] costs 2 varint bytes plus 1 tag byte, giving 3, while any
        // negative value takes 10 varint bytes.
        int size2 = size + i6 + (getUIDList().size() * 1);
        int i8 = this.momType_;
        if (i8 != 0) {
            size2 += CodedOutputStream.computeInt32Size(9, i8);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called so the size is computed and cached before any bytes are written; the returned
        // value is not needed here.
        getSerializedSize();
        // Fields are written in ascending field-number order, and each condition mirrors
        // getSerializedSize, so the byte count written equals the cached size.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        long j = this.teamID_;
        if (j != 0) {
            codedOutputStream.writeInt64(2, j);
        }
        for (int i = 0; i < this.markID_.size(); i++) {
            codedOutputStream.writeString(3, this.markID_.get(i));
        }
        if (!this.mark_.isEmpty()) {
            codedOutputStream.writeString(4, getMark());
        }
        int i2 = this.startTime_;
        if (i2 != 0) {
            codedOutputStream.writeInt32(5, i2);
        }
        int i3 = this.endTime_;
        if (i3 != 0) {
            codedOutputStream.writeInt32(6, i3);
        }
        long j2 = this.nextID_;
        if (j2 != 0) {
            codedOutputStream.writeInt64(7, j2);
        }
        // Written unpacked, with one tag 64 per element; the parser accepts both this form and the
        // packed tag 66 form.
        for (int i4 = 0; i4 < this.uID_.size(); i4++) {
            codedOutputStream.writeInt64(8, this.uID_.getLong(i4));
        }
        int i5 = this.momType_;
        if (i5 != 0) {
            codedOutputStream.writeInt32(9, i5);
        }
    }

    /**
     * 搜索图片
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SearchPhotoReq, Builder> implements
            SearchPhotoReqOrBuilder {
        /**
         * Wraps the frozen prototype; copyOnWrite in each mutator replaces it with a private copy
         * before the first change.
         */
        private Builder() {
            super(SearchPhotoReq.DEFAULT_INSTANCE);
        }

        /**
         * Every Builder mutator follows this pattern: copyOnWrite, then the matching private
         * mutator on the instance, then return this for chaining.
         */
        public Builder addAllMarkID(Iterable<String> iterable) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).addAllMarkID(iterable);
            return this;
        }

        public Builder addAllUID(Iterable<? extends Long> iterable) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).addAllUID(iterable);
            return this;
        }

        public Builder addMarkID(String str) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).addMarkID(str);
            return this;
        }

        public Builder addMarkIDBytes(ByteString byteString) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).addMarkIDBytes(byteString);
            return this;
        }

        /**
         * <code>repeated int64 uID = 8;</code>
         */
        public Builder addUID(long j) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).addUID(j);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).clearEndTime();
            return this;
        }

        /**
         * <code>string mark = 4;</code>
         */
        public Builder clearMark() {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).clearMark();
            return this;
        }

        /**
         * <code>repeated string markID = 3;</code>
         */
        public Builder clearMarkID() {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).clearMarkID();
            return this;
        }

        /**
         * <code>int32 momType = 9;</code>
         */
        public Builder clearMomType() {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).clearMomType();
            return this;
        }

        /**
         * <code>int64 nextID = 7;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).clearNextID();
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).clearStartTime();
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).clearTeamID();
            return this;
        }

        /**
         * <code>repeated int64 uID = 8;</code>
         */
        public Builder clearUID() {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).clearUID();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).clearUser();
            return this;
        }

        /**
         * <code>int32 endTime = 6;</code>
         *
         * @return The endTime.
         */
        @Override
        public int getEndTime() {
            return ((SearchPhotoReq) this.instance).getEndTime();
        }

        /**
         * <code>string mark = 4;</code>
         *
         * @return The mark.
         */
        @Override
        public String getMark() {
            return ((SearchPhotoReq) this.instance).getMark();
        }

        /**
         * <code>string mark = 4;</code>
         *
         * @return The bytes for mark.
         */
        @Override
        public ByteString getMarkBytes() {
            return ((SearchPhotoReq) this.instance).getMarkBytes();
        }

        /**
         * <code>repeated string markID = 3;</code>
         *
         * @param i The index of the element to return.
         * @return The markID at the given index.
         */
        @Override
        public String getMarkID(int i) {
            return ((SearchPhotoReq) this.instance).getMarkID(i);
        }

        /**
         * <code>repeated string markID = 3;</code>
         *
         * @param i The index of the value to return.
         * @return The bytes of the markID at the given index.
         */
        @Override
        public ByteString getMarkIDBytes(int i) {
            return ((SearchPhotoReq) this.instance).getMarkIDBytes(i);
        }

        /**
         * <code>repeated string markID = 3;</code>
         *
         * @return The count of markID.
         */
        @Override
        public int getMarkIDCount() {
            return ((SearchPhotoReq) this.instance).getMarkIDCount();
        }

        /**
         * <code>repeated string markID = 3;</code>
         *
         * @return A list containing the markID.
         */
        @Override
        public java.util.List<String> getMarkIDList() {
            // Wrapped as unmodifiable so callers cannot edit the list without copyOnWrite running
            // first.
            return Collections.unmodifiableList(
                    ((SearchPhotoReq) this.instance).getMarkIDList());
        }

        /**
         * <code>int32 momType = 9;</code>
         *
         * @return The momType.
         */
        @Override
        public int getMomType() {
            return ((SearchPhotoReq) this.instance).getMomType();
        }

        /**
         * <code>int64 nextID = 7;</code>
         *
         * @return The nextID.
         */
        @Override
        public long getNextID() {
            return ((SearchPhotoReq) this.instance).getNextID();
        }

        /**
         * <code>int32 startTime = 5;</code>
         *
         * @return The startTime.
         */
        @Override
        public int getStartTime() {
            return ((SearchPhotoReq) this.instance).getStartTime();
        }

        @Override
        public long getTeamID() {
            return ((SearchPhotoReq) this.instance).getTeamID();
        }

        /**
         * <code>repeated int64 uID = 8;</code>
         *
         * @param i The index of the element to return.
         * @return The uID at the given index.
         */
        @Override
        public long getUID(int i) {
            return ((SearchPhotoReq) this.instance).getUID(i);
        }

        /**
         * <code>repeated int64 uID = 8;</code>
         *
         * @return The count of uID.
         */
        @Override
        public int getUIDCount() {
            return ((SearchPhotoReq) this.instance).getUIDCount();
        }

        /**
         * <code>repeated int64 uID = 8;</code>
         *
         * @return A list containing the uID.
         */
        @Override
        public java.util.List<Long> getUIDList() {
            // Same read-only wrapping as getMarkIDList, applied to the uID list.
            return Collections.unmodifiableList(
                    ((SearchPhotoReq) this.instance).getUIDList());
        }

        @Override
        public UserId getUser() {
            // Delegates to the instance, so an unset user comes back as UserId's default instance
            // rather than null.
            return ((SearchPhotoReq) this.instance).getUser();
        }

        /**
         * @return Whether the user field is set.
         */
        @Override
        public boolean hasUser() {
            return ((SearchPhotoReq) this.instance).hasUser();
        }

        /**
         * Uses the same rule as the private mergeUser: a missing or default user is replaced,
         * otherwise the two are merged field by field.
         */
        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).mergeUser(userId);
            return this;
        }

        public Builder setEndTime(int i) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).setEndTime(i);
            return this;
        }

        /**
         * <code>string mark = 4;</code>
         *
         * @param str The mark to set.
         * @return This builder for chaining.
         */
        public Builder setMark(String str) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).setMark(str);
            return this;
        }

        /**
         * <code>string mark = 4;</code>
         *
         * @param byteString The bytes for mark to set.
         * @return This builder for chaining.
         */
        public Builder setMarkBytes(ByteString byteString) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).setMarkBytes(byteString);
            return this;
        }

        /**
         * <code>repeated string markID = 3;</code>
         *
         * @param i   The index to set the value at.
         * @param str The markID to set.
         * @return This builder for chaining.
         */
        public Builder setMarkID(int i, String str) {
            // Throws for an index outside the current list; use addMarkID to grow the list.
            copyOnWrite();
            ((SearchPhotoReq) this.instance).setMarkID(i, str);
            return this;
        }

        /**
         * <code>int32 momType = 9;</code>
         *
         * @param i The momType to set.
         * @return This builder for chaining.
         */
        public Builder setMomType(int i) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).setMomType(i);
            return this;
        }

        /**
         * <code>int64 nextID = 7;</code>
         *
         * @param j The nextID to set.
         * @return This builder for chaining.
         */
        public Builder setNextID(long j) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).setNextID(j);
            return this;
        }

        public Builder setStartTime(int i) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).setStartTime(i);
            return this;
        }

        public Builder setTeamID(long j) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).setTeamID(j);
            return this;
        }

        /**
         * <code>repeated int64 uID = 8;</code>
         *
         * @param i The index to set the value at.
         * @param j The uID to set.
         * @return This builder for chaining.
         */
        public Builder setUID(int i, long j) {
            // Replaces an existing element only, with the same index rule as setMarkID; use addUID
            // to append.
            copyOnWrite();
            ((SearchPhotoReq) this.instance).setUID(i, j);
            return this;
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).setUser(userId);
            return this;
        }

        /**
         * Builds the passed builder immediately, so later edits to that builder are not reflected
         * here.
         */
        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((SearchPhotoReq) this.instance).setUser(builder);
            return this;
        }
    }
}
