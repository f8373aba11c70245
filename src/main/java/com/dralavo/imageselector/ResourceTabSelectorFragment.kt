/*
 * Shows one tab of a local image or video picker as a paged grid, and handles picking, optional
 * cropping and returning the result to the hosting activity. The fragment reads its mode bits and
 * ResourceConfig from its arguments, builds the adapter in initViews, and then observes the
 * activity-scoped view model. Each resources emission goes through showData, which filters by type
 * and shows the first 40 items, and scrolling to the end calls loadMore for the next 40. Selection
 * lives in the shared view model, so tabs see each other's picks. A single pick or a finished crop
 * goes to returnResult, which then clears that selection.
 */
package com.dralavo.imageselector

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralavo.imageselector.adapter.OnItemClickListener
import com.dralavo.imageselector.adapter.ResourceTabAdapter
import com.dralavo.imageselector.filter.SelectableFilter
import com.dralavo.imageselector.viewmodel.ResourceTabSelectorViewModel
import com.dralavo.imageselector.widget.GridItemDecoration
import com.ai.marki.imageloader.ImageLoaders
import com.ai.marki.common.util.ToastUtil
import java.io.File

/**
 * 图片和视频选择Fragment
 */
class ResourceTabSelectorFragment : Fragment(), ResourceTabAdapter.ItemSelectCallback {

    /**
     * Scoped to the activity, so every tab fragment in the same activity reads and changes the
     * same selection and resource list.
     */
    private val viewModel: ResourceTabSelectorViewModel by activityViewModels()

    /**
     * modes:0x01 - image ,0x02 - video.
     * default will be 0x01 for image.
     *
     * @see .newInstance
     */
    private var fragmentType = 1

    /**
     * Read from the CONFIG argument in onViewCreated; while it is null, isMultiSelect is false and
     * needCrop is false.
     */
    private var config: ResourceConfig? = null

    private var selectableFilters: List<SelectableFilter>? = null

    /**
     * Time in milliseconds of the last max-selection toast shown; only isClickTooFrequent updates
     * it.
     */
    private var lastClickTime: Long = 0

    /**
     * Created in initViews, which runs only after a non-null config has been read.
     */
    private lateinit var tabAdapter: ResourceTabAdapter

    private var loadingView: View? = null

    private var recyclerView: RecyclerView? = null

    private var emptyView: TextView? = null

    /**
     * Output file of the running crop; kept across recreation through CROP_FILE so
     * onActivityResult can still return it.
     */
    private var cropFile: File? = null

    /**
     * record if the recycler view is scrolling down.
     */
    private var scrollingDown = false

    /**
     * current fetched page number.
     * page size is 40
     */
    private var pageNumber = 0

    /**
     * is image content
     */
    private fun isImageMode(): Boolean {
        // Bit test: type 1 or 3 counts as image mode.
        return fragmentType and 1 == 1
    }

    /**
     * is video content.
     */
    private fun isVideoMode(): Boolean {
        // Type 2 or 3 counts as video mode; the type filters check image mode first, so type 3
        // shows only images.
        return fragmentType and 2 == 2
    }

    /**
     * 是否是 多选 模式
     *
     * @return true-多选, false-单选
     */
    val isMultiSelect: Boolean
        get() {
            // Without a config nothing is multi-select. The unite flag applies to both modes;
            // otherwise the flag for the current mode decides.
            val config = config ?: return false
            if (config.isUniteMultiSelect) {
                return true
            } else if (config.isImageMultiSelect && isImageMode()) {
                return true
            } else if (config.isVideoMultiSelect && isVideoMode()) {
                return true
            }
            return false
        }

    /**
     * 是否需要裁剪
     */
    private fun needCrop(data: LocalResource): Boolean {
        // Only images (type 1) are cropped, and only when the config asks for it; a null config
        // means no crop.
        return data.type == 1 && config?.needCrop() ?: false
    }

