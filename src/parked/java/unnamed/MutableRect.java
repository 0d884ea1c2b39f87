/*
 * Holds a float rectangle that can be shrunk in place to its overlap with another and tested for
 * emptiness.
 */
package unnamed;

public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * Edges only move inward: (0,0,10,10) intersected with (5,-5,20,8) becomes (5,0,10,8).
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        // Zero width or height counts as empty.
        return this.left >= this.right || this.top >= this.bottom;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + ac8.a(this.left) + ", " + ac8.a(this.top) + ", " + ac8.a(this.right) + ", " + ac8.a(this.bottom) + ')';
    }
}
