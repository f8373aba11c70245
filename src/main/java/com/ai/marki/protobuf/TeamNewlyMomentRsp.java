/*
 * Holds a response message with an int32 code, a string msg, a repeated list of Moment messages
 * and an int64 nextID, and reads and writes it in the protobuf lite wire format. Callers change
 * values only through the nested Builder, which calls copyOnWrite and then the private mutators on
 * its instance; readers use the public getters. writeTo and getSerializedSize emit each scalar
 * only when it differs from its default of 0 or the empty string, and emit every list element in
 * order. The static parse methods hand the shared DEFAULT_INSTANCE to the library, which calls
 * back into dynamicMethod to create, fill and freeze a new instance.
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
import java.util.List;

/**
 * Protobuf type {@code TeamNewlyMomentRsp}
 */
public final class TeamNewlyMomentRsp extends
        GeneratedMessageLite<TeamNewlyMomentRsp, TeamNewlyMomentRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:TeamNewlyMomentRsp)
        TeamNewlyMomentRspOrBuilder {
    /**
     * Fields start at their defaults, with msg as the empty string rather than null, so writeTo,
     * getSerializedSize and VISIT can call isEmpty without a null check; moment_ starts as the
     * shared immutable empty list, which ensureMomentIsMutable copies before the first write.
     */
    private TeamNewlyMomentRsp() {
        msg_ = "";
        moment_ = emptyProtobufList();
    }

    /**
     * Only VISIT touches these bits, by OR-ing in the other message's bits during a merge; no
     * accessor in this class reads or sets them.
     */
    private int bitField0_;

    /**
     * The field numbers match the tags used in writeTo and MERGE_FROM_STREAM, where a tag is the
     * number shifted left by 3 plus the wire type: code (1, varint) reads as 8, msg (2,
     * length-delimited) as 18, moment (3) as 26 and nextID (4, varint) as 32.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <pre>
     * code
     * </pre>
     *
     * <code>optional int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }

    /**
     * <pre>
     * code
     * </pre>
     *
     * <code>optional int32 code = 1;</code>
     */
    private void setCode(int value) {

        // This is private, so code changes only through Builder.setCode, which calls copyOnWrite
        // first.
        code_ = value;
    }

    /**
     * <pre>
     * code
     * </pre>
     *
     * <code>optional int32 code = 1;</code>
     */
    private void clearCode() {

        // Zero is the default, and writeTo skips it, so a cleared code and an explicit 0 serialize
        // to the same bytes.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }

    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    public ByteString getMsgBytes() {
        // Encodes msg_ as UTF-8 on each call and returns a new ByteString; for example, "hé" gives
        // 3 bytes because é takes two.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejecting null keeps msg_ non-null, which the unguarded isEmpty calls in writeTo and
        // getSerializedSize depend on.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set in the constructor, so clearing has
        // the same effect as setting "".
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before conversion, so msg_ never holds a
        // lossy decoding, which matches the readStringRequireUtf8 check used when parsing.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int MOMENT_FIELD_NUMBER = 3;
    /**
     * This reference may point at the shared immutable empty list or at a list frozen by
     * MAKE_IMMUTABLE, so every mutator must call ensureMomentIsMutable before writing.
     */
    private Internal.ProtobufList<Moment> moment_;

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    public List<Moment> getMomentList() {
        // Returns the internal list without wrapping it; the Builder's version wraps it in an
        // unmodifiable view instead.
        return moment_;
    }

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    public List<? extends MomentOrBuilder>
    getMomentOrBuilderList() {
        return moment_;
    }

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    public int getMomentCount() {
        return moment_.size();
    }

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    public Moment getMoment(int index) {
        // An index outside 0 to getMomentCount()-1 throws IndexOutOfBoundsException from the list.
        return moment_.get(index);
    }

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    public MomentOrBuilder getMomentOrBuilder(
            int index) {
        return moment_.get(index);
    }

    /**
     * isModifiable is false for the shared empty list and for a frozen list, and mutableCopy
     * replaces the reference with a fresh modifiable list, so a write here never reaches a list
     * that another instance shares.
     */
    private void ensureMomentIsMutable() {
        if (!moment_.isModifiable()) {
            moment_ =
                    GeneratedMessageLite.mutableCopy(moment_);
        }
    }

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    private void setMoment(
            int index, Moment value) {
        // The null check comes before ensureMomentIsMutable, so a rejected value leaves moment_
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMomentIsMutable();
        moment_.set(index, value);
    }

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    private void setMoment(
            int index, Moment.Builder builderForValue) {
        ensureMomentIsMutable();
        // The element comes from calling build() on the given builder at this point.
        moment_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    private void addMoment(Moment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMomentIsMutable();
        // Appends at the end, so elements are serialized in the order they were added.
        moment_.add(value);
    }

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    private void addMoment(
            int index, Moment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMomentIsMutable();
        // Later elements shift right: an index equal to the count appends, and a larger index
        // throws IndexOutOfBoundsException.
        moment_.add(index, value);
    }

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    private void addMoment(
            Moment.Builder builderForValue) {
        ensureMomentIsMutable();
        moment_.add(builderForValue.build());
    }

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    private void addMoment(
            int index, Moment.Builder builderForValue) {
        ensureMomentIsMutable();
        moment_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    private void addAllMoment(
            Iterable<? extends Moment> values) {
        ensureMomentIsMutable();
        // The list must be mutable first because addAll writes the values straight into moment_,
        // in iteration order.
        AbstractMessageLite.addAll(
                values, moment_);
    }

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    private void clearMoment() {
        // Swapping in the shared empty list, rather than clearing in place, avoids a copy and
        // leaves any previously shared list unchanged.
        moment_ = emptyProtobufList();
    }

    /**
     * <pre>
     * moment
     * </pre>
     *
     * <code>repeated .Moment moment = 3;</code>
     */
    private void removeMoment(int index) {
        ensureMomentIsMutable();
        // Later elements shift left; removing index 1 from [a, b, c] leaves [a, c].
        moment_.remove(index);
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    private long nextID_;

    /**
     * <code>optional int64 nextID = 4;</code>
     */
    public long getNextID() {
        return nextID_;
    }

    /**
     * <code>optional int64 nextID = 4;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }

    /**
     * <code>optional int64 nextID = 4;</code>
     */
    private void clearNextID() {

        // Zero is the default for this field, so writeTo omits it after a clear.
        nextID_ = 0L;
    }

    /**
     * Writes the fields in field-number order; a message with code 0, msg "", no moments and
     * nextID 5 writes only field 4. Each Moment is written as a length-delimited submessage, and
     * an empty list writes nothing.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < moment_.size(); i++) {
            output.writeMessage(3, moment_.get(i));
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
    }

    public int getSerializedSize() {
        // A value of -1 means not yet computed, and any other value is returned as cached, so the
        // conditions below must match writeTo exactly or a length prefix would disagree with the
        // bytes written.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // For example, code 200 costs 1 tag byte plus a 2-byte varint, giving 3; a negative
            // int32 is sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts the tag, the length varint and the UTF-8 bytes; msg "ok" gives 1 + 1 + 2 = 4.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < moment_.size(); i++) {
            // Each element adds its tag, its length prefix and its own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(3, moment_.get(i));
        }
        if (nextID_ != 0L) {
            // For example, nextID 5 adds 1 tag byte and 1 varint byte, giving 2.
            size += CodedOutputStream
                    .computeInt64Size(4, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static TeamNewlyMomentRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; the library builds a
        // fresh instance through dynamicMethod and throws InvalidProtocolBufferException on
        // malformed input.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TeamNewlyMomentRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamNewlyMomentRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TeamNewlyMomentRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamNewlyMomentRsp parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TeamNewlyMomentRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamNewlyMomentRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream; at end of stream the library returns null instead of a message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamNewlyMomentRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamNewlyMomentRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TeamNewlyMomentRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Builders start from the shared default, and copyOnWrite keeps that default from ever
        // being modified.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamNewlyMomentRsp prototype) {
        // The merge copies the prototype's non-default scalars and appends its moments, following
        // the VISIT rules below.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TeamNewlyMomentRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamNewlyMomentRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:TeamNewlyMomentRsp)
            TeamNewlyMomentRspOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamNewlyMomentRsp.newBuilder()
        private Builder() {
            // The library uses DEFAULT_INSTANCE to create the instance that this builder writes
            // to.
            super(DEFAULT_INSTANCE);
        }

        public int getCode() {
            return instance.getCode();
        }

        /**
         * <pre>
         * code
         * </pre>
         *
         * <code>optional int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite runs before each change so that a message already returned by build() is
            // copied first and keeps its values.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         * code
         * </pre>
         *
         * <code>optional int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <pre>
         * msg
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>
         * msg
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>
         * msg
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <pre>
         * msg
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * moment
         * </pre>
         *
         * <code>repeated .Moment moment = 3;</code>
         */
        public List<Moment> getMomentList() {
            // The unmodifiable view stops callers from editing the instance's list directly, which
            // would bypass copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getMomentList());
        }

        /**
         * <pre>
         * moment
         * </pre>
         *
         * <code>repeated .Moment moment = 3;</code>
         */
        public int getMomentCount() {
            return instance.getMomentCount();
        }

        /**
         * <pre>
         * moment
         * </pre>
         *
         * <code>repeated .Moment moment = 3;</code>
         */
        public Moment getMoment(int index) {
            return instance.getMoment(index);
        }

        /**
         * <pre>
         * moment
         * </pre>
         *
         * <code>repeated .Moment moment = 3;</code>
         */
        public Builder setMoment(
                int index, Moment value) {
            copyOnWrite();
            instance.setMoment(index, value);
            return this;
        }

        /**
         * <pre>
         * moment
         * </pre>
         *
         * <code>repeated .Moment moment = 3;</code>
         */
        public Builder setMoment(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            // The Moment.Builder is passed through, and the instance method builds the element.
            instance.setMoment(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * moment
         * </pre>
         *
         * <code>repeated .Moment moment = 3;</code>
         */
        public Builder addMoment(Moment value) {
            copyOnWrite();
            instance.addMoment(value);
            return this;
        }

        /**
         * <pre>
         * moment
         * </pre>
         *
         * <code>repeated .Moment moment = 3;</code>
         */
        public Builder addMoment(
                int index, Moment value) {
            copyOnWrite();
            instance.addMoment(index, value);
            return this;
        }

        /**
         * <pre>
         * moment
         * </pre>
         *
         * <code>repeated .Moment moment = 3;</code>
         */
        public Builder addMoment(
                Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addMoment(builderForValue);
            return this;
        }

        /**
         * <pre>
         * moment
         * </pre>
         *
         * <code>repeated .Moment moment = 3;</code>
         */
        public Builder addMoment(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addMoment(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * moment
         * </pre>
         *
         * <code>repeated .Moment moment = 3;</code>
         */
        public Builder addAllMoment(
                Iterable<? extends Moment> values) {
            copyOnWrite();
            instance.addAllMoment(values);
            return this;
        }

        /**
         * <pre>
         * moment
         * </pre>
         *
         * <code>repeated .Moment moment = 3;</code>
         */
        public Builder clearMoment() {
            copyOnWrite();
            instance.clearMoment();
            return this;
        }

        /**
         * <pre>
         * moment
         * </pre>
         *
         * <code>repeated .Moment moment = 3;</code>
         */
        public Builder removeMoment(int index) {
            copyOnWrite();
            instance.removeMoment(index);
            return this;
        }

        public long getNextID() {
            return instance.getNextID();
        }

        /**
         * <code>optional int64 nextID = 4;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        /**
         * <code>optional int64 nextID = 4;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:TeamNewlyMomentRsp)
    }

    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this dispatcher for instance creation, merging, parsing, freezing and
        // parser lookup; each MethodToInvoke value selects one case.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamNewlyMomentRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; with no required fields,
                // this message always reports so.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, because the int, long and String fields already
                // hold immutable values.
                moment_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TeamNewlyMomentRsp other = (TeamNewlyMomentRsp) arg1;
                // During a merge, a non-zero value in other replaces this one, while a zero leaves
                // this value alone; for example, this code 3 merged with other code 0 stays 3.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // During a merge, other's moments are appended after this list's elements.
                moment_= visitor.visitList(moment_, other.moment_);
                nextID_ = visitor.visitLong(nextID_ != 0, nextID_,
                        other.nextID_ != 0, other.nextID_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    // Presence bits are combined only for merges; other visitors leave bitField0_
                    // unchanged.
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 means the end of the input or of the current length-limited
                        // region, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // skipField discards unknown fields, so they are not kept or
                                // re-serialized; it returns false on an end-group tag, which also
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If tag 8 occurs more than once, each read overwrites the last,
                                // so the final value wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException here, which
                                // matches the check in setMsgBytes.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Parsing may start with the immutable empty list, so it is copied
                                // before the first element is added; later elements reuse the
                                // copy.
                                if (!moment_.isModifiable()) {
                                    moment_ =
                                            GeneratedMessageLite.mutableCopy(moment_);
                                }
                                moment_.add(
                                        input.readMessage(Moment.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                nextID_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The error carries the partly filled message and is wrapped in a
                        // RuntimeException because dynamicMethod declares no checked exceptions;
                        // the library's parse entry points unwrap the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is turned into an InvalidProtocolBufferException
                        // with the same text, so callers see one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through to return the default instance.
            }
            // After a stream merge the parsed data lives in this instance, and the caller keeps
            // its own reference rather than using the returned default.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates one shared parser lazily; the second null check
                // inside the lock stops two threads that both saw null from each creating one.
                if (PARSER == null) {
                    synchronized (TeamNewlyMomentRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<TeamNewlyMomentRsp>
                                    (DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value without a case above is unsupported.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:TeamNewlyMomentRsp)
    private static final TeamNewlyMomentRsp DEFAULT_INSTANCE;

    static {
        // Freezing the shared default makes its moment_ list unmodifiable, so
        // ensureMomentIsMutable copies it rather than changing the list that every builder and
        // parse starts from.
        DEFAULT_INSTANCE = new TeamNewlyMomentRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamNewlyMomentRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser published by one thread fully visible to the others, which the
     * double-checked locking in GET_PARSER relies on.
     */
    private static volatile Parser<TeamNewlyMomentRsp> PARSER;

    public static Parser<TeamNewlyMomentRsp> parser() {
        // getParserForType reaches the GET_PARSER case in dynamicMethod, so this returns the same
        // lazily created parser each time.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
