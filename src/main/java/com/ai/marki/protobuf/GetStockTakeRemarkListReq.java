/*
 * Holds a request with an optional UserId and two 64-bit numbers, id and lastId, and converts it
 * to and from the protobuf wire format. Changes go only through Builder, whose methods call
 * copyOnWrite before using the private mutators on the wrapped instance. Every static parseFrom
 * and parseDelimitedFrom passes DEFAULT_INSTANCE to the base class, which calls dynamicMethod to
 * make a mutable instance and fill it in MERGE_FROM_STREAM. getSerializedSize and writeTo both
 * skip a null user and zero numbers, so the computed size matches the bytes written.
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

public final class GetStockTakeRemarkListReq extends
        GeneratedMessageLite<GetStockTakeRemarkListReq, GetStockTakeRemarkListReq.Builder> implements
        GetStockTakeRemarkListReqOrBuilder {
    /**
     * Shared empty message, made immutable in the static block; newBuilder and every parse method
     * start from it.
     */
    private static final GetStockTakeRemarkListReq DEFAULT_INSTANCE;
    /**
     * On the wire this number, shifted left by three with varint wire type 0, gives the tag 16
     * matched in MERGE_FROM_STREAM; lastId gives 24 the same way.
     */
    public static final int ID_FIELD_NUMBER = 2;
    public static final int LASTID_FIELD_NUMBER = 3;
    /**
     * Created lazily in GET_PARSER under a class lock; volatile so the unlocked first check sees a
     * fully built parser.
     */
    private static volatile Parser<GetStockTakeRemarkListReq> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset: it is neither written, counted in the size nor reported as present to
     * a visitor.
     */
    private long id_;
    private long lastId_;
    /**
     * Null means no user; getUser then returns UserId's default instance instead of null.
     */
    private UserId user_;

    /**
     * Each setter, clear or merge first calls copyOnWrite so an already built message is not
     * changed, then delegates to the matching private mutator; getters read the current copy
     * without copying.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetStockTakeRemarkListReq, Builder> implements GetStockTakeRemarkListReqOrBuilder {
        public Builder clearId() {
            copyOnWrite();
            ((GetStockTakeRemarkListReq) this.instance).clearId();
            return this;
        }

        public Builder clearLastId() {
            copyOnWrite();
            ((GetStockTakeRemarkListReq) this.instance).clearLastId();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetStockTakeRemarkListReq) this.instance).clearUser();
            return this;
        }

        public long getId() {
            return ((GetStockTakeRemarkListReq) this.instance).getId();
        }

        public long getLastId() {
            return ((GetStockTakeRemarkListReq) this.instance).getLastId();
        }

        public UserId getUser() {
            return ((GetStockTakeRemarkListReq) this.instance).getUser();
        }

        public boolean hasUser() {
            return ((GetStockTakeRemarkListReq) this.instance).hasUser();
        }

        /**
         * Starts out wrapping the default instance, which the first mutating call replaces with a
         * copy.
         */
        private Builder() {
            super(GetStockTakeRemarkListReq.DEFAULT_INSTANCE);
        }

        /**
         * Combines the given user with any user already held instead of replacing it; see the
         * outer mergeUser.
         */
        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            ((GetStockTakeRemarkListReq) this.instance).mergeUser(userId);
            return this;
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((GetStockTakeRemarkListReq) this.instance).setId(value);
            return this;
        }

        public Builder setLastId(long value) {
            copyOnWrite();
            ((GetStockTakeRemarkListReq) this.instance).setLastId(value);
            return this;
        }

        /**
         * The builder is built at call time, so later changes to that builder do not reach this
         * message.
         */
        public Builder setUser(com.ai.marki.protobuf.UserId.Builder builder) {
            copyOnWrite();
            ((GetStockTakeRemarkListReq) this.instance).setUser(builder);
            return this;
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ((GetStockTakeRemarkListReq) this.instance).setUser(userId);
            return this;
        }
    }

    private GetStockTakeRemarkListReq() {
    }

    static {
        // Made immutable right after creation so the shared default cannot be edited through any
        // reference.
        GetStockTakeRemarkListReq getStockTakeRemarkListReq = new GetStockTakeRemarkListReq();
        DEFAULT_INSTANCE = getStockTakeRemarkListReq;
        getStockTakeRemarkListReq.makeImmutable();
    }

    private void mergeUser(UserId userId) {
        // With no user, or only the default one, the argument is stored as is; otherwise fields
        // set in userId replace those of the current user and the rest are kept, built with
        // buildPartial.
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(userId)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static GetStockTakeRemarkListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetStockTakeRemarkListReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetStockTakeRemarkListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetStockTakeRemarkListReq) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void setUser(UserId userId) {
        // Null is rejected here; clearUser is the way to remove the user.
        Objects.requireNonNull(userId);
        this.user_ = userId;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object input, Object extra) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetStockTakeRemarkListReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step: the visitor combines the two users, and for each long a zero value is
            // reported as absent through hasThis and hasOther.
            case VISIT:
                Visitor visitor = (Visitor) input;
                GetStockTakeRemarkListReq getStockTakeRemarkListReq = (GetStockTakeRemarkListReq) extra;
                this.user_ = (UserId) visitor.visitMessage(this.user_, getStockTakeRemarkListReq.user_);
                boolean hasThis = this.id_ != 0;
                long thisId = this.id_;
                boolean hasOther = getStockTakeRemarkListReq.id_ != 0;
                this.id_ = visitor.visitLong(hasThis, thisId, hasOther, getStockTakeRemarkListReq.id_);
                hasThis = this.lastId_ != 0;
                long thisLastId = this.lastId_;
                hasOther = getStockTakeRemarkListReq.lastId_ != 0;
                this.lastId_ = visitor.visitLong(hasThis, thisLastId, hasOther, getStockTakeRemarkListReq.lastId_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) input;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) extra;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is field number times 8 plus wire type: 10 is field 1
                        // length-delimited, 16 and 24 are fields 2 and 3 as varints, and 0 marks
                        // the end of input.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // If a user is already held, for example when field 1 appears twice,
                            // the newly read one is merged into it rather than replacing it.
                            com.ai.marki.protobuf.UserId.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.user_);
                                this.user_ = (UserId) builder.buildPartial();
                            }
                        } else if (readTag == 16) {
                            this.id_ = codedInputStream.readInt64();
                        } else if (readTag == 24) {
                            this.lastId_ = codedInputStream.readInt64();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave here unchecked, carrying the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException first so
                        // the partial message can be attached in the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: only the first caller creates the parser, later calls
                // skip the lock.
                if (PARSER == null) {
                    synchronized (GetStockTakeRemarkListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // A finished stream merge and GET_DEFAULT_INSTANCE both end here.
        return DEFAULT_INSTANCE;
    }

    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // Minus one means not yet computed; after the first call the cached value is returned, so
        // it reflects the fields as they were then.
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.user_ != null) {
            // Covers the tag, the length prefix and the user's own encoded size.
            i = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.id_ != 0) {
            i += CodedOutputStream.computeInt64Size(2, this.id_);
        }
        if (this.lastId_ != 0) {
            i += CodedOutputStream.computeInt64Size(3, this.lastId_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in field-number order, each under the same condition
        // getSerializedSize uses.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        if (this.id_ != 0) {
            codedOutputStream.writeInt64(2, this.id_);
        }
        if (this.lastId_ != 0) {
            codedOutputStream.writeInt64(3, this.lastId_);
        }
    }

    public static Builder newBuilder(GetStockTakeRemarkListReq getStockTakeRemarkListReq) {
        // Copies the default instance and merges the given message's set fields into it, so zero
        // numbers in it leave the builder's values alone.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(getStockTakeRemarkListReq);
    }

    public static GetStockTakeRemarkListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetStockTakeRemarkListReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetStockTakeRemarkListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetStockTakeRemarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetStockTakeRemarkListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetStockTakeRemarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setUser(UserId.Builder builder) {
        // Stores a message built from the builder now; the builder stays separate from this
        // message.
        this.user_ = (UserId) builder.build();
    }

    public static GetStockTakeRemarkListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetStockTakeRemarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GetStockTakeRemarkListReq parseFrom(InputStream inputStream) throws IOException {
        return (GetStockTakeRemarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetStockTakeRemarkListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetStockTakeRemarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetStockTakeRemarkListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetStockTakeRemarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetStockTakeRemarkListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetStockTakeRemarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearLastId() {
        this.lastId_ = 0;
    }

    private void clearUser() {
        // Null rather than the default instance, so hasUser becomes false and field 1 is left out
        // of the output.
        this.user_ = null;
    }

    public static GetStockTakeRemarkListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetStockTakeRemarkListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(long id) {
        this.id_ = id;
    }

    private void setLastId(long lastId) {
        this.lastId_ = lastId;
    }

    public long getId() {
        return this.id_;
    }

    public long getLastId() {
        return this.lastId_;
    }

    public UserId getUser() {
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    public boolean hasUser() {
        // True for any non-null user, even an empty one, which is still written as field 1 with
        // length zero.
        return this.user_ != null;
    }
}
