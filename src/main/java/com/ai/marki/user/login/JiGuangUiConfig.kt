/*
 * Configures the JVerify one-key authorization page for either phone login (thirdLogin) or phone
 * binding. buildUiConfig builds a JVerifyUIConfig with custom title, logo, switch text and, for
 * login, a WeChat view, whose first layout triggers setupWechatLoginView. That setup finds SDK
 * views by fixed ids, swaps the SDK privacy checkbox for privacyCheckBox, lays a transparent
 * button over the login layout and attaches dialogView to the page root. privacyCheckBox and
 * dialogView are the state shared by all callbacks: while the box is unchecked, login taps open
 * the dialog, whose right button checks the box and then continues the chosen login.
 */
package com.ai.marki.user.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.setting.api.SettingService
import com.ai.marki.user.R
import com.ai.marki.user.UserAreaService
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.BindType
import com.ai.marki.user.api.bean.LoginType
import com.dralavo.commonutil.util.DisplayUtil2
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar

import tv.athena.core.axis.Axis

class JiGuangUiConfig(
    val context: Activity,
    val jumpUri: String?,
    val thirdLogin:Boolean,
    private val isFromMainEngine: Boolean
) {

    /**
     * Exposes the private constructor flag so the lambdas and callbacks below can pass it on to
     * WeChat login and the phone activities.
     */
    fun isFromMainEngine() = this.isFromMainEngine
    /**
     * Inflated once with no parent; the same instance is used by the spans, both right-button
     * setters and the callbacks, and setupWechatLoginView attaches it to the authorization page
     * root.
     */
    private val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(
            R.layout.user_promnt_privacy_view,
            null
        )
    }
    /**
     * Replaces the SDK's own checkbox; loginCallback reads its checked state, and goneLoginBtn's
     * visibility follows it through the change listener.
     */
    private val privacyCheckBox: CheckBox by lazy {
        CheckBox(context)
    }

    /**
     * Set each time the overlay is tapped; performClick on the SDK login layout replays the tap
     * the overlay swallowed, then the box is checked so the overlay goes away.
     */
    private fun setRightBtnLoginClick(loginLy: RelativeLayout) {
        dialogView.findViewById<TextView>(R.id.rightBtn).setOnClickListener {
            loginLy.performClick()
            dialogView.visibility = View.GONE
            privacyCheckBox.isChecked = true
        }
    }

    /**
     * WeChat variant of the right button: hides the dialog, starts WeChat login with the JG-token
     * bind type, then checks the box. setOnClickListener replaces the old listener, so whichever
     * setter ran last decides what the button does.
     */
    private fun setRightBtnBindClick(){
        dialogView.findViewById<TextView>(R.id.rightBtn).setOnClickListener {
            dialogView.visibility = View.GONE
            Axis.getService(UserAreaService::class.java)?.loginWithWechat(context, LoginType.WECHAT.value,jumpUri,BindType.BIND_JG_TOKEN.value,isFromMainEngine)
            privacyCheckBox.isChecked = true
        }
    }

    /**
     * Clickable part of the dialog tip text; it hides the dialog before opening the page, and does
     * nothing else if SettingService is not available.
     */
    class PrivacySpan(
        private val isUserAgreement: Boolean,
        val context: Activity,
        private val dialogView: View
    ) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            dialogView.visibility = View.GONE
            if (isUserAgreement) {
                Axis.getService(SettingService::class.java)?.toUserAgreement(context)
            } else {
                Axis.getService(SettingService::class.java)?.toPrivacyPolicy(context)
            }

        }

        /**
         * Keeps the link colour but drops the underline and shadow.
         */
        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            paint.color = paint.linkColor
            paint.isUnderlineText = false
            paint.clearShadowLayer()
        }
    }

    /**
     * lastIndexOf marks the last match. For example, in the tip text "用户协议" gives start 3 and end
     * 7, and "隐私政策" gives start 8 and end 12, with the end exclusive.
     */
    private fun addClickableSpan(content: SpannableString, clickText: String, isUserAgreement: Boolean) {
        val startIndex = content.lastIndexOf(clickText)
        val endIndex = startIndex + clickText.length
        content.setSpan(PrivacySpan(isUserAgreement, context, dialogView), startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * LinkMovementMethod is needed for the ClickableSpans to receive taps; the transparent
     * highlight hides the press background.
     */
    private fun setPrivacyText(view: TextView){
        val content = SpannableString("需同意用户协议和隐私政策才能操作")
        addClickableSpan(content, "用户协议", true)
        addClickableSpan(content,"隐私政策", false)
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = Color.TRANSPARENT
        view.text = content
    }

    /**
     * Initial checkbox state applied in setupWechatLoginView; as false, the box starts unchecked
     * and the overlay starts visible.
     */
    private var privacyChecked = false
    // 开启页面的回调
    private val loginCallback: (Context, View) -> Unit = { context, _ ->
        if (!privacyCheckBox.isChecked) {
            dialogView.visibility = View.VISIBLE
            setRightBtnBindClick()
        } else {
            Axis.getService(UserAreaService::class.java)?.loginWithWechat(context, LoginType.WECHAT.value,jumpUri,BindType.BIND_JG_TOKEN.value,isFromMainEngine())
        }
        val lastLoginFrom = Axis.getService(UserService::class.java)?.getLastLoginFrom().toString()
        StatisticManager.instance.reportClick(
            "20007",
            hashMapOf("key1" to "1", "key2" to lastLoginFrom)
        )
    }
    /**
     * Runs when the switch text is tapped. Login mode opens phone login and unchecks the shared
     * box; bind mode opens the bind page with the stored login result. key1 "1" or "2" in the
     * report tells the two branches apart.
     */
    private val bindCallback: (Context, View) -> Unit = { context, _ ->
        val lastLoginFrom = Axis.getService(UserService::class.java)?.getLastLoginFrom().toString()
        if (thirdLogin) {
            LoginWithPhoneActivity.start(context, jumpUri,LoginType.PHONE.value,true,isFromMainEngine())
            privacyCheckBox.isChecked = false
            StatisticManager.instance.reportClick(
                "20003",
                hashMapOf("key1" to "1", "key2" to lastLoginFrom)
            )
        } else {
            val loginResDesc = (Axis.getService(UserService::class.java) as UserServiceImpl).getLoginResDesc()
            BindPhoneNumNewActivity.start(context, jumpUri,false,true,false,loginResDesc,fromMainEngine = isFromMainEngine())
            StatisticManager.instance.reportClick(
                "20003",
                hashMapOf("key1" to "2", "key2" to lastLoginFrom)
            )
            // Logs only whether loginResDesc is present, not its content.
            TaggedLog.error("JiGuangUiConfig","Login goto BindPhoneNumNewActivity, h5uri is =${!loginResDesc.isNullOrEmpty()}")
        }
    }

    /**
     * Called once, after the WeChat view's first layout, when it already sits inside the SDK page.
     */
    @SuppressLint("ResourceType")
    private fun setupWechatLoginView(wechatLoginTV: View) {
        // The top of the hierarchy, so the SDK's views can be found by id.
        val rootView = wechatLoginTV.rootView as ViewGroup
        // 授权页中由SDK分配的固定view id
        val loginLy =
            rootView.findViewById<RelativeLayout>(1007)
        // -1 is MATCH_PARENT, so the overlay covers the whole login layout.
        val loginLayParams = RelativeLayout.LayoutParams(-1, -1)
        // 协议集合
        val privacyLayout = rootView.findViewById<LinearLayout>(
            1008
        )
        privacyLayout.gravity = Gravity.CENTER
        // Expects the privacy layout's first child to hold the SDK checkbox as its own first
        // child; that checkbox is hidden here and removed at removeAllViews below.
        val privacyChild = privacyLayout.getChildAt(0) as ViewGroup
        val checkBox =
            privacyChild.getChildAt(0)
        (checkBox as CheckBox).visibility = View.INVISIBLE
        // Tapping anywhere in the privacy row toggles the replacement box.
        privacyChild.setOnClickListener {
            privacyCheckBox.toggle()
        }

        val goneLoginBtn = Button(rootView.context)
        goneLoginBtn.setBackgroundColor(Color.TRANSPARENT)
        // Set directly because the listener below fires only on a change, and setting the default
        // false to false changes nothing.
        goneLoginBtn.visibility = if (privacyChecked) View.GONE else View.VISIBLE
        privacyCheckBox.setButtonDrawable(R.drawable.user_provay_check_selector)
        privacyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            goneLoginBtn.visibility =
                if (!isChecked) View.VISIBLE else View.GONE
        }
        privacyCheckBox.isChecked = privacyChecked
        // Added last, so it lies on top of the login layout and takes its taps while visible.
        loginLy.addView(goneLoginBtn, loginLayParams)
        val privaySelectParams = LinearLayout.LayoutParams(
            DisplayUtil2.dipToPixels(12.0f),
            DisplayUtil2.dipToPixels(12.0f)
        )
        privaySelectParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        privaySelectParams.setMargins(0, 0, 0, 0)
        // Clears the SDK checkbox and any sibling views before adding the 12dp replacement at the
        // row's start.
        privacyChild.removeAllViews()
        privacyChild.addView(privacyCheckBox, privaySelectParams)

        // 添加提示dialog的弹窗
        dialogView.visibility = View.GONE

        // 给左侧按钮点击事件
        dialogView.findViewById<TextView>(R.id.leftBtn).setOnClickListener {
            // 左侧按钮取消dailog
            dialogView.visibility = View.GONE
        }
        // Tapping the dim area outside the dialog's buttons also dismisses it.
        dialogView.setOnClickListener{
            dialogView.visibility = View.GONE
        }
        val privacyTips = dialogView.findViewById<TextView>(R.id.privacyTips)
        setPrivacyText(privacyTips)

        // Removes the dialog from this root if it is already there, because addView throws for a
        // view that already has a parent.
        rootView.removeView(dialogView)
        val dialogViewParams = FrameLayout.LayoutParams(-1, -1)
        rootView.addView(dialogView, dialogViewParams)
        // While the box is unchecked, a login tap lands here: it shows the dialog and sets the
        // right button to replay the login click.
        goneLoginBtn.setOnClickListener{
            Log.d("goneLoginBtn", "goneLoginBtn click")

            dialogView.visibility = View.VISIBLE
            // 给右侧按钮点击事件
            setRightBtnLoginClick(loginLy)
        }
    }

    /**
     * Returns the config for the SDK. The WeChat view's privacy and dialog setup is deferred until
     * the SDK lays the page out.
     */
    fun buildUiConfig(): JVerifyUIConfig {
        //导航栏控件
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // The status bar is made transparent below, so the title is pushed down by its height.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
        params.setMargins(DisplayUtil2.dipToPixels(55f),statusBarHeight,0,0)
        val textView = TextView(context)

        if (thirdLogin){
            textView.text = context.getString(R.string.login)
        } else {
            textView.text = context.getString(R.string.user_bind_phone)
        }

        textView.setTextColor(Color.parseColor("#232325"))
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.textSize = DisplayUtil2.dipToPixels(7f).toFloat()
        textView.layoutParams = params
        //导航栏控件

        //logo
        val logoParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        logoParams.setMargins(DisplayUtil2.dipToPixels(16f),DisplayUtil2.dipToPixels(61f),0,0)
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE)
        logoParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE)
        // The image is set only in bind mode; in login mode the view stays empty.
        val iconView:ImageView = ImageView(context).apply {
            if (!thirdLogin) {
                setImageResource(R.drawable.svg_phone_bind_logo)
            }
        }
        iconView.layoutParams = logoParams
        //logo

        val switchParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        switchParams.setMargins(0,DisplayUtil2.dipToPixels(329f),0,0)
        switchParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE)
        switchParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE)
        val textViewSwitch = TextView(context)
        if (thirdLogin){
            textViewSwitch.text = context.getString(R.string.login_one_key_login_other_phone_number)
        } else {
            textViewSwitch.text = context.getString(R.string.login_one_key_bind_other_phone_number)
        }
        textViewSwitch.setTextColor(Color.parseColor("#2E5BFF"))
        textViewSwitch.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textViewSwitch.textSize = DisplayUtil2.dipToPixels(5f).toFloat()
        textViewSwitch.setPadding(DisplayUtil2.dipToPixels(10f),DisplayUtil2.dipToPixels(10f),
            DisplayUtil2.dipToPixels(10f),DisplayUtil2.dipToPixels(10f))
        textViewSwitch.layoutParams = switchParams

        // 微信登录
        val wechatLoginTV = LayoutInflater.from(context)
            .inflate(R.layout.user_login_type_wechat_layout, null)
        // Removes itself after the first layout pass, so setup runs only once per page.
        wechatLoginTV.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setupWechatLoginView(wechatLoginTV)
                wechatLoginTV.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        val privacyPolicyUrl = Axis.getService(SettingService::class.java)?.privacyPolicyUrl ?: ""
        // Adds query parameters to the policy URL, e.g. base B becomes
        // "B?os=adr&version=V&channel=C" with the app version and channel.
        val userPrivacyUrl = String.format("%s?os=%s&version=%s&channel=%s", privacyPolicyUrl, "adr",AboutApp.getVersion(),AboutApp.getChannel())
        //自定义授权协议集合 (请依次对应的顺位排列)
        val privacyNameAndUrlBeans: ArrayList<PrivacyBean> = arrayListOf(
            PrivacyBean(context.getString(R.string.user_privacy_policy), userPrivacyUrl,"和"),
            PrivacyBean(context.getString(R.string.user_agreement), Axis.getService(SettingService::class.java)?.userAgreementUrl?:"" ,"、\n"),
            PrivacyBean(context.getString(R.string.user_login_policy_url), Axis.getService(SettingService::class.java)?.loginPolicyUrl?:"" ,"、"),

            )


        // Offsets are passed as raw numbers to the SDK, while the custom views use pixel margins
        // from DisplayUtil2.
        val uiConfig = JVerifyUIConfig.Builder()
            //授权页状态栏设置
            .setStatusBarTransparent(true)

            //授权背景
            .setAuthBGImgPath("main_bg")
            //标题栏
            .setNavText("")
            .setNavColor(0x1A1A1A)
            .setNavReturnImgPath("rs_ic_back_nav")

            //手机号码
            .setNumberColor(if (thirdLogin) Color.parseColor("#353537") else Color.parseColor("#232325"))
            .setNumberSize(DisplayUtil2.dipToPixels(10f))

            //隐藏logo
            .setLogoHidden(true)

            //登录按钮
            .setLogBtnText(if (thirdLogin) context.getString(R.string.user_phone_one_key_login) else context.getString(R.string.user_phone_one_key_bind))
            .setLogBtnTextColor(Color.WHITE)
            .setLogBtnImgPath(if (thirdLogin) "user_bg_loading_btn" else "user_bg_bind_btn")
            .setLogBtnHeight(DisplayUtil2.dipToPixels(20f))
            //隐私协议
            .setPrivacyNameAndUrlBeanList(privacyNameAndUrlBeans)
            .setAppPrivacyColor(Color.parseColor("#adb0b7"),
                Color.parseColor("#2e5bff")
            )
            .setSloganTextColor(0xFF999999.toInt())
            .setSloganHidden(true)

            //logo设置
            .setLogoOffsetY(50)
            .setPrivacyCheckboxSize(12)
            .setLogoImgPath("logo_cm")
            .setNumFieldOffsetY(170)
            .setPrivacyTextSize(if (thirdLogin) 10 else 0)
            .setSloganOffsetY(230)
            .setLogBtnOffsetY(254)
            .setPrivacyCheckboxHidden(!thirdLogin)
            //设置隐私条款CheckBox是否默认勾选
            .setPrivacyState(true)
            .setNavTransparent(false)
            .setNeedCloseAnim(true)
            .setNeedStartAnim(true)
            .addCustomView(textViewSwitch, false)
            {
                    // The switch text's click goes to bindCallback in both modes; that callback
                    // chooses the branch.
                    context, view ->
                this.bindCallback(context, view)
            }
            .addCustomView(iconView, false, null)
        // Only login mode adds the WeChat view, so the overlay, dialog and replacement checkbox
        // exist only there. In bind mode the SDK checkbox is hidden and the privacy text size is
        // 0.
        if (thirdLogin) {
            val wechatLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            wechatLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE)
            wechatLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE)
            wechatLayoutParams.setMargins(0,0,0, DisplayUtil2.dipToPixels(70f))
            wechatLoginTV.layoutParams = wechatLayoutParams
            uiConfig.addCustomView(wechatLoginTV, false) { context, view ->
                //开启页面
                this.loginCallback(context, view)
            }
        }

        // 导航栏控件
        return uiConfig
            .addNavControlView(textView, null)
            .setPrivacyOffsetY(30)
            .build()
    }

}
