package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class VarIntDataOutputStream extends DataOutputStream {
    public VarIntDataOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    // Writes 7 bits per byte, low bits first; the high bit marks that more bytes follow.
    public void writeVarInt(int value) throws IOException {
        // A negative value takes the else branch, and >>> shifts in zeros, so it takes five bytes.
        if((value & -128) == 0) {
            this.writeByte(value);
        } else {
            // Low 7 bits with the continuation bit set; e.g. 300 writes 0xAC, then 0x02.
            this.writeByte(value & 127 | 128);
            this.writeVarInt(value >>> 7);
        }

    }

    // Writes the length, then the flags packed eight per byte, lowest bit first.
    public void writeBooleanArray(boolean[] array) throws IOException {
        this.writeVarInt(array.length);
        int i = 0;
        int j = 0;
        int length = array.length;

        for(int index = 0; index < length; ++index) {
            boolean bool = array[index];
            if(bool) {
                i |= 1 << j;
            }

            ++j;
            if(j == 8) {
                this.writeByte(i);
                j = 0;
                i = 0;
            }
        }

        // Flushes a partly filled last byte, e.g. 10 flags write two bytes with the unused high
        // bits zero.
        if(j > 0) {
            this.writeByte(i);
        }

    }
}
