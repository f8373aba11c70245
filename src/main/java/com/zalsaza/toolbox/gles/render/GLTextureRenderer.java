/*
 * Draws a texture as a four-vertex triangle strip; the texture is 2D or external OES depending on
 * mTextureTarget. The caller supplies the vertex and texture coordinate arrays, and either its own
 * matrices or identity matrices are used. Unlike the MVP renderer, it builds no matrix and sets no
 * viewport. All render overloads end in the eight-argument render, which loads the program on
 * first use through refreshProgram.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.zalsaza.common.GlobalConfig;
import com.zalsaza.toolbox.gles.shaders.GLProgramManager;
import com.zalsaza.toolbox.gles.shaders.GLShaders.AttributeType;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;

import java.nio.FloatBuffer;

public class GLTextureRenderer extends GLBaseRenderer {
    public final static String TAG = "GLTextureRenderer";

    public GLTextureRenderer() {
        super();
    }

    /**
     * Only stores the manager; no program is loaded until the first render.
     */
    public GLTextureRenderer(GLProgramManager manager) {
        this.mProgramManager = manager;
    }

    /**
     * Creates a private manager when none was given and flags it with mShouldRelease. It loads the
     * program for mTextureTarget when none exists yet or mRefreshProgram is set. An unmatched
     * target leaves mProgram unchanged, and if that is null, render draws nothing.
     */
    private void refreshProgram() {
        if (mProgramManager == null) {
            mProgramManager = new GLProgramManager();
            mShouldRelease = true;
        }
        if (mProgram == null || mRefreshProgram == true) {
            if (mTextureTarget == GLES20.GL_TEXTURE_2D) {
                mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.ORIGIN_TEXTURE_PROGRAM);
            } else if (mTextureTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
                mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.ORIGIN_TEXTURE_EXT_PROGRAM);
            }

            mRefreshProgram = false;
        }
    }

    @Override
    public void deInit() {
        super.deInit();
    }

    /**
     * Draws with identity MVP and texture matrices and clears first when the global setting
     * allows.
     */
    public void render(int textureID, FloatBuffer vertexBuffer, int vertexCount, FloatBuffer textureBuffer,
            int textureCount) {
        float[] mvp = GLDataUtils.MATRIX_4X4_IDENTITY;
        float[] tm = GLDataUtils.MATRIX_4X4_IDENTITY;
        render(textureID, vertexBuffer, vertexCount, textureBuffer, textureCount, mvp, tm, true);
    }

    /**
     * Same as the five-argument render, but never clears.
     */
    public void renderNoClear(int textureID, FloatBuffer vertexBuffer, int vertexCount, FloatBuffer textureBuffer,
            int textureCount) {
        float[] mvp = GLDataUtils.MATRIX_4X4_IDENTITY;
        float[] tm = GLDataUtils.MATRIX_4X4_IDENTITY;
        render(textureID, vertexBuffer, vertexCount, textureBuffer, textureCount, mvp, tm, false);
    }

    public void render(int textureID, FloatBuffer vertexBuffer, int vertexCount, FloatBuffer textureBuffer,
            int textureCount, float[] mvpMatrix, float[] textureMatrix) {
        render(textureID, vertexBuffer, vertexCount, textureBuffer, textureCount, mvpMatrix, textureMatrix, true);
    }

    /**
     * vertexCount and textureCount are the number of components per vertex passed to
     * glVertexAttribPointer, not vertex counts. Exactly 4 vertices are drawn, so each buffer must
     * hold at least 4 vertices of that many floats, e.g. 8 floats for 2 components.
     */
    public void render(int textureID, FloatBuffer vertexBuffer, int vertexCount, FloatBuffer textureBuffer,
            int textureCount, float[] mvpMatrix, float[] textureMatrix, boolean clearBuffer) {
        refreshProgram();
        if (mProgram == null)
            return;

        // Clearing needs both clearBuffer and the global isClearBufferInRender setting.
        if (clearBuffer && GlobalConfig.getInstance().isClearBufferInRender()) {
            GLES20.glClearColor(mClearColorR, mClearColorG, mClearColorB, mClearColorA);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        }

        mProgram.use();
        mProgram.setUniformMatrix4fv("uModelViewProjMatrix", 1, false, mvpMatrix);
        mProgram.setUniformMatrix4fv("uTextureMatrix", 1, false, textureMatrix);
        // 设置位置坐标
        GLES20.glVertexAttribPointer(AttributeType.ATTRIBUTE_POSITION.getValue(), vertexCount, GLES20.GL_FLOAT, false,
                0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(AttributeType.ATTRIBUTE_POSITION.getValue());
        // 设置纹理坐标
        GLES20.glVertexAttribPointer(AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), textureCount,
                GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());

        // 绑定渲染纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(mTextureTarget, textureID);
        // Sampler index 0 matches the GL_TEXTURE0 unit made active above.
        mProgram.setUniform1i("uInputImageTexture", 0);

        // 矩形显示
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // 解除关联
        GLES20.glDisableVertexAttribArray(AttributeType.ATTRIBUTE_POSITION.getValue());
        // Disabling the arrays and unbinding the texture after the draw keeps this state out of
        // later draws on the same context.
        GLES20.glDisableVertexAttribArray(AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        GLES20.glBindTexture(mTextureTarget, 0);
        mProgram.unUse();
    }
}
