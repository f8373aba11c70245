/*
 * Holds a request message with three fields and converts it to and from the protobuf wire format
 * using the lite runtime: a nested UserId (field 1), a goodsIDStr string (field 2) and a 64-bit
 * teamID (field 3). Callers build values through the nested Builder. Its setters copy the shared
 * instance before writing, then call the private mutators on the outer class. Every static
 * parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite, which
 * calls back into dynamicMethod to create a blank instance and fill it from the stream.
 * getSerializedSize and writeTo produce the bytes and skip any field still at its default.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * Implements UpTVSubTeamReqOrBuilder so read-only code can accept either a finished message or a
 * Builder in progress.
 */
public final class UpTVSubTeamReq extends GeneratedMessageLite<UpTVSubTeamReq, UpTVSubTeamReq.Builder> implements UpTVSubTeamReqOrBuilder {
    /**
     * The literal 2 in getSerializedSize and writeTo and the tag 18 matched in MERGE_FROM_STREAM
     * both derive from this number, so they must change together.
     */
    public static final int GOODSIDSTR_FIELD_NUMBER = 2;
    /**
     * Shared empty message: the template every builder and parser starts from, and the value
     * getDefaultInstance returns.
     */
    private static final UpTVSubTeamReq DEFAULT_INSTANCE = new UpTVSubTeamReq();
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes a fully
     * built parser to other threads.
     */
    private static volatile Parser<UpTVSubTeamReq> PARSER;
    public static final int TEAMID_FIELD_NUMBER = 3;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * An empty string means unset: it is not written to the wire, and VISIT treats it as absent.
     */
    private String goodsIDStr_ = "";
    /**
     * Zero means unset in the same way.
     */
    private long teamID_;
    /**
     * Null means absent; hasUser reports this, and getUser substitutes the UserId default
     * instance.
     */
    private UserId user_;

    static {
        // Freezes the shared default so no code can mutate the instance every builder and parser
        // copies from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private so instances come only from DEFAULT_INSTANCE, the builder or the parser.
     */
    private UpTVSubTeamReq() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpTVSubTeamReq, Builder> implements UpTVSubTeamReqOrBuilder {
        private Builder() {
            // Starts from the shared default; the first setter call copies it through copyOnWrite,
            // so the default itself is never written.
            super(UpTVSubTeamReq.DEFAULT_INSTANCE);
        }

        public Builder clearGoodsIDStr() {
            // copyOnWrite runs first so a message already returned by build() keeps its values
            // when this builder is reused.
            copyOnWrite();
            ((UpTVSubTeamReq) this.instance).clearGoodsIDStr();
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((UpTVSubTeamReq) this.instance).clearTeamID();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((UpTVSubTeamReq) this.instance).clearUser();
            return this;
        }

        @Override // com.ai.marki.protobuf.UpTVSubTeamReqOrBuilder
        public String getGoodsIDStr() {
            // Reads go straight to the instance under construction, with no copy.
            return this.instance.getGoodsIDStr();
        }

        @Override // com.ai.marki.protobuf.UpTVSubTeamReqOrBuilder
        public ByteString getGoodsIDStrBytes() {
            return this.instance.getGoodsIDStrBytes();
        }

        @Override // com.ai.marki.protobuf.UpTVSubTeamReqOrBuilder
        public long getTeamID() {
            return this.instance.getTeamID();
        }

        @Override // com.ai.marki.protobuf.UpTVSubTeamReqOrBuilder
        public UserId getUser() {
            return this.instance.getUser();
        }

        @Override // com.ai.marki.protobuf.UpTVSubTeamReqOrBuilder
        public boolean hasUser() {
            return this.instance.hasUser();
        }

        public Builder mergeUser(UserId userId) {
            // Same merge rules as the outer mergeUser, applied to the builder's own copy.
            copyOnWrite();
            ((UpTVSubTeamReq) this.instance).mergeUser(userId);
            return this;
        }

        public Builder setGoodsIDStr(String str) {
            copyOnWrite();
            ((UpTVSubTeamReq) this.instance).setGoodsIDStr(str);
            return this;
        }

        public Builder setGoodsIDStrBytes(ByteString byteString) {
            copyOnWrite();
            ((UpTVSubTeamReq) this.instance).setGoodsIDStrBytes(byteString);
            return this;
        }

        public Builder setTeamID(long j) {
            copyOnWrite();
            ((UpTVSubTeamReq) this.instance).setTeamID(j);
            return this;
        }

        /**
         * Takes a UserId builder and stores what it builds at this moment.
         */
        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((UpTVSubTeamReq) this.instance).setUser(builder);
            return this;
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ((UpTVSubTeamReq) this.instance).setUser(userId);
            return this;
        }
    }

