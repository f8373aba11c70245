package com.valnolix.ads.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnolix.ads.common.utils.DensityUtils;
import com.valnolix.ads.common.utils.ImageLoader2;
import com.valnolix.ads.core.ValnoLixAssets;
import com.valnolix.ads.core.modle.AdConfig;
import com.valnolix.ads.core.reward.RewardImageUrls;

/**
 * Second Confirmation Layout
 * 
 * Layout structure:
 * - Content area (260dp x 282dp) with a background image loaded from URL
 *   - "继续观看" button positioned above the bottom
 *   - "残忍拒绝" text button at the bottom
 * - Hint text below the content area
 */
public class SecondConfirmLayout extends LinearLayout {

    // Size constants (unit: dp)
    private static final int CONTENT_WIDTH = 260;
    private static final int CONTENT_HEIGHT = 282;
    private static final int CONTENT_PADDING_HORIZONTAL = 20;
    private static final int CONTENT_PADDING_BOTTOM = 18;

    private static final int BUTTON_HEIGHT = 53;

    private static final int BUTTON_MARGIN_BOTTOM = 18;
    private static final int BUTTON_TEXT_MARGIN_TOP=13;
    private static final int MARGIN_HINT_TEXT_TOP = 18;
    private static final float SHAKE_ICON_WIDTH = 19f;
    private static final float SHAKE_ICON_HEIGHT = 15f;
    private static final int SHAKE_ICON_PADDING = 1;

    // Text size constants (unit: sp)
    private static final int TEXT_SIZE_HINT = 11;
    private static final int TEXT_SIZE_BUTTON = 16;

    // Color constants
    private static final String COLOR_SEMI_TRANSPARENT_BLACK = "#80000000";
    private static final String COLOR_SEMI_TRANSPARENT_WHITE = "#80FFFFFF";
    private static final String COLOR_TEXT_SECONDARY = "#797979";

    // Default text constants
    private static final String TEXT_BUTTON_CONTINUE = "继续观看";
    private static final String TEXT_BUTTON_REJECT = "残忍拒绝";
    private static final String TEXT_HINT_DEFAULT = "点击查看详情";
    private static final String TEXT_HINT_WITH_SHAKE_PRE = "摇一摇或";

    /**
     * Confirmation action callback interface
     */
    public interface ActionCallback {

        /**
         * Click reward (continue watching) callback
         */
        void clickGetReward();

        /**
         * Click reject callback
         */
        void clickReject();
    }

    private FrameLayout rewardContainer;
    private TextView rewardTv;
    /**
     * Package-private, and null until setCallback runs, so readers must check it.
     */
    ActionCallback callback;
    private final AdConfig adConfig;

    /**
     * Children stack in add order in a vertical, centred layout: the content box first, with the
     * hint text beneath it.
     */
    public SecondConfirmLayout(Context context, AdConfig adConfig) {
        super(context);
        this.adConfig = adConfig;
        
        // Set layout background to semi-transparent black
        setBackgroundColor(Color.parseColor(COLOR_SEMI_TRANSPARENT_BLACK));
        
        // Set vertical layout
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // Add top content area (includes background and buttons)
        addContentLayout();
        
        // Add bottom hint text area
        addBottomHintLayout();
    }

    /**
     * Add bottom hint text layout
     */
    private void addBottomHintLayout() {
        TextView hintTextView = new TextView(getContext());
        LayoutParams hintParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        hintParams.topMargin = DensityUtils.dpToPx(getContext(), MARGIN_HINT_TEXT_TOP);
        hintTextView.setTextColor(Color.parseColor(COLOR_SEMI_TRANSPARENT_WHITE));
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_HINT);
        hintTextView.setGravity(Gravity.CENTER);
        
