/*
 * Builds the parts of a beauty-setting fragment on demand through one Function0 class. The kind
 * given at construction picks what invoke builds: the inflated view binding, the dialog view
 * model, or one of three list adapters. Each instance keeps the fragment it builds for and caches
 * nothing, so every invoke call builds a new object.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.call.beauty.dialog.fragment.BaseBeautySettingFragment;
import com.bw.anchor.call.beauty.dialog.viewmodel.BeautySettingDialogVM;
import com.cLive.video.R;

import kotlin.jvm.functions.Function0;

public final class BeautySettingProvider implements Function0 {
    /**
     * Selects what invoke builds: 0 the binding, 1 the view model, 2 the option adapter, 3 the
     * style adapter, and any other value, such as 4 or -1, the color adapter.
     */
    public final int kind;

    public final BaseBeautySettingFragment receiver;

    @Override
    public final Object invoke() {
        Object result;
        switch(this.kind) {
            case 0:
                result = this.createBinding(this.receiver);
                break;
            case 1:
                result = this.createViewModel(this.receiver);
                break;
            case 2:
                result = this.createOptionAdapter(this.receiver);
                break;
            case 3:
                result = this.createStyleAdapter(this.receiver);
                break;
            default:
                result = this.createColorAdapter(this.receiver);
                break;
        }

        return result;
    }

    private Object createBinding(BaseBeautySettingFragment fragment) {
        // The view is inflated with no parent and is not attached, so the caller decides where the
        // root goes. The root is later cast to ConstraintLayout, so the layout's top element must
        // be one.
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_beauty_dialog, null, false);
        // Holds the ID being checked, so a failed lookup names that view in the exception. For
        // example, a missing styleLayout leaves id at styleLayout, while a missing style list
        // leaves it at styleRecyclerView.
        int id = R.id.colorLayout;
        RelativeLayout colorLayout = (RelativeLayout) ViewUtils.findChildViewById(R.id.colorLayout, view);
        if (colorLayout != null) {
            id = R.id.colorRecyclerView;
            RecyclerView colorRecyclerView = (RecyclerView) ViewUtils.findChildViewById(R.id.colorRecyclerView, view);
            if (colorRecyclerView != null) {
                id = R.id.optionsRecyclerView;
                RecyclerView optionsRecyclerView = (RecyclerView) ViewUtils.findChildViewById(R.id.optionsRecyclerView, view);
                if (optionsRecyclerView != null) {
                    id = R.id.styleLayout;
                    RelativeLayout styleLayout = (RelativeLayout) ViewUtils.findChildViewById(R.id.styleLayout, view);
                    if (styleLayout != null) {
                        id = R.id.styleRecyclerView;
                        RecyclerView styleRecyclerView = (RecyclerView) ViewUtils.findChildViewById(R.id.styleRecyclerView, view);
                        if (styleRecyclerView != null) {
                            return new BeautyDialogBinding((ConstraintLayout) view, colorLayout, colorRecyclerView, optionsRecyclerView, styleLayout, styleRecyclerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private Object createViewModel(BaseBeautySettingFragment fragment) {
        Fragment parentFragment = fragment.getParentFragment();
        // The view model is scoped to the parent fragment, so every child fragment of the same
        // parent gets the same instance. A fragment without a parent gets null.
        return parentFragment != null ? (BeautySettingDialogVM) new ViewModelProvider(parentFragment).get(BeautySettingDialogVM.class) : null;
    }

    private Object createOptionAdapter(BaseBeautySettingFragment fragment) {
        LanguageAdapter2 adapter = new LanguageAdapter2();
        // Rows of type OptionBean are drawn by an OptionBinder that receives the fragment's view
        // model and tab type once, when the adapter is built.
        adapter.register(BeautySettingDialogVM.OptionBean.class, new OptionBinder(fragment.getViewModel(), fragment.getTabType()));
        return adapter;
    }

    private Object createStyleAdapter(BaseBeautySettingFragment fragment) {
        LanguageAdapter2 adapter = new LanguageAdapter2();
        return adapter;
    }

    private Object createColorAdapter(BaseBeautySettingFragment fragment) {
        LanguageAdapter2 adapter = new LanguageAdapter2();
        return adapter;
    }

    public BeautySettingProvider(BaseBeautySettingFragment fragment, int kind) {
        this.kind = kind;
        this.receiver = fragment;
    }
}
