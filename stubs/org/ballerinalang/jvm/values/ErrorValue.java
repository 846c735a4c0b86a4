// Stand-in for the runtime's error value.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BError;

public class ErrorValue extends BError {

    public ErrorValue(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return "error(\"" + getMessage() + "\")";
    }
}
