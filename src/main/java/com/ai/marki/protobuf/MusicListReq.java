/*
 * Holds a three-field request message (a nested UserId under field 1, an int type under field 2
 * and a long nextID under field 3) and converts it to and from the protobuf binary wire format.
 * Instances cannot be changed from outside, because the private setters are reached only through
 * the nested Builder, which calls copyOnWrite before each change. Serialization writes only fields
 * that differ from their defaults. Parsing runs through dynamicMethod, which the protobuf lite
 * runtime calls with a fresh mutable instance. One shared immutable DEFAULT_INSTANCE seeds
 * builders, parsers and the getters' fallback values.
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

public final class MusicListReq extends
        GeneratedMessageLite<MusicListReq, MusicListReq.Builder> implements
        MusicListReqOrBuilder {
    private MusicListReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset; hasUser tests exactly this, while getUser hides it by
     * returning UserId's default instance.
     */
    private UserId user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at this moment, so later changes to builderForValue do not reach
        // this message.
        user_ = builderForValue.build();

    }

    private void mergeUser(UserId value) {
        // If a real user is already present, the fields of value are merged into a copy of it.
        // Otherwise value simply replaces it. Merging into UserId's default instance is skipped
        // because replacing it gives the same result without a copy.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    private void clearUser() {
        user_ = null;

    }

    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Zero is both the initial value and the value that writeTo leaves off the wire, so a reader
     * cannot tell an explicit 0 from an absent field.
     */
    private int type_;

    @Override
    public int getType() {
        return type_;
    }

    private void setType(int value) {

        // Passing 0 here has the same effect on the output as clearType.
        type_ = value;
    }

    private void clearType() {

        type_ = 0;
    }

    public static final int NEXTID_FIELD_NUMBER = 3;
    /**
     * Like type_, a value of 0 is never written, so it reads back as unset.
     */
    private long nextID_;

    @Override
    public long getNextID() {
        return nextID_;
    }

    private void setNextID(long value) {

        nextID_ = value;
    }

    private void clearNextID() {

        nextID_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, and each is skipped when it holds
        // its default (null or zero).
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // For example, type_ = 5 writes tag byte 16 followed by varint 5, which is two bytes. A
        // negative int32 is sign-extended to a ten-byte varint.
        if (type_ != 0) {
            output.writeInt32(2, type_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(3, nextID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize starts at -1, meaning not yet computed. Caching the size relies
        // on the message not changing after it is first measured.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (type_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, type_);
        }
        if (nextID_ != 0L) {
            // For example, nextID_ = 300 costs one tag byte plus a two-byte varint, which is three
            // bytes.
            size += CodedOutputStream
                    .computeInt64Size(3, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static MusicListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MusicListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MusicListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicListReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MusicListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes. This lets
        // several messages share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MusicListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MusicListReq prototype) {
        // Starts from an empty builder and copies in every non-default field of prototype.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MusicListReq, Builder> implements
            MusicListReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite copies the wrapped instance if a build() has already handed it out, so
            // messages built earlier never see this change.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        @Override
        public int getType() {
            return instance.getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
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
                // Parsing and builders work on this fresh mutable instance, never on
                // DEFAULT_INSTANCE.
                return new MusicListReq();
            }
            case IS_INITIALIZED: {
                // A non-null result signals that the message is initialized. Nothing is checked
                // here because no field is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, since the class has no list or map fields.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MusicListReq other = (MusicListReq) arg1;
                // The visitor decides each field's result, for example during a merge or an
                // equality check. The boolean arguments tell it whether each side counts as set,
                // using non-zero for scalars.
                user_ = visitor.visitMessage(user_, other.user_);
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                if (visitor ==
                        GeneratedMessageLite.MergeFromVisitor
                                .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag packs the field number and wire type as (number << 3) | type. A
                        // tag of 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 = (1 << 3) | 2, which is field 1 with the length-delimited wire
                            // type. Likewise 16 and 24 below are fields 2 and 3 as varints.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // When user_ is already set, the newly read message is merged into
                                // it rather than replacing it, so a field that repeats on the wire
                                // combines its occurrences.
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
                            case 16: {

                                // A later occurrence of the same scalar field overwrites an
                                // earlier one.
                                type_ = input.readInt32();
                                break;
                            }
                            case 24: {

                                nextID_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped so that input from a newer schema
                                // still parses. skipField returns false on an end-group tag, which
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so a caller can
                    // inspect what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // After a successful stream merge, control falls through from the case above and
            // returns the default instance. The runtime ignores that return value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // This is double-checked locking on the volatile PARSER, so at most one parser is
                // published even when first calls race.
                if (PARSER == null) {
                    synchronized (MusicListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final MusicListReq DEFAULT_INSTANCE = new MusicListReq();

    static {
        // The shared default instance is frozen once, when the class loads, before any caller can
        // reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MusicListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MusicListReq> PARSER;

    public static Parser<MusicListReq> parser() {
        // This returns the lazily created PARSER through the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
