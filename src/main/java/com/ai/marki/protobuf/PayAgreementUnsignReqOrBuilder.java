package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This lets callers read agreementNo from a built message or an unfinished Builder alike.
 */
public interface PayAgreementUnsignReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.PayAgreementUnsignReq)
        MessageLiteOrBuilder {

    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 1;</code>
     */
    String getAgreementNo();
    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 1;</code>
     */
    ByteString
    getAgreementNoBytes();
}
