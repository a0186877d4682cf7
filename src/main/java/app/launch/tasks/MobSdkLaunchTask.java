package app.launch.tasks;

/**
 * The Mob SDK (SMS code) start-up.
 */
public class MobSdkLaunchTask {

    /**
     * Handed to MobSDK.submitPolicyGrantResult together with the user's privacy consent.
     */
    public static class MobPrivacyController {
    }
}
