/*
 * One-method source contract: e accepts an f for values of T.
 */
package v.a;

public interface e<T> {
    void e(f<? super T> observer);
}
