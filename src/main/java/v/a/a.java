/*
 * Callback contract with three methods: one with no argument, one taking a Throwable and one
 * taking a v.a.j.b.
 */
package v.a;

public interface a {
    void a();

    void b(Throwable error);

    void c(v.a.j.b disposable);
}
