/*
 * Hosts a phone-number binding screen that puts one of two fragments into the content container,
 * chosen by the bind-level extra: a native form for normal binding or a web page for any other
 * level. The launch extras are read lazily from the intent. The chosen fragment is kept in
 * currentFragment so that activity results, back presses and key events can be passed to it by its
 * concrete type. The activity also observes the login view model's results, acts only on WeChat
 * results and closes after any of them.
 */
package com.ai.marki.user.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R
import com.ai.marki.user.api.bean.BindLevel
import com.ai.marki.user.api.bean.LoginResult
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.logoutFromBindFragment
import com.ai.marki.user.profile.FillUserProfileActivity

class BindPhoneNumNewActivity : BaseActivity() {
    private val viewModel: LoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    /**
     * start() always writes this extra, using "" for a null argument, so the value is usually
     * non-null but may be empty.
     */
    private val jumpUri: String? by lazy { intent.getStringExtra("jumpUri") }
    private val isFromJiGuang: Boolean by lazy { intent.getBooleanExtra("from_jiguang", false) }
    private val isFromProfile: Boolean by lazy { intent.getBooleanExtra("from_profile", false) }
    /**
     * A missing extra means FORCE_BIND, and any value other than NORMAL_BIND leads initView to the
     * web fragment.
     */
    private val bindLevel: Int by lazy {
        intent.getIntExtra("extra_bind_level", BindLevel.FORCE_BIND.value)
    }
    private val h5Url: String? by lazy { intent.getStringExtra("extra_h5_uri") }

    // 是否是主引擎启动
    private val isFromMainEngine: Boolean by lazy { intent.getBooleanExtra("is_from_main_engine", true) }

    /**
     * Set only in initView; the overrides below check its runtime type to decide which fragment
     * hook to call.
     */
    private var currentFragment: androidx.fragment.app.Fragment? = null

    companion object Launcher {
        /**
         * Wraps every argument into the extras read by the lazy properties above;
         * FLAG_ACTIVITY_NEW_TASK is added only when isNewTask is true, e.g. when the caller is not
         * an Activity.
         */
        fun start(
            context: Context,
            jumpUri: String?,
            isNewTask: Boolean = false,
            fromJiGuang: Boolean = false,
            fromProfile: Boolean = false,
            h5Url: String? = null,
            bindLevel: Int = BindLevel.FORCE_BIND.value,
            fromMainEngine: Boolean = true
        ) {
            context.startActivity(Intent(context, BindPhoneNumNewActivity::class.java).apply {
                putExtra("jumpUri", jumpUri ?: "")
                putExtra("from_jiguang", fromJiGuang)
                putExtra("from_profile", fromProfile)
                // May be null; initView then gives the web fragment "" instead.
                putExtra("extra_h5_uri", h5Url)
                putExtra("extra_bind_level", bindLevel)
                if (isNewTask) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("is_from_main_engine", fromMainEngine)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_bind_phone_number_new_activity
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        // Observed with this activity as lifecycle owner, so results are delivered only while it
        // is active.
        viewModel.loginResult.observe(this, Observer { onLoginResult(it) })
    }

    /**
     * Only WECHAT results are handled, and the activity finishes after a failed WeChat result as
     * well as a successful one; other types are ignored.
     */
    private fun onLoginResult(result: LoginResult) {
        when (result.type) {
            LoginType.WECHAT -> {
                if (result.isSuccess()) {
                    // On success the verification SDK's auth page is dismissed first, so it does
                    // not stay open once this screen finishes.
                    JVerificationInterface.dismissLoginAuthActivity()
                    if (!session.UserSession.getUserInfo().hasFillNickname()) {
                        // 新用户需要急性啊填写资料
                        FillUserProfileActivity.start(
                            this,
                            jumpUri,
                            from = LoginType.WECHAT.value,
                            isFromMainEngine = isFromMainEngine
                        )
                    } else {
                        // The delegated property is copied into a local val so that the
                        // null-or-empty check smart-casts it for toFlutter.
                        val curJumpUri = jumpUri
                        if (!curJumpUri.isNullOrEmpty()) {
                            Router.toFlutter(this, curJumpUri)
                        }
                    }
                }
                finish()
            }
            else -> {
            }
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // For example, bindLevel == NORMAL_BIND.value gives the native form with the jump and
        // source flags, while FORCE_BIND or any other value gives the web page.
        currentFragment = if (bindLevel == BindLevel.NORMAL_BIND.value) {
            BindPhoneNumFragment.createFragment(
                jumpUri,
                isFromJiGuang,
                isFromProfile,
                isFromMainEngine = isFromMainEngine
            )
        } else {
            BindPhoneNumH5Fragment.newInstance(h5Url ?: "")
        }
        // Allowing state loss keeps the commit from throwing if state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_layout_fl, currentFragment!!)
            .commitAllowingStateLoss()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only the native form gets results, and it gets them before super, so the web fragment never
     * sees them here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fm = currentFragment
        if (fm is BindPhoneNumFragment) {
            fm.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Leaving the native form logs the user out before the default back handling closes the
     * activity.
     */
    override fun onBackPressed() {
        val fm = currentFragment
        if (fm is BindPhoneNumFragment) {
            fm.logoutFromBindFragment()
        }
        super.onBackPressed()
    }

    /**
     * The web fragment gets the first chance at key events; a true return consumes the event, for
     * example so the page can go back within its own history instead of the activity handling it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val fm = currentFragment
        if (fm is BindPhoneNumH5Fragment) {
            if (fm.handleBackKey(keyCode, event)) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
