/*
 * Sets up networking in one place. It holds a single OkHttpClient, Retrofit instances for JSON,
 * WUP, protobuf, JSON-with-protobuf and push calls, and one cache factory per protocol, all built
 * once by init. Each getter calls init first, so the first use triggers setup. Base URLs must be
 * set through setBaseUrls before that first use, because each Retrofit takes its base URL at build
 * time. Every request passes through proceedWithHeaders, which adds headers from getCommonHeaders,
 * including a trace id from createTraceId. WUP bodies get their user identity from createUserId
 * through userIdProvider.
 */
package com.ai.marki.common.net;

import com.ai.marki.common.api.wup.MK.UserId;
import com.ai.marki.common.app.RuntimeInfoExKt;
import com.ai.marki.common.service.ServiceClientInterceptor;
import com.ai.marki.common.util.AboutApp;
import com.ai.marki.common.util.CountryCodeUtil;
import com.ai.marki.common.util.HttpClientConfigurer;
import com.ai.marki.common.util.NetworkErrorToastUtil;
import com.ai.marki.common.util.NtpClient;
import com.ai.marki.common.util.TimeAccuracy;
import com.dralavo.log.TaggedLog;
import com.dralavo.net.wup.converter.UserIdProvider;
import com.dralavo.net.wup.converter.WupConverterFactory;

import session.UserSession;
import app.dns.HttpDnsResolver;
import repository.StoreFactory;
import tv.athena.util.DeviceInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.RetrofitEx;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

import tv.athena.util.NetworkUtils;
import tv.athena.util.RuntimeInfo;

public final class NetCenter {

    public static RetrofitEx jsonRetrofit;
    public static RetrofitEx wupRetrofit;
    public static RetrofitEx pbRetrofit;
    public static RetrofitEx pushRetrofit;
    public static StoreFactory jsonCacheFactory;
    public static StoreFactory jceCacheFactory;
    public static StoreFactory protoCacheFactory;
    public static RetrofitEx jsonProtoRetrofit;
    /**
     * Set to true at the start of init, before anything is built. A later init never rebuilds,
     * even if setBaseUrls has changed the URLs since.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    public static OkHttpClient okHttpClient;
    /**
     * The four base URLs are read only inside init.
     */
    public static String jsonBaseUrl;
    public static String wupBaseUrl;
    public static String pbBaseUrl;
    public static String pushBaseUrl;

    /**
     * Seeded from low-accuracy NTP time when the class loads. Each trace id increments it, so the
     * numbers rise within a process.
     */
    public static AtomicLong traceCounter = new AtomicLong(
            NtpClient.INSTANCE.getTime(TimeAccuracy.LOW));

    /**
     * Gives the WUP converter a fresh UserId on each call, read from the current session, under
     * the key name "tId".
     */
    public static UserIdProvider<UserId> userIdProvider = new UserIdProvider<UserId>() {
        @Override
        public UserId getUserId() {
            return createUserId();
        }

        @Override
        public String getKeyName() {
            return "tId";
        }
    };

