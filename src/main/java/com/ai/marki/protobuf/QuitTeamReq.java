/*
 * Protobuf-lite message that carries a nested UserId in field 1 and a 64-bit number in field 2,
 * with builder, parse and serialize paths. The builder copies the frozen default instance before
 * each change and applies the change through the private setters. dynamicMethod is the hook the
 * runtime uses for instances, merging and parsing. The UserId field tracks presence through null,
 * while the long treats 0 as unset. writeTo and getSerializedSize therefore skip both a null
 * message and a zero long.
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

public final class QuitTeamReq extends
        GeneratedMessageLite<QuitTeamReq, QuitTeamReq.Builder> implements
        QuitTeamReqOrBuilder {
    /**
     * Shared empty message, frozen in the static block; builders and parse methods start from it.
     */
    private static final QuitTeamReq DEFAULT_INSTANCE;
    public static final int LTEAMID_FIELD_NUMBER = 2;
    /**
     * Created lazily in GET_PARSER under the class lock; volatile for the double-checked test.
     */
    private static volatile Parser<QuitTeamReq> PARSER;
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Zero means unset: it is neither written nor counted in the size.
     */
    private long lTeamId_;
    /**
     * Null means absent. getTId then returns UserId's default instance, and hasTId reports false.
     */
    private UserId tId_;

    private QuitTeamReq() {
    }

    static {
        QuitTeamReq quitTeamReq = new QuitTeamReq();
        DEFAULT_INSTANCE = quitTeamReq;
        quitTeamReq.makeImmutable();
    }

    @Override
    public boolean hasTId() {
        return this.tId_ != null;
    }

    @Override
    public UserId getTId() {
        UserId userId = this.tId_;
        // Never returns null, so callers must use hasTId to tell an absent field from an empty
        // UserId.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    private void setTId(UserId userId) {
        Objects.requireNonNull(userId);
        this.tId_ = userId;
    }

    private void setTId(UserId.Builder builder) {
        // Stores the result of build(), not the builder, so later edits to the builder do not
        // reach this message.
        this.tId_ = (UserId) builder.build();
    }

    private void mergeTId(UserId userId) {
        UserId userId2 = this.tId_;
        // When nothing or only the default instance is held, the incoming message is stored as is.
        // Otherwise the incoming message is merged over a builder copy of the held one, and
        // buildPartial returns the result.
        if (userId2 == null || userId2 == UserId.getDefaultInstance()) {
            this.tId_ = userId;
        } else {
            this.tId_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.tId_).mergeFrom(userId)).buildPartial();
        }
    }

    private void clearTId() {
        // Returns the field to absent: hasTId turns false and field 1 is no longer written.
        this.tId_ = null;
    }

    @Override
    public long getLTeamId() {
        return this.lTeamId_;
    }

    private void setLTeamId(long j) {
        this.lTeamId_ = j;
    }

    private void clearLTeamId() {
        // Zero is the unset value, so a cleared id drops out of the encoding.
        this.lTeamId_ = 0;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QuitTeamReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (Visitor) obj;
                QuitTeamReq quitTeamReq = (QuitTeamReq) obj2;
                // visitMessage combines the two nested messages; the long counts as present only
                // when non-zero.
                this.tId_ = (UserId) visitor.visitMessage(this.tId_, quitTeamReq.tId_);
                this.lTeamId_ = visitor.visitLong(this.lTeamId_ != 0, this.lTeamId_, quitTeamReq.lTeamId_ != 0, quitTeamReq.lTeamId_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited message. When
                            // a UserId is already held, a second occurrence is merged into it
                            // instead of replacing it, as protobuf does for repeated message
                            // fields.
                            UserId.Builder builder = this.tId_ != null ? (UserId.Builder) this.tId_.toBuilder() : null;
                            this.tId_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.tId_);
                                this.tId_ = (UserId) builder.buildPartial();
                            }
                        } else if (readTag == 16) {
                            // Tag 16 is (2 << 3) | 0, field 2 as a varint; a later occurrence
                            // overwrites the earlier one.
                            this.lTeamId_ = codedInputStream.readInt64();
                        } else if (!codedInputStream.skipField(readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as a RuntimeException that carries the partly read
                        // message; plain IOExceptions are first wrapped as
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Checked again inside the lock so two threads that race past the first test still
                // create only one parser.
                if (PARSER == null) {
                    synchronized (QuitTeamReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both fall through to this return.
        return DEFAULT_INSTANCE;
    }

    public static QuitTeamReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QuitTeamReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each mutator calls copyOnWrite first, so the frozen default and any message already built
     * stay untouched.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<QuitTeamReq, Builder> implements QuitTeamReqOrBuilder {
        private Builder() {
            super(QuitTeamReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.QuitTeamReqOrBuilder
        public boolean hasTId() {
            return ((QuitTeamReq) this.instance).hasTId();
        }

        @Override // com.ai.marki.protobuf.QuitTeamReqOrBuilder
        public UserId getTId() {
            return ((QuitTeamReq) this.instance).getTId();
        }

        public Builder setTId(UserId userId) {
            copyOnWrite();
            ((QuitTeamReq) this.instance).setTId(userId);
            return this;
        }

        /**
         * The builder's current state is built and stored at once, so later edits to that builder
         * are not seen.
         */
        public Builder setTId(UserId.Builder builder) {
            copyOnWrite();
            ((QuitTeamReq) this.instance).setTId(builder);
            return this;
        }

        /**
         * Merges into the held UserId, or stores the argument when none or only the default is
         * held.
         */
        public Builder mergeTId(UserId userId) {
            copyOnWrite();
            ((QuitTeamReq) this.instance).mergeTId(userId);
            return this;
        }

        public Builder clearTId() {
            copyOnWrite();
            ((QuitTeamReq) this.instance).clearTId();
            return this;
        }

        @Override // com.ai.marki.protobuf.QuitTeamReqOrBuilder
        public long getLTeamId() {
            return ((QuitTeamReq) this.instance).getLTeamId();
        }

        public Builder setLTeamId(long j) {
            copyOnWrite();
            ((QuitTeamReq) this.instance).setLTeamId(j);
            return this;
        }

        public Builder clearLTeamId() {
            copyOnWrite();
            ((QuitTeamReq) this.instance).clearLTeamId();
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(QuitTeamReq quitTeamReq) {
        // Starts from an empty builder and merges the given message's fields into it.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(quitTeamReq);
    }

    public static QuitTeamReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (QuitTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QuitTeamReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (QuitTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static QuitTeamReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (QuitTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static QuitTeamReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (QuitTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static QuitTeamReq parseFrom(InputStream inputStream) throws IOException {
        return (QuitTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuitTeamReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (QuitTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Expects a varint length prefix before the message bytes.
     */
    public static QuitTeamReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (QuitTeamReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuitTeamReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (QuitTeamReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QuitTeamReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (QuitTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QuitTeamReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (QuitTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Written by presence, so an explicitly set empty UserId is still emitted, unlike a zero
        // lTeamId_.
        if (this.tId_ != null) {
            codedOutputStream.writeMessage(1, getTId());
        }
        long j = this.lTeamId_;
        if (j != 0) {
            // Written as a varint, so a negative value always takes 10 bytes.
            codedOutputStream.writeInt64(2, j);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the message is immutable once built, so the cached size stays
        // valid.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (this.tId_ != null) {
            i2 = 0 + CodedOutputStream.computeMessageSize(1, getTId());
        }
        long j = this.lTeamId_;
        if (j != 0) {
            // For lTeamId_ = 300 this adds 1 tag byte + 2 varint bytes = 3.
            i2 += CodedOutputStream.computeInt64Size(2, j);
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }
}
