package com.ai.marki.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import com.dralavo.commonutil.util.PreferenceUtil
import com.galvolia.camera.WhichClient

/** The lab's camera-engine choice: kept by name, and the screen shows what it resolves to. */
class CameraEngineSpinnerListener(private val names: List<String>, private val activity: LabActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val name = names.getOrNull(position) ?: return
        PreferenceUtil.putStringByResId(R.string.common_sp_camera_engine, name)
        activity.updateCameraEngineUi(name)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The lab's ExoCamera client: the list shown matches the clients one to one, so the position names the client. */
class ExoClientSpinnerListener(private val clients: List<WhichClient>, private val shown: List<String>) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position !in shown.indices) return
        val client = clients.getOrNull(position) ?: return
        PreferenceUtil.putStringByResId(R.string.common_sp_exocamera_client, client.name)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The lab's camera SDK: kept as its position in the screen's list. */
class CameraSdkSpinnerListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        PreferenceUtil.putIntByResId(R.string.key_env_camera_sdk, position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The watermark embed level typed on the lab screen; text that is no number is not kept. */
class EmbedLevelWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.toString()?.toIntOrNull()?.let { PreferenceUtil.putInt2("wtp_embed_level", it) }
    }
}
