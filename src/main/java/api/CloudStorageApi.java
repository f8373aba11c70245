/*
 * Defines two protocol buffer message types, GetUploadTokenReq and GetUploadTokenRsp, each with
 * builders and a read-only interface that both the message and its builder implement. Each message
 * has the same six fields: an int, a long, a boolean, a string, a float and a string-to-string
 * map. The outer class's static initializer builds the file descriptor from embedded serialized
 * data, then derives each message's descriptor and reflection accessor tables, which the nested
 * classes read through static getters. Data enters through the static parse methods or through a
 * builder's setters and merges, passes into a new message in buildPartial, and leaves through
 * writeTo.
 */
package api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

/**
 * Holds descriptor state shared by both message classes. Every final field below is set once in
 * the static initializer. fileDescriptor is filled by the assigner callback while that initializer
 * runs.
 */
public final class CloudStorageApi {
    /**
     * Returns the request descriptor, the file's first message type. The request message and its
     * builder report it as their type.
     */
    public static Descriptors.Descriptor getReqDescriptor() {
        return reqDescriptor;
    }

    /**
     * Exposes the same table that the request classes bind in internalGetFieldAccessorTable.
     */
    public static GeneratedMessageV3.FieldAccessorTable getReqAccessorTable() {
        return reqAccessorTable;
    }

