/*
 * Holds a request message with an optional user identifier and a 64-bit momID, and converts it to
 * and from the protobuf binary wire format. Callers change fields only through the Builder, which
 * copies its working instance and then calls the private setters. Every parseFrom and
 * parseDelimitedFrom call goes through the library into dynamicMethod, which creates an instance
 * and fills it in the MERGE_FROM_STREAM loop. writeTo and getSerializedSize go through the fields
 * in the same order, and the size is cached after the first call. All paths share the immutable
 * DEFAULT_INSTANCE and the lazily built PARSER.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Presence is tracked in two ways: user is set when its reference is not null, and momID is set
 * when it is non-zero, so a momID of 0 cannot be told apart from an unset one.
 */
public final class GetTeamID4MomReq extends
        GeneratedMessageLite<GetTeamID4MomReq, GetTeamID4MomReq.Builder> implements
        GetTeamID4MomReqOrBuilder {
    /**
     * Leaves user_ null and momID_ zero. New instances come only from NEW_MUTABLE_INSTANCE in
     * dynamicMethod and from the static initializer.
     */
    private GetTeamID4MomReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;

    /**
     * <code>.UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    public UserId getUser() {
        // Never returns null: when the field is unset, callers get the shared UserId default
        // instance, so check hasUser to tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected because null means unset; callers must use clearUser to remove the
        // field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Stores the message built at this moment, so later changes to the passed builder do not
        // reach this request.
        user_ = builderForValue.build();
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges field by field only when a real value is already present. For example, if an
        // existing user has one field set and value sets another, the result keeps both. If the
        // field is unset or holds the default instance, value simply replaces it.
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
        // After this call hasUser returns false and writeTo leaves field 1 out of the output.
        user_ = null;
    }

    public static final int MOMID_FIELD_NUMBER = 2;
    private long momID_;

    /**
     * <code>int64 momID = 2;</code>
     */
    public long getMomID() {
        return momID_;
    }

    /**
     * <code>int64 momID = 2;</code>
     */
    private void setMomID(long value) {

        momID_ = value;
    }

    /**
     * <code>int64 momID = 2;</code>
     */
    private void clearMomID() {

        // Zero is the wire default, so a cleared momID is not written at all.
        momID_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in ascending field-number order, which matches the counting order in
        // getSerializedSize.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (momID_ != 0L) {
            output.writeInt64(2, momID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; the first call stores the total
        // so later calls return it at once.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Counts the tag, the length prefix and the encoded UserId body.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (momID_ != 0L) {
            // For example, momID 1 takes 2 bytes, one for tag 16 and one for the varint. A
            // negative momID takes 11 bytes, because negative int64 varints always use 10 bytes.
            size += CodedOutputStream.computeInt64Size(2, momID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The library creates a new instance, fills it through MERGE_FROM_STREAM and makes it
     * immutable before returning it.
     */
    public static GetTeamID4MomReq parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamID4MomReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamID4MomReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamID4MomReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamID4MomReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamID4MomReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then parses exactly that many bytes. Returns null if the
     * stream is already at its end.
     */
    public static GetTeamID4MomReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamID4MomReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamID4MomReq parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamID4MomReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from a copy of the empty default instance; the cast narrows the library's generic
        // builder type.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamID4MomReq prototype) {
        // Copies only the fields that prototype has set, using the merge rules in VISIT.
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetTeamID4MomReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamID4MomReq, Builder> implements
            GetTeamID4MomReqOrBuilder {
        // Construct using GetTeamID4MomReq.newBuilder()
        private Builder() {
            // The builder keeps a working instance based on DEFAULT_INSTANCE and replaces it with
            // a copy before the first write.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before every change, so messages already returned by build are
            // never altered.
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
         * <code>int64 momID = 2;</code>
         */
        public long getMomID() {
            return instance.getMomID();
        }

        /**
         * <code>int64 momID = 2;</code>
         */
        public Builder setMomID(long value) {
            copyOnWrite();
            instance.setMomID(value);
            return this;
        }

        /**
         * <code>int64 momID = 2;</code>
         */
        public Builder clearMomID() {
            copyOnWrite();
            instance.clearMomID();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamID4MomReq();
            }
            case IS_INITIALIZED: {
                // A non-null result tells the library the message is initialized; this message has
                // no required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is no mutable collection to freeze, so nothing is done.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetTeamID4MomReq other = (GetTeamID4MomReq) arg1;
                // When merging, another user's value is merged into this one. For momID, non-zero
                // means present: with this 7 and other 0 the result stays 7, and with other 9 it
                // becomes 9.
                user_ = visitor.visitMessage(user_, other.user_);
                momID_ = visitor.visitLong(momID_ != 0L, momID_,
                        other.momID_ != 0L, other.momID_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, OR-ed with the wire type.
                        // Tag 0 marks the end of the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not stored, so serializing again
                                // drops them. skipField returns false on an end-group tag, which
                                // also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 (shifted to 8) with wire type 2, a
                            // length-delimited message.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If user appears more than once in the stream, each later copy is
                                // merged into the earlier one instead of replacing it.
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
                            // Tag 16 is field 2 with varint wire type 0. If the field repeats, the
                            // last value wins.
                            case 16: {

                                momID_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors leave this method as RuntimeException, with the partly
                        // filled message attached to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // When the read loop ends, control falls through into this case, so MERGE_FROM_STREAM
            // returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates at most one parser, and
                // later calls skip the lock.
                if (PARSER == null) {
                    synchronized (GetTeamID4MomReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetTeamID4MomReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GetTeamID4MomReq DEFAULT_INSTANCE;

    static {
        GetTeamID4MomReq defaultInstance = new GetTeamID4MomReq();
        // Freezing the default instance lets every caller share it without copying.
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static GetTeamID4MomReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTeamID4MomReq> PARSER;

    public static com.google.protobuf.Parser<GetTeamID4MomReq> parser() {
        // getParserForType dispatches to GET_PARSER in dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
