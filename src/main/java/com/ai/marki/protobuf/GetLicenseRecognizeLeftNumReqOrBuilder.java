/*
 * Read accessors shared by GetLicenseRecognizeLeftNumReq and its builder for one optional UserId.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetLicenseRecognizeLeftNumReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();
}
