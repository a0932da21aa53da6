/*
 * Round-trips maze bytes through the compressor and decompressor streams and checks that closing
 * either wrapper closes the file stream beneath it. The byte form it uses is a 12-byte header
 * followed by one byte per cell.
 */
package IO;

import algorithms.mazeGenerators.MyMazeGenerator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.jupiter.api.Assertions.*;

class CompressionTest {

    @Test
    void decompressesWhatWasCompressed() throws IOException {
        // With 63 cells the packed cells fill the last byte only partly, so the test also covers a
        // trailing partial byte.
        byte[] mazeBytes = new MyMazeGenerator().generate(7, 9).toByteArray(); // 63 cells, not a multiple of 8
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        new MyCompressorOutputStream(compressed).write(mazeBytes);
        // The expected size is the 12 header bytes plus 8 bytes for the 63 cells: 63 bits round up
        // to 8 whole bytes.
        assertEquals(12 + 8, compressed.size());

        // The reader is given a buffer of exactly the original length, so the caller must know the
        // maze size before decompressing.
        byte[] decompressed = new byte[mazeBytes.length];
        new MyDecompressorInputStream(new ByteArrayInputStream(compressed.toByteArray())).read(decompressed);
        assertArrayEquals(mazeBytes, decompressed);
    }

    @Test
    void closingClosesTheSavedFile(@TempDir File dir) throws IOException {
        // The file stream is kept in a variable so its channel can be checked after only the
        // wrapper was closed.
        FileOutputStream file = new FileOutputStream(new File(dir, "maze1.Maze"));
        new MyCompressorOutputStream(file).close();
        assertFalse(file.getChannel().isOpen());

        FileInputStream saved = new FileInputStream(new File(dir, "maze1.Maze"));
        new MyDecompressorInputStream(saved).close();
        assertFalse(saved.getChannel().isOpen());
    }
}
