// Stand-in for the runtime's list type.
package org.ballerinalang.jvm.types;

public class BArrayType extends BType {
    public final BType elementType;
    public final int size;
    public final boolean readonly;

    public BArrayType(BType elementType, int size, boolean readonly) {
        super(elementType + "[]");
        this.elementType = elementType;
        this.size = size;
        this.readonly = readonly;
    }
}
