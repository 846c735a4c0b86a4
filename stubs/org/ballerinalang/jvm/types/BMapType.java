// Stand-in for the runtime's map type.
package org.ballerinalang.jvm.types;

public class BMapType extends BType {
    public final BType constraint;
    public final boolean readonly;

    public BMapType(BType constraint, boolean readonly) {
        super("map<" + constraint + ">");
        this.constraint = constraint;
        this.readonly = readonly;
    }
}
