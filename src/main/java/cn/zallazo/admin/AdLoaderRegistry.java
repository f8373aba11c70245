/*
 * Maps each ad platform's key, the name() of its AdPlatforms constant, to the fully qualified
 * class name of that platform's SDK initializer or ad loader, with one map per ad kind. The static
 * block fills every map once, when the class is first used. Values are plain strings, not Class
 * objects, so this class loads no adapter class itself. Coverage differs from map to map, so a
 * platform found in one map can be missing from another, and get then returns null.
 */
package cn.zallazo.admin;

import cn.zallazo.admin.ad.bean.AdPlatforms;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members and serves as a lookup table.
 */
public abstract class AdLoaderRegistry {

    /**
     * Raw Map types mean get returns Object, so callers cast the value to String. The maps are
     * public HashMaps that are final only in their reference, so any code can add or replace
     * entries, and HashMap does no locking of its own.
     */
    public static final Map sdkInitClasses = new HashMap<>();
    /**
     * Banner: eight platforms. Apart from sdkInitClasses, this is the only map with a jz entry,
     * and it has no baidu entry.
     */
    public static final Map bannerLoaderClasses = new HashMap<>();
    /**
     * Native: eight platforms, all but jz.
     */
    public static final Map nativeLoaderClasses = new HashMap<>();
    public static final Map interstitialLoaderClasses = new HashMap<>();
    /**
     * Unified: only gdt, channel, zhike, baidu and duomeng, so csj, google, lingu and jz get null.
     */
    public static final Map unifiedLoaderClasses = new HashMap<>();
    /**
     * Splash: seven platforms, with no jz or lingu entry.
     */
    public static final Map splashLoaderClasses = new HashMap<>();
    /**
     * Reward video: only zhike, channel, baidu and duomeng.
     */
    public static final Map rewardLoaderClasses = new HashMap<>();
    /**
     * Float: only zhike and channel.
     */
    public static final Map floatLoaderClasses = new HashMap<>();


