/*
 * Builds four fixed model file paths under the app's files directory and, if any of them is not a
 * valid file, unpacks the bundled zip asset into that directory. init must run before modelPaths
 * is read, since the array starts as four empty strings.
 */
package face

import android.content.Context
import com.ai.marki.common.util.FileUtil2
import com.dralavo.log.TaggedLog

object FaceModelManager {
    /**
     * Filled in place by initModelPaths, in pairs: a model file, then its config file.
     */
    val modelPaths: Array<String> = Array(4) { "" }

    fun init(context: Context){
        initModelPaths(context)
    }

    fun initModelPaths(context: Context) {
        val faceArrayModelPath: String = "${context.filesDir.absolutePath}/venus2_face278_data"
        modelPaths[0] = "${faceArrayModelPath}/dlface_detection_mobile[1.0.1].vnmod"
        modelPaths[1] = "${faceArrayModelPath}/dlface_detection_mobile[1.0.1].vncfg"
        modelPaths[2] = "${faceArrayModelPath}/dlface_104pts[1.0.0]_278pts[1.0.8].vnmods"
        modelPaths[3] = "${faceArrayModelPath}/dlface_104pts[1.0.0]_278pts[1.0.8].vncfgs"

        if (!checkModelPaths(modelPaths)) {
            TaggedLog.info("VenusDetectionManager", "initModelPath copyAssetsAndUnZip")
            // The zip is extracted into filesDir itself, so it must contain the
            // venus2_face278_data folder for the paths above to resolve; the paths are not checked
            // again after unzipping.
            FileUtil2.unzipAsset(context, "venus2_face278_data.zip", context.filesDir.absolutePath)
        }
    }

    fun checkModelPaths(modelPaths: Array<String>): Boolean {
        for (modelPath in modelPaths) {
            // Stops and logs at the first invalid path, so only one bad path is reported per
            // check.
            if (!FileUtil2.isValidFile(modelPath)) {
                TaggedLog.error("VenusDetectionManager", "invalid face detection model path: $modelPath")
                return false
            }
        }
        return true
    }
}
