/*
 * Renders cover images for a mini program share card and turns them into JPEG bytes. Each cover is
 * inflated from a layout and filled with text. It is then measured at exactly 400×320 dp and laid
 * out, so it can be drawn without being attached to a window. viewToBitmap draws that laid-out
 * view onto a bitmap, and bitmapToBytes compresses it to under 128 KB and recycles the bitmap. The
 * create…CoverBytes methods chain these steps in that order.
 */
package share.miniprogram

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ai.marki.share.R
import com.dralavo.log.TaggedLog
import java.io.ByteArrayOutputStream
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.SizeUtils

/**
 * 小程序封面图生成工具类
 * 布局参考 [R.layout.share_mini_program_cover_layout]
 */
object MiniProgramCoverUtils {
    /**
     * 获取邀请码封面图 byte
     */
    @JvmStatic
    fun createInviteCoverBytes(inviteCode: String): ByteArray {
        // The inflated view is used only to draw the bitmap, and bitmapToBytes recycles that
        // bitmap, so neither outlives this call.
        return bitmapToBytes(viewToBitmap(createInviteCover(inviteCode)))
    }

    /**
     * 获取队伍封面图 byte
     */
    @JvmStatic
    fun createTeamCoverBytes(context: Activity, teamId: String, teamName: String, inviteCode: String): ByteArray {
        // Same pipeline as the invite cover; the Activity is used only to inflate the team layout.
        return bitmapToBytes(viewToBitmap(createTeamCover(context, teamId, teamName, inviteCode)))
    }

    @JvmStatic
    fun createInviteCover(inviteCode: String): View {
        // 邀请码为空或为"undefined"时使用默认封面
        val randomView: View
        // Any non-empty code other than the literal "undefined" selects the invite-code layout; an
        // empty code or "undefined" falls back to the default layout with no text set.
        if (inviteCode.isNotEmpty() && inviteCode != "undefined") {
            randomView = LayoutInflater.from(RuntimeInfo.getAppContext()).inflate(R.layout.share_mini_program_cover_layout, null)
            val inviteCodeTv: TextView = randomView.findViewById(R.id.inviteCode)
            // The code is substituted into the format placeholder of the string resource.
            val string = RuntimeInfo.getAppContext().getString(R.string.share_invite_code_suffix, inviteCode)
            inviteCodeTv.text = string
            inviteCodeTv.setTypeface(
                Typeface.createFromAsset(
                    inviteCodeTv.resources.assets,
                    "font/number.ttf"
                )
            )
            // The size is given in raw pixels converted from dp, so the text scales with display
            // density but ignores the user's font-scale setting.
            inviteCodeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(36f).toFloat())
        } else {
            randomView = LayoutInflater.from(RuntimeInfo.getAppContext()).inflate(R.layout.share_mini_program_cover_3_layout, null)
        }
        // Exact measure specs fix the view at 400×320 dp whatever the layout asks for. Measure and
        // then layout must run before viewToBitmap, which sizes its bitmap from measuredWidth and
        // measuredHeight and would otherwise get zero.
        randomView.measure(
            View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(400f), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(320f), View.MeasureSpec.EXACTLY)
        )
        randomView.layout(0, 0, randomView.measuredWidth, randomView.measuredHeight)
        return randomView
    }

    @JvmStatic
    fun createTeamCover(context: Activity, teamId: String, teamName: String, inviteCode: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.share_mini_program_cover_2_layout, null)
        with(view) {
            val teamNameTv: TextView = findViewById(R.id.teamName)
            teamNameTv.text = teamName
            teamNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(24f).toFloat())

            val teamIdLabelTv = findViewById<TextView>(R.id.teamIdLabelTv)
            teamIdLabelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(22f).toFloat())
            val teamIdTv: TextView = findViewById(R.id.teamIdTv)
            teamIdTv.text = teamId
            teamIdTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(54f).toFloat())

            // The suffix string is formatted with an empty argument and the code is appended after
            // the whole text, unlike createInviteCover, which puts the code into the placeholder.
            val inviteCodeLabel = RuntimeInfo.getAppContext().getString(R.string.share_invite_code_suffix, "")
            val inviteCodeTv = findViewById<TextView>(R.id.inviteCode)
            inviteCodeTv.text = inviteCodeLabel + inviteCode
            inviteCodeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(22f).toFloat())

            val joinBtn = findViewById<TextView>(R.id.joinBtn)
            joinBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(28f).toFloat())
        }
        view.measure(
            View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(400f), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(320f), View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    @JvmStatic
    fun bitmapToBytes(bitmap: Bitmap): ByteArray {
        // The finally block recycles the bitmap even if compression throws, so callers must not
        // use the bitmap after passing it in.
        try {
            return compressBitmap(bitmap)
        } finally {
            bitmap.recycle()
        }
    }

    /**
     * 渲染出来的封面图不能超过128K
     */
    @JvmStatic
    fun compressBitmap(bitmap: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        var quality = 100
        val maxSize = 128 * 1024
        // 如果比128K小，直接返回
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        var bytes = baos.toByteArray()
        // A first pass at quality 100 returns at once when the result is under 128 KB, that is,
        // below 131072 bytes.
        if (bytes.size < maxSize) {
            baos.close()
            TaggedLog.info("MiniProgramCoverUtils", "byteLength = ${bytes.size / 1024}KB")
            return bytes
        }
        var byteLength: Int
        do {
            // 每次将图片质量降低至原来的0.9倍
            val baos = ByteArrayOutputStream()
            // Quality falls by truncating 0.9 times its value, e.g. 100→90→81→72→64. Each pass
            // recompresses the original bitmap, not the previous JPEG.
            quality = (quality * 0.9f).toInt()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            bytes = baos.toByteArray()
            baos.close()
            byteLength = bytes.size
            TaggedLog.info("MiniProgramCoverUtils", "byteLength = ${bytes.size / 1024}KB")
        } while (byteLength !in 1 until maxSize)
        return bytes
    }

    @JvmStatic
    fun viewToBitmap(view: View): Bitmap {
        // RGB_565 uses 2 bytes per pixel and has no alpha channel, so the drawn cover is always
        // opaque.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        TaggedLog.info("MiniProgramCoverUtils", "bitmap.width = ${bitmap.width}, bitmap.height = ${bitmap.height}")
        return bitmap
    }
}
