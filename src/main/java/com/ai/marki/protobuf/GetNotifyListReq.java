/*
 * Defines a protobuf-lite request message with three optional fields: a UserId under field 1, an
 * index string under field 2 and a page size int under field 3. Its setters are private, so any
 * change goes through the Builder, which copies the instance on write and then calls those
 * setters. The static parseFrom and parseDelimitedFrom methods hand DEFAULT_INSTANCE to
 * GeneratedMessageLite, which creates a fresh instance and fills it through dynamicMethod's
 * MERGE_FROM_STREAM branch. Serializing calls getSerializedSize and then writeTo, and both leave
 * out any field that still holds its default value.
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

public final class GetNotifyListReq extends GeneratedMessageLite<GetNotifyListReq, GetNotifyListReq.Builder> implements GetNotifyListReqOrBuilder {
    public static final int INDEX_FIELD_NUMBER = 2;
    public static final int PAGESIZE_FIELD_NUMBER = 3;
    /**
     * Shared empty prototype that parsing, builders and getDefaultInstance all start from; the
     * static block at the end of the class freezes it.
     */
    private static final GetNotifyListReq DEFAULT_INSTANCE = new GetNotifyListReq();
    /**
     * Created lazily under double-checked locking in the GET_PARSER branch; volatile makes the
     * fully built parser visible to other threads.
     */
    private static volatile Parser<GetNotifyListReq> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * The empty string counts as unset: it is neither written nor sized.
     */
    private String index_ = "";
    /**
     * Zero counts as unset and is not serialized, so a page size of 0 cannot be told apart from an
     * absent one.
     */
    private int pageSize_;
    /**
     * Null means absent; hasUser reports this, while getUser hides it by returning the default
     * UserId.
     */
    private UserId user_;

    private GetNotifyListReq() {
    }

    /**
     * If no real user is held yet, the argument is stored as is; otherwise the two are merged
     * field by field, with fields set in the argument overriding the current ones.
     */
    private void mergeUser(UserId userId) {
        UserId currentUser = this.user_;
        if (currentUser == null || currentUser == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            // buildPartial skips the initialization check that build would run.
            this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(userId)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static GetNotifyListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetNotifyListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetNotifyListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetNotifyListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void setIndex(String index) {
        Objects.requireNonNull(index);
        this.index_ = index;
    }

    /**
     * Throws if the bytes are not valid UTF-8, so index_ only ever holds text that decodes
     * cleanly.
     */
    private void setIndexBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.index_ = byteString.toStringUtf8();
    }

    private void setUser(UserId userId) {
        Objects.requireNonNull(userId);
        this.user_ = userId;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetNotifyListReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                GetNotifyListReq getNotifyListReq = (GetNotifyListReq) obj2;
                this.user_ = (UserId) visitor.visitMessage(this.user_, getNotifyListReq.user_);
                // A string counts as present on either side only when it is non-empty.
                this.index_ = visitor.visitString(!this.index_.isEmpty(), this.index_, !getNotifyListReq.index_.isEmpty(), getNotifyListReq.index_);
                int pageSize = this.pageSize_;
                // Here done is reused as a flag that this message's pageSize is present
                // (non-zero); the stream branch still starts it at false.
                if (pageSize != 0) {
                    done = true;
                }
                int otherPageSize = getNotifyListReq.pageSize_;
                this.pageSize_ = visitor.visitInt(done, pageSize, otherPageSize != 0, otherPageSize);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // Reads tag by tag until readTag returns 0 at end of input, or until skipField
                // returns false on an end-group tag.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Each tag is (field number << 3) | wire type: 10 = (1<<3)|2, a
                            // length-delimited message for user; 18 = (2<<3)|2 for index; 24 =
                            // (3<<3)|0, a varint for pageSize.
                            if (readTag == 10) {
                                UserId.Builder builder = null;
                                UserId userId = this.user_;
                                if (userId != null) {
                                    builder = (UserId.Builder) userId.toBuilder();
                                }
                                this.user_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                                // When field 1 shows up more than once, or the instance already
                                // held a user, the new value is merged into the earlier one
                                // instead of replacing it.
                                if (builder != null) {
                                    builder.mergeFrom(this.user_);
                                    this.user_ = (UserId) builder.buildPartial();
                                }
                                continue;
                            } else if (readTag == 18) {
                                this.index_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            } else if (readTag == 24) {
                                this.pageSize_ = codedInputStream.readInt32();
                                continue;
                            } else if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, carrying this partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetNotifyListReq.class) {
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

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; once computed, the size is reused, which holds
        // only while the fields no longer change.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // With every field at its default the size is 0; with only pageSize = 20 it is 2 bytes,
        // one for tag 24 and one for the varint 20.
        int computeMessageSize = this.user_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getUser()) : 0;
        if (!this.index_.isEmpty()) {
            computeMessageSize += CodedOutputStream.computeStringSize(2, getIndex());
        }
        int pageSize = this.pageSize_;
        if (pageSize != 0) {
            computeMessageSize += CodedOutputStream.computeInt32Size(3, pageSize);
        }
        this.memoizedSerializedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Must write the same fields under the same conditions as getSerializedSize, since callers
        // rely on that size for length prefixes.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        if (!this.index_.isEmpty()) {
            codedOutputStream.writeString(2, getIndex());
        }
        int pageSize = this.pageSize_;
        if (pageSize != 0) {
            codedOutputStream.writeInt32(3, pageSize);
        }
    }

    public static Builder newBuilder(GetNotifyListReq getNotifyListReq) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(getNotifyListReq);
    }

    public static GetNotifyListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetNotifyListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetNotifyListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetNotifyListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetNotifyListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetNotifyListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setUser(UserId.Builder builder) {
        // Takes a snapshot of the builder's state at call time via build().
        this.user_ = (UserId) builder.build();
    }

    public static GetNotifyListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetNotifyListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GetNotifyListReq parseFrom(InputStream inputStream) throws IOException {
        return (GetNotifyListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetNotifyListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetNotifyListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetNotifyListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetNotifyListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetNotifyListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetNotifyListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void clearIndex() {
        // Resets to the default instance's index, which is the empty string.
        this.index_ = getDefaultInstance().getIndex();
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static GetNotifyListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetNotifyListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPageSize(int pageSize) {
        this.pageSize_ = pageSize;
    }

    @Override
    public String getIndex() {
        return this.index_;
    }

    @Override
    public ByteString getIndexBytes() {
        // Encodes a new ByteString on each call.
        return ByteString.copyFromUtf8(this.index_);
    }

    @Override
    public int getPageSize() {
        return this.pageSize_;
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null; use hasUser to tell an absent user from an empty one.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    /**
     * Each mutator calls copyOnWrite before it changes the wrapped instance, so messages already
     * built from this builder keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetNotifyListReq, Builder> implements GetNotifyListReqOrBuilder {
        public Builder clearIndex() {
            copyOnWrite();
            ((GetNotifyListReq) this.instance).clearIndex();
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((GetNotifyListReq) this.instance).clearPageSize();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetNotifyListReq) this.instance).clearUser();
            return this;
        }

        @Override
        public String getIndex() {
            return ((GetNotifyListReq) this.instance).getIndex();
        }

        @Override
        public ByteString getIndexBytes() {
            return ((GetNotifyListReq) this.instance).getIndexBytes();
        }

        @Override
        public int getPageSize() {
            return ((GetNotifyListReq) this.instance).getPageSize();
        }

        @Override
        public UserId getUser() {
            return ((GetNotifyListReq) this.instance).getUser();
        }

        @Override
        public boolean hasUser() {
            return ((GetNotifyListReq) this.instance).hasUser();
        }

        /**
         * Merges into any user already set rather than replacing it; see the private mergeUser.
         */
        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            ((GetNotifyListReq) this.instance).mergeUser(userId);
            return this;
        }

        /**
         * A null index throws NullPointerException before any field changes.
         */
        public Builder setIndex(String index) {
            copyOnWrite();
            ((GetNotifyListReq) this.instance).setIndex(index);
            return this;
        }

        /**
         * Non-UTF-8 bytes are rejected.
         */
        public Builder setIndexBytes(ByteString byteString) {
            copyOnWrite();
            ((GetNotifyListReq) this.instance).setIndexBytes(byteString);
            return this;
        }

        public Builder setPageSize(int pageSize) {
            copyOnWrite();
            ((GetNotifyListReq) this.instance).setPageSize(pageSize);
            return this;
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ((GetNotifyListReq) this.instance).setUser(userId);
            return this;
        }

        private Builder() {
            // Every builder starts from the empty default instance.
            super(GetNotifyListReq.DEFAULT_INSTANCE);
        }

        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((GetNotifyListReq) this.instance).setUser(builder);
            return this;
        }
    }

    static {
        // Freezes the shared prototype so that no builder or parse can change it in place.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
