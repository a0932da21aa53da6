/*
 * Benchmarks three search algorithms on the same randomly generated square mazes and prints their
 * averages for nodes evaluated, solution path length and solve time in milliseconds. Each of m
 * iterations generates one n-by-n maze, wraps it in a SearchableMaze and passes that one instance
 * to all three searchers in a fixed order, so their figures compare identical inputs. A helper
 * prints a single searcher's node count and its full path.
 */
package test;

import algorithms.mazeGenerators.IMazeGenerator;
import algorithms.mazeGenerators.MyMazeGenerator;
import algorithms.search.AState;
import algorithms.search.BestFirstSearch;
import algorithms.search.BestFirstSearchNoDiagonals;
import algorithms.search.BreadthFirstSearch;
import algorithms.search.ISearchable;
import algorithms.search.ISearchingAlgorithm;
import algorithms.search.SearchableMaze;
import algorithms.search.Solution;

import java.util.ArrayList;

public class RunSearchOnMaze {
    public static void main(String[] args){
        // n is the maze side length, used for both rows and columns; m is the number of mazes, and
        // every average below divides by it, so m must stay above zero.
        int n = 50;
        int m = 30;
        int bfsSum = 0;
        int dfsSum = 0;
        int b2fsSum = 0;
        int bfsSumLong = 0;
        int dfsSumLong = 0;
        int b2fsSumLong = 0;
        int bfsSumtime = 0;
        int dfsSumtime = 0;
        int b2fsSumtime = 0;
        long timeBuild = 0;
        IMazeGenerator mg = new MyMazeGenerator();
        ISearchingAlgorithm best = new BestFirstSearch();
        ISearchingAlgorithm bfs = new BreadthFirstSearch();
        ISearchingAlgorithm dfs = new BestFirstSearchNoDiagonals();
        // Wall-clock start for the whole run, covering generation, solving and printing; it
        // becomes an elapsed span after the loop.
        long totalTime = System.currentTimeMillis();
        for (int i=0;i<m;i++){
            System.out.println(String.format("%s) -------------------------------",i+1));
            long time = System.currentTimeMillis();
            // Only generation and wrapping fall inside this timing, so timeBuild excludes solving.
            SearchableMaze searchableMaze = new SearchableMaze(mg.generate(n,n));
            timeBuild +=(System.currentTimeMillis()-time);
            time = System.currentTimeMillis();
            Solution solution = bfs.solve(searchableMaze);
            bfsSumtime += (System.currentTimeMillis()-time);
            // The node count is read right after solve, so it reflects this maze's search even
            // though each searcher object is reused across iterations.
            bfsSum += bfs.getNumberOfNodesEvaluated();
            bfsSumLong += solution.getSolutionPath().size();
            time = System.currentTimeMillis();
            // The searcher stored in dfs is the one reported under the DFS labels below.
            solution = dfs.solve(searchableMaze);
            dfsSumtime += (System.currentTimeMillis()-time);
            dfsSum += dfs.getNumberOfNodesEvaluated();
            dfsSumLong += solution.getSolutionPath().size();
            time = System.currentTimeMillis();
            solution = best.solve(searchableMaze);
            b2fsSumtime += (System.currentTimeMillis()-time);
            b2fsSum += best.getNumberOfNodesEvaluated();
            b2fsSumLong += solution.getSolutionPath().size();
        }
        totalTime = System.currentTimeMillis() - totalTime;
        System.out.println(String.format("After creating %s mazes(%s on %s) we know that:",m,n,n));
        System.out.println();
        // Averages use integer division and truncate; for example, a 95 ms build total over 30
        // mazes prints 3 ms.
        System.out.println(String.format("The AVG time Maze generation take is - %s ms",timeBuild / m));
        System.out.println();
        System.out.println(String.format("The AVG nodes evaluated on DFS is - %s nodes",dfsSum / m));
        System.out.println(String.format("The AVG nodes evaluated on BFS is - %s nodes",bfsSum / m));
        System.out.println(String.format("The AVG nodes evaluated on BestFS is - %s nodes",b2fsSum / m));
        System.out.println();
        System.out.println(String.format("The AVG long of solution with DFS is - %s steps",dfsSumLong/m));
        System.out.println(String.format("The AVG long of solution with BFS is - %s steps",bfsSumLong/m));
        System.out.println(String.format("The AVG long of solution with BestFS is - %s steps",b2fsSumLong/m));
        System.out.println();
        System.out.println(String.format("The AVG time to solve maze by DFS is - %s ms",dfsSumtime/m));
        System.out.println(String.format("The AVG time to solve maze by BFS is - %s ms",bfsSumtime/m));
        System.out.println(String.format("The AVG time to solve maze by BestFS is - %s ms",b2fsSumtime/m));
        System.out.println();
        // Only whole seconds are printed, so 1999 ms shows as 1.
        System.out.println(String.format("The total time is - %s SEC",totalTime/1000));
    }

    /**
     * Runs one searcher on a domain, prints its name and node count, then prints each state of the
     * path numbered from 0.
     */
    private static void solveProblem(ISearchable domain, ISearchingAlgorithm searcher) {
        Solution solution = searcher.solve(domain);
        System.out.println(String.format("'%s' algorithm - nodes evaluated: %s", searcher.getName(), searcher.getNumberOfNodesEvaluated()));
        System.out.println("Solution path:");
        ArrayList<AState> solutionPath = solution.getSolutionPath();   // solution path as list of states
        for (int i=0; i<solutionPath.size(); i++) {
            System.out.println(String.format("%s. %s", i, solutionPath.get(i)));
        }
    }
}
