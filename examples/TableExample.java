// Plays the part of a compiled program that calls lang.table: it runs module init and start, builds
// a table keyed by id from the rows given as id=name arguments, and calls each public function.
import java.util.ArrayList;
import java.util.List;

import ballerina.lang_table._0_4_0.___init;
import ballerina.lang_table._0_4_0.table;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTableType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TableValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Builds a small keyed table from the command line and prints what each lang.table call returns.
 * Arguments like 1=ann 2=bob give nextKey 3, hasKey "true false" and reduce 0+1+2=3, and the first
 * duplicate add is caught and printed.
 */
public class TableExample {
    static final StrandMetadata METADATA = new StrandMetadata("examples", "table", "0.1.0", null, "main");
    /**
     * This is the record type of every row built by row. The table below takes its single key
     * field, "id", from it.
     */
    static final BRecordType ROW = new BRecordType("Row", new BPackage("examples", "table", "0.1.0"), 0, true, 0);
    /**
     * These field keys are shared by row, idOf and the forEach and map lambdas.
     */
    static final BString ID = StringUtils.fromString("id");
    static final BString NAME = StringUtils.fromString("name");

    public static void main(String[] args) {
        List<Long> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String arg : args) {
            // The split limit of 2 keeps any later '=' in the name, so "1=a=b" gives name "a=b".
            String[] parts = arg.split("=", 2);
            try {
                ids.add(Long.parseLong(parts[0]));
                // An argument with no '=' throws ArrayIndexOutOfBoundsException here, and a
                // non-numeric id throws NumberFormatException above. Both are RuntimeExceptions.
                names.add(parts[1]);
            } catch (RuntimeException e) {
                // Clearing ids turns any bad argument into the usage message and exit code 2, even
                // after good ones.
                ids.clear();
                break;
            }
        }
        if (ids.isEmpty()) {
            System.err.println("usage: java -cp target/classes examples/TableExample.java id=name [id=name ...]");
            System.exit(2);
        }
        Scheduler scheduler = new Scheduler(false);
        // Module init must run before module start, and both before the table calls. Each runs on
        // its own strand.
        runOnStrand(scheduler, ___init::$lambda$$moduleInit$);
        runOnStrand(scheduler, ___init::$lambda$$moduleStart$);
        // The lambda reads its strand from the first slot of the argument array that runOnStrand
        // passes to the scheduler.
        runOnStrand(scheduler, params -> callEachFunction((Strand) params[0], ids, names));
    }

    static void runOnStrand(Scheduler scheduler, java.util.function.Function<Object[], Object> function) {
        FutureValue out = scheduler.scheduleFunction(new Object[1], new FPValue(function, null, null, false), null,
                BTypes.typeAny, "main", METADATA);
        // Resumable functions save their frames at strand.frames[resumeIndex++] when they yield,
        // so this array bounds how deep yields can nest.
        out.strand.frames = new Object[100];
        scheduler.start();
        // A panic exits the process here, so no later runOnStrand call runs.
        if (out.panic != null) {
            RuntimeUtils.handleRuntimeErrorsAndExit(out.panic);
        }
    }

    /**
     * Each trailing true is the presence flag for the argument before it. The calls run in order,
     * and later ones see the earlier puts, adds and removes.
     */
    static Object callEachFunction(Strand s, List<Long> ids, List<String> names) {
        // Because the table is keyed by id, a repeated id argument replaces the earlier row
        // instead of adding one.
        TableValueImpl rows = new TableValueImpl(new BTableType(ROW, new String[] {"id"}, false));
        for (int i = 0; i < ids.size(); i++) {
            rows.put(row(ids.get(i), names.get(i)));
        }
        long first = ids.get(0);
        // nextKey is taken before any change, so it is one more than the largest id and hasKey on
        // it prints false.
        long nextKey = table.nextKey(s, rows, true);
        print("length", table.length(s, rows, true));
        print("keys", table.keys(s, rows, true));
        print("toArray", table.toArray(s, rows, true));
        print("get", table.get(s, rows, true, first, true));
        print("hasKey", table.hasKey(s, rows, true, first, true) + " " + table.hasKey(s, rows, true, nextKey, true));
        print("nextKey", nextKey);
        List<Object> iterated = new ArrayList<>();
        ObjectValue iterator = table.iterator(s, rows, true);
        // next returns null once every member has been returned. Each non-null result is a record
        // whose "value" field holds the row.
        for (Object next; (next = iterator.call(s, "next", new Object[0])) != null; ) {
            iterated.add(((MapValue) next).get(StringUtils.fromString("value")));
        }
        print("iterator", iterated);
        List<Object> visited = new ArrayList<>();
        // Callbacks receive the strand at a[0] and then each argument followed by its flag, so the
        // member is at a[1].
        table.forEach(s, rows, true, fp(a -> visited.add(((MapValue) a[1]).get(NAME))), true);
        print("forEach", visited);
        print("filter", table.filter(s, rows, true, fp(a -> idOf(a[1]) > first), true));
        print("map", table.map(s, rows, true,
                fp(a -> row(idOf(a[1]), ((MapValue) a[1]).get(NAME).toString().toUpperCase())), true));
        // reduce passes the value so far at a[1] and the member at a[3].
        print("reduce", table.reduce(s, rows, true, fp(a -> (Long) a[1] + idOf(a[3])), true, 0L, true));
        // first is already a key, so put replaces that row in its place.
        table.put(s, rows, true, row(first, "zoe"), true);
        print("put", rows);
        table.add(s, rows, true, row(nextKey, "yann"), true);
        print("add", rows);
        // Adding an existing key throws an ErrorValue. Catching it lets the remaining calls run,
        // and the table is left unchanged.
        try {
            table.add(s, rows, true, row(first, "xena"), true);
            print("add", rows);
        } catch (ErrorValue e) {
            print("add", e);
        }
        print("remove", table.remove(s, rows, true, first, true));
        // nextKey is recomputed after the removal and is not a key of the table, so this prints
        // nil.
        print("removeIfHasKey", table.removeIfHasKey(s, rows, true, table.nextKey(s, rows, true), true));
        table.removeAll(s, rows, true);
        print("removeAll", "length " + table.length(s, rows, true));
        return null;
    }

    static MapValue<BString, Object> row(long id, String name) {
        MapValue<BString, Object> row = new MapValueImpl<>(ROW);
        row.put(ID, id);
        row.put(NAME, StringUtils.fromString(name));
        return row;
    }

    /**
     * anyToInt reads the id whether or not it arrives boxed as a Long.
     */
    static long idOf(Object row) {
        return TypeChecker.anyToInt(((MapValue) row).get(ID));
    }

    static FPValue fp(java.util.function.Function<Object[], Object> function) {
        return new FPValue(function, null, null, false);
    }

    static void print(String function, Object result) {
        System.out.println(function + ": " + result);
    }
}
