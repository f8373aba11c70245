/*
 * Holds one inspection-route summary as a protobuf-lite message: a 64-bit id, a UTF-8 name and
 * five 32-bit counts, using field numbers 1 to 7 as given by the constants. A built message is not
 * changed afterwards. All changes go through the nested Builder, which copies its message on the
 * first write and then calls the private setters and clearers. The static parse methods hand the
 * default instance to the library, which uses dynamicMethod to create a fresh instance and fill it
 * from the stream. writeTo and getSerializedSize go the other way and leave out every field that
 * holds zero or an empty string, so a field set to zero cannot be told apart from one never set.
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
 * Implements the shared read interface, so callers can read the fields the same way from a built
 * message or from a Builder.
 */
public final class InspectionRouteStatic extends GeneratedMessageLite<InspectionRouteStatic, InspectionRouteStatic.Builder> implements InspectionRouteStaticOrBuilder {

    /**
     * On the wire, each field's tag is its number shifted left by three, plus the wire type. For
     * example, abnormalCnt is 7 << 3 | 0 = 56, which is the tag matched in MERGE_FROM_STREAM.
     */
    public static final int ABNORMALCNT_FIELD_NUMBER = 7;

    public static final int CHECKCOUNT_FIELD_NUMBER = 4;

    /**
     * Shared instance with every field at zero or "". It is the prototype for builders and
     * parsers, and it is what getDefaultInstance returns.
     */
    private static final InspectionRouteStatic DEFAULT_INSTANCE;

    public static final int ID_FIELD_NUMBER = 1;

    public static final int MISSCOUNT_FIELD_NUMBER = 5;

    public static final int NAME_FIELD_NUMBER = 2;

    public static final int OTHERSCOUNT_FIELD_NUMBER = 6;

    public static final int TOTAL_FIELD_NUMBER = 3;
    /**
     * Created lazily on the first GET_PARSER request. It is volatile so the double-checked locking
     * there publishes a fully built parser to other threads.
     */
    private static volatile Parser<InspectionRouteStatic> PARSER;
    private int abnormalCnt_;
    private int checkCount_;
    private long id_;

    private int missCount_;
    /**
     * Starts as "" rather than null, and both name setters reject null, so getName never returns
     * null and the isEmpty checks in serialization cannot fail.
     */
    private String name_ = "";
    private int othersCount_;
    private int total_;

