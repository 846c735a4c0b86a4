// Stand-in for the runtime's error type: an error is thrown when a strand panics.
package org.ballerinalang.jvm.values.api;

public abstract class BError extends RuntimeException {

    protected BError(String message) {
        super(message);
    }
}
