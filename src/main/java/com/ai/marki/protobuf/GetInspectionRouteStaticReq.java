/*
 * Holds a request message with a user, a list of selection items, two int32 time values and an
 * int64 team id, and converts it to and from the protobuf wire format using the lite runtime.
 * Instances are built through the nested Builder. Its public setters call copyOnWrite and then the
 * private mutators on the message, so a message already returned by build is not changed by later
 * builder calls. Serialization goes through writeTo and getSerializedSize, which skip unset or
 * zero fields under the same conditions. Parsing runs through the MERGE_FROM_STREAM branch of
 * dynamicMethod, which the static parseFrom methods reach via the shared DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code GetInspectionRouteStaticReq}
 */
public final class GetInspectionRouteStaticReq extends
        GeneratedMessageLite<GetInspectionRouteStaticReq,
                GetInspectionRouteStaticReq.Builder> implements
        GetInspectionRouteStaticReqOrBuilder {
    /**
     * Starts items_ as the library's shared empty list, which is not modifiable, so each add, set
     * or remove first goes through ensureItemsIsMutable to swap in a private copy.
     */
    private GetInspectionRouteStaticReq() {
        items_ = emptyProtobufList();
    }

    private int bitField0_;
    /**
     * The field numbers below match the wire tags used in writeTo and in the parsing switch: field
     * 1 with the length-delimited wire type gives tag (1 << 3) | 2 = 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset; hasUser, writeTo and getSerializedSize all test this reference, so
     * clearing the field must reset it to null rather than to a default UserId.
     */
    private UserId user_;
    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Falls back to the shared default UserId so callers never receive null, which means
        // getUser alone cannot tell an unset user from an empty one; hasUser makes that
        // distinction.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Calling getClass throws NullPointerException for a null value before user_ is touched,
        // so the field is left unchanged on null input.
        value.getClass();
        user_ = value;

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at this call, so later changes to that builder do not reach this
        // message.
        user_ = builderForValue.build();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // Merges field by field only when a real user is already present; if user_ is null or is
        // the shared default instance (compared by reference), the incoming value simply replaces
        // it. With user_ holding one set field and value holding another, the result carries both,
        // and where both set the same singular field, value's setting wins.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // buildPartial skips the required-field check, so the merge still completes even if
            // the combined UserId would not count as fully initialized.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {
        user_ = null;
    }

    public static final int ITEMS_FIELD_NUMBER = 2;
    /**
     * On a built message this list has been frozen by MAKE_IMMUTABLE, so any writer must copy it
     * before changing it.
     */
    private Internal.ProtobufList<InspectionRouteSelectItem> items_;
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    @Override
    public java.util.List<InspectionRouteSelectItem> getItemsList() {
        // Returns the backing list itself, not a copy; on a built message that list is immutable,
        // so callers cannot change the message through this view.
        return items_;
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    public java.util.List<? extends InspectionRouteSelectItemOrBuilder>
    getItemsOrBuilderList() {
        return items_;
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    @Override
    public int getItemsCount() {
        return items_.size();
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    @Override
    public InspectionRouteSelectItem getItems(int index) {
        // Throws IndexOutOfBoundsException when index is negative or not below getItemsCount.
        return items_.get(index);
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    public InspectionRouteSelectItemOrBuilder getItemsOrBuilder(
            int index) {
        return items_.get(index);
    }
    /**
     * Copies only when the list is not modifiable, so a run of additions pays for a single copy
     * and an already private mutable list is reused as is.
     */
    private void ensureItemsIsMutable() {
        Internal.ProtobufList<InspectionRouteSelectItem> tmp = items_;
        if (!tmp.isModifiable()) {
            items_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    private void setItems(
            int index, InspectionRouteSelectItem value) {
        // The null check runs before ensureItemsIsMutable, so a null value neither triggers a copy
        // nor lands in the list; an index outside 0..size-1 then fails inside set.
        value.getClass();
        ensureItemsIsMutable();
        items_.set(index, value);
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    private void setItems(
            int index, InspectionRouteSelectItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    private void addItems(InspectionRouteSelectItem value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.add(value);
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    private void addItems(
            int index, InspectionRouteSelectItem value) {
        value.getClass();
        ensureItemsIsMutable();
        // Inserts at index and shifts later items up by one; index may equal the list size, which
        // appends, so on a list of 3 an index of 3 adds a fourth item.
        items_.add(index, value);
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    private void addItems(
            InspectionRouteSelectItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(builderForValue.build());
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    private void addItems(
            int index, InspectionRouteSelectItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    private void addAllItems(
            Iterable<? extends InspectionRouteSelectItem> values) {
        ensureItemsIsMutable();
        // Appends every element of values, in iteration order, to the now modifiable list.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, items_);
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    private void clearItems() {
        // Replaces the list with the shared empty one instead of clearing in place, because the
        // current list may be immutable and an in-place clear would throw
        // UnsupportedOperationException.
        items_ = emptyProtobufList();
    }
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    private void removeItems(int index) {
        ensureItemsIsMutable();
        // Removes the item at index and shifts later items down, so removing index 0 from [a, b,
        // c] leaves [b, c].
        items_.remove(index);
    }

    public static final int STARTTIME_FIELD_NUMBER = 3;
    /**
     * Zero doubles as the unset value: writeTo omits it, so setStartTime(0) and clearStartTime
     * produce the same bytes and cannot be told apart after parsing.
     */
    private int startTime_;
    /**
     * <code>int32 startTime = 3;</code>
     * @return The startTime.
     */
    @Override
    public int getStartTime() {
        return startTime_;
    }
    /**
     * <code>int32 startTime = 3;</code>
     * @param value The startTime to set.
     */
    private void setStartTime(int value) {

        startTime_ = value;
    }
    /**
     * <code>int32 startTime = 3;</code>
     */
    private void clearStartTime() {

        startTime_ = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 4;
    /**
     * Follows the same rule as startTime_: a value of 0 is never written and reads back as unset.
     */
    private int endTime_;
    /**
     * <code>int32 endTime = 4;</code>
     * @return The endTime.
     */
    @Override
    public int getEndTime() {
        return endTime_;
    }
    /**
     * <code>int32 endTime = 4;</code>
     * @param value The endTime to set.
     */
    private void setEndTime(int value) {

        endTime_ = value;
    }
    /**
     * <code>int32 endTime = 4;</code>
     */
    private void clearEndTime() {

        endTime_ = 0;
    }

    public static final int TEAMID_FIELD_NUMBER = 5;
    /**
     * A value of 0L is treated as unset and is left out of the serialized bytes, just like the
     * int32 fields.
     */
    private long teamId_;
    /**
     * <pre>
     * 巡检组id
     * </pre>
     *
     * <code>int64 teamId = 5;</code>
     * @return The teamId.
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <pre>
     * 巡检组id
     * </pre>
     *
     * <code>int64 teamId = 5;</code>
     * @param value The teamId to set.
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }
    /**
     * <pre>
     * 巡检组id
     * </pre>
     *
     * <code>int64 teamId = 5;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    /**
     * Writes fields in ascending field-number order and omits an unset user and any zero number,
     * so a message at all defaults writes no bytes; each item is written as its own
     * length-delimited record with tag 18.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(2, items_.get(i));
        }
        if (startTime_ != 0) {
            output.writeInt32(3, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(4, endTime_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(5, teamId_);
        }
    }

    /**
     * Must count exactly the fields writeTo emits, under the same conditions; the result is cached
     * in memoizedSerializedSize, where -1 means not yet computed.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // Counts the tag, the length prefix and the body; a user whose body is 4 bytes costs 1
            // + 1 + 4 = 6 bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, items_.get(i));
        }
        if (startTime_ != 0) {
            // For startTime = 5 this is 1 tag byte plus 1 varint byte = 2 bytes; a negative int32
            // is sign-extended to a 10-byte varint, giving 11 bytes.
            size += CodedOutputStream.computeInt32Size(3, startTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, endTime_);
        }
        if (teamId_ != 0L) {
            // For teamId = 300 the varint takes 2 bytes, so the field costs 3 bytes with its tag.
            size += CodedOutputStream.computeInt64Size(5, teamId_);
        }
        // Later calls return this cached value without rereading any field, so the cache assumes
        // the fields no longer change once the size has been computed.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype; the library
     * creates a new instance and fills it through the MERGE_FROM_STREAM branch of dynamicMethod.
     */
    public static GetInspectionRouteStaticReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetInspectionRouteStaticReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInspectionRouteStaticReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetInspectionRouteStaticReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInspectionRouteStaticReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetInspectionRouteStaticReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can be read one after another from a single stream.
     */
    public static GetInspectionRouteStaticReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionRouteStaticReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetInspectionRouteStaticReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetInspectionRouteStaticReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default; the builder makes a private instance on its first change.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetInspectionRouteStaticReq prototype) {
        // Merges prototype into the fresh builder, so the result starts with a copy of prototype's
        // set fields and items.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetInspectionRouteStaticReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetInspectionRouteStaticReq, Builder> implements
            GetInspectionRouteStaticReqOrBuilder {
        /**
         * Passing DEFAULT_INSTANCE lets the builder read from the shared default until its first
         * write copies it.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Builder getters read the builder's current instance directly, without copying.
            return instance.hasUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must come before the private setter; without it the change could land in
            // a message that build has already returned.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>repeated InspectionRouteSelectItem items = 2;</code>
         */
        @Override
        public java.util.List<InspectionRouteSelectItem> getItemsList() {
            // Wrapped read-only so callers cannot change the list without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getItemsList());
        }
        /**
         * <code>repeated InspectionRouteSelectItem items = 2;</code>
         */
        @Override
        public int getItemsCount() {
            return instance.getItemsCount();
        }/**
         * <code>repeated InspectionRouteSelectItem items = 2;</code>
         */
        @Override
        public InspectionRouteSelectItem getItems(int index) {
            return instance.getItems(index);
        }
        /**
         * <code>repeated InspectionRouteSelectItem items = 2;</code>
         */
        public Builder setItems(
                int index, InspectionRouteSelectItem value) {
            copyOnWrite();
            instance.setItems(index, value);
            return this;
        }
        /**
         * <code>repeated InspectionRouteSelectItem items = 2;</code>
         */
        public Builder setItems(
                int index, InspectionRouteSelectItem.Builder builderForValue) {
            copyOnWrite();
            instance.setItems(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated InspectionRouteSelectItem items = 2;</code>
         */
        public Builder addItems(InspectionRouteSelectItem value) {
            copyOnWrite();
            instance.addItems(value);
            return this;
        }
        /**
         * <code>repeated InspectionRouteSelectItem items = 2;</code>
         */
        public Builder addItems(
                int index, InspectionRouteSelectItem value) {
            copyOnWrite();
            instance.addItems(index, value);
            return this;
        }
        /**
         * <code>repeated InspectionRouteSelectItem items = 2;</code>
         */
        public Builder addItems(
                InspectionRouteSelectItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(builderForValue);
            return this;
        }
        /**
         * <code>repeated InspectionRouteSelectItem items = 2;</code>
         */
        public Builder addItems(
                int index, InspectionRouteSelectItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated InspectionRouteSelectItem items = 2;</code>
         */
        public Builder addAllItems(
                Iterable<? extends InspectionRouteSelectItem> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }
        /**
         * <code>repeated InspectionRouteSelectItem items = 2;</code>
         */
        public Builder clearItems() {
            copyOnWrite();
            instance.clearItems();
            return this;
        }
        /**
         * <code>repeated InspectionRouteSelectItem items = 2;</code>
         */
        public Builder removeItems(int index) {
            copyOnWrite();
            instance.removeItems(index);
            return this;
        }

        /**
         * <code>int32 startTime = 3;</code>
         * @return The startTime.
         */
        @Override
        public int getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <code>int32 startTime = 3;</code>
         * @param value The startTime to set.
         * @return This builder for chaining.
         */
        public Builder setStartTime(int value) {
            // Any int32 is accepted, including negative values, which still serialize but take 11
            // bytes each, as counted in getSerializedSize.
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }
        /**
         * <code>int32 startTime = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <code>int32 endTime = 4;</code>
         * @return The endTime.
         */
        @Override
        public int getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <code>int32 endTime = 4;</code>
         * @param value The endTime to set.
         * @return This builder for chaining.
         */
        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
        /**
         * <code>int32 endTime = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <pre>
         * 巡检组id
         * </pre>
         *
         * <code>int64 teamId = 5;</code>
         * @return The teamId.
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <pre>
         * 巡检组id
         * </pre>
         *
         * <code>int64 teamId = 5;</code>
         * @param value The teamId to set.
         * @return This builder for chaining.
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <pre>
         * 巡检组id
         * </pre>
         *
         * <code>int64 teamId = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }
    }
    /**
     * Acts as the library's single entry point for per-type operations; each MethodToInvoke case
     * supplies one piece of behaviour, and the cases that break out of the switch return
     * DEFAULT_INSTANCE from the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance for parsing or for builder copies; its list starts as the
                // shared empty list.
                return new GetInspectionRouteStaticReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only items_ needs freezing, because the other fields are primitives or a
                // reference to a message.
                items_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Lets a visitor combine this message with other. The scalar calls pass non-zero
                // as the presence flag, so under a merge visitor a non-zero value in other
                // replaces this one, while a zero in other leaves this value in place.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetInspectionRouteStaticReq other = (GetInspectionRouteStaticReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // When merging, other's items are appended after this message's items.
                items_ = visitor.visitList(items_, other.items_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop; every other
                        // tag is the field number shifted left by three with the wire type in the
                        // low bits, so 24 = (3 << 3) | 0 is the varint startTime.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Merge a repeated occurrence of the user field into the existing value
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
                            case 18: {
                                // The list may still be the shared immutable empty list, so it is
                                // copied once before the first item is appended.
                                if (!items_.isModifiable()) {
                                    items_ = GeneratedMessageLite.mutableCopy(items_);
                                }
                                // Each occurrence of tag 18 appends one item, so repeated entries
                                // on the wire accumulate in order.
                                items_.add(input.readMessage(InspectionRouteSelectItem.parser(), extensionRegistry));
                                break;
                            }
                            case 24: {
                                // A later occurrence of the same scalar tag overwrites an earlier
                                // one, so the last value on the wire wins; the same holds for tags
                                // 32 and 40.
                                startTime_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                endTime_ = input.readInt32();
                                break;
                            }
                            case 40: {
                                teamId_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped rather than kept; skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, and the checked
                    // exception is wrapped because dynamicMethod declares none.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures become a protocol exception carrying the same message, so
                    // callers see one exception type, again wrapped unchecked.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets most calls skip the lock, and
                // the second null check inside it keeps two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetInspectionRouteStaticReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<GetInspectionRouteStaticReq>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                // Any MethodToInvoke value not handled above is rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    private static final GetInspectionRouteStaticReq DEFAULT_INSTANCE;
    static {
        GetInspectionRouteStaticReq defaultInstance = new GetInspectionRouteStaticReq();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the default's items list means every message or builder that starts from it
        // must copy the list before writing to it.
        defaultInstance.makeImmutable();
    }

    public static GetInspectionRouteStaticReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by the GET_PARSER branch; it is volatile so that other threads see a parser
     * created under the lock only once it is fully constructed.
     */
    private static volatile com.google.protobuf.Parser<GetInspectionRouteStaticReq> PARSER;

    public static com.google.protobuf.Parser<GetInspectionRouteStaticReq> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER branch of dynamicMethod and
        // so shares its lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
