/*
 * Builds the overlay and media views of an ad inside a caller's container. These are a countdown
 * or close button in the top-right corner, a video player or GIF sized to the available space, and
 * an ad badge in the top-left. Each dp value passed in is first divided by density, so a larger
 * density shrinks sizes and margins. The optional holder, set through setHolder, receives any
 * video player created. Config supplies the countdown length and the player options.
 */
package com.valnolix.ads.core.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valnolix.ads.common.utils.DensityUtils;
import com.valnolix.ads.common.utils.ImageLoadCallback;
import com.valnolix.ads.common.utils.ImageLoader2;
import com.valnolix.ads.common.utils.ScreenUtils2;
import com.valnolix.ads.common.video.VideoPlayer;
import com.valnolix.ads.common.video.VideoPlayerFactory;
import com.valnolix.ads.core.ValnoLixAssets;
import com.valnolix.ads.core.modle.AdConfig;
import com.valnolix.ads.core.modle.AdData;
import com.valnolix.ads.core.ui.gif.GifImageView;
import com.valnolix.ads.core.ui.widget.AdViewHolder;
import com.valnolix.ads.core.ui.widget.AdvertisementView;
import com.valnolix.ads.core.ui.widget.CountdownView;

/**
 * 广告视图布局辅助类：添加倒计时、关闭按钮、视频、GIF 与广告标志
 */
public final class AdLayoutHelper {

    /**
     * Divisor applied to dp values before dpToPx; at the default 1.0 they pass through unchanged,
     * while at 2.0 a 10 dp margin becomes 5 dp.
     */
    public float density = 1.0f;
    public final AdConfig config;
    /**
     * May stay null; addVideoPlayer records its player here only when it is set, so call setHolder
     * first if the player must be reachable through the holder.
     */
    public AdViewHolder holder;

    public AdLayoutHelper(AdConfig config) {
        this.config = config;
    }

