/*
 * Holds a protobuf-lite request made of a nested UserId (field 1), two int64 ids for team and
 * template (fields 2 and 4) and a PointQrcodeType enum (field 3). The Builder never edits fields
 * itself: each of its mutators calls copyOnWrite and then forwards to a private mutator on its
 * wrapped instance. Parsing enters through the static parseFrom overloads, which hand
 * DEFAULT_INSTANCE to the library, and the field decoding is done in the MERGE_FROM_STREAM branch
 * of dynamicMethod. writeTo and getSerializedSize walk the same four fields in number order and
 * skip any field that holds its default value.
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

public final class ExportTeamPointReq extends
        GeneratedMessageLite<ExportTeamPointReq, ExportTeamPointReq.Builder> implements
        ExportTeamPointReqOrBuilder {
    /**
     * Shared empty message that the static block creates and makes immutable; newBuilder, every
     * parse method and parser() start from it.
     */
    private static final ExportTeamPointReq DEFAULT_INSTANCE;
    public static final int QRCODETYPE_FIELD_NUMBER = 3;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int TEMPLATEID_FIELD_NUMBER = 4;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Created lazily by the GET_PARSER branch; volatile so that the double-checked lock there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<ExportTeamPointReq> PARSER;
    /**
     * Raw enum number, kept even when PointQrcodeType has no constant for it, so an unknown value
     * survives a parse and is written back out.
     */
    private int qrcodeType_;
    /**
     * Zero means unset: writeTo and getSerializedSize leave the field out, and the VISIT branch
     * treats it as absent.
     */
    private long teamID_;
    private long templateId_;
    /**
     * Null means the user field is absent; hasUser reports exactly this, while getUser substitutes
     * the default UserId.
     */
    private UserId user_;

    /**
     * Mutable front end for the message; each mutator copies the wrapped instance before the first
     * write, edits the copy and returns this for chaining.
     */
    public final static class Builder extends
            GeneratedMessageLite.Builder<ExportTeamPointReq, Builder> implements
            ExportTeamPointReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Clear methods put a field back to zero or null, which also drops it from serialized
         * output.
         */
        public Builder clearQrcodeType() {
            copyOnWrite();
            ((ExportTeamPointReq) this.instance).clearQrcodeType();
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((ExportTeamPointReq) this.instance).clearTeamID();
            return this;
        }

        public Builder clearTemplateId() {
            copyOnWrite();
            ((ExportTeamPointReq) this.instance).clearTemplateId();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((ExportTeamPointReq) this.instance).clearUser();
            return this;
        }

        /**
         * Read methods forward to the current instance without copying, since reading cannot
         * disturb a shared message.
         */
        public PointQrcodeType getQrcodeType() {
            return ((ExportTeamPointReq) this.instance).getQrcodeType();
        }

        public int getQrcodeTypeValue() {
            return ((ExportTeamPointReq) this.instance).getQrcodeTypeValue();
        }

        public long getTeamID() {
            return ((ExportTeamPointReq) this.instance).getTeamID();
        }

        public long getTemplateId() {
            return ((ExportTeamPointReq) this.instance).getTemplateId();
        }

        public UserId getUser() {
            return ((ExportTeamPointReq) this.instance).getUser();
        }

        public boolean hasUser() {
            return ((ExportTeamPointReq) this.instance).hasUser();
        }

        /**
         * Combines with any user already set instead of replacing it; the instance mergeUser holds
         * the rule.
         */
        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            ((ExportTeamPointReq) this.instance).mergeUser(userId);
            return this;
        }

        public Builder setQrcodeType(PointQrcodeType pointQrcodeType) {
            copyOnWrite();
            ((ExportTeamPointReq) this.instance).setQrcodeType(pointQrcodeType);
            return this;
        }

        /**
         * Takes any int with no check, so a number missing from PointQrcodeType is stored and
         * later reads back as UNRECOGNIZED from getQrcodeType.
         */
        public Builder setQrcodeTypeValue(int v) {
            copyOnWrite();
            ((ExportTeamPointReq) this.instance).setQrcodeTypeValue(v);
            return this;
        }

        public Builder setTeamID(long v) {
            copyOnWrite();
            ((ExportTeamPointReq) this.instance).setTeamID(v);
            return this;
        }

        public Builder setTemplateId(long v) {
            copyOnWrite();
            ((ExportTeamPointReq) this.instance).setTemplateId(v);
            return this;
        }

        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((ExportTeamPointReq) this.instance).setUser(builder);
            return this;
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ((ExportTeamPointReq) this.instance).setUser(userId);
            return this;
        }
    }

    static {
        // The instance is made immutable before anything can reach it, so builders started from it
        // must copy before writing.
        ExportTeamPointReq exportTeamPointReq = new ExportTeamPointReq();
        DEFAULT_INSTANCE = exportTeamPointReq;
        exportTeamPointReq.makeImmutable();
    }

    private ExportTeamPointReq() {
    }

    private void clearQrcodeType() {
        this.qrcodeType_ = 0;
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    private void clearTemplateId() {
        this.templateId_ = 0;
    }

    /**
     * Setting null rather than the default UserId is what makes hasUser false again and removes
     * field 1 from output.
     */
    private void clearUser() {
        this.user_ = null;
    }

    public static ExportTeamPointReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * If no user is set, or it is the shared default, the argument is stored as is; otherwise the
     * current user is loaded into a builder, the argument's fields are merged over it, and
     * buildPartial returns the result without an initialization check.
     */
    private void mergeUser(UserId userId) {
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            this.user_ = ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(userId)).buildPartial();
        }
    }

    /**
     * The builder wraps the shared default and copies it on its first write.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ExportTeamPointReq exportTeamPointReq) {
        // Starts from an empty builder and merges the given message in, giving a builder that can
        // be changed without touching the argument.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(exportTeamPointReq);
    }

    /**
     * The delimited forms first read a varint length and then parse only that many bytes, so
     * several messages can follow one another in a stream.
     */
    public static ExportTeamPointReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ExportTeamPointReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExportTeamPointReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ExportTeamPointReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ExportTeamPointReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ExportTeamPointReq) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ExportTeamPointReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ExportTeamPointReq) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ExportTeamPointReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ExportTeamPointReq) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ExportTeamPointReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ExportTeamPointReq) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ExportTeamPointReq parseFrom(InputStream inputStream) throws IOException {
        return (ExportTeamPointReq) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExportTeamPointReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ExportTeamPointReq) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ExportTeamPointReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ExportTeamPointReq) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ExportTeamPointReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ExportTeamPointReq) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    /**
     * Returns the same lazily created parser that the GET_PARSER branch produces.
     */
    public static Parser<ExportTeamPointReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Stores the enum's number and rejects null up front; raw numbers go through
     * setQrcodeTypeValue instead.
     */
    private void setQrcodeType(PointQrcodeType pointQrcodeType) { Objects.requireNonNull(pointQrcodeType);
        this.qrcodeType_ = pointQrcodeType.getNumber();
    }

    private void setQrcodeTypeValue(int v) {
        this.qrcodeType_ = v;
    }

    private void setTeamID(long v) {
        this.teamID_ = v;
    }

    private void setTemplateId(long v) {
        this.templateId_ = v;
    }

    /**
     * Builds the passed builder at call time and stores the resulting UserId.
     */
    private void setUser(UserId.Builder builder) {
        this.user_ = (UserId) builder.build();
    }

    private void setUser(UserId userId) { Objects.requireNonNull(userId);
        this.user_ = userId;
    }

    /**
     * Single entry point the protobuf-lite runtime calls to create instances and builders, merge,
     * parse and obtain the parser; methodToInvoke picks the branch, and obj and obj2 carry that
     * operation's arguments.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ExportTeamPointReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Merges another message into this one field by field; a scalar counts as present
                // only when nonzero, and the visitor picks the value to keep from those presence
                // flags.
                Visitor visitor = (Visitor) obj;
                ExportTeamPointReq exportTeamPointReq = (ExportTeamPointReq) obj2;
                this.user_ = (UserId) visitor.visitMessage(this.user_, exportTeamPointReq.user_);
                this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_, exportTeamPointReq.teamID_ != 0, exportTeamPointReq.teamID_);
                this.qrcodeType_ = visitor.visitInt(this.qrcodeType_ != 0, this.qrcodeType_, exportTeamPointReq.qrcodeType_ != 0, exportTeamPointReq.qrcodeType_);
                this.templateId_ = visitor.visitLong(this.templateId_ != 0, this.templateId_, exportTeamPointReq.templateId_ != 0, exportTeamPointReq.templateId_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean done = false;
                // Read tagged fields until end of input or an unskippable tag
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // Tag 0 marks the end of the input.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // Tag 10 is field 1 with length-delimited wire type (1<<3 | 2). A user
                            // already present is turned into a builder first, so a repeated field
                            // 1 in the input merges into the earlier value rather than replacing
                            // it.
                            UserId.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.user_);
                                this.user_ = (UserId) builder.buildPartial();
                            }
                        } else if (readTag == 16) {
                            // Tags 16, 24 and 32 are fields 2, 3 and 4 with varint wire type
                            // (field<<3 | 0).
                            this.teamID_ = codedInputStream.readInt64();
                        } else if (readTag == 24) {
                            // readEnum keeps the raw number, including numbers PointQrcodeType
                            // does not define.
                            this.qrcodeType_ = codedInputStream.readEnum();
                        } else if (readTag == 32) {
                            this.templateId_ = codedInputStream.readInt64();
                        } else if (!codedInputStream.skipField(readTag)) {
                            // skipField passes over unknown fields and returns false only for an
                            // end-group tag, which also ends this message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the error so callers can see what
                        // was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are converted to the protobuf exception type so each
                        // parse error carries the partial message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the outer test skips the lock once the parser exists,
                // and the inner test stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (ExportTeamPointReq.class) {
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

    /**
     * Numbers with no matching constant come back as UNRECOGNIZED instead of null, while
     * getQrcodeTypeValue still returns the stored number.
     */
    public PointQrcodeType getQrcodeType() {
        PointQrcodeType forNumber = PointQrcodeType.forNumber(this.qrcodeType_);
        return forNumber == null ? PointQrcodeType.UNRECOGNIZED : forNumber;
    }

    public int getQrcodeTypeValue() {
        return this.qrcodeType_;
    }

    public int getSerializedSize() {
        // The size is cached after the first call and any value other than -1 is returned
        // directly, so fields must not change once it has been computed.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each present field adds its tag plus its encoded value. Example: with only teamID_ = 5
        // set, the size is one tag byte plus one varint byte, 2 bytes in total.
        int computeMessageSize = this.user_ != null ? CodedOutputStream.computeMessageSize(1, getUser()) + 0 : 0;
        if (this.teamID_ != 0) {
            computeMessageSize += CodedOutputStream.computeInt64Size(2, this.teamID_);
        }
        // The enum is counted unless it equals PQTDef's number, the same test writeTo uses, so the
        // reported size matches the bytes written.
        if (this.qrcodeType_ != PointQrcodeType.PQTDef.getNumber()) {
            computeMessageSize += CodedOutputStream.computeEnumSize(3, this.qrcodeType_);
        }
        if (this.templateId_ != 0) {
            computeMessageSize += CodedOutputStream.computeInt64Size(4, this.templateId_);
        }
        this.memoizedSerializedSize = computeMessageSize;
        return computeMessageSize;
    }

    public long getTeamID() {
        return this.teamID_;
    }

    public long getTemplateId() {
        return this.templateId_;
    }

    /**
     * Never returns null; callers must use hasUser to tell an absent user from an empty one.
     */
    public UserId getUser() {
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    /**
     * Fields are written in number order under the same default-value tests as getSerializedSize;
     * changing one method without the other would make the reported size wrong.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        if (this.teamID_ != 0) {
            codedOutputStream.writeInt64(2, this.teamID_);
        }
        if (this.qrcodeType_ != PointQrcodeType.PQTDef.getNumber()) {
            codedOutputStream.writeEnum(3, this.qrcodeType_);
        }
        if (this.templateId_ != 0) {
            codedOutputStream.writeInt64(4, this.templateId_);
        }
    }
}
