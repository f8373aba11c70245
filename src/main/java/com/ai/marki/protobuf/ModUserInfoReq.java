/*
 * Holds a request with four fields as a protobuf-lite message: a 64-bit uID, a 32-bit eMod, and
 * two nested messages, base (UserBase) and user (User). Callers fill it through the nested
 * Builder, which copies the instance before each write and forwards to the private mutators here.
 * The static parse methods hand DEFAULT_INSTANCE to the library, which calls dynamicMethod to make
 * a fresh instance and fill it from the stream. writeTo and getSerializedSize skip zero scalars
 * and unset nested messages, so a zero uID or eMod encodes the same as an absent one.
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

public final class ModUserInfoReq extends GeneratedMessageLite<ModUserInfoReq, ModUserInfoReq.Builder> implements ModUserInfoReqOrBuilder {
    /**
     * Wire field numbers; they must match the tags tested in dynamicMethod, where a tag is (field
     * number << 3) | wire type: uID 1 -> 8, eMod 2 -> 16, base 3 -> 26, user 4 -> 34.
     */
    public static final int BASE_FIELD_NUMBER = 3;
    public static final int EMOD_FIELD_NUMBER = 2;
    private static final ModUserInfoReq DEFAULT_INSTANCE;
    /**
     * Built lazily under double-checked locking in the GET_PARSER case; volatile so a thread that
     * reads a non-null value sees a fully constructed parser.
     */
    private static volatile Parser<ModUserInfoReq> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int USER_FIELD_NUMBER = 4;
    /**
     * Null means the nested message is unset: getBase and getUser then return the type's default
     * instance, while hasBase and hasUser report false.
     */
    private UserBase base_;
    private int eMod_;
    private long uID_;
    private User user_;

    /**
     * Mutable front for the message. Each mutator calls copyOnWrite first, so the instance it
     * edits is not shared with the frozen default or with messages already built. It then forwards
     * to the message's private method of the same name. Getters read the current instance without
     * copying.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ModUserInfoReq, Builder> implements ModUserInfoReqOrBuilder {
        private Builder() {
            // Starts from the frozen default instance; the first mutating call makes a private
            // copy of it.
            super(ModUserInfoReq.DEFAULT_INSTANCE);
        }

        @Override
        public long getUID() {
            return ((ModUserInfoReq) this.instance).getUID();
        }

        public Builder setUID(long value) {
            // Must run before the write below; without it the edit would land on an instance that
            // other messages may share.
            copyOnWrite();
            ((ModUserInfoReq) this.instance).setUID(value);
            return this;
        }

        public Builder clearUID() {
            copyOnWrite();
            ((ModUserInfoReq) this.instance).clearUID();
            return this;
        }

        @Override
        public int getEMod() {
            return ((ModUserInfoReq) this.instance).getEMod();
        }

        public Builder setEMod(int value) {
            copyOnWrite();
            ((ModUserInfoReq) this.instance).setEMod(value);
            return this;
        }

        public Builder clearEMod() {
            copyOnWrite();
            ((ModUserInfoReq) this.instance).clearEMod();
            return this;
        }

        @Override
        public boolean hasBase() {
            return ((ModUserInfoReq) this.instance).hasBase();
        }

        @Override
        public UserBase getBase() {
            return ((ModUserInfoReq) this.instance).getBase();
        }

        /**
         * A null value makes the message's setBase throw NullPointerException; clearBase is how
         * the field is unset.
         */
        public Builder setBase(UserBase value) {
            copyOnWrite();
            ((ModUserInfoReq) this.instance).setBase(value);
            return this;
        }

        /**
         * Stores whatever builderForValue.build() returns at the time of this call.
         */
        public Builder setBase(com.ai.marki.protobuf.UserBase.Builder builderForValue) {
            copyOnWrite();
            ((ModUserInfoReq) this.instance).setBase(builderForValue);
            return this;
        }

        /**
         * Merges into any base already set rather than replacing it; see the message's mergeBase
         * for the rule.
         */
        public Builder mergeBase(UserBase value) {
            copyOnWrite();
            ((ModUserInfoReq) this.instance).mergeBase(value);
            return this;
        }

        public Builder clearBase() {
            copyOnWrite();
            ((ModUserInfoReq) this.instance).clearBase();
            return this;
        }

        @Override
        public boolean hasUser() {
            return ((ModUserInfoReq) this.instance).hasUser();
        }

        @Override
        public User getUser() {
            return ((ModUserInfoReq) this.instance).getUser();
        }

        public Builder setUser(User value) {
            copyOnWrite();
            ((ModUserInfoReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(com.ai.marki.protobuf.User.Builder builderForValue) {
            copyOnWrite();
            ((ModUserInfoReq) this.instance).setUser(builderForValue);
            return this;
        }

        /**
         * Same merge rule as mergeBase, applied to the user field.
         */
        public Builder mergeUser(User value) {
            copyOnWrite();
            ((ModUserInfoReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((ModUserInfoReq) this.instance).clearUser();
            return this;
        }
    }

    private ModUserInfoReq() {
    }

    @Override
    public long getUID() {
        return this.uID_;
    }

    private void setUID(long value) {
        this.uID_ = value;
    }

    private void clearUID() {
        this.uID_ = 0;
    }

    @Override
    public int getEMod() {
        return this.eMod_;
    }

    private void setEMod(int value) {
        this.eMod_ = value;
    }

    private void clearEMod() {
        this.eMod_ = 0;
    }

    @Override
    public boolean hasBase() {
        if (this.base_ != null) {
            return true;
        }
        return false;
    }

    @Override
    public UserBase getBase() {
        UserBase userBase = this.base_;
        // Never returns null. An unset field reads as UserBase's default instance, so only hasBase
        // can tell unset from empty.
        return userBase == null ? UserBase.getDefaultInstance() : userBase;
    }

    private void setBase(UserBase value) {
        if (value != null) {
            this.base_ = value;
            return;
        }
        // Null is rejected here so that base_ being null keeps meaning "unset".
        throw new NullPointerException();
    }

    private void setBase(com.ai.marki.protobuf.UserBase.Builder builderForValue) {
        this.base_ = (UserBase) builderForValue.build();
    }

    /**
     * If nothing is set yet, or base_ is UserBase's default instance, value is adopted as it is.
     * Otherwise a builder seeded with the current base merges value over it: fields set in value
     * win, and the others keep their current values. buildPartial returns the result without a
     * required-field check.
     */
    private void mergeBase(UserBase value) {
        UserBase userBase = this.base_;
        if (userBase == null || userBase == UserBase.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = (UserBase) ((com.ai.marki.protobuf.UserBase.Builder) UserBase.newBuilder(this.base_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    @Override
    public boolean hasUser() {
        if (this.user_ != null) {
            return true;
        }
        return false;
    }

    @Override
    public User getUser() {
        User user = this.user_;
        // Never returns null; an unset user reads as User's default instance.
        return user == null ? User.getDefaultInstance() : user;
    }

    private void setUser(User value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(com.ai.marki.protobuf.User.Builder builderForValue) {
        this.user_ = (User) builderForValue.build();
    }

    /**
     * Same rule as mergeBase: adopt value when user_ is unset or default, otherwise merge value
     * over the existing user via a builder.
     */
    private void mergeUser(User value) {
        User user = this.user_;
        if (user == null || user == User.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (User) ((com.ai.marki.protobuf.User.Builder) User.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    /**
     * Writes fields in ascending field-number order. The skip conditions here must stay identical
     * to those in getSerializedSize, or the cached size will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        long j = this.uID_;
        if (j != 0) {
            output.writeInt64(1, j);
        }
        int i = this.eMod_;
        if (i != 0) {
            output.writeInt32(2, i);
        }
        if (this.base_ != null) {
            output.writeMessage(3, getBase());
        }
        if (this.user_ != null) {
            output.writeMessage(4, getUser());
        }
    }

    /**
     * Caches the total in memoizedSerializedSize, where -1 means not yet computed. Example: uID =
     * 1 with every other field unset gives 2 bytes, one tag byte for field 1 and one varint byte
     * for the value. A negative eMod costs 11 bytes, because negative int32 values are
     * sign-extended to a 10-byte varint.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        long j = this.uID_;
        if (j != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        int i = this.eMod_;
        if (i != 0) {
            size += CodedOutputStream.computeInt32Size(2, i);
        }
        if (this.base_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getBase());
        }
        if (this.user_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getUser());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype. Malformed
     * input surfaces as InvalidProtocolBufferException.
     */
    public static ModUserInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ModUserInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModUserInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModUserInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModUserInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ModUserInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModUserInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModUserInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModUserInfoReq parseFrom(InputStream input) throws IOException {
        return (ModUserInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModUserInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModUserInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can follow one another on a stream.
     */
    public static ModUserInfoReq parseDelimitedFrom(InputStream input) throws IOException {
        return (ModUserInfoReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModUserInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModUserInfoReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModUserInfoReq parseFrom(CodedInputStream input) throws IOException {
        return (ModUserInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModUserInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModUserInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every scalar begins at zero and both nested messages
     * begin unset.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype's non-default fields into a fresh builder.
     */
    public static Builder newBuilder(ModUserInfoReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static ModUserInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ModUserInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point the protobuf-lite runtime calls to create instances and builders,
     * merge, parse and get the parser. The MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE cases break
     * out of the switch and return DEFAULT_INSTANCE below.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ModUserInfoReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this through the visitor. For each scalar it passes whether each
            // side is non-zero, so the visitor can choose which value to keep; the nested messages
            // go through visitMessage.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ModUserInfoReq other = (ModUserInfoReq) arg1;
                this.uID_ = visitor.visitLong(this.uID_ != 0, this.uID_, other.uID_ != 0, other.uID_);
                // Here done serves as the "other has a non-zero eMod" flag. That reuse is
                // harmless, because this case returns before the stream loop reads done.
                boolean z = this.eMod_ != 0;
                int i = this.eMod_;
                if (other.eMod_ != 0) {
                    done = true;
                }
                this.eMod_ = visitor.visitInt(z, i, done, other.eMod_);
                this.base_ = (UserBase) visitor.visitMessage(this.base_, other.base_);
                this.user_ = (User) visitor.visitMessage(this.user_, other.user_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until tag 0 (end of input) or until skipField returns false.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.uID_ = input.readInt64();
                        } else if (tag == 16) {
                            this.eMod_ = input.readInt32();
                        } else if (tag == 26) {
                            // When field 3 occurs again in the same input, it merges into the base
                            // already read rather than replacing it. The old value is kept in
                            // subBuilder, the new one is parsed, and the new fields are merged on
                            // top.
                            com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                            if (this.base_ != null) {
                                subBuilder = (com.ai.marki.protobuf.UserBase.Builder) this.base_.toBuilder();
                            }
                            this.base_ = (UserBase) input.readMessage(UserBase.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.base_);
                                this.base_ = (UserBase) subBuilder.buildPartial();
                            }
                        } else if (tag == 34) {
                            // Same merge-on-repeat rule for field 4.
                            com.ai.marki.protobuf.User.Builder subBuilder2 = null;
                            if (this.user_ != null) {
                                subBuilder2 = (com.ai.marki.protobuf.User.Builder) this.user_.toBuilder();
                            }
                            this.user_ = (User) input.readMessage(User.parser(), extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.user_);
                                this.user_ = (User) subBuilder2.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The second read inside the lock keeps two threads that both saw null from each
                // creating a parser.
                Parser<ModUserInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ModUserInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The shared default instance is frozen before any Builder or parser uses it; builders
        // copy it before writing.
        ModUserInfoReq defaultInstance = new ModUserInfoReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