    public final void setHolder(AdViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Shows a countdown when the ad's settings enable it, and otherwise falls back to a static
     * close button; size is used only in that fallback.
     */
    public final void addCountdown(FrameLayout container, AdData adModel, int size) {
        if (adModel.settings.countdownEnabled) { // 开启倒计时提示
            CountdownView countDownView = new CountdownView(container.getContext());
            countDownView.setDuration(config.countdownDuration);
            countDownView.setTextColor(Color.parseColor("#ffffff"));
            countDownView.setTextSize(12.0f / density);
            countDownView.setBgColor(Color.parseColor("#80000000"));
            // A click goes to SkipClickListener and the end of the countdown to
            // CountdownFinishListener; both receive this helper, the ad, the container and the
            // countdown view.
            countDownView.setOnClickListener(new SkipClickListener(this, adModel, container, countDownView));
            countDownView.setCountdownListener(new CountdownFinishListener(this, adModel, container, countDownView));
            countDownView.start();
            FrameLayout.LayoutParams countDownLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            countDownLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            // Margins of 10 dp, scaled by density, keep the countdown off the container's top and
            // right edges.
            countDownLayoutParams.rightMargin = DensityUtils.dpToPx(container.getContext(), 10.0f / density);
            countDownLayoutParams.topMargin = DensityUtils.dpToPx(container.getContext(), 10.0f / density);
            container.addView(countDownView, countDownLayoutParams);
        } else {
            addCloseButton(container, size);
        }
    }

    /**
     * Adds a square close icon, size dp per side after dividing by density, loaded from the
     * bundled asset and pinned top-right with 6 dp margins; a click goes to ConfirmClickListener.
     */
    public final void addCloseButton(ViewGroup container, int size) {
        ImageView closeImageView = new ImageView(container.getContext());
        FrameLayout.LayoutParams closePictureLayoutParams =
            new FrameLayout.LayoutParams(DensityUtils.dpToPx(container.getContext(), size / density),
                    DensityUtils.dpToPx(container.getContext(), size / density));
        closePictureLayoutParams.rightMargin = DensityUtils.dpToPx(container.getContext(), 6.0f / density);
        closePictureLayoutParams.topMargin = DensityUtils.dpToPx(container.getContext(), 6.0f / density);
        closePictureLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        closeImageView.setImageBitmap(ValnoLixAssets.getAsset2Bitmap(container.getContext(),
                "valnolix/ic_express_close.png"));
        closeImageView.setOnClickListener(new ConfirmClickListener(this));
        container.addView(closeImageView, closePictureLayoutParams);
    }

    /**
     * Creates a player for videoUrl, wraps it in a translucent FrameLayout, sizes that wrapper to
     * the available space, adds it centred in container and returns the player. spacePx goes
     * through dpToPx, so it acts as a dp margin on each side and is subtracted twice from the
     * width.
     */
    public final VideoPlayer addVideoPlayer(ViewGroup container,
                                     String videoCover,
                                     String videoUrl,
                                     float videoWidth,
                                     float videoHeight,
                                     int spacePx) {
        VideoPlayer videoPlayer = VideoPlayerFactory.create(container.getContext(), config.videoPlayerOptions);
        videoPlayer.setBackgroundColor(Color.parseColor("#88000000"));
        videoPlayer.setPlaceholder(videoCover, ImageView.ScaleType.FIT_CENTER);
        videoPlayer.setDataSource(videoUrl);
        videoPlayer.setScaleType(1);
        // Registering the player lets the holder reach it later; without a holder the return value
        // is the only reference this method hands back.
        if (holder != null) {
            holder.playerHolder.videoPlayer = videoPlayer;
        }
        float ratio = 16 / 9f;
        Pair<Integer, Integer> playerSize;
        // When both ad dimensions are known, the box is converted to px and narrowed by the side
        // spacing, and the largest 16:9 rectangle that fits inside it is kept.
        if (videoWidth != 0 && videoHeight != 0){
            int width = DensityUtils.dpToPx(container.getContext(), videoWidth / density);
            int height = DensityUtils.dpToPx(container.getContext(), videoHeight / density);
            width = width - DensityUtils.dpToPx(container.getContext(), spacePx * 2);
            height = height - DensityUtils.dpToPx(container.getContext(), 0);
            // For a box wider than 16:9, keep the height and trim the width: a box of 800x300 px
            // gives a width of 533, so the result is 533x300.
            if (width / (float) height > ratio) {
                int newWidth = (int) (height * ratio);
                if (newWidth > width) {
                    int newHeight = (int) (width / ratio);
                    if (newHeight <= height) {
                        height = newHeight;
                    } else {
                        width = (int) (height * ratio);
                    }
                } else {
                    width = newWidth;
                }
            } else {
                // For a box at or narrower than 16:9, keep the width and shrink the height: a box
                // of 400x300 px gives a height of 225, so the result is 400x225.
                int newHeight = (int) (width / ratio);
                if (newHeight <= height) {
                    height = newHeight;
                } else {
                    width = (int) (height * ratio);
                }
            }
            playerSize = new Pair<>(width, height);
        } else {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            int width, height;
            // Only positive explicit sizes count; MATCH_PARENT and WRAP_CONTENT are negative, so
            // they fall back to the screen size, as do missing params.
            if (params != null && params.width > 0 && params.height > 0) {
                width = params.width - DensityUtils.dpToPx(container.getContext(), spacePx * 2);
                height = params.height - DensityUtils.dpToPx(container.getContext(), 0);
            } else {
                width = ScreenUtils2.getScreenWidth(container.getContext()) - DensityUtils.dpToPx(container.getContext(), spacePx * 2);
                height = ScreenUtils2.getScreenHeight(container.getContext()) - DensityUtils.dpToPx(container.getContext(), 0);
            }
            // 未指定尺寸时按 9:16 计算
            ratio = 9 / 16f;
            // Fit a 9:16 portrait box. On a 1080x2340 px screen with no spacing, 1080/2340 is
            // about 0.46, below 0.5625, so height becomes 1080/0.5625 = 1920 and the result is
            // 1080x1920.
            if (width / (float) height > ratio) {
                width = (int) (height * ratio);
            } else {
                height = (int) (width / ratio);
            }
            playerSize = new Pair<>(width, height);
        }
        FrameLayout proxy = new FrameLayout(container.getContext());
        proxy.setBackgroundColor(Color.parseColor("#88000000"));
        // The player fills the wrapper, since -1 is MATCH_PARENT, so the wrapper's params alone
        // decide the size on screen.
        proxy.addView(videoPlayer, new FrameLayout.LayoutParams(-1, -1));
        // The layout params must match the container's type for the gravity and margins to apply;
        // this is why there is a LinearLayout branch, and any other container gets FrameLayout
        // params.
        if (container instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(playerSize.first, playerSize.second);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
            layoutParams.rightMargin = DensityUtils.dpToPx(container.getContext(), spacePx);
            layoutParams.leftMargin = DensityUtils.dpToPx(container.getContext(), spacePx);
            layoutParams.topMargin = DensityUtils.dpToPx(container.getContext(), 0);
            container.addView(proxy, layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(playerSize.first, playerSize.second);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
            layoutParams.leftMargin = DensityUtils.dpToPx(container.getContext(), spacePx);
            layoutParams.rightMargin = DensityUtils.dpToPx(container.getContext(), spacePx);
            layoutParams.topMargin = DensityUtils.dpToPx(container.getContext(), 0);
            container.addView(proxy, layoutParams);
        }
        return videoPlayer;
    }

    /**
     * Adds a GIF view for imageFile and starts loading it; returns null and adds nothing when
     * imageFile is null or empty. A zero width or height becomes WRAP_CONTENT, and any other value
     * is dp divided by density.
     */
    public final GifImageView addGifImage(ViewGroup container, String imageFile, float gifWidth, float gifHeight, int spacePx) {
        if (TextUtils.isEmpty(imageFile)) {
            return null;
        }
        GifImageView gifImageView = new GifImageView(container.getContext());
        if (container instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(gifWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : DensityUtils.dpToPx(container.getContext(), gifWidth / density),
                            gifHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                                    : DensityUtils.dpToPx(container.getContext(), gifHeight / density));
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
            layoutParams.rightMargin = DensityUtils.dpToPx(gifImageView.getContext(), spacePx);
            layoutParams.leftMargin = DensityUtils.dpToPx(gifImageView.getContext(), spacePx);
            layoutParams.topMargin = DensityUtils.dpToPx(gifImageView.getContext(), 0);
            container.addView(gifImageView, layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(gifWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : DensityUtils.dpToPx(container.getContext(), gifWidth / density),
                            gifHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                                    : DensityUtils.dpToPx(container.getContext(), gifHeight / density));
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
            layoutParams.leftMargin = DensityUtils.dpToPx(gifImageView.getContext(), spacePx);
            layoutParams.rightMargin = DensityUtils.dpToPx(gifImageView.getContext(), spacePx);
            layoutParams.topMargin = DensityUtils.dpToPx(gifImageView.getContext(), 0);
            container.addView(gifImageView, layoutParams);
        }
        // The load starts only after the view is in the container, and ImageLoadCallback is given
        // the same view.
        ImageLoader2.getInstance().load(imageFile, gifImageView, new ImageLoadCallback(gifImageView));
        return gifImageView;
    }

    /**
     * 在左上角显示广告标志
     */
    public final void addAdvertisementView(FrameLayout container, String creativeId, int width, int height) {
        View advertisementView = new AdvertisementView.Builder()
                .setBgColor("#80000000")
                .setCreativeId(creativeId)
                .build(container.getContext());
        // Params already set by the builder are reused and only their gravity and margins are
        // replaced; otherwise a wrap-content set is created.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) advertisementView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        params.gravity = Gravity.TOP | Gravity.LEFT;
        // Width and height are not the badge's size but its margins. They are divided by density
        // and used as raw pixels without dpToPx, and each one is applied to both opposite sides.
        int leftMargin = (int)(width / density);
        int topMargin = (int)(height / density);
        params.leftMargin = leftMargin;
        params.rightMargin = leftMargin;
        params.topMargin = topMargin;
        params.bottomMargin = topMargin;
        advertisementView.setLayoutParams(params);
        container.addView(advertisementView);
    }
}
