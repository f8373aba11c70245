/*
 * Holds a request carrying one 64-bit id and converts it to and from the protobuf wire format. A
 * built message never changes: the nested Builder edits a private copy through copyOnWrite and the
 * message's private setters. The static parseFrom overloads hand DEFAULT_INSTANCE to the runtime,
 * which calls dynamicMethod to create a fresh instance and fill it from the stream. An id of 0
 * counts as unset and is never written.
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

public final class GetStyleByIdReq extends GeneratedMessageLite<GetStyleByIdReq, GetStyleByIdReq.Builder> implements GetStyleByIdReqOrBuilder {
    /**
     * Combined with varint wire type 0, this field number gives the tag value 8 matched when
     * parsing.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * The shared empty message, frozen in the static block, serves as the parse prototype and as
     * the Builder's starting point.
     */
    private static final GetStyleByIdReq DEFAULT_INSTANCE = new GetStyleByIdReq();
    /**
     * Created lazily under GET_PARSER; volatile, so a thread that sees it non-null also sees a
     * fully built parser.
     */
    private static volatile Parser<GetStyleByIdReq> PARSER = null;
    public static GetStyleByIdReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Parser<GetStyleByIdReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * Zero means unset, so a parsed message with no id field reads back as 0.
     */
    private long id_;
    private GetStyleByIdReq() {
    }
    public long getId() {
        return this.id_;
    }
    /**
     * Private, so only the Builder, after copyOnWrite, can change a message.
     */
    private void setId(long value) {
        this.id_ = value;
    }
    private void clearId() {
        this.id_ = 0;
    }
    /**
     * A default message with id 0 serialises to zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        long id = this.id_;
        if (id != 0) {
            output.writeInt64(1, id);
        }
    }
    public int getSerializedSize() {
        // -1 marks a size not yet computed; afterwards the cached value is reused.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        long id = this.id_;
        if (id != 0) {
            // One tag byte plus the id as a varint: an id of 300 gives 1 + 2 = 3 bytes, and any
            // negative id takes 10 varint bytes plus the tag, 11 in all.
            size2 = 0 + CodedOutputStream.computeInt64Size(1, id);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }
    public static GetStyleByIdReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetStyleByIdReq) parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetStyleByIdReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetStyleByIdReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetStyleByIdReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetStyleByIdReq) parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetStyleByIdReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetStyleByIdReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetStyleByIdReq parseFrom(InputStream input) throws IOException {
        return (GetStyleByIdReq) parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetStyleByIdReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetStyleByIdReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetStyleByIdReq parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can follow one another on one stream.
        return (GetStyleByIdReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetStyleByIdReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetStyleByIdReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetStyleByIdReq parseFrom(CodedInputStream input) throws IOException {
        return (GetStyleByIdReq) parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetStyleByIdReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetStyleByIdReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetStyleByIdReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static final class Builder extends GeneratedMessageLite.Builder<GetStyleByIdReq, Builder> implements GetStyleByIdReqOrBuilder {
        private Builder() {
            super(GetStyleByIdReq.DEFAULT_INSTANCE);
        }


        public long getId() {
            return ((GetStyleByIdReq) this.instance).getId();
        }

        public Builder setId(long value) {
            // Copies the instance before writing, so messages already returned by build() keep
            // their old id.
            copyOnWrite();
            ((GetStyleByIdReq) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((GetStyleByIdReq) this.instance).clearId();
            return this;
        }
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetStyleByIdReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetStyleByIdReq otherValue = (GetStyleByIdReq) arg1;
                long id = this.id_;
                // For a scalar, presence is just nonzero, so the visitor treats an id of 0 on
                // either side as absent.
                boolean hasId = id != 0;
                long otherId = otherValue.id_;
                this.id_ = visitor.visitLong(hasId, id, otherId != 0, otherId);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // A later occurrence overwrites an earlier one, so the last id in the
                            // stream wins.
                            this.id_ = input.readInt64();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked so the error can leave dynamicMethod, with the partly
                        // filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: later calls skip the lock, and the inner check stops two
                // threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetStyleByIdReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }
    static {
        // Frozen so the shared default can be handed to any caller and thread.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
