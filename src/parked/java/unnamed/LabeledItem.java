/*
 * Base for items that have an owner, display text and a visible flag. Subclasses provide a label
 * and binding to metrics state.
 */
package unnamed;

public abstract class LabeledItem {
    public NotificationBuilder owner;
    public CharSequence text;
    public boolean visible = false;

    public abstract void bind(MetricsState metricsState);

    public abstract String getLabel();
}
