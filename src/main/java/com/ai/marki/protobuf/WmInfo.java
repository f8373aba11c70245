/*
 * Holds one watermark record of twelve scalar and string fields and converts it to and from the
 * protobuf wire format. Values are set through the nested Builder, whose setters first call
 * copyOnWrite and then hand off to the private setters here. getSerializedSize and writeTo both
 * skip any field still at its default, and they test the same conditions so the size they report
 * matches the bytes written. Parsing goes through dynamicMethod's MERGE_FROM_STREAM case, which
 * fills a fresh mutable instance one tag at a time. The shared DEFAULT_INSTANCE and the lazily
 * built PARSER serve as the starting point for every parse and every builder.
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
 * Message type whose fields can change only through the private setters, and those are reached
 * only from Builder, so a finished instance is read-only to outside callers.
 */
public final class WmInfo extends
        GeneratedMessageLite<WmInfo, WmInfo.Builder> implements
        WmInfoOrBuilder {
    /**
     * Wire field numbers; each read tag equals number << 3 | wire type, so wmID (1, varint) reads
     * as tag 8 and name (3, length-delimited) reads as 3 << 3 | 2 = 26.
     */
    public static final int WMID_FIELD_NUMBER = 1;
    public static final int WMTYPE_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int COVERURL_FIELD_NUMBER = 4;
    public static final int RESOURCEURL_FIELD_NUMBER = 5;
    public static final int LANGUAGECONF_FIELD_NUMBER = 6;
    public static final int ITEMCONF_FIELD_NUMBER = 7;
    public static final int VERSION_FIELD_NUMBER = 8;
    public static final int ISSTRICT_FIELD_NUMBER = 9;
    public static final int AIPARAMS_FIELD_NUMBER = 10;
    public static final int AITYPE_FIELD_NUMBER = 11;
    public static final int EXTENDEDCONFIG_FIELD_NUMBER = 12;

    /**
     * Shared prototype with every field at its default; the parse methods, newBuilder and clear*
     * calls all start from or compare against it.
     */
    private static final WmInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new WmInfo();
        // Frozen once at class load, so the shared default instance cannot be changed through a
        // builder that starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Enum fields keep the raw int, not the enum constant, so a number this code does not know
     * survives a parse and a re-serialize unchanged.
     */
    private int aiType_;
    private boolean isStrict_;
    private int wmType_;
    private long wmID_;
    /**
     * String fields start as "" and never hold null, because the setters throw
     * NullPointerException; the isEmpty checks in the size and write paths depend on that.
     */
    private String name_ = "";
    private String coverURL_ = "";
    private String resourceURL_ = "";
    private String languageConf_ = "";
    private String itemConf_ = "";
    private String version_ = "";
    private String aiParams_ = "";
    private String extendedConfig_ = "";

    /**
     * Private so that instances come only from the default, the builder or the parser.
     */
    private WmInfo() {
    }

    public static WmInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * toBuilder on the default gives a builder whose fields all start empty or zero.
     */
    public static WmInfo.Builder newBuilder() {
        return (WmInfo.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static WmInfo.Builder newBuilder(WmInfo other) {
        // Fields of other that are non-default overwrite the builder's fields; a field left empty
        // or zero in other keeps the builder's value, e.g. name "a" merged with other.name ""
        // stays "a".
        return (WmInfo.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(other);
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and the
     * library then fills a new instance through MERGE_FROM_STREAM.
     */
    public static WmInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WmInfo parseFrom(ByteString data,
                                   ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WmInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WmInfo parseFrom(byte[] data,
                                   ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WmInfo parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WmInfo parseFrom(InputStream input,
                                   ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream.
     */
    public static WmInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WmInfo parseDelimitedFrom(InputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WmInfo parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WmInfo parseFrom(CodedInputStream input,
                                   ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns the lazily created PARSER from the GET_PARSER case, so all callers share one parser
     * object.
     */
    public static Parser<WmInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until it is first computed; after that the cached value
        // comes back without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each present field costs tag bytes plus value bytes; e.g. wmID 300 gives a 1-byte tag
        // plus a 2-byte varint, 3 bytes in total, while any negative int64 takes a 10-byte varint.
        if (wmID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, wmID_);
        }
        // Enums are compared against the default constant's number, and the check here must stay
        // the same as in writeTo or the reported size will differ from the bytes written.
        if (wmType_ != WmType.WmTDefault.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, wmType_);
        }
        // A string costs tag, length varint and UTF-8 bytes; e.g. name "abc" comes to 1 + 1 + 3 =
        // 5 bytes, while "" adds nothing.
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getName());
        }
        if (!coverURL_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getCoverURL());
        }
        if (!resourceURL_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getResourceURL());
        }
        if (!languageConf_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getLanguageConf());
        }
        if (!itemConf_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getItemConf());
        }
        if (!version_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getVersion());
        }
        // The field counts only when true (1 tag byte plus 1 value byte); false is the default and
        // is left off the wire.
        if (isStrict_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(9, isStrict_);
        }
        if (!aiParams_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(10, getAiParams());
        }
        if (aiType_ != WMAiType.AiTDefault.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(11, aiType_);
        }
        if (!extendedConfig_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(12, getExtendedConfig());
        }
        // Caching here is only sound because the fields can no longer change once the message has
        // been handed out.
        memoizedSerializedSize = size;
        return size;
    }

    public long getWmID() {
        return wmID_;
    }

    /**
     * <code>int64 wmID = 1;</code>
     */
    private void setWmID(long value) {

        wmID_ = value;
    }

    /**
     * <code>int64 wmID = 1;</code>
     */
    private void clearWmID() {

        wmID_ = 0L;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, under exactly the same default
        // checks as getSerializedSize.
        if (wmID_ != 0L) {
            output.writeInt64(1, wmID_);
        }
        if (wmType_ != WmType.WmTDefault.getNumber()) {
            output.writeEnum(2, wmType_);
        }
        if (!name_.isEmpty()) {
            output.writeString(3, getName());
        }
        if (!coverURL_.isEmpty()) {
            output.writeString(4, getCoverURL());
        }
        if (!resourceURL_.isEmpty()) {
            output.writeString(5, getResourceURL());
        }
        if (!languageConf_.isEmpty()) {
            output.writeString(6, getLanguageConf());
        }
        if (!itemConf_.isEmpty()) {
            output.writeString(7, getItemConf());
        }
        if (!version_.isEmpty()) {
            output.writeString(8, getVersion());
        }
        if (isStrict_ != false) {
            output.writeBool(9, isStrict_);
        }
        if (!aiParams_.isEmpty()) {
            output.writeString(10, getAiParams());
        }
        if (aiType_ != WMAiType.AiTDefault.getNumber()) {
            output.writeEnum(11, aiType_);
        }
        if (!extendedConfig_.isEmpty()) {
            output.writeString(12, getExtendedConfig());
        }
    }

    /**
     * Returns the stored number as is, including values that getWmType would map to UNRECOGNIZED.
     */
    public int getWmTypeValue() {
        return wmType_;
    }

    /**
     * <code>.WmType wmType = 2;</code>
     */
    public WmType getWmType() {
        // forNumber gives null for a number the WmType enum does not define; such a value turns
        // into UNRECOGNIZED here, while the raw number stays readable through getWmTypeValue.
        WmType result = WmType.forNumber(wmType_);
        return result == null ? WmType.UNRECOGNIZED : result;
    }

    /**
     * <code>.WmType wmType = 2;</code>
     */
    private void setWmTypeValue(int value) {
        wmType_ = value;
    }

    /**
     * <code>.WmType wmType = 2;</code>
     */
    private void setWmType(WmType value) {
        // Rejects null before anything is stored, so a failed call leaves the old value in place.
        if (value == null) {
            throw new NullPointerException();
        }
        wmType_ = value.getNumber();

    }

    /**
     * <code>.WmType wmType = 2;</code>
     */
    private void clearWmType() {

        // Resets to the raw number 0, the same value the VISIT case treats as not set.
        wmType_ = 0;
    }

    public String getName() {
        return name_;
    }

    /**
     * <code>string name = 3;</code>
     */
    public ByteString
    getNameBytes() {
        // Builds a new UTF-8 ByteString from the String on each call; callers that read it often
        // should keep the result.
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 3;</code>
     */
    private void setName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }

    /**
     * <code>string name = 3;</code>
     */
    private void clearName() {

        // Resets to the default instance's value, which is the empty string, so the field drops
        // out of serialization.
        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 3;</code>
     */
    private void setNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8 before the assignment runs, so the old value is
        // kept when this fails.
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public String getCoverURL() {
        return coverURL_;
    }

    /**
     * <code>string coverURL = 4;</code>
     */
    public ByteString
    getCoverURLBytes() {
        return ByteString.copyFromUtf8(coverURL_);
    }

    /**
     * <code>string coverURL = 4;</code>
     */
    private void setCoverURL(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        coverURL_ = value;
    }

    /**
     * <code>string coverURL = 4;</code>
     */
    private void clearCoverURL() {

        coverURL_ = getDefaultInstance().getCoverURL();
    }

    /**
     * <code>string coverURL = 4;</code>
     */
    private void setCoverURLBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        coverURL_ = value.toStringUtf8();
    }

    public String getResourceURL() {
        return resourceURL_;
    }

    /**
     * <code>string resourceURL = 5;</code>
     */
    public ByteString
    getResourceURLBytes() {
        return ByteString.copyFromUtf8(resourceURL_);
    }

    /**
     * <code>string resourceURL = 5;</code>
     */
    private void setResourceURL(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        resourceURL_ = value;
    }

    /**
     * <code>string resourceURL = 5;</code>
     */
    private void clearResourceURL() {

        resourceURL_ = getDefaultInstance().getResourceURL();
    }

    /**
     * <code>string resourceURL = 5;</code>
     */
    private void setResourceURLBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        resourceURL_ = value.toStringUtf8();
    }

    public String getLanguageConf() {
        return languageConf_;
    }

    /**
     * <code>string languageConf = 6;</code>
     */
    public ByteString
    getLanguageConfBytes() {
        return ByteString.copyFromUtf8(languageConf_);
    }

    /**
     * <code>string languageConf = 6;</code>
     */
    private void setLanguageConf(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        languageConf_ = value;
    }

    /**
     * <code>string languageConf = 6;</code>
     */
    private void clearLanguageConf() {

        languageConf_ = getDefaultInstance().getLanguageConf();
    }

    /**
     * <code>string languageConf = 6;</code>
     */
    private void setLanguageConfBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        languageConf_ = value.toStringUtf8();
    }

    public String getItemConf() {
        return itemConf_;
    }

    /**
     * <code>string itemConf = 7;</code>
     */
    public ByteString
    getItemConfBytes() {
        return ByteString.copyFromUtf8(itemConf_);
    }

    /**
     * <code>string itemConf = 7;</code>
     */
    private void setItemConf(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        itemConf_ = value;
    }

    /**
     * <code>string itemConf = 7;</code>
     */
    private void clearItemConf() {

        itemConf_ = getDefaultInstance().getItemConf();
    }

    /**
     * <code>string itemConf = 7;</code>
     */
    private void setItemConfBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        itemConf_ = value.toStringUtf8();
    }

    public String getVersion() {
        return version_;
    }

    /**
     * <code>string version = 8;</code>
     */
    public ByteString
    getVersionBytes() {
        return ByteString.copyFromUtf8(version_);
    }

    /**
     * <code>string version = 8;</code>
     */
    private void setVersion(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        version_ = value;
    }

    /**
     * <code>string version = 8;</code>
     */
    private void clearVersion() {

        version_ = getDefaultInstance().getVersion();
    }

    /**
     * <code>string version = 8;</code>
     */
    private void setVersionBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        version_ = value.toStringUtf8();
    }

    /**
     * A field that was never set and one set to false look the same here and on the wire.
     */
    public boolean getIsStrict() {
        return isStrict_;
    }

    /**
     * <code>bool isStrict = 9;</code>
     */
    private void setIsStrict(boolean value) {

        isStrict_ = value;
    }

    /**
     * <code>bool isStrict = 9;</code>
     */
    private void clearIsStrict() {

        isStrict_ = false;
    }

    public String getAiParams() {
        return aiParams_;
    }

    /**
     * <code>string aiParams = 10;</code>
     */
    public ByteString
    getAiParamsBytes() {
        return ByteString.copyFromUtf8(aiParams_);
    }

    /**
     * <code>string aiParams = 10;</code>
     */
    private void setAiParams(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        aiParams_ = value;
    }

    /**
     * <code>string aiParams = 10;</code>
     */
    private void clearAiParams() {

        aiParams_ = getDefaultInstance().getAiParams();
    }

    /**
     * <code>string aiParams = 10;</code>
     */
    private void setAiParamsBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        aiParams_ = value.toStringUtf8();
    }

    /**
     * Raw number behind getAiType, kept as parsed even when WMAiType has no constant for it.
     */
    public int getAiTypeValue() {
        return aiType_;
    }

    /**
     * <code>.WMAiType aiType = 11;</code>
     */
    public WMAiType getAiType() {
        // As with wmType, an unknown number comes back as UNRECOGNIZED rather than null.
        WMAiType result = WMAiType.forNumber(aiType_);
        return result == null ? WMAiType.UNRECOGNIZED : result;
    }

    /**
     * <code>.WMAiType aiType = 11;</code>
     */
    private void setAiTypeValue(int value) {
        aiType_ = value;
    }

    /**
     * <code>.WMAiType aiType = 11;</code>
     */
    private void setAiType(WMAiType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        aiType_ = value.getNumber();

    }

    /**
     * <code>.WMAiType aiType = 11;</code>
     */
    private void clearAiType() {

        // Writes 0 directly, which is the value VISIT treats as absent.
        aiType_ = 0;
    }

    public String getExtendedConfig() {
        return extendedConfig_;
    }

    /**
     * <code>string extendedConfig = 12;</code>
     */
    public ByteString
    getExtendedConfigBytes() {
        return ByteString.copyFromUtf8(extendedConfig_);
    }

    /**
     * <code>string extendedConfig = 12;</code>
     */
    private void setExtendedConfig(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        extendedConfig_ = value;
    }

    /**
     * <code>string extendedConfig = 12;</code>
     */
    private void clearExtendedConfig() {

        extendedConfig_ = getDefaultInstance().getExtendedConfig();
    }

    /**
     * <code>string extendedConfig = 12;</code>
     */
    private void setExtendedConfigBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        extendedConfig_ = value.toStringUtf8();
    }

    /**
     * Single entry point that the protobuf lite runtime calls for object creation, merging, stream
     * parsing and parser lookup; any method value not handled here throws
     * UnsupportedOperationException.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives an empty mutable instance that the parser and builders then fill.
                return new WmInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Every field is a primitive or a String, so there is no nested state to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new WmInfo.Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 is the message whose values are combined with this
                // one.
                Visitor visitor = (Visitor) arg0;
                WmInfo other = (WmInfo) arg1;
                // Each visit call receives, for both sides, whether the value is non-default along
                // with the value itself, and its result replaces this side's field; under a merge
                // a non-default value from other wins.
                wmID_ = visitor.visitLong(wmID_ != 0L, wmID_,
                        other.wmID_ != 0L, other.wmID_);
                wmType_ = visitor.visitInt(wmType_ != 0, wmType_,
                        other.wmType_ != 0, other.wmType_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                coverURL_ = visitor.visitString(!coverURL_.isEmpty(), coverURL_,
                        !other.coverURL_.isEmpty(), other.coverURL_);
                resourceURL_ = visitor.visitString(!resourceURL_.isEmpty(), resourceURL_,
                        !other.resourceURL_.isEmpty(), other.resourceURL_);
                languageConf_ = visitor.visitString(!languageConf_.isEmpty(), languageConf_,
                        !other.languageConf_.isEmpty(), other.languageConf_);
                itemConf_ = visitor.visitString(!itemConf_.isEmpty(), itemConf_,
                        !other.itemConf_.isEmpty(), other.itemConf_);
                version_ = visitor.visitString(!version_.isEmpty(), version_,
                        !other.version_.isEmpty(), other.version_);
                isStrict_ = visitor.visitBoolean(isStrict_ != false, isStrict_,
                        other.isStrict_ != false, other.isStrict_);
                aiParams_ = visitor.visitString(!aiParams_.isEmpty(), aiParams_,
                        !other.aiParams_.isEmpty(), other.aiParams_);
                aiType_ = visitor.visitInt(aiType_ != 0, aiType_,
                        other.aiType_ != 0, other.aiType_);
                extendedConfig_ = visitor.visitString(!extendedConfig_.isEmpty(), extendedConfig_,
                        !other.extendedConfig_.isEmpty(), other.extendedConfig_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                // Returns this instance with the combined fields stored in it.
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads from arg0 into this mutable instance field by field; arg1 is the extension
                // registry, which none of these cases reads.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // A tag carries field number and wire type together, e.g. 72 is field 9
                        // (isStrict) with wire type 0.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // A tag with no case here, such as a newer field number, is read
                                // past and not kept; skipField returning false on an end-group tag
                                // also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // When a tag appears more than once, the later value replaces the
                                // earlier one.
                                wmID_ = input.readInt64();
                                break;
                            }
                            case 16: {
                                // The enum number is stored without checking it against WmType, so
                                // unknown values are kept.
                                int rawValue = input.readEnum();

                                wmType_ = rawValue;
                                break;
                            }
                            case 26: {
                                // Throws InvalidProtocolBufferException when the bytes are not
                                // valid UTF-8, and the catch below then wraps it.
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                coverURL_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                resourceURL_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                languageConf_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                itemConf_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                version_ = s;
                                break;
                            }
                            case 72: {

                                isStrict_ = input.readBool();
                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                aiParams_ = s;
                                break;
                            }
                            case 88: {
                                int rawValue = input.readEnum();

                                aiType_ = rawValue;
                                break;
                            }
                            case 98: {
                                String s = input.readStringRequireUtf8();

                                extendedConfig_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled instance is attached to the exception so a caller can see
                    // what was parsed before the error, then wrapped unchecked because
                    // dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is first turned into InvalidProtocolBufferException with
                    // the same message, so both failure kinds reach the caller in the same shape.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // When MERGE_FROM_STREAM finishes without an exception, control falls through to this
            // case and returns DEFAULT_INSTANCE, while the parsed values stay in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once PARSER exists, and
                // the second check inside the lock keeps two threads from each creating one.
                if (PARSER == null) {
                    synchronized (WmInfo.class) {
                        if (PARSER == null) {
                            // The parser makes each new message from the default instance through
                            // NEW_MUTABLE_INSTANCE.
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed parser.
     */
    private static volatile Parser<WmInfo> PARSER;

    /**
     * Mutable front end over one WmInfo held in instance; getters read that instance directly, and
     * each setter or clearer calls copyOnWrite before handing off to the private WmInfo method.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WmInfo, WmInfo.Builder> implements
            WmInfoOrBuilder {
        // Construct using WmInfo.newBuilder()
        private Builder() {
            // Starts from the shared default; the first write goes through copyOnWrite so that
            // default is never changed.
            super(DEFAULT_INSTANCE);
        }

        public long getWmID() {
            // Reads the current instance without copying it, so a getter call is cheap even after
            // build.
            return instance.getWmID();
        }

        /**
         * <code>int64 wmID = 1;</code>
         */
        public WmInfo.Builder setWmID(long value) {
            // copyOnWrite copies the instance if a message built from it is already handed out, so
            // setting a value here never changes an earlier build result.
            copyOnWrite();
            instance.setWmID(value);
            return this;
        }

        /**
         * <code>int64 wmID = 1;</code>
         */
        public WmInfo.Builder clearWmID() {
            copyOnWrite();
            instance.clearWmID();
            return this;
        }

        public int getWmTypeValue() {
            return instance.getWmTypeValue();
        }

        /**
         * <code>.WmType wmType = 2;</code>
         */
        public WmInfo.Builder setWmTypeValue(int value) {
            // Stores any int, including numbers WmType does not define; getWmType then reports
            // those as UNRECOGNIZED.
            copyOnWrite();
            instance.setWmTypeValue(value);
            return this;
        }

        /**
         * <code>.WmType wmType = 2;</code>
         */
        public WmType getWmType() {
            return instance.getWmType();
        }

        /**
         * <code>.WmType wmType = 2;</code>
         */
        public WmInfo.Builder setWmType(WmType value) {
            // A null value makes the inner setter throw NullPointerException after copyOnWrite has
            // already run, and the field keeps its old value.
            copyOnWrite();
            instance.setWmType(value);
            return this;
        }

        /**
         * <code>.WmType wmType = 2;</code>
         */
        public WmInfo.Builder clearWmType() {
            copyOnWrite();
            instance.clearWmType();
            return this;
        }

        public String getName() {
            return instance.getName();
        }

        /**
         * <code>string name = 3;</code>
         */
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name = 3;</code>
         */
        public WmInfo.Builder setName(
                String value) {
            // A null String throws NullPointerException from the inner setter.
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 3;</code>
         */
        public WmInfo.Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string name = 3;</code>
         */
        public WmInfo.Builder setNameBytes(
                ByteString value) {
            // Bytes are checked as UTF-8 before being stored; invalid input throws and leaves the
            // field unchanged.
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        public String getCoverURL() {
            return instance.getCoverURL();
        }

        /**
         * <code>string coverURL = 4;</code>
         */
        public ByteString
        getCoverURLBytes() {
            return instance.getCoverURLBytes();
        }

        /**
         * <code>string coverURL = 4;</code>
         */
        public WmInfo.Builder setCoverURL(
                String value) {
            copyOnWrite();
            instance.setCoverURL(value);
            return this;
        }

        /**
         * <code>string coverURL = 4;</code>
         */
        public WmInfo.Builder clearCoverURL() {
            copyOnWrite();
            instance.clearCoverURL();
            return this;
        }

        /**
         * <code>string coverURL = 4;</code>
         */
        public WmInfo.Builder setCoverURLBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCoverURLBytes(value);
            return this;
        }

        public String getResourceURL() {
            return instance.getResourceURL();
        }

        /**
         * <code>string resourceURL = 5;</code>
         */
        public ByteString
        getResourceURLBytes() {
            return instance.getResourceURLBytes();
        }

        /**
         * <code>string resourceURL = 5;</code>
         */
        public WmInfo.Builder setResourceURL(
                String value) {
            copyOnWrite();
            instance.setResourceURL(value);
            return this;
        }

        /**
         * <code>string resourceURL = 5;</code>
         */
        public WmInfo.Builder clearResourceURL() {
            copyOnWrite();
            instance.clearResourceURL();
            return this;
        }

        /**
         * <code>string resourceURL = 5;</code>
         */
        public WmInfo.Builder setResourceURLBytes(
                ByteString value) {
            copyOnWrite();
            instance.setResourceURLBytes(value);
            return this;
        }

        public String getLanguageConf() {
            return instance.getLanguageConf();
        }

        /**
         * <code>string languageConf = 6;</code>
         */
        public ByteString
        getLanguageConfBytes() {
            return instance.getLanguageConfBytes();
        }

        /**
         * <code>string languageConf = 6;</code>
         */
        public WmInfo.Builder setLanguageConf(
                String value) {
            copyOnWrite();
            instance.setLanguageConf(value);
            return this;
        }

        /**
         * <code>string languageConf = 6;</code>
         */
        public WmInfo.Builder clearLanguageConf() {
            copyOnWrite();
            instance.clearLanguageConf();
            return this;
        }

        /**
         * <code>string languageConf = 6;</code>
         */
        public WmInfo.Builder setLanguageConfBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLanguageConfBytes(value);
            return this;
        }

        public String getItemConf() {
            return instance.getItemConf();
        }

        /**
         * <code>string itemConf = 7;</code>
         */
        public ByteString
        getItemConfBytes() {
            return instance.getItemConfBytes();
        }

        /**
         * <code>string itemConf = 7;</code>
         */
        public WmInfo.Builder setItemConf(
                String value) {
            copyOnWrite();
            instance.setItemConf(value);
            return this;
        }

        /**
         * <code>string itemConf = 7;</code>
         */
        public WmInfo.Builder clearItemConf() {
            copyOnWrite();
            instance.clearItemConf();
            return this;
        }

        /**
         * <code>string itemConf = 7;</code>
         */
        public WmInfo.Builder setItemConfBytes(
                ByteString value) {
            copyOnWrite();
            instance.setItemConfBytes(value);
            return this;
        }

        public String getVersion() {
            return instance.getVersion();
        }

        /**
         * <code>string version = 8;</code>
         */
        public ByteString
        getVersionBytes() {
            return instance.getVersionBytes();
        }

        /**
         * <code>string version = 8;</code>
         */
        public WmInfo.Builder setVersion(
                String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        /**
         * <code>string version = 8;</code>
         */
        public WmInfo.Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        /**
         * <code>string version = 8;</code>
         */
        public WmInfo.Builder setVersionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setVersionBytes(value);
            return this;
        }

        public boolean getIsStrict() {
            return instance.getIsStrict();
        }

        /**
         * <code>bool isStrict = 9;</code>
         */
        public WmInfo.Builder setIsStrict(boolean value) {
            // Setting false is the same as clearing, since false is never written to the wire.
            copyOnWrite();
            instance.setIsStrict(value);
            return this;
        }

        /**
         * <code>bool isStrict = 9;</code>
         */
        public WmInfo.Builder clearIsStrict() {
            copyOnWrite();
            instance.clearIsStrict();
            return this;
        }

        public String getAiParams() {
            return instance.getAiParams();
        }

        /**
         * <code>string aiParams = 10;</code>
         */
        public ByteString
        getAiParamsBytes() {
            return instance.getAiParamsBytes();
        }

        /**
         * <code>string aiParams = 10;</code>
         */
        public WmInfo.Builder setAiParams(
                String value) {
            copyOnWrite();
            instance.setAiParams(value);
            return this;
        }

        /**
         * <code>string aiParams = 10;</code>
         */
        public WmInfo.Builder clearAiParams() {
            copyOnWrite();
            instance.clearAiParams();
            return this;
        }

        /**
         * <code>string aiParams = 10;</code>
         */
        public WmInfo.Builder setAiParamsBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAiParamsBytes(value);
            return this;
        }

        public int getAiTypeValue() {
            return instance.getAiTypeValue();
        }

        /**
         * <code>.WMAiType aiType = 11;</code>
         */
        public WmInfo.Builder setAiTypeValue(int value) {
            // Raw enum number is stored as given, with no check against WMAiType.
            copyOnWrite();
            instance.setAiTypeValue(value);
            return this;
        }

        /**
         * <code>.WMAiType aiType = 11;</code>
         */
        public WMAiType getAiType() {
            return instance.getAiType();
        }

        /**
         * <code>.WMAiType aiType = 11;</code>
         */
        public WmInfo.Builder setAiType(WMAiType value) {
            // Stores the enum's number; null throws NullPointerException.
            copyOnWrite();
            instance.setAiType(value);
            return this;
        }

        /**
         * <code>.WMAiType aiType = 11;</code>
         */
        public WmInfo.Builder clearAiType() {
            copyOnWrite();
            instance.clearAiType();
            return this;
        }

        public String getExtendedConfig() {
            return instance.getExtendedConfig();
        }

        /**
         * <code>string extendedConfig = 12;</code>
         */
        public ByteString
        getExtendedConfigBytes() {
            return instance.getExtendedConfigBytes();
        }

        /**
         * <code>string extendedConfig = 12;</code>
         */
        public WmInfo.Builder setExtendedConfig(
                String value) {
            copyOnWrite();
            instance.setExtendedConfig(value);
            return this;
        }

        /**
         * <code>string extendedConfig = 12;</code>
         */
        public WmInfo.Builder clearExtendedConfig() {
            copyOnWrite();
            instance.clearExtendedConfig();
            return this;
        }

        /**
         * <code>string extendedConfig = 12;</code>
         */
        public WmInfo.Builder setExtendedConfigBytes(
                ByteString value) {
            // Like the other Bytes setters, it needs valid UTF-8 and returns this so calls can be
            // chained before build.
            copyOnWrite();
            instance.setExtendedConfigBytes(value);
            return this;
        }
    }
}
