/*
 * Shows a contact QR code chosen by a qr type and lets the user share it or save it to the album.
 * initData asks QRCodeRepository for the code on the IO dispatcher, then on the main thread hands
 * Glide either the returned image URL or a fixed fallback URL. Glide's listener keeps the decoded
 * bitmap in qrBitmap and shows it. Both buttons write qrBitmap, or the bundled drawable when
 * nothing has loaded, to a new cache JPEG and pass that file to the share or album service.
 */
package com.ai.marki.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.app.BaseAutoSizeActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.protobuf.GetOfficialQRCodeRsp
import com.ai.marki.setting.respository.QRCodeRepository
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import app.util.tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File
import kotlin.math.max
import kotlin.math.min

class ContactUsByWeChatActivity : BaseAutoSizeActivity() {

    companion object {

        /**
         * The service id is clamped into 0..3 before it is stored, so 7 becomes 3 and -2 becomes
         * 0.
         */
        fun start(context: Activity, customerServiceId: Int, from: Int, qrType: Int) {
            TaggedLog.e("ContactUs", "start customerServiceId=$customerServiceId from=$from")
            val intent = Intent(context, ContactUsByWeChatActivity::class.java)
            intent.putExtra("customer_service_id", max(min(customerServiceId, 3), 0))
            intent.putExtra("from", from)
            intent.putExtra("qr_type", qrType)
            context.startActivity(intent)
        }

    }

    /**
     * Lazy, so the intent is read only when first used; a null intent or a missing extra gives 1.
     * It is sent only as the click statistic value.
     */
    private val mFrom by lazy { intent?.getIntExtra("from", 1) ?: 1 }

    /**
     * Defaults to 0. It is passed to the repository, to the show statistic and to the check that
     * reveals the extra description rows.
     */
    private val qrType by lazy { intent?.getIntExtra("qr_type", 0) ?: 0 }

    /**
     * Stays null until Glide delivers an image; getQRImageFile then falls back to the bundled
     * drawable.
     */
    private var qrBitmap: Bitmap? = null

    /**
     * preload() decodes without a view target, so the listener sets the ImageView itself.
     * Returning true from both callbacks marks the event as handled.
     */
    private fun loadQrImage(qrCodeImg: String) {
        TaggedLog.e(this.tag, "qrImageUrl=" + qrCodeImg)
        Glide.with(this.baseContext)
            .asBitmap()
            .load(qrCodeImg)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Assigned before the null check, so a null result also clears any earlier
                    // bitmap, and later saves use the drawable.
                    qrBitmap = resource
                    if (resource != null) {
                        findViewById<ImageView>(R.id.qrCodeIv).setImageBitmap(resource)
                    } else {
                        findViewById<ImageView>(R.id.qrCodeIv).setImageResource(defaultQrResId)
                    }
                    TaggedLog.e(this.tag, "resource=" + (resource == null))
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load leaves qrBitmap unchanged, so an earlier bitmap is still what
                    // gets shared or saved.
                    findViewById<ImageView>(R.id.qrCodeIv).setImageResource(defaultQrResId)
                    TaggedLog.e(this.tag, "onLoadFailed e=" + e)
                    return true
                }
            })
            .preload()
    }


    /**
     * The one bundled image used both for display and for saving when no downloaded bitmap exists.
     */
    private val defaultQrResId: Int
        get() = R.drawable.setting_customer_service_qr_code_3

    override fun initData(savedInstanceState: Bundle?) {
        // The repository call runs on IO, while Dispatchers.Main { } moves the Glide and view work
        // back to the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {

            try {
                TaggedLog.e(this.tag, "initData qrType=$qrType")
                val rsp: GetOfficialQRCodeRsp = QRCodeRepository.getOfficialQRCode(qrType)
                TaggedLog.e(this.tag, "initData rsp=$rsp")

                Dispatchers.Main {
                    // A non-negative code counts as success; a negative code gets the same
                    // fallback URL as a thrown exception.
                    if(rsp.code >= 0){
                        loadQrImage(rsp.qrCodeImg)
                    }else{
                        loadQrImage("http://static.example/config/e378d76e4b6b11b717c8bf46a856254e.png")
                    }
                }
            }catch (e: java.lang.Exception) {
                // Any exception from the repository call ends here and still shows the fallback
                // image.
                TaggedLog.e(this.tag, "initData e=$e")
                Dispatchers.Main {
                    loadQrImage("http://static.example/config/e378d76e4b6b11b717c8bf46a856254e.png")
                }
            }
        }

        // Runs at once, without waiting for the coroutine; qrType 7 or 11 reveals the third
        // description row.
        if(qrType in arrayOf(7, 11)){
            findViewById<TextView>(R.id.descIndex3Tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.desc3Tv).visibility = View.VISIBLE
        }

    }

    override fun onResume() {
        super.onResume()
        // 展示
        StatisticManager.reportShow("910338", "key1", qrType.toString())
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_contact_us_by_wechat_activity
    }

    override fun initListener(actionBar: Toolbar?) {
        findViewById<LinearLayout>(R.id.shareToWeChatBtn).setOnClickListener {
            StatisticManager.reportClick("910339", "key1", mFrom.toString())
            lifecycleScope.launch {
                // Ends quietly when the inherited permission check returns false, so no file is
                // written.
                if (!checkStoragePermissions()) return@launch
                val qrImageFile = getQRImageFile()
                val content = ImageShareContent(qrImageFile)
                val shardService = Axis.getService(ShareService::class.java)
                // If no ShareService is registered, the null-safe call skips sharing with no
                // message to the user.
                shardService?.share(this@ContactUsByWeChatActivity, ShareTargetId.WeChat, content)
            }

        }
        findViewById<LinearLayout>(R.id.saveToAlbumBtn).setOnClickListener {
            StatisticManager.reportClick("910340", "key1", mFrom.toString())
            lifecycleScope.launch {
                if (!checkStoragePermissions()) return@launch
                val qrImageFile = getQRImageFile()

                val albumService = Axis.getService(AlbumService::class.java)
                // The cache copy is kept after it is copied into the album.
                albumService?.copyImgToDCIM(RuntimeInfo.getAppContext(), qrImageFile.absolutePath, refreshRecent = true)
                // The toast is shown even when albumService is null, because it does not depend on
                // the copy.
                ToastUtil.showText("已保存至相册")
            }

        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle("")
        actionBar?.setBackgroundColor(0xFFE8EDFF.toInt())
    }

    /**
     * Encoding runs on IO, and each call writes a new file named qr_ plus the current millis, so
     * repeated clicks give separate files. The delete only matters when two calls fall in the same
     * millisecond.
     */
    private suspend fun getQRImageFile(): File {
        val file = withContext<File>(Dispatchers.IO) {
            // Reads qrBitmap on the IO thread; decoding the drawable here avoids blocking the UI
            // thread.
            val bitmap = qrBitmap ?: BitmapFactory.decodeResource(resources, defaultQrResId)

            val outFile = File(AppCacheFileUtil.getCacheDir("temp"), "qr_" + System.currentTimeMillis() + ".jpg")
            if (outFile.exists()) {
                outFile.delete()
            }
            BitmapUtils.saveJpeg(outFile, bitmap)
            return@withContext outFile
        }
        return file
    }

}
