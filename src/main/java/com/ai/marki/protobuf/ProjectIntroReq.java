/*
 * Holds one 64-bit project id as a protobuf lite message and converts it to and from the wire
 * format. A built message is not changed in place. Changes go through Builder, which copies the
 * wrapped instance before each write and then calls the private setters here. Parsing starts from
 * DEFAULT_INSTANCE: the runtime asks dynamicMethod for a fresh mutable instance, fills it in the
 * MERGE_FROM_STREAM case, then freezes it. writeTo emits field 1 only for a non-zero id, so a zero
 * id and an absent one read back the same.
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

public final class ProjectIntroReq extends
        GeneratedMessageLite<ProjectIntroReq, ProjectIntroReq.Builder> implements
        ProjectIntroReqOrBuilder {
    /**
     * Shared empty message, created and frozen in the static block; every parseFrom, newBuilder
     * and Builder starts from it.
     */
    private static final ProjectIntroReq DEFAULT_INSTANCE;
    public static final int PROJECTID_FIELD_NUMBER = 1;
    /**
     * Created lazily in the GET_PARSER case; volatile so the unlocked first check sees a fully
     * constructed parser.
     */
    private static volatile Parser<ProjectIntroReq> PARSER;
    /**
     * Zero doubles as "not set": it is what clearProjectID stores and what writeTo leaves out.
     */
    private long projectID_;

    private ProjectIntroReq() {
    }

    @Override
    public long getProjectID() {
        return this.projectID_;
    }

    private void setProjectID(long projectID) {
        this.projectID_ = projectID;
    }

    private void clearProjectID() {
        // After this the field writes no bytes at all.
        this.projectID_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long projectID = this.projectID_;
        // A zero id is skipped, so a message holding only defaults serializes to zero bytes.
        if (projectID != 0) {
            codedOutputStream.writeInt64(1, projectID);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize stays -1 until the first call; after that the stored size is
        // returned without recounting.
        int cachedSize = this.memoizedSerializedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        long projectID = this.projectID_;
        if (projectID != 0) {
            // Example: id 300 needs 1 tag byte plus 2 varint bytes, so size is 3; a negative id is
            // sign-extended to 10 varint bytes, giving 11.
            size = 0 + CodedOutputStream.computeInt64Size(1, projectID);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ProjectIntroReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ProjectIntroReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ProjectIntroReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ProjectIntroReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static ProjectIntroReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProjectIntroReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ProjectIntroReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ProjectIntroReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so every field begins at zero.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ProjectIntroReq projectIntroReq) {
        // The builder begins empty and then takes the given message's id through the merge rule in
        // the VISIT case.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(projectIntroReq);
    }

    /**
     * Reads a varint length prefix first, so several messages can follow one another on the same
     * stream.
     */
    public static ProjectIntroReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProjectIntroReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Single hook the lite runtime calls to create instances, merge, parse and fetch the
        // parser; cases that break fall through to return DEFAULT_INSTANCE.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ProjectIntroReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ProjectIntroReq projectIntroReq = (ProjectIntroReq) arg1;
                // The visitor gets the id together with a presence flag (non-zero); when merging,
                // a zero id in the other message leaves this id unchanged.
                long mine = this.projectID_;
                boolean hasMine = mine != 0;
                long other = projectIntroReq.projectID_;
                this.projectID_ = visitor.visitLong(hasMine, mine, other != 0, other);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Read fields until end of input or an unskippable tag
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); if the field
                            // occurs again, the later value overwrites the earlier one.
                            if (readTag == 8) {
                                this.projectID_ = codedInputStream.readInt64();
                                continue;
                            }
                            // Other fields are skipped; skipField returns false on an end-group
                            // tag, which stops the loop just as tag 0 (end of input) does.
                            if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the parse error and wraps it, so
                        // the checked exception can leave this method.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        // A plain I/O failure is turned into InvalidProtocolBufferException with
                        // the same text, so callers see one error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    // Checking again under the class lock means racing threads still create only
                    // one parser.
                    synchronized (ProjectIntroReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        ProjectIntroReq projectIntroReq = new ProjectIntroReq();
        DEFAULT_INSTANCE = projectIntroReq;
        // Frozen in the static initializer before any caller can reach it.
        projectIntroReq.makeImmutable();
    }

    public static ProjectIntroReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ProjectIntroReq> parser() {
        // Reaches the GET_PARSER case, so callers get the shared lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Holds a private instance: getters read it directly, and setters call copyOnWrite first so
     * messages already returned by build keep their values.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ProjectIntroReq, Builder> implements
            ProjectIntroReqOrBuilder {
        private Builder() {
            super(ProjectIntroReq.DEFAULT_INSTANCE);
        }

        @Override
        public long getProjectID() {
            return ((ProjectIntroReq) this.instance).getProjectID();
        }

        public Builder setProjectID(long projectID) {
            copyOnWrite();
            ((ProjectIntroReq) this.instance).setProjectID(projectID);
            return this;
        }

        public Builder clearProjectID() {
            copyOnWrite();
            ((ProjectIntroReq) this.instance).clearProjectID();
            return this;
        }
    }
}