    private void clearGoodsIDStr() {
        // Resets to the default instance's value, the empty string from the field initializer, so
        // the field drops out of the output.
        this.goodsIDStr_ = getDefaultInstance().getGoodsIDStr();
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    private void clearUser() {
        // Null rather than the UserId default, so hasUser turns false and field 1 is no longer
        // written.
        this.user_ = null;
    }

    public static UpTVSubTeamReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * When no user is set, or it is the shared UserId default, the argument is stored as is;
     * otherwise its set fields are merged over the current ones, so a current user with one field
     * set merged with an argument setting a different field keeps both.
     */
    private void mergeUser(UserId userId) {
        UserId userId2 = this.user_;
        if (userId2 == null || userId2 == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            // buildPartial skips the initialization check, so this merge never fails on missing
            // fields.
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UpTVSubTeamReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpTVSubTeamReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void setGoodsIDStr(String str) {
        // Null is rejected; clearGoodsIDStr is the way to reset the field.
        Objects.requireNonNull(str);
        this.goodsIDStr_ = str;
    }

    private void setGoodsIDStrBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, before any decoding
        // happens.
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.goodsIDStr_ = byteString.toStringUtf8();
    }

    private void setTeamID(long j) {
        this.teamID_ = j;
    }

    private void setUser(UserId.Builder builder) {
        // Calls build() on the nested builder, so the stored UserId is a snapshot and later edits
        // to that builder are not seen here.
        this.user_ = builder.build();
    }

    private void setUser(UserId userId) {
        Objects.requireNonNull(userId);
        this.user_ = userId;
    }

    public static UpTVSubTeamReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Parser<UpTVSubTeamReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(UpTVSubTeamReq upTVSubTeamReq) {
        // Starts from the default and merges the given message in, so the builder begins with a
        // copy of its set fields.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(upTVSubTeamReq);
    }

    public static UpTVSubTeamReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    @Override // com.ai.marki.protobuf.UpTVSubTeamReqOrBuilder
    public String getGoodsIDStr() {
        return this.goodsIDStr_;
    }

    @Override // com.ai.marki.protobuf.UpTVSubTeamReqOrBuilder
    public ByteString getGoodsIDStrBytes() {
        // Encodes a new ByteString on every call, because the field is stored only as a String.
        return ByteString.copyFromUtf8(this.goodsIDStr_);
    }

    @Override // com.ai.marki.protobuf.UpTVSubTeamReqOrBuilder
    public long getTeamID() {
        return this.teamID_;
    }

    @Override // com.ai.marki.protobuf.UpTVSubTeamReqOrBuilder
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null: an unset user reads as the UserId default, so only hasUser tells
        // absent from empty.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override // com.ai.marki.protobuf.UpTVSubTeamReqOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    public static UpTVSubTeamReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UpTVSubTeamReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpTVSubTeamReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UpTVSubTeamReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UpTVSubTeamReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UpTVSubTeamReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * GeneratedMessageLite routes its lifecycle operations through this one method. Most cases
     * return directly, while MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch to
     * the final return of DEFAULT_INSTANCE.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object obj, java.lang.Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                // Blank instance that parsing then fills.
                return new UpTVSubTeamReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated or map fields to lock down, so nothing is done.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Merges another message into this one field by field, passing a presence flag for
                // each side: non-null for the message, non-empty for the string, non-zero for the
                // long.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                UpTVSubTeamReq upTVSubTeamReq = (UpTVSubTeamReq) obj2;
                this.user_ = visitor.visitMessage(this.user_, upTVSubTeamReq.user_);
                this.goodsIDStr_ = visitor.visitString(!this.goodsIDStr_.isEmpty(), this.goodsIDStr_, !upTVSubTeamReq.goodsIDStr_.isEmpty(), upTVSubTeamReq.goodsIDStr_);
                long j = this.teamID_;
                boolean z = j != 0;
                long j2 = upTVSubTeamReq.teamID_;
                // Under the merge visitor, a non-zero teamID on the other side wins and zero
                // leaves this one alone: merging 7 into 3 gives 7, and merging 0 into 3 keeps 3.
                this.teamID_ = visitor.visitLong(z, j, j2 != 0, j2);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z2 = false;
                // Reads tag by tag until end of input, where readTag returns 0, or until skipField
                // reports an end-group tag.
                while (!z2) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 10 is field 1 with wire type 2, (1 << 3) | 2, a length-delimited
                            // nested message.
                            if (readTag == 10) {
                                UserId userId = this.user_;
                                UserId.Builder builder = userId != null ? (UserId.Builder) userId.toBuilder() : null;
                                UserId userId2 = codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                                this.user_ = userId2;
                                // If a user was already present, for example because field 1
                                // appears twice in the input, the new one is merged into it
                                // instead of replacing it.
                                if (builder != null) {
                                    builder.mergeFrom(userId2);
                                    this.user_ = (UserId) builder.buildPartial();
                                }
                                continue;
                            } else if (readTag == 18) {
                                // Tag 18 is field 2, length-delimited; a later occurrence
                                // overwrites an earlier one, and invalid UTF-8 fails the parse.
                                this.goodsIDStr_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            } else if (readTag == 24) {
                                // Tag 24 is field 3 with varint wire type 0, (3 << 3) | 0.
                                this.teamID_ = codedInputStream.readInt64();
                                continue;
                            } else if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        z2 = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException carrying the partly filled
                        // message, which the GeneratedMessageLite parse helpers unwrap.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException,
                        // keeping only their message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked test keeps the common path lock-free, and the second test inside
                // the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (UpTVSubTeamReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any operation not listed is unsupported here.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // -1 means not yet computed; any other value is reused as is, so the fields must not
        // change after the first call.
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        // Each field is counted only under the same condition that writeTo uses to write it; the
        // two methods must stay in step, or the bytes written will not match the size reported.
        if (this.user_ != null) {
            i2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!this.goodsIDStr_.isEmpty()) {
            // For example, goodsIDStr "ab" costs 4 bytes: one tag byte, one length byte, then the
            // two characters.
            i2 += CodedOutputStream.computeStringSize(2, getGoodsIDStr());
        }
        long j = this.teamID_;
        if (j != 0) {
            // teamID 5 costs 2 bytes, tag 24 plus a one-byte varint; a negative teamID costs 11,
            // since its varint needs ten bytes.
            i2 += CodedOutputStream.computeInt64Size(3, j);
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes the fields in ascending field number and leaves out defaults, so a message with
        // nothing set encodes as zero bytes.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        if (!this.goodsIDStr_.isEmpty()) {
            codedOutputStream.writeString(2, getGoodsIDStr());
        }
        long j = this.teamID_;
        if (j != 0) {
            codedOutputStream.writeInt64(3, j);
        }
    }
}
