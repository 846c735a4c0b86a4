/*
 * Bridges the table lang-library functions onto strand execution so a call can suspend and later
 * resume. Each method checks for cancellation and, when resumeIndex is positive, restores its
 * locals and a state number from a frame popped off __strand.frames. At state 1 it either reads
 * the value an external call left in __strand.returnValue, rethrowing any stored panic, or calls
 * the matching langlib class. If the strand has then yielded, it copies its locals and state into
 * a new frame and pushes it, so frames come back off in reverse order on re-entry. iterator
 * instead builds an iterator object and calls its $init$ method.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TableValueImpl;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.langlib.table.Add;
import org.ballerinalang.langlib.table.Filter;
import org.ballerinalang.langlib.table.Foreach;
import org.ballerinalang.langlib.table.Get;
import org.ballerinalang.langlib.table.GetKeys;
import org.ballerinalang.langlib.table.HasKey;
import org.ballerinalang.langlib.table.Length;
import org.ballerinalang.langlib.table.Map;
import org.ballerinalang.langlib.table.NextKey;
import org.ballerinalang.langlib.table.Put;
import org.ballerinalang.langlib.table.Reduce;
import org.ballerinalang.langlib.table.Remove;
import org.ballerinalang.langlib.table.RemoveAll;
import org.ballerinalang.langlib.table.RemoveIfHasKey;
import org.ballerinalang.langlib.table.ToArray;

/**
 * Holds only static methods; per-call state lives in locals and in frames on the strand, so the
 * class keeps nothing between calls.
 */
public class table {

    /**
     * Returns the table's length as a long by delegating to Length.length; reset is only carried
     * through the frame and never affects the result. While the strand is suspended the returned
     * value is provisional, and the caller must re-enter this method to reach case 2 and get the
     * final length.
     */
    public static long length(Strand __strand, TableValueImpl table, boolean reset) {
        // Cancellation is checked before any frame is popped, so a cancelled strand leaves
        // resumeIndex and its saved frame untouched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long result = 0;
        int state = 0;
        // A positive resumeIndex marks a resumption: the pre-decrement pops the top frame, which
        // the cast requires to be a lengthFrame, and the saved values replace the incoming
        // arguments.
        if (__strand.resumeIndex > 0) {
            lengthFrame frame = (lengthFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            state = frame.state;
        }
        // Case 0 has no body and falls through into case 1, so a fresh call and a resumed call at
        // state 1 run the same step. For example, a first call enters with state 0, sets state to
        // 1, calls Length and, if not yielded, falls into case 2 and returns.
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            // A strand blocked on an extern takes the value from the strand instead of calling
            // Length again; the flag is cleared first so the next call through here takes the
            // normal path.
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                // A panic recorded while blocked is cleared before rethrowing, so a later
                // resumption does not throw the same error a second time.
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
                // returnValue is untyped, so TypeChecker.anyToInt converts it to the long this
                // method returns.
                result = TypeChecker.anyToInt(__strand.returnValue);
            } else {
                result = Length.length(__strand, table);
            }
            // Breaking out of the switch skips the return and reaches the frame-saving code with
            // state still 1, so re-entry repeats this step.
            if (__strand.isYielded()) {
                break;
            }
            // Falling through here after a non-yielding call returns the value directly without
            // pushing any frame.
            case 2: 
            return result;
            // Any other state skips the call entirely and only re-saves a frame carrying that same
            // state.
            default:
                break;
        }

        // Every local needed to continue is copied into the frame, including the unchanged reset
        // flag, because re-entry restores all of them from here rather than from the arguments.
        lengthFrame frame = new lengthFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame.state = state;

