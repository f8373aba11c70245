/*
 * Holds a request message with one optional nested UserId at field 1, and converts it to and from
 * the protobuf wire format through the lite runtime. Presence of the user is tracked by a null
 * reference. The private setters, merge and clear change that reference, and the Builder reaches
 * them only after copyOnWrite. Parsing goes through the static parseFrom overloads, which hand
 * DEFAULT_INSTANCE to the runtime; the runtime then calls dynamicMethod to create a blank instance
 * and read tags into it. getSerializedSize and writeTo both emit field 1 only when user_ is
 * non-null, so their byte counts agree.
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

public final class GetHomeEditConfigReq extends GeneratedMessageLite<GetHomeEditConfigReq, GetHomeEditConfigReq.Builder> implements GetHomeEditConfigReqOrBuilder {
    /**
     * Shared empty prototype. It is passed to every parseFrom and parseDelimitedFrom overload and
     * is the starting point of newBuilder. Static initializers run in text order, so it must be
     * declared above the static block that freezes it.
     */
    private static final GetHomeEditConfigReq DEFAULT_INSTANCE = new GetHomeEditConfigReq();

    /**
     * Field number of user on the wire; with wire type 2 (length-delimited) it gives the tag (1 <<
     * 3) | 2 = 10 that the stream reader matches.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Created lazily in dynamicMethod under a class lock; volatile so a thread that sees it
     * non-null also sees a fully constructed parser.
     */
    private static volatile Parser<GetHomeEditConfigReq> PARSER;
    /**
     * Null means the field is absent; hasUser tests exactly this, and getUser substitutes the
     * UserId default instance.
     */
    private UserId user_;

    static {
        // Freezes the shared prototype before any builder or parser starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Resetting to null, rather than to the UserId default instance, is what makes hasUser report
     * false afterwards.
     */
    private void clearUser() {
        this.user_ = null;
    }

    /**
     * When nothing is set, or only the UserId default, the argument is stored as is, so
     * mergeUser(u) on an empty request leaves user_ == u. Otherwise a builder seeded from the
     * current value takes the argument's set fields over its own, and buildPartial returns the
     * result without an initialization check.
     */
    private void mergeUser(UserId userId) {
        UserId current = this.user_;
        if (current == null || current == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
        }
    }

    private void setUser(UserId userId) {
        // A null argument throws NullPointerException here, so removing the user has to go through
        // clearUser.
        Objects.requireNonNull(userId);
        this.user_ = userId;
    }

    private GetHomeEditConfigReq() {
    }

    @Override // com.ai.marki.protobuf.GetHomeEditConfigReqOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.ai.marki.protobuf.GetHomeEditConfigReqOrBuilder
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null: an absent user reads as the UserId default instance, so callers that
        // need to know about presence must ask hasUser.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    private void setUser(UserId.Builder builder) {
        // Builds the builder's state at call time; changes made to that builder later do not reach
        // this message.
        this.user_ = builder.build();
    }

    public static GetHomeEditConfigReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        // Each parseFrom overload delegates to the runtime with DEFAULT_INSTANCE as prototype. The
        // runtime obtains a blank instance and the tag reader through dynamicMethod, and malformed
        // input surfaces as InvalidProtocolBufferException.
        return (GetHomeEditConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetHomeEditConfigReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetHomeEditConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetHomeEditConfigReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (GetHomeEditConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GetHomeEditConfigReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetHomeEditConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static GetHomeEditConfigReq parseFrom(InputStream inputStream) throws IOException {
        return (GetHomeEditConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetHomeEditConfigReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetHomeEditConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetHomeEditConfigReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another in a single stream.
        return (GetHomeEditConfigReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetHomeEditConfigReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetHomeEditConfigReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetHomeEditConfigReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetHomeEditConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetHomeEditConfigReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetHomeEditConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        // Returns a builder whose instance has the user field unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetHomeEditConfigReq getHomeEditConfigReq) {
        // Copies the fields of the given message into a fresh builder; the argument itself is not
        // changed.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(getHomeEditConfigReq);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetHomeEditConfigReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: the only field is a message reference, which is replaced
                // rather than changed in place.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GetHomeEditConfigReq getHomeEditConfigReq = (GetHomeEditConfigReq) arg1;
                // arg0 is the visitor and arg1 the other message; the visitor returns the value
                // user_ should hold after combining this value with the other one.
                this.user_ = (UserId) ((GeneratedMessageLite.Visitor) arg0).visitMessage(this.user_, getHomeEditConfigReq.user_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until end of input (tag 0) or until skipField reports an end-group
                // tag. Any tag other than 10 is skipped, so unknown fields do not stop parsing.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag != 10) {
                            if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } else {
                            // Captures the previous user before reading, so a second occurrence of
                            // field 1 is merged into the first instead of replacing it. For
                            // example, two chunks that each set a different UserId field end up as
                            // one UserId carrying both.
                            UserId.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) codedInputStream.readMessage((Parser) UserId.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.user_);
                                this.user_ = builder.buildPartial();
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Read failures leave dynamicMethod as a RuntimeException around an
                        // InvalidProtocolBufferException that carries this partly filled message.
                        // A plain IOException is converted to InvalidProtocolBufferException
                        // first.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked test skips the lock once the parser exists,
                // and the locked test stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (GetHomeEditConfigReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which both break out of the
        // switch.
        return DEFAULT_INSTANCE;
    }

    public static GetHomeEditConfigReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetHomeEditConfigReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet; afterwards the cached value is returned.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (this.user_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested bytes; a UserId
            // that serializes to 5 bytes gives 1 + 1 + 5 = 7.
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Must skip the field under the same condition as getSerializedSize, or a length prefix
        // computed from the size would not match the bytes written.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
    }

    /**
     * Mutable front end over a private working instance. Every setter calls copyOnWrite before
     * reaching the message's private mutators, and reads go straight to the instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetHomeEditConfigReq, Builder> implements GetHomeEditConfigReqOrBuilder {
        private Builder() {
            super(GetHomeEditConfigReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.GetHomeEditConfigReqOrBuilder
        public boolean hasUser() {
            return ((GetHomeEditConfigReq) this.instance).hasUser();
        }

        @Override // com.ai.marki.protobuf.GetHomeEditConfigReqOrBuilder
        public UserId getUser() {
            return ((GetHomeEditConfigReq) this.instance).getUser();
        }

        public Builder setUser(UserId userId) {
            // copyOnWrite runs first so the change lands on the builder's own instance and not on
            // a message already returned by build.
            copyOnWrite();
            ((GetHomeEditConfigReq) this.instance).setUser(userId);
            return this;
        }

        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((GetHomeEditConfigReq) this.instance).setUser(builder);
            return this;
        }

        /**
         * Follows the message-level merge rule: fields set in userId override those already
         * present, and the others are kept.
         */
        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            ((GetHomeEditConfigReq) this.instance).mergeUser(userId);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetHomeEditConfigReq) this.instance).clearUser();
            return this;
        }
    }
}
