/*
 * Sends one SendRequest over OkHttp and retries it until it succeeds or the request's
 * RetryStrategy runs out. sendRequest builds and enqueues one call per attempt and may arm a
 * cancel timer. Transport failures schedule the next sendRequest after the strategy's delay, while
 * cancellation, non-2xx statuses, body read errors and build exceptions end the sequence. Each
 * attempt appends a RequestRecord to results, and the latest error is kept in httpError, so the
 * final callback sees the whole history. Both final outcomes are posted through TaskScheduler.
 */
package com.yy.platform.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.platform.base.BatchReportResult;
import com.yy.platform.base.Callback;
import com.yy.platform.base.ChannelType;
import com.yy.platform.base.Logger;
import com.yy.platform.base.RequestRecord;
import com.yy.platform.base.TaskScheduler;
import com.yy.platform.base.error.HttpError;
import com.yy.platform.base.request.HttpRequest;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import request.RetryStrategy;
import request.SendRequest;

final class RetryCall {

    private final SendRequest request;

    @NonNull
    private final Callback callback;

    @NonNull
    private final OkHttpClient client;

    private final Logger logger;

    /**
     * One record per attempt, in attempt order, passed whole to onSuccess or onFail.
     */
    private final List<RequestRecord> results = new ArrayList<>();

    private final AuthStateHolder stats;

    /**
     * Base URLs to try: the channel URL first, then the global backup URL when one is set.
     * selectHost rotates this queue.
     */
    private final Queue<String> hosts;

    private final GslbDns2 dnsResolver;

    public RetryCall(@NonNull SendRequest request,
                     @NonNull Callback callback,
                     @NonNull OkHttpClient client,
                     @NonNull Logger logger,
                     String host,
                     @NonNull AuthStateHolder stats,
                     @NonNull GslbDns2 dnsResolver) {
        this.request = request;
        this.callback = callback;
        this.client = client;
        this.logger = logger;
        this.stats = stats;
        this.dnsResolver = dnsResolver;

        this.hosts = new LinkedList<>();
        hosts.offer(host);
        if (!TextUtils.isEmpty(HttpGlobals.backupUrl)) {
            hosts.offer(HttpGlobals.backupUrl);
        }
    }

    /**
     * Holds the latest attempt's error for notifyFailure, which reads it only when its posted task
     * runs.
     */
    private HttpError httpError = new HttpError();

    /**
     * The last transport exception; selectHost uses it to decide whether to switch base URL.
     */
    @Nullable
    private IOException lastException;

    /**
     * Starts at -1 so that the first attempt is index 0.
     */
    private int attempt = -1;

