// A stand-in for the Tencent COS SDK (cos-android; not served here): one upload, a signed PUT of the whole object on its own thread, with progress; the end is told to the result listener (also when it is set late).
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.logger.QCloudLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class COSXMLUploadTask {
    private static final String TAG = "COSXMLUploadTask";
    private final CosXmlService service;
    private final TransferConfig config;
    private final CosXmlRequest request;
    private final String srcPath;
    private final Uri uri;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;
    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    private boolean finished;
    private boolean delivered;

    COSXMLUploadTask(CosXmlService service, TransferConfig config, String bucket, String cosPath, String srcPath, Uri uri) {
        this.service = service;
        this.config = config;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
        this.uri = uri;
    }

    COSXMLUploadTask start() {
        Thread thread = new Thread(this::run, "cos-upload");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        deliverIfDone();
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void cancel() {
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null) c.disconnect();
    }

    /**
     * Sends the whole object in one PUT whatever its size; the COS SDK's upload task switches to a
     * multipart upload for files above its division size.
     */
    private void run() {
        String url = service.getObjectUrl(request.bucket, request.cosPath);
        try (InputStream in = open()) {
            long total = size();
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            connection = c;
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setConnectTimeout(service.getConfig().getConnectionTimeout());
            c.setReadTimeout(service.getConfig().getSocketTimeout());
            if (total >= 0) c.setFixedLengthStreamingMode(total);
            service.sign(c, "PUT", request.cosPath);
            byte[] buffer = new byte[config.bufferSize];
            long sent = 0;
            try (OutputStream out = c.getOutputStream()) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (cancelled) throw new CosXmlClientException(CosXmlClientException.USER_CANCELLED, "canceled", null);
                    out.write(buffer, 0, n);
                    sent += n;
                    progress(sent, total);
                }
            }
            int code = c.getResponseCode();
            if (code >= 300) {
                String body = read(c.getErrorStream());
                Matcher m = Pattern.compile("<Code>([^<]*)</Code>").matcher(body);
                finish(null, null, new CosXmlServiceException(code, m.find() ? m.group(1) : String.valueOf(code), c.getResponseMessage()));
            } else {
                finish(new CosXmlResult(code, c.getResponseMessage(), url), null, null);
            }
        } catch (CosXmlClientException e) {
            finish(null, e, null);
        } catch (Exception e) {
            QCloudLogger.w(TAG, e, "upload " + url + " failed");
            finish(null, new CosXmlClientException(cancelled ? CosXmlClientException.USER_CANCELLED : CosXmlClientException.IO_ERROR,
                    cancelled ? "canceled" : String.valueOf(e.getMessage()), e), null);
        }
    }

    private InputStream open() throws Exception {
        if (srcPath != null) return new FileInputStream(srcPath);
        InputStream in = service.getContext().getContentResolver().openInputStream(uri);
        if (in == null) throw new java.io.FileNotFoundException(String.valueOf(uri));
        return in;
    }

    private long size() {
        if (srcPath != null) return new File(srcPath).length();
        try (android.content.res.AssetFileDescriptor fd = service.getContext().getContentResolver().openAssetFileDescriptor(uri, "r")) {
            return fd == null ? -1 : fd.getLength();
        } catch (Exception e) {
            return -1;
        }
    }

    private void progress(long sent, long total) {
        CosXmlProgressListener listener;
        synchronized (this) {
            listener = progressListener;
        }
        if (listener != null) listener.onProgress(sent, total);
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) return "";
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = s.read(b)) > 0; ) out.write(b, 0, n);
            return out.toString("UTF-8");
        }
    }

    private synchronized void finish(CosXmlResult r, CosXmlClientException ce, CosXmlServiceException se) {
        result = r;
        clientException = ce;
        serviceException = se;
        finished = true;
        deliverIfDone();
    }

    private void deliverIfDone() {
        if (!finished || delivered || resultListener == null) return;
        delivered = true;
        if (result != null) resultListener.onSuccess(request, result);
        else resultListener.onFail(request, clientException, serviceException);
    }
}
