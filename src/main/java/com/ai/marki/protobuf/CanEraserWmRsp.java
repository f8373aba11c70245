/*
 * Holds a protobuf-lite message with three proto3 fields: an int32 code (field 1), a string msg
 * (field 2) and a bool canEarse (field 3). It converts the message to and from the wire format.
 * Callers read fields through the getters and change them only through the nested Builder, whose
 * setters call copyOnWrite and then the private setters on the message it wraps. The base class
 * drives creation, merging and stream parsing through dynamicMethod. One immutable default
 * instance, built when the class loads, is the prototype for every builder, parser and parse call.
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

public final class CanEraserWmRsp extends
        GeneratedMessageLite<CanEraserWmRsp, CanEraserWmRsp.Builder> implements
        CanEraserWmRspOrBuilder {
    /**
     * Sets msg_ to the empty string so msg_ is never null; writeTo, getSerializedSize and the
     * VISIT case call msg_.isEmpty() without a null check.
     */
    private CanEraserWmRsp() {
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Starts at 0, which is also the proto3 default, so a zero code is never written to the wire
     * and reads back as 0.
     */
    private int code_;
    /**
     * <pre>
     * code
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }
    /**
     * <pre>
     * code
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Private: outside this class the field changes only through Builder.setCode, which calls
        // copyOnWrite first; any int is accepted, including negatives.
        code_ = value;
    }
    /**
     * <pre>
     * code
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes msg_ as UTF-8 into a new ByteString on every call; nothing is cached, so
        // repeated calls repeat the encoding.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is rejected because msg_ must stay non-null for the isEmpty checks in writeTo and
        // getSerializedSize.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which its constructor set to the empty string,
        // so a cleared msg is not serialized.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, leaving msg_
        // unchanged since the assignment below is never reached.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int CANEARSE_FIELD_NUMBER = 3;
    /**
     * Starts at false; like the other fields it has no has-flag, so false and unset look the same
     * on the wire.
     */
    private boolean canEarse_;
    /**
     * <code>bool canEarse = 3;</code>
     */
    @Override
    public boolean getCanEarse() {
        return canEarse_;
    }
    /**
     * <code>bool canEarse = 3;</code>
     */
    private void setCanEarse(boolean value) {

        canEarse_ = value;
    }
    /**
     * <code>bool canEarse = 3;</code>
     */
    private void clearCanEarse() {

        canEarse_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when it differs from its proto3 default, so an all-default
        // message writes zero bytes; fields go out in number order 1, 2, 3.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (canEarse_) {
            output.writeBool(3, canEarse_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The base class keeps -1 in memoizedSerializedSize until a size has been stored, so -1
        // means not yet computed and any other value is returned as is.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // For code 5, an empty msg and canEarse true: computeInt32Size(1, 5) is 1 tag byte plus 1
        // varint byte, and computeBoolSize(3, true) is 2 bytes, giving 4 in total. A negative code
        // is sign-extended to a 10-byte varint, so code -1 costs 11 bytes.
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (canEarse_) {
            size += CodedOutputStream
                    .computeBoolSize(3, canEarse_);
        }
        // The conditions above mirror writeTo exactly; if one changes without the other, the
        // stored size no longer matches the bytes written.
        memoizedSerializedSize = size;
        return size;
    }

    public static CanEraserWmRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload parses with the default instance as the prototype and throws
        // InvalidProtocolBufferException on malformed input. The registry variants pass the
        // registry through, though this message reads no extensions.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CanEraserWmRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CanEraserWmRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CanEraserWmRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CanEraserWmRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CanEraserWmRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CanEraserWmRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix, then that many bytes as one message, so several messages
        // can share a stream; returns null if the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CanEraserWmRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CanEraserWmRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CanEraserWmRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Creates a new builder for type {@link com.ai.marki.protobuf.CanEraserWmRsp}.
     */
    public static Builder newBuilder() {
        // toBuilder on the default instance yields a Builder (via NEW_BUILDER) whose instance is a
        // fresh mutable message, so edits never touch DEFAULT_INSTANCE.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CanEraserWmRsp prototype) {
        // Starts from defaults and merges prototype in; per the VISIT case, only the prototype's
        // non-default fields are copied.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder())
                .mergeFrom(prototype)
                ;
    }

    /**
     * Protobuf type {@code CanEraserWmRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CanEraserWmRsp, Builder>
            implements
            CanEraserWmRspOrBuilder {
        // Construct using com.ai.marki.protobuf.CanEraserWmRsp.newBuilder()
        private Builder() {
            // The base builder asks DEFAULT_INSTANCE, through NEW_MUTABLE_INSTANCE, for a new
            // empty message to edit.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * code
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <pre>
         * code
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite replaces the wrapped instance with a copy if build() has already handed
            // it out, so a returned message never changes afterwards; every setter and clearer in
            // this Builder takes this step first.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         * code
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
         * msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         * msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         * msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         * msg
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
         * msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>bool canEarse = 3;</code>
         */
        @Override
        public boolean getCanEarse() {
            return instance.getCanEarse();
        }
        /**
         * <code>bool canEarse = 3;</code>
         */
        public Builder setCanEarse(boolean value) {
            copyOnWrite();
            instance.setCanEarse(value);
            return this;
        }
        /**
         * <code>bool canEarse = 3;</code>
         */
        public Builder clearCanEarse() {
            copyOnWrite();
            instance.clearCanEarse();
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives builders and the parser an editable message whose fields start at 0, the
                // empty string and false.
                return new CanEraserWmRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; no field here is required,
                // so the default instance is simply returned.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no list or map fields to freeze, so nothing needs doing here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CanEraserWmRsp other = (CanEraserWmRsp) arg1;
                // With the merge visitor, each field takes other's value when other's has-flag
                // (non-zero, non-empty, true) is set and otherwise keeps its own; merging code 0
                // into code 7 keeps 7. For the bool the value itself is the has-flag, so merging
                // false never clears true.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                canEarse_ = visitor.visitBoolean(canEarse_, canEarse_, other.canEarse_, other.canEarse_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    MergeFromVisitor mergeVisitor = (MergeFromVisitor) arg0;

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left three bits plus the wire type;
                        // readTag returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not stored, so re-serializing
                                // this message drops them; skipField returns false on an end-group
                                // tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 is field 1 with wire type 0 (varint); if field 1 repeats, the
                            // later value overwrites the earlier one.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // 18 is field 2 with wire type 2 (length-delimited);
                            // readStringRequireUtf8 throws InvalidProtocolBufferException if the
                            // bytes are not valid UTF-8.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // 24 is field 3 with wire type 0 (varint); the last occurrence wins.
                            case 24: {

                                canEarse_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave wrapped
                    // in RuntimeException, carrying the partly filled message through
                    // setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // The MERGE_FROM_STREAM case has no return, so once its loop ends control falls
            // through to here and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the first test skips the lock once PARSER is set, and
                // the second, under the class lock, stops two threads from each creating a parser.
                // PARSER is volatile, so one thread's parser is seen fully built by others.
                if (PARSER == null) {    synchronized (CanEraserWmRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke constant not handled above.
        throw new UnsupportedOperationException();
    }


    private static final CanEraserWmRsp DEFAULT_INSTANCE;
    static {
        // Runs at class load, before any static method here can return DEFAULT_INSTANCE;
        // makeImmutable freezes it so it can be shared.
        DEFAULT_INSTANCE = new CanEraserWmRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CanEraserWmRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CanEraserWmRsp> PARSER;

    public static Parser<CanEraserWmRsp> parser() {
        // Goes through GET_PARSER, so the parser is created on the first call and reused after
        // that.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
