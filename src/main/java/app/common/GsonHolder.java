package app.common;

import com.google.gson.Gson;

/**
 * The one shared Gson instance.
 */
public class GsonHolder {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
