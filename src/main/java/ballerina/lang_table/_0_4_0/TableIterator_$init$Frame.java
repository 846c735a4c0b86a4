/*
 * Plain mutable holder of a table slot, an object slot, a boolean slot and a state integer, with
 * no behavior.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.values.TableValueImpl;

public class TableIterator_$init$Frame {
    public TableValueImpl _2;
    public Object _1;
    public boolean _syn0;
    public int state;
}
