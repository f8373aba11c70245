/*
 * Holds one exported file's record as a lite protobuf message with four fields: a numeric id, a
 * file name, an export URL and a file size, numbered 1 to 4. Callers set values through the nested
 * Builder, whose setters call copyOnWrite and then the message's private setters on the builder's
 * working instance. getSerializedSize and writeTo emit only fields that differ from their
 * defaults. Parsing goes through GeneratedMessageLite's static helpers, which call back into
 * dynamicMethod to create a fresh instance and fill it in the MERGE_FROM_STREAM tag loop.
 * DEFAULT_INSTANCE is the shared prototype for builders and parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ExportFileInfo extends
        GeneratedMessageLite<ExportFileInfo, ExportFileInfo.Builder> implements
        ExportFileInfoOrBuilder {
    /**
     * Starting both strings at "" lets the getters and the isEmpty checks below run without null
     * tests, while the two longs start at 0.
     */
    private ExportFileInfo() {
        fileName_ = "";
        exportUrl_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset: it is neither sized nor written, so after a round trip a zero
     * id cannot be told apart from a missing one.
     */
    private long id_;

    @Override
    public long getId(){
        return id_;
    }

    public static final int FILENAME_FIELD_NUMBER = 2;
    private String fileName_;

    /**
     * <code>string fileName = 2;</code>
     * @return The fileName.
     */
    @java.lang.Override
    public java.lang.String getFileName() {
        return fileName_;
    }
    /**
     * <code>string fileName = 2;</code>
     * @return The bytes for fileName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getFileNameBytes() {
        // Encodes a new UTF-8 ByteString on every call, since only the String form is stored.
        return com.google.protobuf.ByteString.copyFromUtf8(fileName_);
    }

    public static final int EXPORTURL_FIELD_NUMBER = 3;
    private String exportUrl_;

    /**
     * @return The exportUrl.
     */
    @java.lang.Override
    public java.lang.String getExportUrl() {
        return exportUrl_;
    }
    /**
     * @return The bytes for exportUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getExportUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(exportUrl_);
    }


    public static final int FILESIZE_FIELD_NUMBER = 4;
    private long fileSize_;

    @Override
    public long getFileSize(){
        return fileSize_;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; after the first call the cached value is returned, so
        // this depends on the fields not changing once the message is in use.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: id_ = 300 costs 1 tag byte plus 2 varint bytes, because 300 exceeds 127 but is
        // under 16384, giving 3.
        if (id_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, id_);
        }
        // A string costs tag, length varint and UTF-8 bytes, so "a.pdf" adds 1 + 1 + 5 = 7.
        if (!fileName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getFileName());
        }
        if (!exportUrl_.isEmpty()){
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getExportUrl());
        }
        if (fileSize_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, fileSize_);
        }
        memoizedSerializedSize = size;
        return size;
    }


    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {

        // The same default checks and field order as getSerializedSize, so the bytes written match
        // the cached size.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (!fileName_.isEmpty()) {
            output.writeString(2, getFileName());
        }
        if (!exportUrl_.isEmpty()){
            output.writeString(3, getExportUrl());
        }
        if (fileSize_ != 0L) {
            output.writeInt64(4, fileSize_);
        }

    }

    public static ExportFileInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes end in InvalidProtocolBufferException rather than a partly filled
        // result.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExportFileInfo parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        // toBuilder reaches dynamicMethod NEW_BUILDER; the cast narrows its generic return type to
        // this Builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ExportFileInfo prototype) {
        // mergeFrom copies each field of prototype that is not at its default into the new
        // builder.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }


    /**
     * Mutable front end for the message: every getter reads the builder's current instance, and
     * every setter or clear copies first and then changes that instance.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ExportFileInfo, Builder> implements
            ExportFileInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string fileName = 2;</code>
         * @return The fileName.
         */
        @java.lang.Override
        public String getFileName() {
            return instance.getFileName();
        }


        /**
         * <code>string fileName = 2;</code>
         * @return The bytes for fileName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getFileNameBytes() {
            return instance.getFileNameBytes();
        }

        /**
         *
         * @return The exportUrl.
         */
        @java.lang.Override
        public java.lang.String getExportUrl() {
            return instance.getExportUrl();
        }

        /**
         *
         * @return The bytes for exportUrl.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getExportUrlBytes() {
            return instance.getExportUrlBytes();
        }

        @Override
        public long getFileSize(){
            return instance.getFileSize();
        }

        @Override
        public long getId(){
            return instance.getId();
        }

        public Builder clearExportUrl() {
            // copyOnWrite comes before each change so that a message already returned by build()
            // is copied rather than modified under its holder.
            copyOnWrite();
            instance.clearExportUrl();
            return this;
        }

        public Builder clearFileName(){
            copyOnWrite();
            instance.clearFileName();
            return this;
        }


        public Builder clearFileSize(){
            copyOnWrite();
            instance.clearFileSize();
            return this;
        }

        public Builder clearId(){
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * A null value fails with NullPointerException in the private setter's requireNonNull.
         */
        public Builder setExportUrl(java.lang.String value) {
            copyOnWrite();
            instance.setExportUrl(value);
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected by checkByteStringIsUtf8 with
         * IllegalArgumentException.
         */
        public Builder setExportUrlBytes(ByteString value) {
            copyOnWrite();
            instance.setExportUrlBytes(value);
            return this;
        }

        public Builder setFileName(java.lang.String value) {
            copyOnWrite();
            instance.setFileName(value);
            return this;
        }

        public Builder setFileNameBytes(ByteString value) {
            copyOnWrite();
            instance.setFileNameBytes(value);
            return this;
        }

        /**
         * Any long is accepted; a negative size is written as a 10-byte int64 varint, so -1 costs
         * 11 bytes with its tag.
         */
        public Builder setFileSize(long value) {
            copyOnWrite();
            instance.setFileSize(value);
            return this;
        }

        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
    }

    /**
     * These private mutators are called only from the Builder, after its copyOnWrite.
     */
    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId(){
        this.id_ = 0;
    }

    private void setFileName(
            java.lang.String value) {
        java.util.Objects.requireNonNull(value);
        this.fileName_ = value;
    }

    private void setFileNameBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        fileName_ = value.toStringUtf8();
    }

    private void clearFileName(){
        // Resets to the default instance's value, "", which writeTo then leaves out.
        this.fileName_ = getDefaultInstance().getFileName();
    }


    private void setExportUrl(
            java.lang.String value) {
        java.util.Objects.requireNonNull(value);
        this.exportUrl_ = value;
    }

    private void setExportUrlBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        exportUrl_ = value.toStringUtf8();
    }

    private void clearExportUrl() {
        this.exportUrl_ = getDefaultInstance().getExportUrl();
    }

    private void setFileSize(long value){
        this.fileSize_ = value;
    }

    private void clearFileSize(){
        this.fileSize_ = 0;
    }

    /**
     * Single hook GeneratedMessageLite uses for creation, merging, parsing and access to the
     * default instance and parser.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh instance with empty strings and zero numbers, filled in later by parsing
                // or a builder.
                return new ExportFileInfo();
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
                // Each visit call gets, for both sides, whether the value differs from its
                // default; under merging, other's value replaces this one only where other's flag
                // is true, so id_ 5 merged with other.id_ 0 stays 5.
                Visitor visitor = (Visitor) arg0;
                ExportFileInfo other = (ExportFileInfo) arg1;
                id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
                fileName_ = visitor.visitString(!fileName_.isEmpty(), fileName_, !other.fileName_.isEmpty(), other.fileName_);
                exportUrl_ = visitor.visitString(!exportUrl_.isEmpty(), exportUrl_, !other.exportUrl_.isEmpty(), other.exportUrl_);
                fileSize_ = visitor.visitLong(fileSize_ != 0L, fileSize_, other.fileSize_ != 0L, other.fileSize_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop; a tag is field
                        // number shifted left 3 OR wire type, so 1<<3|0 = 8 is the varint id and
                        // 2<<3|2 = 18 the length-delimited fileName.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                            {
                                // When a field number repeats in the input, the last value read
                                // wins.
                                id_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 raises InvalidProtocolBufferException, handled by
                                // the catch below.
                                java.lang.String s = input.readStringRequireUtf8();
                                fileName_ = s;
                                break;
                            }
                            case 26: {
                                java.lang.String v = input.readStringRequireUtf8();
                                exportUrl_ = v;
                                break;
                            }
                            case 32: {
                                fileSize_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {

                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // setUnfinishedMessage attaches the partly filled message to the exception
                    // before it is wrapped.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O errors become InvalidProtocolBufferException carrying the same
                    // message, so callers see one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class: PARSER is volatile, so the second check
                // sees a parser another thread already built, and at most one is created.
                if (PARSER == null) {
                    synchronized (ExportFileInfo.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<ExportFileInfo>(
                                            DEFAULT_INSTANCE );
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Shared prototype for builders, parsers and clear methods; it must never be changed after
     * set-up.
     */
    private static final ExportFileInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ExportFileInfo();
    }

    static {
        // This block runs after the one above because static initializers execute in source order,
        // so DEFAULT_INSTANCE is already set.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ExportFileInfo getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }

    private volatile static com.google.protobuf.Parser<ExportFileInfo> PARSER;

    public static com.google.protobuf.Parser<ExportFileInfo> parser() {
        // getParserForType goes through dynamicMethod GET_PARSER, which creates the parser lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ExportFileInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExportFileInfo parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Treats the whole remaining stream as one message.
     */
    public static ExportFileInfo parseFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ExportFileInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExportFileInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream; it returns null when the stream ends before a prefix.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ExportFileInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExportFileInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ExportFileInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
