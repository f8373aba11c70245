/*
 * Read view of voiceName and text as strings or bytes, plus integer speed and volume.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TTSParamsOrBuilder extends MessageLiteOrBuilder {
    String getVoiceName();

    ByteString getVoiceNameBytes();

    String getText();

    ByteString getTextBytes();

    int getSpeed();

    int getVolume();
}
