package ballerina.lang_table._0_4_0;

import java.util.ArrayList;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TableValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Object of the TableIterator type. Its fields t, keys and size live in Java fields, and each of
 * its methods is resumable: when a call yields, its locals and state are saved in the method's own
 * frame class on the strand.
 */
public class $value$TableIterator implements ObjectValue {
    private BObjectType type;
    TableValueImpl t;
    ArrayValue keys;
    /**
     * The length when init ran; next stops after this many members.
     */
    long size;
    /**
     * How many members next has returned so far.
     */
    private long returned;

    public $value$TableIterator(BObjectType type) {
        this.type = type;
    }

    /**
     * Unknown names throw rather than return nil.
     */
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, (TableValueImpl) args[0], (Boolean) args[1]);
            case "init":
                return init(strand, (TableValueImpl) args[0], (Boolean) args[1]);
            case "next":
                return next(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "t":
                this.t = (TableValueImpl) value;
                return;
            case "keys":
                this.keys = (ArrayValue) value;
                return;
            case "size":
                this.size = (Long) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * The generated initializer: it runs init with the table.
     */
    public Object $init$(Strand strand, TableValueImpl t, boolean tPresent) {
        // Checked first, so a cancelled strand runs nothing.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call resumes after a yield. It pops the frame that the
        // yield pushed and restores the locals.
        if (strand.resumeIndex > 0) {
            TableIterator_$init$Frame frame = (TableIterator_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            t = frame._2;
            tPresent = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = init(strand, t, tPresent);
                // On a yield, break so the frame below saves state 1 and init runs again on
                // resume.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        TableIterator_$init$Frame frame = new TableIterator_$init$Frame();
        frame._1 = result;
        frame._2 = t;
        frame._syn0 = tPresent;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets t to the table and size to its length, and keys to the table's keys where it has a key
     * field, or to an empty list where it has none.
     */
    public Object init(Strand strand, TableValueImpl t, boolean tPresent) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        long length = 0;
        ArrayValue tableKeys = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TableIterator_initFrame frame = (TableIterator_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            t = frame._2;
            tPresent = frame._syn0;
            length = frame._8;
            tableKeys = frame._13;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Only in state 0. On resume, t comes back from the frame instead.
                this.set(StringUtils.fromString("t"), t);
            case 1:
                state = 1;
                length = table.length(strand, t, true);
                if (strand.isYielded()) {
                    break;
                }
                // Set only once length has returned without yielding.
                this.set(StringUtils.fromString("size"), length);
                // A keyless table has no keys to save, and next walks its members in order.
                if (t.getType().getFieldNames().length == 0) {
                    this.set(StringUtils.fromString("keys"),
                            new ArrayValue(new BArrayType(BTypes.typeAnydata, -1, false), new ArrayList<>()));
                    return result;
                }
            case 2:
                state = 2;
                tableKeys = table.keys(strand, t, true);
                if (strand.isYielded()) {
                    break;
                }
                this.set(StringUtils.fromString("keys"), tableKeys);
            case 3:
                return result;
            default:
                break;
        }
        TableIterator_initFrame frame = new TableIterator_initFrame();
        frame._1 = result;
        frame._2 = t;
        frame._syn0 = tPresent;
        frame._8 = length;
        frame._13 = tableKeys;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the next member, in table order, in the "value" field of a $anonType$0 record, and
     * nil once size members have been returned.
     */
    public Object next(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TableIterator_nextFrame frame = (TableIterator_nextFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Nil once size members have been returned, even if the table has grown since
                // init.
                if (returned >= size) {
                    return result;
                }
            case 1:
                state = 1;
                // A keyed table is walked by the keys that init saved, a keyless one by place.
                if (t.getType().getFieldNames().length > 0) {
                    // Uses the keys as init saved them, by position.
                    result = table.get(strand, t, true, keys.get(returned), true);
                } else {
                    // Rebuilds the member array on every call.
                    result = table.toArray(strand, t, true).get(returned);
                }
                if (strand.isYielded()) {
                    break;
                }
                // Counted only after a get that did not yield, so a resumed call fetches the same
                // position again.
                returned++;
                MapValue record = ValueCreator.getValueCreator("ballerina", "lang.table", "0.4.0")
                        .createRecordValue("$anonType$0");
                record.put(StringUtils.fromString("value"), result);
                result = record;
            case 2:
                return result;
            default:
                break;
        }
        TableIterator_nextFrame frame = new TableIterator_nextFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
