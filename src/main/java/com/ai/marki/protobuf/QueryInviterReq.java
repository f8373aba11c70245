/*
 * Holds a request with two fields, a UserId message under field 1 and a code string under field 2,
 * and converts it to and from the protobuf wire format. Its setters are private, so fields change
 * only through the nested Builder or through dynamicMethod while the runtime parses or merges. The
 * Builder copies the wrapped instance before its first change. writeTo and getSerializedSize skip
 * an unset user and an empty code. The static parse methods hand DEFAULT_INSTANCE to the protobuf
 * runtime, which calls back into dynamicMethod to create instances, merge from a stream and fetch
 * the shared parser.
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

public final class QueryInviterReq extends GeneratedMessageLite<QueryInviterReq, QueryInviterReq.Builder> implements QueryInviterReqOrBuilder {
    /**
     * Field 2 is length-delimited, so its wire tag is (2 << 3) | 2 = 18, the value dynamicMethod
     * matches when parsing.
     */
    public static final int CODE_FIELD_NUMBER = 2;
    /**
     * Shared empty message that the parse methods, newBuilder and clearCode start from; the static
     * block at the end freezes it.
     */
    private static final QueryInviterReq DEFAULT_INSTANCE = new QueryInviterReq();
    /**
     * Created lazily in dynamicMethod under a class lock; volatile so a thread that sees it
     * non-null also sees it fully built.
     */
    private static volatile Parser<QueryInviterReq> PARSER = null;
    /**
     * A nested message is length-delimited too, giving tag (1 << 3) | 2 = 10 on the wire.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Never null: setters reject null and parsing assigns a read string, so writeTo can call
     * isEmpty without a check.
     */
    private String code_ = "";
    /**
     * Null means unset; hasUser reports this, while getUser hides it behind UserId's default
     * instance.
     */
    private UserId user_;

    public static final class Builder extends GeneratedMessageLite.Builder<QueryInviterReq, Builder> implements QueryInviterReqOrBuilder {
        private Builder() {
            // Starts out wrapping the shared default; copyOnWrite in each setter makes a private
            // copy before the first change, so the default is never altered.
            super(QueryInviterReq.DEFAULT_INSTANCE);
        }

        public UserId getUser() {
            return ((QueryInviterReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((QueryInviterReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            ((QueryInviterReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((QueryInviterReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((QueryInviterReq) this.instance).clearUser();
            return this;
        }

        public boolean hasUser() {
            return ((QueryInviterReq) this.instance).hasUser();
        }

        public String getCode() {
            return ((QueryInviterReq) this.instance).getCode();
        }

        public ByteString getCodeBytes() {
            return ((QueryInviterReq) this.instance).getCodeBytes();
        }

        public Builder setCode(String value) {
            copyOnWrite();
            ((QueryInviterReq) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((QueryInviterReq) this.instance).clearCode();
            return this;
        }

        public Builder setCodeBytes(ByteString value) {
            copyOnWrite();
            ((QueryInviterReq) this.instance).setCodeBytes(value);
            return this;
        }
    }

    private QueryInviterReq() {
    }

    /**
     * Never returns null: when field 1 is unset it returns UserId's default instance, so callers
     * must use hasUser to tell unset from empty.
     */
    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    /**
     * Null is rejected with NullPointerException; clearUser is the way to unset the field.
     */
    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
        this.user_ = (UserId) builderForValue.build();
    }

    /**
     * Replaces rather than merges when nothing or only the default is stored, since merging onto
     * an empty message would give value's fields anyway.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            // Otherwise copies the stored user into a builder and merges value over it, so fields
            // set in value win and the rest keep their stored values.
            this.user_ = (UserId) ((com.ai.marki.protobuf.UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    /**
     * Sets null rather than the default, so hasUser turns false and writeTo omits field 1.
     */
    private void clearUser() {
        this.user_ = null;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public String getCode() {
        return this.code_;
    }

    /**
     * Encodes code_ to UTF-8 anew on each call; a code of "ab" gives two bytes.
     */
    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    private void setCode(String value) {
        if (value != null) {
            this.code_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCode() {
        // Restores the value a fresh instance starts with, so writeTo and getSerializedSize then
        // skip field 2.
        this.code_ = getDefaultInstance().getCode();
    }

    private void setCodeBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before storing them, the same rule
            // readStringRequireUtf8 applies when parsing.
            checkByteStringIsUtf8(value);
            this.code_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Writes fields in number order and omits an unset user and an empty code, so a message with
     * neither serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!this.code_.isEmpty()) {
            output.writeString(2, getCode());
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; after that the cached size is
        // returned without recomputing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            // Counts the tag, the length prefix and the nested message's own size.
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!this.code_.isEmpty()) {
            // Tag byte, length byte and content: code "ab" costs 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeStringSize(2, getCode());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static QueryInviterReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (QueryInviterReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryInviterReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueryInviterReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryInviterReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (QueryInviterReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryInviterReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueryInviterReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryInviterReq parseFrom(InputStream input) throws IOException {
        return (QueryInviterReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryInviterReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryInviterReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryInviterReq parseDelimitedFrom(InputStream input) throws IOException {
        return (QueryInviterReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryInviterReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryInviterReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryInviterReq parseFrom(CodedInputStream input) throws IOException {
        return (QueryInviterReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryInviterReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryInviterReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default and merges prototype in, so each set field of prototype carries over
     * to the new builder.
     */
    public static Builder newBuilder(QueryInviterReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static QueryInviterReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryInviterReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single entry point the protobuf lite runtime calls to create, merge, parse and get the
     * parser; cases that end in break return DEFAULT_INSTANCE at the bottom.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryInviterReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                QueryInviterReq other = (QueryInviterReq) arg1;
                // The visitor receives both sides' user references and decides how they combine.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                // x ^ true is !x, so each flag is true when that side's code is non-empty; the
                // message keeps no separate presence bit for the string.
                this.code_ = visitor.visitString(this.code_.isEmpty() ^ true, this.code_, other.code_.isEmpty() ^ true, other.code_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until end of input (tag 0) or an end-group tag that skipField
                // refuses; fields with other tags are skipped, not stored.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10: a repeated field 1 is merged into any user already read
                            // instead of replacing it, so the stored value is captured before the
                            // read overwrites user_.
                            com.ai.marki.protobuf.UserId.Builder userBuilder = null;
                            if (this.user_ != null) {
                                userBuilder = (com.ai.marki.protobuf.UserId.Builder) this.user_.toBuilder();
                            }
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                            if (userBuilder != null) {
                                // Merges the newly read message over the earlier one, so its set
                                // fields win.
                                userBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) userBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            // Tag 18: a later code replaces an earlier one, and invalid UTF-8
                            // makes the read throw.
                            this.code_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors travel
                        // wrapped in RuntimeException with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures become InvalidProtocolBufferException with the same
                        // message text, so callers see one error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the inner check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (QueryInviterReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after GET_DEFAULT_INSTANCE and after a stream merge completes.
        return DEFAULT_INSTANCE;
    }

    static {
        // Freezes the shared default once at class load, so the builder's copyOnWrite copies it
        // instead of changing it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
