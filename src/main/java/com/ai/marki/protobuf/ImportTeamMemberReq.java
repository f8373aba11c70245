/*
 * Defines an immutable wire message that holds an optional user, a 64-bit team id and a repeated
 * list of import items, together with a Builder that edits it by copy-on-write. The Builder's
 * public setters call copyOnWrite and then the message's private mutators, so later builder calls
 * do not change a message that build has already returned. writeTo and getSerializedSize walk the
 * same three fields in field-number order and skip an absent user and a zero team id.
 * dynamicMethod is the single entry point the protobuf-lite runtime uses to create, freeze, merge
 * and parse instances, starting from the frozen DEFAULT_INSTANCE.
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
 * Protobuf type {@code ImportTeamMemberReq}
 */
public  final class ImportTeamMemberReq extends
        GeneratedMessageLite<ImportTeamMemberReq,
        ImportTeamMemberReq.Builder> implements
        ImportTeamMemberReqOrBuilder {
    private ImportTeamMemberReq() {
        // The list starts as the shared empty immutable list. Each mutator first swaps it for a
        // mutable copy through ensureItemsIsMutable, so the shared empty list itself is never
        // written to.
        items_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent. hasUser tests exactly this, and getUser substitutes UserId's
     * default instance, so getUser does not return null.
     */
    private UserId user_;
    /**
     * <code>.UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // A null value throws NullPointerException; call clearUser to unset the field.
        Objects.requireNonNull(value);
        user_ = value;

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // There is no null check here, so a null builder fails with NullPointerException at the
        // build call.
        user_ = builderForValue.build();

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // The incoming value is merged field by field only when a non-default user is already
        // present; otherwise it replaces user_ outright. buildPartial returns the merged result
        // without an initialization check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset. writeTo and getSerializedSize omit the field when it is 0, so a team
     * id of 0 writes nothing and parses back as 0.
     */
    private long teamID_;
    /**
     * <code>int64 teamID = 2;</code>
     */

    public long getTeamID() {
        return teamID_;
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int ITEMS_FIELD_NUMBER = 3;
    /**
     * Holds the items in wire order. getItemsList and getItemsOrBuilderList return this list
     * itself, not a copy.
     */
    private Internal.ProtobufList<ImportItem> items_;
    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    public java.util.List<ImportItem> getItemsList() {
        return items_;
    }
    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    public java.util.List<? extends ImportItemOrBuilder>
    getItemsOrBuilderList() {
        return items_;
    }
    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    public int getItemsCount() {
        return items_.size();
    }
    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    public ImportItem getItems(int index) {
        // An index outside 0 to getItemsCount()-1 throws IndexOutOfBoundsException.
        return items_.get(index);
    }
    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    public ImportItemOrBuilder getItemsOrBuilder(
            int index) {
        return items_.get(index);
    }
    /**
     * Copies the list on first write when the current one is not modifiable, which covers both the
     * shared empty list and a list frozen by MAKE_IMMUTABLE. Because clearItems resets to the
     * shared empty list, the next write after it copies again.
     */
    private void ensureItemsIsMutable() {
        if (!items_.isModifiable()) {
            items_ =
                    GeneratedMessageLite.mutableCopy(items_);
        }
    }

    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    private void setItems(
            int index, ImportItem value) {
        // Null is rejected before the list is copied or touched, so a failed call leaves items_
        // unchanged.
        Objects.requireNonNull(value);
        ensureItemsIsMutable();
        items_.set(index, value);
    }
    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    private void setItems(
            int index, ImportItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    private void addItems(ImportItem value) {
        Objects.requireNonNull(value);
        ensureItemsIsMutable();
        items_.add(value);
    }
    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    private void addItems(
            int index, ImportItem value) {
        Objects.requireNonNull(value);
        ensureItemsIsMutable();
        items_.add(index, value);
    }
    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    private void addItems(
            ImportItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(builderForValue.build());
    }
    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    private void addItems(
            int index, ImportItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    private void addAllItems(
            Iterable<? extends ImportItem> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(
                values, items_);
    }
    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    private void clearItems() {
        items_ = emptyProtobufList();
    }
    /**
     * <code>repeated .ImportItem items = 3;</code>
     */
    private void removeItems(int index) {
        ensureItemsIsMutable();
        // index is a primitive int, so this resolves to List.remove(int): it removes by position
        // and shifts later items down by one.
        items_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field number: user, then teamID, then each item as its
        // own field-3 record. getSerializedSize counts the same fields. user is written whenever
        // it is non-null, even when it equals UserId's default instance.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(3, items_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is computed once and cached in memoizedSerializedSize, where -1 means not yet
        // computed.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // Example: a teamID of 300 costs 1 tag byte plus 2 varint bytes, 3 in total. A negative id
        // always takes 10 varint bytes, 11 in total, and 0 costs nothing because it is skipped.
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        for (int i = 0; i < items_.size(); i++) {
            // Each item is counted as its tag, its length prefix and its body, matching the
            // writeMessage calls in writeTo.
            size += CodedOutputStream
                    .computeMessageSize(3, items_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ImportTeamMemberReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload delegates to the inherited static helper and passes DEFAULT_INSTANCE
        // as the prototype that tells the helper which type to create.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ImportTeamMemberReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ImportTeamMemberReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ImportTeamMemberReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ImportTeamMemberReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ImportTeamMemberReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ImportTeamMemberReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can follow one another in a stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ImportTeamMemberReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ImportTeamMemberReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ImportTeamMemberReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the frozen default instance. The first mutating call copies
        // it, so the default itself is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ImportTeamMemberReq prototype) {
        // Copies the prototype's set fields onto a fresh builder. Its items are appended to the
        // builder's empty list.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ImportTeamMemberReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ImportTeamMemberReq, Builder> implements
            ImportTeamMemberReqOrBuilder {
        // Construct using com.ai.marki.protobuf.ImportTeamMemberReq.newBuilder()
        private Builder() {
            // The builder's instance is the shared default until the first copyOnWrite replaces it
            // with a private mutable copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run before the private mutator. It gives the builder a fresh
            // mutable instance when the current one is shared or already built, so messages
            // returned earlier by build keep their values.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 teamID = 2;</code>
         */

        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>repeated .ImportItem items = 3;</code>
         */
        public java.util.List<ImportItem> getItemsList() {
            // The instance's list is wrapped read-only so callers cannot edit it without going
            // through copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getItemsList());
        }
        /**
         * <code>repeated .ImportItem items = 3;</code>
         */
        public int getItemsCount() {
            return instance.getItemsCount();
        }/**
         * <code>repeated .ImportItem items = 3;</code>
         */
        public ImportItem getItems(int index) {
            return instance.getItems(index);
        }
        /**
         * <code>repeated .ImportItem items = 3;</code>
         */
        public Builder setItems(
                int index, ImportItem value) {
            copyOnWrite();
            instance.setItems(index, value);
            return this;
        }
        /**
         * <code>repeated .ImportItem items = 3;</code>
         */
        public Builder setItems(
                int index, ImportItem.Builder builderForValue) {
            copyOnWrite();
            instance.setItems(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .ImportItem items = 3;</code>
         */
        public Builder addItems(ImportItem value) {
            copyOnWrite();
            instance.addItems(value);
            return this;
        }
        /**
         * <code>repeated .ImportItem items = 3;</code>
         */
        public Builder addItems(
                int index, ImportItem value) {
            copyOnWrite();
            instance.addItems(index, value);
            return this;
        }
        /**
         * <code>repeated .ImportItem items = 3;</code>
         */
        public Builder addItems(
                ImportItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(builderForValue);
            return this;
        }
        /**
         * <code>repeated .ImportItem items = 3;</code>
         */
        public Builder addItems(
                int index, ImportItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .ImportItem items = 3;</code>
         */
        public Builder addAllItems(
                Iterable<? extends ImportItem> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }
        /**
         * <code>repeated .ImportItem items = 3;</code>
         */
        public Builder clearItems() {
            copyOnWrite();
            instance.clearItems();
            return this;
        }
        /**
         * <code>repeated .ImportItem items = 3;</code>
         */
        public Builder removeItems(int index) {
            copyOnWrite();
            instance.removeItems(index);
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime passes a MethodToInvoke to pick the operation. Any value not handled below
        // falls out of the switch to UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ImportTeamMemberReq();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value for every instance; no field is checked here.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the repeated list so later add, set or remove calls on it throw. The
                // mutators replace user_ and teamID_ rather than changing them in place.
                items_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ImportTeamMemberReq other = (ImportTeamMemberReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // The non-zero tests serve as the has-value flags for teamID, since it has no
                // separate presence bit.
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                items_= visitor.visitList(items_, other.items_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag packs field number and wire type as number*8+type. 10 is field
                        // 1, length-delimited (1*8+2). 16 is field 2, varint (2*8+0). 26 is field
                        // 3, length-delimited (3*8+2). readTag returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If a user was already read, the newly read one is merged into it
                                // rather than replacing it, so a user field split across several
                                // records on the wire combines into one value.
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
                            case 16: {

                                // A repeated field-2 record overwrites the earlier one, so the
                                // last teamID on the wire wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Same copy-on-first-write step as ensureItemsIsMutable, so items
                                // read from the stream are appended to whatever the list already
                                // held.
                                if (!items_.isModifiable()) {
                                    items_ =
                                            GeneratedMessageLite.mutableCopy(items_);
                                }
                                items_.add(
                                        input.readMessage(ImportItem.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as a RuntimeException that wraps an
                        // InvalidProtocolBufferException carrying this partly filled message.
                        // Plain IOExceptions are first converted to InvalidProtocolBufferException
                        // with the same text.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Reached directly, and also by fall-through when the MERGE_FROM_STREAM loop ends, so
            // that case likewise returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class object. Because PARSER is volatile, a thread
                // that sees it non-null also sees a fully built parser, and at most one parser is
                // created.
                if (PARSER == null) {    synchronized (ImportTeamMemberReq.class) {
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


    private static final ImportTeamMemberReq DEFAULT_INSTANCE;
    static {
        // Created once at class load and frozen, so it can serve both as the parsing prototype and
        // as the starting instance of every builder.
        DEFAULT_INSTANCE = new ImportTeamMemberReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ImportTeamMemberReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ImportTeamMemberReq> PARSER;

    public static Parser<ImportTeamMemberReq> parser() {
        // Goes through GET_PARSER, so it returns the shared, lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
