/*
 * ViewModel holding one insertion-ordered map, which lives as long as the ViewModel does.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

public final class ResultStoreViewModel extends ViewModel {
  public final LinkedHashMap store = new LinkedHashMap();
}
