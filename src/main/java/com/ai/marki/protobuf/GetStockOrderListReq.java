/*
 * Holds one request message made of a nested UserId, two int64 scalars, three repeated int64
 * lists, one string, two int32 and one more int64, and converts it to and from the protobuf wire
 * format using the lite runtime. Instances are meant to be read-only once built: every mutator is
 * private, and the nested Builder reaches them only after copyOnWrite gives it a private copy of
 * its wrapped instance. The lite runtime drives creation, freezing, merging and stream parsing
 * through the single dynamicMethod switch, while writeTo and getSerializedSize walk the same
 * fields in the same order to emit bytes and to predict their count. A shared DEFAULT_INSTANCE
 * acts as the empty value, the prototype for parsing and the starting point of every builder.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetStockOrderListReq}
 */
public  final class GetStockOrderListReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetStockOrderListReq, GetStockOrderListReq.Builder> implements
        GetStockOrderListReqOrBuilder {
    /**
     * Every list starts as the shared immutable empty LongList and keyWord_ starts non-null, so
     * the isEmpty and size checks in writeTo, getSerializedSize and VISIT never meet a null; the
     * first write to a list replaces it with a private copy.
     */
    private GetStockOrderListReq() {
        states_ = emptyLongList();
        materialIds_ = emptyLongList();
        applyUids_ = emptyLongList();
        keyWord_ = "";
    }
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; unlike the scalar fields, where zero doubles as "not set",
     * this message field keeps a real presence state that hasUser reports.
     */
    private com.ai.marki.protobuf.UserId user_;
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public com.ai.marki.protobuf.UserId getUser() {
        // Never returns null: an unset field reads as UserId's default instance, so callers can
        // chain getters without checking hasUser first, but they cannot tell unset from
        // set-to-default this way.
        return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(com.ai.marki.protobuf.UserId value) {
        // Throws NullPointerException on a null argument before the assignment, so a failed call
        // leaves the previous user_ in place.
        value.getClass();
        user_ = value;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // Builds the UserId once, at call time; the stored value is that built message, so later
        // edits made through the same UserId builder are not reflected here.
        user_ = (com.ai.marki.protobuf.UserId) builderForValue.build();
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(com.ai.marki.protobuf.UserId value) {
        // When a non-default user is already stored, the incoming value is merged field by field
        // into a copy of it; otherwise the incoming value simply replaces it. For example, with
        // user_ unset, mergeUser(x) stores x itself, while with user_ already holding y it stores
        // y merged with x.
        if (user_ != null &&
                user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            user_ =
                    (com.ai.marki.protobuf.UserId) com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        // Setting null rather than the default instance makes hasUser return false and makes
        // writeTo and getSerializedSize skip field 1 entirely.
        user_ = null;
    }

    public static final int STARTTIME_FIELD_NUMBER = 2;
    /**
     * Zero is both the initial value and the "not set" marker: writeTo omits a zero value, so a
     * reader cannot tell an explicit 0 from an absent field.
     */
    private long startTime_;
    /**
     * <pre>
     * 产生订单的开始时间
     * </pre>
     *
     * <code>int64 startTime = 2;</code>
     */
    public long getStartTime() {
        return startTime_;
    }
    /**
     * <pre>
     * 产生订单的开始时间
     * </pre>
     *
     * <code>int64 startTime = 2;</code>
     */
    private void setStartTime(long value) {

        startTime_ = value;
    }
    /**
     * <pre>
     * 产生订单的开始时间
     * </pre>
     *
     * <code>int64 startTime = 2;</code>
     */
    private void clearStartTime() {

        // After clearing, the field serializes exactly as if it had never been set.
        startTime_ = 0L;
    }

    public static final int ENDTIME_FIELD_NUMBER = 3;
    private long endTime_;
    /**
     * <pre>
     * 产生订单的截止时间
     * </pre>
     *
     * <code>int64 endTime = 3;</code>
     */
    public long getEndTime() {
        return endTime_;
    }
    /**
     * <pre>
     * 产生订单的截止时间
     * </pre>
     *
     * <code>int64 endTime = 3;</code>
     */
    private void setEndTime(long value) {

        endTime_ = value;
    }
    /**
     * <pre>
     * 产生订单的截止时间
     * </pre>
     *
     * <code>int64 endTime = 3;</code>
     */
    private void clearEndTime() {

        endTime_ = 0L;
    }

    public static final int STATES_FIELD_NUMBER = 4;
    /**
     * Either the shared immutable empty list, a list frozen by MAKE_IMMUTABLE, or a private
     * modifiable copy made on first write; code that mutates it must go through
     * ensureStatesIsMutable or an equivalent check.
     */
    private com.google.protobuf.Internal.LongList states_;
    /**
     * <pre>
     * 出库单状态列表
     * </pre>
     *
     * <code>repeated int64 states = 4;</code>
     */
    public java.util.List<Long>
    getStatesList() {
        // Returns the live backing list, not a copy; on a built message that list has been frozen,
        // so attempts to modify it through this reference fail.
        return states_;
    }
    /**
     * <pre>
     * 出库单状态列表
     * </pre>
     *
     * <code>repeated int64 states = 4;</code>
     */
    public int getStatesCount() {
        return states_.size();
    }
    /**
     * <pre>
     * 出库单状态列表
     * </pre>
     *
     * <code>repeated int64 states = 4;</code>
     */
    public long getStates(int index) {
        // The index must lie in 0 to getStatesCount() minus one; anything else makes the
        // underlying LongList throw.
        return states_.getLong(index);
    }
    /**
     * <pre>
     * 出库单状态列表
     * </pre>
     *
     * <code>repeated int64 states = 4;</code>
     */
    private void ensureStatesIsMutable() {
        // Copy-on-first-write: an unmodifiable list is swapped for a modifiable copy holding the
        // same elements, so the shared empty list and frozen lists of other messages are never
        // changed in place.
        if (!states_.isModifiable()) {
            states_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(states_);
        }
    }
    /**
     * <pre>
     * 出库单状态列表
     * </pre>
     *
     * <code>repeated int64 states = 4;</code>
     */
    private void setStates(
            int index, long value) {
        ensureStatesIsMutable();
        // Replaces an existing element only; it cannot grow the list, so setStates(0, v) on an
        // empty list fails.
        states_.setLong(index, value);
    }
    /**
     * <pre>
     * 出库单状态列表
     * </pre>
     *
     * <code>repeated int64 states = 4;</code>
     */
    private void addStates(long value) {
        ensureStatesIsMutable();
        states_.addLong(value);
    }
    /**
     * <pre>
     * 出库单状态列表
     * </pre>
     *
     * <code>repeated int64 states = 4;</code>
     */
    private void addAllStates(
            Iterable<? extends Long> values) {
        ensureStatesIsMutable();
        // Appends the values in iteration order after any existing elements; duplicates are kept,
        // since the list has no set semantics.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, states_);
    }
    /**
     * <pre>
     * 出库单状态列表
     * </pre>
     *
     * <code>repeated int64 states = 4;</code>
     */
    private void clearStates() {
        // Reassigns the shared empty list instead of clearing in place, so a list that another
        // message still holds is left intact.
        states_ = emptyLongList();
    }

    public static final int MATERIALIDS_FIELD_NUMBER = 5;
    /**
     * Same storage rules as states_: shared empty, frozen, or a private copy after
     * ensureMaterialIdsIsMutable.
     */
    private com.google.protobuf.Internal.LongList materialIds_;
    /**
     * <pre>
     * 物料id列表
     * </pre>
     *
     * <code>repeated int64 materialIds = 5;</code>
     */
    public java.util.List<Long>
    getMaterialIdsList() {
        return materialIds_;
    }
    /**
     * <pre>
     * 物料id列表
     * </pre>
     *
     * <code>repeated int64 materialIds = 5;</code>
     */
    public int getMaterialIdsCount() {
        return materialIds_.size();
    }
    /**
     * <pre>
     * 物料id列表
     * </pre>
     *
     * <code>repeated int64 materialIds = 5;</code>
     */
    public long getMaterialIds(int index) {
        return materialIds_.getLong(index);
    }
    /**
     * <pre>
     * 物料id列表
     * </pre>
     *
     * <code>repeated int64 materialIds = 5;</code>
     */
    private void ensureMaterialIdsIsMutable() {
        // Same copy-on-first-write step as for states_, applied to field 5 before any set or add.
        if (!materialIds_.isModifiable()) {
            materialIds_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(materialIds_);
        }
    }
    /**
     * <pre>
     * 物料id列表
     * </pre>
     *
     * <code>repeated int64 materialIds = 5;</code>
     */
    private void setMaterialIds(
            int index, long value) {
        ensureMaterialIdsIsMutable();
        materialIds_.setLong(index, value);
    }
    /**
     * <pre>
     * 物料id列表
     * </pre>
     *
     * <code>repeated int64 materialIds = 5;</code>
     */
    private void addMaterialIds(long value) {
        ensureMaterialIdsIsMutable();
        materialIds_.addLong(value);
    }
    /**
     * <pre>
     * 物料id列表
     * </pre>
     *
     * <code>repeated int64 materialIds = 5;</code>
     */
    private void addAllMaterialIds(
            Iterable<? extends Long> values) {
        ensureMaterialIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, materialIds_);
    }
    /**
     * <pre>
     * 物料id列表
     * </pre>
     *
     * <code>repeated int64 materialIds = 5;</code>
     */
    private void clearMaterialIds() {
        // Drops the reference to the old list rather than emptying it, leaving any other holder of
        // that list unaffected.
        materialIds_ = emptyLongList();
    }

    public static final int APPLYUIDS_FIELD_NUMBER = 6;
    /**
     * Same storage rules as states_ and materialIds_, holding the values of field 6.
     */
    private com.google.protobuf.Internal.LongList applyUids_;
    /**
     * <pre>
     * 申请人
     * </pre>
     *
     * <code>repeated int64 applyUids = 6;</code>
     */
    public java.util.List<Long>
    getApplyUidsList() {
        return applyUids_;
    }
    /**
     * <pre>
     * 申请人
     * </pre>
     *
     * <code>repeated int64 applyUids = 6;</code>
     */
    public int getApplyUidsCount() {
        return applyUids_.size();
    }
    /**
     * <pre>
     * 申请人
     * </pre>
     *
     * <code>repeated int64 applyUids = 6;</code>
     */
    public long getApplyUids(int index) {
        return applyUids_.getLong(index);
    }
    /**
     * <pre>
     * 申请人
     * </pre>
     *
     * <code>repeated int64 applyUids = 6;</code>
     */
    private void ensureApplyUidsIsMutable() {
        if (!applyUids_.isModifiable()) {
            // Same copy-on-first-write step as the other two lists, applied to field 6.
            applyUids_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(applyUids_);
        }
    }
    /**
     * <pre>
     * 申请人
     * </pre>
     *
     * <code>repeated int64 applyUids = 6;</code>
     */
    private void setApplyUids(
            int index, long value) {
        ensureApplyUidsIsMutable();
        applyUids_.setLong(index, value);
    }
    /**
     * <pre>
     * 申请人
     * </pre>
     *
     * <code>repeated int64 applyUids = 6;</code>
     */
    private void addApplyUids(long value) {
        ensureApplyUidsIsMutable();
        applyUids_.addLong(value);
    }
    /**
     * <pre>
     * 申请人
     * </pre>
     *
     * <code>repeated int64 applyUids = 6;</code>
     */
    private void addAllApplyUids(
            Iterable<? extends Long> values) {
        ensureApplyUidsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, applyUids_);
    }
    /**
     * <pre>
     * 申请人
     * </pre>
     *
     * <code>repeated int64 applyUids = 6;</code>
     */
    private void clearApplyUids() {
        // Resets to the shared empty list, which the next add will copy before writing.
        applyUids_ = emptyLongList();
    }

    public static final int KEYWORD_FIELD_NUMBER = 7;
    /**
     * Never null: the constructor, both setters, clearKeyWord and the stream parser all assign
     * non-null strings, which lets writeTo call isEmpty directly.
     */
    private String keyWord_;
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyWord = 7;</code>
     */
    public String getKeyWord() {
        return keyWord_;
    }
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyWord = 7;</code>
     */
    public com.google.protobuf.ByteString
    getKeyWordBytes() {
        // Encodes the string to UTF-8 on every call rather than caching bytes; for example "abc"
        // yields a three-byte ByteString, and each call allocates a new one.
        return com.google.protobuf.ByteString.copyFromUtf8(keyWord_);
    }
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyWord = 7;</code>
     */
    private void setKeyWord(
            String value) {
        // Rejects null with a NullPointerException before touching keyWord_, so the previous value
        // survives a failed call.
        value.getClass();

        keyWord_ = value;
    }
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyWord = 7;</code>
     */
    private void clearKeyWord() {

        // Takes the value from the default instance, the same one the private constructor assigns,
        // so a cleared message matches a fresh one and writeTo skips field 7.
        keyWord_ = getDefaultInstance().getKeyWord();
    }
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyWord = 7;</code>
     */
    private void setKeyWordBytes(
            com.google.protobuf.ByteString value) {
        // Both the null check and the UTF-8 check run before assignment, so invalid input leaves
        // keyWord_ unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws for byte sequences that are not valid UTF-8, which keeps every stored keyWord_
        // decodable by the string-typed getter and by readStringRequireUtf8 on the receiving side.
        checkByteStringIsUtf8(value);
        keyWord_ = value.toStringUtf8();

    }

    public static final int PAGE_FIELD_NUMBER = 8;
    /**
     * No range check is made: negative page numbers are stored and sent as given, and a negative
     * int32 takes ten bytes on the wire because it is sign-extended to 64 bits.
     */
    private int page_;
    /**
     * <pre>
     * 页码
     * </pre>
     *
     * <code>int32 page = 8;</code>
     */
    public int getPage() {
        return page_;
    }
    /**
     * <pre>
     * 页码
     * </pre>
     *
     * <code>int32 page = 8;</code>
     */
    private void setPage(int value) {

        // Any int is accepted here; zero is indistinguishable from unset once serialized.
        page_ = value;
    }
    /**
     * <pre>
     * 页码
     * </pre>
     *
     * <code>int32 page = 8;</code>
     */
    private void clearPage() {

        page_ = 0;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 9;
    /**
     * Like page_, accepts any int including zero and negatives; zero is omitted from the output.
     */
    private int pageSize_;
    /**
     * <pre>
     * 每页条数
     * </pre>
     *
     * <code>int32 pageSize = 9;</code>
     */
    public int getPageSize() {
        return pageSize_;
    }
    /**
     * <pre>
     * 每页条数
     * </pre>
     *
     * <code>int32 pageSize = 9;</code>
     */
    private void setPageSize(int value) {

        pageSize_ = value;
    }
    /**
     * <pre>
     * 每页条数
     * </pre>
     *
     * <code>int32 pageSize = 9;</code>
     */
    private void clearPageSize() {

        pageSize_ = 0;
    }

    public static final int TEAMID_FIELD_NUMBER = 10;
    /**
     * An int64 scalar with the same zero-means-unset rule as startTime_ and endTime_; it carries
     * the highest field number, so writeTo emits it last.
     */
    private long teamId_;
    /**
     * <pre>
     * 团队Id
     * </pre>
     *
     * <code>int64 teamId = 10;</code>
     */
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <pre>
     * 团队Id
     * </pre>
     *
     * <code>int64 teamId = 10;</code>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }
    /**
     * <pre>
     * 团队Id
     * </pre>
     *
     * <code>int64 teamId = 10;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    /**
     * Emits fields in ascending field-number order, skipping zero scalars, an empty string and a
     * null user, and writing each list element with its own tag; the byte count must match
     * getSerializedSize, since a length prefix written from that count would otherwise be wrong.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // The returned value is unused here; the call fills memoizedSerializedSize before any
        // bytes go out.
        getSerializedSize();
        if (user_ != null) {
            // user_ is non-null inside this branch, so getUser returns it unchanged; writeMessage
            // prefixes it with its own length.
            output.writeMessage(1, getUser());
        }
        if (startTime_ != 0L) {
            output.writeInt64(2, startTime_);
        }
        if (endTime_ != 0L) {
            output.writeInt64(3, endTime_);
        }
        // Lists are written unpacked, one tag plus varint per element, so a list of n values costs
        // n tags; the stream parser accepts both this form and the packed form.
        for (int i = 0; i < states_.size(); i++) {
            output.writeInt64(4, states_.getLong(i));
        }
        for (int i = 0; i < materialIds_.size(); i++) {
            output.writeInt64(5, materialIds_.getLong(i));
        }
        for (int i = 0; i < applyUids_.size(); i++) {
            output.writeInt64(6, applyUids_.getLong(i));
        }
        // An empty string is treated as unset and not written, mirroring the zero rule for
        // numbers.
        if (!keyWord_.isEmpty()) {
            output.writeString(7, getKeyWord());
        }
        if (page_ != 0) {
            output.writeInt32(8, page_);
        }
        if (pageSize_ != 0) {
            output.writeInt32(9, pageSize_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(10, teamId_);
        }
    }

    /**
     * Sums the encoded size of each field that writeTo would emit, using the same skip conditions,
     * and caches the total.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value other than -1 means the size was computed before and is returned without walking
        // the fields again.
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (startTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, startTime_);
        }
        if (endTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, endTime_);
        }
        {
            // Each element costs its varint length; for states = [1, 300] the loop adds 1 and 2,
            // giving dataSize 3, and the two tag bytes added below bring the field to 5 bytes; a
            // negative element costs 10 bytes.
            int dataSize = 0;
            for (int i = 0; i < states_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(states_.getLong(i));
            }
            size += dataSize;
            // one tag byte per element
            size += 1 * getStatesList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < materialIds_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(materialIds_.getLong(i));
            }
            size += dataSize;
            // Field numbers 4 to 6 with wire type 0 give tags 32, 40 and 48, each a one-byte
            // varint, which is why one byte per element is added for these lists.
            size += 1 * getMaterialIdsList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < applyUids_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(applyUids_.getLong(i));
            }
            size += dataSize;
            size += 1 * getApplyUidsList().size();
        }
        // computeStringSize counts the tag, the varint length prefix and the UTF-8 bytes; for
        // "abc" that is 1 + 1 + 3 = 5 bytes.
        if (!keyWord_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getKeyWord());
        }
        if (page_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(8, page_);
        }
        if (pageSize_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(9, pageSize_);
        }
        if (teamId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(10, teamId_);
        }
        // Cached so the call in writeTo and any later call return at once; the message is not
        // expected to change after this point.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype, which
     * creates a new mutable instance through dynamicMethod and fills it from the input.
     */
    public static GetStockOrderListReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The extension registry is passed through unchanged; this message reads no extensions itself,
     * so it only matters to nested parsing.
     */
    public static GetStockOrderListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetStockOrderListReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetStockOrderListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
     * share one stream.
     */
    public static GetStockOrderListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetStockOrderListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so consecutive messages
     * written with a length prefix can be read one at a time.
     */
    public static GetStockOrderListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetStockOrderListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream, which lets a caller control limits or share the
     * stream with other parsing.
     */
    public static GetStockOrderListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetStockOrderListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts every builder from the default instance, so all fields begin empty or zero.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetStockOrderListReq prototype) {
        // The prototype's fields are merged onto a fresh default-based builder, so the result
        // starts as a field-by-field copy of the prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetStockOrderListReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetStockOrderListReq, Builder> implements
            GetStockOrderListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetStockOrderListReq.newBuilder()
        private Builder() {
            // Wraps the default instance; the first mutation's copyOnWrite replaces it with a
            // private copy so DEFAULT_INSTANCE itself is never changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public boolean hasUser() {
            // Reads go straight to the wrapped instance without copying, so they reflect every
            // change made through this builder so far.
            return instance.hasUser();
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public com.ai.marki.protobuf.UserId getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(com.ai.marki.protobuf.UserId value) {
            // copyOnWrite must come before the private setter; if the wrapped instance has already
            // been handed out by build, the copy keeps that built message unchanged.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            // A null builderForValue makes the build call throw after copyOnWrite has already run,
            // so the builder may hold a fresh copy with the same field values.
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            // Follows the merge rule of the private mergeUser: replace when unset or default,
            // otherwise merge into the existing value.
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            // Afterwards hasUser on this builder returns false.
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 产生订单的开始时间
         * </pre>
         *
         * <code>int64 startTime = 2;</code>
         */
        public long getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <pre>
         * 产生订单的开始时间
         * </pre>
         *
         * <code>int64 startTime = 2;</code>
         */
        public Builder setStartTime(long value) {
            copyOnWrite();
            // Any long is accepted, with no ordering check against endTime; zero makes the field
            // disappear from the serialized form.
            instance.setStartTime(value);
            return this;
        }
        /**
         * <pre>
         * 产生订单的开始时间
         * </pre>
         *
         * <code>int64 startTime = 2;</code>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <pre>
         * 产生订单的截止时间
         * </pre>
         *
         * <code>int64 endTime = 3;</code>
         */
        public long getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <pre>
         * 产生订单的截止时间
         * </pre>
         *
         * <code>int64 endTime = 3;</code>
         */
        public Builder setEndTime(long value) {
            copyOnWrite();
            // No check ties this value to startTime, so an end earlier than the start is stored as
            // given.
            instance.setEndTime(value);
            return this;
        }
        /**
         * <pre>
         * 产生订单的截止时间
         * </pre>
         *
         * <code>int64 endTime = 3;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <pre>
         * 出库单状态列表
         * </pre>
         *
         * <code>repeated int64 states = 4;</code>
         */
        public java.util.List<Long>
        getStatesList() {
            // Wrapped read-only so callers cannot change the instance's list behind copyOnWrite;
            // the view still reflects later adds made through this builder.
            return java.util.Collections.unmodifiableList(
                    instance.getStatesList());
        }
        /**
         * <pre>
         * 出库单状态列表
         * </pre>
         *
         * <code>repeated int64 states = 4;</code>
         */
        public int getStatesCount() {
            // Reports the current size of the wrapped list, which changes as add and clear calls
            // are made.
            return instance.getStatesCount();
        }
        /**
         * <pre>
         * 出库单状态列表
         * </pre>
         *
         * <code>repeated int64 states = 4;</code>
         */
        public long getStates(int index) {
            return instance.getStates(index);
        }
        /**
         * <pre>
         * 出库单状态列表
         * </pre>
         *
         * <code>repeated int64 states = 4;</code>
         */
        public Builder setStates(
                int index, long value) {
            // The index must already exist in the list; this cannot append.
            copyOnWrite();
            instance.setStates(index, value);
            return this;
        }
        /**
         * <pre>
         * 出库单状态列表
         * </pre>
         *
         * <code>repeated int64 states = 4;</code>
         */
        public Builder addStates(long value) {
            copyOnWrite();
            // Each call appends one element at the end; the value is sent as its own tagged varint
            // when written.
            instance.addStates(value);
            return this;
        }
        /**
         * <pre>
         * 出库单状态列表
         * </pre>
         *
         * <code>repeated int64 states = 4;</code>
         */
        public Builder addAllStates(
                Iterable<? extends Long> values) {
            copyOnWrite();
            // Appends all given values after the existing ones; to replace the list, call
            // clearStates first.
            instance.addAllStates(values);
            return this;
        }
        /**
         * <pre>
         * 出库单状态列表
         * </pre>
         *
         * <code>repeated int64 states = 4;</code>
         */
        public Builder clearStates() {
            copyOnWrite();
            // Leaves the builder's list as the shared empty list until the next add copies it.
            instance.clearStates();
            return this;
        }

        /**
         * <pre>
         * 物料id列表
         * </pre>
         *
         * <code>repeated int64 materialIds = 5;</code>
         */
        public java.util.List<Long>
        getMaterialIdsList() {
            // Same read-only wrapping as getStatesList, applied to field 5.
            return java.util.Collections.unmodifiableList(
                    instance.getMaterialIdsList());
        }
        /**
         * <pre>
         * 物料id列表
         * </pre>
         *
         * <code>repeated int64 materialIds = 5;</code>
         */
        public int getMaterialIdsCount() {
            return instance.getMaterialIdsCount();
        }
        /**
         * <pre>
         * 物料id列表
         * </pre>
         *
         * <code>repeated int64 materialIds = 5;</code>
         */
        public long getMaterialIds(int index) {
            return instance.getMaterialIds(index);
        }
        /**
         * <pre>
         * 物料id列表
         * </pre>
         *
         * <code>repeated int64 materialIds = 5;</code>
         */
        public Builder setMaterialIds(
                int index, long value) {
            copyOnWrite();
            // Index rules match setStates: only positions already present can be replaced.
            instance.setMaterialIds(index, value);
            return this;
        }
        /**
         * <pre>
         * 物料id列表
         * </pre>
         *
         * <code>repeated int64 materialIds = 5;</code>
         */
        public Builder addMaterialIds(long value) {
            copyOnWrite();
            // Repeated calls with the same value keep every copy; nothing removes duplicates.
            instance.addMaterialIds(value);
            return this;
        }
        /**
         * <pre>
         * 物料id列表
         * </pre>
         *
         * <code>repeated int64 materialIds = 5;</code>
         */
        public Builder addAllMaterialIds(
                Iterable<? extends Long> values) {
            copyOnWrite();
            // Appends in iteration order after existing ids.
            instance.addAllMaterialIds(values);
            return this;
        }
        /**
         * <pre>
         * 物料id列表
         * </pre>
         *
         * <code>repeated int64 materialIds = 5;</code>
         */
        public Builder clearMaterialIds() {
            copyOnWrite();
            instance.clearMaterialIds();
            return this;
        }

        /**
         * <pre>
         * 申请人
         * </pre>
         *
         * <code>repeated int64 applyUids = 6;</code>
         */
        public java.util.List<Long>
        getApplyUidsList() {
            // Same read-only wrapping as the other list getters, applied to field 6.
            return java.util.Collections.unmodifiableList(
                    instance.getApplyUidsList());
        }
        /**
         * <pre>
         * 申请人
         * </pre>
         *
         * <code>repeated int64 applyUids = 6;</code>
         */
        public int getApplyUidsCount() {
            return instance.getApplyUidsCount();
        }
        /**
         * <pre>
         * 申请人
         * </pre>
         *
         * <code>repeated int64 applyUids = 6;</code>
         */
        public long getApplyUids(int index) {
            return instance.getApplyUids(index);
        }
        /**
         * <pre>
         * 申请人
         * </pre>
         *
         * <code>repeated int64 applyUids = 6;</code>
         */
        public Builder setApplyUids(
                int index, long value) {
            copyOnWrite();
            // Replaces the value at an existing index; out-of-range indexes throw from the list.
            instance.setApplyUids(index, value);
            return this;
        }
        /**
         * <pre>
         * 申请人
         * </pre>
         *
         * <code>repeated int64 applyUids = 6;</code>
         */
        public Builder addApplyUids(long value) {
            copyOnWrite();
            // Appends one value; the list has no limit beyond memory and the size counters.
            instance.addApplyUids(value);
            return this;
        }
        /**
         * <pre>
         * 申请人
         * </pre>
         *
         * <code>repeated int64 applyUids = 6;</code>
         */
        public Builder addAllApplyUids(
                Iterable<? extends Long> values) {
            copyOnWrite();
            // Appends all given values, keeping any already present.
            instance.addAllApplyUids(values);
            return this;
        }
        /**
         * <pre>
         * 申请人
         * </pre>
         *
         * <code>repeated int64 applyUids = 6;</code>
         */
        public Builder clearApplyUids() {
            copyOnWrite();
            instance.clearApplyUids();
            return this;
        }

        /**
         * <pre>
         * 关键字
         * </pre>
         *
         * <code>string keyWord = 7;</code>
         */
        public String getKeyWord() {
            // Returns the stored string, never null.
            return instance.getKeyWord();
        }
        /**
         * <pre>
         * 关键字
         * </pre>
         *
         * <code>string keyWord = 7;</code>
         */
        public com.google.protobuf.ByteString
        getKeyWordBytes() {
            // Each call encodes a fresh UTF-8 copy from the wrapped instance.
            return instance.getKeyWordBytes();
        }
        /**
         * <pre>
         * 关键字
         * </pre>
         *
         * <code>string keyWord = 7;</code>
         */
        public Builder setKeyWord(
                String value) {
            copyOnWrite();
            // Null input throws from the private setter after copyOnWrite, leaving the field's
            // previous value in the copy.
            instance.setKeyWord(value);
            return this;
        }
        /**
         * <pre>
         * 关键字
         * </pre>
         *
         * <code>string keyWord = 7;</code>
         */
        public Builder clearKeyWord() {
            copyOnWrite();
            // Resets to the default instance's value, so writeTo will skip field 7.
            instance.clearKeyWord();
            return this;
        }
        /**
         * <pre>
         * 关键字
         * </pre>
         *
         * <code>string keyWord = 7;</code>
         */
        public Builder setKeyWordBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 or null input throws here, after copyOnWrite, so the builder keeps its
            // previous keyWord value.
            instance.setKeyWordBytes(value);
            return this;
        }

        /**
         * <pre>
         * 页码
         * </pre>
         *
         * <code>int32 page = 8;</code>
         */
        public int getPage() {
            return instance.getPage();
        }
        /**
         * <pre>
         * 页码
         * </pre>
         *
         * <code>int32 page = 8;</code>
         */
        public Builder setPage(int value) {
            copyOnWrite();
            // The page number is stored without validation; interpreting it is left to whoever
            // reads the request.
            instance.setPage(value);
            return this;
        }
        /**
         * <pre>
         * 页码
         * </pre>
         *
         * <code>int32 page = 8;</code>
         */
        public Builder clearPage() {
            copyOnWrite();
            instance.clearPage();
            return this;
        }

        /**
         * <pre>
         * 每页条数
         * </pre>
         *
         * <code>int32 pageSize = 9;</code>
         */
        public int getPageSize() {
            return instance.getPageSize();
        }
        /**
         * <pre>
         * 每页条数
         * </pre>
         *
         * <code>int32 pageSize = 9;</code>
         */
        public Builder setPageSize(int value) {
            copyOnWrite();
            // Stored without validation; zero and negative values are accepted.
            instance.setPageSize(value);
            return this;
        }
        /**
         * <pre>
         * 每页条数
         * </pre>
         *
         * <code>int32 pageSize = 9;</code>
         */
        public Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }

        /**
         * <pre>
         * 团队Id
         * </pre>
         *
         * <code>int64 teamId = 10;</code>
         */
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <pre>
         * 团队Id
         * </pre>
         *
         * <code>int64 teamId = 10;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            // Stored as given; zero means the field is omitted when serialized.
            instance.setTeamId(value);
            return this;
        }
        /**
         * <pre>
         * 团队Id
         * </pre>
         *
         * <code>int64 teamId = 10;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }
    }
    /**
     * Single entry point the lite runtime uses to create instances and builders, freeze lists,
     * merge or compare two messages, parse from a stream, and fetch the default instance or
     * parser.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance, used by the runtime as the target of parsing and of
                // builder copies.
                return new GetStockOrderListReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the three lists so a built message cannot change through the list
                // references its getters return; the other fields are immutable values or a UserId
                // reference.
                states_.makeImmutable();
                materialIds_.makeImmutable();
                applyUids_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                // Creates a builder around DEFAULT_INSTANCE; the runtime reaches this from
                // toBuilder.
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetStockOrderListReq other = (GetStockOrderListReq) arg1;
                // The visitor decides how each pair of fields combines, for example merging or
                // equality checking; scalars and the string pass nonzero or non-empty checks as
                // their presence flags because they carry no presence bit.
                user_ = (com.ai.marki.protobuf.UserId) visitor.visitMessage(user_, other.user_);
                startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
                        other.startTime_ != 0L, other.startTime_);
                endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
                        other.endTime_ != 0L, other.endTime_);
                // Lists are handed to the visitor as whole lists; the returned list replaces this
                // message's own.
                states_= visitor.visitLongList(states_, other.states_);
                materialIds_= visitor.visitLongList(materialIds_, other.materialIds_);
                applyUids_= visitor.visitLongList(applyUids_, other.applyUids_);
                keyWord_ = visitor.visitString(!keyWord_.isEmpty(), keyWord_,
                        !other.keyWord_.isEmpty(), other.keyWord_);
                page_ = visitor.visitInt(page_ != 0, page_,
                        other.page_ != 0, other.page_);
                pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
                        other.pageSize_ != 0, other.pageSize_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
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
                    // Reads tag after tag until end of input or a tag that ends the message; a
                    // field seen twice overwrites scalars, appends to lists and merges the nested
                    // user.
                    boolean done = false;
                    while (!done) {
                        // A tag packs the field number and wire type as number * 8 + type, so 16
                        // is field 2 as a varint and 34 is field 4 as a length-delimited run.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input, which ends the message.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                // If a user was already read, the new occurrence is merged into it
                                // instead of replacing it, so two field-1 entries combine their
                                // fields.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                // A later occurrence of field 2 overwrites an earlier one.
                                startTime_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                endTime_ = input.readInt64();
                                break;
                            }
                            case 32: {
                                // Unpacked element: copy the list first if it is shared or frozen,
                                // then append one value.
                                if (!states_.isModifiable()) {
                                    states_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(states_);
                                }
                                states_.addLong(input.readInt64());
                                break;
                            }
                            case 34: {
                                // Packed run: the length prefix bounds the following varints, and
                                // pushLimit makes getBytesUntilLimit report how many bytes remain
                                // in this run only.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // Copies only when the run has bytes, so an empty packed run
                                // leaves the shared empty list untouched.
                                if (!states_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    states_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(states_);
                                }
                                // Reads varints until the run is used up; for a three-byte run
                                // holding 1, 2 and 3 the loop adds three elements.
                                while (input.getBytesUntilLimit() > 0) {
                                    states_.addLong(input.readInt64());
                                }
                                // Restores the outer limit so parsing continues with the bytes
                                // after this run.
                                input.popLimit(limit);
                                break;
                            }
                            case 40: {
                                // Same unpacked handling as states, for field 5 with tag 40.
                                if (!materialIds_.isModifiable()) {
                                    materialIds_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(materialIds_);
                                }
                                materialIds_.addLong(input.readInt64());
                                break;
                            }
                            case 42: {
                                // Same packed handling as tag 34, for field 5.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!materialIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    materialIds_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(materialIds_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    materialIds_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 48: {
                                // Same unpacked handling, for field 6 with tag 48.
                                if (!applyUids_.isModifiable()) {
                                    applyUids_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(applyUids_);
                                }
                                applyUids_.addLong(input.readInt64());
                                break;
                            }
                            case 50: {
                                // Same packed handling, for field 6.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!applyUids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    applyUids_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(applyUids_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    applyUids_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 58: {
                                // Fails with an InvalidProtocolBufferException on bytes that are
                                // not valid UTF-8 instead of storing replacement characters.
                                String s = input.readStringRequireUtf8();

                                keyWord_ = s;
                                break;
                            }
                            case 64: {

                                // Decoded as a varint and truncated to int, matching how
                                // writeInt32 encodes negatives.
                                page_ = input.readInt32();
                                break;
                            }
                            case 72: {

                                pageSize_ = input.readInt32();
                                break;
                            }
                            case 80: {

                                teamId_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Runtime exceptions are used because dynamicMethod declares none; the partly
                    // filled message is attached so callers can inspect what was read before the
                    // error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O failures are turned into an InvalidProtocolBufferException
                    // carrying the same message, then wrapped the same way.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after the loop control falls through
            // into this case and returns DEFAULT_INSTANCE; the fallthrough warning is suppressed
            // for that reason.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked read avoids the lock once PARSER exists,
                // and the second check inside the lock stops two threads from each creating one.
                if (PARSER == null) {    synchronized (GetStockOrderListReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached only for a method constant this switch does not handle.
        throw new UnsupportedOperationException();
    }


    /**
     * The shared empty message: every field zero, empty or null, used as parsing prototype,
     * builder start and clear target.
     */
    private static final GetStockOrderListReq DEFAULT_INSTANCE = new GetStockOrderListReq();
    static {
        // Freezes the default instance's lists once, at class load, so no caller can alter the
        // shared empty value.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetStockOrderListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser published by the locked block in GET_PARSER is fully visible to
     * threads that read it without the lock.
     */
    private static volatile com.google.protobuf.Parser<GetStockOrderListReq> PARSER;

    public static com.google.protobuf.Parser<GetStockOrderListReq> parser() {
        // Goes through getParserForType, which the runtime answers via the GET_PARSER case,
        // creating the parser lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
