/*
 * A protobuf-lite message with two fields, a nested UserId message under field number 1 and a
 * 64-bit lUserId number under field 2, that converts itself to and from the wire format. Callers
 * build instances through the nested Builder, which starts from the immutable DEFAULT_INSTANCE and
 * calls copyOnWrite before each private setter runs on the instance it wraps. Output goes through
 * writeTo and getSerializedSize, which both skip an unset message and a zero number. Input goes
 * through the static parse methods, which reach dynamicMethod's MERGE_FROM_STREAM loop on a fresh
 * mutable instance through a parser that is created once and then shared.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public  final class UserInfoReq extends
        GeneratedMessageLite<UserInfoReq, UserInfoReq.Builder> implements
        UserInfoReqOrBuilder {
    /**
     * The constructor is private, so instances come only from the static initializer, from
     * NEW_MUTABLE_INSTANCE in dynamicMethod, or through builders and parsers.
     */
    private UserInfoReq() {
    }
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null is the only "unset" marker: hasTId and writeTo test the reference and not the contents,
     * so an empty UserId that was set still counts as present and is still written.
     */
    private UserId tId_;
    @java.lang.Override
    public boolean hasTId() {
        return tId_ != null;
    }
    @java.lang.Override
    public UserId getTId() {
        // Never returns null. An unset field reads as UserId's shared default instance, so only
        // hasTId can tell unset apart from set-but-empty.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }
    private void setTId(UserId value) {
        // Null is rejected so that it stays reserved for "unset"; clearTId is the way to unset the
        // field.
        if (value == null) {
            throw new NullPointerException();
        }
        tId_ = value;

    }
    private void setTId(
            UserId.Builder builderForValue) {
        // A null builder throws NullPointerException here when build is called on it.
        tId_ = builderForValue.build();

    }
    private void mergeTId(UserId value) {
        // Merges only into a real earlier value: fields set in value override, and fields unset in
        // value keep the old ones, so old {a} merged with {b} gives {a, b}. buildPartial skips the
        // initialization check.
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                    UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            // The default-instance test compares references, so holding that shared object counts
            // as empty and the incoming value simply replaces it.
            tId_ = value;
        }

    }
    private void clearTId() {  tId_ = null;

    }

    public static final int LUSERID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as "unset": this field has no has-method, and writeTo and getSerializedSize
     * skip it when it is 0.
     */
    private long lUserId_;

    @java.lang.Override
    public long getLUserId() {
        return lUserId_;
    }
    private void setLUserId(long value) {

        lUserId_ = value;
    }
    private void clearLUserId() {

        lUserId_ = 0L;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, and the same null and zero tests are
        // repeated in getSerializedSize so that the two methods agree.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        // For example, lUserId 5 is written as tag byte 16 then varint byte 5, two bytes in all,
        // while a negative value takes a ten-byte varint.
        if (lUserId_ != 0L) {
            output.writeInt64(2, lUserId_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call and is then cached, so the fields must
        // not change after the size has been asked for.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (tId_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getTId());
        }
        if (lUserId_ != 0L) {
            // Size is one tag byte plus the varint length: 5 gives 2 bytes, 300 gives 3, and -1
            // gives 11.
            size += CodedOutputStream.computeInt64Size(2, lUserId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static UserInfoReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfoReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfoReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserInfoReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can follow
     * one another in a single stream; null is returned when the stream is already at its end.
     */
    public static UserInfoReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfoReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserInfoReq prototype) {
        // Starts from the default instance and merges the prototype in, so set fields are copied
        // and the prototype is left unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite base class reaches creation, building, merging, parsing and parser lookup
        // through this one dispatcher, chosen by method.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfoReq();
            }
            case IS_INITIALIZED: {
                // No field is checked here, so every instance answers with the same non-null
                // default instance.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The fields are one reference and one primitive, with no collections, so there is
                // nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserInfoReq other = (UserInfoReq) arg1;
                tId_ = visitor.visitMessage(tId_, other.tId_);
                // A long counts as present only when it is nonzero, which matches how writeTo
                // decides whether to emit the field.
                lUserId_ = visitor.visitLong(lUserId_ != 0, lUserId_, other.lUserId_ != 0, other.lUserId_);
                GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE;


                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is (field number << 3) | wire type; for example, field 1 as a
                        // message gives (1 << 3) | 2 = 10, and field 2 as a varint gives (2 << 3)
                        // | 0 = 16.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not stored anywhere, so they are
                                // lost on re-serialization; a false result, as on an end-group
                                // tag, stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // field 1, length-delimited: merged into any tId already read
                            case 10: {
                                // A repeated field 1 is merged rather than replaced: the earlier
                                // value becomes a builder, the new one is read, and then the new
                                // one is merged over it.
                                UserId.Builder subBuilder = null;
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // field 2, varint
                            case 16: {

                                // A repeated field 2 overwrites the earlier value, so the last one
                                // wins.
                                lUserId_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Both failures leave the unfinished message attached to the exception, and an
                    // IOException is first turned into an InvalidProtocolBufferException that
                    // carries its text.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here; the parsed
            // values are held in this instance, not in the returned default.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds the parser once, even when
                // several threads race on the first call.
                if (PARSER == null) {
                    synchronized (UserInfoReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<UserInfoReq>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method constant not handled above is reported as unsupported.
        throw new UnsupportedOperationException();
    }


    private static final UserInfoReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserInfoReq();
        // The shared default is frozen at class load, before any builder or parser can start from
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserInfoReq> PARSER;

    public static com.google.protobuf.Parser<UserInfoReq> parser() {
        // Goes through GET_PARSER, so it returns the same lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserInfoReq, Builder> implements
            UserInfoReqOrBuilder {
        private Builder() {
            // Every builder starts out wrapping the shared default; copyOnWrite replaces it with a
            // private copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public boolean hasTId() {
            return instance.hasTId();
        }

        @java.lang.Override
        public UserId getTId() {
            return instance.getTId();
        }
        public Builder setTId(UserId value) {
            // copyOnWrite runs before each change so that messages already returned by build are
            // not altered by later builder calls.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }
        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }
        public Builder mergeTId(UserId value) {
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }
        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }

        @java.lang.Override
        public long getLUserId() {
            return instance.getLUserId();
        }
        public Builder setLUserId(long value) {
            copyOnWrite();
            instance.setLUserId(value);
            return this;
        }
        public Builder clearLUserId() {
            copyOnWrite();
            instance.clearLUserId();
            return this;
        }

    }

}
