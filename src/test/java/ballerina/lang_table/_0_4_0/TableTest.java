/*
 * Tests each lang.table function through the module's table class on the rows 1 alice, 2 bob and 3
 * carol, keyed by id. The tests check results and member order, and that filter and map leave
 * their input unchanged. They check that a missing or duplicate key panics. They also check strand
 * handling: a cancelled strand throws before the call. A strand blocked on an extern call returns
 * its stored value, or throws its stored panic once, without running the native function.
 */
package ballerina.lang_table._0_4_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTableType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.TableValueImpl;
import org.junit.jupiter.api.Test;

class TableTest {
    /**
     * This table type holds anydata rows and has the single key field id.
     */
    static final BTableType KEYED_BY_ID = new BTableType(BTypes.typeAnydata, new String[] {"id"}, false);

    final Strand s = new Strand("test", null, null, null, null);
    /**
     * A new instance per test rebuilds this table, so changes made by one test never reach
     * another.
     */
    final TableValueImpl rows = rows(1, "alice", 2, "bob", 3, "carol");

    /**
     * Ids are stored as Long, which is why the tests look up keys with long literals such as 2L.
     */
    static MapValue<Object, Object> row(long id, String name) {
        MapValue<Object, Object> row = new MapValueImpl<>(BTypes.typeAnydata);
        row.put(StringUtils.fromString("id"), id);
        row.put(StringUtils.fromString("name"), StringUtils.fromString(name));
        return row;
    }

    /**
     * Arguments alternate between an Integer id and a String name. An odd count throws on
     * idsAndNames[i + 1], and a repeated id replaces the earlier row.
     */
    static TableValueImpl rows(Object... idsAndNames) {
        TableValueImpl rows = new TableValueImpl(KEYED_BY_ID);
        for (int i = 0; i < idsAndNames.length; i += 2) {
            rows.put(row((Integer) idsAndNames[i], (String) idsAndNames[i + 1]));
        }
        return rows;
    }

    static Object nameOf(Object row) {
        return ((MapValue) row).get(StringUtils.fromString("name")).toString();
    }

    /**
     * The cast to Long relies on row storing the id as a boxed long.
     */
    static long idOf(Object row) {
        return (Long) ((MapValue) row).get(StringUtils.fromString("id"));
    }

    /**
     * Copying the elements by index lets an ArrayValue be compared with a List.
     */
    static List<Object> items(ArrayValue array) {
        List<Object> items = new ArrayList<>();
        for (long i = 0; i < array.size(); i++) {
            items.add(array.get(i));
        }
        return items;
    }

    static List<Object> names(TableValueImpl table) {
        List<Object> names = new ArrayList<>();
        table.values().forEach(row -> names.add(nameOf(row)));
        return names;
    }

    static FPValue fp(Function<Object[], Object> function) {
        return new FPValue(function, null, null, false);
    }

    @Test
    void length() {
        assertEquals(3, table.length(s, rows, true));
    }

    @Test
    void get() {
        assertEquals("bob", nameOf(table.get(s, rows, true, 2L, true)));
    }

    @Test
    void putReplacesInPlaceOrAppends() {
        // Key 1 exists, so zoe takes alice's place at the front. Key 9 is new, so ivy goes last.
        table.put(s, rows, true, row(1, "zoe"), true);
        table.put(s, rows, true, row(9, "ivy"), true);
        assertEquals(List.of("zoe", "bob", "carol", "ivy"), names(rows));
    }

    @Test
    void add() {
        table.add(s, rows, true, row(4, "dan"), true);
        assertEquals(List.of("alice", "bob", "carol", "dan"), names(rows));
    }

    @Test
    void remove() {
        assertEquals("alice", nameOf(table.remove(s, rows, true, 1L, true)));
        assertEquals(List.of("bob", "carol"), names(rows));
    }

    @Test
    void removeIfHasKeyReturnsTheMemberOrNil() {
        assertEquals("bob", nameOf(table.removeIfHasKey(s, rows, true, 2L, true)));
        assertNull(table.removeIfHasKey(s, rows, true, 2L, true));
        assertEquals(List.of("alice", "carol"), names(rows));
    }

    @Test
    void removeAll() {
        table.removeAll(s, rows, true);
        assertEquals(0, table.length(s, rows, true));
    }

    @Test
    void hasKey() {
        assertTrue(table.hasKey(s, rows, true, 3L, true));
        assertFalse(table.hasKey(s, rows, true, 4L, true));
    }

    @Test
    void keys() {
        assertEquals(List.of(1L, 2L, 3L), items(table.keys(s, rows, true)));
    }

