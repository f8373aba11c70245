/*
 * Holds one request made of an optional user, an optional point info and a list of inspection
 * items, and turns it to and from the protobuf lite wire format. Callers read values through the
 * public getters, which return default instances for absent messages. Every change goes through
 * Builder, whose methods call copyOnWrite and then a matching private mutator on the instance it
 * holds. writeTo and getSerializedSize walk the fields in field-number order with the same
 * presence checks, and the size is cached after it is first computed. dynamicMethod is the single
 * hook through which the lite base class asks for new instances, stream merging, freezing and the
 * parser; the static parseFrom methods start from the shared immutable default instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * All mutators are private, so outside this class a message changes only through Builder methods
 * or while dynamicMethod merges stream data into a fresh instance.
 */
public final class AddInspectionPointInfoReq extends
        GeneratedMessageLite<
                AddInspectionPointInfoReq, AddInspectionPointInfoReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.AddInspectionPointInfoReq)
        AddInspectionPointInfoReqOrBuilder {
    /**
     * The repeated field starts on the shared empty list rather than null, so count and index
     * reads work at once; the first write replaces it through ensureInspectionItemsIsMutable.
     */
    private AddInspectionPointInfoReq() {
        inspectionItems_ = emptyProtobufList();
    }

    private int bitField0_;
    /**
     * These field numbers are the ones passed to writeMessage and computeMessageSize; combined
     * with wire type 2 they give the parse tags 10, 18 and 26.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; hasUser tests exactly this, and writeTo and getSerializedSize
     * skip the field.
     */
    private UserId user_;

    /**
     * <pre>
     * 用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <pre>
     * 用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public com.ai.marki.protobuf.UserId getUser() {
        // Never returns null: an absent user reads as UserId's default instance, so only hasUser
        // tells absent from present-but-empty. A fresh message gives hasUser false and a default
        // UserId here.
        return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * 用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(com.ai.marki.protobuf.UserId value) {
        // getClass on a null value throws NullPointerException before the field changes, so a null
        // argument leaves the old user in place; clearUser is how the field is removed.
        value.getClass();
        user_ = value;

    }

    /**
     * <pre>
     * 用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // The builder is built at call time, so later changes to builderForValue do not reach this
        // field, and a null builder fails on the build call.
        user_ = builderForValue.build();
    }

    /**
     * <pre>
     * 用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(com.ai.marki.protobuf.UserId value) {
        // A field holding that exact shared default object is treated like an absent one and
        // replaced outright. Otherwise the stored user is copied into a new builder, value is
        // merged over it, and buildPartial skips the initialization check. Example: if the stored
        // user sets two fields and value sets one of them differently, the result keeps the other
        // field and takes value's version of the shared one.
        if (user_ != null &&
                user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            user_ =
                    com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <pre>
     * 用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        // Setting null rather than a default instance makes hasUser false and drops field 1 from
        // the output.
        user_ = null;
    }

    public static final int POINTINFO_FIELD_NUMBER = 2;
    /**
     * Same presence rule as user_: null means field 2 is absent and is left out of writeTo and
     * getSerializedSize.
     */
    private PointInfo pointInfo_;

    /**
     * <pre>
     * 点位信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
     */
    @Override
    public boolean hasPointInfo() {
        return pointInfo_ != null;
    }

    /**
     * <pre>
     * 点位信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
     */
    @Override
    public PointInfo getPointInfo() {
        // Absent point info reads as PointInfo's default instance, never null; use hasPointInfo to
        // test presence.
        return pointInfo_ == null ? PointInfo.getDefaultInstance() : pointInfo_;
    }

    /**
     * <pre>
     * 点位信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
     */
    private void setPointInfo(PointInfo value) {
        // A null value throws here before the assignment, so the field keeps its old value.
        value.getClass();
        pointInfo_ = value;

    }

    /**
     * <pre>
     * 点位信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
     */
    private void setPointInfo(
            PointInfo.Builder builderForValue) {
        // Built immediately, so later edits to builderForValue are not seen by this message.
        pointInfo_ = builderForValue.build();
    }

    /**
     * <pre>
     * 点位信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergePointInfo(PointInfo value) {
        // Mirrors mergeUser for field 2: replace when absent or the shared default, otherwise
        // merge value over a copy of the stored point info.
        if (pointInfo_ != null &&
                pointInfo_ != PointInfo.getDefaultInstance()) {
            pointInfo_ =
                    PointInfo.newBuilder(pointInfo_).mergeFrom(value).buildPartial();
        } else {
            pointInfo_ = value;
        }

    }

    /**
     * <pre>
     * 点位信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
     */
    private void clearPointInfo() {
        // Null makes hasPointInfo false and removes field 2 from serialization.
        pointInfo_ = null;
    }

    public static final int INSPECTIONITEMS_FIELD_NUMBER = 3;
    /**
     * Holds field 3 in wire order. It may be the shared empty list or a list frozen by
     * MAKE_IMMUTABLE, so every mutator below first calls ensureInspectionItemsIsMutable.
     */
    private com.google.protobuf.Internal.ProtobufList<InspectionItem> inspectionItems_;

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    @Override
    public java.util.List<InspectionItem> getInspectionItemsList() {
        // Returns the stored list itself, not a copy; Builder wraps it in an unmodifiable view
        // before handing it out.
        return inspectionItems_;
    }

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    public java.util.List<? extends InspectionItemOrBuilder>
    getInspectionItemsOrBuilderList() {
        // The same list as getInspectionItemsList, typed for callers that only need the read
        // interface.
        return inspectionItems_;
    }

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    @Override
    public int getInspectionItemsCount() {
        return inspectionItems_.size();
    }

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    @Override
    public InspectionItem getInspectionItems(int index) {
        // An index outside zero to count minus one throws from the list's get.
        return inspectionItems_.get(index);
    }

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    public InspectionItemOrBuilder getInspectionItemsOrBuilder(
            int index) {
        return inspectionItems_.get(index);
    }

    /**
     * Copies only when the current list is unmodifiable, so repeated adds on one instance copy at
     * most once, and the old list, which may be shared with the default instance, is left
     * untouched.
     */
    private void ensureInspectionItemsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<InspectionItem> tmp = inspectionItems_;
        if (!tmp.isModifiable()) {
            inspectionItems_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    private void setInspectionItems(
            int index, InspectionItem value) {
        // The null check runs before the copy and set, so a null value leaves the list unchanged.
        value.getClass();
        ensureInspectionItemsIsMutable();
        inspectionItems_.set(index, value);
    }

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    private void setInspectionItems(
            int index, InspectionItem.Builder builderForValue) {
        ensureInspectionItemsIsMutable();
        inspectionItems_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    private void addInspectionItems(InspectionItem value) {
        value.getClass();
        ensureInspectionItemsIsMutable();
        // Appended items are written in this order by writeTo, so list order is wire order.
        inspectionItems_.add(value);
    }

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    private void addInspectionItems(
            int index, InspectionItem value) {
        value.getClass();
        ensureInspectionItemsIsMutable();
        // The index may equal the current count to append at the end; any larger index makes the
        // list throw.
        inspectionItems_.add(index, value);
    }

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    private void addInspectionItems(
            InspectionItem.Builder builderForValue) {
        ensureInspectionItemsIsMutable();
        inspectionItems_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    private void addInspectionItems(
            int index, InspectionItem.Builder builderForValue) {
        ensureInspectionItemsIsMutable();
        inspectionItems_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    private void addAllInspectionItems(
            Iterable<? extends InspectionItem> values) {
        ensureInspectionItemsIsMutable();
        // Appends the elements of values in iteration order after the existing items.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, inspectionItems_);
    }

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    private void clearInspectionItems() {
        // Replaces the list instead of clearing it in place, so a list shared with another message
        // stays intact and no copy is needed.
        inspectionItems_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    private void removeInspectionItems(int index) {
        ensureInspectionItemsIsMutable();
        // Items after index shift down one place; an index out of range throws from the list.
        inspectionItems_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending number order, each only when present; a null user or
        // point info writes nothing.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (pointInfo_ != null) {
            output.writeMessage(2, getPointInfo());
        }
        // Each item goes out as its own length-delimited field 3 record, so three items produce
        // three tag 26 records, and an empty list writes nothing.
        for (int i = 0; i < inspectionItems_.size(); i++) {
            output.writeMessage(3, inspectionItems_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation; after that the stored value is
        // returned without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The checks below mirror writeTo one for one; if they drift apart, the size will not
        // match the bytes written. Example: only a user present, with a 5-byte body, gives 1 tag
        // byte plus 1 length byte plus 5, so 7.
        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (pointInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getPointInfo());
        }
        for (int i = 0; i < inspectionItems_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, inspectionItems_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom hands DEFAULT_INSTANCE to the lite runtime as the prototype for the new
     * message; malformed input raises InvalidProtocolBufferException.
     */
    public static AddInspectionPointInfoReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * The registry given here is passed on to the nested readMessage calls for user, point info
     * and items in MERGE_FROM_STREAM.
     */
    public static AddInspectionPointInfoReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddInspectionPointInfoReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddInspectionPointInfoReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddInspectionPointInfoReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddInspectionPointInfoReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as the message, so
     * several messages can follow one another on one stream.
     */
    public static AddInspectionPointInfoReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddInspectionPointInfoReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddInspectionPointInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddInspectionPointInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default instance; the builder's first change copies it before
     * writing.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype's fields into a builder started from the default instance, so set
     * fields in prototype become the builder's values.
     */
    public static Builder newBuilder(AddInspectionPointInfoReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.AddInspectionPointInfoReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AddInspectionPointInfoReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.AddInspectionPointInfoReq)
            AddInspectionPointInfoReqOrBuilder {
        /**
         * The builder starts on the shared default instance; copyOnWrite in each mutator keeps
         * that shared object from being changed.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Reads go straight to the held instance and need no copy.
            return instance.hasUser();
        }

        /**
         * <pre>
         * 用户
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public com.ai.marki.protobuf.UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         * 用户
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(com.ai.marki.protobuf.UserId value) {
            // copyOnWrite must run before the private setter; without it a change could reach a
            // message already returned by build, or the shared default.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 用户
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
            // The merge rules of the private mergeUser apply, including plain replacement when no
            // user is set yet.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 点位信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
         */
        @Override
        public boolean hasPointInfo() {
            // Presence reads delegate to the held instance without copying it.
            return instance.hasPointInfo();
        }

        /**
         * <pre>
         * 点位信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
         */
        @Override
        public PointInfo getPointInfo() {
            return instance.getPointInfo();
        }

        /**
         * <pre>
         * 点位信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
         */
        public Builder setPointInfo(PointInfo value) {
            copyOnWrite();
            instance.setPointInfo(value);
            return this;
        }

        /**
         * <pre>
         * 点位信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
         */
        public Builder setPointInfo(
                PointInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setPointInfo(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 点位信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
         */
        public Builder mergePointInfo(PointInfo value) {
            copyOnWrite();
            instance.mergePointInfo(value);
            return this;
        }

        /**
         * <pre>
         * 点位信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
         */
        public Builder clearPointInfo() {
            copyOnWrite();
            instance.clearPointInfo();
            return this;
        }

        /**
         * <pre>
         * 巡检项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
         */
        @Override
        public java.util.List<InspectionItem> getInspectionItemsList() {
            // The unmodifiable view stops callers from editing the instance's list directly and so
            // getting around copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getInspectionItemsList());
        }

        /**
         * <pre>
         * 巡检项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
         */
        @Override
        public int getInspectionItemsCount() {
            return instance.getInspectionItemsCount();
        }

        /**
         * <pre>
         * 巡检项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
         */
        @Override
        public InspectionItem getInspectionItems(int index) {
            return instance.getInspectionItems(index);
        }

        /**
         * <pre>
         * 巡检项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
         */
        public Builder setInspectionItems(
                int index, InspectionItem value) {
            // The index must already exist; set does not grow the list.
            copyOnWrite();
            instance.setInspectionItems(index, value);
            return this;
        }

        /**
         * <pre>
         * 巡检项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
         */
        public Builder setInspectionItems(
                int index, InspectionItem.Builder builderForValue) {
            copyOnWrite();
            instance.setInspectionItems(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 巡检项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
         */
        public Builder addInspectionItems(InspectionItem value) {
            copyOnWrite();
            instance.addInspectionItems(value);
            return this;
        }

        /**
         * <pre>
         * 巡检项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
         */
        public Builder addInspectionItems(
                int index, InspectionItem value) {
            // Inserting shifts the item at index and those after it one place later.
            copyOnWrite();
            instance.addInspectionItems(index, value);
            return this;
        }

        /**
         * <pre>
         * 巡检项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
         */
        public Builder addInspectionItems(
                InspectionItem.Builder builderForValue) {
            copyOnWrite();
            instance.addInspectionItems(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 巡检项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
         */
        public Builder addInspectionItems(
                int index, InspectionItem.Builder builderForValue) {
            copyOnWrite();
            instance.addInspectionItems(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 巡检项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
         */
        public Builder addAllInspectionItems(
                Iterable<? extends InspectionItem> values) {
            // All values are appended to a list owned by this builder after the copy.
            copyOnWrite();
            instance.addAllInspectionItems(values);
            return this;
        }

        /**
         * <pre>
         * 巡检项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
         */
        public Builder clearInspectionItems() {
            copyOnWrite();
            instance.clearInspectionItems();
            return this;
        }

        /**
         * <pre>
         * 巡检项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
         */
        public Builder removeInspectionItems(int index) {
            // Removal needs the same copy step as any other change, since the held list may be
            // frozen.
            copyOnWrite();
            instance.removeInspectionItems(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.AddInspectionPointInfoReq)
    }

    /**
     * Every branch is picked by the kind of request the lite base class makes; kinds not listed
     * fall to the final throw.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance starts with no user, no point info and the shared empty item
                // list.
                return new AddInspectionPointInfoReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing here, since this class replaces the singular fields
                // rather than editing them in place.
                inspectionItems_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor combines each field of this with the same field of other; with
                // MergeFromVisitor, other's present messages are merged in and its items appended.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AddInspectionPointInfoReq other = (AddInspectionPointInfoReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                pointInfo_ = visitor.visitMessage(pointInfo_, other.pointInfo_);
                inspectionItems_ = visitor.visitList(inspectionItems_, other.inspectionItems_);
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
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 shifted left three bits with wire type 2, that is
                            // (1 << 3) | 2.
                            case 10: {
                                // an already present user is merged with the one read
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                // The new value is read first and then merged into a builder of
                                // the old one, so set fields from the later occurrence win.
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2; a second point info in the stream merges
                            // into the first instead of replacing it.
                            case 18: {
                                PointInfo.Builder subBuilder = null;
                                if (pointInfo_ != null) {
                                    subBuilder = pointInfo_.toBuilder();
                                }
                                pointInfo_ = input.readMessage(PointInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(pointInfo_);
                                    pointInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tag 26 is (3 << 3) | 2; each occurrence appends one item, copying
                            // the list first if it is still unmodifiable.
                            case 26: {
                                if (!inspectionItems_.isModifiable()) {
                                    inspectionItems_ =
                                            GeneratedMessageLite.mutableCopy(inspectionItems_);
                                }
                                inspectionItems_.add(
                                        input.readMessage(InspectionItem.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped without being kept, so they are lost
                                // on re-serialization; skipField returns false on an end-group
                                // tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Both error kinds leave as a RuntimeException wrapping an
                    // InvalidProtocolBufferException that carries this partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached directly or by fall-through after a stream merge; either way the default
                // instance is returned, while the merged data stays in this.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so readers see either null or a
                // finished parser, and creation under the lock happens at most once.
                com.google.protobuf.Parser<AddInspectionPointInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (AddInspectionPointInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any request kind not handled above is rejected here.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.AddInspectionPointInfoReq)
    private static final AddInspectionPointInfoReq DEFAULT_INSTANCE;

    static {
        // Built once at class load and frozen, so its empty item list can be shared by every fresh
        // message and builder without being changed.
        DEFAULT_INSTANCE = new AddInspectionPointInfoReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddInspectionPointInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request fills it.
     */
    private static volatile com.google.protobuf.Parser<AddInspectionPointInfoReq> PARSER;

    public static com.google.protobuf.Parser<AddInspectionPointInfoReq> parser() {
        // Returns the same lazily created parser that GET_PARSER hands out through
        // getParserForType.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
