/*
 * Starts two Server_2 instances, one on port 5400 with the maze-generation strategy and one on
 * port 5401 with the search-solving strategy, and stops both once standard input delivers a byte.
 */
package test;

import Server.ServerStrategyGenerateMaze;
import Server.ServerStrategySolveSearchProblem;
import Server.Server_2;

import java.io.IOException;

public class test_2 {
    public static void main(String[] args) throws IOException {
        Server_2 mazeGeneratingServer = new Server_2(5400, 1000, new ServerStrategyGenerateMaze());
        Server_2 solveSearchProblemServer = new Server_2(5401, 1000, new ServerStrategySolveSearchProblem());
        mazeGeneratingServer.start();
        solveSearchProblemServer.start();
        System.out.println("Generating mazes on port 5400 and solving them on port 5401, press Enter to stop");
        // Blocks until standard input delivers a byte; pressing Enter supplies one, and then both
        // servers are stopped.
        System.in.read();
        mazeGeneratingServer.stop();
        solveSearchProblemServer.stop();
    }
}
