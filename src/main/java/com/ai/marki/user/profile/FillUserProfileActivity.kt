/*
 * Collects a nickname, an optional invite code and an industry from a new user, submits them
 * through the view model, and on a non-negative result opens jumpUri and closes. When
 * isFromMainEngine is true, the industry list runs as a Flutter fragment inside this activity. Sly
 * events then drive slideAnimator, which moves that fragment's container sideways: a forward run
 * slides it off to the right and hides it, and a reverse run brings it back. Picking an industry
 * arrives as a Sly event and is confirmed in a dialog. Lifecycle callbacks are forwarded to
 * flutterLifeRecycle, and every destroy posts a finished event with success set to true.
 */
package com.ai.marki.user.profile

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.RequestExitAnimationEvent
import com.ai.marki.user.R
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.api.bean.getUploadType
import com.ai.marki.user.api.event.FillUserProfileActivityShowEvent
import com.ai.marki.user.api.event.LoginOrFillUserInfoFinishedEvent
import com.ai.marki.user.event.IndustryTypeSelectedEvent
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.autosize.utils.ScreenUtils
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.KeyboardUtils

class FillUserProfileActivity : BaseActivity(), IFlutterLifeRecycleOwner {
    companion object {
        /**
         * A null jumpUri is stored as an empty string. Callers starting this from a non-Activity
         * context must pass isNewTask, because Android requires FLAG_ACTIVITY_NEW_TASK there.
         */
        fun start(
            context: Context,
            jumpUri: String?,
            from: Int,
            isNewTask: Boolean = false,
            isFromMainEngine: Boolean = true
        ) {
            val intent = Intent(context, FillUserProfileActivity::class.java).apply {
                putExtra("jumpUri", jumpUri ?: "")
                putExtra("from", from)
                if (isNewTask) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("is_from_main_engine", isFromMainEngine)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: FillUserProfileViewModel by lazy {
        ViewModelProvider(this).get(FillUserProfileViewModel::class.java)
    }

    /**
     * This is empty rather than null when start was given null; onNicknameResult skips routing in
     * both cases.
     */
    private val jumpUri by lazy { intent.getStringExtra("jumpUri") }

    /**
     * Falls back to LoginType.NONE.value; initToolbarExtras maps any value it does not list to the
     * statistic code "99".
     */
    private val fromType by lazy { intent.getIntExtra("from", LoginType.NONE.value) }

    //是否从主引擎进来的
    private val isFromMainEngine by lazy { intent.getBooleanExtra("is_from_main_engine", true) }

    private var hasFlutterEngine: Boolean = false

    private val flutterLifeRecycle: FlutterLifeRecycleImp by lazy {
        FlutterLifeRecycleImp(
            this,
            true
        )
    }

    /**
     * Progress runs from 0 to 1 and is multiplied by screenWidth to set the x of fragment_flutter.
     * At 0 the container sits at the left edge, and at 1 it is one screen width to the right. For
     * example, with a 1080 px screen, a progress of 0.5 puts it at x = 540.
     */
    private val slideAnimator = ValueAnimator.ofFloat(0f, 1f)
    private val animDuration = 250L
    /**
     * Stays 0 until initData runs; until then a slide would not move the container.
     */
    private var screenWidth = 0F
    private var disposable: Disposable? = null

    // 行业选择事件的一二级类型
    private var firstIndustryType: String? = null
    /**
     * This can be preset from the recommended industry in initData while firstIndustryType stays
     * null; the two are set together only when the user confirms a pick in the dialog.
     */
    private var secondIndustryType: String? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The first element of the returned size is the width, which gives the full slide
        // distance.
        screenWidth = ScreenUtils.getScreenSize(this)[0].toFloat()
        hasFlutterEngine =
            FlutterLifeRecycleImp.getFlutterFragment() != null
        

        val recommendedIndustry = Axis.getService(UserService::class.java)?.recordRecommendedIndustry()
        recommendedIndustry?.let {
            secondIndustryType = it
            findViewById<TextView>(R.id.industryContentTv).text = it
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterLifeRecycle.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back presses are ignored while the container is sliding, so nothing is torn down or
        // popped mid-move. When isFromMainEngine is false, back does nothing at all.
        if (slideAnimator.isRunning) {
            return
        }
        //flutter页面正在显示时，返回交给flutter页面处理
        if (flutterLifeRecycle.isShowing() && isFromMainEngine) {
            flutterLifeRecycle.onBackPressed()
        } else if(isFromMainEngine){
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the nickname query stops its callbacks from touching the views of a destroyed
        // activity.
        disposable?.dispose()
        // The animator and the embedded fragment are only set up in the main-engine case, so only
        // that case needs this cleanup.
        if (isFromMainEngine) {
            flutterLifeRecycle.onDestroy()
            slideAnimator.cancel()
        }
        // This is posted on every destroy, including after the back arrow's finish(), and always
        // with success set to true.
        Sly.postMessage(LoginOrFillUserInfoFinishedEvent(success = true))
        Sly.unSubscribe(this)
    }

    @MessageBinding
    fun onFragmentShowEvent(event: FlutterFragmentShowEvent) {
        if (isFromMainEngine) {
            // The fragment is being shown here, so the container slides from the right back to x =
            // 0. On an animator that has not started, reverse() plays from the end value 1 down to
            // 0.
            slideAnimator.reverse()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        flutterLifeRecycle.onNewIntent(intent)
    }

    override fun onPostResume() {
        super.onPostResume()
        flutterLifeRecycle.onPostResume()
    }

    @MessageBinding
    fun onRequestExitAnimationEvent(event: RequestExitAnimationEvent) {
        // Only the industry route starts the slide-out; exit requests for any other route are
        // ignored.
        if(event.routeName == "team_main/industry") {
            startSlideAnimation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterLifeRecycle.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        flutterLifeRecycle.onTrimMemory(level)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterLifeRecycle.onUserLeaveHint()
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? = null

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        //禁用提交按钮
        findViewById<TextView>(R.id.submitBtn).isEnabled = false
        
        // Reports the last login type, falling back to "99" when it is unknown.
        StatisticManager.instance.reportShow(
            key = "10411",
            property = "key1",
            value = getLastLoginUploadType()
        )
        ProfileActivityHelper.checkActivity(this)
        // Subscribing registers this activity's @MessageBinding handlers; onDestroy unsubscribes
        // them.
        Sly.subscribe(this)
        Sly.postMessage(FillUserProfileActivityShowEvent())
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        findViewById<TextView>(R.id.submitBtn).setOnClickListener { onSubmitClicked(it) }

        // The slide listeners are attached only in the main-engine case. Otherwise the industry
        // list is opened as a separate screen, and the animator is never started.
        if (isFromMainEngine) {
            slideAnimator.addUpdateListener { animation ->
                onSlideUpdate(animation)
            }

            slideAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: android.animation.Animator) {
                    super.onAnimationStart(animation)
                    // The overlay is shown for the length of the slide. Its click listener does
                    // nothing, so it swallows touches until the slide ends.
                    findViewById<FrameLayout>(R.id.v_click_area)?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    super.onAnimationEnd(animation)
                    findViewById<FrameLayout>(R.id.v_click_area)?.visibility = View.GONE
                }

                override fun onAnimationEnd(
                    animation: android.animation.Animator,
                    isReverse: Boolean
                ) {
                    super.onAnimationEnd(animation, isReverse)
                    // On Android 8.0 and later the framework calls this overload, and its super
                    // call also runs the single-argument version above. Only a forward run, the
                    // slide-out, hides the fragment; after a reverse run it stays shown.
                    if (!isReverse) {
                        flutterLifeRecycle.hideFlutterFragment()
                    }
                }
            })
            slideAnimator.duration = animDuration
        }


        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener { onBackClicked(it) }
        findViewById<FrameLayout>(R.id.v_click_area)?.setOnClickListener { onEmptyAreaClicked(it) }

        findViewById<TextView>(R.id.industryContentTv)?.apply {
            setOnClickListener {
                onIndustryContentClicked(it)
            }
        }

        findViewById<ImageView>(R.id.handleInviteCodeIv).setOnClickListener {
            onInviteCodeToggle(it)
        }
        // The observed value is treated as the result code of submitProfile and handed to
        // onNicknameResult.
        viewModel.getIndustryLiveData().observe(this) {
            onNicknameResult(it)
        }
        // Converts the login type into a statistic code; for example, LoginType.WECHAT gives "5",
        // and an unlisted value gives "99".
        val type = when (fromType) {
            LoginType.JIGUANG.value -> {
                "1"
            }
            LoginType.PHONE.value -> {
                "2"
            }
            LoginType.WECHAT_JIGUANG.value -> {
                "3"
            }
            LoginType.WECHAT_PHONE.value -> {
                "4"
            }
            LoginType.WECHAT.value -> {
                "5"
            }
            else -> {
                "99"
            }
        }
        StatisticManager.instance.reportShow(
            key = "20005",
            map = hashMapOf(
                "key1" to type,
                "key2" to Axis.getService(UserService::class.java)?.getLastLoginFrom()
                    .toString()
            )
        )
        //添加用户名输入框的监听器,如果用户名为空，禁用提交按钮
        findViewById<EditText>(R.id.userNameEt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The name is trimmed before checking, so input made only of spaces keeps submit
            // disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val submitBtn = findViewById<TextView>(R.id.submitBtn)
                val userName = findViewById<EditText>(R.id.userNameEt).text?.toString()?.trim()

                if (userName.isNullOrEmpty()) {
                    submitBtn.isEnabled = false
                } else {
                    submitBtn.isEnabled = true
                }

            }

        })

        //获取导入用户昵称
        disposable = Axis.getService(UserService::class.java)?.queryImportHistory()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                { resp ->
                    if (resp?.code == 0) {
                        // The imported nickname fills the field only while it is still empty, so
                        // it never overwrites typed text. setText also fires the text watcher,
                        // which enables submit for a non-blank name.
                        if (findViewById<EditText>(R.id.userNameEt)?.length() ?: 0 == 0) {
                            //设置用户昵称
                            findViewById<EditText>(R.id.userNameEt)?.setText(resp?.nickName ?: "")
                        }
                    } else {
                        TaggedLog.warn(
                            "FillUserProfileActivity",
                            "queryImportHistory error, ceode = ${resp?.code}, msg = ${resp?.msg ?: ""}"
                        )
                    }
                },
                { error ->
                    TaggedLog.warn(
                        "FillUserProfileActivity",
                        "queryImportHistory error, msg = ${error.message}"
                    )
                })
    }

