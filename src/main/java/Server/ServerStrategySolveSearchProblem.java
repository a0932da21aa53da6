/*
 * Solves a maze sent by a client and caches results on disk. Each solved maze is stored compressed
 * as mazeN.Maze, next to its serialized solutionN.Solution, in the system temp directory. A
 * request first scans entries 1 to counter-1 for an equal maze and reuses its solution. Otherwise
 * it runs the search named in the configuration, stores the pair under the current counter and
 * advances it. The static counter and both locked sections are shared by every instance and
 * thread.
 */
package Server;

import IO.MyCompressorOutputStream;
import IO.MyDecompressorInputStream;

import algorithms.mazeGenerators.Maze;
import algorithms.search.BestFirstSearch;
import algorithms.search.BestFirstSearchNoDiagonals;
import algorithms.search.BreadthFirstSearch;
import algorithms.search.DepthFirstSearch;
import algorithms.search.SearchableMaze;
import algorithms.search.Solution;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class ServerStrategySolveSearchProblem implements IServerStrategy{
    /**
     * Next free cache number. It restarts at 1 on each run, so only entries written in this run
     * are scanned, and older files with the same number are overwritten.
     */
    private static int counter = 1;
    @Override
    public void handleClient(InputStream inputStream, OutputStream outputStream) {
        Maze maze = null;
        ObjectInputStream fromClient = null;
        ObjectOutputStream toClient = null;
        try {
             // As with maze generation, the client must send its object stream header first.
             fromClient = new ObjectInputStream(inputStream);
             toClient = new ObjectOutputStream(outputStream);

            Object obj = fromClient.readObject();
            if (!(obj instanceof Maze)) {
                throw new ClassNotFoundException();
            }
            maze = (Maze) obj;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // solutions are saved in the temp directory of the computer
        String tempDirectoryPath = new File(System.getProperty("java.io.tmpdir")).getPath() + File.separator;

        Solution solution = null;

        // read -> if this maze is exist in computer
        // one client at a time reads the saved mazes, none of them half written
        synchronized (ServerStrategySolveSearchProblem.class) {
            // A missing file is skipped, and the scan goes on with the next number.
            for(int i = 1; i<counter ; i++) {
                try {
                    //check if this maze is exist in computer
                    String mazePath = tempDirectoryPath + "maze" + i + ".Maze";
                    String solutionPath = tempDirectoryPath + "solution" + i + ".Solution";
                    InputStream in = new MyDecompressorInputStream(new FileInputStream(mazePath));
                    // The buffer must hold the 12 header bytes plus one byte per cell of the saved
                    // maze; the Maze constructor ignores unused trailing bytes.
                    byte[] savedMazeBytes = new byte[1000040];
                    in.read(savedMazeBytes);
                    in.close();
                    // Mazes match when they have the same size, the same start and goal, and the
                    // same value in every cell.
                    if(maze.comperMazes(new Maze(savedMazeBytes))) {
                        ObjectInputStream objectIn = new ObjectInputStream(new FileInputStream(solutionPath));
                        solution = (Solution) objectIn.readObject();
                        objectIn.close();
                        break;
                    }
                } catch (FileNotFoundException e) {

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        if(solution == null) {
            String SearchAlgorithms = ConfigurationsClass.Configurations.getProperty("AlgorithmsSearch");

            // An unrecognized name leaves solution null.
            switch (SearchAlgorithms) {
                case "BestFirstSearch":
                    solution = new BestFirstSearch().solve(new SearchableMaze(maze));
                    break;
                case "BFS":
                    solution = new BreadthFirstSearch().solve(new SearchableMaze(maze));
                    break;
                case "DFS":
                    solution = new DepthFirstSearch().solve(new SearchableMaze(maze));
                    break;
                case "BestNoDiagonals":
                    solution = new BestFirstSearchNoDiagonals().solve(new SearchableMaze(maze));
                    break;
            }

            // one client at a time saves its maze under the counter
            synchronized (ServerStrategySolveSearchProblem.class) {
                try {
                    //save the maze in local computer
                    String mazePath = tempDirectoryPath + "maze" + counter + ".Maze";
                    OutputStream out = new MyCompressorOutputStream(new FileOutputStream(mazePath));
                    out.write(maze.toByteArray());
                    out.flush();
                    out.close();
                    //save the Sulotion in local computer
                    String sulotionPath = tempDirectoryPath + "solution" + counter + ".Solution";
                    ObjectOutputStream OUT = new ObjectOutputStream(new FileOutputStream(sulotionPath));
                    OUT.writeObject(solution);
                    OUT.flush();
                    OUT.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The counter advances even when saving threw, so a later scan may meet a missing
                // entry, which it skips.
                counter++;
            }
        }
            try {
                // The solution goes back as one serialized object, whether cached or fresh.
                toClient.writeObject(solution);
                toClient.flush();
                toClient.close();
                fromClient.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
    }
}
