/*
 * Shows a transparent, undimmed banner pinned to the top of the screen, with an image and a jump
 * link taken from the arguments bundle that Factory.create fills. The lifecycle callbacks run in
 * order: onCreateView inflates the layout and blocks cancelling, onViewCreated starts a two-second
 * auto-dismiss, onActivityCreated loads the image and wires the touch handlers, and onStart styles
 * the window. Tapping the image closes the banner and follows the link, while a tap or upward
 * fling on the content closes it. Every dismissal then notifies the priority listener and, if it
 * implements OnDialogDismissCallback, the host activity.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ScreenHelper
import com.ai.marki.common.widget.BaseDialogFragment
import com.bumptech.glide.Glide
import com.dralavo.log.TaggedLog

class PushBannerDialog : BaseDialogFragment(), IPriorityDialog {

    /**
     * Read from the arguments on first access and then kept; null if the dialog has no arguments
     * or the key is missing.
     */
    val mImageURL: String? by lazy {
        arguments?.getString("imageURL")
    }

    val mJumpLink: String? by lazy {
        arguments?.getString("jumpLink")
    }

    private var contentView: View? = null
    private var dismissListener: OnPriorityDialogDismissListener ?= null

    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        TaggedLog.info("AdvertiseDialog", "onCreateView ${ScreenHelper.getScreenState()}")

        // set base attributes
        dialog?.run {

            // request windows feature
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            // Outside touches and the back key cannot cancel the dialog, so it closes only through
            // the timer, the click or gesture handlers, or dismissDialog.
            setCanceledOnTouchOutside(false)

            setCancelable(false)

        }

        contentView = inflater.inflate(R.layout.custom_banner_layout, container, false)

        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        TaggedLog.info("AdvertiseDialog", "onViewCreated ${ScreenHelper.getScreenState()}")

        // add dismiss timer; it may fire after the state is saved (app sent to the background),
        // where dismiss() throws
        view.postDelayed({
            dismissAllowingStateLoss()
        }, 2000)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        TaggedLog.info("AdvertiseDialog", "onActivityCreated ${ScreenHelper.getScreenState()}")

        // Both calls use requireView, which works here because onActivityCreated runs after
        // onCreateView has returned the inflated view.
        loadBannerImage()

        setupListeners()

        TaggedLog.info("AdvertiseDialog", " show ad dialog, imageURL=$mImageURL")
    }

    override fun onStart() {

        super.onStart()

        TaggedLog.info("AdvertiseDialog", "onStart ${ScreenHelper.getScreenState()}")

        dialog?.let {

            val window = it.window

            window?.let {

                // A dim amount of zero leaves the screen behind undarkened, and the transparent
                // background leaves only the banner layout visible.
                window.setDimAmount(0f)

                window.setWindowAnimations(R.style.Camera2DialogAnimationTop)

                window.setBackgroundDrawableResource(android.R.color.transparent)

                val params: WindowManager.LayoutParams = window.attributes

                params.gravity = Gravity.TOP

                window.attributes = params

                // The width fills the screen, the height wraps the banner, and the TOP gravity set
                // above pins it to the top edge.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }

    }

    override fun onDismiss(dialog: DialogInterface) {

        // Runs for every dismissal path. The priority listener is called before the activity
        // callback.
        super.onDismiss(dialog)

        //回调优先级弹窗监听
        dismissListener?.onDismiss()

        if (activity is OnDialogDismissCallback) {
            (activity as OnDialogDismissCallback).onDismiss(dialog)
        }
    }

    fun loadBannerImage() {

        activity?.let {

            // Glide is tied to the activity, and when the activity is null no image is loaded.
            Glide.with(it)
                .load(mImageURL)
                .into(requireView().findViewById<ImageView>(R.id.bannerImg))
        }
    }

    fun setupListeners() {
        // iv_ad_img click
        requireView().findViewById<ImageView>(R.id.bannerImg).setOnClickListener {
            try {
                // The dialog is dismissed only while the fragment is added, but the link is tried
                // either way. An exception from either step is logged and not rethrown.
                if (isAdded) {
                    // close dialog
                    dismissDialog()
                }
                // handle jump link
                openJumpLink()
            } catch (e: Exception) {
                TaggedLog.error("AdvertiseDialog", "iv_ad_img click Exception=${e.message}")
            }
        }
        contentView?.let {
            setupDragGesture(it)
        }
    }

    fun setupDragGesture(view: View) {
        // These locals are captured by the listener closures, so the drag state persists between
        // touch events.
        var dX = 0f
        var dY = 0f
        var initialX = 0f
        var initialY = 0f

        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                TaggedLog.info("AdvertiseDialog", "onFling e1 ${e1.y} e2 ${e2.y} velocityX $velocityX velocityY $velocityY")
                // Screen Y grows downward, so a larger start Y means an upward fling, which
                // dismisses the dialog. Other directions return false.
                if (e1.y > e2.y) {
                    dismissDialog()
                    return true
                }
                return false
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                dismissDialog()
                return true
            }
        })

        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Save the initial touch point and initial view position
                    initialX = event.rawX
                    initialY = event.rawY
                    // The offset is the view position minus the raw finger position. With view.x
                    // at 0 and rawX at 300, dX is -300, so a move to rawX 350 sets view.x to 50
                    // and the view follows the finger one to one.
                    dX = view.x - initialX
                    dY = view.y - initialY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Move the view with the drag
                    view.x = event.rawX + dX
                    view.y = event.rawY + dY
                }
            }

            gestureDetector.onTouchEvent(event)
            // Returning true consumes every event, so the view keeps getting MOVE events after
            // DOWN.
            true
        }
    }

    override fun dismissDialog() {
        TaggedLog.info("AdvertiseDialog", "dismissDialog ${ScreenHelper.getScreenState()}")
        // This plain dismiss differs from the timer, which uses dismissAllowingStateLoss.
        dismiss()
    }

    fun openJumpLink() {
        // check jump link
        if (!mJumpLink.isNullOrEmpty() && activity != null) {
            // The non-null assertion is backed by the isNullOrEmpty check above.
            Router.toFlutter(requireActivity(), mJumpLink!!)
        } else {
            // handle failed
            TaggedLog.warn("AdvertiseDialog", "handle jump link failed")
        }
    }

    override fun getLogTag(): String {

        return "AdvertiseDialog"
    }

    fun isDialogDismissible(): Boolean {

        return true
    }

    override fun dialogName(): String {

        return "AdvertiseDialog"
    }

    override fun isDialogShowing(): Boolean {
        // Returns false before the dialog exists or after it is gone.
        return dialog?.isShowing == true
    }

    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        TaggedLog.info("AdvertiseDialog", "showDialog ${ScreenHelper.getScreenState()}")
        // With a null manager nothing is shown. The dialogName value serves as the fragment tag.
        if(manager != null){
            show(manager, dialogName())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        this.dismissListener = listener
    }


    companion object Factory {


        /**
         * Either value may be null. A null or empty jumpLink makes openJumpLink log a warning
         * instead of routing.
         */
        fun create(imageURL: String?, jumpLink: String?): PushBannerDialog {

            val bannerDialog = PushBannerDialog()
            val args = Bundle().apply {
                putString("imageURL", imageURL)
                putString("jumpLink", jumpLink)
            }
            bannerDialog.arguments = args
            return bannerDialog
        }

    }

}
