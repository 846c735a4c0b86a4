// Stand-in for the runtime's table value: its members in order, each under its key. The key is the
// value of the member's key field where the table's type names one, else a running number.
package org.ballerinalang.jvm.values;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.types.BTableType;

public class TableValueImpl {
    private final BTableType type;
    private final Map<Object, Object> members = new LinkedHashMap<>();
    private long nextRunningNumber;

    public TableValueImpl(BTableType type) {
        this.type = type;
    }

    public BTableType getType() {
        return type;
    }

    public int size() {
        return members.size();
    }

    public List<Object> getKeys() {
        return new ArrayList<>(members.keySet());
    }

    public List<Object> values() {
        return new ArrayList<>(members.values());
    }

    public boolean containsKey(Object key) {
        return members.containsKey(key);
    }

    public Object get(Object key) {
        return members.get(key);
    }

    /**
     * Replaces the member with the same key in its place, or appends the member.
     */
    public Object put(Object member) {
        String[] fieldNames = type.getFieldNames();
        Object key = fieldNames.length > 0
                ? ((MapValue) member).get(StringUtils.fromString(fieldNames[0])) : nextRunningNumber++;
        return members.put(key, member);
    }

    public Object remove(Object key) {
        return members.remove(key);
    }

    public void clear() {
        members.clear();
    }

    @Override
    public String toString() {
        return "table " + members.values();
    }
}
