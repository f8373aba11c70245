/*
 * Builds the reward ad overlay: a bottom card with icon, name, title and CTA, a top-right
 * countdown, a top-left ad label, an optional task panel and a hidden confirmation panel, all
 * added during construction. The countdown starts at once, and handleCountdownCallback takes each
 * tick's remaining milliseconds or a finish flag. Once the task's trigger time has elapsed, the
 * countdown is reset to the monitor time, the task panel is shown and this layout takes the
 * lifecycle manager's session listener slot. Reported session durations then add up in preDuration
 * against monitorTime, one report per enableCalculatedSessionTime(true) call. release() stops the
 * countdown and detaches from the manager.
 */
package com.valnolix.ads.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnolix.ads.R;
import com.valnolix.ads.common.lifecycle.AppLifecycleManager;
import com.valnolix.ads.common.lifecycle.AppStateListener;
import com.valnolix.ads.common.lifecycle.AppStateListener2;
import com.valnolix.ads.common.log.Logger2;
import com.valnolix.ads.common.utils.DensityUtils;
import com.valnolix.ads.common.utils.ImageLoadCallback;
import com.valnolix.ads.common.utils.ImageLoader2;
import com.valnolix.ads.core.ValnoLixAdSlot;
import com.valnolix.ads.core.ValnoLixAssets;
import com.valnolix.ads.core.modle.AdConfig;
import com.valnolix.ads.core.modle.AdData;
import com.valnolix.ads.core.modle.TaskConfig;

/**
 * Reward ad layout with app information, CTA button, countdown, task view
 * and second confirmation view.
 */
public class RewardAdLayout extends BaseExpressLayout implements AppStateListener2, AppStateListener {

    // === Size Constants ===
    private static final int COUNTDOWN_PADDING_HORIZONTAL = 8;
    private static final int TEXT_SIZE_COUNTDOWN = 12;

    // === Color Constants ===
    private static final int COLOR_WHITE_80 = Color.parseColor("#80FFFFFF");
    /**
     * Paired with COLOR_WHITE_80 as the countdown's background and text colors; the top-left ad
     * label is given the same two colors as hex strings.
     */
    private static final int COLOR_BLACK_80 = Color.parseColor("#80000000");

    // === Region Text View ID ===
    private static final int REGION_TEXT_ID = 1002;

    // === State and Mode Fields ===
    final AdConfig adConfig;

    /**
     * Created and started in the constructor and set to null by release(), after which the
     * foreground and background callbacks do nothing.
     */
    CountdownView countdownView;              // Countdown view
    /**
     * Exists only when hadTask() is true, so it stays null for ads without a type-1 task config;
     * getBiuBiuView and showTask check for null before using it.
     */
    CommonRewardTaskLayout taskLayout;    // Task layout
    /**
     * Always created in the constructor and hidden at first; showSecondConfirm shows it, while
     * continueWatchAd, enableCalculatedSessionTime and showTask hide it again.
     */
    SecondConfirmLayout secondConfirm;          // Second confirmation layout

    // === Shake State Management ===
    private final boolean useShake;               // Whether to use shake interaction

    // === App Information Constants ===
    private static final int MARGIN_APP_INFO_TOP = 24;

    // === CTA Button Views ===
    /** CTA button view */
    private View ctaView;

    // === App Information Constants ===
    private static final int MARGIN_APP_INFO_LEFT = 30;

    // === Enhanced Session Time Control ===
    private long preDuration = 0;                // Previous session duration (milliseconds)
    /**
     * Milliseconds that reported sessions must add up to, set from the task's monitorSeconds when
     * the task triggers; for example, 15 seconds becomes 15000.
     */
    private int monitorTime;
    /**
     * One-shot gate: enableCalculatedSessionTime(true) arms it, and onSessionTimeCalculated clears
     * it before using a duration, so each arming lets exactly one reported duration count.
     */
    private boolean isCalculatedSessionTime = false; // Whether to allow session time calculation
    /**
     * onSessionTimeCalculated ignores reports for any other activity; a report whose activity is
     * null still passes that check.
     */
    private Activity targetActivity;                 // Target activity for session monitoring

    // === App State Monitoring ===
    private volatile boolean hadRegister = false; // Whether registered with AppLifecycleManager

