/*
 * Holds one message with a nickname string, an open id string and a binding flag, and converts it
 * to and from the protocol buffer wire format with the lite runtime. Reads go through the public
 * getters. Changes go only through Builder, which calls copyOnWrite and then the matching private
 * setter on its instance. Every parseFrom overload passes through the shared immutable
 * DEFAULT_INSTANCE into dynamicMethod's MERGE_FROM_STREAM loop. Serialization skips fields that
 * hold their defaults, and getSerializedSize caches its count in memoizedSerializedSize.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * All setters are private and are reached only from Builder, so code outside this file changes a
 * message only by building a new one.
 */
public final class WxInfo extends
        GeneratedMessageLite<WxInfo, WxInfo.Builder> implements
        WxInfoOrBuilder {
    /**
     * Both strings start as empty rather than null, which the isEmpty checks in writeTo,
     * getSerializedSize and the VISIT case rely on; binding_ starts as false.
     */
    private WxInfo() {
        nick_ = "";
        openId_ = "";
    }
    /**
     * Field number 1 with the length-delimited wire type 2 gives the tag 1 << 3 | 2 = 10 matched
     * in MERGE_FROM_STREAM.
     */
    public static final int NICK_FIELD_NUMBER = 1;
    private String nick_;
    /**
     * <pre>
     *微信昵称
     * </pre>
     *
     * <code>string nick = 1;</code>
     */
    public String getNick() {
        return nick_;
    }
    /**
     * <pre>
     *微信昵称
     * </pre>
     *
     * <code>string nick = 1;</code>
     */
    public ByteString
    getNickBytes() {
        // The string is encoded to UTF-8 on every call, so each call builds a new ByteString; keep
        // the result if it is needed repeatedly.
        return ByteString.copyFromUtf8(nick_);
    }
    /**
     * <pre>
     *微信昵称
     * </pre>
     *
     * <code>string nick = 1;</code>
     */
    private void setNick(
            String value) {
        // Null is rejected so nick_ never becomes null; an empty string is accepted and means the
        // field is not written.
        if (value == null) {
            throw new NullPointerException();
        }

        nick_ = value;
    }
    /**
     * <pre>
     *微信昵称
     * </pre>
     *
     * <code>string nick = 1;</code>
     */
    private void clearNick() {

        // Resets to the default instance's value, which is the empty string set in the private
        // constructor.
        nick_ = getDefaultInstance().getNick();
    }
    /**
     * <pre>
     *微信昵称
     * </pre>
     *
     * <code>string nick = 1;</code>
     */
    private void setNickBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, so invalid input never
        // reaches nick_.
        checkByteStringIsUtf8(value);

        nick_ = value.toStringUtf8();
    }

    /**
     * Field 2 with the length-delimited wire type gives the tag 2 << 3 | 2 = 18.
     */
    public static final int OPENID_FIELD_NUMBER = 2;
    private String openId_;
    /**
     * <pre>
     *微信 open id
     * </pre>
     *
     * <code>string open_id = 2;</code>
     */
    public String getOpenId() {
        return openId_;
    }
    /**
     * <pre>
     *微信 open id
     * </pre>
     *
     * <code>string open_id = 2;</code>
     */
    public ByteString
    getOpenIdBytes() {
        return ByteString.copyFromUtf8(openId_);
    }
    /**
     * <pre>
     *微信 open id
     * </pre>
     *
     * <code>string open_id = 2;</code>
     */
    private void setOpenId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        openId_ = value;
    }
    /**
     * <pre>
     *微信 open id
     * </pre>
     *
     * <code>string open_id = 2;</code>
     */
    private void clearOpenId() {

        openId_ = getDefaultInstance().getOpenId();
    }
    /**
     * <pre>
     *微信 open id
     * </pre>
     *
     * <code>string open_id = 2;</code>
     */
    private void setOpenIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        openId_ = value.toStringUtf8();
    }

    /**
     * Field 3 with the varint wire type 0 gives the tag 3 << 3 | 0 = 24.
     */
    public static final int BINDING_FIELD_NUMBER = 3;
    /**
     * false doubles as not set: it is neither written by writeTo nor counted by getSerializedSize.
     */
    private boolean binding_;
    /**
     * <pre>
     *是否有绑定
     * </pre>
     *
     * <code>bool binding = 3;</code>
     */
    public boolean getBinding() {
        return binding_;
    }
    /**
     * <pre>
     *是否有绑定
     * </pre>
     *
     * <code>bool binding = 3;</code>
     */
    private void setBinding(boolean value) {

        binding_ = value;
    }
    /**
     * <pre>
     *是否有绑定
     * </pre>
     *
     * <code>bool binding = 3;</code>
     */
    private void clearBinding() {

        binding_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only non-default values are written, in field order 1, 2, 3, so a message with two empty
        // strings and binding false serializes to zero bytes.
        if (!nick_.isEmpty()) {
            output.writeString(1, getNick());
        }
        if (!openId_.isEmpty()) {
            output.writeString(2, getOpenId());
        }
        if (binding_) {
            output.writeBool(3, binding_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first count; after that the cached value is
        // returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!nick_.isEmpty()) {
            // For example, nick "ab" adds 1 byte of tag, 1 byte of length and 2 bytes of text, 4
            // in all; binding true adds 2 more, one for the tag and one for the bool.
            size += CodedOutputStream.computeStringSize(1, getNick());
        }
        if (!openId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getOpenId());
        }
        if (binding_) {
            size += CodedOutputStream.computeBoolSize(3, binding_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static WxInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands the input to the library together with DEFAULT_INSTANCE,
        // which supplies a fresh mutable message to fill. The overloads differ only in input type
        // and in the optional extension registry.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WxInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WxInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WxInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WxInfo parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WxInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static WxInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WxInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WxInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WxInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance yields a Builder whose fields all start at their
        // defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WxInfo prototype) {
        // Starts from the defaults and merges prototype in, so only its non-default fields are
        // taken over.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * <pre>
     *微信信息
     * </pre>
     *
     * Protobuf type {@code com.ai.marki.protobuf.WxInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WxInfo, Builder> implements
            WxInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.WxInfo.newBuilder()
        private Builder() {
            // The builder starts from the shared default instance and relies on copyOnWrite to get
            // its own copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *微信昵称
         * </pre>
         *
         * <code>string nick = 1;</code>
         */
        public String getNick() {
            return instance.getNick();
        }
        /**
         * <pre>
         *微信昵称
         * </pre>
         *
         * <code>string nick = 1;</code>
         */
        public ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }
        /**
         * <pre>
         *微信昵称
         * </pre>
         *
         * <code>string nick = 1;</code>
         */
        public Builder setNick(
                String value) {
            // copyOnWrite must come before the change, so the edited instance belongs to this
            // builder and not to the default instance or to a message already returned by build.
            copyOnWrite();
            instance.setNick(value);
            return this;
        }
        /**
         * <pre>
         *微信昵称
         * </pre>
         *
         * <code>string nick = 1;</code>
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }
        /**
         * <pre>
         *微信昵称
         * </pre>
         *
         * <code>string nick = 1;</code>
         */
        public Builder setNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }

        /**
         * <pre>
         *微信 open id
         * </pre>
         *
         * <code>string open_id = 2;</code>
         */
        public String getOpenId() {
            return instance.getOpenId();
        }
        /**
         * <pre>
         *微信 open id
         * </pre>
         *
         * <code>string open_id = 2;</code>
         */
        public ByteString
        getOpenIdBytes() {
            return instance.getOpenIdBytes();
        }
        /**
         * <pre>
         *微信 open id
         * </pre>
         *
         * <code>string open_id = 2;</code>
         */
        public Builder setOpenId(
                String value) {
            copyOnWrite();
            instance.setOpenId(value);
            return this;
        }
        /**
         * <pre>
         *微信 open id
         * </pre>
         *
         * <code>string open_id = 2;</code>
         */
        public Builder clearOpenId() {
            copyOnWrite();
            instance.clearOpenId();
            return this;
        }
        /**
         * <pre>
         *微信 open id
         * </pre>
         *
         * <code>string open_id = 2;</code>
         */
        public Builder setOpenIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOpenIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *是否有绑定
         * </pre>
         *
         * <code>bool binding = 3;</code>
         */
        public boolean getBinding() {
            return instance.getBinding();
        }
        /**
         * <pre>
         *是否有绑定
         * </pre>
         *
         * <code>bool binding = 3;</code>
         */
        public Builder setBinding(boolean value) {
            copyOnWrite();
            instance.setBinding(value);
            return this;
        }
        /**
         * <pre>
         *是否有绑定
         * </pre>
         *
         * <code>bool binding = 3;</code>
         */
        public Builder clearBinding() {
            copyOnWrite();
            instance.clearBinding();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the lite runtime calls for creation, merging, parsing and parser
        // lookup; any operation not listed here throws UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WxInfo();
            }
            case IS_INITIALIZED: {
                // Any non-null result reports the message as initialized; there are no required
                // fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Presence is judged by value: a string counts as set when non-empty and binding
                // counts as set when true, so default values in other reach the visitor as absent.
                Visitor visitor = (Visitor) arg0;
                WxInfo other = (WxInfo) arg1;
                nick_ = visitor.visitString(!nick_.isEmpty(), nick_, !other.nick_.isEmpty(), other.nick_);
                openId_ = visitor.visitString(!openId_.isEmpty(), openId_, !other.openId_.isEmpty(), other.openId_);
                binding_ = visitor.visitBoolean(binding_, binding_, other.binding_, other.binding_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag after tag until readTag returns 0 at end of input, or until skipField
                // reports an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Field numbers not handled below are skipped rather than
                                // rejected, so input with extra fields still parses.
                                if (!input.skipField(tag)) {

                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is nick; readStringRequireUtf8 throws on invalid UTF-8,
                            // matching the check in setNickBytes, and a repeated tag overwrites
                            // the earlier value.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                nick_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                openId_ = s;
                                break;
                            }
                            // Tag 24 carries a varint; any non-zero value reads as true.
                            case 24: {

                                binding_ = input.readBool();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException that wraps
                        // InvalidProtocolBufferException carrying this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message text and then wrapped the same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here once its loop ends, so a finished merge
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is tested again inside the class
                // lock, so only one parser is created even when threads race.
                if (PARSER == null) {    synchronized (WxInfo.class) {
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


    /**
     * Created and made immutable once in the static block; it backs getDefaultInstance, clearNick,
     * clearOpenId, the builders and every parse.
     */
    private static final WxInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new WxInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WxInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WxInfo> PARSER;

    public static Parser<WxInfo> parser() {
        // Goes through the GET_PARSER case, so it returns the same lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
