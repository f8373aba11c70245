/*
 * Holds a request with an optional nested UserId user and an int64 projectID, and converts it to
 * and from protobuf wire bytes on the lite runtime. A null user_ marks the user as absent: hasUser
 * reports it, getUser substitutes UserId's default instance, and writeTo and getSerializedSize
 * leave it out. Callers change values only through the nested Builder, which copies its wrapped
 * instance on write and then calls the private mutators. Parsing goes through the static parseFrom
 * overloads into dynamicMethod, where a user field that appears more than once in the input is
 * merged rather than replaced.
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
 * Protobuf type {@code DelQRCodeReq}
 */
public final class DelQRCodeReq extends
        GeneratedMessageLite<
                DelQRCodeReq, DelQRCodeReq.Builder> implements
        DelQRCodeReqOrBuilder {
    /**
     * Leaves user_ null, meaning absent, and projectID_ at 0.
     */
    private DelQRCodeReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means not set; unlike projectID, this field's presence is tracked apart from its value.
     */
    private UserId user_;

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null: an unset user reads as UserId's default instance, so use hasUser to
        // tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Rejects null, since null is reserved for clearUser to mark the field absent.
        Objects.requireNonNull(value);
        user_ = value;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the given UserId builder at call time and stores the result.
        user_ = builderForValue.build();
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Both null and the default instance count as empty, so the incoming value is stored as
        // is; otherwise its set fields are merged over the current user.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // buildPartial skips the initialization check that build would make.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {
        // Null rather than the default instance, so hasUser turns false and writeTo drops the
        // field.
        user_ = null;
    }

    public static final int PROJECTID_FIELD_NUMBER = 2;
    /**
     * 0 is the default and is never written, so a projectID of 0 and an absent one read the same.
     */
    private long projectID_;

    /**
     * <code>int64 projectID = 2;</code>
     */
    @Override
    public long getProjectID() {
        return projectID_;
    }

    /**
     * <code>int64 projectID = 2;</code>
     */
    private void setProjectID(long value) {

        projectID_ = value;
    }

    /**
     * <code>int64 projectID = 2;</code>
     */
    private void clearProjectID() {

        projectID_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Written whenever user_ is non-null, even if it is an empty UserId, since presence here
        // is tracked by null rather than by content.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (projectID_ != 0L) {
            // Omitted at 0; a negative int64 takes a 10-byte varint.
            output.writeInt64(2, projectID_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks the size as not yet computed; once set, the cached value is returned.
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Covers tag, length prefix and the nested message, e.g. an empty user takes 1 + 1 + 0
            // = 2 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (projectID_ != 0L) {
            // Tag plus varint, e.g. projectID 300 takes 1 + 2 = 3 bytes.
            size += CodedOutputStream
                    .computeInt64Size(2, projectID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static DelQRCodeReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each overload passes DEFAULT_INSTANCE to the runtime, which makes a new mutable instance
        // and fills it through the MERGE_FROM_STREAM case.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DelQRCodeReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelQRCodeReq parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DelQRCodeReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelQRCodeReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DelQRCodeReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes of message.
     */
    public static DelQRCodeReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DelQRCodeReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelQRCodeReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DelQRCodeReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A fresh builder holds no user and a projectID of 0.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DelQRCodeReq prototype) {
        // The prototype is merged in through the VISIT case, so its user and a non-zero projectID
        // are carried over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DelQRCodeReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DelQRCodeReq, Builder> implements
            DelQRCodeReqOrBuilder {
        // Construct using com.ai.marki.protobuf.DelQRCodeReq.newBuilder()
        private Builder() {
            // The builder wraps the default instance until the first setter copies it.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite comes first so a message already returned by build keeps its values.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Combines with the current user by the instance's mergeUser rule instead of replacing
            // it.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 projectID = 2;</code>
         */
        @Override
        public long getProjectID() {
            return instance.getProjectID();
        }

        /**
         * <code>int64 projectID = 2;</code>
         */
        public Builder setProjectID(long value) {
            copyOnWrite();
            instance.setProjectID(value);
            return this;
        }

        /**
         * <code>int64 projectID = 2;</code>
         */
        public Builder clearProjectID() {
            copyOnWrite();
            instance.clearProjectID();
            return this;
        }
    }

    /**
     * Single entry point for the lite runtime's per-type operations; any operation not listed
     * throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DelQRCodeReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; neither field has a
                // requirement to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                DelQRCodeReq other = (DelQRCodeReq) arg1;
                // The visitor decides how the two users combine; when merging and both are set,
                // other's fields are merged into this user, otherwise the non-null one is kept.
                user_ = visitor.visitMessage(user_, other.user_);
                // projectID uses non-zero as its presence test on both sides; when merging, a
                // non-zero value in other replaces this one.
                projectID_ = visitor.visitLong(projectID_ != 0L, projectID_,
                        other.projectID_ != 0L, other.projectID_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is (field number << 3) | wire type; 0 means the input has
                        // ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 as a length-delimited message: (1 << 3) | 2.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If a user was already read, the new occurrence is merged into it
                                // rather than replacing it, so two user entries that set different
                                // fields yield one user with both.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 as a varint: (2 << 3) | 0.
                            case 16: {

                                projectID_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown tags are skipped; skipField returns false on an
                                // end-group tag, which stops this loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures surface as a RuntimeException wrapping an
                        // InvalidProtocolBufferException with this partly filled message attached;
                        // plain IOExceptions are converted first.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached by fall-through once reading ends; the parsed data is in this object,
                // not in the returned default instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds the parser once and skips
                // the lock afterwards.
                if (PARSER == null) {
                    synchronized (DelQRCodeReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<DelQRCodeReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DelQRCodeReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DelQRCodeReq();
        // Frozen shared default, returned by getDefaultInstance and used as the starting point for
        // builders and parsing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DelQRCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DelQRCodeReq> PARSER;

    public static Parser<DelQRCodeReq> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
