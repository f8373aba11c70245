/*
 * Holds a response made of an int status code, a text message, a list of popup items and an
 * optional reminder config, and turns it to and from the protobuf wire format through the lite
 * runtime. The message's own setters are private, so callers change values only through the nested
 * Builder, which calls copyOnWrite and then hands each change to its working instance. Getters
 * read the fields directly, while writeTo and getSerializedSize skip a zero code, an empty msg and
 * an absent config, and the size is cached once computed. Every parse starts from the frozen
 * DEFAULT_INSTANCE and runs the MERGE_FROM_STREAM branch of dynamicMethod, which reads tags until
 * the input ends. The OrBuilder interface lists the read accessors that both the message and the
 * builder answer.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class GetExpirationPopupReminderListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetExpirationPopupReminderListRsp, GetExpirationPopupReminderListRsp.Builder> implements
        GetExpirationPopupReminderListRspOrBuilder {
    private int bitField0_;

    /**
     * Starts msg_ as "" and the list as the shared empty list, so getMsg and the list getters
     * never return null; remindConfig_ stays null, which hasRemindConfig reads as "not set".
     */
    private GetExpirationPopupReminderListRsp() {
        msg_ = "";
        popupList_ = emptyProtobufList();
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * A value of 0 is the proto3 default: it is never written out, so a parsed message cannot tell
     * 0 apart from a missing code.
     */
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor, clearMsg and the null-checking setters all keep it a real
     * String, and writeTo depends on that when it calls isEmpty.
     */
    private String msg_;

    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     */
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes the String as UTF-8 on every call and caches nothing, so repeated calls build a
        // new ByteString each time.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // A null string is refused here rather than left in the field, where it would fail later
        // in writeTo or getSerializedSize.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which is the "" set by the constructor.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so msg_ only ever holds text
        // that readStringRequireUtf8 would also accept.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int POPUPLIST_FIELD_NUMBER = 3;
    /**
     * May be the shared empty list or a list frozen by MAKE_IMMUTABLE; every mutator calls
     * ensurePopupListIsMutable first and writes to a private copy.
     */
    private com.google.protobuf.Internal.ProtobufList<ExpirationPopupItem> popupList_;

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    public List<ExpirationPopupItem> getPopupListList() {
        // Returns the internal list itself with no wrapper; on a built message that list has been
        // made immutable, so callers cannot change it through this view.
        return popupList_;
    }

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    public List<? extends ExpirationPopupItemOrBuilder>
    getPopupListOrBuilderList() {
        // Hands back the same list as getPopupListList, typed by the item's read interface.
        return popupList_;
    }

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    public int getPopupListCount() {
        return popupList_.size();
    }

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    public ExpirationPopupItem getPopupList(int index) {
        return popupList_.get(index);
    }

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    public ExpirationPopupItemOrBuilder getPopupListOrBuilder(
            int index) {
        return popupList_.get(index);
    }

    /**
     * Copy-on-first-write: a list that cannot be modified (the shared empty one, or one frozen
     * when a message was built) is copied once, and later edits reuse that copy without copying
     * again.
     */
    private void ensurePopupListIsMutable() {

        if (!popupList_.isModifiable()) {
            popupList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(popupList_);
        }
    }

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    private void setPopupList(
            int index, ExpirationPopupItem value) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list; a null item
        // is rejected before the list is touched.
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePopupListIsMutable();
        popupList_.set(index, value);
    }

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    private void setPopupList(
            int index, ExpirationPopupItem.Builder builderForValue) {
        // Calls build() at the time of the call, so changes made to the builder afterwards do not
        // reach the stored item.
        ensurePopupListIsMutable();
        popupList_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    private void addPopupList(ExpirationPopupItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePopupListIsMutable();
        popupList_.add(value);
    }

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    private void addPopupList(
            int index, ExpirationPopupItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePopupListIsMutable();
        popupList_.add(index, value);
    }

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    private void addPopupList(
            ExpirationPopupItem.Builder builderForValue) {
        ensurePopupListIsMutable();
        popupList_.add(builderForValue.build());
    }

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    private void addPopupList(
            int index, ExpirationPopupItem.Builder builderForValue) {
        ensurePopupListIsMutable();
        popupList_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    private void addAllPopupList(
            Iterable<? extends ExpirationPopupItem> values) {
        // Appends the values in iteration order after any items already present, without replacing
        // them.
        ensurePopupListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, popupList_);
    }

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    private void clearPopupList() {
        // Puts back the shared empty list instead of clearing in place, so a frozen list that
        // another message still uses is left alone.
        popupList_ = emptyProtobufList();
    }

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    private void removePopupList(int index) {
        // Shifts later items down by one; for example, removing index 1 from [a, b, c] leaves [a,
        // c].
        ensurePopupListIsMutable();
        popupList_.remove(index);
    }

    public static final int REMINDCONFIG_FIELD_NUMBER = 4;
    /**
     * Null means absent: hasRemindConfig reports false and writeTo leaves out field 4 entirely.
     */
    private ExpirationRemindConfig remindConfig_;

    /**
     * <code>ExpirationRemindConfig remindConfig = 4;</code>
     */
    public boolean hasRemindConfig() {
        return remindConfig_ != null;
    }

    /**
     * <code>ExpirationRemindConfig remindConfig = 4;</code>
     */
    public ExpirationRemindConfig getRemindConfig() {
        // Reading an absent config yields the empty default config rather than null, so callers
        // need hasRemindConfig to tell "unset" apart from "set but empty".
        return remindConfig_ == null ? ExpirationRemindConfig.getDefaultInstance() : remindConfig_;
    }

    /**
     * <code>ExpirationRemindConfig remindConfig = 4;</code>
     */
    private void setRemindConfig(ExpirationRemindConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        remindConfig_ = value;

    }

    /**
     * <code>ExpirationRemindConfig remindConfig = 4;</code>
     */
    private void setRemindConfig(
            ExpirationRemindConfig.Builder builderForValue) {
        remindConfig_ = builderForValue.build();

    }

    /**
     * <code>ExpirationRemindConfig remindConfig = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeRemindConfig(ExpirationRemindConfig value) {
        // Compares references: when the current value is null or is the exact default instance
        // there is nothing worth keeping, so value simply replaces it.
        if (remindConfig_ != null &&
                remindConfig_ != ExpirationRemindConfig.getDefaultInstance()) {
            // Builds a new config from the old one with value's set fields laid over it, leaving
            // fields that value does not set as they were.
            remindConfig_ =
                    ExpirationRemindConfig.newBuilder(remindConfig_).mergeFrom(value).buildPartial();
        } else {
            remindConfig_ = value;
        }

    }

    /**
     * <code>ExpirationRemindConfig remindConfig = 4;</code>
     */
    private void clearRemindConfig() {
        remindConfig_ = null;

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order; a zero code is left out, which matches the
        // check in getSerializedSize so the two stay consistent.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // The empty string is the default and is not written; any other msg goes out as a
        // length-prefixed UTF-8 field.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each item is written as its own length-prefixed record under field 3, so three items
        // produce three records with the same tag.
        for (int i = 0; i < popupList_.size(); i++) {
            output.writeMessage(3, popupList_.get(i));
        }
        // A present config is written even when all its fields are empty, so presence survives a
        // round trip.
        if (remindConfig_ != null) {
            output.writeMessage(4, getRemindConfig());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; any other value is reused, which
        // is valid only because a built message does not change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // For example code_ = 5 costs 2 bytes (one tag byte plus one varint byte), while a
        // negative code costs 11 because negative int32 values are encoded as 10-byte varints.
        if (code_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        // For example msg "ok" costs 4 bytes: one tag byte, one length byte and two bytes of text.
        if (!msg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        // Each item adds its tag, its length prefix and its own serialized size.
        for (int i = 0; i < popupList_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, popupList_.get(i));
        }
        if (remindConfig_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getRemindConfig());
        }
        // Caches the sum so that later calls, and the length prefix written by writeDelimitedTo,
        // do not walk the fields again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parseFrom overloads pass DEFAULT_INSTANCE as the prototype; the runtime makes a new
     * instance, fills it through MERGE_FROM_STREAM and throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static GetExpirationPopupReminderListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetExpirationPopupReminderListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetExpirationPopupReminderListRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetExpirationPopupReminderListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetExpirationPopupReminderListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetExpirationPopupReminderListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can be
     * read one after another from a single stream.
     */
    public static GetExpirationPopupReminderListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetExpirationPopupReminderListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetExpirationPopupReminderListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetExpirationPopupReminderListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each builder begins from a copy of the empty default message, so the builder's getters start
     * with 0, "", an empty list and no config.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype into a fresh builder: set scalars are copied, list items are appended and a
     * present config is merged.
     */
    public static Builder newBuilder(GetExpirationPopupReminderListRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetExpirationPopupReminderListRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetExpirationPopupReminderListRsp, Builder> implements
            GetExpirationPopupReminderListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetExpirationPopupReminderListRsp.newBuilder()
        private Builder() {
            // The builder's working instance starts out as DEFAULT_INSTANCE; copyOnWrite swaps in
            // a private mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must come before the write, or the change would land on an instance that
            // is shared or already handed out by build().
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         */
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated ExpirationPopupItem popupList = 3;</code>
         */
        public List<ExpirationPopupItem> getPopupListList() {
            // Wraps the list read-only so callers cannot bypass copyOnWrite by editing the
            // builder's list directly.
            return java.util.Collections.unmodifiableList(
                    instance.getPopupListList());
        }

        /**
         * <code>repeated ExpirationPopupItem popupList = 3;</code>
         */
        public int getPopupListCount() {
            return instance.getPopupListCount();
        }

        /**
         * <code>repeated ExpirationPopupItem popupList = 3;</code>
         */
        public ExpirationPopupItem getPopupList(int index) {
            return instance.getPopupList(index);
        }

        /**
         * <code>repeated ExpirationPopupItem popupList = 3;</code>
         */
        public Builder setPopupList(
                int index, ExpirationPopupItem value) {
            copyOnWrite();
            instance.setPopupList(index, value);
            return this;
        }

        /**
         * <code>repeated ExpirationPopupItem popupList = 3;</code>
         */
        public Builder setPopupList(
                int index, ExpirationPopupItem.Builder builderForValue) {
            copyOnWrite();
            instance.setPopupList(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated ExpirationPopupItem popupList = 3;</code>
         */
        public Builder addPopupList(ExpirationPopupItem value) {
            copyOnWrite();
            instance.addPopupList(value);
            return this;
        }

        /**
         * <code>repeated ExpirationPopupItem popupList = 3;</code>
         */
        public Builder addPopupList(
                int index, ExpirationPopupItem value) {
            copyOnWrite();
            instance.addPopupList(index, value);
            return this;
        }

        /**
         * <code>repeated ExpirationPopupItem popupList = 3;</code>
         */
        public Builder addPopupList(
                ExpirationPopupItem.Builder builderForValue) {
            copyOnWrite();
            instance.addPopupList(builderForValue);
            return this;
        }

        /**
         * <code>repeated ExpirationPopupItem popupList = 3;</code>
         */
        public Builder addPopupList(
                int index, ExpirationPopupItem.Builder builderForValue) {
            copyOnWrite();
            instance.addPopupList(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated ExpirationPopupItem popupList = 3;</code>
         */
        public Builder addAllPopupList(
                Iterable<? extends ExpirationPopupItem> values) {
            copyOnWrite();
            instance.addAllPopupList(values);
            return this;
        }

        /**
         * <code>repeated ExpirationPopupItem popupList = 3;</code>
         */
        public Builder clearPopupList() {
            copyOnWrite();
            instance.clearPopupList();
            return this;
        }

        /**
         * <code>repeated ExpirationPopupItem popupList = 3;</code>
         */
        public Builder removePopupList(int index) {
            copyOnWrite();
            instance.removePopupList(index);
            return this;
        }

        /**
         * <code>ExpirationRemindConfig remindConfig = 4;</code>
         */
        public boolean hasRemindConfig() {
            return instance.hasRemindConfig();
        }

        /**
         * <code>ExpirationRemindConfig remindConfig = 4;</code>
         */
        public ExpirationRemindConfig getRemindConfig() {
            return instance.getRemindConfig();
        }

        /**
         * <code>ExpirationRemindConfig remindConfig = 4;</code>
         */
        public Builder setRemindConfig(ExpirationRemindConfig value) {
            copyOnWrite();
            instance.setRemindConfig(value);
            return this;
        }

        /**
         * <code>ExpirationRemindConfig remindConfig = 4;</code>
         */
        public Builder setRemindConfig(
                ExpirationRemindConfig.Builder builderForValue) {
            copyOnWrite();
            instance.setRemindConfig(builderForValue);
            return this;
        }

        /**
         * <code>ExpirationRemindConfig remindConfig = 4;</code>
         */
        public Builder mergeRemindConfig(ExpirationRemindConfig value) {
            // Merges into an existing config when one is set; with no config set this acts like
            // setRemindConfig.
            copyOnWrite();
            instance.mergeRemindConfig(value);
            return this;
        }

        /**
         * <code>ExpirationRemindConfig remindConfig = 4;</code>
         */
        public Builder clearRemindConfig() {
            copyOnWrite();
            instance.clearRemindConfig();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime routes instance creation, freezing, merging, parsing and parser lookup
        // through this single switch; any value not handled here ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetExpirationPopupReminderListRsp();
            }
            // Returns a non-null object, which the runtime treats as "initialized"; the message
            // declares no required fields to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the other fields hold primitives or objects the
                // message never changes in place.
                popupList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetExpirationPopupReminderListRsp other = (GetExpirationPopupReminderListRsp) arg1;
                // Each call gets "is set" flags worked out from the proto3 defaults; with the
                // merge visitor, a nonzero code or non-empty msg from other replaces the current
                // value.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // With the merge visitor, other's items are appended after this message's items.
                popupList_ = visitor.visitList(popupList_, other.popupList_);
                remindConfig_ = (ExpirationRemindConfig) visitor.visitMessage(remindConfig_, other.remindConfig_);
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
                        // A tag packs the field number and wire type as number * 8 + type, and
                        // readTag returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped so data with extra fields still
                                // parses; skipField returns false on an end-group tag, which also
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with varint type (1 * 8 + 0); if the field repeats,
                            // the last value read wins.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited (2 * 8 + 2); text that is not
                            // valid UTF-8 makes the read throw InvalidProtocolBufferException.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 26 is field 3 (3 * 8 + 2); each record appends one item, copying
                            // the list first if it is frozen or the shared empty list.
                            case 26: {
                                if (!popupList_.isModifiable()) {
                                    popupList_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(popupList_);
                                }
                                popupList_.add(
                                        input.readMessage(ExpirationPopupItem.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 34 is field 4 (4 * 8 + 2); when the field appears more than
                            // once, later records are merged onto the earlier config instead of
                            // replacing it.
                            case 34: {
                                GeneratedMessageLite.Builder subBuilder = null;
                                if (remindConfig_ != null) {
                                    subBuilder = remindConfig_.toBuilder();
                                }
                                remindConfig_ = input.readMessage(ExpirationRemindConfig.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(remindConfig_);
                                    remindConfig_ = (ExpirationRemindConfig) subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception and wraps it unchecked,
                    // since dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O failures are turned into InvalidProtocolBufferException as well,
                    // so callers see a single exception type that carries the partial message.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A finished stream merge has no return of its own and falls through to here, so that
            // branch also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {    // double-checked locking
                    synchronized (GetExpirationPopupReminderListRsp.class) {
                        if (PARSER == null) {
                            // The parser is built from DEFAULT_INSTANCE and is created at most
                            // once; PARSER is volatile so other threads see it fully built.
                            PARSER = new DefaultInstanceBasedParser<GetExpirationPopupReminderListRsp>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetExpirationPopupReminderListRsp DEFAULT_INSTANCE;

    static {
        // The default instance is frozen as soon as it exists, since parsers, new builders and
        // clearMsg all share it and read from it.
        DEFAULT_INSTANCE = new GetExpirationPopupReminderListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetExpirationPopupReminderListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetExpirationPopupReminderListRsp> PARSER;

    public static com.google.protobuf.Parser<GetExpirationPopupReminderListRsp> parser() {
        // Goes through getParserForType, which ends up in the GET_PARSER branch, so the parser is
        // still created lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
