/*
 * Shows two vertical lists on one screen, one for picture quality and one for video quality, and
 * marks the current setting in each. The starting selections come from SettingService, and
 * Camera2Service supplies the aspect ratio used to build the picture resolution labels. Tapping a
 * row saves the quality's enum ordinal to preferences, gives the choice to the adapter and its
 * view model, and then redraws the whole list. Each adapter must get its selection, and the
 * picture adapter its aspect ratio, before rows are bound, because convert reads both when drawing
 * a row.
 */
package com.ai.marki.setting

import android.content.Context
import android.os.Bundle
import android.util.Size
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.VideoQuality
import com.ai.marki.setting.viewmodel.ResolutionViewModel
import com.ai.marki.setting.viewmodel.VideoResolutionViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralavo.commonutil.util.PreferenceUtil
import tv.athena.core.axis.Axis

class ResolutionActivity : BaseActivity() {

    private val resolutionViewModel: ResolutionViewModel by viewModels()
    private val videoResolutionViewModel: VideoResolutionViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.setting_resolution_activity

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        actionBar?.setTitle(R.string.setting_photo_resolution_setting)

        val pictureAdapter = PictureQualityAdapter(this).apply {
            // The aspect ratio is set before setNewData binds any rows, so no row is drawn with
            // the 4:3 default when the camera reports another ratio.
            setAspectRatio(loadAspectRatio())
        }
        pictureAdapter.setSelectedQuality(loadPictureQuality())
        // set data
        pictureAdapter.setNewData(resolutionViewModel.getQualityOptions())
        // set listener
        pictureAdapter.setOnItemClickListener { adapter, view, position ->
            val quality = pictureAdapter.getItem(position)
            if (quality != null) {
                // 手动保存
                PreferenceUtil.putInt2("key_picture_resolution", quality.ordinal)
                pictureAdapter.setSelectedQuality(quality)
                resolutionViewModel.setSelectedQuality(quality)
                // A full refresh is used because both the previously selected row and the new one
                // must be redrawn, and the adapter does not keep the old position.
                pictureAdapter.notifyDataSetChanged()
            }
        }

        findViewById<RecyclerView>(R.id.resolutionRecyclerView).let {
            it.adapter = pictureAdapter
            it.setHasFixedSize(true)
            // set manager
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }

        val videoResolutionAdapter = VideoQualityAdapter(this)

