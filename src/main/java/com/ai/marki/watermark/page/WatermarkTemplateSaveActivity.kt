/*
 * Screen for creating or editing a team watermark template. startCreate or startEdit launches it,
 * and initContent reads the team, base and template ids from the intent. It then builds a working
 * Template and stores it in TemplateCache's local map under a free local id, which onDestroy
 * removes again. Name changes go through a child activity whose result comes back in
 * onActivityResult. Save, save-and-preview and delete each send a request on the io scheduler and
 * handle the reply on the main thread; success leads to fetchAndFinish, which reloads the server
 * list, selects a template and finishes with result code 122.
 */
package com.ai.marki.watermark.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import app.base.core.template.TemplateCache
import app.base.core.template.TemplateConverter
import app.base.core.template.WatermarkRepository
import app.base.core.ui.dialog.ConfirmDialog

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.net.InvalidResponseException
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.bean.AddTeamWaterTemplateReq
import com.ai.marki.watermark.bean.ModTeamWaterTemplateReq
import com.ai.marki.watermark.bean.ServerTemplate
import com.ai.marki.watermark.model.Ids
import com.ai.marki.watermark.model.Template
import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import com.ai.marki.common.util.ToastUtil as ToastUtils

import tv.athena.klog.api.KLog

class WatermarkTemplateSaveActivity : BaseActivity(), View.OnClickListener {

    /**
     * Ids come from the intent with a default of 0, so in practice they are non-null and 0 means
     * the extra was absent.
     */
    private var teamId: Long? = null
    private var baseId: Long? = null
    /**
     * In create mode initContent overwrites this with baseId, so later code that checks templateId
     * > 0 also passes for a new draft.
     */
    private var templateId: Long? = null

    /**
     * Working copy that the screen edits; it stays null only when initContent could not build it,
     * and in that case the activity finishes.
     */
    private var template: Template? = null
    /**
     * Key of the working copy in TemplateCache's local map; it stays -1 until allocateLocalId
     * runs.
     */
    private var localId: Long = -1

    override fun getLayoutId(): Int {
        return R.layout.watermark_template_save_activity
    }

    /**
     * Builds an empty draft from a ServerTemplate that has only ids set, and registers it in the
     * local cache. initContent must assign templateId = baseId first, because templateId is used
     * here as the draft's baseId.
     */
    private fun createDraftTemplate() {
        localId = allocateLocalId()
        template = TemplateConverter.toTemplate(ServerTemplate().apply {
            id = localId
            // The qualified this is needed: inside apply, bare teamId and baseId would resolve to
            // the ServerTemplate's own properties.
            teamId = this@WatermarkTemplateSaveActivity.teamId!!
            baseId = this@WatermarkTemplateSaveActivity.templateId!!
        })?.apply {
            TemplateCache.getLocalTemplates()[localId] = this
        }
    }

