/*
 * Models a reply with two optional sub-messages, a CommonRsp at field 1 and a
 * PayAgreementUnsignRspData at field 2, built on protobuf-lite's GeneratedMessageLite. Fields
 * change only through private setters, and the nested Builder reaches those only after calling
 * copyOnWrite. writeTo and getSerializedSize turn the fields into bytes. The static parseFrom
 * overloads hand input to GeneratedMessageLite, which fills the fields through the
 * MERGE_FROM_STREAM branch of dynamicMethod. A frozen DEFAULT_INSTANCE is the empty value returned
 * for unset fields and the seed for every builder and the parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PayAgreementUnsignRsp extends
    GeneratedMessageLite<PayAgreementUnsignRsp,
        PayAgreementUnsignRsp.Builder> implements
        PayAgreementUnsignRspOrBuilder {
  /**
   * Private, so instances come only from the static initializer, the NEW_MUTABLE_INSTANCE branch
   * of dynamicMethod, or a Builder.
   */
  private PayAgreementUnsignRsp() {
  }
  public static final int COMMON_FIELD_NUMBER = 1;
  /**
   * A null here means the field is unset: hasCommon reports false and writeTo skips it.
   */
  private CommonRsp common_;
  /**
   * <code>CommonRsp common = 1;</code>
   */
  @java.lang.Override
  public boolean hasCommon() {
    return common_ != null;
  }
  /**
   * <code>CommonRsp common = 1;</code>
   */
  @java.lang.Override
  public CommonRsp getCommon() {
    // Never returns null. An unset field reads as the empty CommonRsp, so only hasCommon can tell
    // unset apart from set-but-empty.
    return common_ == null ? CommonRsp.getDefaultInstance() : common_;
  }
  /**
   * <code>CommonRsp common = 1;</code>
   */
  private void setCommon(CommonRsp value) {
    // Null is rejected rather than treated as unset; clearCommon is the only way to unset the
    // field.
    if (value == null) {
      throw new NullPointerException();
    }
    common_ = value;

  }
  /**
   * <code>CommonRsp common = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setCommon(
      CommonRsp.Builder builderForValue) {
    // Takes a snapshot through build(), so later edits to the passed builder do not reach this
    // field.
    common_ = builderForValue.build();

  }
  /**
   * <code>CommonRsp common = 1;</code>
   */
  @SuppressWarnings("unused")
  private void mergeCommon(CommonRsp value) {
    // With an existing non-default value, the fields of value are layered onto it; for example, if
    // common_ has field A set and value has field B, the result has both. Otherwise value simply
    // replaces the field.
    if (common_ != null &&
        common_ != CommonRsp.getDefaultInstance()) {
      // buildPartial skips the initialization check that build would run, so the merged result is
      // kept even if incomplete.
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

  public static final int DATA_FIELD_NUMBER = 2;
  /**
   * Same convention as common_: null means unset, and getData substitutes the default instance.
   */
  private PayAgreementUnsignRspData data_;
  /**
   * <code>PayAgreementUnsignRspData data = 2;</code>
   */
  @java.lang.Override
  public boolean hasData() {
    return data_ != null;
  }
  /**
   * <code>PayAgreementUnsignRspData data = 2;</code>
   */
  @java.lang.Override
  public PayAgreementUnsignRspData getData() {
    return data_ == null ? PayAgreementUnsignRspData.getDefaultInstance() : data_;
  }
  /**
   * <code>PayAgreementUnsignRspData data = 2;</code>
   */
  private void setData(PayAgreementUnsignRspData value) {
    if (value == null) {
      throw new NullPointerException();
    }
    data_ = value;

  }
  /**
   * <code>PayAgreementUnsignRspData data = 2;</code>
   */
  @SuppressWarnings("unused")
  private void setData(
      PayAgreementUnsignRspData.Builder builderForValue) {
    data_ = builderForValue.build();

  }
  /**
   * <code>PayAgreementUnsignRspData data = 2;</code>
   */
  @SuppressWarnings("unused")
  private void mergeData(PayAgreementUnsignRspData value) {
    // Same merge rule as mergeCommon: merge into a real existing value, otherwise replace.
    if (data_ != null &&
        data_ != PayAgreementUnsignRspData.getDefaultInstance()) {
      data_ =
          PayAgreementUnsignRspData.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }

  }
  /**
   * <code>PayAgreementUnsignRspData data = 2;</code>
   */
  private void clearData() {  data_ = null;

  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Unset fields write nothing. A set but empty field is still written, as its tag plus a zero
    // length.
    if (common_ != null) {
      // writeMessage emits the tag (1 << 3 | 2 = 10), a varint length, then the sub-message bytes.
      output.writeMessage(1, getCommon());
    }
    if (data_ != null) {
      output.writeMessage(2, getData());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Caching the size is sound only because a built
    // message no longer changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: with only common set and its body 3 bytes long, this adds 1 tag byte + 1 length
    // byte + 3 = 5.
    if (common_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getCommon());
    }
    if (data_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getData());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload uses DEFAULT_INSTANCE as the prototype and throws
   * InvalidProtocolBufferException on malformed bytes.
   */
  public static PayAgreementUnsignRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PayAgreementUnsignRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PayAgreementUnsignRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PayAgreementUnsignRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PayAgreementUnsignRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PayAgreementUnsignRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses exactly that many bytes, so several
   * messages can share one stream.
   */
  public static PayAgreementUnsignRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PayAgreementUnsignRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PayAgreementUnsignRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PayAgreementUnsignRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Turning the frozen default into a builder gives a builder with both fields unset.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PayAgreementUnsignRsp prototype) {
    // Copies the fields set in prototype onto an empty builder by merging, following the merge
    // rules of mergeCommon and mergeData.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads pass straight through to the wrapped instance. Each mutator calls copyOnWrite first,
   * then forwards to the matching private method and returns this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PayAgreementUnsignRsp, Builder> implements
      PayAgreementUnsignRspOrBuilder {
    // Construct using com.ai.marki.protobuf.PayAgreementUnsignRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>CommonRsp common = 1;</code>
     */
    @java.lang.Override
    public boolean hasCommon() {
      return instance.hasCommon();
    }
    /**
     * <code>CommonRsp common = 1;</code>
     */
    @java.lang.Override
    public CommonRsp getCommon() {
      return instance.getCommon();
    }
    /**
     * <code>CommonRsp common = 1;</code>
     */
    public Builder setCommon(CommonRsp value) {
      // copyOnWrite makes instance a private copy before it changes, so a message already returned
      // by build() stays unchanged.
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
     * <code>PayAgreementUnsignRspData data = 2;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return instance.hasData();
    }
    /**
     * <code>PayAgreementUnsignRspData data = 2;</code>
     */
    @java.lang.Override
    public PayAgreementUnsignRspData getData() {
      return instance.getData();
    }
    /**
     * <code>PayAgreementUnsignRspData data = 2;</code>
     */
    public Builder setData(PayAgreementUnsignRspData value) {
      copyOnWrite();
      instance.setData(value);
      return this;
    }
    /**
     * <code>PayAgreementUnsignRspData data = 2;</code>
     */
    public Builder setData(
        PayAgreementUnsignRspData.Builder builderForValue) {
      copyOnWrite();
      instance.setData(builderForValue);
      return this;
    }
    /**
     * <code>PayAgreementUnsignRspData data = 2;</code>
     */
    public Builder mergeData(PayAgreementUnsignRspData value) {
      copyOnWrite();
      instance.mergeData(value);
      return this;
    }
    /**
     * <code>PayAgreementUnsignRspData data = 2;</code>
     */
    public Builder clearData() {  copyOnWrite();
      instance.clearData();
      return this;
    }

  }
  /**
   * GeneratedMessageLite routes creation, merging, parsing and parser lookup for this type through
   * this switch.
   */
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PayAgreementUnsignRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or map fields, so there is nothing extra to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PayAgreementUnsignRsp other = (PayAgreementUnsignRsp) arg1;
        // The visitor decides how each field of other combines with this one's; both fields go
        // through visitMessage.
        common_ = visitor.visitMessage(common_, other.common_);
        data_ = visitor.visitMessage(data_, other.data_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped. skipField returns false on an end-group tag, which
                // also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 = field 1 << 3 | wire type 2 (length-delimited).
              case 10: {
                CommonRsp.Builder subBuilder = null;
                // If field 1 already appeared earlier in the stream, the new copy is merged into
                // the old one instead of replacing it.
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
              // 18 = field 2 << 3 | wire type 2.
              case 18: {
                PayAgreementUnsignRspData.Builder subBuilder = null;
                if (data_ != null) {
                  subBuilder = data_.toBuilder();
                }
                data_ = input.readMessage(PayAgreementUnsignRspData.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(data_);
                  data_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception before wrapping it in
            // RuntimeException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are converted into InvalidProtocolBufferException so that they
            // carry the unfinished message too.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so once its loop ends it falls through here
      // and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER means at most one parser is created, and
        // any thread that sees it sees it fully built.
        if (PARSER == null) {    synchronized (PayAgreementUnsignRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final PayAgreementUnsignRsp DEFAULT_INSTANCE;
  static {
    // Runs when the class loads, so the frozen empty instance exists before any getter, builder or
    // parser uses it.
    DEFAULT_INSTANCE = new PayAgreementUnsignRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PayAgreementUnsignRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PayAgreementUnsignRsp> PARSER;

  public static com.google.protobuf.Parser<PayAgreementUnsignRsp> parser() {
    // getParserForType obtains the parser through the GET_PARSER branch, which creates it lazily
    // on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
