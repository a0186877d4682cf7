package app.log;

/**
 * The unique id set on AppLog and what kind of id it is.
 */
public class UniqueIdInfo {
}
