/*
 * ImSdkInitializer.state: IDLE before init completes, INITIALIZED after.
 */
package unnamed;

public enum ImSdkState {
    IDLE,
    INITIALIZED
}
