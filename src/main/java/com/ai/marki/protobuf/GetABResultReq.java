/*
 * Defines a protobuf-lite request message with an optional UserId in field 1 and a repeated int64
 * list in field 2. Outside code gets read-only getters, while every mutator is private and reached
 * through Builder, which copies the instance before each change. getSerializedSize computes and
 * caches the encoded length, and writeTo relies on that cache. dynamicMethod is the protobuf
 * runtime's single entry point for creating, freezing, merging and parsing instances. The frozen
 * DEFAULT_INSTANCE is the prototype behind every parseFrom overload, newBuilder and the lazily
 * built parser.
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

public final class GetABResultReq extends
        GeneratedMessageLite<GetABResultReq, GetABResultReq.Builder> implements
        GetABResultReqOrBuilder {
    /**
     * Starts with the library's shared empty long list, so a new instance allocates nothing until
     * a value is added.
     */
    private GetABResultReq() {
        testIDList_ = emptyLongList();
    }

    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent, and hasUser, writeTo and getSerializedSize all test this
     * directly.
     */
    private UserId user_;

    public boolean hasUser() {
        return user_ != null;
    }

    public UserId getUser() {
        // Never returns null: an unset field reads as UserId's default instance, so callers must
        // use hasUser to tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Rejects null because clearing the field is done by clearUser instead.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    @SuppressWarnings("unused")
    private void setUser(UserId.Builder builderForValue) {
        user_ = builderForValue.build();

    }

    private void mergeUser(UserId value) {
        // Merges field by field only when a real value is already present, otherwise just stores
        // the argument. For example, merging into an unset field keeps exactly the argument, while
        // merging into a set field keeps old fields that the argument leaves unset.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    @SuppressWarnings("unused")
    private void clearUser() {
        user_ = null;

    }

    public static final int TESTIDLIST_FIELD_NUMBER = 2;
    /**
     * Holds field 2 values in order, and it may be an immutable or shared list until
     * ensureTestIDListIsMutable copies it.
     */
    private Internal.LongList testIDList_;

    public java.util.List<Long>
    getTestIDListList() {
        return testIDList_;
    }

    public int getTestIDListCount() {
        return testIDList_.size();
    }

    public long getTestIDList(int index) {
        // Valid indexes run from 0 to getTestIDListCount() minus 1, and any other index fails in
        // the list itself.
        return testIDList_.getLong(index);
    }

    // Copies the list before the first change if it is still shared or immutable.
    private void ensureTestIDListIsMutable() {
        if (!testIDList_.isModifiable()) {
            testIDList_ =
                    mutableCopy(testIDList_);
        }
    }

    private void setTestIDList(
            int index, long value) {
        ensureTestIDListIsMutable();
        testIDList_.setLong(index, value);
    }

    private void addTestIDList(long value) {
        ensureTestIDListIsMutable();
        testIDList_.addLong(value);
    }

    private void addAllTestIDList(
            Iterable<? extends Long> values) {
        ensureTestIDListIsMutable();
        AbstractMessageLite.addAll(
                values, testIDList_);
    }

    @SuppressWarnings("unused")
    private void clearTestIDList() {
        // Swaps in the shared empty list rather than clearing the current list in place.
        testIDList_ = emptyLongList();
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called first so the cached sizes are filled in before writing, since writing the nested
        // message needs its length prefix.
        getSerializedSize();
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Writes each element with its own tag (unpacked), matching the per-element tag byte
        // counted in getSerializedSize.
        for (int i = 0; i < testIDList_.size(); i++) {
            output.writeInt64(2, testIDList_.getLong(i));
        }
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 marks the size as not yet computed, and the size is cached after the first
        // call.
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        {
            // Example: an absent user and the list [5, 300] give varint sizes 1 + 2 = 3 plus 2 tag
            // bytes, for 5 bytes in total, while any negative value costs 10 bytes.
            int dataSize = 0;
            for (int i = 0; i < testIDList_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(testIDList_.getLong(i));
            }
            size += dataSize;
            // one tag byte per unpacked element
            size += 1 * getTestIDListList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetABResultReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload passes DEFAULT_INSTANCE to GeneratedMessageLite's helpers, which use
        // it as the prototype for the new message.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetABResultReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetABResultReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetABResultReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetABResultReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetABResultReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetABResultReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint byte length first, then parses exactly that many bytes as one message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetABResultReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetABResultReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetABResultReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            GetABResultReq prototype) {
        // Starts from an empty builder and merges the prototype in, so set fields and list
        // elements are copied over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a private instance and calls copyOnWrite before every mutation, so messages already
     * built from this builder are not changed.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetABResultReq, Builder> implements
            GetABResultReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetABResultReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public boolean hasUser() {
            return instance.hasUser();
        }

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
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        public java.util.List<Long>
        getTestIDListList() {
            // Wrapped so callers cannot change the list behind the builder's copy-on-write step.
            return java.util.Collections.unmodifiableList(
                    instance.getTestIDListList());
        }

        public int getTestIDListCount() {
            return instance.getTestIDListCount();
        }

        public long getTestIDList(int index) {
            return instance.getTestIDList(index);
        }

        public Builder setTestIDList(
                int index, long value) {
            copyOnWrite();
            instance.setTestIDList(index, value);
            return this;
        }

        public Builder addTestIDList(long value) {
            copyOnWrite();
            instance.addTestIDList(value);
            return this;
        }

        public Builder addAllTestIDList(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllTestIDList(values);
            return this;
        }

        public Builder clearTestIDList() {
            copyOnWrite();
            instance.clearTestIDList();
            return this;
        }
    }

    /**
     * Acts as the runtime's dispatch table. NEW_BUILDER and NEW_MUTABLE_INSTANCE create objects,
     * MAKE_IMMUTABLE freezes, VISIT merges or compares, and MERGE_FROM_STREAM parses.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetABResultReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list, so any later change goes through mutableCopy first.
                testIDList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetABResultReq other = (GetABResultReq) arg1;
                // The visitor decides, field by field, whether to merge, copy or compare the other
                // message's values.
                user_ = visitor.visitMessage(user_, other.user_);
                testIDList_= visitor.visitLongList(testIDList_, other.testIDList_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until the end of input, and fields may arrive in any order or
                // repeat.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input has ended.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped, and a false result (end of a group)
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2, computed as (1 << 3) | 2 for a
                            // length-delimited message.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                // A repeated occurrence of field 1 is merged into the earlier
                                // value instead of replacing it.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 as an unpacked varint, computed as (2 << 3) | 0,
                            // and it appends one value.
                            case 16: {
                                if (!testIDList_.isModifiable()) {
                                    testIDList_ =
                                            mutableCopy(testIDList_);
                                }
                                testIDList_.addLong(
                                        input.readInt64());
                                break;
                            }
                            // Tag 18 is field 2 packed, computed as (2 << 3) | 2: one length, then
                            // back-to-back varints.
                            case 18: {
                                // packed encoding
                                int length = input.readRawVarint32();
                                // Limits reads to the packed block's length, and popLimit restores
                                // the outer limit afterwards.
                                int limit = input.pushLimit(length);
                                if (!testIDList_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    testIDList_ =
                                            mutableCopy(testIDList_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    testIDList_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message and rethrows unchecked, because
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // After the parse loop, control falls through to here, so MERGE_FROM_STREAM also
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means the parser is built once
                // even under concurrent first calls.
                if (PARSER == null) {
                    synchronized (GetABResultReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<GetABResultReq>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetABResultReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetABResultReq();
        // Freezes the shared prototype, so builders and parsers built from it must copy before
        // changing its list.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetABResultReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetABResultReq> PARSER;

    public static Parser<GetABResultReq> parser() {
        // Goes through dynamicMethod's GET_PARSER case, which creates PARSER lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
