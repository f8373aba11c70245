/*
 * Holds one request message in protocol buffers lite form with six fields: an int64 id, an
 * optional nested UserId user, an int64 teamId, a string remark, a repeated OrderItem list and a
 * bool isAuto. Message instances change only through private mutators. The nested Builder calls
 * copyOnWrite before each mutator, so a message already handed out is not altered by later builder
 * calls. Parsing goes through the library, starting from the shared DEFAULT_INSTANCE, and reaches
 * the MERGE_FROM_STREAM branch of dynamicMethod, which reads tagged fields one at a time. writeTo
 * and getSerializedSize apply the same skip-the-default rules, so the measured size matches the
 * bytes written.
 */
package com.ai.marki.protobuf;

public final class UpsertStockOutOrderReq extends
        com.google.protobuf.GeneratedMessageLite<
                UpsertStockOutOrderReq, UpsertStockOutOrderReq.Builder> implements
        UpsertStockOutOrderReqOrBuilder {
    /**
     * Starts every field at its proto3 default. remark_ must not be null, because writeTo,
     * getSerializedSize and VISIT all call remark_.isEmpty(). itemList_ starts as the shared
     * immutable empty list, which ensureItemListIsMutable replaces on the first change.
     */
    private UpsertStockOutOrderReq() {
        remark_ = "";
        itemList_ = emptyProtobufList();
    }

    /**
     * Read and written only in the VISIT branch of dynamicMethod, where a merge ORs in the other
     * message's bits.
     */
    private int bitField0_;
    /**
     * Field number 1 is a varint, so its wire tag is 1<<3|0 = 8, the case that MERGE_FROM_STREAM
     * matches.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * A zero id is never written, so after a round trip a stored 0 cannot be told apart from an id
     * that was never set.
     */
    private long id_;

    /**
     * <code>int64 id = 1;</code>
     */
    public long getId() {
        return id_;
    }

    /**
     * <code>int64 id = 1;</code>
     */
    private void setId(long value) {

        id_ = value;
    }

    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    public static final int USER_FIELD_NUMBER = 2;
    /**
     * Unlike the scalar fields, presence is tracked here: null means absent, and hasUser reports
     * exactly that.
     */
    private UserId user_;

    public boolean hasUser() {
        return user_ != null;
    }

    public UserId getUser() {
        // Returns the default UserId instead of null so callers can chain getters; only hasUser
        // tells whether a user was set.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Null is rejected here; clearUser is the way to remove the user.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at this moment, so later changes to builderForValue are not seen by
        // this message.
        user_ = builderForValue.build();

    }

    private void mergeUser(UserId value) {
        // If a non-default user is already present, the fields set in value are laid over a copy
        // of it with buildPartial, and unset fields keep their current values; otherwise value
        // replaces the field outright.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;

        }

    }

    private void clearUser() {
        // Returning to null makes hasUser false and makes writeTo and getSerializedSize skip field
        // 2.
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    /**
     * Same default rule as id_. On the wire it is field 3, a varint with tag 3<<3|0 = 24.
     */
    private long teamId_;

    /**
     * <code>int64 teamId = 3;</code>
     */
    public long getTeamId() {
        return teamId_;
    }

    /**
     * <code>int64 teamId = 3;</code>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }

    /**
     * <code>int64 teamId = 3;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int REMARK_FIELD_NUMBER = 4;
    /**
     * Never null: the constructor sets it, and both setters reject null before assigning.
     */
    private String remark_;

    /**
     * <code>string remark = 4;</code>
     */
    public String getRemark() {
        return remark_;
    }

    /**
     * <code>string remark = 4;</code>
     */
    public com.google.protobuf.ByteString
    getRemarkBytes() {
        // Encodes a new ByteString from the String on every call; no byte form is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(remark_);
    }

    /**
     * <code>string remark = 4;</code>
     */
    private void setRemark(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        remark_ = value;
    }

    /**
     * <code>string remark = 4;</code>
     */
    private void clearRemark() {

        // Resets to the default instance's remark, which the constructor set to the empty string.
        remark_ = getDefaultInstance().getRemark();
    }

    /**
     * <code>string remark = 4;</code>
     */
    private void setRemarkBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding them, so malformed input is
        // refused rather than decoded with replacement characters.
        checkByteStringIsUtf8(value);
        remark_ = value.toStringUtf8();

    }

    public static final int ITEMLIST_FIELD_NUMBER = 5;
    /**
     * Always goes through ensureItemListIsMutable before a change, because the initial list and
     * any frozen list refuse writes.
     */
    private com.google.protobuf.Internal.ProtobufList<OrderItem> itemList_;

    @Override
    public java.util.List<OrderItem> getItemListList() {
        // Returns the internal list itself. On a built message, MAKE_IMMUTABLE has frozen it, so
        // writes through it fail; the Builder also wraps it in an unmodifiable view.
        return itemList_;
    }

    public java.util.List<? extends OrderItemOrBuilder>
    getItemListOrBuilderList() {
        return itemList_;
    }

    @Override
    public int getItemListCount() {
        return itemList_.size();
    }

    @Override
    public OrderItem getItemList(int index) {
        // An index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
        return itemList_.get(index);
    }

    public OrderItemOrBuilder getItemListOrBuilder(
            int index) {
        return itemList_.get(index);
    }

    private void ensureItemListIsMutable() {
        // The shared empty list and any list frozen by makeImmutable report isModifiable false, so
        // they are swapped for a mutable copy; set or add on them directly would throw
        // UnsupportedOperationException.
        if (!itemList_.isModifiable()) {
            itemList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(itemList_);
        }
    }

    private void setItemList(
            int index, OrderItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemListIsMutable();
        // Replaces an existing element, so index must be below the current size.
        itemList_.set(index, value);
    }

    private void setItemList(
            int index, OrderItem.Builder builderForValue) {
        ensureItemListIsMutable();
        itemList_.set(index, builderForValue.build());
    }

    private void addItemList(OrderItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemListIsMutable();
        // Duplicates are allowed. Items keep insertion order, and writeTo emits them in that
        // order.
        itemList_.add(value);
    }

    private void addItemList(
            int index, OrderItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemListIsMutable();
        // Inserts at index and shifts later items up by one. Valid indexes run from 0 to size
        // inclusive.
        itemList_.add(index, value);
    }

    private void addItemList(
            OrderItem.Builder builderForValue) {
        ensureItemListIsMutable();
        itemList_.add(builderForValue.build());
    }

    private void addItemList(
            int index, OrderItem.Builder builderForValue) {
        ensureItemListIsMutable();
        itemList_.add(index, builderForValue.build());
    }

    private void addAllItemList(
            Iterable<? extends OrderItem> values) {
        ensureItemListIsMutable();
        // Appends every element of values to the end, after making the list mutable.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, itemList_);
    }

    private void clearItemList() {
        // Swaps in the shared empty list instead of clearing in place, so a list object handed out
        // earlier keeps its items.
        itemList_ = emptyProtobufList();
    }

    private void removeItemList(int index) {
        ensureItemListIsMutable();
        // Later items shift down by one, so the indexes after the removed item change.
        itemList_.remove(index);
    }

    public static final int ISAUTO_FIELD_NUMBER = 6;
    /**
     * false is the default and is not written to the wire.
     */
    private boolean isAuto_;

    /**
     * <code>bool isAuto = 6;</code>
     */
    public boolean getIsAuto() {
        return isAuto_;
    }

    /**
     * <code>bool isAuto = 6;</code>
     */
    private void setIsAuto(boolean value) {

        isAuto_ = value;
    }

    /**
     * <code>bool isAuto = 6;</code>
     */
    private void clearIsAuto() {

        isAuto_ = false;
    }

    public static UpsertStockOutOrderReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload delegates to the library with DEFAULT_INSTANCE as the prototype.
        // Fields missing from the input keep their defaults, and malformed input throws
        // InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UpsertStockOutOrderReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpsertStockOutOrderReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UpsertStockOutOrderReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpsertStockOutOrderReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UpsertStockOutOrderReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpsertStockOutOrderReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix, then exactly that many bytes, so several messages can
        // share one stream. Returns null if the stream ends before the first byte.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpsertStockOutOrderReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpsertStockOutOrderReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UpsertStockOutOrderReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts over the frozen default instance; the first setter makes the copy it
        // actually edits.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UpsertStockOutOrderReq prototype) {
        // Merges the prototype's non-default fields into a fresh builder; its items are appended
        // to the empty list.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every setter calls copyOnWrite and then the matching private mutator on instance, and
     * returns this for chaining. Getters read instance without copying.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UpsertStockOutOrderReq, Builder> implements
            UpsertStockOutOrderReqOrBuilder {
        // Construct using UpsertStockOutOrderReq.newBuilder()
        private Builder() {
            // Shares the frozen DEFAULT_INSTANCE until the first write, so creating a builder
            // costs no copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 id = 1;</code>
         */
        @Override
        public long getId() {
            return instance.getId();
        }

        /**
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {
            // copyOnWrite must run first; otherwise the mutator would write into the shared
            // default instance or into a message already returned by build.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>int64 id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            // The builder argument is built immediately, the same as the instance-level setUser.
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Same merge rule as the instance method: a present non-default user has value's set
            // fields laid over it.
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 teamId = 3;</code>
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <code>int64 teamId = 3;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <code>int64 teamId = 3;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>string remark = 4;</code>
         */
        @Override
        public String getRemark() {
            return instance.getRemark();
        }

        /**
         * <code>string remark = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getRemarkBytes() {
            return instance.getRemarkBytes();
        }

        /**
         * <code>string remark = 4;</code>
         */
        public Builder setRemark(
                String value) {
            copyOnWrite();
            instance.setRemark(value);
            return this;
        }

        /**
         * <code>string remark = 4;</code>
         */
        public Builder clearRemark() {
            copyOnWrite();
            instance.clearRemark();
            return this;
        }

        /**
         * <code>string remark = 4;</code>
         */
        public Builder setRemarkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRemarkBytes(value);
            return this;
        }

        @Override
        public java.util.List<OrderItem> getItemListList() {
            // The unmodifiable view stops callers from editing the list directly and bypassing
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getItemListList());
        }

        @Override
        public int getItemListCount() {
            return instance.getItemListCount();
        }

        @Override
        public OrderItem getItemList(int index) {
            return instance.getItemList(index);
        }

        public Builder setItemList(
                int index, OrderItem value) {
            copyOnWrite();
            instance.setItemList(index, value);
            return this;
        }

        public Builder setItemList(
                int index, OrderItem.Builder builderForValue) {
            copyOnWrite();
            instance.setItemList(index, builderForValue);
            return this;
        }

        public Builder addItemList(OrderItem value) {
            copyOnWrite();
            instance.addItemList(value);
            return this;
        }

        public Builder addItemList(
                int index, OrderItem value) {
            copyOnWrite();
            instance.addItemList(index, value);
            return this;
        }

        public Builder addItemList(
                OrderItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItemList(builderForValue);
            return this;
        }

        public Builder addItemList(
                int index, OrderItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItemList(index, builderForValue);
            return this;
        }

        public Builder addAllItemList(
                Iterable<? extends OrderItem> values) {
            copyOnWrite();
            // Elements are appended after the existing items, not in place of them.
            instance.addAllItemList(values);
            return this;
        }

        public Builder clearItemList() {
            copyOnWrite();
            instance.clearItemList();
            return this;
        }

        public Builder removeItemList(int index) {
            copyOnWrite();
            instance.removeItemList(index);
            return this;
        }

        /**
         * <code>bool isAuto = 6;</code>
         */
        @Override
        public boolean getIsAuto() {
            return instance.getIsAuto();
        }

        /**
         * <code>bool isAuto = 6;</code>
         */
        public Builder setIsAuto(boolean value) {
            copyOnWrite();
            instance.setIsAuto(value);
            return this;
        }

        /**
         * <code>bool isAuto = 6;</code>
         */
        public Builder clearIsAuto() {
            copyOnWrite();
            instance.clearIsAuto();
            return this;
        }
    }

    /**
     * The library calls this single entry point for instance creation, freezing, builders,
     * merging, parsing and parser lookup.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance at defaults, which the library uses as the target when copying
                // or parsing.
                return new UpsertStockOutOrderReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the item list so later writes throw and ensureItemListIsMutable copies
                // instead. Scalar fields need no freezing because their setters are private.
                itemList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Combines this with other field by field. In a merge, a scalar takes other's
                // value only when that value is non-default: with id_ 5 and other.id_ 0, id_ stays
                // 5; with other.id_ 7, it becomes 7.
                Visitor visitor = (Visitor) arg0;
                UpsertStockOutOrderReq other = (UpsertStockOutOrderReq) arg1;
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                user_ = (UserId) visitor.visitMessage(user_, other.user_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
                        !other.remark_.isEmpty(), other.remark_);
                itemList_= visitor.visitList(itemList_, other.itemList_);
                // isAuto_ serves as its own presence flag, so a merge can turn isAuto from false
                // to true but never back from true to false.
                isAuto_ = visitor.visitBoolean(isAuto_, isAuto_, other.isAuto_, other.isAuto_);
                // The bits are combined only for the merge visitor; other visitors leave
                // bitField0_ unchanged.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Each tag is the field number shifted left by 3, ORed with the wire type. The
                // loop runs until readTag returns 0 at end of input, or until skipField returns
                // false at an end-group tag.
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and discarded, so they are lost if
                                // this message is serialized again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with varint wire type; if the field repeats, the
                            // last value read wins.
                            case 8: {

                                id_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // If a user is already present, because field 2 appears twice or
                                // the target already held one, the newly read value is merged onto
                                // it instead of replacing it.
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
                            case 24: {

                                teamId_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                // Fails with InvalidProtocolBufferException on bytes that are not
                                // valid UTF-8. Tag 34 is field 4, length-delimited.
                                String s = input.readStringRequireUtf8();

                                remark_ = s;
                                break;
                            }
                            // Tag 42 is field 5. Each occurrence appends one OrderItem, after a
                            // mutable copy is made if the list is shared or frozen.
                            case 42: {
                                if (!itemList_.isModifiable()) {
                                    itemList_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(itemList_);
                                }
                                itemList_.add(
                                        input.readMessage(OrderItem.parser(), extensionRegistry));
                                break;
                            }
                            case 48: {

                                // Tag 48 is field 6, a varint; any non-zero varint reads as true.
                                isAuto_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so the caller can see what was read
                    // before the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are reported as InvalidProtocolBufferException with the
                    // same message.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the second check inside the lock
                // sees any parser another thread created, and only one is built.
                if (PARSER == null) {
                    synchronized (UpsertStockOutOrderReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<UpsertStockOutOrderReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Fields are written in field-number order, and default values are skipped. For example, id 5
     * with isAuto true gives the four bytes 08 05 30 01, and a message with every field at its
     * default gives zero bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (user_ != null) {
            // user_ is non-null on this path, so getUser returns that same object.
            output.writeMessage(2, getUser());
        }
        if (teamId_ != 0L) {
            output.writeInt64(3, teamId_);
        }
        if (!remark_.isEmpty()) {
            output.writeString(4, getRemark());
        }
        // Each item is written as its own field-5 entry in list order; an empty list writes
        // nothing.
        for (int i = 0; i < itemList_.size(); i++) {
            output.writeMessage(5, itemList_.get(i));
        }
        if (isAuto_ != false) {
            output.writeBool(6, isAuto_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; after the first computation the
        // stored size is returned directly.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // The skip conditions must match writeTo exactly, or the size would differ from the bytes
        // written. For the id 5 and isAuto true example, 2 plus 2 gives 4.
        if (id_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getUser());
        }
        if (teamId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, teamId_);
        }
        if (!remark_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getRemark());
        }
        for (int i = 0; i < itemList_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the item's own bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, itemList_.get(i));
        }
        if (isAuto_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(6, isAuto_);
        }
        memoizedSerializedSize = size;
        return size;
    }


    public static UpsertStockOutOrderReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UpsertStockOutOrderReq> parser() {
        // Goes through the GET_PARSER branch of dynamicMethod, which creates the parser lazily the
        // first time.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile com.google.protobuf.Parser<UpsertStockOutOrderReq> PARSER;

    /**
     * The single frozen instance that getters fall back to, builders start from, and parsing uses
     * as its prototype.
     */
    private static final UpsertStockOutOrderReq DEFAULT_INSTANCE;

    static {
        // The field is assigned before makeImmutable runs. makeImmutable reaches MAKE_IMMUTABLE,
        // which freezes the shared empty item list so the default instance cannot gain items.
        UpsertStockOutOrderReq defaultInstance = new UpsertStockOutOrderReq();

        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
