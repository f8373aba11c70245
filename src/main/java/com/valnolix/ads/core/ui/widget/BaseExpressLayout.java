/*
 * Builds an express ad view from an AdData at construction time, choosing one of four layouts by
 * the detail's template type: a square card with title, media, description or app block and a
 * call-to-action button; full-width media; a rounded media card; or a full-screen image. The
 * constructor stores the ad and slot and creates an AdLayoutHelper tied to this layout through an
 * AdViewHolder. It then runs initView, which uses the helper to add video or image views, the ad
 * mark and the logo. The built view is attached as a child of this layout and returned by
 * getAdView, while getRoot returns this layout itself.
 */
package com.valnolix.ads.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnolix.ads.R;
import com.valnolix.ads.common.log.Logger2;
import com.valnolix.ads.common.utils.DensityUtils;
import com.valnolix.ads.common.utils.ImageLoadCallback;
import com.valnolix.ads.common.utils.ImageLoader2;
import com.valnolix.ads.common.utils.ScreenUtils2;
import com.valnolix.ads.common.video.VideoConfig;
import com.valnolix.ads.common.video.VideoPlayer;
import com.valnolix.ads.core.ValnoLixAdSlot;
import com.valnolix.ads.core.modle.AdConfig;
import com.valnolix.ads.core.modle.AdCreative;
import com.valnolix.ads.core.modle.AdData;
import com.valnolix.ads.core.modle.AdDetail;
import com.valnolix.ads.core.modle.AppInformation;
import com.valnolix.ads.core.ui.gif.GifImageView;
import com.valnolix.ads.core.utils.AdLayoutHelper;

public abstract class BaseExpressLayout extends FrameLayout implements AbsExpressContainer {
    public ValnoLixAdSlot adSlot;
    public AdData valnoLixAd;
    public VideoPlayer videoPlayer;
    public boolean withAnimation;
    /**
     * Helper that creates media, ad mark and logo views inside a given parent; it reaches this
     * layout through an AdViewHolder, and initView resets its scale field to 1.
     */
    public AdLayoutHelper templateViewFactory;
    /**
     * The template root built by initView, or null when the template type has no branch; read
     * through getAdView.
     */
    private View adView;

    /**
     * Shorthand for the full constructor with withAnimation set to true.
     */
    public BaseExpressLayout(Context context, AdData data, ValnoLixAdSlot slot, AdConfig config) {
        this(context, data, slot, config, true);
    }

