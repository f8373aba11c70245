/*
 * Draws one texture, either 2D or external OES, through a clip shader program. It places the
 * texture with the inherited MVP matrix and viewport, and passes a caller-given texture matrix and
 * four clip bounds as uniforms. On the first render the program is loaded, and a program manager
 * is created if none was supplied. Each render loads or reloads the program, updates sizes,
 * rebuilds matrices, sets the viewport, clears the screen if asked, binds state, draws a
 * four-vertex strip, then unbinds.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.zalsaza.toolbox.gles.shaders.GLProgramManager;
import com.zalsaza.toolbox.gles.shaders.GLShaders;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;

public class GLClipRenderer extends GLBaseMvpRenderer {
    public static final String TAG = GLTextureRenderer.class.getSimpleName();

    public float mClipInputBottom = 0;
    public float mClipInputTop = 0;
    public float mClipInputLeft = 0;
    public float mClipInputRight = 0;

    public GLClipRenderer() {
        init();
    }

    /**
     * The given manager is not released by deInit because mShouldRelease stays false.
     */
    public GLClipRenderer(GLProgramManager programManager) {
        mProgramManager = programManager;
        init();
    }

    /**
     * Loads a new program only when none exists or the target changed. For a target other than the
     * two handled, mProgram keeps its old value (null on the first call, so render returns early)
     * and the refresh flag is still cleared.
     */
    private void refreshProgram() {
        if (mProgramManager == null) {
            mProgramManager = new GLProgramManager();
            mShouldRelease = true;
        }
        if (mProgram == null || mRefreshProgram) {
            if (mTextureTarget == GLES20.GL_TEXTURE_2D) {
                mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.CLIP_TEXTURE_FRAGMENT_PROGRAM);
            } else if (mTextureTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
                mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.CLIP_TEXTURE_FRAGMENT_EXT_PROGRAM);

            }
            mRefreshProgram = false;
        }
    }

    @Override
    public void deInit() {
        super.deInit();
    }

    /**
     * Overload that always clears the screen before drawing.
     */
    public void render(int textureId, float[] textureMatrix, int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
        render(textureId, textureMatrix, inputWidth, inputHeight, outputWidth, outputHeight, true);
    }

    /**
     * Parameter order is bottom, top, left, right. The values are sent as uniforms on every
     * render, so no dirty flag is needed.
     */
    public void updateClipRect(float bottom, float top, float left, float right){
        mClipInputBottom = bottom;
        mClipInputLeft = left;
        mClipInputTop = top;
        mClipInputRight = right;
    }

    public void render(int textureId, float[] textureMatrix, int inputWidth, int inputHeight, int outputWidth, int outputHeight, boolean clearScreen) {
        refreshProgram();
        if (mProgram == null) {
            return;
        }

        // Sizes must be stored before buildMatrix so the viewport and matrix reflect this frame's
        // input and output.
        checkRenderDirty(inputWidth, inputHeight, outputWidth, outputHeight);
        buildMatrix();
        GLES20.glViewport(mViewPortX, mViewPortY, mViewPortW, mViewPortH);
        // glClear ignores the viewport, so the whole framebuffer is cleared, including areas
        // outside the fitted rectangle.
        if(clearScreen) {
            GLES20.glClearColor(mClearColorR, mClearColorG, mClearColorB, mClearColorA);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        }

        mProgram.use();
        mProgram.setUniformMatrix4fv("uModelViewProjMatrix", 1, false, mMVPMatrix);
        mProgram.setUniformMatrix4fv("uTextureMatrix", 1, false, textureMatrix);

        // Attribute locations are fixed values from GLShaders.AttributeType, not queried from the
        // program; both buffers are shared static data with two floats per vertex.
        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue(), 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.VERTEXCOORD_HALF_BUFFER);
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.TEXTURECOORD_BUFFER);
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());

        mProgram.setUniform1f("uClipBottom", mClipInputBottom);
        mProgram.setUniform1f("uClipLeft", mClipInputLeft);
        mProgram.setUniform1f("uClipRight", mClipInputRight);
        mProgram.setUniform1f("uClipTop", mClipInputTop);

        // The sampler reads texture unit 0, bound with the current target, so an OES texture needs
        // the OES target set beforehand.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(mTextureTarget, textureId);
        mProgram.setUniform1i("uInputImageTexture", 0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Disabling the arrays and unbinding after the draw keeps this state from leaking into
        // later GL calls.
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        GLES20.glBindTexture(mTextureTarget, 0);
        mProgram.unUse();
    }
}
