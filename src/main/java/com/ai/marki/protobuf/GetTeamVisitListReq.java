/*
 * Defines a protobuf-lite request message holding a UserId sub-message, three int64 ids, four
 * UTF-8 strings and an int32 page size, numbered 1 to 9 on the wire. Callers cannot change an
 * instance directly: the private setters run on the copy a Builder owns, and every Builder mutator
 * calls copyOnWrite before touching it. The library drives parsing, merging and parser creation
 * through dynamicMethod. writeTo and getSerializedSize encode the same fields in ascending number
 * order and skip any field left at its default. The four string fields start as empty strings and
 * are never set to null, which the isEmpty checks in encoding rely on. A single frozen
 * DEFAULT_INSTANCE is the template for builders and parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public  final class GetTeamVisitListReq extends
        GeneratedMessageLite<GetTeamVisitListReq,
                GetTeamVisitListReq.Builder> implements
        GetTeamVisitListReqOrBuilder {
    /**
     * Starts every string field at the empty string so encoding, visiting and the isEmpty checks
     * never meet null; numeric fields keep Java's zero and user_ stays null, meaning unset.
     */
    private GetTeamVisitListReq() {
        keyWord_ = "";
        formatStartDate_ = "";
        formatEndDate_ = "";
        nextQuery_ = "";
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; this is the only field with presence tracking, since the
     * numeric and string fields cannot tell an unset value from 0 or an empty string.
     */
    private UserId user_;
    public boolean hasUser() {
        return user_ != null;
    }
    public UserId getUser() {
        // Returns the shared UserId default rather than null when unset, so callers can chain
        // getters; hasUser is the way to tell unset from an explicitly set empty UserId.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    private void setUser(
            UserId.Builder builderForValue) {
        // Stores the result of build() at call time; a null builder fails here with a
        // NullPointerException.
        user_ = builderForValue.build();

    }
    private void mergeUser(UserId value) {
        // Merges sub-field by sub-field only when a real, non-default UserId is already stored;
        // otherwise the incoming value simply replaces it, since merging into nothing would give
        // value itself.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * After this, hasUser returns false and getUser falls back to the default UserId.
     */
    private void clearUser() {  user_ = null;

    }

    public static final int TEAM_FIELD_NUMBER = 2;
    private long team_;
    /**
     * <code>int64 team = 2;</code>
     */
    public long getTeam() {
        return team_;
    }
    /**
     * <code>int64 team = 2;</code>
     */
    private void setTeam(long value) {

        team_ = value;

    }
    /**
     * <code>int64 team = 2;</code>
     */
    private void clearTeam() {

        // Zero is the proto3 default, so after clearing, writeTo leaves field 2 out entirely.
        team_ = 0L;
    }

    public static final int STOREID_FIELD_NUMBER = 3;
    private long storeID_;
    /**
     * <code>int64 storeID = 3;</code>
     */
    public long getStoreID() {
        return storeID_;
    }
    /**
     * <code>int64 storeID = 3;</code>
     */
    private void setStoreID(long value) {

        storeID_ = value;

    }
    /**
     * <code>int64 storeID = 3;</code>
     */
    private void clearStoreID() {

        storeID_ = 0L;
    }

    public static final int VISITORUID_FIELD_NUMBER = 4;
    private long visitorUID_;
    /**
     * <code>int64 visitorUID = 4;</code>
     */
    public long getVisitorUID() {
        return visitorUID_;
    }
    /**
     * <code>int64 visitorUID = 4;</code>
     */
    private void setVisitorUID(long value) {

        visitorUID_ = value;

    }
    /**
     * <code>int64 visitorUID = 4;</code>
     */
    private void clearVisitorUID() {

        visitorUID_ = 0L;
    }

    public static final int KEYWORD_FIELD_NUMBER = 5;
    private String keyWord_;
    /**
     * <code>string keyWord = 5;</code>
     */
    public String getKeyWord() {
        return keyWord_;
    }
    /**
     * <code>string keyWord = 5;</code>
     */
    public ByteString
    getKeyWordBytes() {
        // Encodes the current string to UTF-8 on every call rather than caching the bytes; for
        // example "ab" becomes a two-byte ByteString.
        return ByteString.copyFromUtf8(keyWord_);
    }
    /**
     * <code>string keyWord = 5;</code>
     */
    private void setKeyWord(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        keyWord_ = value;
    }
    /**
     * <code>string keyWord = 5;</code>
     */
    private void clearKeyWord() {

        // Takes the default instance's value, the empty string, so the field stays non-null and is
        // skipped when writing.
        keyWord_ = getDefaultInstance().getKeyWord();
    }
    /**
     * <code>string keyWord = 5;</code>
     */
    private void setKeyWordBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before conversion, so the field never holds text
        // that readStringRequireUtf8 would refuse when the message is parsed back.
        checkByteStringIsUtf8(value);

        keyWord_ = value.toStringUtf8();

    }

    public static final int FORMATSTARTDATE_FIELD_NUMBER = 6;
    private String formatStartDate_;
    /**
     * <code>string formatStartDate = 6;</code>
     */
    public String getFormatStartDate() {
        return formatStartDate_;
    }
    /**
     * <code>string formatStartDate = 6;</code>
     */
    public ByteString
    getFormatStartDateBytes() {
        return ByteString.copyFromUtf8(formatStartDate_);
    }
    /**
     * <code>string formatStartDate = 6;</code>
     */
    private void setFormatStartDate(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        formatStartDate_ = value;
    }
    /**
     * <code>string formatStartDate = 6;</code>
     */
    private void clearFormatStartDate() {

        formatStartDate_ = getDefaultInstance().getFormatStartDate();
    }
    /**
     * <code>string formatStartDate = 6;</code>
     */
    private void setFormatStartDateBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        formatStartDate_ = value.toStringUtf8();

    }

    public static final int FORMATENDDATE_FIELD_NUMBER = 7;
    private String formatEndDate_;
    /**
     * <code>string formatEndDate = 7;</code>
     */
    public String getFormatEndDate() {
        return formatEndDate_;
    }
    /**
     * <code>string formatEndDate = 7;</code>
     */
    public ByteString
    getFormatEndDateBytes() {
        return ByteString.copyFromUtf8(formatEndDate_);
    }
    /**
     * <code>string formatEndDate = 7;</code>
     */
    private void setFormatEndDate(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        formatEndDate_ = value;
    }
    /**
     * <code>string formatEndDate = 7;</code>
     */
    private void clearFormatEndDate() {

        formatEndDate_ = getDefaultInstance().getFormatEndDate();
    }
    /**
     * <code>string formatEndDate = 7;</code>
     */
    private void setFormatEndDateBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        formatEndDate_ = value.toStringUtf8();

    }

    public static final int NEXTQUERY_FIELD_NUMBER = 8;
    private String nextQuery_;
    /**
     * <code>string nextQuery = 8;</code>
     */
    public String getNextQuery() {
        return nextQuery_;
    }
    /**
     * <code>string nextQuery = 8;</code>
     */
    public ByteString
    getNextQueryBytes() {
        return ByteString.copyFromUtf8(nextQuery_);
    }
    /**
     * <code>string nextQuery = 8;</code>
     */
    private void setNextQuery(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        nextQuery_ = value;
    }
    /**
     * <code>string nextQuery = 8;</code>
     */
    private void clearNextQuery() {

        nextQuery_ = getDefaultInstance().getNextQuery();
    }
    /**
     * <code>string nextQuery = 8;</code>
     */
    private void setNextQueryBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        nextQuery_ = value.toStringUtf8();

    }

    public static final int PAGESIZE_FIELD_NUMBER = 9;
    private int pageSize_;
    /**
     * <code>int32 pageSize = 9;</code>
     */
    public int getPageSize() {
        return pageSize_;
    }
    /**
     * <code>int32 pageSize = 9;</code>
     */
    private void setPageSize(int value) {

        pageSize_ = value;

    }
    /**
     * <code>int32 pageSize = 9;</code>
     */
    private void clearPageSize() {

        pageSize_ = 0;
    }

    /**
     * Writes fields in ascending number order and leaves out any number at 0 and any empty string,
     * so a request with nothing set writes zero bytes. The conditions must match getSerializedSize
     * exactly, since the two must agree on the byte count.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Presence, not content, decides here: a set but empty UserId is still written, as a tag
        // byte plus a zero length.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Each int64 is a varint after a one-byte tag; a negative id such as -1 takes ten varint
        // bytes, eleven in all.
        if (team_ != 0L) {
            output.writeInt64(2, team_);
        }
        if (storeID_ != 0L) {
            output.writeInt64(3, storeID_);
        }
        if (visitorUID_ != 0L) {
            output.writeInt64(4, visitorUID_);
        }
        // Strings go out as tag, length varint and UTF-8 bytes; keyWord "ab" costs 1 + 1 + 2 = 4
        // bytes.
        if (!keyWord_.isEmpty()) {
            output.writeString(5, getKeyWord());
        }
        if (!formatStartDate_.isEmpty()) {
            output.writeString(6, getFormatStartDate());
        }
        if (!formatEndDate_.isEmpty()) {
            output.writeString(7, getFormatEndDate());
        }
        if (!nextQuery_.isEmpty()) {
            output.writeString(8, getNextQuery());
        }
        // int32 values are written as sign-extended varints, so a negative pageSize costs eleven
        // bytes while 20 costs two.
        if (pageSize_ != 0) {
            output.writeInt32(9, pageSize_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; later calls return the stored
        // total without walking the fields again, which is correct only while the message is not
        // changed in place.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // For team_ = 5 and keyWord_ = "ab" with everything else default, the sum is 2 for field 2
        // (tag plus one varint byte) and 4 for field 5, giving 6.
        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (team_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, team_);
        }
        if (storeID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, storeID_);
        }
        if (visitorUID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, visitorUID_);
        }
        if (!keyWord_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getKeyWord());
        }
        if (!formatStartDate_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getFormatStartDate());
        }
        if (!formatEndDate_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getFormatEndDate());
        }
        if (!nextQuery_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getNextQuery());
        }
        if (pageSize_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, pageSize_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to the library
     * helper, which makes a fresh mutable instance and fills it through the MERGE_FROM_STREAM case
     * of dynamicMethod; bad input surfaces as InvalidProtocolBufferException or IOException.
     */
    public static GetTeamVisitListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetTeamVisitListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTeamVisitListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetTeamVisitListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTeamVisitListReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTeamVisitListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length varint first and then exactly that many bytes, so several messages can be
     * read back to back from one stream.
     */
    public static GetTeamVisitListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTeamVisitListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTeamVisitListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTeamVisitListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the shared empty template; the builder works on its own copy, so
        // DEFAULT_INSTANCE is not altered.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetTeamVisitListReq prototype) {
        // Merging prototype into an empty builder takes every non-default field of prototype,
        // giving a builder with the same contents.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one mutable message held in the inherited instance field; getters read it directly,
     * while every mutator first calls copyOnWrite, then delegates to the matching private setter
     * and returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamVisitListReq, Builder> implements
            GetTeamVisitListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetTeamVisitListReq.newBuilder()
        private Builder() {
            // Seeds the builder with the default instance as its starting message.
            super(DEFAULT_INSTANCE);
        }


        public boolean hasUser() {
            return instance.hasUser();
        }
        public UserId getUser() {
            return instance.getUser();
        }
        public Builder setUser(UserId value) {
            // Must run before the delegated call, so a message already returned by build is never
            // changed afterwards.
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
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 team = 2;</code>
         */
        public long getTeam() {
            return instance.getTeam();
        }
        /**
         * <code>int64 team = 2;</code>
         */
        public Builder setTeam(long value) {
            copyOnWrite();
            instance.setTeam(value);
            return this;
        }
        /**
         * <code>int64 team = 2;</code>
         */
        public Builder clearTeam() {  copyOnWrite();
            instance.clearTeam();
            return this;
        }

        /**
         * <code>int64 storeID = 3;</code>
         */
        public long getStoreID() {
            return instance.getStoreID();
        }
        /**
         * <code>int64 storeID = 3;</code>
         */
        public Builder setStoreID(long value) {
            copyOnWrite();
            instance.setStoreID(value);
            return this;
        }
        /**
         * <code>int64 storeID = 3;</code>
         */
        public Builder clearStoreID() {  copyOnWrite();
            instance.clearStoreID();
            return this;
        }

        /**
         * <code>int64 visitorUID = 4;</code>
         */
        public long getVisitorUID() {
            return instance.getVisitorUID();
        }
        /**
         * <code>int64 visitorUID = 4;</code>
         */
        public Builder setVisitorUID(long value) {
            copyOnWrite();
            instance.setVisitorUID(value);
            return this;
        }
        /**
         * <code>int64 visitorUID = 4;</code>
         */
        public Builder clearVisitorUID() {  copyOnWrite();
            instance.clearVisitorUID();
            return this;
        }

        /**
         * <code>string keyWord = 5;</code>
         */
        public String getKeyWord() {
            return instance.getKeyWord();
        }
        /**
         * <code>string keyWord = 5;</code>
         */
        public ByteString
        getKeyWordBytes() {
            // Reading does not change the message, so getters delegate without calling
            // copyOnWrite.
            return instance.getKeyWordBytes();
        }
        /**
         * <code>string keyWord = 5;</code>
         */
        public Builder setKeyWord(
                String value) {
            copyOnWrite();
            // A null value gets past copyOnWrite and then fails with NullPointerException in the
            // private setter, leaving the field unchanged.
            instance.setKeyWord(value);
            return this;
        }
        /**
         * <code>string keyWord = 5;</code>
         */
        public Builder clearKeyWord() {
            copyOnWrite();
            instance.clearKeyWord();
            return this;
        }
        /**
         * <code>string keyWord = 5;</code>
         */
        public Builder setKeyWordBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 is rejected by the private setter after the copy is made, so keyWord
            // keeps its old value.
            instance.setKeyWordBytes(value);
            return this;
        }

        /**
         * <code>string formatStartDate = 6;</code>
         */
        public String getFormatStartDate() {
            return instance.getFormatStartDate();
        }
        /**
         * <code>string formatStartDate = 6;</code>
         */
        public ByteString
        getFormatStartDateBytes() {
            return instance.getFormatStartDateBytes();
        }
        /**
         * <code>string formatStartDate = 6;</code>
         */
        public Builder setFormatStartDate(
                String value) {
            copyOnWrite();
            instance.setFormatStartDate(value);
            return this;
        }
        /**
         * <code>string formatStartDate = 6;</code>
         */
        public Builder clearFormatStartDate() {
            copyOnWrite();
            instance.clearFormatStartDate();
            return this;
        }
        /**
         * <code>string formatStartDate = 6;</code>
         */
        public Builder setFormatStartDateBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFormatStartDateBytes(value);
            return this;
        }

        /**
         * <code>string formatEndDate = 7;</code>
         */
        public String getFormatEndDate() {
            return instance.getFormatEndDate();
        }
        /**
         * <code>string formatEndDate = 7;</code>
         */
        public ByteString
        getFormatEndDateBytes() {
            return instance.getFormatEndDateBytes();
        }
        /**
         * <code>string formatEndDate = 7;</code>
         */
        public Builder setFormatEndDate(
                String value) {
            copyOnWrite();
            instance.setFormatEndDate(value);
            return this;
        }
        /**
         * <code>string formatEndDate = 7;</code>
         */
        public Builder clearFormatEndDate() {
            copyOnWrite();
            instance.clearFormatEndDate();
            return this;
        }
        /**
         * <code>string formatEndDate = 7;</code>
         */
        public Builder setFormatEndDateBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFormatEndDateBytes(value);
            return this;
        }

        /**
         * <code>string nextQuery = 8;</code>
         */
        public String getNextQuery() {
            return instance.getNextQuery();
        }
        /**
         * <code>string nextQuery = 8;</code>
         */
        public ByteString
        getNextQueryBytes() {
            return instance.getNextQueryBytes();
        }
        /**
         * <code>string nextQuery = 8;</code>
         */
        public Builder setNextQuery(
                String value) {
            copyOnWrite();
            instance.setNextQuery(value);
            return this;
        }
        /**
         * <code>string nextQuery = 8;</code>
         */
        public Builder clearNextQuery() {
            copyOnWrite();
            instance.clearNextQuery();
            return this;
        }
        /**
         * <code>string nextQuery = 8;</code>
         */
        public Builder setNextQueryBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNextQueryBytes(value);
            return this;
        }

        /**
         * <code>int32 pageSize = 9;</code>
         */
        public int getPageSize() {
            return instance.getPageSize();
        }
        /**
         * <code>int32 pageSize = 9;</code>
         */
        public Builder setPageSize(int value) {
            // Any int, negatives included, is stored; only 0 counts as unset on the wire.
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }
        /**
         * <code>int32 pageSize = 9;</code>
         */
        public Builder clearPageSize() {  copyOnWrite();
            instance.clearPageSize();
            return this;
        }
    }
    /**
     * Single entry point through which the GeneratedMessageLite base class asks for instance
     * creation, merging, parsing and parser access, chosen by the MethodToInvoke value; arg0 and
     * arg1 mean something different in each case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance with every field at its default, used as the target for
                // parsing and for builder copies.
                return new GetTeamVisitListReq();
            }
            case IS_INITIALIZED: {
                // No field here is required, so nothing is checked and the default instance is
                // returned.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so nothing is done here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the message whose values are combined with this
                // one.
                Visitor visitor = (Visitor) arg0;
                GetTeamVisitListReq other = (GetTeamVisitListReq) arg1;
                user_= visitor.visitMessage(user_, other.user_);
                // Each numeric field passes whether each side differs from its default; when
                // merging, a non-default value in other replaces this one and a default leaves it
                // alone, so team_ 3 merged with 7 gives 7, and merged with 0 stays 3.
                team_ = visitor.visitLong(team_ != 0L, team_, other.team_ != 0L, other.team_);
                storeID_ = visitor.visitLong(storeID_ != 0L, storeID_, other.storeID_ != 0L, other.storeID_);
                visitorUID_ = visitor.visitLong(visitorUID_ != 0L, visitorUID_, other.visitorUID_ != 0L, other.visitorUID_);
                keyWord_ = visitor.visitString(!keyWord_.isEmpty(), keyWord_, !other.keyWord_.isEmpty(), other.keyWord_);
                formatStartDate_ = visitor.visitString(!formatStartDate_.isEmpty(), formatStartDate_, !other.formatStartDate_.isEmpty(), other.formatStartDate_);
                formatEndDate_ = visitor.visitString(!formatEndDate_.isEmpty(), formatEndDate_, !other.formatEndDate_.isEmpty(), other.formatEndDate_);
                nextQuery_ = visitor.visitString(!nextQuery_.isEmpty(), nextQuery_, !other.nextQuery_.isEmpty(), other.nextQuery_);
                pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_, other.pageSize_ != 0, other.pageSize_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // arg0 supplies the bytes and arg1 the extension registry, which is passed on to
                // the nested UserId parse.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the end of input or an end-group tag; a field seen twice is
                // overwritten by the later occurrence, so for a repeated number field the last
                // value wins.
                while (!done) {
                    try {
                        // Each tag packs field number and wire type as (number << 3) | type, which
                        // is where the case values below come from.
                        int tag = input.readTag();
                        if (tag != 0) {
                            switch (tag) {
                                // Field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                                case 10: {
                                    UserId.Builder subBuilder = null;
                                    // If field 1 appears more than once, the earlier UserId is
                                    // kept in a builder and the new one is merged into it, so
                                    // sub-fields from both occurrences combine instead of the last
                                    // one replacing the first.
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
                                // Field 2 as a varint: (2 << 3) | 0 = 16; fields 3 and 4 follow
                                // the same pattern with 24 and 32.
                                case 16: {

                                    team_ = input.readInt64();
                                    break;
                                }
                                case 24: {

                                    storeID_ = input.readInt64();
                                    break;
                                }
                                case 32: {

                                    visitorUID_ = input.readInt64();
                                    break;
                                }
                                // Field 5, length-delimited: (5 << 3) | 2 = 42; bytes that are not
                                // valid UTF-8 fail with InvalidProtocolBufferException.
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    keyWord_ = s;
                                    break;
                                }
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    formatStartDate_ = s;
                                    break;
                                }
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    formatEndDate_ = s;
                                    break;
                                }
                                case 66: {
                                    String s = input.readStringRequireUtf8();

                                    nextQuery_ = s;
                                    break;
                                }
                                // Field 9 as a varint: (9 << 3) | 0 = 72; readInt32 keeps the low
                                // 32 bits of the decoded varint.
                                case 72: {

                                    pageSize_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    // Unknown field numbers are skipped, not stored, so their data
                                    // is dropped; skipField returns false on an end-group tag,
                                    // which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } else {
                            // A zero tag means the input is exhausted.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped unchecked, with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException first,
                        // so both paths carry the same exception type inside the wrapper.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return and falls through into this case once its loop ends,
            // so it returns the default instance while the parsed values stay in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates the parser once; PARSER is volatile so a thread
                // that skips the lock still sees a fully built parser.
                if (PARSER == null) {    synchronized (GetTeamVisitListReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default: {


                // Any MethodToInvoke value not handled above is rejected.
                throw new UnsupportedOperationException();
            }
        }

    }


    /**
     * Shared empty message, built once at class load and frozen; it backs getDefaultInstance,
     * newBuilder, each parse entry point and the string clear methods.
     */
    private static final GetTeamVisitListReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetTeamVisitListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamVisitListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetTeamVisitListReq> PARSER;

    public static Parser<GetTeamVisitListReq> parser() {
        // Goes through the GET_PARSER case, so all callers share the one lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
