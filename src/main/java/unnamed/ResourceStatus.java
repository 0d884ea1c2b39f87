/*
 * An enum of three status constants that carry no data.
 */
package unnamed;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
