/*
 * Compresses a maze byte array as laid out by Maze.toByteArray onto the wrapped stream, for
 * MyDecompressorInputStream to reverse. The 12 header bytes pass through unchanged, and the 0/1
 * cell bytes after them are packed eight to a byte, first cell in the highest bit.
 */
package IO;

import java.io.IOException;
import java.io.OutputStream;

public class MyCompressorOutputStream extends OutputStream {

    private OutputStream out;

    public MyCompressorOutputStream(OutputStream OS){
        this.out = OS;
    }

    @Override
    public void write(int b) throws IOException {

    }

    @Override
    public void write(byte[] b) throws IOException {
        if(b == null)
            throw new NullPointerException();
        if (b.length == 0)
        {
            return;
        }
        // Assumes b holds at least the 12 header bytes and that every later byte is 0 or 1.
        for(int i = 0 ; i < 12 ; i++) {
            out.write(b[i]);
            out.flush();
        }

        // pack every 8 bytes of 0/1 into one byte and write it
        int c = 12;
        int numOfEights = (b.length-c)/8;
        boolean rest = false;
        if((b.length-c)%8!=0)
            rest = true;
        for(int i = 0 ; i < numOfEights ; i++){
            byte num = 0;
            // Cells 1,0,1,1,0,0,0,0 add 128+32+16 = 176; the byte sum wraps to -80, and
            // toUnsignedInt turns that back into 176.
            for(int j = 7 ; j >= 0 ; j--){
                num += (b[c] * Math.pow(2 , j));
                c++;
            }
            out.write(Byte.toUnsignedInt(num));
            out.flush();
        }

        // Leftover cells fill the low bits, so three cells 1,0,1 give 5; this byte is written only
        // when the cell count is not a multiple of eight.
        byte num = 0;
        for(int i = b.length-c-1 ; i >= 0 ; i--){
            num += (b[c] * Math.pow(2 , i));
            c++;
        }
        if (rest) {
            out.write(Byte.toUnsignedInt(num));
            out.flush();
        }
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
