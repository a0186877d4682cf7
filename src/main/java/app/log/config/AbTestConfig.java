package app.log.config;

/**
 * An A/B test configuration read from AppLog.
 */
public class AbTestConfig {
}
