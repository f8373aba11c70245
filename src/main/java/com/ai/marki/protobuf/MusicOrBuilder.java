/*
 * Declares read accessors for a track record: a long id, int duration and size, and several text
 * fields. Each text field comes in two forms, a String and a ByteString. The ByteString form gives
 * the UTF-8 encoded bytes of the same value, so a caller can choose whichever form fits its need
 * without converting.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MusicOrBuilder extends MessageLiteOrBuilder {
    long getId();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    String getSinger();

    com.google.protobuf.ByteString getSingerBytes();

    String getPicUrl();

    com.google.protobuf.ByteString getPicUrlBytes();

    String getMusicUrl();

    com.google.protobuf.ByteString getMusicUrlBytes();

    int getDuration();

    int getSize();

    String getMd5();

    com.google.protobuf.ByteString getMd5Bytes();

    String getSpectrum();

    com.google.protobuf.ByteString getSpectrumBytes();

    String getSpectrumMD5();

    com.google.protobuf.ByteString getSpectrumMD5Bytes();

    String getLyricUrl();

    com.google.protobuf.ByteString getLyricUrlBytes();
}
