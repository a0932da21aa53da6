/*
 * Reads and writes the server settings as a Java properties file at a path relative to the working
 * directory. The file is reopened on every lookup, so edits take effect on the next call.
 */
package Server;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class ConfigurationsClass {

    public static class Configurations{
        public static String path = "resources/config.properties";

        /**
         * Returns null when the key is absent, and an empty string when the file cannot be read.
         */
        public static String getProperty(String key) {
            try (InputStream input = new FileInputStream(path)) {
                Properties prop = new Properties();
                prop.load(input);
                return prop.getProperty(key);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return "";
        }

        /**
         * Overwrites the file with defaults: best-first search, MyMazeGenerator and a pool of
         * three threads.
         */
        public static void creatProperty() {
            try (OutputStream output = new FileOutputStream(path)) {
                Properties prop = new Properties();

                // set the properties value
                prop.setProperty("AlgorithmsSearch", "BestFirstSearch");
                prop.setProperty("AlgorithmsGenerators", "MyMazeGenerator");
                prop.setProperty("NumOfThreads", "3");

                // save properties to the configuration file
                prop.store(output, null);

            } catch (IOException io) {
                io.printStackTrace();
            }
        }
    }

}
