/*
 * Holds one reply made of a return code, a message string, a list of InspectionItem entries, a
 * team number and an on/off flag, and converts it to and from the protocol buffer wire format.
 * Readers see a message that is not changed directly; all changes go through the nested Builder,
 * which copies its working instance before each write and then calls the private setters. writeTo
 * and getSerializedSize emit fields in number order and skip any field that holds its default
 * value. Parsing runs through the MERGE_FROM_STREAM case of dynamicMethod, reached via the static
 * parseFrom methods and the lazily built PARSER. A frozen DEFAULT_INSTANCE is shared as the
 * starting point for every builder and every static parse call.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;

/**
 * <pre>
 * 获取巡检项列表回执
 * </pre>
 */
public  final class GetInspectionItemListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetInspectionItemListRsp, GetInspectionItemListRsp.Builder> implements
        GetInspectionItemListRspOrBuilder {
    /**
     * Starts msg_ as an empty string and the item list as the library's shared empty list, so
     * getters never return null and an untouched message serializes to zero bytes.
     */
    private GetInspectionItemListRsp() {
        msg_ = "";
        inspectionItems_ = emptyProtobufList();
    }
    private int bitField0_;
    /**
     * Field numbers also form the key on the wire: a key is the number shifted left three bits and
     * ORed with the wire type, which gives the tags 8, 18, 26, 32 and 40 in the parse loop.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero means unset: writeTo omits it, and a merge does not let a zero overwrite a non-zero
     * value.
     */
    private int code_;
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }
    private void setCode(int value) {

        code_ = value;
    }
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null, because the constructor sets it to an empty string and setMsg rejects null;
     * writeTo and getSerializedSize rely on this when they call isEmpty.
     */
    private String msg_;
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes a new UTF-8 ByteString on every call rather than caching one, so each call pays
        // for the conversion again.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    private void setMsg(
            String value) {
        // Null is refused before anything changes, so msg_ keeps its non-null invariant.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    private void clearMsg() {

        // Restores the default instance's value, which its constructor set to an empty string.
        msg_ = getDefaultInstance().getMsg();
    }
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before msg_ is touched, so the field never
        // holds text that could not be written back as the same bytes.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int INSPECTIONITEMS_FIELD_NUMBER = 3;
    /**
     * Starts as a shared immutable empty list; every mutator first calls
     * ensureInspectionItemsIsMutable, so a write never lands in a list that cannot be modified.
     */
    private com.google.protobuf.Internal.ProtobufList<InspectionItem> inspectionItems_;
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    public java.util.List<InspectionItem> getInspectionItemsList() {
        // Returns the backing list itself; once MAKE_IMMUTABLE has frozen it, any attempt by a
        // caller to change it fails.
        return inspectionItems_;
    }
    public java.util.List<? extends InspectionItemOrBuilder>
    getInspectionItemsOrBuilderList() {
        return inspectionItems_;
    }
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    public int getInspectionItemsCount() {
        return inspectionItems_.size();
    }
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    public InspectionItem getInspectionItems(int index) {
        // An index outside 0 to size-1 fails with the list's IndexOutOfBoundsException; when the
        // count is zero, every index fails.
        return inspectionItems_.get(index);
    }
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    public InspectionItemOrBuilder getInspectionItemsOrBuilder(
            int index) {
        return inspectionItems_.get(index);
    }
    private void ensureInspectionItemsIsMutable() {
        // Copies only when the current list cannot be modified, such as the shared empty list or a
        // list frozen by MAKE_IMMUTABLE; once copied, later writes reuse the copy.
        if (!inspectionItems_.isModifiable()) {
            inspectionItems_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(inspectionItems_);
        }
    }
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    private void setInspectionItems(
            int index, InspectionItem value) {
        // Checked before ensureInspectionItemsIsMutable, so a null value leaves the list untouched
        // and uncopied.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInspectionItemsIsMutable();
        inspectionItems_.set(index, value);
    }
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    private void setInspectionItems(
            int index, InspectionItem.Builder builderForValue) {
        ensureInspectionItemsIsMutable();
        // The builder is built at this point, so changes made to builderForValue afterwards do not
        // reach the stored item.
        inspectionItems_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    private void addInspectionItems(InspectionItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInspectionItemsIsMutable();
        // Appends at the end: a list of size n grows to n+1 with the new item at index n.
        inspectionItems_.add(value);
    }
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    private void addInspectionItems(
            int index, InspectionItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInspectionItemsIsMutable();
        // Inserts and shifts later items to the right; index may range from 0 to the current size,
        // so with 2 items index 2 appends and index 3 fails.
        inspectionItems_.add(index, value);
    }
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    private void addInspectionItems(
            InspectionItem.Builder builderForValue) {
        ensureInspectionItemsIsMutable();
        inspectionItems_.add(builderForValue.build());
    }
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    private void addInspectionItems(
            int index, InspectionItem.Builder builderForValue) {
        ensureInspectionItemsIsMutable();
        inspectionItems_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    private void addAllInspectionItems(
            Iterable<? extends InspectionItem> values) {
        ensureInspectionItemsIsMutable();
        // The library helper appends the elements in iteration order and rejects null elements.
        AbstractMessageLite.addAll(
                values, inspectionItems_);
    }
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    private void clearInspectionItems() {
        // Swaps in the shared empty list instead of clearing in place, so no copy is made; the
        // next add copies it again through ensureInspectionItemsIsMutable.
        inspectionItems_ = emptyProtobufList();
    }
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    private void removeInspectionItems(int index) {
        ensureInspectionItemsIsMutable();
        // Removes the item and shifts later items to the left; an index outside 0 to size-1 fails.
        inspectionItems_.remove(index);
    }

    public static final int TEAMID_FIELD_NUMBER = 4;
    /**
     * Written as an int64 varint only when non-zero; a negative number takes the full ten varint
     * bytes.
     */
    private long teamId_;
    /**
     * <pre>
     * 团队编号
     * </pre>
     *
     * <code>int64 teamId = 4;</code>
     */
    public long getTeamId() {
        return teamId_;
    }
    private void setTeamId(long value) {

        teamId_ = value;
    }
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int OPENSIGN_FIELD_NUMBER = 5;
    /**
     * Only true is ever written, so false and unset look the same on the wire.
     */
    private boolean openSign_;
    /**
     * <pre>
     * 开关
     * </pre>
     *
     * <code>bool openSign = 5;</code>
     */
    public boolean getOpenSign() {
        return openSign_;
    }
    private void setOpenSign(boolean value) {

        openSign_ = value;
    }
    private void clearOpenSign() {

        openSign_ = false;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields go out in number order, each only when it differs from its default; code 200, for
        // example, is written as key byte 8 followed by two varint bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each item is written as its own length-prefixed field 3 entry, in list order.
        for (int i = 0; i < inspectionItems_.size(); i++) {
            output.writeMessage(3, inspectionItems_.get(i));
        }
        if (teamId_ != 0L) {
            output.writeInt64(4, teamId_);
        }
        if (openSign_) {
            output.writeBool(5, openSign_);
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the size is first computed and is reused after that,
        // which assumes the fields no longer change once a size has been requested.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Mirrors writeTo field by field so the totals match: code 200 adds 3 (one key byte plus
        // two varint bytes), msg "ok" adds 4 (key, length, two bytes), and a false openSign adds
        // nothing.
        if (code_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        // Each item counts its key, its length prefix and its own serialized size.
        for (int i = 0; i < inspectionItems_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, inspectionItems_.get(i));
        }
        if (teamId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, teamId_);
        }
        if (openSign_) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(5, openSign_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetInspectionItemListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse overload passes DEFAULT_INSTANCE to the library as the prototype; the library
        // fills a new instance through MERGE_FROM_STREAM and reports malformed data as
        // InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetInspectionItemListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInspectionItemListRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetInspectionItemListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInspectionItemListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetInspectionItemListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetInspectionItemListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes; returns null when the
        // stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetInspectionItemListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetInspectionItemListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetInspectionItemListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default instance; the first setter call copies it before writing.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetInspectionItemListRsp prototype) {
        // Merges prototype's non-default fields and its items into a new builder; the prototype
        // itself is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *获取巡检项列表回执
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetInspectionItemListRsp, Builder> implements
            GetInspectionItemListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetInspectionItemListRsp.newBuilder()
        private Builder() {
            // The builder keeps a working instance seeded from DEFAULT_INSTANCE; getters read it
            // directly, and each setter calls copyOnWrite first so a message already returned by
            // build is never altered.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *返回码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <pre>
         *返回码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // Every setter below follows the same pattern: copy, delegate to the private setter of
            // the same name, then return this for chaining.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         *返回码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }


        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            // A null value throws inside the private setter after copyOnWrite has run, so the
            // working copy exists but is unchanged.
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         *消息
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
         *消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         *巡检项列表
         * </pre>
         *
         * <code>repeated InspectionItem inspectionItems = 3;</code>
         */
        public java.util.List<InspectionItem> getInspectionItemsList() {
            // Wrapped as unmodifiable so callers cannot edit the working instance's list without
            // going through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getInspectionItemsList());
        }
        /**
         * <pre>
         *巡检项列表
         * </pre>
         *
         * <code>repeated InspectionItem inspectionItems = 3;</code>
         */
        public int getInspectionItemsCount() {
            return instance.getInspectionItemsCount();
        }/**
         * <pre>
         *巡检项列表
         * </pre>
         *
         * <code>repeated InspectionItem inspectionItems = 3;</code>
         */
        public InspectionItem getInspectionItems(int index) {
            // Reads straight from the working instance with no copy, so a bad index fails just as
            // it does on the message.
            return instance.getInspectionItems(index);
        }
        /**
         * <pre>
         *巡检项列表
         * </pre>
         *
         * <code>repeated InspectionItem inspectionItems = 3;</code>
         */
        public Builder setInspectionItems(
                int index, InspectionItem value) {
            copyOnWrite();
            instance.setInspectionItems(index, value);
            return this;
        }
        /**
         * <pre>
         *巡检项列表
         * </pre>
         *
         * <code>repeated InspectionItem inspectionItems = 3;</code>
         */
        public Builder setInspectionItems(
                int index, InspectionItem.Builder builderForValue) {
            copyOnWrite();
            instance.setInspectionItems(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *巡检项列表
         * </pre>
         *
         * <code>repeated InspectionItem inspectionItems = 3;</code>
         */
        public Builder addInspectionItems(InspectionItem value) {
            copyOnWrite();
            instance.addInspectionItems(value);
            return this;
        }
        /**
         * <pre>
         *巡检项列表
         * </pre>
         *
         * <code>repeated InspectionItem inspectionItems = 3;</code>
         */
        public Builder addInspectionItems(
                int index, InspectionItem value) {
            copyOnWrite();
            instance.addInspectionItems(index, value);
            return this;
        }
        /**
         * <pre>
         *巡检项列表
         * </pre>
         *
         * <code>repeated InspectionItem inspectionItems = 3;</code>
         */
        public Builder addInspectionItems(
                InspectionItem.Builder builderForValue) {
            copyOnWrite();
            instance.addInspectionItems(builderForValue);
            return this;
        }
        /**
         * <pre>
         *巡检项列表
         * </pre>
         *
         * <code>repeated InspectionItem inspectionItems = 3;</code>
         */
        public Builder addInspectionItems(
                int index, InspectionItem.Builder builderForValue) {
            copyOnWrite();
            instance.addInspectionItems(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *巡检项列表
         * </pre>
         *
         * <code>repeated InspectionItem inspectionItems = 3;</code>
         */
        public Builder addAllInspectionItems(
                Iterable<? extends InspectionItem> values) {
            copyOnWrite();
            instance.addAllInspectionItems(values);
            return this;
        }
        /**
         * <pre>
         *巡检项列表
         * </pre>
         *
         * <code>repeated InspectionItem inspectionItems = 3;</code>
         */
        public Builder clearInspectionItems() {
            copyOnWrite();
            instance.clearInspectionItems();
            return this;
        }
        /**
         * <pre>
         *巡检项列表
         * </pre>
         *
         * <code>repeated InspectionItem inspectionItems = 3;</code>
         */
        public Builder removeInspectionItems(int index) {
            copyOnWrite();
            instance.removeInspectionItems(index);
            return this;
        }


        /**
         * <pre>
         * 团队编号
         * </pre>
         *
         * <code>int64 teamId = 4;</code>
         */
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <pre>
         * 团队编号
         * </pre>
         *
         * <code>int64 teamId = 4;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <pre>
         * 团队编号
         * </pre>
         *
         * <code>int64 teamId = 4;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }


        /**
         * <pre>
         * 开关
         * </pre>
         *
         * <code>bool openSign = 5;</code>
         */
        public boolean getOpenSign() {
            return instance.getOpenSign();
        }
        /**
         * <pre>
         * 开关
         * </pre>
         *
         * <code>bool openSign = 5;</code>
         */
        public Builder setOpenSign(boolean value) {
            copyOnWrite();
            instance.setOpenSign(value);
            return this;
        }
        /**
         * <pre>
         * 开关
         * </pre>
         *
         * <code>bool openSign = 5;</code>
         */
        public Builder clearOpenSign() {
            copyOnWrite();
            instance.clearOpenSign();
            return this;
        }

    }
    /**
     * Single entry point the library calls for creation, freezing, merging, parsing and parser
     * lookup; any other request ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new instance with default fields, used as the target for parsing and copying.
                return new GetInspectionItemListRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the item list, so later edits through getInspectionItemsList fail and
                // builders must copy before writing; the scalar fields need no freezing.
                inspectionItems_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Each scalar is passed with a flag saying whether it is non-default, so a merging
                // visitor keeps this value when the other one is default; code_ 5 merged with
                // other.code_ 0 stays 5, while other.code_ 7 gives 7.
                Visitor visitor = (Visitor) arg0;
                GetInspectionItemListRsp other = (GetInspectionItemListRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // When merging, the other list's items are appended after this list's items.
                inspectionItems_= visitor.visitList(inspectionItems_, other.inspectionItems_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                // openSign_ serves as its own non-default flag, so a merge can turn the flag on
                // but never turn it back off.
                openSign_ = visitor.visitBoolean(openSign_, openSign_,
                        other.openSign_, other.openSign_);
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
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags with other field numbers are skipped so they do not stop
                                // parsing; skipField returns false on an end-group tag, which also
                                // ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (varint); a repeated occurrence
                            // overwrites the earlier value, so the last one wins.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Tag 18 is field 2 with wire type 2 (length-delimited); invalid
                                // UTF-8 throws InvalidProtocolBufferException here.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Tag 26 is field 3, length-delimited; each occurrence appends one
                                // item, after copying the list if it still cannot be modified.
                                if (!inspectionItems_.isModifiable()) {
                                    inspectionItems_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(inspectionItems_);
                                }
                                inspectionItems_.add(
                                        input.readMessage(InspectionItem.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                // Tag 32 is field 4 read as a varint, with the last occurrence
                                // winning.
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                // Tag 40 is field 5 read as a varint; any non-zero value reads as
                                // true.
                                openSign_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception and wrapped in a
                    // RuntimeException because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures become an InvalidProtocolBufferException with the same
                    // text and are wrapped in the same way.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A stream read that completes falls through from MERGE_FROM_STREAM into this case and
            // returns DEFAULT_INSTANCE, which is why fallthrough warnings are suppressed.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the parser is created only once
                // and other threads see it fully built.
                com.google.protobuf.Parser<GetInspectionItemListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInspectionItemListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetInspectionItemListRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any method the switch does not handle.
        throw new UnsupportedOperationException();
    }


    private static final GetInspectionItemListRsp DEFAULT_INSTANCE;
    static {
        // Created in a static block and frozen at once, so its empty item list serves every
        // builder and parse as a read-only starting point.
        DEFAULT_INSTANCE = new GetInspectionItemListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetInspectionItemListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the GET_PARSER case fills it on first request.
     */
    private static volatile com.google.protobuf.Parser<GetInspectionItemListRsp> PARSER;

    public static com.google.protobuf.Parser<GetInspectionItemListRsp> parser() {
        // Goes through the GET_PARSER case of dynamicMethod, which creates the parser on first
        // use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
