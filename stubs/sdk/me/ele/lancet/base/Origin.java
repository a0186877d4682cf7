// Stand-in for the build-time weaver's Origin (me.ele.lancet.base). Nothing weaves the app's hook
// classes here, so no hook body ever runs and these calls are never reached.
package me.ele.lancet.base;

public class Origin {
    public static Object call() {
        throw new IllegalStateException("not woven: the hook ran without the weaver");
    }

    public static void callVoid() {
        throw new IllegalStateException("not woven: the hook ran without the weaver");
    }
}
