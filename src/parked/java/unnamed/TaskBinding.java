/*
 * Immutable pair of a sink factory and a timeline listener, both set once at construction.
 */
package unnamed;

public final class TaskBinding {

  public final MediaTimeline listener;
  public final CreatorFactory sink;

  public TaskBinding(CreatorFactory sink, MediaTimeline listener) {
    this.listener = listener;
    this.sink = sink;
  }
}
