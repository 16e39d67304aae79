package org.askerov.dynamicgrid;

import java.util.List;

public class d {

    // Moves the item at originalPosition to newPosition, shifting the items between them.
    public static <T> void a(List<T> list, int originalPosition, int newPosition) {
        // newPosition indexes the list after removal: moving 0 to 2 in [A,B,C] gives [B,C,A].
        list.add(newPosition, list.remove(originalPosition));
    }
}
