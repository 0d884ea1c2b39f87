package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper implements PathShape {
    public RectF bounds;
    public float[] points;
    public final Path path;

    public final void reset() {
        this.path.reset();
    }

    public PathWrapper(Path path) {
        this.path = path;
    }

    public final boolean combine(PathShape pathShape1, PathShape pathShape2, int op) {
        // maps the operation code to a Path.Op
        Path.Op opEnum = op == 0 ? Path.Op.DIFFERENCE : op == 1 ? Path.Op.INTERSECT : op == 4 ? Path.Op.REVERSE_DIFFERENCE : op == 2 ? Path.Op.UNION : Path.Op.XOR;
        // Both shapes must be PathWrapper. Otherwise the error is logged, false is returned and
        // this path is left untouched.
        if (pathShape1 instanceof PathWrapper) {
            Path p1 = ((PathWrapper) pathShape1).path;
            if (pathShape2 instanceof PathWrapper) {
                Path p2 = ((PathWrapper) pathShape2).path;
                // The result replaces this path; the boolean is what Path.op reports.
                return this.path.op(p1, p2, opEnum);
            }
            ErrorLogger.log("Unable to obtain android.graphics.Path");
            return false;
        }
        ErrorLogger.log("Unable to obtain android.graphics.Path");
        return false;
    }
}