        videoResolutionAdapter.setSelectedQuality(this.loadVideoQuality())
        // set data
        videoResolutionAdapter.setNewData(videoResolutionViewModel.getQualityOptions())
        // set listener
        videoResolutionAdapter.setOnItemClickListener { adapter, view, position ->
            val quality: VideoQuality? = videoResolutionAdapter.getItem(position)
            // A null item at the tapped position is ignored, so nothing is saved and the selection
            // does not change.
            quality?.let {
                // 保存
                PreferenceUtil.putInt2("key_video_resolution", it.ordinal)

                videoResolutionAdapter.setSelectedQuality(it)
                videoResolutionViewModel.setSelectedQuality(it)
                videoResolutionAdapter.notifyDataSetChanged()
            }
        }

        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.resolutionVideoRecyclerView)
                .let {
                    it.adapter = videoResolutionAdapter
                    it.setHasFixedSize(true)
                    // set manager
                    it.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                            this,
                            androidx.recyclerview.widget.RecyclerView.VERTICAL, false
                    )
                }
    }

    /**
     * The !! throws NullPointerException if Axis has no SettingService registered, so the screen
     * cannot open without it.
     */
    private fun loadPictureQuality(): PictureQuality = Axis.getService(SettingService::class.java)!!.pictureQuality

    private fun loadAspectRatio(): Size = Axis.getService(Camera2Service::class.java)!!.getAspectRatio()

    private fun loadVideoQuality(): VideoQuality = Axis.getService(SettingService::class.java)!!.videoQuality

    internal class VideoQualityAdapter(private val context: Context) : BaseQuickAdapter<VideoQuality?, BaseViewHolder>(R.layout.setting_item_video_resolution) {
        /**
         * Stays null until setSelectedQuality is called, and while it is null no row shows the
         * selection mark.
         */
        private var selectedQuality: VideoQuality? = null

        override fun convert(helper: BaseViewHolder, item: VideoQuality?) {
            // Enum constants are single instances, so this identity check gives the same result as
            // ==.
            val selected = item === selectedQuality
            helper.setVisible(R.id.resolution_select_image, selected)
            helper.setTextColor(R.id.resolution_title, if (selected) -0xd1a401 else -0xdcdcdb)

            // Only V1080 and V720 get a title here; any other value, including null, sets no title
            // text for that row.
            when (item) {
                VideoQuality.V1080 -> helper.setText(R.id.resolution_title, "高清[1080P]")
                VideoQuality.V720 -> helper.setText(R.id.resolution_title, "标清[720P]")
                else -> Unit
            }
        }

        /**
         * This only stores the value; the caller must notify the adapter so that rows are redrawn.
         */
        fun setSelectedQuality(selectedQuality: VideoQuality) {
            this.selectedQuality = selectedQuality
        }
    }

    internal class PictureQualityAdapter(private val context: Context) : BaseQuickAdapter<PictureQuality, BaseViewHolder>(R.layout.setting_item_resolution) {
        private var selectedQuality: PictureQuality? = null
        /**
         * Starts at 4:3 in init and is replaced by setAspectRatio; formatResolutionLabel divides
         * by its width.
         */
        private var aspectRatio: Size
        override fun convert(helper: BaseViewHolder, item: PictureQuality) {
            val selected = item === selectedQuality
            helper.setVisible(R.id.resolution_select_image, selected)
            helper.setTextColor(R.id.resolution_title, if (selected) -0xd1a401 else -0xdcdcdb)
            // The row at adapter position 0 gets the recommended title whatever quality it holds,
            // and later rows are named by their quality.
            if (helper.adapterPosition == 0) {
                helper.setText(R.id.resolution_title, R.string.setting_recommended_title)
            } else {
                when (item) {
                    PictureQuality.P640 -> helper.setText(
                            R.id.resolution_title,
                            R.string.setting_low_title)
                    PictureQuality.P1600 -> helper.setText(
                            R.id.resolution_title,
                            R.string.setting_normal_title)
                    PictureQuality.P2560 -> helper.setText(
                            R.id.resolution_title,
                            R.string.setting_high_title)
                    PictureQuality.P4160 -> helper.setText(
                            R.id.resolution_title,
                            R.string.setting_very_high_title)
                }
            }
            // The content line combines the pixel dimensions computed from item.height with the
            // fixed size label for that quality.
            context.getString(
                    R.string.setting_resolution_content,
                    formatResolutionLabel(item.height), getFileSizeLabel(item)).let {
                helper.setText(R.id.resolution_content, it)
            }
        }

        /**
         * Both sides are rounded down to even numbers, and the second side is scaled by the aspect
         * ratio. For example, 2560 at 4:3 gives 3*2560/4 = 1920, so "2560 x 1920". An input of
         * 1601 becomes 1600, giving 1200.
         */
        fun formatResolutionLabel(width: Int): String {
            var width = width
            if (width % 2 != 0) {
                width--
            }
            // The multiplication runs before the integer division, so the ratio itself is not
            // truncated and only the final result is.
            var height = aspectRatio.height * width / aspectRatio.width
            if (height % 2 != 0) {
                height--
            }
            return "$width x $height"
        }

        fun getFileSizeLabel(quality: PictureQuality): String {
            // This when is an expression with no else, so it must cover every PictureQuality
            // constant; adding a constant requires a new branch here.
            return when (quality) {
                PictureQuality.P640 -> "150KB"
                PictureQuality.P1600 -> "500KB"
                PictureQuality.P2560 -> "1M"
                PictureQuality.P4160 -> "4M"
            }
        }

        fun setSelectedQuality(selectedQuality: PictureQuality) {
            this.selectedQuality = selectedQuality
        }

        fun setAspectRatio(aspectRatio: Size) {
            this.aspectRatio = aspectRatio
        }

        /**
         * This default applies until setAspectRatio is called, as initView does before setting
         * data.
         */
        init {
            aspectRatio = Size(4, 3)
        }
    }
}
