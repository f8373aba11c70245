/*
 * Holds a protobuf-lite response message with an int return code, a message string and a repeated
 * list of VipInfoBase entries, plus the Builder used to create it. Its setters are all private, so
 * outside code changes values only through the nested Builder, which copies its wrapped instance
 * before each change. Serialization goes through writeTo and getSerializedSize, which skip fields
 * at their default value. Parsing runs from the static parseFrom methods into the
 * MERGE_FROM_STREAM loop in dynamicMethod. The shared DEFAULT_INSTANCE, frozen in the static
 * block, is the prototype for parsing, for builders and for the lazily created parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class GetTeamVipInfoBatchRsp extends
        GeneratedMessageLite<GetTeamVipInfoBatchRsp, GetTeamVipInfoBatchRsp.Builder> implements
        GetTeamVipInfoBatchRspOrBuilder {
    /**
     * Starts with proto3 defaults: code_ is 0 by Java default, msg_ is empty, and the list is the
     * shared immutable empty list, so the first add must copy it.
     */
    private GetTeamVipInfoBatchRsp() {
        msg_ = "";
        vipInfoList_ = emptyProtobufList();
    }

    /**
     * Only touched by VISIT, where a merge ORs in the other message's bits; no field accessor here
     * sets a bit.
     */
    private int bitField0_;

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <pre>
     * 返回码
     * </pre>
     */
    public int getCode() {
        return code_;
    }

    /**
     * <pre>
     * 返回码
     * </pre>
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <pre>
     * 返回码
     * </pre>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private java.lang.String msg_;

    /**
     * <pre>
     * 返回信息
     * </pre>
     */
    public java.lang.String getMsg() {
        return msg_;
    }

    /**
     * <pre>
     * 返回信息
     * </pre>
     */
    public com.google.protobuf.ByteString getMsgBytes() {
        // Encodes a fresh ByteString on each call; for "ok" that is 2 bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>
     * 返回信息
     * </pre>
     */
    private void setMsg(
            java.lang.String value) {
        // Null is rejected because writeTo and getSerializedSize call msg_.isEmpty() and would
        // fail on null.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <pre>
     * 返回信息
     * </pre>
     */
    private void clearMsg() {

        // Resets to the default instance's value, the empty string, so the field is again left out
        // of the wire form.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     * 返回信息
     * </pre>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, matching the UTF-8 check the
        // parser applies to field 2.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int VIPINFOLIST_FIELD_NUMBER = 3;
    /**
     * May be the shared empty list or a list frozen by makeImmutable; any writer must go through
     * ensureVipInfoListIsMutable or replace the reference.
     */
    private Internal.ProtobufList<VipInfoBase> vipInfoList_;

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    public java.util.List<VipInfoBase> getVipInfoListList() {
        // Returns the backing list itself, not a copy; the Builder's own getter wraps it read-only
        // instead.
        return vipInfoList_;
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    public java.util.List<? extends VipInfoBaseOrBuilder>
    getVipInfoListOrBuilderList() {
        return vipInfoList_;
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    public int getVipInfoListCount() {
        return vipInfoList_.size();
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    public VipInfoBase getVipInfoList(int index) {
        return vipInfoList_.get(index);
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    public VipInfoBaseOrBuilder getVipInfoListOrBuilder(
            int index) {
        return vipInfoList_.get(index);
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    private void ensureVipInfoListIsMutable() {
        // A frozen or shared list is replaced by a modifiable copy, so the default instance's
        // empty list and the lists of earlier messages are not altered in place.
        if (!vipInfoList_.isModifiable()) {
            vipInfoList_ =
                    mutableCopy(vipInfoList_);
        }
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    private void setVipInfoList(
            int index, VipInfoBase value) {
        Objects.requireNonNull(value);
        ensureVipInfoListIsMutable();
        vipInfoList_.set(index, value);
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    private void setVipInfoList(
            int index, VipInfoBase.Builder builderForValue) {
        ensureVipInfoListIsMutable();
        // There is no null check here: a null builder fails with NullPointerException at build(),
        // and each call stores a newly built snapshot, so later changes to that builder are not
        // seen in this list.
        vipInfoList_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    private void addVipInfoList(VipInfoBase value) {
        Objects.requireNonNull(value);
        ensureVipInfoListIsMutable();
        vipInfoList_.add(value);
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    private void addVipInfoList(
            int index, VipInfoBase value) {
        Objects.requireNonNull(value);
        ensureVipInfoListIsMutable();
        vipInfoList_.add(index, value);
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    private void addVipInfoList(
            VipInfoBase.Builder builderForValue) {
        ensureVipInfoListIsMutable();
        vipInfoList_.add(builderForValue.build());
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    private void addVipInfoList(
            int index, VipInfoBase.Builder builderForValue) {
        ensureVipInfoListIsMutable();
        vipInfoList_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    private void addAllVipInfoList(
            Iterable<? extends VipInfoBase> values) {
        // Appends the elements of values in iteration order; the list is made mutable first
        // because addAll writes into it directly.
        ensureVipInfoListIsMutable();
        AbstractMessageLite.addAll(
                values, vipInfoList_);
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    private void clearVipInfoList() {
        // Swaps in the shared empty list instead of clearing in place, so a list still held by
        // another message is untouched; the next add copies it.
        vipInfoList_ = emptyProtobufList();
    }

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    private void removeVipInfoList(int index) {
        ensureVipInfoListIsMutable();
        vipInfoList_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is left out when code_ is 0, so a reader cannot tell 0 from an absent code; with
        // code_ 5 the field costs 2 bytes, tag 8 and one varint byte.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // An empty message string writes nothing, by the same rule as the code field.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as its own length-delimited field 3 in list order, so a reader
        // rebuilds the same order; an empty list writes nothing.
        for (int i = 0; i < vipInfoList_.size(); i++) {
            output.writeMessage(3, vipInfoList_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once computed, the value is reused on later calls
        // without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Must keep the same skip rules as writeTo, or the stated size would not match the bytes
        // written; code_ 5 and msg "ok" give 2 + 4 (tag, length byte, two bytes) = 6 bytes.
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < vipInfoList_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, vipInfoList_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype,
     * which creates a new instance and fills it through the MERGE_FROM_STREAM case; malformed
     * input surfaces as InvalidProtocolBufferException.
     */
    public static GetTeamVipInfoBatchRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetTeamVipInfoBatchRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamVipInfoBatchRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetTeamVipInfoBatchRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamVipInfoBatchRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetTeamVipInfoBatchRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * share one stream.
     */
    public static GetTeamVipInfoBatchRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamVipInfoBatchRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamVipInfoBatchRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetTeamVipInfoBatchRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance goes through the NEW_BUILDER case, giving a Builder
        // over a fresh mutable copy.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamVipInfoBatchRsp prototype) {
        // Copies the prototype's fields in through the VISIT merge, so a non-default code or
        // message replaces the default and the prototype's list entries are appended.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Each setter calls copyOnWrite before changing the wrapped instance, so a message already
     * returned by build() keeps its values when the builder is used again.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamVipInfoBatchRsp, Builder> implements
            GetTeamVipInfoBatchRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetTeamVipInfoBatchRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 返回码
         * </pre>
         */
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <pre>
         * 返回码
         * </pre>
         */
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         * 返回码
         * </pre>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         * 返回信息
         * </pre>
         */
        public java.lang.String getMsg() {
            return instance.getMsg();
        }

        /**
         * <pre>
         * 返回信息
         * </pre>
         */
        public com.google.protobuf.ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>
         * 返回信息
         * </pre>
         */
        public Builder setMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>
         * 返回信息
         * </pre>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <pre>
         * 返回信息
         * </pre>
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * vip信息列表
         * </pre>
         */
        public java.util.List<VipInfoBase> getVipInfoListList() {
            // Wrapped read-only so callers cannot change the shared instance without copyOnWrite
            // running first.
            return Collections.unmodifiableList(
                    instance.getVipInfoListList());
        }

        /**
         * <pre>
         * vip信息列表
         * </pre>
         */
        public int getVipInfoListCount() {
            return instance.getVipInfoListCount();
        }

        /**
         * <pre>
         * vip信息列表
         * </pre>
         */
        public VipInfoBase getVipInfoList(int index) {
            return instance.getVipInfoList(index);
        }

        /**
         * <pre>
         * vip信息列表
         * </pre>
         */
        public Builder setVipInfoList(
                int index, VipInfoBase value) {
            copyOnWrite();
            instance.setVipInfoList(index, value);
            return this;
        }

        /**
         * <pre>
         * vip信息列表
         * </pre>
         */
        public Builder setVipInfoList(
                int index, VipInfoBase.Builder builderForValue) {
            copyOnWrite();
            instance.setVipInfoList(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * vip信息列表
         * </pre>
         */
        public Builder addVipInfoList(VipInfoBase value) {
            copyOnWrite();
            instance.addVipInfoList(value);
            return this;
        }

        /**
         * <pre>
         * vip信息列表
         * </pre>
         */
        public Builder addVipInfoList(
                int index, VipInfoBase value) {
            copyOnWrite();
            instance.addVipInfoList(index, value);
            return this;
        }

        /**
         * <pre>
         * vip信息列表
         * </pre>
         */
        public Builder addVipInfoList(
                VipInfoBase.Builder builderForValue) {
            copyOnWrite();
            instance.addVipInfoList(builderForValue);
            return this;
        }

        /**
         * <pre>
         * vip信息列表
         * </pre>
         */
        public Builder addVipInfoList(
                int index, VipInfoBase.Builder builderForValue) {
            copyOnWrite();
            instance.addVipInfoList(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * vip信息列表
         * </pre>
         */
        public Builder addAllVipInfoList(
                Iterable<? extends VipInfoBase> values) {
            copyOnWrite();
            instance.addAllVipInfoList(values);
            return this;
        }

        /**
         * <pre>
         * vip信息列表
         * </pre>
         */
        public Builder clearVipInfoList() {
            copyOnWrite();
            instance.clearVipInfoList();
            return this;
        }

        /**
         * <pre>
         * vip信息列表
         * </pre>
         */
        public Builder removeVipInfoList(int index) {
            copyOnWrite();
            instance.removeVipInfoList(index);
            return this;
        }
    }

    /**
     * Single entry point through which the lite runtime asks for instances, builders, merges,
     * parsing and the parser; the action is chosen by method, and arg0 and arg1 mean different
     * things in each case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A blank instance with the constructor's defaults, which parsing and builders
                // then fill.
                return new GetTeamVipInfoBatchRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the list, the one mutable member; code_ and msg_ are an int and an
                // immutable String.
                vipInfoList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // With the merge visitor, a non-default code_ or msg_ in other replaces this one, so
            // merging code 0 into code 7 keeps 7, and other's list entries are appended after this
            // one's.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetTeamVipInfoBatchRsp other = (GetTeamVipInfoBatchRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                vipInfoList_ = visitor.visitList(vipInfoList_, other.vipInfoList_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag per pass until end of input or an end-group tag; there is no
                // return after the loop, so control falls through to GET_DEFAULT_INSTANCE, while
                // the parsed data stays in this instance.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 is what readTag returns at the end of the input.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers are skipped rather than kept; skipField
                                // returns false on an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with varint wire type, (1 << 3) | 0; if it occurs
                            // twice, the later value wins.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited, (2 << 3) | 2; invalid UTF-8
                            // throws here.
                            case 18: {
                                java.lang.String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 26 is field 3, (3 << 3) | 2; each occurrence parses one nested
                            // message and appends it, copying the list first if it is still the
                            // shared empty one.
                            case 26: {
                                if (!vipInfoList_.isModifiable()) {
                                    vipInfoList_ =
                                            mutableCopy(vipInfoList_);
                                }
                                vipInfoList_.add(
                                        input.readMessage(VipInfoBase.parser(), extensionRegistry));
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped in a RuntimeException, with this partly
                        // filled instance attached as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Any other I/O error becomes an InvalidProtocolBufferException with the
                        // same message and is wrapped the same way.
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
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second null check inside it keeps two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetTeamVipInfoBatchRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetTeamVipInfoBatchRsp>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetTeamVipInfoBatchRsp DEFAULT_INSTANCE;

    static {
        // Created and frozen once at class load; it serves as the parse prototype, the source of
        // new builders and the source of clearMsg's default value.
        GetTeamVipInfoBatchRsp defaultInstance = new GetTeamVipInfoBatchRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static GetTeamVipInfoBatchRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily by GET_PARSER; volatile so a parser published by one thread is seen fully by
     * others.
     */
    private static volatile Parser<GetTeamVipInfoBatchRsp> PARSER;

    public static Parser<GetTeamVipInfoBatchRsp> parser() {
        // getParserForType goes through the GET_PARSER case, so the first call creates the shared
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
