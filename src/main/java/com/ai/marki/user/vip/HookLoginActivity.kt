/*
 * Serves as a screen-less step into the login flow. start packs a config map into one JSON string
 * extra. Once created, the activity finishes itself and hands off to UserService. initView lazily
 * rebuilds the map from that extra and reads the login source and the router name from it. When
 * the team Flutter service exists and a router name is given, that name and the whole map become a
 * router path for login to continue to; otherwise login gets no path.
 */
package com.ai.marki.user.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import org.json.JSONObject
import tv.athena.core.axis.Axis

/**
 * Finishes itself right away and opens login (or filling user info), using the
 * login source and router name taken from the extra config map.
 */
class HookLoginActivity : BaseActivity() {

    companion object {
        /**
         * The map travels as a single JSON string, not as separate extras, so every value has to
         * survive ObjectConvertUtils' conversion to JSON and back.
         */
        fun start(context: Context, configMap: HashMap<String, *>) {
            val intent = Intent(context, HookLoginActivity::class.java)
            intent.putExtra(
                "extra_config_map",
                ObjectConvertUtils.toJsonString(configMap)
            )
            context.startActivity(intent)
        }
    }

    /**
     * -1 is not a layout resource; the screen has nothing of its own to show because initView
     * finishes it at once.
     */
    override fun getLayoutId() = -1

    /**
     * Get the value of configMap.
     */
    val configMap: HashMap<String, *> by lazy {
        val configMapStr = intent.getStringExtra("extra_config_map") ?: ""
        ObjectConvertUtils.toHashMap(JSONObject(configMapStr))
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)

        // finish only marks the activity to close, so the code below still runs and can still
        // start the login screen from this activity.
        finish()
        val vipFlutterService =
            Axis.getService(TeamFlutterService::class.java)
        // If TeamFlutterService is not registered, this block is skipped, the activity just
        // closes, and no login is started.
        vipFlutterService?.run {
            // A missing or non-Int loginFrom falls back to 99 before LoginFrom.toLoginFrom maps
            // it.
            val loginFromValue = configMap["loginFrom"] as? Int ?: 99
            val loginFrom = LoginFrom.toLoginFrom(loginFromValue)
            val routerName = configMap["routerName"] as? String ?: ""
            // A router name, such as the "team_main/viphome" sent by VipDialogFactory, is combined
            // with the full config map into a router path for login; an empty name starts login
            // with a null path.
            if (routerName.isNotEmpty()) {
                val routerPath = getTeamMainRouterPath(
                    this@HookLoginActivity,
                    getCommonRouteConfig(
                        routerName,
                        configMap
                    )
                )
                Axis.getService(UserService::class.java)
                    ?.toLoginOrFillUserInfo(
                        this@HookLoginActivity,
                        routerPath,
                        loginFrom
                    )
            } else {
                Axis.getService(UserService::class.java)
                    ?.toLoginOrFillUserInfo(this@HookLoginActivity, null, loginFrom)
            }
        }
    }
}
