/*
 * Holds a response message with two fields, a nested CommonRsp under field 1 and a UTF-8 string
 * taskKey under field 2, and converts it to and from the protobuf wire format using the lite
 * runtime. Callers change values only through the nested Builder, whose public setters copy the
 * wrapped instance before calling the private setters here. Serialization goes through writeTo and
 * getSerializedSize, which skip unset fields. Parsing goes through the static parseFrom overloads
 * into dynamicMethod's MERGE_FROM_STREAM branch. A single immutable DEFAULT_INSTANCE seeds
 * builders and parsers, and supplies the fallback values that getters return.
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

public final class CreateHonorCertiRsp extends
        GeneratedMessageLite<CreateHonorCertiRsp, CreateHonorCertiRsp.Builder> implements
        CreateHonorCertiRspOrBuilder {
  /**
   * Starts taskKey_ as the empty string so the isEmpty checks in writeTo, getSerializedSize and
   * VISIT never meet null; common_ starts null, which means unset.
   */
  private CreateHonorCertiRsp() {
    taskKey_ = "";
  }
  public static final int COMMON_FIELD_NUMBER = 1;
  private CommonRsp common_;
  /**
   * <code>CommonRsp common = 1;</code>
   */
  @Override
  public boolean hasCommon() {
    // Presence is tracked by the reference alone: a CommonRsp that is set explicitly but holds
    // only default values still counts as present.
    return common_ != null;
  }
  /**
   * <code>CommonRsp common = 1;</code>
   */
  @Override
  public CommonRsp getCommon() {
    // Never returns null; an unset field reads as the shared default CommonRsp, so use hasCommon
    // to tell unset from empty.
    return common_ == null ? CommonRsp.getDefaultInstance() : common_;
  }
  /**
   * <code>CommonRsp common = 1;</code>
   */
  private void setCommon(CommonRsp value) {
    // Null is rejected here; clearCommon is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    common_ = value;
    
    }
  /**
   * <code>CommonRsp common = 1;</code>
   */
  private void setCommon(
      CommonRsp.Builder builderForValue) {
    // Stores the message built from the given builder; a null builder fails on the build call.
    common_ = builderForValue.build();
    
  }
  /**
   * <code>CommonRsp common = 1;</code>
   */
  private void mergeCommon(CommonRsp value) {
    // Merges field by field only when a non-default value is already stored; otherwise the
    // incoming value replaces it. For example, with common_ null, mergeCommon(x) leaves common_ ==
    // x, and a later mergeCommon(y) yields x overlaid with the set fields of y.
    if (common_ != null &&
        common_ != CommonRsp.getDefaultInstance()) {
      common_ =
        CommonRsp.newBuilder(common_).mergeFrom(value).buildPartial();
    } else {
      common_ = value;
    }
    
  }
  /**
   * <code>CommonRsp common = 1;</code>
   */
  private void clearCommon() {  common_ = null;
    
  }

  public static final int TASKKEY_FIELD_NUMBER = 2;
  private String taskKey_;
  /**
   * <code>string taskKey = 2;</code>
   */
  @Override
  public String getTaskKey() {
    return taskKey_;
  }
  /**
   * <code>string taskKey = 2;</code>
   */
  @Override
  public ByteString
      getTaskKeyBytes() {
    // Encodes the string afresh on every call rather than caching the bytes.
    return ByteString.copyFromUtf8(taskKey_);
  }
  /**
   * <code>string taskKey = 2;</code>
   */
  private void setTaskKey(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    taskKey_ = value;
  }
  /**
   * <code>string taskKey = 2;</code>
   */
  private void clearTaskKey() {
    
    // Resets to the default instance's taskKey, which the constructor sets to the empty string, so
    // the field is no longer written.
    taskKey_ = getDefaultInstance().getTaskKey();
  }
  /**
   * <code>string taskKey = 2;</code>
   */
  private void setTaskKeyBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects byte strings that are not valid UTF-8 before decoding, so invalid input throws and
    // leaves taskKey_ as it was.
    checkByteStringIsUtf8(value);
    taskKey_ = value.toStringUtf8();

    
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Writes fields in ascending field-number order and omits an unset common_ and an empty
    // taskKey_; getSerializedSize must test the same conditions or the computed size will not
    // match the bytes written.
    if (common_ != null) {
      output.writeMessage(1, getCommon());
    }
    if (!taskKey_.isEmpty()) {
      output.writeString(2, getTaskKey());
    }
  }

  @Override
  public int getSerializedSize() {
    // Returns the cached size when one is stored; -1 marks it as not yet computed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (common_ != null) {
      // Adds the tag, the length prefix and the nested message bytes for field 1.
      size += CodedOutputStream
        .computeMessageSize(1, getCommon());
    }
    if (!taskKey_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getTaskKey());
    }
    // Caches the total so later calls skip the walk over the fields.
    memoizedSerializedSize = size;
    return size;
  }

  public static CreateHonorCertiRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each overload parses through DEFAULT_INSTANCE's parser, so all of them share the
    // MERGE_FROM_STREAM logic; the parseDelimitedFrom forms first read a varint length and then
    // consume only that many bytes.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateHonorCertiRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateHonorCertiRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateHonorCertiRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateHonorCertiRsp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateHonorCertiRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateHonorCertiRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateHonorCertiRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateHonorCertiRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateHonorCertiRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the immutable default, so a fresh builder holds an unset common and an empty
    // taskKey.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CreateHonorCertiRsp prototype) {
    // Copies the prototype's set fields into a new builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code CreateHonorCertiRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CreateHonorCertiRsp, Builder> implements
      CreateHonorCertiRspOrBuilder {
    // Construct using com.ai.marki.protobuf.CreateHonorCertiRsp.newBuilder()
    private Builder() {
      // Binds the builder to a mutable copy of DEFAULT_INSTANCE, which the accessors below reach
      // as instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>CommonRsp common = 1;</code>
     */
    @Override
    public boolean hasCommon() {
      return instance.hasCommon();
    }
    /**
     * <code>CommonRsp common = 1;</code>
     */
    @Override
    public CommonRsp getCommon() {
      return instance.getCommon();
    }
    /**
     * <code>CommonRsp common = 1;</code>
     */
    public Builder setCommon(CommonRsp value) {
      // copyOnWrite runs before every mutation so that a message already returned from build() is
      // not altered by later builder calls.
      copyOnWrite();
      instance.setCommon(value);
      return this;
      }
    /**
     * <code>CommonRsp common = 1;</code>
     */
    public Builder setCommon(
        CommonRsp.Builder builderForValue) {
      copyOnWrite();
      instance.setCommon(builderForValue);
      return this;
    }
    /**
     * <code>CommonRsp common = 1;</code>
     */
    public Builder mergeCommon(CommonRsp value) {
      copyOnWrite();
      instance.mergeCommon(value);
      return this;
    }
    /**
     * <code>CommonRsp common = 1;</code>
     */
    public Builder clearCommon() {  copyOnWrite();
      instance.clearCommon();
      return this;
    }

    /**
     * <code>string taskKey = 2;</code>
     */
    @Override
    public String getTaskKey() {
      return instance.getTaskKey();
    }
    /**
     * <code>string taskKey = 2;</code>
     */
    @Override
    public ByteString
        getTaskKeyBytes() {
      return instance.getTaskKeyBytes();
    }
    /**
     * <code>string taskKey = 2;</code>
     */
    public Builder setTaskKey(
        String value) {
      copyOnWrite();
      instance.setTaskKey(value);
      return this;
    }
    /**
     * <code>string taskKey = 2;</code>
     */
    public Builder clearTaskKey() {
      copyOnWrite();
      instance.clearTaskKey();
      return this;
    }
    /**
     * <code>string taskKey = 2;</code>
     */
    public Builder setTaskKeyBytes(
        ByteString value) {
      // The UTF-8 check happens in the private setter, so invalid bytes throw here and leave the
      // builder's taskKey unchanged.
      copyOnWrite();
      instance.setTaskKeyBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Central hook through which the lite runtime asks for new instances, builders, merging,
    // parsing and the parser; any other operation ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CreateHonorCertiRsp();
      }
      case IS_INITIALIZED: {
        // Answers with a non-null value because no field here must be set for the message to count
        // as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, since the message has no repeated or map fields.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CreateHonorCertiRsp other = (CreateHonorCertiRsp) arg1;
        // Combines this message with other through the visitor. For the string, the flags treat an
        // empty value as absent, so when merging, an empty taskKey in other does not overwrite a
        // set one.
        common_ = visitor.visitMessage(common_, other.common_);
        taskKey_ = visitor.visitString(
            !taskKey_.isEmpty(), taskKey_,
            !other.taskKey_.isEmpty(), other.taskKey_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Reads tags until the end of input (tag 0) or until skipField returns false for an
            // end-group tag; fields with unknown tags are skipped.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited message. If
              // common appears more than once, the new value is merged into the earlier one
              // instead of replacing it.
              case 10: {
                CommonRsp.Builder subBuilder = null;
                if (common_ != null) {
                  subBuilder = common_.toBuilder();
                }
                common_ = input.readMessage(CommonRsp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(common_);
                  common_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). A repeated occurrence replaces
              // the earlier string, and invalid UTF-8 fails the parse.
              case 18: {
                String s = input.readStringRequireUtf8();

                taskKey_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parsing errors leave through a RuntimeException whose cause carries this partly
            // filled message as the unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are turned into an InvalidProtocolBufferException with the same
            // message text before wrapping.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // The stream branch above has no return of its own, so after its loop ends, control falls
      // into this case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: the volatile field lets threads see a parser published by
        // another thread, and the class lock ensures only one parser is created.
        if (PARSER == null) {
          synchronized (CreateHonorCertiRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<CreateHonorCertiRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final CreateHonorCertiRsp DEFAULT_INSTANCE;
  static {
    // Created once at class load and made immutable, so getter fallbacks, builders and the parser
    // all share this instance.
    DEFAULT_INSTANCE = new CreateHonorCertiRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CreateHonorCertiRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CreateHonorCertiRsp> PARSER;

  public static Parser<CreateHonorCertiRsp> parser() {
    // Goes through GET_PARSER, creating the shared parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