    /**
     * Each call is one attempt: increment, check the limit, build, enqueue. When the limit check
     * fails it has already reported the failure. A fresh traceId and request id are generated for
     * every attempt, so retries can be told apart in logs and records.
     */
    public void sendRequest() {
        attempt++;

        // 重试策略
        final RetryStrategy retry = request.retryStrategy();

        logger.info(HttpGlobals.getChannelName(), "sendRequest index: " + attempt + ", retry: " + retry);

        // 达到最大重试次数
        if (!shouldRetry(retry, attempt)) {
            return;
        }

        // 重试间隔
        final long retryDelay = retry != null ? retry.retryDelay() : 0;

        final String traceId = UUID.randomUUID().toString();

        final long requestTs = System.currentTimeMillis();

        final int id = HttpChannel.nextId();
        // An exception thrown while building or enqueuing ends the sequence immediately, with no
        // retry.
        try {
            Request httpRequest = buildRequest(request, traceId);

            long timeout = request.request().timeout();

            logger.info(HttpGlobals.getChannelName(), "buildRequest traceId: " + traceId + ", timeout: "
                    + timeout + ", request: " + request + ", httpRequest: " + httpRequest);

            Call call = client.newCall(httpRequest);

            // Armed before enqueue so the timer covers the whole call; each callback cancels it
            // once the call finishes.
            final Runnable timeoutTask = scheduleTimeout(call, timeout);

            call.enqueue(new okhttp3.Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {

                    if (stats != null) {
                        stats.release(call);
                    }

                    if (timeoutTask != null) {
                        logger.debug(HttpGlobals.getChannelName(), "Remove delayed timeout task");
                        TaskScheduler.cancel(timeoutTask);
                    }

                    lastException = e;

                    logger.debug(HttpGlobals.getChannelName(), "onFailure exception: " + e.toString());

                    int errorCode = errorCode(call.isCanceled(), e);

                    httpError = new HttpError();
                    httpError.setFailure(errorCode, e.toString());
                    httpError.requestId = id;
                    httpError.traceId = traceId;

                    results.add(
                            RequestRecord.failure(ChannelType.HTTP, errorCode, e.toString(), requestTs, System
                                    .currentTimeMillis()));

                    // Cancellation, as done by the timeout task, stops the sequence. Any other
                    // IOException starts another attempt, whose limit check reports the failure
                    // once retries run out.
                    if (call.isCanceled()) {
                        notifyFailure();
                    } else {
                        TaskScheduler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                sendRequest();
                            }

                        }, retryDelay);
                    }
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    logger.debug(HttpGlobals.getChannelName(), "onResponse response: " + response);

                    if (timeoutTask != null) {
                        logger.debug(HttpGlobals.getChannelName(), "Remove delayed timeout task");
                        TaskScheduler.cancel(timeoutTask);
                    }

                    // Success means a 2xx status; any other status ends the sequence without a
                    // retry.
                    if (response.isSuccessful()) {
                        BatchReportResult result;
                        try {
                            result = buildResult(call, response, traceId, id);
                        } catch (IOException e) {
                            // Reading the body can fail after the headers arrive; that failure is
                            // reported as final rather than retried.
                            if (stats != null) {
                                stats.release(call);
                            }

                            int errorCode = errorCode(false, e);

                            httpError = new HttpError();
                            httpError.setFailure(errorCode, e.toString());
                            httpError.requestId = id;
                            httpError.traceId = traceId;

                            results.add(
                                    RequestRecord.failure(ChannelType.HTTP, errorCode, e.toString(), requestTs, System
                                            .currentTimeMillis()));

                            notifyFailure();
                            return;
                        }

                        results.add(
                                RequestRecord.success(ChannelType.HTTP, requestTs, System.currentTimeMillis()));

                        notifySuccess(result);
                    } else {

                        if (stats != null) {
                            stats.release(call);
                        }

                        httpError = new HttpError();
                        httpError.setResponseError(response.code(), response.message());
                        httpError.requestId = id;
                        httpError.traceId = traceId;

                        results.add(
                                RequestRecord.failure(ChannelType.HTTP, response.code(), response.message(), requestTs,
                                        System.currentTimeMillis()));

                        // The body of an error response is never read, so it is closed here before
                        // reporting.
                        response.close();

                        notifyFailure();
                    }
                }
            });

        } catch (RuntimeException e) {
            // The existing httpError is updated in place here rather than replaced.
            logger.debug(HttpGlobals.getChannelName(), "onException exception: " + e.toString());

            int errorCode = errorCode(false, e);

            httpError.setFailure(errorCode, e.toString());
            httpError.requestId = id;
            httpError.traceId = traceId;

            results.add(
                    RequestRecord.failure(ChannelType.HTTP, errorCode, e.toString(), requestTs, System
                            .currentTimeMillis()));

            notifyFailure();
        }
    }

    /**
     * Attempt 0 always passes. With no strategy only attempt 0 runs. With a strategy, attempts 0
     * through maxRetries run, so maxRetries 2 allows 3 sends and attempt 3 stops. Returning false
     * also posts the failure callback, so the caller only has to return.
     */
    private boolean shouldRetry(RetryStrategy retryStrategy, int index) {
        if (retryStrategy == null && index > 0) {
            logger.info(HttpGlobals.getChannelName(), "No retry strategy configured");
            notifyFailure();
            return false;
        }

        if (retryStrategy != null && retryStrategy.maxRetries() < index) {
            logger.info(HttpGlobals.getChannelName(), "Maximum retry number");
            notifyFailure();
            return false;
        }

        return true;
    }

    /**
     * An explicit host on the request always wins. Otherwise the queue rotates only after an
     * UnknownHostException: [main, backup] becomes [backup, main], and a one-entry queue stays the
     * same.
     */
    private String selectHost(HttpRequest request) {
        String host = request.host();
        if (!TextUtils.isEmpty(host)) {
            return host;
        }

        if (lastException instanceof UnknownHostException) {
            hosts.offer(hosts.poll());
        }

        return hosts.peek();
    }

    /**
     * The HTTP method is the name from httpRequest.file(), the body is the raw bytes of
     * request.body(), and the URL is the selected base plus "/" plus the path. Caller headers are
     * added first, then TraceId and ProtoType.
     */
    private Request buildRequest(SendRequest request, String traceId) {
        HttpRequest httpRequest = request.request();

        Request.Builder builder = new Request.Builder()
                .method(
                        httpRequest.file().getName(),
                        RequestBody.create(
                                MediaType.g("application/octet-stream"),
                                request.body()
                        )
                );

        builder.url(selectHost(httpRequest) + "/" + httpRequest.path());

        Map<String, String> headers = httpRequest.headers();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.i(entry.getKey(), entry.getValue());
            }
        }

        builder.i("TraceId", traceId);
        builder.i("ProtoType", "http");

        return builder.build();
    }

    /**
     * Maps an exception to a reporting code: -4 for an unresolved host, -5 for a socket error, -6
     * when the message contains "timed out", and -1 otherwise.
     */
    private int errorCode(boolean timeout, Exception e) {

        if (e instanceof UnknownHostException) {
            return -4;
        }

        if (e instanceof SocketException) {
            return -5;
        }

        if (e != null && !TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("timed out")) {
            return -6;
        }

        return -1;
    }

    /**
     * Returns null and schedules nothing when timeout is 0 or negative. Otherwise it posts a task
     * that cancels the call once the request's timeout elapses.
     */
    private Runnable scheduleTimeout(Call call, long timeout) {
        Runnable task = timeout > 0 ? new Runnable() {

            @Override
            public void run() {
                call.cancel();
            }

        } : null;

        if (task != null) {
            logger.debug(HttpGlobals.getChannelName(), "Post delayed timeout task");
            TaskScheduler.postDelayed(task, request.request().timeout());
        }

        return task;
    }

    /**
     * Consumes the response body, which can be read only once. Stats are attached only when the
     * holder has a snapshot for this call; they include the attempt index, a value taken from the
     * request URL, and whether the resolver has ever used a backup IP.
     */
    private BatchReportResult buildResult(Call call, Response response, String traceId, int id) throws IOException {
        BatchReportResult result = new BatchReportResult();
        result.setChannelType(ChannelType.HTTP);
        result.setBody(response.body() != null ? response.body().bytes() : new byte[0]);

        result.setRequestId(id);
        result.setTraceId(traceId);

        if (stats != null) {
            AuthStateHolder.Snapshot snapshot = stats.snapshot(call);
            if (snapshot != null) {
                BatchReportResult.Builder builder = new BatchReportResult.Builder();
                builder.setUid(snapshot.uid);
                builder.setAccount(snapshot.account);
                builder.setToken(snapshot.token);
                builder.setSessionId(snapshot.sessionId);
                builder.setSid(snapshot.sid);
                builder.setSubSid(snapshot.subSid);
                builder.setNickname(snapshot.nickname);
                builder.setVersion(snapshot.version);

                builder.setAttempt(attempt);

                builder.setHost(call.request().url().j());
                builder.setBackupUsed(dnsResolver.isBackupUsed());

                result.setStats(builder);
            }
            logger.info(HttpGlobals.getChannelName(), "statistics: " + snapshot);
        }

        return result;
    }

    /**
     * Posted rather than run inline, so httpError and results are read when the task runs, not
     * when it is posted.
     */
    private void notifyFailure() {
        TaskScheduler.post(new Runnable() {

            @Override
            public void run() {
                logger.debug(HttpGlobals.getChannelName(), "CallOnFail httpError: " + httpError);

                callback.onFail(ChannelType.HTTP, null, httpError, results);
            }

        });
    }

    private void notifySuccess(BatchReportResult result) {
        TaskScheduler.post(new Runnable() {

            @Override
            public void run() {
                logger.debug(HttpGlobals.getChannelName(), "CallOnSuccess");

                callback.onSuccess(ChannelType.HTTP, result, results);
            }

        });
    }

}
