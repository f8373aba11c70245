/*
 * Defines an immutable two-field message, an alarm type kept as its raw enum number and a UTF-8
 * resource string, with the protobuf lite wire encoding. Callers change values only through
 * Builder, whose setters call copyOnWrite before the message's private setters, so the shared
 * immutable DEFAULT_INSTANCE is never altered. Output goes through writeTo and getSerializedSize,
 * which both omit default-valued fields. Every static parseFrom overload hands DEFAULT_INSTANCE to
 * the library, which calls back into dynamicMethod to create instances and builders, merge stream
 * input and obtain the parser.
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

public final class AlarmInfo extends
        GeneratedMessageLite<AlarmInfo, AlarmInfo.Builder> implements
        AlarmInfoOrBuilder {
    /**
     * Starting resource_ at the empty string keeps it non-null, which writeTo, getSerializedSize
     * and VISIT rely on when they call isEmpty on it.
     */
    private AlarmInfo() {
        resource_ = "";
    }

    public static final int ALARMTYPE_FIELD_NUMBER = 1;
    /**
     * Holds the raw number, which may have no enum constant, so a parsed unknown value is kept and
     * written back unchanged by writeTo.
     */
    private int alarmType_;

    /**
     * @return The enum numeric value on the wire for alarmType.
     */
    @Override
    public int getAlarmTypeValue() {
        return alarmType_;
    }

    /**
     * @return The alarmType, or UNRECOGNIZED for an unknown wire value.
     */
    @Override
    public WorkOrderAlarmType getAlarmType() {
        // forNumber yields null for a number with no constant; that case is mapped to UNRECOGNIZED
        // instead of returning null, while getAlarmTypeValue still exposes the raw number.
        WorkOrderAlarmType result = WorkOrderAlarmType.forNumber(alarmType_);
        return result == null ? WorkOrderAlarmType.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for alarmType to set.
     */
    private void setAlarmTypeValue(int value) {
        // No range check is made, so any int, known to the enum or not, is stored.
        alarmType_ = value;
    }

    /**
     * @param value The alarmType to set.
     */
    private void setAlarmType(WorkOrderAlarmType value) {
        // A null argument throws NullPointerException before the field is touched.
        Objects.requireNonNull(value);
        alarmType_ = value.getNumber();
    }

    private void clearAlarmType() {
        alarmType_ = 0;
    }

    public static final int RESOURCE_FIELD_NUMBER = 2;
    private String resource_;
    /**
     * @return The resource.
     */
    @Override
    public String getResource() {
        return resource_;
    }
    /**
     * @return The bytes for resource.
     */
    @Override
    public ByteString
    getResourceBytes() {
        // Encodes a new ByteString on every call; the result is not cached.
        return ByteString.copyFromUtf8(resource_);
    }
    /**
     * @param value The resource to set.
     */
    private void setResource(
            String value) {
        Objects.requireNonNull(value);

        resource_ = value;
    }
    /**
     * @param value The bytes for resource to set.
     */
    private void setResourceBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before assignment, so a failed call leaves
        // the previous value in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        resource_ = value.toStringUtf8();
    }
    private void clearResource() {

        // The default instance's resource is the empty string set by the constructor, so this
        // resets the field to empty.
        resource_ = getDefaultInstance().getResource();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A field equal to its default is left off the wire and a reader treats its absence as the
        // default; for example, number 3 is written as tag byte 8 followed by varint 3, two bytes
        // in all.
        if (alarmType_ != WorkOrderAlarmType.DEFAULT_ALARM_TYPE.getNumber()) {
            output.writeEnum(1, alarmType_);
        }
        if (!resource_.isEmpty()) {
            output.writeString(2, getResource());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once computed it is cached in memoizedSerializedSize
        // and returned directly on later calls.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // These conditions must match writeTo exactly, or a length prefix would disagree with the
        // bytes actually written; for example, resource "ab" adds one tag byte, one length byte
        // and two data bytes, 4 in total.
        if (alarmType_ != WorkOrderAlarmType.DEFAULT_ALARM_TYPE.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, alarmType_);
        }
        if (!resource_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getResource());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload makes the library create a fresh instance from DEFAULT_INSTANCE and merge the
     * input into it; malformed input surfaces as InvalidProtocolBufferException.
     */
    public static AlarmInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AlarmInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AlarmInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AlarmInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AlarmInfo parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AlarmInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AlarmInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AlarmInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AlarmInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AlarmInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts out wrapping the shared default instance; the first setter call
        // replaces it with a private copy through copyOnWrite.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AlarmInfo prototype) {
        // Starts from the default and merges in the prototype's non-default fields, so the result
        // equals the prototype without sharing it.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Getters read the wrapped instance directly; each setter calls copyOnWrite first and then
     * returns this for chaining.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AlarmInfo, Builder> implements
            AlarmInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.AlarmInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The enum numeric value on the wire for alarmType.
         */
        @Override
        public int getAlarmTypeValue() {
            return instance.getAlarmTypeValue();
        }
        /**
         * @param value The enum numeric value on the wire for alarmType to set.
         * @return This builder for chaining.
         */
        public Builder setAlarmTypeValue(int value) {
            // Copying before the write keeps a message already built from this builder, or
            // DEFAULT_INSTANCE, from seeing the change.
            copyOnWrite();
            instance.setAlarmTypeValue(value);
            return this;
        }
        /**
         * @return The alarmType.
         */
        @Override
        public WorkOrderAlarmType getAlarmType() {
            return instance.getAlarmType();
        }
        /**
         * @param value The alarmType to set.
         * @return This builder for chaining.
         */
        public Builder setAlarmType(WorkOrderAlarmType value) {
            copyOnWrite();
            instance.setAlarmType(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearAlarmType() {
            copyOnWrite();
            instance.clearAlarmType();
            return this;
        }

        /**
         * @return The resource.
         */
        @Override
        public String getResource() {
            return instance.getResource();
        }
        /**
         * @return The bytes for resource.
         */
        @Override
        public ByteString
        getResourceBytes() {
            return instance.getResourceBytes();
        }
        /**
         * @param value The resource to set.
         * @return This builder for chaining.
         */
        public Builder setResource(
                String value) {
            copyOnWrite();
            instance.setResource(value);
            return this;
        }
        /**
         * @param value The bytes for resource to set.
         * @return This builder for chaining.
         */
        public Builder setResourceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setResourceBytes(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearResource() {
            copyOnWrite();
            instance.clearResource();
            return this;
        }
    }
    /**
     * The library drives instance creation, merging, parsing and freezing through this one
     * dispatch method, keyed by MethodToInvoke; any other key throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AlarmInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Neither field is a repeated or nested value that would need freezing, so there
                // is nothing to do.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field the visitor is told whether this side and the other side hold a
                // non-default value and returns the value to keep, which is written back here.
                Visitor visitor = (Visitor) arg0;
                AlarmInfo other = (AlarmInfo) arg1;
                alarmType_ = visitor.visitInt(alarmType_ != 0, alarmType_,
                        other.alarmType_ != 0, other.alarmType_);
                resource_ = visitor.visitString(!resource_.isEmpty(), resource_,
                        !other.resource_.isEmpty(), other.resource_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                @SuppressWarnings("unused")
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by three, ORed with the wire
                        // type: 8 is field 1 as a varint (1<<3|0), 18 is field 2 as
                        // length-delimited (2<<3|2), and 0 means end of input. A field that
                        // appears twice keeps its last value.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                alarmType_ = input.readEnum();
                                break;
                            case 18:
                                // Invalid UTF-8 makes this throw InvalidProtocolBufferException,
                                // which the handler below wraps.
                                resource_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not stored; skipField returns
                                // false on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the error is wrapped in a
                    // RuntimeException with the partly merged message attached; plain IOExceptions
                    // are first turned into InvalidProtocolBufferException so callers see one
                    // exception type.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a merge, control falls through to here; the merged values live in this,
                // and the return value is DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser at most once,
                // and the volatile write lets other threads see it fully built.
                com.google.protobuf.Parser<AlarmInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AlarmInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AlarmInfo>(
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


    private static final AlarmInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AlarmInfo();
        // Freezing the shared default here, before any builder or parser uses it, is what makes
        // copyOnWrite necessary for every mutation.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AlarmInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AlarmInfo> PARSER;

    public static com.google.protobuf.Parser<AlarmInfo> parser() {
        // Reaches the lazily created parser through the GET_PARSER branch of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
