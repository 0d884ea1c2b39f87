/*
 * Wraps shape bounds and builds a path from them once at construction, unless
 * ComposeHelpers.isSimple accepts them. Equality and hash follow the source alone, not the path.
 */
package unnamed;

public final class CachedSource extends ShapeOutline {
  public final PathWrapper cache;
  public final ShapeBounds source;

  public CachedSource(ShapeBounds source) {
    this.source = source;
    PathWrapper path = null;
    if (!ComposeHelpers.isSimple(source)) {
      path = PathFactory.create();
      HashUtil.addShape(path, source);
    }
    // cache stays null for simple sources.
    cache = path;
  }

  @Override
  public boolean equals(Object object) {
    return this == object || (object instanceof CachedSource && source.equals(((CachedSource) object).source));
  }

  @Override
  public int hashCode() {
    return source.hashCode();
  }
}
