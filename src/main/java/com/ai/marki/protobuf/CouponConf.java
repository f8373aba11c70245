/*
 * Holds a coupon configuration message with four text fields and one flag, encoded in the protobuf
 * lite wire format. Instances are built through the nested Builder, which copies the shared
 * immutable default instance before its first change and then calls the private setters. Parsing
 * goes through the library's static helpers, which call dynamicMethod to create a fresh instance
 * and fill it tag by tag from a CodedInputStream. Serialization writes only fields that differ
 * from the empty string or false, in field-number order, and caches the computed size.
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
import java.util.Objects;

public final class CouponConf extends
    GeneratedMessageLite<CouponConf, CouponConf.Builder> implements
    CouponConfOrBuilder {

  /**
   * Starts every string field at the empty string so that getters, writeTo and getSerializedSize
   * never meet null; advInfoShow_ keeps the Java default of false.
   */
  private CouponConf() {
    couponPriceStr_ = "";
    comboDesc_ = "";
    advInfoTitle_ = "";
    advInfoContent_ = "";
  }

  public static final int COUPONPRICESTR_FIELD_NUMBER = 1;

  private String couponPriceStr_;

  @Override
  public String getCouponPriceStr() {
    return couponPriceStr_;
  }

  /**
   * <pre>
   *优惠券价格
   * </pre>
   *
   * <code>string couponPriceStr = 1;</code>
   */
  @Override
  public ByteString getCouponPriceStrBytes() {
    // Encodes the stored String to UTF-8 on each call, so every call returns a newly built
    // ByteString rather than a cached one.
    return ByteString.copyFromUtf8(couponPriceStr_);
  }

  /**
   * The setters are private, so outside code can change fields only through the Builder; a null
   * argument throws NullPointerException and leaves the field unchanged.
   */
  private void setCouponPriceStr(String value) {
    Objects.requireNonNull(value);

    couponPriceStr_ = value;
  }

  private void clearCouponPriceStr() {

    // Resets the field to the default instance's value, which the constructor sets to the empty
    // string, so a cleared field is not written at all.
    couponPriceStr_ = getDefaultInstance().getCouponPriceStr();
  }

  /**
   * <pre>
   *优惠券价格
   * </pre>
   *
   * <code>string couponPriceStr = 1;</code>
   */
  private void setCouponPriceStrBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Rejects byte strings that are not valid UTF-8 before decoding them, so the field always
    // holds text that round-trips through writeString.
    checkByteStringIsUtf8(value);
    couponPriceStr_ = value.toStringUtf8();

  }

  public static final int COMBODESC_FIELD_NUMBER = 2;

  private String comboDesc_;

  @Override
  public String getComboDesc() {
    return comboDesc_;
  }

  /**
   * <code>string comboDesc = 2;</code>
   */
  @Override
  public ByteString getComboDescBytes() {
    return ByteString.copyFromUtf8(comboDesc_);
  }

  private void setComboDesc(String value) {
    Objects.requireNonNull(value);

    comboDesc_ = value;
  }

  private void clearComboDesc() {

    comboDesc_ = getDefaultInstance().getComboDesc();
  }

  /**
   * <code>string comboDesc = 2;</code>
   */
  private void setComboDescBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    comboDesc_ = value.toStringUtf8();

  }

  public static final int ADVINFOSHOW_FIELD_NUMBER = 3;

  private boolean advInfoShow_;

  /**
   * <pre>
   *营销信息是否展示
   * </pre>
   *
   * <code>bool advInfoShow = 3;</code>
   */
  @Override
  public boolean getAdvInfoShow() {
    return advInfoShow_;
  }

  private void setAdvInfoShow(boolean value) {

    advInfoShow_ = value;
  }

  private void clearAdvInfoShow() {

    // False is the proto3 default, so a cleared flag is omitted from the encoded output, just like
    // a flag that was never set.
    advInfoShow_ = false;
  }

  public static final int ADVINFOTITLE_FIELD_NUMBER = 4;

  private String advInfoTitle_;

  /**
   * <pre>
   *营销信息主标题
   * </pre>
   *
   * <code>string advInfoTitle = 4;</code>
   */
  @Override
  public String getAdvInfoTitle() {
    return advInfoTitle_;
  }

  /**
   * <pre>
   *营销信息主标题
   * </pre>
   *
   * <code>string advInfoTitle = 4;</code>
   */
  @Override
  public ByteString getAdvInfoTitleBytes() {
    return ByteString.copyFromUtf8(advInfoTitle_);
  }

  private void setAdvInfoTitle(String value) {
    Objects.requireNonNull(value);

    advInfoTitle_ = value;
  }

  private void clearAdvInfoTitle() {

    advInfoTitle_ = getDefaultInstance().getAdvInfoTitle();
  }

  /**
   * <pre>
   *营销信息主标题
   * </pre>
   *
   * <code>string advInfoTitle = 4;</code>
   */
  private void setAdvInfoTitleBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    advInfoTitle_ = value.toStringUtf8();

  }

  public static final int ADVINFOCONTENT_FIELD_NUMBER = 5;

  private String advInfoContent_;

  /**
   * <pre>
   *营销信息子标题
   * </pre>
   *
   * <code>string advInfoContent = 5;</code>
   */
  @Override
  public String getAdvInfoContent() {
    return advInfoContent_;
  }

  /**
   * <pre>
   *营销信息子标题
   * </pre>
   *
   * <code>string advInfoContent = 5;</code>
   */
  @Override
  public ByteString getAdvInfoContentBytes() {
    return ByteString.copyFromUtf8(advInfoContent_);
  }

  private void setAdvInfoContent(String value) {
    Objects.requireNonNull(value);

    advInfoContent_ = value;
  }

  private void clearAdvInfoContent() {

    advInfoContent_ = getDefaultInstance().getAdvInfoContent();
  }

  /**
   * <pre>
   *营销信息子标题
   * </pre>
   *
   * <code>string advInfoContent = 5;</code>
   */
  private void setAdvInfoContentBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    advInfoContent_ = value.toStringUtf8();

  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields holding their default value are skipped, so a message with all strings empty and the
    // flag false encodes to zero bytes; this check must match the one in getSerializedSize or the
    // reported size would differ from the bytes written.
    if (!couponPriceStr_.isEmpty()) {
      output.writeString(1, getCouponPriceStr());
    }
    if (!comboDesc_.isEmpty()) {
      output.writeString(2, getComboDesc());
    }
    if (advInfoShow_) {
      output.writeBool(3, advInfoShow_);
    }
    if (!advInfoTitle_.isEmpty()) {
      output.writeString(4, getAdvInfoTitle());
    }
    if (!advInfoContent_.isEmpty()) {
      output.writeString(5, getAdvInfoContent());
    }
  }

  /**
   * Computes the encoded length once and caches it in the inherited memoizedSerializedSize field,
   * where -1 means not yet computed.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For a string field the size is one tag byte, the varint length and the UTF-8 bytes; for
    // example "9.9" in field 1 adds 1 + 1 + 3 = 5 bytes.
    if (!couponPriceStr_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(1, getCouponPriceStr());
    }
    if (!comboDesc_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(2, getComboDesc());
    }
    // A true flag adds one tag byte and one value byte, so 2 bytes; a false flag adds nothing.
    if (advInfoShow_) {
      size += CodedOutputStream
          .computeBoolSize(3, advInfoShow_);
    }
    if (!advInfoTitle_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(4, getAdvInfoTitle());
    }
    if (!advInfoContent_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(5, getAdvInfoContent());
    }
    // Caching is sound only because a built message is not changed afterwards; Builder edits go to
    // a copy made by copyOnWrite.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the inherited helper, which uses it as the
   * prototype for the new message before reading fields from the given source.
   */
  public static CouponConf parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CouponConf parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CouponConf parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CouponConf parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CouponConf parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CouponConf parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes as one message, so several
   * messages can be read one after another from the same stream.
   */
  public static CouponConf parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static CouponConf parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CouponConf parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CouponConf parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(CouponConf prototype) {
    // Starts from the default instance and merges the prototype into it, so every non-empty string
    // and a true flag are copied from the prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  
  /**
   * Each setter or clear calls copyOnWrite first, so the instance shared with a previously built
   * message or the default instance is copied before any field changes.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CouponConf, Builder> implements
      CouponConfOrBuilder {
    // Construct using com.ai.marki.protobuf.CouponConf.newBuilder()
    private Builder() {
      // The builder starts by wrapping the immutable default instance; the first mutation replaces
      // it with a private copy.
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getCouponPriceStr() {
      return instance.getCouponPriceStr();
    }
    /**
     * <pre>
     *优惠券价格
     * </pre>
     *
     * <code>string couponPriceStr = 1;</code>
     */
    @Override
    public ByteString getCouponPriceStrBytes() {
      return instance.getCouponPriceStrBytes();
    }
    
    public Builder setCouponPriceStr(String value) {
      copyOnWrite();
      instance.setCouponPriceStr(value);
      return this;
    }
    /**
     * <pre>
     *优惠券价格
     * </pre>
     *
     * <code>string couponPriceStr = 1;</code>
     */
    public Builder clearCouponPriceStr() {
      copyOnWrite();
      instance.clearCouponPriceStr();
      return this;
    }
    /**
     * <pre>
     *优惠券价格
     * </pre>
     *
     * <code>string couponPriceStr = 1;</code>
     */
    public Builder setCouponPriceStrBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCouponPriceStrBytes(value);
      return this;
    }

    @Override
    public String getComboDesc() {
      return instance.getComboDesc();
    }
    /**
     * <code>string comboDesc = 2;</code>
     */
    @Override
    public ByteString getComboDescBytes() {
      return instance.getComboDescBytes();
    }
    
    public Builder setComboDesc(String value) {
      copyOnWrite();
      instance.setComboDesc(value);
      return this;
    }
    /**
     * <code>string comboDesc = 2;</code>
     */
    public Builder clearComboDesc() {
      copyOnWrite();
      instance.clearComboDesc();
      return this;
    }
    /**
     * <code>string comboDesc = 2;</code>
     */
    public Builder setComboDescBytes(
        ByteString value) {
      copyOnWrite();
      instance.setComboDescBytes(value);
      return this;
    }

    @Override
    public boolean getAdvInfoShow() {
      return instance.getAdvInfoShow();
    }
    /**
     * <pre>
     *营销信息是否展示
     * </pre>
     *
     * <code>bool advInfoShow = 3;</code>
     */
    public Builder setAdvInfoShow(boolean value) {
      copyOnWrite();
      instance.setAdvInfoShow(value);
      return this;
    }
    /**
     * <pre>
     *营销信息是否展示
     * </pre>
     *
     * <code>bool advInfoShow = 3;</code>
     */
    public Builder clearAdvInfoShow() {
      copyOnWrite();
      instance.clearAdvInfoShow();
      return this;
    }

    @Override
    public String getAdvInfoTitle() {
      return instance.getAdvInfoTitle();
    }
    /**
     * <pre>
     *营销信息主标题
     * </pre>
     *
     * <code>string advInfoTitle = 4;</code>
     */
    @Override
    public ByteString getAdvInfoTitleBytes() {
      return instance.getAdvInfoTitleBytes();
    }
    /**
     * <pre>
     *营销信息主标题
     * </pre>
     *
     * <code>string advInfoTitle = 4;</code>
     */
    public Builder setAdvInfoTitle(String value) {
      copyOnWrite();
      instance.setAdvInfoTitle(value);
      return this;
    }
    /**
     * <pre>
     *营销信息主标题
     * </pre>
     *
     * <code>string advInfoTitle = 4;</code>
     */
    public Builder clearAdvInfoTitle() {
      copyOnWrite();
      instance.clearAdvInfoTitle();
      return this;
    }
    /**
     * <pre>
     *营销信息主标题
     * </pre>
     *
     * <code>string advInfoTitle = 4;</code>
     */
    public Builder setAdvInfoTitleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAdvInfoTitleBytes(value);
      return this;
    }

    @Override
    public String getAdvInfoContent() {
      return instance.getAdvInfoContent();
    }
    /**
     * <pre>
     *营销信息子标题
     * </pre>
     *
     * <code>string advInfoContent = 5;</code>
     */
    @Override
    public ByteString getAdvInfoContentBytes() {
      return instance.getAdvInfoContentBytes();
    }
    /**
     * <pre>
     *营销信息子标题
     * </pre>
     *
     * <code>string advInfoContent = 5;</code>
     */
    public Builder setAdvInfoContent(String value) {
      copyOnWrite();
      instance.setAdvInfoContent(value);
      return this;
    }
    /**
     * <pre>
     *营销信息子标题
     * </pre>
     *
     * <code>string advInfoContent = 5;</code>
     */
    public Builder clearAdvInfoContent() {
      copyOnWrite();
      instance.clearAdvInfoContent();
      return this;
    }
    /**
     * <pre>
     *营销信息子标题
     * </pre>
     *
     * <code>string advInfoContent = 5;</code>
     */
    public Builder setAdvInfoContentBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAdvInfoContentBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single entry point the lite runtime calls for instance creation, merging, parsing and parser
    // lookup; cases that do not apply throw UnsupportedOperationException after the switch.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CouponConf();
      }
      // No field in this message is required, so there is nothing to check and the default
      // instance is returned regardless of the fields' contents.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // There are no repeated or nested fields to freeze, so making an instance immutable needs no
      // work here.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CouponConf other = (CouponConf) arg1;
        // A string counts as present only when it is non-empty, so during a merge a non-empty
        // value from other replaces this one, while an empty one leaves this field as it was.
        couponPriceStr_ = visitor.visitString(
            !couponPriceStr_.isEmpty(), couponPriceStr_,
            !other.couponPriceStr_.isEmpty(), other.couponPriceStr_);
        comboDesc_ = visitor.visitString(
            !comboDesc_.isEmpty(), comboDesc_,
            !other.comboDesc_.isEmpty(), other.comboDesc_);
        // The flag's own value serves as its presence bit: merging other=true into this=false
        // yields true, but other=false never turns a true flag back to false.
        advInfoShow_ = visitor.visitBoolean(
            advInfoShow_, advInfoShow_,
            other.advInfoShow_, other.advInfoShow_);
        advInfoTitle_ = visitor.visitString(
            !advInfoTitle_.isEmpty(), advInfoTitle_,
            !other.advInfoTitle_.isEmpty(), other.advInfoTitle_);
        advInfoContent_ = visitor.visitString(
            !advInfoContent_.isEmpty(), advInfoContent_,
            !other.advInfoContent_.isEmpty(), other.advInfoContent_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          
        }
        return this;
      }
      // Reads tags until end of input and assigns each known field, so a field repeated in the
      // stream ends with its last value.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Each tag packs the field number and wire type as number * 8 + type, which gives the
            // case labels below.
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the input is exhausted, which ends the loop normally.
              case 0:
                done = true;
                break;
              // Unknown tags are skipped and their data discarded; skipField returns false on an
              // end-group tag, which also stops the loop. The position of default among the cases
              // does not affect matching.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 with wire type 2 (1 * 8 + 2); likewise 18, 34 and 42 are fields 2, 4
              // and 5 as length-delimited strings.
              case 10: {
                String s = input.readStringRequireUtf8();

                couponPriceStr_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                comboDesc_ = s;
                break;
              }
              // 24 is field 3 with wire type 0 (3 * 8 + 0), a varint read as a boolean.
              case 24: {

                advInfoShow_ = input.readBool();
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                advInfoTitle_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                advInfoContent_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are wrapped in an unchecked exception, with the partly filled message
            // attached, because dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are converted to InvalidProtocolBufferException so that callers
            // see a single error type carrying the partial message.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // After the parse loop ends, control falls through from the case above and returns the
      // default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates the parser once, even when several
        // threads ask for it concurrently.
        if (PARSER == null) {
          synchronized (CouponConf.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<CouponConf>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
    }
    throw new UnsupportedOperationException();
  }

  private static final CouponConf DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CouponConf();
    // Freezing the shared default instance lets builders, parsers and clear operations use it as a
    // prototype without any of them changing it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CouponConf getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CouponConf> PARSER;

  /**
   * Returns the same lazily created parser that the GET_PARSER case stores in PARSER.
   */
  public static Parser<CouponConf> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
