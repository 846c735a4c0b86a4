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
    long size;
    /**
     * How many members next has returned so far.
     */
    private long returned;

    public $value$TableIterator(BObjectType type) {
        this.type = type;
    }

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
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TableIterator_$init$Frame frame = (TableIterator_$init$Frame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            t = frame._2;
            tPresent = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                _1 = init(strand, t, tPresent);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return _1;
            default:
                break;
        }
        TableIterator_$init$Frame frame = new TableIterator_$init$Frame();
        frame._1 = _1;
        frame._2 = t;
        frame._syn0 = tPresent;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Sets t to the table and size to its length, and keys to the table's keys where it has a key
     * field, or to an empty list where it has none.
     */
    public Object init(Strand strand, TableValueImpl t, boolean tPresent) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        TableValueImpl _3 = null;
        BString _6 = null;
        long _8 = 0;
        BString _10 = null;
        boolean _11 = false;
        ArrayValue _13 = null;
        TableValueImpl _14 = null;
        ArrayValue _16 = null;
        BString _18 = null;
        ArrayValue _19 = null;
        long _20 = 0;
        BString _22 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TableIterator_initFrame frame = (TableIterator_initFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            t = frame._2;
            tPresent = frame._syn0;
            _3 = frame._3;
            _6 = frame._6;
            _8 = frame._8;
            _10 = frame._10;
            _11 = frame._11;
            _13 = frame._13;
            _14 = frame._14;
            _16 = frame._16;
            _18 = frame._18;
            _19 = frame._19;
            _20 = frame._20;
            _22 = frame._22;
            state = frame.state;
        }
        switch (state) {
            case 0:
                _3 = t;
                _6 = StringUtils.fromString("t");
                this.set(_6, _3);
            case 1:
                state = 1;
                _8 = table.length(strand, t, true);
                if (strand.isYielded()) {
                    break;
                }
                _10 = StringUtils.fromString("size");
                this.set(_10, _8);
                _11 = t.getType().getFieldNames().length > 0;
                // A keyless table has no keys to save, and next walks its members in order.
                if (!_11) {
                    _20 = 0;
                    _19 = new ArrayValue(new BArrayType(BTypes.typeAnydata, -1, false), new ArrayList<>((int) _20));
                    _22 = StringUtils.fromString("keys");
                    this.set(_22, _19);
                    return _1;
                }
            case 2:
                state = 2;
                _14 = t;
                _13 = table.keys(strand, _14, true);
                if (strand.isYielded()) {
                    break;
                }
                _16 = _13;
                _18 = StringUtils.fromString("keys");
                this.set(_18, _16);
            case 3:
                return _1;
            default:
                break;
        }
        TableIterator_initFrame frame = new TableIterator_initFrame();
        frame._1 = _1;
        frame._2 = t;
        frame._syn0 = tPresent;
        frame._3 = _3;
        frame._6 = _6;
        frame._8 = _8;
        frame._10 = _10;
        frame._11 = _11;
        frame._13 = _13;
        frame._14 = _14;
        frame._16 = _16;
        frame._18 = _18;
        frame._19 = _19;
        frame._20 = _20;
        frame._22 = _22;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Returns the next member, in table order, in the "value" field of a $anonType$0 record, and
     * nil once size members have been returned.
     */
    public Object next(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TableIterator_nextFrame frame = (TableIterator_nextFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (returned >= size) {
                    return _1;
                }
            case 1:
                state = 1;
                // A keyed table is walked by the keys that init saved, a keyless one by place.
                if (t.getType().getFieldNames().length > 0) {
                    _1 = table.get(strand, t, true, keys.get(returned), true);
                } else {
                    _1 = table.toArray(strand, t, true).get(returned);
                }
                if (strand.isYielded()) {
                    break;
                }
                returned++;
                MapValue record = ValueCreator.getValueCreator("ballerina", "lang.table", "0.4.0")
                        .createRecordValue("$anonType$0");
                record.put(StringUtils.fromString("value"), _1);
                _1 = record;
            case 2:
                return _1;
            default:
                break;
        }
        TableIterator_nextFrame frame = new TableIterator_nextFrame();
        frame._1 = _1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }
}