    // === State Management ===
    private static final int STATE_WATCH_AD = 1;
    private static final int STATE_GET_REWARD = 2;
    /**
     * Starts at STATE_WATCH_AD and is only moved to STATE_GET_REWARD by showTask when the confirm
     * panel exists; canGetReward reads nothing else.
     */
    private int secondState = STATE_WATCH_AD;  // Second confirmation state

    // === Size Constants ===
    private static final int ICON_SIZE = 53;
    private static final int ICON_CORNER_RADIUS = 10;

    // === Margins and Padding Constants ===
    private static final int MARGIN_BOTTOM = 33;
    private static final int MARGIN_AD_TOP = 14;
    /**
     * Shared 10 dp spacing: the ad label's left offset, the countdown's right and top offsets, the
     * CTA's margins on all sides, and the left indent of the name and title.
     */
    private static final int MARGIN_TEN_DP = 10;
    // === Constant Definitions ===
    private static final int COLOR_TITLE = Color.parseColor("#262626");
    private static final int COLOR_DESC = Color.parseColor("#797979");
    private static final int COLOR_ICON_BG = Color.parseColor("#BDBDBD");
    private static final int TEXT_SIZE_TITLE = 15;
    private static final int TEXT_SIZE_DESC = 12;
    /**
     * All sizes are sp: the CTA size is applied with an explicit sp unit, and the title and
     * description go through setTextSize(float), which Android also treats as sp.
     */
    private static final int TEXT_SIZE_CTA = 11;

    /**
     * addBottomView and addTaskView read a valnoLixAd that is not passed to them, so the base
     * class must already hold the ad when super returns, because initializeViews runs inside this
     * constructor.
     */
    public RewardAdLayout(Context context, AdData valnoLixAd, ValnoLixAdSlot valnoLixAdSlot, AdConfig adConfig) {
        super(context,valnoLixAd,valnoLixAdSlot,adConfig);
        this.adConfig = adConfig;
        // Fixed for the layout's lifetime; it only chooses between the two CTA prompts, and
        // getShakeView returns null either way.
        this.useShake=adConfig.isShakeEnabled();
        initializeViews(valnoLixAd);
    }
    //#################################################Initialize UI Components#################################################
    private void initializeViews(AdData valnoLixAd) {
        // Lets children draw outside their own bounds. Children added later draw above earlier
        // ones, so the confirm panel, added last, covers the card, task panel, countdown and label
        // when it is visible.
        setClipChildren(false);
        // Add bottom app information area
        addBottomView();

        // Add task UI
        addTaskView();

        // Add skip/countdown button
        addSkipView(this, valnoLixAd);

        // Add "Advertisement" label at top-left corner
        addAdvertisementView(this, valnoLixAd.creative.creativeId, Gravity.TOP | Gravity.LEFT,
                DensityUtils.dpToPx(getContext(), MARGIN_TEN_DP),
                DensityUtils.dpToPx(getContext(), MARGIN_AD_TOP));

        // Add second confirmation UI
        addConfirmView();
    }
    /**
     * Add bottom app information area
     */
    private void addBottomView() {
        // Create vertical container
        LinearLayout container = new LinearLayout(getContext());
        // The card stacks the app info row above the CTA, and its background comes from a white
        // drawable resource.
        container.setBackgroundResource(R.drawable.valnolix_reward_bottom_bg_white);
        container.setOrientation(LinearLayout.VERTICAL);

        // Add app information row
        addAppInfo(container, valnoLixAd);

        // Add CTA button
        addCtaText(container);

        // Container layout parameters
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.BOTTOM;
        // The card is pinned to the bottom edge and lifted 33 dp, converted to pixels for the
        // current density.
        layoutParams.bottomMargin = DensityUtils.dpToPx(getContext(), MARGIN_BOTTOM);

        addView(container, layoutParams);
    }

    /**
     * Add app information area
     */
    private void addAppInfo(ViewGroup parent, AdData valnoLixAd) {
        // Create horizontal layout
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);

        // Add icon
        addIconView(layout, valnoLixAd);

        // Add app information (name and title)
        addInfoView(layout, valnoLixAd);

