package org.askerov.dynamicgrid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class b extends a {

    private ArrayList<Object> b = new ArrayList<Object>();
    private Context context;

    private int c;

    public b(Context context, List<?> items, int columnCount) {
        this.context = context;
        this.c = columnCount;
        b(items);
    }

    private void b(List<?> rawList) {
        // Ids are registered before the items are stored, in list order, so distinct items get ids
        // 0, 1, 2 and so on by position.
        a(rawList);
        this.b.addAll(rawList);
    }

    @Override
    public int a() {
        return c;
    }

    @Override
    public void a(int originalPosition, int newPosition) {
        // Only the upper end of newPosition is checked; with 5 items, a move to 5 is ignored and a
        // move to 4 goes ahead and notifies observers.
        if (newPosition < getCount()) {
            d.a(b, originalPosition, newPosition);
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean a(int position) {
        // Every position is reported as usable.
        return true;
    }

    @Override
    public int getCount() {
        return b.size();
    }

    @Override
    public Object getItem(int position) {
        return b.get(position);
    }
}
