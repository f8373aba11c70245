/*
 * Holds a message with two nested message fields, a MomUserInfo user and a Moment moment, and
 * converts it to and from the protobuf wire format. Readers and the static parse methods work on
 * immutable instances. Every change goes through the nested Builder, which calls copyOnWrite and
 * then one of the private setters on its own instance. dynamicMethod is the single entry point the
 * lite runtime calls to create instances and builders, merge two messages, read a stream and hand
 * out the parser. The shared DEFAULT_INSTANCE, with both fields null, is the prototype that
 * parsing and building start from.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code FirstMoment}
 */
public  final class FirstMoment extends
        GeneratedMessageLite<FirstMoment, FirstMoment.Builder> implements
    // @@protoc_insertion_point(message_implements:FirstMoment)
        FirstMomentOrBuilder {
/**
 * Private, so instances come only from the static initializer, the NEW_MUTABLE_INSTANCE case of
 * dynamicMethod or parsing; both fields start null, which means unset.
 */
private FirstMoment() {
}
    /**
     * Field number 1 is used by writeTo and getSerializedSize; on the wire it becomes tag 10, that
     * is (1 << 3) | 2 for a length-delimited message.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset; hasUser tests exactly this, while getUser hides it behind the default
     * instance.
     */
    private MomUserInfo user_;
/**
 * <pre>
 *用户信息
 * </pre>
 *
 * <code>.MomUserInfo user = 1;</code>
 */
    @java.lang.Override
    public boolean hasUser() {
        // This is the only way to tell an unset user from one set to an empty MomUserInfo, since
        // getUser returns an empty message in both cases.
        return user_ != null;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo user = 1;</code>
     */
    @java.lang.Override
    public MomUserInfo getUser() {
        // Never returns null: an unset field yields the shared MomUserInfo default, so callers can
        // chain getters without a null check.
        return user_ == null ? MomUserInfo.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo user = 1;</code>
     */
    private void setUser(MomUserInfo value) {
        // Null is refused with NullPointerException; clearUser is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(MomUserInfo value) {
        // When there is nothing real to merge into (null or the shared default), value is stored
        // as is, which also keeps the shared default from being rebuilt. Otherwise the stored user
        // is copied into a builder, value's set fields are merged over it, and buildPartial
        // returns the result without an initialization check. For example, if the stored user has
        // two fields set and value sets only the second, the result keeps the first and takes the
        // second from value.
        if (user_ != null &&
                user_ != MomUserInfo.getDefaultInstance()) {
            user_ =
                    MomUserInfo.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo user = 1;</code>
     */
    private void setUser(
            MomUserInfo.Builder builderForValue) {
        // build() is called at set time, so the field holds the builder's state as of this call.
        user_ = builderForValue.build();
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo user = 1;</code>
     */
    private void clearUser() {
        // Back to null, so hasUser turns false and writeTo leaves out field 1.
        user_ = null;
    }

    /**
     * Field number 2, written as tag 18, that is (2 << 3) | 2.
     */
    public static final int MOMENT_FIELD_NUMBER = 2;
    private Moment moment_;
/**
 * <code>.Moment moment = 2;</code>
 */
    @java.lang.Override
    public boolean hasMoment() {
        return moment_ != null;
    }
    /**
     * <code>.Moment moment = 2;</code>
     */
    @java.lang.Override
    public Moment getMoment() {
        // Same rule as getUser: never null, the empty Moment default when unset.
        return moment_ == null ? Moment.getDefaultInstance() : moment_;
    }
    /**
     * <code>.Moment moment = 2;</code>
     */
    private void setMoment(Moment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        moment_ = value;
    }
    /**
     * <code>.Moment moment = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeMoment(Moment value) {
        // Same merge rule as mergeUser: replace when the stored value is null or the default,
        // otherwise merge value's set fields over a copy.
        if (moment_ != null &&
                moment_ != Moment.getDefaultInstance()) {
            moment_ =
                    Moment.newBuilder(moment_).mergeFrom(value).buildPartial();
        } else {
            moment_ = value;
        }

    }
    /**
     * <code>.Moment moment = 2;</code>
     */
    private void setMoment(
            Moment.Builder builderForValue) {
        // Stores the builder's state as of this call.
        moment_ = builderForValue.build();
    }
    /**
     * <code>.Moment moment = 2;</code>
     */
    private void clearMoment() {
        // Null again, so writeTo leaves out field 2.
        moment_ = null;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and only when set, so a message with both
        // fields null writes zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (moment_ != null) {
            output.writeMessage(2, getMoment());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that the cached sum
        // is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // computeMessageSize counts the one-byte tag, the varint length and the nested body: a
            // user whose own size is 5 adds 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (moment_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getMoment());
        }
        // Caches the total; a message with both fields unset caches and returns 0.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the type prototype;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static FirstMoment parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FirstMoment parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FirstMoment parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FirstMoment parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FirstMoment parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FirstMoment parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static FirstMoment parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FirstMoment parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FirstMoment parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FirstMoment parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts as an empty copy of the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FirstMoment prototype) {
        // Starting from the default and merging prototype gives a builder holding every set field
        // of prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Any operation not handled below reaches the UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FirstMoment();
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
                FirstMoment other = (FirstMoment) arg1;
                // visitMessage receives both values, so a merging visitor can combine each field
                // of this message with the one in other.
                user_ = visitor.visitMessage(user_, other.user_);
                moment_ = visitor.visitMessage(moment_, other.moment_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // Reads tag after tag until the end of input, where readTag returns 0.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                case 10: {
                                    MomUserInfo.Builder subBuilder = null;
                                    // A user that appears more than once in the input is merged,
                                    // not replaced: the earlier value is kept in subBuilder and
                                    // the newly read one is merged over it.
                                    if (user_ != null) {
                                        subBuilder = user_.toBuilder();
                                    }
                                    user_ = input.readMessage(MomUserInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(user_);
                                        user_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 18: {
                                    Moment.Builder subBuilder = null;
                                    if (moment_ != null) {
                                        subBuilder = moment_.toBuilder();
                                    }
                                    moment_ = input.readMessage(Moment.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(moment_);
                                        moment_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Unknown tags are skipped so that data carrying fields this class
                                // does not know still parses; skipField returns false on an
                                // end-group tag, which also ends the loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors leave as RuntimeException with the partly filled message
                        // attached; a plain IOException is first wrapped as
                        // InvalidProtocolBufferException so both paths carry the same type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second null check inside the lock stops two threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (FirstMoment.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final FirstMoment DEFAULT_INSTANCE;
    static {
        // Created and frozen once when the class loads; makeImmutable makes later changes go
        // through a copy.
        DEFAULT_INSTANCE = new FirstMoment();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<FirstMoment> PARSER;

    public static FirstMoment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FirstMoment> parser() {
        // getParserForType ends in the GET_PARSER case of dynamicMethod, so this returns the
        // lazily created shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * Protobuf type {@code FirstMoment}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FirstMoment, Builder> implements
        // @@protoc_insertion_point(builder_implements:FirstMoment)
            FirstMomentOrBuilder {


        // Construct using com.ai.marki.protobuf.FirstMoment.newBuilder()
        private Builder() {
            // The builder starts on the shared default; copyOnWrite in each mutator swaps in a
            // private mutable copy before the first change, so the default and messages already
            // built stay unchanged.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.MomUserInfo user = 1;</code>
         */
        @java.lang.Override
        public boolean hasUser() {
            // Reads go straight to the current instance without copying.
            return instance.hasUser();
        }
        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.MomUserInfo user = 1;</code>
         */
        @java.lang.Override
        public MomUserInfo getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.MomUserInfo user = 1;</code>
         */
        public Builder setUser(MomUserInfo value) {
            // copyOnWrite must run before the private setter, or the change would land on an
            // instance that may be shared; a null value still throws NullPointerException, after
            // the copy.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.MomUserInfo user = 1;</code>
         */
        public Builder setUser(
                MomUserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.MomUserInfo user = 1;</code>
         */
        public Builder mergeUser(MomUserInfo value) {
            // Same order: copy first, then the instance's mergeUser rule.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.MomUserInfo user = 1;</code>
         */
        public Builder clearUser() {
            // Clearing also copies first, so an already built message keeps its user.
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>.Moment moment = 2;</code>
         */
        @java.lang.Override
        public boolean hasMoment() {
            return instance.hasMoment();
        }
        /**
         * <code>.Moment moment = 2;</code>
         */
        @java.lang.Override
        public Moment getMoment() {
            return instance.getMoment();
        }
        /**
         * <code>.Moment moment = 2;</code>
         */
        public Builder setMoment(Moment value) {
            copyOnWrite();
            instance.setMoment(value);
            return this;
        }
        /**
         * <code>.Moment moment = 2;</code>
         */
        public Builder setMoment(
                Moment.Builder builderForValue) {
            copyOnWrite();
            instance.setMoment(builderForValue);
            return this;
        }
        /**
         * <code>.Moment moment = 2;</code>
         */
        public Builder mergeMoment(Moment value) {
            // Merges under the rule of the instance's mergeMoment after copying.
            copyOnWrite();
            instance.mergeMoment(value);
            return this;
        }
        /**
         * <code>.Moment moment = 2;</code>
         */
        public Builder clearMoment() {
            copyOnWrite();
            instance.clearMoment();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:FirstMoment)
    }

}

// @@protoc_insertion_point(class_scope:FirstMoment)
