/*
 * Immutable holder for an adaptation set: an id, an int type and four lists. The constructor wraps
 * each list in a read-only view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdaptationSet {
    public final int id;
    public final List representations;
    public final List accessibilityDescriptors;
    public final List essentialProperties;
    public final List supplementalProperties;
    public final int type;

    public AdaptationSet(int id, int type, ArrayList representations, List accessibilityDescriptors, List essentialProperties, List supplementalProperties) {
        this.id = id;
        this.type = type;
        // The views block changes made through these fields, but they still show any later changes
        // made to the lists passed in.
        this.representations = Collections.unmodifiableList(representations);
        this.accessibilityDescriptors = Collections.unmodifiableList(accessibilityDescriptors);
        this.essentialProperties = Collections.unmodifiableList(essentialProperties);
        this.supplementalProperties = Collections.unmodifiableList(supplementalProperties);
    }
}
