/*
 * Holds state shared by the renderers: a program manager, the current shader program, a dirty
 * flag, the texture target and a clear colour. deInit releases the program, and releases the
 * manager only when mShouldRelease is set, which the renderers set when they had to create the
 * manager themselves. Changing the texture target sets mRefreshProgram, which a renderer may check
 * to load a program that matches the new target.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.GLES20;

import com.zalsaza.toolbox.gles.shaders.GLProgramManager;
import com.zalsaza.toolbox.gles.utils.GLProgram;

public abstract class GLBaseRenderer {
    public static final String TAG = "GLBaseRenderer";
    public GLProgramManager mProgramManager = null;
    public boolean mShouldRelease = false;
    public GLProgram mProgram = null;
    /**
     * Set by subclass setters and size checks, and cleared once the matrices are rebuilt.
     */
    public boolean mDirty = false;
    public int mTextureTarget = GLES20.GL_TEXTURE_2D;
    public boolean mRefreshProgram = false;
    public float mClearColorR = 0.0f;
    public float mClearColorG = 0.0f;
    public float mClearColorB = 0.0f;
    public float mClearColorA = 0.0f;

    /**
     * A manager that was passed in is kept alive for whoever owns it; only a manager this renderer
     * created is deinitialised.
     */
    public void deInit() {
        if(null != mProgram){
            mProgram.deInit();
            mProgram = null;
        }
        if(mShouldRelease) {
            if(null != mProgramManager) {
                mProgramManager.deInit();
                mProgramManager = null;
            }
        }
    }

    public int getTextureTarget() {
        return mTextureTarget;
    }

    /**
     * Only a real change flags a reload, so setting the same target again costs nothing.
     */
    public void setTextureTarget(int textureTarget) {
        if(mTextureTarget != textureTarget) {
            mTextureTarget = textureTarget;
            mRefreshProgram = true;
        }
    }

    public void setClearColor(float r, float g, float b, float a) {
        mClearColorR = r;
        mClearColorG = g;
        mClearColorB = b;
        mClearColorA = a;
    }
}
