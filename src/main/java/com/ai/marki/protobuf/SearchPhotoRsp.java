/*
 * Holds a search-photo reply as an immutable lite protocol buffer message: a numeric code, a text
 * message, a total, a next-ID cursor and a repeated list of Media. The private setters change an
 * instance in place. The nested Builder reaches them only after copyOnWrite, so built messages and
 * the shared default stay unchanged. writeTo and getSerializedSize emit the fields in field-number
 * order and skip zero or empty scalars. dynamicMethod answers the library's requests to create,
 * merge, parse and freeze instances.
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

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class SearchPhotoRsp extends
    com.google.protobuf.GeneratedMessageLite<
        SearchPhotoRsp, SearchPhotoRsp.Builder> implements
    SearchPhotoRspOrBuilder {
  /**
   * Starts msg_ as "" and media_ as the shared empty list, so the getters never return null. That
   * empty list is not modifiable, so the first change copies it.
   */
  private SearchPhotoRsp() {
    msg_ = "";
    media_ = emptyProtobufList();
  }
  private int bitField0_;
  /**
   * Field numbers form the wire tags as number << 3 | wire type. Field 1 read as a varint
   * therefore has tag 8, which MERGE_FROM_STREAM matches.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;

  @Override
  public int getCode() {
    return code_;
  }

  private void setCode(int value) {
    
    code_ = value;
  }

  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;

  @Override
  public String getMsg() {
    return msg_;
  }

  @Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes msg_ to UTF-8 again on every call instead of caching the bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }

  private void setMsg(
      String value) {
    Objects.requireNonNull(value);
    
    msg_ = value;
  }

  private void clearMsg() {
    
    // Resets to the default instance's value, which the private constructor set to "".
    msg_ = getDefaultInstance().getMsg();
  }

  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Rejects bytes that are not valid UTF-8 before decoding, so msg_ always holds text that
    // writeTo can encode back with writeString.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int TOTAL_FIELD_NUMBER = 3;
  private long total_;

  @Override
  public long getTotal() {
    return total_;
  }

  private void setTotal(long value) {
    
    total_ = value;
  }

  private void clearTotal() {
    
    total_ = 0L;
  }

  public static final int NEXTID_FIELD_NUMBER = 4;
  private long nextID_;

  @Override
  public long getNextID() {
    return nextID_;
  }

  private void setNextID(long value) {
    
    nextID_ = value;
  }

  private void clearNextID() {
    
    nextID_ = 0L;
  }

  public static final int MEDIA_FIELD_NUMBER = 5;
  /**
   * Holds either the shared empty list, a list frozen by MAKE_IMMUTABLE, or a mutable copy made by
   * ensureMediaIsMutable.
   */
  private Internal.ProtobufList<Media> media_;

  @Override
  public java.util.List<Media> getMediaList() {
    return media_;
  }

  /**
   * Returns the same list object as getMediaList, only typed as OrBuilder views.
   */
  public java.util.List<? extends MediaOrBuilder>
      getMediaOrBuilderList() {
    return media_;
  }

  @Override
  public int getMediaCount() {
    return media_.size();
  }

  @Override
  public Media getMedia(int index) {
    return media_.get(index);
  }

  public MediaOrBuilder getMediaOrBuilder(
      int index) {
    return media_.get(index);
  }
  /**
   * Every list mutator calls this first. If the current list is frozen, it is replaced by a
   * mutable copy, so a frozen or shared list is never modified.
   */
  private void ensureMediaIsMutable() {
    if (!media_.isModifiable()) {
      media_ =
          GeneratedMessageLite.mutableCopy(media_);
     }
  }

  private void setMedia(
      int index, Media value) {
    Objects.requireNonNull(value);
    ensureMediaIsMutable();
    media_.set(index, value);
  }

  private void setMedia(
      int index, Media.Builder builderForValue) {
    ensureMediaIsMutable();
    // Stores the message built at this moment, not the builder itself.
    media_.set(index, builderForValue.build());
  }

  private void addMedia(Media value) {
    Objects.requireNonNull(value);
    ensureMediaIsMutable();
    media_.add(value);
  }

  private void addMedia(
      int index, Media value) {
    Objects.requireNonNull(value);
    ensureMediaIsMutable();
    media_.add(index, value);
  }

  private void addMedia(
      Media.Builder builderForValue) {
    ensureMediaIsMutable();
    media_.add(builderForValue.build());
  }

  private void addMedia(
      int index, Media.Builder builderForValue) {
    ensureMediaIsMutable();
    media_.add(index, builderForValue.build());
  }

  private void addAllMedia(
      Iterable<? extends Media> values) {
    ensureMediaIsMutable();
    // Appends each element of values, in order, through the library helper.
    AbstractMessageLite.addAll(
        values, media_);
  }

  private void clearMedia() {
    // Points back to the shared empty list instead of clearing the current one. The next add then
    // makes a fresh copy.
    media_ = emptyProtobufList();
  }

  private void removeMedia(int index) {
    ensureMediaIsMutable();
    // The index must be in range, or the list throws as a java.util.List does.
    media_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // A scalar equal to its default (0, 0L or "") is not written. A reply with code 0 and an empty
    // msg therefore writes only its non-zero longs and its media entries.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (total_ != 0L) {
      output.writeInt64(3, total_);
    }
    if (nextID_ != 0L) {
      output.writeInt64(4, nextID_);
    }
    // Each Media element is written as its own length-delimited field 5, in list order. An empty
    // list writes nothing.
    for (int i = 0; i < media_.size(); i++) {
      output.writeMessage(5, media_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until first computed, and the cached value is returned
    // afterwards. This assumes the fields no longer change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Must skip the same default values as writeTo so the size matches the bytes written. For
    // example, code 5 costs one tag byte plus one varint byte, 2 in all.
    if (code_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    if (total_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, total_);
    }
    if (nextID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, nextID_);
    }
    for (int i = 0; i < media_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(5, media_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static SearchPhotoRsp parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom form parses against DEFAULT_INSTANCE, whose dynamicMethod supplies the field
    // reading. Malformed input raises InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SearchPhotoRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchPhotoRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SearchPhotoRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchPhotoRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SearchPhotoRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchPhotoRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes as one message, so
    // several replies can follow each other in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchPhotoRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchPhotoRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SearchPhotoRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Each builder starts from the shared frozen default and copies it before its first change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SearchPhotoRsp prototype) {
    // Merges the prototype into the fresh builder. Its non-default scalars replace the defaults,
    // and its media list is added to the empty one.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps one SearchPhotoRsp instance. Every setter calls copyOnWrite before delegating to the
   * private setter, so a message already returned by build, or the default instance, is never
   * changed in place.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SearchPhotoRsp, Builder> implements
      SearchPhotoRspOrBuilder {
    // Construct using com.ai.marki.protobuf.SearchPhotoRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getCode() {
      return instance.getCode();
    }

    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }

    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    @Override
    public String getMsg() {
      return instance.getMsg();
    }

    @Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }

    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }

    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }

    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    @Override
    public long getTotal() {
      return instance.getTotal();
    }

    public Builder setTotal(long value) {
      copyOnWrite();
      instance.setTotal(value);
      return this;
    }

    public Builder clearTotal() {
      copyOnWrite();
      instance.clearTotal();
      return this;
    }

    @Override
    public long getNextID() {
      return instance.getNextID();
    }

    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }

    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
      return this;
    }

    @Override
    public java.util.List<Media> getMediaList() {
      // Wraps the list read-only, so callers can only change it through the builder methods that
      // call copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getMediaList());
    }

    @Override
    public int getMediaCount() {
      return instance.getMediaCount();
    }

    @Override
    public Media getMedia(int index) {
      return instance.getMedia(index);
    }

    public Builder setMedia(
        int index, Media value) {
      copyOnWrite();
      instance.setMedia(index, value);
      return this;
    }

    public Builder setMedia(
        int index, Media.Builder builderForValue) {
      copyOnWrite();
      instance.setMedia(index,
          builderForValue);
      return this;
    }

    public Builder addMedia(Media value) {
      copyOnWrite();
      instance.addMedia(value);
      return this;
    }

    public Builder addMedia(
        int index, Media value) {
      copyOnWrite();
      instance.addMedia(index, value);
      return this;
    }

    public Builder addMedia(
        Media.Builder builderForValue) {
      copyOnWrite();
      instance.addMedia(builderForValue);
      return this;
    }

    public Builder addMedia(
        int index, Media.Builder builderForValue) {
      copyOnWrite();
      instance.addMedia(index, builderForValue);
      return this;
    }

    public Builder addAllMedia(
        Iterable<? extends Media> values) {
      copyOnWrite();
      instance.addAllMedia(values);
      return this;
    }

    public Builder clearMedia() {
      copyOnWrite();
      instance.clearMedia();
      return this;
    }

    public Builder removeMedia(int index) {
      copyOnWrite();
      instance.removeMedia(index);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // GeneratedMessageLite reaches this class's fields through this switch. Any request not listed
    // ends at the UnsupportedOperationException below.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SearchPhotoRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the media list, so later mutators must copy it first. The scalar fields need no
        // freezing.
        media_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the other message. Each field pair is passed with flags
        // saying whether each side differs from its default, and the visitor returns the value to
        // keep.
        Visitor visitor = (Visitor) arg0;
        SearchPhotoRsp other = (SearchPhotoRsp) arg1;
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        total_ = visitor.visitLong(total_ != 0L, total_,
            other.total_ != 0L, other.total_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        // The lists are handed to the visitor whole, and the visitor decides how to combine them.
        media_= visitor.visitList(media_, other.media_);
        // The presence bits are combined only for the merge visitor.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tag after tag until tag 0 marks the end of input. Tag 18 is field 2,
        // length-delimited; 24 and 32 are fields 3 and 4 as varints; 42 is field 5 as an embedded
        // message.
        while (!done) {
          try {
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
                // Reading fails with InvalidProtocolBufferException if the bytes are not valid
                // UTF-8.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 24: {

                total_ = input.readInt64();
                break;
              }
              case 32: {

                nextID_ = input.readInt64();
                break;
              }
              case 42: {
                // The list may still be frozen, so it is copied before the first add. Repeated
                // tag-42 entries are appended in arrival order.
                if (!media_.isModifiable()) {
                  media_ =
                      GeneratedMessageLite.mutableCopy(media_);
                }
                media_.add(
                    input.readMessage(Media.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are skipped. skipField returns false on an end-group tag, which
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // A parse failure is rethrown unchecked with the partly filled message attached. A
            // plain IOException is first turned into the same exception type.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // After the read loop ends, MERGE_FROM_STREAM has no return, so control falls into this case
      // and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and checked twice, so it is created only once under the class lock,
        // and later calls read it without locking.
        if (PARSER == null) {    synchronized (SearchPhotoRsp.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<SearchPhotoRsp>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final SearchPhotoRsp DEFAULT_INSTANCE;
  static {
    // Created once at class load and frozen. newBuilder, the parseFrom methods and clearMsg all
    // start from or read this instance.
    DEFAULT_INSTANCE = new SearchPhotoRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SearchPhotoRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SearchPhotoRsp> PARSER;

  /**
   * getParserForType asks dynamicMethod for GET_PARSER, so this returns the lazily created PARSER.
   */
  public static com.google.protobuf.Parser<SearchPhotoRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
