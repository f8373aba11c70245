/*
 * Holds a request carrying one int64 project ID as field 1, in protobuf lite wire format. The
 * nested Builder calls copyOnWrite and then forwards setProjectID and clearProjectID to private
 * mutators on its working instance. Parsing goes through the MERGE_FROM_STREAM branch of
 * dynamicMethod, and getSerializedSize and writeTo leave out an ID of zero. A frozen static
 * default instance backs newBuilder, every parse helper and the lazily created parser.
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

public final class GetProjectOptionsReq extends
        GeneratedMessageLite<GetProjectOptionsReq, GetProjectOptionsReq.Builder> implements
        GetProjectOptionsReqOrBuilder {
    /**
     * Shared empty request, with ID 0, that newBuilder and every parse overload start from; the
     * static block assigns and freezes it.
     */
    private static final GetProjectOptionsReq DEFAULT_INSTANCE;
    /**
     * Created on first GET_PARSER request under a class lock; volatile makes it visible whole to
     * other threads.
     */
    private static volatile Parser<GetProjectOptionsReq> PARSER;
    public static final int PROJECTID_FIELD_NUMBER = 1;
    /**
     * Zero is the default and is never written, so an explicit ID of 0 and a missing ID parse to
     * the same message.
     */
    private long projectID_;

    private GetProjectOptionsReq() {
    }

    private void clearProjectID() {
        this.projectID_ = 0;
    }

    public static com.ai.marki.protobuf.GetProjectOptionsReq.Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static GetProjectOptionsReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetProjectOptionsReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetProjectOptionsReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetProjectOptionsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    /**
     * Entry point for the protobuf lite runtime. Each MethodToInvoke value picks a branch, and
     * branches that break fall through to returning DEFAULT_INSTANCE.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetProjectOptionsReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing needs freezing, since the only field is a primitive long.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                GetProjectOptionsReq getProjectOptionsReq = (GetProjectOptionsReq) obj2;
                // The non-zero checks tell the visitor which side holds a set ID, so a merge can
                // skip a zero on the other side.
                this.projectID_ = visitor.visitLong(this.projectID_ != 0, this.projectID_, getProjectOptionsReq.projectID_ != 0, getProjectOptionsReq.projectID_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // Reads tags until readTag returns 0 at end of input, or until skipField refuses a
                // group-end tag; unknown fields are skipped.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            // Tag 8 is field 1, wire type 0 (1<<3|0): a varint. A repeated
                            // occurrence overwrites, so the last ID wins.
                            this.projectID_ = codedInputStream.readInt64();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read request is attached as the unfinished message and
                        // wrapped, because dynamicMethod throws no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures are turned into InvalidProtocolBufferException, so callers
                        // see one kind of failure.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            // Breaks to the final return, which yields DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetProjectOptionsReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override // com.ai.marki.protobuf.GetProjectOptionsReqOrBuilder
    public long getProjectID() {
        return this.projectID_;
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // memoizedSerializedSize caches the size, and -1 marks it as not yet computed.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        long j = this.projectID_;
        // A zero ID costs nothing. ID 300 costs 3 bytes: one tag byte plus a two-byte varint,
        // since 300 is above 127 but below 16384.
        int computeInt64Size = j != 0 ? CodedOutputStream.computeInt64Size(1, j) + 0 : 0;
        this.memoizedSerializedSize = computeInt64Size;
        return computeInt64Size;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long j = this.projectID_;
        // Uses the same skip rule as getSerializedSize; the two must change together or the cached
        // size will not match the bytes written.
        if (j != 0) {
            codedOutputStream.writeInt64(1, j);
        }
    }

    /**
     * Mutable front for the request: each setter calls copyOnWrite before delegating, so a message
     * returned by build is not altered afterward.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetProjectOptionsReq, Builder> implements
            GetProjectOptionsReqOrBuilder {
        private Builder() {
            super(GetProjectOptionsReq.DEFAULT_INSTANCE);
        }

        public Builder clearProjectID() {
            copyOnWrite();
            ((GetProjectOptionsReq) this.instance).clearProjectID();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetProjectOptionsReqOrBuilder
        public long getProjectID() {
            return ((GetProjectOptionsReq) this.instance).getProjectID();
        }

        public Builder setProjectID(long j) {
            copyOnWrite();
            ((GetProjectOptionsReq) this.instance).setProjectID(j);
            return this;
        }
    }

    public static GetProjectOptionsReq parseFrom(ByteString byteString,
                                                 ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetProjectOptionsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetProjectOptionsReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GetProjectOptionsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetProjectOptionsReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetProjectOptionsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetProjectOptionsReq parseFrom(InputStream inputStream) throws IOException {
        return (GetProjectOptionsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    /**
     * Any long is accepted, including negative values and 0; 0 is then dropped on the wire.
     */
    private void setProjectID(long j) {
        this.projectID_ = j;
    }

    public static GetProjectOptionsReq parseFrom(InputStream inputStream,
                                                 ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetProjectOptionsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static com.ai.marki.protobuf.GetProjectOptionsReq.Builder newBuilder(
            com.ai.marki.protobuf.GetProjectOptionsReq getProjectOptionsReq) {
        // Starts from the empty default and merges the prototype, so its ID carries over when
        // non-zero.
        return newBuilder().mergeFrom(getProjectOptionsReq);
    }

    public static com.ai.marki.protobuf.GetProjectOptionsReq parseDelimitedFrom(InputStream inputStream,
                                                                                ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetProjectOptionsReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetProjectOptionsReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetProjectOptionsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetProjectOptionsReq parseFrom(CodedInputStream codedInputStream,
                                                 ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetProjectOptionsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GetProjectOptionsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetProjectOptionsReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Creates and freezes the shared default before newBuilder, any parse helper or the parser
        // can read it.
        GetProjectOptionsReq getProjectOptionsReq = new GetProjectOptionsReq();
        DEFAULT_INSTANCE = getProjectOptionsReq;
        getProjectOptionsReq.makeImmutable();
    }
}