    /**
     * 获取公共的头参数
     *
     * @return 头部参数map
     */
    public static Map<String, String> getCommonHeaders() {
        // A new map is built on every call, so uid, token, industry values and trace id reflect
        // the session when the request is made.
        Map<String, String> headers = new HashMap<>();
        headers.put("dw-version", AboutApp.INSTANCE.getVersionName());
        headers.put("dw-os", "adr");
        headers.put("dw-country", DeviceInfo.getCountry());
        headers.put("dw-sim-country", CountryCodeUtil.INSTANCE.getSimCountryCode());
        headers.put("dw-language", DeviceInfo.getLanguage());
        headers.put("dw-uid", String.valueOf(UserSession.INSTANCE.getUid()));
        headers.put("dw-appname", AboutApp.INSTANCE.getAppName());
        headers.put("dw-deviceid", AboutApp.INSTANCE.getDeviceId());
        headers.put("dw-machaine", DeviceInfo.INSTANCE.getMachine());
        headers.put("dw-sysversion", DeviceInfo.getSystemVersion());
        headers.put("dw-package", AboutApp.INSTANCE.getPackageName());
        headers.put("dw-channel", AboutApp.INSTANCE.getChannel());
        headers.put("dw-token", UserSession.INSTANCE.getToken());
        headers.put("dw-auth-login", UserSession.INSTANCE.getAuthLogin().getValue());
        headers.put("dw-timezone", String.valueOf(AboutApp.INSTANCE.getTimeZoneOffsetSec()));
        headers.put("dw-area",
                RuntimeInfoExKt.getArea(RuntimeInfo.INSTANCE));
        headers.put("dw-wmversion", "1.6.1");
        // The industry values are URL-encoded as UTF-8 so non-ASCII text can go in a header. If
        // encoding fails, the stack trace is printed and that header is left out.
        try {
            headers.put("dw-firtIndustry",
                    URLEncoder.encode(UserSession.INSTANCE.getUserInfo().getFirtIndustry(),
                            "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            headers.put("dw-secdIndustry",
                    URLEncoder.encode(UserSession.INSTANCE.getSecdIndustry(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A new trace id is created for each map, so each request carries its own.
        headers.put("X_traceid", createTraceId());
        return headers;
    }

    /**
     * Being synchronized, together with the compare-and-set, means only the first caller builds.
     * Other callers wait and then return immediately.
     */
    public static synchronized void init() {
        if (!initialized.compareAndSet(false, true)) {
            return;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added. The header interceptor
        // therefore runs after the token, network and service interceptors, and the logger added
        // below sees the request with common headers attached.
        builder.addInterceptor(new TokenInterceptor())
                .addInterceptor(new NetworkInvalidInterceptor())
                .addInterceptor(new ServiceClientInterceptor())
                .addInterceptor(chain -> proceedWithHeaders(chain));

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BODY level logs full request and response bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(interceptor);

        MetricsEventListener metricsEventListener = new MetricsEventListener(
                MetricsMonitor.INSTANCE.getBasicReporter());
        builder.eventListener(metricsEventListener);

        // The connect, read and write timeouts set below come after this call, so they replace any
        // timeouts it sets with 15 seconds.
        HttpClientConfigurer.configureClient(builder);

        builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);

        // HttpDns 配置
        builder.dns(HttpDnsResolver.INSTANCE.getDns());

        // Every Retrofit below shares this one client, and with it the interceptors, DNS and
        // metrics listener.
        okHttpClient = builder.pingInterval(10, TimeUnit.SECONDS).build();

        jsonRetrofit = new RetrofitEx.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(jsonBaseUrl)
                .build();

        // The scheme passed to the WUP converter depends on whether the runtime is oversea.
        String scheme = RuntimeInfoExKt.isOversea(RuntimeInfo.INSTANCE) ? "mksui" : "mkui";
        wupRetrofit = new RetrofitEx.Builder()
                .client(okHttpClient)
                .addConverterFactory(WupConverterFactory.create(scheme, userIdProvider))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(wupBaseUrl)
                .build();

        pbRetrofit = new RetrofitEx.Builder()
                .client(okHttpClient)
                .addConverterFactory(ProtoConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(pbBaseUrl)
                .build();

        // Pairs jsonBaseUrl with the protobuf converter. getRetrofit never returns this instance;
        // it is reached only through the field.
        jsonProtoRetrofit = new RetrofitEx.Builder()
                .client(okHttpClient)
                .addConverterFactory(ProtoConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(jsonBaseUrl)
                .build();

        pushRetrofit = new RetrofitEx.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(pushBaseUrl)
                .build();
        // The cache factories use the application context, so they do not hold an activity.
        jsonCacheFactory = new JsonRequestFactory(RuntimeInfo.getAppContext());
        jceCacheFactory = new JceCacheFactory(RuntimeInfo.getAppContext());
        protoCacheFactory = new ProtoCacheFactory(RuntimeInfo.getAppContext());

        // The network status observer starts once, as the last step of init.
        NetStatusObserver.INSTANCE.start();
    }

    /**
     * JSON maps to the JSON cache and WUP to the JCE cache. Any other protocol, including null,
     * gets the protobuf cache.
     */
    public static StoreFactory getCacheFactory(ProtocolType protocol) {
        init();
        if (protocol == ProtocolType.JSON) {
            return jsonCacheFactory;
        } else if (protocol == ProtocolType.WUP) {
            return jceCacheFactory;
        } else {
            return protoCacheFactory;
        }
    }

    public static OkHttpClient getOkHttpClient() {
        init();
        return okHttpClient;
    }

    public static RetrofitEx getPushRetrofit() {
        init();
        return pushRetrofit;
    }

    /**
     * Uses the same mapping as getCacheFactory. Every protocol other than JSON and WUP gets
     * pbRetrofit.
     */
    public static RetrofitEx getRetrofit(ProtocolType protocol) {
        init();
        if (protocol == ProtocolType.JSON) {
            return jsonRetrofit;
        } else if (protocol == ProtocolType.WUP) {
            return wupRetrofit;
        } else {
            return pbRetrofit;
        }
    }

    /**
     * The result is "a_", then the last 10 characters of the device id, then the next counter
     * value and a random number from 100000 to 999999. For example, device id "abcdef0123456789"
     * with counter 42 gives "a_0123456789_42_523419". An id shorter than 10 characters leaves that
     * part empty, as in "a__42_523419". Any exception, such as a null device id, falls back to the
     * counter value alone.
     */
    public static String createTraceId() {
        try {
            String deviceId = AboutApp.INSTANCE.getDeviceId();
            if (deviceId.length() >= 10) {
                int len = deviceId.length();
                deviceId = deviceId.substring(len - 10);
            } else {
                deviceId = "";
            }
            int random = (int) ((Math.random() * 9 + 1) * 100000);
            return "a" + "_" + deviceId + "_" + traceCounter.incrementAndGet() + "_" + random;
        } catch (Exception e) {
            TaggedLog.error("NetCenter", "getTraceId Exception=" + e.getMessage());
            return "" + traceCounter.incrementAndGet();
        }
    }

    /**
     * Built fresh on every call from the current session and device data.
     */
    public static UserId createUserId() {
        UserId userid = new UserId();
        userid.lUid = UserSession.INSTANCE.getUid();
        userid.sGuid = AboutApp.INSTANCE.getDeviceId();
        userid.sToken = UserSession.INSTANCE.getToken();
        userid.sVersion = AboutApp.INSTANCE.getVersion();
        userid.sCountry = DeviceInfo.getCountry();
        userid.iTZSec = AboutApp.INSTANCE.getTimeZoneOffsetSec();
        return userid;
    }

    /**
     * Holds the same six fields as createUserId, in the protobuf message type.
     */
    public static com.ai.marki.protobuf.UserId createProtoUserId() {
        com.ai.marki.protobuf.UserId.Builder b = com.ai.marki.protobuf.UserId.newBuilder();
        return b.setLUid(UserSession.INSTANCE.getUid())
                .setSGuid(AboutApp.INSTANCE.getDeviceId())
                .setSToken(UserSession.INSTANCE.getToken())
                .setSVersion(AboutApp.INSTANCE.getVersion())
                .setSCountry(DeviceInfo.getCountry())
                .setITZSec(AboutApp.INSTANCE.getTimeZoneOffsetSec())
                .build();
    }

    /**
     * Must be called before the first init, since the URLs are fixed once the Retrofit instances
     * are built.
     */
    public static void setBaseUrls(String jsonUrl, String wupUrl, String pbUrl, String pushUrl) {
        NetCenter.jsonBaseUrl = jsonUrl;
        NetCenter.wupBaseUrl = wupUrl;
        NetCenter.pbBaseUrl = pbUrl;
        NetCenter.pushBaseUrl = pushUrl;
        TaggedLog.info("NetCenter", "jsonBaseUrl=" + jsonUrl);
        TaggedLog.info("NetCenter", "wupBaseUrl=" + wupUrl);
        TaggedLog.info("NetCenter", "pbBaseUrl=" + pbUrl);
        TaggedLog.info("NetCenter", "pushBaseUrl=" + pushUrl);
    }

    /**
     * 为请求补充公共头参数，请求已带有 dw-uid / dw-token 时不覆盖
     */
    public static Response proceedWithHeaders(Interceptor.Chain chain)
            throws IOException {
        // The dw-uid and dw-token entries ignore the map's values and reread the session only when
        // the request lacks them. Every other common header replaces any same-named header already
        // on the request.
        try {
            Request.Builder builder = chain.request().newBuilder();
            Iterator<Map.Entry<String, String>> entries = getCommonHeaders().entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, String> entry = entries.next();
                if (entry.getKey().equals("dw-uid")) {
                    if (chain.request().header("dw-uid") == null) {
                        builder.header(entry.getKey(),
                                String.valueOf(UserSession.INSTANCE.getUid()));
                    }
                    continue;
                }
                if (entry.getKey().equals("dw-token")) {
                    if (chain.request().header("dw-token") == null) {
                        builder.header(entry.getKey(), UserSession.INSTANCE.getToken());
                    }
                    continue;
                }
                builder.header(entry.getKey(), entry.getValue());
            }
            return chain.proceed(builder.build());
        } catch (Throwable e) {
            // Any failure is logged with the current network state, and a socket timeout also
            // shows the network-error toast. The exception is then rethrown, so the caller still
            // receives it.
            TaggedLog.error("NetCenter", "网络请求失败 netState=" + NetworkUtils.getNetworkState(RuntimeInfo.getAppContext()),
                    e);
            if (e instanceof SocketTimeoutException) {
                TaggedLog.info("NetworkInvalidInterceptor", "TimeoutException Network is invalid");
                NetworkErrorToastUtil.INSTANCE.showNetworkErrorToast();
            }
            throw e;
        }
    }
}
