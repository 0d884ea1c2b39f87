/*
 * Finds the password-reset screen's views by id once, when it is built, so each field stays the
 * same for the binding's life. inflate is the only way to make one because the constructor is
 * private. An id missing from the layout leaves its field null instead of failing here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cLive.video.R;

// The views of activity_agency_psw (AgencyPswActivity): the code (codeInput and codeEdit are the same field), its
// send button, and the result layout with the new password and its confirmation.
public final class AgencyPswBinding {
    public final View root;
    public final TextView phoneView;
    public final EditText codeInput;
    public final EditText codeEdit;
    public final TextView sendCodeView;
    public final TextView verifyView;
    public final ConstraintLayout resultLayout;
    public final AppCompatEditText passwordInput;
    public final AppCompatEditText confirmInput;
    public final View saveView;

    private AgencyPswBinding(View root) {
        this.root = root;
        phoneView = root.findViewById(R.id.agencyPswPhone);
        // One lookup stored under two names; both fields are the same EditText.
        codeInput = codeEdit = root.findViewById(R.id.agencyPswCode);
        sendCodeView = root.findViewById(R.id.agencyPswSend);
        verifyView = root.findViewById(R.id.agencyPswVerify);
        resultLayout = root.findViewById(R.id.agencyPswResult);
        passwordInput = root.findViewById(R.id.agencyPswNew);
        confirmInput = root.findViewById(R.id.agencyPswConfirm);
        saveView = root.findViewById(R.id.agencyPswSave);
    }

    public static AgencyPswBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not applied until the caller
        // attaches the view, for example as activity content.
        return new AgencyPswBinding(inflater.inflate(R.layout.activity_agency_psw, null, false));
    }
}
