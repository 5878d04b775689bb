/*
 * Three token-request stages, declared in order: not requested, requested, new token generated.
 */
package app.settings.model;

public enum TokenRequestStatus {
    NOT_REQUEST,
    REQUESTED,
    GENERATED_NEW_TOKEN
}
