/*
 * Holds a single Presenter reference, fixed at construction.
 */
package unnamed;

public final class PresenterHolder {
   public final Presenter presenter;

   public PresenterHolder(final Presenter presenter) {
      this.presenter = presenter;
   }
}
