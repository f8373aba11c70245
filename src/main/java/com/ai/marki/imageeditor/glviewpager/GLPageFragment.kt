/*
 * Displays one page of an image pager rendered through GL. A TextureView hands its surface to this
 * page's image processor, and a logo is overlaid on the rendered image. newInstance stores the
 * page index and the processor id, and the lazy properties read them back. The surface callbacks
 * post init and destroy messages, keyed by index, to the processor. The logo is placed once both
 * the page's image size (from the activity-scoped view model) and a nonzero surface size are
 * known; clicking it asks the host activity to close the logo.
 */
package com.ai.marki.imageeditor.glviewpager

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Message
import android.util.Size
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.model.ImageSize
import com.ai.marki.imageeditor.ImageEditorWatermarkActivity
import com.ai.marki.imageeditor.ImageEditorWatermarkViewModel
import com.ai.marki.imageeditor.R
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.abs

/**
 * 主题: view pager 的单页 fragment
 */
class GLPageFragment : Fragment() {

    companion object {
        /**
         * 创建页面 fragment
         *
         * @param position         位置
         * @param imageProcessorId 图片处理器的id
         */
        fun newInstance(position: Int, imageProcessorId: Int): GLPageFragment {
            val fragment = GLPageFragment()

            // These keys must match the ones the lazy position and imageProcessor properties read
            // back.
            val args = Bundle()
            args.putInt("Position", position)
            args.putInt("ImageProcessorId", imageProcessorId)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 图片处理器
     */
    private val imageProcessor by lazy {
        // Resolved on first use from the surface callbacks, so the arguments must already be set;
        // a missing argument yields id -1.
        ImageProcessorRegistry.getProcessor(arguments?.getInt("ImageProcessorId") ?: -1)
    }

    /**
     * 位置
     */
    private val position by lazy {
        // A missing argument gives -1, which onViewCreated treats as invalid, skipping all
        // observer and surface setup.
        arguments?.getInt("Position", -1) ?: -1
    }

    /**
     * 页面信息
     */
    private var pageInfo: ImageSize? = null

    /**
     * logo 位置是否为已经设置
     */
    private var logoPositioned = false

    /**
     * 当前的 surface 尺寸
     */
    private var surfaceSize = Size(0, 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.image_editor_gl_page_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TaggedLog.info("GLPageFragment", "GL page fragment create. [$position]")

        view.findViewById<ImageView>(R.id.iv_logo)?.visibility = View.INVISIBLE
        // Reset because the fragment can outlive its view, and a recreated view must position the
        // logo again.
        logoPositioned = false

        if (position < 0) {
            TaggedLog.error("GLPageFragment", "Surface Fragment position is invalid.[$position]")
            return
        }

        val viewModel = ViewModelProvider(requireActivity())[ImageEditorWatermarkViewModel::class.java]

        // Tied to viewLifecycleOwner, so updates stop with the view. If position is beyond the
        // list, pageInfo becomes null and positioning waits.
        viewModel.getImageSizes().observe(viewLifecycleOwner) { list ->
            pageInfo = list?.getOrNull(position)

            // The visibility-only path also marks the logo as positioned, so later size changes
            // will not show it again.
            if (list == null || list.isEmpty()) {
                updateLogoPosition(visibility = View.INVISIBLE)
            } else {
                updateLogoPosition()
            }
        }

        view.findViewById<ImageView>(R.id.iv_logo)?.setOnClickListener(::onCloseLogoClick)

        val textureView = view.findViewById<TextureView>(R.id.texture_view)
        textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            @MainThread
            override fun onSurfaceTextureAvailable(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                val index = position
                val fragmentSize = Size(width, height)
                surfaceSize = fragmentSize

                // 20000 + index: 初始化 surface；21000 + index: 销毁 surface
                (imageProcessor as? GLViewPagerProcessor)?.apply {
                    // Pending init and destroy messages for this index are dropped first so only
                    // the newest request stays queued. Message codes are offset by index, e.g.
                    // index 2 uses 20002 to init and 21002 to destroy; obj carries the texture and
                    // its size.
                    removeMessages(21000 + index)
                    removeMessages(20000 + index)

                    val msg = Message.obtain()
                    msg.what = 20000 + index
                    msg.obj = Pair(surfaceTexture, surfaceSize)
                    msg.arg1 = index
                    sendMessageAtFront(msg)
                }

                updateLogoPosition()
            }

            @MainThread
            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                val index = position

                (imageProcessor as? GLViewPagerProcessor)?.apply {
                    // Same clearing as on creation, so a stale init cannot run after this destroy.
                    removeMessages(20000 + index)
                    removeMessages(21000 + index)

                    val msg = Message.obtain()
                    msg.what = 21000 + index
                    msg.arg1 = index
                    sendMessageAtFrontOfQueue(msg)
                }

                // Returning true lets TextureView release the SurfaceTexture itself after this
                // callback.
                return true
            }

            override fun onSurfaceTextureSizeChanged(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                val index = position

                // The new size only changes the logo if it has not been positioned yet.
                surfaceSize = Size(width, height)

                updateLogoPosition()
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {

            }
        }
    }

    /**
     * 更新 logo 位置
     */
    private fun updateLogoPosition(visibility: Int? = null) {

        if (visibility != null) {
            logoPositioned = true
            view?.findViewById<ImageView>(R.id.iv_logo)?.visibility = visibility
            return
        }

        try {
            val info = pageInfo

            val viewWidth = surfaceSize.width.toFloat()
            val viewHeight = surfaceSize.height.toFloat()

            // Waits until both the page size and a nonzero surface size exist; after one
            // successful placement, further calls do nothing.
            if (logoPositioned || info == null || viewWidth == 0f || viewHeight == 0f) return

            logoPositioned = true

            view?.findViewById<ImageView>(R.id.iv_logo)?.apply {
                val bottomMargin = AutoSizeUtils.dp2px(requireContext(), 48f)
                val logoHeight = AutoSizeUtils.dp2px(requireContext(), 46f)

                var finalViewHeight = viewHeight
                var finalBottomMargin = 0f
                var finalRightMargin = 0f

                // The image is fitted inside the surface. Example: a 2000x1000 image in a
                // 1000x1000 view has ratio 2 > 1, so it fits the width: rendered height =
                // 1000/2000*1000 = 500 and bottom margin = (1000-500)/2 = 250.
                val originImageRatio = if (info.height == 0f) 0f else (info.width / info.height)
                if (originImageRatio > (viewWidth / viewHeight)) {
                    // 计算实际渲染区域的高
                    finalViewHeight =
                        if (info.width == 0f) viewHeight else viewWidth / info.width * info.height
                    finalBottomMargin = abs(viewHeight - finalViewHeight) / 2f
                } else {
                    // 计算实际渲染区域的宽
                    finalRightMargin =
                        if (info.height == 0f) 0f else abs(
                            viewWidth - viewHeight / info.height * info.width
                        ) / 2f
                }

                // logo 超出可视范围，贴着画布底部显示
                if ((logoHeight + bottomMargin) > finalViewHeight) {
                    finalBottomMargin += 0f
                } else {
                    finalBottomMargin += bottomMargin
                }

                // Needs a parent that uses margin layout params; a failed cast lands in the catch
                // below.
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

                layoutParams.bottomMargin = finalBottomMargin.toInt()
                layoutParams.rightMargin = finalRightMargin.toInt()

                this.layoutParams = layoutParams
                this.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            TaggedLog.error("GLPageFragment", ex, "初始化 logo 位置异常")
        }
    }

    /**
     * 点击关闭 logo
     */
    private fun onCloseLogoClick(v: View) {
        try {
            lifecycleScope.launch {
                (requireActivity() as ImageEditorWatermarkActivity).closeLogo()
            }
        } catch (ex: Exception) {
            TaggedLog.error("GLPageFragment", ex, "点击关闭 logo 异常")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