    static {
        DEFAULT_INSTANCE = new InspectionRouteStatic();
        // Frozen before any caller can reach it, because the default is shared by every builder
        // and parse call.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private: new instances come only from the static block, from NEW_MUTABLE_INSTANCE, or from
     * the builder copying an instance.
     */
    private InspectionRouteStatic() {
    }

    /**
     * The clearers and setters are private and are reached only through Builder, which calls
     * copyOnWrite first.
     */
    private void clearAbnormalCnt() {
        this.abnormalCnt_ = 0;
    }

    private void clearCheckCount() {
        this.checkCount_ = 0;
    }

    private void clearId() {
        this.id_ = 0L;
    }

    private void clearMissCount() {
        this.missCount_ = 0;
    }

    private void clearName() {
        // Resets to the default instance's name, which is "".
        this.name_ = getDefaultInstance().getName();
    }

    private void clearOthersCount() {
        this.othersCount_ = 0;
    }

    private void clearTotal() {
        this.total_ = 0;
    }

    public static InspectionRouteStatic getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InspectionRouteStatic.Builder newBuilder() {
        // The returned builder starts out wrapping the default instance itself. Its first setter
        // call copies it, so the default is never changed.
        return (InspectionRouteStatic.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static InspectionRouteStatic.Builder newBuilder(InspectionRouteStatic inspectionRouteStatic) {
        // mergeFrom copies onto the new builder only the fields of the argument that hold a
        // non-zero or non-empty value. Zero fields in the argument stay at their default anyway.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(inspectionRouteStatic);
    }

    public static InspectionRouteStatic parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes. This lets several
        // messages follow one another in one stream; for example, a prefix of 4 is followed by a
        // 4-byte message.
        return (InspectionRouteStatic) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionRouteStatic parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (InspectionRouteStatic) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static InspectionRouteStatic parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // The parseFrom overloads throw InvalidProtocolBufferException when the bytes are
        // malformed or when the name field is not valid UTF-8.
        return (InspectionRouteStatic) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InspectionRouteStatic parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InspectionRouteStatic) parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static InspectionRouteStatic parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (InspectionRouteStatic) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static InspectionRouteStatic parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (InspectionRouteStatic) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static InspectionRouteStatic parseFrom(InputStream input) throws IOException {
        return (InspectionRouteStatic) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionRouteStatic parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (InspectionRouteStatic) parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static InspectionRouteStatic parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (InspectionRouteStatic) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InspectionRouteStatic parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InspectionRouteStatic) parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    /**
     * <code>int32 abnormalCnt = 7;</code>
     *
     * @param value value
     */
    private void setAbnormalCnt(int value) {

        // Accepts any int, negatives included. A negative int32 is written as a ten-byte varint,
        // so small negative counts cost more space than positive ones.
        this.abnormalCnt_ = value;
    }

    /**
     * <code>int32 checkCount = 4;</code>
     *
     * @param value value
     */
    private void setCheckCount(int value) {

        this.checkCount_ = value;
    }

    /**
     * <code>int64 id = 1;</code>
     *
     * @param value value
     */
    private void setId(long value) {

        this.id_ = value;
    }

    /**
     * <code>int32 missCount = 5;</code>
     *
     * @param value value
     */
    private void setMissCount(int value) {

        this.missCount_ = value;
    }

    /**
     * <code>string name = 2;</code>
     *
     * @param value value
     */
    private void setName(String value) {
        // Null is rejected here. Because Builder.setName has already run copyOnWrite by this
        // point, the builder holds a fresh copy even when this throws.
        if (value != null) {

            this.name_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * <code>string name = 2;</code>
     *
     * @param value value
     */
    private void setNameBytes(ByteString value) {
        if (value != null) {
            // Rejects a byte string that is not valid UTF-8 before decoding it, so name_ always
            // holds text that encodes back to the same bytes.
            checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();

        } else {
            throw new NullPointerException();
        }
    }

    /**
     * <code>int32 othersCount = 6;</code>
     *
     * @param value value
     */
    private void setOthersCount(int value) {

        this.othersCount_ = value;
    }

    /**
     * <code>int32 total = 3;</code>
     *
     * @param value value
     */
    private void setTotal(int value) {

        this.total_ = value;
    }

    public static Parser<InspectionRouteStatic> parser() {
        // Every call returns the same lazily built parser held in PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // The library calls this single entry point for creating instances, building, merging,
        // parsing and getting the parser. The operation is chosen by methodToInvoke.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InspectionRouteStatic();

            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;

            case MAKE_IMMUTABLE:
                // There are no repeated or map fields to freeze, so making the message immutable
                // needs no work here.
                return null;

            case NEW_BUILDER:
                return new Builder();

            case VISIT:
                // Merges arg1 into this message through the visitor. For each field it passes two
                // flags that say whether this message and the other one hold a non-zero or
                // non-empty value, so the visitor treats zero and "" as absent.
                Visitor visitor = (Visitor) arg0;
                InspectionRouteStatic inspectionRouteStatic = (InspectionRouteStatic) arg1;
                boolean hasAbnormalCnt = true;
                this.id_ = visitor.visitLong(this.id_ != 0, this.id_, inspectionRouteStatic.id_ != 0, inspectionRouteStatic.id_);
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !inspectionRouteStatic.name_.isEmpty(), inspectionRouteStatic.name_);
                this.total_ = visitor.visitInt(this.total_ != 0, this.total_, inspectionRouteStatic.total_ != 0, inspectionRouteStatic.total_);
                this.checkCount_ = visitor.visitInt(this.checkCount_ != 0, this.checkCount_, inspectionRouteStatic.checkCount_ != 0, inspectionRouteStatic.checkCount_);
                this.missCount_ = visitor.visitInt(this.missCount_ != 0, this.missCount_, inspectionRouteStatic.missCount_ != 0, inspectionRouteStatic.missCount_);
                this.othersCount_ = visitor.visitInt(this.othersCount_ != 0, this.othersCount_, inspectionRouteStatic.othersCount_ != 0, inspectionRouteStatic.othersCount_);
                // abnormalCnt's presence flag is worked out in a separate step, but it follows the
                // same non-zero rule as the other fields.
                if (this.abnormalCnt_ == 0) {
                    hasAbnormalCnt = false;
                }
                this.abnormalCnt_ = visitor.visitInt(hasAbnormalCnt, this.abnormalCnt_, inspectionRouteStatic.abnormalCnt_ != 0, inspectionRouteStatic.abnormalCnt_);
                MergeFromVisitor instance = MergeFromVisitor.INSTANCE;
                // Returns this message, now holding the merged values.
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag per pass until the end of input gives tag 0 or skipField reports
                // an end-group tag. A field seen twice keeps the last value read.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                            this.id_ = codedInputStream.readInt64();
                        } else if (readTag == 18) {
                            // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2.
                            // readStringRequireUtf8 fails on invalid UTF-8 instead of replacing
                            // bad bytes.
                            this.name_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 24) {
                            // Tags 24, 32, 40, 48 and 56 are fields 3 to 7, each with varint wire
                            // type 0.
                            this.total_ = codedInputStream.readInt32();
                        } else if (readTag == 32) {
                            this.checkCount_ = codedInputStream.readInt32();
                        } else if (readTag == 40) {
                            this.missCount_ = codedInputStream.readInt32();
                        } else if (readTag == 48) {
                            this.othersCount_ = codedInputStream.readInt32();
                        } else if (readTag == 56) {
                            this.abnormalCnt_ = codedInputStream.readInt32();
                        } else if (!codedInputStream.skipField(readTag)) {
                            // Unknown fields are skipped and not stored, so writing this message
                            // back out drops them.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The parse error is wrapped with the partly filled message attached, so
                        // whatever was read before the failure can still be inspected.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are first turned into InvalidProtocolBufferException,
                        // so callers see a single parse error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                // Falls through to the final return, which gives back DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // Double-checked locking: the second null test inside the lock stops two threads
                // from each building a parser.
                if (PARSER == null) {
                    synchronized (InspectionRouteStatic.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any operation not handled above is reported as unsupported, not ignored.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /****************get id*****************
     * int64 id = 1;
     *
     * @return long
     */
    public long getId() {
        return this.id_;
    }

    /****************get name*****************
     * string name = 2;
     *
     * @return String
     */
    public String getName() {
        return this.name_;
    }

    /****************get name*****************
     * string name = 2;
     *
     * @return ByteString
     */
    public ByteString getNameBytes() {
        // Encodes the name into a new ByteString on every call. Callers that need the bytes often
        // should keep the result.
        return ByteString.copyFromUtf8(this.name_);
    }

    /****************get checkCount*****************
     * int32 checkCount = 4;
     *
     * @return int
     */
    public int getCheckCount() {
        return this.checkCount_;
    }

    /**
     * <code>int32 missCount = 5;</code>
     *
     * @return int
     */
    public int getMissCount() {
        return this.missCount_;
    }

    /**
     * <code>int32 abnormalCnt = 7;</code>
     *
     * @return int
     */
    public int getAbnormalCnt() {
        return this.abnormalCnt_;
    }

    /**
     * <code>int32 othersCount = 6;</code>
     *
     * @return int
     */
    public int getOthersCount() {
        return this.othersCount_;
    }

    /**
     * <code>int32 total = 3;</code>
     *
     * @return int
     */
    public int getTotal() {
        return this.total_;
    }

    /**
     * The size is cached in memoizedSerializedSize, where -1 means not yet computed. Caching works
     * because a built message does not change. Example: with id 5, name "ab" and all counts zero,
     * id takes 1 tag byte plus 1 varint byte = 2, and name takes 1 tag plus 1 length plus 2 = 4,
     * for a total of 6.
     */
    public int getSerializedSize() {
        int size;
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        long id = this.id_;
        if (id != 0) {
            size = CodedOutputStream.computeInt64Size(1, id) + 0;
        } else {
            size = 0;
        }
        if (!this.name_.isEmpty()) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes of the name.
            size += CodedOutputStream.computeStringSize(2, getName());
        }
        int total = this.total_;
        if (total != 0) {
            size += CodedOutputStream.computeInt32Size(3, total);
        }
        int checkCount = this.checkCount_;
        if (checkCount != 0) {
            size += CodedOutputStream.computeInt32Size(4, checkCount);
        }
        int missCount = this.missCount_;
        if (missCount != 0) {
            size += CodedOutputStream.computeInt32Size(5, missCount);
        }
        int othersCount = this.othersCount_;
        if (othersCount != 0) {
            size += CodedOutputStream.computeInt32Size(6, othersCount);
        }
        int abnormalCnt = this.abnormalCnt_;
        if (abnormalCnt != 0) {
            size += CodedOutputStream.computeInt32Size(7, abnormalCnt);
        }
        // Stored so that writeTo callers and enclosing messages do not walk the fields again.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Writes fields in ascending number order and skips zero or empty values under exactly the
     * same conditions as getSerializedSize. The two methods must change together, or the reported
     * size will not match the bytes written.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long id = this.id_;
        if (id != 0) {
            codedOutputStream.writeInt64(1, id);
        }
        if (!this.name_.isEmpty()) {
            codedOutputStream.writeString(2, getName());
        }
        int total = this.total_;
        if (total != 0) {
            codedOutputStream.writeInt32(3, total);
        }
        int checkCount = this.checkCount_;
        if (checkCount != 0) {
            codedOutputStream.writeInt32(4, checkCount);
        }
        int missCount = this.missCount_;
        if (missCount != 0) {
            codedOutputStream.writeInt32(5, missCount);
        }
        int othersCount = this.othersCount_;
        if (othersCount != 0) {
            codedOutputStream.writeInt32(6, othersCount);
        }
        int abnormalCnt = this.abnormalCnt_;
        if (abnormalCnt != 0) {
            codedOutputStream.writeInt32(7, abnormalCnt);
        }
    }

    /**
     * Mutable front end. It wraps one instance and returns itself from each setter and clearer, so
     * calls can be chained.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<InspectionRouteStatic, Builder> implements InspectionRouteStaticOrBuilder {

        private Builder() {
            // Starts from the shared default instance. The first mutation replaces it with a
            // private copy.
            super(InspectionRouteStatic.DEFAULT_INSTANCE);
        }

        public Builder clearAbnormalCnt() {
            // copyOnWrite runs before every change, so a message already returned by build is
            // never altered by later calls on this builder.
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).clearAbnormalCnt();
            return this;
        }

        public Builder clearCheckCount() {
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).clearCheckCount();
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).clearId();
            return this;
        }

        public Builder clearMissCount() {
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).clearMissCount();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).clearName();
            return this;
        }

        public Builder clearOthersCount() {
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).clearOthersCount();
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).clearTotal();
            return this;
        }

        @Override
        public int getAbnormalCnt() {
            // The getters read the builder's current instance directly, so they reflect every set
            // or clear made so far.
            return ((InspectionRouteStatic) this.instance).getAbnormalCnt();
        }

        /**
         * <code>int32 checkCount = 4;</code>
         *
         * @return int
         */
        @Override
        public int getCheckCount() {
            return ((InspectionRouteStatic) this.instance).getCheckCount();
        }

        @Override
        public long getId() {
            return ((InspectionRouteStatic) this.instance).getId();
        }

        @Override
        public int getMissCount() {
            return ((InspectionRouteStatic) this.instance).getMissCount();
        }

        /**
         * <code>string name = 2;</code>
         *
         * @return String
         */
        @Override
        public String getName() {
            return ((InspectionRouteStatic) this.instance).getName();
        }

        /**
         * <code>string name = 2;</code>
         *
         * @return ByteString
         */
        @Override
        public ByteString getNameBytes() {
            return ((InspectionRouteStatic) this.instance).getNameBytes();
        }

        @Override
        public int getOthersCount() {
            return ((InspectionRouteStatic) this.instance).getOthersCount();
        }

        @Override
        public int getTotal() {
            return ((InspectionRouteStatic) this.instance).getTotal();
        }

        public Builder setAbnormalCnt(int value) {
            // The value is passed straight through, and any int is accepted.
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).setAbnormalCnt(value);
            return this;
        }

        /**
         * <code>int32 checkCount = 4;</code>
         *
         * @param value value
         * @return Builder
         */
        public Builder setCheckCount(int value) {
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).setCheckCount(value);
            return this;
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).setId(value);
            return this;
        }

        public Builder setMissCount(int value) {
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).setMissCount(value);
            return this;
        }

        /**
         * <code>string name = 2;</code>
         *
         * @param value value
         * @return Builder
         */
        public Builder setName(String value) {
            // A null name throws NullPointerException from the message's setter after the copy has
            // been made.
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).setName(value);
            return this;
        }

        /**
         * <code>string name = 2;</code>
         *
         * @param value value
         * @return Builder
         */
        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).setNameBytes(value);
            return this;
        }

        public Builder setOthersCount(int value) {
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).setOthersCount(value);
            return this;
        }

        public Builder setTotal(int value) {
            copyOnWrite();
            ((InspectionRouteStatic) this.instance).setTotal(value);
            return this;
        }
    }
}
