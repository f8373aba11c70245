/*
 * Builds GL shader programs by enum: each ProgramType picks a vertex and fragment source pair from
 * GLShaders and passes them to createProgram on a new GLProgram in loadProgram. On success, the
 * position and texture coordinate attributes are bound to the fixed locations from
 * GLShaders.AttributeType. The three _EXT types reuse their plain fragment sources after
 * upgradeOesFragment, so they sample an external OES texture. Nothing is stored between calls, so
 * each call returns a separate program or null.
 */
package com.zalsaza.toolbox.gles.shaders;

import com.zalsaza.toolbox.gles.utils.GLProgram;

public class GLProgramManager {
    public final static String TAG = "GLProgramManager";
    /**
     * Each constant maps to one vertex/fragment pair in loadProgram; a constant added here without
     * a matching case falls through to default and yields null.
     */
    public enum ProgramType {
        ORIGIN_TEXTURE_PROGRAM,
        ORIGIN_TEXTURE_EXT_PROGRAM,
        YUV_PROGRAM,
        NV12_PROGRAM,
        MVP_TEXTURE_PROGRAM,
        MVP_TEXTURE_EXT_PROGRAM,
        FADE_BLEND_PROGRAM,
        CLIP_TEXTURE_FRAGMENT_PROGRAM,
        CLIP_TEXTURE_FRAGMENT_EXT_PROGRAM,
    }

    /**
     * Each call constructs a new GLProgram through loadProgram, so two calls for one type give two
     * distinct programs, and either may be null when creation fails.
     */
    public GLProgram loadProgramNoCache(ProgramType programType) {
        return loadProgram(programType);
    }

    public void deInit() {
    }

    /**
     * Binds aPosition to location 0 and aTextureCoordinate to location 1, the same pair for every
     * program type, so draw code must feed vertex data to those numeric locations.
     */
    private void bindAttribyteInnfer(GLProgram glProgram , ProgramType programType) {
        glProgram.bindAttribute(GLShaders.Attribute_Position,
                GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        glProgram.bindAttribute(GLShaders.Attribute_TextureCoordinate,
                GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
    }

    /**
     * Returns null when createProgram fails. Attributes are bound only after a successful
     * create. The default branch also returns null, since createProgram is never called there.
     */
    private GLProgram loadProgram(ProgramType programType) {
        GLProgram program = new GLProgram();
        boolean created = false;
        switch (programType) {
            case ORIGIN_TEXTURE_PROGRAM:
                // The assignment inside the condition stores the create result in created, so the
                // check at the return reflects the single case that ran.
                if (created = program.createProgram(GLShaders.ORIGIN_TEXTURE_VERTEX_SHADER,
                        GLShaders.ORIGIN_TEXTURE_FRAGMENT_SHADER)) {
                    bindAttribyteInnfer(program, programType);
                }
                break;
            case ORIGIN_TEXTURE_EXT_PROGRAM:
                if (created = program.createProgram(GLShaders.ORIGIN_TEXTURE_VERTEX_SHADER,
                        GLShaders.upgradeOesFragment(GLShaders.ORIGIN_TEXTURE_FRAGMENT_SHADER))) {
                    bindAttribyteInnfer(program, programType);
                }
                break;
            case YUV_PROGRAM:
                if (created = program.createProgram(GLShaders.YUV_VERTEX_SHADER,
                        GLShaders.YUV_FRAGMENT_SHADER)) {
                    bindAttribyteInnfer(program, programType);
                }
                break;
            case NV12_PROGRAM:
                if (created = program.createProgram(GLShaders.NV12_VERTEX_SHADER,
                        GLShaders.NV12_FRAGMENT_SHADER)) {
                    bindAttribyteInnfer(program, programType);
                }
                break;
            case MVP_TEXTURE_PROGRAM:
                if (created = program.createProgram(GLShaders.MVP_TEXTURE_VERTEX_SHADER,
                        GLShaders.MVP_TEXTURE_FRAGMENT_SHADER)) {
                    bindAttribyteInnfer(program, programType);
                }
                break;
            case MVP_TEXTURE_EXT_PROGRAM:
                if (created = program.createProgram(GLShaders.MVP_TEXTURE_VERTEX_SHADER,
                        GLShaders.upgradeOesFragment(GLShaders.MVP_TEXTURE_FRAGMENT_SHADER))) {
                    bindAttribyteInnfer(program, programType);
                }
                break;
            case FADE_BLEND_PROGRAM:
                if (created = program.createProgram(GLShaders.FADE_BLEND_VERTEX_SHADER,
                        GLShaders.FADE_BLEND_FRAGMENT_SHADER)) {
                    bindAttribyteInnfer(program, programType);
                }
                break;
            // Both clip types reuse the MVP vertex shader; only the fragment stage differs,
            // remapping coordinates into the clip rectangle.
            case CLIP_TEXTURE_FRAGMENT_PROGRAM:
                if (created = program.createProgram(GLShaders.MVP_TEXTURE_VERTEX_SHADER,
                        GLShaders.CLIP_TEXTURE_FRAGMENT_SHADER)) {
                    bindAttribyteInnfer(program, programType);
                }
                break;
            case CLIP_TEXTURE_FRAGMENT_EXT_PROGRAM:
                if (created = program.createProgram(GLShaders.MVP_TEXTURE_VERTEX_SHADER,
                        GLShaders.upgradeOesFragment(GLShaders.CLIP_TEXTURE_FRAGMENT_SHADER))) {
                    bindAttribyteInnfer(program, programType);
                }
                break;
            default:
                break;
        }
        return created ? program : null;
    }

}
