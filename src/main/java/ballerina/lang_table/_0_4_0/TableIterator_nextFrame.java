/*
 * Plain mutable holder of one object slot and a state integer, with no methods.
 */
package ballerina.lang_table._0_4_0;

public class TableIterator_nextFrame {
    public Object _1;
    public int state;
}
