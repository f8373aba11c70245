/*
 * Holds a protobuf-lite message with a string template id (field 1) and an int template type
 * (field 2), and converts it to and from the wire format. Callers read it through public getters.
 * In this file the private setters are called only from Builder, which calls copyOnWrite before
 * each change. The static parseFrom overloads pass DEFAULT_INSTANCE to the library, which gets a
 * mutable instance and fills it through dynamicMethod. Fields equal to their defaults, an empty
 * string or a type of 0, are left out when writing and count as unset when merging.
 */
package com.ai.marki.protobuf;

public  final class Template extends
        com.google.protobuf.GeneratedMessageLite<Template, Template.Builder> implements
            TemplateOrBuilder {
  private Template() {
    // An empty string means unset. writeTo, getSerializedSize and VISIT all call isEmpty on this
    // field, so it must never be null, and the setters reject null for that reason.
    templateId_ = "";
  }
  public static final int TEMPLATEID_FIELD_NUMBER = 1;
  /**
   * Read by the getters, by VISIT merging and by stream parsing. Parsing replaces it on each
   * field-1 tag, so the last occurrence in the input wins.
   */
  private java.lang.String templateId_;
  /**
   * <pre>
   * 模板ID
   * </pre>
   *
   * <code>string templateId = 1;</code>
   */
  public java.lang.String getTemplateId() {
    return templateId_;
  }
  /**
   * <pre>
   * 模板ID
   * </pre>
   *
   * <code>string templateId = 1;</code>
   */
  public com.google.protobuf.ByteString
      getTemplateIdBytes() {
    // Encodes a new ByteString from the String on each call. Nothing is cached, so each call
    // repeats the UTF-8 encoding.
    return com.google.protobuf.ByteString.copyFromUtf8(templateId_);
  }
  /**
   * <pre>
   * 模板ID
   * </pre>
   *
   * <code>string templateId = 1;</code>
   */
  private void setTemplateId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    templateId_ = value;
  }
  /**
   * <pre>
   * 模板ID
   * </pre>
   *
   * <code>string templateId = 1;</code>
   */
  private void clearTemplateId() {

    // Resolves to the empty string set by the default instance's constructor. The field becomes
    // unset and writeTo skips it.
    templateId_ = getDefaultInstance().getTemplateId();
  }
  /**
   * <pre>
   * 模板ID
   * </pre>
   *
   * <code>string templateId = 1;</code>
   */
  private void setTemplateIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, so a malformed value never replaces
    // the current one.
    checkByteStringIsUtf8(value);
    templateId_ = value.toStringUtf8();

  }

  public static final int TEMPLATETYPE_FIELD_NUMBER = 2;
  /**
   * Holds the raw int rather than a TemplateType. A number with no enum constant, such as 7, is
   * kept and written back unchanged, and 0 means unset.
   */
  private int templateType_;
  /**
   * <pre>
   * 模板类型
   * </pre>
   */
  public int getTemplateType() {
    return templateType_;
  }
  /**
   * <pre>
   * 模板类型
   * </pre>
   */
  private void setTemplateType(int value) {
    
    // Accepts any int, including negatives. A negative int32 is written as a ten-byte varint.
    templateType_ = value;
  }
  /**
   * <pre>
   * 模板类型
   * </pre>
   */
  private void clearTemplateType() {

    templateType_ = 0;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    if (!templateId_.isEmpty()) {
      output.writeString(1, getTemplateId());
    }
    // NO_DEFINE_TEMPLATE has number 0, so a type of 0 is skipped. This test must agree with the 0
    // tests in getSerializedSize and VISIT.
    if (templateType_ != TemplateType.NO_DEFINE_TEMPLATE.getNumber()) {
      output.writeInt32(2, templateType_);
    }
  }

  public int getSerializedSize() {
    // A value of -1 marks the size as not yet computed. After the first call the stored value is
    // returned as is and never reset here, so the fields must not change after that call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Worked example: an id of "ab" with type 1 gives computeStringSize(1, "ab") = 1 tag byte + 1
    // length byte + 2 data bytes = 4, plus computeInt32Size(2, 1) = 2, for a total of 6.
    size = 0;
    if (!templateId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getTemplateId());
    }
    if (templateType_ != TemplateType.NO_DEFINE_TEMPLATE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, templateType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.Template parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The library creates a fresh mutable instance through NEW_MUTABLE_INSTANCE, fills it through
    // MERGE_FROM_STREAM and returns it. The other overloads differ only in their input source and
    // extension registry.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.Template parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.Template parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.Template parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.Template parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.Template parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.Template parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so several
    // messages can follow each other in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.Template parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.Template parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.Template parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.Template prototype) {
    // Only fields set in prototype are merged in, as judged by the presence tests in VISIT. An
    // empty id or a type of 0 in prototype leaves the builder's value unchanged.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before touching instance, so a message already returned by
   * build() is copied rather than changed. The getters read instance directly.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.Template, Builder> implements
      com.ai.marki.protobuf.TemplateOrBuilder {
    // Construct using com.ai.marki.protobuf.Template.newBuilder()
    private Builder() {
      // Bases the new builder on the empty, immutable DEFAULT_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 模板ID
     * </pre>
     *
     * <code>string templateId = 1;</code>
     */
    public java.lang.String getTemplateId() {
      return instance.getTemplateId();
    }
    /**
     * <pre>
     * 模板ID
     * </pre>
     *
     * <code>string templateId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTemplateIdBytes() {
      return instance.getTemplateIdBytes();
    }
    /**
     * <pre>
     * 模板ID
     * </pre>
     *
     * <code>string templateId = 1;</code>
     */
    public Builder setTemplateId(
        java.lang.String value) {
      copyOnWrite();
      instance.setTemplateId(value);
      return this;
    }
    /**
     * <pre>
     * 模板ID
     * </pre>
     *
     * <code>string templateId = 1;</code>
     */
    public Builder clearTemplateId() {
      copyOnWrite();
      instance.clearTemplateId();
      return this;
    }
    /**
     * <pre>
     * 模板ID
     * </pre>
     *
     * <code>string templateId = 1;</code>
     */
    public Builder setTemplateIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTemplateIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 模板类型
     * </pre>
     */
    public int getTemplateType() {
      return instance.getTemplateType();
    }
    /**
     * <pre>
     * 模板类型
     * </pre>
     */
    public Builder setTemplateType(int value) {
      copyOnWrite();
      instance.setTemplateType(value);
      return this;
    }
    /**
     * <pre>
     * 模板类型
     * </pre>
     */
    public Builder clearTemplateType() {
      copyOnWrite();
      instance.clearTemplateType();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The library drives instance creation, builder creation, merging, stream parsing and parser
    // lookup through this switch. Any operation not listed ends in UnsupportedOperationException
    // below.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.Template();
      }
      case IS_INITIALIZED: {
        // Returns a non-null object without checking any field, so every instance counts as
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, because both fields hold immutable values: a String and an int.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.Template other = (com.ai.marki.protobuf.Template) arg1;
        // Presence is judged by non-default values, matching writeTo. For example, if this has
        // type 1 and other has type 0, a merge keeps 1.
        templateId_ = visitor.visitString(!templateId_.isEmpty(), templateId_,
            !other.templateId_.isEmpty(), other.templateId_);
        templateType_ = visitor.visitInt(templateType_ != 0, templateType_,
            other.templateType_ != 0, other.templateType_);
        Visitor unused = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // A tag is the field number shifted left three bits plus the wire type. 10 = (1<<3)|2
            // is field 1, length-delimited; 16 = (2<<3)|0 is field 2, varint; 0 means end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags, and known numbers sent with another wire type, are skipped and not
                // kept, so re-serializing drops them. skipField returns false on an end-group tag,
                // which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Parsing fails on invalid UTF-8 rather than storing a damaged string.
                String s = input.readStringRequireUtf8();

                templateId_ = s;
                break;
              }
              case 16: {

                templateType_ = input.readInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly read message is attached to the exception. Plain IOExceptions are converted
          // below into the same exception type with the same attachment.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // Falls through to return the default instance.
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so other threads see a fully built parser,
        // and the second null check inside the lock stops a second one from being created.
        if (PARSER == null) {    synchronized (com.ai.marki.protobuf.Template.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<com.ai.marki.protobuf.Template>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.ai.marki.protobuf.Template DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Template();
    // Freezes the shared default instance that newBuilder, the parsers and clearTemplateId read
    // from.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.Template getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Template> PARSER;

  public static com.google.protobuf.Parser<Template> parser() {
    // Reaches GET_PARSER in dynamicMethod through getParserForType, so every caller shares the one
    // lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
