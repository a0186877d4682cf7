package app.common;

/**
 * Fixed promotion ids of the app's own PDD account (placeholders: the real ones are not
 * part of the source).
 */
public class AppConfig {

    public static final String PDD_PID = "YOUR_PDD_PID";
    public static final String PDD_MEDIA_ID = "YOUR_PDD_MEDIA_ID";
}
