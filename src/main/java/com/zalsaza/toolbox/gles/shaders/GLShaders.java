/*
 * Holds GLSL ES source strings as constants, with attribute and uniform identifiers spliced in
 * from named constants so the Java side can look them up by the same strings. The sources come in
 * vertex/fragment pairs for plain or matrix-transformed texture drawing, planar YUV and NV12
 * conversion to RGB, two-texture cross-fading and sub-rectangle clipping. upgradeOesFragment
 * rewrites a fragment source to sample an external OES texture, and AttributeType fixes the
 * attribute locations that program setup binds.
 */
package com.zalsaza.toolbox.gles.shaders;

/**
 * Shader sources and attribute/uniform names.
 *
 */
public class GLShaders {
    public static final String TAG = "GLShaders";

    /**
     * Because the sources below are built by concatenation, renaming any of these strings changes
     * the identifiers inside every shader at once; location lookups must use the same constants.
     */
    public static final String Attribute_Position                = "aPosition";
    public static final String Attribute_TextureCoordinate       = "aTextureCoordinate";
    public static final String Uniform_InputImageTexture         = "uInputImageTexture";
    public static final String Uniform_InputImageTexture2        = "uInputImageTexture2";
    public static final String Uniform_InputTextureY             = "uInputTextureY";
    public static final String Uniform_InputTextureU             = "uInputTextureU";
    public static final String Uniform_InputTextureV             = "uInputTextureV";
    public static final String Uniform_InputTextureUV             = "uInputTextureUV";
    public static final String Uniform_IsFullRange               = "uIsFullRange";
    public static final String Uniform_ColorConversionMatrix     = "uColorConversionMatrix";
    public static final String Uniform_ModelViewProjMatrix       = "uModelViewProjMatrix";
    public static final String Uniform_TextureMatrix             = "uTextureMatrix";
    public static final String Uniform_ClipTop                   = "uClipTop";
    public static final String Uniform_ClipBottom                = "uClipBottom";
    public static final String Uniform_ClipLeft                  = "uClipLeft";
    public static final String Uniform_ClipRight                 = "uClipRight";
    public static final String Uniform_TweenFactor               = "uTweenFactor";

    /**
     * Position is transformed by the model-view-projection matrix; the texture coordinate is a
     * vec4 multiplied by the texture matrix and cut to .xy, so a two-component coordinate array
     * gets z=0 and w=1 from GL's attribute defaults, letting the matrix's translation column
     * apply.
     */
    public static final String ORIGIN_TEXTURE_VERTEX_SHADER = "" +
            "precision mediump float;\n" +
            "attribute vec4 " + Attribute_Position + ";\n" +
            "attribute vec4 " + Attribute_TextureCoordinate + ";\n" +
            "varying vec2 vTextureCoordinate;\n" +
            "uniform mat4 " + Uniform_ModelViewProjMatrix + ";\n" +
            "uniform mat4 " + Uniform_TextureMatrix + ";\n" +
            "void main() {\n" +
            "   gl_Position = " + Uniform_ModelViewProjMatrix + " * " + Attribute_Position + ";\n" +
            "   vTextureCoordinate = (" + Uniform_TextureMatrix + " * " + Attribute_TextureCoordinate + ").xy;\n" +
            "}\n";
    /**
     * Outputs the sampled texel unchanged; its sampler declaration line is the exact text
     * upgradeOesFragment looks for.
     */
    public static final String ORIGIN_TEXTURE_FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying mediump vec2 vTextureCoordinate;\n" +
            "uniform sampler2D " + Uniform_InputImageTexture + ";\n" +
            "void main() {\n" +
            "   vec4 textureColor = texture2D(" + Uniform_InputImageTexture + ", vTextureCoordinate);\n" +
            "   gl_FragColor = textureColor;\n" +
            "}\n";