    override fun selectedLocalResource(): List<LocalResource> {
        // Keeps only the shared selections matching this tab's type, so an image tab reports no
        // selected videos.
        val selected = mutableListOf<LocalResource>()
        for (resource in viewModel.selected) {
            val isTypeMatch = if (isImageMode()) {
                resource.type == 1
            } else {
                resource.type == 2
            }
            if (isTypeMatch) {
                selected.add(resource)
            }
        }
        return selected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.rs_fragment_tab_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing CONFIG stops here with a toast, before views, adapter or observers are set up.
        config = arguments?.getSerializable("CONFIG")
            ?.let { it as ResourceConfig? }
        if (config == null) {
            ToastUtil.showToast("ResourceConfig " + getString(R.string.rs_select_param_error))
            return
        }
        // TYPE is read before initViews because the adapter takes fragmentType when it is built.
        fragmentType = requireArguments().getInt("TYPE")
        initViews(view)
        bindListeners(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the path is saved; onCreate rebuilds the File from it.
        cropFile?.let {
            outState.putString("CROP_FILE", it.absolutePath)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            val cropFilePath = it.getString("CROP_FILE")
            if (!cropFilePath.isNullOrEmpty()) {
                cropFile = File(cropFilePath)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val crop = cropFile
        // 88 is the request code startCrop passes; the cropped file is returned alone as one image
        // resource, without being added to the shared selection.
        if (requestCode == 88 && resultCode == Activity.RESULT_OK && crop != null) {
            val resources = ArrayList<LocalResource>()
            resources.add(LocalResource.createImageTypeLocalResource(crop))
            returnResult(resources)
        }
    }

    private fun bindListeners(view: View) {
        tabAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Ignores click positions outside the adapter, such as RecyclerView.NO_POSITION
                // (-1).
                if (position >= 0 && position < tabAdapter.getItemCount()) {
                    val resource = tabAdapter.getItem(position)
                    onResourceSelected(resource, position)
                }
            }
        })

        // Each loading emission shows the spinner; it is hidden again when the next resources list
        // arrives.
        viewModel.loading.observe(viewLifecycleOwner) {
            showLoadingView()
        }

        // A new resources list replaces the grid from the first page; see showData.
        viewModel.resources.observe(viewLifecycleOwner) {
            hideLoadingView()
            showData(it)
        }
        // Fires for selection changes made in any tab that shares the view model.
        viewModel.selectedLive.observe(viewLifecycleOwner) {
            // Refresh selected status
            tabAdapter.notifyIfNotScrolling()
        }
    }