        // Layout parameters
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.topMargin = DensityUtils.dpToPx(getContext(), MARGIN_APP_INFO_TOP);
        // Insets the icon-and-text row 24 dp from the card's top and 30 dp from its left.
        layoutParams.leftMargin = DensityUtils.dpToPx(getContext(), MARGIN_APP_INFO_LEFT);
        parent.addView(layout, layoutParams);
    }

    /**
     * Add app icon
     */
    private void addIconView(ViewGroup parent, AdData valnoLixAd) {
        RoundImageView iconView = new RoundImageView(parent.getContext());
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iconView.setBackgroundColor(COLOR_ICON_BG);
        // The corner radius is converted to pixels here; the gray background shows until the icon
        // image loads, or stays if the URL is empty.
        iconView.setCornerParams(DensityUtils.dpToPx(parent.getContext(), ICON_CORNER_RADIUS));

        // Load icon
        loadIconImage(iconView, valnoLixAd.creative.imageUrl);

        // Layout parameters
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(parent.getContext(), ICON_SIZE),
                DensityUtils.dpToPx(parent.getContext(), ICON_SIZE)
        );
        // In the horizontal row this centers the 53 dp icon vertically against the name and title
        // column.
        layoutParams.gravity = Gravity.CENTER;
        parent.addView(iconView, layoutParams);
    }

    /**
     * Add app information (name and title)
     */
    private void addInfoView(ViewGroup parent, AdData valnoLixAd) {
        // Vertical container
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);

        // Add app name
        addAppNameView(layout, valnoLixAd.creative.appName, MARGIN_TEN_DP, 0);

        // Add title
        addTitleView(layout, valnoLixAd.creative.title, MARGIN_TEN_DP, 0);

        // Layout parameters
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // The column fills the rest of the row; if both texts are empty, it is added with no
        // children.
        layout.setLayoutParams(layoutParams);
        parent.addView(layout);
    }

    /**
     * Add app name
     */
    private void addAppNameView(ViewGroup parent, String appName, int leftDp, int topDp) {
        // A null or empty name adds no view, so the title then becomes the first line of the
        // column.
        if (TextUtils.isEmpty(appName)) return;

        TextView textView = createSingleLineTextView(parent.getContext(), appName, COLOR_TITLE, TEXT_SIZE_TITLE);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.leftMargin = DensityUtils.dpToPx(parent.getContext(), leftDp);
        layoutParams.topMargin = DensityUtils.dpToPx(parent.getContext(), topDp);
        parent.addView(textView, layoutParams);
    }

    /**
     * Add title
     */
    private void addTitleView(ViewGroup parent, String title, int leftDp, int topDp) {
        // An empty title is skipped the same way; both callers pass a top margin of 0, so name and
        // title stack with no gap.
        if (TextUtils.isEmpty(title)) return;

        TextView textView = createSingleLineTextView(parent.getContext(), title, COLOR_DESC, TEXT_SIZE_DESC);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.leftMargin = DensityUtils.dpToPx(parent.getContext(), leftDp);
        layoutParams.topMargin = DensityUtils.dpToPx(parent.getContext(), topDp);
        parent.addView(textView, layoutParams);
    }


    /**
     * Add CTA button
     */
    private void addCtaText(ViewGroup parent) {
        TextView ctaTextView = createCtaTextView();
        setupCtaContent(ctaTextView);
        parent.addView(ctaTextView);
        // Kept so getHotRegionView can return the CTA as the ad's hot region.
        ctaView = ctaTextView;
    }

    /**
     * Create CTA text view
     */
    private TextView createCtaTextView() {
        TextView textView = new TextView(getContext());
        // The fixed id 1002 lets the CTA be found by id inside this layout.
        textView.setId(REGION_TEXT_ID); // Set hot region ID
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_CTA);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.valnolix_region_bg_blue);

        // Layout parameters
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
         // The same 10 dp margin is applied on all four sides of the CTA.
         int margin = DensityUtils.dpToPx(getContext(), MARGIN_TEN_DP);
        layoutParams.setMargins(margin, margin, margin, margin);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);

        return textView;
    }

    /**
     * Setup CTA content
     */
    private void setupCtaContent(TextView textView) {
        // With shake enabled, TextViewImageHelper places the shake icon at 19 by 15 with a longer
        // two-line prompt; otherwise the CTA only shows a plain two-line prompt.
        if (useShake) {
            // Show prompt text with shake icon
            TextViewImageHelper.setIcon(textView,
                    ValnoLixAssets.getImageDrawable("valnolix/ic_phone_shake.png"),
                    new Pair<>(19F, 15F),
                    "\u6447\u4e00\u6447\u6216\u70b9\u51fb\u5e7f\u544a\n\u8df3\u8f6c\u4e09\u65b9\u5e94\u7528\u6216\u8005\u6253\u5f00\u843d\u5730\u9875",
                    1, 0, 0);
        } else {
            // Show click prompt text
            textView.setText("\u70b9\u51fb\u5e7f\u544a\n\u8df3\u8f6c\u4e09\u65b9\u5e94\u7528\u6216\u8005\u6253\u5f00\u843d\u5730\u9875");
        }
    }

    /**
     * Add task UI
     */
    private void addTaskView() {
        // Returns before creating anything when there is no type-1 task, which leaves taskLayout
        // null.
        if (!hadTask()) return;
        taskLayout = new CommonRewardTaskLayout(getContext(),valnoLixAd,adConfig);
        // The panel fills the whole layout and stays hidden until showTask reveals it when the
        // trigger time is reached.
        taskLayout.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,

                ViewGroup.LayoutParams.MATCH_PARENT
        );
        layoutParams.gravity = Gravity.CENTER;
        addView(taskLayout, layoutParams);
    }

    /**
     * Create app icon view
     */
    private ImageView createIconView(Context context) {
        ImageView iconView = new ImageView(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(COLOR_ICON_BG);
        background.setCornerRadius((int) (context.getResources().getDisplayMetrics().density * ICON_CORNER_RADIUS + 0.5f));
        iconView.setBackground(background);
        return iconView;
    }

    /**
     * Create single line text view
     */
    private TextView createSingleLineTextView(Context context, String text, int textColor, int textSizeSp) {
        TextView textView = new TextView(context);
        textView.setText(text);
        // Each line is limited to one row and cut at the end with an ellipsis, so a long name or
        // title cannot push the card taller.
        textView.setMaxLines(1);
        textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        textView.setTextColor(textColor);
        textView.setTextSize(textSizeSp);
        return textView;
    }

    // A task is present when the task config exists and its type is 1
    private boolean hadTask() {
        TaskConfig taskConfig = valnoLixAd.extra.taskConfig;
        // Reads the base-class ad on every call; extra is dereferenced directly, so an ad that
        // reaches this point needs a non-null extra.
        return taskConfig != null && taskConfig.type == 1;
    }

    /**
     * Add second confirmation layout
     */
    private void addConfirmView() {
        secondConfirm = new SecondConfirmLayout(getContext(),adConfig);
        secondConfirm.setVisibility(View.GONE);

        // ConfirmCallback receives this layout, so the panel's button actions come back to it.
        secondConfirm.setCallback(createSecondConfirmCallback());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // The panel fills the layout and centers its own content.
        params.gravity = Gravity.CENTER;
        addView(secondConfirm, params);
    }



    /**
     * Add "Advertisement" label
     */
    private void addAdvertisementView(ViewGroup parent, String creativeId, int gravity, int margin, int topMargin) {
        Context context = parent.getContext();
        AdvertisementView advertisementView = new AdvertisementView.Builder()
                .setBgColor("#80000000")
                .setTextColor("#80FFFFFF")
                .setCreativeId(creativeId)
                .build(context);

        // The ad label's offsets come from the gravity flags and margins passed in by
        // initializeViews.
        advertisementView.setLayoutParams(createAdvertisementLayoutParams(advertisementView, gravity, margin, topMargin));
        parent.addView(advertisementView);
    }

    /**
     * Create advertisement label layout parameters
     */
    private FrameLayout.LayoutParams createAdvertisementLayoutParams(AdvertisementView view, int gravity, int margin, int topMargin) {
        // A newly built label normally has no layout params yet, so a fresh WRAP_CONTENT set is
        // created; existing FrameLayout params would be reused and edited instead.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Pins the label to the corner given by the caller; initializeViews passes TOP|LEFT.
        params.gravity = gravity;

        if ((gravity & Gravity.LEFT) != 0) {
            params.leftMargin = margin;
        }
        if ((gravity & Gravity.RIGHT) != 0) {
            params.rightMargin = margin;
        }
        if ((gravity & Gravity.TOP) != 0) {
            params.topMargin = topMargin;
        }
        if ((gravity & Gravity.BOTTOM) != 0) {
            params.bottomMargin = topMargin;
        }

        return params;
    }


    /**
     * Add skip/countdown button
     */
    private void addSkipView(ViewGroup parent, AdData valnoLixAd) {
        Context context = parent.getContext();
        countdownView = new CountdownView(context);
        // adConfig.duration is both the countdown's starting length and the base from which
        // handleTaskTrigger measures elapsed time.
        countdownView.setDuration(adConfig.duration);
        setupCountdownViewStyle();
        setupCountdownViewClickListener();
        setupCountdownListener(valnoLixAd);
        // The countdown starts before the view is attached, so the countdown is already running
        // when the layout first shows.
        countdownView.start();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        layoutParams.rightMargin =DensityUtils.dpToPx(context,MARGIN_TEN_DP);

        // This is the same 10 dp as the right margin, computed inline as density times 10 plus
        // 0.5, then truncated; at density 2.75 that gives 28 pixels.
        layoutParams.topMargin= (int) (context.getResources().getDisplayMetrics().density * MARGIN_TEN_DP + 0.5f);

        parent.addView(countdownView, layoutParams);
    }
    private void setupCountdownViewClickListener() {
        // SkipClickListener receives this layout, so a tap on the countdown is handled against it.
        countdownView.setOnClickListener(new SkipClickListener(this));
    }
    /**
     * Register session listener
     */
    private void monitorAdVisible() {
        // Runs once until release resets hadRegister. It takes this layout out of the manager's
        // observers list, which setTargetActivity adds it to, and puts it in the manager's single
        // sessionListener slot, replacing any earlier listener.
        if (!hadRegister) {
                hadRegister = true;
                // Remove from observer list
                AppLifecycleManager.getInstance().observers.remove(this);
                // Set new session listener
                AppLifecycleManager.getInstance().sessionListener = this;
        }
    }



    /**
     * Setup countdown view basic style (no click listener)
     */
    private void setupCountdownViewStyle() {
        countdownView.setTextColor(COLOR_WHITE_80);
        countdownView.setTextSize(TEXT_SIZE_COUNTDOWN);
        countdownView.setBgColor(COLOR_BLACK_80);
        countdownView.setUseDefaultSize(false);
        // The alignment value is passed as it stands, along with horizontal text padding of 8.
        countdownView.setTextAlign(2);
        countdownView.setTextPaddingHorizontal(COUNTDOWN_PADDING_HORIZONTAL);
        // The default formatter is used for the first countdown; updateSkipView replaces it when
        // the countdown switches to monitor time.
        countdownView.setTextFormatter(new DefaultTextFormatter());
    }

    /**
     * Setup countdown listener
     */
    private void setupCountdownListener(AdData valnoLixAd) {
        // The listener receives this layout and the ad, the same pair that handleCountdownCallback
        // takes.
        countdownView.setCountdownListener(new CountdownListener(this,valnoLixAd));
    }

    /**
     * Resets the countdown to the given milliseconds and shows whole seconds in the task panel,
     * for example 15000 gives 15 and 999 gives 0, with negative input clamped to 0. It then swaps
     * in a formatter built from the same time.
     */
    private void updateSkipView(int time) {
        countdownView.setDuration(time);
        taskLayout.updateLeftTime(Math.max(0,time/1000));
        countdownView.setTextFormatter(new TimeTextFormatter(time));
    }

    /**
     * Create second confirm callback
     */
    private SecondConfirmLayout.ActionCallback createSecondConfirmCallback() {
        return new ConfirmCallback(this);
    }

    // On finish notifies the complete listener with state 2, otherwise checks whether the task is triggered
    final void handleCountdownCallback(AdData valnoLixAd, int millisUntilFinished, boolean isFinish) {
        // Ticks before the finish only check the task trigger; the finish reports state 2 to the
        // complete listener, if one is set.
        if (!isFinish) {
            handleTaskTrigger(valnoLixAd,millisUntilFinished);
        } else {
            if (adConfig.completeListener!=null) {
                adConfig.completeListener.onStateChanged(2);
            }
        }
    }
    private void handleTaskSuccess() {
        // Marks the task panel as succeeded and reports state 1 to the complete listener, if one
        // is set.
        taskLayout.switchSuccess();
        if (adConfig.completeListener!=null) {
            adConfig.completeListener.onStateChanged(1);
        }
    }

    private void handleTaskTrigger(AdData valnoLixAd, int millisUntilTick) {
        if (hadTask()) {
            TaskConfig task = valnoLixAd.extra.taskConfig;
            // Fires on the first tick at which at least triggerSeconds * 1000 has elapsed, e.g. 5 s
            // gives 5000 ms. The regular countdown is stopped before it is switched to the monitor
            // time.
            if (adConfig.duration - millisUntilTick >= (int) (task.triggerSeconds * 1000)) {
                countdownView.stop();
                // monitorTime must be set before updateSkipView and before any session report,
                // because onSessionTimeCalculated measures remaining time against it.
                this.monitorTime = (int) (task.monitorSeconds * 1000);
                updateSkipView(this.monitorTime);
                // showTask relabels the confirm panel and sets secondState to STATE_GET_REWARD
                // before showing the task panel.
                showTask();
                // From this point, session reports reach this layout through the manager's
                // sessionListener slot.
                monitorAdVisible();
            }
        }
    }


    /**
     * Load icon image
     */
    private void loadIconImage(ImageView iconView, String imageUrl) {
        // An empty URL leaves the icon on its gray background, and no load is started.
        if (TextUtils.isEmpty(imageUrl)) return;
        ImageLoader2.getInstance().load(imageUrl, iconView, new ImageLoadCallback(iconView));
    }

    // ==================== Resource Management ====================

    /**
     * Release all resources and cleanup references
     */
    public void release() {
        // Each step runs inside one try block, so an exception stops the remaining steps and is
        // only logged.
        try {
            // Release countdown view
            if (countdownView != null) {
                countdownView.stop();
                countdownView = null;
            }

            // Unregister app state listener
            if (hadRegister) {
                // The session slot is cleared only when this layout claimed it through
                // monitorAdVisible.
                AppLifecycleManager.getInstance().sessionListener = null;
                hadRegister = false;
            }
            // Runs whether or not the layout registered, which also undoes setTargetActivity.
            AppLifecycleManager.getInstance().observers.remove(this);

            // Cleanup second confirm layout
            if (secondConfirm != null) {
                secondConfirm.setVisibility(GONE);
                secondConfirm = null;
            }

            // Cleanup task layout
            if (taskLayout != null) {
                taskLayout.setVisibility(GONE);
                taskLayout = null;
            }

            // Clear CTA view and target activity references
            ctaView = null;
            targetActivity = null;

            Logger2.info("Resources released successfully");
        } catch (Exception e) {
            Logger2.error("Error releasing resources: " + e.getMessage());
        }
    }

    // ==================== App State Listener ====================

    @Override
    public void onAppForegrounded() {
        if (countdownView != null) {
            // After release the countdown is null, so app state changes no longer affect the
            // countdown.
            countdownView.resume();
        }
    }

    @Override
    public void onAppBackgrounded() {
        if (countdownView != null) {
            countdownView.pause();
        }
    }

    @Override
    public void onSessionEnded(Activity activity, long duration) {
        // Only logs the session; the task outcome is decided in onSessionTimeCalculated.
        Logger2.info("Session ended - duration: " + duration + "ms, monitorTime: " + monitorTime + "ms");
    }

    /**
     * Set target activity for session monitoring
     */
    public void setTargetActivity(Activity activity) {
        this.targetActivity = activity;
        // The contains check keeps repeated calls from adding this layout to the observers list
        // more than once.
        if (!AppLifecycleManager.getInstance().observers.contains(this)) {
            AppLifecycleManager.getInstance().observers.add(this);
        }
    }

    /**
     * Sums the durations that count and compares the total with monitorTime. Example with
     * monitorTime 15000: a report of 6000 gives 9000 remaining, so sec is 9, the task fails and
     * the panel shows 10. A later armed report of 9500 makes preDuration 15500, clamps remaining
     * to 0 and succeeds. Any remainder under 1000 also gives sec 0 and counts as success.
     */
    @Override
    public void onSessionTimeCalculated(Activity activity, long duration) {
        // Validate activity
        if (activity != null && !activity.equals(targetActivity)) {
            return;
        }
        // Check if session time calculation is allowed
        if (!isCalculatedSessionTime) {
            return;
        }
        // Cleared before the work is done, so a second report without a new arming is ignored.
        isCalculatedSessionTime = false;
        // Update session time tracking
        preDuration += duration;
        // The long difference is clamped at 0 before the cast to int, so an overshoot never yields
        // a negative time.
        int remainingTime = (int) Math.max(0, monitorTime - preDuration);
        // Sets the countdown display directly to the remaining milliseconds.
        countdownView.manuUpdate(remainingTime);
        int sec= remainingTime/1000;
        if (sec == 0) {
            handleTaskSuccess();
        } else {
            taskLayout.switchFail();
            // Shows the truncated seconds plus one, for example 9000 shows 10 and 9400 also shows
            // 10.
            taskLayout.updateLeftTime(sec+1);
        }
        Logger2.info("Session time calculated - duration: " + duration + "ms, monitorTime: " + monitorTime + "ms, preDuration: " + preDuration + "ms");
    }

    // ==================== Public API Methods ====================

    /**
     * Get the CTA view of the task layout
     */
    public View getBiuBiuView() {
         // Returns the task panel's CTA, or null when the ad has no task or after release.
         return taskLayout != null ? taskLayout.getCtaView() : null;
    }


    @Override
    public View getHotRegionView() {
        return ctaView;
    }

    /**
     * Get reward container view
     */
    public View getRewardView() {
        // Returns the confirm panel's button container, or null after release.
        return secondConfirm != null ? secondConfirm.getRewardContainer() : null;
    }

    /**
     * Get shake view
     */
    @Override
    public ShakeView getShakeView() {
        return null;
    }

    /**
     * Check if user can get reward
     */
    public boolean canGetReward() {
            // True only after showTask ran while the confirm panel existed.
            return secondState == STATE_GET_REWARD;
    }

    // ==================== Public Control APIs ====================

    /**
     * Enable or disable session time calculation
     *
     * @param enabled true to enable session time calculation, false to disable
     */
    public void enableCalculatedSessionTime(boolean enabled) {
        // Arms or disarms the one-shot session calculation and hides the confirm panel if it is
        // showing.
        this.isCalculatedSessionTime = enabled;
        // Close the confirmation layout if it is showing
        if (secondConfirm!=null&&secondConfirm.getVisibility()==VISIBLE) {
            secondConfirm.setVisibility(GONE);
        }
    }
    /**
     * Resume watching ad
     */
    public void continueWatchAd() {
        if (secondConfirm != null&&secondConfirm.getVisibility()==VISIBLE) {
            secondConfirm.setVisibility(GONE);
        }
        // Resumes the countdown that showSecondConfirm paused, unless release already cleared it.
        if (countdownView!=null) {
            countdownView.resume();
        }
    }
    /**
     * Show second confirm layout
     */
    public void showSecondConfirm() {
        // Pause countdown timer
        if (countdownView!=null) {
            // Pauses the countdown first, so no time elapses while the confirm panel covers the
            // ad.
            countdownView.pause();
        }
        
        // Show second confirm layout
        if (secondConfirm != null&& secondConfirm.getVisibility()==GONE) {
            // Shows the panel only when it is fully gone, so an INVISIBLE panel is left as it is.
            secondConfirm.setVisibility(VISIBLE);
        }
    }
    /**
     * Hides the confirm panel, relabels its button, moves secondState to the reward state and
     * reveals the task panel, skipping each step whose view is null.
     */
    public void showTask() {
        if (secondConfirm != null) {
            secondConfirm.setVisibility(GONE);
            secondConfirm.updateRewardText("\u9886\u53d6\u5956\u52b1");
            secondState=STATE_GET_REWARD;
        }
         if (taskLayout!=null&& taskLayout.getVisibility()==GONE) {
             taskLayout.setVisibility(VISIBLE);
        }
    }
}
