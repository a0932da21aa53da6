/*
 * Runs a maze-generating server and a maze-solving server on loopback and talks to them with
 * serialized objects. The generating server takes an int array of rows and columns and returns
 * compressed maze bytes; the solving server takes a Maze and returns a Solution, saving each new
 * maze and solution under java.io.tmpdir.
 */
package Server;

import IO.MyDecompressorInputStream;
import algorithms.mazeGenerators.Maze;
import algorithms.mazeGenerators.SimpleMazeGenerator;
import algorithms.search.AState;
import algorithms.search.Solution;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static org.junit.jupiter.api.Assertions.*;

class ServersTest {

    // a client as the servers expect one: an object out, an object back
    private static Object ask(int port, Object request) throws Exception {
        // tries runs from 0 to 50, so a refused connection is retried 50 times, 100 ms apart,
        // about five seconds in all, before it is thrown.
        for (int tries = 0; ; tries++) {
            try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
                // The read timeout stops a silent server from hanging the test forever.
                socket.setSoTimeout(10000);
                ObjectOutputStream toServer = new ObjectOutputStream(socket.getOutputStream());
                toServer.writeObject(request);
                // Flushing before reading pushes the request out, since the reply only comes after
                // the server has read it.
                toServer.flush();
                return new ObjectInputStream(socket.getInputStream()).readObject();
            } catch (ConnectException e) { // the server opens its socket on its own thread
                if (tries == 50)
                    throw e;
                Thread.sleep(100);
            }
        }
    }

    private static Maze decompress(InputStream compressed, int cells) throws Exception {
        // The byte form is 12 header bytes followed by one byte per cell, so a 12 by 17 maze needs
        // 216 bytes.
        byte[] mazeBytes = new byte[12 + cells];
        new MyDecompressorInputStream(compressed).read(mazeBytes);
        compressed.close();
        return new Maze(mazeBytes);
    }

    @Test
    void generatesAMazeAndSolvesItFromTheSavedSolutionTheSecondTime(@TempDir File savedDir) throws Exception {
        int generatePort, solvePort;
        // Binding to port 0 lets the system pick free ports; the sockets are closed at once so the
        // servers can bind those ports themselves.
        try (ServerSocket a = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
             ServerSocket b = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            generatePort = a.getLocalPort();
            solvePort = b.getLocalPort();
        }
        Server_2 generating = new Server_2(generatePort, 1000, new ServerStrategyGenerateMaze());
        Server_2 solving = new Server_2(solvePort, 1000, new ServerStrategySolveSearchProblem());
        String tempDirectory = System.getProperty("java.io.tmpdir");
        // The solving server saves under java.io.tmpdir, so pointing it at the temp directory
        // keeps saved files inside the test and lets them be counted.
        System.setProperty("java.io.tmpdir", savedDir.getPath());
        generating.start();
        solving.start();
        try {
            Maze maze = decompress(new ByteArrayInputStream((byte[]) ask(generatePort, new int[]{12, 17})), 12 * 17);
            assertEquals(12, maze.getX());
            assertEquals(17, maze.getY());
            assertEquals(0, maze.getValue(maze.getStartPosition()));
            assertEquals(0, maze.getValue(maze.getGoalPosition()));

            List<AState> path = ((Solution) ask(solvePort, maze)).getSolutionPath();
            assertEquals(maze.getStartPosition(), path.get(0).getState());
            assertEquals(maze.getGoalPosition(), path.get(path.size() - 1).getState());

            // Asking a second time with the same maze must give the same path, and the file
            // listing that follows shows nothing new was saved.
            assertEquals(path, ((Solution) ask(solvePort, maze)).getSolutionPath());
            // saved once, inside the temp directory, and answered from there the second time
            assertEquals(List.of("maze1.Maze", "solution1.Solution"), List.of(savedDir.list()).stream().sorted().toList());
            // The saved maze file holds the compressed form, so it is decompressed before
            // comparing it with the maze that was sent.
            assertTrue(maze.comperMazes(decompress(new FileInputStream(new File(savedDir, "maze1.Maze")), 12 * 17)));

            // six clients at once: each maze is saved beside its own solution
            List<Maze> mazes = new ArrayList<>();
            for (int i = 0; i < 6; i++)
                mazes.add(new SimpleMazeGenerator().generate(300, 300));
            ExecutorService clients = Executors.newFixedThreadPool(6);
            List<Future<Object>> solutions = new ArrayList<>();
            for (Maze other : mazes)
                solutions.add(clients.submit(() -> ask(solvePort, other)));
            for (int i = 0; i < 6; i++)
                assertEquals(((Solution) solutions.get(i).get()).getSolutionPath(), ((Solution) ask(solvePort, mazes.get(i))).getSolutionPath());
            clients.shutdown();
            // 14 files: the first maze and its solution, plus six more maze and solution pairs.
            assertEquals(14, savedDir.list().length);
        } finally {
            generating.stop();
            solving.stop();
            // The servers are stopped and the temp property restored even when an assertion fails,
            // so other tests are not left with running servers.
            System.setProperty("java.io.tmpdir", tempDirectory);
        }
    }
}
