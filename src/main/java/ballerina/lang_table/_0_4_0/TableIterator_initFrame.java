/*
 * Plain mutable holder of fifteen typed slots (tables, strings, arrays, longs, booleans and one
 * object) plus a state integer; it has no methods, so every read and write happens in the code
 * that fills it.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.TableValueImpl;
import org.ballerinalang.jvm.values.api.BString;

public class TableIterator_initFrame {
    public Object _1;
    public TableValueImpl _2;
    public boolean _syn0;
    public TableValueImpl _3;
    public BString _6;
    public long _8;
    public BString _10;
    public boolean _11;
    public ArrayValue _13;
    public TableValueImpl _14;
    public ArrayValue _16;
    public BString _18;
    public ArrayValue _19;
    public long _20;
    public BString _22;
    public int state;
}
