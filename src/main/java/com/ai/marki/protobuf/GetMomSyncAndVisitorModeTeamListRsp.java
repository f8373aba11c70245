/*
 * Holds one response message made of an integer code, a text message, a repeated list of TeamInfo
 * entries, a boolean hasMore and a string nextIndex, and converts it to and from the protobuf wire
 * format using the lite runtime. A message instance has no public setters; the nested Builder
 * changes it by calling copyOnWrite and then one of the private mutators on its working instance,
 * so a message that has already been built is never changed. The library drives creation, merging,
 * freezing and parsing through dynamicMethod, and writeTo and getSerializedSize must skip and
 * order fields the same way so that the size matches the written bytes. DEFAULT_INSTANCE is built
 * once at class load, frozen, and used as the start of every builder and parse.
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

public final class GetMomSyncAndVisitorModeTeamListRsp extends
        GeneratedMessageLite<GetMomSyncAndVisitorModeTeamListRsp, GetMomSyncAndVisitorModeTeamListRsp.Builder> implements
        GetMomSyncAndVisitorModeTeamListRspOrBuilder {
    /**
     * Strings start as "" and the list as the shared empty protobuf list, so getters never return
     * null and the first list change has to copy the list.
     */
    private GetMomSyncAndVisitorModeTeamListRsp() {
        this.msg_ = "";
        this.teamList_ = emptyProtobufList();
        this.nextIndex_ = "";
    }

    /**
     * Merged under the merge visitor in dynamicMethod; no field accessor in this class reads or
     * sets it.
     */
    private int bitField0_;

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    @Override
    public int getCode() {
        return code_;
    }

    /**
     * The private mutators below are reached only through Builder, which calls copyOnWrite first,
     * so built messages keep their values.
     */
    private void setCode(int value) {
        this.code_ = value;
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
        // Encodes msg_ again on every call, so each call returns a new ByteString.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(String value) {
        // Null is rejected here, which keeps the writeTo and getSerializedSize checks on
        // msg_.isEmpty() from failing.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    private void clearMsg() {
        // Resets to the frozen default's value, which is "" from the constructor.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 is rejected before decoding, so msg_ only ever holds text that comes from
        // valid UTF-8.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    public static final int TEAMLIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<TeamInfo> teamList_;

    @Override
    public java.util.List<TeamInfo> getTeamListList() {
        // Returns the backing list itself, not a copy; Builder wraps it as unmodifiable before
        // handing it out.
        return teamList_;
    }

    public java.util.List<? extends TeamInfoOrBuilder> getTeamListOrBuilderList() {
        return teamList_;
    }

    @Override
    public int getTeamListCount() {
        return teamList_.size();
    }

    @Override
    public TeamInfo getTeamList(int index) {
        return teamList_.get(index);
    }

    public TeamInfoOrBuilder getTeamListOrBuilder(int index) {
        return teamList_.get(index);
    }

    /**
     * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE; without this copy,
     * the set, add and remove calls below would fail on an unmodifiable list.
     */
    private void ensureTeamListIsMutable() {
        if (!teamList_.isModifiable()) {
            teamList_ = GeneratedMessageLite.mutableCopy(teamList_);
        }
    }

    private void setTeamList(int index, TeamInfo value) {
        Objects.requireNonNull(value);
        ensureTeamListIsMutable();
        teamList_.set(index, value);
    }

    private void addTeamList(TeamInfo value) {
        Objects.requireNonNull(value);
        ensureTeamListIsMutable();
        teamList_.add(value);
    }

    private void addTeamList(int index, TeamInfo value) {
        Objects.requireNonNull(value);
        ensureTeamListIsMutable();
        teamList_.add(index, value);
    }

    private void addAllTeamList(
            Iterable<? extends TeamInfo> values) {
        ensureTeamListIsMutable();
        // Appends every element of values in order to the list, which was made modifiable just
        // above.
        AbstractMessageLite.addAll(values, teamList_);
    }

    private void removeTeamList(int index) {
        ensureTeamListIsMutable();
        teamList_.remove(index);
    }

    private void setTeamList(
            int index, TeamInfo.Builder builderForValue) {
        ensureTeamListIsMutable();
        // The Builder variants store builderForValue.build(), a finished TeamInfo, so later
        // changes to that builder do not reach this list.
        teamList_.set(index, builderForValue.build());
    }

    private void addTeamList(TeamInfo.Builder builderForValue) {
        ensureTeamListIsMutable();
        teamList_.add(builderForValue.build());
    }

    private void addTeamList(
            int index, TeamInfo.Builder builderForValue) {
        ensureTeamListIsMutable();
        teamList_.add(index, builderForValue.build());
    }

    public static final int HASMORE_FIELD_NUMBER = 4;
    private boolean hasMore_;

    @Override
    public boolean getHasMore() {
        return hasMore_;
    }

    private void setHasMore(boolean value) {

        // False is the default and is not written to the wire, so clearing and setting false give
        // the same bytes.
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

    private void setNextIndex(String value) {
        Objects.requireNonNull(value);

        nextIndex_ = value;
    }

    private void clearNextIndex() {
        nextIndex_ = getDefaultInstance().getNextIndex();
    }

    private void setNextIndexBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        // Same UTF-8 check as setMsgBytes; an invalid byte string leaves nextIndex_ unchanged.
        nextIndex_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, and a scalar or string equal to its default
        // (0, "", false) is left out; each list element is written as its own field 3 entry.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < teamList_.size(); i++) {
            output.writeMessage(3, teamList_.get(i));
        }
        if (hasMore_) {
            output.writeBool(4, hasMore_);
        }
        if (!nextIndex_.isEmpty()) {
            output.writeString(5, getNextIndex());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means no size has been computed yet; any other value is the size cached by
        // an earlier call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // For example code_=5 and msg_="ok" with everything else at default give
        // computeInt32Size(1,5)=2 (one tag byte, one varint byte) plus computeStringSize(2,"ok")=4
        // (tag, length, two bytes), so size=6.
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < teamList_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, teamList_.get(i));
        }
        if (hasMore_) {
            size += CodedOutputStream.computeBoolSize(4, hasMore_);
        }
        if (!nextIndex_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getNextIndex());
        }
        // The cache is only correct while the message is unchanged, which holds because built
        // messages have no public mutators.
        memoizedSerializedSize = size;
        return size;
    }

    public static GetMomSyncAndVisitorModeTeamListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse entry point starts from DEFAULT_INSTANCE, which supplies the empty template
        // that is filled by MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetMomSyncAndVisitorModeTeamListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMomSyncAndVisitorModeTeamListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetMomSyncAndVisitorModeTeamListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMomSyncAndVisitorModeTeamListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetMomSyncAndVisitorModeTeamListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMomSyncAndVisitorModeTeamListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses only that many bytes, so several
        // messages can follow each other on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMomSyncAndVisitorModeTeamListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMomSyncAndVisitorModeTeamListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetMomSyncAndVisitorModeTeamListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field has its default value until it is set.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetMomSyncAndVisitorModeTeamListRsp prototype) {
        // Merges the prototype's fields onto a default builder; under proto3 merge rules, only
        // non-default scalars and strings are copied over, and its list entries are appended.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetMomSyncAndVisitorModeTeamListRsp, Builder> implements
            GetMomSyncAndVisitorModeTeamListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetMomSyncAndVisitorModeTeamListRsp.newBuilder()
        private Builder() {
            // The builder holds a working instance; copyOnWrite in each setter makes sure that
            // instance is not one already returned by build before it is changed.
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

        @Override
        public java.util.List<TeamInfo> getTeamListList() {
            // The wrapper stops callers from changing the builder's list directly, which would
            // skip copyOnWrite and could change a message that was already built.
            return Collections.unmodifiableList(
                    instance.getTeamListList());
        }

        @Override
        public int getTeamListCount() {
            return instance.getTeamListCount();
        }

        @Override
        public TeamInfo getTeamList(int index) {
            return instance.getTeamList(index);
        }

        public Builder setTeamList(
                int index, TeamInfo value) {
            copyOnWrite();
            instance.setTeamList(index, value);
            return this;
        }

        public Builder setTeamList(
                int index, TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTeamList(index, builderForValue);
            return this;
        }

        public Builder addTeamList(TeamInfo value) {
            copyOnWrite();
            instance.addTeamList(value);
            return this;
        }

        public Builder addTeamList(
                int index, TeamInfo value) {
            copyOnWrite();
            instance.addTeamList(index, value);
            return this;
        }

        public Builder addTeamList(
                TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addTeamList(builderForValue);
            return this;
        }

        public Builder addTeamList(
                int index, TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addTeamList(index, builderForValue);
            return this;
        }

        public Builder addAllTeamList(
                Iterable<? extends TeamInfo> values) {
            copyOnWrite();
            instance.addAllTeamList(values);
            return this;
        }

        public Builder removeTeamList(int index) {
            copyOnWrite();
            instance.removeTeamList(index);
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

        public Builder setNextIndex(String value) {
            copyOnWrite();
            instance.setNextIndex(value);
            return this;
        }

        public Builder clearNextIndex() {
            copyOnWrite();
            instance.clearNextIndex();
            return this;
        }

        public Builder setNextIndexBytes(ByteString value) {
            copyOnWrite();
            instance.setNextIndexBytes(value);
            return this;
        }
    }

    /**
     * Suppressing fallthrough matters because MERGE_FROM_STREAM has no return of its own and
     * continues into GET_DEFAULT_INSTANCE when its loop ends.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetMomSyncAndVisitorModeTeamListRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the scalar and string fields cannot change because
                // only private methods write them.
                teamList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetMomSyncAndVisitorModeTeamListRsp other = (GetMomSyncAndVisitorModeTeamListRsp) arg1;
                // For each field, the visitor receives whether this message and the other one hold
                // a non-default value, together with both values, and returns the value to keep.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                teamList_= visitor.visitList(teamList_, other.teamList_);
                // For a proto3 bool, the value itself is used as its presence flag, so false
                // counts as not set.
                hasMore_ = visitor.visitBoolean(hasMore_, hasMore_, other.hasMore_, other.hasMore_);
                nextIndex_ = visitor.visitString(!nextIndex_.isEmpty(), nextIndex_,
                        !other.nextIndex_.isEmpty(), other.nextIndex_);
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
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type, and 0 marks the end of input:
                        // 8=field 1 varint, 18=field 2 length-delimited, 26=field 3
                        // length-delimited, 32=field 4 varint, 42=field 5 length-delimited.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                case 8: {

                                    // A repeated scalar field simply overwrites the earlier value,
                                    // so the last one read wins.
                                    code_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    // Rejects invalid UTF-8 during parsing, which matches the
                                    // check done in setMsgBytes.
                                    String s = input.readStringRequireUtf8();

                                    msg_ = s;
                                    break;
                                }
                                case 26: {
                                    // Same copy as ensureTeamListIsMutable, written inline; each
                                    // field 3 entry read is appended, so the list keeps wire
                                    // order.
                                    if (!teamList_.isModifiable()) {
                                        teamList_ =
                                                GeneratedMessageLite.mutableCopy(teamList_);
                                    }
                                    teamList_.add(
                                            input.readMessage(TeamInfo.parser(), extensionRegistry));
                                    break;
                                }
                                case 32:
                                    hasMore_ = input.readBool();
                                    break;
                                case 42: {
                                    String s = input.readStringRequireUtf8();
                                    nextIndex_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept; skipField returns
                                    // false on an end-group tag, which also stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so parse errors are
                        // wrapped in a RuntimeException, with the partly filled message attached
                        // through setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException first,
                        // so callers see one exception type with the unfinished message attached.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means only one parser is created
                // even when the first calls come from several threads at once.
                if (PARSER == null) {
                    synchronized (GetMomSyncAndVisitorModeTeamListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value that the switch does not handle.
        throw new UnsupportedOperationException();
    }


    private static final GetMomSyncAndVisitorModeTeamListRsp DEFAULT_INSTANCE;

    static {
        // The default instance is frozen before any builder or parse can use it, so the shared
        // empty list and default values are never changed through it.
        GetMomSyncAndVisitorModeTeamListRsp instance = new GetMomSyncAndVisitorModeTeamListRsp();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    public static GetMomSyncAndVisitorModeTeamListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetMomSyncAndVisitorModeTeamListRsp> PARSER;

    public static Parser<GetMomSyncAndVisitorModeTeamListRsp> parser() {
        // Goes through GET_PARSER in dynamicMethod, which creates the parser lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
