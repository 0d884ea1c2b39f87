/*
 * Places items of the given sizes within totalSize, writing each start into outPositions.
 */
package unnamed;

public interface ItemArrangement {
    float getSpacing();

    void arrange(Density2 density, int totalSize, int[] sizes, LayoutDirectionMode layoutDirection, int[] outPositions);
}
