/*
 * Builds and manages one GL program from the vertex and fragment source a subclass supplies.
 * rebuildProgram is what sets a usable programId: it deletes any old program, calls createProgram
 * and, on success, onProgramCreated. draw binds the program, lets onUse set uniforms, attributes
 * and textures, then unbinds; release calls onProgramDeleting before deleting.
 */
package com.galvolia.glcore.opengl

import android.opengl.GLES20
import com.galvolia.glcore.utils.Logger2

/**
 * Description: OpenGl Program 对象，包含关联的顶点着色器和片段着色器
 *
 * 实现 abstract fun onUse(programId: Int)，来实现顶点数据、颜色数据的绘制
 */
abstract class ShaderProgram {
    /**
     * 0 means no program; draw, release and the location lookups treat it as absent.
     */
    var programId = 0

    /**
     * 返回顶点着色器
     */
    abstract val vertexShader: String

    /**
     * 返回片段着色器
     */
    abstract val fragmentShader: String

    /**
     * 创建 Program
     */
    fun createProgram(): Int {
        val result = GLES20.glCreateProgram()
        GLEx.checkGlError("glCreateProgram")

        if (result == 0) {
            return 0
        }

        val vertexShaderId = compileShader(GLES20.GL_VERTEX_SHADER, vertexShader)
        if (vertexShaderId == 0) {
            GLES20.glDeleteProgram(result)
            return 0
        }

        val fragmentShaderId = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader)
        if (fragmentShaderId == 0) {
            GLES20.glDeleteShader(vertexShaderId)
            GLES20.glDeleteProgram(result)
            return 0
        }

        GLES20.glAttachShader(result, vertexShaderId)
        GLEx.checkGlError("glAttachShader vertexShader")
        GLES20.glAttachShader(result, fragmentShaderId)
        GLEx.checkGlError("glAttachShader fragmentShader")

        GLES20.glLinkProgram(result)

        // Shader 关联到Program后，就可以 Delete了
        GLES20.glDeleteShader(vertexShaderId)
        GLES20.glDeleteShader(fragmentShaderId)

        val linkStatus = IntArray(1)
        GLES20.glGetProgramiv(result, GLES20.GL_LINK_STATUS, linkStatus, 0)
        if (linkStatus[0] == 0) {
            val error = GLES20.glGetProgramInfoLog(result)

            Logger2.info("GLProgram", "linProgram fail. $error")

            GLES20.glDeleteProgram(result)
            return 0
        }

        return result
    }

    /**
     * 在这里完成 Program Uniform 变量的赋值、顶点数组指针的初始化及启用、纹理的绑定等操作
     *
     * @param programId GL Program id
     */
    abstract fun onUse(programId: Int)

    /**
     * 获取该 program 中 name 属性的位置
     */
    fun getAttribLocation(name: String): Int {
        // -1 matches what GL returns for a name that is not an active attribute, so callers test
        // one value either way.
        return if (programId == 0) {
            -1
        } else {
            GLES20.glGetAttribLocation(programId, name)
        }
    }

    /**
     * 获取该 program 中 name 变量的位置
     */
    fun getUniformLocation(name: String): Int {
        return if (programId == 0) {
            -1
        } else {
            GLES20.glGetUniformLocation(programId, name)
        }
    }

    /**
     * 创建 ProgramId
     */
    fun rebuildProgram() {
        // The old program is deleted without calling onProgramDeleting; only release calls it.
        if (programId != 0) {
            GLES20.glDeleteProgram(programId)
            programId = 0
        }

        val rebuildProgramId = createProgram()
        programId = rebuildProgramId
        if (rebuildProgramId != 0) {
            onProgramCreated(rebuildProgramId)
        }
    }

    /**
     * Returns the shader id, or 0 if creation or compilation fails; a failed shader is deleted and
     * its log written with the type in hex, e.g. "8b31" for GL_VERTEX_SHADER.
     */
    fun compileShader(type: Int, shaderCode: String): Int {
        val shaderId = GLES20.glCreateShader(type)
        if (shaderId == 0) {
            return 0
        }

        GLES20.glShaderSource(shaderId, shaderCode)
        GLES20.glCompileShader(shaderId)

        // Get the compilation status.
        val compileStatus = IntArray(1)
        GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compileStatus, 0)

        if (compileStatus[0] == 0) {
            val error = GLES20.glGetShaderInfoLog(shaderId)
            Logger2.info("GLProgram", "loadShader fail. type:${Integer.toHexString(type)} error: $error")

            GLES20.glDeleteShader(shaderId)
            return 0
        }

        return shaderId
    }

    /**
     * AndroidGlCore on glProgram created
     */
    abstract fun onProgramCreated(program: Int)

    /**
     * AndroidGlCore on glProgram deleting
     */
    abstract fun onProgramDeleting(program: Int)

    /**
     * GlCore call draw to use this program
     */
    fun draw() {
        if (programId != 0) {
            GLES20.glUseProgram(programId)

            onUse(programId)

            GLES20.glUseProgram(0)
        }
    }

    /**
     * onProgramDeleting runs while programId is still valid, so a subclass can free objects tied
     * to it first.
     */
    fun release() {
        if (programId == 0) {
            // already release
        } else {
            onProgramDeleting(programId)

            GLES20.glDeleteProgram(programId)
            programId = 0
        }
    }

    companion object {
    }
}
