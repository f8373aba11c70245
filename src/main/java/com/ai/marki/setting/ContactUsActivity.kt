package com.ai.marki.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.common.app.BaseAutoSizeActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.setting.api.OpenServerService
import com.ai.marki.setting.viewmodel.ContactUsViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import tv.athena.core.axis.Axis

@Route(path = "/setting/contactus")
class ContactUsActivity : BaseAutoSizeActivity(), View.OnClickListener {

    private val customerServiceId by lazy { intent?.getIntExtra("extra_customer_service_id", 0) ?: 0 }

    /**
     * 展示位置
     */
    @JvmField
    @Autowired(name = "from")
    var from: Int = 1

    /**
     * 二维码类型
     */
    @JvmField
    @Autowired(name = "qrType")
    var qrType: Int = 0

    private val viewModel by viewModels<ContactUsViewModel>()

    companion object Launcher {

        fun start(context: Context, customerServiceId: Int, from: Int, qrType: Int) {
            val intent = Intent(context, ContactUsActivity::class.java)
            intent.putExtra("extra_customer_service_id", customerServiceId)
            intent.putExtra("from", from)
            intent.putExtra("qrType", qrType)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        from = intent?.getIntExtra("from", 1) ?: 1
        qrType = intent?.getIntExtra("qrType", 0) ?: 0
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_contact_us_activity
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addServiceWeChat -> {
                StatisticManager.instance.reportClick("30501")
            }
            R.id.feedbackGroup -> {
                StatisticManager.instance.reportClick("110032")
            }
        }
        // The actual click handling lives in the helper
        onContactClick(v)
    }

    override fun onResume() {
        super.onResume()
        Axis.getService(OpenServerService::class.java)?.getOnlineServerUnreadCount()
        StatisticManager.instance.reportShow("110031", "key1", "$from")
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        findViewById<ConstraintLayout>(R.id.addServiceWeChat).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.onlineService).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.feedbackGroup).setOnClickListener(this)
        viewModel.getUnreadCount().observe(this, {
            val unReadAiCountIv = findViewById<ImageView>(R.id.onlineServiceRedDotIv)
            if (it > 0) {
                unReadAiCountIv.visibility = View.VISIBLE
            } else {
                unReadAiCountIv.visibility = View.GONE
            }
        })
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(R.string.setting_contact_us)
        setupContactUs()
    }

    fun openWeChatContact(context: Context) {
        Axis.getService(OpenServerService::class.java)?.toContactUsByWeChat(this, customerServiceId, from, qrType)
    }

    fun openFeedback() {
        Axis.getService(FeedbackService::class.java)?.toFeedback(this, 99)
    }

}
