package share.dialog;

/**
 * Package names of the clients a share target may be installed as.
 */
public class AppChecker {

    private static volatile String[] packageNames = new String[0];

    public static void setPackageNames(String[] names) {
        packageNames = names == null ? new String[0] : names.clone();
    }
}
