/*
 * Holds a response message with an int code, a text msg, a repeated list of AlertMsg entries, a
 * hasMore flag and a nextIndex string, and converts it to and from the protobuf wire format. All
 * setters are private and are reached only through the nested Builder, which copies its instance
 * on write before changing it. The static parseFrom methods pass DEFAULT_INSTANCE to the library,
 * which drives dynamicMethod to create a mutable instance, fill it from tagged fields and freeze
 * it. getSerializedSize and writeTo must test and visit the same fields in the same order, or the
 * declared size and the written bytes disagree.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

public final class GetAlertListRsp extends GeneratedMessageLite<GetAlertListRsp, GetAlertListRsp.Builder> implements GetAlertListRspOrBuilder {
    /**
     * Wire field numbers; each tag matched in MERGE_FROM_STREAM is the number shifted left three
     * bits OR the wire type, e.g. msg is field 2 with length-delimited type 2, giving (2<<3)|2 =
     * 18.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int HASMORE_FIELD_NUMBER = 4;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NEXTINDEX_FIELD_NUMBER = 5;
    public static final int ALTERLIST_FIELD_NUMBER = 3;
    private int bitField0_;
    private int code_;
    private String msg_;
    /**
     * Starts as the shared empty list and is swapped for a modifiable copy on the first write;
     * MAKE_IMMUTABLE freezes whatever list is current.
     */
    private Internal.ProtobufList<AlertMsg> alterList_;
    private boolean hasMore_;
    private String nextIndex_;
    /**
     * All-defaults template shared by parseFrom, newBuilder, the clear methods and the parser; the
     * static block freezes it so no use can change what the others start from.
     */
    private static final GetAlertListRsp DEFAULT_INSTANCE = new GetAlertListRsp();
    /**
     * Created lazily in GET_PARSER; volatile so a thread that sees it non-null also sees a fully
     * built parser.
     */
    private static volatile Parser<GetAlertListRsp> PARSER;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Strings and the list start non-null, so getters and the isEmpty tests in serialization never
     * meet null; code_ and hasMore_ keep the Java defaults 0 and false, which are also the values
     * left off the wire.
     */
    private GetAlertListRsp() {
        msg_ = "";
        alterList_ = emptyProtobufList();
        nextIndex_ = "";
    }

    public int getCode() {
        return code_;
    }

    private void setCode(int value) {
        code_ = value;
    }

    private void clearCode() {
        code_ = 0;
    }

    public String getMsg() {
        return msg_;
    }
    /**
     * Encodes msg_ as UTF-8 on every call rather than caching bytes, so repeated calls repeat the
     * work.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * Private, like every setter here: only the Builder reaches it, after copyOnWrite. A null
     * value throws, keeping msg_ non-null for serialization.
     */
    private void setMsg(String value) {
        Objects.requireNonNull(value);
        msg_ = value;
    }
    private void clearMsg() {
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * Rejects bytes that are not valid UTF-8 before decoding, the same rule the parser applies
     * through readStringRequireUtf8.
     */
    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    public java.util.List<AlertMsg> getAlterListList() {
        return alterList_;
    }
    /**
     * Returns the same backing list as getAlterListList, only typed by the read-only interface.
     */
    public java.util.List<? extends AlertMsgOrBuilder>
            getAlterListOrBuilderList() {
        return alterList_;
    }
    public int getAlterListCount() {
        return alterList_.size();
    }
    public AlertMsg getAlterList(int index) {
        return alterList_.get(index);
    }
    public AlertMsgOrBuilder getAlterListOrBuilder(
            int index) {
        return alterList_.get(index);
    }
    /**
     * Each list mutator calls this first: the default list and lists frozen by MAKE_IMMUTABLE
     * refuse changes, so the first write replaces alterList_ with a modifiable copy and later
     * writes reuse that copy.
     */
    private void ensureAlterListIsMutable() {
        if (!alterList_.isModifiable()) {
            alterList_ =
                    mutableCopy(alterList_);
        }
    }

    private void setAlterList(
            int index, AlertMsg value) {
        Objects.requireNonNull(value);
        ensureAlterListIsMutable();
        alterList_.set(index, value);
    }
    /**
     * Builds the value here, so the stored element is a finished AlertMsg and later changes to
     * builderForValue do not reach the list.
     */
    private void setAlterList(
            int index, AlertMsg.Builder builderForValue) {
        ensureAlterListIsMutable();
        alterList_.set(index, builderForValue.build());
    }
    private void addAlterList(AlertMsg value) {
        Objects.requireNonNull(value);
        ensureAlterListIsMutable();
        alterList_.add(value);
    }
    /**
     * Inserts at index and shifts later elements up by one; index may range from 0 to the current
     * count, anything else throws from the list.
     */
    private void addAlterList(
            int index, AlertMsg value) {
        Objects.requireNonNull(value);
        ensureAlterListIsMutable();
        alterList_.add(index, value);
    }
    private void addAlterList(
            AlertMsg.Builder builderForValue) {
        ensureAlterListIsMutable();
        alterList_.add(builderForValue.build());
    }
    private void addAlterList(
            int index, AlertMsg.Builder builderForValue) {
        ensureAlterListIsMutable();
        alterList_.add(index, builderForValue.build());
    }
    /**
     * Appends every element of values to the end of the list, after making it modifiable.
     */
    private void addAllAlterList(
            Iterable<? extends AlertMsg> values) {
        ensureAlterListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, alterList_);
    }
    /**
     * Replaces the list instead of clearing it in place, so a frozen list shared with another
     * message is never touched.
     */
    private void clearAlterList() {
        alterList_ = emptyProtobufList();
    }
    /**
     * Removes one element and shifts later ones down; an index outside 0 to count minus one
     * throws.
     */
    private void removeAlterList(int index) {
        ensureAlterListIsMutable();
        alterList_.remove(index);
    }

    public boolean getHasMore() {
        return hasMore_;
    }

    private void setHasMore(boolean value) {
        hasMore_ = value;
    }

    private void clearHasMore() {
        hasMore_ = false;
    }

    public String getNextIndex() {
        return nextIndex_;
    }
    public ByteString getNextIndexBytes() {
        return ByteString.copyFromUtf8(nextIndex_);
    }
    private void setNextIndex(String value) {
        Objects.requireNonNull(value);
        nextIndex_ = value;
    }
    private void clearNextIndex() {
        nextIndex_ = getDefaultInstance().getNextIndex();
    }
    private void setNextIndexBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        nextIndex_ = value.toStringUtf8();
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library, which uses it to make a new
     * mutable instance and fill it through MERGE_FROM_STREAM; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static GetAlertListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAlertListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAlertListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAlertListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAlertListRsp parseFrom(java.io.InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAlertListRsp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * one after another on one stream can be read back in turn.
     */
    public static GetAlertListRsp parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAlertListRsp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetAlertListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAlertListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the defaults and merges prototype in, so the builder holds prototype's
     * non-default scalar values and its list entries.
     */
    public static Builder newBuilder(GetAlertListRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point the library calls for each MethodToInvoke: making instances and
     * builders, merging, reading from a stream, freezing, and handing out the default instance and
     * parser.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetAlertListRsp();
            }
            // Returns a non-null value unconditionally; no field of this message is checked for
            // being set.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Only the list needs freezing; strings and primitives cannot be changed in place.
            case MAKE_IMMUTABLE: {
                alterList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges or compares field by field with the given visitor; a scalar counts as present
            // only when it differs from its default, so merging a message whose code_ is 0 or
            // whose msg_ is empty leaves this message's value in place.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetAlertListRsp other = (GetAlertListRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                alterList_ = visitor.visitList(alterList_, other.alterList_);
                // The boolean itself serves as its presence flag, so a false in other never
                // overwrites a true here.
                hasMore_ = visitor.visitBoolean(hasMore_, hasMore_, other.hasMore_, other.hasMore_);
                nextIndex_ = visitor.visitString(!nextIndex_.isEmpty(), nextIndex_, !other.nextIndex_.isEmpty(), other.nextIndex_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tags until the input ends (tag 0) or skipField reports an end-group tag; a
            // scalar field seen twice keeps its last value, while the list appends each
            // occurrence.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Unknown field numbers, and known ones arriving with another wire
                            // type, are skipped rather than rejected, so input carrying extra
                            // fields still parses.
                            default:
                                if (!input.skipField(tag)) done = true;
                                break;
                            // Field 1 as a varint: (1<<3)|0 = 8.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();
                                msg_ = s;
                                break;
                            }
                            // Field 3, length-delimited, (3<<3)|2 = 26: each occurrence parses one
                            // AlertMsg and appends it, so list order follows wire order; the list
                            // is copied first if it is still frozen.
                            case 26: {
                                if (!alterList_.isModifiable()) {
                                    alterList_ =
                                            mutableCopy(alterList_);
                                }
                                alterList_.add(
                                        input.readMessage(AlertMsg.parser(), extensionRegistry));
                                break;
                            }
                            // Field 4 as a varint: (4<<3)|0 = 32.
                            case 32: {
                                hasMore_ = input.readBool();
                                break;
                            }
                            // Field 5, length-delimited, (5<<3)|2 = 42; invalid UTF-8 throws.
                            case 42: {
                                String s = input.readStringRequireUtf8();
                                nextIndex_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave the loop as unchecked exceptions carrying the partly filled
                        // message; a plain IOException is first turned into an
                        // InvalidProtocolBufferException with the same text.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                (new InvalidProtocolBufferException(
                                        e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached when the MERGE_FROM_STREAM loop ends, since that case has no return;
            // the parsed data stays in this instance and the call yields the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: the unsynchronized test keeps later calls cheap, and the
            // second test under the class lock stops two threads from each creating a parser.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (GetAlertListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetAlertListRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Mutable wrapper around a private message instance: each setter calls copyOnWrite, then the
     * message's private mutator, and returns this so calls chain; getters read the instance
     * directly.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetAlertListRsp, Builder> implements GetAlertListRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            // copyOnWrite gives the builder its own instance when the current one may be shared,
            // so messages already returned by build() do not change.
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

        public java.util.List<AlertMsg> getAlterListList() {
            // Wrapped as unmodifiable so callers cannot change the list without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getAlterListList());
        }
        public int getAlterListCount() {
            return instance.getAlterListCount();
        }
        public AlertMsg getAlterList(int index) {
            return instance.getAlterList(index);
        }
        public Builder setAlterList(
                int index, AlertMsg value) {
            copyOnWrite();
            instance.setAlterList(index, value);
            return this;
        }
        public Builder setAlterList(
                int index, AlertMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setAlterList(index, builderForValue);
            return this;
        }
        public Builder addAlterList(AlertMsg value) {
            copyOnWrite();
            instance.addAlterList(value);
            return this;
        }
        public Builder addAlterList(
                int index, AlertMsg value) {
            copyOnWrite();
            instance.addAlterList(index, value);
            return this;
        }
        public Builder addAlterList(
                AlertMsg.Builder builderForValue) {
            copyOnWrite();
            instance.addAlterList(builderForValue);
            return this;
        }
        public Builder addAlterList(
                int index, AlertMsg.Builder builderForValue) {
            copyOnWrite();
            instance.addAlterList(index, builderForValue);
            return this;
        }
        public Builder addAllAlterList(
                Iterable<? extends AlertMsg> values) {
            copyOnWrite();
            instance.addAllAlterList(values);
            return this;
        }
        public Builder clearAlterList() {
            copyOnWrite();
            instance.clearAlterList();
            return this;
        }
        public Builder removeAlterList(int index) {
            copyOnWrite();
            instance.removeAlterList(index);
            return this;
        }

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

        public String getNextIndex() {
            return instance.getNextIndex();
        }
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

    }

    /**
     * The frozen all-defaults message: 0, an empty msg, an empty list, false and an empty
     * nextIndex.
     */
    public static GetAlertListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetAlertListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getSerializedSize() {
        // Computes the encoded size once and caches it in memoizedSerializedSize, where -1 means
        // not yet computed; fields at their defaults add nothing. For code_ = 300 and msg_ = "ok":
        // 1 tag byte + 2 varint bytes, plus 1 tag + 1 length + 2 text bytes, giving 7.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        // A negative code_ is sign-extended to a ten-byte varint, 11 bytes with its tag.
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        // Each element costs its tag, a varint length and its own serialized size; an empty list
        // adds nothing.
        for (int i = 0; i < alterList_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, alterList_.get(i));
        }
        if (hasMore_ != false) {
            size += CodedOutputStream.computeBoolSize(4, hasMore_);
        }
        if (!nextIndex_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getNextIndex());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Writes fields in number order with the same skip-if-default tests as getSerializedSize;
     * callers that size a buffer from that method rely on the two agreeing.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < alterList_.size(); i++) {
            output.writeMessage(3, alterList_.get(i));
        }
        if (hasMore_ != false) {
            output.writeBool(4, hasMore_);
        }
        if (!nextIndex_.isEmpty()) {
            output.writeString(5, getNextIndex());
        }
    }
}
