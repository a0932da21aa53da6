package IO;

import algorithms.mazeGenerators.MyMazeGenerator;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import static org.junit.jupiter.api.Assertions.*;

class CompressionTest {

    @Test
    void decompressesWhatWasCompressed() throws IOException {
        byte[] mazeBytes = new MyMazeGenerator().generate(7, 9).toByteArray(); // 63 cells, not a multiple of 8
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        new MyCompressorOutputStream(compressed).write(mazeBytes);
        assertEquals(12 + 8, compressed.size());

        byte[] decompressed = new byte[mazeBytes.length];
        new MyDecompressorInputStream(new ByteArrayInputStream(compressed.toByteArray())).read(decompressed);
        assertArrayEquals(mazeBytes, decompressed);
    }
}
