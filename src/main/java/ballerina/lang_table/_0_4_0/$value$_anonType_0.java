/*
 * A map value with one built-in field keyed "value", held in a Java field rather than in the
 * parent MapValueImpl storage, while every other key is delegated to the parent. The read views
 * (get, containsKey, entrySet, values, size, getKeys) merge the field in front of the parent's
 * contents, putValue writes it directly, and clear and remove refuse to drop it. The static
 * $anonType$0__init_ is a resumable step on a Strand: it either restores the top saved frame from
 * strand.frames or starts at state 0, and pushes a new frame only when the state falls outside 0
 * to 3.
 */
package ballerina.lang_table._0_4_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$_anonType_0<K,V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Backing storage for the "value" key, kept outside the parent's entries; it starts null.
     */
    Object value;
    public static Object $anonType$0__init_(Strand strand, MapValue self) {
        // Cancellation is checked before any frame is restored, so a cancelled strand throws
        // without consuming a saved frame.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object value = null;
        int state = 0;
        // Resume from a previously saved frame
        if (strand.resumeIndex > 0) {
            // Pops the top saved frame: with resumeIndex 1 it reads frames[0] and leaves
            // resumeIndex at 0.
            $anonType$0__init_Frame frame = ($anonType$0__init_Frame) strand.frames[--strand.resumeIndex];
            value = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        // State 0 clears the local and falls through to case 3's break; states 1 to 3 do nothing;
        // any other state saves a frame and returns.
        switch (state) {
            case 0:

                value = null;
            case 1:

            case 2:

            case 3:
                break;
            default: {
                // Save the current frame so the strand can resume later
                $anonType$0__init_Frame frame = new $anonType$0__init_Frame();
                frame._1 = value;
                frame.$__self = self;
                frame.state = state;
                // Pushes at the current index and then increments, the mirror of the pre-decrement
                // pop above.
                strand.frames[strand.resumeIndex++] = frame;
                return value;
            }
        }
        // Returns the local, which is null on the state-0 path; this static method never writes
        // the field of self.
        return value;
    }

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast with ClassCastException instead of returning
        // null.
        BString keyStr = (BString) key;

        switch (keyStr.getValue()) {
            case "value":
                return (V) this.value;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString keyStr = (BString) key;

        switch (keyStr.getValue()) {
            case "value":
                // Returns the previous field value, as Map.put does, and never touches the parent
                // storage for this key.
                V oldVal = (V) this.value;
                this.value = value;
                return oldVal;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a fresh set on each call with "value" first; adding to or removing from the
        // returned set does not change this map.
        Set<Map.Entry<K, V>> copy = new LinkedHashSet<Map.Entry<K, V>>();
        copy.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("value"), (V) this.value));
        copy.addAll(super.entrySet());
        return copy;
    }

    @Override
    public boolean containsKey(Object key) {
        BString keyStr = (BString) key;

        switch (keyStr.getValue()) {
            case "value":
                // True for "value" even while the field is null.
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> copy = new ArrayList<>();
        copy.add((V) this.value);
        copy.addAll(super.values());
        return copy;
    }

    @Override
    public int size() {
        int size = super.size();

        // Counts the field once on top of the parent's entries: two parent entries give 3.
        size++;
        return size;
    }

    @Override
    public void clear() {
        // Clearing always throws, since the field-backed key cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();

        // The freeze check runs before the key switch, so it applies to "value" as well as to
        // delegated keys.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "value":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> copy = new LinkedHashSet<>();
        copy.add((K) StringUtils.fromString("value"));
        copy.addAll(super.keySet());
        // The array is a BString[], so every parent key must be a BString or toArray throws
        // ArrayStoreException.
        return copy.toArray((K[]) new BString[copy.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$_anonType_0(TypedescValue type) {
        super(type);
    }

    public $value$_anonType_0(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue value) {
        // The value returned by the init step is discarded.
        $anonType$0__init_(strand, value);
    }
}
