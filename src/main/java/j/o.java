package j;

import okhttp3.MediaType;

/**
 * Media type of a raw request body.
 */
public final class o {

    public static MediaType c(String mediaType) {
        return MediaType.parse(mediaType);
    }
}