    static {
        //SdkInit
        sdkInitClasses.put(AdPlatforms.gdt.name(), "cn.zallazo.admin.gdt.GdtThirdSdkInit");//gdt
        // Keys come from name(), so renaming an enum constant changes its key, and any lookup
        // written with a literal string would then miss.
        sdkInitClasses.put(AdPlatforms.jz.name(), "cn.zallazo.admin.jz.JZThirdSdkInit");//jz
        sdkInitClasses.put(AdPlatforms.channel.name(), "cn.zallazo.admin.channel.ChannelThirdSdkInit");//channel
        sdkInitClasses.put(AdPlatforms.zhike.name(), "cn.zallazo.admin.zhike.ZhiKeThirdSdkInit");//zhike
        sdkInitClasses.put(AdPlatforms.csj.name(), "cn.zallazo.admin.csj.CsjThirdSdkInit");//csj
        sdkInitClasses.put(AdPlatforms.google.name(), "cn.zallazo.admin.google.GoogleThirdSdkInit");//google
        // The lingu adapters live outside the cn.zallazo.admin packages. Their fully qualified
        // names must match that other package exactly.
        sdkInitClasses.put(AdPlatforms.lingu.name(), "com.lingu.adapter.mht.ad.LinguSdkInit");//lingu
        sdkInitClasses.put(AdPlatforms.baidu.name(), "cn.zallazo.admin.baidu.BaiduThirdSdkInit");//baidu
        // The duomeng key points into the domob package, so key and package name differ for this
        // platform.
        sdkInitClasses.put(AdPlatforms.duomeng.name(), "cn.zallazo.admin.domob.DomobThirdSdkInit");//duomeng
        //BannerAdLoader
        bannerLoaderClasses.put(AdPlatforms.gdt.name(), "cn.zallazo.admin.gdt.GdtBannerAdLoader");//gdt
        bannerLoaderClasses.put(AdPlatforms.jz.name(), "cn.zallazo.admin.jz.JZBannerAdLoader");//jz
        bannerLoaderClasses.put(AdPlatforms.channel.name(), "cn.zallazo.admin.channel.ChannelBannerAdLoader");//channel
        bannerLoaderClasses.put(AdPlatforms.zhike.name(), "cn.zallazo.admin.zhike.ZhiKeBannerAdLoader");//zhike
        bannerLoaderClasses.put(AdPlatforms.csj.name(), "cn.zallazo.admin.csj.CsjBannerAdLoader");//csj
        bannerLoaderClasses.put(AdPlatforms.google.name(), "cn.zallazo.admin.google.GoogleBannerAdLoader");//google
        bannerLoaderClasses.put(AdPlatforms.lingu.name(), "com.lingu.adapter.mht.ad.LinguBannerAdLoader");//lingu
        bannerLoaderClasses.put(AdPlatforms.duomeng.name(), "cn.zallazo.admin.domob.DomobBannerAdLoader");//duomeng
        //NativeAdLoader
        nativeLoaderClasses.put(AdPlatforms.gdt.name(), "cn.zallazo.admin.gdt.GdtNativeAdLoader");//gdt
        nativeLoaderClasses.put(AdPlatforms.channel.name(), "cn.zallazo.admin.channel.ChannelNativeAdLoader");//channel
        nativeLoaderClasses.put(AdPlatforms.zhike.name(), "cn.zallazo.admin.zhike.ZhiKeNativeAdLoader");//zhike
        nativeLoaderClasses.put(AdPlatforms.csj.name(), "cn.zallazo.admin.csj.CsjNativeAdLoader");//csj
        nativeLoaderClasses.put(AdPlatforms.google.name(), "cn.zallazo.admin.google.GoogleNativeAdLoader");//google
        nativeLoaderClasses.put(AdPlatforms.lingu.name(), "com.lingu.adapter.mht.ad.LinguNativeAdLoader");//lingu
        nativeLoaderClasses.put(AdPlatforms.baidu.name(), "cn.zallazo.admin.baidu.BaiduNativeAdLoader");//baidu
        nativeLoaderClasses.put(AdPlatforms.duomeng.name(), "cn.zallazo.admin.domob.DomobNativeAdLoader");//duomeng
        //InterstitialAdLoader
        interstitialLoaderClasses.put(AdPlatforms.gdt.name(), "cn.zallazo.admin.gdt.GdtInterstitialAdLoader");//gdt
        // Interstitial: eight platforms, all but jz.
        interstitialLoaderClasses.put(AdPlatforms.channel.name(), "cn.zallazo.admin.channel.ChannelInterstitialAdLoader");//channel
        interstitialLoaderClasses.put(AdPlatforms.zhike.name(), "cn.zallazo.admin.zhike.ZhiKeInterstitialAdLoader");//zhike
        interstitialLoaderClasses.put(AdPlatforms.csj.name(), "cn.zallazo.admin.csj.CsjInterstitialAdLoader");//csj
        interstitialLoaderClasses.put(AdPlatforms.google.name(), "cn.zallazo.admin.google.GoogleInterstitialAdLoader");//google
        interstitialLoaderClasses.put(AdPlatforms.lingu.name(), "com.lingu.adapter.mht.ad.LinguInterstitialAdLoader");//lingu
        interstitialLoaderClasses.put(AdPlatforms.baidu.name(), "cn.zallazo.admin.baidu.BaiduInterstitialAdLoader");//baidu
        interstitialLoaderClasses.put(AdPlatforms.duomeng.name(), "cn.zallazo.admin.domob.DomobInterstitialAdLoader");//duomeng
        //UnifiedAdLoader
        unifiedLoaderClasses.put(AdPlatforms.gdt.name(), "cn.zallazo.admin.gdt.GdtUnifiedAdLoader");//gdt
        unifiedLoaderClasses.put(AdPlatforms.channel.name(), "cn.zallazo.admin.channel.ChannelUnifiedAdLoader");//channel
        unifiedLoaderClasses.put(AdPlatforms.zhike.name(), "cn.zallazo.admin.zhike.ZhiKeUnifiedAdLoader");//zhike
        // For baidu and duomeng the unified entry names a SelfRenderNativeAdLoader class, so class
        // names do not always follow a platform plus kind pattern.
        unifiedLoaderClasses.put(AdPlatforms.baidu.name(), "cn.zallazo.admin.baidu.BaiduSelfRenderNativeAdLoader");//baidu
        unifiedLoaderClasses.put(AdPlatforms.duomeng.name(), "cn.zallazo.admin.domob.DomobSelfRenderNativeAdLoader");//duomeng
        //SplashAdLoader
        splashLoaderClasses.put(AdPlatforms.zhike.name(), "cn.zallazo.admin.zhike.ZhiKeSplashAdLoader");//zhike
        // Insertion order has no effect, because HashMap keeps no order when iterated.
        splashLoaderClasses.put(AdPlatforms.channel.name(), "cn.zallazo.admin.channel.ChannelSplashAdLoader");//channel
        splashLoaderClasses.put(AdPlatforms.gdt.name(), "cn.zallazo.admin.gdt.GdtSplashAdLoader");//gdt
        splashLoaderClasses.put(AdPlatforms.csj.name(), "cn.zallazo.admin.csj.CsjSplashAdLoader");//csj
        splashLoaderClasses.put(AdPlatforms.google.name(), "cn.zallazo.admin.google.GoogleSplashAdLoader");//google
        splashLoaderClasses.put(AdPlatforms.baidu.name(), "cn.zallazo.admin.baidu.BaiduSplashAdLoader");//baidu
        splashLoaderClasses.put(AdPlatforms.duomeng.name(), "cn.zallazo.admin.domob.DomobSplashAdLoader");//duomeng
        //激励视频AdLoader
        rewardLoaderClasses.put(AdPlatforms.zhike.name(), "cn.zallazo.admin.zhike.ZhiKeRewardAdLoader");//zhike
        rewardLoaderClasses.put(AdPlatforms.channel.name(), "cn.zallazo.admin.channel.ChannelRewardAdLoader");//channel
        // Baidu and duomeng use RewardVideoAdLoader class names, while zhike and channel use
        // RewardAdLoader.
        rewardLoaderClasses.put(AdPlatforms.baidu.name(), "cn.zallazo.admin.baidu.BaiduRewardVideoAdLoader");//baidu
        rewardLoaderClasses.put(AdPlatforms.duomeng.name(), "cn.zallazo.admin.domob.DomobRewardVideoAdLoader");//duomeng
        //悬浮广告
        floatLoaderClasses.put(AdPlatforms.zhike.name(), "cn.zallazo.admin.zhike.ZhiKeFloatAdLoader");//zhike
        floatLoaderClasses.put(AdPlatforms.channel.name(), "cn.zallazo.admin.channel.ChannelFloatAdLoader");//channel
    }

}
