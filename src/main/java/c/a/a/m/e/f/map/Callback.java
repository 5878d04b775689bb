/*
 * A single-method callback that receives one integer when something is selected.
 */
package c.a.a.m.e.f.map;

public interface Callback {
    void onSelected(int index);
}
