/*
 * Holds one form entry with five fields (an enum input type, a multi-input flag, a title and two
 * repeated string lists) and converts it to and from the protobuf binary format with the lite
 * runtime. Outside code cannot change an instance directly: the setters are private and are
 * reached only through Builder, which calls copyOnWrite before each change and then edits its own
 * instance. The static parseFrom overloads hand DEFAULT_INSTANCE to the library, which then calls
 * dynamicMethod to create a mutable instance, fill it in MERGE_FROM_STREAM and freeze its lists
 * with MAKE_IMMUTABLE. writeTo and getSerializedSize must agree field by field, because the size
 * is cached and used to size output buffers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class WoFormOptions extends GeneratedMessageLite<
    WoFormOptions, WoFormOptions.Builder> implements
    WoFormOptionsOrBuilder {
  private WoFormOptions() {
    title_ = "";
    options_ = emptyProtobufList();
    answer_ = emptyProtobufList();
  }
  /**
   * Presence bits; in the code here they change only in VISIT, which ORs in the other message's
   * bits during a merge.
   */
  private int bitField0_;
  /**
   * Each wire tag is number << 3 | wire type, so field 1 as a varint gives 8 and field 3 as a
   * length-delimited string gives 3 << 3 | 2 = 26, the values matched in MERGE_FROM_STREAM.
   */
  public static final int INPUTTYPE_FIELD_NUMBER = 1;
  /**
   * Raw enum number kept as an int, so a number with no WoFormInputType constant survives a parse
   * and is written back unchanged by writeTo.
   */
  private int inputType_;
  /**
   * <code>WoFormInputType inputType = 1;</code>
   */
  @Override
  public int getInputTypeValue() {
    return inputType_;
  }
  /**
   * <code>WoFormInputType inputType = 1;</code>
   */
  @Override
  public WoFormInputType getInputType() {
    // forNumber gives null for a number with no constant; such a value reads as UNRECOGNIZED here
    // while getInputTypeValue still returns the raw number.
    WoFormInputType result = WoFormInputType.forNumber(inputType_);
    return result == null ? WoFormInputType.UNRECOGNIZED : result;
  }
  /**
   * <code>WoFormInputType inputType = 1;</code>
   */
  private void setInputTypeValue(int value) {
      // Stores any int without checking it against WoFormInputType, so getInputType may later
      // report this value as UNRECOGNIZED.
      inputType_ = value;
  }
  /**
   * <code>WoFormInputType inputType = 1;</code>
   */
  private void setInputType(WoFormInputType value) {
    if (value == null) {
      throw new NullPointerException();
    }

    inputType_ = value.getNumber();
  }
  /**
   * <code>WoFormInputType inputType = 1;</code>
   */
  private void clearInputType() {
    
    // Resets to number 0, the value that VISIT treats as unset.
    inputType_ = 0;
  }

  public static final int ALLOWMULTIINPUT_FIELD_NUMBER = 2;
  private boolean allowMultiInput_;
  /**
   * <code>bool allowMultiInput = 2;</code>
   */
  @Override
  public boolean getAllowMultiInput() {
    return allowMultiInput_;
  }
  /**
   * <code>bool allowMultiInput = 2;</code>
   */
  private void setAllowMultiInput(boolean value) {
    
    allowMultiInput_ = value;
  }
  /**
   * <code>bool allowMultiInput = 2;</code>
   */
  private void clearAllowMultiInput() {
    
    allowMultiInput_ = false;
  }

  public static final int TITLE_FIELD_NUMBER = 3;
  private String title_;
  /**
   * <code>string title = 3;</code>
   */
  @Override
  public String getTitle() {
    return title_;
  }
  /**
   * <code>string title = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    // Encodes the stored String to UTF-8 on every call, building a new ByteString each time.
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <code>string title = 3;</code>
   */
  private void setTitle(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    title_ = value;
  }
  /**
   * <code>string title = 3;</code>
   */
  private void clearTitle() {
    
    // The default instance keeps the empty title set in its constructor, so after this call
    // writeTo omits field 3.
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <code>string title = 3;</code>
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws on bytes that are not valid UTF-8 before anything is assigned, so title_ keeps its
    // old value when the check fails.
    checkByteStringIsUtf8(value);
    
    title_ = value.toStringUtf8();
  }

  public static final int OPTIONS_FIELD_NUMBER = 4;
  /**
   * Starts as the shared empty list from emptyProtobufList and is frozen by MAKE_IMMUTABLE, so
   * in-place writes check isModifiable first.
   */
  private Internal.ProtobufList<String> options_;
  /**
   * <code>repeated string options = 4;</code>
   */
  @Override
  public java.util.List<String>
      getOptionsList() {
    // Returns the backing list itself; Builder wraps it in an unmodifiable view before handing it
    // out.
    return options_;
  }
  /**
   * <code>repeated string options = 4;</code>
   */
  @Override
  public int getOptionsCount() {
    return options_.size();
  }
  /**
   * <code>repeated string options = 4;</code>
   */
  @Override
  public String getOptions(int index) {
    return options_.get(index);
  }
  /**
   * <code>repeated string options = 4;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getOptionsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        options_.get(index));
  }
  /**
   * Swaps a frozen or shared list for a modifiable copy before the first write, so the default
   * instance's empty list is never changed.
   */
  private void ensureOptionsIsMutable() {
    if (!options_.isModifiable()) {
      options_ =
          GeneratedMessageLite.mutableCopy(options_);
     }
  }
  /**
   * <code>repeated string options = 4;</code>
   */
  private void setOptions(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOptionsIsMutable();
    options_.set(index, value);
  }
  /**
   * <code>repeated string options = 4;</code>
   */
  private void addOptions(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOptionsIsMutable();
    options_.add(value);
  }
  /**
   * <code>repeated string options = 4;</code>
   */
  private void addAllOptions(
      Iterable<String> values) {
    ensureOptionsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, options_);
  }
  /**
   * <code>repeated string options = 4;</code>
   */
  private void clearOptions() {
    // Assigns a fresh empty list instead of clearing in place, so the previous list object is left
    // as it was.
    options_ = emptyProtobufList();
  }
  /**
   * <code>repeated string options = 4;</code>
   */
  private void addOptionsBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UTF-8 check runs before the list is copied or changed, so invalid bytes leave options_
    // untouched.
    checkByteStringIsUtf8(value);
    ensureOptionsIsMutable();
    options_.add(value.toStringUtf8());
  }

  public static final int ANSWER_FIELD_NUMBER = 5;
  private Internal.ProtobufList<String> answer_;
  /**
   * <code>repeated string answer = 5;</code>
   */
  @Override
  public java.util.List<String>
      getAnswerList() {
    return answer_;
  }
  /**
   * <code>repeated string answer = 5;</code>
   */
  @Override
  public int getAnswerCount() {
    return answer_.size();
  }
  /**
   * <code>repeated string answer = 5;</code>
   */
  @Override
  public String getAnswer(int index) {
    return answer_.get(index);
  }
  /**
   * <code>repeated string answer = 5;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getAnswerBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        answer_.get(index));
  }
  /**
   * Same copy-before-write rule as ensureOptionsIsMutable, applied to the answer list.
   */
  private void ensureAnswerIsMutable() {
    if (!answer_.isModifiable()) {
      answer_ =
          GeneratedMessageLite.mutableCopy(answer_);
     }
  }
  /**
   * <code>repeated string answer = 5;</code>
   */
  private void setAnswer(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAnswerIsMutable();
    answer_.set(index, value);
  }
  /**
   * <code>repeated string answer = 5;</code>
   */
  private void addAnswer(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAnswerIsMutable();
    answer_.add(value);
  }
  /**
   * <code>repeated string answer = 5;</code>
   */
  private void addAllAnswer(
      Iterable<String> values) {
    ensureAnswerIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, answer_);
  }
  /**
   * <code>repeated string answer = 5;</code>
   */
  private void clearAnswer() {
    // Replaces the list rather than emptying it in place, as clearOptions does.
    answer_ = emptyProtobufList();
  }
  /**
   * <code>repeated string answer = 5;</code>
   */
  private void addAnswerBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    ensureAnswerIsMutable();
    answer_.add(value.toStringUtf8());
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Scalar fields are written only when they differ from their defaults, so a default-valued
    // field costs no bytes; fields go out in number order 1 to 5.
    if (inputType_ != WoFormInputType.WoFormInputTypeDef.getNumber()) {
      output.writeEnum(1, inputType_);
    }
    if (allowMultiInput_) {
      output.writeBool(2, allowMultiInput_);
    }
    if (!title_.isEmpty()) {
      output.writeString(3, getTitle());
    }
    // Each element becomes its own tag-and-string record, in list order; an empty list writes
    // nothing.
    for (int i = 0; i < options_.size(); i++) {
      output.writeString(4, options_.get(i));
    }
    for (int i = 0; i < answer_.size(); i++) {
      output.writeString(5, answer_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call; after that the cached total is
    // returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition here has to mirror writeTo exactly, or the cached size will not match the
    // bytes written.
    if (inputType_ != WoFormInputType.WoFormInputTypeDef.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, inputType_);
    }
    if (allowMultiInput_) {
      size += CodedOutputStream
        .computeBoolSize(2, allowMultiInput_);
    }
    // computeStringSize counts tag, length varint and UTF-8 bytes, e.g. title "ab" gives 1 + 1 + 2
    // = 4.
    if (!title_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getTitle());
    }
    {
      int dataSize = 0;
      // computeStringSizeNoTag counts only the length varint and UTF-8 bytes, e.g. options "x" and
      // "yz" give (1+1) + (1+2) = 5 data bytes, then 2 tag bytes make 7.
      for (int i = 0; i < options_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(options_.get(i));
      }
      size += dataSize;
      // Tag 34 for field 4 fits in one varint byte, so each element adds exactly 1 tag byte.
      size += 1 * getOptionsList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < answer_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(answer_.get(i));
      }
      size += dataSize;
      // Tag 42 for field 5 also fits in one byte.
      size += 1 * getAnswerList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE so the library can obtain a new mutable
   * message through dynamicMethod and fill it from the input.
   */
  public static WoFormOptions parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WoFormOptions parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WoFormOptions parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WoFormOptions parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WoFormOptions parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WoFormOptions parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then parses only that many bytes, so several messages can be
   * read one after another from one stream.
   */
  public static WoFormOptions parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WoFormOptions parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WoFormOptions parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WoFormOptions parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder starts from the frozen default instance; its first change copies it through
   * copyOnWrite.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WoFormOptions prototype) {
    // Starts from the default instance and merges the prototype in, so the builder holds the
    // prototype's field values.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code WoFormOptions}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WoFormOptions, Builder> implements
      WoFormOptionsOrBuilder {
    // Construct using com.ai.marki.protobuf.WoFormOptions.newBuilder()
    private Builder() {
      // The builder shares DEFAULT_INSTANCE until its first mutating call.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>WoFormInputType inputType = 1;</code>
     */
    @Override
    public int getInputTypeValue() {
      return instance.getInputTypeValue();
    }
    /**
     * <code>WoFormInputType inputType = 1;</code>
     */
    public Builder setInputTypeValue(int value) {
      // copyOnWrite has to run before the instance setter, otherwise the write would land on the
      // shared default instance or on a message already built.
      copyOnWrite();
      instance.setInputTypeValue(value);
      return this;
    }
    /**
     * <code>WoFormInputType inputType = 1;</code>
     */
    @Override
    public WoFormInputType getInputType() {
      return instance.getInputType();
    }
    /**
     * <code>WoFormInputType inputType = 1;</code>
     */
    public Builder setInputType(WoFormInputType value) {
      copyOnWrite();
      instance.setInputType(value);
      return this;
    }
    /**
     * <code>WoFormInputType inputType = 1;</code>
     */
    public Builder clearInputType() {
      copyOnWrite();
      instance.clearInputType();
      return this;
    }

    /**
     * <code>bool allowMultiInput = 2;</code>
     */
    @Override
    public boolean getAllowMultiInput() {
      return instance.getAllowMultiInput();
    }
    /**
     * <code>bool allowMultiInput = 2;</code>
     */
    public Builder setAllowMultiInput(boolean value) {
      copyOnWrite();
      instance.setAllowMultiInput(value);
      return this;
    }
    /**
     * <code>bool allowMultiInput = 2;</code>
     */
    public Builder clearAllowMultiInput() {
      copyOnWrite();
      instance.clearAllowMultiInput();
      return this;
    }

    /**
     * <code>string title = 3;</code>
     */
    @Override
    public String getTitle() {
      return instance.getTitle();
    }
    /**
     * <code>string title = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <code>string title = 3;</code>
     */
    public Builder setTitle(
        String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <code>string title = 3;</code>
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <code>string title = 3;</code>
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <code>repeated string options = 4;</code>
     */
    @Override
    public java.util.List<String>
        getOptionsList() {
      // The unmodifiable wrapper stops callers from editing the instance's list directly and
      // skipping copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getOptionsList());
    }
    /**
     * <code>repeated string options = 4;</code>
     */
    @Override
    public int getOptionsCount() {
      return instance.getOptionsCount();
    }/**
     * <code>repeated string options = 4;</code>
     */
    @Override
    public String getOptions(int index) {
      return instance.getOptions(index);
    }
    /**
     * <code>repeated string options = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getOptionsBytes(int index) {
      return instance.getOptionsBytes(index);
    }
    /**
     * <code>repeated string options = 4;</code>
     */
    public Builder setOptions(
        int index, String value) {
      copyOnWrite();
      instance.setOptions(index, value);
      return this;
    }
    /**
     * <code>repeated string options = 4;</code>
     */
    public Builder addOptions(
        String value) {
      copyOnWrite();
      instance.addOptions(value);
      return this;
    }
    /**
     * <code>repeated string options = 4;</code>
     */
    public Builder addAllOptions(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllOptions(values);
      return this;
    }
    /**
     * <code>repeated string options = 4;</code>
     */
    public Builder clearOptions() {
      copyOnWrite();
      instance.clearOptions();
      return this;
    }
    /**
     * <code>repeated string options = 4;</code>
     */
    public Builder addOptionsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addOptionsBytes(value);
      return this;
    }

    /**
     * <code>repeated string answer = 5;</code>
     */
    @Override
    public java.util.List<String>
        getAnswerList() {
      // Same read-only wrapping as getOptionsList, for the answer list.
      return java.util.Collections.unmodifiableList(
          instance.getAnswerList());
    }
    /**
     * <code>repeated string answer = 5;</code>
     */
    @Override
    public int getAnswerCount() {
      return instance.getAnswerCount();
    }/**
     * <code>repeated string answer = 5;</code>
     */
    @Override
    public String getAnswer(int index) {
      return instance.getAnswer(index);
    }
    /**
     * <code>repeated string answer = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getAnswerBytes(int index) {
      return instance.getAnswerBytes(index);
    }
    /**
     * <code>repeated string answer = 5;</code>
     */
    public Builder setAnswer(
        int index, String value) {
      copyOnWrite();
      instance.setAnswer(index, value);
      return this;
    }
    /**
     * <code>repeated string answer = 5;</code>
     */
    public Builder addAnswer(
        String value) {
      copyOnWrite();
      instance.addAnswer(value);
      return this;
    }
    /**
     * <code>repeated string answer = 5;</code>
     */
    public Builder addAllAnswer(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllAnswer(values);
      return this;
    }
    /**
     * <code>repeated string answer = 5;</code>
     */
    public Builder clearAnswer() {
      copyOnWrite();
      instance.clearAnswer();
      return this;
    }
    /**
     * <code>repeated string answer = 5;</code>
     */
    public Builder addAnswerBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addAnswerBytes(value);
      return this;
    }
  }
  /**
   * Single entry point the lite library calls for creation, freezing, merging, parsing and parser
   * lookup; MERGE_FROM_STREAM is the one case that breaks out to the final return.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Fresh instance with default values, the target that parsing and builder copies fill.
        return new WoFormOptions();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both lists, so any later write has to copy them first.
        options_.makeImmutable();
        answer_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        WoFormOptions other = (WoFormOptions) arg1;
        // Presence is judged by a non-default value: a zero enum number, a false flag or an empty
        // title on either side counts as unset when the visitor picks which value to keep.
        inputType_ = visitor.visitInt(inputType_ != 0,
            inputType_, other.inputType_ != 0, other.inputType_);
        allowMultiInput_ = visitor.visitBoolean(allowMultiInput_,
            allowMultiInput_, other.allowMultiInput_, other.allowMultiInput_);
        title_ = visitor.visitString(!title_.isEmpty(), title_,
            !other.title_.isEmpty(), other.title_);
        // Combining the two lists is left entirely to the visitor.
        options_ =
            visitor.visitList(options_, other.options_);
        answer_ =
            visitor.visitList(answer_, other.answer_);
        if (visitor == MergeFromVisitor.INSTANCE) {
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
            int tag = input.readTag();
            // Tags 8 and 16 are fields 1 and 2 as varints; 26, 34 and 42 are fields 3, 4 and 5 as
            // length-delimited strings; 0 means the input has ended.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                inputType_ = input.readEnum();
                break;
              }
              case 16: {
                allowMultiInput_ = input.readBool();
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                title_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();
                // The message may still hold a frozen list, so it is copied before the first
                // append; each occurrence of tag 34 appends one element.
                if (!options_.isModifiable()) {
                  options_ =
                      GeneratedMessageLite.mutableCopy(options_);
                }
                options_.add(s);
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();
                if (!answer_.isModifiable()) {
                  answer_ =
                      GeneratedMessageLite.mutableCopy(answer_);
                }
                answer_.add(s);
                break;
              }
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the failure is wrapped in a
          // RuntimeException with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other IOExceptions are first turned into InvalidProtocolBufferException so they carry
          // the partial message the same way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is created at most once under the class
        // lock, and later calls skip the lock.
        if (PARSER == null) {              synchronized (WoFormOptions.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<WoFormOptions>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    // Reached only after MERGE_FROM_STREAM breaks out of the switch.
    return DEFAULT_INSTANCE;
  }


  /**
   * Shared frozen instance whose empty title and lists back clearTitle, newBuilder and every
   * parse.
   */
  private static final WoFormOptions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new WoFormOptions();
    // Freezing here means every builder or parse that starts from the default copies a list before
    // writing to it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WoFormOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WoFormOptions> PARSER;

  public static Parser<WoFormOptions> parser() {
    // Goes through GET_PARSER in dynamicMethod, so this returns the lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
