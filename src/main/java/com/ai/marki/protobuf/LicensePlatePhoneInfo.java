/*
 * Holds one record of five UTF-8 string fields and converts it to and from the protobuf wire
 * format using the lite runtime. Messages are built through the nested Builder, which calls
 * copyOnWrite before each set or clear on the message it wraps, while reads pass straight through.
 * Output goes through writeTo and getSerializedSize, which both skip empty strings. Input goes
 * through the parseFrom overloads, which hand DEFAULT_INSTANCE to the runtime; the runtime then
 * calls dynamicMethod to get a mutable instance and run its tag-reading loop, and also reaches the
 * parser, builder and default instance through it.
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

public  final class LicensePlatePhoneInfo extends
        GeneratedMessageLite<LicensePlatePhoneInfo, LicensePlatePhoneInfo.Builder> implements
        LicensePlatePhoneInfoOrBuilder {
  /**
   * Starting every field at "" sets the rule the rest of the class depends on: no field is ever
   * null, so the isEmpty checks in writeTo, getSerializedSize and dynamicMethod need no null
   * guard. The setters keep this rule by rejecting null.
   */
  private LicensePlatePhoneInfo() {
    licensePlate_ = "";
    phone_ = "";
    userName_ = "";
    address_ = "";
    remark_ = "";
  }
  /**
   * Field number of licensePlate on the wire; combined with wire type 2 (length-delimited) it
   * gives the tag byte 10 that dynamicMethod matches when parsing.
   */
  public static final int LICENSEPLATE_FIELD_NUMBER = 1;
  private String licensePlate_;
  /**
   * <pre>
   *车牌号
   * </pre>
   *
   * <code>string licensePlate = 1;</code>
   */
  public String getLicensePlate() {
    return licensePlate_;
  }
  /**
   * <pre>
   *车牌号
   * </pre>
   *
   * <code>string licensePlate = 1;</code>
   */
  public ByteString
      getLicensePlateBytes() {
    // Encodes the string afresh on each call, so each call builds a new ByteString; a plate of
    // "AB" gives two bytes.
    return ByteString.copyFromUtf8(licensePlate_);
  }
  /**
   * <pre>
   *车牌号
   * </pre>
   *
   * <code>string licensePlate = 1;</code>
   */
  private void setLicensePlate(
      String value) {
    // Rejecting null keeps the never-null rule set by the constructor; when this throws, the field
    // keeps its old value.
    if (value == null) {
    throw new NullPointerException();
  }

    licensePlate_ = value;
  }
  /**
   * <pre>
   *车牌号
   * </pre>
   *
   * <code>string licensePlate = 1;</code>
   */
  private void clearLicensePlate() {

    // The default instance holds "", so this resets the field to empty, and writeTo then leaves it
    // out of the output entirely.
    licensePlate_ = getDefaultInstance().getLicensePlate();
  }
  /**
   * <pre>
   *车牌号
   * </pre>
   *
   * <code>string licensePlate = 1;</code>
   */
  private void setLicensePlateBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Fails on bytes that are not valid UTF-8 before the field is assigned, so a bad value leaves
  // the old one in place.
  checkByteStringIsUtf8(value);

    licensePlate_ = value.toStringUtf8();
  }

  /**
   * Tag byte for this field is 2 << 3 | 2 = 18, the value dynamicMethod matches for phone.
   */
  public static final int PHONE_FIELD_NUMBER = 2;
  private String phone_;
  /**
   * <pre>
   *手机号
   * </pre>
   *
   * <code>string phone = 2;</code>
   */
  public String getPhone() {
    return phone_;
  }
  /**
   * <pre>
   *手机号
   * </pre>
   *
   * <code>string phone = 2;</code>
   */
  public ByteString
      getPhoneBytes() {
    return ByteString.copyFromUtf8(phone_);
  }
  /**
   * <pre>
   *手机号
   * </pre>
   *
   * <code>string phone = 2;</code>
   */
  private void setPhone(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    phone_ = value;
  }
  /**
   * <pre>
   *手机号
   * </pre>
   *
   * <code>string phone = 2;</code>
   */
  private void clearPhone() {

    phone_ = getDefaultInstance().getPhone();
  }
  /**
   * <pre>
   *手机号
   * </pre>
   *
   * <code>string phone = 2;</code>
   */
  private void setPhoneBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    phone_ = value.toStringUtf8();
  }

  /**
   * Tag byte is 3 << 3 | 2 = 26 when read back in dynamicMethod.
   */
  public static final int USERNAME_FIELD_NUMBER = 3;
  private String userName_;
  /**
   * <pre>
   *姓名
   * </pre>
   *
   * <code>string userName = 3;</code>
   */
  public String getUserName() {
    return userName_;
  }
  /**
   * <pre>
   *姓名
   * </pre>
   *
   * <code>string userName = 3;</code>
   */
  public ByteString
      getUserNameBytes() {
    return ByteString.copyFromUtf8(userName_);
  }
  /**
   * <pre>
   *姓名
   * </pre>
   *
   * <code>string userName = 3;</code>
   */
  private void setUserName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    userName_ = value;
  }
  /**
   * <pre>
   *姓名
   * </pre>
   *
   * <code>string userName = 3;</code>
   */
  private void clearUserName() {

    userName_ = getDefaultInstance().getUserName();
  }
  /**
   * <pre>
   *姓名
   * </pre>
   *
   * <code>string userName = 3;</code>
   */
  private void setUserNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    userName_ = value.toStringUtf8();
  }

  /**
   * Tag byte is 4 << 3 | 2 = 34 when read back in dynamicMethod.
   */
  public static final int ADDRESS_FIELD_NUMBER = 4;
  private String address_;
  /**
   * <code>string address = 4;</code>
   */
  public String getAddress() {
    return address_;
  }
  /**
   * <code>string address = 4;</code>
   */
  public ByteString
      getAddressBytes() {
    return ByteString.copyFromUtf8(address_);
  }
  /**
   * <code>string address = 4;</code>
   */
  private void setAddress(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    address_ = value;
  }
  /**
   * <code>string address = 4;</code>
   */
  private void clearAddress() {

    address_ = getDefaultInstance().getAddress();
  }
  /**
   * <code>string address = 4;</code>
   */
  private void setAddressBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    address_ = value.toStringUtf8();
  }

  /**
   * Tag byte is 5 << 3 | 2 = 42 when read back in dynamicMethod.
   */
  public static final int REMARK_FIELD_NUMBER = 5;
  private String remark_;
  /**
   * <code>string remark = 5;</code>
   */
  public String getRemark() {
    return remark_;
  }
  /**
   * <code>string remark = 5;</code>
   */
  public ByteString
      getRemarkBytes() {
    return ByteString.copyFromUtf8(remark_);
  }
  /**
   * <code>string remark = 5;</code>
   */
  private void setRemark(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    remark_ = value;
  }
  /**
   * <code>string remark = 5;</code>
   */
  private void clearRemark() {

    remark_ = getDefaultInstance().getRemark();
  }
  /**
   * <code>string remark = 5;</code>
   */
  private void setRemarkBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    remark_ = value.toStringUtf8();
  }

  /**
   * Fields are written in ascending field number, and each empty string is skipped, so an absent
   * field reads back as "". For example, a message with only phone set to "1" emits three bytes:
   * tag 18, length 1, then the character.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (!licensePlate_.isEmpty()) {
      output.writeString(1, getLicensePlate());
    }
    if (!phone_.isEmpty()) {
      output.writeString(2, getPhone());
    }
    if (!userName_.isEmpty()) {
      output.writeString(3, getUserName());
    }
    if (!address_.isEmpty()) {
      output.writeString(4, getAddress());
    }
    if (!remark_.isEmpty()) {
      output.writeString(5, getRemark());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call stores a result, and later calls return
    // the stored value. The setters in this class do not reset it.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!licensePlate_.isEmpty()) {
      // Each written field costs its tag byte, a varint length and the UTF-8 bytes; a licensePlate
      // of "AB" adds 1 + 1 + 2 = 4.
      size += CodedOutputStream
        .computeStringSize(1, getLicensePlate());
    }
    if (!phone_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getPhone());
    }
    if (!userName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getUserName());
    }
    if (!address_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getAddress());
    }
    if (!remark_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getRemark());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static LicensePlatePhoneInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE so the runtime can ask it, through
    // dynamicMethod, for a fresh mutable instance to fill. Input that fails to parse is reported
    // through the declared exception.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LicensePlatePhoneInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry reaches the MERGE_FROM_STREAM case, which casts it but reads no extensions from
    // it.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LicensePlatePhoneInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LicensePlatePhoneInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LicensePlatePhoneInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LicensePlatePhoneInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LicensePlatePhoneInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    // Unlike parseFrom, this reads a varint length prefix first and consumes only that many bytes,
    // so several messages can follow one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LicensePlatePhoneInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LicensePlatePhoneInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LicensePlatePhoneInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the all-empty default instance, so any field left unset serializes as absent.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LicensePlatePhoneInfo prototype) {
    // Merging into the empty builder, through the VISIT case, takes each non-empty field of the
    // prototype. Its empty fields stay empty, so the result equals the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Edits a message held in the inherited instance field. Every mutator calls copyOnWrite first,
   * so a message already returned from build is copied rather than changed, and each mutator
   * returns this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LicensePlatePhoneInfo, Builder> implements
      LicensePlatePhoneInfoOrBuilder {
    private Builder() {
      // Passing DEFAULT_INSTANCE gives the runtime the prototype from which it makes the mutable
      // message this builder edits.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *车牌号
     * </pre>
     *
     * <code>string licensePlate = 1;</code>
     */
    public String getLicensePlate() {
      // Reads go straight to the wrapped message, so they see every earlier change made through
      // this builder.
      return instance.getLicensePlate();
    }
    /**
     * <pre>
     *车牌号
     * </pre>
     *
     * <code>string licensePlate = 1;</code>
     */
    public ByteString
        getLicensePlateBytes() {
      return instance.getLicensePlateBytes();
    }
    /**
     * <pre>
     *车牌号
     * </pre>
     *
     * <code>string licensePlate = 1;</code>
     */
    public Builder setLicensePlate(
        String value) {
      copyOnWrite();
      // The null check happens in the message's private setter, so a null value throws after
      // copyOnWrite has already run.
      instance.setLicensePlate(value);
      return this;
    }
    /**
     * <pre>
     *车牌号
     * </pre>
     *
     * <code>string licensePlate = 1;</code>
     */
    public Builder clearLicensePlate() {  copyOnWrite();
      instance.clearLicensePlate();
      return this;
    }
    /**
     * <pre>
     *车牌号
     * </pre>
     *
     * <code>string licensePlate = 1;</code>
     */
    public Builder setLicensePlateBytes(
        ByteString value) {
      copyOnWrite();
      // UTF-8 validation happens in the message setter; invalid bytes throw and leave the field
      // unchanged.
      instance.setLicensePlateBytes(value);
      return this;
    }

    /**
     * <pre>
     *手机号
     * </pre>
     *
     * <code>string phone = 2;</code>
     */
    public String getPhone() {
      return instance.getPhone();
    }
    /**
     * <pre>
     *手机号
     * </pre>
     *
     * <code>string phone = 2;</code>
     */
    public ByteString
        getPhoneBytes() {
      return instance.getPhoneBytes();
    }
    /**
     * <pre>
     *手机号
     * </pre>
     *
     * <code>string phone = 2;</code>
     */
    public Builder setPhone(
        String value) {
      copyOnWrite();
      instance.setPhone(value);
      return this;
    }
    /**
     * <pre>
     *手机号
     * </pre>
     *
     * <code>string phone = 2;</code>
     */
    public Builder clearPhone() {  copyOnWrite();
      instance.clearPhone();
      return this;
    }
    /**
     * <pre>
     *手机号
     * </pre>
     *
     * <code>string phone = 2;</code>
     */
    public Builder setPhoneBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPhoneBytes(value);
      return this;
    }

    /**
     * <pre>
     *姓名
     * </pre>
     *
     * <code>string userName = 3;</code>
     */
    public String getUserName() {
      return instance.getUserName();
    }
    /**
     * <pre>
     *姓名
     * </pre>
     *
     * <code>string userName = 3;</code>
     */
    public ByteString
        getUserNameBytes() {
      return instance.getUserNameBytes();
    }
    /**
     * <pre>
     *姓名
     * </pre>
     *
     * <code>string userName = 3;</code>
     */
    public Builder setUserName(
        String value) {
      copyOnWrite();
      instance.setUserName(value);
      return this;
    }
    /**
     * <pre>
     *姓名
     * </pre>
     *
     * <code>string userName = 3;</code>
     */
    public Builder clearUserName() {  copyOnWrite();
      instance.clearUserName();
      return this;
    }
    /**
     * <pre>
     *姓名
     * </pre>
     *
     * <code>string userName = 3;</code>
     */
    public Builder setUserNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserNameBytes(value);
      return this;
    }

    /**
     * <code>string address = 4;</code>
     */
    public String getAddress() {
      return instance.getAddress();
    }
    /**
     * <code>string address = 4;</code>
     */
    public ByteString
        getAddressBytes() {
      return instance.getAddressBytes();
    }
    /**
     * <code>string address = 4;</code>
     */
    public Builder setAddress(
        String value) {
      copyOnWrite();
      instance.setAddress(value);
      return this;
    }
    /**
     * <code>string address = 4;</code>
     */
    public Builder clearAddress() {  copyOnWrite();
      instance.clearAddress();
      return this;
    }
    /**
     * <code>string address = 4;</code>
     */
    public Builder setAddressBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAddressBytes(value);
      return this;
    }

    /**
     * <code>string remark = 5;</code>
     */
    public String getRemark() {
      return instance.getRemark();
    }
    /**
     * <code>string remark = 5;</code>
     */
    public ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    /**
     * <code>string remark = 5;</code>
     */
    public Builder setRemark(
        String value) {
      copyOnWrite();
      instance.setRemark(value);
      return this;
    }
    /**
     * <code>string remark = 5;</code>
     */
    public Builder clearRemark() {  copyOnWrite();
      // Clearing sets the field to "", which drops it from the serialized output.
      instance.clearRemark();
      return this;
    }
    /**
     * <code>string remark = 5;</code>
     */
    public Builder setRemarkBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRemarkBytes(value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime routes its generic operations here. Each case answers one MethodToInvoke
    // value, and any other value reaches the throw at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Parsing and building fill this fresh instance rather than the shared frozen default.
        return new LicensePlatePhoneInfo();
      }
      case IS_INITIALIZED: {
        // No field is required, so nothing is checked and the default instance is returned as the
        // answer.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // All fields are Strings, so there is no nested state to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Used when merging: visitString receives each side's value together with a flag that is
        // true when that value is non-empty. This lets the visitor pick which value to keep for
        // each of the five fields.
        Visitor visitor = (Visitor) arg0;
        LicensePlatePhoneInfo other = (LicensePlatePhoneInfo) arg1;
        licensePlate_ = visitor.visitString(!licensePlate_.isEmpty(), licensePlate_,
            !other.licensePlate_.isEmpty(), other.licensePlate_);
        phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
            !other.phone_.isEmpty(), other.phone_);
        userName_ = visitor.visitString(!userName_.isEmpty(), userName_,
            !other.userName_.isEmpty(), other.userName_);
        address_ = visitor.visitString(!address_.isEmpty(), address_,
            !other.address_.isEmpty(), other.address_);
        remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
            !other.remark_.isEmpty(), other.remark_);
        MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        // Reads tags until the stream ends (tag 0) or skipField returns false. Each tag is the
        // field number shifted left by three and ORed with the wire type, which is 2 for strings.
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown field numbers, and known numbers arriving with another wire type, are
                // skipped rather than stored, so they are not written out again.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is 1 << 3 | 2, the licensePlate field. readStringRequireUtf8 fails on
              // invalid UTF-8, and if the field appears twice, the last value read wins.
              case 10: {
                String s = input.readStringRequireUtf8();

                licensePlate_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                phone_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                userName_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                address_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                remark_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave the loop as unchecked exceptions carrying this partly filled
            // message. An IOException is first wrapped as an InvalidProtocolBufferException with
            // the same message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // When the stream loop above ends, control falls through into this case.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, with PARSER declared volatile, creates the parser
        // at most once even when threads race.
        if (PARSER == null) {
          synchronized (LicensePlatePhoneInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<LicensePlatePhoneInfo>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any MethodToInvoke value not handled above.
    throw new UnsupportedOperationException();
  }


  private static final LicensePlatePhoneInfo DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, then frozen. It is the all-empty value behind
    // getDefaultInstance, the clear methods, newBuilder and the parsers.
    DEFAULT_INSTANCE = new LicensePlatePhoneInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static LicensePlatePhoneInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request fills it.
   */
  private static volatile Parser<LicensePlatePhoneInfo> PARSER;

  public static Parser<LicensePlatePhoneInfo> parser() {
    // getParserForType reaches the GET_PARSER case of dynamicMethod, so the parser is created
    // lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
