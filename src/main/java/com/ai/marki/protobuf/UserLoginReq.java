/*
 * Defines a login request message that holds one optional embedded UserId in field 1. It has a
 * shared immutable default instance, a copy-on-write Builder and a set of static parse entry
 * points. Builder setters call copyOnWrite and then forward to the message's private setters, so
 * an instance already handed out is not changed in place. dynamicMethod is the single dispatch
 * point the protobuf lite runtime calls to create instances, merge, read from a stream and get the
 * parser. getSerializedSize and writeTo emit the user field only when it is set.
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

public final class UserLoginReq extends GeneratedMessageLite<UserLoginReq, UserLoginReq.Builder> implements UserLoginReqOrBuilder {
    /**
     * Shared prototype for newBuilder, parser() and every parseFrom call. The static block below
     * makes it immutable, so builders copy it before any change.
     */
    private static final UserLoginReq DEFAULT_INSTANCE = new UserLoginReq();
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Created lazily in the GET_PARSER case. It is volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<UserLoginReq> PARSER;
    /**
     * Null means the field is absent. getUser hides this by returning UserId's default instance,
     * so use hasUser to tell an absent user from an empty one.
     */
    private UserId user_;

    private UserLoginReq() {
    }

    /**
     * Each setter first calls copyOnWrite so the wrapped instance belongs to this builder alone,
     * then delegates to the message's private setter. Getters read the current instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UserLoginReq, Builder> implements UserLoginReqOrBuilder {
        private Builder() {
            super(UserLoginReq.DEFAULT_INSTANCE);
        }

        public Builder clearUser() {
            copyOnWrite();
            ((UserLoginReq) this.instance).clearUser();
            return this;
        }

        @Override
        public boolean hasUser() {
            return ((UserLoginReq) this.instance).hasUser();
        }

        @Override
        public UserId getUser() {
            return ((UserLoginReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((UserLoginReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((UserLoginReq) this.instance).setUser(builderForValue);
            return this;
        }

        /**
         * Unlike setUser, this merges value into any user already stored; the message-level
         * mergeUser describes the cases.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((UserLoginReq) this.instance).mergeUser(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases that break out of the switch fall through to the final return of DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserLoginReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UserLoginReq other = (UserLoginReq) arg1;
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                GeneratedMessageLite.Visitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until tag 0, which marks end of input, or until skipField returns
                // false. Field numbers other than 1 are skipped and not kept.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Merge a repeated occurrence of the user field into the one already read
                            UserId.Builder subBuilder = null;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // embedded message. The stored value must be copied into a builder
                            // before readMessage overwrites user_, or the earlier occurrence would
                            // be lost.
                            if (this.user_ != null) {
                                subBuilder = this.user_.toBuilder();
                            }
                            this.user_ = input.readMessage(UserId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                // Fields set in the newly read message override the matching ones,
                                // while fields set only in the earlier occurrence are kept.
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry the partly filled
                        // message, because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers see one exception type with the partial message attached.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unsynchronized check keeps later calls lock-free. The second check stops two
                // threads that both saw null from each building a parser.
                if (PARSER == null) {
                    synchronized (UserLoginReq.class) {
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
        // -1 marks a size not yet computed. Once a size is stored, later calls reuse it.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            // Counts the tag byte, the length varint and the nested message's own size. A UserId
            // of size 5 adds 1 + 1 + 5 = 7 bytes, and an unset user adds nothing, so an empty
            // request is 0 bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    public static UserLoginReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserLoginReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    /**
     * Reachable only through Builder.setUser. A null value throws NullPointerException and does
     * not clear the field; clearUser does that.
     */
    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        // When nothing or only the default is stored, value is taken as is. Otherwise value's set
        // fields are merged over the stored ones through a new builder.
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    static {
        // Runs once at class load, after DEFAULT_INSTANCE exists, and freezes the shared
        // prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserLoginReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserLoginReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserLoginReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserLoginReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserLoginReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserLoginReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserLoginReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserLoginReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserLoginReq parseFrom(InputStream input) throws IOException {
        return (UserLoginReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLoginReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserLoginReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can sit back to
     * back on one stream.
     */
    public static UserLoginReq parseDelimitedFrom(InputStream input) throws IOException {
        return (UserLoginReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLoginReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserLoginReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserLoginReq parseFrom(CodedInputStream input) throws IOException {
        return (UserLoginReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLoginReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserLoginReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UserLoginReq prototype) {
        // The builder's own instance receives prototype's set fields, so edits through the builder
        // leave prototype untouched.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
}
