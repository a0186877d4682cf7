package app.http;

/**
 * One reply of the okgo layer: the parsed body on success, or the error message on failure.
 */
public class HttpResponse<T> {

    private final T body;
    private final String message;
    private final Throwable exception;

    private HttpResponse(T body, String message, Throwable exception) {
        this.body = body;
        this.message = message;
        this.exception = exception;
    }

    public static <T> HttpResponse<T> success(T body, String message) {
        return new HttpResponse<>(body, message, null);
    }

    public static <T> HttpResponse<T> error(String message, Throwable exception) {
        return new HttpResponse<>(null, message, exception);
    }

    public T getBody() {
        return body;
    }

    public T body() {
        return body;
    }

    public String getErrorMessage() {
        return message;
    }

    public String message() {
        return message;
    }

    /** The failure as text (the message of the exception, else the error message). */
    public String getException() {
        if (exception != null && exception.getMessage() != null) {
            return exception.getMessage();
        }
        return message;
    }
}
