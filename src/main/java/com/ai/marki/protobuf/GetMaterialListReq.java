/*
 * Holds a request with an embedded UserId user (field 1) and an int64 nextID (field 2), and
 * converts it to and from the protobuf binary format with the lite runtime. Parsing starts in the
 * static parseFrom overloads. They pass DEFAULT_INSTANCE to the base class, which calls
 * dynamicMethod with MERGE_FROM_STREAM to fill a new instance. getSerializedSize and writeTo emit
 * user when it is set and nextID when it is non-zero, in that order. Values change only through
 * the nested Builder, which copies its wrapped instance before every write.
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

public final class GetMaterialListReq extends
        GeneratedMessageLite<GetMaterialListReq, GetMaterialListReq.Builder> implements
        GetMaterialListReqOrBuilder {
    /**
     * Immutable all-default prototype, built in the static block; parsing, newBuilder and the
     * parser all start from it.
     */
    private static final GetMaterialListReq DEFAULT_INSTANCE;
    public static final int USER_FIELD_NUMBER = 1;
    public static final int NEXTID_FIELD_NUMBER = 2;
    /**
     * Filled on first request by the GET_PARSER branch; volatile so that its double-checked
     * locking is sound.
     */
    private static volatile Parser<GetMaterialListReq> PARSER;
    /**
     * Null means no user was set; getUser then returns the UserId default, so only hasUser tells
     * the two cases apart.
     */
    private UserId user_;
    /**
     * Zero is both the default and "not set"; a zero value is never written to the wire.
     */
    private long nextID_;

    private GetMaterialListReq() {
    }

    @Override
    public UserId getUser() {
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    /**
     * Builds builderForValue right away and stores the result, not the builder.
     */
    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // Identity test against the shared default: an unset or default user is replaced by value
        // outright; otherwise UserId's mergeFrom folds value into a copy, and buildPartial skips
        // the initialization check.
        if (this.user_ != null && this.user_ != UserId.getDefaultInstance()) {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        } else {
            this.user_ = value;
        }

    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override
    public boolean hasUser() {
        // Stays true even when the stored UserId has every field at its default, since only a null
        // reference counts as absent.
        return this.user_ != null;
    }

    @Override
    public long getNextID() {
        return this.nextID_;
    }

    private void setNextID(long value) {
        this.nextID_ = value;
    }

    private void clearNextID() {
        this.nextID_ = 0L;
    }

    public static GetMaterialListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetMaterialListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetMaterialListReq();
            case IS_INITIALIZED:
                // No field is required, so this returns a non-null value unconditionally, which
                // counts as initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated or map fields, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GetMaterialListReq.Visitor visitor =
                        (GetMaterialListReq.Visitor) arg0;
                GetMaterialListReq other =
                        (GetMaterialListReq) arg1;
                // The visitor combines this and other field by field; nextID's presence is
                // inferred from a non-zero value.
                this.user_ = (UserId) visitor.visitMessage(
                        this.user_, other.user_);
                this.nextID_ = visitor.visitLong(this.nextID_ != 0L, this.nextID_,
                        other.nextID_ != 0L, other.nextID_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // Tag 10 is (1 << 3) | 2, field 1 length-delimited; tag 16 is (2 << 3) |
                        // 0, field 2 as a varint; 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                UserId.Builder subBuilder = null;
                                // A repeated field 1 on the wire is merged into the user already
                                // read, not substituted, following the protobuf rule for embedded
                                // messages.
                                if (this.user_ != null) {
                                    subBuilder = (UserId.Builder) this.user_.toBuilder();
                                }

                                this.user_ = (UserId) input.readMessage(
                                        UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId) subBuilder.buildPartial();
                                }
                                break;
                            case 16:
                                // A later occurrence of field 2 overwrites an earlier one, as for
                                // any scalar.
                                this.nextID_ = input.readInt64();
                                break;
                            default:
                                // Unrecognised tags are skipped and dropped; a false result from
                                // skipField means an end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors escape as RuntimeException that wraps
                        // InvalidProtocolBufferException with the partly parsed message attached;
                        // other IOExceptions are converted first.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                // Results are left in this instance's fields; the returned object does not hold
                // them.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The lock is taken only while PARSER is null, and the second check inside it
                // keeps a racing thread from building a second parser.
                if (PARSER == null) {
                    synchronized (com.ai.marki.protobuf.GetMaterialListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the first call stores the total for later calls.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // A user set to the UserId default still adds 2 bytes, a tag and a zero length.
            if (this.user_ != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getUser());
            }

            // Example: nextID_ = 300 needs a 1-byte tag and a 2-byte varint, so 3 bytes; with the
            // default user above, the total is 5.
            if (this.nextID_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, this.nextID_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            // Fields are written in the same order and under the same conditions as
            // getSerializedSize counts them, so the two totals agree.
            output.writeMessage(1, this.getUser());
        }

        if (this.nextID_ != 0L) {
            output.writeInt64(2, this.nextID_);
        }

    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder());
    }

    public static Builder newBuilder(GetMaterialListReq prototype) {
        // Merges prototype into a fresh builder; prototype is not modified.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder())
                .mergeFrom(prototype);
    }

    public static GetMaterialListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // All parse overloads delegate to the base class with DEFAULT_INSTANCE, which runs
        // MERGE_FROM_STREAM on a new instance and reports malformed input as
        // InvalidProtocolBufferException.
        return (GetMaterialListReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMaterialListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetMaterialListReq) parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GetMaterialListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetMaterialListReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMaterialListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetMaterialListReq) parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GetMaterialListReq parseFrom(InputStream input)
            throws IOException {
        return (GetMaterialListReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMaterialListReq parseFrom(InputStream input,
                                               ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetMaterialListReq) parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static GetMaterialListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint byte count before the message and stops after that many bytes, leaving
        // the rest of the stream unread.
        return (GetMaterialListReq) parseDelimitedFrom(DEFAULT_INSTANCE,
                input);
    }

    public static GetMaterialListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetMaterialListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMaterialListReq parseFrom(CodedInputStream input)
            throws IOException {
        return (GetMaterialListReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMaterialListReq parseFrom(CodedInputStream input,
                                               ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetMaterialListReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new GetMaterialListReq();
        // Freezing the default right away keeps the shared instance from being changed afterwards.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each mutating method calls copyOnWrite before the private setter, so messages already
     * produced by build() keep their values; getters read the wrapped instance without copying.
     */
    public static final class Builder
            extends
            GeneratedMessageLite.Builder<GetMaterialListReq, Builder>
            implements
            GetMaterialListReqOrBuilder {
        private Builder() {
            // Begins on the shared default; copyOnWrite replaces it with a private copy before the
            // first change.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public UserId getUser() {
            return ((GetMaterialListReq) this.instance).getUser();
        }

        public GetMaterialListReq.Builder setUser(UserId value) {
            this.copyOnWrite();
            ((GetMaterialListReq) this.instance).setUser(value);
            return this;
        }

        public GetMaterialListReq.Builder setUser(UserId.Builder builderForValue) {
            this.copyOnWrite();
            ((GetMaterialListReq) this.instance).setUser(builderForValue);
            return this;
        }

        public GetMaterialListReq.Builder mergeUser(UserId value) {
            this.copyOnWrite();
            ((GetMaterialListReq) this.instance).mergeUser(value);
            return this;
        }

        public GetMaterialListReq.Builder clearUser() {
            this.copyOnWrite();
            ((GetMaterialListReq) this.instance).clearUser();
            return this;
        }

        @Override
        public boolean hasUser() {
            return ((GetMaterialListReq) this.instance).hasUser();
        }

        @Override
        public long getNextID() {
            return ((GetMaterialListReq) this.instance).getNextID();
        }

        public GetMaterialListReq.Builder setNextID(long value) {
            this.copyOnWrite();
            ((GetMaterialListReq) this.instance).setNextID(value);
            return this;
        }

        public GetMaterialListReq.Builder clearNextID() {
            this.copyOnWrite();
            ((GetMaterialListReq) this.instance).clearNextID();
            return this;
        }
    }
}
