package app.model.response;

/**
 * Error response package
 */
public class ErrorResponse {
}
