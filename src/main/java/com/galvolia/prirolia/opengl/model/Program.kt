package com.galvolia.prirolia.opengl.model

import android.opengl.GLES20

/**
 * A GL program linked from a vertex and a fragment shader. Needs a current GL context on the
 * calling thread.
 */
class Program {
    private var programId = 0

    fun isInit(): Boolean = programId != 0

    /** Compiles and links; on a compile or link error the program stays uninitialised. */
    fun createProgram(vertexShader: String, fragmentShader: String) {
        val vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexShader)
        val fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader)
        if (vertex == 0 || fragment == 0) {
            // GL ignores a 0 here, so only the shader that compiled is deleted.
            GLES20.glDeleteShader(vertex)
            GLES20.glDeleteShader(fragment)
            return
        }
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, vertex)
        GLES20.glAttachShader(program, fragment)
        GLES20.glLinkProgram(program)
        GLES20.glDeleteShader(vertex)
        GLES20.glDeleteShader(fragment)
        val status = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        if (status[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program)
            return
        }
        programId = program
    }

    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == 0) {
            GLES20.glDeleteShader(shader)
            return 0
        }
        return shader
    }

    fun getUniformLocation(name: String): Int = GLES20.glGetUniformLocation(programId, name)

    fun getAttribLocation(name: String): Int = GLES20.glGetAttribLocation(programId, name)

    fun useProgram() {
        GLES20.glUseProgram(programId)
    }

    fun release() {
        if (programId != 0) {
            GLES20.glDeleteProgram(programId)
            programId = 0
        }
    }
}
