/*
 * Holds three fixed detection setups, each a LiveAiDetectObject that pairs a list of LiveAiDetItem
 * entries with a list of LiveAiModelItem entries. Each item is keyed by a CapStdDetItemName value
 * and its convertStr() text, plus a float and sometimes a float list. Each model entry names a
 * CapStdDetArch, a CapStdDetModelName, an integer and a float. The setups are built once, when the
 * object is first used, and every caller shares them, so editing a number here changes it
 * everywhere.
 */
package app.capture

import com.ai.prirolia.LiveAiDetItem
import com.ai.prirolia.LiveAiDetectObject
import com.ai.prirolia.LiveAiModelItem
import com.ai.marki.camera2.api.bean.CapStdDetArch
import com.ai.marki.camera2.api.bean.CapStdDetItemName
import com.ai.marki.camera2.api.bean.CapStdDetModelName

object AiDetectConfigs {

    /*
        全身与上半身检测，检测阈值 0.5
     */
    val fullBodyDetectObject = LiveAiDetectObject(
        listOf(
            LiveAiDetItem(
                CapStdDetItemName.FULL_BODY.value, CapStdDetItemName.FULL_BODY.convertStr(), 0.5f,
                listOf(0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.42f, 0.42f),
            ),
            LiveAiDetItem(
                CapStdDetItemName.UPPER_BODY.value, CapStdDetItemName.UPPER_BODY.convertStr(), 0.5f,
                listOf(0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.42f, 0.42f),
            )
        ),
        listOf(LiveAiModelItem(CapStdDetArch.YOLO_POSE.value, CapStdDetModelName.BODY_DET.value, 320, 0.45f))
    )

    /**
     * Face setup: a single FULL_FACE item at 0.25f with a five-entry float list, run by the
     * FULL_FACE model under YOLO_POSE. The body items above carry seven-entry lists, so the list
     * length differs from setup to setup.
     */
    val faceDetectObject = LiveAiDetectObject(
        listOf(
            LiveAiDetItem(
                CapStdDetItemName.FULL_FACE.value, CapStdDetItemName.FULL_FACE.convertStr(), 0.25f,
                listOf(0.83f, 0.83f, 0.83f, 0.83f, 0.83f),
            )
        ),
        listOf(
            LiveAiModelItem(
                CapStdDetArch.YOLO_POSE.value,
                CapStdDetModelName.FULL_FACE.value,
                640,
                0.45f
            )
        )
    )

    /*
        安全帽检测，安全帽检测阈值 0.7
     */
    val helmetDetectObject = LiveAiDetectObject(
        listOf(
            LiveAiDetItem(
                CapStdDetItemName.HELMET.value, CapStdDetItemName.HELMET.convertStr(), 0.7f
            ),
            LiveAiDetItem(
                CapStdDetItemName.OTHER_HAT.value, CapStdDetItemName.OTHER_HAT.convertStr(), 0.25f
            ),
            LiveAiDetItem(
                CapStdDetItemName.HEAD.value, CapStdDetItemName.HEAD.convertStr(), 0.25f
            ),
        ),
        listOf(LiveAiModelItem(CapStdDetArch.YOLO.value, CapStdDetModelName.HELMET.value, 640, 0.3f))
    )


}
