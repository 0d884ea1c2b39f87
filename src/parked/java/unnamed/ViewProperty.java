package unnamed;

import android.view.View;

/**
 * Reads and writes one float property of a View: alpha, scaleX, scaleY,
 * rotation, rotationX or rotationY, chosen by the property id.
 */
public final class ViewProperty extends AnimatableProperty {

    public final int propertyId;

    /**
     * @param propertyId which view property this instance reads and writes
     */
    public ViewProperty(int propertyId) { this.propertyId = propertyId; }

    /**
     * @param obj   Object whose property to mutate
     * @param value The value to set
     */
    @Override
    public final void setValue(AnimatableTarget obj, float value) {
        switch (propertyId) {
        case 0:
            ((View) obj).setAlpha(value);
            return;
        case 1:
            ((View) obj).setScaleX(value);
            return;
        case 2:
            ((View) obj).setScaleY(value);
            return;
        case 3:
            ((View) obj).setRotation(value);
            return;
        case 4:
            ((View) obj).setRotationX(value);
            return;
        default:
            ((View) obj).setRotationY(value);
        }
    }

    /**
     * @param obj The object whose property to read from
     * @return The requested property value
     */
    @Override
    public final float getValue(AnimatableTarget obj) {
        switch (propertyId) {
        case 0:
            return ((View) obj).getAlpha();
        case 1:
            return ((View) obj).getScaleX();
        case 2:
            return ((View) obj).getScaleY();
        case 3:
            return ((View) obj).getRotation();
        case 4:
            return ((View) obj).getRotationX();
        default:
            return ((View) obj).getRotationY();
        }
    }
}
