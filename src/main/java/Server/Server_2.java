/*
 * Accepts client connections on the loopback interface and hands each one to a fixed thread pool.
 * There the configured strategy serves the socket's streams, which are then closed. start runs the
 * accept loop on its own thread, and stop sets a flag that the loop checks between accepts.
 */
package Server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Server_2 {
    private int port;
    private int timeout;
    private IServerStrategy clientHandler;
    /**
     * volatile, so the accept thread sees a stop() call made from another thread.
     */
    private volatile boolean stop;

    public Server_2(int port, int timeout, IServerStrategy clientHandler) {
        this.port = port;
        this.clientHandler = clientHandler;
        this.timeout = timeout;
        this.stop = false;
    }

    public void start() {
        new Thread(() -> {
            run();
        }).start();
    }

    public void run() {
        try {
            ServerSocket serverSocket = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
            // accept throws a timeout exception every timeout milliseconds, which lets the loop
            // recheck the stop flag; a timeout of 0 blocks until a client connects.
            serverSocket.setSoTimeout(timeout);

            // create the thread pool
            int numOfThreads = Integer.parseInt(ConfigurationsClass.Configurations.getProperty("NumOfThreads"));
            ExecutorService executor = Executors.newFixedThreadPool(numOfThreads);

            while (!stop) {
                try {

                    Socket clientSocket = serverSocket.accept();
                    // The Thread is only used as a Runnable and the pool runs it, so at most
                    // NumOfThreads clients are served at once while the rest wait in the queue.
                    Thread thread = new Thread(() -> {
                        try {
                            OutputStream outToClient = clientSocket.getOutputStream();
                            InputStream inFromClient = clientSocket.getInputStream();
                            clientHandler.handleClient(inFromClient,outToClient);
                            inFromClient.close();
                            outToClient.close();
                        }
                        catch (IOException e) {
                            System.out.println(e.getMessage());
                        }
                    });
                    // run the next thred
                    executor.execute(thread);

                } catch (IOException e) {
                    // shutdown lets tasks already queued finish while refusing new ones.
                    if (stop)
                        executor.shutdown();
                }
            }
            serverSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        stop = true;
    }
}
