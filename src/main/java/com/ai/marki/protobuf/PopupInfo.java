/*
 * Holds a popup record of four fields (a 64-bit id, two strings and a PopupType number) and
 * converts it to and from the protocol buffer wire format. Callers read fields through public
 * getters. The setters are private and are called only by the nested Builder, which copies its
 * working instance before each change. Encoding goes through writeTo and a cached
 * getSerializedSize, and both skip fields that still hold their default. Decoding and merging run
 * through dynamicMethod, which the library drives with the shared DEFAULT_INSTANCE as prototype.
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

public final class PopupInfo extends
    GeneratedMessageLite<PopupInfo,PopupInfo.Builder> implements PopupInfoOrBuilder {
  /**
   * Strings start at "" rather than null, so the isEmpty checks in writeTo, getSerializedSize and
   * VISIT need no null test; numeric fields start at zero.
   */
  private PopupInfo() {
    img_ = "";
    link_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Zero means unset: writeTo and getSerializedSize skip it, and a merge does not copy it.
   */
  private long id_;
  /**
   * <code>int64 id = 1;</code>
   */
  public long getId() {
    return id_;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void setId(long value) {
    
    id_ = value;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int IMG_FIELD_NUMBER = 2;
  private String img_;
  /**
   * <code>string img = 2;</code>
   */
  public String getImg() {
    return img_;
  }
  /**
   * <code>string img = 2;</code>
   */
  public ByteString
      getImgBytes() {
    // Encodes the String to UTF-8 anew on each call and returns a fresh ByteString.
    return ByteString.copyFromUtf8(img_);
  }
  /**
   * <code>string img = 2;</code>
   */
  private void setImg(
      String value) {
    // Null is refused because every serializing path calls isEmpty on img_; use clearImg to reset
    // the field instead.
    if (value == null) {
    throw new NullPointerException();
  }
  
    img_ = value;
  }
  /**
   * <code>string img = 2;</code>
   */
  private void clearImg() {
    
    // Resets to the default instance's value, which its constructor set to "".
    img_ = getDefaultInstance().getImg();
  }
  /**
   * <code>string img = 2;</code>
   */
  private void setImgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects byte strings that are not valid UTF-8 before decoding, so img_ always holds text that
  // encodes back to the same bytes.
  checkByteStringIsUtf8(value);
    
    img_ = value.toStringUtf8();
  }

  public static final int LINK_FIELD_NUMBER = 3;
  private String link_;
  /**
   * <code>string link = 3;</code>
   */
  public String getLink() {
    return link_;
  }
  /**
   * <code>string link = 3;</code>
   */
  public ByteString
      getLinkBytes() {
    return ByteString.copyFromUtf8(link_);
  }
  /**
   * <code>string link = 3;</code>
   */
  private void setLink(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    link_ = value;
  }
  /**
   * <code>string link = 3;</code>
   */
  private void clearLink() {
    
    link_ = getDefaultInstance().getLink();
  }
  /**
   * <code>string link = 3;</code>
   */
  private void setLinkBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    link_ = value.toStringUtf8();
  }

  public static final int TYPE_FIELD_NUMBER = 4;
  /**
   * Kept as the raw wire number rather than a PopupType, so numbers outside the enum survive a
   * parse and a later write.
   */
  private int type_;
  /**
   * <pre>
   *0: default
   *1: week summary
   * </pre>
   *
   * <code>.PopupType type = 4;</code>
   */
  public int getTypeValue() {
    return type_;
  }
  /**
   * <pre>
   *0: default
   *1: week summary
   * </pre>
   *
   * <code>.PopupType type = 4;</code>
   */
  public PopupType getType() {
    // An unknown number such as 7 gives null from forNumber and is reported as UNRECOGNIZED, while
    // getTypeValue still returns 7.
    PopupType result = PopupType.forNumber(type_);
    return result == null ? PopupType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *0: default
   *1: week summary
   * </pre>
   *
   * <code>.PopupType type = 4;</code>
   */
  private void setTypeValue(int value) {
      // Stores any int without a check; this is the only setter that can hold a number PopupType
      // has no constant for.
      type_ = value;
  }
  /**
   * <pre>
   *0: default
   *1: week summary
   * </pre>
   *
   * <code>.PopupType type = 4;</code>
   */
  private void setType(PopupType value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    // getNumber throws IllegalArgumentException for UNRECOGNIZED, so this method only accepts
    // DefaultType or WeekSummaryType.
    type_ = value.getNumber();
  }
  /**
   * <pre>
   *0: default
   *1: week summary
   * </pre>
   *
   * <code>.PopupType type = 4;</code>
   */
  private void clearType() {
    
    type_ = 0;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields at their zero or empty default are left out, so an all-default message writes no
    // bytes; the others go out in field order 1 to 4.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (!img_.isEmpty()) {
      output.writeString(2, getImg());
    }
    if (!link_.isEmpty()) {
      output.writeString(3, getLink());
    }
    // DefaultType's number is 0, so this matches the zero test used in VISIT.
    if (type_ != PopupType.DefaultType.getNumber()) {
      output.writeEnum(4, type_);
    }
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed; later calls return the cached total.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo, or a length prefix would disagree with the body.
    // Example: id 5 costs one tag byte plus one varint byte, 2 bytes; img "ab" costs a tag, a
    // length and two bytes, 4 bytes; total 6.
    if (id_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (!img_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getImg());
    }
    if (!link_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getLink());
    }
    if (type_ != PopupType.DefaultType.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, type_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static PopupInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library as prototype; a fresh instance
    // is filled through the MERGE_FROM_STREAM case below, and malformed input raises
    // InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PopupInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PopupInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PopupInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PopupInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PopupInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PopupInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so several
    // messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PopupInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PopupInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PopupInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the shared default instance; the Builder setters call copyOnWrite, which keeps
    // the default itself unchanged.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PopupInfo prototype) {
    // Copies the prototype's non-default fields in through the VISIT merge below.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code PopupInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PopupInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:PopupInfo)
      PopupInfoOrBuilder {
    /**
     * Private; instances come from newBuilder or from the NEW_BUILDER case of dynamicMethod.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 id = 1;</code>
     */
    public long getId() {
      return instance.getId();
    }
    /**
     * <code>int64 id = 1;</code>
     */
    public Builder setId(long value) {
      // copyOnWrite must run before each change so that a message already returned by build, or
      // the default instance, is never altered.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>string img = 2;</code>
     */
    public String getImg() {
      return instance.getImg();
    }
    /**
     * <code>string img = 2;</code>
     */
    public ByteString
        getImgBytes() {
      return instance.getImgBytes();
    }
    /**
     * <code>string img = 2;</code>
     */
    public Builder setImg(
        String value) {
      copyOnWrite();
      instance.setImg(value);
      return this;
    }
    /**
     * <code>string img = 2;</code>
     */
    public Builder clearImg() {
      copyOnWrite();
      instance.clearImg();
      return this;
    }
    /**
     * <code>string img = 2;</code>
     */
    public Builder setImgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setImgBytes(value);
      return this;
    }

    /**
     * <code>string link = 3;</code>
     */
    public String getLink() {
      return instance.getLink();
    }
    /**
     * <code>string link = 3;</code>
     */
    public ByteString
        getLinkBytes() {
      return instance.getLinkBytes();
    }
    /**
     * <code>string link = 3;</code>
     */
    public Builder setLink(
        String value) {
      copyOnWrite();
      instance.setLink(value);
      return this;
    }
    /**
     * <code>string link = 3;</code>
     */
    public Builder clearLink() {
      copyOnWrite();
      instance.clearLink();
      return this;
    }
    /**
     * <code>string link = 3;</code>
     */
    public Builder setLinkBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLinkBytes(value);
      return this;
    }

    /**
     * <pre>
     *0: default
     *1: week summary
     * </pre>
     *
     * <code>.PopupType type = 4;</code>
     */
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * <pre>
     *0: default
     *1: week summary
     * </pre>
     *
     * <code>.PopupType type = 4;</code>
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <pre>
     *0: default
     *1: week summary
     * </pre>
     *
     * <code>.PopupType type = 4;</code>
     */
    public PopupType getType() {
      return instance.getType();
    }
    /**
     * <pre>
     *0: default
     *1: week summary
     * </pre>
     *
     * <code>.PopupType type = 4;</code>
     */
    public Builder setType(PopupType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     *0: default
     *1: week summary
     * </pre>
     *
     * <code>.PopupType type = 4;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:PopupInfo)
  }
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives the blank object that parsing fills.
        return new PopupInfo();
      }
      case IS_INITIALIZED: {
        // No field is required, so every message reports itself initialized with a non-null value.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing: the fields are primitives and immutable Strings.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PopupInfo other = (PopupInfo) arg1;
        // In a merge, each non-default field of other replaces this one, and default fields leave
        // it as is. For example, merging id 9 into id 3 gives 9, while merging id 0 into id 3
        // keeps 3.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        img_ = visitor.visitString(
            !img_.isEmpty(), img_,
            !other.img_.isEmpty(), other.img_);
        link_ = visitor.visitString(
            !link_.isEmpty(), link_,
            !other.link_.isEmpty(), other.link_);
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left three bits plus the wire type; 0 means the
            // input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 is field 1 with varint wire type (1<<3|0); a field seen twice keeps its last
              // value.
              case 8: {

                id_ = input.readInt64();
                break;
              }
              // 18 is field 2, length-delimited (2<<3|2); invalid UTF-8 throws
              // InvalidProtocolBufferException.
              case 18: {
                String s = input.readStringRequireUtf8();

                img_ = s;
                break;
              }
              // 26 is field 3, length-delimited (3<<3|2).
              case 26: {
                String s = input.readStringRequireUtf8();

                link_ = s;
                break;
              }
              case 32: {
                // 32 is field 4 as a varint (4<<3|0); the raw number is kept even when PopupType
                // has no constant for it.
                int rawValue = input.readEnum();
                  
                type_ = rawValue;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave as a RuntimeException carrying the partly filled message; an
          // IOException is first turned into an InvalidProtocolBufferException with the same text.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A completed MERGE_FROM_STREAM has no return of its own and falls through to here, so it
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets the unlocked read see a fully built
        // parser, and the lock ensures only one is created.
        if (PARSER == null) {    synchronized (PopupInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a MethodToInvoke value that none of the cases handles.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:PopupInfo)
  private static final PopupInfo DEFAULT_INSTANCE;
  static {
    // Built once at class load and made immutable; the clear methods, parsers and newBuilder all
    // read from it.
    DEFAULT_INSTANCE = new PopupInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PopupInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PopupInfo> PARSER;

  public static Parser<PopupInfo> parser() {
    // Returns the lazily created PARSER through the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
