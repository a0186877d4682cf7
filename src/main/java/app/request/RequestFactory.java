package app.request;

import com.jb.okgo.request.GetRequest;
import com.jb.okgo.request.PostRequest;

/**
 * Makes the okgo requests. The types are raw so that each call site names its body type in the
 * callback it passes to execute.
 */
@SuppressWarnings("rawtypes")
public class RequestFactory {

    /** A POST whose parameters go out as form fields (or multipart with a file). */
    public static PostRequest request(String url) {
        return new PostRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest create(String url) {
        return new GetRequest(url);
    }
}
