/*
 * Holds a protobuf-lite message with five int fields and two string fields. Values change only
 * through the nested Builder, which copies the instance before writing and then forwards to the
 * private setters. The static parseFrom methods pass DEFAULT_INSTANCE to the library parser, which
 * drives dynamicMethod to create a mutable instance and fill it from the stream. Fields holding 0
 * or an empty string are left out of both writeTo and getSerializedSize, and the computed size is
 * cached after the first call.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class WorkSummaryInfo extends
        GeneratedMessageLite<
                WorkSummaryInfo, WorkSummaryInfo.Builder> implements
        WorkSummaryInfoOrBuilder {
    /**
     * Strings start as empty rather than null, so the isEmpty checks in writeTo, getSerializedSize
     * and VISIT never meet null. This constructor builds DEFAULT_INSTANCE and every
     * NEW_MUTABLE_INSTANCE.
     */
    private WorkSummaryInfo() {
        note_ = "";
        iconURL_ = "";
    }
    /**
     * Each *_FIELD_NUMBER constant matches the number that writeTo uses and the tag that
     * MERGE_FROM_STREAM reads for the same field.
     */
    public static final int PHOTONUM_FIELD_NUMBER = 1;
    private int photoNum_;
    @Override
    public int getPhotoNum() {
        return photoNum_;
    }
    /**
     * This setter and the others like it are reachable only through Builder, which calls
     * copyOnWrite first. Any int is accepted, but 0 is not written, so on the wire it cannot be
     * told apart from an unset field.
     */
    private void setPhotoNum(int value) {

        photoNum_ = value;
    }
    private void clearPhotoNum() {

        photoNum_ = 0;
    }

    public static final int FOOTPRINTNUM_FIELD_NUMBER = 2;
    private int footprintNum_;
    @Override
    public int getFootprintNum() {
        return footprintNum_;
    }
    private void setFootprintNum(int value) {

        footprintNum_ = value;
    }
    private void clearFootprintNum() {

        footprintNum_ = 0;
    }

    public static final int JOURNEY_FIELD_NUMBER = 3;
    private int journey_;
    @Override
    public int getJourney() {
        return journey_;
    }
    private void setJourney(int value) {

        journey_ = value;
    }
    private void clearJourney() {

        journey_ = 0;
    }

    public static final int NOTE_FIELD_NUMBER = 4;
    private String note_;
    @Override
    public String getNote() {
        return note_;
    }
    @Override
    public ByteString
    getNoteBytes() {
        // Encodes note_ into a new UTF-8 ByteString on every call; the result is not cached.
        return ByteString.copyFromUtf8(note_);
    }
    private void setNote(
            String value) {
        // A null value is rejected with NullPointerException, which keeps note_ non-null for the
        // isEmpty checks.
        Objects.requireNonNull(value);

        note_ = value;
    }
    private void clearNote() {

        // Resets note_ to the default instance's value, which the constructor sets to the empty
        // string.
        note_ = getDefaultInstance().getNote();
    }
    private void setNoteBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException on bytes that are not valid UTF-8, before note_ is
        // changed.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        note_ = value.toStringUtf8();

    }

    public static final int STARTDATE_FIELD_NUMBER = 5;
    private int startDate_;
    @Override
    public int getStartDate() {
        return startDate_;
    }
    private void setStartDate(int value) {

        startDate_ = value;
    }
    private void clearStartDate() {

        startDate_ = 0;
    }

    public static final int ENDDATE_FIELD_NUMBER = 6;
    private int endDate_;
    @Override
    public int getEndDate() {
        return endDate_;
    }
    private void setEndDate(int value) {

        endDate_ = value;
    }
    private void clearEndDate() {

        endDate_ = 0;
    }

    public static final int ICONURL_FIELD_NUMBER = 7;
    private String iconURL_;
    @Override
    public String getIconURL() {
        return iconURL_;
    }
    @Override
    public ByteString
    getIconURLBytes() {
        // Like getNoteBytes, this encodes afresh on each call.
        return ByteString.copyFromUtf8(iconURL_);
    }
    private void setIconURL(
            String value) {
        Objects.requireNonNull(value);

        iconURL_ = value;
    }
    private void clearIconURL() {

        iconURL_ = getDefaultInstance().getIconURL();
    }
    private void setIconURLBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Uses the same UTF-8 check as setNoteBytes, so iconURL_ is left unchanged when the check
        // fails.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        iconURL_ = value.toStringUtf8();

    }

    /**
     * Writes fields in ascending field-number order and skips any that hold 0 or an empty string,
     * so a message with all defaults serializes to zero bytes. The set of skipped fields must
     * match getSerializedSize field by field.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (photoNum_ != 0) {
            output.writeInt32(1, photoNum_);
        }
        if (footprintNum_ != 0) {
            output.writeInt32(2, footprintNum_);
        }
        if (journey_ != 0) {
            output.writeInt32(3, journey_);
        }
        if (!note_.isEmpty()) {
            output.writeString(4, getNote());
        }
        if (startDate_ != 0) {
            output.writeInt32(5, startDate_);
        }
        if (endDate_ != 0) {
            output.writeInt32(6, endDate_);
        }
        if (!iconURL_.isEmpty()) {
            output.writeString(7, getIconURL());
        }
    }

    /**
     * memoizedSerializedSize stays at -1 until the size is first computed. The cached value
     * remains correct only because a message is not changed after build; the Builder copies the
     * message before writing. Example: photoNum_ = 300 alone costs 1 tag byte plus 2 varint bytes,
     * giving 3. A negative int32 costs 1 + 10 = 11 bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (photoNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, photoNum_);
        }
        if (footprintNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, footprintNum_);
        }
        if (journey_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, journey_);
        }
        if (!note_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getNote());
        }
        if (startDate_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, startDate_);
        }
        if (endDate_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, endDate_);
        }
        if (!iconURL_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getIconURL());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload delegates to the GeneratedMessageLite helper with DEFAULT_INSTANCE
     * as the prototype, and that helper reaches MERGE_FROM_STREAM below. Malformed input raises
     * InvalidProtocolBufferException.
     */
    public static WorkSummaryInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkSummaryInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkSummaryInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkSummaryInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkSummaryInfo parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkSummaryInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static WorkSummaryInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkSummaryInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkSummaryInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkSummaryInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance goes through the NEW_BUILDER case, so the builder
        // starts with all fields at their defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WorkSummaryInfo prototype) {
        // mergeFrom runs the VISIT case, so only the prototype's non-zero and non-empty fields are
        // copied over the defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each getter reads the builder's current instance. Each setter and clear method calls
     * copyOnWrite before changing anything, so a message already produced by build keeps its
     * values. They then return this so calls can be chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkSummaryInfo, Builder> implements
            WorkSummaryInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.WorkSummaryInfo.newBuilder()
        private Builder() {
            // Begins by wrapping the immutable DEFAULT_INSTANCE; the first copyOnWrite swaps in a
            // mutable copy.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getPhotoNum() {
            return instance.getPhotoNum();
        }
        public Builder setPhotoNum(int value) {
            copyOnWrite();
            instance.setPhotoNum(value);
            return this;
        }
        public Builder clearPhotoNum() {
            copyOnWrite();
            instance.clearPhotoNum();
            return this;
        }

        @Override
        public int getFootprintNum() {
            return instance.getFootprintNum();
        }
        public Builder setFootprintNum(int value) {
            copyOnWrite();
            instance.setFootprintNum(value);
            return this;
        }
        public Builder clearFootprintNum() {
            copyOnWrite();
            instance.clearFootprintNum();
            return this;
        }

        @Override
        public int getJourney() {
            return instance.getJourney();
        }
        public Builder setJourney(int value) {
            copyOnWrite();
            instance.setJourney(value);
            return this;
        }
        public Builder clearJourney() {
            copyOnWrite();
            instance.clearJourney();
            return this;
        }

        @Override
        public String getNote() {
            return instance.getNote();
        }
        @Override
        public ByteString
        getNoteBytes() {
            return instance.getNoteBytes();
        }
        public Builder setNote(
                String value) {
            copyOnWrite();
            instance.setNote(value);
            return this;
        }
        public Builder clearNote() {
            copyOnWrite();
            instance.clearNote();
            return this;
        }
        public Builder setNoteBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNoteBytes(value);
            return this;
        }

        @Override
        public int getStartDate() {
            return instance.getStartDate();
        }
        public Builder setStartDate(int value) {
            copyOnWrite();
            instance.setStartDate(value);
            return this;
        }
        public Builder clearStartDate() {
            copyOnWrite();
            instance.clearStartDate();
            return this;
        }

        @Override
        public int getEndDate() {
            return instance.getEndDate();
        }
        public Builder setEndDate(int value) {
            copyOnWrite();
            instance.setEndDate(value);
            return this;
        }
        public Builder clearEndDate() {
            copyOnWrite();
            instance.clearEndDate();
            return this;
        }

        @Override
        public String getIconURL() {
            return instance.getIconURL();
        }
        @Override
        public ByteString
        getIconURLBytes() {
            return instance.getIconURLBytes();
        }
        public Builder setIconURL(
                String value) {
            copyOnWrite();
            instance.setIconURL(value);
            return this;
        }
        public Builder clearIconURL() {
            copyOnWrite();
            instance.clearIconURL();
            return this;
        }
        public Builder setIconURLBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIconURLBytes(value);
            return this;
        }
    }
    /**
     * GeneratedMessageLite uses this single entry point to create instances and builders, merge,
     * parse, and fetch the default instance or parser. Any operation not listed ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WorkSummaryInfo();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized. None of the fields is
                // required, so no check runs.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or nested fields to freeze, so nothing needs doing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WorkSummaryInfo other = (WorkSummaryInfo) arg1;
                // For each field, the visitor receives its own value and other's value, together
                // with whether each differs from the default, and returns the value to keep. With
                // the merge visitor, a non-default value in other replaces this one.
                photoNum_ = visitor.visitInt(photoNum_ != 0, photoNum_,
                        other.photoNum_ != 0, other.photoNum_);
                footprintNum_ = visitor.visitInt(footprintNum_ != 0, footprintNum_,
                        other.footprintNum_ != 0, other.footprintNum_);
                journey_ = visitor.visitInt(journey_ != 0, journey_,
                        other.journey_ != 0, other.journey_);
                note_ = visitor.visitString(!note_.isEmpty(), note_,
                        !other.note_.isEmpty(), other.note_);
                startDate_ = visitor.visitInt(startDate_ != 0, startDate_,
                        other.startDate_ != 0, other.startDate_);
                endDate_ = visitor.visitInt(endDate_ != 0, endDate_,
                        other.endDate_ != 0, other.endDate_);
                iconURL_ = visitor.visitString(!iconURL_.isEmpty(), iconURL_,
                        !other.iconURL_.isEmpty(), other.iconURL_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // Nothing further to merge.
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until end of input. Each case stores straight into this instance, so
                // fields absent from the stream keep their current values.
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input. A tag combines field number and wire
                        // type as number << 3 | type. For example, 8 is field 1 as a varint (1 <<
                        // 3 | 0), and 34 is field 4 as a length-delimited value (4 << 3 | 2).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // If a field appears more than once in the stream, each occurrence
                                // overwrites the last, so the final one wins.
                                photoNum_ = input.readInt32();
                                break;
                            case 16:
                                footprintNum_ = input.readInt32();
                                break;
                            case 24:
                                journey_ = input.readInt32();
                                break;
                            case 34:
                                // Invalid UTF-8 raises InvalidProtocolBufferException, which the
                                // handler below catches.
                                note_ = input.readStringRequireUtf8();
                                break;
                            case 40:
                                startDate_ = input.readInt32();
                                break;
                            case 48:
                                endDate_ = input.readInt32();
                                break;
                            case 58:
                                iconURL_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are discarded, not kept. skipField returns false
                                // on an end-group tag, and that also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partially filled message to the exception and wraps it in
                        // RuntimeException, because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become InvalidProtocolBufferException with the
                        // original message text, with the partial message attached as well.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // This case is reached either directly or by falling through once the stream loop
                // ends.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses double-checked locking. The volatile PARSER is read once without the lock
                // and checked again inside it, so only one parser is published even when several
                // threads make the first call together.
                Parser<WorkSummaryInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (WorkSummaryInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<WorkSummaryInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final WorkSummaryInfo DEFAULT_INSTANCE;
    static {
        // Built once at class load and then frozen with makeImmutable. It serves as the prototype
        // for parsing and builders, and as the source of defaults for the clear methods.
        WorkSummaryInfo defaultInstance = new WorkSummaryInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static WorkSummaryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by GET_PARSER. It is volatile so that other threads see the parser only once
     * it is fully built.
     */
    private static volatile Parser<WorkSummaryInfo> PARSER;

    public static Parser<WorkSummaryInfo> parser() {
        // getParserForType reaches the GET_PARSER case above, so every caller shares the one
        // cached parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
