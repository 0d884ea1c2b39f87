/*
 * Runs one action for a MineFragment, chosen by kind. Kind 0 opens the beauty screen when that is
 * allowed, and kinds 1 and 2 return view models scoped to the hosting activity. Any other kind
 * shows loading and asks the mine view model to open a room. Kind 0 and the default case return
 * Unit.
 */
package unnamed;

import android.content.Intent;

import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.call.beauty.BeautyActivity;
import com.bw.anchor.mine.MineFragment;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.viewmdoel.MineViewModel;
import com.cLive.video.R;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class MineFragmentTask implements Function0<Object> {
   public final MineFragment fragment;
   public final int kind;

   public MineFragmentTask(MineFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            // Without beauty permission, only the "system upgrade is temporarily unavailable"
            // message is shown.
            if (AppConfig.hasBeautyPermission()) {
               this.fragment.startActivity(new Intent(this.fragment.requireActivity(), BeautyActivity.class));
            } else {
               CommonUtils.showMessage(R.string.system_upgrade_is_temporarily_unavailable, 0);
            }
            break;
         case 1:
            // Scoping the provider to the activity gives this fragment the same view model
            // instance as anything else in that activity.
            return new ViewModelProvider(Objects.requireNonNull(this.fragment.requireActivity())).get(MineViewModel.class);
         case 2:
            return new ViewModelProvider(Objects.requireNonNull(this.fragment.requireActivity())).get(EditAnchorViewModel.class);
         default:
            // Loading is shown before the request starts; the result goes to the callback built
            // from the fragment.
            BaseFragment.showLoading(this.fragment);
            this.fragment.getMineViewModel().openRoom(new DelegatingCallback2(7, this.fragment));
      }

      return UnitValue.UNIT;
   }
}
