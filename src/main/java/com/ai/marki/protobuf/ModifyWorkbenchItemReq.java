/*
 * Holds a three-field protobuf-lite message and converts it to and from the wire format: a nested
 * UserId as field 1, a long id as field 2 and an int op as field 3. The static parse methods pass
 * DEFAULT_INSTANCE to the base class, which creates an empty instance through dynamicMethod and
 * fills it in the MERGE_FROM_STREAM branch. getSerializedSize and writeTo emit the fields in
 * number order and skip zero scalars and an unset user. The nested Builder forwards setters,
 * clearers and mergeUser to the message's private methods after copyOnWrite, so messages already
 * built stay unchanged.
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

public final class ModifyWorkbenchItemReq extends GeneratedMessageLite<ModifyWorkbenchItemReq, ModifyWorkbenchItemReq.Builder> implements ModifyWorkbenchItemReqOrBuilder {
    public static final int ID_FIELD_NUMBER = 2;
    /**
     * Shared empty message used as the builder prototype and the parser template; its user_ is
     * null.
     */
    private static final ModifyWorkbenchItemReq DEFAULT_INSTANCE = new ModifyWorkbenchItemReq();
    public static final int OP_FIELD_NUMBER = 3;
    /**
     * Created lazily in the GET_PARSER branch under the class lock; it is volatile so the unlocked
     * check sees a fully constructed parser.
     */
    private static volatile Parser<ModifyWorkbenchItemReq> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    private long id_;
    private int op_;
    /**
     * Null means unset: hasUser tests this directly, while getUser substitutes UserId's default
     * instance.
     */
    private UserId user_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ModifyWorkbenchItemReq() {
    }

    private void clearId() {
        this.id_ = 0L;
    }

    private void clearOp() {
        this.op_ = 0;
    }

    private void clearUser() {
        // Setting null rather than the default instance makes hasUser false and drops field 1 from
        // the output.
        this.user_ = null;
    }

    public static ModifyWorkbenchItemReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ModifyWorkbenchItemReq modifyWorkbenchItemReq) {
        // Starts from an empty builder and merges the given message into it.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(modifyWorkbenchItemReq);
    }

    public static ModifyWorkbenchItemReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ModifyWorkbenchItemReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModifyWorkbenchItemReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ModifyWorkbenchItemReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ModifyWorkbenchItemReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ModifyWorkbenchItemReq) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ModifyWorkbenchItemReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ModifyWorkbenchItemReq) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ModifyWorkbenchItemReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ModifyWorkbenchItemReq) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ModifyWorkbenchItemReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ModifyWorkbenchItemReq) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ModifyWorkbenchItemReq parseFrom(InputStream inputStream) throws IOException {
        return (ModifyWorkbenchItemReq) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModifyWorkbenchItemReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ModifyWorkbenchItemReq) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ModifyWorkbenchItemReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ModifyWorkbenchItemReq) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ModifyWorkbenchItemReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ModifyWorkbenchItemReq) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<ModifyWorkbenchItemReq> parser() {
        // Returns the single parser created on first use in dynamicMethod's GET_PARSER branch.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(long j) {
        this.id_ = j;
    }

    private void setOp(int i) {
        this.op_ = i;
    }

    private void setUser(UserId userId) {
        // Null is rejected; clearUser is the way to unset field 1.
        Objects.requireNonNull(userId);
        this.user_ = userId;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Loop flag for the MERGE_FROM_STREAM branch, declared before the switch; the other cases
        // ignore it.
        boolean z = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ModifyWorkbenchItemReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                ModifyWorkbenchItemReq modifyWorkbenchItemReq = (ModifyWorkbenchItemReq) obj2;
                // visitMessage receives both sub-messages, with null meaning unset, so a merging
                // visitor can decide from that which side to keep or combine.
                this.user_ = (UserId) visitor.visitMessage(this.user_, modifyWorkbenchItemReq.user_);
                // The long and int fields count as set only when non-zero, the same rule writeTo
                // uses.
                this.id_ = visitor.visitLong(this.id_ != 0, this.id_, modifyWorkbenchItemReq.id_ != 0, modifyWorkbenchItemReq.id_);
                int i2 = this.op_;
                boolean z2 = i2 != 0;
                int i4 = modifyWorkbenchItemReq.op_;
                this.op_ = visitor.visitInt(z2, i2, i4 != 0, i4);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                // Reads fields until end of input or an unskippable tag
                while (!z) {
                    try {
                        int readTag = ((CodedInputStream) obj).readTag();
                        if (readTag == 0) {
                            // A tag of 0 marks the end of the input.
                            z = true;
                        } else if (readTag == 10) {
                            // Tag 10 is field 1, length-delimited (1 << 3 | 2). When a user was
                            // already read, its builder is kept so a repeated field 1 merges into
                            // the earlier value instead of replacing it. For example, two
                            // occurrences that each set a different UserId field give one UserId
                            // holding both.
                            UserId.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            // Each occurrence is parsed as its own UserId, using the same
                            // extension registry.
                            this.user_ = (UserId) ((CodedInputStream) obj).readMessage(UserId.parser(), (ExtensionRegistryLite) obj2);
                            if (builder != null) {
                                builder.mergeFrom(this.user_);
                                // buildPartial skips the initialization check, so the merged
                                // sub-message is accepted as read.
                                this.user_ = (UserId) builder.buildPartial();
                            }
                        } else if (readTag == 16) {
                            // Tag 16 is field 2 with varint wire type (2 << 3 | 0); the last
                            // occurrence wins.
                            this.id_ = ((CodedInputStream) obj).readInt64();
                        } else if (readTag == 24) {
                            // Tag 24 is field 3 with varint wire type (3 << 3 | 0); the last
                            // occurrence wins.
                            this.op_ = ((CodedInputStream) obj).readInt32();
                        } else if (!((CodedInputStream) obj).skipField(readTag)) {
                            // Unknown fields are skipped and not kept; skipField returns false on
                            // an end-group tag, which ends this message.
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked exceptions cannot leave dynamicMethod, so the error is wrapped
                        // in a RuntimeException with the partly parsed message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors are recast as InvalidProtocolBufferException first, so
                        // callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking; the inner test keeps two racing threads from each
                // creating a parser.
                if (PARSER == null) {
                    synchronized (ModifyWorkbenchItemReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE and a finished MERGE_FROM_STREAM both fall through to this return.
        return DEFAULT_INSTANCE;
    }

    @Override // com.ai.marki.protobuf.ModifyWorkbenchItemReqOrBuilder
    public long getId() {
        return this.id_;
    }

    @Override // com.ai.marki.protobuf.ModifyWorkbenchItemReqOrBuilder
    public int getOp() {
        return this.op_;
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; the cached result is reused,
        // which assumes the message is not changed after building.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (this.user_ != null) {
            // computeMessageSize counts the tag, the length prefix and the UserId's own serialized
            // size.
            i2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.id_ != 0) {
            // Example: id_ = 300 costs 1 tag byte + 2 varint bytes = 3; a negative id takes a
            // 10-byte varint, 11 bytes in all.
            i2 += CodedOutputStream.computeInt64Size(2, this.id_);
        }
        if (this.op_ != 0) {
            // Example: op_ = 1 costs 2 bytes, so id 300 with op 1 and no user totals 5 bytes.
            i2 += CodedOutputStream.computeInt32Size(3, this.op_);
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override // com.ai.marki.protobuf.ModifyWorkbenchItemReqOrBuilder
    public UserId getUser() {
        // Never returns null; an unset user reads as UserId's default instance, so hasUser is
        // needed to tell unset from empty.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    @Override // com.ai.marki.protobuf.ModifyWorkbenchItemReqOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Must mirror getSerializedSize field by field, because the cached size is used when
        // sizing the output.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        if (this.id_ != 0) {
            codedOutputStream.writeInt64(2, this.id_);
        }
        if (this.op_ != 0) {
            codedOutputStream.writeInt32(3, this.op_);
        }
    }

    /**
     * Wraps one mutable ModifyWorkbenchItemReq held in instance; its getters read that instance
     * directly, so they reflect earlier setter calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ModifyWorkbenchItemReq, Builder> implements ModifyWorkbenchItemReqOrBuilder {
        private Builder() {
            super(ModifyWorkbenchItemReq.DEFAULT_INSTANCE);
        }

        public Builder clearId() {
            // copyOnWrite precedes every mutation so that a message already handed out by build is
            // not altered.
            copyOnWrite();
            ((ModifyWorkbenchItemReq) this.instance).clearId();
            return this;
        }

        public Builder clearOp() {
            copyOnWrite();
            ((ModifyWorkbenchItemReq) this.instance).clearOp();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((ModifyWorkbenchItemReq) this.instance).clearUser();
            return this;
        }

        @Override // com.ai.marki.protobuf.ModifyWorkbenchItemReqOrBuilder
        public long getId() {
            return ((ModifyWorkbenchItemReq) this.instance).getId();
        }

        @Override // com.ai.marki.protobuf.ModifyWorkbenchItemReqOrBuilder
        public int getOp() {
            return ((ModifyWorkbenchItemReq) this.instance).getOp();
        }

        @Override // com.ai.marki.protobuf.ModifyWorkbenchItemReqOrBuilder
        public UserId getUser() {
            return ((ModifyWorkbenchItemReq) this.instance).getUser();
        }

        @Override // com.ai.marki.protobuf.ModifyWorkbenchItemReqOrBuilder
        public boolean hasUser() {
            return ((ModifyWorkbenchItemReq) this.instance).hasUser();
        }

        /**
         * Combines the argument with any user already set instead of replacing it, through the
         * message's mergeUser.
         */
        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            ((ModifyWorkbenchItemReq) this.instance).mergeUser(userId);
            return this;
        }

        public Builder setId(long j) {
            copyOnWrite();
            ((ModifyWorkbenchItemReq) this.instance).setId(j);
            return this;
        }

        public Builder setOp(int i) {
            copyOnWrite();
            ((ModifyWorkbenchItemReq) this.instance).setOp(i);
            return this;
        }

        /**
         * Builds the given UserId builder at once, so later changes to that builder are not seen
         * here.
         */
        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((ModifyWorkbenchItemReq) this.instance).setUser(builder);
            return this;
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ((ModifyWorkbenchItemReq) this.instance).setUser(userId);
            return this;
        }
    }

    private void mergeUser(UserId userId) {
        // An unset or default user is replaced outright by the argument, since there is nothing to
        // merge into.
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            // Otherwise a copy of the current user is merged with the argument, so fields the
            // argument sets take its values and the rest keep the current ones.
            this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(userId)).buildPartial();
        }
    }

    private void setUser(UserId.Builder builder) {
        // build runs the initialization check, unlike the buildPartial used when merging.
        this.user_ = (UserId) builder.build();
    }
}
