/*
 * Holds a response carrying an optional CommonRsp at field 1, an optional WorkOrderInfo at field 2
 * and a view-permission flag at field 3, and converts it to and from the protobuf wire format.
 * Both nested messages follow one pattern: null means unset, getters substitute the type's
 * default, and merges combine with a present value instead of replacing it. All changes go through
 * the Builder, which copies its instance on first write before calling the private setters.
 * writeTo produces the bytes and the cached getSerializedSize measures them, while parsing fills a
 * fresh instance through dynamicMethod's MERGE_FROM_STREAM case.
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

public final class GetShareWorkOrderPreviewRsp extends
    GeneratedMessageLite<
        GetShareWorkOrderPreviewRsp, GetShareWorkOrderPreviewRsp.Builder> implements
    GetShareWorkOrderPreviewRspOrBuilder {
  private GetShareWorkOrderPreviewRsp() {

  }
  public static final int COMMON_FIELD_NUMBER = 1;
  /**
   * Null is the unset state; hasCommon checks it, and getCommon returns the CommonRsp default
   * instead of null.
   */
  private CommonRsp common_;
  @Override
  public boolean hasCommon() {
    return common_ != null;
  }
  @Override
  public CommonRsp getCommon() {
    return common_ == null ? CommonRsp.getDefaultInstance() : common_;
  }
  private void setCommon(CommonRsp value) {
    if (value == null) {
      throw new NullPointerException();
    }
    common_ = value;
    
    }
  private void setCommon(
      CommonRsp.Builder builderForValue) {
    common_ = builderForValue.build();
    
  }
  /**
   * Merges into an existing non-default value field by field; an unset or default one is replaced
   * outright, which avoids building a copy.
   */
  private void mergeCommon(CommonRsp value) {
    if (common_ != null &&
        common_ != CommonRsp.getDefaultInstance()) {
      common_ =
        CommonRsp.newBuilder(common_).mergeFrom(value).buildPartial();
    } else {
      common_ = value;
    }
    
  }
  private void clearCommon() {  common_ = null;
    
  }

  public static final int INFO_FIELD_NUMBER = 2;
  /**
   * Same null-means-unset rule as common_, with WorkOrderInfo's default standing in for reads.
   */
  private WorkOrderInfo info_;
  @Override
  public boolean hasInfo() {
    return info_ != null;
  }
  @Override
  public WorkOrderInfo getInfo() {
    return info_ == null ? WorkOrderInfo.getDefaultInstance() : info_;
  }
  private void setInfo(WorkOrderInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    info_ = value;
    
    }
  private void setInfo(
      WorkOrderInfo.Builder builderForValue) {
    info_ = builderForValue.build();
    
  }
  /**
   * Example: if info_ is the shared default, the argument is stored as is; if it holds data, a new
   * WorkOrderInfo is built from it with the argument's set fields layered on top.
   */
  private void mergeInfo(WorkOrderInfo value) {
    if (info_ != null &&
        info_ != WorkOrderInfo.getDefaultInstance()) {
      info_ =
        WorkOrderInfo.newBuilder(info_).mergeFrom(value).buildPartial();
    } else {
      info_ = value;
    }
    
  }
  private void clearInfo() {  info_ = null;
    
  }

  public static final int HASVIEWAUTH_FIELD_NUMBER = 3;
  /**
   * False doubles as unset, so it is never written and a missing field parses as false.
   */
  private boolean hasViewAuth_;
  @Override
  public boolean getHasViewAuth() {
    return hasViewAuth_;
  }
  private void setHasViewAuth(boolean value) {
    hasViewAuth_ = value;
  }
  private void clearHasViewAuth() {
    hasViewAuth_ = false;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in ascending field-number order, each only when it differs from its unset
    // value.
    if (common_ != null) {
      output.writeMessage(1, getCommon());
    }
    if (info_ != null) {
      output.writeMessage(2, getInfo());
    }
    if (hasViewAuth_ != false) {
      // Only true reaches this point, costing two bytes: tag 24 and the value 1.
      output.writeBool(3, hasViewAuth_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value other than -1 is the total cached by an earlier call, returned without recomputing.
    if (size != -1) return size;

    size = 0;
    if (common_ != null) {
      // Each nested message costs its tag, its length varint and its own serialized size.
      size += CodedOutputStream
        .computeMessageSize(1, getCommon());
    }
    if (info_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getInfo());
    }
    // Adds 2 bytes when the flag is true and nothing when it is false.
    if (hasViewAuth_ != false) {
      size += CodedOutputStream
        .computeBoolSize(3, hasViewAuth_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom form passes the default instance to the library, which creates a mutable
   * message and fills it via MERGE_FROM_STREAM; malformed input surfaces as
   * InvalidProtocolBufferException.
   */
  public static GetShareWorkOrderPreviewRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetShareWorkOrderPreviewRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetShareWorkOrderPreviewRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetShareWorkOrderPreviewRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetShareWorkOrderPreviewRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetShareWorkOrderPreviewRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint byte count before the message, so a stream can hold many responses one after
   * another.
   */
  public static GetShareWorkOrderPreviewRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetShareWorkOrderPreviewRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetShareWorkOrderPreviewRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetShareWorkOrderPreviewRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The returned builder starts from the defaults and has the prototype's set fields merged in.
   */
  public static Builder newBuilder(GetShareWorkOrderPreviewRsp prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the current instance; each setter, merger and clearer calls copyOnWrite first, so
   * messages returned earlier by build() stay unchanged.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetShareWorkOrderPreviewRsp, Builder> implements
      GetShareWorkOrderPreviewRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetShareWorkOrderPreviewRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasCommon() {
      return instance.hasCommon();
    }
    @Override
    public CommonRsp getCommon() {
      return instance.getCommon();
    }
    public Builder setCommon(CommonRsp value) {
      copyOnWrite();
      instance.setCommon(value);
      return this;
      }
    public Builder setCommon(
        CommonRsp.Builder builderForValue) {
      copyOnWrite();
      instance.setCommon(builderForValue);
      return this;
    }
    /**
     * Uses the message-level merge rule: combine with a present non-default common value,
     * otherwise replace it.
     */
    public Builder mergeCommon(CommonRsp value) {
      copyOnWrite();
      instance.mergeCommon(value);
      return this;
    }
    public Builder clearCommon() {  copyOnWrite();
      instance.clearCommon();
      return this;
    }

    @Override
    public boolean hasInfo() {
      return instance.hasInfo();
    }
    @Override
    public WorkOrderInfo getInfo() {
      return instance.getInfo();
    }
    public Builder setInfo(WorkOrderInfo value) {
      copyOnWrite();
      instance.setInfo(value);
      return this;
      }
    public Builder setInfo(
        WorkOrderInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setInfo(builderForValue);
      return this;
    }
    public Builder mergeInfo(WorkOrderInfo value) {
      copyOnWrite();
      instance.mergeInfo(value);
      return this;
    }
    public Builder clearInfo() {  copyOnWrite();
      instance.clearInfo();
      return this;
    }

    @Override
    public boolean getHasViewAuth() {
      return instance.getHasViewAuth();
    }
    public Builder setHasViewAuth(boolean value) {
      copyOnWrite();
      instance.setHasViewAuth(value);
      return this;
    }
    public Builder clearHasViewAuth() {
      copyOnWrite();
      instance.clearHasViewAuth();
      return this;
    }

  }
  /**
   * Dispatch point the library calls for instance creation, builders, visiting, parsing, the
   * default instance and the parser.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetShareWorkOrderPreviewRsp();
      }
      // No field is required, so the check passes by returning a non-null object.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The two message fields go through visitMessage, which merges them on a merge visit; the
        // flag goes through visitBoolean, where a false flag on other keeps this value.
        Visitor visitor = (Visitor) arg0;
        GetShareWorkOrderPreviewRsp other = (GetShareWorkOrderPreviewRsp) arg1;
        common_ = visitor.visitMessage(common_, other.common_);
        info_ = visitor.visitMessage(info_, other.info_);
        hasViewAuth_ = visitor.visitBoolean(hasViewAuth_ != false, hasViewAuth_,
            other.hasViewAuth_ != false, other.hasViewAuth_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is (fieldNumber << 3) | wireType, and readTag gives 0 once the input is used
            // up.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; an end-group tag makes skipField return false and
                // ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 = field 1, wire type 2; an earlier common value is turned into a builder so
              // a repeated occurrence merges into it.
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
              // Tag 18 = field 2, wire type 2 (2 << 3 | 2); same merge-on-repeat handling as the
              // common field.
              case 18: {
                WorkOrderInfo.Builder subBuilder = null;
                if (info_ != null) {
                  subBuilder = info_.toBuilder();
                }
                info_ = input.readMessage(WorkOrderInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(info_);
                  info_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 24 = field 3 as a varint (3 << 3 | 0); a later occurrence overwrites an
              // earlier one.
              case 24: {

                hasViewAuth_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly decoded message is attached before rethrowing unchecked, so the caller can
          // recover the fields read so far.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // A plain IOException is converted to InvalidProtocolBufferException carrying its
          // message and the partial result.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Reached both directly and by fall-through from a completed MERGE_FROM_STREAM, whose
      // results stay in this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER and the second null check inside the lock ensure one parser instance
        // even when threads race on first use.
        if (PARSER == null) {    synchronized (GetShareWorkOrderPreviewRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetShareWorkOrderPreviewRsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetShareWorkOrderPreviewRsp)
  private static final GetShareWorkOrderPreviewRsp DEFAULT_INSTANCE;
  static {
    // Made immutable at once since newBuilder and every parse call start from this shared object.
    DEFAULT_INSTANCE = new GetShareWorkOrderPreviewRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetShareWorkOrderPreviewRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetShareWorkOrderPreviewRsp> PARSER;

  /**
   * Delegates to getParserForType, which lands in the GET_PARSER case and builds the parser on
   * first use.
   */
  public static Parser<GetShareWorkOrderPreviewRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
