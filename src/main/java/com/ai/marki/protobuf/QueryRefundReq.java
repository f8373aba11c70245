/*
 * Holds one string, the refund number, as an immutable protobuf-lite message under field number 1,
 * and converts it to and from the wire format. Callers get instances from the static builder or
 * parse methods. The Builder copies the frozen default instance on its first write and changes the
 * copy through the private setters. The protobuf runtime calls dynamicMethod to create instances,
 * builders and the parser, and to merge from a stream. writeTo and getSerializedSize handle the
 * field only when it is non-empty, so an empty string and an absent field read back the same.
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

public final class QueryRefundReq extends
        GeneratedMessageLite<QueryRefundReq, QueryRefundReq.Builder> implements
        QueryRefundReqOrBuilder {
    /**
     * Shared empty message, built and frozen in the static block; every newBuilder and parseFrom
     * call starts from it.
     */
    private static final QueryRefundReq DEFAULT_INSTANCE;
    public static final int REFUND_NO_FIELD_NUMBER = 1;
    /**
     * Created lazily under the class lock in the GET_PARSER case; volatile so the double-checked
     * null test sees a fully built parser.
     */
    private static volatile Parser<QueryRefundReq> PARSER;
    /**
     * Never null: it starts empty and the setters reject null. Empty means unset, and an empty
     * value is not written.
     */
    private String refundNo_ = "";

    private QueryRefundReq() {
    }

    static {
        QueryRefundReq queryRefundReq = new QueryRefundReq();
        DEFAULT_INSTANCE = queryRefundReq;
        // Freezing the shared instance makes builders copy it before writing, so it is never
        // changed in place.
        queryRefundReq.makeImmutable();
    }

    @Override
    public String getRefundNo() {
        return this.refundNo_;
    }

    @Override
    public ByteString getRefundNoBytes() {
        // Encodes the string again as UTF-8 on every call; a refund number of 3 ASCII characters
        // yields 3 bytes.
        return ByteString.copyFromUtf8(this.refundNo_);
    }

    private void setRefundNo(String str) {
        // Throws NullPointerException on null, which keeps the isEmpty calls in writeTo and
        // getSerializedSize from failing.
        Objects.requireNonNull(str);
        this.refundNo_ = str;
    }

    private void setRefundNoBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        // Rejects bytes that are not valid UTF-8 by throwing, before the field is changed.
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.refundNo_ = byteString.toStringUtf8();
    }

    private void clearRefundNo() {
        // Resets to the default instance's value, the empty string.
        this.refundNo_ = getDefaultInstance().getRefundNo();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryRefundReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) obj;
                QueryRefundReq queryRefundReq = (QueryRefundReq) obj2;
                // Each side counts as present only when its string is non-empty; both flags and
                // values go to the visitor, which returns the value to keep.
                this.refundNo_ = visitor.visitString(!this.refundNo_.isEmpty(), this.refundNo_, !queryRefundReq.refundNo_.isEmpty(), queryRefundReq.refundNo_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // Tag 0 marks the end of the input.
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag != 10) {
                            // Unknown fields are dropped; skipField returns false at an end-group
                            // tag, which also stops the loop.
                            if (!codedInputStream.skipField(readTag)) {
                                z = true;
                            }
                        } else {
                            // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited string. A
                            // repeated field 1 overwrites the earlier value, and bytes that are
                            // not valid UTF-8 raise InvalidProtocolBufferException.
                            this.refundNo_ = codedInputStream.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException that carries this partly filled
                        // message; other IOExceptions are first wrapped as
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
                // Double-checked locking: the unlocked test avoids taking the lock once the parser
                // exists, and the locked test stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (QueryRefundReq.class) {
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

    public static QueryRefundReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryRefundReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each setter calls copyOnWrite first, so the shared default instance and any message already
     * built from this builder stay unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<QueryRefundReq, Builder> implements QueryRefundReqOrBuilder {
        private Builder() {
            super(QueryRefundReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.QueryRefundReqOrBuilder
        public String getRefundNo() {
            return ((QueryRefundReq) this.instance).getRefundNo();
        }

        @Override // com.ai.marki.protobuf.QueryRefundReqOrBuilder
        public ByteString getRefundNoBytes() {
            return ((QueryRefundReq) this.instance).getRefundNoBytes();
        }

        public Builder setRefundNo(String str) {
            copyOnWrite();
            ((QueryRefundReq) this.instance).setRefundNo(str);
            return this;
        }

        public Builder clearRefundNo() {
            copyOnWrite();
            ((QueryRefundReq) this.instance).clearRefundNo();
            return this;
        }

        public Builder setRefundNoBytes(ByteString byteString) {
            copyOnWrite();
            ((QueryRefundReq) this.instance).setRefundNoBytes(byteString);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(QueryRefundReq queryRefundReq) {
        // Starts from an empty builder and merges the given message's fields into it.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(queryRefundReq);
    }

    public static QueryRefundReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (QueryRefundReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QueryRefundReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (QueryRefundReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static QueryRefundReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (QueryRefundReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static QueryRefundReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (QueryRefundReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static QueryRefundReq parseFrom(InputStream inputStream) throws IOException {
        return (QueryRefundReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryRefundReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (QueryRefundReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message.
     */
    public static QueryRefundReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (QueryRefundReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryRefundReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (QueryRefundReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryRefundReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (QueryRefundReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QueryRefundReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (QueryRefundReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Skipped when empty, the same test getSerializedSize uses, so both agree on the byte
        // count.
        if (!this.refundNo_.isEmpty()) {
            codedOutputStream.writeString(1, getRefundNo());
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
        if (!this.refundNo_.isEmpty()) {
            // For "ABC", computeStringSize gives 1 tag byte + 1 length byte + 3 data bytes = 5.
            i2 = 0 + CodedOutputStream.computeStringSize(1, getRefundNo());
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }
}
