/*
 * Weak reference to an es4 that also holds a strong reference to an arbitrary tag object.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class TaggedWeakReference extends WeakReference {

  public final Object tag;

  public TaggedWeakReference(es4 referent, Object tag) {
    super(referent);
    this.tag = tag;
  }
}
