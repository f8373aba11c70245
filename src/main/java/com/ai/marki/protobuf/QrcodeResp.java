/*
 * Holds a five-field protobuf lite message (a 64-bit id, three UTF-8 strings and a boolean) and
 * converts it to and from the protobuf wire format. Reads go through the public getters, while
 * writes go only through Builder, which copies its wrapped instance on write and then calls the
 * private setters here. Parsing runs through the MERGE_FROM_STREAM branch of dynamicMethod, driven
 * by the library parser that GET_PARSER creates once from DEFAULT_INSTANCE. Serialization writes
 * only fields holding non-default values, and getSerializedSize caches its result in
 * memoizedSerializedSize.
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

public final class QrcodeResp extends GeneratedMessageLite<QrcodeResp, QrcodeResp.Builder> implements QrcodeRespOrBuilder {
    /**
     * Field numbers used on the wire; each tag read in MERGE_FROM_STREAM is a field number shifted
     * left three bits plus the wire type, e.g. CONFIG 5 with length-delimited type 2 gives
     * (5<<3)|2 = 42.
     */
    public static final int CONFIG_FIELD_NUMBER = 5;
    /**
     * Shared prototype holding every default (0, empty strings, false); new builders start from it
     * and the parse methods pass it to the library as the template.
     */
    private static final QrcodeResp DEFAULT_INSTANCE = new QrcodeResp();
    public static final int COVER_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Built lazily in GET_PARSER; volatile so the double-checked lock there publishes a fully
     * constructed parser to other threads.
     */
    private static volatile Parser<QrcodeResp> PARSER = null;
    public static final int PROFESSION_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 2;
    private long id_;
    private boolean profession_;
    /**
     * String fields start as empty strings, not null, and the setters reject null, so the isEmpty
     * calls in writeTo, getSerializedSize and VISIT cannot hit a null.
     */
    private String title_ = "";
    private String cover_ = "";
    private String config_ = "";

    static {
        // Frozen once at class load, before any builder or parser can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private, so instances come only from NEW_MUTABLE_INSTANCE, the Builder or parsing.
     */
    private QrcodeResp() {
    }

    @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
    public long getId() {
        return this.id_;
    }

    private void setId(long id) {
        this.id_ = id;
    }

    private void clearId() {
        this.id_ = 0;
    }

    @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
    public String getTitle() {
        return this.title_;
    }

    @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
    public ByteString getTitleBytes() {
        // Encodes the stored string to UTF-8 on each call; no byte form is kept.
        return ByteString.copyFromUtf8(this.title_);
    }

    /**
     * Rejects null with NullPointerException, keeping the non-null rule the serializer depends on.
     */
    private void setTitle(String title) {
        if (title != null) {
            this.title_ = title;
            return;
        }
        throw new NullPointerException();
    }

    private void setTitleBytes(ByteString byteString) {
        if (byteString != null) {
            // Throws if the bytes are not valid UTF-8, so the field never holds text that
            // readStringRequireUtf8 would refuse when the message is read back.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.title_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearTitle() {
        // Resets to the default instance's empty string, which writeTo then leaves out.
        this.title_ = getDefaultInstance().getTitle();
    }

    @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
    public String getCover() {
        return this.cover_;
    }

    @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
    public ByteString getCoverBytes() {
        return ByteString.copyFromUtf8(this.cover_);
    }

    private void setCover(String cover) {
        if (cover != null) {
            this.cover_ = cover;
            return;
        }
        throw new NullPointerException();
    }

    private void setCoverBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.cover_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearCover() {
        this.cover_ = getDefaultInstance().getCover();
    }

    @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
    public boolean getProfession() {
        return this.profession_;
    }

    private void setProfession(boolean profession) {
        this.profession_ = profession;
    }

    /**
     * False is both the default and the unset value, so clearing and setting false give the same
     * bytes on the wire.
     */
    private void clearProfession() {
        this.profession_ = false;
    }

    @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
    public String getConfig() {
        return this.config_;
    }

    @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
    public ByteString getConfigBytes() {
        return ByteString.copyFromUtf8(this.config_);
    }

    private void setConfig(String config) {
        if (config != null) {
            this.config_ = config;
            return;
        }
        throw new NullPointerException();
    }

    private void setConfigBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.config_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearConfig() {
        this.config_ = getDefaultInstance().getConfig();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QrcodeResp();
            // Answers with the default instance without looking at any field.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Merge step: each visit call gets a has-value flag for this message and for the other
            // one, with non-default meaning set. For profession the value itself is passed as the
            // flag, so false always counts as unset.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                QrcodeResp qrcodeResp = (QrcodeResp) obj2;
                this.id_ = visitor.visitLong(this.id_ != 0, this.id_, qrcodeResp.id_ != 0, qrcodeResp.id_);
                this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !qrcodeResp.title_.isEmpty(), qrcodeResp.title_);
                this.cover_ = visitor.visitString(!this.cover_.isEmpty(), this.cover_, !qrcodeResp.cover_.isEmpty(), qrcodeResp.cover_);
                this.profession_ = visitor.visitBoolean(this.profession_, this.profession_, qrcodeResp.profession_, qrcodeResp.profession_);
                this.config_ = visitor.visitString(!this.config_.isEmpty(), this.config_, !qrcodeResp.config_.isEmpty(), qrcodeResp.config_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean done = false;
                // Read tagged fields until end of input or an unskippable tag
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input.
                            case 0:
                                done = true;
                                break;
                            // Tags pack field number and wire type: 8 is field 1 varint, 18 field
                            // 2 length-delimited, 26 field 3, 32 field 4 varint, 42 field 5
                            // length-delimited. A repeated occurrence of a field overwrites the
                            // earlier value.
                            case 8:
                                this.id_ = codedInputStream.readInt64();
                                break;
                            case 18:
                                // Invalid UTF-8 here throws InvalidProtocolBufferException, which
                                // the catch below wraps.
                                this.title_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 26:
                                this.cover_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 32:
                                this.profession_ = codedInputStream.readBool();
                                break;
                            case 42:
                                this.config_ = codedInputStream.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not kept anywhere; skipField
                                // returns false on an end-group tag, which also ends the loop.
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions carrying this partly filled
                        // message, so the caller can see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException
                        // with the same message, then wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Nothing needs freezing, since every field is a primitive or an immutable String.
            case MAKE_IMMUTABLE:
                return null;
            case GET_PARSER:
                // The outer check skips the lock once the parser exists; the inner check, under
                // the lock, stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (QrcodeResp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case NEW_BUILDER:
                return new Builder();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields go out in field-number order and only when non-default, so an all-default message
        // serializes to zero bytes and reading those bytes gives back the defaults.
        if (this.id_ != 0) {
            codedOutputStream.writeInt64(1, this.id_);
        }
        if (!this.title_.isEmpty()) {
            codedOutputStream.writeString(2, getTitle());
        }
        if (!this.cover_.isEmpty()) {
            codedOutputStream.writeString(3, getCover());
        }
        if (this.profession_) {
            codedOutputStream.writeBool(4, this.profession_);
        }
        if (!this.config_.isEmpty()) {
            codedOutputStream.writeString(5, getConfig());
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; later calls reuse the stored sum.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // Example: id 1, title "ab", profession true gives 2 (tag plus one varint byte) + 4 (tag,
        // length, two bytes) + 2 = 8 bytes. A negative id costs 11 bytes, because an int64 varint
        // of a negative value takes ten bytes.
        int computeInt64Size = this.id_ != 0 ? CodedOutputStream.computeInt64Size(1, this.id_) + 0 : 0;
        if (!this.title_.isEmpty()) {
            computeInt64Size += CodedOutputStream.computeStringSize(2, getTitle());
        }
        if (!this.cover_.isEmpty()) {
            computeInt64Size += CodedOutputStream.computeStringSize(3, getCover());
        }
        if (this.profession_) {
            computeInt64Size += CodedOutputStream.computeBoolSize(4, this.profession_);
        }
        if (!this.config_.isEmpty()) {
            computeInt64Size += CodedOutputStream.computeStringSize(5, getConfig());
        }
        this.memoizedSerializedSize = computeInt64Size;
        return computeInt64Size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype; the library
     * makes a new instance and fills it through MERGE_FROM_STREAM.
     */
    public static QrcodeResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (QrcodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QrcodeResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (QrcodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static QrcodeResp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (QrcodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static QrcodeResp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (QrcodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static QrcodeResp parseFrom(InputStream inputStream) throws IOException {
        return (QrcodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QrcodeResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (QrcodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QrcodeResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (QrcodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QrcodeResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (QrcodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static QrcodeResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (QrcodeResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QrcodeResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (QrcodeResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the defaults and copies over only the fields of the given message that hold
     * non-default values, through the VISIT merge.
     */
    public static Builder newBuilder(QrcodeResp qrcodeResp) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(qrcodeResp);
    }

    /**
     * Holds a working QrcodeResp in instance; getters read it directly, and each mutator calls
     * copyOnWrite before delegating to the private setter, so the null and UTF-8 checks still
     * apply.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<QrcodeResp, Builder> implements QrcodeRespOrBuilder {
        private Builder() {
            super(QrcodeResp.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
        public long getId() {
            return ((QrcodeResp) this.instance).getId();
        }

        public Builder setId(long id) {
            // copyOnWrite must come first so that a message already returned by build is not
            // changed by later builder calls.
            copyOnWrite();
            ((QrcodeResp) this.instance).setId(id);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((QrcodeResp) this.instance).clearId();
            return this;
        }

        @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
        public String getTitle() {
            return ((QrcodeResp) this.instance).getTitle();
        }

        @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
        public ByteString getTitleBytes() {
            return ((QrcodeResp) this.instance).getTitleBytes();
        }

        public Builder setTitle(String title) {
            copyOnWrite();
            ((QrcodeResp) this.instance).setTitle(title);
            return this;
        }

        public Builder setTitleBytes(ByteString byteString) {
            copyOnWrite();
            ((QrcodeResp) this.instance).setTitleBytes(byteString);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((QrcodeResp) this.instance).clearTitle();
            return this;
        }

        @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
        public String getCover() {
            return ((QrcodeResp) this.instance).getCover();
        }

        @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
        public ByteString getCoverBytes() {
            return ((QrcodeResp) this.instance).getCoverBytes();
        }

        public Builder setCover(String cover) {
            copyOnWrite();
            ((QrcodeResp) this.instance).setCover(cover);
            return this;
        }

        public Builder setCoverBytes(ByteString byteString) {
            copyOnWrite();
            ((QrcodeResp) this.instance).setCoverBytes(byteString);
            return this;
        }

        public Builder clearCover() {
            copyOnWrite();
            ((QrcodeResp) this.instance).clearCover();
            return this;
        }

        @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
        public boolean getProfession() {
            return ((QrcodeResp) this.instance).getProfession();
        }

        public Builder setProfession(boolean profession) {
            copyOnWrite();
            ((QrcodeResp) this.instance).setProfession(profession);
            return this;
        }

        public Builder clearProfession() {
            copyOnWrite();
            ((QrcodeResp) this.instance).clearProfession();
            return this;
        }

        @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
        public String getConfig() {
            return ((QrcodeResp) this.instance).getConfig();
        }

        @Override // com.ai.marki.protobuf.QrcodeRespOrBuilder
        public ByteString getConfigBytes() {
            return ((QrcodeResp) this.instance).getConfigBytes();
        }

        public Builder setConfig(String config) {
            copyOnWrite();
            ((QrcodeResp) this.instance).setConfig(config);
            return this;
        }

        public Builder setConfigBytes(ByteString byteString) {
            copyOnWrite();
            ((QrcodeResp) this.instance).setConfigBytes(byteString);
            return this;
        }

        public Builder clearConfig() {
            copyOnWrite();
            ((QrcodeResp) this.instance).clearConfig();
            return this;
        }
    }

    public static QrcodeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same parser as GET_PARSER, creating it on first use.
     */
    public static Parser<QrcodeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
