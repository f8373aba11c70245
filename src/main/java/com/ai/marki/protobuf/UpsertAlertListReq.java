/*
 * Carries a repeated list of AlertInfo messages and converts it to and from the protobuf wire
 * format. The list starts as the shared immutable empty list, and each mutator first swaps it for
 * a modifiable copy through ensureAlertListIsMutable; MAKE_IMMUTABLE freezes it again. Builder
 * calls copyOnWrite before each change and then the private mutators, so messages already built
 * keep their lists. Parsing runs MERGE_FROM_STREAM, which appends one AlertInfo per occurrence of
 * field 1, and writeTo emits the elements back in list order.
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
import java.util.Objects;

public final class UpsertAlertListReq extends GeneratedMessageLite<UpsertAlertListReq, UpsertAlertListReq.Builder>
    implements UpsertAlertListReqOrBuilder {
  private UpsertAlertListReq() {
    // emptyProtobufList is a shared list that cannot be modified, so an empty request allocates
    // nothing; any change has to copy it first.
    alertList_ = emptyProtobufList();
  }

  public static final int ALERTLIST_FIELD_NUMBER = 1;
  private Internal.ProtobufList<AlertInfo> alertList_;
  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  @Override
  public java.util.List<AlertInfo> getAlertListList() {
    // Returns the internal list itself. On a built message it has been frozen by MAKE_IMMUTABLE,
    // so callers cannot change it; Builder wraps it separately.
    return alertList_;
  }
  public java.util.List<? extends AlertInfoOrBuilder>
      getAlertListOrBuilderList() {
    return alertList_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  @Override
  public int getAlertListCount() {
    return alertList_.size();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  @Override
  public AlertInfo getAlertList(int index) {
    // Throws IndexOutOfBoundsException when index lies outside 0 to count - 1.
    return alertList_.get(index);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  public AlertInfoOrBuilder getAlertListOrBuilder(
      int index) {
    return alertList_.get(index);
  }
  private void ensureAlertListIsMutable() {
    Internal.ProtobufList<AlertInfo> tmp = alertList_;
    // A list that cannot be modified, whether the shared empty one or one frozen by
    // MAKE_IMMUTABLE, is replaced by a modifiable copy. A list that is already modifiable is
    // reused, so several adds in a row copy at most once.
    if (!tmp.isModifiable()) {
      alertList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  private void setAlertList(
      int index, AlertInfo value) {
    // The null check runs before the copy, so a rejected null leaves the list untouched.
    Objects.requireNonNull(value);
    ensureAlertListIsMutable();
    alertList_.set(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  private void addAlertList(AlertInfo value) {
    Objects.requireNonNull(value);
    ensureAlertListIsMutable();
    alertList_.add(value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  private void addAlertList(
      int index, AlertInfo value) {
    Objects.requireNonNull(value);
    ensureAlertListIsMutable();
    // index may equal the current size, which appends; a larger index throws
    // IndexOutOfBoundsException after the list has already been copied.
    alertList_.add(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  private void addAllAlertList(
      Iterable<? extends AlertInfo> values) {
    ensureAlertListIsMutable();
    // AbstractMessageLite.addAll rejects null elements with NullPointerException.
    AbstractMessageLite.addAll(
        values, alertList_);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  private void clearAlertList() {
    // Replaces the list with the shared empty list instead of clearing it in place, so no copy is
    // made and a list shared with a built message is left intact.
    alertList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  private void removeAlertList(
      int index) {
    ensureAlertListIsMutable();
    // Elements after index shift down by one; for a list [a, b, c], removing index 1 leaves [a,
    // c].
    alertList_.remove(index);
  }

  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  private void setAlertList(
      int index, AlertInfo.Builder builderForValue) {
    ensureAlertListIsMutable();
    // The builder is built at call time, so later changes to builderForValue do not reach this
    // list; a null builder fails here with NullPointerException.
    alertList_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  private void addAlertList(AlertInfo.Builder builderForValue) {
    ensureAlertListIsMutable();
    alertList_.add(builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
   */
  private void addAlertList(
      int index, AlertInfo.Builder builderForValue) {
    ensureAlertListIsMutable();
    alertList_.add(index, builderForValue.build());
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Each element is written as its own length-prefixed field 1 entry, in list order; an empty
    // list writes nothing.
    for (int i = 0; i < alertList_.size(); i++) {
      output.writeMessage(1, alertList_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Cached after the first call; this relies on the list no longer changing once the message is
    // built.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < alertList_.size(); i++) {
      // computeMessageSize adds the tag, the length varint and the element's own size, so an
      // AlertInfo of 3 bytes costs 1 + 1 + 3 = 5 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, alertList_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static UpsertAlertListReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload starts from DEFAULT_INSTANCE and runs MERGE_FROM_STREAM; input without
    // field 1 yields an empty list.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpsertAlertListReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpsertAlertListReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpsertAlertListReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpsertAlertListReq parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpsertAlertListReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpsertAlertListReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpsertAlertListReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpsertAlertListReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpsertAlertListReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Returns an empty builder over the shared default; the default is only copied when the first
    // change is made.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpsertAlertListReq prototype) {
    // Merges the prototype's list into an empty builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.UpsertAlertListReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UpsertAlertListReq, Builder> implements
      UpsertAlertListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.UpsertAlertListReq.newBuilder()
    private Builder() {
      // Starts from the shared default; copyOnWrite makes a private copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
     */
    @Override
    public java.util.List<AlertInfo> getAlertListList() {
      // Wrapped because the builder's own list may be modifiable; callers cannot change it through
      // the returned view.
      return Collections.unmodifiableList(
          instance.getAlertListList());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
     */
    @Override
    public int getAlertListCount() {
      return instance.getAlertListCount();
    }/**
     * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
     */
    @Override
    public AlertInfo getAlertList(int index) {
      return instance.getAlertList(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
     */
    public Builder setAlertList(
        int index, AlertInfo value) {
      // copyOnWrite must run before the private mutator so that a message returned by an earlier
      // build() stays unchanged.
      copyOnWrite();
      instance.setAlertList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
     */
    public Builder setAlertList(
        int index, AlertInfo.Builder builderForValue) {
      copyOnWrite();
      // The AlertInfo.Builder is built inside the private method, so the element stored is a
      // snapshot taken at this call.
      instance.setAlertList(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
     */
    public Builder addAlertList(AlertInfo value) {
      copyOnWrite();
      instance.addAlertList(value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
     */
    public Builder addAlertList(
        int index, AlertInfo value) {
      copyOnWrite();
      instance.addAlertList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
     */
    public Builder addAlertList(
        AlertInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addAlertList(builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
     */
    public Builder addAlertList(
        int index, AlertInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addAlertList(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
     */
    public Builder addAllAlertList(
        Iterable<? extends AlertInfo> values) {
      // Null elements in values are rejected by the private addAllAlertList.
      copyOnWrite();
      instance.addAllAlertList(values);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
     */
    public Builder clearAlertList() {
      copyOnWrite();
      // Swaps in the shared empty list rather than removing elements one by one.
      instance.clearAlertList();
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.AlertInfo alertList = 1;</code>
     */
    public Builder removeAlertList(int index) {
      copyOnWrite();
      instance.removeAlertList(index);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpsertAlertListReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list, so getAlertListList on a built message cannot be modified and any
        // later mutator has to copy it first.
        alertList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UpsertAlertListReq other = (UpsertAlertListReq) arg1;
        // Hands both lists to the visitor, whose result replaces this message's list.
        alertList_ = visitor.visitList(alertList_, other.alertList_);
        return this;
      }
      case MERGE_FROM_STREAM: {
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
              // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2). Each occurrence
              // appends one AlertInfo, so three such entries in the stream yield a list of three,
              // in stream order.
              case 10: {
                // The list may still be the shared empty one or a frozen one, so it is copied
                // before the first add.
                if (!alertList_.isModifiable()) {
                  alertList_ =
                      GeneratedMessageLite.mutableCopy(alertList_);
                }
                // Each element is parsed by AlertInfo's own parser, with the same extension
                // registry, within the length given by its prefix.
                alertList_.add(
                    input.readMessage(AlertInfo.parser(), extensionRegistry));
                break;
              }
              default: {
                // Any other field number is skipped and not stored; skipField returns false at an
                // end-group tag, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are wrapped in RuntimeException with the partly filled message
            // attached; other IOExceptions are first turned into InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        // Falls through to the final return of DEFAULT_INSTANCE, as MERGE_FROM_STREAM also does.
        break;
      }
      case GET_PARSER: {
        // Double-checked locking on the class; because PARSER is volatile, other threads see a
        // fully constructed parser.
        if (PARSER == null) {
          synchronized (UpsertAlertListReq.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<UpsertAlertListReq>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  private static final UpsertAlertListReq DEFAULT_INSTANCE;
  static {
    UpsertAlertListReq defaultInstance = new UpsertAlertListReq();
    DEFAULT_INSTANCE = defaultInstance;
    // makeImmutable freezes the empty list through MAKE_IMMUTABLE, so the shared default can never
    // gain elements.
    defaultInstance.makeImmutable();
  }

  public static UpsertAlertListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UpsertAlertListReq> PARSER;

  public static Parser<UpsertAlertListReq> parser() {
    // getParserForType reaches the GET_PARSER branch and returns the one shared parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
