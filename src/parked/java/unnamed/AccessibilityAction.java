/*
 * Immutable pair of a label string and an Action, with value equality over both fields.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final Action action;

    public AccessibilityAction(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance returns true at once; otherwise the argument must be an
        // AccessibilityAction whose two fields each pass ez2.b.
        return this == object || ((object instanceof AccessibilityAction) && ez2.b(this.label, ((AccessibilityAction) object).label) && ez2.b(this.action, ((AccessibilityAction) object).action));
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        int hashcode = 0;
        // A null field contributes 0, so a pair with both fields null hashes to 0; otherwise the
        // result is the label hash times 31 plus the action hash.
        int result = (str != null ? str.hashCode() : 0) * 31;
        Action action = this.action;
        if (action != null) {
            hashcode = action.hashCode();
        }
        return result + hashcode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityAction(label=");
        sb.append(this.label);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(")");
        return sb.toString();
    }
}
