package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.message.CallHistoryFragment;
import com.bw.anchor.message.CallHistoryViewModel;

import kotlin.jvm.functions.Function0;

// Kind 23: the call history screen's view model, scoped to the fragment (CallHistoryFragment's lazy initializer).
public final class ImageTapListener implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ImageTapListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider((CallHistoryFragment) target).get(CallHistoryViewModel.class);
    }
}
