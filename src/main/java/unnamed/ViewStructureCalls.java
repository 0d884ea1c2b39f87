/*
 * Static forwarding helpers for android.view.ViewStructure, so callers fill a structure through
 * plain calls; each helper passes its arguments straight to the matching ViewStructure method and
 * adds no checks.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewStructure;

public abstract class ViewStructureCalls {
    public static Bundle getExtras(ViewStructure viewStructure) {
        return viewStructure.getExtras();
    }

    public static void setClassName(ViewStructure viewStructure, String className) {
        viewStructure.setClassName(className);
    }

    public static void setContentDescription(ViewStructure viewStructure, CharSequence contentDescription) {
        viewStructure.setContentDescription(contentDescription);
    }

    /**
     * Argument order is left, top, scrollX, scrollY, width, height, the same as
     * ViewStructure.setDimens.
     */
    public static void setDimens(ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    public static void setId(ViewStructure viewStructure, int id, String idEntry) {
        // Package and type names are passed as null, so only the numeric id and its entry name are
        // recorded.
        viewStructure.setId(id, null, null, idEntry);
    }

    public static void setText(ViewStructure viewStructure, CharSequence text) {
        viewStructure.setText(text);
    }

    public static void setTextStyle(ViewStructure viewStructure, float sizeInSp, int color, int backgroundColor, int style) {
        viewStructure.setTextStyle(sizeInSp, color, backgroundColor, style);
    }
}
