/*
 * Holds a request message for the protobuf lite runtime with seven fields: a nested UserId, three
 * 64-bit ids, a keyword and two dates kept as text. The message's own setters are all private and
 * are reached only through the nested Builder, which copies the instance it wraps before each
 * change and then calls those setters, so a built message is never altered afterwards. writeTo and
 * getSerializedSize skip every field still at its default, and parsing runs through dynamicMethod,
 * where the runtime asks for new instances, builders, merges and the parser. One frozen default
 * instance, created in the static block, seeds builders, parsing and cleared fields.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 *  导出足迹 浏览 记录担当uid ， 责任网点id,线索uid , 关键字 , 时间段
 * </pre>
 */
public  final class ExportVisitListReq extends
        com.google.protobuf.GeneratedMessageLite<
                ExportVisitListReq, ExportVisitListReq.Builder> implements
        ExportVisitListReqOrBuilder {
    /**
     * The strings start empty rather than null, so writeTo, getSerializedSize and the visitor can
     * call isEmpty on them without a null test; user_ stays null, which is how hasUser tells an
     * unset user apart.
     */
    private ExportVisitListReq() {
        keyWord_ = "";
        formatStartDate_ = "";
        formatEndDate_ = "";
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means never set or cleared; this is the only field with explicit presence, since a
     * message field can be absent while the numeric and string fields cannot.
     */
    private UserId user_;
    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
        // Returns false before any set and after clearUser, even though getUser still returns a
        // usable object in both cases.
        return user_ != null;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
        // Callers never see null here: an unset field reads as the shared empty UserId, so test
        // hasUser, not the result, to learn whether one was supplied.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Refusing null keeps null reserved for "unset"; otherwise a null argument would act like
        // clearUser.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at once, so later edits to that builder do not reach this message;
        // a null builder fails on this call.
        user_ = builderForValue.build();

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Only a real, non-default current value is merged; for example, if user_ already holds a
        // UserId and value sets one more field, the result keeps the old fields and takes the new
        // one from value, while an unset or default user_ is simply replaced by value.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // buildPartial produces the merged UserId without an initialization check.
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

    public static final int TEAM_FIELD_NUMBER = 2;
    /**
     * Zero doubles as "not set": writeTo omits a zero team, so a reader cannot tell an explicit 0
     * from an absent value.
     */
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

        // Clearing to 0L has the same effect on the wire as never setting the field.
        team_ = 0L;
    }

    public static final int STOREID_FIELD_NUMBER = 3;
    /**
     * Same zero-means-absent rule as team_; a storeID of 0 is never written.
     */
    private long storeID_;
    /**
     * <pre>
     *责任网点id
     * </pre>
     *
     * <code>int64 storeID = 3;</code>
     */
    public long getStoreID() {
        return storeID_;
    }
    /**
     * <pre>
     *责任网点id
     * </pre>
     *
     * <code>int64 storeID = 3;</code>
     */
    private void setStoreID(long value) {

        storeID_ = value;
    }
    /**
     * <pre>
     *责任网点id
     * </pre>
     *
     * <code>int64 storeID = 3;</code>
     */
    private void clearStoreID() {

        // Resetting to 0L drops the field from the next serialization.
        storeID_ = 0L;
    }

    public static final int VISITORUID_FIELD_NUMBER = 4;
    /**
     * Follows the zero-means-absent rule; negative ids are kept and written, but each takes a
     * ten-byte varint.
     */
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
    /**
     * Never null: the constructor, the setters, the clear method and the parser only store
     * non-null strings, and an empty string counts as absent.
     */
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
    public com.google.protobuf.ByteString
    getKeyWordBytes() {
        // Re-encodes the string on every call, so each call allocates a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(keyWord_);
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

        // Takes the value from the frozen default instance, the one its constructor assigned, so a
        // cleared field matches a fresh one and is left out of serialization.
        keyWord_ = getDefaultInstance().getKeyWord();
    }
    /**
     * <code>string keyWord = 5;</code>
     */
    private void setKeyWordBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so malformed input fails here
        // instead of being stored.
        checkByteStringIsUtf8(value);

        keyWord_ = value.toStringUtf8();
    }

    public static final int FORMATSTARTDATE_FIELD_NUMBER = 6;
    /**
     * Start of the time range as free text; no parsing, format or ordering check is applied to it
     * anywhere in this class.
     */
    private String formatStartDate_;
    /**
     * <pre>
     * startDate
     * </pre>
     *
     * <code>string formatStartDate = 6;</code>
     */
    public String getFormatStartDate() {
        // Returns the stored reference directly; it is never null.
        return formatStartDate_;
    }
    /**
     * <pre>
     * startDate
     * </pre>
     *
     * <code>string formatStartDate = 6;</code>
     */
    public com.google.protobuf.ByteString
    getFormatStartDateBytes() {
        // Like getKeyWordBytes, builds a new UTF-8 ByteString on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(formatStartDate_);
    }
    /**
     * <pre>
     * startDate
     * </pre>
     *
     * <code>string formatStartDate = 6;</code>
     */
    private void setFormatStartDate(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Stored unchanged; no trimming or validation happens here.
        formatStartDate_ = value;
    }
    /**
     * <pre>
     * startDate
     * </pre>
     *
     * <code>string formatStartDate = 6;</code>
     */
    private void clearFormatStartDate() {

        // The reset value comes from the default instance, which leaves the field empty and
        // therefore omitted by writeTo.
        formatStartDate_ = getDefaultInstance().getFormatStartDate();
    }
    /**
     * <pre>
     * startDate
     * </pre>
     *
     * <code>string formatStartDate = 6;</code>
     */
    private void setFormatStartDateBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as setKeyWordBytes; invalid bytes stop the call before the field
        // changes.
        checkByteStringIsUtf8(value);

        formatStartDate_ = value.toStringUtf8();
    }

    public static final int FORMATENDDATE_FIELD_NUMBER = 7;
    /**
     * End of the time range, free text with the same empty-means-absent rule as the start date.
     */
    private String formatEndDate_;
    /**
     * <pre>
     * endDate
     * </pre>
     *
     * <code>string formatEndDate = 7;</code>
     */
    public String getFormatEndDate() {
        return formatEndDate_;
    }
    /**
     * <pre>
     * endDate
     * </pre>
     *
     * <code>string formatEndDate = 7;</code>
     */
    public com.google.protobuf.ByteString
    getFormatEndDateBytes() {
        // Encodes afresh on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(formatEndDate_);
    }
    /**
     * <pre>
     * endDate
     * </pre>
     *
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
     * <pre>
     * endDate
     * </pre>
     *
     * <code>string formatEndDate = 7;</code>
     */
    private void clearFormatEndDate() {

        // Restores the default instance's value, so the field drops out of serialization.
        formatEndDate_ = getDefaultInstance().getFormatEndDate();
    }
    /**
     * <pre>
     * endDate
     * </pre>
     *
     * <code>string formatEndDate = 7;</code>
     */
    private void setFormatEndDateBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        // Decoding happens only after the UTF-8 check has passed.
        formatEndDate_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields go out in ascending field-number order, each behind the same default test used in
        // getSerializedSize; the two methods must stay in step, or a length prefix computed from
        // the size will not match the bytes written.
        if (user_ != null) {
            // getUser is called only once user_ is known non-null, and the nested message is
            // written length-prefixed under field 1.
            output.writeMessage(1, getUser());
        }
        if (team_ != 0L) {
            // For example team_ = 5 writes tag byte 16 (field 2 shifted left three bits, wire type
            // 0) and then the one-byte varint 5, two bytes in all.
            output.writeInt64(2, team_);
        }
        if (storeID_ != 0L) {
            output.writeInt64(3, storeID_);
        }
        if (visitorUID_ != 0L) {
            output.writeInt64(4, visitorUID_);
        }
        if (!keyWord_.isEmpty()) {
            // A keyword of "abc" becomes tag 42 (field 5, wire type 2), a length byte 3 and the
            // three UTF-8 bytes, five bytes in all.
            output.writeString(5, getKeyWord());
        }
        if (!formatStartDate_.isEmpty()) {
            output.writeString(6, getFormatStartDate());
        }
        if (!formatEndDate_.isEmpty()) {
            output.writeString(7, getFormatEndDate());
        }
    }

    @Override
    public int getSerializedSize() {
        // The code treats -1 as "not yet computed"; once computed, the size is cached and returned
        // directly on later calls.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each branch mirrors one in writeTo; with team_ = 5, keyWord_ = "abc" and every other
        // field at default, the total is 2 + 5 = 7 bytes.
        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (team_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, team_);
        }
        if (storeID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, storeID_);
        }
        if (visitorUID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, visitorUID_);
        }
        if (!keyWord_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getKeyWord());
        }
        if (!formatStartDate_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getFormatStartDate());
        }
        if (!formatEndDate_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getFormatEndDate());
        }
        // Caching holds because a builder copies the instance before any later change, so this
        // object's fields stay fixed once it has been handed out.
        memoizedSerializedSize = size;
        return size;
    }

    public static ExportVisitListReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands the default instance to the runtime as prototype; the
        // runtime gets a new mutable instance and fills it through the MERGE_FROM_STREAM case of
        // dynamicMethod.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ExportVisitListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is passed on to nested message parsing; this message declares no extensions
        // of its own.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExportVisitListReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ExportVisitListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExportVisitListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ExportVisitListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExportVisitListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length first and then only that many bytes, so several messages can
        // follow one another in a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ExportVisitListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExportVisitListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ExportVisitListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the shared default instance; the builder copies it on its first write, so
        // the default itself is never modified.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ExportVisitListReq prototype) {
        // Merges prototype into a fresh builder; fields at their default in prototype leave the
        // builder's defaults in place, and prototype itself is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *  导出足迹 浏览 记录担当uid ， 责任网点id,线索uid , 关键字 , 时间段
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ExportVisitListReq, Builder> implements
            ExportVisitListReqOrBuilder {
        // Construct using ExportVisitListReq.newBuilder()
        private Builder() {
            // The builder begins by wrapping DEFAULT_INSTANCE and relies on copyOnWrite to replace
            // it with a private copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        public boolean hasUser() {
            // Builder reads go straight to the current instance with no copy, so reading never
            // breaks the sharing.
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
            // copyOnWrite must come first: without it the private setter would change an instance
            // that may be shared with DEFAULT_INSTANCE or with a message already returned by
            // build.
            copyOnWrite();
            ((ExportVisitListReq) instance).setUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            ((ExportVisitListReq) instance).setUser(builderForValue);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Merge rules are those of the message's own mergeUser, applied to the builder's
            // private copy.
            copyOnWrite();
            ((ExportVisitListReq) instance).mergeUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            ((ExportVisitListReq) instance).clearUser();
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
            // Any long is accepted; 0 behaves as unset once serialized.
            copyOnWrite();
            ((ExportVisitListReq) instance).setTeam(value);
            return this;
        }
        /**
         * <code>int64 team = 2;</code>
         */
        public Builder clearTeam() {  copyOnWrite();
            ((ExportVisitListReq) instance).clearTeam();
            return this;
        }

        /**
         * <pre>
         *责任网点id
         * </pre>
         *
         * <code>int64 storeID = 3;</code>
         */
        public long getStoreID() {
            return instance.getStoreID();
        }
        /**
         * <pre>
         *责任网点id
         * </pre>
         *
         * <code>int64 storeID = 3;</code>
         */
        public Builder setStoreID(long value) {
            copyOnWrite();
            ((ExportVisitListReq) instance).setStoreID(value);
            return this;
        }
        /**
         * <pre>
         *责任网点id
         * </pre>
         *
         * <code>int64 storeID = 3;</code>
         */
        public Builder clearStoreID() {  copyOnWrite();
            ((ExportVisitListReq) instance).clearStoreID();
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
            ((ExportVisitListReq) instance).setVisitorUID(value);
            return this;
        }
        /**
         * <code>int64 visitorUID = 4;</code>
         */
        public Builder clearVisitorUID() {  copyOnWrite();
            ((ExportVisitListReq) instance).clearVisitorUID();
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
        public com.google.protobuf.ByteString
        getKeyWordBytes() {
            return instance.getKeyWordBytes();
        }
        /**
         * <code>string keyWord = 5;</code>
         */
        public Builder setKeyWord(
                String value) {
            // A null value throws from the message setter after copyOnWrite has run, so the
            // builder's copy keeps its previous keyword.
            copyOnWrite();
            ((ExportVisitListReq) instance).setKeyWord(value);
            return this;
        }
        /**
         * <code>string keyWord = 5;</code>
         */
        public Builder clearKeyWord() {  copyOnWrite();
            ((ExportVisitListReq) instance).clearKeyWord();
            return this;
        }
        /**
         * <code>string keyWord = 5;</code>
         */
        public Builder setKeyWordBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 is refused by the message setter, leaving the builder's keyword as it
            // was.
            copyOnWrite();
            ((ExportVisitListReq) instance).setKeyWordBytes(value);
            return this;
        }

        /**
         * <pre>
         * startDate
         * </pre>
         *
         * <code>string formatStartDate = 6;</code>
         */
        public String getFormatStartDate() {
            return instance.getFormatStartDate();
        }
        /**
         * <pre>
         * startDate
         * </pre>
         *
         * <code>string formatStartDate = 6;</code>
         */
        public com.google.protobuf.ByteString
        getFormatStartDateBytes() {
            return instance.getFormatStartDateBytes();
        }
        /**
         * <pre>
         * startDate
         * </pre>
         *
         * <code>string formatStartDate = 6;</code>
         */
        public Builder setFormatStartDate(
                String value) {
            // The date text passes through unchecked, as described for formatStartDate_.
            copyOnWrite();
            ((ExportVisitListReq) instance).setFormatStartDate(value);
            return this;
        }
        /**
         * <pre>
         * startDate
         * </pre>
         *
         * <code>string formatStartDate = 6;</code>
         */
        public Builder clearFormatStartDate() {  copyOnWrite();
            ((ExportVisitListReq) instance).clearFormatStartDate();
            return this;
        }
        /**
         * <pre>
         * startDate
         * </pre>
         *
         * <code>string formatStartDate = 6;</code>
         */
        public Builder setFormatStartDateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((ExportVisitListReq) instance).setFormatStartDateBytes(value);
            return this;
        }

        /**
         * <pre>
         * endDate
         * </pre>
         *
         * <code>string formatEndDate = 7;</code>
         */
        public String getFormatEndDate() {
            return instance.getFormatEndDate();
        }
        /**
         * <pre>
         * endDate
         * </pre>
         *
         * <code>string formatEndDate = 7;</code>
         */
        public com.google.protobuf.ByteString
        getFormatEndDateBytes() {
            return instance.getFormatEndDateBytes();
        }
        /**
         * <pre>
         * endDate
         * </pre>
         *
         * <code>string formatEndDate = 7;</code>
         */
        public Builder setFormatEndDate(
                String value) {
            // A null end date is refused by the message setter with a NullPointerException.
            copyOnWrite();
            ((ExportVisitListReq) instance).setFormatEndDate(value);
            return this;
        }
        /**
         * <pre>
         * endDate
         * </pre>
         *
         * <code>string formatEndDate = 7;</code>
         */
        public Builder clearFormatEndDate() {  copyOnWrite();
            ((ExportVisitListReq) instance).clearFormatEndDate();
            return this;
        }
        /**
         * <pre>
         * endDate
         * </pre>
         *
         * <code>string formatEndDate = 7;</code>
         */
        public Builder setFormatEndDateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((ExportVisitListReq) instance).setFormatEndDateBytes(value);
            return this;
        }

    }
    /**
     * Single entry point the lite runtime uses for behaviour tied to this concrete type: creation,
     * builders, merging, stream parsing, the default instance and the parser.
     */
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new instance carries the constructor defaults, ready to be filled by parsing
                // or by a builder.
                return new ExportVisitListReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; with no required fields to
                // check, the answer is always yes.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze: the fields are scalars, strings and one nested message, with
                // no lists or maps.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message; each field is passed with a
                // has-value flag from the same default tests as writeTo, so a merging visitor
                // keeps this team_ when other.team_ is 0.
                Visitor visitor = (Visitor) arg0;
                ExportVisitListReq other = (ExportVisitListReq) arg1;
                // The nested message goes through visitMessage with the raw fields, nulls
                // included, not getUser's fallback.
                user_ = visitor.visitMessage(user_, other.user_);
                team_ = visitor.visitLong(team_ != 0L, team_,
                        other.team_ != 0L, other.team_);
                storeID_ = visitor.visitLong(storeID_ != 0L, storeID_,
                        other.storeID_ != 0L, other.storeID_);
                visitorUID_ = visitor.visitLong(visitorUID_ != 0L, visitorUID_,
                        other.visitorUID_ != 0L, other.visitorUID_);
                keyWord_ = visitor.visitString(!keyWord_.isEmpty(), keyWord_,
                        !other.keyWord_.isEmpty(), other.keyWord_);
                formatStartDate_ = visitor.visitString(!formatStartDate_.isEmpty(), formatStartDate_,
                        !other.formatStartDate_.isEmpty(), other.formatStartDate_);
                formatEndDate_ = visitor.visitString(!formatEndDate_.isEmpty(), formatEndDate_,
                        !other.formatEndDate_.isEmpty(), other.formatEndDate_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // arg0 is the input stream and arg1 the extension registry, which is forwarded to
                // nested UserId parsing.
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Reads tags until the message ends; each tag packs field number and wire type
                    // as (number << 3) | type.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input for this message has ended.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unrecognised fields are skipped and discarded; skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2; if a user is already present,
                            // the newly read one is merged into it, so a field 1 seen twice in one
                            // stream combines instead of replacing.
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
                            // Tag 16 is field 2 as a varint; a later occurrence overwrites an
                            // earlier one.
                            case 16: {

                                team_ = input.readInt64();
                                break;
                            }
                            // Tag 24 is field 3 as a varint.
                            case 24: {

                                storeID_ = input.readInt64();
                                break;
                            }
                            // Tag 32 is field 4 as a varint.
                            case 32: {

                                visitorUID_ = input.readInt64();
                                break;
                            }
                            // Tags 42, 50 and 58 are fields 5, 6 and 7, all length-delimited;
                            // readStringRequireUtf8 fails on invalid UTF-8, which ends parsing
                            // through the catch below.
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
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
                    // RuntimeException with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are first turned into InvalidProtocolBufferException, so
                    // one exception type sits inside the wrapper.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Also reached when the stream loop ends normally, since the merge case has no return
            // of its own and falls through to here.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class: the volatile PARSER makes the object
                // written inside the lock visible to threads that skip the lock, and the second
                // null test stops two threads from each creating a parser.
                if (PARSER == null) {    synchronized (ExportVisitListReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ExportVisitListReq>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any method kind not handled above is refused.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared, frozen instance used as parsing prototype, as the builders' starting point and as
     * the source of getUser's fallback and the cleared string values.
     */
    private static final ExportVisitListReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ExportVisitListReq();
        // Frozen inside the static initializer, before any other code can use the class, so
        // builders must copy it before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ExportVisitListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case rather than in the static block.
     */
    private static volatile com.google.protobuf.Parser<ExportVisitListReq> PARSER;

    public static com.google.protobuf.Parser<ExportVisitListReq> parser() {
        // Goes through the runtime, which obtains the parser from the GET_PARSER case of
        // dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
