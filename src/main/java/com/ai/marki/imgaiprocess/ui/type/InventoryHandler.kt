/*
 * Drives the inventory capture result screen. A captured bitmap is decoded for a barcode through
 * InventoryViewModel, and its result LiveData feeds dealBarcodeResult once begin has registered
 * the observer. After a login check, a recognised barcode is posted to the shared capture view
 * model. It is then resolved to a team over InventoryRepository, either through the fixed team id
 * of a task-camera launch or by listing the teams that have the barcode. The chosen team is kept
 * in selectedTeam, and shouldSkipBitmap later writes the bitmap to a temporary JPEG and hands the
 * barcode, path and team to the abstract submit methods.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.toJson
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.api.AICaptureResultPageFrom
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.repository.InventoryRepository
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.AiCaptureViewModel
import com.ai.marki.imgaiprocess.ui.AiResultHandler
import com.ai.marki.imgaiprocess.ui.DialogType
import com.ai.marki.imgaiprocess.ui.InventoryChooseTeamDialog
import com.ai.marki.imgaiprocess.ui.InventoryListener
import com.ai.marki.imgaiprocess.viewmodel.BarcodeResult
import com.ai.marki.imgaiprocess.viewmodel.InventoryBarcodeString
import com.ai.marki.imgaiprocess.viewmodel.InventoryViewModel
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import java.io.File

/**
 * barcodeExt is a fallback barcode, used only when decoding yields none. Subclasses supply the
 * submit methods and the callbacks for unbound barcodes, empty team lists and extra team options.
 */
