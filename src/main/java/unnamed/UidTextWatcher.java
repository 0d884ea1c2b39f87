/*
 * Keeps the login buttons of UidFragment in step with its two text fields. Only afterTextChanged
 * does any work; the other two callbacks return at once, so each rule sees the finished text.
 * Every mode enables leadingIcon only while both the edited text and the other field are
 * non-empty. Mode 0 also shows or hides actionView. The fragment's binding must be set before any
 * text changes, or each read of it throws through Intrinsics.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bw.clive.login.UidFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 watches the id field (secondaryInput) and also drives its clear icon. Any other mode
 * watches the password field (primaryInput).
 */
public final class UidTextWatcher implements TextWatcher {
    public final int mode;
    public final UidFragment fragment;

    public UidTextWatcher(final UidFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private final void noopTextEventA(int start, int before, int length, final CharSequence s) {
    }

    private final void noopTextEventB(int start, int before, int length, final CharSequence s) {
    }

    private final void noopTextEventC(int start, int before, int length, final CharSequence s) {
    }

    private final void noopTextEventD(int start, int before, int length, final CharSequence s) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        final int mode = this.mode;
        // hasText starts true and is cleared only in mode 0 when the id field is empty. The
        // default branch never reads it.
        boolean hasText = true;
        final UidFragment fragment = this.fragment;
        switch (mode) {
            default: {
                // The binding is read from the fragment at each use. A null binding means it has
                // not been set yet, and the Intrinsics call throws instead of going on.
                final LoginFragmentUidBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final AppCompatTextView contentView = (AppCompatTextView)binding.leadingIcon;
                final CharSequence text = ((EditText)binding.secondaryInput).getText();
                boolean enabled = false;
                // Both texts must be non-empty. For example, password "a" with an empty id leaves
                // the icon disabled, and typing "x" into the id then enables it.
                if (text != null && text.length() > 0 && s != null && s.length() > 0) {
                    enabled = true;
                }
                contentView.setEnabled(enabled);
                break;
            }
            case 0: {
                LoginFragmentUidBinding loginFragmentUidBinding = fragment.binding;
                if (loginFragmentUidBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final AppCompatTextView contentView = (AppCompatTextView)loginFragmentUidBinding.leadingIcon;
                final CharSequence text2 = ((EditText)loginFragmentUidBinding.primaryInput).getText();
                // This is the same rule as the default branch, but the other field is primaryInput.
                contentView.setEnabled(text2 != null && text2.length() > 0 && s != null && s.length() > 0);
                // The binding is read again and checked before each further access, so every
                // access is guarded on its own.
                loginFragmentUidBinding = fragment.binding;
                if (loginFragmentUidBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final CharSequence text3 = ((EditText)loginFragmentUidBinding.secondaryInput).getText();
                if (text3 == null || text3.length() <= 0) {
                    hasText = false;
                }
                // The icon is shown only while the id field holds text.
                if (hasText) {
                    final LoginFragmentUidBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView)binding2.actionView).setVisibility(0);
                    break;
                }
                final LoginFragmentUidBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView)binding3.actionView).setVisibility(4);
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        final int mode = this.mode;
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        final int mode = this.mode;
    }
}
