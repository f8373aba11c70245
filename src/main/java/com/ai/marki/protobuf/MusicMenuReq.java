/*
 * Wraps one optional UserId message at field 1 as an immutable protobuf lite request, with a
 * nested Builder that copies before each change. Presence is tracked by null: hasUser, writeTo and
 * getSerializedSize test for null, while getUser substitutes UserId's default instance so readers
 * never receive null. Parsing runs through the static parse methods into the MERGE_FROM_STREAM
 * branch of dynamicMethod, which merges repeated occurrences of field 1 instead of replacing them.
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

public final class MusicMenuReq extends GeneratedMessageLite<MusicMenuReq, MusicMenuReq.Builder> implements MusicMenuReqOrBuilder {
    private static volatile Parser<MusicMenuReq> PARSER;
    public static final int USER_FIELD_NUMBER = 1;
    private static final MusicMenuReq DEFAULT_INSTANCE;
    /**
     * Null means unset; a set value may still be an empty UserId, which is written as a
     * zero-length submessage.
     */
    private UserId user_;

    private MusicMenuReq() {
    }

    private void clearUser() {
        // Null, not the default instance, is what makes hasUser report false afterwards.
        this.user_ = null;
    }

    public static MusicMenuReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUser(UserId userId) {
        UserId current = this.user_;
        // With nothing set yet, or only the shared empty default, the incoming message is taken as
        // is. Otherwise its fields are merged over a copy of the current value, and buildPartial
        // skips the initialization check that build would make.
        if (current == null || current == UserId.getDefaultInstance()) {
            this.user_ = userId;
            return;
        }
        this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
    }

    private void setUser(UserId userId) {
        // A null argument is rejected; clearUser is the way to unset the field.
        Objects.requireNonNull(userId);
        this.user_ = userId;
    }

    private void setUser(UserId.Builder builder) {
        // The builder is built at the time of this call, so the request holds the resulting
        // message, not the builder.
        this.user_ = builder.build();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static MusicMenuReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MusicMenuReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MusicMenuReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MusicMenuReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MusicMenuReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static MusicMenuReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MusicMenuReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MusicMenuReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MusicMenuReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MusicMenuReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<MusicMenuReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(MusicMenuReq musicMenuReq) {
        // The new builder has no user yet, so the visit step takes the UserId reference from
        // musicMenuReq as it is.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(musicMenuReq);
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MusicMenuReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // The merge visitor decides on null: a null other keeps this.user_, a null
                // this.user_ takes the other's, and two present values are merged field by field.
                this.user_ = ((Visitor) arg0).visitMessage(this.user_, ((MusicMenuReq) arg1).user_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Same tag loop as in MusicMenu: tag 0 ends the input and unknown fields are
                // skipped.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-prefixed
                            // UserId. An earlier value is held in a builder so the new occurrence
                            // can be merged into it; without this, the later occurrence would
                            // replace the first one entirely.
                            com.google.protobuf.GeneratedMessageLite.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                            if (builder != null) {
                                // Fields set in the later occurrence win; all others keep the
                                // earlier values.
                                builder.mergeFrom(this.user_);
                                this.user_ = (UserId) builder.buildPartial();
                            }
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the
                        // partial request is attached for the caller.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the outer read avoids the lock once the parser exists,
                // and the inner check prevents a second parser.
                if (PARSER == null) {
                    synchronized (MusicMenuReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end here; parsed data is held in this,
        // not in the returned object.
        return DEFAULT_INSTANCE;
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        // A present but empty UserId still counts: one tag byte plus a one-byte length of 0 gives
        // 2 bytes. Only null adds nothing.
        if (this.user_ != null) {
            total = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null, so hasUser is the only way to tell an unset field from an empty one.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Must test the same null condition as getSerializedSize, so the memoized size matches the
        // bytes written.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
    }

    static {
        MusicMenuReq musicMenuReq = new MusicMenuReq();
        DEFAULT_INSTANCE = musicMenuReq;
        musicMenuReq.makeImmutable();
    }

    /**
     * Same copy-before-write pattern as MusicMenu.Builder, over a MusicMenuReq held in
     * this.instance.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MusicMenuReq, Builder> implements MusicMenuReqOrBuilder {
        private Builder() {
            super(MusicMenuReq.DEFAULT_INSTANCE);
        }

        public UserId getUser() {
            return this.instance.getUser();
        }

        public boolean hasUser() {
            return this.instance.hasUser();
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ((MusicMenuReq) this.instance).setUser(userId);
            return this;
        }

        public Builder mergeUser(UserId userId) {
            // Combines the argument with any user already in the builder, whereas setUser replaces
            // it outright.
            copyOnWrite();
            ((MusicMenuReq) this.instance).mergeUser(userId);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((MusicMenuReq) this.instance).clearUser();
            return this;
        }

        public Builder setUser(UserId.Builder builder) {
            // The argument is built right away, so changes made to that builder afterwards do not
            // reach this request.
            copyOnWrite();
            ((MusicMenuReq) this.instance).setUser(builder);
            return this;
        }
    }
}
