/*
 * Tests the TableIterator object through table.iterator and through the module's ValueCreator.
 * Keyed and keyless tables are drained one member at a time, and every next result must be an
 * $anonType$0 record, followed by nil once the members run out. Module init runs once on its own
 * strand before any test.
 */
package ballerina.lang_table._0_4_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTableType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TableValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TableIteratorTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh strand.
     */
    final Strand s = new Strand("test", null, null, null, null);

    @BeforeAll
    static void moduleInit() {
        // @BeforeAll methods must be static under JUnit's default per-method lifecycle.
        ___init.$moduleInit(new Strand("init", null, null, null, null));
    }

    /**
     * drain calls next exactly size times and then requires one more call to return nil. It
     * therefore fails if the iterator yields fewer or more members than size.
     */
    List<Object> drain(ObjectValue iterator, int size) {
        List<Object> members = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Object next = iterator.call(s, "next", new Object[0]);
            assertInstanceOf($value$_anonType_0.class, next);
            members.add(((MapValue) next).get(StringUtils.fromString("value")));
        }
        assertNull(iterator.call(s, "next", new Object[0]));
        return members;
    }

    @Test
    void iteratesAKeyedTableInOrderThenNil() {
        // The keys go in as 2 then 1, which checks that iteration follows insertion order rather
        // than key order.
        TableValueImpl rows = TableTest.rows(2, "bob", 1, "alice");
        List<Object> members = drain(table.iterator(s, rows, true), 2);
        assertEquals(List.of("bob", "alice"), members.stream().map(TableTest::nameOf).toList());
    }

    @Test
    void iteratesAKeylessTableInOrderThenNil() {
        // This table has no key fields, so next walks it by position through toArray.
        TableValueImpl values = new TableValueImpl(new BTableType(BTypes.typeAny, false));
        values.put("x");
        values.put("y");
        assertEquals(List.of("x", "y"), drain(table.iterator(s, values, true), 2));
    }

    @Test
    void valueCreatorBuildsTheModulesValuesByName() {
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "lang.table", "0.4.0");
        // These init arguments are the table followed by its presence flag, matching $init$'s
        // parameters.
        ObjectValue iterator = creator.createObjectValue("TableIterator", null, null, null,
                new Object[] {TableTest.rows(5, "eve"), true});
        assertEquals(List.of("eve"), drain(iterator, 1).stream().map(TableTest::nameOf).toList());
        assertInstanceOf($value$_anonType_0.class, creator.createRecordValue("$anonType$0"));
        assertInstanceOf($value$_anonType_1.class, creator.createRecordValue("$anonType$1"));
        // An unknown name throws BLangRuntimeException instead of returning null.
        assertThrows(BLangRuntimeException.class, () -> creator.createRecordValue("Missing"));
        assertThrows(BLangRuntimeException.class, () -> creator.createObjectValue("Missing", null, null, null, null));
    }
}
