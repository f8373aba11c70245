/*
 * Holds a two-field message, a 64-bit id in field 1 and a UTF-8 name in field 2, and converts it
 * to and from the protobuf wire format through the lite runtime. Values are read through the
 * getters, but they can only be written through the nested Builder, whose setters call copyOnWrite
 * and then the private setters on the builder's own instance. Parsing starts at the static
 * parseFrom methods, which hand the shared immutable DEFAULT_INSTANCE to the runtime; the runtime
 * then calls dynamicMethod to create a fresh instance and fill it in MERGE_FROM_STREAM.
 * getSerializedSize and writeTo skip any field holding 0 or the empty string.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

public final class RouteBriefInfo extends
        com.google.protobuf.GeneratedMessageLite<
                RouteBriefInfo, RouteBriefInfo.Builder> implements
        RouteBriefInfoOrBuilder {
    /**
     * Starts name_ at the empty string, so isEmpty and copyFromUtf8 never see null; id_ starts at
     * 0 by Java default.
     */
    private RouteBriefInfo() {
        name_ = "";
    }

    /**
     * Wire field number of id; the tag matched in MERGE_FROM_STREAM, 8, is this number times 8
     * plus varint wire type 0.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;

    @Override
    public long getId() {
        return id_;
    }

    /**
     * Private, so a message changes only through its Builder; setting 0 makes the field look
     * unset, because writeTo omits it.
     */
    private void setId(long value) {

        id_ = value;
    }

    private void clearId() {

        id_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    @Override
    public String getName() {
        return name_;
    }

    /**
     * Encodes name_ again on every call and returns a new ByteString rather than a cached one.
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    private void setName(
            String value) {
        // A null name fails here with NullPointerException before name_ is touched.
        Objects.requireNonNull(value);

        name_ = value;
    }

    private void clearName() {

        // Resets to the default instance's name, which the constructor set to the empty string.
        name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, so name_ only
        // receives decodable text.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as a template; the runtime creates a new
     * instance through dynamicMethod and throws InvalidProtocolBufferException on malformed bytes.
     */
    public static RouteBriefInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RouteBriefInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RouteBriefInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RouteBriefInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RouteBriefInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RouteBriefInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can follow
     * one another on one stream; returns null when the stream is already at its end.
     */
    public static RouteBriefInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RouteBriefInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RouteBriefInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RouteBriefInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts as a copy of the empty default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RouteBriefInfo prototype) {
        // Copies prototype by merging it into an empty builder; a merge only takes a non-zero id
        // and a non-empty name, so every field of the result equals prototype's.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for the message: every setter calls copyOnWrite first, so a message already
     * returned by build() is not altered by later calls on the same builder.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RouteBriefInfo, Builder> implements
            RouteBriefInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getId() {
            return instance.getId();
        }
        /**
         * Returns this so calls chain, e.g. newBuilder().setId(7).setName("a").build().
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        @Override
        public String getName() {
            return instance.getName();
        }
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }
    }
    /**
     * Single entry point the runtime calls to create instances and builders, merge, parse and
     * fetch the parser; any MethodToInvoke not listed ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RouteBriefInfo();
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
                // In a merge, each field passes flags telling whether this and other hold a
                // non-default value; a non-zero id or non-empty name from other replaces the
                // current one, so merging in an other with id 0 keeps this id.
                Visitor visitor = (Visitor) arg0;
                RouteBriefInfo other = (RouteBriefInfo) arg1;
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    // Read tags until end of input or a field that cannot be skipped
                    boolean done = false;
                    while (!done) {
                        // A tag packs field number and wire type as number * 8 + type; readTag
                        // returns 0 once the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped, so input carrying extra
                                // fields still fills id and name; skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // Field 1 as varint: 1 * 8 + 0 = 8. If the field appears again
                                // later, that value overwrites this one.
                                id_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Field 2 as length-delimited: 2 * 8 + 2 = 18. Invalid UTF-8
                                // raises InvalidProtocolBufferException, caught below.
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Leaves as a RuntimeException that carries the partly filled message through
                    // setUnfinishedMessage, so fields read before the error are kept.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are recast as InvalidProtocolBufferException with the
                    // same message, so callers see one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                // MERGE_FROM_STREAM has no return of its own, so after a successful read control
                // falls through to this case and returns DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER lets later calls skip the
                // lock, and the second null check inside the lock stops two threads from each
                // creating a parser.
                if (PARSER == null) {
                    synchronized (RouteBriefInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<RouteBriefInfo>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final
    RouteBriefInfo DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and frozen by makeImmutable; it backs
        // getDefaultInstance, every newBuilder and every parse.
        DEFAULT_INSTANCE = new RouteBriefInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<RouteBriefInfo> PARSER;

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size is first computed; after that the cached
        // value is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: id 5 costs one tag byte plus one varint byte, 2 bytes, while a negative id
        // takes 10 varint bytes plus the tag, 11; name "ab" adds tag, length and two bytes, 4, so
        // id 5 with "ab" totals 6.
        if (id_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (!name_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getName());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Writes fields in field-number order under the same conditions as getSerializedSize, so
        // the bytes written match the size it reports.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
    }

    public static RouteBriefInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<RouteBriefInfo> parser() {
        // Returns the same PARSER that the GET_PARSER case creates lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
