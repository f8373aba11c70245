/*
 * Holds a two-field response message, an int32 code and a string msg, and converts it to and from
 * the protocol buffer wire format on top of GeneratedMessageLite. Callers read values through the
 * getters. The setters are private and are reached only through the nested Builder, which copies
 * its instance before each change. writeTo and getSerializedSize both skip fields that are still
 * at their default. The parseFrom overloads hand DEFAULT_INSTANCE to the base class, which fills a
 * fresh mutable instance through dynamicMethod. The static block builds DEFAULT_INSTANCE once, and
 * builders, the parser and clearMsg all share it.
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
import java.util.Objects;

public final class PostPushRsp extends
        GeneratedMessageLite<PostPushRsp, PostPushRsp.Builder> implements
        PostPushRspOrBuilder {
    /**
     * msg_ starts as the empty string rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never meet null; code_ keeps the Java default 0.
     */
    private PostPushRsp() {
        msg_ = "";
    }

    /**
     * Field 1 with the varint wire type 0 gives the tag 8 (1 << 3 | 0), which MERGE_FROM_STREAM
     * matches.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     *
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

    /**
     * Field 2 with the length-delimited wire type 2 gives the tag 18 (2 << 3 | 2), which
     * MERGE_FROM_STREAM matches.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    @java.lang.Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @java.lang.Override
    public ByteString
    getMsgBytes() {
        // Encodes msg_ into a new UTF-8 ByteString on every call; nothing is cached, so a caller
        // that needs the bytes repeatedly should keep the result.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // A null value throws NullPointerException here, which keeps msg_ non-null.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string, so clearing resets msg_ to "" and the
        // field again drops out of serialized output.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects a ByteString that is not valid UTF-8 before it is decoded, so msg_ only holds
        // text that encodes back to the same bytes.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A field at its default value (0 or "") is not written, so a message with code 0 and an
        // empty msg serializes to zero bytes; fields go out in field-number order.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize in the base class is -1 until the first call; after that the
        // stored size is returned without re-reading the fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Example: code 5 and msg "ok" give 2 bytes for code (tag 8 plus one varint byte) and 4
        // for msg (tag 18, length 2, two bytes), 6 in total; a code of -1 takes 11 bytes, because
        // negative int32 values are sign-extended to a 10-byte varint.
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload delegates to the base class with DEFAULT_INSTANCE as the type
     * template; malformed input raises InvalidProtocolBufferException, stream sources may also
     * raise IOException, and fields absent from the input read back as 0 and "".
     */
    public static PostPushRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PostPushRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostPushRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PostPushRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostPushRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PostPushRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * one after another from one stream; returns null if the stream is already at its end.
     */
    public static PostPushRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PostPushRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostPushRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PostPushRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder over the empty default instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype's non-default fields are merged into a fresh builder, so the result starts
     * with the prototype's values.
     */
    public static Builder newBuilder(PostPushRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PostPushRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PostPushRsp, Builder> implements
            PostPushRspOrBuilder {
        // Construct using com.ai.marki.protobuf.PostPushRsp.newBuilder()
        private Builder() {
            // The builder first refers to the shared immutable default; the first setter's
            // copyOnWrite replaces it with a private mutable copy before anything is written.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        @java.lang.Override
        public int getCode() {
            // Reads from the builder's current instance, which stays the shared default until the
            // first setter runs.
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite must run before the change so that a message already returned by build()
            // is not altered by later calls on this builder.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The msg.
         */
        @java.lang.Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        @java.lang.Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         *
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
         *
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }
    }

    /**
     * The GeneratedMessageLite base class asks for type-specific work through this single method,
     * and the MethodToInvoke value selects which work; arg0 and arg1 matter only for VISIT and
     * MERGE_FROM_STREAM.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Blank mutable instance that the base class fills while building or parsing.
                return new PostPushRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Both fields hold immutable values (an int and a String), so there is nothing
                // further to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PostPushRsp other = (PostPushRsp) arg1;
                // The boolean arguments tell the visitor which side holds a non-default value.
                // When merging, an other whose code is 0 leaves code_ unchanged, while a non-zero
                // other.code_ replaces it.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                return this;
            }
            // Fills this mutable instance in place, tag by tag, until the input ends.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint; if the field appears twice, the later
                            // value overwrites the earlier one.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited; readStringRequireUtf8 throws
                            // InvalidProtocolBufferException on invalid UTF-8.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Tags this class does not declare are skipped and their data dropped,
                            // including a known field number sent with another wire type.
                            // skipField returns false on an end-group tag, which also ends the
                            // loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors are rethrown inside a RuntimeException with this partly filled
                    // instance attached as the unfinished message; other IOExceptions are first
                    // turned into InvalidProtocolBufferException, so the wrapper always holds that
                    // type.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached for GET_DEFAULT_INSTANCE and, by fall-through, after a complete stream
                // merge; the parsed values live in this instance, not in the returned default.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so the unlocked first read sees a
                // fully built parser, and the second read under the class lock makes racing
                // threads create only one.
                com.google.protobuf.Parser<PostPushRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (PostPushRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PostPushRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Thrown for any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared immutable empty message; the static block sets it when the class loads, before any
     * parse or builder call can use it.
     */
    private static final PostPushRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PostPushRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PostPushRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PostPushRsp> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case and so returns the parser
     * cached in PARSER.
     */
    public static com.google.protobuf.Parser<PostPushRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
