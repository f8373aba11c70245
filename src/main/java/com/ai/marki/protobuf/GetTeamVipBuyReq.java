/*
 * Holds a request message with one optional UserId in field 1, for the lite protocol buffers
 * runtime. Parsing starts from the shared default instance and goes through dynamicMethod's
 * MERGE_FROM_STREAM branch, and writing goes through getSerializedSize and writeTo. The Builder
 * holds a working instance: each of its setters first calls copyOnWrite and then the matching
 * private mutator here. Whether the field is set is tracked only by whether user_ is null.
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

public final class GetTeamVipBuyReq extends
        GeneratedMessageLite<GetTeamVipBuyReq, GetTeamVipBuyReq.Builder> implements
        GetTeamVipBuyReqOrBuilder {
    /**
     * Shared empty, immutable prototype, built in the static block; every parse entry point and
     * newBuilder starts from it.
     */
    private static final GetTeamVipBuyReq DEFAULT_INSTANCE;
    /**
     * Wire tag for this field is (1 << 3) | 2 = 10, meaning field 1, length-delimited, which is
     * the value the stream parser matches.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Created lazily in GET_PARSER; volatile lets the double-checked lock publish it safely to
     * other threads.
     */
    private static volatile Parser<GetTeamVipBuyReq> PARSER = null;
    /**
     * Null means the field is absent; getUser substitutes UserId's default instance so callers
     * never see null.
     */
    private UserId user_;

    /**
     * Private, so instances come only from the default instance, NEW_MUTABLE_INSTANCE, parsing or
     * the Builder.
     */
    private GetTeamVipBuyReq() {
    }

    public static GetTeamVipBuyReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetTeamVipBuyReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Going back to null makes hasUser false and stops the field from being sized or written.
     */
    private void clearUser() {
        this.user_ = null;
    }

    /**
     * When the current value is null or is UserId's default instance, the incoming value replaces
     * it outright. Otherwise the two are merged with normal protobuf merge rules: fields set in
     * userId overwrite, the rest are kept. buildPartial skips the initialization check.
     */
    private void mergeUser(UserId userId) {
        UserId userId2 = this.user_;
        if (userId2 == null || userId2 == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
        }
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message, so several
     * messages can share one stream.
     */
    public static GetTeamVipBuyReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetTeamVipBuyReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetTeamVipBuyReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetTeamVipBuyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    /**
     * Null is rejected with a NullPointerException; clearUser is the way to unset the field.
     */
    private void setUser(UserId userId) {
        Objects.requireNonNull(userId);
        this.user_ = userId;
    }

    /**
     * Single dispatch point through which the lite runtime asks for new instances, builders,
     * merges, parsing and the parser.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTeamVipBuyReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges field by field from obj2, letting the visitor decide how user_ and the other
            // message's user_ combine.
            case VISIT:
                Visitor visitor = (Visitor) obj;
                this.user_ = (UserId) visitor.visitMessage(this.user_, ((GetTeamVipBuyReq) obj2).user_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Reads tags until 0, which marks the end of input, or until skipField returns false
            // at an end-group tag; tags other than 10 are skipped.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                while (!z) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag != 10) {
                            if (!codedInputStream.skipField(readTag)) {
                                z = true;
                            }
                        } else {
                            // Merge a repeated occurrence of the user field into the existing value
                            UserId.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            // This replaces user_ with the freshly read message; when a builder
                            // was captured above, the next lines fold the new value into the
                            // earlier one.
                            this.user_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.user_);
                                this.user_ = (UserId) builder.buildPartial();
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure kinds become an InvalidProtocolBufferException carrying
                        // this partly filled message, wrapped in a RuntimeException because
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls out of the switch to the final return of DEFAULT_INSTANCE, as
                // GET_DEFAULT_INSTANCE does.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The first check avoids locking once the parser exists, and the second stops two
                // threads from both creating one.
                if (PARSER == null) {
                    synchronized (GetTeamVipBuyReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been worked out yet; any other value is the cached result of
        // an earlier call.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        // Only a present field adds bytes, so a message with no user has size 0. It must stay in
        // step with writeTo.
        if (this.user_ != null) {
            i2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Same presence test as getSerializedSize, so the bytes written match the size it reports.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
    }

    public static Builder newBuilder() {
        // Starts a builder from the empty default, so every field begins unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamVipBuyReq getTeamVipBuyReq) {
        // Starts from the default, then merges in every set field of the given message.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(getTeamVipBuyReq);
    }

    public static GetTeamVipBuyReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetTeamVipBuyReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetTeamVipBuyReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetTeamVipBuyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetTeamVipBuyReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GetTeamVipBuyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    /**
     * Stores the result of builder.build(), so what is stored is a built UserId and not the
     * builder itself.
     */
    private void setUser(UserId.Builder builder) {
        this.user_ = (UserId) builder.build();
    }

    public static GetTeamVipBuyReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetTeamVipBuyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetTeamVipBuyReq parseFrom(InputStream inputStream) throws IOException {
        return (GetTeamVipBuyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetTeamVipBuyReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetTeamVipBuyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetTeamVipBuyReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetTeamVipBuyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetTeamVipBuyReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetTeamVipBuyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        // Runs once at class load; makeImmutable freezes the shared default so no caller can
        // change it.
        GetTeamVipBuyReq getTeamVipBuyReq = new GetTeamVipBuyReq();
        DEFAULT_INSTANCE = getTeamVipBuyReq;
        getTeamVipBuyReq.makeImmutable();
    }

    /**
     * Mutations go through copyOnWrite first, so messages already built from this builder keep
     * their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetTeamVipBuyReq, Builder> implements
            GetTeamVipBuyReqOrBuilder {
        private Builder() {
            // The working instance begins as the default instance and is copied before the first
            // change.
            super(GetTeamVipBuyReq.DEFAULT_INSTANCE);
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetTeamVipBuyReq) this.instance).clearUser();
            return this;
        }

        @Override
        public UserId getUser() {
            // Reads from the working instance, so it reflects every change made so far and is
            // never null.
            return ((GetTeamVipBuyReq) this.instance).getUser();
        }

        @Override
        public boolean hasUser() {
            return ((GetTeamVipBuyReq) this.instance).hasUser();
        }

        public Builder mergeUser(UserId userId) {
            // Same replace-or-merge rule as the message's mergeUser, applied to the working copy.
            copyOnWrite();
            ((GetTeamVipBuyReq) this.instance).mergeUser(userId);
            return this;
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ((GetTeamVipBuyReq) this.instance).setUser(userId);
            return this;
        }

        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((GetTeamVipBuyReq) this.instance).setUser(builder);
            return this;
        }
    }
}
