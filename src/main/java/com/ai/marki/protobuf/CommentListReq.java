/*
 * Holds a request message with an optional UserId in field 1 and long group, team and next ids
 * plus an online-only flag in fields 2 to 5, in protobuf lite wire format. Callers change it
 * through the nested Builder, which copies on write and forwards to this class's private mutators,
 * then encode it with getSerializedSize and writeTo. Every static parse overload hands
 * DEFAULT_INSTANCE to the library, which calls dynamicMethod to get a mutable instance and fill it
 * in the MERGE_FROM_STREAM loop. Scalars at zero or false are left off the wire, so they read back
 * as their defaults.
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

public final class CommentListReq extends GeneratedMessageLite<CommentListReq, CommentListReq.Builder>
        implements CommentListReqOrBuilder {
    /**
     * Wire field numbers. Each tag read in MERGE_FROM_STREAM is the field number shifted left 3
     * bits plus the wire type: groupId 2 gives (2<<3)|0 = 16, and user 1, length-delimited, gives
     * (1<<3)|2 = 10.
     */
    public static final int GROUPID_FIELD_NUMBER = 2;
    public static final int NEXTID_FIELD_NUMBER = 4;
    public static final int ONLYONLINE_FIELD_NUMBER = 5;
    public static final int TEAMID_FIELD_NUMBER = 3;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Shared empty message, set and frozen in the static block; it is the prototype for
     * newBuilder, every parse overload and the lazily built PARSER.
     */
    private static final CommentListReq DEFAULT_INSTANCE;
    /**
     * Created on first GET_PARSER under the class lock; volatile so a thread that sees it non-null
     * also sees a fully built parser.
     */
    private static volatile Parser<CommentListReq> PARSER = null;
    /**
     * The four scalar fields have no separate presence flag: zero or false counts as absent, and
     * writeTo omits it.
     */
    private long groupId_;
    private long nextId_;
    private boolean onlyOnline_;
    private long teamId_;
    /**
     * Null means unset; hasUser tests for null, while getUser substitutes UserId's default
     * instance.
     */
    private UserId user_;

    /**
     * Each setter, clear and merge first calls copyOnWrite, so a message already returned by build
     * is copied before being changed, then forwards to the private method of the same name on the
     * held instance; getters read that instance directly.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CommentListReq, Builder> implements CommentListReqOrBuilder {
        public Builder clearGroupId() {
            copyOnWrite();
            ((CommentListReq) this.instance).clearGroupId();
            return this;
        }

        public Builder clearNextId() {
            copyOnWrite();
            ((CommentListReq) this.instance).clearNextId();
            return this;
        }

        public Builder clearOnlyOnline() {
            copyOnWrite();
            ((CommentListReq) this.instance).clearOnlyOnline();
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((CommentListReq) this.instance).clearTeamId();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((CommentListReq) this.instance).clearUser();
            return this;
        }

        public long getGroupId() {
            return ((CommentListReq) this.instance).getGroupId();
        }

        public long getNextId() {
            return ((CommentListReq) this.instance).getNextId();
        }

        public boolean getOnlyOnline() {
            return ((CommentListReq) this.instance).getOnlyOnline();
        }

        public long getTeamId() {
            return ((CommentListReq) this.instance).getTeamId();
        }

        public UserId getUser() {
            return ((CommentListReq) this.instance).getUser();
        }

        public boolean hasUser() {
            return ((CommentListReq) this.instance).hasUser();
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((CommentListReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder setGroupId(long value) {
            copyOnWrite();
            ((CommentListReq) this.instance).setGroupId(value);
            return this;
        }

        public Builder setNextId(long value) {
            copyOnWrite();
            ((CommentListReq) this.instance).setNextId(value);
            return this;
        }

        public Builder setOnlyOnline(boolean value) {
            copyOnWrite();
            ((CommentListReq) this.instance).setOnlyOnline(value);
            return this;
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            ((CommentListReq) this.instance).setTeamId(value);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((CommentListReq) this.instance).setUser(value);
            return this;
        }

        /**
         * Starts from the empty default message.
         */
        private Builder() {
            super(CommentListReq.DEFAULT_INSTANCE);
        }

        /**
         * Builds the sub-builder right away, so later changes to that builder do not reach this
         * message.
         */
        public Builder setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            ((CommentListReq) this.instance).setUser(builderForValue);
            return this;
        }
    }

    /**
     * Instances are made only by the static block, NEW_MUTABLE_INSTANCE and the builder machinery.
     */
    private CommentListReq() {
    }

    /**
     * Each clear method restores the wire default, which is the value writeTo skips.
     */
    private void clearGroupId() {
        this.groupId_ = 0;
    }

    private void clearNextId() {
        this.nextId_ = 0;
    }

    private void clearOnlyOnline() {
        this.onlyOnline_ = false;
    }

    private void clearTeamId() {
        this.teamId_ = 0;
    }

    /**
     * Resets to null rather than to an empty UserId, so hasUser turns false.
     */
    private void clearUser() {
        this.user_ = null;
    }

    public static CommentListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * With no user, or only the shared empty UserId, the incoming value is stored as is; otherwise
     * its set fields are merged over a copy of the current user, and buildPartial builds the
     * result without the required-field check that build applies.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype into an empty message, so the builder starts with every field prototype has
     * set.
     */
    public static Builder newBuilder(CommentListReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix, then only that many bytes as one message, so several messages
     * can follow each other on one stream.
     */
    public static CommentListReq parseDelimitedFrom(InputStream input) throws IOException {
        return (CommentListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CommentListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CommentListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each parseFrom overload delegates to the library with DEFAULT_INSTANCE as the type
     * prototype; malformed bytes raise InvalidProtocolBufferException.
     */
    public static CommentListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CommentListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommentListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CommentListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommentListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CommentListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommentListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CommentListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommentListReq parseFrom(InputStream input) throws IOException {
        return (CommentListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommentListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CommentListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommentListReq parseFrom(CodedInputStream input) throws IOException {
        return (CommentListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommentListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CommentListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<CommentListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGroupId(long value) {
        this.groupId_ = value;
    }

    private void setNextId(long value) {
        this.nextId_ = value;
    }

    private void setOnlyOnline(boolean value) {
        this.onlyOnline_ = value;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    /**
     * Null is rejected with NullPointerException; clearUser is the way to unset.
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
     * The protobuf lite runtime calls this one entry point for instance creation, builder
     * creation, field merging, stream parsing and parser lookup; the method argument selects the
     * case, and any unlisted case throws UnsupportedOperationException.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommentListReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                CommentListReq other = (CommentListReq) arg1;
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                // Presence for each long is judged by being nonzero, the only presence these
                // scalars have.
                boolean thisHasValue = this.groupId_ != 0;
                long thisValue = this.groupId_;
                boolean otherHasValue = other.groupId_ != 0;
                this.groupId_ = visitor.visitLong(thisHasValue, thisValue, otherHasValue, other.groupId_);
                thisHasValue = this.teamId_ != 0;
                thisValue = this.teamId_;
                otherHasValue = other.teamId_ != 0;
                this.teamId_ = visitor.visitLong(thisHasValue, thisValue, otherHasValue, other.teamId_);
                thisHasValue = this.nextId_ != 0;
                thisValue = this.nextId_;
                otherHasValue = other.nextId_ != 0;
                this.nextId_ = visitor.visitLong(thisHasValue, thisValue, otherHasValue, other.nextId_);
                boolean thisOnlyOnline = this.onlyOnline_;
                boolean otherOnlyOnline = other.onlyOnline_;
                this.onlyOnline_ = visitor.visitBoolean(thisOnlyOnline, thisOnlyOnline, otherOnlyOnline, otherOnlyOnline);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Reads tags until end of input, where readTag returns 0, or until skipField reports
            // an end-group tag; 16, 24 and 32 are varint fields 2 to 4, 40 is the bool in field 5,
            // and unknown tags are skipped. A scalar seen twice keeps its last value.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (tag == 16) {
                                this.groupId_ = input.readInt64();
                            } else if (tag == 24) {
                                this.teamId_ = input.readInt64();
                            } else if (tag == 32) {
                                this.nextId_ = input.readInt64();
                            } else if (tag == 40) {
                                this.onlyOnline_ = input.readBool();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // A second field 1 on the wire is merged into the UserId already read
                            // instead of replacing it, so set fields from both copies survive.
                            UserId.Builder subBuilder;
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
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception before wrapping it
                        // in a RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain IO failures are turned into InvalidProtocolBufferException with
                        // the same text, so one exception type carries the unfinished message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked locking: the second null test inside synchronized keeps two racing
            // threads from each creating a parser.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (CommentListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by break from GET_DEFAULT_INSTANCE and after the parse loop ends.
        return DEFAULT_INSTANCE;
    }

    public long getGroupId() {
        return this.groupId_;
    }

    public long getNextId() {
        return this.nextId_;
    }

    public boolean getOnlyOnline() {
        return this.onlyOnline_;
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 marks it as not yet computed. Example:
     * only groupId = 5 set costs 1 tag byte plus 1 varint byte, so 2.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Null user and default scalars add nothing, matching the skips in writeTo so the count
        // equals the bytes written. A set user costs its tag, a varint length and its own size.
        if (this.user_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.groupId_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, this.groupId_);
        }
        if (this.teamId_ != 0) {
            size += CodedOutputStream.computeInt64Size(3, this.teamId_);
        }
        if (this.nextId_ != 0) {
            size += CodedOutputStream.computeInt64Size(4, this.nextId_);
        }
        boolean onlyOnline = this.onlyOnline_;
        if (onlyOnline) {
            size += CodedOutputStream.computeBoolSize(5, onlyOnline);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public long getTeamId() {
        return this.teamId_;
    }

    /**
     * Never null: an unset user reads as UserId's default instance, so hasUser is needed to tell
     * unset from empty.
     */
    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    /**
     * Writes fields in ascending number order and skips the same defaults getSerializedSize skips;
     * a negative long takes ten bytes as an int64 varint.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.groupId_ != 0) {
            output.writeInt64(2, this.groupId_);
        }
        if (this.teamId_ != 0) {
            output.writeInt64(3, this.teamId_);
        }
        if (this.nextId_ != 0) {
            output.writeInt64(4, this.nextId_);
        }
        boolean onlyOnline = this.onlyOnline_;
        if (onlyOnline) {
            output.writeBool(5, onlyOnline);
        }
    }

    static {
        // Frozen before any builder or parser uses it, so the shared prototype cannot be changed.
        CommentListReq defaultInstance = new CommentListReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
