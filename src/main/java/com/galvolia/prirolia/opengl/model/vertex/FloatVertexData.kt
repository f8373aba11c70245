/*
 * Wraps a float array in a FloatBuffer and binds it to a shader attribute: setVertexAttr points
 * the attribute at the buffer from a given float offset, enables it, then rewinds the buffer.
 */
package com.galvolia.prirolia.opengl.model.vertex

import android.opengl.GLES20.GL_FLOAT
import android.opengl.GLES20.glEnableVertexAttribArray
import android.opengl.GLES20.glVertexAttribPointer
import com.galvolia.prirolia.opengl.utils.ByteBufferUtils
import java.nio.FloatBuffer

internal class FloatVertexData(vertexData: FloatArray) {

    private val floatBuffer: FloatBuffer = ByteBufferUtils.allocateFloatBuffer(vertexData)

    fun setVertexAttr(dataOffset: Int, attributeLocation: Int, componentCount: Int, stride: Int) {
        // 如何读取数据
        floatBuffer.position(dataOffset)
        // dataOffset counts floats because it sets the FloatBuffer position, while stride is in
        // bytes; GL starts reading at that position, so offset 2 with stride 16 starts at the
        // third float of each 4-float vertex.
        glVertexAttribPointer(attributeLocation, componentCount, GL_FLOAT, false, stride, floatBuffer)
        // 启动顶点数组（启用与变量的关联）
        glEnableVertexAttribArray(attributeLocation)
        // 重置位置指针，方便下次使用
        floatBuffer.position(0)
    }

}
