/*
 * Holds a response with an int code, a text message and three nested board records, and converts
 * it to and from the protobuf wire format. Values are read through the public getters and changed
 * only through Builder, whose setters call copyOnWrite before calling the matching private
 * mutators here. Parsing goes through the static parseFrom methods, which hand the shared
 * DEFAULT_INSTANCE to the library; the library then calls dynamicMethod to create a fresh instance
 * and fill it from the input. getSerializedSize and writeTo follow the same field order and skip a
 * zero code, an empty msg and unset nested records.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * Protobuf type {@code com.ai.marki.protobuf.TodayBoardRsp}
 */
public  final class TodayBoardRsp extends
    GeneratedMessageLite<TodayBoardRsp, TodayBoardRsp.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.TodayBoardRsp)
    TodayBoardRspOrBuilder {
  /**
   * Starts msg_ as an empty string rather than null, because getSerializedSize, writeTo and the
   * VISIT case call msg_.isEmpty() directly; code_ stays 0 and the three nested fields stay null,
   * meaning unset.
   */
  private TodayBoardRsp() {
    msg_ = "";
  }
  /**
   * Field numbers are the keys on the wire; each one shifted left by three and combined with its
   * wire type gives the tags matched in dynamicMethod, so 1 becomes tag 8.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <pre>
   *响应码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <pre>
   *响应码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    // Reached only through Builder.setCode, which has already copied the instance; any int is
    // accepted, and 0 behaves as unset because writeTo skips it.
    code_ = value;
  }
  /**
   * <pre>
   *响应码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    // Zero is the default value, so after this the code is neither counted in getSerializedSize
    // nor written.
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <pre>
   *错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   *错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public ByteString
      getMsgBytes() {
    // Encodes msg_ again on every call, so each call builds a new ByteString; a caller that reads
    // it often should keep the result.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   *错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Rejects null with a NullPointerException before msg_ is touched, so the old value survives
    // the failed call.
    Objects.requireNonNull(value);
    
    msg_ = value;
  }
  /**
   * <pre>
   *错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's value, which its constructor set to an empty string.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   *错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Throws IllegalArgumentException for bytes that are not valid UTF-8, so msg_ only receives
    // decoded text; the null check has to run first because this check reads the bytes.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int TODAYINFO_FIELD_NUMBER = 3;
  /**
   * Null means unset; the getter substitutes the default instance so callers get a value, while
   * hasTodayInfo reports whether one was set.
   */
  private TodayBoardInfo todayInfo_;
  /**
   * <pre>
   *上榜数据
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
   */
  public boolean hasTodayInfo() {
    return todayInfo_ != null;
  }
  /**
   * <pre>
   *上榜数据
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
   */
  public TodayBoardInfo getTodayInfo() {
    // Returns the shared empty TodayBoardInfo when unset, so reads on the result give default
    // values instead of throwing.
    return todayInfo_ == null ? TodayBoardInfo.getDefaultInstance() : todayInfo_;
  }
  /**
   * <pre>
   *上榜数据
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
   */
  private void setTodayInfo(TodayBoardInfo value) {
    Objects.requireNonNull(value);
    // Stores the given object as is; the null check above keeps unset distinct from set.
    todayInfo_ = value;
    
    }
  /**
   * <pre>
   *上榜数据
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
   */
  private void setTodayInfo(
      TodayBoardInfo.Builder builderForValue) {
    // Builds the nested builder at this moment, so later edits to builderForValue do not reach
    // this field.
    todayInfo_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *上榜数据
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
   */
  private void mergeTodayInfo(TodayBoardInfo value) {
    // Merges only into a real existing value: if the field is unset or holds the shared default
    // instance, the incoming value is stored directly. Otherwise a builder seeded with the current
    // value takes the set fields of value over it, and buildPartial skips the required-field
    // check.
    if (todayInfo_ != null &&
        todayInfo_ != TodayBoardInfo.getDefaultInstance()) {
      todayInfo_ =
        TodayBoardInfo.newBuilder(todayInfo_).mergeFrom(value).buildPartial();
    } else {
      todayInfo_ = value;
    }
    
  }
  /**
   * <pre>
   *上榜数据
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
   */
  private void clearTodayInfo() {  todayInfo_ = null;
  
  }

  public static final int YESTERINFO_FIELD_NUMBER = 4;
  /**
   * Uses the same null-means-unset rule as todayInfo_; lastInfo_ has the same LastBoardInfo type
   * but is a separate field with its own number.
   */
  private LastBoardInfo yesterInfo_;
  /**
   * <pre>
   *昨日上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
   */
  public boolean hasYesterInfo() {
    return yesterInfo_ != null;
  }
  /**
   * <pre>
   *昨日上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
   */
  public LastBoardInfo getYesterInfo() {
    return yesterInfo_ == null ? LastBoardInfo.getDefaultInstance() : yesterInfo_;
  }
  /**
   * <pre>
   *昨日上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
   */
  private void setYesterInfo(LastBoardInfo value) {
    Objects.requireNonNull(value);
    yesterInfo_ = value;
    
    }
  /**
   * <pre>
   *昨日上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
   */
  private void setYesterInfo(
      LastBoardInfo.Builder builderForValue) {
    yesterInfo_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *昨日上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
   */
  private void mergeYesterInfo(LastBoardInfo value) {
    if (yesterInfo_ != null &&
        yesterInfo_ != LastBoardInfo.getDefaultInstance()) {
      yesterInfo_ =
        LastBoardInfo.newBuilder(yesterInfo_).mergeFrom(value).buildPartial();
    } else {
      yesterInfo_ = value;
    }
    
  }
  /**
   * <pre>
   *昨日上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
   */
  private void clearYesterInfo() {  yesterInfo_ = null;
  
  }

  public static final int LASTINFO_FIELD_NUMBER = 5;
  private LastBoardInfo lastInfo_;
  /**
   * <pre>
   *最近一次上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
   */
  public boolean hasLastInfo() {
    return lastInfo_ != null;
  }
  /**
   * <pre>
   *最近一次上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
   */
  public LastBoardInfo getLastInfo() {
    return lastInfo_ == null ? LastBoardInfo.getDefaultInstance() : lastInfo_;
  }
  /**
   * <pre>
   *最近一次上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
   */
  private void setLastInfo(LastBoardInfo value) {
    Objects.requireNonNull(value);
    lastInfo_ = value;
    
    }
  /**
   * <pre>
   *最近一次上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
   */
  private void setLastInfo(
      LastBoardInfo.Builder builderForValue) {
    lastInfo_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *最近一次上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
   */
  private void mergeLastInfo(LastBoardInfo value) {
    if (lastInfo_ != null &&
        lastInfo_ != LastBoardInfo.getDefaultInstance()) {
      lastInfo_ =
        LastBoardInfo.newBuilder(lastInfo_).mergeFrom(value).buildPartial();
    } else {
      lastInfo_ = value;
    }
    
  }
  /**
   * <pre>
   *最近一次上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
   */
  private void clearLastInfo() {  lastInfo_ = null;
  
  }

  /**
   * Each parseFrom passes DEFAULT_INSTANCE as the prototype; the library asks it through
   * dynamicMethod for a new mutable instance to fill, and throws InvalidProtocolBufferException on
   * malformed input.
   */
  public static TodayBoardRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  /**
   * The registry is handed on to the nested readMessage calls in the MERGE_FROM_STREAM case.
   */
  public static TodayBoardRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TodayBoardRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TodayBoardRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as one message; parseDelimitedFrom is the form to use when several
   * messages share a stream.
   */
  public static TodayBoardRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TodayBoardRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message bytes, as writeDelimitedTo writes them,
   * reads only that many bytes, and returns null if the stream is already at its end.
   */
  public static TodayBoardRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TodayBoardRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TodayBoardRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TodayBoardRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the immutable default instance; the builder copies it on its first change, so the
   * default is left unaltered.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TodayBoardRsp prototype) {
    // Copies every set field of prototype into a fresh builder through the merge visitor handled
    // in the VISIT case of dynamicMethod.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.TodayBoardRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TodayBoardRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.TodayBoardRsp)
      TodayBoardRspOrBuilder {
    // Construct using com.ai.marki.protobuf.TodayBoardRsp.newBuilder()
    private Builder() {
      // The builder wraps a working instance taken from DEFAULT_INSTANCE; getters read it
      // directly, and every setter calls copyOnWrite first so a message already returned by
      // build() is not changed by later calls.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *响应码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     *响应码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     *响应码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      // A null value throws from the private setter after copyOnWrite has run, so the builder's
      // copy keeps its previous msg.
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      // The bytes are decoded to a String here, after a UTF-8 check that throws on invalid input.
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <pre>
     *上榜数据
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
     */
    public boolean hasTodayInfo() {
      return instance.hasTodayInfo();
    }
    /**
     * <pre>
     *上榜数据
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
     */
    public TodayBoardInfo getTodayInfo() {
      return instance.getTodayInfo();
    }
    /**
     * <pre>
     *上榜数据
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
     */
    public Builder setTodayInfo(TodayBoardInfo value) {
      copyOnWrite();
      instance.setTodayInfo(value);
      return this;
      }
    /**
     * <pre>
     *上榜数据
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
     */
    public Builder setTodayInfo(
        TodayBoardInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTodayInfo(builderForValue);
      return this;
    }
    /**
     * <pre>
     *上榜数据
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
     */
    public Builder mergeTodayInfo(TodayBoardInfo value) {
      copyOnWrite();
      // Unlike setTodayInfo, the fields of value are combined with an already set todayInfo_
      // instead of replacing it; merging into an unset field just stores value.
      instance.mergeTodayInfo(value);
      return this;
    }
    /**
     * <pre>
     *上榜数据
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
     */
    public Builder clearTodayInfo() {  copyOnWrite();
      // Sets the field back to null, so hasTodayInfo becomes false and writeTo omits field 3.
      instance.clearTodayInfo();
      return this;
    }

    /**
     * <pre>
     *昨日上榜概要
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
     */
    public boolean hasYesterInfo() {
      return instance.hasYesterInfo();
    }
    /**
     * <pre>
     *昨日上榜概要
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
     */
    public LastBoardInfo getYesterInfo() {
      return instance.getYesterInfo();
    }
    /**
     * <pre>
     *昨日上榜概要
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
     */
    public Builder setYesterInfo(LastBoardInfo value) {
      copyOnWrite();
      instance.setYesterInfo(value);
      return this;
      }
    /**
     * <pre>
     *昨日上榜概要
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
     */
    public Builder setYesterInfo(
        LastBoardInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setYesterInfo(builderForValue);
      return this;
    }
    /**
     * <pre>
     *昨日上榜概要
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
     */
    public Builder mergeYesterInfo(LastBoardInfo value) {
      copyOnWrite();
      instance.mergeYesterInfo(value);
      return this;
    }
    /**
     * <pre>
     *昨日上榜概要
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
     */
    public Builder clearYesterInfo() {  copyOnWrite();
      instance.clearYesterInfo();
      return this;
    }

    /**
     * <pre>
     *最近一次上榜概要
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
     */
    public boolean hasLastInfo() {
      return instance.hasLastInfo();
    }
    /**
     * <pre>
     *最近一次上榜概要
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
     */
    public LastBoardInfo getLastInfo() {
      return instance.getLastInfo();
    }
    /**
     * <pre>
     *最近一次上榜概要
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
     */
    public Builder setLastInfo(LastBoardInfo value) {
      copyOnWrite();
      instance.setLastInfo(value);
      return this;
      }
    /**
     * <pre>
     *最近一次上榜概要
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
     */
    public Builder setLastInfo(
        LastBoardInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setLastInfo(builderForValue);
      return this;
    }
    /**
     * <pre>
     *最近一次上榜概要
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
     */
    public Builder mergeLastInfo(LastBoardInfo value) {
      copyOnWrite();
      instance.mergeLastInfo(value);
      return this;
    }
    /**
     * <pre>
     *最近一次上榜概要
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
     */
    public Builder clearLastInfo() {  copyOnWrite();
      instance.clearLastInfo();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.TodayBoardRsp)
  }
  /**
   * Receives every per-type operation the protobuf-lite runtime asks for; arg0 and arg1 mean
   * different things in each case, and a case not handled here throws
   * UnsupportedOperationException.
   */
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Fresh mutable instance for parsing and for builder copies; it starts with the
        // constructor defaults.
        return new TodayBoardRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing: the fields are an int, a String and message references, so no
        // extra work is done here.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the other message; the visitor decides for each field which
        // value to keep, and the result is stored back into this instance.
        Visitor visitor = (Visitor) arg0;
        TodayBoardRsp other = (TodayBoardRsp) arg1;
        // Presence is passed as code_ != 0 and !msg_.isEmpty(), so in a merge a zero code or empty
        // msg in other does not overwrite a set value; this code 5 with other code 0 keeps 5.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // Nested messages are passed whole; a merge visitor combines them field by field when both
        // sides are set.
        this.todayInfo_ = (TodayBoardInfo) visitor.visitMessage(this.todayInfo_, other.todayInfo_);
        this.yesterInfo_ = (LastBoardInfo) visitor.visitMessage(this.yesterInfo_, other.yesterInfo_);
        this.lastInfo_ = (LastBoardInfo) visitor.visitMessage(this.lastInfo_, other.lastInfo_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      // Reads fields from arg0 until tag 0, the end of input, or a tag that skipField refuses;
      // fields may arrive in any order and may repeat.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is fieldNumber << 3 | wireType: 8 is field 1 as a varint, and 18, 26, 34 and
            // 42 are fields 2 to 5 as length-delimited data, for example 3 << 3 | 2 = 26.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped so input with extra fields still parses; skipField
                // returns false for an end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A repeated field 1 overwrites the earlier value, so the last one read wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 here throws InvalidProtocolBufferException, which the catch below
                // wraps.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                TodayBoardInfo.Builder subBuilder = null;
                // If field 3 already appeared in the input, its earlier value is kept in
                // subBuilder so the new occurrence is merged over it instead of replacing it.
                if (todayInfo_ != null) {
                  subBuilder = todayInfo_.toBuilder();
                }
                todayInfo_ = input.readMessage(TodayBoardInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(todayInfo_);
                  todayInfo_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                // Fields 4 and 5 follow the same merge-on-repeat steps with LastBoardInfo.
                LastBoardInfo.Builder subBuilder = null;
                if (yesterInfo_ != null) {
                  subBuilder = yesterInfo_.toBuilder();
                }
                yesterInfo_ = input.readMessage(LastBoardInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(yesterInfo_);
                  yesterInfo_ = subBuilder.buildPartial();
                }

                break;
              }
              case 42: {
                LastBoardInfo.Builder subBuilder = null;
                if (lastInfo_ != null) {
                  subBuilder = lastInfo_.toBuilder();
                }
                lastInfo_ = input.readMessage(LastBoardInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(lastInfo_);
                  lastInfo_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches this partly filled instance to the exception before wrapping it in a
          // RuntimeException, so whoever unwraps it can see what was read.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are turned into InvalidProtocolBufferException with the same message,
          // so both failures leave dynamicMethod in the same form.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls through to this case, so a completed
      // read returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the unlocked first read sees a fully
        // built parser, and the lock lets one thread create it.
        if (PARSER == null) {    synchronized (TodayBoardRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<TodayBoardRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * The size is cached in memoizedSerializedSize, where -1 means not yet computed; the cached
   * value holds because builders change copies, not a message already built.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each term is tag size plus payload: code 200 gives 1 tag byte plus a 2-byte varint, 3 bytes,
    // while a negative code takes a 10-byte varint because int32 is sign-extended.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    // A msg of "ok" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    // A set nested message is counted even if empty: an empty TodayBoardInfo still costs 2 bytes,
    // its tag and a zero length.
    if (todayInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getTodayInfo());
    }
    if (yesterInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getYesterInfo());
    }
    if (lastInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getLastInfo());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Writes fields in number order under the same conditions as getSerializedSize, so the bytes
   * match the size it reports; changing a condition in one method but not the other would give
   * wrong lengths for delimited or nested writes.
   */
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (todayInfo_ != null) {
      output.writeMessage(3, getTodayInfo());
    }
    if (yesterInfo_ != null) {
      output.writeMessage(4, getYesterInfo());
    }
    if (lastInfo_ != null) {
      output.writeMessage(5, getLastInfo());
    }
  }

  /**
   * Shared empty message used as the parse prototype, the builder seed and the source of
   * clearMsg's value.
   */
  private static final TodayBoardRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TodayBoardRsp();
    // Frozen once when the class loads so every caller can share it; builders copy it before any
    // change.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TodayBoardRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily in the GET_PARSER case of dynamicMethod; volatile is needed for its
   * double-checked locking.
   */
  private static volatile Parser<TodayBoardRsp> PARSER;

  public static Parser<TodayBoardRsp> parser() {
    // getParserForType calls dynamicMethod with GET_PARSER, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
