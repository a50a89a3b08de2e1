/*
 * Gives a one-row cursor over the single boxed value that DataProvider.query reads from
 * preferences. Each getter ignores the column index and casts that value, so the caller has to use
 * the getter that matches the type segment of the query URI. The count is 1 for a value and 0 for
 * null. No column names are reported, and fillWindow copies nothing.
 */
package com.jalvaza.sdk.storage.cprovider;

import android.database.AbstractCursor;
import android.database.CursorWindow;

public class SingleValueCursor extends AbstractCursor {

    private Object value;

    public SingleValueCursor(Object value) {
        this.value = value;
    }

    @Override
    public void fillWindow(int position, CursorWindow window) {
    }

    @Override
    public String getString(int column) {
        return (String) value;
    }

    @Override
    public long getLong(int column) {
        // The value must be a Long, which query produces only for type segment 3.
        return (Long) value;
    }

    @Override
    public final short getShort(int column) {
        return (short) getLong(column);
    }

    @Override
    public final int getInt(int column) {
        // The value must be an Integer, which query produces for segment 1 and for booleans
        // (segment 4).
        return (Integer) value;
    }

    @Override
    public final float getFloat(int column) {
        return (float) getDouble(column);
    }

    @Override
    public double getDouble(int column) {
        // the provider stores Float values, so any number is accepted here
        return ((Number) value).doubleValue();
    }

    @Override
    public int getCount() {
        return value == null ? 0 : 1;
    }

    @Override
    public String[] getColumnNames() {
        return new String[0];
    }

    @Override
    public boolean isNull(int column) {
        return value == null;
    }

}