    /**
     * Unlike the origin vertex shader, the texture coordinate is a vec2 passed through with no
     * texture matrix, so only the position is transformed.
     */
    public static final String YUV_VERTEX_SHADER = "" +
            "precision mediump float;\n" +
            "precision mediump int;\n" +
            "attribute vec4 " + Attribute_Position + ";\n" +
            "attribute vec2 " + Attribute_TextureCoordinate + ";\n" +
            "varying vec2 vTextureCoordinate;\n" +
            "uniform mat4 " + Uniform_ModelViewProjMatrix + ";\n" +
            "void main() {\n" +
            "   gl_Position = " + Uniform_ModelViewProjMatrix + " * " + Attribute_Position + ";\n" +
            "   vTextureCoordinate = " + Attribute_TextureCoordinate + ";\n" +
            "}\n";
    /**
     * Y, U and V come from the red channel of three separate textures. When uIsFullRange is 1 luma
     * is used as sampled, otherwise 0.0625 is subtracted; both chroma samples have 0.5 subtracted
     * so they centre on zero, then the mat3 maps the vector to RGB with alpha 1. For a texel with
     * Y=0.5, U=0.5 and V=0.5 and uIsFullRange not 1, the vector becomes (0.4375, 0, 0) before the
     * matrix.
     */
    public static final String YUV_FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "precision mediump int;\n" +
            "varying vec2 vTextureCoordinate;\n" +
            "uniform sampler2D " + Uniform_InputTextureY + ";\n" +
            "uniform sampler2D " + Uniform_InputTextureU + ";\n" +
            "uniform sampler2D " + Uniform_InputTextureV + ";\n" +
            "uniform int " + Uniform_IsFullRange + ";\n" +
            "uniform mat3 " + Uniform_ColorConversionMatrix + "; \n" +
            "void main(void) {\n" +
            "   vec3 rgb, yuv;\n" +
            "   if (" + Uniform_IsFullRange + " == 1) {\n" +
            "       yuv.x = texture2D(" + Uniform_InputTextureY + ", vTextureCoordinate).r;\n" +
            "   } else {\n" +
            "       yuv.x = texture2D(" + Uniform_InputTextureY + ", vTextureCoordinate).r - 0.0625;\n" +
            "   }\n" +
            "   yuv.y = texture2D(" + Uniform_InputTextureU + ", vTextureCoordinate).r - 0.5;\n" +
            "   yuv.z = texture2D(" + Uniform_InputTextureV + ", vTextureCoordinate).r - 0.5;\n" +
            "   rgb = " + Uniform_ColorConversionMatrix + " * yuv;\n" +
            "   gl_FragColor = vec4(rgb, 1.0);\n" +
            "}\n";

    /**
     * Same as the YUV vertex shader: the coordinate is passed through untouched.
     */
    public static final String NV12_VERTEX_SHADER = "" +
            "precision mediump float;\n" +
            "precision mediump int;\n" +
            "attribute vec4 " + Attribute_Position + ";\n" +
            "attribute vec2 " + Attribute_TextureCoordinate + ";\n" +
            "varying vec2 vTextureCoordinate;\n" +
            "uniform mat4 " + Uniform_ModelViewProjMatrix + ";\n" +
            "void main() {\n" +
            "   gl_Position = " + Uniform_ModelViewProjMatrix + " * " + Attribute_Position + ";\n" +
            "   vTextureCoordinate = " + Attribute_TextureCoordinate + ";\n" +
            "}\n";
    /**
     * Luma handling matches the YUV shader, but both chroma values come from one texture through
     * .ra, U from its red channel and V from its alpha channel, so the interleaved plane must be
     * uploaded in a format that places the second value in alpha.
     */
    public static final String NV12_FRAGMENT_SHADER = "" +
            "precision mediump float;   \n" +
            "precision mediump int;     \n" +
            "varying vec2 vTextureCoordinate;   \n" +
            "uniform sampler2D " + Uniform_InputTextureY + ";  \n" +
            "uniform sampler2D " + Uniform_InputTextureUV + "; \n" +
            "uniform int " + Uniform_IsFullRange + ";\n" +
            "uniform mat3 " + Uniform_ColorConversionMatrix + "; \n" +
            "void main(void) {\n" +
            "   vec3 rgb, yuv; \n" +
            "   if (" + Uniform_IsFullRange + " == 1) {\n" +
            "       yuv.x = texture2D(" + Uniform_InputTextureY + ", vTextureCoordinate).r;\n" +
            "   } else {\n" +
            "       yuv.x = texture2D(" + Uniform_InputTextureY + ", vTextureCoordinate).r - 0.0625;\n" +
            "   }\n" +
            "   yuv.yz = texture2D(" + Uniform_InputTextureUV + ", vTextureCoordinate).ra - vec2(0.5, 0.5); \n" +
            "   rgb = " + Uniform_ColorConversionMatrix + " * yuv;\n" +
            "   gl_FragColor = vec4(rgb, 1.0);  \n" +
            "}\n";

    /**
     * Same computation as the origin vertex shader; the MVP and clip program types pair it with
     * their own fragment stages.
     */
    public static final String MVP_TEXTURE_VERTEX_SHADER = "" +
            "precision mediump float;\n" +
            "attribute vec4 " + Attribute_Position + ";\n" +
            "attribute vec4 " + Attribute_TextureCoordinate + ";\n" +
            "varying vec2 vTextureCoordinate;\n" +
            "uniform mat4 " + Uniform_ModelViewProjMatrix + ";\n" +
            "uniform mat4 " + Uniform_TextureMatrix + ";\n" +
            "void main() {\n" +
            "    gl_Position = " + Uniform_ModelViewProjMatrix + " * " + Attribute_Position + ";\n" +
            "    vTextureCoordinate = (" + Uniform_TextureMatrix + " * " + Attribute_TextureCoordinate + ").xy;\n" +
            "}";
    /**
     * Identical body to the origin fragment shader, including the sampler declaration line that
     * upgradeOesFragment replaces.
     */
    public static final String MVP_TEXTURE_FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying mediump vec2 vTextureCoordinate;\n" +
            "uniform sampler2D " + Uniform_InputImageTexture + ";\n" +
            "void main() {\n" +
            "   vec4 textureColor = texture2D(" + Uniform_InputImageTexture + ", vTextureCoordinate);\n" +
            "   gl_FragColor = textureColor;\n" +
            "}\n";

