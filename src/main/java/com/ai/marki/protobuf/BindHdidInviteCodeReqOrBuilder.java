/*
 * Read access to a request's hdid and invite code, each as text or as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BindHdidInviteCodeReqOrBuilder extends MessageLiteOrBuilder {
    String getHdid();

    ByteString getHdidBytes();

    String getInviteCode();

    ByteString getInviteCodeBytes();
}
