/*
 * Holds a request made of a nested UserId message, a start-date string, an end-date string and a
 * 64-bit team ID, and converts it to and from protocol buffer lite wire format. Message instances
 * are changed only through the nested Builder, which copies its working instance before calling
 * the private setters. writeTo and getSerializedSize skip any field still at its default, and the
 * size is cached after the first computation. The static parseFrom overloads all start from the
 * shared DEFAULT_INSTANCE, and the library decodes the bytes through the MERGE_FROM_STREAM branch
 * of dynamicMethod.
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

public final class ExportLicensePlateListReq extends GeneratedMessageLite<ExportLicensePlateListReq, ExportLicensePlateListReq.Builder> implements ExportLicensePlateListReqOrBuilder {
    /**
     * The empty message, frozen by the static block at the end of the class; it is the starting
     * point for newBuilder, the parser and every cleared string field.
     */
    private static final ExportLicensePlateListReq DEFAULT_INSTANCE = new ExportLicensePlateListReq();
    public static final int FORMATENDDATE_FIELD_NUMBER = 3;
    public static final int FORMATSTARTDATE_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER branch; volatile so a thread that sees it non-null also
     * sees a fully built parser.
     */
    private static volatile Parser<ExportLicensePlateListReq> PARSER = null;
    public static final int TEAMID_FIELD_NUMBER = 4;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Strings start as "" rather than null, and every setter rejects null, so the isEmpty checks
     * in writeTo and getSerializedSize never meet a null.
     */
    private String formatStartDate_ = "";
    private String formatEndDate_ = "";
    private long teamID_;
    /**
     * Null means the user was never set; hasUser reports this, while getUser hides it behind the
     * default instance.
     */
    private UserId user_;

    private ExportLicensePlateListReq() {
    }

    @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null: an unset user reads as the empty default UserId, so use hasUser to
        // tell unset from set.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    private void setUser(UserId userId) {
        if (userId != null) {
            this.user_ = userId;
            return;
        }
        // Null is refused; clearUser is the way to unset the field.
        throw new NullPointerException();
    }

    private void setUser(UserId.Builder builder) {
        // The builder is built at once, so later changes to that builder do not reach this
        // message.
        this.user_ = builder.build();
    }

    private void mergeUser(UserId userId) {
        UserId userId2 = this.user_;
        // With no current user, or only the default one, the incoming value is taken as is;
        // otherwise the two are merged, so fields set in userId replace those in the current user
        // and the rest stay.
        if (userId2 == null || userId2 == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
    public String getFormatStartDate() {
        return this.formatStartDate_;
    }

    @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
    public ByteString getFormatStartDateBytes() {
        // Encodes the string again on every call, returning a new ByteString each time.
        return ByteString.copyFromUtf8(this.formatStartDate_);
    }

    private void setFormatStartDate(String str) {
        if (str != null) {
            this.formatStartDate_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearFormatStartDate() {
        // The default instance holds "", so clearing leaves an empty string, which writeTo then
        // omits.
        this.formatStartDate_ = getDefaultInstance().getFormatStartDate();
    }

    private void setFormatStartDateBytes(ByteString byteString) {
        if (byteString != null) {
            // Bytes that are not valid UTF-8 make this check throw before the field is changed.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.formatStartDate_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
    public String getFormatEndDate() {
        return this.formatEndDate_;
    }

    @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
    public ByteString getFormatEndDateBytes() {
        return ByteString.copyFromUtf8(this.formatEndDate_);
    }

    private void setFormatEndDate(String str) {
        if (str != null) {
            this.formatEndDate_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearFormatEndDate() {
        this.formatEndDate_ = getDefaultInstance().getFormatEndDate();
    }

    private void setFormatEndDateBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            // Same checks and order as setFormatStartDateBytes: validate UTF-8 first, then store
            // the decoded string.
            this.formatEndDate_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
    public long getTeamID() {
        return this.teamID_;
    }

    private void setTeamID(long j) {
        this.teamID_ = j;
    }

    private void clearTeamID() {
        // Zero is the default, so a cleared team ID is not written at all.
        this.teamID_ = 0L;
    }

    @Override // com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.user_ != null) {
            // Any non-null user is written, even an empty one, which still costs a tag byte and a
            // zero length byte.
            codedOutputStream.writeMessage(1, getUser());
        }
        if (!this.formatStartDate_.isEmpty()) {
            codedOutputStream.writeString(2, getFormatStartDate());
        }
        if (!this.formatEndDate_.isEmpty()) {
            codedOutputStream.writeString(3, getFormatEndDate());
        }
        long j = this.teamID_;
        if (j != 0) {
            codedOutputStream.writeInt64(4, j);
        }
    }

    @Override // com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the cached value stays correct only because the
        // message is not mutated after it is built.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (this.user_ != null) {
            i2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!this.formatStartDate_.isEmpty()) {
            i2 += CodedOutputStream.computeStringSize(2, getFormatStartDate());
        }
        if (!this.formatEndDate_.isEmpty()) {
            i2 += CodedOutputStream.computeStringSize(3, getFormatEndDate());
        }
        long j = this.teamID_;
        if (j != 0) {
            // A negative team ID is written as a 10-byte varint, so it adds 11 bytes with its tag.
            i2 += CodedOutputStream.computeInt64Size(4, j);
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static ExportLicensePlateListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ExportLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ExportLicensePlateListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ExportLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ExportLicensePlateListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ExportLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ExportLicensePlateListReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ExportLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ExportLicensePlateListReq parseFrom(InputStream inputStream) throws IOException {
        return (ExportLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExportLicensePlateListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ExportLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message.
     */
    public static ExportLicensePlateListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ExportLicensePlateListReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExportLicensePlateListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ExportLicensePlateListReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ExportLicensePlateListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ExportLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ExportLicensePlateListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ExportLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.toBuilder());
    }

    public static Builder newBuilder(ExportLicensePlateListReq exportLicensePlateListReq) {
        // Starts from the empty default and merges every set field of the given message into it.
        return (Builder) ((GeneratedMessageLite.Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(exportLicensePlateListReq));
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ExportLicensePlateListReq();
            case IS_INITIALIZED:
                // A non-null result means initialized; the message has no required fields, so it
                // always counts as initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                ExportLicensePlateListReq exportLicensePlateListReq = (ExportLicensePlateListReq) obj2;
                // Merges obj2 into this instance; each field passes a "has" flag (non-null,
                // non-empty or non-zero) so the visitor can choose which side's value to keep.
                this.user_ = (UserId) visitor.visitMessage(this.user_, exportLicensePlateListReq.user_);
                this.formatStartDate_ = visitor.visitString(!this.formatStartDate_.isEmpty(), this.formatStartDate_, !exportLicensePlateListReq.formatStartDate_.isEmpty(), exportLicensePlateListReq.formatStartDate_);
                this.formatEndDate_ = visitor.visitString(!this.formatEndDate_.isEmpty(), this.formatEndDate_, !exportLicensePlateListReq.formatEndDate_.isEmpty(), exportLicensePlateListReq.formatEndDate_);
                long j = this.teamID_;
                long j2 = exportLicensePlateListReq.teamID_;
                this.teamID_ = visitor.visitLong(j != 0, j, j2 != 0, j2);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                while (!z) {
                    try {
                        // A tag is (field number << 3) | wire type, and 0 means end of input: 10 =
                        // 1<<3|2 for user, 18 and 26 for the two strings, 32 = 4<<3|0 for the
                        // varint team ID.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            GeneratedMessageLite.Builder builder = null;
                            // When field 1 appears more than once, the new user is merged into the
                            // one already read instead of replacing it.
                            UserId userId = this.user_;
                            if (userId != null) {
                                builder = userId.toBuilder();
                            }
                            this.user_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom((GeneratedMessageLite) this.user_);
                                this.user_ = (UserId) builder.buildPartial();
                            }
                        } else if (readTag == 18) {
                            // Bytes that are not valid UTF-8 fail the parse instead of being
                            // stored.
                            this.formatStartDate_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            this.formatEndDate_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 32) {
                            this.teamID_ = codedInputStream.readInt64();
                        } else if (!codedInputStream.skipField(readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped,
                        // carrying the partly filled message with it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Any other I/O failure is turned into an InvalidProtocolBufferException
                        // carrying the same message text, then wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                // Falls through to the shared return below, as MERGE_FROM_STREAM does.
                break;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second check stops two threads each creating a parser.
                if (PARSER == null) {
                    synchronized (ExportLicensePlateListReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached from MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    public static ExportLicensePlateListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ExportLicensePlateListReq> parser() {
        // Goes through the GET_PARSER branch, so it returns the same lazily created parser each
        // time.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in source order;
        // freezing it keeps the shared default from being changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every mutator calls copyOnWrite before touching the instance, so a message already returned
     * by build is never changed by later builder calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ExportLicensePlateListReq, Builder> implements ExportLicensePlateListReqOrBuilder {
        private Builder() {
            // A new builder starts from the empty default message.
            super(ExportLicensePlateListReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
        public boolean hasUser() {
            return ((ExportLicensePlateListReq) this.instance).hasUser();
        }

        @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
        public UserId getUser() {
            return ((ExportLicensePlateListReq) this.instance).getUser();
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ((ExportLicensePlateListReq) this.instance).setUser(userId);
            return this;
        }

        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((ExportLicensePlateListReq) this.instance).setUser(builder);
            return this;
        }

        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            ((ExportLicensePlateListReq) this.instance).mergeUser(userId);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((ExportLicensePlateListReq) this.instance).clearUser();
            return this;
        }

        @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
        public String getFormatStartDate() {
            return ((ExportLicensePlateListReq) this.instance).getFormatStartDate();
        }

        @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
        public ByteString getFormatStartDateBytes() {
            return ((ExportLicensePlateListReq) this.instance).getFormatStartDateBytes();
        }

        public Builder setFormatStartDate(String str) {
            copyOnWrite();
            ((ExportLicensePlateListReq) this.instance).setFormatStartDate(str);
            return this;
        }

        public Builder clearFormatStartDate() {
            copyOnWrite();
            ((ExportLicensePlateListReq) this.instance).clearFormatStartDate();
            return this;
        }

        public Builder setFormatStartDateBytes(ByteString byteString) {
            copyOnWrite();
            ((ExportLicensePlateListReq) this.instance).setFormatStartDateBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
        public String getFormatEndDate() {
            return ((ExportLicensePlateListReq) this.instance).getFormatEndDate();
        }

        @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
        public ByteString getFormatEndDateBytes() {
            return ((ExportLicensePlateListReq) this.instance).getFormatEndDateBytes();
        }

        public Builder setFormatEndDate(String str) {
            copyOnWrite();
            ((ExportLicensePlateListReq) this.instance).setFormatEndDate(str);
            return this;
        }

        public Builder clearFormatEndDate() {
            copyOnWrite();
            ((ExportLicensePlateListReq) this.instance).clearFormatEndDate();
            return this;
        }

        public Builder setFormatEndDateBytes(ByteString byteString) {
            copyOnWrite();
            ((ExportLicensePlateListReq) this.instance).setFormatEndDateBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.ExportLicensePlateListReqOrBuilder
        public long getTeamID() {
            return ((ExportLicensePlateListReq) this.instance).getTeamID();
        }

        public Builder setTeamID(long j) {
            copyOnWrite();
            ((ExportLicensePlateListReq) this.instance).setTeamID(j);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((ExportLicensePlateListReq) this.instance).clearTeamID();
            return this;
        }
    }
}
