/*
 * Holds a request message with an int64 orgId, a bool real and a repeated list of MockSub entries,
 * and converts it to and from the protobuf binary wire format through the lite runtime. The
 * private setters are reached only from the nested Builder, which calls copyOnWrite first so a
 * message it has already built keeps its values. Parsing runs through dynamicMethod, whose
 * MERGE_FROM_STREAM case reads tags until the input ends. writeTo and getSerializedSize walk the
 * fields in number order and skip zero and false scalars. DEFAULT_INSTANCE backs parsing, new
 * builders and the shared parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;

public final class MockReq extends
        GeneratedMessageLite<MockReq, MockReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.MockReq)
        MockReqOrBuilder {
  /**
   * The list starts as the shared empty list from emptyProtobufList, which cannot be modified, so
   * every list mutator calls ensureSheetDataIsMutable before writing.
   */
  private MockReq() {
    sheetData_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int ORGID_FIELD_NUMBER = 1;
  /**
   * Zero doubles as unset: writeTo, getSerializedSize and merging all treat 0L as absent, so an
   * explicit 0 is never written and reads back the same as no value.
   */
  private long orgId_;
  /**
   * <pre>
   * 机构ID
   * </pre>
   *
   * <code>optional int64 orgId = 1;</code>
   */
  @java.lang.Override
  public long getOrgId() {
    return orgId_;
  }
  /**
   * <pre>
   * 机构ID
   * </pre>
   *
   * <code>optional int64 orgId = 1;</code>
   */
  private void setOrgId(long value) {

    orgId_ = value;
  }
  /**
   * <pre>
   * 机构ID
   * </pre>
   *
   * <code>optional int64 orgId = 1;</code>
   */
  private void clearOrgId() {

    orgId_ = 0L;
  }

  public static final int REAL_FIELD_NUMBER = 2;
  /**
   * As with orgId_, false counts as absent and is never written, so it cannot be told apart from
   * an unset value after parsing.
   */
  private boolean real_;
  /**
   * <code>optional bool real = 2;</code>
   */
  @java.lang.Override
  public boolean getReal() {
    return real_;
  }
  /**
   * <code>optional bool real = 2;</code>
   */
  private void setReal(boolean value) {

    real_ = value;
  }
  /**
   * <code>optional bool real = 2;</code>
   */
  private void clearReal() {

    real_ = false;
  }

  public static final int SHEETDATA_FIELD_NUMBER = 3;
  /**
   * Holds entries in wire order; each tag-26 record parsed appends one element, and MAKE_IMMUTABLE
   * freezes the list.
   */
  private Internal.ProtobufList<MockSub> sheetData_;
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  @java.lang.Override
  public java.util.List<MockSub> getSheetDataList() {
    // Returns the backing list itself, not a copy; once MAKE_IMMUTABLE has frozen it, changing it
    // through this reference throws.
    return sheetData_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  public java.util.List<? extends MockSubOrBuilder>
      getSheetDataOrBuilderList() {
    return sheetData_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  @java.lang.Override
  public int getSheetDataCount() {
    return sheetData_.size();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  @java.lang.Override
  public MockSub getSheetData(int index) {
    return sheetData_.get(index);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  public MockSubOrBuilder getSheetDataOrBuilder(
      int index) {
    return sheetData_.get(index);
  }
  /**
   * Copies only when the list is frozen, for example the shared empty list; later calls see a
   * modifiable list and do nothing, so a run of edits copies at most once.
   */
  private void ensureSheetDataIsMutable() {
    if (!sheetData_.isModifiable()) {
      sheetData_ =
          GeneratedMessageLite.mutableCopy(sheetData_);
     }
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  private void setSheetData(
      int index, MockSub value) {
    // Rejects null up front so the list never holds a null entry.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureSheetDataIsMutable();
    sheetData_.set(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  private void setSheetData(
      int index, MockSub.Builder builderForValue) {
    ensureSheetDataIsMutable();
    // A null builder fails here with NullPointerException on build(), and an index outside
    // 0..size-1 throws IndexOutOfBoundsException from set.
    sheetData_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  private void addSheetData(MockSub value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureSheetDataIsMutable();
    sheetData_.add(value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  private void addSheetData(
      int index, MockSub value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureSheetDataIsMutable();
    // The index may equal the current size to append; with 2 entries, index 2 adds at the end and
    // index 3 throws.
    sheetData_.add(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  private void addSheetData(
      MockSub.Builder builderForValue) {
    ensureSheetDataIsMutable();
    sheetData_.add(builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  private void addSheetData(
      int index, MockSub.Builder builderForValue) {
    ensureSheetDataIsMutable();
    sheetData_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  private void addAllSheetData(
      Iterable<? extends MockSub> values) {
    ensureSheetDataIsMutable();
    // A null element in values causes a NullPointerException; the list is made modifiable before
    // anything is added.
    AbstractMessageLite.addAll(
        values, sheetData_);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  private void clearSheetData() {
    // Swaps in the shared empty list instead of clearing in place, so a list previously returned
    // by getSheetDataList keeps its entries.
    sheetData_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  private void removeSheetData(int index) {
    // The copy must come first, because remove on a frozen list throws.
    ensureSheetDataIsMutable();
    sheetData_.remove(index);
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // A zero orgId is skipped here exactly as in getSerializedSize, so the computed byte count and
    // the written bytes agree.
    if (orgId_ != 0L) {
      output.writeInt64(1, orgId_);
    }
    if (real_) {
      output.writeBool(2, real_);
    }
    // Each entry is written as its own length-delimited record under field number 3; an empty list
    // writes nothing.
    for (int i = 0; i < sheetData_.size(); i++) {
      output.writeMessage(3, sheetData_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means no size has been cached yet; after the first computation the cached
    // value is returned unchanged.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (orgId_ != 0L) {
      // Example: orgId 300 costs 1 tag byte plus a 2-byte varint, 3 bytes; any negative orgId
      // costs 11, since a negative int64 varint takes 10 bytes.
      size += CodedOutputStream
          .computeInt64Size(1, orgId_);
    }
    if (real_) {
      // A true value costs 2 bytes, so orgId 300 with real true and no entries sizes to 5.
      size += CodedOutputStream
          .computeBoolSize(2, real_);
    }
    for (int i = 0; i < sheetData_.size(); i++) {
      // Each entry adds its tag byte, a varint length prefix and its own encoded size.
      size += CodedOutputStream
          .computeMessageSize(3, sheetData_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static MockReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // DEFAULT_INSTANCE serves as the prototype from which the runtime creates the mutable instance
    // it fills.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MockReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MockReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MockReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MockReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MockReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MockReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can share
    // one stream; at end of stream it returns null rather than throwing.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MockReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MockReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MockReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The Builder starts on the default instance, so every field begins at its default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MockReq prototype) {
    // mergeFrom applies the VISIT merge, so the result takes every non-zero scalar and all list
    // entries of prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.MockReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MockReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.MockReq)
      MockReqOrBuilder {
    // Construct using com.ai.marki.protobuf.MockReq.newBuilder()
    private Builder() {
      // Starts from the shared default; the first setter call copies it through copyOnWrite, so
      // the default itself is never modified.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 机构ID
     * </pre>
     *
     * <code>optional int64 orgId = 1;</code>
     */
    @java.lang.Override
    public long getOrgId() {
      return instance.getOrgId();
    }
    /**
     * <pre>
     * 机构ID
     * </pre>
     *
     * <code>optional int64 orgId = 1;</code>
     */
    public Builder setOrgId(long value) {
      // copyOnWrite must run before touching instance: if build() already handed this instance
      // out, it is replaced by a fresh copy so the built message keeps its values.
      copyOnWrite();
      instance.setOrgId(value);
      return this;
    }
    /**
     * <pre>
     * 机构ID
     * </pre>
     *
     * <code>optional int64 orgId = 1;</code>
     */
    public Builder clearOrgId() {
      copyOnWrite();
      instance.clearOrgId();
      return this;
    }

    /**
     * <code>optional bool real = 2;</code>
     */
    @java.lang.Override
    public boolean getReal() {
      return instance.getReal();
    }
    /**
     * <code>optional bool real = 2;</code>
     */
    public Builder setReal(boolean value) {
      copyOnWrite();
      instance.setReal(value);
      return this;
    }
    /**
     * <code>optional bool real = 2;</code>
     */
    public Builder clearReal() {
      copyOnWrite();
      instance.clearReal();
      return this;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
     */
    @java.lang.Override
    public java.util.List<MockSub> getSheetDataList() {
      // Wrapped so callers cannot change the builder's current instance without copyOnWrite
      // running first.
      return Collections.unmodifiableList(
          instance.getSheetDataList());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
     */
    @java.lang.Override
    public int getSheetDataCount() {
      return instance.getSheetDataCount();
    }/**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
     */
    @java.lang.Override
    public MockSub getSheetData(int index) {
      return instance.getSheetData(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
     */
    public Builder setSheetData(
        int index, MockSub value) {
      copyOnWrite();
      instance.setSheetData(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
     */
    public Builder setSheetData(
        int index, MockSub.Builder builderForValue) {
      copyOnWrite();
      instance.setSheetData(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
     */
    public Builder addSheetData(MockSub value) {
      copyOnWrite();
      instance.addSheetData(value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
     */
    public Builder addSheetData(
        int index, MockSub value) {
      copyOnWrite();
      instance.addSheetData(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
     */
    public Builder addSheetData(
        MockSub.Builder builderForValue) {
      copyOnWrite();
      instance.addSheetData(builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
     */
    public Builder addSheetData(
        int index, MockSub.Builder builderForValue) {
      copyOnWrite();
      instance.addSheetData(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
     */
    public Builder addAllSheetData(
        Iterable<? extends MockSub> values) {
      copyOnWrite();
      instance.addAllSheetData(values);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
     */
    public Builder clearSheetData() {
      copyOnWrite();
      instance.clearSheetData();
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
     */
    public Builder removeSheetData(int index) {
      copyOnWrite();
      instance.removeSheetData(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.MockReq)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single dispatch point the lite runtime calls to create, freeze, merge and parse instances;
    // the case is picked by the MethodToInvoke the library passes.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MockReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; the scalar fields change only through private setters
        // reached via copyOnWrite.
        sheetData_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        MockReq other = (MockReq) arg1;
        // Presence is inferred from non-zero; under the merge visitor a non-zero other.orgId_
        // replaces the current value and zero leaves it, so 5 merged with 0 stays 5.
        orgId_ = visitor.visitLong(orgId_ != 0L, orgId_,
            other.orgId_ != 0L, other.orgId_);
        // real_ serves as its own presence flag, so a merge can turn it to true but never back to
        // false: true merged with false stays true.
        real_ = visitor.visitBoolean(real_, real_,
            other.real_, other.real_);
        // Under the merge visitor the other message's entries are appended after this one's.
        sheetData_= visitor.visitList(sheetData_, other.sheetData_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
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
            // A tag packs field number and wire type as number*8+type: 8 is field 1 varint, 16 is
            // field 2 varint, 26 is field 3 length-delimited (3*8+2); readTag returns 0 at end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and their data dropped; skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // If the tag appears more than once, each read overwrites, so the last value in
                // the input wins.
                orgId_ = input.readInt64();
                break;
              }
              case 16: {

                real_ = input.readBool();
                break;
              }
              case 26: {
                // Each record appends one entry, copying a frozen list first; a list that is
                // already modifiable is reused across records.
                if (!sheetData_.isModifiable()) {
                  sheetData_ =
                      mutableCopy(sheetData_);
                }
                sheetData_.add(
                    input.readMessage(MockSub.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in a
          // RuntimeException, with the partly filled message attached through
          // setUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures become an InvalidProtocolBufferException that keeps only the
          // original message text.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After the parse loop ends, control falls through into this case and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully built
        // parser, and the lock lets only one thread create it.
        if (PARSER == null) {
          synchronized (MockReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke that has no case above.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.MockReq)
  private static final MockReq DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen, so the same instance is shared by every parse, builder
    // and parser.
    DEFAULT_INSTANCE = new MockReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MockReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MockReq> PARSER;

  public static com.google.protobuf.Parser<MockReq> parser() {
    // Goes through GET_PARSER, so the first call creates the shared parser and later calls reuse
    // it.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
