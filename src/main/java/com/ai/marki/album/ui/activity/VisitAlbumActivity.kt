/*
 * Shows a list of photo paths as a full-screen swipeable pager with a close button and an
 * "n/total" counter. Callers launch it through start, which packs the paths and the starting index
 * into the intent. onCreate reads them back and finishes at once on an empty list; otherwise it
 * wires the views, then the adapter, then the page callback, in that order. The counter is
 * recomputed from the pager's current item on each page selection, so it follows the page shown
 * rather than the stored starting index.
 */
package com.ai.marki.album.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.ui.adapter.VisitAlbumAdapter
import com.dralavo.log.TaggedLog

class VisitAlbumActivity : FragmentActivity() {

    // UI 组件
    private lateinit var viewPager: ViewPager2
    private lateinit var closeButton: ImageView
    private lateinit var pageIndicator: TextView

    // 适配器
    private lateinit var adapter: VisitAlbumAdapter

    // 数据
    private var photoPaths: List<String> = emptyList()
    /**
     * Starting page read from the intent; swiping does not update it.
     */
    private var currentIndex: Int = 0

    // 缓存的视图
    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        private const val TAG = "VisitAlbumActivity"
        private const val EXTRA_PHOTO_PATHS = "photo_paths"
        private const val EXTRA_CURRENT_INDEX = "current_index"

        // Copies the paths into an ArrayList because the string-list extra needs that type;
        // currentIndex defaults to the first photo.
        fun start(
            activity: FragmentActivity,
            photoPaths: List<String>,
            currentIndex: Int = 0
        ) {
            val intent = Intent(activity, VisitAlbumActivity::class.java)
            intent.putStringArrayListExtra(EXTRA_PHOTO_PATHS, ArrayList(photoPaths))
            intent.putExtra(EXTRA_CURRENT_INDEX, currentIndex)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.album_visit_album_activity)

        // 设置状态栏
        window.statusBarColor = android.graphics.Color.BLACK
        // Lets content draw under the status bar while keeping the layout stable.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )

        // Clears the light-status-bar flag so the status icons stay light against the black bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

        // 获取数据
        photoPaths = intent.getStringArrayListExtra(EXTRA_PHOTO_PATHS) ?: emptyList()
        currentIndex = intent.getIntExtra(EXTRA_CURRENT_INDEX, 0)

        TaggedLog.i(TAG, "VisitAlbumActivity onCreate: photoPaths.size=${photoPaths.size}, currentIndex=$currentIndex")

        // Returning here skips view setup, so the lateinit view fields stay unset for the rest of
        // this activity.
        if (photoPaths.isEmpty()) {
            TaggedLog.w(TAG, "photoPaths is empty, finishing activity")
            finish()
            return
        }

        // 初始化视图
        initViews()

        // 设置适配器
        setupPager()

        // 初始更新指示器
        updateIndicator()
    }

    private fun initViews() {
        viewPager = findViewById(R.id.view_pager)
        closeButton = findViewById(R.id.close_button)
        pageIndicator = findViewById(R.id.page_indicator)

        TaggedLog.i(TAG, "initViews: closeButton=$closeButton, pageIndicator=$pageIndicator")

        // 关闭按钮点击事件
        closeButton.setOnClickListener {
            TaggedLog.w(TAG, "closeButton onClick")
            finish()
        }

        // 立即更新指示器
        pageIndicator.text = "1/${photoPaths.size}"

        TaggedLog.i(TAG, "pageIndicator text: ${pageIndicator.text}")
        TaggedLog.i(TAG, "closeButton clickable: ${closeButton.isClickable}, focusable: ${closeButton.isFocusable}")
    }

    private fun setupPager() {
        adapter = VisitAlbumAdapter(this, photoPaths)
        viewPager.adapter = adapter
        // Keeps one page alive on each side, so the neighbouring photos are ready before a swipe.
        viewPager.offscreenPageLimit = 1

        // 设置初始位置
        viewPager.setCurrentItem(currentIndex, false)

        // 滚动监听
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicator()
            }
        })
    }

    /**
     * Turns the zero-based current item into one-based text, e.g. item 2 of 5 photos shows "3/5".
     */
    private fun updateIndicator() {
        val displayIndex = viewPager.currentItem + 1
        val total = photoPaths.size
        pageIndicator.text = "$displayIndex/$total"
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
