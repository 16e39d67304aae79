/*
 * Gives each registered item its own id from an increasing counter kept in a map, and reports ids
 * as stable. Subclasses register items through the two protected methods. getItemId looks up the
 * item at a position in that map. Registering an item again replaces its earlier id with a new
 * one.
 */
package org.askerov.dynamicgrid;

import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;

public abstract class a extends BaseAdapter implements c {

    private int nextId = 0;
    private HashMap<Object, Integer> b = new HashMap<Object, Integer>();

    protected void a(Object item) {
        b.put(item, nextId++);
    }

    protected void a(List<?> list) {
        for (Object item : list) {
            a(item);
        }
    }

    @Override
    public final long getItemId(int position) {
        // Positions outside the tracked items have no id
        if (position < 0 || position >= b.size()) {
            return -1;
        }
        Object item = getItem(position);
        return b.get(item);
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
