/*
 * Holds a protobuf-lite response with an int32 code (field 1), a UTF-8 string msg (field 2) and a
 * repeated int64 closeUidList (field 3). Outside code cannot change an instance, because its
 * setters are private and are reached only through the nested Builder, which copies the wrapped
 * instance before each change. The static parseFrom and parseDelimitedFrom overloads pass
 * DEFAULT_INSTANCE to the library. The library then calls dynamicMethod, whose branches create
 * instances, read fields from a stream, freeze the list and supply the parser. getSerializedSize
 * and writeTo both skip zero and empty values, and they share one memoized size.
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
import java.util.List;

public final class GetCloseWOBroadcastUidListRsp extends
        GeneratedMessageLite<GetCloseWOBroadcastUidListRsp, GetCloseWOBroadcastUidListRsp.Builder> implements
        GetCloseWOBroadcastUidListRspOrBuilder {
    /**
     * These field numbers also appear in the wire tags below, where tag = number << 3 | wire type:
     * field 1 as varint is 8, field 2 length-delimited is 18, field 3 as varint is 24 and field 3
     * packed is 26.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int CLOSEUIDLIST_FIELD_NUMBER = 3;
    /**
     * Shared empty message used as the starting point for builders and parsers; the static block
     * at the end freezes it so no caller can change it.
     */
    private static final GetCloseWOBroadcastUidListRsp DEFAULT_INSTANCE = new GetCloseWOBroadcastUidListRsp();
    /**
     * Created lazily under a lock in the GET_PARSER branch; it is volatile so other threads see
     * the fully built parser.
     */
    private static volatile Parser<GetCloseWOBroadcastUidListRsp> PARSER;
    private int bitField0_;
    private int code_;
    private String msg_ = "";
    /**
     * Starts as the shared empty list; ensureCloseUidListIsMutable swaps in a copy before the
     * first write.
     */
    private Internal.LongList closeUidList_ = emptyLongList();

    private GetCloseWOBroadcastUidListRsp() {
    }

    public static GetCloseWOBroadcastUidListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetCloseWOBroadcastUidListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetCloseWOBroadcastUidListRsp.Builder newBuilder() {
        // Calling toBuilder on the default instance gives a Builder wrapping an empty message.
        return (GetCloseWOBroadcastUidListRsp.Builder)DEFAULT_INSTANCE.toBuilder();
    }

    public static GetCloseWOBroadcastUidListRsp.Builder newBuilder(GetCloseWOBroadcastUidListRsp prototype) {
        // Copies the prototype's non-default fields into the fresh builder; the prototype's
        // closeUidList values are appended to the empty list.
        return (GetCloseWOBroadcastUidListRsp.Builder)((GetCloseWOBroadcastUidListRsp.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * one stream.
     */
    public static GetCloseWOBroadcastUidListRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetCloseWOBroadcastUidListRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCloseWOBroadcastUidListRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetCloseWOBroadcastUidListRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCloseWOBroadcastUidListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetCloseWOBroadcastUidListRsp)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCloseWOBroadcastUidListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetCloseWOBroadcastUidListRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCloseWOBroadcastUidListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetCloseWOBroadcastUidListRsp)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCloseWOBroadcastUidListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetCloseWOBroadcastUidListRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCloseWOBroadcastUidListRsp parseFrom(InputStream input) throws IOException {
        return (GetCloseWOBroadcastUidListRsp)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCloseWOBroadcastUidListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetCloseWOBroadcastUidListRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCloseWOBroadcastUidListRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetCloseWOBroadcastUidListRsp)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCloseWOBroadcastUidListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetCloseWOBroadcastUidListRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Private like every setter here; callers change values only through Builder, which copies
     * first.
     */
    private void setCode(int value) {
        this.code_ = value;
    }

    public int getCode() {
        return this.code_;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    /**
     * Null is rejected; an empty string is allowed, equals the default and is therefore not
     * written.
     */
    private void setMsg(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.msg_ = value;
        }
    }

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes msg_ into a new ByteString on each call.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * Checks that the bytes are valid UTF-8 before decoding, so invalid input is rejected rather
     * than stored.
     */
    private void setMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }
    }

    private void clearMsg() {
        // Resets to the default instance's msg, the empty string.
        this.msg_ = getDefaultInstance().getMsg();
    }

    /**
     * Returns the live list; once MAKE_IMMUTABLE has frozen it, changes through this reference are
     * refused.
     */
    public List<Long> getCloseUidListList() {
        return this.closeUidList_;
    }

    public int getCloseUidListCount() {
        return this.closeUidList_.size();
    }

    /**
     * index must be between 0 and getCloseUidListCount() - 1.
     */
    public long getCloseUidList(int index) {
        return this.closeUidList_.getLong(index);
    }

    /**
     * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE; copying before
     * writing leaves those unchanged.
     */
    private void ensureCloseUidListIsMutable() {
        if (!this.closeUidList_.isModifiable()) {
            this.closeUidList_ = mutableCopy(this.closeUidList_);
        }

    }

    private void setCloseUidList(int index, long value) {
        this.ensureCloseUidListIsMutable();
        this.closeUidList_.setLong(index, value);
    }

    private void addCloseUidList(long value) {
        this.ensureCloseUidListIsMutable();
        this.closeUidList_.addLong(value);
    }

    private void addAllCloseUidList(Iterable<? extends Long> values) {
        this.ensureCloseUidListIsMutable();
        // Appends every given value, in iteration order, after the existing entries.
        addAll(values, this.closeUidList_);
    }

    private void clearCloseUidList() {
        // Replaces the list rather than emptying it, so a list shared with a built message stays
        // intact.
        this.closeUidList_ = emptyLongList();
    }

    /**
     * Single entry point the library calls for each message operation; method selects the branch,
     * and arg0 and arg1 carry its inputs.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean noInit = false;
        switch(method) {
            // Returns a non-null object without examining any field, so every instance counts as
            // initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor)arg0;
                GetCloseWOBroadcastUidListRsp other = (GetCloseWOBroadcastUidListRsp)arg1;
                // Each scalar is passed with a flag saying whether it differs from its default, so
                // the visitor can tell set values (non-zero or non-empty) from unset ones.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.closeUidList_ = visitor.visitLongList(this.closeUidList_, other.closeUidList_);
                // Presence bits are combined only for the merge visitor.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

                // Reads tags until the end of input (tag 0) or until skipField returns false.
                while(!noInit) {
                    try {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                noInit = true;
                                break;
                            // Tag 8 is field 1 with the varint wire type.
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            // Unpacked element: one int64 per tag, appended in the order read.
                            case 24:
                                if (!this.closeUidList_.isModifiable()) {
                                    this.closeUidList_ = mutableCopy(this.closeUidList_);
                                }

                                this.closeUidList_.addLong(input.readInt64());
                                break;
                            // Packed form: one length prefix followed by back-to-back varints. For
                            // example, length 3 holding 5 (1 byte) and 300 (2 bytes) adds two
                            // values.
                            case 26:
                                // pushLimit stops reads at the end of the packed block; popLimit
                                // afterwards restores the outer limit.
                                int limit = input.pushLimit(input.readRawVarint32());
                                // Copying is skipped for an empty packed block, so the shared
                                // empty list is kept.
                                if (!this.closeUidList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.closeUidList_ = mutableCopy(this.closeUidList_);
                                }

                                while(input.getBytesUntilLimit() > 0) {
                                    this.closeUidList_.addLong(input.readInt64());
                                }

                                input.popLimit(limit);
                                break;
                            // Unknown fields are skipped rather than stored, so they are not
                            // written back out by writeTo.
                            default:
                                if (!input.skipField(tag)) {
                                    noInit = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are rethrown unchecked and carry the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first wrapped in InvalidProtocolBufferException, so
                        // both paths throw the same kind of exception.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new GetCloseWOBroadcastUidListRsp.Builder();
            // Fresh mutable instance for the library to fill during parsing.
            case NEW_MUTABLE_INSTANCE:
                return new GetCloseWOBroadcastUidListRsp();
            case MAKE_IMMUTABLE:
                // Freezes the list, so any later setter goes through ensureCloseUidListIsMutable
                // and copies it first.
                this.closeUidList_.makeImmutable();
                return null;
            case GET_PARSER:
                if (PARSER == null) {
                    // Double-checked locking: the second null test stops two threads that both saw
                    // null from each creating a parser.
                    synchronized(GetCloseWOBroadcastUidListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; the first call stores the result
        // for later calls.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Zero and empty values are skipped, matching writeTo; a negative code costs 10 bytes
            // because int32 is sign-extended to 64 bits.
            if (this.code_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.code_);
            }

            if (!this.msg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getMsg());
            }

            // Sums only the payload bytes of the list entries; tag bytes are added afterwards.
            int dataSize = 0;

            int i;
            for(i = 0; i < this.closeUidList_.size(); ++i) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(this.closeUidList_.getLong(i));
            }

            size += dataSize;
            // Adds one tag byte per entry, because writeTo gives each value its own tag 24, which
            // fits in one byte. For example, [5, 300] has data 1 + 2 = 3 bytes and a total of 3 +
            // 2 = 5.
            i = size + 1 * this.getCloseUidListList().size();
            this.memoizedSerializedSize = i;
            return i;
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and stores the memoized size before any bytes are written.
        this.getSerializedSize();
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }

        if (!this.msg_.isEmpty()) {
            output.writeString(2, this.getMsg());
        }

        // Entries are written unpacked, one tag each, although the parser also accepts the packed
        // form.
        for(int i = 0; i < this.closeUidList_.size(); ++i) {
            output.writeInt64(3, this.closeUidList_.getLong(i));
        }

    }

    static {
        // Freezes the shared default so its empty list cannot be changed through any instance that
        // shares it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps a message instance and forwards each call to it; every mutator calls copyOnWrite
     * first, so a message already built from this builder is not changed.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetCloseWOBroadcastUidListRsp, GetCloseWOBroadcastUidListRsp.Builder> implements GetCloseWOBroadcastUidListRspOrBuilder {
        private Builder() {
            // Starts from the empty default; copyOnWrite replaces it before the first change.
            super(GetCloseWOBroadcastUidListRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((GetCloseWOBroadcastUidListRsp)this.instance).getCode();
        }

        public GetCloseWOBroadcastUidListRsp.Builder setCode(int value) {
            this.copyOnWrite();
            ((GetCloseWOBroadcastUidListRsp)this.instance).setCode(value);
            return this;
        }

        public GetCloseWOBroadcastUidListRsp.Builder clearCode() {
            this.copyOnWrite();
            ((GetCloseWOBroadcastUidListRsp)this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((GetCloseWOBroadcastUidListRsp)this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetCloseWOBroadcastUidListRsp)this.instance).getMsgBytes();
        }

        public GetCloseWOBroadcastUidListRsp.Builder setMsg(String value) {
            this.copyOnWrite();
            ((GetCloseWOBroadcastUidListRsp)this.instance).setMsg(value);
            return this;
        }

        public GetCloseWOBroadcastUidListRsp.Builder setMsgBytes(ByteString value) {
            this.copyOnWrite();
            ((GetCloseWOBroadcastUidListRsp)this.instance).setMsgBytes(value);
            return this;
        }

        public GetCloseWOBroadcastUidListRsp.Builder clearMsg() {
            this.copyOnWrite();
            ((GetCloseWOBroadcastUidListRsp)this.instance).clearMsg();
            return this;
        }

        public List<Long> getCloseUidListList() {
            // Wrapped read-only, so the list can change only through the builder's methods, which
            // copy first.
            return Collections.unmodifiableList(((GetCloseWOBroadcastUidListRsp)this.instance).getCloseUidListList());
        }

        public int getCloseUidListCount() {
            return ((GetCloseWOBroadcastUidListRsp)this.instance).getCloseUidListCount();
        }

        public long getCloseUidList(int index) {
            return ((GetCloseWOBroadcastUidListRsp)this.instance).getCloseUidList(index);
        }

        /**
         * Replaces an existing entry and never appends; index must already be within the list.
         */
        public GetCloseWOBroadcastUidListRsp.Builder setCloseUidList(int index, long value) {
            this.copyOnWrite();
            ((GetCloseWOBroadcastUidListRsp)this.instance).setCloseUidList(index, value);
            return this;
        }

        public GetCloseWOBroadcastUidListRsp.Builder addCloseUidList(long value) {
            this.copyOnWrite();
            ((GetCloseWOBroadcastUidListRsp)this.instance).addCloseUidList(value);
            return this;
        }

        public GetCloseWOBroadcastUidListRsp.Builder addAllCloseUidList(Iterable<? extends Long> values) {
            this.copyOnWrite();
            ((GetCloseWOBroadcastUidListRsp)this.instance).addAllCloseUidList(values);
            return this;
        }

        public GetCloseWOBroadcastUidListRsp.Builder clearCloseUidList() {
            this.copyOnWrite();
            ((GetCloseWOBroadcastUidListRsp)this.instance).clearCloseUidList();
            return this;
        }
    }
}
