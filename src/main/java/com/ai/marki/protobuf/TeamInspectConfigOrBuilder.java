/*
 * Read access shared by TeamInspectConfig and its Builder to the first flag.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamInspectConfigOrBuilder extends MessageLiteOrBuilder {

  boolean getSyncLiveImg();
}
