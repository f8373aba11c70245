/*
 * Defines two protobuf nano messages. ConfigItem carries an int version and two strings at fields
 * 1 to 3. ConfigExtras carries a string-to-string map at field 1 and a string label at field 2. In
 * each, mergeFrom reads tags until the input ends. computeSerializedSize and writeTo leave out
 * fields at their defaults, so the computed size and the written bytes stay in step.
 */
package com.ai.marki.services.protobuf.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public interface ConfigPb {
  public static final class ConfigItem extends
      MessageNano {

    public int version;
    public String name;
    public String description;

    public ConfigItem() {
      reset();
    }

    public ConfigItem reset() {
      version = 0;
      name = "";
      description = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public ConfigItem mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        // Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3 as length-delimited strings;
        // tag 0 marks the end of input.
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.version = input.readInt32();
            break;
          }
          case 18: {
            this.name = input.readString();
            break;
          }
          case 26: {
            this.description = input.readString();
            break;
          }
        }
      }
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.version != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.version);
      }
      // An empty name cannot be told apart from an unset one, so it is not written and decodes
      // back as empty.
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(2, this.name);
      }
      if (!this.description.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(3, this.description);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (this.version != 0) {
        output.writeInt32(1, this.version);
      }
      if (!this.name.equals("")) {
        output.writeString(2, this.name);
      }
      if (!this.description.equals("")) {
        output.writeString(3, this.description);
      }
      super.writeTo(output);
    }
  }

  public static final class ConfigExtras extends
      MessageNano {

    /**
     * Null until the first entry is parsed; a null map and an empty map both encode to nothing,
     * and reset drops the map rather than clearing it.
     */
    public Map<String, String> extras;
    public String label;

    public ConfigExtras() {
      reset();
    }

    public ConfigExtras reset() {
      extras = null;
      label = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public ConfigExtras mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      // The factory supplies the map instance when the first entry arrives.
      MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each occurrence of tag 10 is one length-delimited map entry; it is read and put into
          // extras, creating the map if it is null. 10 and 18 are the tags of the entry's own key
          // and value, fields 1 and 2 inside the entry.
          case 10: {
            this.extras = InternalNano.mergeMapEntry(
                    input, this.extras, mapFactory,
                    InternalNano.TYPE_STRING, InternalNano.TYPE_STRING,
                    null, 10, 18);
            break;
          }
          case 18: {
            this.label = input.readString();
            break;
          }
        }
      }
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each map entry is counted as its own tag-prefixed entry message under field 1, so the same
      // field number repeats once per entry.
      if (this.extras != null) {
        size += InternalNano.computeMapFieldSize(this.extras, 1,
                InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
      }
      if (!this.label.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(2, this.label);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (this.extras != null) {
        InternalNano.serializeMapField(output, this.extras, 1,
                InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
      }
      if (!this.label.equals("")) {
        output.writeString(2, this.label);
      }
      super.writeTo(output);
    }
  }
}
