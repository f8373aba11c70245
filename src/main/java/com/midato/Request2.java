/*
 * Outgoing RPC request assembled through RequestBuilder2. The builder starts with defaults, and
 * its chained setters overwrite them. build() passes the builder to the Request2 constructor,
 * which copies each field through the builder's static getters. Context is copied but left out of
 * equals and hashCode.
 */
package com.midato;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class Request2 {
    public String service;
    public String function;
    public String context;
    public String method;
    public byte[] body;
    public String proto;
    public Map<String, String> routes;
    public Map<String, String> headers;
    public long timeout;
    public long retryCount;

    public Request2(RequestBuilder2 builder) {
        // The getters are static methods called through an instance, and the builder is passed in
        // explicitly; the result is the same as a static call.
        this.service = builder.getService(builder);
        this.function = builder.getFunction(builder);
        this.method = builder.getMethod(builder);
        this.context = builder.getContext2(builder);
        this.body = builder.getBody(builder);
        this.proto = builder.getProto(builder);
        // The raw Map from getHeaders and getRoutes is assigned without a copy, so the request and
        // the builder share the same map objects.
        this.headers = builder.getHeaders(builder);
        this.routes = builder.getRoutes(builder);
        this.timeout = builder.getTimeout(builder);
        this.retryCount = builder.getRetryCount(builder);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Request2)) return false;
        Request2 request = (Request2) o;
        // Every field except context is compared, which matches the fields hashed in hashCode, so
        // equal requests hash alike.
        return timeout == request.timeout &&
                retryCount == request.retryCount &&
                Objects.equals(service, request.service) &&
                Objects.equals(function, request.function) &&
                Objects.equals(proto, request.proto) &&
                Arrays.equals(body, request.body) &&
                Objects.equals(routes, request.routes) &&
                Objects.equals(headers, request.headers) &&
                Objects.equals(method, request.method);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the body by content, in line with Arrays.equals in equals.
        return 31 * Objects.hash(service, function, proto, routes, headers, method, timeout, retryCount) + Arrays.hashCode(body);
    }

    public String getContext() {
        return this.context;
    }

    /**
     * One builder can call build() several times; each request shares the builder's current body
     * array and map references.
     */
    public static class RequestBuilder2 {
        /**
         * Routes and headers have no default, so unless their setters are called they reach
         * Request2 as null.
         */
        public Map<String, String> routes;
        public Map<String, String> headers;
        /**
         * Holds the same 10000 value that timeout starts with.
         */
        public final long defaultTimeout = 10000L;
        public String service = "";
        public String function = "";
        public String context = "";
        public String proto = "yyp";
        /**
         * An empty but non-null body by default.
         */
        public byte[] body = "".getBytes();
        public String method = "";
        public long timeout = 10000L;
        /**
         * Defaults to zero retries.
         */
        public long retryCount = 0L;

        /**
         * The service argument replaces the "" default, so passing null leaves service null.
         */
        public RequestBuilder2(String service) {
            this.service = service;
        }

        public Request2 build() {
            return new Request2(this);
        }

        public Request2.RequestBuilder2 setContext(String context) {
            this.context = context;
            return this;
        }

        /**
         * Despite the parameter name, this sets function; method has its own setter.
         */
        public Request2.RequestBuilder2 setFunction(String method) {
            this.function = method;
            return this;
        }

        public Request2.RequestBuilder2 setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Request2.RequestBuilder2 setBody(byte[] body) {
            this.body = body;
            return this;
        }

        public Request2.RequestBuilder2 setProto(String proto) {
            this.proto = proto;
            return this;
        }

        public Request2.RequestBuilder2 setRetryCount(long retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Request2.RequestBuilder2 setRoutes(Map<String, String> routes) {
            this.routes = routes;
            return this;
        }

        public Request2.RequestBuilder2 setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Request2.RequestBuilder2 setMethod(String method) {
            this.method = method;
            return this;
        }

        public static String getService(RequestBuilder2 requestBuilder2) {
            return requestBuilder2.service;
        }

        public static String getFunction(RequestBuilder2 requestBuilder2) {
            return requestBuilder2.function;
        }

        public static String getContext2(RequestBuilder2 requestBuilder2) {
            return requestBuilder2.context;
        }

        public static String getMethod(RequestBuilder2 requestBuilder2) {
            return requestBuilder2.method;
        }

        public static byte[] getBody(RequestBuilder2 requestBuilder2) {
            return requestBuilder2.body;
        }

        public static String getProto(RequestBuilder2 requestBuilder2) {
            return requestBuilder2.proto;
        }

        public static Map getHeaders(RequestBuilder2 requestBuilder2) {
            return requestBuilder2.headers;
        }

        public static Map getRoutes(RequestBuilder2 requestBuilder2) {
            return requestBuilder2.routes;
        }

        public static long getTimeout(RequestBuilder2 requestBuilder2) {
            return requestBuilder2.timeout;
        }

        public static long getRetryCount(RequestBuilder2 requestBuilder2) {
            return requestBuilder2.retryCount;
        }
    }
}
