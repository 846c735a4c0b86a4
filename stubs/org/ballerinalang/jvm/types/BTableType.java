// Stand-in for the runtime's table type: its member type and the names of its key fields.
package org.ballerinalang.jvm.types;

public class BTableType extends BType {
    public final BType constraint;
    public final boolean readonly;
    private final String[] fieldNames;

    public BTableType(BType constraint, boolean readonly) {
        this(constraint, new String[0], readonly);
    }

    public BTableType(BType constraint, String[] fieldNames, boolean readonly) {
        super("table<" + constraint + ">");
        this.constraint = constraint;
        this.fieldNames = fieldNames;
        this.readonly = readonly;
    }

    public String[] getFieldNames() {
        return fieldNames;
    }
}
