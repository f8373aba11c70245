/*
 * Holds one protobuf-lite message with four fields: a 64-bit id (field 1), and img, buttonContent
 * and link strings (fields 2 to 4). Callers read values through public getters and change them
 * only through Builder, which copies the wrapped instance before any private setter runs. Parsing,
 * merging, building and parser lookup all start from the immutable DEFAULT_INSTANCE and pass
 * through dynamicMethod. Serialization leaves out a field while it holds its default of 0 or "",
 * and getSerializedSize and writeTo must skip the same fields in the same order.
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

public final class ActivityInfo extends
        GeneratedMessageLite<ActivityInfo, ActivityInfo.Builder> implements
        ActivityInfoOrBuilder {
    /**
     * Shared empty message, frozen in the static block. Every parseFrom and newBuilder starts from
     * it, and the clear methods copy their reset values from it.
     */
    private static final ActivityInfo DEFAULT_INSTANCE;
    /**
     * Field numbers used on the wire. A tag is (number << 3) | wire type, so id becomes tag 8 and
     * the strings, being length-delimited, become tags 18, 26 and 34.
     */
    public static final int BUTTONCONTENT_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMG_FIELD_NUMBER = 2;
    public static final int LINK_FIELD_NUMBER = 4;
    /**
     * Created lazily under GET_PARSER. It is volatile so that the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<ActivityInfo> PARSER;
    /**
     * The string fields start as "" and are never null, because every setter rejects null. Their
     * isEmpty checks therefore serve as presence tests.
     */
    private String buttonContent_ = "";
    private long id_;
    private String img_ = "";
    private String link_ = "";

    /**
     * Mutable front end over a wrapped ActivityInfo. Each setter calls copyOnWrite first, so a
     * message already returned from build, or the default instance, is never changed in place.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ActivityInfo, Builder> implements
            ActivityInfoOrBuilder {
        /**
         * Starts from the shared default, so a new builder reads as all defaults until something
         * is set.
         */
        private Builder() {
            super(ActivityInfo.DEFAULT_INSTANCE);
        }

        public long getId() {
            return ((ActivityInfo) this.instance).getId();
        }

        public Builder setId(long value) {
            // Must come before the mutation. Without it the write could land in an instance that
            // other code already holds.
            copyOnWrite();
            ((ActivityInfo) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((ActivityInfo) this.instance).clearId();
            return this;
        }

        public String getImg() {
            return ((ActivityInfo) this.instance).getImg();
        }

        public ByteString getImgBytes() {
            return ((ActivityInfo) this.instance).getImgBytes();
        }

        public Builder setImg(String value) {
            copyOnWrite();
            ((ActivityInfo) this.instance).setImg(value);
            return this;
        }

        public Builder clearImg() {
            copyOnWrite();
            ((ActivityInfo) this.instance).clearImg();
            return this;
        }

        public Builder setImgBytes(ByteString value) {
            copyOnWrite();
            ((ActivityInfo) this.instance).setImgBytes(value);
            return this;
        }

        public String getButtonContent() {
            return ((ActivityInfo) this.instance).getButtonContent();
        }

        public ByteString getButtonContentBytes() {
            return ((ActivityInfo) this.instance).getButtonContentBytes();
        }

        public Builder setButtonContent(String value) {
            copyOnWrite();
            ((ActivityInfo) this.instance).setButtonContent(value);
            return this;
        }

        public Builder clearButtonContent() {
            copyOnWrite();
            ((ActivityInfo) this.instance).clearButtonContent();
            return this;
        }

        public Builder setButtonContentBytes(ByteString value) {
            copyOnWrite();
            ((ActivityInfo) this.instance).setButtonContentBytes(value);
            return this;
        }

        public String getLink() {
            return ((ActivityInfo) this.instance).getLink();
        }

        public ByteString getLinkBytes() {
            return ((ActivityInfo) this.instance).getLinkBytes();
        }

        public Builder setLink(String value) {
            copyOnWrite();
            ((ActivityInfo) this.instance).setLink(value);
            return this;
        }

        public Builder clearLink() {
            copyOnWrite();
            ((ActivityInfo) this.instance).clearLink();
            return this;
        }

        public Builder setLinkBytes(ByteString value) {
            copyOnWrite();
            ((ActivityInfo) this.instance).setLinkBytes(value);
            return this;
        }
    }

    /**
     * Private, so instances come only from the static block, NEW_MUTABLE_INSTANCE, or a builder.
     */
    private ActivityInfo() {
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    public String getImg() {
        return this.img_;
    }

    /**
     * Encodes the string again on every call, so the result is a new ByteString each time.
     */
    public ByteString getImgBytes() {
        return ByteString.copyFromUtf8(this.img_);
    }

    private void setImg(String value) {
        // Throws NullPointerException on null, which keeps the field non-null for the isEmpty
        // checks.
        Objects.requireNonNull(value);
        this.img_ = value;
    }

    private void clearImg() {
        // Resets to the default instance's value, which is "", so the field is dropped from the
        // wire again.
        this.img_ = getDefaultInstance().getImg();
    }

    private void setImgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, so the field can never hold a
        // malformed string.
        checkByteStringIsUtf8(value);
        this.img_ = value.toStringUtf8();
    }

    public String getButtonContent() {
        return this.buttonContent_;
    }

    public ByteString getButtonContentBytes() {
        return ByteString.copyFromUtf8(this.buttonContent_);
    }

    private void setButtonContent(String value) {
        Objects.requireNonNull(value);
        this.buttonContent_ = value;
    }

    private void clearButtonContent() {
        this.buttonContent_ = getDefaultInstance().getButtonContent();
    }

    private void setButtonContentBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        this.buttonContent_ = value.toStringUtf8();
    }

    public String getLink() {
        return this.link_;
    }

    public ByteString getLinkBytes() {
        return ByteString.copyFromUtf8(this.link_);
    }

    private void setLink(String value) {
        Objects.requireNonNull(value);
        this.link_ = value;
    }

    private void clearLink() {
        this.link_ = getDefaultInstance().getLink();
    }

    private void setLinkBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        this.link_ = value.toStringUtf8();
    }

    /**
     * Each parseFrom overload hands the input to the base class with DEFAULT_INSTANCE as the
     * prototype. Malformed input ends in InvalidProtocolBufferException instead of a partly filled
     * result.
     */
    public static ActivityInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ActivityInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActivityInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActivityInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActivityInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ActivityInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActivityInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActivityInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActivityInfo parseFrom(InputStream input) throws IOException {
        return (ActivityInfo) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActivityInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActivityInfo) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static ActivityInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (ActivityInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActivityInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActivityInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActivityInfo parseFrom(CodedInputStream input) throws IOException {
        return (ActivityInfo) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActivityInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActivityInfo) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The default instance's builder is empty, so all four fields start at 0 or "".
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder());
    }

    public static Builder newBuilder(ActivityInfo prototype) {
        // mergeFrom copies only the prototype's non-default fields. Since the start is empty, the
        // result equals the prototype.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static ActivityInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ActivityInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point the base class calls for each operation. Cases that break instead of
     * returning fall through to return DEFAULT_INSTANCE at the end.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActivityInfo();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized. No field here is required,
                // so the check always passes.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing extra to freeze, because there are no repeated or nested message fields.
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Field-by-field merge of other into this. Each field's "present" flag means non-zero
            // or non-empty, and the visitor decides which value survives.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ActivityInfo other = (ActivityInfo) arg1;
                // Example: with this.id_ = 5 and other.id_ = 0, other reports no id, so a merge
                // keeps 5. With other.id_ = 7, a merge takes 7.
                boolean z = this.id_ != 0;
                long j = this.id_;
                this.id_ = visitor.visitLong(z, j, other.id_ != 0, other.id_);
                this.img_ = visitor.visitString(!this.img_.isEmpty(), this.img_, !other.img_.isEmpty(), other.img_);
                this.buttonContent_ = visitor.visitString(!this.buttonContent_.isEmpty(), this.buttonContent_, !other.buttonContent_.isEmpty(), other.buttonContent_);
                this.link_ = visitor.visitString(!this.link_.isEmpty(), this.link_, !other.link_.isEmpty(), other.link_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 means end of input. Tags 8, 18, 26 and 34 are fields 1 to 4. Any
                        // other tag is skipped and its data discarded, and a false from skipField
                        // (an end-group tag) also stops the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Assignment rather than accumulation, so when a field appears twice
                            // on the wire the last value wins.
                            this.id_ = input.readInt64();
                        } else if (tag == 18) {
                            this.img_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.buttonContent_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.link_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are wrapped in RuntimeException, with this half-filled message
                        // attached as the unfinished message. Plain IOExceptions are first turned
                        // into InvalidProtocolBufferException.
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
                // Double-checked locking: the unsynchronized read keeps the common case lock-free,
                // and the second check inside the lock stops two threads from each creating a
                // parser.
                Parser<ActivityInfo> tmpPARSER = PARSER;
                if (PARSER == null) {
                    synchronized (ActivityInfo.class) {
                        tmpPARSER = PARSER;
                        if (PARSER == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            tmpPARSER = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return tmpPARSER;
            default:
                // Any operation not listed has no support in this message.
                throw new UnsupportedOperationException();
        }
        // Reached after MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    static {
        // Frozen right after construction so that the shared default cannot be altered through any
        // path.
        ActivityInfo defaultInstance = new ActivityInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means "not yet computed". Example:
     * id = 1 with the strings empty gives 2 bytes (one tag byte plus one varint byte). Adding img
     * = "ab" adds 4 more (tag, length, two bytes), for 6.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int dataSize = 0;
        long j = this.id_;
        // A zero id is left out entirely. A negative id still costs a full 10-byte varint plus its
        // tag, because it is encoded as int64.
        if (j != 0) {
            dataSize = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        if (!this.img_.isEmpty()) {
            dataSize += CodedOutputStream.computeStringSize(2, getImg());
        }
        if (!this.buttonContent_.isEmpty()) {
            dataSize += CodedOutputStream.computeStringSize(3, getButtonContent());
        }
        if (!this.link_.isEmpty()) {
            dataSize += CodedOutputStream.computeStringSize(4, getLink());
        }
        this.memoizedSerializedSize = dataSize;
        return dataSize;
    }

    /**
     * Must mirror getSerializedSize field for field, in both the skip rules and the order.
     * Otherwise the cached size would not match the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        long j = this.id_;
        if (j != 0) {
            output.writeInt64(1, j);
        }
        if (!this.img_.isEmpty()) {
            output.writeString(2, getImg());
        }
        if (!this.buttonContent_.isEmpty()) {
            output.writeString(3, getButtonContent());
        }
        if (!this.link_.isEmpty()) {
            output.writeString(4, getLink());
        }
    }
}