    override fun getLayoutId(): Int = R.layout.user_fill_user_profile_activity

    /**
     * Returns the same instance that receives the forwarded lifecycle calls; openIndustryList
     * hands it to the Flutter service.
     */
    override val flutterLifecycle: IFlutterLifeRecycle get() {
        return flutterLifeRecycle
    }

    @MessageBinding
    fun onIndustryTypeSelected(event: IndustryTypeSelectedEvent) {
        showIndustryConfirmDialog(event)
    }

    private fun showIndustryConfirmDialog(event: IndustryTypeSelectedEvent) {
        // Button 0 discards this pick and reopens the list; button 1 stores the pick. Any other
        // index does nothing.
        CommonAlertDialog(this).apply {
            setContent(resources.getString(R.string.user_confirm_dialog_content, event.firstType))
            setLeftText(resources.getString(R.string.user_confirm_dialog_left_btn))
            setRightText(resources.getString(R.string.user_confirm_dialog_right_btn))
            // 设置按钮点击事件
            setClickListener { dialog, button ->
                when (button) {
                    0 -> {
                        // 左边按钮：重新打开行业选择页面
                        openIndustryList()
                    }
                    1 -> {
                        // 右边按钮：使用二级行业筛选项
                        firstIndustryType = event.firstType
                        // The stored second type is replaced even when empty, and the label is
                        // cleared to match.
                        secondIndustryType = event.secondType
                        // The label shows the confirmed second type, or is cleared when that type
                        // is null or empty.
                        event.secondType.let {
                            if (it.isNullOrEmpty()) {
                                this@FillUserProfileActivity.findViewById<TextView>(R.id.industryContentTv).text = ""
                                return@let
                            }
                            this@FillUserProfileActivity.findViewById<TextView>(R.id.industryContentTv).text = it
                        }
                    }
                }
            }
            show()
        }
    }

