// Stand-in for the runtime's predefined types.
package org.ballerinalang.jvm.types;

/**
 * Fewer predefined types than the runtime's.
 */
public class BTypes {
    public static final BType typeAny = new BType("any");
    public static final BType typeError = new BType("error");
    public static final BType typeAnydata = new BType("anydata");
    public static final BType typeInt = new BType("int");
    public static final BType typeNull = new BType("()");
}
