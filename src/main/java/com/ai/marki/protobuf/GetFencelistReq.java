/*
 * Holds a request made of an optional nested UserId and a 64-bit teamID, and serializes and parses
 * it in the protobuf wire format through GeneratedMessageLite. The nested Builder is the public
 * way to set fields: each of its setters calls copyOnWrite and then a private setter on its
 * instance, leaving built messages unchanged. writeTo and getSerializedSize emit user only when it
 * is non-null and teamID only when it is non-zero. dynamicMethod serves the base class with new
 * instances, builders, visiting, stream parsing and the shared parser. The static parse methods
 * all start from DEFAULT_INSTANCE, which the static block makes immutable.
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

public final class GetFencelistReq extends
        GeneratedMessageLite<GetFencelistReq, GetFencelistReq.Builder> implements
        // @@protoc_insertion_point(message_implements:GetFencelistReq)
        GetFencelistReqOrBuilder {
    /**
     * No field needs setting here: user_ starts as null (absent) and teamID_ starts as 0L (unset).
     */
    private GetFencelistReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means no user: getUser then returns UserId's default instance instead of null, and
     * hasUser tells the two cases apart.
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
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is refused with NullPointerException; clearUser is the way to make the field
        // absent.
        Objects.requireNonNull(value);
        user_ = value;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setUser(
            UserId.Builder builderForValue) {
        // build() runs now, so only the builder's state at this moment is kept.
        user_ = builderForValue.build();
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Combines with an existing non-default user through a UserId builder; when user_ is null
        // or the default, value is taken as is. For example, after setUser(a), mergeUser(b) keeps
        // those of a's fields that b leaves unset.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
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
        user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * 0L is treated as unset: it is neither written nor counted, so a receiver sees the same bytes
     * for teamID 0 and for no teamID.
     */
    private long teamID_;

    /**
     * <code>int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearTeamID() {

        teamID_ = 0L;
    }

    /**
     * Uses the same field order and the same emptiness tests as getSerializedSize, so the
     * precomputed size matches the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A cached size is reused; -1 means it has not been computed yet.
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Counts the tag byte, the length prefix and UserId's own size; a present but empty
            // UserId still takes 2 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // For example, teamID_ = 300 takes 3 bytes: one tag byte plus a 2-byte varint. A
            // negative teamID always takes 11 bytes: 1 for the tag plus 10 for the varint.
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetFencelistReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFencelistReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFencelistReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFencelistReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFencelistReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetFencelistReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFencelistReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a length prefix first and then exactly that many bytes, so several messages can
        // follow one another on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFencelistReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFencelistReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetFencelistReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The new builder starts from all defaults and copies DEFAULT_INSTANCE on its first write.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetFencelistReq prototype) {
        // Copies the prototype's non-default fields into a fresh builder by merging.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetFencelistReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetFencelistReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetFencelistReq)
            GetFencelistReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetFencelistReq.newBuilder()
        private Builder() {
            // The builder's instance starts as DEFAULT_INSTANCE; copyOnWrite replaces it with a
            // mutable copy before any change.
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
            // The copy comes first and the write second, so messages already returned by build()
            // keep their values.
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
         * <code>int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetFencelistReq)
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatch used by GeneratedMessageLite; operations with no case here throw
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetFencelistReq();
            }
            case IS_INITIALIZED: {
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
                GetFencelistReq other = (GetFencelistReq) arg1;
                // The nested message is visited as a whole, while teamID_ carries flags saying
                // whether each side is non-zero, so the visitor can decide which value to keep.
                user_ = (UserId) visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                MergeFromVisitor
                        mergeVisitor = MergeFromVisitor.INSTANCE;

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with unknown numbers are skipped; a false return, which
                                // comes from an end-group tag, stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1, length-delimited (1 << 3 | 2). A second user
                            // field in the same input is merged into the first rather than
                            // replacing it.
                            case 10: {
                                UserId.Builder subBuilder = null;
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
                            // Tag 16 is field 2 as a varint (2 << 3 | 0).
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partial message and wraps the exception, since dynamicMethod
                    // cannot throw checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures become InvalidProtocolBufferException with the partial
                    // message attached, then are wrapped the same way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy shared parser: the unlocked volatile read is the fast path, and the second
                // check under the class lock keeps two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetFencelistReq.class) {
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


    // @@protoc_insertion_point(class_scope:GetFencelistReq)
    private static final GetFencelistReq DEFAULT_INSTANCE = new GetFencelistReq();

    static {
        // Freezes the shared default, which every parse and every newBuilder starts from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetFencelistReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetFencelistReq> PARSER;

    public static Parser<GetFencelistReq> parser() {
        // Returns the parser that the GET_PARSER case of dynamicMethod creates lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
