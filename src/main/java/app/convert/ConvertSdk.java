package app.convert;

/**
 * State of the conversion (launch event) reporting.
 */
public class ConvertSdk {

    /**
     * When the reporting was set up (ms), 0 before.
     */
    public static volatile long sdkInitTime;
}
