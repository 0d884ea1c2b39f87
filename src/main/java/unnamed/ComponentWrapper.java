/*
 * Routes callbacks from several screens through one object that holds a target screen and a kind
 * code. Each callback method casts the target to the one screen type it serves, so the caller must
 * pair each instance with the matching screen or a ClassCastException follows. Only the back
 * handler reads the kind. The other methods pick the target's type from which callback fires:
 * country choice, gallery opening, an HTTP result or a room user click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bw.anchor.im.conversation.SystemSettingActivity;
import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.anchor.incomeindia.record.RecordIndiaActivity;
import com.bw.anchor.mine.MineFragment;
import com.bw.anchor.mine.language.LanguageActivity;
import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.anchor.register.RegisterActivity;
import com.bw.anchor.register.RegisterChangeActivity;
import com.bw.anchor.register.pojo.AuditInfoBean;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.dialog.RoomAnchorInfoDialog;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.framework.net.model.Result;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.bw.clive.login.LoginViewModel;
import com.bw.clive.login.PhoneLoginFragment;
import com.cLive.video.R;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComponentWrapper implements CountrySelectListener, PhotoStandardsCallback, Callback {
    /**
     * Read only by onBack. 0 selects LanguageActivity, 16 selects RecordIndiaActivity, and any
     * other value selects SystemSettingActivity.
     */
    public final int kind;
    /**
     * No method checks this type before casting it.
     */
    public final Object target;

    @Override
    public void onCountrySelected(CountryBean bean) {
        PhoneLoginFragment fragment = (PhoneLoginFragment) this.target;
        String phonePrefix = bean.getPhonePrefix();
        // A null prefix falls back to the default zone code string resource, so zoneCode is never
        // left null.
        fragment.zoneCode = phonePrefix == null ? ResourceHelper.getString(R.string.login_zone_code) : phonePrefix;
        LoginViewModel viewModel = fragment.loginViewModel;
        if (viewModel != null) {
            viewModel.setCurrentCountryZone(bean);
        }
        // The view model may be absent, but the binding must already be set before a country is
        // picked, or an uninitialized-property exception is raised.
        PhoneLoginFragmentBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.viewCountryZone.setCountryBean(bean);
    }

    @Override
    public void openGallery() {
        RegisterActivity activity = (RegisterActivity) this.target;
        int requestCode = RegisterActivity.REQUEST_CODE;
        PictureSelector selector = PictureSelector.create(activity);
        // Limits the picker to one selection and passes the chosen image to AvatarPickListener,
        // which is bound to this activity.
        new PictureSelectionModel(selector, 1).setImageEngine(PickerImageEngine.INSTANCE)
                .setLanguage(-1).setMaxSelectNum(1).forResult(new AvatarPickListener((Object) activity));
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        ((MineFragment) target).hideLoading();
    }

    @Override
    public void onResponse(Call call, Response response) {
        MineFragment fragment = (MineFragment) this.target;
        fragment.hideLoading();
        boolean successful = response.isSuccessful();
        AuditInfoBean bean = null;
        String message = null;
        // A new screen opens only when the response succeeded and its body carries non-null data.
        // That data goes to RegisterChangeActivity under "auditInfoBean".
        if (successful) {
            Result result = (Result) response.body();
            if ((result != null ? (AuditInfoBean) result.data : null) != null) {
                Intent intent = new Intent(fragment.getActivity(), RegisterChangeActivity.class);
                Result result1 = (Result) response.body();
                intent.putExtra("auditInfoBean", result1 != null ? (AuditInfoBean) result1.data : bean);
                Context activity = fragment.getActivity();
                // If the fragment is detached, getActivity returns null and nothing opens. The
                // method still returns, so no toast appears either.
                if (activity != null) {
                    activity.startActivity(intent);
                }
                return;
            }
        }
        // Reached on an HTTP error, an empty body or null data. The toast shows the body's
        // message, or null when there is no body.
        FragmentActivity activity = fragment.getActivity();
        Result result = (Result) response.body();
        ToastUtil.show(activity, result != null ? result.getMsg() : message);
    }

    public void onUserClick(RoomUserInfoBean bean) {
        RoomDetailActivity activity = (RoomDetailActivity) this.target;
        // Compares ids null-safely. A click on the current user opens the anchor dialog with the
        // room info under "user_info". Any other user, including a null bean, goes to
        // showUserInfoDialog.
        if (Intrinsics.areEqual(bean != null ? bean.getUserId() : null, UserSession.getUserId())) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            RoomInfoBean roomInfo = activity.roomInfo;
            Bundle bundle = new Bundle();
            bundle.putParcelable("user_info", roomInfo);
            RoomAnchorInfoDialog dialog = new RoomAnchorInfoDialog();
            dialog.setArguments(bundle);
            dialog.show(supportFragmentManager, "");
            return;
        }
        String[] permissions = RoomDetailActivity.permissions;
        activity.showUserInfoDialog(bean);
    }

    public void onBack() {
        int kind = this.kind;
        Object target = this.target;
        // For example, kind 16 finishes RecordIndiaActivity, while kind 5 falls to the default and
        // finishes SystemSettingActivity.
        switch (kind) {
            case 0:
                ((LanguageActivity) target).finish();
                return;
            case 16:
                ((RecordIndiaActivity) target).finish();
                return;
            default:
                ((SystemSettingActivity) target).finish();
                return;
        }
    }

    public ComponentWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
