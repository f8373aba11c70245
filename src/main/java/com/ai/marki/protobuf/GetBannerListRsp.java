/*
 * Defines a protocol buffers lite message that carries an int32 code, a string msg and a repeated
 * list of Banner messages, along with its Builder and its read-only view interface. The message's
 * setters are private; each Builder mutator first calls copyOnWrite and then changes its wrapped
 * instance, so a message that has been built is not changed afterwards. Serialization writes only
 * non-default fields, in field-number order, and caches the computed size. Parsing, merging,
 * building and parser creation are all routed through dynamicMethod, which the
 * GeneratedMessageLite base class calls with a MethodToInvoke constant.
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

public final class GetBannerListRsp extends
        GeneratedMessageLite<GetBannerListRsp, GetBannerListRsp.Builder> implements
        GetBannerListRspOrBuilder {
    /**
     * Starts msg as an empty string and the list as the shared empty list, so the getters never
     * return null even before anything is set or parsed.
     */
    private GetBannerListRsp() {
        msg_ = "";
        bannerList_ = emptyProtobufList();
    }

    /**
     * Its only use is in the VISIT case, where it is ORed with the other message's bits during a
     * merge.
     */
    private int bitField0_;

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes a new ByteString on every call, so callers that need the bytes repeatedly should
        // keep the result.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string, so this resets msg to "" and writeTo
        // will then skip field 2.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before they are stored, so msg_ always holds text
        // that writeString can encode back to the same bytes.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int BANNERLIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<Banner> bannerList_;
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    @Override
    public java.util.List<Banner> getBannerListList() {
        return bannerList_;
    }
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    public java.util.List<? extends BannerOrBuilder>
    getBannerListOrBuilderList() {
        return bannerList_;
    }
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    @Override
    public int getBannerListCount() {
        return bannerList_.size();
    }
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    @Override
    public Banner getBannerList(int index) {
        return bannerList_.get(index);
    }
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    public BannerOrBuilder getBannerListOrBuilder(
            int index) {
        return bannerList_.get(index);
    }
    /**
     * Copies the list when it is not modifiable (for example, the shared empty list or a list
     * frozen by MAKE_IMMUTABLE) before any in-place change; without this, set, add or remove would
     * fail on a frozen list.
     */
    private void ensureBannerListIsMutable() {
        Internal.ProtobufList<Banner> tmp = bannerList_;
        if (!tmp.isModifiable()) {
            bannerList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    private void setBannerList(
            int index, Banner value) {
        Objects.requireNonNull(value);
        ensureBannerListIsMutable();
        bannerList_.set(index, value);
    }
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    private void setBannerList(
            int index, Banner.Builder builderForValue) {
        // Builds the Banner at the moment of insertion, so later changes to builderForValue do not
        // reach the stored element.
        ensureBannerListIsMutable();
        bannerList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    private void addBannerList(Banner value) {
        Objects.requireNonNull(value);
        ensureBannerListIsMutable();
        bannerList_.add(value);
    }
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    private void addBannerList(
            int index, Banner value) {
        Objects.requireNonNull(value);
        ensureBannerListIsMutable();
        bannerList_.add(index, value);
    }
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    private void addBannerList(
            Banner.Builder builderForValue) {
        ensureBannerListIsMutable();
        bannerList_.add(builderForValue.build());
    }
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    private void addBannerList(
            int index, Banner.Builder builderForValue) {
        ensureBannerListIsMutable();
        bannerList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    private void addAllBannerList(
            Iterable<? extends Banner> values) {
        ensureBannerListIsMutable();
        // Appends the values in iteration order; the list is made mutable first because addAll
        // writes into bannerList_ in place.
        AbstractMessageLite.addAll(
                values, bannerList_);
    }
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    private void clearBannerList() {
        // Points back to the shared empty list instead of clearing in place, which also works when
        // the current list is immutable.
        bannerList_ = emptyProtobufList();
    }
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    private void removeBannerList(int index) {
        ensureBannerListIsMutable();
        bannerList_.remove(index);
    }

    /**
     * Zero code and empty msg are not written, as proto3 does for defaults; a parser reads the
     * absent fields back as 0 and "". For example, code 5 gives tag byte 8 followed by varint 5,
     * which is two bytes. Each Banner is written as a separate field-3 entry.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < bannerList_.size(); i++) {
            output.writeMessage(3, bannerList_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A stored value of -1 means the size has not been computed yet; the cached value stays
        // valid because Builder mutations go through copyOnWrite.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // For example, code 5 adds 2 bytes, one for the tag and one for the varint, while a
            // negative code is sign-extended to a 10-byte varint and so adds 11.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // For example, msg "ok" adds 4 bytes: one for the tag, one for the length and two for
            // the UTF-8 content.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < bannerList_.size(); i++) {
            // Each element counts its tag, its length prefix and the element's own serialized
            // size.
            size += CodedOutputStream.computeMessageSize(3, bannerList_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetBannerListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, and the base class
        // drives the MERGE_FROM_STREAM case below on a new mutable instance.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetBannerListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetBannerListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetBannerListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetBannerListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetBannerListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetBannerListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from the same stream; if the stream is already at its end,
        // the result is null.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetBannerListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetBannerListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetBannerListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder gives a builder whose fields are all at their defaults.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetBannerListRsp prototype) {
        // Merging onto an empty builder copies the prototype's non-default scalars, and the banner
        // list is appended onto the builder's empty list.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetBannerListRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetBannerListRsp, Builder> implements
            GetBannerListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetBannerListRsp.newBuilder()
        private Builder() {
            // The builder keeps a private instance that it copies from the default instance on the
            // first mutation, and after each build that follows.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // Each mutator follows the same pattern: copyOnWrite is called first so that a message
            // already returned by build keeps its values, and then the change is applied to the
            // builder's own instance.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated Banner bannerList = 3;</code>
         */
        @Override
        public java.util.List<Banner> getBannerListList() {
            // The list is wrapped as unmodifiable so callers cannot change the instance's list
            // directly, which would bypass copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getBannerListList());
        }
        /**
         * <code>repeated Banner bannerList = 3;</code>
         */
        @Override
        public int getBannerListCount() {
            return instance.getBannerListCount();
        }/**
         * <code>repeated Banner bannerList = 3;</code>
         */
        @Override
        public Banner getBannerList(int index) {
            return instance.getBannerList(index);
        }
        /**
         * <code>repeated Banner bannerList = 3;</code>
         */
        public Builder setBannerList(
                int index, Banner value) {
            copyOnWrite();
            instance.setBannerList(index, value);
            return this;
        }
        /**
         * <code>repeated Banner bannerList = 3;</code>
         */
        public Builder setBannerList(
                int index, Banner.Builder builderForValue) {
            copyOnWrite();
            instance.setBannerList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated Banner bannerList = 3;</code>
         */
        public Builder addBannerList(Banner value) {
            copyOnWrite();
            instance.addBannerList(value);
            return this;
        }
        /**
         * <code>repeated Banner bannerList = 3;</code>
         */
        public Builder addBannerList(
                int index, Banner value) {
            copyOnWrite();
            instance.addBannerList(index, value);
            return this;
        }
        /**
         * <code>repeated Banner bannerList = 3;</code>
         */
        public Builder addBannerList(
                Banner.Builder builderForValue) {
            copyOnWrite();
            instance.addBannerList(builderForValue);
            return this;
        }
        /**
         * <code>repeated Banner bannerList = 3;</code>
         */
        public Builder addBannerList(
                int index, Banner.Builder builderForValue) {
            copyOnWrite();
            instance.addBannerList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated Banner bannerList = 3;</code>
         */
        public Builder addAllBannerList(
                Iterable<? extends Banner> values) {
            copyOnWrite();
            instance.addAllBannerList(values);
            return this;
        }
        /**
         * <code>repeated Banner bannerList = 3;</code>
         */
        public Builder clearBannerList() {
            copyOnWrite();
            instance.clearBannerList();
            return this;
        }
        /**
         * <code>repeated Banner bannerList = 3;</code>
         */
        public Builder removeBannerList(int index) {
            copyOnWrite();
            instance.removeBannerList(index);
            return this;
        }

    }
    /**
     * The base class dispatches on the operation it needs; this message has no required fields and
     * keeps no unknown fields, so only the cases below are handled.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetBannerListRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports that the message is initialized; no field is required,
                // so no check is done.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the banner list so a built message cannot be changed through it; later
                // edits first copy the list through ensureBannerListIsMutable.
                bannerList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetBannerListRsp other = (GetBannerListRsp) arg1;
                // Zero counts as unset for each side. During a merge, other's value wins when it
                // is set: with this code 3 and other code 0, the result stays 3.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // When merging, the lists are concatenated, this message's elements first.
                bannerList_ = visitor.visitList(bannerList_, other.bannerList_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by three bits, combined with the
                        // wire type: 8 is field 1 as a varint, 18 is field 2 and 26 is field 3,
                        // both length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // readTag returns 0 at the end of the input, which ends the loop
                                // normally.
                                done = true;
                                break;
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Rejects invalid UTF-8 while parsing, in line with the check done
                                // in setMsgBytes.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // The fresh instance starts with the frozen shared empty list, so
                                // it must be copied before the first add. Each field-3 entry
                                // appends one Banner, which keeps the stream's order.
                                if (!bannerList_.isModifiable()) {
                                    bannerList_ =
                                            GeneratedMessageLite.mutableCopy(bannerList_);
                                }
                                bannerList_.add(
                                        input.readMessage(Banner.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped rather than kept. skipField returns
                                // false on an end-group tag, and that also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error is wrapped
                    // with this partly filled message attached, and the base class can unwrap it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Merging from a stream falls through to here, so a successful parse also returns
                // DEFAULT_INSTANCE; the parsed values remain in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field creates a single shared
                // parser lazily, even when threads ask for it at the same time.
                Parser<GetBannerListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBannerListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetBannerListRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached only for a MethodToInvoke constant that has no case above.
        throw new UnsupportedOperationException();
    }


    private static final GetBannerListRsp DEFAULT_INSTANCE;
    static {
        // The default instance is frozen at class load, so the list it shares with parsers and new
        // builders can never be modified.
        DEFAULT_INSTANCE = new GetBannerListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetBannerListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetBannerListRsp> PARSER;

    public static Parser<GetBannerListRsp> parser() {
        // getParserForType goes through the GET_PARSER case, which creates the shared parser on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
