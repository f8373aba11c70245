/*
 * Holds one paged reply as a protobuf-lite message: a status code and text, a repeated list of
 * Media entries, a follow-up query string, a more-results flag and a total count, as fields
 * numbered 1 to 6. Built messages expose only getters, and changes from outside go through
 * Builder, which calls copyOnWrite before reaching the private setters, so a message already
 * handed out is not altered. writeTo and getSerializedSize encode the fields and skip any at its
 * default value. The static parse methods decode through dynamicMethod's MERGE_FROM_STREAM case,
 * starting from the frozen DEFAULT_INSTANCE.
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
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class GetTeamVisitListRsp extends
        GeneratedMessageLite<GetTeamVisitListRsp, GetTeamVisitListRsp.Builder> implements GetTeamVisitListRspOrBuilder {
    private GetTeamVisitListRsp() {
        // Both strings and the list start non-null, so the getters and the isEmpty checks in
        // writeTo never meet null. The list starts as the shared empty list, which the first add
        // replaces with a copy.
        msg_ = "";
        list_ = emptyProtobufList();
        nextQuery_ = "";
    }

    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default and is never written to the wire, so a reader cannot tell an explicit 0
     * from an absent field.
     */
    private int code_;

    public int getCode() {
        return code_;
    }

    /**
     * Setters are private, so only Builder, after copyOnWrite, or this class's own merge code can
     * change a message.
     */
    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    public String getMsg() {
        return msg_;
    }

    public ByteString getMsgBytes() {
        // Encodes a new UTF-8 ByteString on every call; nothing is cached, so repeated calls
        // repeat the work.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(String value) {
        // Rejecting null here keeps msg_ non-null, which writeTo and getSerializedSize rely on
        // when they call isEmpty.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    private void clearMsg() {

        // Resets to the value a fresh message starts with, so writeTo skips the field again.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 bytes throw IllegalArgumentException before msg_ changes, so a failed call
        // leaves the old text in place.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * May be an immutable list, either the shared empty one or one frozen by MAKE_IMMUTABLE, so
     * every mutation must first go through ensureListIsMutable.
     */
    private Internal.ProtobufList<Media> list_;

    public List<Media> getListList() {
        // Returns the backing list itself and not a copy; once MAKE_IMMUTABLE has run on this
        // message, the list rejects changes.
        return list_;
    }

    public List<? extends MediaOrBuilder> getListOrBuilderList() {
        return list_;
    }

    public int getListCount() {
        return list_.size();
    }

    public Media getList(int index) {
        return list_.get(index);
    }

    public MediaOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    private void ensureListIsMutable() {
        Internal.ProtobufList<Media> tmp = list_;
        // Copy-on-first-write: an unmodifiable list is swapped for a modifiable copy, and the old
        // list stays untouched for any other message that shares it.
        if (!tmp.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setList(
            int index, Media value) {
        // The null check comes before ensureListIsMutable, so a rejected value does not trigger a
        // needless copy.
        Objects.requireNonNull(value);
        ensureListIsMutable();
        // An index outside 0 to size-1 throws IndexOutOfBoundsException, as List.set does.
        list_.set(index, value);
    }

    private void setList(
            int index, Media.Builder builderForValue) {
        ensureListIsMutable();
        // The element stored is the message produced by builderForValue.build(); a null builder
        // fails with NullPointerException at that call.
        list_.set(index, builderForValue.build());
    }

    private void addList(Media value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(value);
    }

    private void addList(
            int index, Media value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        // index may equal the list size to append at the end, as List.add(int, E) allows; later
        // elements shift up by one.
        list_.add(index, value);
    }

    private void addList(
            Media.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }

    private void addList(
            int index, Media.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }

    private void addAllList(
            Iterable<? extends Media> values) {
        ensureListIsMutable();
        // Appends every element of values after the existing entries, in the order the iterable
        // gives them.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }

    private void clearList() {
        // Swaps in the shared empty list instead of clearing in place, so a list shared with
        // another message is not emptied.
        list_ = emptyProtobufList();
    }

    private void removeList(int index) {
        ensureListIsMutable();
        // Later elements shift down by one; an index outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        list_.remove(index);
    }

    public static final int NEXTQUERY_FIELD_NUMBER = 4;
    private String nextQuery_;

    public String getNextQuery() {
        return nextQuery_;
    }

    public ByteString getNextQueryBytes() {
        return ByteString.copyFromUtf8(nextQuery_);
    }

    private void setNextQuery(String value) {
        Objects.requireNonNull(value);

        // The same non-null rule as msg_ applies, for the same reason.
        nextQuery_ = value;
    }

    private void clearNextQuery() {

        nextQuery_ = getDefaultInstance().getNextQuery();
    }

    private void setNextQueryBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        nextQuery_ = value.toStringUtf8();

    }

    public static final int HASMORE_FIELD_NUMBER = 5;
    /**
     * false is both the default and "unset", so only true is ever written to the wire.
     */
    private boolean hasMore_;

    public boolean getHasMore() {
        return hasMore_;
    }

    private void setHasMore(boolean value) {

        hasMore_ = value;
    }

    private void clearHasMore() {

        hasMore_ = false;
    }

    public static final int TOTAL_FIELD_NUMBER = 6;
    private int total_;

    public int getTotal() {
        return total_;
    }

    private void setTotal(int value) {

        total_ = value;
    }

    private void clearTotal() {

        total_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (code_ != 0) {
            // int32 uses plain varint encoding, so a negative code such as -1 is sign-extended and
            // takes ten bytes after the tag.
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
        if (!nextQuery_.isEmpty()) {
            output.writeString(4, getNextQuery());
        }
        if (hasMore_) {
            output.writeBool(5, hasMore_);
        }
        if (total_ != 0) {
            output.writeInt32(6, total_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means "not yet computed"; after the first call the total is cached, which holds only
        // because a built message no longer changes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // The conditions here must match writeTo exactly; if they differ, length prefixes written
        // from this size disagree with the bytes that writeTo actually emits.
        if (code_ != 0) {
            // Example: code_ = 200 costs one tag byte (0x08) plus a two-byte varint, because 200
            // is at least 128, so 3 bytes.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, list_.get(i));
        }
        if (!nextQuery_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getNextQuery());
        }
        if (hasMore_) {
            size += CodedOutputStream.computeBoolSize(5, hasMore_);
        }
        if (total_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, total_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetTeamVisitListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each overload hands DEFAULT_INSTANCE to GeneratedMessageLite, which makes a new mutable
        // instance and fills it through MERGE_FROM_STREAM; malformed input ends in
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetTeamVisitListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamVisitListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetTeamVisitListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamVisitListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetTeamVisitListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamVisitListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes; it returns null if the
        // stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamVisitListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamVisitListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetTeamVisitListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts on the frozen default, and its first write copies it through
        // copyOnWrite.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamVisitListRsp prototype) {
        // Merging uses the VISIT case: fields of prototype that are not at their default
        // overwrite, and its list entries are appended.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamVisitListRsp, Builder> implements
            GetTeamVisitListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetTeamVisitListRsp.newBuilder()
        private Builder() {
            // instance starts as DEFAULT_INSTANCE; copyOnWrite replaces it with a private mutable
            // copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            // copyOnWrite must come before every instance mutation; without it the setter would
            // change DEFAULT_INSTANCE or a message that build() already returned.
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

        public Builder setMsg(String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }


        public List<Media> getListList() {
            // Wrapped because the instance list may be modifiable while a builder owns it; callers
            // can read it but cannot bypass copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getListList());
        }

        public int getListCount() {
            return instance.getListCount();
        }

        public Media getList(int index) {
            return instance.getList(index);
        }

        public Builder setList(
                int index, Media value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }

        public Builder setList(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }

        public Builder addList(Media value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }

        public Builder addList(
                int index, Media value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }

        public Builder addList(
                Media.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }

        public Builder addList(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }

        public Builder addAllList(
                Iterable<? extends Media> values) {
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


        public String getNextQuery() {
            return instance.getNextQuery();
        }

        public ByteString getNextQueryBytes() {
            return instance.getNextQueryBytes();
        }

        public Builder setNextQuery(String value) {
            copyOnWrite();
            instance.setNextQuery(value);
            return this;
        }

        public Builder clearNextQuery() {
            copyOnWrite();
            instance.clearNextQuery();
            return this;
        }

        public Builder setNextQueryBytes(ByteString value) {
            copyOnWrite();
            instance.setNextQueryBytes(value);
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


        public int getTotal() {
            return instance.getTotal();
        }

        public Builder setTotal(int value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }
    }

    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches the lifecycle operations that GeneratedMessageLite asks for by enum value; a
        // value not handled here ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamVisitListRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result counts as "initialized"; the fields, declared as in the
                // interface comments, include none that must be set.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; after this, any later edit through
                // ensureListIsMutable works on a copy.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetTeamVisitListRsp other = (GetTeamVisitListRsp) arg1;
                // Each visit gets "is set" flags computed as "differs from default"; with the
                // merge visitor, other's value replaces this one only when other's flag is true.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // Under the merge visitor the lists are combined, with other's entries after this
                // message's.
                list_ = visitor.visitList(list_, other.list_);
                nextQuery_ = visitor.visitString(!nextQuery_.isEmpty(), nextQuery_,
                        !other.nextQuery_.isEmpty(), other.nextQuery_);
                // hasMore_ doubles as its own "is set" flag, so false never overrides during a
                // merge: this = true, other = false leaves true.
                hasMore_ = visitor.visitBoolean(hasMore_, hasMore_, other.hasMore_, other.hasMore_);
                total_ = visitor.visitInt(total_ != 0, total_, other.total_ != 0, other.total_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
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
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left 3 bits, ORed with the wire
                            // type: 8 = 1<<3|0 (varint), 18 = 2<<3|2 (length-delimited), 40 =
                            // 5<<3|0.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // A string that is not valid UTF-8 throws
                                // InvalidProtocolBufferException and is not assigned.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Every occurrence of field 3 appends one Media; the list is
                                // copied on the first one if it is still the shared immutable
                                // list.
                                if (!list_.isModifiable()) {
                                    list_ =
                                            GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(Media.parser(), extensionRegistry));
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                nextQuery_ = s;
                                break;
                            }
                            case 40: {

                                hasMore_ = input.readBool();
                                break;
                            }
                            case 48: {

                                total_ = input.readInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are read past and dropped; skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached, so a caller catching the error
                        // can see the fields read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException, so
                        // callers receive the same exception type for both kinds of failure.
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
                // PARSER is volatile, which makes this lazy setup publish safely; the lock ensures
                // that only one parser is ever assigned.
                if (PARSER == null) {    // double-checked locking
                    synchronized (GetTeamVisitListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetTeamVisitListRsp DEFAULT_INSTANCE;

    static {
        // Runs once at class load; freezing the instance makes its list immutable, so a builder or
        // mutation that starts from it copies first.
        DEFAULT_INSTANCE = new GetTeamVisitListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamVisitListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Set only through GET_PARSER, so it stays null until parser() or getParserForType is first
     * used.
     */
    private static volatile Parser<GetTeamVisitListRsp> PARSER;

    public static Parser<GetTeamVisitListRsp> parser() {
        // Goes through getParserForType, which reaches the lazily created PARSER in GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
