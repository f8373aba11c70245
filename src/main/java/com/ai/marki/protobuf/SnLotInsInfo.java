/*
 * Holds a serial-number record with a string sn and two 64-bit counts, total and itemRecordCount,
 * as an immutable protobuf-lite message. Its private setters are reached only through the nested
 * Builder, which copies its wrapped instance before each change and returns itself so calls chain.
 * Serialization writes only fields that differ from their defaults, and getSerializedSize caches
 * its result. The static parseFrom overloads pass the shared DEFAULT_INSTANCE to the library,
 * which then calls dynamicMethod to create instances, read fields from a stream, merge two
 * messages and fetch the parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code SnLotInsInfo}
 */
public final class SnLotInsInfo extends
        GeneratedMessageLite<SnLotInsInfo, SnLotInsInfo.Builder> implements
        SnLotInsInfoOrBuilder {
  /**
   * Starts sn_ as the empty string rather than null, so the isEmpty checks in writeTo,
   * getSerializedSize and VISIT never meet a null.
   */
  private SnLotInsInfo() {
    sn_ = "";
  }
  public static final int SN_FIELD_NUMBER = 1;
  private String sn_;
  /**
   * <code>string sn = 1;</code>
   */
  @Override
  public String getSn() {
    return sn_;
  }
  /**
   * <code>string sn = 1;</code>
   */
  @Override
  public ByteString
      getSnBytes() {
    // Encodes sn_ to UTF-8 on every call and returns a fresh ByteString; nothing is cached.
    return ByteString.copyFromUtf8(sn_);
  }
  /**
   * <code>string sn = 1;</code>
   */
  private void setSn(
      String value) {
    // Rejects null so sn_ keeps its non-null rule; clearSn is the way to reset it to empty.
    if (value == null) {
      throw new NullPointerException();
    }
    
    sn_ = value;
  }
  /**
   * <code>string sn = 1;</code>
   */
  private void setSnBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Refuses bytes that are not valid UTF-8 before decoding them, so sn_ only holds text that
    // encodes back to the same bytes.
    checkByteStringIsUtf8(value);
    sn_ = value.toStringUtf8();
  }
  /**
   * <code>string sn = 1;</code>
   */
  private void clearSn() {
    
    // The default instance's sn is the empty string from the constructor, so this resets sn_ to
    // empty.
    sn_ = getDefaultInstance().getSn();
  }

  public static final int TOTAL_FIELD_NUMBER = 2;
  private long total_;
  /**
   * <code>int64 total = 2;</code>
   */
  @Override
  public long getTotal() {
    return total_;
  }
  /**
   * <code>int64 total = 2;</code>
   */
  private void setTotal(long value) {
    
    total_ = value;
  }
  /**
   * <code>int64 total = 2;</code>
   */
  private void clearTotal() {
    
    // Zero is the default, so a cleared total is omitted from the output.
    total_ = 0L;
  }

  public static final int ITEMRECORDCOUNT_FIELD_NUMBER = 3;
  private long itemRecordCount_;
  /**
   * <code>int64 itemRecordCount = 3;</code>
   */
  @Override
  public long getItemRecordCount() {
    return itemRecordCount_;
  }
  /**
   * <code>int64 itemRecordCount = 3;</code>
   */
  private void setItemRecordCount(long value) {
    
    itemRecordCount_ = value;
  }
  /**
   * <code>int64 itemRecordCount = 3;</code>
   */
  private void clearItemRecordCount() {
    
    itemRecordCount_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A field is written only when it differs from its default, so an empty sn or a zero count
    // adds no bytes; a reader then sees the default anyway.
    if (!sn_.isEmpty()) {
      output.writeString(1, getSn());
    }
    if (total_ != 0L) {
      output.writeInt64(2, total_);
    }
    if (itemRecordCount_ != 0L) {
      output.writeInt64(3, itemRecordCount_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call computes the size; later calls return
    // the cached total.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!sn_.isEmpty()) {
      // Example: sn "ab" costs one tag byte, one length byte and two data bytes, 4 bytes in all;
      // total_ = 1 adds two more.
      size += CodedOutputStream
        .computeStringSize(1, getSn());
    }
    if (total_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, total_);
    }
    if (itemRecordCount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, itemRecordCount_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload delegates to the library with DEFAULT_INSTANCE as the prototype; malformed
   * input surfaces as InvalidProtocolBufferException.
   */
  public static SnLotInsInfo parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SnLotInsInfo parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SnLotInsInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SnLotInsInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SnLotInsInfo parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SnLotInsInfo parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length prefix and then parse exactly that many bytes.
   */
  public static SnLotInsInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SnLotInsInfo parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SnLotInsInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SnLotInsInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the default instance, so every field begins at its default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SnLotInsInfo prototype) {
    // mergeFrom copies only the prototype's non-default fields onto those defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code SnLotInsInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SnLotInsInfo, Builder> implements
      SnLotInsInfoOrBuilder {
    // Construct using SnLotInsInfo.newBuilder()
    private Builder() {
      // The builder first wraps the shared default instance; copyOnWrite gives it a private copy
      // before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string sn = 1;</code>
     */
    @Override
    public String getSn() {
      return instance.getSn();
    }
    /**
     * <code>string sn = 1;</code>
     */
    @Override
    public ByteString
        getSnBytes() {
      return instance.getSnBytes();
    }
    /**
     * <code>string sn = 1;</code>
     */
    public Builder setSn(
        String value) {
      // copyOnWrite must come before the instance setter, or the change could land in the shared
      // default or in a message already handed out by build.
      copyOnWrite();
      instance.setSn(value);
      return this;
    }
    /**
     * <code>string sn = 1;</code>
     */
    public Builder setSnBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSnBytes(value);
      return this;
    }
    /**
     * <code>string sn = 1;</code>
     */
    public Builder clearSn() {
      copyOnWrite();
      instance.clearSn();
      return this;
    }

    /**
     * <code>int64 total = 2;</code>
     */
    @Override
    public long getTotal() {
      return instance.getTotal();
    }
    /**
     * <code>int64 total = 2;</code>
     */
    public Builder setTotal(long value) {
      copyOnWrite();
      instance.setTotal(value);
      return this;
    }
    /**
     * <code>int64 total = 2;</code>
     */
    public Builder clearTotal() {
      copyOnWrite();
      instance.clearTotal();
      return this;
    }

    /**
     * <code>int64 itemRecordCount = 3;</code>
     */
    @Override
    public long getItemRecordCount() {
      return instance.getItemRecordCount();
    }
    /**
     * <code>int64 itemRecordCount = 3;</code>
     */
    public Builder setItemRecordCount(long value) {
      copyOnWrite();
      instance.setItemRecordCount(value);
      return this;
    }
    /**
     * <code>int64 itemRecordCount = 3;</code>
     */
    public Builder clearItemRecordCount() {
      copyOnWrite();
      instance.clearItemRecordCount();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SnLotInsInfo();
      }
      case IS_INITIALIZED: {
        // Any non-null result counts as initialized; with no required fields there is nothing to
        // check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        SnLotInsInfo other = (SnLotInsInfo) arg1;
        // Each field is passed with flags telling whether this and other hold non-default values;
        // a merge visitor takes other's value when other's flag is set.
        sn_ = visitor.visitString(!sn_.isEmpty(), sn_,
            !other.sn_.isEmpty(), other.sn_);
        total_ = visitor.visitLong(total_ != 0L, total_,
            other.total_ != 0L, other.total_);
        itemRecordCount_ = visitor.visitLong(itemRecordCount_ != 0L, itemRecordCount_,
            other.itemRecordCount_ != 0L, other.itemRecordCount_);
        MergeFromVisitor
            mergeVisitor = MergeFromVisitor
            .INSTANCE;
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
            // A tag packs field number and wire type as number * 8 + type: 10 is field 1
            // length-delimited, 16 is field 2 varint, 24 is field 3 varint, and 0 marks the end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Invalid UTF-8 raises an error here instead of being stored.
                String s = input.readStringRequireUtf8();

                sn_ = s;
                break;
              }
              case 16: {

                // If a field appears twice in the stream, the last value read wins.
                total_ = input.readInt64();
                break;
              }
              case 24: {

                itemRecordCount_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked, carrying this partly filled message as the
          // unfinished message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after its loop it falls through to this
      // case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates a single shared parser lazily.
        if (PARSER == null) {
          synchronized (SnLotInsInfo.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke value not handled above.
    throw new UnsupportedOperationException();
  }


  private static final SnLotInsInfo DEFAULT_INSTANCE;
  static {
    // Built and made immutable once, before any parse or builder can use it as a prototype.
    DEFAULT_INSTANCE = new SnLotInsInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SnLotInsInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SnLotInsInfo> PARSER;

  public static com.google.protobuf.Parser<SnLotInsInfo> parser() {
    // Returns the same lazily created parser as the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