        // Set hint text and shake icon
        configureHintText(hintTextView);
        addView(hintTextView,hintParams);
    }

    /**
     * Add top content area (includes background image and buttons)
     */
    private void addContentLayout() {
        // Create container with background image (using FrameLayout to overlay background and buttons)
        FrameLayout contentContainer = new FrameLayout(getContext());
        
        // Load background image
        loadBackgroundImage(contentContainer, RewardImageUrls.background);

        // No top padding. The 18 dp bottom padding plus the button's 18 dp bottom margin puts the
        // continue button 36 dp above the box edge. The horizontal padding leaves 260 - 40 = 220
        // dp for the match-parent button.
        contentContainer.setPadding(
                DensityUtils.dpToPx(getContext(), CONTENT_PADDING_HORIZONTAL),
                0,
                DensityUtils.dpToPx(getContext(), CONTENT_PADDING_HORIZONTAL),
                DensityUtils.dpToPx(getContext(), CONTENT_PADDING_BOTTOM)
        );

        // Content area layout parameters
        LayoutParams contentParams = new LayoutParams(
                DensityUtils.dpToPx(getContext(), CONTENT_WIDTH),
                DensityUtils.dpToPx(getContext(), CONTENT_HEIGHT)
        );
        contentParams.gravity = Gravity.CENTER;

        // Both children are bottom-aligned in the FrameLayout. Only the continue button's bottom
        // margin keeps it above the reject text, which is added later and drawn on top.
        addRewardView(contentContainer);

        addRejectView(contentContainer);

        // Add content area to main layout
        addView(contentContainer,contentParams);
    }

    private void addRejectView(ViewGroup contentContainer) {
        // Add cruel reject button (gray text, FrameLayout layout, supports gravity)
        TextView rejectBtn = new TextView(getContext());
        FrameLayout.LayoutParams rejectParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        rejectParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM; // Horizontally centered, positioned at bottom (supported by FrameLayout)
        rejectBtn.setText(TEXT_BUTTON_REJECT);
        rejectBtn.setTextColor(Color.parseColor(COLOR_TEXT_SECONDARY));
        rejectBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_HINT);
        rejectBtn.setGravity(Gravity.CENTER);
        rejectBtn.setOnClickListener(new RejectClickListener(this));

        contentContainer.addView(rejectBtn,rejectParams);
    }


    /**
     * Add the "继续观看" button
     */
    private void addRewardView(ViewGroup contentContainer) {

        // Add "继续观看" button (FrameLayout container with background image, clickable)
        FrameLayout continueBtnContainer = new FrameLayout(getContext());
        FrameLayout.LayoutParams continueParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(getContext(), BUTTON_HEIGHT)
        );
        continueParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM; // Horizontally centered, positioned at bottom (supported by FrameLayout)
        continueParams.bottomMargin = DensityUtils.dpToPx(getContext(), BUTTON_MARGIN_BOTTOM); // Margin to bottom transparent area

        // Load button background image
        loadBackgroundImage(continueBtnContainer, RewardImageUrls.rewardButton);
        // Add text in container (white text)
        TextView continueText = new TextView(getContext());
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        textParams.gravity = Gravity.CENTER_HORIZONTAL; // Text horizontally centered
        // The text is as tall as the 53 dp button, so this margin pushes it down from the top
        // instead of centring it vertically.
        textParams.topMargin = DensityUtils.dpToPx(getContext(), BUTTON_TEXT_MARGIN_TOP); // Text top margin
        continueText.setText(TEXT_BUTTON_CONTINUE);
        continueText.setTextColor(Color.WHITE);
        continueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_BUTTON);
        continueBtnContainer.addView(continueText,textParams);
        // No click listener is set here; getRewardContainer exposes this view to callers. Being
        // clickable makes it consume its own touches.
        continueBtnContainer.setClickable(true);

        contentContainer.addView(continueBtnContainer,continueParams);
        // This is the label that updateRewardText replaces.
        rewardTv = continueText;
        rewardContainer = continueBtnContainer;
    }



    /**
     * Configure hint text and content (may include shake icon)
     * Uses TextViewImageHelper to unify image-text mixed rendering logic
     */
    private void configureHintText(TextView hintTextView) {
        // The shake variant only prefixes the default hint, so both variants end with the same
        // text.
        if (adConfig.shakeEnabled) {
            TextViewImageHelper.setIcon(hintTextView,
                    ValnoLixAssets.getImageDrawable("valnolix/ic_phone_shake.png"),
                    new Pair<>(SHAKE_ICON_WIDTH,
                            SHAKE_ICON_HEIGHT),
                    TEXT_HINT_WITH_SHAKE_PRE + TEXT_HINT_DEFAULT,
                    0, 0, 1);
        } else {
            hintTextView.setText(TEXT_HINT_DEFAULT);
        }
    }

    public void updateRewardText(String reward) {
        // A null reward is ignored, and the current label stays.
        if (rewardTv!=null&&reward!=null) {
            rewardTv.setText(reward);
        }
    }
    /**
     * Load background image from URL using ImageLoader2
     * and apply it to the target view when loaded
     */
    private void loadBackgroundImage(FrameLayout targetView, String imageUrl) {
        // Used for both the content box and the button. The URL is passed through without an empty
        // check here.
        ImageLoader2.getInstance().load(imageUrl, new BackgroundLoadCallback(this,targetView,imageUrl));
    }

    public View getRewardContainer() {
        // Assigned during construction and never reassigned, so it is non-null for any built
        // instance.
        return rewardContainer;
    }

    /**
     * Intercept touch events, prevent pass-through to ad layer
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Return true for all touch events to intercept event pass-through
        // Child View click events (buttons, text, etc.) still work
        return true;
    }

    /**
     * Set action callback
     */
    public void setCallback(ActionCallback callback) {
        // Replaces any previous callback; passing null clears it.
        this.callback = callback;
    }
}
