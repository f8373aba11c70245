/*
 * Holds a request whose only field is an embedded UserId message and converts it to and from the
 * protobuf wire format. Presence is tracked by whether user_ is null, so an unset user differs
 * from a set but empty one. The nested Builder changes a private copy through copyOnWrite and then
 * calls the message's private setters. Parsing runs through the static parseFrom overloads into
 * dynamicMethod, which merges repeated occurrences of the field instead of replacing them.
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

public final class GetTableScreenAdvSwitchReq extends GeneratedMessageLite<GetTableScreenAdvSwitchReq, GetTableScreenAdvSwitchReq.Builder> implements GetTableScreenAdvSwitchReqOrBuilder {
    /**
     * Immutable empty message used as the parse prototype and as the Builder's starting point.
     */
    private static final GetTableScreenAdvSwitchReq DEFAULT_INSTANCE = new GetTableScreenAdvSwitchReq();
    private static volatile Parser<GetTableScreenAdvSwitchReq> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset; hasUser, writeTo and getSerializedSize test this reference rather than the
     * UserId's contents.
     */
    private UserId user_;
    private GetTableScreenAdvSwitchReq() {
    }


    public static GetTableScreenAdvSwitchReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetTableScreenAdvSwitchReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    public boolean hasUser() {
        return this.user_ != null;
    }


    /**
     * Never returns null: an unset field reads as UserId's default instance, so only hasUser tells
     * unset apart from set but empty.
     */
    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    private void setUser(UserId value) {
        // Rejects null with NullPointerException; clearUser is the way to unset the field.
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // Builds the value at the time of the call, so later edits to that builder do not reach
        // this message.
        this.user_ = (UserId) builderForValue.build();
    }

    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        // With nothing set to merge into, the given value is stored as it is. Otherwise its set
        // fields are layered over a copy of the current user, and buildPartial is used so the
        // result is not checked for completeness.
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // A user that is set but empty is still written as a tag plus zero length, so its presence
        // survives a round trip.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; afterwards the cached value is reused.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.user_ != null) {
            // Counts the tag, the length prefix and the encoded user: an empty UserId gives 1 + 1
            // + 0 = 2 bytes.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static GetTableScreenAdvSwitchReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetTableScreenAdvSwitchReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTableScreenAdvSwitchReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTableScreenAdvSwitchReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTableScreenAdvSwitchReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetTableScreenAdvSwitchReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTableScreenAdvSwitchReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTableScreenAdvSwitchReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTableScreenAdvSwitchReq parseFrom(InputStream input) throws IOException {
        return (GetTableScreenAdvSwitchReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTableScreenAdvSwitchReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTableScreenAdvSwitchReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTableScreenAdvSwitchReq parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can follow one another on one stream.
        return (GetTableScreenAdvSwitchReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTableScreenAdvSwitchReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTableScreenAdvSwitchReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTableScreenAdvSwitchReq parseFrom(CodedInputStream input) throws IOException {
        return (GetTableScreenAdvSwitchReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTableScreenAdvSwitchReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTableScreenAdvSwitchReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTableScreenAdvSwitchReq prototype) {
        // Starts from the default and merges in the prototype's user, so the builder does not
        // share state with the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetTableScreenAdvSwitchReq, Builder> implements GetTableScreenAdvSwitchReqOrBuilder {
        private Builder() {
            super(GetTableScreenAdvSwitchReq.DEFAULT_INSTANCE);
        }


        public boolean hasUser() {
            return ((GetTableScreenAdvSwitchReq) this.instance).hasUser();
        }


        public UserId getUser() {
            return ((GetTableScreenAdvSwitchReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            // Copies the instance before writing, so messages already built from this builder keep
            // their old user.
            copyOnWrite();
            ((GetTableScreenAdvSwitchReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((GetTableScreenAdvSwitchReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((GetTableScreenAdvSwitchReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetTableScreenAdvSwitchReq) this.instance).clearUser();
            return this;
        }
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTableScreenAdvSwitchReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // visitMessage receives both sides' user references and decides whether the result
                // is kept, replaced or merged.
                this.user_ = ((Visitor) arg0).visitMessage(this.user_, ((GetTableScreenAdvSwitchReq) arg1).user_);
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
                        } else if (tag != 10) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            UserId.Builder subBuilder = null;
                            // If a user was already read, a builder of it is kept so the new
                            // occurrence merges in rather than replaces. A stream carrying field 1
                            // twice ends up with the fields of both, and the later values win
                            // where both set the same field.
                            if (this.user_ != null) {
                                subBuilder = (UserId.Builder) this.user_.toBuilder();
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes as a UserId.
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked so the error can leave dynamicMethod, with the partly
                        // filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException the same way,
                        // and only the message text is kept.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field: later calls skip the lock, and the
                // inner check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetTableScreenAdvSwitchReq.class) {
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
