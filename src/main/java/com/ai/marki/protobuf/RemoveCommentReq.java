/*
 * Holds a comment removal request made of a nested user id message and three 64-bit ids, and
 * converts it to and from the protobuf wire format with protobuf-lite. Callers build it through
 * the nested Builder, which changes a private copy of the message through the private setters. The
 * static parse methods pass DEFAULT_INSTANCE to the library, and the library then calls back into
 * dynamicMethod to create instances, merge them and read fields from the stream. getSerializedSize
 * and writeTo both leave out zero ids and an unset user id, so the two must be kept in step.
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

public final class RemoveCommentReq extends
        GeneratedMessageLite<RemoveCommentReq, RemoveCommentReq.Builder> implements RemoveCommentReqOrBuilder {
    /**
     * Each field number also fixes the wire tag read in MERGE_FROM_STREAM, where tag = number << 3
     * | wire type; field 1 with the length-delimited type 2 gives 10.
     */
    public static final int USRID_FIELD_NUMBER = 1;
    /**
     * Null means the user id is unset: hasUsrId tests for it, and getUsrId then returns the
     * default instance instead of null.
     */
    private UserId usrId_;
    public static final int GROUPID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset for this and the other two ids: a zero is never written and reads back
     * as zero.
     */
    private long groupId_ = 0;
    public static final int TEAMID_FIELD_NUMBER = 3;
    private long teamId_ = 0;
    public static final int COMMID_FIELD_NUMBER = 4;
    private long commId_ = 0;

    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the Builder, or the library through
     * NEW_MUTABLE_INSTANCE.
     */
    private RemoveCommentReq() {}

    @Override
    public boolean hasUsrId() {
        return usrId_ != null;
    }

    @Override
    public UserId getUsrId() {
        // Never returns null, so callers can read nested fields without checking hasUsrId first.
        return usrId_ == null ? UserId.getDefaultInstance() : usrId_;
    }

    /**
     * Like every setter here it is private and reached only through the Builder, which calls
     * copyOnWrite before it.
     */
    private void setUsrId(UserId value) {
        // Null is rejected because it would read back as unset; clearUsrId is the way to unset the
        // field.
        Objects.requireNonNull(value);
        usrId_ = value;

    }

    private void setUsrId(UserId.Builder builderForValue) {
        usrId_ = builderForValue.build();

    }

    /**
     * When a non-default user id is already present, the fields set in value are laid over it
     * through a builder, so fields unset in value keep their old data; otherwise value replaces
     * the field outright.
     */
    private void mergeUsrId(UserId value) {
        if (usrId_ != null &&
                usrId_ != UserId.getDefaultInstance()) {
            usrId_ =
                    UserId.newBuilder(usrId_).mergeFrom(value).buildPartial();
        } else {
            usrId_ = value;
        }

    }

    /**
     * Setting null makes hasUsrId false and drops field 1 from getSerializedSize and writeTo.
     */
    private void clearUsrId() {
        usrId_ = null;
    }

    @Override
    public long getGroupId() {
        return groupId_;
    }

    private void setGroupId(long value) {

        groupId_ = value;
    }

    private void clearGroupId() {

        groupId_ = 0L;
    }

    @Override
    public long getTeamId() {
        return teamId_;
    }

    private void setTeamId(long value) {

        teamId_ = value;
    }

    private void clearTeamId() {

        teamId_ = 0L;
    }

    @Override
    public long getCommId() {
        return commId_;
    }

    private void setCommId(long value) {

        commId_ = value;
    }

    private void clearCommId() {

        commId_ = 0L;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype for the new
     * message; malformed bytes end in InvalidProtocolBufferException.
     */
    public static RemoveCommentReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveCommentReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveCommentReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveCommentReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveCommentReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveCommentReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from a single stream.
     */
    public static RemoveCommentReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveCommentReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoveCommentReq parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveCommentReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default, so every field of the new builder is unset.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the fields set in prototype over the defaults, giving a builder that begins as a copy
     * of prototype.
     */
    public static Builder newBuilder(RemoveCommentReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE
                .toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point the protobuf-lite runtime calls for per-type behaviour; each case returns
     * its own result, except MERGE_FROM_STREAM, which has no return and falls through to
     * GET_DEFAULT_INSTANCE once its loop ends.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RemoveCommentReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because no field holds a mutable list or map.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this message field by field; each boolean tells the visitor
            // whether that side holds a non-zero value, so a zero id in other leaves this side's
            // id unchanged.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RemoveCommentReq other = (RemoveCommentReq) arg1;
                usrId_ = visitor.visitMessage(usrId_, other.usrId_);
                groupId_ = visitor.visitLong(groupId_ != 0, groupId_,
                        other.groupId_ != 0, other.groupId_);
                teamId_ = visitor.visitLong(teamId_ != 0, teamId_,
                        other.teamId_ != 0, other.teamId_);
                commId_ = visitor.visitLong(commId_ != 0, commId_,
                        other.commId_ != 0, other.commId_);
                MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until input ends (tag 0) or skipField returns false for an end-group
                // tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            // If field 1 appears more than once in the input, each later copy is
                            // merged into the user id read so far instead of replacing it.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (usrId_ != null) {
                                    subBuilder = usrId_.toBuilder();
                                }
                                usrId_ = input.readMessage(UserId.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(usrId_);
                                    usrId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 as a varint (2 << 3 | 0); a later occurrence
                            // overwrites an earlier one, and tags 24 and 32 work the same for
                            // fields 3 and 4.
                            case 16: {
                                groupId_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 32: {
                                commId_ = input.readInt64();
                                break;
                            }
                            // Field numbers not known here are skipped, so input carrying extra
                            // fields still parses.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the parse error is
                        // wrapped, with the partly read message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O error is first turned into the same exception type, so both
                        // failures reach the caller in one form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser once even when
                // threads race, and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (RemoveCommentReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call, after which the cached total is
        // returned.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each present field adds tag plus value bytes; for example groupId_ 300 adds one tag byte
        // and a two-byte varint, 3 in all, while a negative id costs ten varint bytes.
        if (usrId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUsrId());
        }
        if (groupId_ != 0) {
            size += CodedOutputStream
                    .computeInt64Size(2, groupId_);
        }
        if (teamId_ != 0) {
            size += CodedOutputStream
                    .computeInt64Size(3, teamId_);
        }
        if (commId_ != 0) {
            size += CodedOutputStream
                    .computeInt64Size(4, commId_);
        }
        memoizedSerializedSize = size;
        return size;
    }


    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {

        // Writes in field-number order with the same skip rules as getSerializedSize, so the bytes
        // written match the size reported.
        if (usrId_ != null) {
            output.writeMessage(1, getUsrId());
        }
        if (groupId_ != 0) {
            output.writeInt64(2, groupId_);
        }
        if (teamId_ != 0) {
            output.writeInt64(3, teamId_);
        }
        if (commId_ != 0) {
            output.writeInt64(4, commId_);
        }
    }

    /**
     * Holds a message in instance; each setter calls copyOnWrite first, so a message already
     * returned by build is not changed by later calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<RemoveCommentReq, Builder> implements
            RemoveCommentReqOrBuilder {

        public boolean hasUsrId() {
            return instance.hasUsrId();
        }

        public UserId getUsrId() {
            return instance.getUsrId();
        }

        public Builder setUsrId(UserId value) {
            copyOnWrite();
            instance.setUsrId(value);
            return this;
        }

        public Builder setUsrId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUsrId(builderForValue);
            return this;
        }

        public Builder mergeUsrId(UserId value) {
            copyOnWrite();
            instance.mergeUsrId(value);
            return this;
        }

        public Builder clearUsrId() {
            copyOnWrite();
            instance.clearUsrId();
            return this;
        }

        public long getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(long value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        public long getTeamId() {
            return instance.getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        public long getCommId() {
            return instance.getCommId();
        }

        public Builder setCommId(long value) {
            copyOnWrite();
            instance.setCommId(value);
            return this;
        }

        public Builder clearCommId() {
            copyOnWrite();
            instance.clearCommId();
            return this;
        }

        /**
         * Private, so builders are obtained only through newBuilder or toBuilder and always start
         * from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }


    /**
     * Left null until GET_PARSER first runs; volatile so other threads see the parser only once it
     * is fully built.
     */
    private static volatile Parser<RemoveCommentReq> PARSER;
    private static final RemoveCommentReq DEFAULT_INSTANCE;

    public static RemoveCommentReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RemoveCommentReq> parser() {
        // Goes through dynamicMethod's GET_PARSER, so the shared parser is created on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Built and made immutable once at class load; newBuilder, every parseFrom overload and
        // GET_DEFAULT_INSTANCE all hand out this one shared instance.
        DEFAULT_INSTANCE = new RemoveCommentReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

}