    private fun startSlideAnimation() {
        // This guard stops a second exit event from restarting a slide that is already in
        // progress.
        if (slideAnimator.isRunning) {
            return
        }

        slideAnimator.start()
    }

    private fun openIndustryList() {
        // In the main-engine case the list is placed in this activity's fragment manager and is
        // ignored while sliding; otherwise it is opened from this activity as a separate screen.
        if(isFromMainEngine) {
            if(slideAnimator.isRunning){
                return
            }
            Axis.getService(TeamFlutterService::class.java)
            ?.toIndustryList(supportFragmentManager, flutterLifecycle)
        } else {
            Axis.getService(TeamFlutterService::class.java)
                ?.toIndustryList(this)
        }
    }

    private fun getLastLoginUploadType(): String {
        // Falls back to "99" when the service or the type is missing, which matches the fallback
        // code in initToolbarExtras.
        return Axis.getService(UserService::class.java)?.getLastLoginType()
            ?.getUploadType() ?: "99"
    }


    private fun onSubmitClicked(view: View) {
        val nickname = findViewById<EditText>(R.id.userNameEt).text.toString().trim()
        val inviteCode = findViewById<EditText>(R.id.userMessageEt)?.text?.toString()?.trim()
        // The outcome arrives later through the LiveData observed in initToolbarExtras. inviteCode
        // is null if the field is absent from the layout.
        viewModel.submitProfile(nickname, inviteCode, firstIndustryType, secondIndustryType)


        StatisticManager.instance.reportClick(
            key = "10412",
            property = "key1",
            value = getLastLoginUploadType()
        )
    }

