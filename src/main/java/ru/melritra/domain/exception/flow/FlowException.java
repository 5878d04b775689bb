/*
 * Memberless Throwable; its implicit constructor sets no message and no cause.
 */
package ru.melritra.domain.exception.flow;

public final class FlowException extends Throwable {
}
