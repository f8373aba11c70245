/*
 * Holds a response with an integer status code, a text message, a manager-authority flag and an
 * ordered list of manager names, and converts it to and from the protobuf binary wire format.
 * Values are written through the nested Builder, which copies the underlying message before each
 * change, so a built message stays fixed. Serialization (writeTo, getSerializedSize) skips fields
 * still at their default values. Parsing and the other lifecycle steps are routed by the protobuf
 * runtime through dynamicMethod, which starts from the shared immutable DEFAULT_INSTANCE.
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
 * Implements the same read-only accessors as its Builder via the shared OrBuilder interface, so
 * code reading either can treat them alike.
 */
public final class HasTeamManagerAuthRsp extends
        GeneratedMessageLite<HasTeamManagerAuthRsp, HasTeamManagerAuthRsp.Builder> implements
        HasTeamManagerAuthRspOrBuilder {
    /**
     * Private so instances come only from the static default, from dynamicMethod's
     * NEW_MUTABLE_INSTANCE case, or from a Builder.
     */
    private HasTeamManagerAuthRsp() {
    }

    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the value that is left out of the encoded bytes.
     */
    private int code_;

    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Starts at the same value that clearMsg restores and that writeTo leaves out.
     */
    private String msg_ = "";

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        // Encodes the string as UTF-8 into a new ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * Private: outside code changes the value only through Builder.setMsg, which copies the
     * message first.
     */
    private void setMsg(String value) {
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void clearMsg() {
        // Resets to the default instance's message, so a cleared field is again omitted by
        // writeTo.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, so the stored String always
        // round-trips back to the same bytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    public static final int HASMANAGERAUTH_FIELD_NUMBER = 3;
    private boolean hasManagerAuth_;

    public boolean getHasManagerAuth() {
        return this.hasManagerAuth_;
    }

    private void setHasManagerAuth(boolean value) {
        this.hasManagerAuth_ = value;
    }

    private void clearHasManagerAuth() {

        this.hasManagerAuth_ = false;
    }

    public static final int MANAGERNAMELIST_FIELD_NUMBER = 4;
    /**
     * Begins as the library's shared empty list, which cannot be modified; each writer must first
     * call ensureManagerNameListIsMutable.
     */
    private Internal.ProtobufList<String> managerNameList_ = GeneratedMessageLite.emptyProtobufList();

    /**
     * Returns the backing list itself rather than a copy; the Builder's version wraps it in an
     * unmodifiable view.
     */
    public java.util.List<String> getManagerNameListList() {
        return this.managerNameList_;
    }

    public int getManagerNameListCount() {
        return this.managerNameList_.size();
    }

    public String getManagerNameList(int index) {
        return this.managerNameList_.get(index);
    }

    public ByteString getManagerNameListBytes(int index) {
        return ByteString.copyFromUtf8(managerNameList_.get(index));
    }

    /**
     * Swaps the shared empty list, or a list frozen by MAKE_IMMUTABLE, for a private writable
     * copy. Without it, the first add or set would fail on the read-only list.
     */
    private void ensureManagerNameListIsMutable() {
        if (!this.managerNameList_.isModifiable()) {
            this.managerNameList_ =
                    GeneratedMessageLite.mutableCopy(this.managerNameList_);
        }
    }

    private void setManagerNameList(
            int index, String value) {
        Objects.requireNonNull(value);
        ensureManagerNameListIsMutable();
        // Replaces an existing element; an index not below the current count fails in the list's
        // set method.
        this.managerNameList_.set(index, value);
    }

    private void addManagerNameList(
            String value) {
        Objects.requireNonNull(value);
        ensureManagerNameListIsMutable();
        this.managerNameList_.add(value);
    }

    private void addAllManagerNameList(
            Iterable<String> values) {
        ensureManagerNameListIsMutable();
        // Appends each element of values in iteration order after the list has been made writable.
        AbstractMessageLite.addAll(values, this.managerNameList_);
    }

    private void clearManagerNameList() {
        // Points at the shared empty list instead of clearing the current list in place, so a list
        // reached from elsewhere is left untouched.
        this.managerNameList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addManagerNameListBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureManagerNameListIsMutable();
        managerNameList_.add(value.toStringUtf8());
    }


    /**
     * Writes fields in ascending field-number order. Scalars equal to their default are skipped. A
     * parser reading the bytes restores the same defaults, so nothing is lost.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, this.getMsg());
        }
        if (hasManagerAuth_) {
            output.writeBool(3, this.hasManagerAuth_);
        }
        // Each name becomes its own field-4 record, empty strings included, so element count and
        // order survive a round trip.
        for (int i = 0; i < this.managerNameList_.size(); i++) {
            output.writeString(4, this.managerNameList_.get(i));
        }
    }

    /**
     * Computes the byte count that writeTo will produce and stores it; -1 means not yet computed.
     * Example: code 5 gives 2 bytes (tag plus one varint byte); msg "ok" gives 4 (tag, length, two
     * bytes); flag true gives 2; names "a" and "bc" give 3 plus 5. The total is 15.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, this.code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, this.getMsg());
        }
        if (hasManagerAuth_) {
            size += CodedOutputStream
                    .computeBoolSize(3, this.hasManagerAuth_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < managerNameList_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(managerNameList_.get(i));
            }
            size += dataSize;
            // Adds one tag byte per element, since field 4 with the length-delimited wire type
            // encodes as the single byte 34.
            size += 1 * getManagerNameListList().size();
        }
        // Caching is sound because a message's fields change only through its private setters,
        // which the Builder applies to a copy.
        memoizedSerializedSize = size;
        return size;
    }

    public static HasTeamManagerAuthRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // The parseFrom overloads all delegate to the library with DEFAULT_INSTANCE as the
        // template; its parser runs the MERGE_FROM_STREAM case below.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HasTeamManagerAuthRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HasTeamManagerAuthRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HasTeamManagerAuthRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HasTeamManagerAuthRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static HasTeamManagerAuthRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HasTeamManagerAuthRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then parses exactly that many bytes, so several
        // messages can follow one another on a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HasTeamManagerAuthRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HasTeamManagerAuthRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static HasTeamManagerAuthRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(HasTeamManagerAuthRsp prototype) {
        // Starts from the default and merges the prototype in, so the builder begins with the
        // prototype's field values.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for building a message. Every setter calls copyOnWrite before touching
     * instance, so a message already returned by build() is never changed afterwards.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HasTeamManagerAuthRsp, Builder> implements
            HasTeamManagerAuthRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        public String getMsg() {
            return instance.getMsg();
        }

        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }


        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        public boolean getHasManagerAuth() {
            return instance.getHasManagerAuth();
        }

        public Builder setHasManagerAuth(boolean value) {
            copyOnWrite();
            instance.setHasManagerAuth(value);
            return this;
        }

        public Builder clearHasManagerAuth() {
            copyOnWrite();
            instance.clearHasManagerAuth();
            return this;
        }

        public java.util.List<String> getManagerNameListList() {
            // Wrapped so callers cannot bypass copyOnWrite by changing the list directly; changes
            // must go through the add, set and clear methods.
            return Collections.unmodifiableList(
                    instance.getManagerNameListList());
        }

        public int getManagerNameListCount() {
            return instance.getManagerNameListCount();
        }
        public String getManagerNameList(int index) {
            return instance.getManagerNameList(index);
        }
        public ByteString getManagerNameListBytes(int index) {
            return instance.getManagerNameListBytes(index);
        }

        public Builder setManagerNameList(
                int index, String value) {
            copyOnWrite();
            instance.setManagerNameList(index, value);
            return this;
        }

        public Builder addManagerNameList(
                String value) {
            copyOnWrite();
            instance.addManagerNameList(value);
            return this;
        }

        public Builder addAllManagerNameList(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllManagerNameList(values);
            return this;
        }

        public Builder clearManagerNameList() {
            copyOnWrite();
            instance.clearManagerNameList();
            return this;
        }

        public Builder addManagerNameListBytes(
                ByteString value) {
            copyOnWrite();
            instance.addManagerNameListBytes(value);
            return this;
        }
    }

    /**
     * Single entry point through which the protobuf runtime asks for construction, freezing,
     * merging, parsing, the default instance and the parser.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HasTeamManagerAuthRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so later writes through this message fail;
                // ensureManagerNameListIsMutable then copies it before any edit.
                managerNameList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                HasTeamManagerAuthRsp other = (HasTeamManagerAuthRsp) arg1;
                // Each scalar is passed with a "has value" flag (non-zero, non-empty, true). A
                // default value in other therefore does not overwrite a set value here when
                // merging.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                hasManagerAuth_ = visitor.visitBoolean(hasManagerAuth_, hasManagerAuth_,
                        other.hasManagerAuth_, other.hasManagerAuth_);
                managerNameList_ = visitor.visitList(managerNameList_, other.managerNameList_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs field number and wire type as number*8+type: 8 is field 1
                        // varint, 18 is field 2 length-delimited, 24 is field 3 varint, and 34 is
                        // field 4 length-delimited. Tag 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // When a scalar field appears more than once, the later occurrence
                                // overwrites the earlier one.
                                code_ = input.readInt32();
                                break;
                            case 18:
                                msg_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                hasManagerAuth_ = input.readBool();
                                break;
                            case 34: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException here; it is
                                // wrapped below.
                                String value = input.readStringRequireUtf8();
                                ensureManagerNameListIsMutable();
                                // Every occurrence is appended, so repeated names are kept in
                                // their input order.
                                managerNameList_.add(value);
                                break;
                            }
                            default:
                                // Unknown fields are skipped so data from a newer schema still
                                // parses; skipField returns false on an end-group tag, which also
                                // ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception so the caller can
                        // see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into protocol exceptions as well, so every
                        // parse failure leaves this loop in the same form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // checked again inside the lock, so only one parser is created and shared.
                Parser<HasTeamManagerAuthRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (HasTeamManagerAuthRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<HasTeamManagerAuthRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any runtime request this message does not handle.
        throw new UnsupportedOperationException();
    }


    private static final HasTeamManagerAuthRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new HasTeamManagerAuthRsp();
        // Frozen at class load so the default shared by every parse and builder can never be
        // changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static HasTeamManagerAuthRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in the GET_PARSER case; volatile so threads see a fully built parser.
     */
    private static volatile Parser<HasTeamManagerAuthRsp> PARSER;

    public static Parser<HasTeamManagerAuthRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
