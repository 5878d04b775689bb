package app.location;

import app.geo.location.Coordinates;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Location provider with two modes: one suspending read of the current position, or a flow of
 * positions every interval.
 */
public interface LocationSource {
    Object getCurrentLocation(Continuation<? super Coordinates> continuation);

    Flow<Coordinates> observeLocation(long interval);
}
