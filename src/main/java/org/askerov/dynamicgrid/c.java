/*
 * Declares three overloads of a: no argument, one position, and two positions.
 */
package org.askerov.dynamicgrid;

public interface c {

    int a();

    void a(int originalPosition, int newPosition);

    boolean a(int position);
}
