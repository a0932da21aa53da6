/*
 * Rebuilds into b the bytes that MyCompressorOutputStream wrote. It copies the 12 header bytes,
 * takes rows and columns from them, then expands ceil(rows*columns/8) packed bytes back into one
 * 0/1 byte per cell.
 */
package IO;

import java.io.IOException;
import java.io.InputStream;

public class MyDecompressorInputStream extends InputStream {

    private InputStream in;

    public MyDecompressorInputStream(InputStream in){
        this.in = in;
    }

    @Override
    public int read() throws IOException {
        return 0;
    }

    @Override
    public int read(byte[] b) throws IOException {
        for(int i = 0 ; i<12 ; i++) {
            b[i] = (byte) in.read();
        }

        int place = 12;

        // Rows and columns are big-endian 16-bit values in header bytes 0 to 3; b must hold 12 +
        // rows*columns bytes.
        int x = (b[0] & 0xFF ) * 256 + (b[1] & 0xFF);
        int y = (b[2] & 0xFF ) * 256 + (b[3] & 0xFF);
        int length = x * y + place;

        int loopTimes = (x * y) / 8;

        if((x * y) % 8 != 0)
            loopTimes++;

        for(int i = 0 ; i<loopTimes ; i++) {
            int decimal = in.read();
            String bin = Integer.toBinaryString(decimal);
            int j = 0;
            // toBinaryString drops leading zeros, so 5 becomes "101" and gets five zero cells in
            // front; the second test stops padding for the last, partial byte, whose cells sit in
            // the low bits.
            while(j < 8-bin.length() && length - place - bin.length() != 0){
                b[place] = 0;
                j++;
                place++;
            }

            for (int j1 = 0; j1 < bin.length() ; j1++) {
                if(bin.charAt(j1) == '0')
                    b[place] = 0;
                else
                    b[place] = 1;
                place++;
            }
        }

        return 0;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
