/*
 * Holds a request with a user id, a track id, a version number and an agree flag, and converts it
 * to and from the protocol buffer wire format. Callers cannot change an instance; the nested
 * Builder copies its instance on the first write and then calls the private setters, clearers and
 * mergeUser on that copy. Parsing goes through the static parseFrom overloads, which hand the
 * shared default instance to the library, and the library calls dynamicMethod to create a blank
 * instance and fill it tag by tag. writeTo and getSerializedSize must skip exactly the same
 * zero-valued fields, because the computed size is used to length-prefix the message when it is
 * nested or delimited.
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

public final class ModUserTrackAgreeReq extends GeneratedMessageLite<ModUserTrackAgreeReq, ModUserTrackAgreeReq.Builder> implements ModUserTrackAgreeReqOrBuilder {
    /**
     * Wire field numbers: 1 is the user, 3 the track id, 4 the version and 5 the agree flag.
     */
    public static final int AGREE_FIELD_NUMBER = 5;
    /**
     * Shared empty message that every parse, every newBuilder call and the Builder start from; the
     * static block below makes it immutable.
     */
    private static final ModUserTrackAgreeReq DEFAULT_INSTANCE = new ModUserTrackAgreeReq();
    /**
     * Created lazily in the GET_PARSER branch; volatile so that the double-checked lock there
     * publishes a fully built parser.
     */
    private static volatile Parser<ModUserTrackAgreeReq> PARSER = null;
    public static final int TRACKID_FIELD_NUMBER = 3;
    public static final int USER_FIELD_NUMBER = 1;
    public static final int VER_FIELD_NUMBER = 4;
    private boolean agree_;
    private long trackId_;
    /**
     * Null means the user is unset: hasUser returns false, getUser returns UserId's default
     * instance and nothing is written for field 1.
     */
    private UserId user_;
    private int ver_;

    /**
     * Mutable front for the message: each setter and clearer calls copyOnWrite first, so neither
     * the shared default instance nor an already built message is changed, and then forwards to
     * the private method of the same name on its own copy.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ModUserTrackAgreeReq, Builder> implements ModUserTrackAgreeReqOrBuilder {
        private Builder() {
            // Starts out wrapping the shared default instance; the first write replaces it with a
            // private copy.
            super(ModUserTrackAgreeReq.DEFAULT_INSTANCE);
        }

        public Builder clearAgree() {
            copyOnWrite();
            ((ModUserTrackAgreeReq) this.instance).clearAgree();
            return this;
        }

        public Builder clearTrackId() {
            copyOnWrite();
            ((ModUserTrackAgreeReq) this.instance).clearTrackId();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((ModUserTrackAgreeReq) this.instance).clearUser();
            return this;
        }

        public Builder clearVer() {
            copyOnWrite();
            ((ModUserTrackAgreeReq) this.instance).clearVer();
            return this;
        }

        public boolean getAgree() {
            return ((ModUserTrackAgreeReq) this.instance).getAgree();
        }

        public long getTrackId() {
            return ((ModUserTrackAgreeReq) this.instance).getTrackId();
        }

        public UserId getUser() {
            return ((ModUserTrackAgreeReq) this.instance).getUser();
        }

        public int getVer() {
            return ((ModUserTrackAgreeReq) this.instance).getVer();
        }

        public boolean hasUser() {
            return ((ModUserTrackAgreeReq) this.instance).hasUser();
        }

        /**
         * Delegates to mergeUser, which combines with a user that is already present instead of
         * replacing it.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((ModUserTrackAgreeReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder setAgree(boolean value) {
            copyOnWrite();
            ((ModUserTrackAgreeReq) this.instance).setAgree(value);
            return this;
        }

        public Builder setTrackId(long value) {
            copyOnWrite();
            ((ModUserTrackAgreeReq) this.instance).setTrackId(value);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((ModUserTrackAgreeReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((ModUserTrackAgreeReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder setVer(int value) {
            copyOnWrite();
            ((ModUserTrackAgreeReq) this.instance).setVer(value);
            return this;
        }
    }

    static {
        // Making the default instance immutable lets every thread and builder share it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ModUserTrackAgreeReq() {
    }

    private void clearAgree() {
        this.agree_ = false;
    }

    private void clearTrackId() {
        this.trackId_ = 0;
    }

    /**
     * Clearing to null, not to an empty UserId, is what makes hasUser report false.
     */
    private void clearUser() {
        this.user_ = null;
    }

    private void clearVer() {
        this.ver_ = 0;
    }

    public static ModUserTrackAgreeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUser(UserId value) {
        // An unset or default user carries no fields, so the new value is taken as it is;
        // otherwise the fields set in value overwrite those of the current user, and the current
        // user's other fields are kept.
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (UserId) ((com.ai.marki.protobuf.UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every set field of prototype into a fresh builder and leaves the prototype unchanged.
     */
    public static Builder newBuilder(ModUserTrackAgreeReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static ModUserTrackAgreeReq parseDelimitedFrom(InputStream input) throws IOException {
        return (ModUserTrackAgreeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModUserTrackAgreeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModUserTrackAgreeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModUserTrackAgreeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ModUserTrackAgreeReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModUserTrackAgreeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModUserTrackAgreeReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModUserTrackAgreeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ModUserTrackAgreeReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModUserTrackAgreeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModUserTrackAgreeReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModUserTrackAgreeReq parseFrom(InputStream input) throws IOException {
        return (ModUserTrackAgreeReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModUserTrackAgreeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModUserTrackAgreeReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModUserTrackAgreeReq parseFrom(CodedInputStream input) throws IOException {
        return (ModUserTrackAgreeReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModUserTrackAgreeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModUserTrackAgreeReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns the same lazily created parser that the GET_PARSER branch builds.
     */
    public static Parser<ModUserTrackAgreeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAgree(boolean value) {
        this.agree_ = value;
    }

    private void setTrackId(long value) {
        this.trackId_ = value;
    }

    private void setUser(UserId value) {
        // A null user is rejected here; clearUser is the way to unset the user.
        if (value == null) {
            throw new NullPointerException();
        }
        this.user_ = value;
    }

    private void setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // Uses build() rather than buildPartial(), so the library's initialization check on the
        // nested builder applies.
        this.user_ = (UserId) builderForValue.build();
    }

    private void setVer(int value) {
        this.ver_ = value;
    }

    /**
     * Single entry point through which the library drives construction, merging, stream parsing
     * and parser lookup; any other operation throws UnsupportedOperationException.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ModUserTrackAgreeReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ModUserTrackAgreeReq other = (ModUserTrackAgreeReq) arg1;
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                // Each field is passed with a presence flag: a nonzero number counts as set, and
                // for agree_ the flag is the value itself, so false counts as unset. The visitor
                // chooses the result from these flags.
                this.trackId_ = visitor.visitLong(this.trackId_ != 0, this.trackId_, other.trackId_ != 0, other.trackId_);
                this.ver_ = visitor.visitInt(this.ver_ != 0, this.ver_, other.ver_ != 0, other.ver_);
                this.agree_ = visitor.visitBoolean(this.agree_, this.agree_, other.agree_, other.agree_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        UserId.Builder subBuilder;
                        // A tag is (field number << 3) | wire type, so 10 is field 1
                        // length-delimited, and 24, 32 and 40 are fields 3, 4 and 5 as varints. A
                        // tag of 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // If a user was already read, the new one is merged into it, so
                                // repeated occurrences of field 1 combine instead of the last one
                                // simply replacing the others.
                                if (this.user_ != null) {
                                    subBuilder = (UserId.Builder) this.user_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId) subBuilder.buildPartial();
                                }
                            } else if (tag == 24) {
                                this.trackId_ = input.readInt64();
                            } else if (tag == 32) {
                                this.ver_ = input.readInt32();
                            } else if (tag == 40) {
                                this.agree_ = input.readBool();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry the partly filled
                        // message; IOExceptions are first wrapped as
                        // InvalidProtocolBufferException.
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
                // Double-checked locking creates the parser at most once, even when several
                // threads ask for it at the same time.
                if (PARSER == null) {
                    synchronized (ModUserTrackAgreeReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch and return the shared
        // default instance here.
        return DEFAULT_INSTANCE;
    }

    public boolean getAgree() {
        return this.agree_;
    }

    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed; once computed, it is cached on this
        // instance.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if (this.user_ != null) {
            // Example: trackId_ = 5 adds computeInt64Size(3, 5), which is 1 tag byte plus 1 varint
            // byte, 2 in all. A negative ver_ costs 11 bytes, because negative int32 values are
            // sign-extended to ten varint bytes.
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.trackId_ != 0) {
            size += CodedOutputStream.computeInt64Size(3, this.trackId_);
        }
        if (this.ver_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.ver_);
        }
        if (this.agree_) {
            size += CodedOutputStream.computeBoolSize(5, this.agree_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public long getTrackId() {
        return this.trackId_;
    }

    public UserId getUser() {
        // Never returns null, so callers must use hasUser to tell an unset user from an empty one.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    public int getVer() {
        return this.ver_;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number and only when they are non-default,
        // matching getSerializedSize step for step; zero, 0L and false never go on the wire.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.trackId_ != 0) {
            output.writeInt64(3, this.trackId_);
        }
        if (this.ver_ != 0) {
            output.writeInt32(4, this.ver_);
        }
        if (this.agree_) {
            output.writeBool(5, this.agree_);
        }
    }
}
