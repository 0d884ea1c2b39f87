/*
 * Request handler whose execute only calls end on the query builder and ignores its other
 * arguments; DEFAULT is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class BlankLayoutNode extends BaseRequestHandler
{
  public static final BlankLayoutNode DEFAULT = new BlankLayoutNode(0, 0, 3);

  @Override
  public final void execute(ObjectHashSet params, ConnectionHandle conn, QueryBuilder rawQueryBuilder, NodeLink nodeDeserializer) {
      rawQueryBuilder.end();
  }

  public BlankLayoutNode(int first, int second, int third) {
      super(first, second, third);
  }
}
