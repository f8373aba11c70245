/*
 * Defines a protocol-buffer lite message with a user id, four text fields (logo name, logo URL,
 * cover URL, resource URL) and a background-changed flag, plus its Builder. Static parseFrom
 * overloads and the parser hand bytes to the protobuf runtime with DEFAULT_INSTANCE as the
 * template, and the runtime calls back into dynamicMethod to create instances, merge a stream,
 * visit fields or fetch the parser. getSerializedSize and writeTo emit only fields that differ
 * from their defaults, in ascending field order. The message's own setters are private, so changes
 * go through the Builder, which copies its instance before each change so built messages stay
 * unchanged.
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

/**
 * Protobuf type {@code ReportBrandLogoReq}
 */
public final class ReportBrandLogoReq extends
        GeneratedMessageLite<ReportBrandLogoReq,
                ReportBrandLogoReq.Builder> implements
        ReportBrandLogoReqOrBuilder {
    /**
     * Field numbers as they appear on the wire; each must agree with its tag in MERGE_FROM_STREAM
     * and with writeTo, e.g. field 1 with length-delimited wire type 2 gives tag (1 << 3) | 2 =
     * 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    public static final int LOGONAME_FIELD_NUMBER = 2;
    public static final int LOGOURL_FIELD_NUMBER = 3;
    public static final int COVERURL_FIELD_NUMBER = 4;
    public static final int RESOURCEURL_FIELD_NUMBER = 5;
    public static final int HASCHANGEBG_FIELD_NUMBER = 6;

    /**
     * Shared empty message that is frozen in the static block; parsers, newBuilder and every clear
     * method start from it, so it must never be changed after that block runs.
     */
    private static final ReportBrandLogoReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ReportBrandLogoReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Null means the user field is absent; getUser hides this by returning UserId's default
     * instance, so only hasUser tells an absent user from an empty one.
     */
    private UserId user_;
    /**
     * String fields start empty and never become null, because every setter rejects null; an empty
     * value is treated as unset by VISIT, getSerializedSize and writeTo.
     */
    private String logoName_ = "";
    private String logoURL_ = "";
    private String coverURL_ = "";
    private String resourceURL_ = "";
    /**
     * Defaults to false, and false is never written, so a cleared flag and one explicitly set to
     * false produce identical bytes.
     */
    private boolean hasChangeBg_;

    /**
     * Private, so instances only come from the static block, NEW_MUTABLE_INSTANCE and the builder
     * machinery.
     */
    private ReportBrandLogoReq() {
    }

    public static ReportBrandLogoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the single lazily created parser that GET_PARSER builds from DEFAULT_INSTANCE.
     */
    public static Parser<ReportBrandLogoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each parseFrom overload passes the input and DEFAULT_INSTANCE to the library, which fills a
     * fresh instance through MERGE_FROM_STREAM; malformed bytes surface as
     * InvalidProtocolBufferException, and the registry overloads only add extension lookup.
     */
    public static ReportBrandLogoReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ReportBrandLogoReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReportBrandLogoReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ReportBrandLogoReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReportBrandLogoReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ReportBrandLogoReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static ReportBrandLogoReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ReportBrandLogoReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReportBrandLogoReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ReportBrandLogoReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Both overloads start from the empty default; the prototype overload then merges its fields
     * over it, so newBuilder(m) begins as a copy of m.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ReportBrandLogoReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * Reached through Builder.setUser, which calls copyOnWrite first; null throws
     * NullPointerException instead of clearing, so callers wanting an absent user must use
     * clearUser.
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * Builds the value immediately, so the stored message is a snapshot of the builder at this
     * call; a null builder throws NullPointerException from the build call.
     */
    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();

    }

    /**
     * Merges into an existing non-default user field by field, so fields unset in value keep their
     * old values; example: stored user with one field set merged with a value setting only another
     * field yields both. With no user, or the default one, value simply replaces it.
     */
    private void mergeUser(UserId value) {
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        // Only the message field has presence; the string and bool fields have no has-method
        // because an empty or false value cannot be told from an unset one.
        return user_ != null;
    }

    /**
     * After clearing, getUser returns UserId's default instance and writeTo omits field 1.
     */
    private void clearUser() {
        user_ = null;

    }

    /**
     * <code>string logoName = 2;</code>
     */
    @Override
    public String getLogoName() {
        return logoName_;
    }

    /**
     * <code>string logoName = 2;</code>
     */
    @Override
    public ByteString
    getLogoNameBytes() {
        // Encodes a new ByteString from the stored String on every call, so callers that need the
        // bytes repeatedly should keep the result.
        return ByteString.copyFromUtf8(logoName_);
    }

    private void setLogoName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        logoName_ = value;
    }

    private void clearLogoName() {

        // Reading the value from the default instance restores the empty string, which makes a
        // cleared field identical to one never set and keeps it out of writeTo.
        logoName_ = getDefaultInstance().getLogoName();
    }

    private void setLogoNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so the String field always
        // round-trips to the same bytes.
        checkByteStringIsUtf8(value);

        logoName_ = value.toStringUtf8();
    }

    /**
     * <code>string logoURL = 3;</code>
     */
    @Override
    public String getLogoURL() {
        return logoURL_;
    }

    /**
     * <code>string logoURL = 3;</code>
     */
    @Override
    public ByteString
    getLogoURLBytes() {
        return ByteString.copyFromUtf8(logoURL_);
    }

    private void setLogoURL(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        logoURL_ = value;
    }

    private void clearLogoURL() {

        // Same reset as the other clear methods: the default instance's empty string, after which
        // field 3 is no longer written.
        logoURL_ = getDefaultInstance().getLogoURL();
    }

    private void setLogoURLBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        // Decoding happens once here, so getLogoURL returns the stored String without converting
        // again.
        logoURL_ = value.toStringUtf8();
    }

    /**
     * <code>string coverURL = 4;</code>
     */
    @Override
    public String getCoverURL() {
        return coverURL_;
    }

    /**
     * <code>string coverURL = 4;</code>
     */
    @Override
    public ByteString
    getCoverURLBytes() {
        return ByteString.copyFromUtf8(coverURL_);
    }

    private void setCoverURL(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        coverURL_ = value;
    }

    private void clearCoverURL() {

        // Restores the default's empty string, which drops field 4 from the serialized output.
        coverURL_ = getDefaultInstance().getCoverURL();
    }

    private void setCoverURLBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected here rather than when the message is written.
        checkByteStringIsUtf8(value);

        coverURL_ = value.toStringUtf8();
    }

    /**
     * <code>string resourceURL = 5;</code>
     */
    @Override
    public String getResourceURL() {
        return resourceURL_;
    }

    /**
     * <code>string resourceURL = 5;</code>
     */
    @Override
    public ByteString
    getResourceURLBytes() {
        return ByteString.copyFromUtf8(resourceURL_);
    }

    private void setResourceURL(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        resourceURL_ = value;
    }

    private void clearResourceURL() {

        // Restores the empty string, so field 5 disappears from getSerializedSize and writeTo.
        resourceURL_ = getDefaultInstance().getResourceURL();
    }

    private void setResourceURLBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        resourceURL_ = value.toStringUtf8();
    }

    /**
     * <code>bool hasChangeBg = 6;</code>
     */
    @Override
    public boolean getHasChangeBg() {
        return hasChangeBg_;
    }

    private void setHasChangeBg(boolean value) {

        hasChangeBg_ = value;
    }

    private void clearHasChangeBg() {

        // Equivalent to setHasChangeBg(false); both leave field 6 out of the output.
        hasChangeBg_ = false;
    }

    /**
     * Single entry point the protobuf lite runtime calls for lifecycle steps; arg0 and arg1 carry
     * the visitor and other message for VISIT, or the input stream and extension registry for
     * MERGE_FROM_STREAM.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReportBrandLogoReq();
            }
            // The message has no required fields, so this case returns the same answer for every
            // instance.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing needs freezing: the fields are Strings, a bool and a message reference, with
            // no lists or maps to wrap.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The visitor decides per field what to keep from this and other; the results are
            // written back into this instance, which is returned.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ReportBrandLogoReq other = (ReportBrandLogoReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // Presence for strings is passed as non-empty, so an empty string in other never
                // counts as a value to take.
                logoName_ = visitor.visitString(
                        !logoName_.isEmpty(), logoName_,
                        !other.logoName_.isEmpty(), other.logoName_);
                logoURL_ = visitor.visitString(
                        !logoURL_.isEmpty(), logoURL_,
                        !other.logoURL_.isEmpty(), other.logoURL_);
                coverURL_ = visitor.visitString(
                        !coverURL_.isEmpty(), coverURL_,
                        !other.coverURL_.isEmpty(), other.coverURL_);
                resourceURL_ = visitor.visitString(
                        !resourceURL_.isEmpty(), resourceURL_,
                        !other.resourceURL_.isEmpty(), other.resourceURL_);
                // The bool's own value serves as its presence flag, so false in other is treated
                // as unset.
                hasChangeBg_ = visitor.visitBoolean(
                        hasChangeBg_, hasChangeBg_,
                        other.hasChangeBg_, other.hasChangeBg_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            // Reads tag after tag into this instance until the input ends; fields may arrive in
            // any order and may repeat.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags for unknown fields are skipped and their data discarded;
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2. If a user was already read, the
                            // new one is merged into it, so two occurrences of field 1 combine
                            // rather than the later replacing the earlier.
                            case 10: {
                                UserId.Builder subBuilder = null;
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
                            case 18: {
                                // Tag 18 is field 2 as length-delimited text;
                                // readStringRequireUtf8 fails on invalid UTF-8, and a repeated
                                // occurrence overwrites the earlier value.
                                String s = input.readStringRequireUtf8();

                                logoName_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                logoURL_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                coverURL_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                resourceURL_ = s;
                                break;
                            }
                            // Tag 48 is (6 << 3) | 0, field 6 as a varint; any non-zero varint
                            // reads as true.
                            case 48: {

                                hasChangeBg_ = input.readBool();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked with this partly filled instance
                        // attached, so the caller can see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The MERGE_FROM_STREAM case has no return after its loop, so control falls into this
            // case and returns DEFAULT_INSTANCE once the input is exhausted.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read without the lock, and the
                // lock is taken only on first use, so one parser is created even under concurrent
                // calls.
                if (PARSER == null) {
                    synchronized (ReportBrandLogoReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ReportBrandLogoReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any method value the switch does not handle.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; later calls reuse the
        // cached size, which depends on the instance not changing afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each field adds its tag, any length prefix and its data only when it differs from its
        // default; example: only logoName "ab" set gives 1 tag byte + 1 length byte + 2 data bytes
        // = 4.
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (!logoName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getLogoName());
        }
        if (!logoURL_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getLogoURL());
        }
        if (!coverURL_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getCoverURL());
        }
        if (!resourceURL_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getResourceURL());
        }
        // A true flag costs 2 bytes: one for tag 48 and one for the varint 1.
        if (hasChangeBg_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(6, hasChangeBg_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending number under the same conditions as getSerializedSize; the
        // two must stay in step, because the size is used to size buffers and length prefixes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!logoName_.isEmpty()) {
            output.writeString(2, getLogoName());
        }
        if (!logoURL_.isEmpty()) {
            output.writeString(3, getLogoURL());
        }
        if (!coverURL_.isEmpty()) {
            output.writeString(4, getCoverURL());
        }
        if (!resourceURL_.isEmpty()) {
            output.writeString(5, getResourceURL());
        }
        if (hasChangeBg_ != false) {
            output.writeBool(6, hasChangeBg_);
        }
    }

    /**
     * Protobuf type {@code ReportBrandLogoReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ReportBrandLogoReq, Builder> implements
            ReportBrandLogoReqOrBuilder {
        /**
         * Every builder starts from the frozen default; copyOnWrite makes a private instance
         * before the first change.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            // Getters read the current instance directly and never copy, so reading between setter
            // calls costs nothing.
            return instance.getUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before every change so that a message returned earlier by build is
            // never altered by later builder calls.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Mirrors the message's presence check, so it reports false again after clearUser.
            return instance.hasUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            // Sets the user back to null, after which getUser returns the UserId default and
            // hasUser returns false.
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string logoName = 2;</code>
         */
        @Override
        public String getLogoName() {
            return instance.getLogoName();
        }

        /**
         * <code>string logoName = 2;</code>
         */
        @Override
        public ByteString
        getLogoNameBytes() {
            return instance.getLogoNameBytes();
        }

        /**
         * <code>string logoName = 2;</code>
         */
        public Builder setLogoName(
                String value) {
            // Null still throws NullPointerException, but only after copyOnWrite has run; the
            // builder's visible values are unchanged either way.
            copyOnWrite();
            instance.setLogoName(value);
            return this;
        }

        /**
         * <code>string logoName = 2;</code>
         */
        public Builder clearLogoName() {
            copyOnWrite();
            instance.clearLogoName();
            return this;
        }

        /**
         * <code>string logoName = 2;</code>
         */
        public Builder setLogoNameBytes(
                ByteString value) {
            // Invalid UTF-8 fails inside the instance setter, leaving the previous logo name in
            // place.
            copyOnWrite();
            instance.setLogoNameBytes(value);
            return this;
        }

        /**
         * <code>string logoURL = 3;</code>
         */
        @Override
        public String getLogoURL() {
            return instance.getLogoURL();
        }

        /**
         * <code>string logoURL = 3;</code>
         */
        @Override
        public ByteString
        getLogoURLBytes() {
            return instance.getLogoURLBytes();
        }

        /**
         * <code>string logoURL = 3;</code>
         */
        public Builder setLogoURL(
                String value) {
            copyOnWrite();
            instance.setLogoURL(value);
            return this;
        }

        /**
         * <code>string logoURL = 3;</code>
         */
        public Builder clearLogoURL() {
            copyOnWrite();
            instance.clearLogoURL();
            return this;
        }

        /**
         * <code>string logoURL = 3;</code>
         */
        public Builder setLogoURLBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLogoURLBytes(value);
            return this;
        }

        /**
         * <code>string coverURL = 4;</code>
         */
        @Override
        public String getCoverURL() {
            return instance.getCoverURL();
        }

        /**
         * <code>string coverURL = 4;</code>
         */
        @Override
        public ByteString
        getCoverURLBytes() {
            return instance.getCoverURLBytes();
        }

        /**
         * <code>string coverURL = 4;</code>
         */
        public Builder setCoverURL(
                String value) {
            copyOnWrite();
            instance.setCoverURL(value);
            return this;
        }

        /**
         * <code>string coverURL = 4;</code>
         */
        public Builder clearCoverURL() {
            copyOnWrite();
            instance.clearCoverURL();
            return this;
        }

        /**
         * <code>string coverURL = 4;</code>
         */
        public Builder setCoverURLBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCoverURLBytes(value);
            return this;
        }

        /**
         * <code>string resourceURL = 5;</code>
         */
        @Override
        public String getResourceURL() {
            return instance.getResourceURL();
        }

        /**
         * <code>string resourceURL = 5;</code>
         */
        @Override
        public ByteString
        getResourceURLBytes() {
            return instance.getResourceURLBytes();
        }

        /**
         * <code>string resourceURL = 5;</code>
         */
        public Builder setResourceURL(
                String value) {
            copyOnWrite();
            instance.setResourceURL(value);
            return this;
        }

        /**
         * <code>string resourceURL = 5;</code>
         */
        public Builder clearResourceURL() {
            copyOnWrite();
            instance.clearResourceURL();
            return this;
        }

        /**
         * <code>string resourceURL = 5;</code>
         */
        public Builder setResourceURLBytes(
                ByteString value) {
            copyOnWrite();
            instance.setResourceURLBytes(value);
            return this;
        }

        /**
         * <code>bool hasChangeBg = 6;</code>
         */
        @Override
        public boolean getHasChangeBg() {
            return instance.getHasChangeBg();
        }

        /**
         * <code>bool hasChangeBg = 6;</code>
         */
        public Builder setHasChangeBg(boolean value) {
            // Stores the value as given; false is later indistinguishable from never having set
            // it.
            copyOnWrite();
            instance.setHasChangeBg(value);
            return this;
        }

        /**
         * <code>bool hasChangeBg = 6;</code>
         */
        public Builder clearHasChangeBg() {
            // Restores false, so field 6 is no longer written by the built message.
            copyOnWrite();
            instance.clearHasChangeBg();
            return this;
        }
    }

    /**
     * Volatile so that a parser published inside the synchronized block in GET_PARSER is fully
     * visible to threads that read it without the lock.
     */
    private static volatile Parser<ReportBrandLogoReq> PARSER;
}
