package app.activity.result;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The bridge's codec: a value the standard format can't carry is kept in HEAP and sent as its
 * reference "<class name>:<identity hash>"; a string read that names a HEAP entry is read as that
 * object, at any depth.
 */
public class TraceMessageCodec extends StandardMessageCodec {
    public static final Map<String, Object> HEAP = new ConcurrentHashMap<>();

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null || value instanceof Boolean || value instanceof Integer || value instanceof Long
                || value instanceof Float || value instanceof Double || value instanceof String
                || value instanceof byte[] || value instanceof List || value instanceof Map) {
            super.writeValue(stream, value);
            return;
        }
        String ref = value.getClass().getName() + ":" + System.identityHashCode(value);
        HEAP.put(ref, value);
        super.writeValue(stream, ref);
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        Object value = super.readValueOfType(type, buffer);
        if (value instanceof String && HEAP.containsKey(value)) {
            return HEAP.get(value);
        }
        return value;
    }
}