abstract class InventoryHandler(
    viewModel: AiCaptureViewModel,
    owner: AiCaptureResultFragment,
    aiType: Int,
    aiSubtype: String,
    val barcodeExt: String?,
) : AiResultHandler(viewModel, owner, aiType, aiSubtype) {

    companion object {
        const val TAG = "InventoryHandler"
    }

    /**
     * Scoped to the result fragment's own ViewModelStore and created on first access, which
     * normally happens in begin.
     */
    val inventoryViewModel: InventoryViewModel by owner.createViewModelLazy(
        InventoryViewModel::class,
        { owner.viewModelStore },
    )

    /**
     * Handler-owned progress dialog, separate from owner.loadingDialog. It is shown while a team
     * is chosen or loaded, and hidden on every exit of shouldSkipBitmap and on the failure paths
     * of loadAdminTeam.
     */
    var loadingDialog = CommonLoadingDialog()
    /**
     * Last team list from the server, filled by loadTeamByBarcode or loadAdminTeam.
     * showTeamChooser shows nothing while it is null.
     */
    var teamListResult: TeamInfoWrapper? = null
    /**
     * Set only after a chooser has actually been shown, so the selection callbacks can dismiss it.
     */
    private var teamDialog: InventoryChooseTeamDialog? = null
    var resultBitmap: Bitmap? = null
    /**
     * Barcode of the current capture, set in dealBarcodeResult and possibly taken from barcodeExt.
     * Both shouldSkipBitmap and showTeamChooser stop while it is null.
     */
    var barcode: String? = null
    /**
     * Set by onTeamSelected. It is null on the task-camera path, which submits with owner.teamId
     * instead.
     */
    var selectedTeam: TeamInfo? = null

    override fun begin() {
        TaggedLog.i(TAG, "initData from=${owner.from} teamId=${owner.teamId}")
        // Each call registers an observer bound to the fragment's lifecycle, so results are
        // delivered only while the fragment is at least started.
        inventoryViewModel.resultLiveData.observe(
            owner,
            {
                dealBarcodeResult(it)
            }
        )
    }

    /**
     * Every path returns true, and the upload itself happens here. barcode is required, and
     * outside a task-camera launch selectedTeam is required too. Each missing value hides the
     * dialog, shows a toast and stops without dismissing the fragment.
     */
    override fun shouldSkipBitmap(bitmap: Bitmap?): Boolean {
        try {
            if (bitmap == null || bitmap.isRecycled) {
                loadingDialog.hide()
                ToastUtil.showText("图片处理异常，请重试")
                TaggedLog.e(TAG, "handleResultBitmapSuccess bitmap=${bitmap?.isRecycled}")
                return true
            }
            val barcode = barcode
            if (barcode == null) {
                loadingDialog.hide()
                ToastUtil.showText("条形码识别异常，请重新拍照识别")
                TaggedLog.e(TAG, "handleResultBitmapSuccess barcode=null")
                return true
            }
            // The bitmap goes to a new temp JPEG, and only its path is handed to the subclass. The
            // file is not deleted here.
            val tempFile = File.createTempFile("ai_inventory", ".jpeg")
            BitmapUtils.saveJpeg(tempFile, bitmap)
            // Task-camera launches use the fragment's fixed teamId, so selectedTeam is not
            // consulted on this branch.
            if (owner.from == AICaptureResultPageFrom.TaskCamera.value) {
                submitImageWithTeam(barcode, tempFile.absolutePath, owner.teamId)
            } else {
                val teamInfo = selectedTeam
                if (teamInfo == null) {
                    loadingDialog.hide()
                    ToastUtil.showText("团队信息异常，请重试")
                    TaggedLog.e(TAG, "handleResultBitmapSuccess teamInfo=null")
                    return true
                }
                submitWithTeam(barcode, tempFile.absolutePath, teamInfo)
            }
            // The fragment is dismissed as soon as the submit call returns.
            loadingDialog.hide()
            owner.dismissAllowingStateLoss()
        } catch (e: Exception) {
            loadingDialog.hide()
            ToastUtil.showText("图片处理异常，请重试")
            TaggedLog.e(TAG, "handleResultBitmap 异常", e)
        }
        return true
    }

    /**
     * Called from shouldSkipBitmap on the non-task-camera path, with the temp JPEG path and the
     * selectedTeam value.
     */
    abstract fun submitWithTeam(barcode: String, filePath: String, teamInfo: TeamInfo)

    /**
     * Hides the handler's dialog and shows the image-error toast. Unlike showFailure, it neither
     * resets the owner's loading state nor dismisses the fragment.
     */
    override fun release() {
        loadingDialog.hide()
        ToastUtil.showText("图片处理异常，请重试")
        TaggedLog.e(TAG, "handleResultBitmapFailure.")
    }

    /**
     * Switches the shared result layout into inventory mode: the generic result texts and the
     * confirm button are hidden, while the back button and the inventory icon and text are shown.
     * The create row starts hidden and becomes visible only when loadTeamByBarcode finds several
     * teams. Clicking it reopens the chooser.
     */
    override fun isReady(): Boolean {
        owner.requireView().let { view ->
            view.findViewById<TextView>(R.id.cartOwnerInfoTv).visibility = View.GONE
            view.findViewById<TextView>(R.id.cellCartOwnerTv).visibility = View.GONE
            view.findViewById<TextView>(R.id.imgprocessTextview).visibility = View.GONE
            view.findViewById<TextView>(R.id.imgprocessTextview2).visibility = View.GONE
            view.findViewById<TextView>(R.id.syncTeamListTv).visibility = View.GONE
            view.findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.backView).setOnClickListener { onBackClick(it) }
            view.findViewById<ImageView>(R.id.okView).visibility = View.GONE
            view.findViewById<LinearLayoutCompat>(R.id.inventory_create).visibility = View.GONE
            view.findViewById<ImageView>(R.id.iv_inventory_icon).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_inventory_content).visibility = View.VISIBLE
            view.findViewById<LinearLayoutCompat>(R.id.inventory_create)
                .setOnClickListener { onCreateClick(it) }
        }
        return true
    }

    override fun acceptData(data: String?): Boolean = true

    /**
     * The layout is configured in isReady instead of by the default result view.
     */
    override fun useDefaultResultView(): Boolean = false

    /**
     * Decoding is asynchronous, and the outcome arrives through resultLiveData in
     * dealBarcodeResult. Without a context the bitmap is stored but no decode starts, so no result
     * ever arrives.
     */
    override suspend fun processBitmap(bitmap: Bitmap) {
        resultBitmap = bitmap
        val model = inventoryViewModel
        val context = owner.context ?: return
        model.decodeBarcodeAsync(context, bitmap)
    }

    /**
     * A decoded barcode takes priority over barcodeExt. The fallback applies only when the decoded
     * value is null or empty, and it then forces success. Example: barcode "" with barcodeExt
     * "123" submits "123". A non-empty barcode with success false fails without consulting
     * barcodeExt.
     */
    private fun dealBarcodeResult(result: BarcodeResult) {
        barcode = result.barcode
        TaggedLog.i(
            TAG,
            "dealBarcodeResult result ${result.success}, barcode ${result.barcode}, " +
                "info $result, barcodeExt=$barcodeExt"
        )

        if (barcode.isNullOrEmpty()) {
            if (!barcodeExt.isNullOrEmpty()) {
                TaggedLog.i(TAG, "dealBarcodeResult using barcodeExt: $barcodeExt")
                barcode = barcodeExt
                result.success = true
            }
        }
        if (result.success && !barcode.isNullOrEmpty()) {
            submitBarcode(barcode!!)
        } else {
            showFailure(owner.getString(R.string.inventory_barcode_no_recognized))
        }
    }

    /**
     * Common failure exit: resets the owner's progress UI, shows the tip and closes the fragment.
     * Exceptions are only logged.
     */
    protected fun showFailure(tip: String) {
        try {
            resetCaptureState()
            ToastUtil.showText(tip)
            owner.dismissAllowingStateLoss()
        } catch (e: Exception) {
            TaggedLog.e(TAG, "dealFailed Exception ${e.message}", e)
        }
    }

    /**
     * Without a logged-in user, capture stops and the login flow opens from the host activity. If
     * there is no activity, only the reset and the toast happen, and the fragment stays open.
     */
    private fun submitBarcode(barcode: String) {
        val userService = Axis.getService(UserService::class.java)
        if (userService == null || !userService.isLogin()) {
            resetCaptureState()
            ToastUtil.showToastRes(R.string.please_login_first_before_scan)
            owner.activity?.also {
                Axis.getService(UserService::class.java)
                    ?.toLoginOrFillUserInfo(it, null, LoginFrom.OTHER)
                owner.dismissAllowingStateLoss()
            }
            return
        }
        val data = InventoryBarcodeString(barcode)
        // The barcode is published as JSON before any team lookup starts, so it is posted even if
        // the lookup later fails.
        viewModel.barcodeData.postValue(data.toJson())
        loadTeamForBarcode(barcode)
    }

    private fun onCreateClick(view: View) {
        chooseTeam()
    }

    /**
     * A task-camera launch already knows its team and only checks the barcode against that team.
     * Any other source asks the server which teams have the barcode.
     */
    private fun loadTeamForBarcode(barcode: String) {
        if (owner.from == AICaptureResultPageFrom.TaskCamera.value) {
            loadTeamWithId(barcode, owner.teamId)
        } else {
            loadTeamByBarcode(barcode)
        }
    }

    /**
     * Shows the handler's loading dialog before the fragment continues. shouldSkipBitmap and
     * release both hide it again.
     */
    fun onTeamSelected(teamInfo: TeamInfo?) {
        loadingDialog.show(owner.activity)
        selectedTeam = teamInfo
        owner.startTeamSelectDefault()
    }

    private fun onBackClick(view: View) {
        owner.dismissAllowingStateLoss()
    }

    /**
     * Called by loadTeamByBarcode just before the chooser opens when two or more teams are
     * returned.
     */
    abstract fun showTeamOptions()

    /**
     * Unlike loadTeamByBarcode, this team query is not filtered by barcode. The barcode is passed
     * only to the add-item page of the chosen team. Code 0 with an empty list and any non-zero
     * code both end in showFailure, with different messages.
     */
    fun loadAdminTeam(barcode: String) {
        val activity = owner.activity ?: return
        loadingDialog.show(activity)
        // The request runs on IO inside the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed. All UI work switches back to Main.
        owner.lifecycleScope.launch(Dispatchers.IO) {
            TaggedLog.i(TAG, "loadForAdminTeam")
            try {
                val rsp = InventoryRepository.queryTeamList(null, "")
                withContext(Dispatchers.Main) {
                    loadingDialog.hide()
                    if (rsp.code == 0) {
                        if (rsp.teamListList.isEmpty()) {
                            showFailure("没有可以录入该商品的团队")
                        } else {
                            teamListResult = TeamInfoWrapper(
                                rsp.code,
                                rsp.msg,
                                rsp.teamListList,
                                rsp.hasMore,
                                rsp.nextIndex
                            )
                            showTeamChooser(
                                object : InventoryListener {
                                    override fun onSelectItem(data: TeamInfo) {
                                        val teamId = data.lTeamId
                                        TaggedLog.i(
                                            TAG,
                                            "loadForAdminTeam teamId=$teamId barcode=$barcode"
                                        )
                                        val service = Axis.getService(
                                            TeamFlutterService::class.java
                                        )
                                        if (service != null) {
                                            val hostActivity = owner.activity ?: return
                                            service.gotoInventoryAddItemPage(hostActivity, teamId, barcode)
                                        }
                                        teamDialog?.dismiss()
                                        owner.dismissAllowingStateLoss()
                                    }

                                    // Unlike chooseTeam, closing this chooser also closes the
                                    // result fragment, while it is still attached.
                                    override fun onDismiss() {
                                        owner.activity?.also { owner.dismissAllowingStateLoss() }
                                    }
                                },
                                DialogType.ADD_GOODS
                            )
                        }
                        TaggedLog.i(
                            TAG,
                            "loadForAdminTeam barcode=$barcode code=${rsp.code} " +
                                "rsp.teamListList=${rsp.teamListList.size}"
                        )
                    } else {
                        showFailure("没有可以添加该商品的团队")
                    }
                }
                // Runs on IO after the main-thread block has completed.
                TaggedLog.i(TAG, "loadForAdminTeam barcode=$barcode code=${rsp.code}")
            } catch (e: Exception) {
                TaggedLog.i(TAG, "loadForAdminTeam barcode=$barcode error=$e", e)
                withContext(Dispatchers.Main) {
                    loadingDialog.hide()
                    showFailure("网络异常，请重试")
                }
            }
        }
    }

    /**
     * Code 0 goes straight on through onTeamSelected(null) with no chooser. Code -104 is left to
     * onBarcodeUnbound, and any other code fails as unrecognised.
     */
    fun loadTeamWithId(barcode: String, teamId: Long) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            TaggedLog.i(TAG, "loadForHaveTeamId barcode=$barcode teamId=$teamId")
            try {
                val rsp = InventoryRepository.queryMaterialInfo(barcode, teamId)
                withContext(Dispatchers.Main) {
                    val view = owner.requireView()
                    // Hidden for every response, because this path never offers a team choice.
                    view.findViewById<LinearLayoutCompat>(R.id.inventory_create).visibility =
                        View.GONE
                    when (rsp.code) {
                        -104 -> {
                            resetCaptureState()
                            onBarcodeUnbound()
                        }
                        0 -> {
                            resetCaptureState()
                            onTeamSelected(null)
                        }
                        else -> {
                            showFailure(owner.getString(R.string.inventory_barcode_no_recognized))
                        }
                    }
                    TaggedLog.i(
                        TAG,
                        "loadForHaveTeamId barcode=$barcode code=${rsp.code}"
                    )
                }
            } catch (e: Exception) {
                TaggedLog.i(TAG, "loadForHaveTeamId barcode=$barcode error=$e", e)
                withContext(Dispatchers.Main) {
                    showFailure("网络异常，请重试")
                }
            }
        }
    }

    /**
     * For a code-0 response the path depends on the team count. Zero teams goes to onNoTeamFound,
     * and exactly one is selected without a dialog. Two or more show the create row, the
     * subclass's options and the chooser, so three teams open a chooser listing all three.
     */
    fun loadTeamByBarcode(barcode: String) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            TaggedLog.i(TAG, "loadForNoTeamId barcode=$barcode")
            try {
                val rsp = InventoryRepository.queryMaterialTeamList(
                    barcode,
                    null,
                    ""
                )
                withContext(Dispatchers.Main) {
                    if (rsp.code == 0) {
                        // Must be stored before chooseTeam runs, because showTeamChooser reads it
                        // and shows nothing without it.
                        teamListResult = TeamInfoWrapper(
                            rsp.code,
                            rsp.msg,
                            rsp.teamListList,
                            rsp.hasMore,
                            rsp.nextIndex
                        )
                        // Reset before branching, so every code-0 outcome starts with the owner's
                        // progress UI finished.
                        resetCaptureState()
                        val teams = rsp.teamListList
                        if (teams.isEmpty()) {
                            onNoTeamFound(barcode)
                        } else if (teams.size == 1) {
                            onTeamSelected(teams.firstOrNull())
                        } else {
                            // 多个team
                            owner.requireView().findViewById<LinearLayoutCompat>(R.id.inventory_create).visibility = View.VISIBLE
                            showTeamOptions()
                            chooseTeam()
                        }
                    } else {
                        showFailure(owner.getString(R.string.inventory_barcode_no_recognized))
                    }
                    TaggedLog.i(
                        TAG,
                        "loadForNoTeamId barcode=$barcode code=${rsp.code}"
                    )
                }
            } catch (e: Exception) {
                TaggedLog.i(TAG, "loadForNoTeamId barcode=$barcode error=$e", e)
                withContext(Dispatchers.Main) {
                    showFailure("网络异常，请重试")
                }
            }
        }
    }

    /**
     * 当条形码未绑定团队时回调
     */
    abstract fun onBarcodeUnbound()

    /**
     * Task-camera counterpart of submitWithTeam, given owner.teamId instead of a TeamInfo.
     */
    abstract fun submitImageWithTeam(barcode: String, filePath: String, teamId: Long)

    /**
     * Finishes the fragment's own progress UI: progress goes to 100, the animation is cancelled
     * and owner.loadingDialog is dismissed. This handler's loadingDialog is left untouched.
     */
    fun resetCaptureState() {
        owner.setLoadingProgress(100)
        owner.cancelLoadingAnim()
        owner.loadingDialog.dismiss()
    }

    /**
     * The title follows aiSubType and falls back to the generic inventory title. If barcode,
     * teamListResult or the host activity is missing, nothing is shown and teamDialog keeps its
     * previous value.
     */
    private fun showTeamChooser(listener: InventoryListener, dialogType: DialogType) {
        val title = when (aiSubType) {
            AiCaptureType.AI_INVENTORY_OUTBOUND.subType -> {
                owner.getString(R.string.inventory_outbound_title)
            }
            AiCaptureType.AI_INVENTORY_INBOUND.subType -> {
                owner.getString(R.string.inventory_inbound_title)
            }
            AiCaptureType.AI_INVENTORY_STOCKTAKING.subType -> {
                owner.getString(R.string.inventory_stocktaking_title)
            }
            else -> {
                owner.getString(R.string.inventory_title)
            }
        }
        val barcode = barcode ?: return
        val dialog = InventoryChooseTeamDialog.newInstance(
            title,
            barcode,
            dialogType
        ).setListener(listener).setData(
            teamListResult ?: return
        )
        val fragmentManager = owner.activity?.supportFragmentManager ?: return
        dialog.show(fragmentManager, "InventoryChooseTeamDialog")
        teamDialog = dialog
    }

    /**
     * A selection closes the dialog and continues through onTeamSelected. Closing without a choice
     * leaves the result fragment open, unlike the chooser in loadAdminTeam.
     */
    fun chooseTeam() {
        showTeamChooser(
            object : InventoryListener {
                override fun onSelectItem(data: TeamInfo) {
                    teamDialog?.dismiss()
                    onTeamSelected(data)
                }

                override fun onDismiss() {
                }
            },
            DialogType.OTHER
        )
    }

    /**
     * Called for a code-0 response that lists no teams, after the capture state has been reset.
     */
    abstract fun onNoTeamFound(barcode: String)
}
