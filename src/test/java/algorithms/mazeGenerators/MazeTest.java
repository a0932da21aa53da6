/*
 * Checks the maze generators on ordinary and tiny sizes, the rule that cells hold only 0 or 1, the
 * text and coloured console output, and the byte-array round trip.
 */
package algorithms.mazeGenerators;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MazeTest {

    @Test
    void generatorsMakeMazesOfTheAskedSizeWithFreeStartAndGoal() {
        for (IMazeGenerator generator : new IMazeGenerator[]{new EmptyMazeGenerator(), new SimpleMazeGenerator(), new MyMazeGenerator()}) {
            Maze maze = generator.generate(12, 17);
            assertEquals(12, maze.getX());
            assertEquals(17, maze.getY());
            assertEquals(0, maze.getValue(maze.getStartPosition()));
            assertEquals(0, maze.getValue(maze.getGoalPosition()));
            assertNotEquals(maze.getStartPosition(), maze.getGoalPosition());
            assertTrue(generator.measureAlgorithmTimeMillis(12, 17) >= 0);
            // A zero row or column count is expected to throw ArithmeticException for all three
            // generators.
            assertThrows(ArithmeticException.class, () -> generator.generate(0, 17));
            assertThrows(ArithmeticException.class, () -> generator.generate(12, 0));
        }
    }

    @Test
    void generatorsFinishMazesOfOneRowOrColumnAndMazesWithFewFreeFrameSquares() {
        // The empty generator is left out here, so only the two that place walls are run on tiny
        // sizes.
        for (IMazeGenerator generator : new IMazeGenerator[]{new SimpleMazeGenerator(), new MyMazeGenerator()}) {
            // The preemptive timeout makes a generator that never finishes fail this test instead
            // of hanging the run.
            assertTimeoutPreemptively(Duration.ofSeconds(20), () -> {
                for (int[] size : new int[][]{{1, 5}, {5, 1}, {1, 1}, {2, 3}, {4, 4}}) {
                    for (int i = 0; i < 300; i++) {
                        Maze maze = generator.generate(size[0], size[1]);
                        Position start = maze.getStartPosition(), goal = maze.getGoalPosition();
                        assertEquals(0, maze.getValue(start));
                        assertEquals(0, maze.getValue(goal));
                        // Start and goal must be in different rows unless the maze has one row,
                        // and in different columns unless it has one column; for 1 by 1 both
                        // checks pass, so start and goal may share the single cell.
                        assertTrue(size[0] == 1 || start.getRowIndex() != goal.getRowIndex());
                        assertTrue(size[1] == 1 || start.getColumnIndex() != goal.getColumnIndex());
                    }
                }
            });
        }
    }

    @Test
    void showsStartGoalWallsAndPath() {
        Maze maze = new EmptyMazeGenerator().generate(2, 3);
        maze.setValue(new Position(0, 2), 1);
        // Only 0 and 1 are accepted as cell values; 2 is expected to throw.
        assertThrows(ArithmeticException.class, () -> maze.setValue(new Position(0, 1), 2));
        // Start is shown at the top left and goal at the bottom right, and the wall set above at
        // row 0, column 2 appears as 1.
        assertEquals("[S 0 1][0 0 E]", maze.toString());

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            maze.print();
            maze.printColorSolution(List.of(new Position(0, 1), new Position(1, 1)));
        } finally {
            System.setOut(out);
        }
        String shown = printed.toString();
        assertTrue(shown.startsWith("S01" + System.lineSeparator() + "00E" + System.lineSeparator()));
        // \[41m matches the ANSI red-background code; split with limit -1 keeps trailing empty
        // parts, so the part count minus one is the number of matches.
        assertEquals(2, shown.split("\\[41m", -1).length - 1); // the two path cells are red
    }

    @Test
    void survivesItsByteForm() {
        Maze maze = new SimpleMazeGenerator().generate(300, 270);
        Maze copy = new Maze(maze.toByteArray());
        assertTrue(maze.comperMazes(copy));
        Position free = maze.getStartPosition();
        // Setting the copy's start cell to a wall must make the comparison fail, so the copy has
        // its own cells and comperMazes compares their values.
        copy.setValue(free, 1);
        assertFalse(maze.comperMazes(copy));
    }
}
