/*
 * Holds a registration response made of an int code and a string message as an immutable
 * protobuf-lite message. Changes go through the nested Builder, which calls copyOnWrite before
 * each private setter runs. writeTo and getSerializedSize emit only fields that differ from their
 * defaults. Every parse path passes DEFAULT_INSTANCE to library helpers that call back into
 * dynamicMethod, whose MERGE_FROM_STREAM case reads tags 8 and 18 into the two fields.
 * DEFAULT_INSTANCE and a lazily built parser are the shared static state.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * 注册rsp
 * </p>
 *
 */
public final class NotifyRegisterRsp extends
        GeneratedMessageLite<NotifyRegisterRsp, NotifyRegisterRsp.Builder> implements
        NotifyRegisterRspOrBuilder {

    /**
     * Starts msg_ at the empty string so that writeTo, getSerializedSize and the merge code can
     * call isEmpty on it without a null check; code_ starts at Java's default of 0.
     */
    private NotifyRegisterRsp() {
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * The comment below gives 0 as success, and 0 is also the value writeTo skips, so a success
     * code adds no bytes to the output.
     */
    private int code_;
    /**
     * <pre>
     *错误码，0表示成功
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }

    /**
     * Private, so it is reached only through the Builder, which calls copyOnWrite first; a message
     * already returned by build() is therefore not changed in place.
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <pre>
     *错误码，0表示成功
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Kept non-null by the constructor and by the null checks in setMsg and setMsgBytes.
     */
    private String msg_;
    /**
     * <pre>
     *提示消息，ok
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }

    /**
     * <pre>
     *提示消息，ok
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes the string to UTF-8 on every call and returns a new ByteString each time;
        // nothing is cached.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>
     *提示消息，ok
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejects null because writeTo and getSerializedSize call isEmpty on msg_; use clearMsg to
        // reset the field instead.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <pre>
     *提示消息，ok
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which is the empty string set by the
        // constructor.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     *提示消息，ok
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding them, matching what
        // readStringRequireUtf8 accepts when parsing.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A code of 0 writes nothing. Any other value writes tag 8 followed by a varint, and a
        // negative code takes 10 varint bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // An empty msg is likewise left out, so a response with code 0 and an empty msg serializes
        // to zero bytes.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call, and the cached size is then returned
        // on later calls.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // For a code of 1, this adds 2 bytes: one tag byte and one varint byte.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // For a msg of "ok", this adds 4 bytes: the tag, a length of 2 and the two characters,
            // giving 6 in total when code is 1.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static NotifyRegisterRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to a library helper, which makes a fresh
        // instance through dynamicMethod and fills it by MERGE_FROM_STREAM.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotifyRegisterRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotifyRegisterRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotifyRegisterRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotifyRegisterRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotifyRegisterRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotifyRegisterRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses only that many bytes, so several
        // messages can be read in turn from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NotifyRegisterRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotifyRegisterRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotifyRegisterRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance reaches dynamicMethod's NEW_BUILDER case.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NotifyRegisterRsp prototype) {
        // mergeFrom copies only the fields of prototype that are non-zero or non-empty; these are
        // exactly the fields that differ from the defaults, so the builder ends up matching
        // prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 注册rsp
     * </pre>
     *
     * Protobuf type {@code NotifyRegisterRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    NotifyRegisterRsp, Builder>
            implements
            NotifyRegisterRspOrBuilder {
        // Construct using NotifyRegisterRsp.newBuilder()
        private Builder() {
            // Passes DEFAULT_INSTANCE as the prototype from which the library makes the builder's
            // own instance.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *错误码，0表示成功
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <pre>
         *错误码，0表示成功
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must run before the setter, so that a message already returned by
            // build() keeps its value while the builder changes its own copy.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         *错误码，0表示成功
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         *提示消息，ok
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <pre>
         *提示消息，ok
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>
         *提示消息，ok
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            // A null value is rejected with NullPointerException by the message's setMsg, after
            // copyOnWrite has already run.
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>
         *提示消息，ok
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <pre>
         *提示消息，ok
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 is rejected inside the message's setMsgBytes.
            instance.setMsgBytes(value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // This single method creates instances, merges, parses and looks up the parser for this
        // type; any MethodToInvoke value not listed reaches the UnsupportedOperationException at
        // the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NotifyRegisterRsp();
            }
            case IS_INITIALIZED: {
                // No field is checked, so the default instance comes back unconditionally; the
                // library reads a non-null result as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Both fields hold immutable values, so there is nothing to freeze and null is
                // returned.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                NotifyRegisterRsp other = (NotifyRegisterRsp) arg1;
                // The visitor receives each field's value together with a presence flag (non-zero
                // or non-empty) for both this and other. During a merge, a present value in other
                // replaces this one, so merging in a message whose code is 0 keeps the current
                // code.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;

                return this;
            }

            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop in the else
                        // branch below.
                        int tag = input.readTag();
                        if (tag != 0) {
                            switch (tag) {
                                // Tag 8 is field 1 shifted left by 3 bits with varint wire type 0.
                                case 8: {
                                    code_ = input.readInt32();
                                    continue;
                                }
                                // Tag 18 is 2 << 3 | 2, which is field 2 with the length-delimited
                                // wire type; the string must be valid UTF-8.
                                case 18: {
                                    msg_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept. skipField returns
                                    // false on an end-group tag, which also stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown inside a RuntimeException with the partly
                        // filled message attached; a plain IOException is first wrapped in an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // When the parse loop ends, MERGE_FROM_STREAM has no return of its own and falls
            // through into this case, returning DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field builds the parser at most
                // once, even when several threads make their first call at the same time.
                com.google.protobuf.Parser<NotifyRegisterRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (NotifyRegisterRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<NotifyRegisterRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final NotifyRegisterRsp DEFAULT_INSTANCE;

    static {
        NotifyRegisterRsp defaultInstance = new NotifyRegisterRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance is frozen straight after creation; clearMsg and the parse helpers
        // both read from it.
        defaultInstance.makeImmutable();
    }

    public static NotifyRegisterRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NotifyRegisterRsp> PARSER;

    public static com.google.protobuf.Parser<NotifyRegisterRsp> parser() {
        // Goes through getParserForType, which ends up in dynamicMethod's GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
