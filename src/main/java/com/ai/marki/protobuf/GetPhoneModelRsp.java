/*
 * Defines an immutable protobuf-lite message with an int32 at field 1 and UTF-8 strings at fields
 * 2 and 3, together with its Builder. Callers read values through the getters, get new messages
 * from the parseFrom overloads or the Builder, and serialize with writeTo. The library drives
 * creation, merging, stream parsing and parser lookup through dynamicMethod. One frozen default
 * instance is the prototype that builders copy and the parser starts from. Fields left at zero or
 * empty are neither sized nor written.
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
import java.util.Objects;

/**
 * The setters are private, so once a message exists only the Builder or the parse path change
 * these fields.
 */
public final class GetPhoneModelRsp extends GeneratedMessageLite<GetPhoneModelRsp, GetPhoneModelRsp.Builder> implements GetPhoneModelRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    /**
     * Created and frozen in the static block, holding 0 and two empty strings; every builder and
     * parse begins from it.
     */
    private static final GetPhoneModelRsp DEFAULT_INSTANCE;
    /**
     * Created lazily under a lock in GET_PARSER; volatile so a thread that skips the lock sees a
     * fully built parser.
     */
    private static volatile Parser<GetPhoneModelRsp> PARSER;
    private int code_;
    /**
     * Starts empty rather than null, which the isEmpty checks in sizing, writing and merging
     * depend on.
     */
    private String msg_ = "";
    private String name_ = "";

    private GetPhoneModelRsp() {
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
     * Encodes on each call, so every call returns a fresh ByteString instead of a cached one.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        // A null here would later break the isEmpty checks during sizing and writing, so it is
        // rejected at once with a NullPointerException.
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void clearMsg() {
        // Restores the default, an empty string, so the field is left out on the next write.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8, the same rule readStringRequireUtf8 applies when
        // parsing.
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        Objects.requireNonNull(value);
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Same UTF-8 check as setMsgBytes, applied to field 3.
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public static GetPhoneModelRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetPhoneModelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPhoneModelRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPhoneModelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPhoneModelRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetPhoneModelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPhoneModelRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPhoneModelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPhoneModelRsp parseFrom(InputStream input) throws IOException {
        return (GetPhoneModelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPhoneModelRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPhoneModelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPhoneModelRsp parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix, then exactly that many bytes, so several messages can
        // follow each other in one stream.
        return (GetPhoneModelRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPhoneModelRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPhoneModelRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPhoneModelRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetPhoneModelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPhoneModelRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPhoneModelRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetPhoneModelRsp prototype) {
        // Starts from the default and merges the prototype in; fields the prototype holds at zero
        // or empty stay at their defaults.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Wraps one message instance; each mutator calls copyOnWrite first so the shared default, or a
     * message already built, is never changed in place.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetPhoneModelRsp, Builder> implements GetPhoneModelRspOrBuilder {
        private Builder() {
            super(GetPhoneModelRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((GetPhoneModelRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((GetPhoneModelRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetPhoneModelRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((GetPhoneModelRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetPhoneModelRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((GetPhoneModelRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetPhoneModelRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((GetPhoneModelRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public String getName() {
            return ((GetPhoneModelRsp) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((GetPhoneModelRsp) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((GetPhoneModelRsp) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((GetPhoneModelRsp) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((GetPhoneModelRsp) this.instance).setNameBytes(value);
            return this;
        }
    }

    /**
     * Library entry point for creating instances, merging, stream parsing and looking up the
     * default and parser; z is the has-other-value flag in VISIT and the stop flag in
     * MERGE_FROM_STREAM.
     */
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean z = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPhoneModelRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetPhoneModelRsp other = (GetPhoneModelRsp) arg1;
                z = true;
                // A field counts as set only when it is non-default, so merging from another
                // message whose code is 0 keeps this message's code.
                boolean z2 = this.code_ != 0;
                int i = this.code_;
                if (other.code_ == 0) {
                    z = false;
                }
                this.code_ = visitor.visitInt(z2, i, z, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads until tag 0, which marks the end of input, or until skipField reports an
                // end-group tag.
                while (!z) {
                    try {
                        int tag = input.readTag();
                        // A tag is field number times 8 plus wire type: 8 is field 1 as a varint,
                        // 18 and 26 are fields 2 and 3 length-delimited. If a tag repeats, the
                        // later value overwrites the earlier one.
                        if (tag == 0) {
                            z = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.name_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            // An unknown tag is skipped and its data dropped; skipField returns
                            // false only for an end-group tag, which ends this message.
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in RuntimeException with the partly filled message attached, so
                        // the fields read so far travel with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException,
                        // so the wrapper always holds the same error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked test keeps the common path lock-free, and the second test under the
                // lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetPhoneModelRsp.class) {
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

    public static GetPhoneModelRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetPhoneModelRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GetPhoneModelRsp defaultInstance = new GetPhoneModelRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the default lets it be shared across threads, and is why builders must copy
        // before writing.
        defaultInstance.makeImmutable();
    }

    public int getSerializedSize() {
        // -1 means not yet computed; the first call stores the total so later calls skip the
        // recount.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.code_;
        if (i != 0) {
            // Example: code 5 costs 1 tag byte plus 1 varint byte, and msg "ok" costs 1 tag, 1
            // length and 2 data bytes, 6 in all; a negative code takes 10 varint bytes.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.msg_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (!this.name_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getName());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Writes fields in number order and skips those at defaults, so a message holding only
     * defaults produces no bytes and has size 0.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!this.name_.isEmpty()) {
            output.writeString(3, getName());
        }
    }
}
