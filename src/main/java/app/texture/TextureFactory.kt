/*
 * Wraps an existing OpenGL texture id and size in OrangeFilter OF_Texture descriptors, always
 * tagged as RGBA and GL_TEXTURE_2D, either alone or as a one-element array. No GL texture is
 * allocated here, so the caller keeps ownership of the id and its storage.
 */
package app.texture

import android.opengl.GLES20
import com.orangefilter.OrangeFilter.OF_Texture

class TextureFactory {

    companion object {

        @JvmField
        val instance = TextureFactory()

    }

    fun createTexture(textureID:Int, width:Int, height:Int) : OF_Texture {

        var texture = OF_Texture()
        texture.format = GLES20.GL_RGBA
        texture.width = width
        texture.height = height
        texture.target = GLES20.GL_TEXTURE_2D
        texture.textureID = textureID
        return texture

    }

    /**
     * Builds the same one-element array as createTextures, but sets the fields inline instead of
     * reusing createTexture.
     */
    fun createOutputTextures(textureID:Int, outWidth:Int, outputHeight:Int) : Array<OF_Texture> {
        // 初始化输出资源
        var output = arrayOf(OF_Texture())
        output[0].format = GLES20.GL_RGBA
        output[0].width = outWidth
        output[0].height = outputHeight
        output[0].target = GLES20.GL_TEXTURE_2D
        output[0].textureID = textureID
        return output
    }


    fun createTextures(textureId:Int, width:Int, height:Int) : Array<OF_Texture>{
        return arrayOf<OF_Texture>(createTexture(textureId, width, height))

    }

}
