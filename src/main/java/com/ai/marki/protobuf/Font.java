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
import java.util.Objects;

/**
 * 字体
 */
public final class Font extends
    GeneratedMessageLite<Font, Font.Builder> implements
    // @@protoc_insertion_point(message_implements:Font)
    FontOrBuilder {
  /**
   * Both strings start as "" rather than null, so writeTo, getSerializedSize and VISIT can call
   * isEmpty() without a null check.
   */
  private Font() {
    name_ = "";
    uRL_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <pre>
   * 字体名字
   * </pre>
   *
   * <code>string name = 1;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * 字体名字
   * </pre>
   *
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    // This encodes a fresh ByteString on every call, so repeated calls re-encode name_ each time.
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * 字体名字
   * </pre>
   *
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    // Null is rejected so that name_ never becomes null, which the isEmpty() checks rely on.
    Objects.requireNonNull(value);

    name_ = value;
  }
  /**
   * <pre>
   * 字体名字
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void clearName() {

    // This resets to the default instance's value, which is "" because the constructor sets it.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * 字体名字
   * </pre>
   *
   * <code>string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 throw here before name_ changes.
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int URL_FIELD_NUMBER = 2;
  private String uRL_;
  /**
   * <pre>
   * 字体地址
   * </pre>
   *
   * <code>string URL = 2;</code>
   * @return The uRL.
   */
  @Override
  public String getURL() {
    return uRL_;
  }
  /**
   * <pre>
   * 字体地址
   * </pre>
   *
   * <code>string URL = 2;</code>
   * @return The bytes for uRL.
   */
  @Override
  public ByteString
      getURLBytes() {
    return ByteString.copyFromUtf8(uRL_);
  }
  /**
   * <pre>
   * 字体地址
   * </pre>
   *
   * <code>string URL = 2;</code>
   * @param value The uRL to set.
   */
  private void setURL(
      String value) {
    Objects.requireNonNull(value);

    uRL_ = value;
  }
  /**
   * <pre>
   * 字体地址
   * </pre>
   *
   * <code>string URL = 2;</code>
   */
  private void clearURL() {

    uRL_ = getDefaultInstance().getURL();
  }
  /**
   * <pre>
   * 字体地址
   * </pre>
   *
   * <code>string URL = 2;</code>
   * @param value The bytes for uRL to set.
   */
  private void setURLBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // The same UTF-8 check applies as for name; invalid bytes leave uRL_ unchanged.
    checkByteStringIsUtf8(value);
    uRL_ = value.toStringUtf8();

  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Empty strings are left out of the output, so on parse an empty value and an absent one both
    // read back as "".
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    if (!uRL_.isEmpty()) {
      output.writeString(2, getURL());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Nothing in this class resets the
    // cache, so field changes must go through the builder's copyOnWrite and never touch an
    // instance already sized.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      // One field costs its tag, a length varint and the UTF-8 bytes. For example, name "Arial"
      // takes 1 + 1 + 5 = 7 bytes.
      size += CodedOutputStream
        .computeStringSize(1, getName());
    }
    if (!uRL_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getURL());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Font parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload parses into a new Font through DEFAULT_INSTANCE. Malformed bytes
    // raise InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Font parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Font parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Font parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Font parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Font parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * This expects a varint length before the message bytes, unlike parseFrom, which reads to the
   * end of the input.
   */
  public static Font parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Font parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Font parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Font parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the immutable shared default and copies it before its first write.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Font prototype) {
    // Non-empty fields of prototype are merged onto an empty message, which yields an equal copy.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 字体
   * </pre>
   *
   * Protobuf type {@code Font}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Font, Builder> implements
      // @@protoc_insertion_point(builder_implements:Font)
      FontOrBuilder {
    // Construct using com.ai.marki.protobuf.Font.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 字体名字
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * 字体名字
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * 字体名字
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      // copyOnWrite must run before the mutation so that an instance already handed out by build()
      // stays unchanged.
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * 字体名字
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * 字体名字
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 字体地址
     * </pre>
     *
     * <code>string URL = 2;</code>
     * @return The uRL.
     */
    @Override
    public String getURL() {
      return instance.getURL();
    }
    /**
     * <pre>
     * 字体地址
     * </pre>
     *
     * <code>string URL = 2;</code>
     * @return The bytes for uRL.
     */
    @Override
    public ByteString
        getURLBytes() {
      return instance.getURLBytes();
    }
    /**
     * <pre>
     * 字体地址
     * </pre>
     *
     * <code>string URL = 2;</code>
     * @param value The uRL to set.
     * @return This builder for chaining.
     */
    public Builder setURL(
        String value) {
      copyOnWrite();
      instance.setURL(value);
      return this;
    }
    /**
     * <pre>
     * 字体地址
     * </pre>
     *
     * <code>string URL = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearURL() {
      copyOnWrite();
      instance.clearURL();
      return this;
    }
    /**
     * <pre>
     * 字体地址
     * </pre>
     *
     * <code>string URL = 2;</code>
     * @param value The bytes for uRL to set.
     * @return This builder for chaining.
     */
    public Builder setURLBytes(
        ByteString value) {
      copyOnWrite();
      instance.setURLBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Font)
  }
  /**
   * The runtime calls this one dispatch point for creating, merging, parsing and looking up
   * defaults and the parser. Any other method throws UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Font();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Font has only scalar strings, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Font other = (Font) arg1;
        // Under a merge visitor, a non-empty value from other replaces ours and an empty one keeps
        // ours.
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        uRL_ = visitor.visitString(!uRL_.isEmpty(), uRL_,
            !other.uRL_.isEmpty(), other.uRL_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 marks the end of input.
              case 0:
                done = true;
                break;
              // Tag 10 is (1 << 3) | 2, field 1 length-delimited. Tag 18 is (2 << 3) | 2, field 2.
              case 10: {
                // Invalid UTF-8 fails the parse instead of being replaced with substitute
                // characters.
                name_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                uRL_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unknown fields are skipped and dropped. A false result, such as at an end-group
                // tag, ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the error is wrapped, with the
            // partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Execution reaches this both directly and after MERGE_FROM_STREAM. Parsed data lives in
        // this instance, not in the returned value.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking on a volatile field, so at most one parser is created and
        // every thread sees it fully built.
        Parser<Font> parser = PARSER;
        if (parser == null) {
          synchronized (Font.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Font>(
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


  // @@protoc_insertion_point(class_scope:Font)
  private static final Font DEFAULT_INSTANCE;
  static {
    // The shared default is frozen before any caller can reach it.
    DEFAULT_INSTANCE = new Font();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Font getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Font> PARSER;

  public static Parser<Font> parser() {
    // This goes through GET_PARSER so that all callers share the one lazily built PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
