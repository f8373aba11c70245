/*
 * Base for splash ad layouts built through a subclass of Builder: the constructor copies the
 * builder's values and then calls the subclass's initView, which can use addImageView and
 * addVideoView to put full-size media into this layout. The layout serves as both the ad view and
 * the root, and it drives an optional countdown view through startCountdown and stopCountdown.
 */
package com.valnolix.ads.core.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valnolix.ads.common.video.VideoConfig;
import com.valnolix.ads.common.video.VideoPlayer;
import com.valnolix.ads.common.video.VideoPlayerFactory;
import com.valnolix.ads.core.modle.AdConfig;
import com.valnolix.ads.core.ui.gif.GifImageView;

public abstract class BaseSplashLayout extends FrameLayout implements AbsExpressContainer {

    /**
     * Both countdown methods do nothing while this is null.
     */
    public CountdownView countdownView;
    public VideoPlayer videoPlayer;
    public ImageView imageView;
    public String creativeId;
    public boolean withAnimation;
    public String videoCoverUrl;
    public String mainImgUrl;
    public String videoUrl;
    public float trayHeight;
    public AdConfig adConfig;
    public static final int SKIP_HEIGHT_DP = 31; //跳过view的高度 DP
    public static final int SKIP_WIDTH_DP = 75; //跳过view的宽度 DP
    public static final int SKIP_TEXT_SP = 14; // 跳过view的字体大小 sp

    public abstract void initView();

    /**
     * This constructor sets no fields and does not call initView.
     */
    public BaseSplashLayout(Context context) {
        super(context);
    }

    /**
     * Values are copied before initView so that it can read them; adConfig is kept as the same
     * object, not a copy.
     */
    public BaseSplashLayout(Context context, Builder builder) {
        super(context);
        this.creativeId = builder.creativeId;
        this.withAnimation = builder.withAnimation;
        this.videoCoverUrl = builder.videoCoverUrl;
        this.mainImgUrl = builder.mainImgUrl;
        this.videoUrl = builder.videoUrl;
        this.trayHeight = builder.trayHeight;
        this.adConfig = builder.adConfig;
        initView();
    }

    public void addImageView(){
        // With no main image URL, nothing is added and imageView keeps its previous value;
        // otherwise an empty view that fills the layout, stretched by FIT_XY, is added and stored.
        if (TextUtils.isEmpty(mainImgUrl)) return;
        final GifImageView imageView = new GifImageView(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(lp);
        addView(imageView);

        this.imageView = imageView;
    }

    public void addVideoView() {
        // Only material type 2 gets a player; adConfig must be non-null here, because it is read
        // before any other check.
        if (adConfig.materialType != 2) return;
        VideoPlayer videoPlayer = VideoPlayerFactory.create(getContext(), adConfig.playerType);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoPlayer.setLayoutParams(lp);
        // The autoplay and mute flags are written into the player's config before the cover and
        // source are set.
        VideoConfig config = videoPlayer.getConfig();
        config.autoPlay = adConfig.videoAutoPlay;
        config.muted = adConfig.videoMuted;
        videoPlayer.setConfig(config);
        addView(videoPlayer);

        this.videoPlayer = videoPlayer;
        videoPlayer.setCover(videoCoverUrl, ImageView.ScaleType.FIT_CENTER);
        videoPlayer.setDataSource(videoUrl);
    }

    @Override
    public View getAdView() {
        return this;
    }

    @Override
    public ViewGroup getRoot() {
        return this;
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public VideoPlayer getVideoView() {
        return videoPlayer;
    }

    public void startCountdown() {
        if (countdownView != null) {
            countdownView.start();
        }
    }

    public void stopCountdown() {
        if (countdownView != null) {
            countdownView.stop();
        }
    }

    /**
     * Each setter returns the same builder for chaining; a subclass supplies build, which produces
     * the concrete layout.
     */
    public static abstract class Builder {
        public AdConfig adConfig;
        public String creativeId;
        public boolean withAnimation;
        public String videoCoverUrl;
        public String mainImgUrl;
        public String videoUrl;
        public float trayHeight;

        public abstract BaseSplashLayout build(Context context);

        public Builder setCreativeId(String creativeId) {
            this.creativeId = creativeId;
            return this;
        }

        public Builder withAnimation(boolean withAnimation) {
            this.withAnimation = withAnimation;
            return this;
        }

        public Builder setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
            return this;
        }

        public Builder setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
            return this;
        }

        public Builder setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        /**
         * The value is stored in trayHeight as given, with no conversion.
         */
        public Builder setTrayHeightDp(float trayHeight) {
            this.trayHeight = trayHeight;
            return this;
        }

        public Builder setConfig(AdConfig config) {
            this.adConfig = config;
            return this;
        }
    }
}
