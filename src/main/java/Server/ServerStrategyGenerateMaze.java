/*
 * Answers a maze request. It reads an int array of rows and columns, builds a maze with the
 * generator named in the configuration, compresses the maze's byte form in memory and sends the
 * compressed bytes back as one serialized byte array.
 */
package Server;

import IO.MyCompressorOutputStream;

import algorithms.mazeGenerators.EmptyMazeGenerator;
import algorithms.mazeGenerators.IMazeGenerator;
import algorithms.mazeGenerators.Maze;
import algorithms.mazeGenerators.MyMazeGenerator;
import algorithms.mazeGenerators.SimpleMazeGenerator;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class ServerStrategyGenerateMaze implements IServerStrategy{
    @Override
    public void handleClient(InputStream inputStream, OutputStream outputStream) {
        try {
            // Opening the object input stream first waits for the client's stream header, so the
            // client must open its output stream before its input stream or both sides block.
            ObjectInputStream fromClient = new ObjectInputStream(inputStream);
            ObjectOutputStream toClient = new ObjectOutputStream(outputStream);

            Object obj = fromClient.readObject();
            if (!(obj instanceof int[])) {
                throw new ClassNotFoundException();
            }
            int[] arr = (int[]) obj;

            // Any configured name other than the three listed keeps this generator.
            IMazeGenerator mazeGenerator = new EmptyMazeGenerator();

            // create the generator from the configuration, default is EmptyMazeGenerator.
            String GeneratorName = ConfigurationsClass.Configurations.getProperty("AlgorithmsGenerators");
            switch (GeneratorName) {
                case "MyMazeGenerator":
                    mazeGenerator = new MyMazeGenerator();
                    break;
                case "EmptyMazeGenerator":
                    mazeGenerator = new EmptyMazeGenerator();
                    break;
                case "SimpleMazeGenerator":
                    mazeGenerator = new SimpleMazeGenerator();
                    break;
            }

            // arr[0] gives the row count and arr[1] the column count.
            Maze maze = mazeGenerator.generate(arr[0], arr[1]);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            MyCompressorOutputStream MyCompressor = new MyCompressorOutputStream(baos);
            MyCompressor.write(maze.toByteArray());
            MyCompressor.flush();

            toClient.writeObject(baos.toByteArray());
            toClient.flush();
            toClient.close();
            fromClient.close();

        }
        catch (Exception e) {
            // Any failure, including a request that is not an int array, is only printed, and the
            // client then gets no reply.
            e.printStackTrace();
        }
    }
}
