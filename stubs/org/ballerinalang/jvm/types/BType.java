// Stand-in for the runtime's type: a named type.
package org.ballerinalang.jvm.types;

public class BType {
    protected final String typeName;

    public BType(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
