/*
 * Holds one record made of a nested User, two 64-bit integers and a string, and encodes and
 * decodes it in the protobuf lite wire format. From outside, a message is read-only; changes go
 * through Builder, which copies its wrapped instance on write and then calls the private setters
 * on that copy. writeTo and getSerializedSize emit only fields that differ from their defaults.
 * Parsing, merging, builder creation and parser lookup all run through dynamicMethod, which the
 * lite runtime calls with a MethodToInvoke. One frozen default instance, built in the static
 * block, is the starting point for builders and parsers and the fallback for an unset user.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * 操作记录
 * </pre>
 *
 * Protobuf type {@code StockOrderOpItem}
 */
public final class StockOrderOpItem extends
        GeneratedMessageLite<
                StockOrderOpItem, StockOrderOpItem.Builder> implements
        // @@protoc_insertion_point(message_implements:StockOrderOpItem)
        StockOrderOpItemOrBuilder {
    private StockOrderOpItem() {
    }

    public static final int OPUSER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is absent; it is the only field with presence tracking, while the
     * other three fall back to zero or empty.
     */
    private User opUser_;

    /**
     * <pre>
     * 操作用户
     * </pre>
     *
     * <code>.User opUser = 1;</code>
     */
    @Override
    public boolean hasOpUser() {
        return opUser_ != null;
    }

    /**
     * <pre>
     * 操作用户
     * </pre>
     *
     * <code>.User opUser = 1;</code>
     */
    @Override
    public User getOpUser() {
        // Never returns null: an absent user reads as the shared default User, so callers must use
        // hasOpUser to tell an absent user from an empty one.
        return opUser_ == null ? User.getDefaultInstance() : opUser_;
    }

    /**
     * <pre>
     * 操作用户
     * </pre>
     *
     * <code>.User opUser = 1;</code>
     */
    private void setOpUser(User value) {
        if (value == null) {
            throw new NullPointerException();
        }
        opUser_ = value;

    }

    /**
     * <pre>
     * 操作用户
     * </pre>
     *
     * <code>.User opUser = 1;</code>
     */
    private void setOpUser(
            User.Builder builderForValue) {
        // Builds the given builder at once, so later changes to that builder do not reach this
        // message.
        opUser_ = builderForValue.build();

    }

    /**
     * <pre>
     * 操作用户
     * </pre>
     *
     * <code>.User opUser = 1;</code>
     */
    private void mergeOpUser(User value) {
        // Combines rather than replaces when a real user is already stored: a stored user with one
        // field set and an incoming user with another set gives a user with both, and incoming
        // values win where both are set. With no user or the default User stored, the incoming one
        // is taken as is.
        if (opUser_ != null &&
                opUser_ != User.getDefaultInstance()) {
            opUser_ =
                    User.newBuilder(opUser_).mergeFrom(value).buildPartial();
        } else {
            opUser_ = value;
        }

    }

    /**
     * <pre>
     * 操作用户
     * </pre>
     *
     * <code>.User opUser = 1;</code>
     */
    private void clearOpUser() {
        // After clearing, hasOpUser is false and writeTo omits field 1 entirely.
        opUser_ = null;

    }

    public static final int OPTYPE_FIELD_NUMBER = 2;
    private long opType_;

    /**
     * <code>int64 opType = 2;</code>
     */
    @Override
    public long getOpType() {
        return opType_;
    }

    /**
     * <code>int64 opType = 2;</code>
     */
    private void setOpType(long value) {

        opType_ = value;
    }

    /**
     * <code>int64 opType = 2;</code>
     */
    private void clearOpType() {

        opType_ = 0L;
    }

    public static final int OPCONTENT_FIELD_NUMBER = 3;
    /**
     * Kept as a decoded String; the empty string doubles as the unset state, so writeTo and
     * getSerializedSize skip it.
     */
    private String opContent_ = "";

    /**
     * <code>string opContent = 3;</code>
     */
    @Override
    public String getOpContent() {
        return opContent_;
    }

    /**
     * <code>string opContent = 3;</code>
     */
    @Override
    public ByteString
    getOpContentBytes() {
        // Encodes a fresh UTF-8 copy on each call, so repeated calls allocate; a two-character
        // ASCII value gives a two-byte ByteString.
        return ByteString.copyFromUtf8(opContent_);
    }

    /**
     * <code>string opContent = 3;</code>
     */
    private void setOpContent(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        opContent_ = value;
    }

    /**
     * <code>string opContent = 3;</code>
     */
    private void clearOpContent() {

        // Resets to the default instance's value, the field's initial empty string, so the field
        // drops out of serialization.
        opContent_ = getDefaultInstance().getOpContent();
    }

    /**
     * <code>string opContent = 3;</code>
     */
    private void setOpContentBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects byte sequences that are not valid UTF-8 before decoding, so no replacement
        // characters enter the stored string.
        checkByteStringIsUtf8(value);

        opContent_ = value.toStringUtf8();
    }

    public static final int OPTIME_FIELD_NUMBER = 4;
    private long opTime_;

    /**
     * <code>int64 opTime = 4;</code>
     */
    @Override
    public long getOpTime() {
        return opTime_;
    }

    /**
     * <code>int64 opTime = 4;</code>
     */
    private void setOpTime(long value) {

        opTime_ = value;
    }

    /**
     * <code>int64 opTime = 4;</code>
     */
    private void clearOpTime() {

        opTime_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, and each is skipped at its default value; a
        // present but empty user is still written, as tag byte 10 followed by length 0.
        if (opUser_ != null) {
            output.writeMessage(1, getOpUser());
        }
        if (opType_ != 0L) {
            output.writeInt64(2, opType_);
        }
        if (!opContent_.isEmpty()) {
            output.writeString(3, getOpContent());
        }
        if (opTime_ != 0L) {
            output.writeInt64(4, opTime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (opUser_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getOpUser());
        }
        if (opType_ != 0L) {
            // opType 5 costs 2 bytes, one tag byte (16) and one varint byte; a negative int64 is
            // sign-extended to a 10-byte varint, so it costs 11.
            size += CodedOutputStream.computeInt64Size(2, opType_);
        }
        if (!opContent_.isEmpty()) {
            // A string costs its tag, a length varint and its UTF-8 bytes: a 3-byte value costs 1
            // + 1 + 3 = 5.
            size += CodedOutputStream.computeStringSize(3, getOpContent());
        }
        if (opTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, opTime_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static StockOrderOpItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload hands DEFAULT_INSTANCE to the runtime as the prototype, and the
        // bytes are then read by the MERGE_FROM_STREAM case of dynamicMethod.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StockOrderOpItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StockOrderOpItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StockOrderOpItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StockOrderOpItem parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StockOrderOpItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StockOrderOpItem parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint length prefix before the message bytes, so several messages can be read
        // one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StockOrderOpItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StockOrderOpItem parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StockOrderOpItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance, so every field begins unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(StockOrderOpItem prototype) {
        // Copies the prototype's non-default fields into a fresh builder through the merge path;
        // fields left at their defaults stay at defaults anyway, so the builder ends up equal to
        // the prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 操作记录
     * </pre>
     *
     * Protobuf type {@code StockOrderOpItem}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    StockOrderOpItem, Builder> implements
            // @@protoc_insertion_point(builder_implements:StockOrderOpItem)
            StockOrderOpItemOrBuilder {
        // Construct using StockOrderOpItem.newBuilder()
        private Builder() {
            // The builder starts out wrapping the default instance; the first mutator copies it
            // before changing anything.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 操作用户
         * </pre>
         *
         * <code>.User opUser = 1;</code>
         */
        @Override
        public boolean hasOpUser() {
            return instance.hasOpUser();
        }

        /**
         * <pre>
         * 操作用户
         * </pre>
         *
         * <code>.User opUser = 1;</code>
         */
        @Override
        public User getOpUser() {
            return instance.getOpUser();
        }

        /**
         * <pre>
         * 操作用户
         * </pre>
         *
         * <code>.User opUser = 1;</code>
         */
        public Builder setOpUser(User value) {
            // copyOnWrite first gives the builder its own instance, so a message already returned
            // by build() is not changed by later setters; every mutator below follows the same
            // copy-then-set order.
            copyOnWrite();
            instance.setOpUser(value);
            return this;
        }

        /**
         * <pre>
         * 操作用户
         * </pre>
         *
         * <code>.User opUser = 1;</code>
         */
        public Builder setOpUser(
                User.Builder builderForValue) {
            copyOnWrite();
            instance.setOpUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 操作用户
         * </pre>
         *
         * <code>.User opUser = 1;</code>
         */
        public Builder mergeOpUser(User value) {
            copyOnWrite();
            instance.mergeOpUser(value);
            return this;
        }

        /**
         * <pre>
         * 操作用户
         * </pre>
         *
         * <code>.User opUser = 1;</code>
         */
        public Builder clearOpUser() {
            copyOnWrite();
            instance.clearOpUser();
            return this;
        }

        /**
         * <code>int64 opType = 2;</code>
         */
        @Override
        public long getOpType() {
            return instance.getOpType();
        }

        /**
         * <code>int64 opType = 2;</code>
         */
        public Builder setOpType(long value) {
            copyOnWrite();
            instance.setOpType(value);
            return this;
        }

        /**
         * <code>int64 opType = 2;</code>
         */
        public Builder clearOpType() {
            copyOnWrite();
            instance.clearOpType();
            return this;
        }

        /**
         * <code>string opContent = 3;</code>
         */
        @Override
        public String getOpContent() {
            return instance.getOpContent();
        }

        /**
         * <code>string opContent = 3;</code>
         */
        @Override
        public ByteString
        getOpContentBytes() {
            return instance.getOpContentBytes();
        }

        /**
         * <code>string opContent = 3;</code>
         */
        public Builder setOpContent(
                String value) {
            copyOnWrite();
            instance.setOpContent(value);
            return this;
        }

        /**
         * <code>string opContent = 3;</code>
         */
        public Builder clearOpContent() {
            copyOnWrite();
            instance.clearOpContent();
            return this;
        }

        /**
         * <code>string opContent = 3;</code>
         */
        public Builder setOpContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOpContentBytes(value);
            return this;
        }

        /**
         * <code>int64 opTime = 4;</code>
         */
        @Override
        public long getOpTime() {
            return instance.getOpTime();
        }

        /**
         * <code>int64 opTime = 4;</code>
         */
        public Builder setOpTime(long value) {
            copyOnWrite();
            instance.setOpTime(value);
            return this;
        }

        /**
         * <code>int64 opTime = 4;</code>
         */
        public Builder clearOpTime() {
            copyOnWrite();
            instance.clearOpTime();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:StockOrderOpItem)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // This is the single dispatch point the lite runtime calls for construction, builder
        // creation, merging, parsing and parser lookup; any case not handled falls to the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StockOrderOpItem();
            }
            // There are no required fields, so the non-null result reports every instance as
            // initialized.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There are no repeated or map fields to freeze, so making an instance immutable has
            // nothing to do here.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                StockOrderOpItem other = (StockOrderOpItem) arg1;
                // Each scalar is passed with a flag on each side telling whether it differs from
                // its default, so a merging visitor takes other's value only when other's flag is
                // set; this.opType 3 merged with other.opType 0 keeps 3.
                opUser_ = (User) visitor.visitMessage(opUser_, other.opUser_);
                opType_ = visitor.visitLong(opType_ != 0, opType_,
                        other.opType_ != 0, other.opType_);
                opContent_ = visitor.visitString(!opContent_.isEmpty(), opContent_,
                        !other.opContent_.isEmpty(), other.opContent_);
                opTime_ = visitor.visitLong(opTime_ != 0, opTime_,
                        other.opTime_ != 0, other.opTime_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until end of input (tag 0) or an end-group tag that skipField
                // refuses; after the loop, control falls through into the next case and returns
                // DEFAULT_INSTANCE.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers are skipped and their data is not kept, so
                                // writing the message out again drops them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If a user was
                            // already read, the new one is merged into it, so a user split across
                            // several occurrences ends up combined.
                            case 10: {
                                User.Builder subBuilder = null;
                                if (opUser_ != null) {
                                    subBuilder = opUser_.toBuilder();
                                }
                                opUser_ = input.readMessage(User.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(opUser_);
                                    opUser_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 as a varint (2 << 3 | 0); a later occurrence
                            // overwrites an earlier one.
                            case 16: {

                                opType_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Tag 26 is field 3 with a length prefix; bytes that are not valid
                                // UTF-8 make this read throw InvalidProtocolBufferException.
                                String s = input.readStringRequireUtf8();

                                opContent_ = s;
                                break;
                            }
                            // Tag 32 is field 4 as a varint (4 << 3 | 0); the last occurrence
                            // wins.
                            case 32: {

                                opTime_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked because dynamicMethod declares no checked exceptions;
                        // the partly filled message is attached so that what was read stays
                        // reachable.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same message before being wrapped.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the lock is taken only until the
                // first parser is published, and only one parser is ever stored.
                if (PARSER == null) {
                    synchronized (StockOrderOpItem.class) {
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


    // @@protoc_insertion_point(class_scope:StockOrderOpItem)
    private static final StockOrderOpItem DEFAULT_INSTANCE;

    static {
        // Created and frozen once at class load; it serves as the prototype for builders and
        // parsers and as the value behind clearOpContent, so it must never be changed.
        DEFAULT_INSTANCE = new StockOrderOpItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static StockOrderOpItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<StockOrderOpItem> PARSER;

    public static Parser<StockOrderOpItem> parser() {
        // Goes through the GET_PARSER case of dynamicMethod, which creates the shared parser on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
