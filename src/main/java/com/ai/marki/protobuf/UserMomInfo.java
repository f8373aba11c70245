/*
 * Holds a record made of a media message, a location message and three UTF-8 strings, and converts
 * it to and from the protobuf wire format through the lite runtime. Callers read values through
 * the immutable message's getters. Changes go through the nested Builder, which calls copyOnWrite
 * and then forwards each call to a private mutator on the instance it wraps. Serialization writes
 * fields 1 to 5 in order and skips unset messages and empty strings, and getSerializedSize
 * computes the same total and caches it. Parsing enters through the static parseFrom overloads,
 * which pass a shared immutable default instance to the runtime; the runtime then calls
 * dynamicMethod to create, merge and parse instances.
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
 * 用户发布的marki信息
 * 
 *
 */
public final class UserMomInfo extends
        GeneratedMessageLite<UserMomInfo, UserMomInfo.Builder> implements
        UserMomInfoOrBuilder {
    /**
     * Starts every string field at "" rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never see null. The shared default instance is built through
     * this constructor, so the clear methods restore "".
     */
    private UserMomInfo() {
        markiContent_ = "";
        markiId_ = "";
        markiExt_ = "";
    }

    public static final int URLINFO_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is unset. hasUrlInfo reports this, and getUrlInfo substitutes MediaInfo's
     * default instance, so callers never receive null.
     */
    private MediaInfo urlInfo_;
    /**
     * 
     *             媒体信息
     *          
     */
    public boolean hasUrlInfo() {
        return urlInfo_ != null;
    }

    /**
     * 
     *             媒体信息
     *          
     */
    public MediaInfo getUrlInfo() {
        return urlInfo_ == null ? MediaInfo.getDefaultInstance() : urlInfo_;
    }

    /**
     * 
     *             媒体信息
     *          
     */
    private void setUrlInfo(MediaInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        urlInfo_ = value;

    }

    /**
     * 
     *             媒体信息
     *          
     */
    private void setUrlInfo(MediaInfo.Builder builderForValue) {
        // build() is called at set time, so later edits to builderForValue do not reach this
        // field.
        urlInfo_ = builderForValue.build();

    }

    /**
     * 
     *             媒体信息
     *          
     */
    private void mergeUrlInfo(MediaInfo value) {
        // Merges field by field only when a non-default value is already held; otherwise the
        // incoming message replaces it outright. Example: if the held value sets some fields and
        // value sets others, the result carries both, and value wins where both set the same
        // field. buildPartial skips the initialization check.
        if (urlInfo_ != null &&
                urlInfo_ != MediaInfo.getDefaultInstance()) {
            urlInfo_ =
                    MediaInfo.newBuilder(urlInfo_).mergeFrom(value).buildPartial();
        } else {
            urlInfo_ = value;
        }

    }

    /**
     * 
     *             媒体信息
     *          
     */
    private void clearUrlInfo() {
        // Resetting to null rather than to the default instance makes hasUrlInfo false and drops
        // field 1 from writeTo.
        urlInfo_ = null;

    }

    public static final int LOC_FIELD_NUMBER = 2;
    /**
     * Follows the same rule as urlInfo_, where null means unset, applied here to field 2.
     */
    private LocationInf loc_;
    /**
     * 
     *             位置信息
     *          
     */
    public boolean hasLoc() {
        return loc_ != null;
    }

    /**
     * 
     *             位置信息
     *          
     */
    public LocationInf getLoc() {
        return loc_ == null ? LocationInf.getDefaultInstance() : loc_;
    }

    /**
     * 
     *             位置信息
     *          
     */
    private void setLoc(LocationInf value) {
        if (value == null) {
            throw new NullPointerException();
        }
        loc_ = value;

    }

    /**
     * 
     *             位置信息
     *          
     */
    private void setLoc(LocationInf.Builder builderForValue) {
        // The builder is built now, so it is detached from this field afterwards.
        loc_ = builderForValue.build();

    }

    /**
     * 
     *             位置信息
     *          
     */
    private void mergeLoc(LocationInf value) {
        // Uses the same rule as mergeUrlInfo: combine with an existing non-default value,
        // otherwise take value as is.
        if (loc_ != null &&
                loc_ != LocationInf.getDefaultInstance()) {
            loc_ =
                    LocationInf.newBuilder(loc_).mergeFrom(value).buildPartial();
        } else {
            loc_ = value;
        }

    }

    /**
     * 
     *             位置信息
     *          
     */
    private void clearLoc() {
        // Null makes hasLoc false and removes field 2 from the output.
        loc_ = null;

    }

    public static final int MARKICONTENT_FIELD_NUMBER = 3;
    private String markiContent_;
    /**
     * 
     *             moment内容
     *          
     */
    public String getMarkiContent() {
        return markiContent_;
    }

    /**
     * 
     *             moment内容
     *          
     */
    public ByteString getMarkiContentBytes() {
        // Encodes the string to UTF-8 afresh on every call; the result is not cached.
        return ByteString.copyFromUtf8(markiContent_);
    }

    /**
     * 
     *             moment内容
     *          
     */
    private void setMarkiContent(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        markiContent_ = value;

    }

    /**
     * 
     *             moment内容
     *          
     */
    private void clearMarkiContent() {

        // The default instance holds the "" set in the constructor, so this empties the field and
        // writeTo then omits field 3.
        markiContent_ = getDefaultInstance().getMarkiContent();

    }

    /**
     * 
     *             moment内容
     *          
     */
    private void setMarkiContentBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects byte sequences that are not valid UTF-8 before the field is touched, so a failed
        // call leaves the old value in place.
        checkByteStringIsUtf8(value);

        markiContent_ = value.toStringUtf8();

    }

    public static final int MARKIID_FIELD_NUMBER = 4;
    private String markiId_;
    /**
     * <code>string markiId = 4;</code>
     */
    public String getMarkiId() {
        return markiId_;
    }

    /**
     * <code>string markiId = 4;</code>
     */
    public ByteString getMarkiIdBytes() {
        return ByteString.copyFromUtf8(markiId_);
    }

    /**
     * <code>string markiId = 4;</code>
     */
    private void setMarkiId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        markiId_ = value;

    }

    /**
     * <code>string markiId = 4;</code>
     */
    private void clearMarkiId() {

        // Restores "", so field 4 no longer appears in the output.
        markiId_ = getDefaultInstance().getMarkiId();

    }

    /**
     * <code>string markiId = 4;</code>
     */
    private void setMarkiIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Applies the same UTF-8 check as setMarkiContentBytes, which runs before assignment.
        checkByteStringIsUtf8(value);

        markiId_ = value.toStringUtf8();

    }

    public static final int MARKIEXT_FIELD_NUMBER = 5;
    /**
     * Field 5 is stored as text and is omitted by writeTo when it is empty.
     */
    private String markiExt_;
    /**
     * <code>string markiExt = 5;</code>
     */
    public String getMarkiExt() {
        return markiExt_;
    }

    /**
     * <code>string markiExt = 5;</code>
     */
    public ByteString getMarkiExtBytes() {
        return ByteString.copyFromUtf8(markiExt_);
    }

    /**
     * <code>string markiExt = 5;</code>
     */
    private void setMarkiExt(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        markiExt_ = value;

    }

    /**
     * <code>string markiExt = 5;</code>
     */
    private void clearMarkiExt() {

        markiExt_ = getDefaultInstance().getMarkiExt();

    }

    /**
     * <code>string markiExt = 5;</code>
     */
    private void setMarkiExtBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        markiExt_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes present fields in ascending number order. A message counts as present when it is
        // non-null and a string when it is non-empty, so a string set explicitly to "" is not
        // written and reads back the same as an unset one.
        if (urlInfo_ != null) {
            output.writeMessage(1, getUrlInfo());
        }
        if (loc_ != null) {
            output.writeMessage(2, getLoc());
        }
        if (!markiContent_.isEmpty()) {
            output.writeString(3, getMarkiContent());
        }
        if (!markiId_.isEmpty()) {
            output.writeString(4, getMarkiId());
        }
        if (!markiExt_.isEmpty()) {
            output.writeString(5, getMarkiExt());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that the cached total
        // is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each condition here must match writeTo exactly. An enclosing message writes this total
        // as the length prefix, so a mismatch would misalign the stream.
        if (urlInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUrlInfo());
        }
        if (loc_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getLoc());
        }
        if (!markiContent_.isEmpty()) {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes. For "abc"
            // in field 3 that is 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream
                    .computeStringSize(3, getMarkiContent());
        }
        if (!markiId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getMarkiId());
        }
        if (!markiExt_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getMarkiExt());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static UserMomInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE to the runtime's static helper. The
        // helper uses it as the prototype for a new instance and fills that instance through the
        // MERGE_FROM_STREAM case of dynamicMethod.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserMomInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserMomInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserMomInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserMomInfo parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserMomInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then that many bytes as one message, so several
     * messages can be read one after another from the same stream.
     */
    public static UserMomInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserMomInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserMomInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserMomInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so a new builder has both message fields unset and all
        // three strings empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UserMomInfo prototype) {
        // Copies the set fields of prototype into the fresh builder using the normal merge rules.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * 用户发布的marki信息
     * 
     *
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserMomInfo, Builder> implements
            UserMomInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.UserMomInfo.newBuilder()
        private Builder() {
            // The library base class takes DEFAULT_INSTANCE as the prototype for the mutable
            // instance this builder edits.
            super(DEFAULT_INSTANCE);
        }

        /**
         * 
         *             媒体信息
         *          
         */
        public boolean hasUrlInfo() {
            // Builder getters read straight from the wrapped instance, so they reflect every
            // change made so far without building.
            return instance.hasUrlInfo();
        }

        /**
         * 
         *             媒体信息
         *          
         */
        public MediaInfo getUrlInfo() {
            return instance.getUrlInfo();
        }

        /**
         * 
         *             媒体信息
         *          
         */
        public Builder setUrlInfo(MediaInfo value) {
            // copyOnWrite must run before every mutation. If a message was already returned by
            // build(), it gives the builder its own copy, so that message keeps its values.
            copyOnWrite();
            instance.setUrlInfo(value);
            return this;
        }

        /**
         * 
         *             媒体信息
         *          
         */
        public Builder setUrlInfo(
                MediaInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setUrlInfo(builderForValue);
            return this;
        }

        /**
         * 
         *             媒体信息
         *          
         */
        public Builder mergeUrlInfo(MediaInfo value) {
            copyOnWrite();
            instance.mergeUrlInfo(value);
            return this;
        }

        /**
         * 
         *             媒体信息
         *          
         */
        public Builder clearUrlInfo() {
            // After this call, hasUrlInfo on the builder reports false.
            copyOnWrite();
            instance.clearUrlInfo();
            return this;
        }

        /**
         * 
         *             位置信息
         *          
         */
        public boolean hasLoc() {
            return instance.hasLoc();
        }

        /**
         * 
         *             位置信息
         *          
         */
        public LocationInf getLoc() {
            return instance.getLoc();
        }

        /**
         * 
         *             位置信息
         *          
         */
        public Builder setLoc(LocationInf value) {
            copyOnWrite();
            instance.setLoc(value);
            return this;
        }

        /**
         * 
         *             位置信息
         *          
         */
        public Builder setLoc(
                LocationInf.Builder builderForValue) {
            copyOnWrite();
            instance.setLoc(builderForValue);
            return this;
        }

        /**
         * 
         *             位置信息
         *          
         */
        public Builder mergeLoc(LocationInf value) {
            copyOnWrite();
            instance.mergeLoc(value);
            return this;
        }

        /**
         * 
         *             位置信息
         *          
         */
        public Builder clearLoc() {
            // Resets the location to unset, so getLoc returns the LocationInf default instance.
            copyOnWrite();
            instance.clearLoc();
            return this;
        }

        /**
         * 
         *             moment内容
         *          
         */
        public String getMarkiContent() {
            return instance.getMarkiContent();
        }

        /**
         * 
         *             moment内容
         *          
         */
        public ByteString getMarkiContentBytes() {
            return instance.getMarkiContentBytes();
        }

        /**
         * 
         *             moment内容
         *          
         */
        public Builder setMarkiContent(
                String value) {
            // A null value passes copyOnWrite and then throws NullPointerException in the instance
            // setter, which leaves the field unchanged.
            copyOnWrite();
            instance.setMarkiContent(value);
            return this;
        }

        /**
         * 
         *             moment内容
         *          
         */
        public Builder clearMarkiContent() {
            copyOnWrite();
            instance.clearMarkiContent();
            return this;
        }

        /**
         * 
         *             moment内容
         *          
         */
        public Builder setMarkiContentBytes(
                ByteString value) {
            // Invalid UTF-8 throws from the instance's check after copyOnWrite, and the field
            // keeps its previous text.
            copyOnWrite();
            instance.setMarkiContentBytes(value);
            return this;
        }

        /**
         * <code>string markiId = 4;</code>
         */
        public String getMarkiId() {
            return instance.getMarkiId();
        }

        /**
         * <code>string markiId = 4;</code>
         */
        public ByteString getMarkiIdBytes() {
            return instance.getMarkiIdBytes();
        }

        /**
         * <code>string markiId = 4;</code>
         */
        public Builder setMarkiId(
                String value) {
            copyOnWrite();
            instance.setMarkiId(value);
            return this;
        }

        /**
         * <code>string markiId = 4;</code>
         */
        public Builder clearMarkiId() {
            // Restores markiId to "" on the wrapped instance.
            copyOnWrite();
            instance.clearMarkiId();
            return this;
        }

        /**
         * <code>string markiId = 4;</code>
         */
        public Builder setMarkiIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMarkiIdBytes(value);
            return this;
        }

        /**
         * <code>string markiExt = 5;</code>
         */
        public String getMarkiExt() {
            return instance.getMarkiExt();
        }

        /**
         * <code>string markiExt = 5;</code>
         */
        public ByteString getMarkiExtBytes() {
            return instance.getMarkiExtBytes();
        }

        /**
         * <code>string markiExt = 5;</code>
         */
        public Builder setMarkiExt(
                String value) {
            copyOnWrite();
            instance.setMarkiExt(value);
            return this;
        }

        /**
         * <code>string markiExt = 5;</code>
         */
        public Builder clearMarkiExt() {
            // Restores markiExt to "", so it is omitted when the built message is written.
            copyOnWrite();
            instance.clearMarkiExt();
            return this;
        }

        /**
         * <code>string markiExt = 5;</code>
         */
        public Builder setMarkiExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMarkiExtBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Serves as the single entry point the library base class calls for creation, merging,
        // parsing and parser lookup. Any operation not listed ends at the
        // UnsupportedOperationException below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Returns a fresh instance with every field unset, used as the target of parsing
                // and building.
                return new UserMomInfo();
            }
            case IS_INITIALIZED: {
                // A non-null result signals that the message is initialized; there are no required
                // fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because every field is a plain reference and none is a
                // mutable collection.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor decides for each field how to combine this object with other, for
                // example during a merge. Strings pass isEmpty as a presence flag, so an empty
                // string in other does not overwrite a value held here when merging.
                Visitor visitor = (Visitor) arg0;
                UserMomInfo other = (UserMomInfo) arg1;
                urlInfo_ = visitor.visitMessage(urlInfo_, other.urlInfo_);
                loc_ = visitor.visitMessage(loc_, other.loc_);
                markiContent_ = visitor.visitString(
                        !markiContent_.isEmpty(), markiContent_,
                        !other.markiContent_.isEmpty(), other.markiContent_);
                markiId_ = visitor.visitString(
                        !markiId_.isEmpty(), markiId_,
                        !other.markiId_.isEmpty(), other.markiId_);
                markiExt_ = visitor.visitString(
                        !markiExt_.isEmpty(), markiExt_,
                        !other.markiExt_.isEmpty(), other.markiExt_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Reads tags until tag 0, which marks the end of input, or until skipField
                    // returns false at an end-group tag.
                    while (!done) {
                        // Each tag is the field number shifted left by 3, ORed with the wire type.
                        // Wire type 2 (length-delimited) gives 1<<3|2 = 10 for urlInfo, and
                        // likewise 18, 26, 34 and 42 for fields 2 to 5.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not stored, so they do not
                                // survive reserialization.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                MediaInfo.Builder subBuilder = null;
                                // When field 1 occurs more than once, the earlier value becomes a
                                // builder and the newly read value is merged into it, so the
                                // occurrences combine instead of the last one replacing the first.
                                if (urlInfo_ != null) {
                                    subBuilder = urlInfo_.toBuilder();
                                }
                                urlInfo_ = input.readMessage(MediaInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(urlInfo_);
                                    urlInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                LocationInf.Builder subBuilder = null;
                                if (loc_ != null) {
                                    subBuilder = loc_.toBuilder();
                                }
                                loc_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(loc_);
                                    loc_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 26: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // malformed UTF-8. A repeated occurrence simply overwrites the
                                // earlier string.
                                String s = input.readStringRequireUtf8();

                                markiContent_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                markiId_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                markiExt_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave this method as a RuntimeException, with this partly
                    // filled object attached as the unfinished message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are first converted to InvalidProtocolBufferException
                    // carrying the original message text, then wrapped the same way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A completed MERGE_FROM_STREAM has no break or return, so control falls through to
            // this case and returns DEFAULT_INSTANCE; the parsed data stays in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses double-checked locking: the volatile PARSER is tested once without the lock
                // and again inside it, so concurrent first calls create only one parser.
                if (PARSER == null) {
                    synchronized (UserMomInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<UserMomInfo>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * This shared empty instance is the prototype used by parseFrom, newBuilder and
     * getDefaultInstance.
     */
    private static final UserMomInfo DEFAULT_INSTANCE = new UserMomInfo();

    static {
        // The instance is made immutable in the static initializer, before any caller can obtain
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserMomInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserMomInfo> PARSER;

    public static Parser<UserMomInfo> parser() {
        // Goes through the runtime, which calls dynamicMethod with GET_PARSER and so returns the
        // lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
