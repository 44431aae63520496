/*
 * Policy enum with a single DEFAULT constant.
 */
package policy;

public enum Policies {
    DEFAULT
}
