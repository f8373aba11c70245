/*
 * Shows the user's avatar inside the floating chat view, with a sound icon and an SVGA animation
 * while an avatar URL is set. While attached, it mirrors ChatSuspendManager's avatarUrlLiveData
 * and visibleLiveData. It applies their current values at once, then updates on each change
 * through two observers that are removed on detach. A click opens the intercom page, either as a
 * message to an open Flutter activity or through TeamFlutterService.
 */
package com.ai.marki.camera2.suspend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ai.marki.camera2.R
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.api.RoutePushPageToFlutter
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.dralavo.log.TaggedLog
import com.opensource.svgaplayer.SVGAImageView
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

class ChatUserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = "ChatUserView"

        fun onAvatarChanged(view: ChatUserView, s: String) {
            view.loadAvatar(s)
        }

        fun onVisibleChanged(view: ChatUserView, b: Boolean) {
            view.setUserVisible(b)
        }

        /**
         * Does nothing when no activity is on top. If the Flutter service reports an open Flutter
         * activity, the page is pushed into it through a Sly message; otherwise the service opens
         * intercom from the top activity. If the service is missing, both branches do nothing.
         */
        fun onUserClick(view: View) {
            TaggedLog.d(TAG, "ChatUserView click")
            val activity = TopActivityManager.topActivity ?: return
            if (Axis.getService(TeamFlutterService::class.java)?.getFlutterActivity() != null) {
                Sly.postMessage(RoutePushPageToFlutter("https://chat.example?action=intercom/intercom_main_page&r=web/unsupport&from=4"))
            } else {
                Axis.getService(TeamFlutterService::class.java)?.toIntercom(activity, from = 4)
            }
        }
    }

    private var userImageView: ShapeableImageView? = null
    private var soundIcon:ImageView?=null
    private var svgaSound:SVGAImageView?=null

    /**
     * Views are looked up right after inflation. The fields stay nullable and every later use goes
     * through ?., so a missing id only disables that part.
     */
    init {
        TaggedLog.d(TAG, "init")
        LayoutInflater.from(context).inflate(R.layout.camera2_chat_user_layout, this)
        userImageView = findViewById(R.id.chatUserImageAvatar)
        soundIcon = findViewById(R.id.soundIcon)
        svgaSound = findViewById(R.id.svgaSound)
        setOnClickListener {
            onUserClick(it)
        }
    }

    /**
     * Declared after init but used only on attach, by which time all properties are initialized.
     */
    private val mAvatarObserver = Observer<String> { s ->
        onAvatarChanged(this,s)
    }

    private val mVisibleObserver = Observer<Boolean> { b ->
        onVisibleChanged(this,b)
    }

    /**
     * Last URL that loadAvatar acted on.
     */
    private var avatarUrl = ""

    fun registerObservers(context: Context) {
        val suspendManager = ChatSuspendManager
        // Current values are applied before observing, so the view is correct as soon as it is
        // attached.
        suspendManager.avatarUrlLiveData.value?.let { loadAvatar(it) }
        suspendManager.visibleLiveData.value?.let { setUserVisible(it) }
        suspendManager.avatarUrlLiveData.observeForever(mAvatarObserver)
        suspendManager.visibleLiveData.observeForever(mVisibleObserver)
    }

    fun unregisterObservers(context: Context) {
        val suspendManager = ChatSuspendManager
        suspendManager.avatarUrlLiveData.removeObserver(mAvatarObserver)
        suspendManager.visibleLiveData.removeObserver(mVisibleObserver)
    }

    fun loadAvatar(url: String) {
        TaggedLog.d(TAG,"url: $url")
        // Repeated emissions of the same URL are skipped, so Glide does not reload the image and
        // the animation does not restart.
        if (avatarUrl == url) return
        avatarUrl = url
        // A non-empty URL loads the remote image with a transparent stroke, then shows the sound
        // icon and starts the animation. An empty one loads the bundled default icon with a white
        // stroke, then hides both views and stops the animation.
        if (avatarUrl.isNotEmpty()) {
            userImageView?.let { Glide.with(it).load(avatarUrl).into(it)
                it.setStrokeColorResource(R.color.transparent)
            }
            soundIcon?.setVisibility(View.VISIBLE)
            svgaSound?.setVisibility(View.VISIBLE)
            svgaSound?.startAnimation()
        } else {
            userImageView?.let { Glide.with(it).load(ContextCompat.getDrawable(RuntimeInfo.getAppContext(),R.drawable.camera2_chat_user_default_icon)).into(it)
            it.setStrokeColorResource(R.color.white)
            }
            soundIcon?.setVisibility(View.GONE)
            svgaSound?.setVisibility(View.GONE)
            svgaSound?.stopAnimation()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerObservers(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterObservers(context)
    }

    fun setUserVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden avatar takes no space in the layout.
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }


}