    /**
     * Init action.
     */
    private fun initViews(rootView: View) {
        loadingView = rootView.findViewById(R.id.loading_pb)
        recyclerView = rootView.findViewById(R.id.res_recycler_view)
        emptyView = rootView.findViewById(R.id.res_empty_view)

        // The loader is built from the configured imageLoader value; a null result throws instead
        // of leaving the grid without a loader.
        val loader = ImageLoaders.create(config!!.imageLoader)
            ?: throw RuntimeException("Unable to instantiate ImageLoader " + config!!.imageLoader + ": make sure class name exists, is public, and has an empty constructor that is public")

        selectableFilters = config?.selectableFilters

        // Used for 3dp item spacing: at density 2.75, 2.75*3+0.5 = 8.75, which is truncated to 8
        // px.
        val density = getResources().getDisplayMetrics().density

        tabAdapter = ResourceTabAdapter(
            rootView.context, loader,
            selectableFilters, config!!, fragmentType, this
        )
        tabAdapter.setRecyclerView(recyclerView)
        // recyclerView properties.
        recyclerView?.layoutManager = GridLayoutManager(rootView.context, config?.spanCount ?: 0)
        recyclerView?.addItemDecoration(GridItemDecoration((density * 3 + 0.5).toInt(), 0))
        recyclerView?.adapter = tabAdapter
        // scroll to fetch more data when user scrolls down the view.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                // Checked only when the scroll state changes. More data loads only if the last
                // item is visible and the latest onScrolled moved downward.
                if (lastVisibleItem == totalItemCount - 1 && scrollingDown) {
                    loadMore()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy > 0 is down; dy < 0 is up.
                scrollingDown = dy > 0
            }
        })
    }

    /**
     * Fill outer tab view with data.
     *
     * @param dataList of giving type.
     */
    fun showData(dataList: List<LocalResource>?) {
        // Resets paging, so a new list always starts again from the first page.
        pageNumber = 0
        var newData: MutableList<LocalResource>? = null

        if (dataList != null) {
            val filterFiles = ArrayList<LocalResource>()
            // Image mode keeps type 1 items; any other mode keeps type 2.
            for (localResource in dataList) {
                if (isImageMode()) {
                    if (localResource.type == 1) {
                        filterFiles.add(localResource)
                    }
                } else {
                    if (localResource.type == 2) {
                        filterFiles.add(localResource)
                    }
                }
            }
            // Only the first 40 go to the adapter, and pageNumber becomes 1. For example, with 95
            // matching items, items 0–39 are shown and loadMore adds the rest.
            if (filterFiles.size > 40) {
                pageNumber++
                newData = filterFiles.subList(0, 40)
            } else {
                newData = filterFiles
            }
        }

        // A null dataList reaches the adapter as null and shows the empty view.
        tabAdapter.setData(newData)
        if (newData == null || newData.isEmpty()) {
            var emptyViewRes = 0
            // Uses the configured empty-view string resource when it is positive; null or 0 falls
            // back to the image or video default text.
            if (config?.resourceEmptyView.also { emptyViewRes = it ?: 0 } ?: 0 > 0) {
                emptyView?.setText(emptyViewRes)
            } else if (isImageMode()) {
                emptyView?.setText(getString(R.string.rs_pic_empty))
            } else {
                emptyView?.setText(getString(R.string.rs_video_empty))
            }
            emptyView?.setVisibility(View.VISIBLE)
            recyclerView?.setVisibility(View.GONE)
        } else {
            emptyView?.setVisibility(View.GONE)
            recyclerView?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Appends the next page of resources to the adapter.
     */
    private fun loadMore() {
        // Pages over the full latest resources list, filtered the same way as showData; if no list
        // has arrived yet, nothing happens.
        val data = viewModel.resources.value
            ?.filter {
                if (isImageMode()) {
                    it.type == 1
                } else {
                    it.type == 2
                }
            } ?: return

        val currentFetched = tabAdapter.getData()
        // With 95 items, 95/40 is integer division giving 2 before ceil, so totalPage is 2.
        val totalPage =
            Math.ceil((data.size / 40).toDouble()).toInt()
        // Stops once pageNumber passes totalPage or the adapter already holds every matching item.
        if (pageNumber > totalPage || currentFetched.size >= data.size) {
            // do nothing.
            return
        }

        // Trace for 95 items: after showData, pageNumber is 1 and 40 are shown, so this call adds
        // 40–79. The next call, with pageNumber equal to totalPage, adds 80–94. After that,
        // pageNumber 3 exceeds totalPage and the guard returns.
        val moreData = if (pageNumber == totalPage
            || currentFetched.size + 40 > data.size
        ) {
            data.subList(currentFetched.size, data.size)
        } else {
            // load paging data.
            data.subList(
                currentFetched.size,
                currentFetched.size + 40
            )
        }
        tabAdapter.appendData(moreData)
        // Counts pages handed to the adapter, including the first one from showData.
        pageNumber++
        Log.i(
            "ResourceSelector",
            "load more, page num = " + pageNumber + ", cur size = " + currentFetched.size
        )
    }

    /**
     * check if is multi-select status.
     *
     * @param data the data that user clicked.
     * @param position item position.
     */
    private fun onResourceSelected(data: LocalResource, position: Int) {
        if (isMultiSelect) {
            // Deselecting an already selected item skips both the filters and the maximum check.
            if (viewModel.isSelected(data)) {
                viewModel.toggleSelection(data)
            } else { // check if it can be checked.
                // Any filter returning false rejects the pick silently; an empty or null filter
                // list accepts everything.
                selectableFilters?.takeIf{ it.isNotEmpty() }?.forEach{
                    if (!it.selectable(this.requireContext(), viewModel.selected, data)) {
                        return
                    }
                }
                // The limit counts the shared selection across all tabs, and a null maxNumber
                // becomes 0, which blocks every new pick. For example, with maxNumber 9 and 9
                // picked, the tenth is refused.
                if (viewModel.selected.size >= (config?.maxNumber ?: 0)) {
                    // The toast is throttled, but the pick is refused either way.
                    if (!isClickTooFrequent()) { // click too frequent.
                        showToast(
                            getString(
                                R.string.rs_select_max_select_num,
                                config!!.maxNumber
                            )
                        )
                    }
                    return
                }
                viewModel.toggleSelection(data)
            }
        } else {
            // Single-select applies the same filter rule before anything changes.
            selectableFilters?.takeIf{ it.isNotEmpty() }?.forEach{
                if (!it.selectable(this.requireContext(), viewModel.selected, data)) {
                    return
                }
            }
            // The item is added to the selection only when no crop is needed. After a crop,
            // onActivityResult returns only the cropped file.
            if (!needCrop(data)) viewModel.toggleSelection(data)
            if (needCrop(data)) {
                startCrop(data)
            } else if (viewModel.selected.isNotEmpty()) {
                // single select action.
                returnResult(viewModel.selected)
            }
        }
    }

    /**
     * return result to the caller.
     *
     * @param files to be returned.
     */
    private fun returnResult(files: ArrayList<LocalResource>) {
        // If the fragment is detached, nothing is returned and the selection is kept.
        val activty = activity ?: return
        // The host must be ResourceTabSelectorActivity; any other activity throws.
        if (activty is ResourceTabSelectorActivity) {
            (activty as ResourceTabSelectorActivity).onReturnResult(files)
        } else {
            throw RuntimeException(
                "$activty must implements ${RSBaseFragment.RSCallback::class.java}"
            )
        }

        // Runs after onReturnResult and empties the shared selection for every tab.
        viewModel.selected.clear()

        // Whether the activity finishes depends on the close flag for this tab's mode; a null
        // config keeps it open.
        if (isImageMode() && config?.isNeedCloseImageSelector ?: false
            || !isImageMode() && config?.isNeedCloseVideoSelector ?: false
        ) {
            // finish activity if needed.
            activty.finish()
        }
    }



    private fun showToast(msg: String?) {
        // Skips the toast when the fragment is detached or there is no message.
        if (activity == null || msg == null) {
            return
        }
        ToastUtil.showToast(msg)
    }

    /**
     * 开始裁剪
     */
    private fun startCrop(data: LocalResource) {
        val cropOption = CropOption()
        // An aspect ratio is set only when auto aspect is off and at least one aspect value is
        // positive; otherwise no aspect is set on cropOption.
        if (!config!!.isAutoAspect && (config!!.cropAspectX > 0 || config!!.cropAspectY > 0)) {
            cropOption.aspectX = config!!.cropAspectX
            cropOption.aspectY = config!!.cropAspectY
        }
        cropOption.outputX = config!!.cropOutputX
        cropOption.outputY = config!!.cropOutputY
        cropOption.outputFormat = CropHelper.getOutputFormat(config!!.cropOutputFormat)
        // Stored before the crop starts so that onActivityResult and onSaveInstanceState can use
        // it.
        cropFile = CropHelper.createCropFile(requireContext(), cropOption.outputFormat)
        // Uses request code 88, which onActivityResult checks.
        ResourceImageCropActivity.start(
            this@ResourceTabSelectorFragment,
            Uri.fromFile(File(data.path)),
            Uri.fromFile(cropFile),
            cropOption,
            88
        )
    }

    /**
     * Dismiss loading view
     */
    private fun hideLoadingView() {
        loadingView?.setVisibility(View.GONE)
    }

    override fun indexFromSelected(item: LocalResource): Int {
        // Delegates to the shared view model, so the index reflects picks made in any tab.
        return viewModel.indexOfSelected(item)
    }

    /**
     * Show loading view.
     */
    private fun showLoadingView() {
        loadingView?.setVisibility(View.VISIBLE)
    }

    /**
     * To avoid toast show frequency.
     *
     * @return is frequent.
     */
    private fun isClickTooFrequent(): Boolean {
        val customTime = System.currentTimeMillis()
        // Allows at most one toast per 1.5 s: calls at 0 ms and 1600 ms pass, and one at 1000 ms
        // does not. A suppressed call does not move lastClickTime.
        return if (customTime - lastClickTime > 1500L) {
            lastClickTime = customTime
            false
        } else {
            true
        }
    }

    companion object {

        /*
             * modes:0x01 - image ,0x02 - video.
             * default will be 0x01 for image.
             *
             * @return the fragment for image or video to show.
             */
        fun newInstance(type: Int, config: ResourceConfig?): ResourceTabSelectorFragment {
            val args = Bundle()
            // Read back with getInt in onViewCreated; pass 1 for images or 2 for videos.
            args.putSerializable("TYPE", type)
            // Read in onViewCreated; a null config makes the tab show an error toast and stay
            // empty.
            args.putSerializable("CONFIG", config)
            val fragment = ResourceTabSelectorFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
