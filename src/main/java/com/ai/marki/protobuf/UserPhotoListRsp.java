/*
 * Defines an immutable protobuf-lite response message carrying an int32 code, a string msg, an
 * optional MomUserInfo userBase, an int64 nextID and a repeated list of Moment entries, along with
 * the Builder used to create and change it. The private setters mutate the message fields directly
 * and are reached only through Builder, which calls copyOnWrite before each change and then
 * delegates to them. writeTo and getSerializedSize turn the fields into protobuf wire format,
 * while the static parse methods and the MERGE_FROM_STREAM branch of dynamicMethod read that
 * format back. A single frozen DEFAULT_INSTANCE is the starting point for builders and parsers,
 * and clearMsg reads its empty default from it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Objects;

/**
 * Outside code gets instances only through newBuilder, the parse methods or getDefaultInstance,
 * because the constructor is private and every setter on the message itself is private.
 */
public final class UserPhotoListRsp extends
        GeneratedMessageLite<UserPhotoListRsp, UserPhotoListRsp.Builder> implements
        UserPhotoListRspOrBuilder {
    /**
     * New instances come only from the static DEFAULT_INSTANCE setup and the NEW_MUTABLE_INSTANCE
     * branch of dynamicMethod.
     */
    private UserPhotoListRsp() {
    }

    private int bitField0_;

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Defaults to 0, and a zero code counts as unset, so it is left out of the serialized bytes.
     */
    private int code_;
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Any int is stored as given; a negative value is still valid but takes ten bytes on the
        // wire, as computeInt32Size reports.
        code_ = value;
    }

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Starts as the empty string and never becomes null, since both setMsg and setMsgBytes reject
     * null; writeTo, getSerializedSize and VISIT call isEmpty on it without a null check.
     */
    private String msg_ = "";
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes msg_ into a new UTF-8 ByteString on every call rather than caching it, so
        // repeated calls repeat the encoding.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejecting null before the assignment keeps msg_ non-null for the isEmpty checks
        // elsewhere in this class.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // DEFAULT_INSTANCE is frozen and its msg_ is never set, so clearing always restores the
        // empty string.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before they are decoded into msg_, matching the
        // readStringRequireUtf8 check used when field 2 is parsed.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int USERBASE_FIELD_NUMBER = 3;
    /**
     * Null means the field is unset; hasUserBase tests for that, and getUserBase substitutes
     * MomUserInfo's default instance so readers never receive null.
     */
    private MomUserInfo userBase_;
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>MomUserInfo userBase = 3;</code>
     */
    @Override
    public boolean hasUserBase() {
        return userBase_ != null;
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>MomUserInfo userBase = 3;</code>
     */
    @Override
    public MomUserInfo getUserBase() {
        // Through this getter alone an unset field looks the same as one set to an empty
        // MomUserInfo; hasUserBase is what tells them apart.
        return userBase_ == null ? MomUserInfo.getDefaultInstance() : userBase_;
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>MomUserInfo userBase = 3;</code>
     */
    private void setUserBase(MomUserInfo value) {
        Objects.requireNonNull(value);
        userBase_ = value;
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>MomUserInfo userBase = 3;</code>
     */
    private void setUserBase(
            MomUserInfo.Builder builderForValue) {
        // The builder is built right away, so later changes to builderForValue do not reach this
        // message; a null builder throws NullPointerException on the build call.
        userBase_ = builderForValue.build();
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>MomUserInfo userBase = 3;</code>
     */
    private void mergeUserBase(MomUserInfo value) {
        // With no real current value (null or the shared MomUserInfo default), the incoming
        // message simply replaces it; otherwise its fields are merged over the existing ones, and
        // buildPartial returns the result without an initialization check.
        if (userBase_ != null &&
                userBase_ != MomUserInfo.getDefaultInstance()) {
            userBase_ =
                    MomUserInfo.newBuilder(userBase_).mergeFrom(value).buildPartial();
        } else {
            userBase_ = value;
        }
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>MomUserInfo userBase = 3;</code>
     */
    private void clearUserBase() {
        // Going back to null makes hasUserBase false again and makes writeTo omit field 3.
        userBase_ = null;
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * Zero counts as unset and is omitted from the wire, the same as code_.
     */
    private long nextID_;
    /**
     * <code>int64 nextID = 4;</code>
     */
    @Override
    public long getNextID() {
        return nextID_;
    }

    /**
     * <code>int64 nextID = 4;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }

    /**
     * <code>int64 nextID = 4;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    public static final int MOMENT_FIELD_NUMBER = 5;
    /**
     * Starts as the shared immutable empty list; every mutator goes through ensureMomentIsMutable
     * to swap in a private copy before writing.
     */
    private Internal.ProtobufList<Moment> moment_ = emptyProtobufList();
    /**
     * <code>repeated Moment moment = 5;</code>
     */
    @Override
    public java.util.List<Moment> getMomentList() {
        // Returns the internal list itself; once makeImmutable has run on this message, callers
        // can read the list but not change it.
        return moment_;
    }

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    public java.util.List<? extends MomentOrBuilder>
    getMomentOrBuilderList() {
        // The same list object as getMomentList, exposed through the wider MomentOrBuilder element
        // type.
        return moment_;
    }

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    @Override
    public int getMomentCount() {
        return moment_.size();
    }

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    @Override
    public Moment getMoment(int index) {
        // The list checks the index, so any index outside 0 to getMomentCount() - 1 throws
        // IndexOutOfBoundsException.
        return moment_.get(index);
    }

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    public MomentOrBuilder getMomentOrBuilder(
            int index) {
        return moment_.get(index);
    }

    /**
     * The list may be the shared empty list or one frozen by makeImmutable, and neither may be
     * written in place. Copying once here lets later writes go straight into the private copy
     * until the message is frozen again.
     */
    private void ensureMomentIsMutable() {
        if (!moment_.isModifiable()) {
            moment_ =
                    GeneratedMessageLite.mutableCopy(moment_);
        }
    }

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    private void setMoment(
            int index, Moment value) {
        Objects.requireNonNull(value);
        ensureMomentIsMutable();
        moment_.set(index, value);
    }

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    private void setMoment(
            int index,
            Moment.Builder builderForValue) {
        ensureMomentIsMutable();
        // Unlike setMoment(int, Moment) there is no explicit null check here; a null builder fails
        // on the build call instead.
        moment_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    private void addMoment(Moment value) {
        Objects.requireNonNull(value);
        ensureMomentIsMutable();
        // Appends at the end, and the order of the list is the order in which writeTo emits the
        // field-5 entries.
        moment_.add(value);
    }

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    private void addMoment(
            int index, Moment value) {
        Objects.requireNonNull(value);
        ensureMomentIsMutable();
        // Inserts before the element now at index and shifts the later ones up; an index equal to
        // the current size appends.
        moment_.add(index, value);
    }

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    private void addMoment(
            Moment.Builder builderForValue) {
        ensureMomentIsMutable();
        moment_.add(builderForValue.build());
    }

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    private void addMoment(
            int index,
            Moment.Builder builderForValue) {
        ensureMomentIsMutable();
        moment_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    private void addAllMoment(
            Iterable<? extends Moment> values) {
        ensureMomentIsMutable();
        // Copies each element of values onto the end of the list, which the preceding call has
        // made mutable.
        AbstractMessageLite.addAll(
                values, moment_);
    }

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    private void clearMoment() {
        // Puts back the shared empty list instead of clearing in place, so the next add makes a
        // fresh copy through ensureMomentIsMutable.
        moment_ = emptyProtobufList();
    }

    /**
     * <code>repeated Moment moment = 5;</code>
     */
    private void removeMoment(int index) {
        ensureMomentIsMutable();
        // Later elements shift down by one; removing index 0 from three moments moves the former
        // indices 1 and 2 to 0 and 1.
        moment_.remove(index);
    }

    /**
     * Fields are written in field-number order, and scalars holding their default (0 or the empty
     * string) are skipped entirely, so a message holding only defaults writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // userBase is written whenever it is present, even when it is an empty MomUserInfo, so
        // hasUserBase stays true after the bytes are parsed back.
        if (userBase_ != null) {
            output.writeMessage(3, getUserBase());
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
        // Each moment becomes its own length-delimited entry tagged with field 5, not one combined
        // block.
        for (int i = 0; i < moment_.size(); i++) {
            output.writeMessage(5, moment_.get(i));
        }
    }

    /**
     * The size is cached in memoizedSerializedSize, where -1 means not yet computed; the
     * conditions below must match writeTo exactly so that the reported size equals the number of
     * bytes actually written.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Example: code_ = 5 costs one tag byte (field 1 as a varint, tag 8) plus one value
            // byte, so computeInt32Size returns 2.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Example: msg "ok" costs the tag byte 18, a one-byte length of 2 and two data bytes,
            // 4 bytes in all.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (userBase_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getUserBase());
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, nextID_);
        }
        for (int i = 0; i < moment_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, moment_.get(i));
        }
        // Stored so that later calls return straight from the check at the top.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE to the library as the prototype of this message
     * type; malformed input is reported as InvalidProtocolBufferException.
     */
    public static UserPhotoListRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * The registry ends up as arg1 of MERGE_FROM_STREAM, which passes it to readMessage for
     * userBase and for each moment.
     */
    public static UserPhotoListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPhotoListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserPhotoListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Treats everything left in the stream as one message; parseDelimitedFrom is for streams that
     * carry several messages.
     */
    public static UserPhotoListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserPhotoListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so length-prefixed
     * messages can be read from one stream in turn.
     */
    public static UserPhotoListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserPhotoListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Lets a caller reuse a CodedInputStream that is already open, with the same error behaviour
     * as the other overloads.
     */
    public static UserPhotoListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserPhotoListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts on the frozen, empty DEFAULT_INSTANCE, and copyOnWrite copies it
        // before the first change.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UserPhotoListRsp prototype) {
        // Merging into an empty builder copies the prototype's non-default scalars and its
        // userBase and appends its moments, so the builder starts out equal to the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator follows one pattern: copyOnWrite, then the matching private setter on instance,
     * then return this for chaining. The getters read instance directly without copying.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserPhotoListRsp, Builder> implements
            UserPhotoListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.UserPhotoListRsp.newBuilder()
        private Builder() {
            // Begins on DEFAULT_INSTANCE itself; only copyOnWrite replaces it with a copy this
            // builder owns.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // Without copyOnWrite, the change would land on the shared default or on a message
            // that build has already returned.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            // The null check runs inside the delegated setter after copyOnWrite, so a rejected
            // call still leaves the builder on its own copy with msg unchanged.
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>MomUserInfo userBase = 3;</code>
         */
        @Override
        public boolean hasUserBase() {
            return instance.hasUserBase();
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>MomUserInfo userBase = 3;</code>
         */
        @Override
        public MomUserInfo getUserBase() {
            return instance.getUserBase();
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>MomUserInfo userBase = 3;</code>
         */
        public Builder setUserBase(MomUserInfo value) {
            copyOnWrite();
            instance.setUserBase(value);
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>MomUserInfo userBase = 3;</code>
         */
        public Builder setUserBase(
                MomUserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setUserBase(builderForValue);
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>MomUserInfo userBase = 3;</code>
         */
        public Builder mergeUserBase(MomUserInfo value) {
            copyOnWrite();
            // Merges into the builder's own copy; mergeUserBase on the message decides whether the
            // value replaces or combines with the current one.
            instance.mergeUserBase(value);
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>MomUserInfo userBase = 3;</code>
         */
        public Builder clearUserBase() {
            copyOnWrite();
            instance.clearUserBase();
            return this;
        }


        /**
         * <code>int64 nextID = 4;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        /**
         * <code>int64 nextID = 4;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        /**
         * <code>int64 nextID = 4;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        /**
         * <code>repeated Moment moment = 5;</code>
         */
        @Override
        public java.util.List<Moment> getMomentList() {
            // The list is wrapped read-only so callers cannot change it behind copyOnWrite;
            // changes must go through the set, add and remove methods.
            return Collections.unmodifiableList(
                    instance.getMomentList());
        }

        /**
         * <code>repeated Moment moment = 5;</code>
         */
        @Override
        public int getMomentCount() {
            return instance.getMomentCount();
        }
        /**
         * <code>repeated Moment moment = 5;</code>
         */
        @Override
        public Moment getMoment(int index) {
            return instance.getMoment(index);
        }
        /**
         * <code>repeated Moment moment = 5;</code>
         */
        public Builder setMoment(
                int index, Moment value) {
            copyOnWrite();
            instance.setMoment(index, value);
            return this;
        }

        /**
         * <code>repeated Moment moment = 5;</code>
         */
        public Builder setMoment(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            instance.setMoment(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Moment moment = 5;</code>
         */
        public Builder addMoment(Moment value) {
            copyOnWrite();
            instance.addMoment(value);
            return this;
        }

        /**
         * <code>repeated Moment moment = 5;</code>
         */
        public Builder addMoment(
                int index, Moment value) {
            copyOnWrite();
            instance.addMoment(index, value);
            return this;
        }

        /**
         * <code>repeated Moment moment = 5;</code>
         */
        public Builder addMoment(
                Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addMoment(builderForValue);
            return this;
        }

        /**
         * <code>repeated Moment moment = 5;</code>
         */
        public Builder addMoment(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addMoment(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Moment moment = 5;</code>
         */
        public Builder addAllMoment(
                Iterable<? extends Moment> values) {
            copyOnWrite();
            // Appends after the existing moments rather than replacing them; call clearMoment
            // first to replace the whole list.
            instance.addAllMoment(values);
            return this;
        }

        /**
         * <code>repeated Moment moment = 5;</code>
         */
        public Builder clearMoment() {
            copyOnWrite();
            instance.clearMoment();
            return this;
        }

        /**
         * <code>repeated Moment moment = 5;</code>
         */
        public Builder removeMoment(int index) {
            copyOnWrite();
            instance.removeMoment(index);
            return this;
        }
    }

    /**
     * The library routes instance creation, freezing, builder creation, merging, stream parsing
     * and parser lookup through this one switch on method.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserPhotoListRsp();
            }
            case IS_INITIALIZED: {
                // No field is required, so this branch makes no checks and returns
                // DEFAULT_INSTANCE every time.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The list is the only field whose contents can change in place, so freezing it is
                // all this branch does.
                moment_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserPhotoListRsp other = (UserPhotoListRsp) arg1;
                // The flags say whether each side holds a non-default value. With a merge visitor,
                // a non-default value in other replaces this one, so merging code 0 into code 7
                // keeps 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                userBase_ = (MomUserInfo) visitor.visitMessage(userBase_, other.userBase_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                // During a merge, the other message's moments end up after this one's.
                moment_= visitor.visitList(moment_, other.moment_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag after tag until readTag returns 0, meaning the input is used up, or
                // skipField returns false, which stops the loop.
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three bits plus the wire type:
                        // 8 is field 1 as a varint, 18 and 26 are fields 2 and 3 length-delimited,
                        // 32 is field 4 as a varint, and 42 is field 5.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are read past and dropped, so input containing
                                // fields this class does not know still parses.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // A later occurrence overwrites an earlier one, so the last code
                                // in the input wins; field 4 behaves the same way.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 in this field fails the whole parse instead of
                                // being decoded loosely.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                MomUserInfo.Builder subBuilder = null;
                                // When field 3 appears more than once, the later copy is merged
                                // into the earlier one instead of replacing it.
                                if (userBase_ != null) {
                                    subBuilder = userBase_.toBuilder();
                                }
                                userBase_ = input.readMessage(MomUserInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(userBase_);
                                    userBase_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 32: {

                                nextID_ = input.readInt64();
                                break;
                            }
                            case 42: {
                                // The same copy-before-write step as ensureMomentIsMutable, done
                                // inline so that a frozen or shared empty list is never appended
                                // to.
                                if (!moment_.isModifiable()) {
                                    moment_ =
                                            GeneratedMessageLite.mutableCopy(moment_);
                                }
                                moment_.add(
                                        input.readMessage(Moment.parser(), extensionRegistry));
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the checked parse error in an unchecked one so it can leave
                        // dynamicMethod, attaching this partly filled message as the unfinished
                        // result.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers see one exception type inside the wrapper.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached directly and also when MERGE_FROM_STREAM finishes and falls through, so
                // a completed stream merge returns DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the outer test skips the lock once PARSER exists, and
                // the inner test stops two threads that both saw null from creating two parsers;
                // the volatile field publishes the new parser to other threads.
                if (PARSER == null) {    synchronized (UserPhotoListRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<UserPhotoListRsp>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value without a case above ends here.
        throw new UnsupportedOperationException();
    }


    private static final UserPhotoListRsp DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and frozen at once, so its moment list cannot grow and
        // builders and parsers can share it.
        DEFAULT_INSTANCE = new UserPhotoListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserPhotoListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily on the first GET_PARSER request; it must stay volatile for the locking in
     * dynamicMethod to work.
     */
    private static volatile Parser<UserPhotoListRsp> PARSER;

    public static Parser<UserPhotoListRsp> parser() {
        // Returns the single shared parser, the same object each time once it has been created.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
