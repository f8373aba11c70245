/*
 * Holds a request with four fields (a UserId message as field 1, a 64-bit next id as 2, a boolean
 * flag as 3 and a 32-bit type as 4) and reads and writes them in protobuf lite wire format. The
 * message's own setters are private, so callers change values only through the nested Builder,
 * which copies the instance before each private setter runs. Parsing, merging, parser lookup and
 * default-instance lookup all go through dynamicMethod, which the GeneratedMessageLite base calls
 * with a MethodToInvoke code. Scalars at zero or false count as unset: they are neither written
 * nor counted in the size, and a null tId_ marks field 1 as absent.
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

public final class MyTeamListReq
        extends GeneratedMessageLite<MyTeamListReq, MyTeamListReq.Builder>
        implements MyTeamListReqOrBuilder {
    /**
     * These numbers are the field numbers on the wire; the tags in MERGE_FROM_STREAM and the
     * writes in writeTo must stay consistent with them.
     */
    public static final int NEEDCLOUDINFO_FIELD_NUMBER = 3;
    public static final int NEXTID_FIELD_NUMBER = 2;
    public static final int TID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 4;
    /**
     * Shared empty instance that every parse and every new Builder starts from; it is frozen in
     * the static block below.
     */
    private static final MyTeamListReq DEFAULT_INSTANCE = new MyTeamListReq();
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes a fully
     * built parser.
     */
    private static volatile Parser<MyTeamListReq> PARSER;
    private boolean needCloudInfo_;
    private long nextID_;
    /**
     * Null means field 1 is absent; getTId hides this by returning the UserId default instance,
     * and hasTId exposes it.
     */
    private UserId tId_;
    private int type_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private MyTeamListReq() {
    }

    public static MyTeamListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MyTeamListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearNeedCloudInfo() {
        this.needCloudInfo_ = false;
    }

    private void clearNextID() {
        this.nextID_ = 0L;
    }

    private void clearTId() {
        this.tId_ = null;
    }

    private void clearType() {
        this.type_ = 0;
    }

    /**
     * When a non-default tId_ already exists, the incoming UserId's set fields are layered over it
     * via a UserId builder; otherwise the argument simply replaces it.
     */
    private void mergeTId(UserId userId) {
        if ((this.tId_ != null) && (this.tId_ != UserId.getDefaultInstance())) {
            this.tId_ = UserId.newBuilder(this.tId_).mergeFrom(userId).buildPartial();
            return;
        }
        this.tId_ = userId;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges the prototype in, so the prototype itself is never
     * modified.
     */
    public static Builder newBuilder(MyTeamListReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read in
     * sequence from one stream.
     */
    public static MyTeamListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return (MyTeamListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MyTeamListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (MyTeamListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MyTeamListReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return (MyTeamListReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MyTeamListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MyTeamListReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MyTeamListReq parseFrom(CodedInputStream input)
            throws IOException {
        return (MyTeamListReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MyTeamListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (MyTeamListReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MyTeamListReq parseFrom(InputStream input)
            throws IOException {
        return (MyTeamListReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MyTeamListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (MyTeamListReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MyTeamListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (MyTeamListReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MyTeamListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (MyTeamListReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setNeedCloudInfo(boolean value) {
        this.needCloudInfo_ = value;
    }

    private void setNextID(long value) {
        this.nextID_ = value;
    }

    /**
     * Rejects null explicitly, because a null tId_ would silently mean the field was cleared.
     */
    private void setTId(UserId userId) {
        if (userId == null) {
            throw new NullPointerException();
        }
        this.tId_ = userId;
    }

    /**
     * Stores builder.build(), a snapshot of the builder at this point; later edits to the builder
     * do not reach this message.
     */
    private void setTId(UserId.Builder builder) {
        this.tId_ = ((UserId) builder.build());
    }

    private void setType(int value) {
        this.type_ = value;
    }

    /**
     * Single dispatch point used by the GeneratedMessageLite base; arg0 and arg1 change meaning
     * per case (visitor and other message for VISIT, input stream and extension registry for
     * MERGE_FROM_STREAM).
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new MyTeamListReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder();
            // Combines this message with arg1 field by field through the visitor; each scalar is
            // passed as a pair of "has a value" flags plus values, where non-zero counts as
            // present.
            case VISIT: {
                arg0 = (GeneratedMessageLite.Visitor) arg0;
                arg1 = (MyTeamListReq) arg1;
                this.tId_ = ((GeneratedMessageLite.Visitor) arg0).visitMessage(this.tId_, ((MyTeamListReq) arg1).tId_);
                boolean thisHasValue;
                boolean otherHasValue;
                if (this.nextID_ != 0L) {
                    thisHasValue = true;
                } else {
                    thisHasValue = false;
                }
                long l = this.nextID_;
                if (((MyTeamListReq) arg1).nextID_ != 0L) {
                    otherHasValue = true;
                } else {
                    otherHasValue = false;
                }
                this.nextID_ = ((GeneratedMessageLite.Visitor) arg0).visitLong(thisHasValue, l, otherHasValue, ((MyTeamListReq) arg1).nextID_);
                thisHasValue = this.needCloudInfo_;
                // The flag serves as its own presence bit, so under a merge only a true in the
                // other message can change it; a false there leaves this value untouched.
                this.needCloudInfo_ = ((GeneratedMessageLite.Visitor) arg0).visitBoolean(thisHasValue, thisHasValue, ((MyTeamListReq) arg1).needCloudInfo_, ((MyTeamListReq) arg1).needCloudInfo_);
                if (this.type_ != 0) {
                    thisHasValue = true;
                } else {
                    thisHasValue = false;
                }
                int i = this.type_;
                if (((MyTeamListReq) arg1).type_ != 0) {
                    otherHasValue = true;
                } else {
                    otherHasValue = false;
                }
                this.type_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(thisHasValue, i, otherHasValue, ((MyTeamListReq) arg1).type_);
                arg0 = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                arg0 = (CodedInputStream) arg0;
                arg1 = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop; each tag is the
                        // field number shifted left by 3 plus the wire type, e.g. field 1
                        // length-delimited gives 1*8+2 = 10.
                        int i = ((CodedInputStream) arg0).readTag();
                        if (i != 0) {
                            if (i == 10) {
                                UserId.Builder builder;
                                // If field 1 was already read, the new occurrence is merged into
                                // the earlier one rather than replacing it.
                                if (this.tId_ != null) {
                                    builder = (UserId.Builder) this.tId_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                this.tId_ = ((UserId) ((CodedInputStream) arg0).readMessage(UserId.parser(), (ExtensionRegistryLite) arg1));
                                if (builder != null) {
                                    builder.mergeFrom(this.tId_);
                                    this.tId_ = ((UserId) builder.buildPartial());
                                }
                            } else if (i == 16) {
                                // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints (2*8, 3*8,
                                // 4*8); a repeated occurrence overwrites the earlier value.
                                this.nextID_ = ((CodedInputStream) arg0).readInt64();
                            } else if (i == 24) {
                                this.needCloudInfo_ = ((CodedInputStream) arg0).readBool();
                            } else if (i == 32) {
                                this.type_ = ((CodedInputStream) arg0).readInt32();
                            } else if (!((CodedInputStream) arg0).skipField(i)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException with the partly filled
                        // message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: only the first caller takes the class lock, and later
                // calls see the volatile field set.
                if (PARSER == null) {
                    synchronized (MyTeamListReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end here and return the shared default
        // instance.
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean getNeedCloudInfo() {
        return this.needCloudInfo_;
    }

    @Override
    public long getNextID() {
        return this.nextID_;
    }

    @Override
    public int getSerializedSize() {
        // The cached size is -1 until first computed; the value is stored at the end.
        int j = this.memoizedSerializedSize;
        if (j != -1) {
            return j;
        }
        int i = 0;
        if (this.tId_ != null) {
            // Each field adds tag plus payload only when set, e.g. nextID_ = 5 adds 1 tag byte + 1
            // varint byte = 2, and needCloudInfo_ = true adds another 2.
            i = 0 + CodedOutputStream.computeMessageSize(1, getTId());
        }
        j = i;
        if (this.nextID_ != 0L) {
            j = i + CodedOutputStream.computeInt64Size(2, this.nextID_);
        }
        i = j;
        if (this.needCloudInfo_) {
            i = j + CodedOutputStream.computeBoolSize(3, this.needCloudInfo_);
        }
        j = i;
        // A negative type_ is sign-extended to 64 bits on the wire, so type_ = -1 costs 1 tag byte
        // + 10 varint bytes = 11.
        if (this.type_ != 0) {
            j = i + CodedOutputStream.computeInt32Size(4, this.type_);
        }
        this.memoizedSerializedSize = j;
        return j;
    }

    @Override
    public UserId getTId() {
        // Never returns null; callers that need to know whether field 1 was set must use hasTId.
        return this.tId_ == null ? UserId.getDefaultInstance() : this.tId_;
    }

    @Override
    public int getType() {
        return this.type_;
    }

    @Override
    public boolean hasTId() {
        return this.tId_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending field number and skips unset ones, the same conditions
        // getSerializedSize counts.
        if (this.tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (this.nextID_ != 0L) {
            output.writeInt64(2, this.nextID_);
        }
        if (this.needCloudInfo_) {
            output.writeBool(3, this.needCloudInfo_);
        }
        if (this.type_ != 0) {
            output.writeInt32(4, this.type_);
        }
    }

    /**
     * Mutable wrapper around a private copy of the message; every setter, clearer and merge calls
     * copyOnWrite first, so messages already built are not changed.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<MyTeamListReq, Builder>
            implements MyTeamListReqOrBuilder {
        private Builder() {
            super(MyTeamListReq.DEFAULT_INSTANCE);
        }

        public Builder clearNeedCloudInfo() {
            copyOnWrite();
            ((MyTeamListReq) this.instance).clearNeedCloudInfo();
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            ((MyTeamListReq) this.instance).clearNextID();
            return this;
        }

        public Builder clearTId() {
            copyOnWrite();
            ((MyTeamListReq) this.instance).clearTId();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((MyTeamListReq) this.instance).clearType();
            return this;
        }

        @Override
        public boolean getNeedCloudInfo() {
            return ((MyTeamListReq) this.instance).getNeedCloudInfo();
        }

        @Override
        public long getNextID() {
            return ((MyTeamListReq) this.instance).getNextID();
        }

        @Override
        public UserId getTId() {
            return ((MyTeamListReq) this.instance).getTId();
        }

        @Override
        public int getType() {
            return ((MyTeamListReq) this.instance).getType();
        }

        @Override
        public boolean hasTId() {
            return ((MyTeamListReq) this.instance).hasTId();
        }

        public Builder mergeTId(UserId userId) {
            copyOnWrite();
            ((MyTeamListReq) this.instance).mergeTId(userId);
            return this;
        }

        public Builder setNeedCloudInfo(boolean value) {
            copyOnWrite();
            ((MyTeamListReq) this.instance).setNeedCloudInfo(value);
            return this;
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            ((MyTeamListReq) this.instance).setNextID(value);
            return this;
        }

        public Builder setTId(UserId userId) {
            copyOnWrite();
            ((MyTeamListReq) this.instance).setTId(userId);
            return this;
        }

        public Builder setTId(UserId.Builder builder) {
            copyOnWrite();
            ((MyTeamListReq) this.instance).setTId(builder);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((MyTeamListReq) this.instance).setType(value);
            return this;
        }
    }
}
