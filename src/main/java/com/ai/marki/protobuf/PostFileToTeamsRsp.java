/*
 * Holds a response message with an integer code, a text message and a map from 64-bit keys to
 * CloudInfo values, and converts it to and from the protobuf wire format using the lite runtime.
 * Reads go straight to the private fields, while every change goes through Builder, which copies
 * its working instance on write and then calls the private setters. writeTo and getSerializedSize
 * skip fields that hold their default value. Parsing goes through dynamicMethod, which the runtime
 * calls with a MethodToInvoke selector. One immutable DEFAULT_INSTANCE backs newBuilder, every
 * parseFrom overload and the lazily created parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Instances are meant to be read-only once built; the mutating methods below are private, so
 * outside code changes a copy only through Builder.
 */
public final class PostFileToTeamsRsp extends
        GeneratedMessageLite<PostFileToTeamsRsp, PostFileToTeamsRsp.Builder> implements
        PostFileToTeamsRspOrBuilder {
    /**
     * Starts msg as the empty string so that getMsg, writeTo and the isEmpty checks never see
     * null; code_ starts at 0 and cloudInfo_ as the shared empty map through their initializers.
     */
    private PostFileToTeamsRsp() {
        msg_ = "";
    }

    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Builds a new ByteString from msg_ on every call, encoding it as UTF-8, so each call
        // allocates a fresh copy.
        return ByteString.copyFromUtf8(msg_);

    }

    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // Null is rejected here, which keeps msg_ non-null for the isEmpty checks in writeTo,
        // getSerializedSize and VISIT.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set in the constructor, so this resets
        // the field to "" rather than null.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before they are decoded, so msg_ never holds text
        // decoded from a malformed sequence.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();

    }

    public static final int CLOUDINFO_FIELD_NUMBER = 3;

    public static final class CloudInfoDefaultEntryHolder {
        /**
         * Describes one map entry on the wire as a small message with an int64 key and a CloudInfo
         * value, defaulting to 0 and the CloudInfo default instance; writeTo, getSerializedSize
         * and parsing all use this same descriptor for field 3.
         */
        public static final MapEntryLite<
                Long, CloudInfo> defaultEntry =

                MapEntryLite
                        .newDefaultInstance(
                                WireFormat.FieldType.INT64,
                                0L,
                                WireFormat.FieldType.MESSAGE,
                                CloudInfo.getDefaultInstance());

        private CloudInfoDefaultEntryHolder() {}
    }

    /**
     * Starts as the library's shared empty map, which cannot be modified; any write must first
     * replace it with a private mutable copy.
     */
    private MapFieldLite<
            Long, CloudInfo> cloudInfo_ = MapFieldLite.emptyMapField();

    private MapFieldLite<Long, CloudInfo>
    internalGetCloudInfo() {
        return cloudInfo_;
    }

    private MapFieldLite<Long, CloudInfo>
    internalGetMutableCloudInfo() {
        // Copies only the first time a write is needed, so instances that never gain map entries
        // keep sharing the empty map; later writes reuse the same mutable copy.
        if (!cloudInfo_.isMutable()) {
            cloudInfo_ = cloudInfo_.mutableCopy();
        }
        return cloudInfo_;
    }

    @Override
    public int getCloudInfoCount() {
        return internalGetCloudInfo().size();
    }

    /**
     * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
     */
    @Override
    public boolean containsCloudInfo(
            long key) {

        return internalGetCloudInfo().containsKey(key);
    }

    /**
     * Use {@link #getCloudInfoMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Long, CloudInfo> getCloudInfo() {
        return getCloudInfoMap();
    }

    /**
     * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
     */
    @Override
    public Map<Long, CloudInfo> getCloudInfoMap() {
        return Collections.unmodifiableMap(
                internalGetCloudInfo());
    }

    /**
     * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
     */
    @Override
    public CloudInfo getCloudInfoOrDefault(
            long key,
            CloudInfo defaultValue) {

        MapFieldLite<Long, CloudInfo> map =
                internalGetCloudInfo();
        // containsKey is checked first so that an absent key yields defaultValue, which may be
        // null as the interface notes.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
     */
    @Override
    public CloudInfo getCloudInfoOrThrow(
            long key) {

        MapFieldLite<Long, CloudInfo> map =
                internalGetCloudInfo();
        if (!map.containsKey(key)) {
            // An absent key throws IllegalArgumentException with no message; call
            // containsCloudInfo first or use getCloudInfoOrDefault to avoid it.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Long, CloudInfo>
    getMutableCloudInfoMap() {
        return internalGetMutableCloudInfo();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields equal to their defaults (code 0, empty msg, no map entries) are left out, so an
        // all-default message writes zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each map entry is written as its own occurrence of field 3, in the map's iteration
        // order.
        for (Map.Entry<Long, CloudInfo> entry : internalGetCloudInfo().entrySet()) {
            CloudInfoDefaultEntryHolder.defaultEntry.serializeTo(output, 3, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until a size is cached; the cache stays correct because
        // a built message is not changed afterwards, and writeTo does not consult it.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // For example, code 5 costs 2 bytes (one tag byte, one varint byte), while a negative
            // code such as -1 is sign-extended to a 10-byte varint and costs 11.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (Map.Entry<Long, CloudInfo> entry : internalGetCloudInfo().entrySet()) {
            // Each entry's size includes its own tag and length prefix, matching the bytes
            // serializeTo emits in writeTo.
            size += CloudInfoDefaultEntryHolder.defaultEntry.computeMessageSize(3, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static PostFileToTeamsRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload hands DEFAULT_INSTANCE to the runtime as the prototype, which
        // creates a fresh instance through dynamicMethod and fills it with MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PostFileToTeamsRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostFileToTeamsRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PostFileToTeamsRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostFileToTeamsRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PostFileToTeamsRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body, for streams that hold several messages
     * one after another.
     */
    public static PostFileToTeamsRsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PostFileToTeamsRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostFileToTeamsRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PostFileToTeamsRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static PostFileToTeamsRsp.Builder newBuilder() {
        // Starts from the default instance, so the builder begins with code 0, an empty msg and no
        // map entries.
        return (PostFileToTeamsRsp.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static PostFileToTeamsRsp.Builder newBuilder(PostFileToTeamsRsp prototype) {
        // The prototype's non-default fields are merged over the defaults, giving the builder a
        // copy of the prototype's content to edit.
        return (PostFileToTeamsRsp.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for {@code PostFileToTeamsRsp}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PostFileToTeamsRsp, Builder> implements
            PostFileToTeamsRspOrBuilder {
        // Construct using com.ai.marki.protobuf.PostFileToTeamsRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite gives the builder its own instance before each mutation, so a message
            // already returned by build is never altered by later setter calls.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }


        @Override
        public int getCloudInfoCount() {
            // Reads do not call copyOnWrite; they go through the instance's unmodifiable view and
            // so never trigger a copy.
            return instance.getCloudInfoMap().size();
        }
        /**
         * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
         */

        @Override
        public boolean containsCloudInfo(
                long key) {

            return instance.getCloudInfoMap().containsKey(key);
        }


        @Override
        @Deprecated
        public Map<Long, CloudInfo> getCloudInfo() {
            return getCloudInfoMap();
        }
        /**
         * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
         */
        @Override
        public Map<Long, CloudInfo> getCloudInfoMap() {
            return Collections.unmodifiableMap(
                    instance.getCloudInfoMap());
        }
        /**
         * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
         */
        @Override
        public CloudInfo getCloudInfoOrDefault(
                long key,
                CloudInfo defaultValue) {

            Map<Long, CloudInfo> map =
                    instance.getCloudInfoMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
         */
        @Override
        public CloudInfo getCloudInfoOrThrow(
                long key) {

            Map<Long, CloudInfo> map =
                    instance.getCloudInfoMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearCloudInfo() {
            copyOnWrite();
            // getMutableCloudInfoMap swaps the shared empty map for a mutable copy first, so
            // clearing never touches a map shared with other instances.
            instance.getMutableCloudInfoMap().clear();
            return this;
        }
        /**
         * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
         */

        public Builder removeCloudInfo(
                long key) {

            copyOnWrite();
            instance.getMutableCloudInfoMap().remove(key);
            return this;
        }

        /**
         * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
         */
        public Builder putCloudInfo(
                long key,
                CloudInfo value) {
            // Null values are rejected before copyOnWrite, so a failed call leaves the builder
            // untouched; a key already present is overwritten.
            Objects.requireNonNull(value);


            copyOnWrite();
            instance.getMutableCloudInfoMap().put(key, value);
            return this;
        }

        /**
         * <code>map&lt;int64, CloudInfo&gt; cloudInfo = 3;</code>
         */
        public Builder putAllCloudInfo(
                Map<Long, CloudInfo> values) {
            copyOnWrite();
            instance.getMutableCloudInfoMap().putAll(values);
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the lite runtime uses for creation, merging, parsing and parser
        // lookup; selectors not listed fall out of the switch to the UnsupportedOperationException
        // at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PostFileToTeamsRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the map so later puts on this instance fail; code_ and msg_ need no
                // freezing because they change only through private setters.
                cloudInfo_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                PostFileToTeamsRsp other = (PostFileToTeamsRsp) arg1;
                // During a merge, a field from other replaces this one only when other's value is
                // not the default. For example, this.code_ 5 merged with other.code_ 0 stays 5,
                // while other.code_ 7 makes it 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // Under a merge visitor the other map's entries are added to this map, replacing
                // values whose keys match.
                cloudInfo_ = visitor.visitMap(
                        cloudInfo_, other.internalGetCloudInfo());
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs the field number and wire type as (number << 3) | type;
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint), since (1 << 3) | 0 = 8;
                            // a repeated occurrence overwrites the earlier value.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Tag 18 is field 2 with wire type 2 (length-delimited), since (2
                                // << 3) | 2 = 18; invalid UTF-8 makes this read throw
                                // InvalidProtocolBufferException.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // Tag 26 is field 3, since (3 << 3) | 2 = 26; each occurrence
                                // carries one entry, so the map is made mutable before the entry
                                // is added, and a duplicate key keeps the later value.
                                if (!cloudInfo_.isMutable()) {
                                    cloudInfo_ = cloudInfo_.mutableCopy();
                                }
                                CloudInfoDefaultEntryHolder.defaultEntry.parseInto(
                                        cloudInfo_, input, extensionRegistry);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The parse exception is tagged with this partly filled message and wrapped
                    // unchecked, because dynamicMethod cannot declare checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other I/O failure is turned into an InvalidProtocolBufferException with
                    // the same message before wrapping, so callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached by GET_DEFAULT_INSTANCE and also after MERGE_FROM_STREAM finishes, since
                // that case has no return and falls through.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // again inside the class lock, so only one parser is created even when threads
                // race.
                Parser<PostFileToTeamsRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (PostFileToTeamsRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PostFileToTeamsRsp>(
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


    private static final PostFileToTeamsRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PostFileToTeamsRsp();
        // Making the shared default immutable freezes its empty map, so code holding
        // getDefaultInstance cannot add entries that newBuilder and parsing would then inherit.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PostFileToTeamsRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PostFileToTeamsRsp> PARSER;

    public static Parser<PostFileToTeamsRsp> parser() {
        // The runtime obtains the parser through the GET_PARSER case, so this returns the same
        // lazily created instance.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
