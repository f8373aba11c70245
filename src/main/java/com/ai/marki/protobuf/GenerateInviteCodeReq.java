/*
 * Holds a request that carries one optional UserId message and converts it to and from the
 * protobuf wire format through the lite runtime. Absence is kept as a null field: hasUser reports
 * it, getUser substitutes the UserId default instance, and writeTo and getSerializedSize skip the
 * field only when it is null. Changes go through the nested Builder, which calls copyOnWrite
 * before each private setter, while dynamicMethod serves the runtime's requests to create, merge,
 * parse and freeze instances. A frozen DEFAULT_INSTANCE is the prototype for all parsing and
 * building.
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

public final class GenerateInviteCodeReq extends
        GeneratedMessageLite<GenerateInviteCodeReq, GenerateInviteCodeReq.Builder> implements
        GenerateInviteCodeReqOrBuilder {
    private GenerateInviteCodeReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field was never set or was cleared; an explicitly set empty UserId is not
     * null and counts as present.
     */
    private UserId user_;

    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null; when the field is absent callers get UserId's default instance,
        // whose fields all read as defaults.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        user_ = value;
    }

    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the value at call time, so later changes to builderForValue are not seen here.
        user_ = builderForValue.build();
    }

    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // When a non-default value is already stored, the two are merged field by field, with
        // fields set in value overriding, and buildPartial skips the initialization check;
        // otherwise value simply replaces the field.
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {
        // Setting null rather than the default instance makes hasUser false and stops the field
        // from being written.
        user_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Presence is tested on the raw field, so a user set to an empty UserId is still written
        // as tag 10 with length 0, two bytes in all.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; the computed size is stored in memoizedSerializedSize and
        // returned on later calls.
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Tag byte, length varint and the UserId's own size: an empty UserId gives 1 + 1 + 0 =
            // 2 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the runtime as the prototype from which a
     * fresh mutable instance is made and filled.
     */
    public static GenerateInviteCodeReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GenerateInviteCodeReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GenerateInviteCodeReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GenerateInviteCodeReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GenerateInviteCodeReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GenerateInviteCodeReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GenerateInviteCodeReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GenerateInviteCodeReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GenerateInviteCodeReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GenerateInviteCodeReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A builder whose working instance starts as DEFAULT_INSTANCE; copyOnWrite replaces it
        // before the first change.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GenerateInviteCodeReq prototype) {
        // Merges the prototype into a fresh builder, leaving the prototype itself untouched.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GenerateInviteCodeReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GenerateInviteCodeReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:GenerateInviteCodeReq)
            GenerateInviteCodeReqOrBuilder {
        // Construct using GenerateInviteCodeReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs first so a message already returned by build keeps its old user.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Combines with any stored user through the instance's mergeUser rather than replacing
            // it.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GenerateInviteCodeReq)
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GenerateInviteCodeReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze: the only field is a message reference, and there are no
                // repeated fields.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GenerateInviteCodeReq other = (GenerateInviteCodeReq) arg1;
                // On a merge the visitor combines the incoming user with the current one, so a
                // user present in other is folded in rather than dropped.
                user_ = visitor.visitMessage(user_, other.user_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // A user already read earlier in the same stream is kept so the
                                // new occurrence can be merged into it instead of replacing it.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Merges the newly read user into a copy of the earlier one,
                                    // so fields set in the later record win and the rest are kept.
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are wrapped in RuntimeException because dynamicMethod throws no
                        // checked exceptions; the partly parsed message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Reached by return or by falling through from the end of the parse loop above, which
            // has no return of its own.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation on the volatile PARSER field means at most one parser is
                // made, even when several threads ask at once.
                if (PARSER == null) {
                    synchronized (GenerateInviteCodeReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GenerateInviteCodeReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    // @@protoc_insertion_point(class_scope:GenerateInviteCodeReq)
    private static final GenerateInviteCodeReq DEFAULT_INSTANCE = new GenerateInviteCodeReq();

    static {
        // Freezes the shared prototype at class load so later builders and parsers start from a
        // fixed empty state.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<GenerateInviteCodeReq> PARSER;

    public static GenerateInviteCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GenerateInviteCodeReq> parser() {
        // Fetches the parser through the runtime, which reaches the GET_PARSER case and creates it
        // on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
