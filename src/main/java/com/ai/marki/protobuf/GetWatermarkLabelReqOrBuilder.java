/*
 * Read view shared by the empty request and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetWatermarkLabelReqOrBuilder extends MessageLiteOrBuilder {

}
