/*
 * Draws two textures through a fade blend program, passing a caller-supplied factor as
 * uTweenFactor and using the caller's vertex and texture-coordinate buffers. It has no matrix or
 * viewport logic: it clears, then draws into whatever viewport is current, with an identity
 * texture matrix. The program is loaded once, when mProgram is null; changing the texture target
 * does not reload it, but does change how both textures are bound.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.GLES20;

import com.zalsaza.toolbox.gles.shaders.GLProgramManager;
import com.zalsaza.toolbox.gles.shaders.GLShaders;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;

import java.nio.FloatBuffer;

//for multi-input
public class GLFadeBlendRenderer extends GLBaseRenderer {
    public static final String TAG = GLTextureRenderer.class.getSimpleName();

    public GLFadeBlendRenderer() {
    }

    public GLFadeBlendRenderer(GLProgramManager programManager) {
        mProgramManager = programManager;
    }

    /**
     * Only a null program triggers loading; mRefreshProgram is cleared but never read here.
     */
    private void refreshProgram() {
        if (mProgramManager == null) {
            mProgramManager = new GLProgramManager();
            mShouldRelease = true;
        }
        if (mProgram == null) {
            mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.FADE_BLEND_PROGRAM);
            mRefreshProgram = false;
        }
    }

    @Override
    public void deInit() {
        super.deInit();
    }

    /**
     * Both textures are bound with mTextureTarget. The coords-per-vertex arguments give each
     * buffer's component count, and each buffer must hold at least the four vertices that are
     * drawn.
     */
    public void render(int inputTextureId1, int inputTextureId2, float factor, FloatBuffer positionBuffer, int positionCoordsPerVertex, FloatBuffer texCoordBuffer, int texCoordsPerVertex) {
        refreshProgram();
        if (mProgram == null) {
            return;
        }

        // Clears on every call, with no option to skip it.
        GLES20.glClearColor(mClearColorR, mClearColorG, mClearColorB, mClearColorA);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        mProgram.use();
        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue(), positionCoordsPerVertex, GLES20.GL_FLOAT, false, 0, positionBuffer);
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), texCoordsPerVertex, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(mTextureTarget, inputTextureId1);
        mProgram.setUniform1i("uInputImageTexture", 0);

        // The second texture goes on unit 1 and the first on unit 0, matching the sampler indices
        // set right after each bind.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(mTextureTarget, inputTextureId2);
        mProgram.setUniform1i("uInputImageTexture2", 1);

        // The identity texture matrix means the given texture coordinates are used unchanged.
        mProgram.setUniformMatrix4fv("uTextureMatrix", 1, false, GLDataUtils.MATRIX_4X4_IDENTITY);
        mProgram.setUniform1f("uTweenFactor", factor);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        GLES20.glBindTexture(mTextureTarget, 0);
        mProgram.unUse();
    }
}
