/*
 * CancellationException subclass, so coroutine machinery treats it as cancellation, not failure.
 */
package ru.melritra.evo.connectivity.exception;

import java.util.concurrent.CancellationException;

public final class AbortCoroutineThrowable extends CancellationException {}
