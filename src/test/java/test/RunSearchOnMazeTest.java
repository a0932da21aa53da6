/*
 * Runs the search benchmark's main with standard output captured and checks the printed thirty
 * runs and the breadth-first average.
 */
package test;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.*;

class RunSearchOnMazeTest {

    @Test
    void printsTheAveragesOfThirtyMazes() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured into a buffer so its text can be checked, and restored in finally
        // even if main throws.
        System.setOut(new PrintStream(printed));
        try {
            RunSearchOnMaze.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String shown = printed.toString();
        assertTrue(shown.contains("30) ----"));
        assertTrue(shown.contains("After creating 30 mazes(50 on 50) we know that:"));
        // (?s) lets dot cross line breaks, so the line may appear anywhere; [1-9][0-9]* allows
        // only a positive whole number without a leading zero.
        assertTrue(shown.matches("(?s).*The AVG long of solution with BFS is - [1-9][0-9]* steps.*"));
    }
}
