/*
 * Holds a protobuf-lite request message and converts it to and from wire bytes: a nested UserId
 * message at field 1 and a 64-bit project ID at field 2. The static parseFrom and
 * parseDelimitedFrom methods pass the frozen DEFAULT_INSTANCE to the lite runtime, which calls
 * dynamicMethod to make a fresh mutable instance and fill it from the input. Field setters are
 * private, so callers change values only through the nested Builder. getSerializedSize and writeTo
 * must cover the same fields in the same order, and both leave out a field that is at its default.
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

public final class DeactivateQRCodeReq extends
        GeneratedMessageLite<DeactivateQRCodeReq, DeactivateQRCodeReq.Builder> implements
        DeactivateQRCodeReqOrBuilder {

    /**
     * A shared empty message, built and frozen in the static block at the end; getUser's fallback,
     * newBuilder and every parse method start from it.
     */
    private static final DeactivateQRCodeReq DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch of dynamicMethod; volatile so that the
     * double-checked lock there hands other threads a fully built parser.
     */
    private static volatile Parser<DeactivateQRCodeReq> PARSER;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent. getUser hides this by returning UserId's default instance,
     * so use hasUser to tell an empty user from a missing one.
     */
    private UserId user_;
    public static final int PROJECTID_FIELD_NUMBER = 2;
    /**
     * Zero also means unset: a zero project ID is neither counted nor written, so a receiver
     * cannot tell it from an absent field.
     */
    private long projectID_;

    private DeactivateQRCodeReq() {
    }

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Rejects null with a NullPointerException; clearUser is the way to drop the field.
        Objects.requireNonNull(value);
        user_ = value;

    }

    @SuppressWarnings("unused")
    private void setUser(UserId.Builder builderForValue) {
        // Builds the given builder now, so later edits to that builder do not reach this message.
        user_ = builderForValue.build();

    }

    /**
     * When a non-default user is already held, fields set in value overwrite the old ones and
     * unset fields keep their old values; otherwise value replaces the field outright.
     */
    private void mergeUser(UserId value) {
        if (user_ != null
                && user_ != UserId.getDefaultInstance()) {
            user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    private void clearUser() {
        user_ = null;
    }

    @Override
    public long getProjectID() {
        return projectID_;
    }

    private void setProjectID(long value) {

        projectID_ = value;
    }

    @SuppressWarnings("unused")
    private void clearProjectID() {

        projectID_ = 0L;
    }

    public static DeactivateQRCodeReq parseFrom(InputStream input) throws IOException {
        // Reads to the end of the stream; when several messages share one stream,
        // parseDelimitedFrom reads a varint length prefix first and stops after that many bytes.
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeactivateQRCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeactivateQRCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeactivateQRCodeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeactivateQRCodeReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }


    public static DeactivateQRCodeReq parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeactivateQRCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DeactivateQRCodeReq prototype) {
        // Starts from an empty builder and merges prototype in, which copies each of prototype's
        // non-default fields.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static DeactivateQRCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeactivateQRCodeReq> parser() {
        // Resolves through the GET_PARSER branch of dynamicMethod and creates the shared parser on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @SuppressWarnings("unused")
    public static DeactivateQRCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @SuppressWarnings("unused")
    public static DeactivateQRCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @SuppressWarnings("unused")
    public static DeactivateQRCodeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                      Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeactivateQRCodeReq();
            // A non-null result tells the runtime the message is initialized; no field here is
            // required.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Which value wins depends on the visitor passed in. Presence of projectID is judged
            // by whether it is non-zero, so a zero in other looks unset to the visitor.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                DeactivateQRCodeReq other = (DeactivateQRCodeReq) arg1;
                user_ = (UserId) visitor.visitMessage(user_, other.user_);
                projectID_ = visitor.visitLong(projectID_ != 0L, projectID_, other.projectID_ != 0L,
                        other.projectID_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Reads tags until tag 0 (end of input) or until skipField returns false on an
            // end-group tag. Unknown fields are skipped, so they are dropped rather than failing
            // the parse.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            switch (tag) {
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
                                // length-delimited user message.
                                case 10: {

                                    UserId.Builder subBuilder_ = null;
                                    // If field 1 appears more than once, the later copy is merged
                                    // into the earlier one rather than replacing it.
                                    if (user_ != null) {
                                        subBuilder_ = user_.toBuilder();
                                    }
                                    user_ = (UserId) input.readMessage(UserId.parser(),
                                            extensionRegistry);
                                    if (subBuilder_ != null) {
                                        subBuilder_.mergeFrom(user_);
                                        user_ = (UserId) subBuilder_.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint. A
                                // repeated occurrence simply overwrites the earlier value.
                                case 16: {

                                    projectID_ = input.readInt64();
                                    break;
                                }
                                default: {
                                    boolean unknownField = input.skipField(tag);
                                    if (unknownField)
                                        continue;
                                    done = true;
                                    break;
                                }
                            }
                        } else {
                            done = true;
                        }

                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry the partly filled
                        // message. Plain I/O errors are first wrapped in
                        // InvalidProtocolBufferException, so callers see one exception type.
                        RuntimeException runtimeException = new RuntimeException(e.setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (IOException e) {
                        RuntimeException runtimeException = new RuntimeException((new InvalidProtocolBufferException(e
                                .getMessage())).setUnfinishedMessage(this));
                        throw runtimeException;
                    }
                }
                // falls through: a finished merge returns the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second read inside it stops two threads from each creating a parser.
                Parser<com.ai.marki.protobuf.DeactivateQRCodeReq> parser = PARSER;
                if (parser == null) {
                    synchronized (com.ai.marki.protobuf.DeactivateQRCodeReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }

                    }
                }

                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed. After the first call the result is cached in the
        // inherited memoizedSerializedSize.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());

        }
        if (projectID_ != 0L) {
            // Example: projectID_ = 5 takes 1 tag byte plus 1 varint byte, so 2. A negative value
            // always takes a 10-byte varint, so 11.
            size += CodedOutputStream.computeInt64Size(2, projectID_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write the same fields, under the same conditions, that getSerializedSize counts;
     * otherwise length prefixes computed from that size will not match the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());

        }
        if (projectID_ != 0L) {
            output.writeInt64(2, projectID_);
        }

    }

    static {
        // Frozen because builders and parsers all start from this one shared object.
        DEFAULT_INSTANCE = new DeactivateQRCodeReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Holds a mutable instance seeded from DEFAULT_INSTANCE. Each setter calls copyOnWrite first,
     * so a message already returned by build() is not changed by later calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DeactivateQRCodeReq, Builder> implements
            DeactivateQRCodeReqOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getProjectID() {
            return instance.getProjectID();
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setProjectID(long value) {
            copyOnWrite();
            instance.setProjectID(value);
            return (Builder) this;
        }

        @SuppressWarnings("unused")
        public Builder clearProjectID() {
            copyOnWrite();
            instance.clearProjectID();
            return (Builder) this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return (Builder) this;
        }

        @SuppressWarnings("unused")
        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser((UserId.Builder) builderForValue);
            return (Builder) this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return (Builder) this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return (Builder) this;
        }
    }
}
