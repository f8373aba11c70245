/*
 * A protobuf-lite request message with a repeated 64-bit uids field (field 1) and two boolean
 * flags, mapReturn (field 2) and needVip (field 3). The message's setters are private, so callers
 * change values through the nested Builder, which calls copyOnWrite and then the private setter on
 * its own instance. Writing calls getSerializedSize, which caches its result, and then writeTo.
 * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite, which calls back into
 * dynamicMethod to create an instance and fill it from the stream. DEFAULT_INSTANCE is made
 * immutable and serves as the starting point for builders and parsers.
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

public final class GetUserInfoBatchInnerReq extends GeneratedMessageLite<GetUserInfoBatchInnerReq, GetUserInfoBatchInnerReq.Builder> implements GetUserInfoBatchInnerReqOrBuilder {
    /**
     * Frozen by the static block at the end; getDefaultInstance returns this same object.
     */
    private static final GetUserInfoBatchInnerReq DEFAULT_INSTANCE = new GetUserInfoBatchInnerReq();
    public static final int MAPRETURN_FIELD_NUMBER = 2;
    public static final int NEEDVIP_FIELD_NUMBER = 3;
    /**
     * Created lazily in GET_PARSER; volatile so that a parser published by one thread is seen
     * fully built by other threads.
     */
    private static volatile Parser<GetUserInfoBatchInnerReq> PARSER = null;
    public static final int UIDS_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean mapReturn_;
    private boolean needVip_;
    /**
     * Starts as the shared empty list; each mutator first calls ensureUidsIsMutable, so a shared
     * or frozen list is copied before it is written.
     */
    private Internal.LongList uids_ = emptyLongList();

    /**
     * Every mutator calls copyOnWrite before delegating, so edits go to this builder's own
     * instance and not to one already handed out or to DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetUserInfoBatchInnerReq, Builder> implements GetUserInfoBatchInnerReqOrBuilder {
        private Builder() {
            super(GetUserInfoBatchInnerReq.DEFAULT_INSTANCE);
        }

        @Override
        public List<Long> getUidsList() {
            // Wrapped so callers cannot edit the instance's list directly and skip copyOnWrite.
            return Collections.unmodifiableList(((GetUserInfoBatchInnerReq) this.instance).getUidsList());
        }

        @Override
        public int getUidsCount() {
            return ((GetUserInfoBatchInnerReq) this.instance).getUidsCount();
        }

        @Override
        public long getUids(int index) {
            return ((GetUserInfoBatchInnerReq) this.instance).getUids(index);
        }

        public Builder setUids(int index, long value) {
            copyOnWrite();
            ((GetUserInfoBatchInnerReq) this.instance).setUids(index, value);
            return this;
        }

        public Builder addUids(long value) {
            copyOnWrite();
            ((GetUserInfoBatchInnerReq) this.instance).addUids(value);
            return this;
        }

        /**
         * Elements go through AbstractMessageLite.addAll, which rejects null entries.
         */
        public Builder addAllUids(Iterable<? extends Long> values) {
            copyOnWrite();
            ((GetUserInfoBatchInnerReq) this.instance).addAllUids(values);
            return this;
        }

        public Builder clearUids() {
            copyOnWrite();
            ((GetUserInfoBatchInnerReq) this.instance).clearUids();
            return this;
        }

        @Override
        public boolean getMapReturn() {
            return ((GetUserInfoBatchInnerReq) this.instance).getMapReturn();
        }

        public Builder setMapReturn(boolean value) {
            copyOnWrite();
            ((GetUserInfoBatchInnerReq) this.instance).setMapReturn(value);
            return this;
        }

        public Builder clearMapReturn() {
            copyOnWrite();
            ((GetUserInfoBatchInnerReq) this.instance).clearMapReturn();
            return this;
        }

        @Override
        public boolean getNeedVip() {
            return ((GetUserInfoBatchInnerReq) this.instance).getNeedVip();
        }

        public Builder setNeedVip(boolean value) {
            copyOnWrite();
            ((GetUserInfoBatchInnerReq) this.instance).setNeedVip(value);
            return this;
        }

        public Builder clearNeedVip() {
            copyOnWrite();
            ((GetUserInfoBatchInnerReq) this.instance).clearNeedVip();
            return this;
        }
    }

    private GetUserInfoBatchInnerReq() {
    }

    @Override
    public List<Long> getUidsList() {
        // Returns the backing list itself; on a built message it has been frozen by
        // MAKE_IMMUTABLE.
        return this.uids_;
    }

    @Override
    public int getUidsCount() {
        return this.uids_.size();
    }

    @Override
    public long getUids(int index) {
        return this.uids_.getLong(index);
    }

    /**
     * index must name an existing element; setUids cannot grow the list.
     */
    private void setUids(int index, long value) {
        ensureUidsIsMutable();
        this.uids_.setLong(index, value);
    }

    private void addUids(long value) {
        ensureUidsIsMutable();
        this.uids_.addLong(value);
    }

    private void addAllUids(Iterable<? extends Long> values) {
        ensureUidsIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.uids_);
    }

    private void clearUids() {
        // Swaps in the shared empty list instead of clearing in place, so a list another message
        // still holds is left untouched.
        this.uids_ = emptyLongList();
    }

    private void ensureUidsIsMutable() {
        // The shared empty list and any list frozen by MAKE_IMMUTABLE are not modifiable; only
        // those are copied, and a list that is already modifiable is edited in place.
        if (!this.uids_.isModifiable()) {
            this.uids_ = GeneratedMessageLite.mutableCopy(this.uids_);
        }
    }

    @Override
    public boolean getMapReturn() {
        return this.mapReturn_;
    }

    private void setMapReturn(boolean value) {
        this.mapReturn_ = value;
    }

    private void clearMapReturn() {
        this.mapReturn_ = false;
    }

    @Override
    public boolean getNeedVip() {
        return this.needVip_;
    }

    private void setNeedVip(boolean value) {
        this.needVip_ = value;
    }

    private void clearNeedVip() {
        this.needVip_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the cached size before writing; the value itself is not used here.
        getSerializedSize();
        // Each uid goes out with its own tag byte 0x08 (field 1, varint) rather than as one packed
        // run.
        for (int i = 0; i < this.uids_.size(); i++) {
            output.writeInt64(1, this.uids_.getLong(i));
        }
        // A false flag is left out, so the default costs no bytes, and a reader that sees no tag
        // keeps false.
        if (this.mapReturn_) {
            output.writeBool(2, this.mapReturn_);
        }
        if (this.needVip_) {
            output.writeBool(3, this.needVip_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means the size has not been computed yet; after that the cached value is returned
        // without walking the fields again.
        if (size != -1) {
            return size;
        }
        int dataSize = 0;
        for (int i = 0; i < this.uids_.size(); i++) {
            // Varint width grows with the value: uids 1 and 300 take 1 and 2 bytes, and negative
            // values always take 10.
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.uids_.getLong(i));
        }
        // uids are written unpacked, one single-byte tag per element
        size = dataSize + getUidsList().size() * 1;
        if (this.mapReturn_) {
            // computeBoolSize counts the tag too: 1 tag byte plus 1 value byte. With uids [1, 300]
            // and mapReturn true the total is 3 + 2 tags + 2 = 7.
            size += CodedOutputStream.computeBoolSize(2, this.mapReturn_);
        }
        if (this.needVip_) {
            size += CodedOutputStream.computeBoolSize(3, this.needVip_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload passes DEFAULT_INSTANCE as the type to build, and malformed input ends in
     * InvalidProtocolBufferException.
     */
    public static GetUserInfoBatchInnerReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetUserInfoBatchInnerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserInfoBatchInnerReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUserInfoBatchInnerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserInfoBatchInnerReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetUserInfoBatchInnerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserInfoBatchInnerReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUserInfoBatchInnerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserInfoBatchInnerReq parseFrom(InputStream input) throws IOException {
        return (GetUserInfoBatchInnerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserInfoBatchInnerReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserInfoBatchInnerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream; returns null if the stream is already at its end.
     */
    public static GetUserInfoBatchInnerReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetUserInfoBatchInnerReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserInfoBatchInnerReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserInfoBatchInnerReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserInfoBatchInnerReq parseFrom(CodedInputStream input) throws IOException {
        return (GetUserInfoBatchInnerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserInfoBatchInnerReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserInfoBatchInnerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the default, with no uids and both flags false.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetUserInfoBatchInnerReq prototype) {
        // Merges the prototype into a fresh builder: its uids are appended, and each flag is taken
        // from it only where that flag is true.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static GetUserInfoBatchInnerReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetUserInfoBatchInnerReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUserInfoBatchInnerReq();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized; it has no required fields
                // to check.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing; the flags are primitives, and their setters are
                // private.
                this.uids_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetUserInfoBatchInnerReq other = (GetUserInfoBatchInnerReq) arg1;
                this.uids_ = visitor.visitLongList(this.uids_, other.uids_);
                // Each flag's value is passed as its own presence bit, so in a merge a true in
                // other overwrites this one and a false leaves it. For example, this true and
                // other false stays true.
                this.mapReturn_ = visitor.visitBoolean(this.mapReturn_, this.mapReturn_, other.mapReturn_, other.mapReturn_);
                this.needVip_ = visitor.visitBoolean(this.needVip_, this.needVip_, other.needVip_, other.needVip_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // Presence bits are combined only when merging, not for other visitors.
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is field number << 3 | wire type: 8 and 10 are field 1 as varint
                        // and packed, 16 is field 2, 24 is field 3, and 0 means the input has
                        // ended.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            ensureUidsIsMutable();
                            this.uids_.addLong(input.readInt64());
                        } else if (tag == 10) {
                            // packed form of uids
                            int limit = input.pushLimit(input.readRawVarint32());
                            // Copies only when there are bytes to read, so an empty packed run
                            // leaves the shared list alone.
                            if (!this.uids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                this.uids_ = GeneratedMessageLite.mutableCopy(this.uids_);
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.uids_.addLong(input.readInt64());
                            }
                            // Restores the outer limit so that fields after the packed run are
                            // read.
                            input.popLimit(limit);
                        } else if (tag == 16) {
                            this.mapReturn_ = input.readBool();
                        } else if (tag == 24) {
                            this.needVip_ = input.readBool();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped,
                        // and the partly filled message is attached to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O failure is turned into InvalidProtocolBufferException with
                        // its message kept, so callers see a single error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            // Falls through to the return of DEFAULT_INSTANCE below, as MERGE_FROM_STREAM does
            // after its break.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while no parser exists yet, and
                // the second read stops two threads from both creating one.
                Parser<GetUserInfoBatchInnerReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserInfoBatchInnerReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other request is not supported by this message.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Freezes the uids list of the shared default so no caller can change it through
        // getUidsList.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
