/*
 * Converts NV12 frames held in a heap ByteBuffer into RGB. It uploads the luma plane and the
 * interleaved chroma plane as two textures and draws them through an NV12 shader program. render
 * drives the work: doInit loads the program and creates the two textures and a vertex buffer
 * object once. Each call then detects size changes, reallocates the staging buffers and reloads
 * the vertex data, uploads both planes through setupTextureData, and draws a four-vertex strip.
 * mIsSizeChanged links the size check in render to the upload code and chooses between
 * reallocating texture storage and overwriting it. deInit deletes the vertex buffer and textures
 * after the base cleanup.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.GLES20;

import com.zalsaza.toolbox.gles.shaders.GLProgramManager;
import com.zalsaza.toolbox.gles.shaders.GLShaders.AttributeType;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLTexture;
import com.zalsaza.toolbox.log.YYLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GLNV12ToRgbRenderer extends GLBaseMvpRenderer {
    public static final String TAG = GLYuvToRgbRenderer.class.getSimpleName();
    
    /**
     * Index 0 holds the Y plane texture and index 1 the UV plane texture, as used by
     * setupTextureData.
     */
    public GLTexture[] mTextures = new GLTexture[2];
    
    /**
     * Vertex buffer object name; -1 means none has been created or it was deleted.
     */
    public int mVertextBufferId = -1;
    /**
     * Native-order staging buffer of 16 floats: four vertices of interleaved x, y, u, v, the
     * layout the attribute pointers in render read.
     */
    public FloatBuffer mVertexUvBuffers = null;
    
    /**
     * Frame size and plane size from the last render call; any difference on the next call counts
     * as a size change.
     */
    public int mWidth = 0;
    public int mHeight = 0;
    public int mPlanWidth = 0;
    public int mPlanHeight = 0;
    
    /**
     * Passed unchanged to the shader uniform uIsFullRange and set through setColorConversion.
     */
    public int mIsFullRange = 0;
    public float[] mColorConversionMatrix = new float[9];
    /**
     * Staging copies of the Y plane (planWidth*planHeight bytes) and the UV plane (half that).
     */
    public ByteBuffer mYByteBuffer = null;
    public ByteBuffer mUVByteBuffer = null;
    public boolean mIsInited = false;
    /**
     * Set by render when the size changes and cleared after both planes are uploaded, so
     * glTexImage2D runs once per size and glTexSubImage2D is used after that.
     */
    public boolean mIsSizeChanged = false;

    public GLNV12ToRgbRenderer() {
        super();

        // Rewound after the put so the upload in createBufferIds starts at the first float. The
        // data starts as MATRIX_4X4 and is replaced by MATRIX_4X4_HALF on the first size change.
        mVertexUvBuffers = ByteBuffer.allocateDirect(4 * 16).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mVertexUvBuffers.put(GLDataUtils.MATRIX_4X4).rewind();
        init();
    }
    
    /**
     * Uses the caller's program manager. It does not call super() explicitly, but Java still runs
     * the base no-argument constructor first.
     */
    public GLNV12ToRgbRenderer(GLProgramManager manager) {
        this.mProgramManager = manager;
        mVertexUvBuffers = ByteBuffer.allocateDirect(4 * 16).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mVertexUvBuffers.put(GLDataUtils.MATRIX_4X4).rewind();
        init();
    }

    /**
     * Creates the vertex buffer object and uploads the 64 bytes (16 floats) of mVertexUvBuffers
     * into it. It then unbinds GL_ARRAY_BUFFER, so later client-side attribute pointers are not
     * taken as offsets into this buffer.
     */
    private void createBufferIds()
    {
        int[] vboID = new int[1];
        GLES20.glGenBuffers(1, vboID, 0);
        mVertextBufferId = vboID[0];
        
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertextBufferId);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, 4 * 16, mVertexUvBuffers, GLES20.GL_STATIC_DRAW);
        GLErrorUtils.checkGlError("glBufferData()");
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }
    
    /**
     * Creates one GLTexture per slot, making texture unit i active before each one, so slot 0
     * pairs with GL_TEXTURE0 and slot 1 with GL_TEXTURE1.
     */
    private void createTextures()
    {
        int[] textureUnits = new int[] {GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE1, GLES20.GL_TEXTURE2}; 
        
        for(int i = 0; i < mTextures.length; i++)
        {   
            GLES20.glActiveTexture(textureUnits[i]);
            mTextures[i] = new GLTexture();
        }
    }
    
    /**
     * The -1 sentinel makes repeated calls harmless.
     */
    private void destroyBufferIds()
    {
        if (mVertextBufferId != -1)
        {
            GLES20.glDeleteBuffers(1, new int[] {mVertextBufferId}, 0); 
            mVertextBufferId = -1;
        }
    }
    
    /**
     * Releases each texture and nulls its slot, so a second call skips the deInit.
     */
    private void destroyTextures()
    {
        for(int i = 0; i < mTextures.length; i++)
        {   
            if (mTextures[i] != null)
                mTextures[i].deInit();
            
            mTextures[i] = null;
        }
    }
    
    /**
     * Runs once. It allocates staging buffers for the current plane size, creates a private
     * program manager if none was given, loads the NV12 program, then creates the textures and the
     * vertex buffer. If the program fails to load, it returns before setting mIsInited, so the
     * next render tries again. render replaces the staging buffers whenever the size changes.
     */
    private void doInit()
    {
        if (mIsInited)
            return;
        
        mYByteBuffer = ByteBuffer.allocate(mPlanWidth * mPlanHeight);
        // In Java, * binds tighter than >>, so this is (planWidth*planHeight)/2, e.g. 153600 bytes
        // for a 640x480 plane.
        mUVByteBuffer = ByteBuffer.allocate(mPlanWidth * mPlanHeight >> 1);

        if (mProgramManager == null)
        {
            mProgramManager = new GLProgramManager();
            mShouldRelease = true;
        }

        if (mProgram == null)
        {
            mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.NV12_PROGRAM);
            if (mProgram == null) {
                YYLog.error(TAG, "I420 program init failed");
                return;
            }
        }

        createTextures();
        createBufferIds();
        
        mIsInited = true;
    }
    
    /**
     * Logs the frame and plane sizes and the first 16 values of vertex as four rows of four, so
     * vertex needs at least 16 elements.
     */
    private void printVertex(float[] vertex){
        String log = String.format("[GLYuvToRgbRenderer] frameSize:%dx%d, planeSize:%dx%d,\nVertex =\n%.6f, %.6f, %.6f, %.6f\n%.6f, %.6f, %.6f, %.6f\n%.6f, %.6f, %.6f, %.6f\n%.6f, %.6f, %.6f, %.6f\n",
                mWidth, mHeight, mPlanWidth, mPlanHeight,
                vertex[0], vertex[1], vertex[2], vertex[3],
                vertex[4], vertex[5], vertex[6], vertex[7],
                vertex[8], vertex[9], vertex[10], vertex[11],
                vertex[12], vertex[13], vertex[14], vertex[15]);
        YYLog.info(TAG, log);
    }
    
    /**
     * Binds textureId on the given unit and uploads one plane. On a size change the storage is
     * reallocated with glTexImage2D. Otherwise glTexSubImage2D overwrites the existing storage,
     * which needs the same width, height and format as the last allocation. The sampler uniform is
     * then pointed at textureIndex.
     */
    private void procesNV12Data(int width, int height, ByteBuffer buffer, int activeTexture, String uniformName, int textureIndex, int textureId, int format)
    {
        GLES20.glActiveTexture(activeTexture);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

        // 如果分辨率发生变化，则为texture重新分配内存
        if (mIsSizeChanged)
        {
            // Rows whose width is not a multiple of 4 are read with byte alignment. For example,
            // width 642 gives 642 & 3 = 2, so alignment 1 is used.
            if ((width & 3) != 0) 
            {
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            }
            else
            {
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 4);
            }
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, buffer);
        }
        else
        {
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width, height, format, GLES20.GL_UNSIGNED_BYTE, buffer);
        }

        mProgram.setUniform1i(uniformName, textureIndex);
    }

    /**
     * Splits an NV12 frame at the buffer's position: the first planWidth*planHeight bytes are Y,
     * and the next half as many are interleaved UV. Y is uploaded as a one-byte luminance texture
     * at full size, and UV as a two-byte luminance-alpha texture at half width and height. For
     * example, 640x480 gives 307200 Y bytes and 153600 UV bytes, stored as 320x240 texels. buffer
     * must be array-backed because array() is read directly, and its position is left at the start
     * of the UV data.
     */
    private void setupTextureData(int planWidth, int planHeight, ByteBuffer buffer) {
        mYByteBuffer.put(buffer.array(), buffer.position(), planWidth * planHeight);
        // Reset so the upload reads from the first byte just copied.
        mYByteBuffer.position(0);
        procesNV12Data(planWidth, planHeight, mYByteBuffer, GLES20.GL_TEXTURE0, "uInputTextureY", 0,
                mTextures[0].getTextureId(), GLES20.GL_LUMINANCE);
        buffer.position(buffer.position() + planWidth * planHeight);
        mUVByteBuffer.put(buffer.array(), buffer.position(), (planWidth * planHeight) >> 1);
        mUVByteBuffer.position(0);
        procesNV12Data((planWidth >> 1), (planHeight >> 1), mUVByteBuffer, GLES20.GL_TEXTURE1, "uInputTextureUV", 1,
                mTextures[1].getTextureId(), GLES20.GL_LUMINANCE_ALPHA);
        // Cleared only after both planes are uploaded, because both uploads read the flag.
        mIsSizeChanged = false;
    }

    /**
     * Loads MATRIX_4X4_HALF into the staging buffer and replaces the whole contents of the vertex
     * buffer object with it.
     */
    private void updateVertexBuffer()
    {
        float[] tempMATRIX = GLDataUtils.MATRIX_4X4_HALF;
        float[] matrix = new float[tempMATRIX.length];
        mVertexUvBuffers.put(tempMATRIX).rewind();
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertextBufferId);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, 4 * 16, mVertexUvBuffers, GLES20.GL_STATIC_DRAW);
        GLErrorUtils.checkGlError("glBufferData()");
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /**
     * The base cleanup runs first; then this renderer's vertex buffer and textures are deleted.
     */
    @Override
    public void deInit() {
        super.deInit();

        destroyBufferIds();
        destroyTextures();
    }

    /**
     * Draws one NV12 frame. palneWidth and planeHeight give the size of the plane data, and 0 for
     * either falls back to width or height. A change in any of the four sizes reallocates the
     * staging buffers, reloads the vertex data and forces texture reallocation. Unlike the other
     * renderers, this one clears on every call.
     */
    public void render(int width, int height, int palneWidth, int planeHeight, ByteBuffer buffer) {
    	
        // 初始化
        doInit();
        // doInit returns without marking itself done when the program cannot be loaded, and
        // nothing is drawn then.
        if (!mIsInited)
            return;

        GLErrorUtils.checkGlError("nv12 render()");

        if (palneWidth == 0)
        {
            palneWidth = width;
        }
        
        if (planeHeight == 0)
        {
            planeHeight = height;
        }

        // 如果分辨率变化，更新相关数据
        if (width != mWidth || height != mHeight || palneWidth != mPlanWidth || planeHeight != mPlanHeight)
        {
            mWidth = width;
            mHeight = height;
            mPlanWidth = palneWidth;
            mPlanHeight = planeHeight;

            mYByteBuffer = ByteBuffer.allocate(mPlanWidth * mPlanHeight);
            mUVByteBuffer = ByteBuffer.allocate(mPlanWidth * mPlanHeight >> 1);
            updateVertexBuffer();
            mIsSizeChanged = true;
        }

        // The plane size goes in the plan slots and the frame size in the screen slots.
        checkRenderDirty(mPlanWidth, mPlanHeight, mWidth, mHeight);
        buildMatrix();
        GLES20.glClearColor(mClearColorR, mClearColorG, mClearColorB, mClearColorA);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        mProgram.use();

        mProgram.setUniformMatrix4fv("uModelViewProjMatrix", 1, false, mMVPMatrix);

        mProgram.setUniform1i("uIsFullRange", mIsFullRange);
        mProgram.setUniformMatrix3fv("uColorConversionMatrix", 1, false, mColorConversionMatrix);
        GLErrorUtils.checkGlError("setUniformMatrix3fv()");
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertextBufferId);

        // While the buffer object is bound, the last argument is a byte offset into it. Each
        // vertex takes 16 bytes, with the position at offset 0 and the texture coordinates at
        // offset 8.
        GLES20.glVertexAttribPointer(AttributeType.ATTRIBUTE_POSITION.getValue(), 2, GLES20.GL_FLOAT, false, 4 * 4,
                0);
        GLES20.glEnableVertexAttribArray(AttributeType.ATTRIBUTE_POSITION.getValue());
        GLErrorUtils.checkGlError("glEnableVertexAttribArray()");
      
        
        GLES20.glVertexAttribPointer(AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), 2, GLES20.GL_FLOAT, false,
                4 * 4, 4 * 2);
        GLES20.glEnableVertexAttribArray(AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        GLErrorUtils.checkGlError("glEnableVertexAttribArray()");

        // 准备数据, 并绑定纹理对象及programe变量
        setupTextureData(mPlanWidth, mPlanHeight, buffer);
        GLErrorUtils.checkGlError("setupTextureData()");
        // 绑定VBO进行渲染
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLErrorUtils.checkGlError("glDrawArrays()");
        GLES20.glDisableVertexAttribArray(AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glDisableVertexAttribArray(AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        // Unbinding GL_ARRAY_BUFFER lets later draws pass client-side arrays again.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        mProgram.unUse();

        // 解除纹理绑定关系
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Clears the 2D binding on units 0, 1 and 2; the plane textures used units 0 and 1.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
    
    /**
     * Stores the caller's array itself, not a copy, so later changes to it reach the next render,
     * where it is sent as a 3x3 matrix.
     */
    public void setColorConversion(int isFullRange, float[] colorConversion)
    {
        mIsFullRange = isFullRange;
        mColorConversionMatrix = colorConversion;
    }
}
