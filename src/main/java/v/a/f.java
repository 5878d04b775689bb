/*
 * Callback contract like v.a.a, plus d, which receives a value of T.
 */
package v.a;

public interface f<T> {
    void a();

    void b(Throwable error);

    void c(v.a.j.b disposable);

    void d(T value);
}
