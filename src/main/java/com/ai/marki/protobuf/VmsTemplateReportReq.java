/*
 * Holds a request with an optional UserId user (field 1) and a string vmsBiID (field 2), built on
 * the protobuf lite runtime. Fields change only through private setters, which the nested Builder
 * calls after copyOnWrite, so a message that has been built stays unchanged. Bytes come in through
 * the static parseFrom methods, which pass DEFAULT_INSTANCE to GeneratedMessageLite and end up in
 * the MERGE_FROM_STREAM loop of dynamicMethod. Bytes go out through writeTo, and getSerializedSize
 * mirrors its field checks and caches the result. The shared DEFAULT_INSTANCE from the static
 * block seeds builders and parsers, and it is what getUser returns when user is unset.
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

public final class VmsTemplateReportReq extends
    GeneratedMessageLite<VmsTemplateReportReq, VmsTemplateReportReq.Builder> implements
    VmsTemplateReportReqOrBuilder {
    /**
     * Empty, immutable instance created once in the static block; it is returned by
     * getDefaultInstance, used as the template for builders and parsers, and gives the default
     * value that clearVmsBiID restores.
     */
    private static final VmsTemplateReportReq DEFAULT_INSTANCE;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private UserId user_;
    public static final int VMSBIID_FIELD_NUMBER = 2;
    /**
     * Never null, because the constructor sets it to "" and both setters reject null; an empty
     * string counts as unset and is left out of the encoding.
     */
    private String vmsBiID_;
    /**
     * Created lazily in GET_PARSER; volatile so that the double-checked locking there publishes a
     * fully built parser to other threads.
     */
    private static volatile Parser<VmsTemplateReportReq> PARSER;

    /**
     * Private, so instances come only from the static block and from NEW_MUTABLE_INSTANCE in
     * dynamicMethod.
     */
    private VmsTemplateReportReq() {
        this.vmsBiID_ = "";
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
        // Null in user_ is the only sign that field 1 is unset, because getUser hides the
        // difference by returning the default instance.
        return user_ != null;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
        // Never returns null: an unset user reads as the empty UserId default instance, so use
        // hasUser to test presence.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // A null value is rejected here; clearUser is the way to unset the field.
        Objects.requireNonNull(value);
        user_ = value;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        // Stores the builder's built result, so later changes to that builder do not reach this
        // message.
        user_ = builderForValue.build();
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // When the current user is unset or is the shared default, the new value simply replaces
        // it; otherwise the two are merged field by field, so fields set in value overwrite those
        // in user_ and the rest are kept. buildPartial builds without the initialization check
        // that build performs.
        if (user_ != null &&
            user_ != UserId.getDefaultInstance()) {
            user_ =
                UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {
        // Setting null, rather than the default instance, is what makes hasUser return false and
        // keeps field 1 out of writeTo.
        user_ = null;
    }

    /**
     * <code>string vmsBiID = 2;</code>
     */
    @java.lang.Override
    public String getVmsBiID() {
        return vmsBiID_;
    }

    /**
     * <code>string vmsBiID = 2;</code>
     */
    @java.lang.Override
    public ByteString
    getVmsBiIDBytes() {
        // Encodes the string as UTF-8 into a new ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(vmsBiID_);
    }

    /**
     * <code>string vmsBiID = 2;</code>
     */
    private void setVmsBiID(String value) {
        Objects.requireNonNull(value);
        vmsBiID_ = value;
    }

    /**
     * <code>string vmsBiID = 2;</code>
     */
    private void clearVmsBiID() {
        // The default instance's value is the "" set by the constructor, so this makes vmsBiID
        // unset again.
        vmsBiID_ = getDefaultInstance().getVmsBiID();
    }

    /**
     * <code>string vmsBiID = 2;</code>
     */
    private void setVmsBiIDBytes(
        ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected here, before the assignment, so vmsBiID_
        // keeps its old value when the call fails.
        checkByteStringIsUtf8(value);
        vmsBiID_ = value.toStringUtf8();
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite, which creates a
     * fresh mutable instance and fills it through MERGE_FROM_STREAM; the overloads differ only in
     * the input source and in whether an extension registry is passed on.
     */
    public static VmsTemplateReportReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static VmsTemplateReportReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VmsTemplateReportReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static VmsTemplateReportReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VmsTemplateReportReq parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    public static VmsTemplateReportReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static VmsTemplateReportReq parseDelimitedFrom(InputStream input)
        throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VmsTemplateReportReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VmsTemplateReportReq parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    public static VmsTemplateReportReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance, so the builder begins with user unset and
        // vmsBiID "".
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(VmsTemplateReportReq prototype) {
        // Copies every set field of prototype into a fresh builder by merging it over the empty
        // default.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Keeps a working copy in the inherited field instance and forwards each getter and setter to
     * that copy's private methods.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            VmsTemplateReportReq, Builder> implements
        VmsTemplateReportReqOrBuilder {
        // Construct using com.ai.marki.protobuf.VmsTemplateReportReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 用户信息
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         * 用户信息
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before each change, so a message already returned by build is not
            // modified through this builder.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户信息
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
            UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 用户信息
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户信息
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string vmsBiID = 2;</code>
         */
        @java.lang.Override
        public String getVmsBiID() {
            return instance.getVmsBiID();
        }

        /**
         * <code>string vmsBiID = 2;</code>
         */
        @java.lang.Override
        public ByteString
        getVmsBiIDBytes() {
            return instance.getVmsBiIDBytes();
        }

        /**
         * <code>string vmsBiID = 2;</code>
         */
        public Builder setVmsBiID(
            String value) {
            copyOnWrite();
            instance.setVmsBiID(value);
            return this;
        }

        /**
         * <code>string vmsBiID = 2;</code>
         */
        public Builder clearVmsBiID() {
            copyOnWrite();
            instance.clearVmsBiID();
            return this;
        }

        /**
         * <code>string vmsBiID = 2;</code>
         */
        public Builder setVmsBiIDBytes(
            ByteString value) {
            copyOnWrite();
            instance.setVmsBiIDBytes(value);
            return this;
        }

        /**
         * <pre>
         * 用户信息
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }
    }

    /**
     * Single entry point the lite runtime calls for instance creation, builders, merging, stream
     * parsing, the default instance and the parser; the switch picks the step from method.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VmsTemplateReportReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                VmsTemplateReportReq other = (VmsTemplateReportReq) arg1;
                // The visitor gets both sides and decides the result; for the string, presence is
                // passed as non-empty, so an empty vmsBiID is treated as unset.
                user_ = visitor.visitMessage(user_, other.user_);
                vmsBiID_ = visitor.visitString(!vmsBiID_.isEmpty(), vmsBiID_,
                    !other.vmsBiID_.isEmpty(), other.vmsBiID_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag per pass until the end of input or an end-group tag; each known
                // field overwrites or merges into this instance.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of the input, which is the normal way the
                        // loop ends.
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3)
                                // | 2 = 10.
                                case 10: {
                                    UserId.Builder subBuilder = null;
                                    // If user already appeared earlier in the stream, the new
                                    // occurrence is merged into the earlier one instead of
                                    // replacing it, so repeated copies of field 1 combine.
                                    if (user_ != null) {
                                        subBuilder = user_.toBuilder();
                                    }
                                    user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(user_);
                                        user_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18; a later
                                // occurrence replaces an earlier one.
                                case 18: {
                                    // Invalid UTF-8 here raises InvalidProtocolBufferException,
                                    // which the catch below wraps.
                                    String s = input.readStringRequireUtf8();

                                    vmsBiID_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown field numbers are skipped and dropped; skipField
                                    // returns false on an end-group tag, which also stops the
                                    // loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in RuntimeException, with the partly filled message attached to
                        // the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The MERGE_FROM_STREAM case has no return of its own, so after its loop ends control
            // falls through to here and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized test skips the lock once PARSER
                // exists, and the second test inside the lock stops two threads from each creating
                // one.
                if (PARSER == null) {
                    synchronized (VmsTemplateReportReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<VmsTemplateReportReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value that no case above handles.
        throw new UnsupportedOperationException();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
        // Writes in ascending field order and omits unset fields, so an empty message encodes to
        // zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!vmsBiID_.isEmpty()) {
            output.writeString(2, getVmsBiID());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; any other value was cached by an earlier
        // call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // Field 1 costs one tag byte plus a varint length plus the UserId's own encoded size.
            size += CodedOutputStream
                .computeMessageSize(1, getUser());
        }
        if (!vmsBiID_.isEmpty()) {
            // For example, vmsBiID "abc" adds 5 bytes: 1 tag byte, 1 length byte and 3 UTF-8
            // bytes.
            size += CodedOutputStream
                .computeStringSize(2, getVmsBiID());
        }
        // The conditions above must stay the same as those in writeTo, or the cached size will not
        // match the bytes written.
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // Runs when the class initializes, so DEFAULT_INSTANCE exists before any static method or
        // Builder constructor uses it; makeImmutable then marks it so that it is never changed.
        DEFAULT_INSTANCE = new VmsTemplateReportReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static VmsTemplateReportReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<VmsTemplateReportReq> parser() {
        // Returns the same lazily created PARSER that the GET_PARSER case builds.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
