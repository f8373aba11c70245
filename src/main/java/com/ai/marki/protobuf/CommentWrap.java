/*
 * Holds an optional CommentBase as field 1 and an optional Moment as field 2 in an immutable
 * protocol buffer lite message, with binary encoding, decoding and a copy-on-write Builder.
 * Readers use the message's getters; every change goes through Builder, which copies its working
 * instance before each edit and then calls the private setters on it. Decoding runs through
 * dynamicMethod's MERGE_FROM_STREAM branch, which fills the same two fields that writeTo and
 * getSerializedSize emit. The shared, frozen DEFAULT_INSTANCE seeds both builders and parsers.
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

public final class CommentWrap extends
        GeneratedMessageLite<CommentWrap, CommentWrap.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.CommentWrap)
        CommentWrapOrBuilder {
    private CommentWrap() {
    }

    public static final int COMMENT_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset. getComment hides this by returning CommentBase's default, so
     * hasComment is the only way to tell an unset field from one set to an empty message.
     */
    private CommentBase comment_;

    @java.lang.Override
    public CommentBase getComment() {
        return comment_ == null ? CommentBase.getDefaultInstance() : comment_;
    }

    @java.lang.Override
    public boolean hasComment() {
        return comment_ != null;
    }

    private void setComment(CommentBase value) {
        // Null is rejected with a NullPointerException because null is reserved to mean unset;
        // clearComment is the way to unset the field.
        Objects.requireNonNull(value);
        comment_ = value;
    }

    private void setComment(CommentBase.Builder builderForValue) {
        comment_ = builderForValue.build();
    }

    private void mergeComment(CommentBase value) {
        // When the field is unset or holds the shared default, value simply replaces it. Otherwise
        // value's set fields are laid over the current ones: a current comment with two fields
        // set, merged with a value that sets only one of them, keeps the other field and takes the
        // new one. buildPartial skips the initialization check.
        if (comment_ != null &&
                comment_ != CommentBase.getDefaultInstance()) {
            comment_ =
                    CommentBase.newBuilder(comment_).mergeFrom(value).buildPartial();
        } else {
            comment_ = value;
        }
    }

    private void clearComment() {
        comment_ = null;
    }

    public static final int MOMENT_FIELD_NUMBER = 2;
    private Moment moment_;

    @java.lang.Override
    public Moment getMoment() {
        return moment_ == null ? Moment.getDefaultInstance() : moment_;
    }

    @java.lang.Override
    public boolean hasMoment() {
        return moment_ != null;
    }

    private void setMoment(Moment value) {
        Objects.requireNonNull(value);
        moment_ = value;
    }

    private void setMoment(Moment.Builder builderForValue) {
        moment_ = builderForValue.build();
    }

    private void mergeMoment(Moment value) {
        // Applies the same replace-or-merge rule as mergeComment, for field 2.
        if (moment_ != null &&
                moment_ != Moment.getDefaultInstance()) {
            moment_ =
                    Moment.newBuilder(moment_).mergeFrom(value).buildPartial();
        } else {
            moment_ = value;
        }
    }

    private void clearMoment() {
        moment_ = null;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only set fields are written, in field-number order, so a message with neither field set
        // encodes to zero bytes.
        if (comment_ != null) {
            output.writeMessage(1, getComment());
        }
        if (moment_ != null) {
            output.writeMessage(2, getMoment());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed; once it is stored, later calls return
        // the cached sum without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (comment_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputStream
                    .computeMessageSize(1, getComment());
        }
        if (moment_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getMoment());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype, so
     * decoding uses this class's own parsing branch; malformed bytes surface as
     * InvalidProtocolBufferException.
     */
    public static CommentWrap parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommentWrap parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommentWrap parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommentWrap parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommentWrap parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CommentWrap parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommentWrap parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, so several messages written with writeDelimitedTo
        // can be read one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CommentWrap parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommentWrap parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CommentWrap parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so a new builder has neither field set.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CommentWrap prototype) {
        // Copies the prototype's set fields onto a fresh builder; because both fields start unset,
        // the result mirrors the prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.CommentWrap}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CommentWrap, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.CommentWrap)
            CommentWrapOrBuilder {
        // Construct using com.ai.marki.protobuf.CommentWrap.newBuilder()
        private Builder() {
            // The builder edits a working copy that starts from DEFAULT_INSTANCE.
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public CommentBase getComment() {
            return instance.getComment();
        }

        @java.lang.Override
        public boolean hasComment() {
            return instance.hasComment();
        }

        /**
         * <code>.com.ai.marki.protobuf.CommentBase comment = 1;</code>
         */
        public Builder setComment(CommentBase value) {
            // copyOnWrite runs first so the change lands on the builder's own instance and not on
            // a message already returned by build().
            copyOnWrite();
            instance.setComment(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.CommentBase comment = 1;</code>
         */
        public Builder setComment(
                CommentBase.Builder builderForValue) {
            copyOnWrite();
            instance.setComment(builderForValue);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.CommentBase comment = 1;</code>
         */
        public Builder mergeComment(CommentBase value) {
            copyOnWrite();
            // Uses the same replace-or-merge rule as CommentWrap.mergeComment.
            instance.mergeComment(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.CommentBase comment = 1;</code>
         */
        public Builder clearComment() {
            copyOnWrite();
            instance.clearComment();
            return this;
        }

        @java.lang.Override
        public Moment getMoment() {
            return instance.getMoment();
        }

        @java.lang.Override
        public boolean hasMoment() {
            return instance.hasMoment();
        }

        /**
         * <code>.com.ai.marki.protobuf.Moment moment = 2;</code>
         */
        public Builder setMoment(Moment value) {
            copyOnWrite();
            instance.setMoment(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.Moment moment = 2;</code>
         */
        public Builder setMoment(
                Moment.Builder builderForValue) {
            copyOnWrite();
            instance.setMoment(builderForValue);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.Moment moment = 2;</code>
         */
        public Builder mergeMoment(Moment value) {
            copyOnWrite();
            instance.mergeMoment(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.Moment moment = 2;</code>
         */
        public Builder clearMoment() {
            copyOnWrite();
            instance.clearMoment();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.CommentWrap)
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives a blank instance with both fields null, for builders and the parser to
                // fill.
                return new CommentWrap();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value without checking anything, as neither field is
                // required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CommentWrap other = (CommentWrap) arg1;
                // The visitor decides how each field combines with the one in other, and the
                // result is stored back into this instance.
                comment_ = visitor.visitMessage(comment_, other.comment_);
                moment_ = visitor.visitMessage(moment_, other.moment_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs the field number and wire type as number*8+type; a tag of 0
                        // means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 = 1*8+2, which is field 1 encoded as a length-delimited message.
                            case 10: {
                                CommentBase.Builder subBuilder = null;
                                // If comment already holds a value, for example because field 1
                                // appeared earlier in the same bytes, the newly read copy is
                                // merged over it rather than replacing it.
                                if (comment_ != null) {
                                    subBuilder = comment_.toBuilder();
                                }
                                comment_ = input.readMessage(CommentBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(comment_);
                                    comment_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // 18 = 2*8+2, which is field 2, with the same merge-on-repeat rule as
                            // field 1.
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
                            default: {
                                // Unknown fields are skipped and dropped. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Decoding errors are wrapped in a RuntimeException with this partly filled
                    // message attached, so the caller can see what had been read. A plain
                    // IOException is first converted into an InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a successful stream merge, control falls through to here, so that branch
                // also returns DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it, so at most one parser is created even when threads race.
                Parser<CommentWrap> parser = PARSER;
                if (parser == null) {
                    synchronized (CommentWrap.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CommentWrap>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any MethodToInvoke value not handled above ends here with an
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.CommentWrap)
    private static final CommentWrap DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CommentWrap();
        // The default instance is frozen at class load, before any builder or parser can use it as
        // a prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CommentWrap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CommentWrap> PARSER;

    public static Parser<CommentWrap> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER branch and returns the
        // lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
