/*
 * Reads an image's pixel size, decodes it downsampled by a factor chosen from its aspect ratio and
 * long side, and turns it upright using its EXIF orientation. It then re-encodes the image to a
 * sink path at a clamped quality and copies a few EXIF tags across. compress runs these steps in
 * order. getImageSize is called again by copyExif to append the source's full dimensions to the
 * maker note. quality and format are mutable and are read only when compress runs.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import kotlin.math.ceil
import kotlin.math.min

class ImageCompressor(val sourcePath: String) {
    var quality = 60
    var format = Bitmap.CompressFormat.JPEG


    /**
     * Returns what Bitmap.compress reports. Unreadable bounds throw IllegalArgumentException from
     * getImageSize, while EXIF copy failures are only logged, so true can come back with tags
     * missing.
     */
    fun compress(sinkPath:String):Boolean{
        //获取图片宽高
        val sourceSize=getImageSize(sourcePath)
        val (width,height)=sourceSize
        val sourceFile=File(sourcePath)
        val action=BitmapFactory.Options().apply {
            this.inJustDecodeBounds=false
            this.inSampleSize=calculateInSampleSize(width,height)
        }
        var bitmap=BitmapFactory.decodeFile(sourcePath,action)
        //处理图片的旋转
        val rotation=getRotation(sourceFile)
        // The decoded bitmap is recycled only after the rotated copy exists, and the log below
        // shows post-rotation dimensions.
        if (rotation!=0F){
            val rotatedBitmap=rotateBitmap(bitmap,rotation)
            bitmap.recycle()
            bitmap=rotatedBitmap
        }
        // Clamps to 0..100; for example 150 becomes 100 and -5 becomes 0.
        val compressQuality=maxOf(0,quality).let { quality -> Math.min(quality,100) }
        Log.i(TAG,"compress quality=$compressQuality format=$format width=${bitmap.width} height=${bitmap.height} sinkPath=$sinkPath")
        val result=FileOutputStream(sinkPath).use { bitmap.compress(format, compressQuality, it) }
        bitmap.recycle()
        // Runs after use() has closed the stream, because ExifInterface rewrites the finished sink
        // file.
        copyExif(sourceFile, File(sinkPath))
        return result
    }


    /**
     * 计算采样率
     *
     * @param w 图片宽度像素
     * @param h 图片高度像素
     * @return inSampleSize
     */
    fun calculateInSampleSize(w: Int, h: Int): Int {
        // Odd sides are rounded up first; for example 3001x2001 becomes 3002x2002.
        var width=w
        var height=h
        //防止图片宽高为奇数
        if (width%2==1){
            width+=1
        }
        if (height%2==1){
            height+=1
        }
        val longSide = maxOf(width, height)
        val shortSide = min(width, height)
        val scale = shortSide.toFloat() / longSide
        val MAX_PIXEL = 1280
        var sampleSize = 1
        // For example, 4000x3000 gives scale 0.75 and long side 4000, which is under 4990, so the
        // sample size is 2.
        if (scale <= 1 && scale > 0.5625) {
            /*
             * 短边与长边之比在0.5625-1之间
             * 如 16:9 ，5:4 等
            */
            if (longSide < 1664) {
                sampleSize = 1
            } else if (longSide < 4990) {
                sampleSize = 2
            } else if (longSide in 4991 until 10240) {
                sampleSize = 4
            } else {
                // For example, a long side of 12000 gives 12000 / 1280 = 9.
                sampleSize = (longSide / MAX_PIXEL).toInt()
                if(sampleSize==0){
                    sampleSize=1
                }
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            /*
             * 短边与长边之比在0.5-0.5625之间
            */
            sampleSize = (longSide / MAX_PIXEL).toInt()
            if(sampleSize==0){
                sampleSize=1
            }
        } else {
            /*
             * 长宽比不小于2
             * 公式为：
             * sampleSize = longSide / (1280 / scale)，向上取整
            */
            sampleSize=ceil(longSide / (1280.0 / scale)).toInt()
        }
        return sampleSize
    }

    fun copyExif(source:File,skin:File){
        try {
            val sourceExif=ExifInterface(source)
            val skinExif=ExifInterface(skin)
            // The location is a pair of values, so it is copied through latLong rather than the
            // attribute loop.
            sourceExif.latLong?.let { skinExif.setLatLong(it[0],it[1]) }
            //获取exif里面的信息
            val attrs= arrayOf(ExifInterface.TAG_USER_COMMENT,ExifInterface.TAG_ARTIST,
                    ExifInterface.TAG_MODEL,ExifInterface.TAG_MAKER_NOTE,ExifInterface.TAG_SOFTWARE)
            for (i in attrs.indices){
                sourceExif.getAttribute(attrs[i])?.let {
                    skinExif.setAttribute(attrs[i],it) }
            }
            //记录原图的宽高
            skinExif.getAttribute(ExifInterface.TAG_MAKER_NOTE)?.let {
                val (width,height)=getImageSize(source.absolutePath)
                skinExif.setAttribute(ExifInterface.TAG_MAKER_NOTE,"$it|$width|$height")
            }
            skinExif.saveAttributes()
        }catch (t:Exception){
            t.printStackTrace()
            Log.e(TAG,"copyExif fail")
        }

    }
    fun getImageSize(sourcePath: String):Pair<Int,Int>{
        val options= BitmapFactory.Options()
        // This decode only reads bounds. outWidth and outHeight come back negative on failure,
        // which the check below rejects.
        options.inJustDecodeBounds=true
        options.inSampleSize=1
        //只获取尺寸 不解析图片
        BitmapFactory.decodeFile(sourcePath,options)
        val actualWidth = options.outWidth
        val actualHeight = options.outHeight
        if (actualWidth<0||actualHeight<0){
            val exStr="获取原图宽高失败 actualWidth=$actualWidth actualHeight=$actualHeight"
            Log.e(TAG,exStr)
            throw IllegalArgumentException(exStr)
        }
        return actualWidth to actualHeight
    }

    fun getRotation(file: File):Float{
        val exif=ExifInterface(file)
        val orientation=exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL)
        // Only the three pure rotations are mapped. Mirrored, transposed or missing orientations
        // give 0, so compress skips rotation.
        val rotation=when(orientation){
            ExifInterface.ORIENTATION_ROTATE_90->{
                90F
            }
            ExifInterface.ORIENTATION_ROTATE_180->{
                180F
            }
            ExifInterface.ORIENTATION_ROTATE_270->{
                270F
            }
            else ->{
                0F
            }
        }
        Log.e("LayerManager",
            "drawableToCenterInside,rotation = $rotation")
        return rotation
    }

    fun rotateBitmap(src:Bitmap,rotation:Float):Bitmap{
        val matrix=Matrix()
        matrix.postRotate(rotation)
        // A rotation of 90 or 270 swaps the width and height of the returned bitmap, and filtering
        // smooths the resampled pixels.
        return Bitmap.createBitmap(src,0,0,src.width,src.height,matrix,true)
    }




    companion object{
        private const val TAG="ImageCompressor"
    }
}
