/*
 * Holds a request message with three fields and converts it to and from the protobuf wire format:
 * a nested UserId (field 1), an ESetUserMisc enum kept as its raw int (field 2), and an int named
 * open (field 3). Callers cannot change an instance directly, because the setters are private and
 * are reached only through Builder, which copies its instance before each change. Parsing goes
 * through the static parseFrom and parseDelimitedFrom overloads, which pass DEFAULT_INSTANCE to
 * the library. The library then calls dynamicMethod to create instances, read fields tag by tag
 * and merge messages. A user that is null, an eMod equal to E_USER_MIC_NULL's number, and an open
 * of zero are left off the wire.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ModUserMiscReq extends
    GeneratedMessageLite<ModUserMiscReq, ModUserMiscReq.Builder> implements
    ModUserMiscReqOrBuilder {

  private ModUserMiscReq() {
  }

  public static final int EMOD_FIELD_NUMBER = 2;
  /**
   * Holds the raw enum number as an int, so a number with no ESetUserMisc constant survives
   * parsing and reserializing unchanged.
   */
  private int eMod_;

  @Override
  public int getEModValue() {
    return eMod_;
  }

  @Override
  public ESetUserMisc getEMod() {
    // forNumber gives null for a number with no constant, and that is mapped to UNRECOGNIZED;
    // getEModValue still returns the raw number in that case.
    ESetUserMisc result = ESetUserMisc.forNumber(eMod_);
    return result == null ? ESetUserMisc.UNRECOGNIZED : result;
  }

  private void setEModValue(int value) {
    eMod_ = value;
  }

  private void setEMod(ESetUserMisc value) {
    // A null value throws NullPointerException before anything is stored, so eMod_ keeps its old
    // number.
    java.util.Objects.requireNonNull(value);
    eMod_ = value.getNumber();
  }

  private void clearEMod() {
    eMod_ = 0;
  }

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is absent. hasUser reports this, while getUser substitutes the shared
   * default UserId, so readers never receive null.
   */
  private UserId user_;

  @Override
  public boolean hasUser() {
    return user_ != null;
  }

  @Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  private void setUser(UserId value) {
    java.util.Objects.requireNonNull(value);
    user_ = value;
  }

  private void setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
    // Calls build on the builder now, so the message stores the builder's state at this moment.
    user_ = builderForValue.build();
  }

  private void mergeUser(UserId value) {
    // When a real user is already present, its fields are combined with value through a UserId
    // builder, and the set fields of value take precedence. Otherwise value simply replaces it.
    // The identity check against the default instance avoids copying the empty default.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }

  /**
   * Going back to null makes hasUser false and drops field 1 from the output.
   */
  private void clearUser() { user_ = null;}

  public static final int OPEN_FIELD_NUMBER = 3;
  /**
   * Plain int32 where zero is the unset value, so zero is neither written nor counted in the size.
   */
  private int open_;

  @Override
  public int getOpen() {
    return open_;
  }

  private void setOpen(int value) {
    open_ = value;
  }

  private void clearOpen() {
    open_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending field-number order. A user that is the empty default but not
    // null is still written as a zero-length message, because only null is skipped.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // Unlike VISIT, which tests for non-zero, this check omits the value equal to
    // E_USER_MIC_NULL's number.
    if (eMod_ != ESetUserMisc.E_USER_MIC_NULL.getNumber()) {
      output.writeEnum(2, eMod_);
    }
    // Example: open_ = 1 takes one tag byte and one value byte, two in total. A negative open_ is
    // written as a ten-byte varint.
    if (open_ != 0) {
      output.writeInt32(3, open_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until it is first computed. The cached value stays valid
    // because the setters run only on the fresh copy made by the Builder's copyOnWrite.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    // These three checks must match writeTo exactly; otherwise length-prefixed output would
    // announce a size that differs from the bytes written.
    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
          .computeMessageSize(1, getUser());
    }
    if (eMod_ != ESetUserMisc.E_USER_MIC_NULL.getNumber()) {
      size += CodedOutputStream
          .computeEnumSize(2, eMod_);
    }
    if (open_ != 0) {
      size += CodedOutputStream
          .computeInt32Size(3, open_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ModUserMiscReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype. Malformed
    // input surfaces to the caller as InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static ModUserMiscReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModUserMiscReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static ModUserMiscReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModUserMiscReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ModUserMiscReq parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModUserMiscReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read one after another from one stream. Returns null if the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ModUserMiscReq parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ModUserMiscReq parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ModUserMiscReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default. The builder copies it before the first change, so
    // DEFAULT_INSTANCE itself is never altered.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ModUserMiscReq prototype) {
    // Copies only the fields of prototype that the merge treats as set: a non-null user, and eMod
    // and open when they are non-zero.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the wrapped instance directly, and every mutator calls copyOnWrite first, so a
   * message already built from this builder keeps its values.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ModUserMiscReq, Builder> implements
      ModUserMiscReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getEModValue() {
      return instance.getEModValue();
    }

    public Builder setEModValue(int value) {
      copyOnWrite();
      instance.setEModValue(value);
      return this;
    }

    @Override
    public ESetUserMisc getEMod() {
      return instance.getEMod();
    }

    public Builder setEMod(ESetUserMisc value) {
      copyOnWrite();
      instance.setEMod(value);
      return this;
    }

    public Builder clearEMod() {
      copyOnWrite();
      instance.clearEMod();
      return this;
    }

    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @Override
    public UserId getUser() {
      return instance.getUser();
    }

    public Builder setUser(UserId value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }

    public Builder setUser(
        com.ai.marki.protobuf.UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }

    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }

    public Builder clearUser() { copyOnWrite();
      instance.clearUser();
      return this;
    }

    @Override
    public int getOpen() {
      return instance.getOpen();
    }

    public Builder setOpen(int value) {
      copyOnWrite();
      instance.setOpen(value);
      return this;
    }

    public Builder clearOpen() {
      copyOnWrite();
      instance.clearOpen();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime calls this single entry point for instance creation, merging, parsing and
    // parser lookup, and each MethodToInvoke value selects one case.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ModUserMiscReq();
      }
      case IS_INITIALIZED: {
        // No field is required, so the check always succeeds by returning a non-null object.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or map fields, so nothing needs freezing.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ModUserMiscReq other = (ModUserMiscReq) arg1;
        // Each field is merged through the visitor, which decides which side wins. Presence means
        // non-null for user_ and non-zero for eMod_ and open_.
        user_ = visitor.visitMessage(user_, other.user_);
        eMod_ = visitor.visitInt(eMod_ != 0, eMod_, other.eMod_ != 0, other.eMod_);
        open_ = visitor.visitInt(open_ != 0, open_, other.open_ != 0, other.open_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // Reads until tag 0 (end of input) or until skipField returns false for an end-group tag.
        // A tag packs the field number and wire type as (number << 3) | type: 10 is field 1
        // length-delimited, 16 is field 2 varint, and 24 is field 3 varint.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag != 0) {
              switch (tag) {
                case 10: {
                  UserId.Builder subBuilder = null;
                  // If field 1 appears more than once in the input, each later copy is merged into
                  // the earlier one instead of replacing it.
                  if (user_ != null) {
                    subBuilder = user_.toBuilder();
                  }
                  user_ = input.readMessage(UserId.parser(),
                      extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(user_);
                    user_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 16: {
                  int rawValue = input.readEnum();
                  // Stored without checking, so an enum number unknown to ESetUserMisc is kept and
                  // later reported as UNRECOGNIZED.
                  eMod_ = rawValue;
                  break;
                }
                case 24: {
                  open_ = input.readInt32();
                  break;
                }
                default: {
                  // Unknown fields are skipped and discarded, not kept for reserializing.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
            else {
              done = true;
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message is attached before wrapping, and parseFrom callers receive
            // the InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other I/O error is turned into an InvalidProtocolBufferException with the same
            // message text, so callers see one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }

      // MERGE_FROM_STREAM has no return, so it falls through to this case when its loop ends and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // 下面是一个双重校验锁 DCL单例模式
        com.google.protobuf.Parser<ModUserMiscReq> parser = PARSER;
        if (parser == null) {
          synchronized (ModUserMiscReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ModUserMiscReq>(
                  DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        // Any MethodToInvoke not listed above is unsupported by this message.
        throw new UnsupportedOperationException();
      }
    }
  }

  private static final ModUserMiscReq DEFAULT_INSTANCE;
  static {
    // Created and frozen in the static initializer, before any parse or builder call can reach it.
    DEFAULT_INSTANCE = new ModUserMiscReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ModUserMiscReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Declared volatile so that a parser assigned inside the lock is seen fully built by threads
   * that read it without locking.
   */
  private static volatile com.google.protobuf.Parser<ModUserMiscReq> PARSER;

  public static com.google.protobuf.Parser<ModUserMiscReq> parser() {
    // Goes through GET_PARSER, so the first call creates the shared parser and later calls reuse
    // it.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
