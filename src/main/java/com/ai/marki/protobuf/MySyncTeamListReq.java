/*
 * Holds a request message with an optional nested UserId in field 1 and a 64-bit nextID in field
 * 2, built on the protobuf lite runtime. A built message is not changed afterwards; the nested
 * Builder makes edits by copying its instance on write and then calling the private mutators. The
 * runtime drives parsing, merging and parser creation through dynamicMethod. getSerializedSize and
 * writeTo encode only the fields that differ from their defaults. Every static parse method passes
 * the shared DEFAULT_INSTANCE to GeneratedMessageLite as the prototype, and the static initializer
 * creates and freezes that instance when the class loads.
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

public final class MySyncTeamListReq extends GeneratedMessageLite<MySyncTeamListReq, MySyncTeamListReq.Builder> implements MySyncTeamListReqOrBuilder {
    /**
     * Shared empty message that is frozen at class load; builders and parsers start from it.
     */
    private static final MySyncTeamListReq DEFAULT_INSTANCE;
    public static final int NEXTID_FIELD_NUMBER = 2;
    /**
     * Created lazily under a class lock in GET_PARSER; volatile so that a thread passing the first
     * null check sees a fully constructed parser.
     */
    private static volatile Parser<MySyncTeamListReq> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Zero means unset: a zero value is neither written nor counted in the serialized size.
     */
    private long nextID_;
    /**
     * Null means absent: hasUser reports this, while getUser returns the default UserId in its
     * place so callers never receive null.
     */
    private UserId user_;

    private MySyncTeamListReq() {
    }

    private void clearNextID() {
        this.nextID_ = 0;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static MySyncTeamListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Replaces the field when it is absent or the default instance. Otherwise it merges the
     * argument over a copy of the current value, so the old value still applies wherever the
     * argument leaves a field unset.
     */
    private void mergeUser(UserId userId) {
        UserId userId2 = this.user_;
        if (userId2 == null || userId2 == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static MySyncTeamListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (MySyncTeamListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MySyncTeamListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (MySyncTeamListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<MySyncTeamListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNextID(long j) {
        this.nextID_ = j;
    }

    /**
     * Rejects null with a NullPointerException; to make the field absent, callers use clearUser.
     */
    private void setUser(UserId userId) {
        if (userId != null) {
            this.user_ = userId;
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MySyncTeamListReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) obj;
                MySyncTeamListReq mySyncTeamListReq = (MySyncTeamListReq) obj2;
                this.user_ = (UserId) visitor.visitMessage(this.user_, mySyncTeamListReq.user_);
                // For nextID, each presence flag handed to the visitor is simply whether that
                // message's value is nonzero.
                long j = this.nextID_;
                boolean z = j != 0;
                long j2 = mySyncTeamListReq.nextID_;
                this.nextID_ = visitor.visitLong(z, j, j2 != 0, j2);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z2 = false;
                // Loops until readTag returns 0 at end of input, or until skipField reports an
                // end-group tag.
                while (!z2) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z2 = true;
                        } else if (readTag == 10) {
                            // Tag 10 is field 1 with the length-delimited wire type (1<<3|2). If
                            // the field appears again, the new UserId is merged into the earlier
                            // one instead of replacing it.
                            UserId.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.user_);
                                this.user_ = (UserId) builder.buildPartial();
                            }
                        } else if (readTag == 16) {
                            // Tag 16 is field 1's neighbour, field 2, with the varint wire type
                            // (2<<3|0).
                            this.nextID_ = codedInputStream.readInt64();
                        } else if (!codedInputStream.skipField(readTag)) {
                            // skipField returns false for an end-group tag, which ends this
                            // message; unknown fields are otherwise skipped.
                            z2 = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException that carries the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while the parser has not been
                // created yet.
                if (PARSER == null) {
                    synchronized (MySyncTeamListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.ai.marki.protobuf.MySyncTeamListReqOrBuilder
    public long getNextID() {
        return this.nextID_;
    }

    @Override // com.ai.marki.protobuf.MySyncTeamListReqOrBuilder
    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override // com.ai.marki.protobuf.MySyncTeamListReqOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet; after the first call the cached value is
        // returned.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int computeMessageSize = this.user_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getUser()) : 0;
        long j = this.nextID_;
        if (j != 0) {
            // For example, nextID 5 adds 2 bytes here: one byte for tag 16 and one for the varint
            // 5.
            computeMessageSize += CodedOutputStream.computeInt64Size(2, j);
        }
        this.memoizedSerializedSize = computeMessageSize;
        return computeMessageSize;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields in field-number order and under the same conditions that getSerializedSize
        // counts, so the bytes written match the computed size.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        long j = this.nextID_;
        if (j != 0) {
            codedOutputStream.writeInt64(2, j);
        }
    }

    static {
        MySyncTeamListReq mySyncTeamListReq = new MySyncTeamListReq();
        DEFAULT_INSTANCE = mySyncTeamListReq;
        // Freezes the shared default so that builders must copy it before making any change.
        mySyncTeamListReq.makeImmutable();
    }

    public static Builder newBuilder(MySyncTeamListReq mySyncTeamListReq) {
        // Starts from a copy of the given message; changes made through the builder do not reach
        // that message.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(mySyncTeamListReq);
    }

    public static MySyncTeamListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MySyncTeamListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MySyncTeamListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MySyncTeamListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MySyncTeamListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (MySyncTeamListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    private void setUser(UserId.Builder builder) {
        // Builds the nested message with build(), whereas the merge paths use buildPartial.
        this.user_ = (UserId) builder.build();
    }

    public static MySyncTeamListReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MySyncTeamListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static MySyncTeamListReq parseFrom(InputStream inputStream) throws IOException {
        return (MySyncTeamListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MySyncTeamListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MySyncTeamListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MySyncTeamListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (MySyncTeamListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MySyncTeamListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MySyncTeamListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Each mutator calls copyOnWrite first, so a message already returned by build, or the shared
     * default, is never changed through the builder.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MySyncTeamListReq, Builder> implements MySyncTeamListReqOrBuilder {
        public Builder clearNextID() {
            copyOnWrite();
            ((MySyncTeamListReq) this.instance).clearNextID();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((MySyncTeamListReq) this.instance).clearUser();
            return this;
        }

        @Override // com.ai.marki.protobuf.MySyncTeamListReqOrBuilder
        public long getNextID() {
            return ((MySyncTeamListReq) this.instance).getNextID();
        }

        @Override // com.ai.marki.protobuf.MySyncTeamListReqOrBuilder
        public UserId getUser() {
            return ((MySyncTeamListReq) this.instance).getUser();
        }

        @Override // com.ai.marki.protobuf.MySyncTeamListReqOrBuilder
        public boolean hasUser() {
            return ((MySyncTeamListReq) this.instance).hasUser();
        }

        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            ((MySyncTeamListReq) this.instance).mergeUser(userId);
            return this;
        }

        public Builder setNextID(long j) {
            copyOnWrite();
            ((MySyncTeamListReq) this.instance).setNextID(j);
            return this;
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ((MySyncTeamListReq) this.instance).setUser(userId);
            return this;
        }

        private Builder() {
            // Begins with the frozen default instance, which the first mutation copies.
            super(MySyncTeamListReq.DEFAULT_INSTANCE);
        }

        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((MySyncTeamListReq) this.instance).setUser(builder);
            return this;
        }
    }
}
