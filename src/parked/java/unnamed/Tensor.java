/*
 * Allocates a zeroed float array sized to the product of the given dimensions.
 */
package unnamed;

public final class Tensor {
    public int[] dims;
    public int size;
    public float[] data;

    public Tensor(int[] dims) {
        this.dims = dims;
        // An empty dims array is rejected through ErrorLogger.k before size or data is set.
        if (dims.length == 0) {
            ErrorLogger.k("Empty array can't be reduced.");
            throw null;
        }
        // Total element count is the product of all dimensions
        int accumulator = dims[0];
        int index = 1;
        sx2 range = new ux2(1, dims.length - 1, 1);
        int last = range.b;
        int step = range.c;
        boolean hasNext;
        if (step > 0 ? 1 <= last : 1 >= last) {
            hasNext = true;
        } else {
            hasNext = false;
        }
        if (!hasNext) {
            index = last;
        }
        // Visits indices 1 to dims.length - 1 and stops after last. {2, 3, 4} gives 24, and {5}
        // skips the loop, keeping 5.
        while (hasNext) {
            int next;
            if (index == last) {
                if (!hasNext) {
                    ListIndexErrors.c();
                    throw null;
                }
                next = index;
                hasNext = false;
            } else {
                next = index + step;
            }
            accumulator *= dims[index];
            index = next;
        }
        this.size = accumulator;
        // The int product is unchecked: past Integer.MAX_VALUE it wraps, and a negative result
        // makes this allocation throw NegativeArraySizeException.
        this.data = new float[accumulator];
    }
}