    /**
     * Takes positions as already in clip space with no projection matrix and, having no precision
     * line, relies on the vertex stage's default float precision.
     */
    public static final String FADE_BLEND_VERTEX_SHADER = "" +
            "attribute vec4 " + Attribute_Position + ";\n" +
            "attribute vec4 " + Attribute_TextureCoordinate + ";\n" +
            "varying vec2 vTextureCoordinate;\n" +
            "uniform mat4 " + Uniform_TextureMatrix + ";\n" +
            "void main() {\n" +
            "   gl_Position = " + Attribute_Position + ";\n" +
            "   vTextureCoordinate = (" + Uniform_TextureMatrix + " * " + Attribute_TextureCoordinate + ").xy;\n" +
            "}\n";
    /**
     * mix blends as first*(1-t) + second*t with t = uTweenFactor: 0 shows only uInputImageTexture,
     * 1 shows only uInputImageTexture2, and 0.25 gives 75% of the first plus 25% of the second.
     */
    public static final String FADE_BLEND_FRAGMENT_SHADER = "" +
            "precision mediump float; \n" +
            "varying mediump vec2 vTextureCoordinate; \n" +
            "uniform float " + Uniform_TweenFactor + "; \n" +
            "uniform sampler2D " + Uniform_InputImageTexture + "; \n" +
            "uniform sampler2D " + Uniform_InputImageTexture2 + "; \n" +
            "void main() {\n" +
            "   gl_FragColor = mix(texture2D(" + Uniform_InputImageTexture + ", vTextureCoordinate), texture2D(" + Uniform_InputImageTexture2 + ", vTextureCoordinate), "
            + Uniform_TweenFactor + ");\n" +
            "}\n";


    /**
     * Remaps the incoming coordinate from the whole 0..1 range into the rectangle given by the
     * four clip uniforms: x becomes left + x*(right-left) and y becomes bottom + y*(top-bottom).
     * With left 0.25 and right 0.75, x=0 samples 0.25, x=0.5 samples 0.5 and x=1 samples 0.75, so
     * the quad shows only the middle half horizontally.
     */
    public static final String CLIP_TEXTURE_FRAGMENT_SHADER = "" +
            "precision highp float;\n" +
            "\n" +
            "varying vec2 vTextureCoordinate;\n" +
            "\n" +
            "uniform sampler2D " + Uniform_InputImageTexture + ";\n" +
            "\n" +
            "uniform float " + Uniform_ClipBottom + ";\n" +
            "uniform float " + Uniform_ClipTop + ";\n" +
            "uniform float " + Uniform_ClipLeft + ";\n" +
            "uniform float " + Uniform_ClipRight + ";\n" +
            "\n" +
            "\n" +
            "void main(void)\n" +
            "{\n" +
            "    vec2 pos = vec2(" + Uniform_ClipLeft + " + vTextureCoordinate.x * (" + Uniform_ClipRight + " - " + Uniform_ClipLeft + "), " + Uniform_ClipBottom + " + vTextureCoordinate.y * (" + Uniform_ClipTop + " - " + Uniform_ClipBottom + "));\n" +
            "    gl_FragColor = vec4(texture2D(" + Uniform_InputImageTexture + ", pos));\n" +
            "}\n";

    /**
     * Prepends the extension directive, which must come before any other code, and swaps only the
     * exact text "uniform sampler2D uInputImageTexture;" for a samplerExternalOES declaration,
     * leaving texture2D calls as they are. A declaration with different spacing, or any other
     * sampler such as uInputImageTexture2, stays sampler2D.
     */
    public static String upgradeOesFragment(String originalShader) {
        return ("#extension GL_OES_EGL_image_external : require\n" + new String(originalShader)
                .replace("uniform sampler2D " + GLShaders.Uniform_InputImageTexture + ";",
                        "uniform samplerExternalOES " + GLShaders.Uniform_InputImageTexture + ";"));
    }

    /**
     * These numbers are the locations that program setup binds aPosition and aTextureCoordinate
     * to, so position data goes to location 0 and texture coordinates to location 1.
     */
    public enum AttributeType {
        ATTRIBUTE_POSITION(0),
        ATTRIBUTE_TEXTURECOORDINATE(1);

        public final int value;

        AttributeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
