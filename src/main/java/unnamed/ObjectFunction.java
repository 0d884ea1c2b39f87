package unnamed;

/** A one-argument function (ResultHandler2 maps the task answers with it). */
public interface ObjectFunction {
    Object apply(Object p0);
}
