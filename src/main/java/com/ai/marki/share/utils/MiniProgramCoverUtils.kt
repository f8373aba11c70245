/*
 * Builds share cover images as JPEG byte arrays. A layout is inflated and filled with invite or
 * team details. It is then measured and laid out at a fixed SizeUtils.a(400f) by SizeUtils.a(320f)
 * size, drawn into an RGB_565 bitmap, and compressed to under 128 KB. The two create*Bytes
 * functions chain these three steps in that order. renderViewToBitmap sizes its bitmap from the
 * measured dimensions, so the view builders must run first, and compressBitmap recycles the bitmap
 * it is given.
 */
package com.ai.marki.share.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ai.marki.share.R
import lib.util.log.LogUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.SizeUtils
import java.io.ByteArrayOutputStream

fun createInviteCoverBytes(inviteCode: String): ByteArray {
    val view = createInviteCoverView(inviteCode)
    val bitmap = renderViewToBitmap(view)
    return compressBitmap(bitmap)
}

fun createInviteCoverView(inviteCode: String): View {
    val view: View
    // An empty code or the literal text "undefined" selects cover layout 3, which has no invite
    // code text; any other value is formatted into the inviteCode view.
    if (inviteCode.isNullOrEmpty() || inviteCode == "undefined") {
        view = LayoutInflater.from(RuntimeInfo.getAppContext())
            .inflate(R.layout.share_mini_program_cover_3_layout, null)
    } else {
        view = LayoutInflater.from(RuntimeInfo.getAppContext())
            .inflate(R.layout.share_mini_program_cover_layout, null)

        val inviteCodeTv = view.findViewById<TextView>(R.id.inviteCode)
        inviteCodeTv.text =
            RuntimeInfo.getAppContext().getString(R.string.share_invite_code_suffix, inviteCode)
        inviteCodeTv.typeface =
            Typeface.createFromAsset(inviteCodeTv.resources.assets, "font/number.ttf")
        inviteCodeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.a(36.0f).toFloat())
    }

    // EXACTLY specs force this size whatever the layout params say, and layout must follow measure
    // so draw has bounds; skipping them leaves measuredWidth at 0, and createBitmap would then
    // throw.
    view.measure(
        View.MeasureSpec.makeMeasureSpec(SizeUtils.a(400f), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(SizeUtils.a(320f), View.MeasureSpec.EXACTLY)
    )
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    return view
}

fun createTeamCoverBytes(
    context: Activity,
    teamId: String,
    teamName: String,
    inviteCode: String
): ByteArray {
    val view = createTeamCoverView(context, teamId, teamName, inviteCode)
    val bitmap = renderViewToBitmap(view)
    return compressBitmap(bitmap)
}

fun renderViewToBitmap(view: View): Bitmap {
    // RGB_565 has no alpha channel, so any transparent area of the view comes out black.
    val bitmap: Bitmap = Bitmap.createBitmap(
        view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565
    )
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    LogUtils.info("MiniProgramCoverUtils", "bitmap.width = ${bitmap.width}, bitmap.height = ${bitmap.height}")
    return bitmap
}

/**
 * Encodes at quality 100 first; if that is 128 KB or more, it re-encodes at 90% of the previous
 * quality, e.g. 100, 90, 81, 72, until the output is under 128 KB.
 */
fun compressBitmap(bitmap: Bitmap): ByteArray {
    try {
        val baos = ByteArrayOutputStream()
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        var byteArray = baos.toByteArray()
        if (byteArray.size < 128 * 1024) {
            baos.close()
            LogUtils.info("MiniProgramCoverUtils", "byteLength = ${byteArray.size / 1024}KB")
            return byteArray
        } else {
            do {
                val baos2 = ByteArrayOutputStream()
                options = (options * 0.9f).toInt()
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos2)
                byteArray = baos2.toByteArray()
                baos2.close()
                LogUtils.info("MiniProgramCoverUtils", "byteLength = ${byteArray.size / 1024}KB")
            } while (1 > byteArray.size || 128 * 1024 <= byteArray.size)
            return byteArray
        }
    } finally {
        // Runs on every exit, including an exception from compress, so the caller's bitmap cannot
        // be used after this returns.
        bitmap.recycle()
    }
}

@SuppressLint("SetTextI18n")
fun createTeamCoverView(
    activity: Activity,
    teamId: String,
    teamName: String,
    inviteCode: String
): View {
    // Inflates with the given activity, while the invite cover uses the application context.
    val view =
        LayoutInflater.from(activity).inflate(R.layout.share_mini_program_cover_2_layout, null)

    val teamNameTv = view.findViewById<TextView>(R.id.teamName)
    teamNameTv.text = teamName
    teamNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.a(24.0f).toFloat())

    val teamIdLabelTv = view.findViewById<TextView>(R.id.teamIdLabelTv)
    teamIdLabelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.a(22.0f).toFloat())

    val teamIdTv = view.findViewById<TextView>(R.id.teamIdTv)
    teamIdTv.text = teamId
    teamIdTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.a(54.0f).toFloat())

    val inviteCodeTv = view.findViewById<TextView>(R.id.inviteCode)
    // The string is formatted with an empty argument and the code is appended afterwards, and
    // unlike the invite cover no custom typeface is set.
    inviteCodeTv.text =
        RuntimeInfo.getAppContext().getString(R.string.share_invite_code_suffix, "") + inviteCode
    inviteCodeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.a(22.0f).toFloat())

    val joinBtn = view.findViewById<TextView>(R.id.joinBtn)
    joinBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.a(28.0f).toFloat())

    view.measure(
        View.MeasureSpec.makeMeasureSpec(SizeUtils.a(400f), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(SizeUtils.a(320f), View.MeasureSpec.EXACTLY)
    )
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    return view
}
