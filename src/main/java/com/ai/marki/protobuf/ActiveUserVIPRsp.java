/*
 * Holds a response made of an int code (field 1), a UTF-8 text message (field 2) and a nested
 * UserVIPInfo (field 3). It converts this to and from the protobuf wire format through the
 * protobuf-lite runtime. Callers change it only through the nested Builder, which copies its
 * wrapped instance before each write and then calls the private setters. The runtime reaches
 * creation, merging, parsing and parser lookup through dynamicMethod, and writeTo and
 * getSerializedSize must skip the same default-valued fields. The text is kept as a String that is
 * never null and is checked for valid UTF-8 both when it is set from bytes and when it is parsed.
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

public final class ActiveUserVIPRsp extends GeneratedMessageLite<ActiveUserVIPRsp, ActiveUserVIPRsp.Builder> implements ActiveUserVIPRspOrBuilder {
    /**
     * Field numbers 1, 2 and 3 are used by writeTo and getSerializedSize. The parse tags 8, 18 and
     * 26 are derived from them.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Frozen empty response that serves as the template for parsing and builders and is returned
     * whenever no response is held.
     */
    private static final ActiveUserVIPRsp DEFAULT_INSTANCE = new ActiveUserVIPRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily under a class lock in GET_PARSER; volatile so other threads see the finished
     * parser.
     */
    private static volatile Parser<ActiveUserVIPRsp> PARSER = null;
    public static final int USERVIPINFO_FIELD_NUMBER = 3;
    /**
     * Zero counts as unset, so it is neither written nor able to overwrite another value during a
     * merge.
     */
    private int code_;
    /**
     * Starts as the empty string and the setters refuse null, so the isEmpty calls in writeTo,
     * getSerializedSize and VISIT never see null.
     */
    private String msg_ = "";
    /**
     * Null means absent; getUserVIPInfo substitutes the UserVIPInfo default instance.
     */
    private UserVIPInfo userVIPInfo_;

    /**
     * Builder over a private instance. copyOnWrite runs before every change, so responses already
     * built stay as they were, and reads go straight to the wrapped instance.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ActiveUserVIPRsp, Builder> implements ActiveUserVIPRspOrBuilder {
        public int getCode() {
            return ((ActiveUserVIPRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((ActiveUserVIPRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((ActiveUserVIPRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((ActiveUserVIPRsp) this.instance).getMsg();
        }

        /**
         * Encodes the current text as UTF-8 on each call.
         */
        public ByteString getMsgBytes() {
            return ((ActiveUserVIPRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((ActiveUserVIPRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((ActiveUserVIPRsp) this.instance).clearMsg();
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 are refused by the private setter before anything is
         * stored.
         */
        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((ActiveUserVIPRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public boolean hasUserVIPInfo() {
            return ((ActiveUserVIPRsp) this.instance).hasUserVIPInfo();
        }

        public UserVIPInfo getUserVIPInfo() {
            return ((ActiveUserVIPRsp) this.instance).getUserVIPInfo();
        }

        public Builder setUserVIPInfo(UserVIPInfo value) {
            copyOnWrite();
            ((ActiveUserVIPRsp) this.instance).setUserVIPInfo(value);
            return this;
        }

        /**
         * Keeps the result of builderForValue.build(), so later edits to that builder do not show
         * up here.
         */
        public Builder setUserVIPInfo(com.ai.marki.protobuf.UserVIPInfo.Builder builderForValue) {
            copyOnWrite();
            ((ActiveUserVIPRsp) this.instance).setUserVIPInfo(builderForValue);
            return this;
        }

        /**
         * Combines value with any UserVIPInfo already stored instead of replacing it.
         */
        public Builder mergeUserVIPInfo(UserVIPInfo value) {
            copyOnWrite();
            ((ActiveUserVIPRsp) this.instance).mergeUserVIPInfo(value);
            return this;
        }

        public Builder clearUserVIPInfo() {
            copyOnWrite();
            ((ActiveUserVIPRsp) this.instance).clearUserVIPInfo();
            return this;
        }

        private Builder() {
            super(ActiveUserVIPRsp.DEFAULT_INSTANCE);
        }
    }

    /**
     * The runtime's single dispatch point for this type. done is declared before the switch but is
     * used only by the parse loop.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActiveUserVIPRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Empty text and a zero code count as absent, so when merging, an other with code 0 or
            // empty msg keeps this response's values. The nested message is passed to
            // visitMessage.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ActiveUserVIPRsp other = (ActiveUserVIPRsp) arg1;
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.userVIPInfo_ = (UserVIPInfo) visitor.visitMessage(this.userVIPInfo_, other.userVIPInfo_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Consumes tags in place until tag 0 or a tag that skipField declines.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint (1 << 3 | 0); later occurrences
                            // overwrite earlier ones.
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                            // readStringRequireUtf8 fails the parse on invalid UTF-8 instead of
                            // replacing the bad characters.
                            case 18:
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            // Tag 26 is field 3, length-delimited (3 << 3 | 2). A second
                            // occurrence is merged into the first through a builder instead of
                            // replacing it.
                            case 26:
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (this.userVIPInfo_ != null) {
                                    subBuilder = (com.ai.marki.protobuf.UserVIPInfo.Builder) this.userVIPInfo_.toBuilder();
                                }
                                this.userVIPInfo_ = (UserVIPInfo) input.readMessage(UserVIPInfo.parser(), extensionRegistryLite);
                                if (subBuilder == null) {
                                    break;
                                }
                                subBuilder.mergeFrom(this.userVIPInfo_);
                                this.userVIPInfo_ = (UserVIPInfo) subBuilder.buildPartial();
                                break;
                            // Unknown fields are skipped and not kept. If skipField returns false,
                            // as on an end-group tag, parsing stops.
                            default:
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // Also reached by falling out of the parse loop, so a finished parse returns the
            // default instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking creates at most one parser.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ActiveUserVIPRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Freezes the shared default before any caller can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ActiveUserVIPRsp() {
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

    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.msg_ = value;
    }

    /**
     * Resets to the default instance's text, the empty string, never to null.
     */
    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    /**
     * checkByteStringIsUtf8 rejects invalid UTF-8 before msg_ is touched, so a failed call leaves
     * the old text in place.
     */
    private void setMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    /**
     * Presence test, since getUserVIPInfo never returns null.
     */
    public boolean hasUserVIPInfo() {
        return this.userVIPInfo_ != null;
    }

    public UserVIPInfo getUserVIPInfo() {
        return this.userVIPInfo_ == null ? UserVIPInfo.getDefaultInstance() : this.userVIPInfo_;
    }

    /**
     * Refusing null keeps null reserved for clearUserVIPInfo and fresh instances.
     */
    private void setUserVIPInfo(UserVIPInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.userVIPInfo_ = value;
    }

    private void setUserVIPInfo(com.ai.marki.protobuf.UserVIPInfo.Builder builderForValue) {
        this.userVIPInfo_ = (UserVIPInfo) builderForValue.build();
    }

    /**
     * When nothing or the shared default (compared by identity) is stored, value is taken as it
     * is. Otherwise a builder seeded with the current info merges value in, and buildPartial skips
     * the initialized check.
     */
    private void mergeUserVIPInfo(UserVIPInfo value) {
        if (this.userVIPInfo_ == null || this.userVIPInfo_ == UserVIPInfo.getDefaultInstance()) {
            this.userVIPInfo_ = value;
        } else {
            this.userVIPInfo_ = (UserVIPInfo) ((com.ai.marki.protobuf.UserVIPInfo.Builder) UserVIPInfo.newBuilder(this.userVIPInfo_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearUserVIPInfo() {
        this.userVIPInfo_ = null;
    }

    /**
     * Fields go out in number order, and code 0, empty text and an absent UserVIPInfo are all left
     * out.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (this.userVIPInfo_ != null) {
            output.writeMessage(3, getUserVIPInfo());
        }
    }

    /**
     * Memoized in memoizedSerializedSize, with -1 meaning not yet computed. Example: code 1 and
     * msg "ok" with no info gives 1 tag + 1 varint = 2, plus 1 tag + 1 length byte + 2 text bytes
     * = 4, for a total of 6. A negative code is sign-extended to a 10-byte varint, so field 1
     * alone takes 11 bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.code_ != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (this.userVIPInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getUserVIPInfo());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which fills a new response
     * through dynamicMethod and reports malformed input as InvalidProtocolBufferException.
     */
    public static ActiveUserVIPRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ActiveUserVIPRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActiveUserVIPRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActiveUserVIPRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActiveUserVIPRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ActiveUserVIPRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActiveUserVIPRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActiveUserVIPRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActiveUserVIPRsp parseFrom(InputStream input) throws IOException {
        return (ActiveUserVIPRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActiveUserVIPRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActiveUserVIPRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes and reads no further than that length.
     */
    public static ActiveUserVIPRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (ActiveUserVIPRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActiveUserVIPRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActiveUserVIPRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActiveUserVIPRsp parseFrom(CodedInputStream input) throws IOException {
        return (ActiveUserVIPRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActiveUserVIPRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActiveUserVIPRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default and merges in the set fields of prototype, leaving prototype as it
     * was.
     */
    public static Builder newBuilder(ActiveUserVIPRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static ActiveUserVIPRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same parser object that GET_PARSER returns.
     */
    public static Parser<ActiveUserVIPRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
