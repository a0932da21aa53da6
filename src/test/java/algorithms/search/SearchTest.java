/*
 * Builds small mazes by hand and checks the paths each search returns, how many nodes it
 * evaluates, and the empty solution for a walled-in goal.
 */
package algorithms.search;

import algorithms.mazeGenerators.Maze;
import algorithms.mazeGenerators.Position;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SearchTest {

    private static Maze maze(int[][] cells, Position start, Position goal) {
        // The column count comes from the first row, so the rows are expected to be of equal
        // length and there must be at least one.
        Maze maze = new Maze(cells.length, cells[0].length);
        for (int i = 0; i < cells.length; i++)
            for (int j = 0; j < cells[i].length; j++)
                maze.setValue(new Position(i, j), cells[i][j]);
        maze.setStartPosition(start);
        maze.setFinishPosition(goal);
        return maze;
    }

    private static List<String> path(Solution solution) {
        List<String> path = new ArrayList<>();
        for (AState state : solution.getSolutionPath())
            path.add(state.toString());
        return path;
    }

    @Test
    void searchesFindThePathFromStartToGoal() {
        // a corridor from S round the wall to E
        Maze maze = maze(new int[][]{
                {0, 0, 0, 0, 0},
                {1, 1, 1, 1, 0},
                {0, 0, 0, 0, 0}}, new Position(0, 0), new Position(2, 0));
        SearchableMaze domain = new SearchableMaze(maze);
        // With diagonals the path cuts from row 0, column 3 straight to row 1, column 4 and on to
        // row 2, column 3, giving 9 states; without them it goes round the corner in 11.
        List<String> withDiagonals = List.of("{0,0}", "{0,1}", "{0,2}", "{0,3}", "{1,4}", "{2,3}", "{2,2}", "{2,1}", "{2,0}");
        List<String> noDiagonals = List.of("{0,0}", "{0,1}", "{0,2}", "{0,3}", "{0,4}", "{1,4}", "{2,4}", "{2,3}", "{2,2}", "{2,1}", "{2,0}");

        ISearchingAlgorithm[] searches = {new BreadthFirstSearch(), new DepthFirstSearch(), new BestFirstSearch(), new BestFirstSearchNoDiagonals()};
        List<?>[] expected = {withDiagonals, withDiagonals, withDiagonals, noDiagonals};
        for (int i = 0; i < searches.length; i++) {
            assertEquals(expected[i], path(searches[i].solve(domain)), searches[i].getName());
            int evaluated = searches[i].getNumberOfNodesEvaluated();
            // The corridor has 11 free cells, so no search should evaluate more nodes than there
            // are free cells.
            assertTrue(evaluated > 0 && evaluated <= 11, searches[i].getName());
        }
    }

    @Test
    void bestFirstSearchTakesTheCheaperWay() {
        // both ways take 4 steps: breadth first takes the diagonals first (cost 55), best first the cheaper way (cost 45)
        Maze maze = maze(new int[][]{
                {0, 1, 0, 0},
                {0, 1, 0, 0},
                {0, 0, 0, 0}}, new Position(0, 0), new Position(2, 3));
        // Best first takes three straight steps and one diagonal; breadth first takes one straight
        // step and three diagonals. The totals 45 and 55 fit a straight step costing 10 and a
        // diagonal costing 15.
        assertEquals(List.of("{0,0}", "{1,0}", "{2,1}", "{2,2}", "{2,3}"), path(new BestFirstSearch().solve(new SearchableMaze(maze))));
        assertEquals(List.of("{0,0}", "{1,0}", "{2,1}", "{1,2}", "{2,3}"), path(new BreadthFirstSearch().solve(new SearchableMaze(maze))));
    }

    @Test
    void unreachableGoalGivesAnEmptySolution() {
        // The goal at row 2, column 2 is shut in by walls on its top, its left and its diagonal,
        // so it cannot be reached even with diagonal moves.
        Maze maze = maze(new int[][]{
                {0, 0, 0},
                {0, 1, 1},
                {0, 1, 0}}, new Position(0, 0), new Position(2, 2));
        SearchableMaze domain = new SearchableMaze(maze);
        for (ISearchingAlgorithm search : new ISearchingAlgorithm[]{new BreadthFirstSearch(), new DepthFirstSearch(), new BestFirstSearch(), new BestFirstSearchNoDiagonals()})
            assertTrue(search.solve(domain).getSolutionPath().isEmpty(), search.getName());
    }
}
