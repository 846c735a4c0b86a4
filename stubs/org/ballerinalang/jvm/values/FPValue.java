// Stand-in for the runtime's function pointer value.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BFunctionType;

public class FPValue {
    private final Function<Object[], Object> function;
    public final BFunctionType type;
    public final String name;
    public final boolean isConcurrent;

    public FPValue(Function<Object[], Object> function, BFunctionType type, String name, boolean isConcurrent) {
        this.function = function;
        this.type = type;
        this.name = name;
        this.isConcurrent = isConcurrent;
    }

    /**
     * The strand comes first in args, then each argument followed by its "present" flag.
     */
    public Object call(Object[] args) {
        return function.apply(args);
    }
}
