/*
 * Holds one protobuf message with three fields, a 64-bit id and two UTF-8 strings, and converts it
 * to and from the protobuf wire format. Callers read fields through the public getters but change
 * them only through the nested Builder, whose setters call copyOnWrite and then the private
 * setters on the builder's own instance. Serialization runs through writeTo and the cached
 * getSerializedSize, which both skip fields that hold their default value. Parsing, merging,
 * builder creation and parser lookup all go through dynamicMethod, which the protobuf lite runtime
 * calls with a MethodToInvoke code, starting from the shared immutable DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemsInfo extends
    GeneratedMessageLite<ItemsInfo, ItemsInfo.Builder> implements
    ItemsInfoOrBuilder {
  /**
   * Both strings start as "" rather than null, because writeTo, getSerializedSize and the VISIT
   * case call isEmpty on them with no null check.
   */
  private ItemsInfo() {
    name_ = "";
    expand_ = "";
  }
  /**
   * The numbers 1, 2 and 3 also appear as literals in writeTo and getSerializedSize, and inside
   * the tags 8, 18 and 26 in MERGE_FROM_STREAM, so a change to one must be made in all of those
   * places.
   */
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <pre>
   * item id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  public long getId() {
    return id_;
  }
  /**
   * <pre>
   * item id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  private void setId(long value) {
    
    id_ = value;
  }
  /**
   * <pre>
   * item id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private java.lang.String name_;
  /**
   * <pre>
   * item name
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <pre>
   * item name
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    // Encodes name_ to UTF-8 on every call, so each call builds a new ByteString from the current
    // string.
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * item name
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void setName(
      java.lang.String value) {
    // Null is refused so that name_ stays non-null, and the empty string is how "no name" is
    // stored.
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  /**
   * <pre>
   * item name
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    // The default instance's name is "", so after clearing, the field is left out of writeTo and
    // getSerializedSize.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * item name
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Throws if the bytes are not valid UTF-8, so name_ never holds text decoded from malformed
  // bytes.
  checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int EXPAND_FIELD_NUMBER = 3;
  private java.lang.String expand_;
  /**
   * <pre>
   * expand info
   * </pre>
   *
   * <code>string expand = 3;</code>
   */
  public java.lang.String getExpand() {
    return expand_;
  }
  /**
   * <pre>
   * expand info
   * </pre>
   *
   * <code>string expand = 3;</code>
   */
  public com.google.protobuf.ByteString
      getExpandBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(expand_);
  }
  /**
   * <pre>
   * expand info
   * </pre>
   *
   * <code>string expand = 3;</code>
   */
  private void setExpand(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    expand_ = value;
  }
  /**
   * <pre>
   * expand info
   * </pre>
   *
   * <code>string expand = 3;</code>
   */
  private void clearExpand() {
    
    expand_ = getDefaultInstance().getExpand();
  }
  /**
   * <pre>
   * expand info
   * </pre>
   *
   * <code>string expand = 3;</code>
   */
  private void setExpandBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as in setNameBytes, so both string fields follow the same null and encoding
  // rules.
  checkByteStringIsUtf8(value);
    expand_ = value.toStringUtf8();
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // A field equal to its default (0 for id, "" for the strings) is not written at all, so a
    // reader gets the default back and cannot tell 0 from an absent field. An all-default message
    // encodes to zero bytes.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (!name_.isEmpty()) {
      output.writeString(2, getName());
    }
    if (!expand_.isEmpty()) {
      output.writeString(3, getExpand());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // memoizedSerializedSize is -1 until a size has been computed, and after that the stored total
    // is returned.
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      // Example: id 150 costs 3 bytes, which is one tag byte for field 1 plus a two-byte varint,
      // because 150 needs 8 bits and each varint byte carries 7. A negative id always costs 11
      // bytes, because int64 negatives are sign-extended to ten varint bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, id_);
    }
    // computeStringSize counts the tag, a length prefix and the UTF-8 bytes, so a name of "abc"
    // gives 1 + 1 + 3 = 5 bytes.
    if (!name_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getName());
    }
    if (!expand_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getExpand());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ItemsInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands its input and DEFAULT_INSTANCE to the library. The library
    // creates a new instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
    return (ItemsInfo) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ItemsInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ItemsInfo) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemsInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ItemsInfo) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ItemsInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ItemsInfo) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemsInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return (ItemsInfo) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ItemsInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (ItemsInfo) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ItemsInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then parses only that many bytes, so several messages
    // can follow one another in one stream.
    return (ItemsInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ItemsInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (ItemsInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ItemsInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return (ItemsInfo) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ItemsInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (ItemsInfo) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance gives a builder whose instance starts with every field at
    // its default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ItemsInfo prototype) {
    // mergeFrom copies only the prototype's non-default fields. Over an all-default builder, that
    // gives a builder equal to the prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ItemsInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ItemsInfo, Builder> implements
      ItemsInfoOrBuilder {
    /**
     * The builder starts by pointing at DEFAULT_INSTANCE. The first setter's copyOnWrite replaces
     * it with a mutable copy, so the shared default is not modified.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * item id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public long getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * item id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public Builder setId(long value) {
      // copyOnWrite must run before the private setter, so the change lands on the builder's own
      // copy and not on an instance it may share with a message built earlier or with
      // DEFAULT_INSTANCE.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * item id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     * item name
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * item name
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * item name
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * item name
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * item name
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * expand info
     * </pre>
     *
     * <code>string expand = 3;</code>
     */
    public java.lang.String getExpand() {
      return instance.getExpand();
    }
    /**
     * <pre>
     * expand info
     * </pre>
     *
     * <code>string expand = 3;</code>
     */
    public com.google.protobuf.ByteString
        getExpandBytes() {
      return instance.getExpandBytes();
    }
    /**
     * <pre>
     * expand info
     * </pre>
     *
     * <code>string expand = 3;</code>
     */
    public Builder setExpand(
        java.lang.String value) {
      copyOnWrite();
      instance.setExpand(value);
      return this;
    }
    /**
     * <pre>
     * expand info
     * </pre>
     *
     * <code>string expand = 3;</code>
     */
    public Builder clearExpand() {
      copyOnWrite();
      instance.clearExpand();
      return this;
    }
    /**
     * <pre>
     * expand info
     * </pre>
     *
     * <code>string expand = 3;</code>
     */
    public Builder setExpandBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExpandBytes(value);
      return this;
    }
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Each MethodToInvoke case returns what the runtime expects for that request, and a code with
    // no case ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ItemsInfo();
      }
      case IS_INITIALIZED: {
        // Returning a non-null value unconditionally reports every instance as initialized,
        // because this check looks at no fields.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing here, because the fields are a long and two Strings, which cannot
        // be changed in place.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ItemsInfo other = (ItemsInfo) arg1;
        // With the library's merge visitor, visitLong returns the other value when other.id_ is
        // non-zero and keeps this value otherwise. Merging {id 5} into {id 7} gives 5, while
        // merging {id 0} keeps 7. The strings follow the same rule with isEmpty.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        expand_ = visitor.visitString(!expand_.isEmpty(), expand_,
            !other.expand_.isEmpty(), other.expand_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag is (field number << 3) | wire type. readTag returns 0 once the input is
            // exhausted, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and their data is dropped. skipField returns false on
                // an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 = (1 << 3) | 0, which is field 1 as a varint. A repeated occurrence overwrites
              // the earlier one, so the last id in the input wins.
              case 8: {

                id_ = input.readInt64();
                break;
              }
              // 18 = (2 << 3) | 2, which is field 2, length-delimited. readStringRequireUtf8
              // rejects invalid UTF-8 with InvalidProtocolBufferException.
              case 18: {
                java.lang.String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              // 26 = (3 << 3) | 2, which is field 3, length-delimited, read under the same UTF-8
              // rule.
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();

                expand_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so a parse error leaves wrapped in a
          // RuntimeException that carries this partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are first turned into InvalidProtocolBufferException, so the
          // wrapper always holds that one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return of its own. Once its loop ends, control falls through to
      // this case, which is why "fallthrough" is suppressed, and DEFAULT_INSTANCE is returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking. PARSER is volatile, so the unlocked read sees a fully
        // built parser, and the second check inside the lock stops two threads from both creating
        // one.
        if (PARSER == null) {    
          synchronized (ItemsInfo.class) {
            if (PARSER == null) {
              PARSER = 
                  new DefaultInstanceBasedParser<ItemsInfo>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ItemsInfo DEFAULT_INSTANCE = new ItemsInfo();
  static {
    // The default instance is frozen once, when the class loads, before any builder or parser can
    // use it as a prototype.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ItemsInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ItemsInfo> PARSER;

  public static com.google.protobuf.Parser<ItemsInfo> parser() {
    // Goes through the GET_PARSER case, so the parser is created on its first request.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
