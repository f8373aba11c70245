/*
 * Defines an immutable lite protobuf message with an int32 `code` (field 1), a string `msg` (field
 * 2) and a repeated `MusicMenu` list (field 3). Outside code changes a message only through
 * `Builder`, which calls `copyOnWrite()` and then the matching private mutator on its wrapped
 * instance. `writeTo` and `getSerializedSize` skip default values, and the size is cached after
 * the first call. The static `parseFrom` overloads hand `DEFAULT_INSTANCE` to the inherited
 * helpers, which fill a fresh instance through the `MERGE_FROM_STREAM` branch of `dynamicMethod`.
 * `DEFAULT_INSTANCE` is frozen when the class loads, and `PARSER` is created lazily and shared.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MusicMenuRsp extends
    GeneratedMessageLite<MusicMenuRsp, MusicMenuRsp.Builder> implements
    MusicMenuRspOrBuilder {
  /**
   * Private, so new instances come only from the static initializer or the `NEW_MUTABLE_INSTANCE`
   * branch of `dynamicMethod`.
   */
  private MusicMenuRsp() {
  }
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero is the default and is never written, so a parsed message cannot tell an absent code from
   * an explicit 0.
   */
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  /**
   * Stays non-null, because both setters reject null and parsing always assigns a decoded string.
   */
  private String msg_ = "";
  /**
   * <code>string msg = 2;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  public ByteString
      getMsgBytes() {
    // Encodes the string again on every call and returns a new `ByteString` each time.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    Objects.requireNonNull(value);
  
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's `msg` is the empty string, so this resets the field to "".
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
  // Rejects bytes that are not valid UTF-8 before any conversion, so `msg_` never holds a lossy
  // decode.
  checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  public static final int MENU_FIELD_NUMBER = 3;
  /**
   * Starts as the library's shared empty list, which cannot be modified, so each mutator first
   * calls `ensureMenuIsMutable()` to get a private copy.
   */
  private Internal.ProtobufList<MusicMenu> menu_ = emptyProtobufList();
  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  public List<MusicMenu> getMenuList() {
    // Returns the internal list itself, not a copy. `Builder.getMenuList` wraps it so builder
    // callers cannot edit it directly.
    return menu_;
  }
  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  public List<? extends MusicMenuOrBuilder> 
      getMenuOrBuilderList() {
    return menu_;
  }
  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  public int getMenuCount() {
    return menu_.size();
  }
  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  public MusicMenu getMenu(int index) {
    // An index outside 0..count-1 throws `IndexOutOfBoundsException` from the underlying list.
    return menu_.get(index);
  }
  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  public MusicMenuOrBuilder getMenuOrBuilder(
      int index) {
    return menu_.get(index);
  }
  private void ensureMenuIsMutable() {
    // A frozen list (the empty default, or one passed through `MAKE_IMMUTABLE`) is copied before
    // the first change, so a built or default message is never changed in place.
    if (!menu_.isModifiable()) {
      menu_ =
          GeneratedMessageLite.mutableCopy(menu_);
    }
 }

  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  private void setMenu(
      int index, MusicMenu value) {
    Objects.requireNonNull(value);
    ensureMenuIsMutable();
    menu_.set(index, value);
  }

  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  private void setMenu(
      int index, MusicMenu.Builder builderForValue) {
    // Calls `build()` on the given builder without a null check, so a null builder fails with
    // `NullPointerException`.
    ensureMenuIsMutable();
    menu_.set(index, builderForValue.build());
  }

  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  private void addMenu(MusicMenu value) {
    Objects.requireNonNull(value);
    ensureMenuIsMutable();
    menu_.add(value);
  }

  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  private void addMenu(
      int index, MusicMenu value) {
    Objects.requireNonNull(value);
    ensureMenuIsMutable();
    menu_.add(index, value);
  }

  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  private void addMenu(
      MusicMenu.Builder builderForValue) {
    ensureMenuIsMutable();
    menu_.add(builderForValue.build());
  }

  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  private void addMenu(
      int index, MusicMenu.Builder builderForValue) {
    ensureMenuIsMutable();
    menu_.add(index, builderForValue.build());
  }

  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  private void addAllMenu(
      Iterable<? extends MusicMenu> values) {
    ensureMenuIsMutable();
    // Appends the values in iteration order after the existing elements.
    AbstractMessageLite.addAll(
        values, menu_);
  }

  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  private void clearMenu() {
    // Swaps in the empty list instead of clearing the current one, so no copy is needed.
    menu_ = emptyProtobufList();
  }

  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  private void removeMenu(int index) {
    ensureMenuIsMutable();
    menu_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields equal to their default are skipped. For example, code 0 writes nothing, while code 5
    // writes tag 8 and then varint 5. A negative code takes a 10-byte varint.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Writes each element in list order as its own length-delimited field 3, including messages
    // with no set fields.
    for (int i = 0; i < menu_.size(); i++) {
      output.writeMessage(3, menu_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Because the message is not changed once built,
    // the cached value stays valid.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Worked example: code 5 costs 2 bytes (tag plus 1-byte varint), and msg "hi" costs 4 bytes
    // (tag, length, 2 bytes), so the total is 6.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    // Each element costs its tag, a varint length and its own serialized size.
    for (int i = 0; i < menu_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, menu_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static MusicMenuRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every `parseFrom` overload passes `DEFAULT_INSTANCE` as the prototype, so parsing starts
    // from an empty message of this type.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MusicMenuRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MusicMenuRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MusicMenuRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MusicMenuRsp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MusicMenuRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * follow one another on one stream.
   */
  public static MusicMenuRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MusicMenuRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MusicMenuRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MusicMenuRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder wraps the default instance, and its first setter call copies that instance
    // before writing.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MusicMenuRsp prototype) {
    // Merges the prototype in: its non-default scalars replace the defaults and its `menu` entries
    // are appended.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code MusicMenuRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MusicMenuRsp, Builder> implements
      MusicMenuRspOrBuilder {
    // Construct using MusicMenuRsp.newBuilder()
    private Builder() {
      // Starts out sharing `DEFAULT_INSTANCE`; `copyOnWrite()` in each setter swaps it for a
      // private copy before any write.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // `copyOnWrite()` must run before the instance mutator so that a message already returned by
      // `build()`, or the default instance, is never changed.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>repeated MusicMenu menu = 3;</code>
     */
    public List<MusicMenu> getMenuList() {
      // Wrapped as unmodifiable so callers cannot change the list without going through
      // `copyOnWrite()`.
      return Collections.unmodifiableList(
          instance.getMenuList());
    }
    /**
     * <code>repeated MusicMenu menu = 3;</code>
     */
    public int getMenuCount() {
      return instance.getMenuCount();
    }/**
     * <code>repeated MusicMenu menu = 3;</code>
     */
    public MusicMenu getMenu(int index) {
      return instance.getMenu(index);
    }
    /**
     * <code>repeated MusicMenu menu = 3;</code>
     */
    public Builder setMenu(
        int index, MusicMenu value) {
      copyOnWrite();
      instance.setMenu(index, value);
      return this;
    }
    /**
     * <code>repeated MusicMenu menu = 3;</code>
     */
    public Builder setMenu(
        int index, MusicMenu.Builder builderForValue) {
      copyOnWrite();
      instance.setMenu(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated MusicMenu menu = 3;</code>
     */
    public Builder addMenu(MusicMenu value) {
      copyOnWrite();
      instance.addMenu(value);
      return this;
    }
    /**
     * <code>repeated MusicMenu menu = 3;</code>
     */
    public Builder addMenu(
        int index, MusicMenu value) {
      copyOnWrite();
      instance.addMenu(index, value);
      return this;
    }
    /**
     * <code>repeated MusicMenu menu = 3;</code>
     */
    public Builder addMenu(
        MusicMenu.Builder builderForValue) {
      copyOnWrite();
      instance.addMenu(builderForValue);
      return this;
    }
    /**
     * <code>repeated MusicMenu menu = 3;</code>
     */
    public Builder addMenu(
        int index, MusicMenu.Builder builderForValue) {
      copyOnWrite();
      instance.addMenu(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated MusicMenu menu = 3;</code>
     */
    public Builder addAllMenu(
        Iterable<? extends MusicMenu> values) {
      copyOnWrite();
      instance.addAllMenu(values);
      return this;
    }
    /**
     * <code>repeated MusicMenu menu = 3;</code>
     */
    public Builder clearMenu() {
      copyOnWrite();
      instance.clearMenu();
      return this;
    }
    /**
     * <code>repeated MusicMenu menu = 3;</code>
     */
    public Builder removeMenu(int index) {
      copyOnWrite();
      instance.removeMenu(index);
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
        return new MusicMenuRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result means the message is initialized. This message has no required fields,
        // so the answer is unconditional.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list, so later mutators copy it first instead of changing a shared message.
        menu_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        MusicMenuRsp other = (MusicMenuRsp) arg1;
        // `visitInt` uses the presence flags to choose. During a merge, a non-zero `other.code_`
        // wins; if ours is 3 and other's is 0, 3 is kept.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // During a merge, `other`'s menus are appended after ours.
        menu_= visitor.visitList(menu_, other.menu_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left by 3 combined with the wire type. So 8 is
            // field 1 varint, 18 is field 2 length-delimited, 26 = 3*8+2 is field 3, and 0 marks
            // the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 makes this throw `InvalidProtocolBufferException` instead of
                // storing a corrupted string.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // Same copy-before-write check as `ensureMenuIsMutable()`, because a list obtained
                // by merging may be frozen.
                if (!menu_.isModifiable()) {
                  menu_ = 
                      GeneratedMessageLite.mutableCopy(menu_);
                }
                menu_.add(
                    input.readMessage(MusicMenu.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are skipped and not kept. `skipField` returns false on an
                // end-group tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped in an unchecked exception because `dynamicMethod` cannot throw checked ones.
          // The partly filled message is attached to the cause.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // fall through: parsing returns the default instance
      }
      // `MERGE_FROM_STREAM` falls through to here after a successful parse, so that branch also
      // returns `DEFAULT_INSTANCE`.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field, so concurrent first calls still create
        // only one parser.
        if (PARSER == null) {    synchronized (MusicMenuRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method value that the switch does not handle.
    throw new UnsupportedOperationException();
  }


  private static final MusicMenuRsp DEFAULT_INSTANCE;
  static {
    // Builds the default instance and freezes it, including its empty `menu` list, before any
    // other code can see it.
    MusicMenuRsp defaultInstance = new MusicMenuRsp();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MusicMenuRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that the double-checked lock in `GET_PARSER` publishes a fully built parser to
   * other threads.
   */
  private static volatile Parser<MusicMenuRsp> PARSER;

  public static Parser<MusicMenuRsp> parser() {
    // Goes through `getParserForType`, which reaches the lazily created `PARSER` in the
    // `GET_PARSER` branch.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
