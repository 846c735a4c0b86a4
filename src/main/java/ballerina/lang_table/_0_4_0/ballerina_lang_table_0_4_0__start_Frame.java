/*
 * Holds the result and resume state that module start pushes when its strand yields.
 */
package ballerina.lang_table._0_4_0;

public class ballerina_lang_table_0_4_0__start_Frame {
    public Object _0;
    public int state;
}