    @Test
    void toArray() {
        assertEquals(List.of("alice", "bob", "carol"), items(table.toArray(s, rows, true)).stream().map(TableTest::nameOf).toList());
    }

    @Test
    void nextKeyIsLargestPlusOneOrZeroWhenEmpty() {
        // The keys are 7 and 2, so the largest plus one is 8. An empty table gives 0 rather than
        // Long.MIN_VALUE plus one.
        assertEquals(8, table.nextKey(s, rows(7, "g", 2, "b"), true));
        assertEquals(0, table.nextKey(s, rows(), true));
    }

    @Test
    void forEach() {
        List<Object> seen = new ArrayList<>();
        table.forEach(s, rows, true, fp(a -> seen.add(nameOf(a[1]))), true);
        assertEquals(List.of("alice", "bob", "carol"), seen);
    }

    @Test
    void filterKeepsMatchesUnderTheSameKey() {
        // The member arrives at a[1]. Only id 2 fails the test, so bob is dropped.
        TableValueImpl kept = table.filter(s, rows, true, fp(a -> idOf(a[1]) != 2), true);
        assertEquals(List.of("alice", "carol"), names(kept));
        // assertSame shows that filter reuses the very type object of its input.
        assertSame(KEYED_BY_ID, kept.getType());
        assertTrue(kept.containsKey(3L));
        assertEquals(3, rows.size());
    }

    @Test
    void map() {
        TableValueImpl mapped = table.map(s, rows, true, fp(a -> nameOf(a[1]).toString().toUpperCase()), true);
        assertEquals(List.of("ALICE", "BOB", "CAROL"), mapped.values());
        // map's result has no key fields.
        assertEquals(0, mapped.getType().getFieldNames().length);
        assertEquals(3, rows.size());
    }

    @Test
    void reduceFoldsFromInitial() {
        // The sum is 10 + 1 + 2 + 3 = 16. On an empty table func is never called and the initial
        // 10 comes back as it is.
        assertEquals(16L, table.reduce(s, rows, true, fp(a -> (Long) a[1] + idOf(a[3])), true, 10L, true));
        assertEquals(10L, table.reduce(s, rows(), true, fp(a -> 0L), true, 10L, true));
    }

    @Test
    void missingKeysAndDuplicateAddPanic() {
        // Each panic message must name the key that was looked up.
        assertTrue(assertThrows(ErrorValue.class, () -> table.get(s, rows, true, 5L, true)).getMessage().contains("5"));
        assertTrue(assertThrows(ErrorValue.class, () -> table.remove(s, rows, true, 6L, true)).getMessage().contains("6"));
        assertTrue(assertThrows(ErrorValue.class, () -> table.add(s, rows, true, row(1, "zoe"), true)).getMessage().contains("1"));
        // The failed duplicate add must leave the original rows untouched.
        assertEquals(List.of("alice", "bob", "carol"), names(rows));
    }

    @Test
    void cancelledStrandThrowsBeforeTheCall() {
        // With cancel set, both calls throw an ErrorValue before doing their work, so removeAll
        // clears nothing.
        s.cancel = true;
        assertThrows(ErrorValue.class, () -> table.length(s, rows, true));
        assertThrows(ErrorValue.class, () -> table.removeAll(s, rows, true));
        assertEquals(3, rows.size());
    }

    @Test
    void resumedCallReturnsTheStoredValueWithoutCallingAgain() {
        // A blocked strand with a stored return value makes remove return 42 and clear the flag
        // without removing key 1.
        s.blockedOnExtern = true;
        s.returnValue = 42L;
        assertEquals(42L, table.remove(s, rows, true, 1L, true));
        assertFalse(s.blockedOnExtern);
        assertTrue(rows.containsKey(1L));
        // returnValue is not reset, so the second blocked call also returns 42.
        s.blockedOnExtern = true;
        assertEquals(42, table.nextKey(s, rows, true));
    }

    @Test
    void storedPanicIsThrownOnceAndCleared() {
        // The stored panic is thrown as the same object and then cleared, and the row is not
        // added. The next add, on an unblocked strand, runs normally and stores it.
        ErrorValue panic = new ErrorValue("stored");
        s.blockedOnExtern = true;
        s.panic = panic;
        assertSame(panic, assertThrows(ErrorValue.class, () -> table.add(s, rows, true, row(4, "dan"), true)));
        assertNull(s.panic);
        assertFalse(rows.containsKey(4L));
        table.add(s, rows, true, row(4, "dan"), true);
        assertTrue(rows.containsKey(4L));
    }
}
