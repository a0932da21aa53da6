/*
 * Contract for serving one client over its socket streams.
 */
package Server;

import java.io.InputStream;
import java.io.OutputStream;

public interface IServerStrategy {
    void handleClient(InputStream inFromClient,OutputStream outToClient);
}
