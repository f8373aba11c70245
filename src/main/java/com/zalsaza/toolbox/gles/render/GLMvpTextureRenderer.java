/*
 * Draws a texture onto a single quad, using a model-view-projection matrix built by the base
 * renderer and a texture matrix from the caller; the texture is either a 2D texture or an external
 * OES texture. Each draw call first runs refreshProgram, which picks the shader program from
 * mTextureTarget and reloads it whenever mRefreshProgram is set. setCropField stores a
 * sub-rectangle of the source texture as texture coordinates. Once it gets a non-zero width or
 * height, render samples only that region and passes the screen size as the plane size. A draw
 * binds client-side attribute arrays and the texture on unit 0, draws a four-vertex triangle
 * strip, then disables and unbinds them again.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.zalsaza.common.GlobalConfig;
import com.zalsaza.toolbox.gles.shaders.GLProgramManager;
import com.zalsaza.toolbox.gles.shaders.GLShaders.AttributeType;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;

import java.nio.FloatBuffer;

public class GLMvpTextureRenderer extends GLBaseMvpRenderer
{
    public final static String TAG = "GLMvpTextureRenderer";
    
    /**
     * Crop rectangle in texels, as last passed to setCropField; a zero width and height means no
     * crop.
     */
    public int mCropWidth = 0;
    public int mCropHeight = 0;
    public int mCropOffsetX = 0;
    public int mCropOffsetY = 0;
    /**
     * True once setCropField got a non-zero width or height. In render it selects
     * mCropTexCoordBuffer and the screen-sized plane.
     */
    public boolean mNeedCrop = false;
    public FloatBuffer mCropTexCoordBuffer = null;
    /**
     * Cloned, so that writing crop coordinates into it never changes the shared
     * GLDataUtils.TEXTURE_COORD array.
     */
    public float[] mCropTexCoord = GLDataUtils.TEXTURE_COORD.clone();
    /**
     * Texture size used for the last crop computation; it is part of the no-change check in
     * setCropField.
     */
    private int mCropTexWidth = 0;
    private int mCropTexHeight = 0;
    
    /**
     * Runs the base init and then selects the program right away, so the program manager and
     * program exist as soon as the object is built.
     */
    public GLMvpTextureRenderer()
    {
        super();
        init();
        refreshProgram();
    }
    
    /**
     * Uses the caller's program manager. refreshProgram creates its own manager only when this one
     * is null, and only a manager it creates itself is flagged with mShouldRelease.
     */
    public GLMvpTextureRenderer(GLProgramManager manager) {
        this.mProgramManager = manager;
        init();
        refreshProgram();
    }

    /**
     * Creates a private GLProgramManager if none was given, and reloads the program when there is
     * none yet or mRefreshProgram is set. The program type follows mTextureTarget, either
     * GL_TEXTURE_2D or GL_TEXTURE_EXTERNAL_OES. Any other target leaves mProgram unchanged, and if
     * it is null the render methods return without drawing. mRefreshProgram is cleared in every
     * case, so the reload happens once per request.
     */
    private void refreshProgram() {
        if (mProgramManager == null) {
            mProgramManager = new GLProgramManager();
            mShouldRelease = true;
        }
        if (mProgram == null || mRefreshProgram == true) {
            if (mTextureTarget == GLES20.GL_TEXTURE_2D) {
                mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.MVP_TEXTURE_PROGRAM);
            } else if (mTextureTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
                mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.MVP_TEXTURE_EXT_PROGRAM);
            }

            mRefreshProgram = false;
        }
    }

    @Override
    public void deInit()
    {
        super.deInit();
    }

    /**
     * Same as the seven-argument render with clearBuffer set to true.
     */
    public void render(int textureID, float[] texMatrix, int planWidth, int planHeight, int screenWidth, int screenHeight)
    {
        render(textureID, texMatrix, planWidth, planHeight, screenWidth, screenHeight, true);
    }
    
    /**
     * Draws like render, except that it never calls glViewport, ignores any crop rectangle, and
     * takes its texture coordinates from getTextureFloat of the base class.
     */
    public void renderWithTextureClip(int textureID, float[] texMatrix, int planWidth, int planHeight, int screenWidth, int screenHeight, boolean clearBuffer)
    {
        refreshProgram();
        
        if (mProgram == null)
            return;
        
        checkRenderDirty(planWidth, planHeight, screenWidth, screenHeight);
        buildMatrix();
        
        // Clearing needs both the caller's clearBuffer flag and the global isClearBufferInRender
        // setting.
        if (clearBuffer && GlobalConfig.getInstance().isClearBufferInRender())
        {
            GLES20.glClearColor(mClearColorR, mClearColorG, mClearColorB, mClearColorA);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        }
        
        mProgram.use();
        mProgram.setUniformMatrix4fv("uModelViewProjMatrix", 1, false, mMVPMatrix);
        mProgram.setUniformMatrix4fv("uTextureMatrix", 1, false, texMatrix);
        
        // 设置位置坐标
        GLES20.glVertexAttribPointer(AttributeType.ATTRIBUTE_POSITION.getValue(), 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.VERTEXCOORD_HALF_BUFFER);
        GLES20.glEnableVertexAttribArray(AttributeType.ATTRIBUTE_POSITION.getValue());
        // 设置纹理坐标
        GLES20.glVertexAttribPointer(AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), 2, GLES20.GL_FLOAT, false, 0, getTextureFloat());
        GLES20.glEnableVertexAttribArray(AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        
        // 绑定渲染纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(mTextureTarget, textureID);
        mProgram.setUniform1i("uInputImageTexture", 0);
        
        // 矩形显示
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        
        // 解除关联
        GLES20.glDisableVertexAttribArray(AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glDisableVertexAttribArray(AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        GLES20.glBindTexture(mTextureTarget, 0);
        mProgram.unUse();
    }
    
    /**
     * Converts a crop rectangle, given in texels from a top-left origin, into normalized texture
     * coordinates for the four strip vertices. Example: for a 1920x1080 texture and a 960x540 crop
     * at offset (480, 270), flippedOffsetY is 810. So x runs from 480/1920 = 0.25 to 1440/1920 =
     * 0.75, and y runs from 270/1080 = 0.25 to 810/1080 = 0.75. A texWidth or textHeight of 0
     * gives infinite or NaN coordinates, because the division is done in float.
     */
    public void setCropField(int cropWidth, int cropHeight, int cropOffsetX, int cropOffsetY, int texWidth, int textHeight)
    {   
        // Repeating the current rectangle on the same texture size changes nothing and keeps the existing buffer.
        if (mCropWidth == cropWidth && mCropHeight == cropHeight && mCropOffsetX == cropOffsetX && mCropOffsetY == cropOffsetY
                && mCropTexWidth == texWidth && mCropTexHeight == textHeight)
            return;
        
        // A 0x0 crop turns cropping off: the coordinates are still computed, but render ignores
        // them. A call with every argument zero, made before any other call, matches the initial
        // fields and returns at the check above.
        mNeedCrop = (cropWidth != 0 || cropHeight != 0);
        
        mCropTexWidth = texWidth;
        mCropTexHeight = textHeight;
        mCropWidth = cropWidth;
        mCropHeight = cropHeight;
        mCropOffsetX = cropOffsetX;
        mCropOffsetY = cropOffsetY;
        
        // texture coordinates grow upwards, so the offset is measured from the bottom
        int flippedOffsetY = textHeight - cropOffsetY;
        
        // Vertex order is bottom-left, bottom-right, top-left, top-right, which is the order the
        // four-vertex strip in render consumes them; vertices on the same edge share their x or y
        // value.
        mCropTexCoord[0] = (float) mCropOffsetX / texWidth;
        mCropTexCoord[1] = (float) (flippedOffsetY - mCropHeight) / textHeight;
        mCropTexCoord[2] = (float) (mCropOffsetX + mCropWidth) / texWidth;
        mCropTexCoord[3] = mCropTexCoord[1];
        mCropTexCoord[4] = mCropTexCoord[0];
        mCropTexCoord[5] = (float) flippedOffsetY / textHeight;
        mCropTexCoord[6] = mCropTexCoord[2];
        mCropTexCoord[7] = mCropTexCoord[5];
        
        // A new buffer is built on each change, so render always reads the latest rectangle.
        mCropTexCoordBuffer = GLDataUtils.createFloatBuffer(mCropTexCoord);
    }

    /**
     * Full draw path: selects the program, sizes the plane, sets the viewport from base-class
     * fields and clears if allowed. It then draws the quad with either the crop coordinates or the
     * full-texture coordinates.
     */
    public void render(int textureID, float[] texMatrix, int planWidth, int planHeight, int screenWidth, int screenHeight,
            boolean clearBuffer)
    {
        refreshProgram();
        GLErrorUtils.checkGlError("refreshProgram ");
        
        if (mProgram == null)
            return;
        
        // With a crop, the screen size is passed in the plane slots as well, in place of planWidth
        // and planHeight.
        if (mNeedCrop) {
            checkRenderDirty(screenWidth, screenHeight, screenWidth, screenHeight);  
        }
        else{
            checkRenderDirty(planWidth, planHeight, screenWidth, screenHeight);
        }
        
        buildMatrix();
        GLErrorUtils.checkGlError("buildMatrix ");

        // Uses the viewport fields kept by the base class; renderWithTextureClip leaves the
        // current viewport unchanged.
        GLES20.glViewport(mViewPortX, mViewPortY, mViewPortW, mViewPortH);

        if (clearBuffer && GlobalConfig.getInstance().isClearBufferInRender())
        {
            GLES20.glClearColor(mClearColorR, mClearColorG, mClearColorB, mClearColorA);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        }
        GLErrorUtils.checkGlError("glClear ");

        mProgram.use();
        // mMVPMatrix comes from buildMatrix above, so buildMatrix must run before this upload.
        mProgram.setUniformMatrix4fv("uModelViewProjMatrix", 1, false, mMVPMatrix);
        mProgram.setUniformMatrix4fv("uTextureMatrix", 1, false, texMatrix);
        GLErrorUtils.checkGlError("setUniformMatrix4fv ");
        
        // 设置位置坐标
        GLES20.glVertexAttribPointer(AttributeType.ATTRIBUTE_POSITION.getValue(), 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.VERTEXCOORD_HALF_BUFFER);
        GLES20.glEnableVertexAttribArray(AttributeType.ATTRIBUTE_POSITION.getValue());
        // 设置纹理坐标
        if (mNeedCrop)
        {
            // mCropTexCoordBuffer is assigned only in setCropField, which also sets mNeedCrop, so
            // this branch always has a buffer built for the current rectangle.
            GLES20.glVertexAttribPointer(AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), 2, GLES20.GL_FLOAT, false, 0, mCropTexCoordBuffer);
        }
        else
        {
            GLES20.glVertexAttribPointer(AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.TEXTURECOORD_BUFFER);
        }
        
        GLErrorUtils.checkGlError("glVertexAttribPointer ");
        
        GLES20.glEnableVertexAttribArray(AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
    
        // 绑定渲染纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The sampler uniform is set to 0 to match the GL_TEXTURE0 unit made active just before.
        GLES20.glBindTexture(mTextureTarget, textureID);
        mProgram.setUniform1i("uInputImageTexture", 0);
        GLErrorUtils.checkGlError("setUniform1i ");
        
        // 矩形显示
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        
        // 解除关联
        GLES20.glDisableVertexAttribArray(AttributeType.ATTRIBUTE_POSITION.getValue());
        // Disabling the arrays and unbinding the texture keeps these client-side pointers and this
        // binding out of later draws on the same context.
        GLES20.glDisableVertexAttribArray(AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        GLES20.glBindTexture(mTextureTarget, 0);
        GLErrorUtils.checkGlError("glBindTexture ");
        
        mProgram.unUse();
    }
}
