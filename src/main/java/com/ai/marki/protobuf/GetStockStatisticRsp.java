/*
 * Holds a paged statistics response as an immutable message with a mutable Builder. The message
 * carries a status code, message text, a repeated list of StockStatisticInfo entries, a has-more
 * flag, a next-index string, a total count and an optional aggregate totalInfo. The message's
 * mutators are private, and every Builder mutator calls copyOnWrite before delegating to them, so
 * a message already returned by build keeps its values. writeTo and getSerializedSize skip every
 * field still at its default (0, empty, false, null), and the size is cached after the first
 * computation. Parsing and merging run through dynamicMethod, which reads wire tags until the end
 * of input, and GET_PARSER lazily creates one shared parser from DEFAULT_INSTANCE.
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

public final class GetStockStatisticRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetStockStatisticRsp, GetStockStatisticRsp.Builder> implements
        GetStockStatisticRspOrBuilder {
    /**
     * Strings start as "" and the list as the shared empty protobuf list, so writeTo's isEmpty and
     * size checks never meet null; totalInfo_ stays null, meaning unset.
     */
    private GetStockStatisticRsp() {
        msg_ = "";
        list_ = emptyProtobufList();
        nextIndex_ = "";
    }

    private int bitField0_;

    /**
     * Each field number here must match the tags in writeTo and MERGE_FROM_STREAM, where tag =
     * number << 3 | wire type.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    @Override
    public int getCode() {
        return code_;
    }

    /**
     * Private, like every mutator on the message: only Builder calls it, after copyOnWrite.
     */
    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    @Override
    public String getMsg() {
        return msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes afresh on every call; nothing is cached.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            String value) {
        // Null throws NullPointerException; an empty string is accepted but counts as unset, so
        // writeTo omits it.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    private void clearMsg() {

        // The default instance's msg is "", so this resets to empty, which is then not serialized.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 is rejected here, before decoding, so msg_ only ever holds a faithful
        // decode.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * May be immutable (the shared empty list, or one frozen by MAKE_IMMUTABLE); every in-place
     * change goes through ensureListIsMutable first.
     */
    private Internal.ProtobufList<StockStatisticInfo> list_;

    @Override
    public java.util.List<StockStatisticInfo> getListList() {
        // Returns the internal list itself; Builder wraps it in an unmodifiable view.
        return list_;
    }

    public java.util.List<? extends StockStatisticInfoOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    @Override
    public int getListCount() {
        return list_.size();
    }

    @Override
    public StockStatisticInfo getList(int index) {
        return list_.get(index);
    }

    public StockStatisticInfoOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    /**
     * Copies only when the list is frozen, so a run of adds costs one copy and never touches the
     * shared empty list or a frozen list.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(list_);
        }
    }

    private void setList(
            int index, StockStatisticInfo value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.set(index, value);
    }

    /**
     * The builder is built at call time, so later edits to builderForValue do not reach the stored
     * element.
     */
    private void setList(
            int index, StockStatisticInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.set(index, builderForValue.build());
    }

    private void addList(StockStatisticInfo value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(value);
    }

    /**
     * Index must lie in 0..size, otherwise the list throws IndexOutOfBoundsException.
     */
    private void addList(
            int index, StockStatisticInfo value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(index, value);
    }

    private void addList(
            StockStatisticInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }

    private void addList(
            int index, StockStatisticInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }

    private void addAllList(
            Iterable<? extends StockStatisticInfo> values) {
        ensureListIsMutable();
        // AbstractMessageLite.addAll appends each element of values in order and throws
        // NullPointerException on a null element.
        AbstractMessageLite.addAll(
                values, list_);
    }

    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    /**
     * Swaps in a new empty list instead of clearing in place, so any list shared with an earlier
     * message stays intact.
     */
    private void clearList() {
        list_ = emptyProtobufList();
    }

    public static final int HASMORE_FIELD_NUMBER = 4;
    /**
     * false is the default and is never written to the wire.
     */
    private boolean hasMore_;

    @Override
    public boolean getHasMore() {
        return hasMore_;
    }

    private void setHasMore(boolean value) {

        hasMore_ = value;
    }

    private void clearHasMore() {

        hasMore_ = false;
    }

    public static final int NEXTINDEX_FIELD_NUMBER = 5;
    private String nextIndex_;

    @Override
    public String getNextIndex() {
        return nextIndex_;
    }

    @Override
    public ByteString getNextIndexBytes() {
        return ByteString.copyFromUtf8(nextIndex_);
    }

    private void setNextIndex(
            String value) {
        Objects.requireNonNull(value);

        nextIndex_ = value;
    }

    private void clearNextIndex() {

        nextIndex_ = getDefaultInstance().getNextIndex();
    }

    private void setNextIndexBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        nextIndex_ = value.toStringUtf8();

    }

    public static final int TOTAL_FIELD_NUMBER = 6;
    /**
     * 0 is the default and is not serialized.
     */
    private long total_;

    @Override
    public long getTotal() {
        return total_;
    }

    private void setTotal(long value) {

        total_ = value;
    }

    private void clearTotal() {

        total_ = 0L;
    }

    public static final int TOTALINFO_FIELD_NUMBER = 7;
    /**
     * null means absent; getTotalInfo returns the default instance instead of null, so
     * hasTotalInfo is the only way to tell absent from set-but-empty.
     */
    private StockStatisticInfo totalInfo_;

    @Override
    public boolean hasTotalInfo() {
        return totalInfo_ != null;
    }

    @Override
    public StockStatisticInfo getTotalInfo() {
        return totalInfo_ == null ? StockStatisticInfo.getDefaultInstance() : totalInfo_;
    }

    private void setTotalInfo(StockStatisticInfo value) {
        Objects.requireNonNull(value);
        totalInfo_ = value;

    }

    private void setTotalInfo(
            StockStatisticInfo.Builder builderForValue) {
        // Built immediately; later changes to the builder are not seen here.
        totalInfo_ = builderForValue.build();

    }

    /**
     * If a non-default value is already stored, value's fields are merged over it by the usual
     * protobuf merge rules; otherwise value replaces it, e.g. merging x into a null totalInfo_
     * stores x itself.
     */
    private void mergeTotalInfo(StockStatisticInfo value) {
        if (totalInfo_ != null &&
                totalInfo_ != StockStatisticInfo.getDefaultInstance()) {
            totalInfo_ =
                    StockStatisticInfo.newBuilder(totalInfo_).mergeFrom(value).buildPartial();
        } else {
            totalInfo_ = value;
        }

    }

    /**
     * null makes hasTotalInfo false and makes writeTo skip field 7.
     */
    private void clearTotalInfo() {
        totalInfo_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Default values produce no bytes, so an all-default message serializes to zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as its own length-delimited field-3 record, in list order.
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
        if (hasMore_) {
            output.writeBool(4, hasMore_);
        }
        if (!nextIndex_.isEmpty()) {
            output.writeString(5, getNextIndex());
        }
        if (total_ != 0L) {
            output.writeInt64(6, total_);
        }
        if (totalInfo_ != null) {
            output.writeMessage(7, getTotalInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached value stays valid because a built message is not
        // changed afterwards; Builder edits a copy.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: code_ = 5 with everything else default gives 1 tag byte + 1 varint byte = 2.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        // Each element adds its tag, its length prefix and its body.
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
        }
        if (hasMore_) {
            size += CodedOutputStream
                    .computeBoolSize(4, hasMore_);
        }
        if (!nextIndex_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getNextIndex());
        }
        if (total_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, total_);
        }
        if (totalInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getTotalInfo());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE, which gets a
     * fresh instance via NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
     */
    public static GetStockStatisticRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetStockStatisticRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetStockStatisticRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetStockStatisticRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetStockStatisticRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetStockStatisticRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message; returns null if
     * the stream is already at its end.
     */
    public static GetStockStatisticRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetStockStatisticRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetStockStatisticRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetStockStatisticRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default instance reaches dynamicMethod's NEW_BUILDER.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Fields set in prototype are merged onto a fresh builder: non-default scalars and strings
     * replace, list elements append and totalInfo merges.
     */
    public static Builder newBuilder(GetStockStatisticRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a working instance; copyOnWrite before each change copies it once it has been handed
     * out by build, so earlier built messages stay unchanged.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetStockStatisticRsp, Builder> implements
            GetStockStatisticRspOrBuilder {
        /**
         * Starts from the default instance; the base class derives the mutable working copy from
         * it.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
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

        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        @Override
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


        @Override
        public java.util.List<StockStatisticInfo> getListList() {
            // A read-only view, so callers cannot edit the list without going through copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getListList());
        }

        @Override
        public int getListCount() {
            return instance.getListCount();
        }

        @Override
        public StockStatisticInfo getList(int index) {
            return instance.getList(index);
        }

        public Builder setList(
                int index, StockStatisticInfo value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }

        public Builder setList(
                int index, StockStatisticInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }

        public Builder addList(StockStatisticInfo value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }

        public Builder addList(
                int index, StockStatisticInfo value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }

        public Builder addList(
                StockStatisticInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }

        public Builder addList(
                int index, StockStatisticInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }

        public Builder addAllList(
                Iterable<? extends StockStatisticInfo> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }

        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

        @Override
        public boolean getHasMore() {
            return instance.getHasMore();
        }

        public Builder setHasMore(boolean value) {
            copyOnWrite();
            instance.setHasMore(value);
            return this;
        }

        public Builder clearHasMore() {
            copyOnWrite();
            instance.clearHasMore();
            return this;
        }

        @Override
        public String getNextIndex() {
            return instance.getNextIndex();
        }

        @Override
        public ByteString getNextIndexBytes() {
            return instance.getNextIndexBytes();
        }

        public Builder setNextIndex(
                String value) {
            copyOnWrite();
            instance.setNextIndex(value);
            return this;
        }

        public Builder clearNextIndex() {
            copyOnWrite();
            instance.clearNextIndex();
            return this;
        }

        public Builder setNextIndexBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNextIndexBytes(value);
            return this;
        }

        @Override
        public long getTotal() {
            return instance.getTotal();
        }

        public Builder setTotal(long value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }

        @Override
        public boolean hasTotalInfo() {
            return instance.hasTotalInfo();
        }

        @Override
        public StockStatisticInfo getTotalInfo() {
            return instance.getTotalInfo();
        }

        public Builder setTotalInfo(StockStatisticInfo value) {
            copyOnWrite();
            instance.setTotalInfo(value);
            return this;
        }

        public Builder setTotalInfo(
                StockStatisticInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTotalInfo(builderForValue);
            return this;
        }

        /**
         * Same merge rule as the message's mergeTotalInfo: merge into a stored non-default value,
         * otherwise replace.
         */
        public Builder mergeTotalInfo(StockStatisticInfo value) {
            copyOnWrite();
            instance.mergeTotalInfo(value);
            return this;
        }

        public Builder clearTotalInfo() {
            copyOnWrite();
            instance.clearTotalInfo();
            return this;
        }
    }

    /**
     * Single dispatch point the base class calls to create, freeze, merge, parse and look up the
     * parser; the meaning of arg0 and arg1 depends on method.
     */
    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetStockStatisticRsp();
            }
            // A non-null result tells the base class the message is initialized; no field here is
            // required.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Only the list needs freezing; the other fields hold immutable values.
            case MAKE_IMMUTABLE: {
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // For each field the visitor receives (this is set, this value, other is set, other
            // value), where set means non-default; the merge visitor takes other's value only when
            // it is set. For example, code 3 merged with other code 0 keeps 3, and hasMore true is
            // never cleared back by a merge.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetStockStatisticRsp other = (GetStockStatisticRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // For a merge, other's elements are appended after this list's.
                list_ = visitor.visitList(list_, other.list_);
                hasMore_ = visitor.visitBoolean(hasMore_, hasMore_,
                        other.hasMore_, other.hasMore_);
                nextIndex_ = visitor.visitString(!nextIndex_.isEmpty(), nextIndex_,
                        !other.nextIndex_.isEmpty(), other.nextIndex_);
                total_ = visitor.visitLong(total_ != 0L, total_,
                        other.total_ != 0L, other.total_);
                // Merges other's totalInfo into this one, or takes other's if this one is null.
                totalInfo_ = visitor.visitMessage(totalInfo_, other.totalInfo_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tags until tag 0 (end of input) or until skipField returns false; for example,
            // 26 = 3 << 3 | 2 marks a length-delimited list element.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 = field 1, varint.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // 18 = field 2, length-delimited; invalid UTF-8 throws
                            // InvalidProtocolBufferException.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            // A repeated field: each occurrence appends, so elements spread across
                            // the stream are joined in order.
                            case 26: {
                                if (!list_.isModifiable()) {
                                    list_ =
                                            GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(StockStatisticInfo.parser(), extensionRegistry));
                                break;
                            }
                            // 32 = field 4, varint.
                            case 32: {
                                hasMore_ = input.readBool();
                                break;
                            }
                            // 42 = field 5, length-delimited.
                            case 42: {
                                nextIndex_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 48 = field 6, varint.
                            case 48: {
                                total_ = input.readInt64();
                                break;
                            }
                            // 58 = field 7; if it occurs twice, the later copy is merged into the
                            // earlier one via subBuilder rather than replacing it.
                            case 58: {
                                StockStatisticInfo.Builder subBuilder = null;
                                if (totalInfo_ != null) {
                                    subBuilder = totalInfo_.toBuilder();
                                }
                                totalInfo_ = input.readMessage(StockStatisticInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(totalInfo_);
                                    totalInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Unknown tags are skipped and not kept.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message and wraps it in RuntimeException, which
                    // the base class's parse path unwraps.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors become InvalidProtocolBufferException with the same text.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // The parsed data lives in this instance; the final return value is not the
                // result.
                break;
            }
            // Falls through to the final return of DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            // Double-checked locking: the first check skips the lock once a parser exists, and the
            // second, inside the lock, ensures only one parser is stored.
            case GET_PARSER: {
                Parser<GetStockStatisticRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetStockStatisticRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetStockStatisticRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any other method value is unsupported.
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    /**
     * The all-default, frozen template used for builders and parsing and read by the clear methods
     * and getTotalInfo.
     */
    private static final GetStockStatisticRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetStockStatisticRsp();
        // Freezes the empty list, so ensureListIsMutable copies it before any change.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetStockStatisticRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so other threads see a fully built parser under double-checked locking.
     */
    private static volatile Parser<GetStockStatisticRsp> PARSER;

    /**
     * getParserForType asks dynamicMethod for GET_PARSER.
     */
    public static Parser<GetStockStatisticRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
