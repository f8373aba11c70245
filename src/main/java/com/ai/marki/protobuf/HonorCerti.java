/*
 * Defines a protobuf-lite message holding a single image-URL string stored under field number 2,
 * plus its Builder. Values change only through the Builder, which copies its instance on first
 * write and calls the private setters. writeTo and getSerializedSize leave the field out while it
 * is empty. Parsing starts from the shared immutable DEFAULT_INSTANCE and fills a new instance
 * through dynamicMethod's stream branch, and the parser is created once and shared.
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

/**
 * Built only through parsing or the Builder, since the constructor and setters are private.
 */
public final class HonorCerti extends GeneratedMessageLite<HonorCerti, HonorCerti.Builder> implements HonorCertiOrBuilder {
    /**
     * Shared prototype for parsing and for new builders; made immutable in the static block
     * further down.
     */
    private static final HonorCerti DEFAULT_INSTANCE = new HonorCerti();
    public static final int IMGURL_FIELD_NUMBER = 2;
    private static volatile Parser<HonorCerti> PARSER;
    /**
     * Starts as "", so the field is absent on the wire until a non-empty value is set.
     */
    private String imgUrl_ = "";

    private HonorCerti() {
    }

    /**
     * Throws NullPointerException on null; "" is allowed and has the same effect as clearImgUrl.
     */
    private void setImgUrl(String str) {
        if (str != null) {
            this.imgUrl_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public String getImgUrl() {
        return this.imgUrl_;
    }

    public ByteString getImgUrlBytes() {
        return ByteString.copyFromUtf8(this.imgUrl_);
    }

    /**
     * Checks the bytes are valid UTF-8 before decoding them, so an invalid sequence never becomes
     * the stored string.
     */
    private void setImgUrlBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.imgUrl_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Takes the default instance's value, "", so the field drops out of serialization again.
     */
    private void clearImgUrl() {
        this.imgUrl_ = getDefaultInstance().getImgUrl();
    }

    /**
     * The value is written with field number 2, so the tag byte on the wire is 18.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.imgUrl_.isEmpty()) {
            codedOutputStream.writeString(2, getImgUrl());
        }
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 means not computed; an empty URL gives
     * 0. Example: imgUrl "abc" costs 1 tag byte, 1 length byte and 3 data bytes, which is 5.
     */
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (!this.imgUrl_.isEmpty()) {
            i2 = 0 + CodedOutputStream.computeStringSize(2, getImgUrl());
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    /**
     * Every parse overload hands DEFAULT_INSTANCE to GeneratedMessageLite, which creates a fresh
     * instance and fills it via MERGE_FROM_STREAM.
     */
    public static HonorCerti parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HonorCerti) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HonorCerti parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HonorCerti) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HonorCerti parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (HonorCerti) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HonorCerti parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HonorCerti) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HonorCerti parseFrom(InputStream inputStream) throws IOException {
        return (HonorCerti) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HonorCerti parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HonorCerti) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HonorCerti parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HonorCerti) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HonorCerti parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HonorCerti) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static HonorCerti parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HonorCerti) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HonorCerti parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HonorCerti) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * toBuilder on the default instance gives a builder with an empty URL.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the given message's URL into a new builder through the VISIT merge.
     */
    public static Builder newBuilder(HonorCerti honorCerti) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(honorCerti);
    }

    public static HonorCerti getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HonorCerti> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Entry point the protobuf runtime uses to create instances and builders, merge, parse and
     * fetch the parser.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HonorCerti();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // A string counts as present when it is non-empty, and the visitor uses that flag
                // to decide whether obj2's URL replaces this one.
                this.imgUrl_ = ((Visitor) obj).visitString(!this.imgUrl_.isEmpty(), this.imgUrl_, !((HonorCerti) obj2).imgUrl_.isEmpty(), ((HonorCerti) obj2).imgUrl_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                // Loops until the input ends; if the field appears twice, the later value
                // overwrites the earlier one.
                while (!z) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag != 18) {
                            // skipField returns false on an end-group tag, which ends this
                            // message.
                            if (!codedInputStream.skipField(readTag)) {
                                z = true;
                            }
                        } else {
                            this.imgUrl_ = codedInputStream.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrows as RuntimeException carrying the partly read message, so the
                        // caller can unwrap it with the fields read so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Checks twice so the lock is taken only until the parser exists, and only one
                // instance is ever stored.
                if (PARSER == null) {
                    synchronized (HonorCerti.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // A finished stream merge and GET_DEFAULT_INSTANCE both end here and return the shared
        // default.
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after the field initializer has created DEFAULT_INSTANCE, so it is never null here;
        // after this call builders must copy it before any write.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable wrapper around one message instance; getters read that instance and setters return
     * this for chaining.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HonorCerti, Builder> implements HonorCertiOrBuilder {
        private Builder() {
            super(HonorCerti.DEFAULT_INSTANCE);
        }

        public String getImgUrl() {
            return ((HonorCerti) this.instance).getImgUrl();
        }

        public ByteString getImgUrlBytes() {
            return ((HonorCerti) this.instance).getImgUrlBytes();
        }

        public Builder setImgUrl(String str) {
            // copyOnWrite makes the builder's instance private to it before the change, so the
            // default instance and messages already built stay unchanged.
            copyOnWrite();
            ((HonorCerti) this.instance).setImgUrl(str);
            return this;
        }

        public Builder clearImgUrl() {
            copyOnWrite();
            ((HonorCerti) this.instance).clearImgUrl();
            return this;
        }

        public Builder setImgUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((HonorCerti) this.instance).setImgUrlBytes(byteString);
            return this;
        }
    }
}
