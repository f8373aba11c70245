/*
 * Holds a message with three text fields (question, solution and textContent) and converts it to
 * and from the protocol buffer wire format. Values change only through the nested Builder, which
 * calls copyOnWrite before handing each change to the private mutators. Serialization writes only
 * non-empty fields, in field-number order, and the byte size of that output is computed once and
 * then cached. Parsing starts from the shared frozen default instance and fills fields through the
 * stream-merge case of dynamicMethod. The same method also supplies new instances, builders and
 * the lazily created parser.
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
 * Implements the same read interface as its Builder, so code that only reads the three fields can
 * accept either one.
 */
public final class SecurityRisk extends
        GeneratedMessageLite<SecurityRisk, SecurityRisk.Builder> implements
        SecurityRiskOrBuilder {
    /**
     * Starts every field at the empty string rather than null, which the isEmpty checks in
     * writeTo, getSerializedSize and the visit case rely on; this constructor also produces the
     * default instance.
     */
    private SecurityRisk() {
        question_ = "";
        solution_ = "";
        textContent_ = "";
    }

    /**
     * <code>string question = 1;</code>
     */
    public static final int QUESTION_FIELD_NUMBER = 1;
    /**
     * Never null, because the constructor sets it to "" and each setter rejects null; empty means
     * the field is unset and is left out of the wire output.
     */
    private String question_;

    @Override
    public String getQuestion() {
        return question_;
    }

    @Override
    public ByteString
    getQuestionBytes() {
        // Encodes the string to UTF-8 on each call rather than caching the bytes, so repeated
        // calls return equal but separately built ByteStrings.
        return ByteString.copyFromUtf8(question_);
    }

    /**
     * Private, so only the Builder can change a field, after copyOnWrite; null throws
     * NullPointerException, while "" is accepted and in effect unsets the field.
     */
    private void setQuestion(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            question_ = value;
        }
    }

    private void clearQuestion() {
        // Takes the value from the default instance, which is always "" because the constructor
        // sets it and that instance is made immutable.
        question_ = getDefaultInstance().getQuestion();
    }

    private void setQuestionBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            // Rejects bytes that are not valid UTF-8 before decoding, so a malformed ByteString
            // throws instead of being stored with replacement characters.
            checkByteStringIsUtf8(value);
            question_ = value.toStringUtf8();
        }
    }

    /**
     * <code>string solution = 2;</code>
     */
    public static final int SOLUTION_FIELD_NUMBER = 2;
    /**
     * Follows the same rules as question_: never null, and empty means absent on the wire.
     */
    private String solution_;

    @Override
    public String getSolution() {
        return solution_;
    }

    @Override
    public ByteString
    getSolutionBytes() {
        return ByteString.copyFromUtf8(solution_);
    }

    private void setSolution(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            solution_ = value;
        }
    }

    private void clearSolution() {
        solution_ = getDefaultInstance().getSolution();
    }

    private void setSolutionBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            solution_ = value.toStringUtf8();
        }
    }

    /**
     * <code>string textContent = 3;</code>
     */
    public static final int TEXTCONTENT_FIELD_NUMBER = 3;
    private String textContent_;

    @Override
    public String getTextContent() {
        return textContent_;
    }

    @Override
    public ByteString
    getTextContentBytes() {
        return ByteString.copyFromUtf8(textContent_);
    }

    private void setTextContent(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            textContent_ = value;
        }
    }

    private void clearTextContent() {
        textContent_ = getDefaultInstance().getTextContent();
    }

    private void setTextContentBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            textContent_ = value.toStringUtf8();
        }
    }

    /**
     * Writes fields in ascending field number and skips empty strings, so a message whose three
     * fields are all empty serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!question_.isEmpty()) {
            // Emits tag 10 (field 1 shifted left three bits, or-ed with wire type 2 for
            // length-delimited), then the UTF-8 length as a varint, then the bytes.
            output.writeString(1, getQuestion());
        }
        if (!solution_.isEmpty()) {
            output.writeString(2, getSolution());
        }
        if (!textContent_.isEmpty()) {
            output.writeString(3, getTextContent());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize starts at -1 until the size is first computed; the cached value
        // is reused while the fields stay as they were, which holds once the message is built.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!question_.isEmpty()) {
            // For question "hi" this adds 4: one tag byte, one length byte and two content bytes.
            size += CodedOutputStream.computeStringSize(1, getQuestion());
        }
        if (!solution_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSolution());
        }
        if (!textContent_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getTextContent());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype for the inherited parsing
     * helper; malformed bytes surface as InvalidProtocolBufferException.
     */
    public static SecurityRisk parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SecurityRisk parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SecurityRisk parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SecurityRisk parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SecurityRisk parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SecurityRisk parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static SecurityRisk parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SecurityRisk parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SecurityRisk parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SecurityRisk parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field of the new builder is empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SecurityRisk prototype) {
        // Merging into an all-empty builder copies each non-empty field of prototype, giving a
        // builder equal to it.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SecurityRisk, Builder> implements
            SecurityRiskOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string question = 1;</code>
         */
        @Override
        public String getQuestion() {
            // Getters read straight from the working instance without calling copyOnWrite, since a
            // read cannot change it.
            return instance.getQuestion();
        }

        /**
         * <code>string question = 1;</code>
         */
        @Override
        public ByteString
        getQuestionBytes() {
            return instance.getQuestionBytes();
        }

        /**
         * <code>string question = 1;</code>
         */
        public Builder setQuestion(
                String value) {
            // copyOnWrite runs before each change so that a message already returned from build()
            // is not altered through this builder.
            copyOnWrite();
            instance.setQuestion(value);
            return this;
        }

        /**
         * <code>string question = 1;</code>
         */
        public Builder clearQuestion() {
            copyOnWrite();
            instance.clearQuestion();
            return this;
        }

        /**
         * <code>string question = 1;</code>
         */
        public Builder setQuestionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setQuestionBytes(value);
            return this;
        }


        /**
         * <code>string solution = 2;</code>
         */
        @Override
        public String getSolution() {
            return instance.getSolution();
        }

        /**
         * <code>string solution = 2;</code>
         */
        @Override
        public ByteString
        getSolutionBytes() {
            return instance.getSolutionBytes();
        }

        /**
         * <code>string solution = 2;</code>
         */
        public Builder setSolution(
                String value) {
            copyOnWrite();
            instance.setSolution(value);
            return this;
        }

        /**
         * <code>string solution = 2;</code>
         */
        public Builder clearSolution() {
            copyOnWrite();
            instance.clearSolution();
            return this;
        }

        /**
         * <code>string solution = 2;</code>
         */
        public Builder setSolutionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSolutionBytes(value);
            return this;
        }


        /**
         * <code>string textContent = 3;</code>
         */
        @Override
        public String getTextContent() {
            return instance.getTextContent();
        }

        /**
         * <code>string textContent = 3;</code>
         */
        @Override
        public ByteString
        getTextContentBytes() {
            return instance.getTextContentBytes();
        }

        /**
         * <code>string textContent = 3;</code>
         */
        public Builder setTextContent(
                String value) {
            copyOnWrite();
            instance.setTextContent(value);
            return this;
        }

        /**
         * <code>string textContent = 3;</code>
         */
        public Builder clearTextContent() {
            copyOnWrite();
            instance.clearTextContent();
            return this;
        }

        /**
         * <code>string textContent = 3;</code>
         */
        public Builder setTextContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTextContentBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Supplies the fresh mutable instance that builders and parsers fill; its fields
                // start empty.
                return new SecurityRisk();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Returns null because the three strings are already immutable, and there are no
                // repeated or nested fields to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SecurityRisk other = (SecurityRisk) arg1;
                // The flags treat non-empty as present. With the merge visitor, a non-empty value
                // in other replaces this field and an empty one leaves it unchanged: merging
                // question "b" into "a" gives "b", and merging "" into "a" keeps "a".
                question_ = visitor.visitString(
                        !question_.isEmpty(), question_,
                        !other.question_.isEmpty(), other.question_);
                solution_ = visitor.visitString(
                        !solution_.isEmpty(), solution_,
                        !other.solution_.isEmpty(), other.solution_);
                textContent_ = visitor.visitString(
                        !textContent_.isEmpty(), textContent_,
                        !other.textContent_.isEmpty(), other.textContent_);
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
                        // readTag returns 0 at the end of input, which ends the loop; every other
                        // tag is the field number times 8 plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped, not kept; skipField returns false on
                                // an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1*8+2); tags 18 and 26 below are
                            // fields 2 and 3, built the same way. A field seen twice keeps the
                            // last value read.
                            case 10: {
                                // Fails on invalid UTF-8 rather than decoding it with replacement
                                // characters.
                                String s = input.readStringRequireUtf8();

                                question_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                solution_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                textContent_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both kinds of exception carry the partly filled message and are wrapped
                        // unchecked, because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached when the merge loop above ends, because that case has no return of its
            // own, so a finished stream merge returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {

                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile PARSER is checked once without the class lock and once with it, so
                // at most one parser is created even when threads race.
                if (PARSER == null) {        synchronized (SecurityRisk.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value without a case above is unsupported.
        throw new UnsupportedOperationException();
    }


    private static final SecurityRisk DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SecurityRisk();
        // Freezing keeps the shared prototype unchanged; builders that start from it call
        // copyOnWrite before any write.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the shared frozen instance with all three fields empty; clearQuestion and the other
     * clear methods read their empty values from it.
     */
    public static SecurityRisk getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<SecurityRisk> PARSER;

    public static Parser<SecurityRisk> parser() {
        // Goes through getParserForType, which leads to the GET_PARSER case above and its lazy
        // creation.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
