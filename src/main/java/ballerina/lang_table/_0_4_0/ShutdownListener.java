/*
 * JVM shutdown hook thread whose run stops both modules through $moduleStop.
 */
package ballerina.lang_table._0_4_0;

class ShutdownListener extends Thread {
    public void run() {
        ___init.$moduleStop();
    }
}