    /**
     * The ad, slot and helper are assigned before initView is called, because initView reads
     * valnoLixAd and templateViewFactory. The config is passed only to the helper and is not
     * stored here.
     */
    public BaseExpressLayout(Context context, AdData adData, ValnoLixAdSlot slot, AdConfig config, boolean withAnimation) {
        super(context);
        this.withAnimation = withAnimation;
        this.valnoLixAd = adData;
        this.adSlot = slot;
        templateViewFactory = new AdLayoutHelper(config);
        // The holder is set before initView starts using the helper.
        templateViewFactory.setHolder(new AdViewHolder(this));
        initView();
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public ViewGroup getRoot() {
        return this;
    }

    /**
     * Builds the view for detail.templateType. Type 13 has its own branch, and 8, 9 and 10 go
     * through the switch. Any other type builds nothing, so adView stays null. valnoLixAd, its detail
     * and its creative must be non-null.
     */
    public void initView() {
        AdLayoutHelper templateViewFactory = this.templateViewFactory;
        Context context = getContext();
        AdData valnoLixAd = this.valnoLixAd;
        int templateType = valnoLixAd.detail.templateType;
        // Every size below is divided by scale, so resetting it to 1 makes each dp and sp value
        // apply unchanged; for example, 6.0F / 1.0F gives a 6 dp margin.
        templateViewFactory.scale = 1.0F;
        Logger2.d("create template view " + templateType);
        FrameLayout layout;
        // Type 13 is handled in the else branch below; the switch covers the others.
        if (templateType != 13) {
            // aspect width used when the template does not give one
            int defaultAspectWidth = 9;
            switch (templateType) {
                case 8: {
                    // square card: title, media, description or app info, call-to-action button
                    RoundLayout card = new RoundLayout(context);
                    FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    // The card is square with a side of 85% of the screen width; for example, a
                    // 1080 px screen gives (int) 918.0 = 918 px.
                    int cardSize = (int) (ScreenUtils2.getScreenWidth(context) * 0.85F);
                    cardParams.width = cardSize;
                    cardParams.height = cardSize;
                    card.setLayoutParams(cardParams);
                    card.setBgColor("#ffffff");
                    card.setRadius(6.0F);
                    LinearLayout content = new LinearLayout(context);
                    content.setOrientation(LinearLayout.VERTICAL);
                    card.addView(content);
                    String title = valnoLixAd.creative.title;
                    TextView titleView;
                    // No title view is created when the title is null or empty, and the restyling
                    // below is then skipped.
                    if (TextUtils.isEmpty(title)) {
                        titleView = null;
                    } else {
                        titleView = new TextView(content.getContext());
                        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        titleParams.leftMargin = DensityUtils.dp2px(content.getContext(), 6.0F / templateViewFactory.scale);
                        titleParams.topMargin = DensityUtils.dp2px(content.getContext(), 6.0F / templateViewFactory.scale);
                        titleView.setMaxLines(1);
                        titleView.setText(title);
                        titleView.setEllipsize(TextUtils.TruncateAt.END);
                        titleView.setTextColor(Color.parseColor("#FF000000"));
                        titleView.setTextSize(12.0F / templateViewFactory.scale);
                        content.addView(titleView, titleParams);
                    }
                    // Restyles the title created above to black 18 sp text, with margins of 16 dp
                    // on top and 10 dp on the left that replace the 6 dp margins. Pixels are dp *
                    // density + 0.5 truncated, so 16 * 3.0 + 0.5 = 48.5 gives 48 px.
                    if (titleView != null) {
                        titleView.setTextColor(Color.BLACK);
                        titleView.setTextSize(18.0F / templateViewFactory.scale);
                        ViewGroup.MarginLayoutParams titleMargins = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
                        titleMargins.topMargin = (int) (16.0F / templateViewFactory.scale
                                * context.getResources().getDisplayMetrics().density + 0.5F);
                        titleMargins.leftMargin = (int) (10.0F / templateViewFactory.scale
                                * context.getResources().getDisplayMetrics().density + 0.5F);
                        titleView.setLayoutParams(titleMargins);
                    }
                    // Media width in dp is the card side in px divided by density, minus 6, and
                    // the height keeps 16:9 with integer division. With 918 px at density 3.0,
                    // this gives 306 - 6 = 300 dp wide and 300 * 9 / 16 = 168 dp high.
                    int mediaWidth = (int) (cardSize / content.getContext().getResources().getDisplayMetrics().density)
                            - 6;
                    int mediaHeight = mediaWidth * 9 / 16;
                    AdCreative creative = valnoLixAd.creative;
                    // Material type 2 selects a video player; any other type shows an image.
                    if (2 == creative.materialType) {
                        VideoPlayer player = templateViewFactory.addVideoView(content, creative.videoUrl, creative.videoCoverUrl,
                                mediaWidth, mediaHeight, 10);
                        // The player's config is read, updated with the detail's autoplay and mute
                        // flags, and then written back with setConfig.
                        VideoConfig config = player.getConfig();
                        AdDetail detail = valnoLixAd.detail;
                        config.autoPlay = detail.videoAutoPlay;
                        config.muted = detail.videoMuted;
                        player.setConfig(config);
                        player.setControlOffset((int) (16.0F / templateViewFactory.scale), 0);
                    } else {
                        GifImageView imageView = templateViewFactory.addImageView(content, creative.imageUrl, mediaWidth, mediaHeight, 10);
                        // Guarded against a null result from the helper, in which case no styling
                        // is applied.
                        if (imageView != null) {
                            // CENTER_INSIDE only shrinks images, so a smaller image leaves space
                            // where this translucent black background shows; the image view also
                            // gets a 16 dp top margin.
                            imageView.setBackgroundColor(Color.parseColor("#88000000"));
                            ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).topMargin = (int) (16.0F
                                    / templateViewFactory.scale * context.getResources().getDisplayMetrics().density
                                    + 0.5F);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        }
                    }
                    AdCreative creativeInfo = valnoLixAd.creative;
                    // Without downloadInfo, the card shows a one-line description under the media;
                    // with it, an app block of icon and name is anchored to the card's bottom
                    // instead.
                    if (creativeInfo.downloadInfo == null) {
                        String description = creativeInfo.description;
                        if (!TextUtils.isEmpty(description)) {
                            TextView descriptionView = new TextView(content.getContext());
                            LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            descriptionParams.leftMargin = DensityUtils.dp2px(content.getContext(), 10.0F / templateViewFactory.scale);
                            descriptionParams.topMargin = DensityUtils.dp2px(content.getContext(), 10.0F / templateViewFactory.scale);
                            descriptionView.setText(description);
                            descriptionView.setMaxLines(1);
                            descriptionView.setEllipsize(TextUtils.TruncateAt.END);
                            descriptionView.setTextColor(Color.parseColor("#FF888888"));
                            descriptionView.setTextSize(11.0F / templateViewFactory.scale);
                            content.addView(descriptionView, descriptionParams);
                        }
                    } else {
                        // app block: icon and name above the button
                        LinearLayout appLayout = new LinearLayout(card.getContext());
                        appLayout.setOrientation(LinearLayout.VERTICAL);
                        FrameLayout.LayoutParams appParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        appParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        appParams.leftMargin = DensityUtils.dp2px(appLayout.getContext(), 10.0F / templateViewFactory.scale);
                        appParams.rightMargin = DensityUtils.dp2px(appLayout.getContext(), 10.0F / templateViewFactory.scale);
                        // The 60 dp bottom margin keeps the block above the button, which is 44 dp
                        // high with a 10 dp bottom margin, so 10 + 44 = 54 dp leaves a 6 dp gap.
                        appParams.bottomMargin = DensityUtils.dp2px(appLayout.getContext(), 60.0F / templateViewFactory.scale);
                        String iconUrl = valnoLixAd.creative.iconUrl;
                        // The icon is added only for a non-empty URL, as a 44 dp square centered
                        // in the block, and its image is loaded into it through ImageLoader2.
                        if (!TextUtils.isEmpty(iconUrl)) {
                            ImageView iconView = new ImageView(appLayout.getContext());
                            if (!TextUtils.isEmpty(iconUrl)) {
                                ImageLoader2 imageLoader = ImageLoader2.getInstance();
                                imageLoader.load(iconUrl, iconView, new ImageLoadCallback(iconView));
                            }
                            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                                    DensityUtils.dp2px(appLayout.getContext(), 44.0F / templateViewFactory.scale),
                                    DensityUtils.dp2px(appLayout.getContext(), 44.0F / templateViewFactory.scale));
                            iconParams.gravity = Gravity.CENTER;
                            appLayout.addView(iconView, iconParams);
                        }
                        // The name starts as the creative's description and is replaced by the
                        // app's package name when appInfo has a non-empty one; if both are empty,
                        // no name view is added.
                        String appName = valnoLixAd.creative.description;
                        AppInformation appInfo = valnoLixAd.appInfo;
                        if (appInfo != null && !TextUtils.isEmpty(appInfo.getAppPackageName())) {
                            appName = valnoLixAd.appInfo.getAppPackageName();
                        }
                        if (!TextUtils.isEmpty(appName)) {
                            TextView appNameView = new TextView(appLayout.getContext());
                            LinearLayout.LayoutParams appNameParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                            appNameParams.topMargin = DensityUtils.dp2px(appLayout.getContext(), 3.0F / templateViewFactory.scale);
                            appNameView.setGravity(Gravity.CENTER);
                            appNameView.setText(appName);
                            appNameView.setTextSize(13.0F / templateViewFactory.scale);
                            appNameView.setTextColor(Color.parseColor("#FF000000"));
                            appLayout.addView(appNameView, appNameParams);
                        }
                        card.addView(appLayout, appParams);
                    }
                    // The button label is one of two fixed strings, picked by whether appInfo is
                    // present.
                    String actionText = valnoLixAd.appInfo != null ? "\u7acb\u5373\u4e0b\u8f7d" : "\u67e5\u770b\u8be6\u60c5";
                    TextView actionView = new TextView(card.getContext());
                    // The button spans the card width less 10 dp on each side, is 44 dp high, and
                    // sits at the bottom with a 10 dp margin.
                    FrameLayout.LayoutParams actionParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                            DensityUtils.dp2px(card.getContext(), 44.0F / templateViewFactory.scale));
                    actionParams.gravity = Gravity.BOTTOM;
                    actionParams.rightMargin = DensityUtils.dp2px(card.getContext(), 10.0F / templateViewFactory.scale);
                    actionParams.leftMargin = DensityUtils.dp2px(card.getContext(), 10.0F / templateViewFactory.scale);
                    actionParams.bottomMargin = DensityUtils.dp2px(card.getContext(), 10.0F / templateViewFactory.scale);
                    actionView.setText(actionText);
                    actionView.setTextColor(Color.parseColor("#FF333333"));
                    actionView.setTextSize(16.0F / templateViewFactory.scale);
                    actionView.setGravity(Gravity.CENTER);
                    actionView.setBackgroundResource(R.drawable.valnolix_cta_bg);
                    card.addView(actionView, actionParams);
                    // The ad mark and logo are added after the content, so as later children they
                    // draw on top of it.
                    templateViewFactory.addAdMark(card, valnoLixAd, 16);
                    templateViewFactory.addLogo(card, valnoLixAd.creative.logoUrl, DensityUtils.dp2px(card.getContext(), 10.0F),
                            DensityUtils.dp2px(card.getContext(), 56.0F / templateViewFactory.scale));
                    layout = card;
                    break;
                }
                case 9: {
                    // full-width media sized by the template's aspect ratio
                    layout = new FrameLayout(context);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    int screenWidth = ScreenUtils2.getScreenWidth(context);
                    AdDetail detail = valnoLixAd.detail;
                    int aspectHeight = detail.aspectHeight;
                    // The outer frame is full screen width, with a height taken from the template
                    // ratio: an aspect height of 0 becomes 16 and an aspect width of 0 becomes 9.
                    // On a 1080 px screen, 0 and 0 give 16 * 1080 / 9 = 1920 px, while 9 and 16
                    // give 9 * 1080 / 16 = 607 px.
                    int ratioHeight = aspectHeight == 0 ? 16 : aspectHeight;
                    int aspectWidth = detail.aspectWidth;
                    int height = ratioHeight * screenWidth / (aspectWidth != 0 ? aspectWidth : defaultAspectWidth);
                    params.width = screenWidth;
                    params.height = height;
                    layout.setBackgroundColor(Color.TRANSPARENT);
                    layout.setLayoutParams(params);
                    FrameLayout mediaLayout = new FrameLayout(context);
                    // The media frame wraps its content and is centered in the outer frame.
                    FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    mediaParams.gravity = Gravity.CENTER;
                    mediaLayout.setLayoutParams(mediaParams);
                    // Pixel sizes are converted to dp for the image helper; for example, 1080 px
                    // at density 3.0 is 360 dp.
                    float widthDp = screenWidth / layout.getContext().getResources().getDisplayMetrics().density;
                    float heightDp = height / layout.getContext().getResources().getDisplayMetrics().density;
                    AdCreative creative = valnoLixAd.creative;
                    if (2 == creative.materialType) {
                        // The video gets 0 for both sizes, while the image below gets the frame's
                        // full size in dp.
                        VideoPlayer player = templateViewFactory.addVideoView(mediaLayout, creative.videoUrl, creative.videoCoverUrl, 0.0F, 0.0F, 0);
                        VideoConfig config = player.getConfig();
                        AdDetail videoDetail = valnoLixAd.detail;
                        config.autoPlay = videoDetail.videoAutoPlay;
                        config.muted = videoDetail.videoMuted;
                        player.setConfig(config);
                        player.setControlOffset((int) (22.0F / templateViewFactory.scale), 0);
                    } else {
                        // FIT_CENTER keeps the whole image visible and centered within that size.
                        templateViewFactory.addImageView(mediaLayout, creative.imageUrl, widthDp, heightDp, 0)
                                .setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                    templateViewFactory.addAdMark(mediaLayout, valnoLixAd, 22);
                    templateViewFactory.addLogo(mediaLayout, valnoLixAd.creative.logoUrl, DensityUtils.dp2px(mediaLayout.getContext(), 10.0F),
                            DensityUtils.dp2px(mediaLayout.getContext(), 10.0F));
                    // The media frame is attached only after its media, ad mark and logo are in
                    // place.
                    layout.addView(mediaLayout, mediaParams);
                    break;
                }
                case 10: {
                    // rounded card at 85% of the screen width, sized by the template's aspect ratio
                    RoundLayout card = new RoundLayout(context);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    // The card width is 85% of the screen and the height follows the ratio, with
                    // the same 16 and 9 fallbacks; for example, 1080 px gives 918 px wide and 16 *
                    // 918 / 9 = 1632 px high.
                    int cardWidth = (int) (ScreenUtils2.getScreenWidth(context) * 0.85F);
                    AdDetail detail = valnoLixAd.detail;
                    int aspectHeight = detail.aspectHeight;
                    int ratioHeight = aspectHeight == 0 ? 16 : aspectHeight;
                    int aspectWidth = detail.aspectWidth;
                    int cardHeight = ratioHeight * cardWidth / (aspectWidth != 0 ? aspectWidth : defaultAspectWidth);
                    params.width = cardWidth;
                    params.height = cardHeight;
                    // The translucent black shows around media that FIT_CENTER leaves smaller than
                    // the card.
                    card.setBgColor("#7f000000");
                    card.setRadius(5.0F);
                    card.setLayoutParams(params);
                    float widthDp = cardWidth / card.getContext().getResources().getDisplayMetrics().density;
                    float heightDp = cardHeight / card.getContext().getResources().getDisplayMetrics().density;
                    AdCreative creative = valnoLixAd.creative;
                    if (2 == creative.materialType) {
                        VideoPlayer player = templateViewFactory.addVideoView(card, creative.videoUrl, creative.videoCoverUrl, 0.0F, 0.0F, 0);
                        VideoConfig config = player.getConfig();
                        AdDetail videoDetail = valnoLixAd.detail;
                        config.autoPlay = videoDetail.videoAutoPlay;
                        config.muted = videoDetail.videoMuted;
                        player.setConfig(config);
                        player.setControlOffset((int) (22.0F / templateViewFactory.scale), 0);
                    } else {
                        GifImageView imageView = templateViewFactory.addImageView(card, creative.imageUrl, widthDp, heightDp, 0);
                        if (imageView != null) {
                            // Rounding the image at 5 dp matches the card's 5 dp radius.
                            imageView.setRoundEnabled(true);
                            imageView.setCornerRadiusDp(5.0F);
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                    }
                    templateViewFactory.addAdMark(card, valnoLixAd, 22);
                    templateViewFactory.addLogo(card, valnoLixAd.creative.logoUrl, DensityUtils.dp2px(card.getContext(), 10.0F),
                            DensityUtils.dp2px(card.getContext(), 10.0F));
                    layout = card;
                    break;
                }
                default:
                    // Unknown types leave layout null, so nothing is attached below.
                    layout = null;
                    break;
            }
        } else {
            // full-screen image on a black background
            layout = new FrameLayout(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // The frame takes the full screen size in pixels from ScreenUtils2, and the black
            // background fills any space the image does not cover.
            int screenWidth = ScreenUtils2.getScreenWidth(context);
            int screenHeight = ScreenUtils2.getScreenHeight(context);
            params.width = screenWidth;
            params.height = screenHeight;
            layout.setBackgroundColor(Color.BLACK);
            layout.setLayoutParams(params);
            GifImageView imageView = new GifImageView(context);
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            imageParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(imageParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // With MATCH_PARENT width, WRAP_CONTENT height and adjustViewBounds, the image's
            // height follows its aspect ratio, and the gravity centers it vertically.
            imageView.setAdjustViewBounds(true);
            String imageUrl = valnoLixAd.creative.imageUrl;
            // No load is started for an empty URL, which leaves only the black frame visible.
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader2 imageLoader = ImageLoader2.getInstance();
                imageLoader.load(imageUrl, imageView, new ImageLoadCallback(imageView));
            }
            layout.addView(imageView, imageParams);
        }
        // The built root becomes a child of this layout and the value that getAdView returns.
        if (layout != null) {
            addView(layout);
            adView = layout;
        }
    }

    @Override
    public VideoPlayer getVideoView() {
        return videoPlayer;
    }
}
