package algorithms.mazeGenerators;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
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
            assertThrows(ArithmeticException.class, () -> generator.generate(0, 17));
            assertThrows(ArithmeticException.class, () -> generator.generate(12, 0));
        }
    }

    @Test
    void showsStartGoalWallsAndPath() {
        Maze maze = new EmptyMazeGenerator().generate(2, 3);
        maze.setValue(new Position(0, 2), 1);
        assertThrows(ArithmeticException.class, () -> maze.setValue(new Position(0, 1), 2));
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
        assertEquals(2, shown.split("\\[41m", -1).length - 1); // the two path cells are red
    }

    @Test
    void survivesItsByteForm() {
        Maze maze = new SimpleMazeGenerator().generate(300, 270);
        Maze copy = new Maze(maze.toByteArray());
        assertTrue(maze.comperMazes(copy));
        Position free = maze.getStartPosition();
        copy.setValue(free, 1);
        assertFalse(maze.comperMazes(copy));
    }
}