        // Post-incrementing stores into the slot that the pop at the top of the method reads, so a
        // push followed by a pop yields the same frame; the result returned here is only
        // provisional.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Creates a table iterator object, runs its $init$ method with the table, and returns that
     * object; unlike the other methods it calls no langlib class and never consults
     * blockedOnExtern or a stored panic.
     */
    public static ObjectValue iterator(Strand __strand, TableValueImpl table, boolean reset) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue newIterator = null;
        Object initResult = null;
        ObjectValue tableIterator = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // On resumption both the half-built iterator and any result of $init$ come back from
            // the frame, together with the state reached.
            iteratorFrame frame = (iteratorFrame)__strand.frames[--__strand.resumeIndex];
            tableIterator = frame._0;
            table = frame._1;
            reset = frame._syn0;
            newIterator = frame._3;
            initResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0: 
                // Only state 0 creates the object, so a resumed call at state 1 reuses the
                // instance restored from the frame rather than making a second one.
                newIterator = new $value$TableIterator((BObjectType) ___init.$type$TableIterator);
            case 1: 
            state = 1;
            // The arguments are the table and the boolean true; the value $init$ returns is held
            // in initResult and stored in the frame if the strand yields.
            initResult = newIterator.call(__strand, "$init$", new Object[] {table, true});
            // If $init$ yields, tableIterator is still null at this point, so the provisional
            // return below hands back null and the next entry re-runs $init$ at state 1.
            if (__strand.isYielded()) {
                break;
            }
            // tableIterator is set only after $init$ finishes without yielding, so a yield inside
            // $init$ leaves it null.
            tableIterator = newIterator;
            // States 2 to 4 all return the saved iterator directly.
            case 2: 
            case 3: 
            case 4: 
            return tableIterator;
            default:
                break;
        }

        // The frame stores the table, the reset flag, the iterator under construction and the
        // $init$ result, which together let a later call resume at the saved state.
        iteratorFrame frame = new iteratorFrame();
        frame._0 = tableIterator;
        frame._1 = table;
        frame._syn0 = reset;
        frame._3 = newIterator;
        frame._7 = initResult;

        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return tableIterator;
    }

    /**
     * Looks up the entry for key through Get.get and returns it as Object; reset and keyPresent
     * play no part in the lookup and are only carried through the frame.
     */
    public static Object get(Strand __strand, TableValueImpl table, boolean reset, Object key, boolean keyPresent) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getFrame frame = (getFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            key = frame._2;
            keyPresent = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
                // No conversion is applied because the method already returns Object, so
                // returnValue is passed back as it stands.
                result = __strand.returnValue;
            } else {
                // On a fresh call or a resumption that was not blocked, Get.get is called with the
                // restored table and key.
                result = Get.get(__strand, table, key);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return result;
            default:
                break;
        }

        getFrame frame = new getFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame._2 = key;
        frame._syn1 = keyPresent;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores value into the table through Put.put and returns result, which no path here assigns
     * beyond its initial null, so callers receive null both while suspended and after completion.
     */
    public static Object put(Strand __strand, TableValueImpl table, boolean reset, Object value, boolean valuePresent) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            putFrame frame = (putFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            value = frame._2;
            valuePresent = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            // When blocked on an extern there is no value to read back; only a pending panic is
            // rethrown, and otherwise the method finishes as if Put.put had returned.
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
            } else {
                // Put.put's return value is not captured, so nothing from it reaches the caller.
                Put.put(__strand, table, value);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return result;
            default:
                break;
        }

        putFrame frame = new putFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame._2 = value;
        frame._syn1 = valuePresent;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Adds data to the table through Add.add; like put, it keeps result at null on every path, and
     * a resumed blocked call only checks for a stored panic before returning.
     */
    public static Object add(Strand __strand, TableValueImpl table, boolean reset, Object data, boolean dataPresent) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            addFrame frame = (addFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            data = frame._2;
            dataPresent = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
            } else {
                // On a resumption that was not blocked, the table and data passed here are the
                // ones restored from the frame.
                Add.add(__strand, table, data);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return result;
            default:
                break;
        }

        addFrame frame = new addFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame._2 = data;
        frame._syn1 = dataPresent;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the table and func to Map.map and returns the TableValueImpl it produces; the typed
     * local lets a resumption hand back the table saved in the frame.
     */
    public static TableValueImpl map(Strand __strand, TableValueImpl table, boolean reset, FPValue func, boolean funcPresent) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TableValueImpl result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            mapFrame frame = (mapFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            func = frame._2;
            funcPresent = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
                // The cast to TableValueImpl requires the external call to have left a table in
                // returnValue; any other type fails with ClassCastException.
                result = (TableValueImpl)__strand.returnValue;
            } else {
                result = Map.map(__strand, table, func);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return result;
            default:
                break;
        }

        mapFrame frame = new mapFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame._2 = func;
        frame._syn1 = funcPresent;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Hands the table and func to Foreach.forEach for its effects and returns null, since result
     * is never assigned a value from the call.
     */
    public static Object forEach(Strand __strand, TableValueImpl table, boolean reset, FPValue func, boolean funcPresent) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            forEachFrame frame = (forEachFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            func = frame._2;
            funcPresent = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            // A resumed blocked call has nothing to read back, so after the panic check it goes
            // straight on to the yield test.
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
            } else {
                Foreach.forEach(__strand, table, func);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return result;
            default:
                break;
        }

        forEachFrame frame = new forEachFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame._2 = func;
        frame._syn1 = funcPresent;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the table produced by Filter.filter from the table and func, using the same cast of
     * returnValue to TableValueImpl as map when resuming a blocked call.
     */
    public static TableValueImpl filter(Strand __strand, TableValueImpl table, boolean reset, FPValue func, boolean funcPresent) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TableValueImpl result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            filterFrame frame = (filterFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            func = frame._2;
            funcPresent = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
                result = (TableValueImpl)__strand.returnValue;
            } else {
                result = Filter.filter(__strand, table, func);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return result;
            default:
                break;
        }

        filterFrame frame = new filterFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame._2 = func;
        frame._syn1 = funcPresent;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the table, func and initial to Reduce.reduce and returns its Object result; it is the
     * only method here with a second optional argument, so its frame also carries initial and
     * initialPresent.
     */
    public static Object reduce(Strand __strand, TableValueImpl table, boolean reset, FPValue func, boolean funcPresent,
            Object initial, boolean initialPresent) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            reduceFrame frame = (reduceFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            func = frame._2;
            funcPresent = frame._syn1;
            // initial is restored along with func because the repeated call at state 1 needs both
            // to run the same reduction again.
            initial = frame._3;
            initialPresent = frame._syn2;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
                result = __strand.returnValue;
            } else {
                result = Reduce.reduce(__strand, table, func, initial);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return result;
            default:
                break;
        }

        reduceFrame frame = new reduceFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame._2 = func;
        frame._syn1 = funcPresent;
        frame._3 = initial;
        frame._syn2 = initialPresent;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes the entry for key via Remove.remove and returns whatever that call gives back, or
     * the raw returnValue when resuming a blocked call.
     */
    public static Object remove(Strand __strand, TableValueImpl table, boolean reset, Object key, boolean keyPresent) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            removeFrame frame = (removeFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            key = frame._2;
            keyPresent = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
                result = __strand.returnValue;
            } else {
                result = Remove.remove(__strand, table, key);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return result;
            default:
                break;
        }

        removeFrame frame = new removeFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame._2 = key;
        frame._syn1 = keyPresent;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same flow as remove, but delegates to RemoveIfHasKey.removeIfHasKey and returns its Object
     * result unchanged.
     */
    public static Object removeIfHasKey(Strand __strand, TableValueImpl table, boolean reset, Object key, boolean keyPresent) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            removeIfHasKeyFrame frame = (removeIfHasKeyFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            key = frame._2;
            keyPresent = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
                result = __strand.returnValue;
            } else {
                result = RemoveIfHasKey.removeIfHasKey(__strand, table, key);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return result;
            default:
                break;
        }

        removeIfHasKeyFrame frame = new removeIfHasKeyFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame._2 = key;
        frame._syn1 = keyPresent;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Clears the table through RemoveAll.removeAll; like put, it returns result, which stays null
     * on every path.
     */
    public static Object removeAll(Strand __strand, TableValueImpl table, boolean reset) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            removeAllFrame frame = (removeAllFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
            } else {
                RemoveAll.removeAll(__strand, table);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return result;
            default:
                break;
        }

        removeAllFrame frame = new removeAllFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns whether the table has key according to HasKey.hasKey, as a primitive boolean that
     * starts false before the step runs.
     */
    public static boolean hasKey(Strand __strand, TableValueImpl table, boolean reset, Object key, boolean keyPresent) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            hasKeyFrame frame = (hasKeyFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            key = frame._2;
            keyPresent = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
                // Casting to Boolean and then unboxing requires returnValue to be a non-null
                // Boolean; null would raise NullPointerException during unboxing.
                result = (Boolean)__strand.returnValue;
            } else {
                result = HasKey.hasKey(__strand, table, key);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return result;
            default:
                break;
        }

        hasKeyFrame frame = new hasKeyFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame._2 = key;
        frame._syn1 = keyPresent;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the ArrayValue produced by GetKeys.keys for the table, casting returnValue to
     * ArrayValue when a blocked call is resumed.
     */
    public static ArrayValue keys(Strand __strand, TableValueImpl table, boolean reset) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            keysFrame frame = (keysFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
                result = (ArrayValue)__strand.returnValue;
            } else {
                result = GetKeys.keys(__strand, table);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return result;
            default:
                break;
        }

        keysFrame frame = new keysFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the ArrayValue produced by ToArray.toArray; the flow mirrors keys, including the
     * ArrayValue cast of returnValue on a blocked resumption.
     */
    public static ArrayValue toArray(Strand __strand, TableValueImpl table, boolean reset) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            toArrayFrame frame = (toArrayFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            table = frame._1;
            reset = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
                result = (ArrayValue)__strand.returnValue;
            } else {
                result = ToArray.toArray(__strand, table);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return result;
            default:
                break;
        }

        toArrayFrame frame = new toArrayFrame();
        frame._0 = result;
        frame._1 = table;
        frame._syn0 = reset;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the long produced by NextKey.nextKey; the local is named key but plays the same role
     * as result in the other methods, including being saved as frame field _0.
     */
    public static long nextKey(Strand __strand, TableValueImpl table, boolean reset) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long key = 0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            nextKeyFrame frame = (nextKeyFrame)__strand.frames[--__strand.resumeIndex];
            key = frame._0;
            table = frame._1;
            reset = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: 
            case 1: 
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError t = __strand.panic;
                    __strand.panic = null;
                    throw t;
                }
                // As in length, TypeChecker.anyToInt converts the untyped returnValue into a long.
                key = TypeChecker.anyToInt(__strand.returnValue);
            } else {
                key = NextKey.nextKey(__strand, table);
            }
            if (__strand.isYielded()) {
                break;
            }
            case 2: 
            return key;
            default:
                break;
        }

        nextKeyFrame frame = new nextKeyFrame();
        frame._0 = key;
        frame._1 = table;
        frame._syn0 = reset;
        frame.state = state;

        __strand.frames[__strand.resumeIndex++] = frame;
        return key;
    }
}
