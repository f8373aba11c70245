package host

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.util.Range
import android.util.Rational
import android.util.Size
import android.util.SizeF
import androidx.camera.lifecycle.ProcessCameraProvider
import java.io.ByteArrayOutputStream
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.Shadows.shadowOf

/**
 * Host stand-in for the phone's cameras (Robolectric has none): a back camera "0" and a front camera "1", each a
 * 4:3 sensor mounted as on a portrait phone (the back one turned 90 degrees, the front one 270), with the outputs
 * and controls a camera2 device reports. What a lens sees is the scene: a plain pattern (a blue field with a white
 * bar across its top third) unless a test puts a picture in front of the camera (scene). A frame is the scene, as
 * the sensor sees it, at the size an output asks for; a still is that frame as a JPEG. A test may also make the
 * device fail its stills (failStills), as a camera does on a fault. Installed at each process start
 * (ShadowProcessStart); what carries its frames: the camera2 session (ShadowHostCaptureSession), the image reader
 * (ShadowHostImageReader), the SurfaceTexture (ShadowHostSurfaceTexture) and the legacy camera API's preview
 * callbacks (ShadowHostCamera1).
 */
object HostCamera {
    /** What the cameras see, upright as a user holding the phone sees it; null: the plain pattern. */
    @Volatile
    var scene: Bitmap? = null
        set(value) {
            field = value
            frames.clear()
        }

    /** A still scene gives the same frame each time: each output's frame is made once. */
    private val frames = java.util.concurrent.ConcurrentHashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> once(kind: String, cameraId: String, width: Int, height: Int, make: () -> T): T =
        frames.getOrPut("$kind/$cameraId/${width}x$height", make) as T

    /** The device fails its still captures (a test's own call; cleared for each run). */
    @Volatile
    var failStills = false

    private val SIZES = listOf(Size(1440, 1080), Size(1280, 960), Size(1280, 720), Size(960, 720), Size(640, 480), Size(640, 360))
    private const val HAL_BLOB = 0x21
    private val sensorOrientations = mapOf("0" to 90, "1" to 270)

    fun install(context: Context) {
        // A new process: no camera session or CameraX of an earlier one is left.
        ShadowHostCaptureSession.stopAll()
        runCatching { ProcessCameraProvider.shutdown() }
        scene = null
        failStills = false
        val manager = shadowOf(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
        manager.addCamera("0", characteristics(CameraMetadata.LENS_FACING_BACK, 90, flash = true))
        manager.addCamera("1", characteristics(CameraMetadata.LENS_FACING_FRONT, 270, flash = false))
        // The same two cameras through the legacy camera API.
        ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo().apply { facing = 0; orientation = 90 })
        ShadowCamera.addCameraInfo(1, android.hardware.Camera.CameraInfo().apply { facing = 1; orientation = 270 })
    }

    private fun characteristics(facing: Int, orientation: Int, flash: Boolean): CameraCharacteristics {
        val c = ShadowCameraCharacteristics.newCameraCharacteristics()
        val s = shadowOf(c)
        val streams = StreamConfigurationMapBuilder.newBuilder()
        for (size in SIZES) {
            streams.addOutputSize(size)
            streams.addOutputSize(ImageFormat.YUV_420_888, size)
            streams.addOutputSize(HAL_BLOB, size)
        }
        s.set(CameraCharacteristics.LENS_FACING, facing)
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation)
        s.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        s.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        s.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build())
        s.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1440, 1080))
        s.set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, Size(1440, 1080))
        s.set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, SizeF(4.8f, 3.6f))
        s.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(4.0f))
        s.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 10f)
        s.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1f, 10f))
        s.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(15, 30), Range(30, 30)))
        s.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, Range(-12, 12))
        s.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, Rational(1, 6))
        s.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, if (flash) intArrayOf(
            CameraMetadata.CONTROL_AE_MODE_ON, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH, CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH
        ) else intArrayOf(CameraMetadata.CONTROL_AE_MODE_ON))
        s.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(
            CameraMetadata.CONTROL_AF_MODE_OFF, CameraMetadata.CONTROL_AF_MODE_AUTO,
            CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO
        ))
        s.set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AWB_MODE_AUTO))
        s.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1)
        s.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1)
        s.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0)
        s.set(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES, intArrayOf(CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF))
        s.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash)
        return c
    }

    /** The frame the given camera's sensor delivers at this size: the scene, turned as the sensor is mounted. */
    fun frame(cameraId: String, width: Int, height: Int): Bitmap = once("frame", cameraId, width, height) { draw(cameraId, width, height) }

    private fun draw(cameraId: String, width: Int, height: Int): Bitmap {
        val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(frame)
        val picture = scene ?: pattern()
        // The sensor is turned by its orientation against the upright picture: undo that turn, then cover the frame.
        val turn = sensorOrientations[cameraId] ?: 0
        val turned = if (turn % 180 == 0) picture.width to picture.height else picture.height to picture.width
        val scale = maxOf(width.toFloat() / turned.first, height.toFloat() / turned.second)
        val m = Matrix().apply {
            postTranslate(-picture.width / 2f, -picture.height / 2f)
            postRotate(-turn.toFloat())
            postScale(scale, scale)
            postTranslate(width / 2f, height / 2f)
        }
        canvas.drawColor(Color.BLACK)
        canvas.drawBitmap(picture, m, null)
        return frame
    }

    /** The plain pattern, upright: a blue field with a white bar across its top third. */
    private fun pattern(): Bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.rgb(40, 90, 200))
        Canvas(this).drawRect(Rect(0, 0, 300, 133), android.graphics.Paint().apply { color = Color.WHITE })
    }

    fun jpeg(cameraId: String, width: Int, height: Int): ByteArray = once("jpeg", cameraId, width, height) {
        ByteArrayOutputStream().also { frame(cameraId, width, height).compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
    }.copyOf()

    /** The frame as YUV_420_888 planes (Y, U, V; BT.601 video range), each tightly packed. */
    fun yuv(cameraId: String, width: Int, height: Int): Array<ByteArray> =
        once("yuv", cameraId, width, height) { planes(cameraId, width, height) }.map { it.copyOf() }.toTypedArray()

    private fun planes(cameraId: String, width: Int, height: Int): Array<ByteArray> {
        val pixels = IntArray(width * height).also { frame(cameraId, width, height).getPixels(it, 0, width, 0, 0, width, height) }
        val y = ByteArray(width * height)
        val u = ByteArray(width / 2 * (height / 2))
        val v = ByteArray(width / 2 * (height / 2))
        for (row in 0 until height) for (col in 0 until width) {
            val p = pixels[row * width + col]
            val (r, g, b) = Triple(Color.red(p), Color.green(p), Color.blue(p))
            y[row * width + col] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).coerceIn(0, 255).toByte()
            if (row % 2 == 0 && col % 2 == 0) {
                val i = row / 2 * (width / 2) + col / 2
                u[i] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
                v[i] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
            }
        }
        return arrayOf(y, u, v)
    }
}
