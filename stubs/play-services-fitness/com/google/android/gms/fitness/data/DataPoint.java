// Stand-in for play-services-fitness (Google Fit, a closed device service; not served by any registry): a plain step source with no recorded data, only the members the app calls.
package com.google.android.gms.fitness.data;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** One measurement: its field values over a time interval, from a data source. */
public final class DataPoint {
    private final DataSource source;
    private final long startNanos;
    private final long endNanos;
    private final Map<Field, Value> values;

    public DataPoint(DataSource source, long startNanos, long endNanos, Map<Field, Value> values) {
        this.source = source;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.values = values;
    }

    public DataType getDataType() {
        return source.getDataType();
    }

    public DataSource getOriginalDataSource() {
        return source;
    }

    /** The source that recorded this point; the stand-in keeps one source per point. */
    public DataSource getDataSource() {
        return source;
    }

    public Value getValue(Field field) {
        Value v = values.get(field);
        return v != null ? v : new Value(0f);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }
}
