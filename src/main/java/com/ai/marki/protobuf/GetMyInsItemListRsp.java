/*
 * Holds a protobuf-lite message with an int code, a text msg, a repeated list of PointItemList
 * entries, a nextIndex string and a hasMore flag, and converts it to and from the wire format.
 * Once built, an instance is not changed: its private setters run only on the copy that the nested
 * Builder makes through copyOnWrite before each change. Parsing starts at the static parseFrom
 * overloads, which pass DEFAULT_INSTANCE to the runtime. The runtime then uses dynamicMethod to
 * create a blank instance, fill it in MERGE_FROM_STREAM and freeze its list in MAKE_IMMUTABLE.
 * writeTo and getSerializedSize walk the fields in the same order and both leave out any field
 * that holds its default value.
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

public final class GetMyInsItemListRsp extends GeneratedMessageLite<GetMyInsItemListRsp, GetMyInsItemListRsp.Builder> implements GetMyInsItemListRspOrBuilder {
    /**
     * Field numbers match the tags used in writeTo and dynamicMethod: a tag is the field number
     * shifted left three bits plus the wire type, so field 1 as a varint gives 8 and field 3 as a
     * length-delimited record gives 26.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message, frozen in the static block; it is the starting point for newBuilder
     * and the parser, and clearMsg and clearNextIndex read their reset values from it.
     */
    private static final GetMyInsItemListRsp DEFAULT_INSTANCE = new GetMyInsItemListRsp();
    public static final int HASMORE_FIELD_NUMBER = 5;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NEXTINDEX_FIELD_NUMBER = 4;
    /**
     * Created lazily under a class lock in the GET_PARSER case; volatile so the unlocked null test
     * sees a fully constructed parser.
     */
    private static volatile Parser<GetMyInsItemListRsp> PARSER = null;
    public static final int POINTITEMLIST_FIELD_NUMBER = 3;
    private int bitField0_;
    private int code_;
    private boolean hasMore_;
    private String msg_ = "";
    /**
     * Starts as the shared empty list, which cannot be modified, so every mutator first copies it
     * through ensurePointItemListIsMutable.
     */
    private Internal.ProtobufList<PointItemList> pointItemList_ = emptyProtobufList();
    private String nextIndex_ = "";

    private GetMyInsItemListRsp() {
    }

    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes msg_ to UTF-8 again on every call; no byte form is cached.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // Resets to the default instance's value, so a cleared field matches a field that was
        // never set and is skipped by writeTo.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Bytes that are not valid UTF-8 make this throw, so msg_ is never set from them.
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Returns the internal list itself, not a copy; after MAKE_IMMUTABLE that list rejects
     * changes.
     */
    public List<PointItemList> getPointItemListList() {
        return this.pointItemList_;
    }

    public List<? extends PointItemListOrBuilder> getPointItemListOrBuilderList() {
        return this.pointItemList_;
    }

    public int getPointItemListCount() {
        return this.pointItemList_.size();
    }

    /**
     * The index must lie in 0..count-1; outside that range the list throws
     * IndexOutOfBoundsException.
     */
    public PointItemList getPointItemList(int index) {
        return this.pointItemList_.get(index);
    }

    public PointItemListOrBuilder getPointItemListOrBuilder(int index) {
        return this.pointItemList_.get(index);
    }

    /**
     * Copies the list on the first write after it was shared or frozen, so a list held by a built
     * message or by the default instance is never changed in place.
     */
    private void ensurePointItemListIsMutable() {
        if (!this.pointItemList_.isModifiable()) {
            this.pointItemList_ = GeneratedMessageLite.mutableCopy(this.pointItemList_);
        }
    }

    private void setPointItemList(int index, PointItemList value) {
        if (value != null) {
            ensurePointItemListIsMutable();
            this.pointItemList_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Calls build on the builder here, so later changes to builderForValue do not reach this list.
     */
    private void setPointItemList(int index, PointItemList.Builder builderForValue) {
        ensurePointItemListIsMutable();
        this.pointItemList_.set(index, builderForValue.build());
    }

    private void addPointItemList(PointItemList value) {
        if (value != null) {
            ensurePointItemListIsMutable();
            this.pointItemList_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPointItemList(int index, PointItemList value) {
        if (value != null) {
            ensurePointItemListIsMutable();
            this.pointItemList_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPointItemList(PointItemList.Builder builderForValue) {
        ensurePointItemListIsMutable();
        this.pointItemList_.add(builderForValue.build());
    }

    private void addPointItemList(int index, PointItemList.Builder builderForValue) {
        ensurePointItemListIsMutable();
        this.pointItemList_.add(index, builderForValue.build());
    }

    /**
     * Appends the elements of values after the existing ones, in iteration order.
     */
    private void addAllPointItemList(Iterable<? extends PointItemList> values) {
        ensurePointItemListIsMutable();
        AbstractMessageLite.addAll(values, this.pointItemList_);
    }

    /**
     * Swaps in the shared empty list instead of emptying the current one, so a list still held by
     * another message is left untouched.
     */
    private void clearPointItemList() {
        this.pointItemList_ = emptyProtobufList();
    }

    private void removePointItemList(int index) {
        ensurePointItemListIsMutable();
        this.pointItemList_.remove(index);
    }

    public String getNextIndex() {
        return this.nextIndex_;
    }

    public ByteString getNextIndexBytes() {
        return ByteString.copyFromUtf8(this.nextIndex_);
    }

    private void setNextIndex(String value) {
        if (value != null) {
            this.nextIndex_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearNextIndex() {
        this.nextIndex_ = getDefaultInstance().getNextIndex();
    }

    private void setNextIndexBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.nextIndex_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public boolean getHasMore() {
        return this.hasMore_;
    }

    private void setHasMore(boolean value) {
        this.hasMore_ = value;
    }

    private void clearHasMore() {
        this.hasMore_ = false;
    }

    /**
     * Writes fields in ascending number order and skips each scalar at its default (0, empty
     * string, false); a message with only hasMore set serializes to the two bytes 40 and 1.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int code = this.code_;
        if (code != 0) {
            output.writeInt32(1, code);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as its own length-prefixed field-3 record, so an empty list
        // writes nothing.
        for (int i = 0; i < this.pointItemList_.size(); i++) {
            output.writeMessage(3, this.pointItemList_.get(i));
        }
        if (!this.nextIndex_.isEmpty()) {
            output.writeString(4, getNextIndex());
        }
        boolean hasMore = this.hasMore_;
        if (hasMore) {
            output.writeBool(5, hasMore);
        }
    }

    public int getSerializedSize() {
        // The cached total stays valid because the fields of a built message never change; -1
        // means no size has been stored yet.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        int code = this.code_;
        if (code != 0) {
            // Example: code 200 costs one tag byte plus a two-byte varint, 3 bytes; a negative
            // code is sign-extended to a ten-byte varint, 11 bytes in total.
            total = 0 + CodedOutputStream.computeInt32Size(1, code);
        }
        // Example: msg "ok" adds one tag byte, one length byte and two data bytes, 4 in total.
        if (!this.msg_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < this.pointItemList_.size(); i++) {
            total += CodedOutputStream.computeMessageSize(3, this.pointItemList_.get(i));
        }
        if (!this.nextIndex_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(4, getNextIndex());
        }
        boolean hasMore = this.hasMore_;
        if (hasMore) {
            // A true flag always costs 2 bytes: the tag 40 and the value 1.
            total += CodedOutputStream.computeBoolSize(5, hasMore);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    /**
     * Each overload hands the input to the runtime with DEFAULT_INSTANCE as the prototype;
     * malformed input comes back as InvalidProtocolBufferException.
     */
    public static GetMyInsItemListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMyInsItemListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMyInsItemListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMyInsItemListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMyInsItemListRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMyInsItemListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static GetMyInsItemListRsp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMyInsItemListRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMyInsItemListRsp parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMyInsItemListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default; the first setter copies it through copyOnWrite.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetMyInsItemListRsp prototype) {
        // Copies each non-default field of prototype into the new builder and appends its list
        // elements.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Getters read the wrapped instance directly, and each mutator calls copyOnWrite before
     * forwarding to the matching private method on the instance. A message already returned by
     * build therefore keeps its values after the builder changes.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetMyInsItemListRsp, Builder> implements GetMyInsItemListRspOrBuilder {
        private Builder() {
            super(GetMyInsItemListRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((GetMyInsItemListRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((GetMyInsItemListRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetMyInsItemListRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public List<PointItemList> getPointItemListList() {
            // Wrapped so callers cannot change the list without going through copyOnWrite.
            return Collections.unmodifiableList(((GetMyInsItemListRsp) this.instance).getPointItemListList());
        }

        public int getPointItemListCount() {
            return ((GetMyInsItemListRsp) this.instance).getPointItemListCount();
        }

        public PointItemList getPointItemList(int index) {
            return ((GetMyInsItemListRsp) this.instance).getPointItemList(index);
        }

        public Builder setPointItemList(int index, PointItemList value) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).setPointItemList(index, value);
            return this;
        }

        public Builder setPointItemList(int index, PointItemList.Builder builderForValue) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).setPointItemList(index, builderForValue);
            return this;
        }

        public Builder addPointItemList(PointItemList value) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).addPointItemList(value);
            return this;
        }

        public Builder addPointItemList(int index, PointItemList value) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).addPointItemList(index, value);
            return this;
        }

        public Builder addPointItemList(PointItemList.Builder builderForValue) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).addPointItemList(builderForValue);
            return this;
        }

        public Builder addPointItemList(int index, PointItemList.Builder builderForValue) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).addPointItemList(index, builderForValue);
            return this;
        }

        public Builder addAllPointItemList(Iterable<? extends PointItemList> values) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).addAllPointItemList(values);
            return this;
        }

        public Builder clearPointItemList() {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).clearPointItemList();
            return this;
        }

        public Builder removePointItemList(int index) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).removePointItemList(index);
            return this;
        }

        public String getNextIndex() {
            return ((GetMyInsItemListRsp) this.instance).getNextIndex();
        }

        public ByteString getNextIndexBytes() {
            return ((GetMyInsItemListRsp) this.instance).getNextIndexBytes();
        }

        public Builder setNextIndex(String value) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).setNextIndex(value);
            return this;
        }

        public Builder clearNextIndex() {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).clearNextIndex();
            return this;
        }

        public Builder setNextIndexBytes(ByteString value) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).setNextIndexBytes(value);
            return this;
        }

        public boolean getHasMore() {
            return ((GetMyInsItemListRsp) this.instance).getHasMore();
        }

        public Builder setHasMore(boolean value) {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).setHasMore(value);
            return this;
        }

        public Builder clearHasMore() {
            copyOnWrite();
            ((GetMyInsItemListRsp) this.instance).clearHasMore();
            return this;
        }
    }

    /**
     * Single entry point the runtime uses for each lifecycle step of this type; cases that end in
     * break fall through to return DEFAULT_INSTANCE at the bottom.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Gives the runtime a blank instance that parsing or a new builder then fills.
                return new GetMyInsItemListRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes only the list; the strings, int and boolean are immutable values
                // already.
                this.pointItemList_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Combines this message with other through the visitor; when merging, each non-default
            // scalar or string in other replaces ours and its list elements are appended. Example:
            // this code 0 and other code 7 give 7; this msg "a" and other msg "" keep "a".
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetMyInsItemListRsp other = (GetMyInsItemListRsp) arg1;
                int code = this.code_;
                int otherCode = other.code_;
                this.code_ = visitor.visitInt(code != 0, code, otherCode != 0, otherCode);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.pointItemList_ = visitor.visitList(this.pointItemList_, other.pointItemList_);
                this.nextIndex_ = visitor.visitString(!this.nextIndex_.isEmpty(), this.nextIndex_, !other.nextIndex_.isEmpty(), other.nextIndex_);
                boolean hasMore = this.hasMore_;
                // Passing the flag as its own presence test makes true count as set and false as
                // absent, so merging in false never clears a true.
                this.hasMore_ = visitor.visitBoolean(hasMore, hasMore, other.hasMore_, other.hasMore_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                // Reads tag by tag until readTag returns 0 at the end of input; each scalar field
                // keeps the last value seen, while each field-3 record appends one PointItemList.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // The list may still be the shared immutable empty list, so it is
                            // copied before the first append.
                            if (!this.pointItemList_.isModifiable()) {
                                this.pointItemList_ = GeneratedMessageLite.mutableCopy(this.pointItemList_);
                            }
                            this.pointItemList_.add(input.readMessage(PointItemList.parser(), extensions));
                        } else if (tag == 34) {
                            this.nextIndex_ = input.readStringRequireUtf8();
                        } else if (tag != 40) {
                            // Unknown fields are skipped; an end-group tag stops parsing.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // Tag 40 is field 5 as a varint; it lands here because every other tag
                            // was handled above.
                            this.hasMore_ = input.readBool();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception and wraps it, since
                        // dynamicMethod cannot declare checked exceptions; a plain IOException is
                        // first turned into InvalidProtocolBufferException so callers see one
                        // type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The outer test skips the lock once the parser exists; the inner test keeps two
                // racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetMyInsItemListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Freezes the shared default, so builders and parsers that start from it must copy before
        // they write.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetMyInsItemListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same lazily created parser that the GET_PARSER case stores.
     */
    public static Parser<GetMyInsItemListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
