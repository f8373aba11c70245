/*
 * Holds one record of five scalar fields and converts it to and from the protobuf wire format: two
 * 64-bit ids, a class name string and two 32-bit integers. Callers cannot change an instance,
 * because its setters are private and are reached only through Builder, which calls copyOnWrite
 * before each change. writeTo and getSerializedSize both skip every field still at its zero or
 * empty default, so they must test the same conditions. The library drives parsing through
 * dynamicMethod, whose MERGE_FROM_STREAM case reads tags and fills the fields, and every static
 * parse method starts from DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class MarkiMaterialClass extends
    com.google.protobuf.GeneratedMessageLite<
        MarkiMaterialClass, MarkiMaterialClass.Builder> implements
    MarkiMaterialClassOrBuilder {
  /**
   * className_ starts as the empty string rather than null because writeTo, getSerializedSize and
   * VISIT call isEmpty on it, while the numeric fields keep Java's zero defaults.
   */
  private MarkiMaterialClass() {
    className_ = "";
  }
  /**
   * Field numbers go into the wire tags, so field 1 is written with tag 8, which is (1 << 3) | 0
   * for a varint.
   */
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <code>int64 id = 1;</code>
   * @return The id.
   */
  @java.lang.Override
  public long getId() {
    return id_;
  }
  /**
   * <code>int64 id = 1;</code>
   * @param value The id to set.
   */
  private void setId(long value) {
    
    id_ = value;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void clearId() {
    
    // Zero is the proto3 default, so writeTo leaves a cleared id out of its output entirely.
    id_ = 0L;
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamId_;
  /**
   * <code>int64 teamId = 2;</code>
   * @return The teamId.
   */
  @java.lang.Override
  public long getTeamId() {
    return teamId_;
  }
  /**
   * <code>int64 teamId = 2;</code>
   * @param value The teamId to set.
   */
  private void setTeamId(long value) {
    
    teamId_ = value;
  }
  /**
   * <code>int64 teamId = 2;</code>
   */
  private void clearTeamId() {
    
    teamId_ = 0L;
  }

  public static final int CLASSNAME_FIELD_NUMBER = 3;
  private java.lang.String className_;
  /**
   * <code>string className = 3;</code>
   * @return The className.
   */
  @java.lang.Override
  public java.lang.String getClassName() {
    return className_;
  }
  /**
   * <code>string className = 3;</code>
   * @return The bytes for className.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getClassNameBytes() {
    // Encodes the string again on every call, so each call builds a new ByteString and nothing is
    // cached.
    return com.google.protobuf.ByteString.copyFromUtf8(className_);
  }
  /**
   * <code>string className = 3;</code>
   * @param value The className to set.
   */
  private void setClassName(
      java.lang.String value) {
    // Rejects null with a NullPointerException, which keeps className_ non-null as the isEmpty
    // checks require.
    Objects.requireNonNull(value);
  
    className_ = value;
  }
  /**
   * <code>string className = 3;</code>
   */
  private void clearClassName() {
    
    // The default instance's className is the empty string set in the constructor, so after
    // clearing, the field counts as unset.
    className_ = getDefaultInstance().getClassName();
  }
  /**
   * <code>string className = 3;</code>
   * @param value The bytes for className to set.
   */
  private void setClassNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Throws if the bytes are not valid UTF-8 and leaves className_ unchanged, so the field never
    // holds text that readStringRequireUtf8 would reject when it is read back.
    checkByteStringIsUtf8(value);
    className_ = value.toStringUtf8();
    
  }

  public static final int STATUS_FIELD_NUMBER = 4;
  private int status_;
  /**
   * <code>int32 status = 4;</code>
   * @return The status.
   */
  @java.lang.Override
  public int getStatus() {
    return status_;
  }
  /**
   * <code>int32 status = 4;</code>
   * @param value The status to set.
   */
  private void setStatus(int value) {

    status_ = value;
  }
  /**
   * <code>int32 status = 4;</code>
   */
  private void clearStatus() {

    status_ = 0;
  }

  public static final int NUM_FIELD_NUMBER = 5;
  private int num_;
  /**
   * <code>int32 num = 5;</code>
   * @return The num.
   */
  @java.lang.Override
  public int getNum() {
    return num_;
  }
  /**
   * <code>int32 num = 5;</code>
   * @param value The num to set.
   */
  private void setNum(int value) {

    num_ = value;
  }
  /**
   * <code>int32 num = 5;</code>
   */
  private void clearNum() {

    num_ = 0;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    // Writes fields in ascending field-number order and only when they differ from their defaults,
    // so a message with every field at its default writes zero bytes.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (teamId_ != 0L) {
      output.writeInt64(2, teamId_);
    }
    // Tests for emptiness rather than null, because the setters keep className_ non-null.
    if (!className_.isEmpty()) {
      output.writeString(3, getClassName());
    }
    if (status_ != 0) {
      // writeInt32 sign-extends negative values, so a negative status takes ten bytes on the wire.
      output.writeInt32(4, status_);
    }
    if (num_ != 0) {
      output.writeInt32(5, num_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value other than -1 means the size was already computed, and it is returned without
    // walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    // Each term is the tag size plus the payload size. For id_ = 150, computeInt64Size(1, 150)
    // gives 1 tag byte plus 2 varint bytes, 3 in total. For className "abc", it adds 1 tag byte, 1
    // length byte and 3 data bytes, 5 in total.
    size = 0;
    if (id_ != 0L) {
      size += CodedOutputStream.computeInt64Size(1, id_);
    }
    if (teamId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, teamId_);
    }
    if (!className_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getClassName());
    }
    if (status_ != 0) {
      size += CodedOutputStream.computeInt32Size(4, status_);
    }
    if (num_ != 0) {
      size += CodedOutputStream.computeInt32Size(5, num_);
    }
    // No setter in this class clears the cached size, so a cached value describes the fields as
    // they were at the first call.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which creates a new instance
   * through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM; malformed input is
   * reported as InvalidProtocolBufferException.
   */
  public static com.ai.marki.protobuf.MarkiMaterialClass parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.MarkiMaterialClass parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.MarkiMaterialClass parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.MarkiMaterialClass parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.MarkiMaterialClass parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.MarkiMaterialClass parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses exactly that many bytes, which lets several
   * messages share one stream.
   */
  public static com.ai.marki.protobuf.MarkiMaterialClass parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.MarkiMaterialClass parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.MarkiMaterialClass parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.MarkiMaterialClass parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder starts from the empty default instance, and the copyOnWrite in each setter leaves
   * DEFAULT_INSTANCE itself unchanged.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.MarkiMaterialClass prototype) {
    // Starts from the defaults and merges prototype over them, so any field that is zero or empty
    // in prototype stays at its default.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every getter reads the wrapped instance directly. Every setter calls copyOnWrite, then the
   * private setter of the same name, and returns this for chaining.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.MarkiMaterialClass, Builder> implements
      com.ai.marki.protobuf.MarkiMaterialClassOrBuilder {
    // Construct using com.ai.marki.protobuf.MarkiMaterialClass.newBuilder()
    private Builder() {
      // Begins by wrapping DEFAULT_INSTANCE; the first setter call swaps in a private mutable
      // copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
      return instance.getId();
    }
    /**
     * <code>int64 id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(long value) {
      // Runs copyOnWrite first so that this setter never changes a message already returned by
      // build.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>int64 id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>int64 teamId = 2;</code>
     * @return The teamId.
     */
    @java.lang.Override
    public long getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <code>int64 teamId = 2;</code>
     * @param value The teamId to set.
     * @return This builder for chaining.
     */
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <code>int64 teamId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <code>string className = 3;</code>
     * @return The className.
     */
    @java.lang.Override
    public java.lang.String getClassName() {
      return instance.getClassName();
    }
    /**
     * <code>string className = 3;</code>
     * @return The bytes for className.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClassNameBytes() {
      return instance.getClassNameBytes();
    }
    /**
     * <code>string className = 3;</code>
     * @param value The className to set.
     * @return This builder for chaining.
     */
    public Builder setClassName(
        java.lang.String value) {
      // A null value still fails with a NullPointerException from the delegated setter, after
      // copyOnWrite has already run.
      copyOnWrite();
      instance.setClassName(value);
      return this;
    }
    /**
     * <code>string className = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearClassName() {
      copyOnWrite();
      instance.clearClassName();
      return this;
    }
    /**
     * <code>string className = 3;</code>
     * @param value The bytes for className to set.
     * @return This builder for chaining.
     */
    public Builder setClassNameBytes(
        com.google.protobuf.ByteString value) {
      // Bytes that are not valid UTF-8 make the delegated setter throw and leave className
      // unchanged.
      copyOnWrite();
      instance.setClassNameBytes(value);
      return this;
    }

    /**
     * <code>int32 status = 4;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>int32 status = 4;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>int32 status = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>int32 num = 5;</code>
     * @return The num.
     */
    @java.lang.Override
    public int getNum() {
      return instance.getNum();
    }
    /**
     * <code>int32 num = 5;</code>
     * @param value The num to set.
     * @return This builder for chaining.
     */
    public Builder setNum(int value) {
      copyOnWrite();
      instance.setNum(value);
      return this;
    }
    /**
     * <code>int32 num = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearNum() {
      copyOnWrite();
      instance.clearNum();
      return this;
    }

  }
  /**
   * The protobuf library calls this method for construction, merging, parsing and parser lookup.
   * The MethodToInvoke value selects the case, and arg0 and arg1 carry that case's inputs.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Returns a fresh instance with default fields, which serves as the target for parsing and
        // copying.
        return new com.ai.marki.protobuf.MarkiMaterialClass();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      // The library gets builders here because Builder's constructor is private.
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        com.ai.marki.protobuf.MarkiMaterialClass other = (com.ai.marki.protobuf.MarkiMaterialClass) arg1;
        // Each visitor call gets, for this and for other, whether the field is set (non-zero or
        // non-empty) and its value, and returns the value to keep. A merge visitor takes other's
        // value whenever other's field is set.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        className_ = visitor.visitString(!className_.isEmpty(), className_,
            !other.className_.isEmpty(), other.className_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        num_ = visitor.visitInt(num_ != 0, num_,
            other.num_ != 0, other.num_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop. Every other tag packs
            // the field number and the wire type, so 26 is field 3 as (3 << 3) | 2,
            // length-delimited, and 40 is field 5 as a varint.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                id_ = input.readInt64();
                break;
              }
              case 16: {
                teamId_ = input.readInt64();
                break;
              }
              case 26: {
                // Rejects invalid UTF-8 with an InvalidProtocolBufferException, which the catch
                // below handles.
                className_ = input.readStringRequireUtf8();
                break;
              }
              case 32: {
                status_ = input.readInt32();
                break;
              }
              case 40: {
                num_ = input.readInt32();
                break;
              }
              default: {
                // Skips and drops unknown fields; skipField returns false on an end-group tag,
                // which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps parse errors in a RuntimeException with this partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Turns other I/O failures into InvalidProtocolBufferException first, so callers find
          // one exception type inside the wrapper.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a successful parse, control falls through into this case and returns
        // DEFAULT_INSTANCE rather than this, while the parsed values stay in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Reads the volatile PARSER once without a lock. Only if it is null is it read again and
        // set under the class lock, so at most one parser is created.
        com.google.protobuf.Parser<com.ai.marki.protobuf.MarkiMaterialClass> parser = PARSER;
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.MarkiMaterialClass.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.MarkiMaterialClass>(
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


  private static final com.ai.marki.protobuf.MarkiMaterialClass DEFAULT_INSTANCE;
  static {
    // Created once when the class loads and made immutable; getDefaultInstance, clearClassName,
    // newBuilder and every parse method rely on it.
    DEFAULT_INSTANCE = new MarkiMaterialClass();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.MarkiMaterialClass getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MarkiMaterialClass> PARSER;

  public static com.google.protobuf.Parser<MarkiMaterialClass> parser() {
    // Goes through GET_PARSER in dynamicMethod, so the parser is created on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
