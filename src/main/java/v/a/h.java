/*
 * Callback contract with only the Throwable method and the v.a.j.b method.
 */
package v.a;

public interface h<T> {
    void b(Throwable error);

    void c(v.a.j.b disposable);
}
