package app.model.response;

/**
 * Response base package
 */
public class BaseResponse {
}
