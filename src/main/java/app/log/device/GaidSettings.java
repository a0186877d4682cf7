package app.log.device;

/**
 * Whether the Google advertising id may be collected.
 */
public class GaidSettings {

    private static volatile boolean enabled = true;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }
}
