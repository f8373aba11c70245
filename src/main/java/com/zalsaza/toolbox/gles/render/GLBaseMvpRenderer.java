/*
 * Tracks input and output sizes, a rotation angle, two flips and a fit mode, and rebuilds a
 * viewport and a model-view-projection matrix only when one of them has changed. The setters and
 * checkRenderDirty raise the inherited mDirty flag, and buildMatrix clears it. A subclass calls
 * checkRenderDirty and then buildMatrix each frame, and only then reads mViewPortX/Y/W/H and
 * mMVPMatrix. getTextureFloat works apart from the flag: it derives centred crop texture
 * coordinates from the current sizes and angle.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.Matrix;

import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.video.VideoModeUtils;

import java.nio.FloatBuffer;

public abstract class GLBaseMvpRenderer extends GLBaseRenderer {
   public static final String TAG = "GLBaseMvpRenderer";
   public float[] mModelMatrix = new float[16];
   public float[] mProjectionMatrix = new float[16];
   public float[] mViewMatrix = new float[16];
   public float[] mMVPMatrix = new float[16];
   public int mInputWidth = 0;
   public int mInputHeight = 0;
   public int mOutputWidth = 0;
   public int mOutputHeight = 0;
   public int mViewPortX = 0;
   public int mViewPortY = 0;
   public int mViewPortW = 0;
   public int mViewPortH = 0;

   public boolean mFlipY = false;
   public boolean mFlipX = false;
   public float mRotateAngle = 0;

   /**
    * Passed to VideoModeUtils.calcVideoSize to choose how the input is placed inside the output.
    */
   public VideoModeUtils.VideoMode mVideoMode = VideoModeUtils.VideoMode.AspectFit;

   //为true时, 旋转90或270度会在计算视口前交换输入宽高
   public boolean mNeedSwitchInputBeforeCalcVideoSize = false;

   /**
    * Raises the flag only if one of the four sizes differs from the stored value, so passing the
    * same sizes every frame does not trigger a rebuild.
    */
   public void checkRenderDirty(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
      if (mInputWidth != inputWidth || mInputHeight != inputHeight || mOutputWidth != outputWidth
      || mOutputHeight != outputHeight) {
         mInputWidth = inputWidth;
         mInputHeight = inputHeight;
         mOutputWidth = outputWidth;
         mOutputHeight = outputHeight;
         mDirty = true;
      }
   }

   /**
    * Does nothing unless dirty, so repeated calls with no changes are cheap.
    */
   public void buildMatrix() {
      if (mDirty) {
         VideoModeUtils.RenderRect renderInfo = null;

         // The angle must equal exactly 90 or 270 for the swap; for example, 1920x1080 at 90 is
         // fitted as 1080x1920. An angle such as -90 or 450 does not match.
         if(mNeedSwitchInputBeforeCalcVideoSize && (mRotateAngle == 90.0f || mRotateAngle == 270.0f)) {
            renderInfo = VideoModeUtils.calcVideoSize(mInputHeight, mInputWidth, mOutputWidth, mOutputHeight, mVideoMode);
         } else {
            renderInfo = VideoModeUtils.calcVideoSize(mInputWidth, mInputHeight, mOutputWidth, mOutputHeight, mVideoMode);
         }

         mViewPortX = renderInfo.x;
         mViewPortY = renderInfo.y;
         mViewPortW = renderInfo.width;
         mViewPortH = renderInfo.height;

         Matrix.setIdentityM(mViewMatrix, 0);
         Matrix.setIdentityM(mProjectionMatrix, 0);
         Matrix.setIdentityM(mModelMatrix, 0);
         Matrix.setLookAtM(mViewMatrix, 0, 0f, 0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f);
         // Maps x from 0 to inputWidth and y from 0 to inputHeight onto clip space, with visible
         // depth from -2 to 2.
         Matrix.orthoM(mProjectionMatrix, 0, 0.0f,mInputWidth, 0,mInputHeight, -2, 2);

         // The matrix helpers post-multiply, so vertices are flipped and rotated first, then
         // scaled to input size, then moved to the centre. The centre uses integer division, so a
         // width of 1921 gives 960.
         Matrix.translateM(mModelMatrix, 0, (mInputWidth/2),(mInputHeight/2), 0.0f);
         Matrix.scaleM(mModelMatrix, 0, mInputWidth, mInputHeight, 1.0f);
         if(mRotateAngle != 0.0f) {
            Matrix.rotateM(mModelMatrix, 0, mRotateAngle, 0, 0, 1);
         }
         if(mFlipY) {
            // A 180 degree turn about the X axis negates y (and z), which flips the image
            // vertically; the Y-axis turn below negates x instead.
            Matrix.rotateM(mModelMatrix, 0, 180, 1, 0, 0);
         }
         if (mFlipX) {
            Matrix.rotateM(mModelMatrix, 0, 180, 0, 1, 0);
         }
         float[] projModel = new float[16];
         // The view is the rightmost factor, so it acts on vertices first; the look-at from z=1
         // only shifts z by -1, which stays within the -2..2 depth range.
         Matrix.multiplyMM(projModel, 0, mProjectionMatrix, 0, mModelMatrix, 0);
         Matrix.multiplyMM(mMVPMatrix, 0, projModel, 0, mViewMatrix, 0);
         mDirty = false;
      }

   }

   /**
    * Forces the next buildMatrix to rebuild, for example after public fields are written directly.
    */
   public void makeDirty() {
      mDirty = true;
   }

   /**
    * Leaves mMVPMatrix untouched; it only gets values in buildMatrix.
    */
   public void init() {
      Matrix.setIdentityM(mViewMatrix, 0);
      Matrix.setIdentityM(mProjectionMatrix, 0);
      Matrix.setIdentityM(mModelMatrix, 0);
   }

   public void setRotateAngle(float angle) {
      if (mRotateAngle != angle) {
         mRotateAngle = angle;
         mDirty = true;
      }
   }

   public void setVideoMode(VideoModeUtils.VideoMode mode) {
      if(mVideoMode != mode) {
         mVideoMode = mode;
         mDirty = true;
      }
   }

   /**
    * Uses output sizes swapped at exactly 90 or 270 degrees, then shrinks one axis so the input's
    * shown part matches the output's aspect. Example: input 1920x1080, output 1080x1080, angle 0:
    * 0.5625 < 1, so textureX = 1080*1080/1080/1920 = 0.5625, and x runs from 0.21875 to 0.78125
    * while y spans 0..1.
    */
   public FloatBuffer getTextureFloat() {
      int textw = mOutputWidth;
      int texth = mOutputHeight;
      if (mRotateAngle == 90.0f || mRotateAngle == 270.0f) {
         textw = mOutputHeight;
         texth = mOutputWidth;
      }

      float textureX = 1.0f;
      float textureY = 1.0f;
      if(textw*1.0f / mInputWidth < texth*1.0f / mInputHeight) {
         textureX = mInputHeight * textw * 1.0f / texth / mInputWidth;
      } else {
         textureY =  mInputWidth * texth * 1.0f / textw / mInputHeight;
      }

      // Four corners in strip order: (left,bottom), (right,bottom), (left,top), (right,top).
      final float[] textureCoordinate = {
              (1-textureX)/2,  (1-textureY)/2,
              (1+textureX)/2, (1-textureY)/2,
              (1-textureX)/2, (1+textureY)/2,
              (1+textureX)/2, (1+textureY)/2
      };

      return GLDataUtils.createFloatBuffer(textureCoordinate);
   }

   public void setFlipY(boolean flag) {
      if (mFlipY != flag) {
         mFlipY = flag;
         mDirty = true;
      }
   }

   public void setFlipX(boolean flag) {
      if (mFlipX != flag) {
         mFlipX = flag;
         mDirty = true;
      }
   }

   /**
    * Does not raise mDirty, so it only takes effect at the next rebuild that some other change
    * triggers.
    */
   public void setNeedSwitchInputBeforeCalcVideoSize(boolean bNeedSwitchInputWidthAndHeight) {
      mNeedSwitchInputBeforeCalcVideoSize = bNeedSwitchInputWidthAndHeight;
   }
}