    /**
     * Returns the response descriptor, the file's second message type.
     */
    public static Descriptors.Descriptor getRspDescriptor() {
        return rspDescriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getRspAccessorTable() {
        return rspAccessorTable;
    }

    /**
     * Read by the request's VMapDefaultEntryHolder, which is loaded only on first use, after this
     * class has finished initializing.
     */
    public static Descriptors.Descriptor getReqVmapDescriptor() {
        return reqVMapDescriptor;
    }

    /**
     * Read by the response's VMapDefaultEntryHolder to build the response map's default entry.
     */
    public static Descriptors.Descriptor getRspVmapDescriptor() {
        return rspVMapDescriptor;
    }

    /**
     * Descriptor of the request message, found at index 0 of the file's message types.
     */
    public static final Descriptors.Descriptor reqDescriptor;

    /**
     * Reflection table for the request, built from the camel-case names VInt32 through VMap in
     * field order; the library binds it to accessor methods the first time
     * ensureFieldAccessorsInitialized runs.
     */
    public static final GeneratedMessageV3.FieldAccessorTable reqAccessorTable;

    /**
     * Descriptor of the map-entry type nested in the request, with fields Key and Value; the
     * request's default map entry is built from it.
     */
    public static final Descriptors.Descriptor reqVMapDescriptor;

    /**
     * Reflection table for the request's map-entry type, keyed by the names Key and Value.
     */
    public static final GeneratedMessageV3.FieldAccessorTable reqVMapAccessorTable;

    /**
     * Descriptor of the response message, found at index 1 of the file's message types.
     */
    public static final Descriptors.Descriptor rspDescriptor;

    /**
     * Reflection table for the response, using the same field names in the same order as the
     * request table.
     */
    public static final GeneratedMessageV3.FieldAccessorTable rspAccessorTable;

    /**
     * Descriptor of the map-entry type nested in the response; it is a separate type from the
     * request's entry, even though both map strings to strings.
     */
    public static final Descriptors.Descriptor rspVMapDescriptor;

    /**
     * Reflection table for the response's map-entry type.
     */
    public static final GeneratedMessageV3.FieldAccessorTable rspVMapAccessorTable;

    /**
     * Null until internalBuildGeneratedFileFrom invokes the assigner, which calls
     * assignFileDescriptor. The static block reads it straight afterwards to find the message
     * types.
     */
    public static Descriptors.FileDescriptor fileDescriptor;

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Stores the descriptor and returns it. The assigner calls this so that the finished
     * descriptor becomes visible to getFileDescriptor.
     */
    public static Descriptors.FileDescriptor assignFileDescriptor(Descriptors.FileDescriptor descriptor) {
        fileDescriptor = descriptor;
        return fileDescriptor;
    }

    // Builds the file descriptor from its serialized form, then resolves the message descriptors.
    static {
        // Single-element array that holds the serialized file descriptor. The index lookups below
        // depend on the order of the messages and nested types it declares, so the two must be
        // changed together.
        String[] descriptorData
            = {"\n\027cloud_storage_api.proto\022\003api\"\300\001\n\021GetUploadTokenReq\022\016\n\006vInt32\030\001 "
                + "\001(\005\022\016\n\006vInt64\030\002 \001(\003\022\r\n\005vBool\030\003 \001(\010\022\017\n\007vStr"
                + "ing\030\004 \001(\t\022\016\n\006vFloat\030\005 \001(\002\022.\n\004vMap\030\006 \003(\013"
                + "2 .api.GetUploadTokenReq.VMapEntry\032+\n\tVM"
                + "apEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"\300"
                + "\001\n\021GetUploadTokenRsp\022\016\n\006vInt32\030\001 \001(\005\022\016\n"
                + "\006vInt64\030\002 \001(\003\022\r\n\005vBool\030\003 \001(\010\022\017\n\007vString\030"
                + "\004 \001(\t\022\016\n\006vFloat\030\005 \001(\002\022.\n\004vMap\030\006 \003(\0132 .ap"
                + "i.GetUploadTokenRsp.VMapEntry\032+\n\tVMapEnt"
                + "ry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001b\006prot"
                + "o3"};
        // Callback the library invokes with the finished descriptor. Returning null tells it that
        // no extension registry has to be filled for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner
            = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor) {
                assignFileDescriptor(descriptor);
                return null;
            }
        };
        // Parses the data with an empty dependency array and calls the assigner before returning,
        // so getFileDescriptor is already non-null on the next line.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0],
            assigner);
        // Index 0 is the request and index 1 is the response. Under each one, the nested map-entry
        // type sits at index 0.
        reqDescriptor = getFileDescriptor().getMessageTypes().get(0);
        // The names must follow the field order. The table pairs each name with a field by
        // position, and with accessors such as getVInt32 and setVInt32 by name.
        reqAccessorTable = new GeneratedMessageV3.FieldAccessorTable(reqDescriptor,
            new String[] {"VInt32", "VInt64", "VBool", "VString", "VFloat", "VMap",});
        reqVMapDescriptor = reqDescriptor.getNestedTypes().get(0);
        reqVMapAccessorTable = new GeneratedMessageV3.FieldAccessorTable(reqVMapDescriptor,
            new String[] {"Key", "Value",});
        // Same steps as for the request, applied to the second message type and its nested entry.
        rspDescriptor = getFileDescriptor().getMessageTypes().get(1);
        rspAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rspDescriptor,
            new String[] {"VInt32", "VInt64", "VBool", "VString", "VFloat", "VMap",});
        rspVMapDescriptor = rspDescriptor.getNestedTypes().get(0);
        rspVMapAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rspVMapDescriptor,
            new String[] {"Key", "Value",});
    }

    /**
     * Request message. Its fields are assigned only by the constructors and by
     * ReqBuilder.buildPartial, and callers read them through getters. After first use it caches
     * its serialized size, its hash code and its initialization state.
     */
    public static final class GetUploadTokenReq extends GeneratedMessageV3 implements GetUploadTokenReqOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Wire field number of vInt32. The hash code mixes it in, and the parser's tag 8 is this
         * number shifted left by three with varint wire type 0.
         */
        public static final int VINT32_FIELD_NUMBER = 1;
        private int vInt32_;

        @Override
        public int getVInt32() {
            return vInt32_;
        }

        /**
         * Field 2, which the parser reads under tag 16 (2 << 3 | 0).
         */
        public static final int VINT64_FIELD_NUMBER = 2;
        private long vInt64_;

        @Override
        public long getVInt64() {
            return vInt64_;
        }

        /**
         * Field 3, tag 24 (3 << 3 | 0); a boolean is encoded as a one-byte varint.
         */
        public static final int VBOOL_FIELD_NUMBER = 3;
        private boolean vBool_;

        @Override
        public boolean getVBool() {
            return vBool_;
        }

        /**
         * Field 4, tag 34 (4 << 3 | 2, length-delimited). vString_ holds either a String or a
         * ByteString for the same text. It is volatile so that a form cached by one thread is seen
         * whole by another.
         */
        public static final int VSTRING_FIELD_NUMBER = 4;
        private volatile Object vString_;

        /**
         * Returns the String form directly. A ByteString is decoded as UTF-8 once, and the field
         * is replaced with the result, so later calls skip decoding. Both forms stand for the same
         * value, so the swap changes neither equality nor output.
         */
        @Override
        public String getVString() {
            Object ref = vString_;
            if (ref instanceof String) {
                return (String) ref;
            }
            else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                vString_ = s;
                return s;
            }
        }

        /**
         * Reverse conversion: encodes a String as UTF-8 once and caches the bytes. writeTo and
         * getSerializedSize call this to test for emptiness, so after either of them runs the
         * field holds the ByteString form.
         */
        @Override
        public ByteString getVStringBytes() {
            Object ref = vString_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                vString_ = b;
                return b;
            }
            else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 5, tag 45 (5 << 3 | 5, fixed 32-bit).
         */
        public static final int VFLOAT_FIELD_NUMBER = 5;
        private float vFloat_;

        @Override
        public float getVFloat() {
            return vFloat_;
        }

        /**
         * Field 6, tag 50 (6 << 3 | 2). Each map entry is sent as its own length-delimited
         * message, with the key as field 1 and the value as field 2.
         */
        public static final int VMAP_FIELD_NUMBER = 6;

        // Default entry used to create and parse the vMap map field.
        public static final class VMapDefaultEntryHolder {
            /**
             * Both key and value are strings that default to "". Because the holder is a nested
             * class, this runs on first use, after the outer initializer has set the descriptor it
             * reads.
             */
            public static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(
                CloudStorageApi.getReqVmapDescriptor(), WireFormat.FieldType.STRING, "",
                WireFormat.FieldType.STRING, "");
        }

        /**
         * vMap_ is null for the default instance and for a parse that saw no tag 50. Readers then
         * get an empty MapField instead of null.
         */
        private MapField<String, String> internalGetVMap() {
            if (vMap_ == null) {
                return MapField.emptyMapField(VMapDefaultEntryHolder.defaultEntry);
            }
            return vMap_;
        }

        /**
         * Counts entries in the current map view; the count is zero while vMap_ is null.
         */
        @Override
        public int getVMapCount() {
            return internalGetVMap().getMap().size();
        }

        /**
         * A null key fails fast with NullPointerException instead of reaching the map lookup.
         */
        @Override
        public boolean containsVMap(String key) {
            Objects.requireNonNull(key);
            return internalGetVMap().getMap().containsKey(key);
        }

        /**
         * Deprecated alias that returns the same view as getVMapMap.
         */
        @Override
        @Deprecated
        public Map<String, String> getVMap() {
            return getVMapMap();
        }

        @Override
        public Map<String, String> getVMapMap() {
            return internalGetVMap().getMap();
        }

        /**
         * Checks containsKey before get, so an absent key yields defaultValue, which may itself be
         * null. For example, with entries {a=x}, key "b" and default "d", the result is "d".
         */
        @Override
        public String getVMapOrDefault(String key, String defaultValue) {
            Objects.requireNonNull(key);
            Map<String, String> map = internalGetVMap().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * An absent key raises IllegalArgumentException with no message. Callers that cannot be
         * sure of the key should check containsVMap first or use getVMapOrDefault.
         */
        @Override
        public String getVMapOrThrow(String key) {
            Objects.requireNonNull(key);
            Map<String, String> map = internalGetVMap().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private int bitField0_;

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field of this message is required, so the first call stores 1, and every later call
         * returns true from the cache.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending number order and omits any scalar that holds its default. A
         * message with all defaults and no map entries therefore writes zero bytes. For example,
         * vInt32 = 5 with the other fields at their defaults writes the two bytes 0x08 0x05.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            if (vInt32_ != 0) {
                output.writeInt32(1, vInt32_);
            }
            if (vInt64_ != 0L) {
                output.writeInt64(2, vInt64_);
            }
            if (vBool_) {
                output.writeBool(3, vBool_);
            }
            // The emptiness test goes through getVStringBytes, which caches the byte form, so
            // writeString can copy the bytes without encoding again.
            if (!getVStringBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, vString_);
            }
            // -0.0F compares equal to 0F and is skipped, while NaN compares unequal and is
            // written.
            if (vFloat_ != 0F) {
                output.writeFloat(5, vFloat_);
            }
            // Each entry becomes a fresh entry message under field 6, in the map's iteration
            // order. getSerializedSize builds the same entries, so the two agree.
            for (Map.Entry<String, String> entry : internalGetVMap().getMap().entrySet()) {
                output.writeMessage(6,
                    VMapDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey())
                        .setValue(entry.getValue()).build());
            }
        }

        /**
         * Caches the result in the inherited memoizedSize, where -1 means not yet computed. The
         * conditions below must match writeTo exactly, because callers write a length prefix from
         * this value before the body.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (vInt32_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, vInt32_);
            }
            if (vInt64_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, vInt64_);
            }
            if (vBool_) {
                size += CodedOutputStream.computeBoolSize(3, vBool_);
            }
            if (!getVStringBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, vString_);
            }
            if (vFloat_ != 0F) {
                size += CodedOutputStream.computeFloatSize(5, vFloat_);
            }
            for (Map.Entry<String, String> entry : internalGetVMap().getMap().entrySet()) {
                size += CodedOutputStream.computeMessageSize(6,
                    VMapDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey())
                        .setValue(entry.getValue()).build());
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Messages of any other type go to the library's descriptor-based comparison. Floats are
         * compared by bit pattern, so NaN equals NaN while 0.0F and -0.0F differ. Unknown fields
         * take no part in the check.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetUploadTokenReq)) {
                return super.equals(obj);
            }
            GetUploadTokenReq other = (GetUploadTokenReq) obj;

            boolean result = true;
            result = result && (getVInt32() == other.getVInt32());
            result = result && (getVInt64() == other.getVInt64());
            result = result && (getVBool() == other.getVBool());
            result = result && getVString().equals(other.getVString());
            result = result && (Float.floatToIntBits(getVFloat()) == Float.floatToIntBits(other.getVFloat()));
            // MapField equality compares map contents, so a null vMap_, seen as empty through
            // internalGetVMap, equals a map with no entries.
            result = result && internalGetVMap().equals(other.internalGetVMap());
            return result;
        }

        /**
         * Caches the result in the inherited memoizedHashCode, where 0 means not computed, so a
         * hash that really comes out as 0 is recomputed on each call. Each field mixes in its
         * number and then its value, as the same fields that equals compares; floats use
         * floatToIntBits, which matches equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = (37 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + VINT32_FIELD_NUMBER;
            hash = (53 * hash) + getVInt32();
            hash = (37 * hash) + VINT64_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getVInt64());
            hash = (37 * hash) + VBOOL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(getVBool());
            hash = (37 * hash) + VSTRING_FIELD_NUMBER;
            hash = (53 * hash) + getVString().hashCode();
            hash = (37 * hash) + VFLOAT_FIELD_NUMBER;
            hash = (53 * hash) + Float.floatToIntBits(getVFloat());
            // The map is mixed in only when it has entries, so a null map and an empty map hash
            // alike, just as equals treats them alike.
            if (!internalGetVMap().getMap().isEmpty()) {
                hash = (37 * hash) + VMAP_FIELD_NUMBER;
                hash = (53 * hash) + internalGetVMap().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses one complete message from bytes; malformed input raises
         * InvalidProtocolBufferException. The overloads below differ only in their input source
         * and in whether a registry is passed on to entry parsing.
         */
        public static GetUploadTokenReq parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUploadTokenReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUploadTokenReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUploadTokenReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads until the stream ends. parseWithIOException rethrows stream failures as
         * IOException instead of as a parse error.
         */
        public static GetUploadTokenReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetUploadTokenReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the body, so several messages can follow one
         * another in a single stream.
         */
        public static GetUploadTokenReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetUploadTokenReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses from a coded stream the caller already holds, stopping at tag 0 or at an
         * end-group tag.
         */
        public static GetUploadTokenReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetUploadTokenReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * All three builder factories start from DEFAULT_INSTANCE.toBuilder(), which yields a
         * blank ReqBuilder.
         */
        @Override
        public ReqBuilder newBuilderForType() {
            return newBuilder();
        }

        public static ReqBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields and its map entries into a blank builder. The
         * prototype itself is left unchanged.
         */
        public static ReqBuilder newBuilder(GetUploadTokenReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFromReq(prototype);
        }

        /**
         * The default instance has nothing to copy, so it skips the merge. Any other instance is
         * merged into a new builder. Later edits to that builder leave this message alone, because
         * its frozen map is copied before the first write.
         */
        @Override
        public ReqBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new ReqBuilder() : new ReqBuilder().mergeFromReq(this);
        }

        /**
         * Used by the library when this message is edited inside a parent builder, so that changes
         * here can notify the parent.
         */
        @Override
        public ReqBuilder newBuilderForType(BuilderParent parent) {
            ReqBuilder builder = new ReqBuilder(parent);
            return builder;
        }

        /**
         * Shared all-default message built with the no-argument constructor. toBuilder and
         * mergeFromReq compare against it by identity.
         */
        private static final GetUploadTokenReq DEFAULT_INSTANCE = new GetUploadTokenReq();

        /**
         * Every parseFrom overload ends up here. parsePartialFrom runs the streaming constructor,
         * and AbstractParser's checked variants then call isInitialized, which returns true for
         * this message.
         */
        private static final Parser<GetUploadTokenReq> PARSER = new AbstractParser<GetUploadTokenReq>() {
            @Override
            public GetUploadTokenReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new GetUploadTokenReq(input, extensionRegistry);
            }
        };

        public static GetUploadTokenReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Static access to the request descriptor for callers that hold no instance.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return CloudStorageApi.getReqDescriptor();
        }

        public static Parser<GetUploadTokenReq> parser() {
            return PARSER;
        }

        @Override
        public Parser<GetUploadTokenReq> getParserForType() {
            return PARSER;
        }

        @Override
        public GetUploadTokenReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Binds the shared request table to this class and to ReqBuilder on first use; the
         * library's reflective reads go through the bound accessors.
         */
        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageApi.reqAccessorTable
                .ensureFieldAccessorsInitialized(CloudStorageApi.GetUploadTokenReq.class, ReqBuilder.class);
        }

        /**
         * Reflection hook for map fields. Number 6 is the only map, and any other number is
         * reported as a RuntimeException.
         */
        @SuppressWarnings({"rawtypes"})
        @Override
        public MapField internalGetMapField(int number) {
            switch (number) {
                case 6:
                    return internalGetVMap();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        /**
         * Returns the empty set, so fields that were skipped as unknown during parsing are neither
         * reported nor written back out.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Called by buildPartial, which fills every field after the base constructor has taken the
         * builder.
         */
        private GetUploadTokenReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every scalar to its wire default and leaves vMap_ null. Used for DEFAULT_INSTANCE
         * and as the starting state of each parse.
         */
        private GetUploadTokenReq() {
            vInt32_ = 0;
            vInt64_ = 0L;
            vBool_ = false;
            vString_ = "";
            vFloat_ = 0F;
        }

        /**
         * Fills a new message from the stream tag by tag. A repeated scalar tag overwrites the
         * earlier value, and a repeated map key replaces the earlier entry, so the last occurrence
         * wins.
         */
        private GetUploadTokenReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            this();
            // Bit 0x20 records that this parse has already created vMap_, so only the first entry
            // of field 6 allocates the map.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            vInt32_ = input.readInt32();
                            break;
                        case 16:
                            vInt64_ = input.readInt64();
                            break;
                        case 24:
                            vBool_ = input.readBool();
                            break;
                        case 34:
                            // readStringRequireUtf8 throws on invalid UTF-8, so a parsed vString_
                            // always holds valid text.
                            String s = input.readStringRequireUtf8();
                            vString_ = s;
                            break;
                        case 45:
                            vFloat_ = input.readFloat();
                            break;
                        case 50:
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                vMap_ = MapField.newMapField(VMapDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000020;
                            }
                            // Each entry is parsed with the default entry's parser, so a key or
                            // value missing from the entry reads as "".
                            com.google.protobuf.MapEntry<String, String> vMap__ = input.readMessage(
                                VMapDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            vMap_.getMutableMap().put(vMap__.getKey(), vMap__.getValue());
                            break;
                        // Unknown tags are skipped and discarded. skipField returns false for an
                        // end-group tag, which also ends this message.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets callers such as the builder's mergeFrom
                // keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                // Plain I/O failures are wrapped, so this constructor throws only
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            }
            finally {
                // Runs whether parsing finished or failed.
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable counterpart of the request. Setters and merges change the fields below, and
         * buildPartial hands them to a new message. The MapField passes to the built message and
         * is frozen, then copied on the builder's next write, so a builder can be reused after
         * build without altering messages it has already built.
         */
        static public final class ReqBuilder extends GeneratedMessageV3.Builder<ReqBuilder>
            implements GetUploadTokenReqOrBuilder {

            /**
             * Builder state mirrors the message fields and starts at the same defaults.
             */
            public int vInt32_;

            public long vInt64_;

            public boolean vBool_;

            /**
             * As in the message, this holds either a String or a ByteString form of the same text.
             */
            public Object vString_ = "";

            public float vFloat_;

            /**
             * Null until a write needs it; internalGetMutableVMap creates it, or copies it when it
             * is frozen.
             */
            public MapField<String, String> vMap_;

            /**
             * Read-only reflection access; it returns an empty map while vMap_ is null, without
             * allocating.
             */
            @SuppressWarnings({"rawtypes"})
            @Override
            public MapField internalGetMapField(int number) {
                switch (number) {
                    case 6:
                        return internalGetVMap();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            /**
             * Writable reflection access, used for reflective puts and clears; it allocates or
             * copies the map as needed.
             */
            @SuppressWarnings({"rawtypes"})
            @Override
            public MapField internalGetMutableMapField(int number) {
                switch (number) {
                    case 6:
                        return internalGetMutableVMap();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return CloudStorageApi.reqAccessorTable
                    .ensureFieldAccessorsInitialized(CloudStorageApi.GetUploadTokenReq.class, ReqBuilder.class);
            }

            /**
             * Stand-alone builder with no parent to notify of changes.
             */
            public ReqBuilder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Builder nested in a parent; onChanged calls reach that parent.
             */
            public ReqBuilder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its default. The map is cleared through
             * internalGetMutableVMap, which first copies a map that an already built message
             * shares, so that message keeps its entries.
             */
            @Override
            public ReqBuilder clear() {
                super.clear();
                vInt32_ = 0;

                vInt64_ = 0L;

                vBool_ = false;

                vString_ = "";

                vFloat_ = 0F;

                internalGetMutableVMap().clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CloudStorageApi.getReqDescriptor();
            }

            @Override
            public GetUploadTokenReq getDefaultInstanceForType() {
                return GetUploadTokenReq.getDefaultInstance();
            }

            /**
             * isInitialized returns true for this message, so build never throws for missing
             * fields and returns what buildPartial gives.
             */
            @Override
            public GetUploadTokenReq build() {
                GetUploadTokenReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message; vString_ is handed over in whichever form,
             * String or ByteString, it currently has.
             */
            @Override
            public GetUploadTokenReq buildPartial() {
                GetUploadTokenReq result = new GetUploadTokenReq(this);
                int to_bitField0_ = 0;
                result.vInt32_ = vInt32_;
                result.vInt64_ = vInt64_;
                result.vBool_ = vBool_;
                result.vString_ = vString_;
                result.vFloat_ = vFloat_;
                // The builder's MapField object itself moves to the result and is frozen. The
                // builder still points at it, so its next internalGetMutableVMap call makes a
                // copy. If vMap_ was null, the result gets an empty map.
                result.vMap_ = internalGetVMap();
                result.vMap_.makeImmutable();
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * This override and the four after it only narrow the return type to ReqBuilder, so
             * chained calls keep the concrete type; the base class does the work.
             */
            @Override
            public ReqBuilder clone() {
                return super.clone();
            }

            @Override
            public ReqBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ReqBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ReqBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public ReqBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public ReqBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Copies only those fields of other that differ from their defaults, so a merge cannot
             * reset a field. With this builder at vInt32 = 5, an other with vInt32 = 0 leaves 5,
             * while an other with 7 gives 7. Map entries from other are added, and other's value
             * wins for a key present in both.
             */
            public ReqBuilder mergeFromReq(GetUploadTokenReq other) {
                // An identity check against the default instance skips all work when there is
                // nothing to copy.
                if (other == GetUploadTokenReq.getDefaultInstance()) {
                    return this;
                }
                if (other.getVInt32() != 0) {
                    setVInt32(other.getVInt32());
                }
                if (other.getVInt64() != 0L) {
                    setVInt64(other.getVInt64());
                }
                if (other.getVBool() != false) {
                    setVBool(other.getVBool());
                }
                // Copies the raw field instead of calling setVString, avoiding a conversion; the
                // isEmpty test has already turned other's field into its String form.
                if (!other.getVString().isEmpty()) {
                    vString_ = other.vString_;
                    onChanged();
                }
                if (other.getVFloat() != 0F) {
                    setVFloat(other.getVFloat());
                }
                internalGetMutableVMap().mergeFrom(other.internalGetVMap());
                onChanged();
                return this;
            }

            /**
             * Messages of the same type take the field-by-field path; any other message goes
             * through the library's descriptor-based merge.
             */
            @Override
            public ReqBuilder mergeFrom(Message other) {
                if (other instanceof GetUploadTokenReq) {
                    return mergeFromReq((GetUploadTokenReq) other);
                }
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * There are no required fields, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and merges it in. If parsing fails, the finally block still
             * merges the part read before the exception is rethrown, so the builder can end up
             * partly updated.
             */
            @Override
            public ReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
                GetUploadTokenReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetUploadTokenReq) e.getUnfinishedMessage();
                    // unwrapIOException gives back the underlying IOException when the stream
                    // failed, and otherwise the parse exception itself.
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        mergeFromReq(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getVInt32() {
                return vInt32_;
            }

            /**
             * Accepts any value. A value of 0 is stored but then left off the wire as the default.
             * onChanged notifies a parent builder, if there is one.
             */
            public ReqBuilder setVInt32(int value) {

                vInt32_ = value;
                onChanged();
                return this;
            }

            @Override
            public long getVInt64() {
                return vInt64_;
            }

            /**
             * Same contract as setVInt32; 0L is the value left unwritten.
             */
            public ReqBuilder setVInt64(long value) {

                vInt64_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean getVBool() {
                return vBool_;
            }

            /**
             * Same contract; false is the value left unwritten.
             */
            public ReqBuilder setVBool(boolean value) {

                vBool_ = value;
                onChanged();
                return this;
            }

            /**
             * Same lazy caching as the message getter, with the branches in the opposite order.
             */
            @Override
            public String getVString() {
                Object ref = vString_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    vString_ = s;
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String once and keeps the bytes until a setter or getVString replaces
             * them.
             */
            @Override
            public ByteString getVStringBytes() {
                Object ref = vString_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    vString_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null raises NullPointerException. An empty string is stored but is not written by
             * writeTo.
             */
            public ReqBuilder setVString(String value) {
                Objects.requireNonNull(value);
                vString_ = value;
                onChanged();
                return this;
            }

            @Override
            public float getVFloat() {
                return vFloat_;
            }

            /**
             * Same contract as the other scalar setters; 0F and -0.0F are both left unwritten.
             */
            public ReqBuilder setVFloat(float value) {

                vFloat_ = value;
                onChanged();
                return this;
            }

            /**
             * Read-only view that never allocates: while vMap_ is null it returns an empty
             * MapField, so reads on a fresh builder cost no allocation.
             */
            public final MapField<String, String> internalGetVMap() {
                if (vMap_ == null) {
                    return MapField.emptyMapField(VMapDefaultEntryHolder.defaultEntry);
                }
                return vMap_;
            }

            /**
             * Returns a writable map. It creates one on first use, and when buildPartial has
             * frozen vMap_ it copies it first, so the built message keeps its own entries. It
             * calls onChanged up front, even if the caller then makes no change.
             */
            public final MapField<String, String> internalGetMutableVMap() {
                onChanged();
                if (vMap_ == null) {
                    vMap_ = MapField.newMapField(VMapDefaultEntryHolder.defaultEntry);
                }
                if (!vMap_.isMutable()) {
                    vMap_ = vMap_.copy();
                }
                return vMap_;
            }

            /**
             * The builder's map readers behave like the message's, reading through internalGetVMap
             * without allocating.
             */
            @Override
            public int getVMapCount() {
                return internalGetVMap().getMap().size();
            }

            @Override
            public boolean containsVMap(String key) {
                Objects.requireNonNull(key);
                return internalGetVMap().getMap().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getVMap() {
                return getVMapMap();
            }

            @Override
            public Map<String, String> getVMapMap() {
                return internalGetVMap().getMap();
            }

            @Override
            public String getVMapOrDefault(String key, String defaultValue) {
                Objects.requireNonNull(key);
                Map<String, String> map = internalGetVMap().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            /**
             * Like the message version, an absent key raises IllegalArgumentException with no
             * message.
             */
            @Override
            public String getVMapOrThrow(String key) {
                Objects.requireNonNull(key);
                Map<String, String> map = internalGetVMap().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            // Unknown fields are not kept.
            @Override
            public final ReqBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Merged unknown fields are ignored as well, which fits the message reporting an empty
             * set.
             */
            @Override
            public final ReqBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * Set only by buildPartial and by the parse constructor; it is null for the default
         * instance and for parsed messages without map entries.
         */
        private MapField<String, String> vMap_;
    }

    /**
     * Read-only accessors implemented by both GetUploadTokenReq and ReqBuilder, so code that only
     * reads can accept either one without building first.
     */
    public interface GetUploadTokenReqOrBuilder extends MessageOrBuilder {

        public int getVInt32();

        public long getVInt64();

        public boolean getVBool();

        public String getVString();

        /**
         * UTF-8 bytes of vString; both implementations cache this form after the first call.
         */
        public ByteString getVStringBytes();

        public float getVFloat();

        public int getVMapCount();

        /**
         * Both implementations reject a null key with NullPointerException.
         */
        public boolean containsVMap(String key);

        @Deprecated
        public Map<String, String> getVMap();

        public Map<String, String> getVMapMap();

        public String getVMapOrDefault(String key, String defaultValue);

        /**
         * Both implementations throw IllegalArgumentException when the key is absent.
         */
        public String getVMapOrThrow(String key);
    }

    /**
     * Response message with the same six fields, field numbers and wire tags as the request. It
     * differs in its descriptor, taken from the file's second message type, and in its builder
     * class, RspBuilder. Its members behave like their request counterparts.
     */
    public static final class GetUploadTokenRsp extends GeneratedMessageV3 implements GetUploadTokenRspOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final int VINT32_FIELD_NUMBER = 1;
        private int vInt32_;

        @Override
        public int getVInt32() {
            return vInt32_;
        }

        public static final int VINT64_FIELD_NUMBER = 2;
        private long vInt64_;

        @Override
        public long getVInt64() {
            return vInt64_;
        }

        public static final int VBOOL_FIELD_NUMBER = 3;
        private boolean vBool_;

        @Override
        public boolean getVBool() {
            return vBool_;
        }

        /**
         * Field 4, tag 34. As in the request, vString_ holds either a String or a ByteString and
         * is volatile for safe caching across threads.
         */
        public static final int VSTRING_FIELD_NUMBER = 4;
        private volatile Object vString_;

        /**
         * Decodes a ByteString once and caches the String in its place.
         */
        @Override
        public String getVString() {
            Object ref = vString_;
            if (ref instanceof String) {
                return (String) ref;
            }
            else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                vString_ = s;
                return s;
            }
        }

        /**
         * Encodes a String once and caches the bytes; writeTo and getSerializedSize rely on this
         * for their emptiness test.
         */
        @Override
        public ByteString getVStringBytes() {
            Object ref = vString_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                vString_ = b;
                return b;
            }
            else {
                return (ByteString) ref;
            }
        }

        public static final int VFLOAT_FIELD_NUMBER = 5;
        private float vFloat_;

        @Override
        public float getVFloat() {
            return vFloat_;
        }

        /**
         * Field 6, tag 50; each entry is sent as its own length-delimited message.
         */
        public static final int VMAP_FIELD_NUMBER = 6;

        // Default entry used to create and parse the vMap map field.
        public static final class VMapDefaultEntryHolder {
            /**
             * Built from the response's own entry descriptor, which the holder reads only when
             * first used, after the outer class has initialized.
             */
            public static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(
                CloudStorageApi.getRspVmapDescriptor(), WireFormat.FieldType.STRING, "",
                WireFormat.FieldType.STRING, "");
        }

        /**
         * Returns an empty MapField while vMap_ is null, so readers never see null.
         */
        private MapField<String, String> internalGetVMap() {
            if (vMap_ == null) {
                return MapField.emptyMapField(VMapDefaultEntryHolder.defaultEntry);
            }
            return vMap_;
        }

        @Override
        public int getVMapCount() {
            return internalGetVMap().getMap().size();
        }

        @Override
        public boolean containsVMap(String key) {
            Objects.requireNonNull(key);
            return internalGetVMap().getMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getVMap() {
            return getVMapMap();
        }

        @Override
        public Map<String, String> getVMapMap() {
            return internalGetVMap().getMap();
        }

        @Override
        public String getVMapOrDefault(String key, String defaultValue) {
            // An absent key yields defaultValue unchanged.
            Objects.requireNonNull(key);
            Map<String, String> map = internalGetVMap().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getVMapOrThrow(String key) {
            // An absent key raises IllegalArgumentException with no message.
            Objects.requireNonNull(key);
            Map<String, String> map = internalGetVMap().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private int bitField0_;

        private byte memoizedIsInitialized = -1;

        /**
         * No field is required, so this caches 1 on the first call and then returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Same field order and default-skipping as the request's writeTo. A response with only
         * vBool = true writes the bytes 0x18 0x01.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            if (vInt32_ != 0) {
                output.writeInt32(1, vInt32_);
            }
            if (vInt64_ != 0L) {
                output.writeInt64(2, vInt64_);
            }
            if (vBool_) {
                output.writeBool(3, vBool_);
            }
            if (!getVStringBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, vString_);
            }
            if (vFloat_ != 0F) {
                output.writeFloat(5, vFloat_);
            }
            for (Map.Entry<String, String> entry : internalGetVMap().getMap().entrySet()) {
                output.writeMessage(6,
                    VMapDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey())
                        .setValue(entry.getValue()).build());
            }
        }

        /**
         * Caches the size in memoizedSize, with -1 meaning not yet computed. Its conditions mirror
         * writeTo so that a length prefix matches the body.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (vInt32_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, vInt32_);
            }
            if (vInt64_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, vInt64_);
            }
            if (vBool_) {
                size += CodedOutputStream.computeBoolSize(3, vBool_);
            }
            if (!getVStringBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, vString_);
            }
            if (vFloat_ != 0F) {
                size += CodedOutputStream.computeFloatSize(5, vFloat_);
            }
            for (Map.Entry<String, String> entry : internalGetVMap().getMap().entrySet()) {
                size += CodedOutputStream.computeMessageSize(6,
                    VMapDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey())
                        .setValue(entry.getValue()).build());
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the same fields as the request's equals, floats by bit pattern; unknown fields
         * are not compared.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetUploadTokenRsp)) {
                return super.equals(obj);
            }
            GetUploadTokenRsp other = (GetUploadTokenRsp) obj;

            boolean result = true;
            result = result && (getVInt32() == other.getVInt32());
            result = result && (getVInt64() == other.getVInt64());
            result = result && (getVBool() == other.getVBool());
            result = result && getVString().equals(other.getVString());
            result = result && (Float.floatToIntBits(getVFloat()) == Float.floatToIntBits(other.getVFloat()));
            result = result && internalGetVMap().equals(other.internalGetVMap());
            return result;
        }

        /**
         * Uses 0 in memoizedHashCode as "not computed" and mixes in the map only when it has
         * entries, in step with equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = (37 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + VINT32_FIELD_NUMBER;
            hash = (53 * hash) + getVInt32();
            hash = (37 * hash) + VINT64_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getVInt64());
            hash = (37 * hash) + VBOOL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(getVBool());
            hash = (37 * hash) + VSTRING_FIELD_NUMBER;
            hash = (53 * hash) + getVString().hashCode();
            hash = (37 * hash) + VFLOAT_FIELD_NUMBER;
            hash = (53 * hash) + Float.floatToIntBits(getVFloat());
            if (!internalGetVMap().getMap().isEmpty()) {
                hash = (37 * hash) + VMAP_FIELD_NUMBER;
                hash = (53 * hash) + internalGetVMap().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferException; the overloads differ only in input
         * source and registry.
         */
        public static GetUploadTokenRsp parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUploadTokenRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUploadTokenRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUploadTokenRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUploadTokenRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetUploadTokenRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one response.
         */
        public static GetUploadTokenRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetUploadTokenRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetUploadTokenRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetUploadTokenRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public RspBuilder newBuilderForType() {
            return newBuilder();
        }

        public static RspBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields and entries into a blank RspBuilder.
         */
        public static RspBuilder newBuilder(GetUploadTokenRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFromRsp(prototype);
        }

        /**
         * The default instance skips the merge; any other instance is merged into a new builder,
         * whose first map write copies the frozen map.
         */
        @Override
        public RspBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RspBuilder() : new RspBuilder().mergeFromRsp(this);
        }

        @Override
        public RspBuilder newBuilderForType(BuilderParent parent) {
            RspBuilder builder = new RspBuilder(parent);
            return builder;
        }

        /**
         * Shared all-default response that toBuilder and mergeFromRsp compare against by identity.
         */
        private static final GetUploadTokenRsp DEFAULT_INSTANCE = new GetUploadTokenRsp();

        /**
         * The response parse overloads end here, in the streaming constructor.
         */
        private static final Parser<GetUploadTokenRsp> PARSER = new AbstractParser<GetUploadTokenRsp>() {
            @Override
            public GetUploadTokenRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new GetUploadTokenRsp(input, extensionRegistry);
            }
        };

        public static GetUploadTokenRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CloudStorageApi.getRspDescriptor();
        }

        public static Parser<GetUploadTokenRsp> parser() {
            return PARSER;
        }

        @Override
        public Parser<GetUploadTokenRsp> getParserForType() {
            return PARSER;
        }

        @Override
        public GetUploadTokenRsp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Binds the shared response table to this class and to RspBuilder on first use.
         */
        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageApi.rspAccessorTable
                .ensureFieldAccessorsInitialized(CloudStorageApi.GetUploadTokenRsp.class, RspBuilder.class);
        }

        /**
         * Only field number 6 is a map; any other number raises RuntimeException.
         */
        @SuppressWarnings({"rawtypes"})
        @Override
        public MapField internalGetMapField(int number) {
            switch (number) {
                case 6:
                    return internalGetVMap();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        /**
         * Unknown fields are never reported, so skipped tags are lost when the message is written
         * out again.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private GetUploadTokenRsp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts with every scalar at its default and the map null, for DEFAULT_INSTANCE and for
         * each parse.
         */
        private GetUploadTokenRsp() {
            vInt32_ = 0;
            vInt64_ = 0L;
            vBool_ = false;
            vString_ = "";
            vFloat_ = 0F;
        }

        /**
         * Same tag loop as the request parser: tags 8, 16, 24, 34, 45 and 50 map to fields 1 to 6,
         * anything else is skipped, and the last occurrence of a field or map key wins.
         */
        private GetUploadTokenRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            this();
            // Bit 0x20 marks that this parse has already created vMap_.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            vInt32_ = input.readInt32();
                            break;
                        case 16:
                            vInt64_ = input.readInt64();
                            break;
                        case 24:
                            vBool_ = input.readBool();
                            break;
                        case 34:
                            String s = input.readStringRequireUtf8();
                            vString_ = s;
                            break;
                        case 45:
                            vFloat_ = input.readFloat();
                            break;
                        case 50:
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                vMap_ = MapField.newMapField(VMapDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000020;
                            }
                            // A key or value missing from an entry reads as "".
                            com.google.protobuf.MapEntry<String, String> vMap__ = input.readMessage(
                                VMapDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            vMap_.getMutableMap().put(vMap__.getKey(), vMap__.getValue());
                            break;
                        default: {
                            // skipField returns false at an end-group tag, which ends this
                            // message.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception so that a builder can merge what
                // was read.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            }
            finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable counterpart of the response. buildPartial passes its MapField to the built
         * message and freezes it, and internalGetMutableVMap copies it before the next write.
         */
        static public final class RspBuilder extends GeneratedMessageV3.Builder<RspBuilder>
            implements GetUploadTokenRspOrBuilder {

            public int vInt32_;

            public long vInt64_;

            public boolean vBool_;

            public Object vString_ = "";

            public float vFloat_;

            /**
             * Null until a write needs it.
             */
            public MapField<String, String> vMap_;

            @SuppressWarnings({"rawtypes"})
            @Override
            public MapField internalGetMapField(int number) {
                switch (number) {
                    case 6:
                        return internalGetVMap();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            @SuppressWarnings({"rawtypes"})
            @Override
            public MapField internalGetMutableMapField(int number) {
                switch (number) {
                    case 6:
                        return internalGetMutableVMap();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return CloudStorageApi.rspAccessorTable
                    .ensureFieldAccessorsInitialized(CloudStorageApi.GetUploadTokenRsp.class, RspBuilder.class);
            }

            public RspBuilder() {
                maybeForceBuilderInitialization();
            }

            public RspBuilder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field; clearing the map first copies a map that a built message still
             * shares.
             */
            @Override
            public RspBuilder clear() {
                super.clear();
                vInt32_ = 0;

                vInt64_ = 0L;

                vBool_ = false;

                vString_ = "";

                vFloat_ = 0F;

                internalGetMutableVMap().clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CloudStorageApi.getRspDescriptor();
            }

            @Override
            public GetUploadTokenRsp getDefaultInstanceForType() {
                return GetUploadTokenRsp.getDefaultInstance();
            }

            /**
             * isInitialized returns true, so build returns what buildPartial gives.
             */
            @Override
            public GetUploadTokenRsp build() {
                GetUploadTokenRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field, handing vString_ over in its current form.
             */
            @Override
            public GetUploadTokenRsp buildPartial() {
                GetUploadTokenRsp result = new GetUploadTokenRsp(this);
                int to_bitField0_ = 0;
                result.vInt32_ = vInt32_;
                result.vInt64_ = vInt64_;
                result.vBool_ = vBool_;
                result.vString_ = vString_;
                result.vFloat_ = vFloat_;
                // The builder's map object moves to the result and is frozen, so the builder's
                // next write works on a copy.
                result.vMap_ = internalGetVMap();
                result.vMap_.makeImmutable();
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * These overrides only narrow the return type to RspBuilder for chained calls.
             */
            @Override
            public RspBuilder clone() {
                return super.clone();
            }

            @Override
            public RspBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public RspBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public RspBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public RspBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public RspBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Copies only non-default fields, so a merge never resets a field to its default. Map
             * entries are added, with other's value winning for shared keys.
             */
            public RspBuilder mergeFromRsp(GetUploadTokenRsp other) {
                if (other == GetUploadTokenRsp.getDefaultInstance()) {
                    return this;
                }
                if (other.getVInt32() != 0) {
                    setVInt32(other.getVInt32());
                }
                if (other.getVInt64() != 0L) {
                    setVInt64(other.getVInt64());
                }
                if (other.getVBool() != false) {
                    setVBool(other.getVBool());
                }
                // Copies the raw field without conversion; the isEmpty test has already turned
                // other's field into its String form.
                if (!other.getVString().isEmpty()) {
                    vString_ = other.vString_;
                    onChanged();
                }
                if (other.getVFloat() != 0F) {
                    setVFloat(other.getVFloat());
                }
                internalGetMutableVMap().mergeFrom(other.internalGetVMap());
                onChanged();
                return this;
            }

            /**
             * Same-type messages merge field by field; anything else goes through the library's
             * descriptor-based merge.
             */
            @Override
            public RspBuilder mergeFrom(Message other) {
                if (other instanceof GetUploadTokenRsp) {
                    return mergeFromRsp((GetUploadTokenRsp) other);
                }
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse failure, the finally block merges the part read so far, and then the
             * IOException is rethrown.
             */
            @Override
            public RspBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
                GetUploadTokenRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetUploadTokenRsp) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        mergeFromRsp(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getVInt32() {
                return vInt32_;
            }

            /**
             * Any value is accepted; 0 is stored but left off the wire.
             */
            public RspBuilder setVInt32(int value) {

                vInt32_ = value;
                onChanged();
                return this;
            }

            @Override
            public long getVInt64() {
                return vInt64_;
            }

            public RspBuilder setVInt64(long value) {

                vInt64_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean getVBool() {
                return vBool_;
            }

            public RspBuilder setVBool(boolean value) {

                vBool_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getVString() {
                Object ref = vString_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    vString_ = s;
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getVStringBytes() {
                Object ref = vString_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    vString_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null raises NullPointerException; an empty string is not written by writeTo.
             */
            public RspBuilder setVString(String value) {
                Objects.requireNonNull(value);
                vString_ = value;
                onChanged();
                return this;
            }

            @Override
            public float getVFloat() {
                return vFloat_;
            }

            public RspBuilder setVFloat(float value) {

                vFloat_ = value;
                onChanged();
                return this;
            }

            /**
             * Never allocates; while vMap_ is null it returns an empty MapField.
             */
            public final MapField<String, String> internalGetVMap() {
                if (vMap_ == null) {
                    return MapField.emptyMapField(VMapDefaultEntryHolder.defaultEntry);
                }
                return vMap_;
            }

            /**
             * Creates the map on first use and copies it when buildPartial has frozen it. It calls
             * onChanged even if no change follows.
             */
            public final MapField<String, String> internalGetMutableVMap() {
                onChanged();
                if (vMap_ == null) {
                    vMap_ = MapField.newMapField(VMapDefaultEntryHolder.defaultEntry);
                }
                if (!vMap_.isMutable()) {
                    vMap_ = vMap_.copy();
                }
                return vMap_;
            }

            /**
             * These map readers behave like the response message's, without allocating.
             */
            @Override
            public int getVMapCount() {
                return internalGetVMap().getMap().size();
            }

            @Override
            public boolean containsVMap(String key) {
                Objects.requireNonNull(key);
                return internalGetVMap().getMap().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getVMap() {
                return getVMapMap();
            }

            @Override
            public Map<String, String> getVMapMap() {
                return internalGetVMap().getMap();
            }

            @Override
            public String getVMapOrDefault(String key, String defaultValue) {
                Objects.requireNonNull(key);
                Map<String, String> map = internalGetVMap().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getVMapOrThrow(String key) {
                Objects.requireNonNull(key);
                Map<String, String> map = internalGetVMap().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            // Unknown fields are not kept.
            @Override
            public final RspBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Merged unknown fields are ignored, just as setUnknownFields ignores its argument.
             */
            @Override
            public final RspBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * Null for the default instance and for parsed responses without entries; otherwise set by
         * buildPartial or by the parse constructor.
         */
        private MapField<String, String> vMap_;
    }

    /**
     * Read-only accessors that both GetUploadTokenRsp and RspBuilder implement, so readers can
     * take either one.
     */
    public interface GetUploadTokenRspOrBuilder extends MessageOrBuilder {

        public int getVInt32();

        public long getVInt64();

        public boolean getVBool();

        public String getVString();

        /**
         * UTF-8 form of vString, cached by both implementations.
         */
        public ByteString getVStringBytes();

        public float getVFloat();

        public int getVMapCount();

        public boolean containsVMap(String key);

        @Deprecated
        public Map<String, String> getVMap();

        public Map<String, String> getVMapMap();

        public String getVMapOrDefault(String key, String defaultValue);

        /**
         * Throws IllegalArgumentException when the key is absent.
         */
        public String getVMapOrThrow(String key);
    }

}
