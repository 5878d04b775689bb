/*
 * Signals that an operation has finished, without passing any result.
 */
package app.ui.listener;

public interface CompletionListener {
    void onCompleted();
}
