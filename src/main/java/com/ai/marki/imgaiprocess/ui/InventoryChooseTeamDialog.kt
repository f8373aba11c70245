/*
 * A bottom sheet that lists teams page by page, searches them by keyword and hands row events to
 * an InventoryListener. newInstance stores the title, barcode and dialog type in the arguments,
 * setData can seed the first page, and onViewCreated wires the views through initData. Retry,
 * load-more and search all go through loadData, which picks one of two repository queries by
 * dialog type and runs it on the IO dispatcher. Results are applied on the main thread to the
 * shared state: teamList, nextIndex, hasMore, the loading flag and the status view. setListener
 * has to be called before the view is created, because initData passes the listener to the adapter
 * only once.
 */
package com.ai.marki.imgaiprocess.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.util.KeyboardUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.repository.InventoryRepository
import com.ai.marki.imgaiprocess.ui.type.TeamInfoWrapper
import com.ai.marki.protobuf.TeamInfo
import com.dralavo.log.TaggedLog
import com.dralavo.widget.MultiStatusView
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InventoryChooseTeamDialog : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Each value goes into the arguments bundle under the key its lazy property reads back
         * later, and the dialog type is stored as its string value.
         */
        fun newInstance(title: String, barcode: String, dialogType: DialogType): InventoryChooseTeamDialog {
            val fragment = InventoryChooseTeamDialog()
            val bundle = Bundle()
            bundle.putString("TITLE", title)
            bundle.putString("BARCODE", barcode)
            bundle.putString("DIALOG_TYPE", dialogType.value)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The adapter receives this only once, in initData, while onDismiss reads it each time, so a
     * listener set after the view exists reaches only onDismiss.
     */
    private var listener: InventoryListener? = null

    /**
     * If an argument is missing, the property falls back to an empty string, so it is never null.
     */
    private val mTitle by lazy {
        arguments?.getString("TITLE") ?: ""
    }
    private val mBarcode by lazy {
        arguments?.getString("BARCODE") ?: ""
    }
    /**
     * loadData handles ADD_GOODS and OTHER, and any other result of fromValue loads nothing.
     */
    private val mDialogType by lazy {
        DialogType.fromValue(arguments?.getString("DIALOG_TYPE") ?: "")
    }

    /**
     * 数据集合
     */
    private val teamList = ArrayList<TeamInfo>()

    /**
     * hasMore and nextIndex form the paging cursor: a null index asks for the first page, and a
     * false hasMore stops onLoadMore from requesting more.
     */
    private var hasMore = true

    private var nextIndex: String? = null

    /**
     * The adapter is built over teamList itself, and every load edits that same list and passes it
     * back through setNewData.
     */
    private var adapter: InventoryAdapter = InventoryAdapter(teamList)

    private var loading:AtomicBoolean =  AtomicBoolean(false)

    /**
     * Only the latest launched fetch is kept, so search can cancel the fetch in flight.
     */
    private var loadJob: Job? = null

    /**
     * Clears and refills teamList in place and calls no notify method itself; the builder-style
     * return lets it be chained after newInstance.
     */
    fun setData(data: TeamInfoWrapper): InventoryChooseTeamDialog{
        teamList.clear()
        teamList.addAll(data.teamList)
        nextIndex = data.nextIndex
        hasMore = data.hasMore
        adapter.setEnableLoadMore(data.hasMore)
        TaggedLog.info("InventoryChooseTeamDialog", "setData data.teamList.size=${data.teamList.size} data.nextIndex=${data.nextIndex} data.hasMore=${data.hasMore}")
        return this
    }

    /**
     * showLoading, showContent and showError set the status view to 0, 1 and 2 respectively, and
     * onRetryClick reads these codes back. Each returns early when the view is null, which happens
     * before onCreateView or after onDestroyView, because a fetch can finish while no view exists.
     */
    private fun showLoading() {
        if (view == null) {
            return
        }
        requireView().findViewById<MultiStatusView>(R.id.multi_status_view)
            ?.let { view -> view.visibility = View.VISIBLE }
        requireView().findViewById<MultiStatusView>(R.id.multi_status_view)
            ?.let { view -> view.status = 0 }
    }

    private fun showError() {
        if (view == null) {
            return
        }
        requireView().findViewById<MultiStatusView>(R.id.multi_status_view)
            ?.let { view -> view.visibility = View.VISIBLE }
        requireView().findViewById<MultiStatusView>(R.id.multi_status_view)
            ?.let { view -> view.status = 2 }
    }

    fun showContent() {
        if (view == null) {
            return
        }
        requireView().findViewById<MultiStatusView>(R.id.multi_status_view)
            ?.let { view -> view.visibility = View.VISIBLE }
        requireView().findViewById<MultiStatusView>(R.id.multi_status_view)
            ?.let { view -> view.status = 1 }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        view?.findViewById<TextView>(R.id.tv_title)?.let { view -> view.text = mTitle }
        // If the fragment has no context, initData returns here and nothing below is wired,
        // including the adapter, retry, search and close handlers.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context ?: return)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // Taps anywhere on the status view go to onRetryClick, which acts only in the error or
        // loading state.
        requireView().findViewById<MultiStatusView>(R.id.multi_status_view)
            ?.let { view -> view.setOnClickListener { onRetryClick(it) } }

        //添加空视图
        val context = context ?: return
        val emptyView = View(context)
        emptyView.setBackgroundResource(R.color.btn_text_color)
        adapter.setEmptyView(emptyView)
        // The adapter calls onLoadMore when the list is scrolled to its end, and loading stays
        // enabled only while the last response reported hasMore.
        adapter.setOnLoadMoreListener({ onLoadMore() }, requireView().findViewById<RecyclerView>(R.id.recycler_view))
        adapter.setOnInventoryListener(listener)
        requireView().findViewById<ImageView>(R.id.iv_close)
            ?.let { view -> view.setOnClickListener { onCloseClick(it) } }
        requireView().findViewById<EditText>(R.id.et_content)
            .setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
        requireView().findViewById<ImageView>(R.id.iv_search)
            .setOnClickListener { onSearchClick(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadData(index: String?, searchContent: String?) {
        // Only one fetch runs at a time. The flag is claimed here and cleared at the end of the
        // launched coroutine, so a load-more or retry that arrives mid-request is dropped rather
        // than queued. A search cancels the request in flight first.
        if (loading.getAndSet(true)) {
            TaggedLog.info("InventoryChooseTeamDialog", "loadData isLoading=true")
            return
        }
        // The branch that runs starts a coroutine and returns at once; the loading flag stays
        // claimed until that coroutine clears it.
        when(mDialogType) {
            DialogType.ADD_GOODS -> {
                loadDataForAddGoods(index, searchContent)
            }
            DialogType.OTHER -> {
                loadDataForOther(index, searchContent)
            }
            else -> {

            }
        }
    }


    /**
     * With status 2 or 0 a tap restarts from the first page using the trimmed search text, while
     * status 1 ignores taps. For example, after a failed first load with "abc" typed, a tap sets
     * nextIndex to null and calls loadData(null, "abc").
     */
    private fun onRetryClick(view: View) {
        val errorRefresh = (requireView().findViewById<MultiStatusView>(R.id.multi_status_view)
            ?.let { view -> view.status } == 2)
        val loadingRefresh = (requireView().findViewById<MultiStatusView>(R.id.multi_status_view)
            ?.let { view -> view.status } == 0)
        if (errorRefresh || loadingRefresh) {
            showContent()
            nextIndex = null
            loadData(null, requireView().findViewById<EditText>(R.id.et_content).text.toString().trim())
        }
    }

    /**
     * Sends the current trimmed search text along with the cursor, so further pages belong to the
     * same query.
     */
    private fun onLoadMore() {
        if (!hasMore) {
            return
        }
        loadData(nextIndex, requireView().findViewById<EditText>(R.id.et_content).text.toString().trim())
    }

    fun setListener(listener: InventoryListener): InventoryChooseTeamDialog {
        this.listener = listener
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_inventory_choose_team, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun closeClick(view: View) {
        dismiss()
    }
    private fun hideStatus() {
        if (view == null) {
            return
        }
        requireView().findViewById<MultiStatusView>(R.id.multi_status_view)
            ?.let { view -> view.visibility = View.GONE }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun loadDataForAddGoods(index: String?, searchContent: String?) {
        // Launched in the host activity's lifecycleScope, which requires the context to be a
        // FragmentActivity, so the fetch is not tied to this dialog's view. The repository call
        // runs on IO, and every change to the list or views happens inside withContext(Main).
        loadJob = (context as FragmentActivity).lifecycleScope.launch(Dispatchers.IO) {
            TaggedLog.info(
                "InventoryChooseTeamDialog",
                "loadDataForAddGoods index=$index searchContent=$searchContent"
            )
            try {
                val rsp = InventoryRepository.queryTeamList(index, searchContent ?: "")
                //在主线程中回调
                withContext(Dispatchers.Main) {
                    if (rsp.code == 0) {
                        // A null index means a fresh query, so the old rows are dropped before
                        // appending. For example, a first page of 20 with nextIndex "p2", followed
                        // by a load-more, leaves 40 rows.
                        if (index == null) {
                            teamList.clear()
                        }
                        nextIndex = rsp.nextIndex
                        teamList.addAll(rsp.teamListList)
                        adapter.setNewData(teamList)
                        hasMore = rsp.hasMore
                        adapter.setEnableLoadMore(rsp.hasMore)

                        // An empty successful result sets the status view to 0, the same code
                        // showLoading sets, while any rows hide the status view entirely.
                        if (teamList.isEmpty()) {
                            showLoading()
                        } else {
                            hideStatus()
                        }

                    } else {
                        if (teamList.isEmpty()) {
                            showError()
                        }
                        ToastUtil.showText("加载失败请重试")
                    }
                    TaggedLog.info("InventoryChooseTeamDialog", "loadData mData size=${teamList.size}")
                }
            } catch (e: Exception) {
                TaggedLog.info("InventoryChooseTeamDialog", "loadData index=$index mIndex=$nextIndex error=$e")
                withContext(Dispatchers.Main) {
                    if (teamList.isEmpty()) {
                        showError()
                    } else {
                        adapter.loadMoreFail()
                        ToastUtil.showText("加载失败请重试")
                    }
                }

            }
            // Sits outside the try, so the flag is released after both success and a caught
            // failure, and the next retry, load-more or search can claim it.
            loading.set(false)
        }
    }
    /**
     * Follows the same flow and state updates as loadDataForAddGoods, but queries the team list
     * for mBarcode.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadDataForOther(index: String?, searchContent: String?) {
        loadJob = (context as FragmentActivity).lifecycleScope.launch(Dispatchers.IO) {
            TaggedLog.info("InventoryChooseTeamDialog", "loadDataForOther index=$index searchContent=$searchContent")
            try {
                val rsp = InventoryRepository.queryMaterialTeamList(mBarcode, index, searchContent ?: "")
                //在主线程中回调
                withContext(Dispatchers.Main) {
                    if (rsp.code == 0) {
                        if (index == null) {
                            teamList.clear()
                        }
                        nextIndex = rsp.nextIndex
                        teamList.addAll(rsp.teamListList)
                        adapter.setNewData(teamList)
                        hasMore = rsp.hasMore
                        adapter.setEnableLoadMore(rsp.hasMore)

                        if (teamList.isEmpty()) {
                            showLoading()
                        } else {
                            hideStatus()
                        }

                    } else {
                        if (teamList.isEmpty()) {
                            showError()
                        }
                        ToastUtil.showText("加载失败请重试")
                    }
                    TaggedLog.info("InventoryChooseTeamDialog", "loadData mData size=${teamList.size}")
                }
            } catch (e: Exception) {
                TaggedLog.info("InventoryChooseTeamDialog", "loadData index=$index mIndex=$nextIndex error=$e")
                withContext(Dispatchers.Main) {
                    if (teamList.isEmpty()) {
                        showError()
                    } else {
                        adapter.loadMoreFail()
                        ToastUtil.showText("加载失败请重试")
                    }
                }

            }
            loading.set(false)
        }
    }

    private fun onCloseClick(view: View) {
        closeClick(view)
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only editor action id 3 starts a search and consumes the event; returning false for
        // other ids leaves them to the default handling.
        if (actionId == 3) {
            search(requireView().findViewById<EditText>(R.id.et_content), requireView().findViewById<EditText>(R.id.et_content).text.toString().trim())
            return true
        }
        return false
    }

    /**
     * The search icon takes the same path as the keyboard action.
     */
    private fun onSearchClick(view: View) {
        search(requireView().findViewById<EditText>(R.id.et_content), requireView().findViewById<EditText>(R.id.et_content).text.toString().trim())
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun search(edittext: EditText, content: String) {
        teamList.clear()
        adapter.notifyDataSetChanged()
        showContent()
        nextIndex = null
        loadJob?.cancel()
        // A cancelled fetch may stop before reaching its own loading.set(false), so the flag is
        // released here, or the new loadData would be dropped as a duplicate.
        loading.set(false)
        loadData(null,content)
        KeyboardUtils.hideKeyboard(edittext)
    }

}
