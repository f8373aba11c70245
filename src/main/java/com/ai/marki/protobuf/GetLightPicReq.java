/*
 * Holds a protobuf lite message with two fields, an optional UserId message tId and a UTF-8 string
 * sCode, and converts it to and from the protobuf wire format. Callers change values only through
 * the nested Builder, which calls copyOnWrite and then forwards to the private setters of its
 * wrapped instance. The static parseFrom overloads pass DEFAULT_INSTANCE to the library, which
 * reaches the MERGE_FROM_STREAM case of dynamicMethod to fill an instance tag by tag.
 * getSerializedSize and writeTo both leave out a null tId and an empty sCode, so the counted size
 * matches the bytes written.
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

public final class GetLightPicReq extends
        GeneratedMessageLite<GetLightPicReq, GetLightPicReq.Builder> implements
        GetLightPicReqOrBuilder {
    private GetLightPicReq() {
        sCode_ = "";
    }

    /**
     * Null means tId is absent; presence is tracked only by this reference, with no separate bit
     * field.
     */
    private UserId tId_;
    public static final int TID_FIELD_NUMBER = 1;

    /**
     * <pre>
     *用户标识 
     * </pre>
     *
     * <code>optional .UserId tId = 1;</code>
     */
    public boolean hasTId() {
        // True once any UserId is set or parsed, even one with no fields set; clearTId makes it
        // false again.
        return tId_ != null;
    }

    /**
     * <pre>
     *用户标识 
     * </pre>
     *
     * <code>optional .UserId tId = 1;</code>
     */
    public UserId getTId() {
        // Never returns null: an absent tId reads as UserId's shared default instance, so only
        // hasTId tells absent from empty.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }

    /**
     * <pre>
     *用户标识 
     * </pre>
     *
     * <code>optional .UserId tId = 1;</code>
     */
    private void setTId(
            UserId value) {
        // Null is rejected because null is the marker for an absent field; clearTId is the way to
        // remove the value.
        if (value == null) {
            throw new NullPointerException();
        }
        tId_ = value;

    }

    /**
     * <pre>
     *用户标识 
     * </pre>
     *
     * <code>optional .UserId tId = 1;</code>
     */
    private void setTId(
            UserId.Builder builderForValue) {
        // Converts the builder with build() at call time; a null builder fails on that call rather
        // than on an explicit check.
        tId_ = builderForValue.build();

    }

    /**
     * <pre>
     *用户标识 
     * </pre>
     *
     * <code>optional .UserId tId = 1;</code>
     */
    private void mergeTId(UserId value) {
        // Merging only happens onto a real, non-default value: fields set in value combine with
        // those already in tId_, while an absent or default tId_ is simply replaced by value.
        // Example: an existing tId with two fields set, merged with a value setting one of them,
        // keeps the other field and takes the new one.
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                    UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }

    }

    /**
     * <pre>
     *用户标识 
     * </pre>
     *
     * <code>optional .UserId tId = 1;</code>
     */
    private void clearTId() {
        tId_ = null;

    }

    public static final int SCODE_FIELD_NUMBER = 2;
    /**
     * Starts as the empty string from the constructor and is never null, since both setters reject
     * null; emptiness is what marks it absent on the wire.
     */
    private String sCode_;

    /**
     * <code>optional string sCode = 2;</code>
     */
    public String getSCode() {
        return sCode_;
    }

    /**
     * <code>optional string sCode = 2;</code>
     */
    public ByteString
            getSCodeBytes() {
        // Encodes a fresh UTF-8 ByteString on every call rather than caching one.
        return ByteString.copyFromUtf8(sCode_);
    }

    /**
     * <code>optional string sCode = 2;</code>
     */
    private void setSCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sCode_ = value;
    }

    /**
     * <code>optional string sCode = 2;</code>
     */
    private void clearSCode() {

        // The default instance's sCode is the empty string set by its constructor, so this clears
        // to "".
        sCode_ = getDefaultInstance().getSCode();
    }

    /**
     * <code>optional string sCode = 2;</code>
     */
    private void setSCodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects byte strings that are not valid UTF-8 before decoding, so sCode_ only holds text
        // from well-formed bytes.
        checkByteStringIsUtf8(value);

        sCode_ = value.toStringUtf8();

    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the matching GeneratedMessageLite helper
     * as the prototype; the registry variants pass the extension registry on to nested message
     * parsing.
     */
    public static GetLightPicReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLightPicReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLightPicReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLightPicReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLightPicReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLightPicReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read one
     * after another from one stream.
     */
    public static GetLightPicReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLightPicReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLightPicReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLightPicReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetLightPicReq prototype) {
        // Merges the prototype's set fields onto an empty builder, giving an editable copy of
        // prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Protobuf <code>GetLightPicReq</code>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetLightPicReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetLightPicReq)
            GetLightPicReqOrBuilder {
        // Construct using GetLightPicReq.newBuilder()
        private Builder() {
            // Wraps DEFAULT_INSTANCE at first; copyOnWrite in each mutator swaps in a private
            // mutable copy before the first change, so the shared default is not modified.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *用户标识 
         * </pre>
         *
         * <code>optional .UserId tId = 1;</code>
         */
        public boolean hasTId() {
            return instance.hasTId();
        }

        /**
         * <pre>
         *用户标识 
         * </pre>
         *
         * <code>optional .UserId tId = 1;</code>
         */
        public UserId getTId() {
            return instance.getTId();
        }

        /**
         * <pre>
         *用户标识 
         * </pre>
         *
         * <code>optional .UserId tId = 1;</code>
         */
        public Builder setTId(UserId value) {
            // copyOnWrite must run before the setter; calling instance.setTId directly could write
            // into a message that is already shared.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }

        /**
         * <pre>
         *用户标识 
         * </pre>
         *
         * <code>optional .UserId tId = 1;</code>
         */
        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }

        /**
         * <pre>
         *用户标识 
         * </pre>
         *
         * <code>optional .UserId tId = 1;</code>
         */
        public Builder mergeTId(UserId value) {
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }

        /**
         * <pre>
         *用户标识 
         * </pre>
         *
         * <code>optional .UserId tId = 1;</code>
         */
        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }

        /**
         * <code>optional string sCode = 2;</code>
         */
        public String getSCode() {
            return instance.getSCode();
        }

        /**
         * <code>optional string sCode = 2;</code>
         */
        public ByteString
                getSCodeBytes() {
            return instance.getSCodeBytes();
        }

        /**
         * <code>optional string sCode = 2;</code>
         */
        public Builder setSCode(
                String value) {
            copyOnWrite();
            instance.setSCode(value);
            return this;
        }

        /**
         * <code>optional string sCode = 2;</code>
         */
        public Builder clearSCode() {
            copyOnWrite();
            instance.clearSCode();
            return this;
        }

        /**
         * <code>optional string sCode = 2;</code>
         */
        public Builder setSCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSCodeBytes(value);
            return this;
        }

        // @@protoc_insertion_point(Builder:GetLightPicReq)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single dispatch point the lite runtime calls for creation, merging, parsing and parser
        // lookup; a method value not listed ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetLightPicReq();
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
                GetLightPicReq other = (GetLightPicReq) arg1;
                // With a merge visitor, an incoming tId is merged into the current one; sCode
                // counts as present only when non-empty, so merging in an empty sCode leaves the
                // current value.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                sCode_ = visitor.visitString(!sCode_.isEmpty(), sCode_, !other.sCode_.isEmpty(), other.sCode_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop through case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also ends parsing of this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-prefixed
                            // UserId.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If tId was already read earlier in the stream, the new
                                // occurrence is merged onto it rather than replacing it, as
                                // protobuf requires for a repeated singular message field.
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 18 is field 2, length-prefixed (2 << 3 | 2);
                            // readStringRequireUtf8 throws on malformed UTF-8, and a later
                            // occurrence replaces an earlier one.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sCode_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure kinds leave as a RuntimeException around an
                        // InvalidProtocolBufferException carrying this partly filled message; an
                        // IOException is first converted to that type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                // fall through
            }
            // Reached by fall-through once the stream is exhausted, so MERGE_FROM_STREAM returns
            // DEFAULT_INSTANCE; the parsed values live in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser once, lazily,
                // even when several threads ask at the same time.
                if (PARSER == null) {
                    synchronized (GetLightPicReq.class) {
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

    // @@protoc_insertion_point(class_scope:GetLightPicReq)
    private static final GetLightPicReq DEFAULT_INSTANCE;

    static {
        // Built once at class load and frozen; builders, parsers and clearSCode all start from it.
        DEFAULT_INSTANCE = new GetLightPicReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetLightPicReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetLightPicReq> PARSER;

    public static Parser<GetLightPicReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until computed; later calls return the stored value
        // without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        // A set tId counts even if empty: an empty UserId still costs 2 bytes, one tag byte and a
        // zero length.
        if (tId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getTId());
        }
        // Example: sCode "ab" with tId absent gives 4 bytes, 1 for tag 18, 1 for the length 2 and
        // 2 for the characters; an all-default message gives 0.
        if (!sCode_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSCode());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in field-number order under the same conditions as getSerializedSize;
        // changing one condition without the other would make the counted size disagree with the
        // output.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (!sCode_.isEmpty()) {
            output.writeString(2, getSCode());
        }
    }


}
