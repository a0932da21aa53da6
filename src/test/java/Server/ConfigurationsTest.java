/*
 * Reads the shipped configuration file, then points the static path at an empty temp directory to
 * check that a missing file reads as empty strings and that creatProperty writes the default
 * settings.
 */
package Server;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import static Server.ConfigurationsClass.Configurations.*;
import static org.junit.jupiter.api.Assertions.*;

class ConfigurationsTest {

    @Test
    void readsTheShippedSettingsAndWritesTheDefaults(@TempDir Path dir) {
        assertEquals("BestFirstSearch", getProperty("AlgorithmsSearch"));
        assertEquals("MyMazeGenerator", getProperty("AlgorithmsGenerators"));
        assertEquals("3", getProperty("NumOfThreads"));

        String shipped = path;
        // The path is a static field read by every getProperty call, so redirecting it changes
        // where all later reads look.
        path = dir.resolve("config.properties").toString();
        try {
            assertEquals("", getProperty("AlgorithmsSearch")); // no file yet
            creatProperty();
            assertEquals("BestFirstSearch", getProperty("AlgorithmsSearch"));
            assertEquals("MyMazeGenerator", getProperty("AlgorithmsGenerators"));
            assertEquals("3", getProperty("NumOfThreads"));
        } finally {
            // Restoring in finally keeps later tests reading the shipped file even when an
            // assertion above fails.
            path = shipped;
        }
    }
}
