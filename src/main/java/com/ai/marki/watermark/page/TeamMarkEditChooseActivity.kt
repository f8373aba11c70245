/*
 * An activity where the user picks one template for a team. It builds its own
 * WatermarkMainViewModel and fills a two-column grid from the model's duty template list. The next
 * button passes the selected id and the team id to WatermarkTemplateSaveActivity. When result 122
 * arrives for request 121, the chosen template id goes back to the caller with the same code and
 * this activity closes. Callers open it for a result with request code 100.
 */
package com.ai.marki.watermark.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.library.core.util.DensityUtil
import app.module.impl.common.widget.GridSpaceItemDecoration
import app.module.impl.watermark.page.TemplateChooseAdapter
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.model.Template
import com.ai.marki.watermark.model.WatermarkMainViewModel
import com.ai.marki.common.util.ToastUtil as ToastUtils

class TeamMarkEditChooseActivity : BaseActivity(), View.OnClickListener {


    private var templateList: RecyclerView? = null
    var templateAdapter: TemplateChooseAdapter? = null

    private var viewModel: WatermarkMainViewModel? = null


    /**
     * Stays 0 when the intent has no ext_team_id, for example when start() was not used.
     */
    private var teamId: Long = 0L

    override fun getLayoutId(): Int {
        return R.layout.watermark_team_mark_choose
    }

    override fun initViews(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.setTitle(getString(R.string.watermark_choose_mark_title))
        // Built with its constructor rather than through a ViewModelProvider, so it is not kept in
        // a ViewModelStore and does not survive configuration changes.
        viewModel = WatermarkMainViewModel()
        templateList = findViewById(R.id.template_list)
        templateAdapter = TemplateChooseAdapter(this, viewModel!!)
        setupRecyclerView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        teamId = intent.getLongExtra("ext_team_id", 0L)
    }

    override fun observeData(toolbar: Toolbar?) {
        viewModel?.dutyTemplateListResult?.observe(this@TeamMarkEditChooseActivity, Observer<List<Template>> {
            templateAdapter?.setTemplates(it);
        });
        (getCachedView(R.id.next_tv) as TextView).setOnClickListener(this)
    }

    private fun setupRecyclerView() {
        // set a GridLayoutManager with 2 columns
        templateList?.layoutManager = GridLayoutManager(this, 2)
        templateList?.addItemDecoration(GridSpaceItemDecoration(DensityUtil.dp2px(8f), DensityUtil.dp2px(16f), DensityUtil.dp2px(12f), DensityUtil.dp2px(16f)))
        templateList?.adapter = templateAdapter
        viewModel?.buildDutyDatas()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 121 && resultCode == 122) {
            // Null when data is null and -1 when the extra is missing; either value is forwarded
            // unchanged.
            val templateId = data?.getLongExtra("ext_template_id", -1)
            val intent = Intent()
            intent.putExtra("ext_template_id", templateId)
            setResult(122, intent)
            finish()
        }
    }

    override fun onClick(p0: View?) {
        val templateId = templateAdapter?.getSelectedTemplateId()
        // Null means there is no adapter or nothing is selected; ids below 1 are rejected too, so
        // only positive ids go on.
        if (templateId == null || templateId < 1) {
            ToastUtils.showToast(R.string.watermark_choose_one_mark)
        } else {
            WatermarkTemplateSaveActivity.start(this, teamId, templateId)
        }
    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * A miss calls findViewById and caches the result, but a cached null counts as a miss and is
     * looked up again.
     */
    private fun getCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache?.get(viewId)
        if (view == null) {
            view = findViewById(viewId)
            viewCache?.set(viewId, view)
        }
        return view
    }

    companion object {
        fun start(context: Activity, teamId: Long) {
            val intent = Intent()
            intent.setClass(context, TeamMarkEditChooseActivity::class.java)
            intent.putExtra("ext_team_id", teamId)
            context.startActivityForResult(intent, 100)
        }
    }

}