    private fun onSlideUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        findViewById<FrameLayout>(R.id.fragment_flutter)?.x = screenWidth * progress
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onEmptyAreaClicked(view: View) {
        //禁止点击
    }

    private fun onIndustryContentClicked(view: View) {
        try {
            findViewById<EditText>(R.id.userNameEt)?.clearFocus()
            KeyboardUtils.hideSoftInput(view)
            openIndustryList()
        } catch (e: Exception) {

        }
    }

    private fun onInviteCodeToggle(view: View) {
        val inviteCodeEt = findViewById<EditText>(R.id.userMessageEt)
        // Anything that is not VISIBLE, including INVISIBLE, counts as collapsed, so the field
        // opens and the arrow points up.
        if (inviteCodeEt.visibility != View.VISIBLE) {
            findViewById<ImageView>(R.id.handleInviteCodeIv).setImageResource(R.drawable.user_login_arrow_up_icon)
            inviteCodeEt.visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.handleInviteCodeIv).setImageResource(R.drawable.user_login_arrow_down_icon)
            inviteCodeEt.visibility = View.GONE
        }
    }

    private fun onNicknameResult(result: Int) {
        // Zero or above counts as success and -104 means the invite code does not exist. Any other
        // value is put into the failure toast, so -1 shows the generic failure with -1. The report
        // sends "2" only when a first industry type was confirmed, so a recommended industry alone
        // reports "1".
        if (result >= 0) {
            val uri = jumpUri
            if (!uri.isNullOrEmpty()) {
                Router.instance.toFlutter(
                    this,
                    uri
                )
            }
            StatisticManager.instance.reportResult(
                key = "90933",
                map = hashMapOf("key1" to if (firstIndustryType.isNullOrEmpty()) "1" else "2")
            )
            finish()
        } else if (result == -104) {
            ToastUtil.showText(getString(R.string.user_profile_invite_code_not_exist))
        } else {
            ToastUtil.showText(getString(R.string.user_set_nickname_fail, result))
        }
    }
}
