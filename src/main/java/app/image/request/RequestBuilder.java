/*
 * Generic request builder that adds nothing to its base type.
 */
package app.image.request;

public final class RequestBuilder<TranscodeType> extends BaseRequestBuilder<RequestBuilder<TranscodeType>, TranscodeType> {
}
