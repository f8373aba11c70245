/*
 * Models a protobuf-lite message with three fields: an int32 code, a UTF-8 string msg and an
 * optional nested CommentBase comment. It also carries the message's wire encoding, parsing and
 * builder. Message instances expose only getters, and their private setters are reached through
 * Builder, which runs copyOnWrite before changing its own instance. The static parseFrom overloads
 * pass DEFAULT_INSTANCE to the library, which reaches back into dynamicMethod to create, fill and
 * read this type. writeTo and getSerializedSize leave out fields still at their default value, and
 * the computed size is cached on the instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
 * <pre>
 * 提交评论返回
 * </pre>
 * <p>
 * Protobuf type {@code PostCommentRsp}
 */
public final class PostCommentRsp extends
        GeneratedMessageLite<PostCommentRsp, PostCommentRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:PostCommentRsp)
        PostCommentRspOrBuilder {
    /**
     * Starting msg_ at the empty string rather than null lets writeTo, getSerializedSize and the
     * visitor call isEmpty on it without a null check. It also makes "" the value clearMsg
     * restores.
     */
    private PostCommentRsp() {
        msg_ = "";
    }

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero doubles as "unset": writeTo and getSerializedSize skip the field when it is 0, so a
     * code of 0 never appears on the wire.
     */
    private int code_;

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     *
     * @param value The code to set.
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <pre>
     * 错误码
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
     * 错误原因
     * </pre>
     *
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <pre>
     * 错误原因
     * </pre>
     *
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes a new UTF-8 ByteString from msg_ on each call, since only the String form is
        // stored.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>
     * 错误原因
     * </pre>
     *
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // Rejects null so msg_ can never become null, which the isEmpty calls elsewhere rely on.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <pre>
     * 错误原因
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the "" set in the constructor, so clearing restores the
        // empty string.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     * 错误原因
     * </pre>
     *
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Checks that the bytes are valid UTF-8 before decoding, so a malformed sequence is
        // refused instead of being decoded into msg_.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int COMMENT_FIELD_NUMBER = 3;
    private CommentBase comment_;

    /**
     * <pre>
     * 评论对象
     * </pre>
     *
     * <code>.CommentBase comment = 3;</code>
     */
    @Override
    public boolean hasComment() {
        // Presence of the nested message is tracked only by null, unlike code and msg, which rely
        // on zero or empty values.
        return comment_ != null;
    }

    /**
     * <pre>
     * 评论对象
     * </pre>
     *
     * <code>.CommentBase comment = 3;</code>
     *
     * @return The comment.
     */
    @Override
    public CommentBase getComment() {
        // Never returns null: an absent comment reads as CommentBase's default instance, so use
        // hasComment to tell absent from empty.
        return comment_ == null ? CommentBase.getDefaultInstance() : comment_;
    }

    /**
     * <pre>
     * 评论对象
     * </pre>
     *
     * <code>.CommentBase comment = 3;</code>
     *
     * @param value The comment to set.
     */
    private void setComment(CommentBase value) {
        Objects.requireNonNull(value);
        comment_ = value;
    }

    /**
     * <pre>
     * 评论对象
     * </pre>
     *
     * <code>.CommentBase comment = 3;</code>
     */
    private void setComment(
            CommentBase.Builder builderForValue) {
        // Builds the passed builder at once, so later changes to that builder do not reach this
        // field.
        comment_ = builderForValue.build();
    }

    /**
     * <pre>
     * 评论对象
     * </pre>
     *
     * <code>.CommentBase comment = 3;</code>
     */
    private void clearComment() {
        comment_ = null;
    }

    /**
     * <pre>
     * 评论对象
     * </pre>
     *
     * <code>.CommentBase comment = 3;</code>
     */
    private void mergeComment(CommentBase value) {
        // A comment that is present and is not CommentBase's default instance is merged field by
        // field with value. Otherwise value simply replaces it, so merging into an absent comment
        // stores value itself.
        if (comment_ != null &&
                comment_ != CommentBase.getDefaultInstance()) {
            comment_ =
                    CommentBase.newBuilder(comment_).mergeFrom(value).buildPartial();
        } else {
            comment_ = value;
        }
    }

    /**
     * Writes fields in field-number order and only when they differ from their defaults. A message
     * with code 0, msg "" and no comment therefore writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (comment_ != null) {
            output.writeMessage(3, getComment());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until first computed; after that the cached value is
        // returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // For code 5 this adds 2 bytes: one tag byte (1<<3|0 = 8) plus a one-byte varint. A
            // negative code adds 11, because negative int32 values are written as 10-byte varints.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // For msg "ok" this adds 4 bytes: tag 18, a one-byte length of 2 and the two
            // characters.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (comment_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getComment());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static PostCommentRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the inherited static helper, which
        // uses it to reach this type's parsing logic in dynamicMethod.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PostCommentRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostCommentRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PostCommentRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostCommentRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PostCommentRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Unlike parseFrom, the delimited form first reads a varint length prefix, then parses just
     * that many bytes. This allows several messages to share one stream.
     */
    public static PostCommentRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PostCommentRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostCommentRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PostCommentRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts from the default instance, so every field begins at 0, "" or
        // absent.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PostCommentRsp prototype) {
        // Copies prototype's set fields onto a fresh builder using the same merge rules as the
        // VISIT case below.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 提交评论返回
     * </pre>
     * <p>
     * Protobuf type {@code PostCommentRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PostCommentRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:PostCommentRsp)
            PostCommentRspOrBuilder {
        // Construct using PostCommentRsp.newBuilder()
        private Builder() {
            // The builder wraps a working copy of a PostCommentRsp that its setters change in
            // place.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        @Override
        public int getCode() {
            // Reads go straight to the working instance without copying; only the mutating methods
            // call copyOnWrite.
            return instance.getCode();
        }

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         *
         * @param value The code to set.
         */
        public Builder setCode(int value) {
            // copyOnWrite comes before each mutation so that a message already returned from build
            // is not changed by later builder calls.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         * 错误码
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
         * 错误原因
         * </pre>
         *
         * <code>string msg = 2;</code>
         *
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <pre>
         * 错误原因
         * </pre>
         *
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>
         * 错误原因
         * </pre>
         *
         * <code>string msg = 2;</code>
         *
         * @param value The msg to set.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            // A null value gets past copyOnWrite but is then rejected by the instance's
            // requireNonNull.
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>
         * 错误原因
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
         * 错误原因
         * </pre>
         *
         * <code>string msg = 2;</code>
         *
         * @param value The bytes for msg to set.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 is rejected inside the instance's setMsgBytes after the copy has been
            // made.
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 评论对象
         * </pre>
         *
         * <code>.CommentBase comment = 3;</code>
         */
        @Override
        public boolean hasComment() {
            return instance.hasComment();
        }

        /**
         * <pre>
         * 评论对象
         * </pre>
         *
         * <code>.CommentBase comment = 3;</code>
         *
         * @return The comment.
         */
        @Override
        public CommentBase getComment() {
            return instance.getComment();
        }

        /**
         * <pre>
         * 评论对象
         * </pre>
         *
         * <code>.CommentBase comment = 3;</code>
         */
        public Builder setComment(CommentBase value) {
            copyOnWrite();
            instance.setComment(value);
            return this;
        }

        /**
         * <pre>
         * 评论对象
         * </pre>
         *
         * <code>.CommentBase comment = 3;</code>
         */
        public Builder setComment(
                CommentBase.Builder builderForValue) {
            copyOnWrite();
            // Takes a builder and stores its built result, so the stored comment is a snapshot of
            // that builder.
            instance.setComment(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 评论对象
         * </pre>
         *
         * <code>.CommentBase comment = 3;</code>
         */
        public Builder clearComment() {
            copyOnWrite();
            instance.clearComment();
            return this;
        }

        /**
         * <pre>
         * 评论对象
         * </pre>
         *
         * <code>.CommentBase comment = 3;</code>
         */
        public Builder mergeComment(CommentBase value) {
            copyOnWrite();
            // Follows the instance's merge rule: merge into an existing non-default comment,
            // otherwise replace it.
            instance.mergeComment(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:PostCommentRsp)
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this single dispatcher to create instances and builders, merge, parse
        // and fetch the parser and default instance.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PostCommentRsp();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value in every case, since this message has no fields whose
                // absence this check looks for.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing here: every field is a primitive, a String or an
                // immutable nested message.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PostCommentRsp other = (PostCommentRsp) arg1;
                // Each scalar is passed to the visitor along with a flag saying whether it is set,
                // meaning non-zero or non-empty, on each side. This lets a merging visitor keep
                // this side's value when the other side is at its default.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // The visitor decides how the two nested comments combine, including when either
                // side is null.
                comment_ = (CommentBase) visitor.visitMessage(comment_, other.comment_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag combines field number and wire type as number<<3 | type, and
                        // readTag returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 is field 1 with wire type 0 (varint), so 1<<3|0.
                            case 8: {
                                int code = input.readInt32();
                                code_ = code;
                                break;
                            }
                            // 18 is field 2 with wire type 2 (length-delimited), so 2<<3|2.
                            // readStringRequireUtf8 fails the parse on invalid UTF-8.
                            case 18: {
                                String s = input.readStringRequireUtf8();
                                msg_ = s;
                                break;
                            }
                            // 26 is field 3, length-delimited (3<<3|2). When the field appears
                            // more than once, each later copy is merged into the one already held
                            // instead of replacing it.
                            case 26: {
                                CommentBase.Builder subBuilder = null;
                                if (comment_ != null) {
                                    subBuilder = ((CommentBase.Builder) comment_.toBuilder());
                                }
                                comment_ = input.readMessage(CommentBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(comment_);
                                    comment_ = (CommentBase) subBuilder.buildPartial();
                                }

                                break;
                            }
                            default: {
                                // Fields with other numbers are skipped. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                    // Leaves the switch once input is exhausted, so control reaches the final
                    // return at the end of the method.
                    break;
                } catch (InvalidProtocolBufferException e) {
                    // Parse failures are wrapped in a RuntimeException carrying this partly filled
                    // message, so the fields read so far stay reachable.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are first turned into an InvalidProtocolBufferException
                    // with the same message, so both failure paths yield the same wrapped type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds the parser at most once.
                // Later calls skip the lock.
                if (PARSER == null) {
                    synchronized (PostCommentRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PostCommentRsp>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                // Any method kind not listed above is refused instead of returning a value.
                throw new UnsupportedOperationException();
            }
        }
        return DEFAULT_INSTANCE;
    }


    // @@protoc_insertion_point(class_scope:PostCommentRsp)
    private static final PostCommentRsp DEFAULT_INSTANCE;

    static {
        // Built once when the class loads and made immutable. It serves as the shared empty
        // message and as the prototype for parsers and builders.
        DEFAULT_INSTANCE = new PostCommentRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PostCommentRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PostCommentRsp> PARSER;

    public static Parser<PostCommentRsp> parser() {
        // Goes through getParserForType, which resolves to the GET_PARSER case and so to the
        // lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