    // 找一个本地缓存中未被占用的模板 id
    private fun allocateLocalId(): Long {
        // Linear scan over keys 1..4000 that returns the first one not already taken; for example,
        // with keys 1 and 2 in use it returns 3.
        for (i in 1L..1000L * 4) {
            if (TemplateCache.getLocalTemplates().containsKey(i)) {
                continue
            }
            return i
        }
        // Reached only when every key from 1 to 4000 is present in the local map.
        return 1L
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the one onClick passes to TemplateNameModifyActivity.start, and
        // the returned name arrives under "result_template_name".
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val name = data.getStringExtra("result_template_name")
            if (name?.isNotEmpty() == true && template != null) {
                template!!.name = name
                findViewById<TextView>(R.id.templateNameTv).text = name
                findViewById<TextView>(R.id.templateNameTv).setTextColor(resources.getColor(R.color.common_blue_black))
                findViewById<TextView>(R.id.saveAndPreviewBtn).isEnabled = true
            } else {
                findViewById<TextView>(R.id.saveAndPreviewBtn).isEnabled = false
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.templateNameTipTv, R.id.templateNameTv -> {
                // Passes the current name, or "" when there is none, so the child screen can
                // prefill it.
                TemplateNameModifyActivity.start(this@WatermarkTemplateSaveActivity, template?.name ?: "", 100)
            }
            R.id.templateContentTipTv, R.id.templateContentTv -> {
                // Hands over localId rather than the server id, so the editor works on the copy
                // stored in the local cache.
                if (templateId != null && templateId!! > 0) {
                    WatermarkTemplateEditActivity.start(this@WatermarkTemplateSaveActivity, localId)
                }
            }
            R.id.saveBtn -> {
                template?.let {
                    showLoading(R.string.watermark_start_to_save_inprogress)

                    // Update request: the name plus one JsonObject per item, each filled by the
                    // item's buildJsonObject, in itemList order.
                    val req = ModTeamWaterTemplateReq().apply {
                        templateName = it.name
                        // Qualified because inside apply a bare templateId would refer to the
                        // request's own field.
                        templateId = this@WatermarkTemplateSaveActivity.templateId
                        it.itemList.forEach { item ->
                            val jw = JsonObject()
                            item.buildJsonObject(jw)
                            items.add(jw)
                        }
                    }

                    WatermarkRepository.instance.modifyTeamWatermark(req)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { rsp ->
                                        KLog.i("WatermarkTemplateSavePage", "mod team watermark ret ${rsp.code}:${rsp.msg}")
                                        // 修改成功后重新拉取列表并返回结果
                                        fetchAndFinish(templateId!!)
                                    },
                                    { err ->
                                        KLog.e("WatermarkTemplateSavePage", "edit team watermark failure", err)
                                        showFailure(R.string.watermark_edit_failure, err)
                                    }
                            )
                }
            }
            R.id.deleteBtn -> {
                ConfirmDialog(this, true)
                        .setMessage(R.string.watermark_delete_template_confirm)
                        .setNegativeButton(R.string.common_cancel)
                        .setPositiveButton(R.string.watermark_delete_str)
                        .setOnButtonClickListener { dialog, which ->
                            if (which == 0) {
                                dialog?.dismiss()
                            } else if (which == 1) {
                                dialog?.dismiss()
                                deleteTeamTemplate()
                            }
                        }
                        .show()
            }
            R.id.saveAndPreviewBtn -> {
                if (template != null) {
                    showLoading(R.string.watermark_start_to_save_inprogress)

                    // Create request built from the draft; name and baseId on the left are the
                    // request's fields, and the activity's own baseId is shadowed here.
                    val req = AddTeamWaterTemplateReq().apply {
                        name = template!!.name
                        baseId = template!!.baseId
                        template!!.itemList.forEach { item ->
                            val jw = JsonObject()
                            item.buildJsonObject(jw)
                            items.add(jw)
                        }
                    }

                    WatermarkRepository.instance.addTeamWatermark(this@WatermarkTemplateSaveActivity.teamId!!, req)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { rsp ->
                                        KLog.i("WatermarkTemplateSavePage", "add team watermark ret ${rsp.code}:${rsp.msg}")
                                        val data = rsp.data
                                        // The new template's server id comes back as lastId; a
                                        // missing body or lastId <= 0 counts as failure without
                                        // making another request.
                                        if (data != null && data.lastId > 0) {
                                            fetchAndFinish(data.lastId)
                                        } else {
                                            hideLoading()
                                            ToastUtils.show(R.string.watermark_create_failure)
                                        }
                                    },
                                    { err ->
                                        KLog.e("WatermarkTemplateSavePage", "add team watermark failure", err)
                                        showFailure(R.string.watermark_create_failure, err)
                                    }
                            )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the working copy from the local cache only if one was registered; otherwise
        // localId may still be -1.
        if (template != null) {
            TemplateCache.getLocalTemplates().remove(localId)
        }
    }

    override fun initContent(toolbar: Toolbar?, bundle: Bundle?) {
        intent?.let {
            teamId = it.getLongExtra("ext_team_id", 0)
            baseId = it.getLongExtra("ext_base_id", 0)
            templateId = it.getLongExtra("ext_template_id", 0)
        }
        // Edit mode (a positive template id) takes priority over create mode (a positive base id);
        // when neither is positive, template stays null.
        if (templateId != null && templateId!! > 0) {
            // 二次编辑
            findViewById<Group>(R.id.saveAndDeleteGroup).visibility = View.VISIBLE
            // Requires the server cache to already hold templateId. The converted copy gets a
            // fresh local id so that edits never touch the server cache entry.
            template = TemplateConverter.toTemplate(TemplateCache.getServerTemplates()[templateId!!]!!)?.also {
                localId = allocateLocalId()
                it.id = localId
                TemplateCache.getLocalTemplates()[localId] = it
            }
            if (template != null) {
                toolbar?.title = template!!.nameStr
                findViewById<TextView>(R.id.templateNameTv).text = template!!.name
                findViewById<TextView>(R.id.templateNameTv).setTextColor(resources.getColor(R.color.common_blue_black))
                findViewById<TextView>(R.id.templateContentTv).setTextColor(resources.getColor(R.color.common_blue_med_gray))
            }
        } else if (baseId != null && baseId!! > 0) {
            // 新建
            findViewById<Group>(R.id.saveAndPreviewGroup).visibility = View.VISIBLE
            templateId = baseId

            createDraftTemplate()

            toolbar?.title = resources.getString(R.string.watermark_new_mark_title)
            findViewById<TextView>(R.id.templateNameTv).setTextColor(resources.getColor(R.color.common_blue_med_gray))
            findViewById<TextView>(R.id.templateContentTv).setTextColor(resources.getColor(R.color.common_blue_med_gray))

            findViewById<TextView>(R.id.saveAndPreviewBtn).isEnabled = false
        }

        // Covers both a failed conversion and an intent that carried neither a positive template
        // id nor a positive base id.
        if (template == null) {
            ToastUtils.show(R.string.watermark_illegal_argument)
            finish()
            return
        }

        if (templateId != null) {
            // coverImg is used as a drawable resource id and must be non-null at this point.
            findViewById<ImageView>(R.id.template_cover).setImageResource(template!!.coverImg!!)
        }

    }

    override fun bindClickListeners(toolbar: Toolbar?) {
        findViewById<TextView>(R.id.templateNameTipTv).setOnClickListener(this)
        findViewById<TextView>(R.id.templateNameTv).setOnClickListener(this)
        findViewById<TextView>(R.id.templateContentTipTv).setOnClickListener(this)
        findViewById<TextView>(R.id.templateContentTv).setOnClickListener(this)
        findViewById<TextView>(R.id.saveBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.deleteBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.saveAndPreviewBtn).setOnClickListener(this)
    }

    private fun deleteTeamTemplate() {
        // Delete is attempted only with positive team and template ids; otherwise the click does
        // nothing and no loading indicator is shown.
        if (teamId != null && teamId!! > 0 && templateId != null && templateId!! > 0) {
            showLoading(R.string.watermark_start_to_save_inprogress)

            WatermarkRepository.instance.deleteTeamWatermark(teamId!!, templateId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { rsp ->
                                KLog.i("WatermarkTemplateSavePage", "delete team watermark ret ${rsp.code}:${rsp.msg}")
                                // After deletion the selection falls back to
                                // Ids.defaultTemplateId.
                                fetchAndFinish(Ids.defaultTemplateId)
                            },
                            { err ->
                                KLog.e("WatermarkTemplateSavePage", "delete team watermark failure", err)
                                showFailure(R.string.watermark_delete_failure, err)
                            }
                    )
        }
    }

    /**
     * Shared success path. It swaps the save spinner for a preview spinner, reloads the watermark
     * list into TemplateCache, marks templateId as selected, and returns it to the caller under
     * "ext_template_id" with result code 122.
     */
    private fun fetchAndFinish(templateId: Long) {
        hideLoading()
        showLoading(R.string.watermark_start_to_preview)
        WatermarkRepository.instance.getWatermarkList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp ->
                    KLog.i("WatermarkTemplateSavePage", "onSave getWatermarkList msg: " + rsp.msg)
                    val data = rsp.data
                    // When the response carries no data, nothing is cached and the activity stays
                    // open.
                    if (data != null) {
                        TemplateCache.setServerTemplates(data.watermarkList)
                        TemplateCache.setSelectedTemplateId(templateId)

                        val rt = Intent()
                        rt.putExtra("ext_template_id", templateId)
                        setResult(122, rt)
                        finish()
                    }
                }, Consumer<Throwable> { err ->
                    WatermarkListFailureConsumer.instance.accept(err)
                    hideLoading()
                }, Action {
                    // Runs only on successful completion. Errors are logged by
                    // WatermarkListFailureConsumer and hide the spinner above.
                    hideLoading()
                })
    }

    /**
     * Server-side rejections (InvalidResponseException) show the response's "code:msg" inside the
     * failure-reason string; any other error shows the given generic message.
     */
    private fun showFailure(msgRes: Int, err: Throwable) {
        hideLoading()
        if (err is InvalidResponseException) {
            ToastUtils.showText(getString(R.string.watermark_save_failure_reason, "${err.response.code}:${err.response.msg}"))
        } else {
            ToastUtils.show(msgRes)
        }
    }

    /**
     * Private constructor with a single shared instance; it only logs, and the caller hides the
     * spinner itself.
     */
    private class WatermarkListFailureConsumer<T> private constructor() : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            KLog.e("WatermarkTemplateSavePage", "onSave getWatermarkList failed", t)
        }

        companion object {
            val instance = WatermarkListFailureConsumer<Any>()
        }
    }

    companion object {

        /**
         * No template id extra is sent, so templateId reads as 0 and initContent takes the create
         * branch; the caller receives request code 121.
         */
        fun startCreate(context: Activity, teamId: Long, baseId: Long) {
            val intent = Intent(context, WatermarkTemplateSaveActivity::class.java)
            intent.putExtra("ext_team_id", teamId)
            intent.putExtra("ext_base_id", baseId)
            context.startActivityForResult(intent, 121)
        }

        /**
         * No base id extra is sent; the caller receives request code 100.
         */
        fun startEdit(context: Activity, teamId: Long, templateId: Long) {
            val intent = Intent(context, WatermarkTemplateSaveActivity::class.java)
            intent.putExtra("ext_team_id", teamId)
            intent.putExtra("ext_template_id", templateId)
            context.startActivityForResult(intent, 100)
        }
    }
}
