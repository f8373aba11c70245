/*
 * Defines one protobuf nano message with three fields: an int code (field 1), an int level (field
 * 2) and a string message (field 3). Decoding goes through parseFrom, which merges bytes into a
 * freshly reset instance. Encoding uses computeSerializedSize for the length and writeTo for the
 * bytes. Both skip every field still at its default of 0 or the empty string, so the two methods
 * must change together.
 */
package com.ai.marki.services.protobuf.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface BroadcastPb {
  public static final class BroadcastMessage extends
      MessageNano {

    public int code;
    public int level;
    public String message;

    public BroadcastMessage() {
      reset();
    }

    public BroadcastMessage reset() {
      code = 0;
      level = 0;
      message = "";
      // -1 tells MessageNano the cached serialized size is unknown, so it is recomputed after a
      // reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public BroadcastMessage mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is the field number shifted left by three, OR'd with the wire type: 8 is field
        // 1 as a varint, 16 is field 2 as a varint, and 26 is field 3 length-delimited (3 << 3 |
        // 2).
        switch (tag) {
          // Tag 0 means the input is exhausted, so parsing ends.
          case 0:
            return this;
          default: {
            // Unknown fields are skipped; if the helper reports an end-group tag, parsing stops
            // there.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.code = input.readInt32();
            break;
          }
          case 16: {
            this.level = input.readInt32();
            break;
          }
          case 26: {
            this.message = input.readString();
            break;
          }
        }
      }
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.code != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
      }
      if (this.level != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.level);
      }
      if (!this.message.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(3, this.message);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (this.code != 0) {
        output.writeInt32(1, this.code);
      }
      if (this.level != 0) {
        output.writeInt32(2, this.level);
      }
      if (!this.message.equals("")) {
        output.writeString(3, this.message);
      }
      super.writeTo(output);
    }

    public static BroadcastMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      // Fields absent from data keep their reset defaults; malformed bytes throw
      // InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new BroadcastMessage(), data);
    }
  }
}
