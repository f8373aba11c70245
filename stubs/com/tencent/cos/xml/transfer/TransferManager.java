// A stand-in for the Tencent COS SDK (cos-android; not served here): starts uploads of a file or a content Uri to a bucket.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {
    private final CosXmlService service;
    private final TransferConfig config;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(service, config, bucket, cosPath, srcPath, null).start();
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        return new COSXMLUploadTask(service, config, bucket, cosPath, null, uri).start();
    }
}
