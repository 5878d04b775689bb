/*
 * The same three callbacks as v.a.a; T appears in no method.
 */
package v.a;

public interface c_2<T> {
    void a();

    void b(Throwable error);

    void c(v.a.j.b disposable);
}
