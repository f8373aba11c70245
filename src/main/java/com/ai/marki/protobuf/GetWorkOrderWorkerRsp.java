/*
 * Holds a response with two integers (code and type), an optional WorkerUser, an optional
 * WorkerTeam and a worker name, and converts it to and from protobuf binary form. Values are set
 * through Builder, which copies the message before each change and forwards every setter to the
 * private mutators on the message. Serialization goes through writeTo and getSerializedSize, which
 * skip fields at their default values. The static parseFrom methods hand the default instance to
 * the base-class parsers, which read fields in the MERGE_FROM_STREAM branch of dynamicMethod. One
 * immutable DEFAULT_INSTANCE serves as the builder template, as the empty value for unset
 * sub-messages and as the seed of the lazily built parser.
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

public final class GetWorkOrderWorkerRsp extends
        GeneratedMessageLite<GetWorkOrderWorkerRsp, GetWorkOrderWorkerRsp.Builder> implements
        GetWorkOrderWorkerRspOrBuilder {
    /**
     * Zero means unset: writeTo and getSerializedSize skip it, so a code of 0 is never written and
     * reads back as 0.
     */
    private int code_;
    public static final int CODE_FIELD_NUMBER = 1;

    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    /**
     * Follows the same zero-as-absent rule as code_.
     */
    private int type_;
    public static final int TYPE_FIELD_NUMBER = 2;

    @Override
    public int getType() {
        return type_;
    }

    /**
     * <code>int32 type = 2;</code>
     */
    private void setType(int value) {

        type_ = value;
    }

    /**
     * <code>int32 type = 2;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    /**
     * Null means the field is absent, yet getUserInfo returns the shared WorkerUser default
     * instead of null, so hasUserInfo is the only way to tell an unset field from an empty one.
     */
    private WorkerUser userInfo_;
    public static final int USERINFO_FIELD_NUMBER = 3;

    /**
     * <code>WorkerUser userInfo = 3;</code>
     */
    @Override
    public boolean hasUserInfo() {
        return userInfo_ != null;
    }

    /**
     * <code>WorkerUser userInfo = 3;</code>
     */
    @Override
    public WorkerUser getUserInfo() {
        return userInfo_ == null ? WorkerUser.getDefaultInstance() : userInfo_;
    }

    /**
     * <code>WorkerUser userInfo = 3;</code>
     */
    private void setUserInfo(WorkerUser value) {
        // Throws before assigning, so this setter never makes the field null; clearUserInfo is the
        // way back to absent.
        value.getClass();  // 检查是否为空
        userInfo_ = value;

    }

    /**
     * <code>WorkerUser userInfo = 3;</code>
     */
    private void setUserInfo(
            WorkerUser.Builder builderForValue) {
        // Stores a built snapshot, so later changes to the passed builder do not reach this
        // message.
        userInfo_ = builderForValue.build();

    }

    /**
     * <code>WorkerUser userInfo = 3;</code>
     */
    private void mergeUserInfo(WorkerUser value) {
        // An unset or default field is simply replaced by value; otherwise the two are combined
        // through a builder, so fields set in value override and the rest keep the old content.
        // Example: old has only name set, value has only id set, and the result has both.
        if (userInfo_ != null &&
                userInfo_ != WorkerUser.getDefaultInstance()) {
            userInfo_ =
                    WorkerUser.newBuilder(userInfo_).mergeFrom(value).buildPartial();
        } else {
            userInfo_ = value;
        }

    }

    /**
     * <code>WorkerUser userInfo = 3;</code>
     */
    private void clearUserInfo() {
        // Back to null, so hasUserInfo turns false and field 3 is no longer written.
        userInfo_ = null;

    }

    /**
     * Follows the same null-as-absent rule as userInfo_, with WorkerTeam's default returned by the
     * getter.
     */
    private WorkerTeam teamInfo_;
    public static final int TEAMINFO_FIELD_NUMBER = 4;

    /**
     * <code>WorkerTeam teamInfo = 4;</code>
     */
    @Override
    public boolean hasTeamInfo() {
        return teamInfo_ != null;
    }

    /**
     * <code>WorkerTeam teamInfo = 4;</code>
     */
    @Override
    public WorkerTeam getTeamInfo() {
        return teamInfo_ == null ? WorkerTeam.getDefaultInstance() : teamInfo_;
    }

    /**
     * <code>WorkerTeam teamInfo = 4;</code>
     */
    private void setTeamInfo(WorkerTeam value) {
        value.getClass();  // 检查是否为空
        teamInfo_ = value;

    }

    /**
     * <code>WorkerTeam teamInfo = 4;</code>
     */
    private void setTeamInfo(
            WorkerTeam.Builder builderForValue) {
        teamInfo_ = builderForValue.build();

    }

    /**
     * <code>WorkerTeam teamInfo = 4;</code>
     */
    private void mergeTeamInfo(WorkerTeam value) {
        // Same combine-or-replace rule as mergeUserInfo.
        if (teamInfo_ != null &&
                teamInfo_ != WorkerTeam.getDefaultInstance()) {
            teamInfo_ =
                    WorkerTeam.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
        } else {
            teamInfo_ = value;
        }

    }

    /**
     * <code>WorkerTeam teamInfo = 4;</code>
     */
    private void clearTeamInfo() {
        teamInfo_ = null;

    }

    /**
     * Starts as the empty string and the setters refuse null, so writeTo can call isEmpty without
     * a null check.
     */
    private String workerName_ = "";
    public static final int WORKERNAME_FIELD_NUMBER = 5;

    @Override
    public String getWorkerName() {
        return workerName_;
    }

    /**
     * <pre>
     * worker的姓名。
     * </pre>
     *
     * <code>string workerName = 5;</code>
     */
    private void setWorkerName(String value) {
        value.getClass();  // 检查是否为空

        workerName_ = value;
    }

    /**
     * <pre>
     * worker的姓名。
     * </pre>
     *
     * <code>string workerName = 5;</code>
     */
    private void clearWorkerName() {

        // The default instance holds the empty string, so this resets to "" rather than null.
        workerName_ = getDefaultInstance().getWorkerName();
    }

    /**
     * <pre>
     * worker的姓名。
     * </pre>
     *
     * <code>string workerName = 5;</code>
     */

    @Override
    public ByteString getWorkerNameBytes() {
        // Encodes the name on every call, building a new ByteString each time.
        return ByteString.copyFromUtf8(workerName_);
    }

    /**
     * <pre>
     * worker的姓名。
     * </pre>
     *
     * <code>string workerName = 5;</code>
     */
    private void setWorkerNameBytes(
            ByteString value) {
        value.getClass();  // 检查是否为空
        // Throws on bytes that are not valid UTF-8 before the field is touched, so bad input
        // leaves the old name in place.
        checkByteStringIsUtf8(value);
        workerName_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in field-number order, and any field at its default (0, null, empty
        // string) is left off; these conditions must match those in getSerializedSize, or the
        // predicted size will differ from the bytes written.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (type_ != 0) {
            output.writeInt32(2, type_);
        }
        if (userInfo_ != null) {
            output.writeMessage(3, getUserInfo());
        }
        if (teamInfo_ != null) {
            output.writeMessage(4, getTeamInfo());
        }
        if (!workerName_.isEmpty()) {
            output.writeString(5, getWorkerName());
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached size, with -1 meaning not yet computed; reusing it relies on the message not
        // changing after the first call, which the builder's copy-before-write arranges.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Each int32 costs one tag byte plus its varint: code_ = 5 takes 2 bytes, code_ = 300
            // takes 3, and a negative value takes 11 because negative int32 values are
            // sign-extended to ten varint bytes.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (type_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, type_);
        }
        if (userInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getUserInfo());
        }
        if (teamInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getTeamInfo());
        }
        if (!workerName_.isEmpty()) {
            // Tag plus length varint plus UTF-8 bytes: a name of "Bob" adds 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeStringSize(5, getWorkerName());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the base-class helper,
     * which fills a fresh mutable instance. The registry variants only pass the registry through
     * to nested reads.
     */
    public static GetWorkOrderWorkerRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetWorkOrderWorkerRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetWorkOrderWorkerRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetWorkOrderWorkerRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads to the end of the stream, so the stream must hold exactly this one message.
     */
    public static GetWorkOrderWorkerRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetWorkOrderWorkerRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint byte length first and then only that many bytes, so several messages can
     * follow one another in a stream.
     */
    public static GetWorkOrderWorkerRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetWorkOrderWorkerRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetWorkOrderWorkerRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetWorkOrderWorkerRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default, so a new builder has every field unset.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetWorkOrderWorkerRsp prototype) {
        // Copies the prototype's non-default fields onto an empty builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator first calls copyOnWrite so that any message already returned by build keeps
     * its values, then delegates to the matching private method on instance. Getters read instance
     * directly without copying.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetWorkOrderWorkerRsp, GetWorkOrderWorkerRsp.Builder> implements
            GetWorkOrderWorkerRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetWorkOrderWorkerRsp.newBuilder()
        private Builder() {
            // Begins by sharing the immutable default; the first mutation replaces it with a
            // private copy.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // Copying first keeps the change out of the shared default and out of any message
            // already built from this builder.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }


        @Override
        public int getType() {
            return instance.getType();
        }

        /**
         * <code>int32 type = 2;</code>
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>int32 type = 2;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }


        @Override
        public boolean hasUserInfo() {
            return instance.hasUserInfo();
        }

        @Override
        public WorkerUser getUserInfo() {
            return instance.getUserInfo();
        }

        /**
         * <code>WorkerUser userInfo = 3;</code>
         */
        public Builder setUserInfo(WorkerUser value) {
            // A null value is rejected by the message-side setter, after the copy has already been
            // made.
            copyOnWrite();
            instance.setUserInfo(value);
            return this;
        }

        /**
         * <code>WorkerUser userInfo = 3;</code>
         */
        public Builder setUserInfo(
                WorkerUser.Builder builderForValue) {
            copyOnWrite();
            instance.setUserInfo(builderForValue);
            return this;
        }

        /**
         * <code>WorkerUser userInfo = 3;</code>
         */
        public Builder mergeUserInfo(WorkerUser value) {
            // See the message-side mergeUserInfo for how an existing value is combined.
            copyOnWrite();
            instance.mergeUserInfo(value);
            return this;
        }

        /**
         * <code>WorkerUser userInfo = 3;</code>
         */
        public Builder clearUserInfo() {
            copyOnWrite();
            instance.clearUserInfo();
            return this;
        }


        @Override
        public boolean hasTeamInfo() {
            return instance.hasTeamInfo();
        }

        @Override
        public WorkerTeam getTeamInfo() {
            return instance.getTeamInfo();
        }

        /**
         * <code>WorkerTeam teamInfo = 4;</code>
         */
        public Builder setTeamInfo(WorkerTeam value) {
            copyOnWrite();
            instance.setTeamInfo(value);
            return this;
        }

        /**
         * <code>WorkerTeam teamInfo = 4;</code>
         */
        public Builder setTeamInfo(
                WorkerTeam.Builder builderForValue) {
            copyOnWrite();
            instance.setTeamInfo(builderForValue);
            return this;
        }

        /**
         * <code>WorkerTeam teamInfo = 4;</code>
         */
        public Builder mergeTeamInfo(WorkerTeam value) {
            copyOnWrite();
            instance.mergeTeamInfo(value);
            return this;
        }

        /**
         * <code>WorkerTeam teamInfo = 4;</code>
         */
        public Builder clearTeamInfo() {
            copyOnWrite();
            instance.clearTeamInfo();
            return this;
        }


        @Override
        public String getWorkerName() {
            return instance.getWorkerName();
        }

        /**
         * <pre>
         * worker的姓名。
         * </pre>
         *
         * <code>string workerName = 5;</code>
         */
        public Builder setWorkerName(String value) {
            copyOnWrite();
            instance.setWorkerName(value);
            return this;
        }

        /**
         * <pre>
         * worker的姓名。
         * </pre>
         *
         * <code>string workerName = 5;</code>
         */
        public Builder clearWorkerName() {
            copyOnWrite();
            instance.clearWorkerName();
            return this;
        }

        /**
         * <pre>
         * worker的姓名。
         * </pre>
         *
         * <code>string workerName = 5;</code>
         */
        @Override
        public ByteString getWorkerNameBytes() {
            return instance.getWorkerNameBytes();
        }

        /**
         * <pre>
         * worker的姓名。
         * </pre>
         *
         * <code>string workerName = 5;</code>
         */
        public Builder setWorkerNameBytes(
                ByteString value) {
            // The same UTF-8 check applies; on failure the builder has already copied its instance
            // but keeps the old name.
            copyOnWrite();
            instance.setWorkerNameBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single dispatch point through which the base class asks for instances, builders,
        // merging, parsing and the parser; any other kind ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetWorkOrderWorkerRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; with no required fields,
                // every instance qualifies.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No repeated or map fields need freezing, so nothing is done here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetWorkOrderWorkerRsp other = (GetWorkOrderWorkerRsp) arg1;
                // Each scalar goes to the visitor with a presence flag (nonzero or non-empty) for
                // both sides, so a merge keeps this value when the other one is at its default.
                // Example: code_ 3 merged with other.code_ 0 stays 3, and merged with 7 becomes 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                // Sub-messages are handed over as references, with null meaning absent.
                userInfo_ = (WorkerUser) visitor.visitMessage(userInfo_, other.userInfo_);
                teamInfo_ = (WorkerTeam) visitor.visitMessage(teamInfo_, other.teamInfo_);
                workerName_ = visitor.visitString(!workerName_.isEmpty(), workerName_,
                        !other.workerName_.isEmpty(), other.workerName_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs field number and wire type as number * 8 + type; 0 means end
                        // of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 as a varint (1 * 8 + 0); the 16 below is field 2.
                            code_ = input.readInt32();
                        } else if (tag == 16) {
                            type_ = input.readInt32();
                        } else if (tag == 26) {
                            // Tag 26 is field 3, length-delimited (3 * 8 + 2). When the field
                            // already holds a value, the new one is merged into it instead of
                            // replacing it, so a field that repeats in the input accumulates.
                            WorkerUser.Builder subBuilder = null;
                            if (userInfo_ != null) {
                                subBuilder = userInfo_.toBuilder();
                            }
                            userInfo_ = input.readMessage(WorkerUser.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                userInfo_ = subBuilder.buildPartial();
                            }

                        } else if (tag == 34) {
                            // Tag 34 is field 4 (4 * 8 + 2), with the same merge-into-existing
                            // rule as field 3.
                            WorkerTeam.Builder subBuilder = null;
                            if (teamInfo_ != null) {
                                subBuilder = teamInfo_.toBuilder();
                            }
                            teamInfo_ = input.readMessage(WorkerTeam.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(teamInfo_);
                                teamInfo_ = subBuilder.buildPartial();
                            }

                        } else if (tag == 42) {
                            // Tag 42 is field 5 (5 * 8 + 2); reading fails if the bytes are not
                            // valid UTF-8.
                            String s = input.readStringRequireUtf8();

                            workerName_ = s;
                        } else {
                            // Unknown fields are skipped and dropped; skipField returns false on
                            // an end-group tag, which also stops the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave dynamicMethod as unchecked exceptions with this
                        // partially filled message attached; any other IOException is first
                        // wrapped in InvalidProtocolBufferException carrying the same message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own: when its loop ends, control falls into
            // this case, so the result is DEFAULT_INSTANCE while the parsed values live in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the lock ensures only one is created.
                if (PARSER == null) {
                    synchronized (GetWorkOrderWorkerRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetWorkOrderWorkerRsp DEFAULT_INSTANCE;

    static {
        // Made immutable at class load, so the shared default handed out by builders, getters and
        // clear methods cannot be changed.
        DEFAULT_INSTANCE = new GetWorkOrderWorkerRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetWorkOrderWorkerRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetWorkOrderWorkerRsp> PARSER;

    public static Parser<GetWorkOrderWorkerRsp> parser() {
        // Goes through GET_PARSER, so the parser is created on the first call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
