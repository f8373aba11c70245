/*
 * Holds one protocol buffer message with a string sn, a 64-bit teamID, a repeated list of
 * InspectionItem messages and a boolean openSign, built on the protobuf lite runtime. Callers
 * can't change a message, because every setter on it is private; the nested Builder calls
 * copyOnWrite and then calls those setters on its own instance. The static parseFrom overloads
 * pass DEFAULT_INSTANCE to the library, which calls dynamicMethod to create an instance, fill it
 * from the stream and freeze its list. writeTo and getSerializedSize walk the fields in the same
 * order and skip each field that holds its default, so the two must change together.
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

public final class PointItemList extends
        GeneratedMessageLite<PointItemList, PointItemList.Builder> implements
        PointItemListOrBuilder {
    private PointItemList() {
    }

    private int bitField0_;
    public static final int SN_FIELD_NUMBER = 1;
    /**
     * Kept non-null: both setters reject null, the parser's string read returns a string, and
     * clearSn restores the default instance's value. When isEmpty() is true the field is left off
     * the wire, so it reads back the same as an absent field.
     */
    private String sn_ = "";

    /**
     * <pre>
     * 点位ID
     * </pre>
     *
     * <code>string sn = 1;</code>
     */
    @Override
    public String getSn() {
        return sn_;
    }

    /**
     * <pre>
     * 点位ID
     * </pre>
     *
     * <code>string sn = 1;</code>
     */
    @Override
    public ByteString
    getSnBytes() {
        // Encodes sn_ to UTF-8 on each call and returns a new ByteString; nothing is cached, so
        // calling this in a loop repeats the encoding.
        return ByteString.copyFromUtf8(sn_);
    }

    /**
     * <pre>
     * 点位ID
     * </pre>
     *
     * <code>string sn = 1;</code>
     */
    private void setSn(
            String value) {
        // Throws NullPointerException before the field is touched, so a failed call leaves the old
        // sn_ in place.
        Objects.requireNonNull(value);

        sn_ = value;
    }

    /**
     * <pre>
     * 点位ID
     * </pre>
     *
     * <code>string sn = 1;</code>
     */
    private void clearSn() {

        sn_ = getDefaultInstance().getSn();
    }

    /**
     * <pre>
     * 点位ID
     * </pre>
     *
     * <code>string sn = 1;</code>
     */
    private void setSnBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException for bytes that are not valid UTF-8; the check runs
        // before the assignment, so sn_ keeps its old value on failure.
        checkByteStringIsUtf8(value);
        sn_ = value.toStringUtf8();

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero is the default and writeTo omits it, so a message with teamID 0 and one with no field 2
     * on the wire parse to the same value.
     */
    private long teamID_;

    /**
     * <pre>
     * 所属的团队
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <pre>
     * 所属的团队
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }

    /**
     * <pre>
     * 所属的团队
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int ITEMLIST_FIELD_NUMBER = 3;
    /**
     * Starts as the library's shared empty list, which can't be modified; every mutator goes
     * through ensureItemListIsMutable first, and MAKE_IMMUTABLE freezes the list of a finished
     * message.
     */
    private Internal.ProtobufList<InspectionItem> itemList_ = emptyProtobufList();

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    @Override
    public java.util.List<InspectionItem> getItemListList() {
        // Returns the backing list itself rather than a copy.
        return itemList_;
    }

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    public java.util.List<? extends InspectionItemOrBuilder>
    getItemListOrBuilderList() {
        return itemList_;
    }

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    @Override
    public int getItemListCount() {
        return itemList_.size();
    }

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    @Override
    public InspectionItem getItemList(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getItemListCount() - 1.
        return itemList_.get(index);
    }

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    public InspectionItemOrBuilder getItemListOrBuilder(
            int index) {
        return itemList_.get(index);
    }

    /**
     * Replaces an unmodifiable list, the shared empty one or a frozen one, with a modifiable copy
     * holding the same elements, so the change lands on this instance's own list and not on a list
     * another message also refers to.
     */
    private void ensureItemListIsMutable() {
        if (!itemList_.isModifiable()) {
            itemList_ =
                    mutableCopy(itemList_);
        }
    }

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    private void setItemList(
            int index, InspectionItem value) {
        Objects.requireNonNull(value);
        ensureItemListIsMutable();
        // Replaces the item at index; index must already be in range, since set does not grow the
        // list.
        itemList_.set(index, value);
    }

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    private void setItemList(
            int index, InspectionItem.Builder builderForValue) {
        ensureItemListIsMutable();
        // build() runs here, so later changes made through builderForValue do not reach the stored
        // item.
        itemList_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    private void addItemList(InspectionItem value) {
        // The null check comes before ensureItemListIsMutable, so a null value fails without
        // copying the list.
        Objects.requireNonNull(value);
        ensureItemListIsMutable();
        itemList_.add(value);
    }

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    private void addItemList(
            int index, InspectionItem value) {
        Objects.requireNonNull(value);
        ensureItemListIsMutable();
        // index may equal the current size, which appends; anything larger or negative throws
        // IndexOutOfBoundsException.
        itemList_.add(index, value);
    }

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    private void addItemList(
            InspectionItem.Builder builderForValue) {
        ensureItemListIsMutable();
        itemList_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    private void addItemList(
            int index, InspectionItem.Builder builderForValue) {
        ensureItemListIsMutable();
        itemList_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    private void addAllItemList(
            Iterable<? extends InspectionItem> values) {
        ensureItemListIsMutable();
        // Adds the elements of values in iteration order after the list has been made modifiable.
        AbstractMessageLite.addAll(
                values, itemList_);
    }

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    private void clearItemList() {
        // Swaps in the shared empty list instead of clearing in place, so a list shared with
        // another message is left untouched; the next add makes a fresh copy.
        itemList_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    private void removeItemList(int index) {
        ensureItemListIsMutable();
        // Items after index shift down by one; an index outside the list throws
        // IndexOutOfBoundsException.
        itemList_.remove(index);
    }

    public static final int OPENSIGN_FIELD_NUMBER = 4;
    /**
     * False is the default and writeTo never writes it, so only true reaches the wire.
     */
    private boolean openSign_;

    /**
     * <pre>
     * 是否被开点
     * </pre>
     *
     * <code>bool openSign = 4;</code>
     */
    @Override
    public boolean getOpenSign() {
        return openSign_;
    }

    /**
     * <pre>
     * 是否被开点
     * </pre>
     *
     * <code>bool openSign = 4;</code>
     */
    private void setOpenSign(boolean value) {

        openSign_ = value;
    }

    /**
     * <pre>
     * 是否被开点
     * </pre>
     *
     * <code>bool openSign = 4;</code>
     */
    private void clearOpenSign() {

        openSign_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending field-number order. Each item of itemList is written as its
        // own length-prefixed field-3 entry in list order, so an empty list writes nothing.
        if (!sn_.isEmpty()) {
            output.writeString(1, getSn());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        for (int i = 0; i < itemList_.size(); i++) {
            output.writeMessage(3, itemList_.get(i));
        }
        if (openSign_) {
            output.writeBool(4, openSign_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; after that the stored total is
        // returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: sn "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
        if (!sn_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getSn());
        }
        // Example: teamID 5 costs 1 tag byte + 1 varint byte = 2; a negative teamID always takes a
        // 10-byte varint, so 11.
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        for (int i = 0; i < itemList_.size(); i++) {
            // Each item costs its tag byte, a varint of its length, and the item's own serialized
            // size.
            size += CodedOutputStream
                    .computeMessageSize(3, itemList_.get(i));
        }
        if (openSign_) {
            // A true openSign costs 1 tag byte + 1 value byte = 2.
            size += CodedOutputStream
                    .computeBoolSize(4, openSign_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which creates a new instance
     * through dynamicMethod and throws InvalidProtocolBufferException on malformed input.
     */
    public static PointItemList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PointItemList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PointItemList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PointItemList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PointItemList parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PointItemList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PointItemList parseDelimitedFrom(
            InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow each other on one stream; returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PointItemList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PointItemList parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PointItemList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default instance; the builder copies it on its first change.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PointItemList prototype) {
        // Merges prototype in: its non-default sn, teamID and openSign replace the defaults, and
        // its items are appended to the empty list.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before delegating, so the builder changes only a private copy
     * and a message already returned by build() is not altered by later calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PointItemList, Builder> implements
            PointItemListOrBuilder {
        // Construct using PointItemList.newBuilder()
        private Builder() {
            // The builder starts out pointing at DEFAULT_INSTANCE; copyOnWrite swaps in a new
            // mutable instance before the first write.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 点位ID
         * </pre>
         *
         * <code>string sn = 1;</code>
         */
        @Override
        public String getSn() {
            return instance.getSn();
        }

        /**
         * <pre>
         * 点位ID
         * </pre>
         *
         * <code>string sn = 1;</code>
         */
        @Override
        public ByteString
        getSnBytes() {
            return instance.getSnBytes();
        }

        /**
         * <pre>
         * 点位ID
         * </pre>
         *
         * <code>string sn = 1;</code>
         */
        public Builder setSn(
                String value) {
            copyOnWrite();
            instance.setSn(value);
            return this;
        }

        /**
         * <pre>
         * 点位ID
         * </pre>
         *
         * <code>string sn = 1;</code>
         */
        public Builder clearSn() {
            copyOnWrite();
            instance.clearSn();
            return this;
        }

        /**
         * <pre>
         * 点位ID
         * </pre>
         *
         * <code>string sn = 1;</code>
         */
        public Builder setSnBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSnBytes(value);
            return this;
        }


        /**
         * <pre>
         * 所属的团队
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <pre>
         * 所属的团队
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <pre>
         * 所属的团队
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }


        /**
         * <pre>
         * 子项列表
         * </pre>
         *
         * <code>repeated .InspectionItem itemList = 3;</code>
         */
        @Override
        public java.util.List<InspectionItem> getItemListList() {
            // Wrapped as unmodifiable so callers can't change the builder's list without going
            // through copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getItemListList());
        }

        /**
         * <pre>
         * 子项列表
         * </pre>
         *
         * <code>repeated .InspectionItem itemList = 3;</code>
         */
        @Override
        public int getItemListCount() {
            return instance.getItemListCount();
        }
        /**
         * <pre>
         * 子项列表
         * </pre>
         *
         * <code>repeated .InspectionItem itemList = 3;</code>
         */
        @Override
        public InspectionItem getItemList(int index) {
            return instance.getItemList(index);
        }
        /**
         * <pre>
         * 子项列表
         * </pre>
         *
         * <code>repeated .InspectionItem itemList = 3;</code>
         */
        public Builder setItemList(
                int index, InspectionItem value) {
            copyOnWrite();
            instance.setItemList(index, value);
            return this;
        }
        /**
         * <pre>
         * 子项列表
         * </pre>
         *
         * <code>repeated .InspectionItem itemList = 3;</code>
         */
        public Builder setItemList(
                int index, InspectionItem.Builder builderForValue) {
            copyOnWrite();
            instance.setItemList(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 子项列表
         * </pre>
         *
         * <code>repeated .InspectionItem itemList = 3;</code>
         */
        public Builder addItemList(InspectionItem value) {
            copyOnWrite();
            instance.addItemList(value);
            return this;
        }
        /**
         * <pre>
         * 子项列表
         * </pre>
         *
         * <code>repeated .InspectionItem itemList = 3;</code>
         */
        public Builder addItemList(
                int index, InspectionItem value) {
            copyOnWrite();
            instance.addItemList(index, value);
            return this;
        }
        /**
         * <pre>
         * 子项列表
         * </pre>
         *
         * <code>repeated .InspectionItem itemList = 3;</code>
         */
        public Builder addItemList(
                InspectionItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItemList(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 子项列表
         * </pre>
         *
         * <code>repeated .InspectionItem itemList = 3;</code>
         */
        public Builder addItemList(
                int index, InspectionItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItemList(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 子项列表
         * </pre>
         *
         * <code>repeated .InspectionItem itemList = 3;</code>
         */
        public Builder addAllItemList(
                Iterable<? extends InspectionItem> values) {
            copyOnWrite();
            instance.addAllItemList(values);
            return this;
        }
        /**
         * <pre>
         * 子项列表
         * </pre>
         *
         * <code>repeated .InspectionItem itemList = 3;</code>
         */
        public Builder clearItemList() {
            copyOnWrite();
            instance.clearItemList();
            return this;
        }
        /**
         * <pre>
         * 子项列表
         * </pre>
         *
         * <code>repeated .InspectionItem itemList = 3;</code>
         */
        public Builder removeItemList(int index) {
            copyOnWrite();
            instance.removeItemList(index);
            return this;
        }


        /**
         * <pre>
         * 是否被开点
         * </pre>
         *
         * <code>bool openSign = 4;</code>
         */
        @Override
        public boolean getOpenSign() {
            return instance.getOpenSign();
        }

        /**
         * <pre>
         * 是否被开点
         * </pre>
         *
         * <code>bool openSign = 4;</code>
         */
        public Builder setOpenSign(boolean value) {
            copyOnWrite();
            instance.setOpenSign(value);
            return this;
        }

        /**
         * <pre>
         * 是否被开点
         * </pre>
         *
         * <code>bool openSign = 4;</code>
         */
        public Builder clearOpenSign() {
            copyOnWrite();
            instance.clearOpenSign();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library routes instance creation, freezing, merging, stream parsing and parser
        // lookup through this one dispatcher; a MethodToInvoke not listed falls through to
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PointItemList();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the repeated field needs freezing; the scalar fields can only change
                // through the private setters.
                itemList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the message to combine with; for each field the
                // visitor is told whether each side holds a non-default value and picks the
                // result.
                Visitor visitor = (Visitor) arg0;
                PointItemList other = (PointItemList) arg1;
                sn_ = visitor.visitString(
                        !sn_.isEmpty(), sn_,
                        !other.sn_.isEmpty(), other.sn_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                // With the merge visitor, other's items are appended after this instance's items.
                itemList_= visitor.visitList(itemList_, other.itemList_);
                // openSign_ doubles as its own has-flag, so only true counts as set; with the
                // merge visitor a true in other overrides, a false does not.
                openSign_ = visitor.visitBoolean(openSign_, openSign_, other.openSign_, other.openSign_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag packs field number and wire type as number * 8 + type: 10 is
                        // field 1 length-delimited, 16 is field 2 varint, 26 is field 3
                        // length-delimited, 32 is field 4 varint. Tag 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers, and known numbers with an unexpected wire
                                // type, are skipped and discarded; skipField returns false at an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {


                                // Throws on invalid UTF-8; if field 1 occurs more than once, the
                                // last occurrence wins.
                                sn_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 16: {

                                // A repeated field 2 also keeps the last value read.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Same copy step as ensureItemListIsMutable; each field-3 entry
                                // appends one item, so items keep their wire order.
                                if (!itemList_.isModifiable()) {
                                    itemList_ =
                                            mutableCopy(itemList_);
                                }
                                itemList_.add(
                                        input.readMessage(InspectionItem.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                openSign_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error is wrapped
                    // as the cause of a RuntimeException, with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException keeps only its message text when it is converted.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates at most one parser even
                // when several threads ask at once.
                if (PARSER == null) {
                    synchronized (PointItemList.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared by every parse and newBuilder call; the static block freezes its list before any of
     * them can run.
     */
    private static final PointItemList DEFAULT_INSTANCE = new PointItemList();
    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PointItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PointItemList> PARSER;

    public static Parser<PointItemList> parser() {
        // The default instance answers through the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
