/*
 * Holds a request of three integers, teamID, UID and checkIsMember, and encodes it in the protobuf
 * lite wire format. Each field that holds zero is left out of the output, so an all-zero request
 * encodes to no bytes at all. Built messages do not change: the private setters are reached only
 * through the nested Builder, which calls copyOnWrite before every change. The parse methods hand
 * DEFAULT_INSTANCE to the library, which calls dynamicMethod with MERGE_FROM_STREAM to turn tags
 * back into fields. The single frozen DEFAULT_INSTANCE seeds builders, parsing and the lazily
 * created PARSER.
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

public final class ManagerReq extends
        GeneratedMessageLite<ManagerReq, ManagerReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.ManagerReq)
        ManagerReqOrBuilder {
    /**
     * Private, so instances are created only here, for DEFAULT_INSTANCE and NEW_MUTABLE_INSTANCE,
     * and through the Builder; every field starts at zero.
     */
    private ManagerReq() {
    }

    /**
     * The wire tag for this field is (1 << 3) | 0 = 8, because int64 uses varint wire type 0;
     * MERGE_FROM_STREAM matches on that value.
     */
    public static final int TEAMID_FIELD_NUMBER = 1;
    /**
     * Zero is treated as "not set": writeTo, getSerializedSize and the merge visitor all test for
     * 0L.
     */
    private long teamID_;

    /**
     * <code>int64 teamID = 1;</code>
     * @return The teamID.
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <code>int64 teamID = 1;</code>
     * @param value The teamID to set.
     */
    private void setTeamID(long value) {

        // Reached only through Builder.setTeamID, which has already called copyOnWrite, so a
        // message returned earlier by build() is left unchanged.
        teamID_ = value;
    }
    /**
     * <code>int64 teamID = 1;</code>
     */
    private void clearTeamID() {

        // Resetting to zero drops the field from the encoding, the same as never setting it.
        teamID_ = 0L;
    }

    /**
     * Tag (2 << 3) | 0 = 16 on the wire.
     */
    public static final int UID_FIELD_NUMBER = 2;
    private long uID_;
    /**
     * <code>int64 UID = 2;</code>
     * @return The uID.
     */
    @Override
    public long getUID() {
        return uID_;
    }
    /**
     * <code>int64 UID = 2;</code>
     * @param value The uID to set.
     */
    private void setUID(long value) {

        uID_ = value;
    }
    /**
     * <code>int64 UID = 2;</code>
     */
    private void clearUID() {

        uID_ = 0L;
    }

    /**
     * Tag (3 << 3) | 0 = 24 on the wire.
     */
    public static final int CHECKISMEMBER_FIELD_NUMBER = 3;
    private int checkIsMember_;
    /**
     * <code>int32 checkIsMember = 3;</code>
     * @return The checkIsMember.
     */
    @Override
    public int getCheckIsMember() {
        return checkIsMember_;
    }
    /**
     * <code>int32 checkIsMember = 3;</code>
     * @param value The checkIsMember to set.
     */
    private void setCheckIsMember(int value) {

        checkIsMember_ = value;
    }
    /**
     * <code>int32 checkIsMember = 3;</code>
     */
    private void clearCheckIsMember() {

        checkIsMember_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero values are skipped; teamID = 5 writes two bytes, tag 8 and then varint 5.
        if (teamID_ != 0L) {
            output.writeInt64(1, teamID_);
        }
        if (uID_ != 0L) {
            output.writeInt64(2, uID_);
        }
        // A negative int32 is sign-extended to a ten-byte varint, so checkIsMember = -1 costs 11
        // bytes in total.
        if (checkIsMember_ != 0) {
            output.writeInt32(3, checkIsMember_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The value -1 marks the size as not yet computed; once it is computed, later calls return
        // the cached value.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (teamID_ != 0L) {
            // computeInt64Size(1, 5) is 2 (one tag byte plus one value byte), and
            // computeInt64Size(1, -1) is 11.
            size += CodedOutputStream.computeInt64Size(1, teamID_);
        }
        if (uID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, uID_);
        }
        if (checkIsMember_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, checkIsMember_);
        }
        // These conditions mirror the ones in writeTo, so both agree on which fields appear;
        // changing one without the other makes the cached size disagree with the bytes actually
        // written.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static ManagerReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ManagerReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ManagerReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ManagerReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ManagerReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ManagerReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can follow each other on one stream.
     */
    public static ManagerReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ManagerReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ManagerReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ManagerReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE's builder starts with every field at zero.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ManagerReq prototype) {
        // Merging copies only the prototype's non-zero fields onto the empty builder, which gives
        // an equal copy.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.ManagerReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ManagerReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.ManagerReq)
            ManagerReqOrBuilder {
        // Construct using ManagerReq.newBuilder()
        private Builder() {
            // The builder starts out pointing at DEFAULT_INSTANCE; the first copyOnWrite gives it
            // a mutable instance of its own.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 teamID = 1;</code>
         * @return The teamID.
         */
        @Override
        public long getTeamID() {
            // Reads the builder's current instance, so the result reflects every setter called so
            // far.
            return instance.getTeamID();
        }
        /**
         * <code>int64 teamID = 1;</code>
         * @param value The teamID to set.
         * @return This builder for chaining.
         */
        public Builder setTeamID(long value) {
            // copyOnWrite must run before the change; without it the setter could alter
            // DEFAULT_INSTANCE or a message already built.
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <code>int64 teamID = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>int64 UID = 2;</code>
         * @return The uID.
         */
        @Override
        public long getUID() {
            return instance.getUID();
        }
        /**
         * <code>int64 UID = 2;</code>
         * @param value The uID to set.
         * @return This builder for chaining.
         */
        public Builder setUID(long value) {
            copyOnWrite();
            instance.setUID(value);
            return this;
        }
        /**
         * <code>int64 UID = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUID() {
            copyOnWrite();
            instance.clearUID();
            return this;
        }

        /**
         * <code>int32 checkIsMember = 3;</code>
         * @return The checkIsMember.
         */
        @Override
        public int getCheckIsMember() {
            return instance.getCheckIsMember();
        }
        /**
         * <code>int32 checkIsMember = 3;</code>
         * @param value The checkIsMember to set.
         * @return This builder for chaining.
         */
        public Builder setCheckIsMember(int value) {
            copyOnWrite();
            instance.setCheckIsMember(value);
            return this;
        }
        /**
         * <code>int32 checkIsMember = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearCheckIsMember() {
            copyOnWrite();
            instance.clearCheckIsMember();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.ManagerReq)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library routes its generic operations (building, merging, parsing, parser lookup)
        // through this switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A blank mutable instance, used for builder copies and as the parse target.
                return new ManagerReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; no field here is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Every field is a scalar, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ManagerReq other = (ManagerReq) arg1;
                // The visitor gets each side's value and whether it is non-zero; when merging, a
                // non-zero value on the other side wins. With this side at 7, an other side of 0
                // keeps 7 and an other side of 9 gives 9.
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                uID_ = visitor.visitLong(uID_ != 0L, uID_, other.uID_ != 0L, other.uID_);
                checkIsMember_ = visitor.visitInt(checkIsMember_ != 0, checkIsMember_, other.checkIsMember_ != 0, other.checkIsMember_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop below.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and their data discarded; skipField
                                // returns false on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If a field appears more than once in the input, each read
                                // overwrites the last, so the final value wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 16: {

                                uID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                checkIsMember_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked exception is wrapped, with the partly filled message attached,
                    // because dynamicMethod cannot throw it directly.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other IOException is turned into an InvalidProtocolBufferException, so
                    // callers see a single failure type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return and falls through to here after its loop; the parsed
            // values are in this instance, not in the returned object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets later callers skip the lock,
                // and the second check ensures only one parser is ever created.
                if (PARSER == null) {
                    synchronized (ManagerReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for an operation this message does not handle.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.ManagerReq)
    private static final ManagerReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ManagerReq();
        // Frozen because it is shared by every builder and parse call.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ManagerReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<ManagerReq> PARSER;

    public static Parser<ManagerReq> parser() {
        // getParserForType goes through dynamicMethod's GET_PARSER case, so the shared parser is
        // created lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
