// Stand-in for the runtime's record or object field.
package org.ballerinalang.jvm.types;

public class BField {
    public final BType type;
    public final String name;
    public final int flags;

    public BField(BType fieldType, String fieldName, int flags) {
        this.type = fieldType;
        this.name = fieldName;
        this.flags = flags;
    }
}
