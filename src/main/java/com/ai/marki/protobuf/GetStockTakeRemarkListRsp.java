/*
 * Holds one page of StockTakeRemark entries together with an int code, a text message, a long
 * lastId and a hasMore flag, and converts it to and from the protobuf binary format. A built
 * message is not changed afterwards: the private setters change only the copy a Builder owns, and
 * every Builder mutator calls copyOnWrite before delegating to them. The static parseFrom
 * overloads hand DEFAULT_INSTANCE to the library, which calls dynamicMethod to create a mutable
 * instance, fill it from the stream and freeze it. writeTo and getSerializedSize skip each field
 * still at its default, so an all-default message encodes to zero bytes.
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
import java.util.Objects;

public final class GetStockTakeRemarkListRsp extends
        GeneratedMessageLite<GetStockTakeRemarkListRsp, GetStockTakeRemarkListRsp.Builder> implements
        GetStockTakeRemarkListRspOrBuilder {
    /**
     * Shared empty message, created and frozen in the static block; newBuilder and every parseFrom
     * use it as the prototype.
     */
    private static final GetStockTakeRemarkListRsp DEFAULT_INSTANCE;
    /**
     * Created lazily by the GET_PARSER case of dynamicMethod; volatile so the double-checked
     * locking there publishes a fully built parser.
     */
    private static volatile Parser<GetStockTakeRemarkListRsp> PARSER;
    /**
     * Each field number combines with a wire type into the tags read in MERGE_FROM_STREAM, as tag
     * = number << 3 | wire type.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int LIST_FIELD_NUMBER = 3;
    public static final int LASTID_FIELD_NUMBER = 4;
    public static final int HASMORE_FIELD_NUMBER = 5;

    /**
     * Starts every field at its default, which writeTo and getSerializedSize treat as absent.
     */
    private GetStockTakeRemarkListRsp() {
        super();
        this.code_ = 0;
        this.msg_ = "";
        // The empty list is not modifiable, so the first add goes through ensureListIsMutable or
        // the mutableCopy in MERGE_FROM_STREAM.
        this.list_ = emptyProtobufList();
        this.lastId_ = 0L;
        this.hasMore_ = false;
    }

    public static GetStockTakeRemarkListRsp getDefaultInstance() {
        return GetStockTakeRemarkListRsp.DEFAULT_INSTANCE;
    }

    public static Parser<GetStockTakeRemarkListRsp> parser() {
        return GetStockTakeRemarkListRsp.DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Only read and written in the VISIT case, where a merge ORs the other message's bits into
     * this one.
     */
    private int bitField0_;
    private int code_;
    private String msg_;
    private Internal.ProtobufList<StockTakeRemark> list_;
    private long lastId_;
    private boolean hasMore_;

    @Override
    public int getCode() {
        return this.code_;
    }

    private void setCode(final int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes the string again on each call and returns a new ByteString rather than a cached
        // one.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(final String value) {
        // A null value fails here with NullPointerException, so writeTo and getSerializedSize can
        // call isEmpty on msg_.
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void clearMsg() {
        // Resets to the default instance's message, which is the empty string set in the
        // constructor.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(final ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 throw before anything is stored, so msg_ only ever holds
        // decoded text.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    @Override
    public List<StockTakeRemark> getListList() {
        // Returns the stored list itself; on a built message it was frozen by MAKE_IMMUTABLE.
        return this.list_;
    }

    public List<? extends StockTakeRemarkOrBuilder> getListOrBuilderList() {
        return this.list_;
    }

    @Override
    public int getListCount() {
        return this.list_.size();
    }

    @Override
    public StockTakeRemark getList(final int index) {
        return this.list_.get(index);
    }

    public StockTakeRemarkOrBuilder getListOrBuilder(final int index) {
        return this.list_.get(index);
    }

    /**
     * Copy on first write: a frozen list, such as the shared empty one, is swapped for a
     * modifiable copy before any change, so the frozen list itself is never altered.
     */
    private void ensureListIsMutable() {
        if (!this.list_.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
        }
    }

    private void setList(final int index, final StockTakeRemark value) {
        Objects.requireNonNull(value);
        this.ensureListIsMutable();
        this.list_.set(index, value);
    }

    private void setList(final int index, final StockTakeRemark.Builder builderForValue) {
        this.ensureListIsMutable();
        // Stores the message built from the builder, not the builder itself.
        this.list_.set(index, builderForValue.build());
    }

    private void addList(final StockTakeRemark value) {
        Objects.requireNonNull(value);
        this.ensureListIsMutable();
        this.list_.add(value);
    }

    private void addList(final int index, final StockTakeRemark value) {
        Objects.requireNonNull(value);
        this.ensureListIsMutable();
        this.list_.add(index, value);
    }

    private void addList(final StockTakeRemark.Builder builderForValue) {
        this.ensureListIsMutable();
        this.list_.add(builderForValue.build());
    }

    private void addList(final int index, final StockTakeRemark.Builder builderForValue) {
        this.ensureListIsMutable();
        this.list_.add(index, builderForValue.build());
    }

    private void addAllList(final Iterable<? extends StockTakeRemark> values) {
        this.ensureListIsMutable();
        // Appends the values in iteration order to the now modifiable list.
        AbstractMessageLite.addAll(values, this.list_);
    }

    private void clearList() {
        // Swaps in the empty list instead of clearing in place; the next add copies it again
        // through ensureListIsMutable.
        this.list_ = emptyProtobufList();
    }

    private void removeList(final int index) {
        this.ensureListIsMutable();
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
        this.list_.remove(index);
    }

    @Override
    public long getLastId() {
        return this.lastId_;
    }

    private void setLastId(final long value) {
        this.lastId_ = value;
    }

    private void clearLastId() {
        this.lastId_ = 0L;
    }

    @Override
    public boolean getHasMore() {
        return this.hasMore_;
    }

    private void setHasMore(final boolean value) {
        this.hasMore_ = value;
    }

    private void clearHasMore() {
        this.hasMore_ = false;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to the library with
     * DEFAULT_INSTANCE as the prototype; malformed input ends in InvalidProtocolBufferException.
     */
    public static GetStockTakeRemarkListRsp parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.<GetStockTakeRemarkListRsp>parseFrom(GetStockTakeRemarkListRsp.DEFAULT_INSTANCE, data);
    }

    public static GetStockTakeRemarkListRsp parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.<GetStockTakeRemarkListRsp>parseFrom(GetStockTakeRemarkListRsp.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetStockTakeRemarkListRsp parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.<GetStockTakeRemarkListRsp>parseFrom(GetStockTakeRemarkListRsp.DEFAULT_INSTANCE, data);
    }

    public static GetStockTakeRemarkListRsp parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.<GetStockTakeRemarkListRsp>parseFrom(GetStockTakeRemarkListRsp.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetStockTakeRemarkListRsp parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageLite.<GetStockTakeRemarkListRsp>parseFrom(GetStockTakeRemarkListRsp.DEFAULT_INSTANCE, input);
    }

    public static GetStockTakeRemarkListRsp parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.<GetStockTakeRemarkListRsp>parseFrom(GetStockTakeRemarkListRsp.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can share one stream.
     */
    public static GetStockTakeRemarkListRsp parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageLite.<GetStockTakeRemarkListRsp>parseDelimitedFrom(GetStockTakeRemarkListRsp.DEFAULT_INSTANCE, input);
    }

    public static GetStockTakeRemarkListRsp parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.<GetStockTakeRemarkListRsp>parseDelimitedFrom(GetStockTakeRemarkListRsp.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetStockTakeRemarkListRsp parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageLite.<GetStockTakeRemarkListRsp>parseFrom(GetStockTakeRemarkListRsp.DEFAULT_INSTANCE, input);
    }

    public static GetStockTakeRemarkListRsp parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.<GetStockTakeRemarkListRsp>parseFrom(GetStockTakeRemarkListRsp.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A builder over the default instance starts with every field at its default.
        return GetStockTakeRemarkListRsp.DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(final GetStockTakeRemarkListRsp prototype) {
        // Merging the prototype copies its non-default scalars and appends its list entries,
        // following the VISIT rules below.
        return GetStockTakeRemarkListRsp.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetStockTakeRemarkListRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_PARSER: {
                // Reads the volatile field once into a local so the usual path, with the parser
                // already set, takes no lock.
                final Parser<GetStockTakeRemarkListRsp> parser = GetStockTakeRemarkListRsp.PARSER;
                if (parser == null) {
                    synchronized (GetStockTakeRemarkListRsp.class) {
                        // Checked again under the class lock so two threads racing on the first
                        // call still create only one parser.
                        if (GetStockTakeRemarkListRsp.PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(GetStockTakeRemarkListRsp.DEFAULT_INSTANCE);
                        }
                        return GetStockTakeRemarkListRsp.PARSER;
                    }
                }
                return parser;
            }
            case IS_INITIALIZED: {
                return GetStockTakeRemarkListRsp.DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the scalar fields change only through the private
                // setters.
                this.list_.makeImmutable();
                return null;
            }
            case VISIT: {
                final Visitor visitor = (Visitor)arg0;
                final GetStockTakeRemarkListRsp other = (GetStockTakeRemarkListRsp)arg1;
                // For a merge each call gets (this is set, this value, other is set, other value)
                // and a non-default other value wins: code_ 0 merged with 7 gives 7, while 3
                // merged with 0 keeps 3.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                // For a merge the other message's remarks are appended after this message's.
                this.list_ = visitor.visitList(this.list_, other.list_);
                this.lastId_ = visitor.visitLong(this.lastId_ != 0L, this.lastId_, other.lastId_ != 0L, other.lastId_);
                // The flag serves as its own presence test, so false counts as unset and merging
                // never turns true into false.
                this.hasMore_ = visitor.visitBoolean(this.hasMore_, this.hasMore_, other.hasMore_, other.hasMore_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream)arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which the first case turns into
                        // the end of the loop.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            // 8 is 1 << 3 | 0: field 1 (code) as a varint.
                            case 8: {
                                this.code_ = input.readInt32();
                                continue;
                            }
                            // 18 is 2 << 3 | 2: field 2 (msg) length-delimited;
                            // readStringRequireUtf8 throws on invalid UTF-8.
                            case 18: {
                                this.msg_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // 26 is 3 << 3 | 2: each occurrence adds one remark, so entries build
                            // up in stream order.
                            case 26: {
                                if (!this.list_.isModifiable()) {
                                    this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
                                }
                                this.list_.add(input.readMessage(StockTakeRemark.parser(), extensionRegistry));
                                continue;
                            }
                            case 32: {
                                // 32 is 4 << 3 | 0: field 4 (lastId) as a varint.
                                this.lastId_ = input.readInt64();
                                continue;
                            }
                            case 40: {
                                // 40 is 5 << 3 | 0: field 5 (hasMore) as a varint.
                                this.hasMore_ = input.readBool();
                                continue;
                            }
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                    continue;
                                }
                                continue;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so a caller can see what was read
                        // before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    }
                    catch (IOException e2) {
                        // A plain I/O error is first turned into InvalidProtocolBufferException,
                        // so both failure paths carry the same type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // When the MERGE_FROM_STREAM loop ends, control falls into this case and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return GetStockTakeRemarkListRsp.DEFAULT_INSTANCE;
            }
        }
        // Reached for any MethodToInvoke value without a case above.
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Fields go out in ascending field number, and default scalar values are not written.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, this.getMsg());
        }
        // Each remark is written as its own length-delimited record under field 3; an empty list
        // writes nothing.
        for (int i = 0; i < this.list_.size(); ++i) {
            output.writeMessage(3, this.list_.get(i));
        }
        if (this.lastId_ != 0L) {
            output.writeInt64(4, this.lastId_);
        }
        if (this.hasMore_) {
            output.writeBool(5, this.hasMore_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A memoized value of -1 means not yet computed; any other value is returned at once.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.getMsg());
        }
        for (int i = 0; i < this.list_.size(); ++i) {
            // Covers the tag, the length prefix and the nested message's own encoded size for each
            // remark.
            size += CodedOutputStream.computeMessageSize(3, this.list_.get(i));
        }
        if (this.lastId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, this.lastId_);
        }
        if (this.hasMore_) {
            size += CodedOutputStream.computeBoolSize(5, this.hasMore_);
        }
        // Stores the total so later calls, such as from the library before writeTo, skip the
        // recount.
        return this.memoizedSerializedSize = size;
    }

    static {
        // Freezing the shared default keeps its list from being modified through any instance that
        // still refers to it.
        DEFAULT_INSTANCE = new GetStockTakeRemarkListRsp();
        GetStockTakeRemarkListRsp.DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps a private mutable message in this.instance; each mutator calls copyOnWrite first, so a
     * message already returned by build() is not changed by later calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetStockTakeRemarkListRsp, Builder>
            implements GetStockTakeRemarkListRspOrBuilder {
        private Builder() {
            super(GetStockTakeRemarkListRsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            // Reads go straight to the current instance and need no copy.
            return ((GetStockTakeRemarkListRsp)this.instance).getCode();
        }

        public Builder setCode(final int value) {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((GetStockTakeRemarkListRsp)this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((GetStockTakeRemarkListRsp)this.instance).getMsgBytes();
        }

        public Builder setMsg(final String value) {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(final ByteString value) {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).setMsgBytes(value);
            return this;
        }

        @Override
        public List<StockTakeRemark> getListList() {
            // Wrapped unmodifiable so callers cannot edit the list directly and bypass
            // copyOnWrite.
            return Collections.<StockTakeRemark>unmodifiableList(((GetStockTakeRemarkListRsp)this.instance).getListList());
        }

        @Override
        public int getListCount() {
            return ((GetStockTakeRemarkListRsp)this.instance).getListCount();
        }

        @Override
        public StockTakeRemark getList(final int index) {
            return ((GetStockTakeRemarkListRsp)this.instance).getList(index);
        }

        /**
         * The index must lie within the current list size, as in the message's own setList.
         */
        public Builder setList(final int index, final StockTakeRemark value) {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).setList(index, value);
            return this;
        }

        public Builder setList(final int index, final StockTakeRemark.Builder builderForValue) {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).setList(index, builderForValue);
            return this;
        }

        /**
         * A null value is rejected with NullPointerException by the message's addList.
         */
        public Builder addList(final StockTakeRemark value) {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).addList(value);
            return this;
        }

        public Builder addList(final int index, final StockTakeRemark value) {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).addList(index, value);
            return this;
        }

        public Builder addList(final StockTakeRemark.Builder builderForValue) {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).addList(builderForValue);
            return this;
        }

        public Builder addList(final int index, final StockTakeRemark.Builder builderForValue) {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).addList(index, builderForValue);
            return this;
        }

        /**
         * Appends every element of values after the existing entries.
         */
        public Builder addAllList(final Iterable<? extends StockTakeRemark> values) {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).addAllList(values);
            return this;
        }

        public Builder clearList() {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).clearList();
            return this;
        }

        /**
         * Removes one entry and shifts later entries down by one.
         */
        public Builder removeList(final int index) {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).removeList(index);
            return this;
        }

        @Override
        public long getLastId() {
            return ((GetStockTakeRemarkListRsp)this.instance).getLastId();
        }

        /**
         * Stored as given; a value of 0 is treated as unset and is not serialized.
         */
        public Builder setLastId(final long value) {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).setLastId(value);
            return this;
        }

        public Builder clearLastId() {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).clearLastId();
            return this;
        }

        @Override
        public boolean getHasMore() {
            return ((GetStockTakeRemarkListRsp)this.instance).getHasMore();
        }

        /**
         * Setting false matches the default, so the flag is then left out of the encoding.
         */
        public Builder setHasMore(final boolean value) {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).setHasMore(value);
            return this;
        }

        public Builder clearHasMore() {
            this.copyOnWrite();
            ((GetStockTakeRemarkListRsp)this.instance).clearHasMore();
            return this;
        }
    }
}
