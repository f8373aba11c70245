/*
 * Holds a request with two protobuf-lite fields, a 64-bit pointId (field 1) and a UTF-8 string sn
 * (field 2), and converts it to and from the protobuf wire format. Messages are read through
 * getters, while the private setters are reached only from the nested Builder and from parsing.
 * Each Builder change first calls copyOnWrite, so a message that has already been built stays
 * unchanged. GeneratedMessageLite drives creation, merging and parsing by calling dynamicMethod
 * with a MethodToInvoke value. One static immutable default instance is the starting point for
 * builders and parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class GetInspectionItemListReq extends
        GeneratedMessageLite<GetInspectionItemListReq, GetInspectionItemListReq.Builder> implements
        GetInspectionItemListReqOrBuilder {
    /**
     * sn_ must never be null, because getSerializedSize, writeTo and VISIT call isEmpty on it
     * without a null check.
     */
    private GetInspectionItemListReq() {
        sn_ = "";
    }

    public static final int POINTID_FIELD_NUMBER = 1;
    private long pointId_;

    @Override
    public long getPointId() {
        return pointId_;
    }

    /**
     * Private setters are reached only through Builder, after copyOnWrite has made the instance
     * safe to mutate.
     */
    private void setPointId(long value) {
        this.pointId_ = value;
    }

    private void clearPointId() {
        this.pointId_ = 0L;
    }

    public static final int SN_FIELD_NUMBER = 2;
    private String sn_;

    @Override
    public String getSn() {
        return sn_;
    }

    @Override
    public ByteString getSnBytes() {
        // A new UTF-8 ByteString is encoded on every call and is not cached, so callers that need
        // it repeatedly should keep the result.
        return ByteString.copyFromUtf8(sn_);
    }

    private void setSn(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sn_ = value;
    }

    private void clearSn() {

        // Resets the field to the value the private constructor gave the immutable default
        // instance.
        sn_ = getDefaultInstance().getSn();
    }

    private void setSnBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before they are stored, so sn_ only ever holds
        // text that decodes cleanly.
        checkByteStringIsUtf8(value);
        sn_ = value.toStringUtf8();

    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; any other value is returned as
        // is.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Fields at their default value take no bytes. For example, pointId 5 costs 2 bytes (a
        // 1-byte tag and a 1-byte varint), while a negative pointId costs 11, because int64
        // negatives encode as 10-byte varints.
        if (pointId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, pointId_);
        }
        // For example, sn "ab" costs 4 bytes: a tag byte, a length byte and two data bytes.
        if (!sn_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSn());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The skip conditions must match those in getSerializedSize, or the memoized size will
        // disagree with the bytes actually written.
        if (pointId_ != 0L) {
            output.writeInt64(1, pointId_);
        }
        if (!sn_.isEmpty()) {
            output.writeString(2, getSn());
        }
    }

    public static GetInspectionItemListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInspectionItemListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionItemListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInspectionItemListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionItemListReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionItemListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static GetInspectionItemListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionItemListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionItemListReq parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionItemListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetInspectionItemListReq prototype) {
        // Starts from the empty default and merges the prototype into it, so only the prototype's
        // nonzero and nonempty fields are carried over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetInspectionItemListReq, Builder> implements
            GetInspectionItemListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetInspectionItemListReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public long getPointId() {
            return instance.getPointId();
        }

        public Builder setPointId(long value) {
            // Copies the shared instance before writing, so earlier build results and the default
            // instance are not changed.
            copyOnWrite();
            instance.setPointId(value);
            return this;
        }

        public Builder clearPointId() {
            copyOnWrite();
            instance.clearPointId();
            return this;
        }

        @Override
        public String getSn() {
            return instance.getSn();
        }

        @Override
        public ByteString getSnBytes() {
            return instance.getSnBytes();
        }

        public Builder setSn(String value) {
            copyOnWrite();
            instance.setSn(value);
            return this;
        }

        public Builder clearSn() {
            copyOnWrite();
            instance.clearSn();
            return this;
        }

        public Builder setSnBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSnBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetInspectionItemListReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The presence flags passed to the visitor count zero and empty values as unset,
                // so a default in other never overrides a set value here when merging.
                Visitor visitor = (Visitor) arg0;
                GetInspectionItemListReq other = (GetInspectionItemListReq) arg1;
                pointId_ = visitor.visitLong(pointId_ != 0L, pointId_,
                        other.pointId_ != 0L, other.pointId_);
                sn_ = visitor.visitString(!sn_.isEmpty(), sn_,
                        !other.sn_.isEmpty(), other.sn_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // The loop reads one tag per pass until the input ends or skipField reports a
                // group end.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the end of the input.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than kept, so they are lost
                                // when the message is written out again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (varint), computed as 1<<3|0.
                            case 8: {

                                pointId_ = input.readInt64();
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2 (length-delimited), computed as
                            // 2<<3|2; text that is not valid UTF-8 fails here.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sn_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped unchecked, and the partially filled message is
                        // attached so a caller can inspect what was read.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field creates a single parser
                // lazily, even when several threads ask for it at once.
                if (PARSER == null) {
                    synchronized (GetInspectionItemListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetInspectionItemListReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Built and frozen during class initialization, before any parseFrom or newBuilder call can
     * use it.
     */
    private static final GetInspectionItemListReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetInspectionItemListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetInspectionItemListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetInspectionItemListReq> PARSER;

    public static com.google.protobuf.Parser<GetInspectionItemListReq> parser() {
        // Routes through dynamicMethod with GET_PARSER, which returns the lazily created shared
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
