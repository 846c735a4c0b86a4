/*
 * Launches the module's ___init class in a separate JVM process. The child uses this JVM's java
 * binary and classpath and inherits its IO, and the test passes only if the process exits with
 * status zero.
 */
package ballerina.lang_table._0_4_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class ModuleLaunchTest {

    @Test
    void mainRunsInitAndStartThenExitsZero() throws Exception {
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                "ballerina.lang_table._0_4_0.___init").inheritIO().start();
        assertEquals(0, process.waitFor());
    }
}
