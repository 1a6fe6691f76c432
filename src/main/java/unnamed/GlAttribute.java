/*
 * Describes one active vertex attribute of a GL program and feeds it float data. create asks the
 * program for the name of the attribute at an index, cuts the name at its terminator and looks up
 * the location by that name. setBuffer must run before bind: it stores a float buffer and the
 * component count per vertex, and bind passes both to glVertexAttribPointer, enables the array and
 * then checks for GL errors.
 */
package unnamed;

import android.opengl.GLES20;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.GlUtil;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public final class GlAttribute {

    public final String name;

    public final int index;

    /**
     * The location comes from glGetAttribLocation by name, so it can differ from index.
     */
    public final int location;
    public int componentCount;
    public FloatBuffer buffer;

    public GlAttribute(String name, int index, int location) {
        this.name = name;
        this.index = index;
        this.location = location;
    }

    public static GlAttribute create(int program, int index) {
        int[] len = new int[1];
        GLES20.glGetProgramiv(program, 35722, len, 0);
        int length = len[0];
        // Sized from the length the program reports, so the longest attribute name fits.
        byte[] nameBytes = new byte[length];
        GLES20.glGetActiveAttrib(program, index, length, new int[1], 0, new int[1], 0, new int[1], 0, nameBytes, 0);
        // The name ends at the first NUL byte.
        int i = 0;
        while (i < length && nameBytes[i] != 0) {
            i++;
        }
        String attributeName = new String(nameBytes, 0, i);
        return new GlAttribute(attributeName, index, GLES20.glGetAttribLocation(program, attributeName));
    }

    public void bind() throws GlUtil.GlException {
        // Throws if setBuffer has not been called yet.
        FloatBuffer data = Assertions.checkNotNull(this.buffer, "call setBuffer before bind");
        GLES20.glBindBuffer(34962, 0);
        GLES20.glVertexAttribPointer(this.location, this.componentCount, 5126, false, 0, (Buffer) data);
        GLES20.glEnableVertexAttribArray(this.index);
        GlUtil.checkGlError();
    }

    public void setBuffer(float[] array, int componentCount) {
        this.buffer = GlUtil.createBuffer(array);
        // The count is the number of floats per vertex. For example, 2 means the array is read as
        // x,y pairs.
        this.componentCount = componentCount;
    }
}
