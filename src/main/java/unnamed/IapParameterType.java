/*
 * Enum with a single constant whose getValue returns the fixed string "iap_parameters".
 */
package unnamed;

public enum IapParameterType {
    IAPParameters;

    private final String value;

    IapParameterType() {
        value = "iap_parameters";
    }

    public final String getValue() {
        return value;
    }
}
