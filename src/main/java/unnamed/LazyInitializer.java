/*
 * Gives many screens one lazy-value body: invoke switches on the kind code fixed at construction
 * and acts on the target. Most kinds cast the target to an activity, dialog or fragment and return
 * the ViewModel of one class scoped to it through ViewModelProvider. Kinds 4, 11 and 21 cause UI
 * or retry side effects and return the unit value. Kind 7 builds an OkHttp client from the session
 * options, and kind 20 hands back the target itself. Kind and target must agree, since a target of
 * another class makes the cast throw ClassCastException.
 */
package unnamed;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.ralsario.im.model.BeesOptions;
import com.bw.anchor.call.reportcall.ReportCallDialog;
import com.bw.anchor.call.reportcall.ReportCallViewModel;
import com.bw.anchor.gift.GiftIncomeDialog;
import com.bw.anchor.gift.GiftRewardDialog;
import com.bw.anchor.gift.viewmodel.GiftIncomeViewModel;
import com.bw.anchor.gift.viewmodel.GiftRewardViewModel;
import com.bw.anchor.income.feedback.IncomeFeedBackActivity;
import com.bw.anchor.income.withdraw.dialog.WithdrawReconfirmDialog;
import com.bw.anchor.incomeindia.withdraw.dialog.WithdrawBankReconfirmDialog;
import com.bw.anchor.mine.edit.EditNickNameActivity;
import com.bw.anchor.mine.edit.EditPhotoActivity;
import com.bw.anchor.mine.edit.EditVideoActivity;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.mine.feedback.FeedBackActivity;
import com.bw.anchor.mine.feedback.FeedBackViewModel;
import com.bw.anchor.mine.language.LanguageActivity;
import com.bw.anchor.mine.loaction.LocationActivity;
import com.bw.anchor.mine.loaction.LocationViewModel;
import com.bw.anchor.register.ReferralCodeActivity;
import com.bw.anchor.register.RegisterActivity;
import com.bw.anchor.register.RegisterChangeActivity;
import com.bw.anchor.register.RegisterViewModel;
import com.bw.anchor.register.dialog.RegisterLanguageDialog;
import com.bw.anchor.room.dialog.gift.RoomGiftIncomeDialog;
import com.bw.anchor.room.dialog.gift.RoomGiftIncomeViewModel;
import com.bw.anchor.room.widget.LiveGiftNoticeView;
import com.bw.anchor.splash.SplashActivity;
import com.bw.anchor.splash.SplashViewModel;
import com.bw.anchor.task.TaskFragment;
import com.bw.anchor.task.viewmodel.TaskViewModel;
import com.bw.anchor.verification.VerificationActivity;
import com.bw.anchor.verification.VerificationResultActivity;
import com.bw.anchor.verification.VerificationStatusActivity;
import com.bw.anchor.verification.VerificationViewModel;
import com.cLive.video.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

// Shared lazy value body; kind selects what is produced for the target object.
public final class LazyInitializer implements Function0 {
    /**
     * Branch selector for invoke; kinds 8, 13 and any value not listed in the switch fall through
     * to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and works on; for ViewModel kinds it is the owner whose store
     * keeps the model.
     */
    public final Object target;

    public LazyInitializer(int i, Object o) {
        kind = i;
        target = o;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Result of the side-effect branches, which have no value of their own to return.
        UnitValue unitValue = UnitValue.UNIT;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    EditNickNameActivity activity = (EditNickNameActivity) target;
                    int flag = EditNickNameActivity.classFlag;
                    // ViewModelProvider returns the EditAnchorViewModel already held in this
                    // activity's store and creates it only on the first request, so repeated calls
                    // share one instance that survives configuration changes.
                    return (EditAnchorViewModel) new ViewModelProvider(activity).get(EditAnchorViewModel.class);
                }
            case 1:
                {
                    EditPhotoActivity activity = (EditPhotoActivity) target;
                    int flag = EditPhotoActivity.classFlag;
                    return (EditAnchorViewModel) new ViewModelProvider(activity).get(EditAnchorViewModel.class);
                }
            case 2:
                {
                    EditVideoActivity activity = (EditVideoActivity) target;
                    int flag = EditVideoActivity.classFlag;
                    return (EditAnchorViewModel) new ViewModelProvider(activity).get(EditAnchorViewModel.class);
                }
            case 3:
                {
                    FeedBackActivity activity = (FeedBackActivity) target;
                    int flag = FeedBackActivity.classFlag;
                    return (FeedBackViewModel) new ViewModelProvider(activity).get(FeedBackViewModel.class);
                }
            case 4:
                {
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE: the call icon is hidden,
                    // and the status text is shown only when it already has text, so an empty
                    // label stays as it was.
                    FloatingMenuView layoutHolder = (FloatingMenuView) target;
                    ((AppCompatImageView) layoutHolder.binding.callIcon).setVisibility(8);
                    FloatingMenuBinding fragmentBinding = layoutHolder.binding;
                    if (!TextUtils.isEmpty(((AppCompatTextView) fragmentBinding.statusText).getText())) {
                        ((AppCompatTextView) fragmentBinding.statusText).setVisibility(0);
                    }
                    return unitValue;
                }
            case 5:
                {
                    GiftIncomeDialog dialog = (GiftIncomeDialog) target;
                    // Dialogs and fragments are ViewModel store owners too, so this model lives
                    // with the dialog rather than with its host activity.
                    return (GiftIncomeViewModel) new ViewModelProvider(dialog).get(GiftIncomeViewModel.class);
                }
            case 6:
                {
                    GiftRewardDialog dialog = (GiftRewardDialog) target;
                    return (GiftRewardViewModel) new ViewModelProvider(dialog).get(GiftRewardViewModel.class);
                }
            case 7:
                {
                    ImSession imSession = (ImSession) target;
                    // Connect and write timeouts both come from the session options' connect
                    // timeout, read as milliseconds.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    BeesOptions options = imSession.options;
                    long connectTimeoutMs = options.getConnectTimeoutMs();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    builder.connectTimeout(connectTimeoutMs, unit);
                    // A zero read timeout means OkHttp never times out reads, so an idle
                    // connection is not dropped for lack of incoming data.
                    builder.readTimeout(0L, unit);
                    builder.writeTimeout(options.getConnectTimeoutMs(), unit);
                    // Zero disables OkHttp's automatic pings, and with retries off, connection
                    // failures are not retried silently but reach the caller.
                    builder.pingInterval(0L, unit);
                    builder.retryOnConnectionFailure(false);
                    return builder.build();
                }
            case 9:
                {
                    IncomeFeedBackActivity activity = (IncomeFeedBackActivity) target;
                    int flag = IncomeFeedBackActivity.classFlag;
                    // This FeedBackViewModel is the income feedback one, a different class from
                    // the one in kind 3, hence the fully qualified name.
                    return (com.bw.anchor.income.feedback.FeedBackViewModel) new ViewModelProvider(activity)
                            .get(com.bw.anchor.income.feedback.FeedBackViewModel.class);
                }
            case 10:
                {
                    LanguageActivity activity = (LanguageActivity) target;
                    int flag = LanguageActivity.classFlag;
                    return (EditAnchorViewModel) new ViewModelProvider(activity).get(EditAnchorViewModel.class);
                }
            case 11:
                {
                    // The pending count is the single format argument of the string resource; the
                    // formatted message is then shown as a toast.
                    Object[] formatArgs = {((LiveGiftNoticeView) target).pendingCount};
                    String string = AppContext.get()
                            .getString(R.string.get_gifts_to_unlock_24_hours_live_time, Arrays.copyOf(formatArgs, 1));
                    ToastUtil.show(0, string);
                    return unitValue;
                }
            case 12:
                {
                    LocationActivity activity = (LocationActivity) target;
                    int flag = LocationActivity.classFlag;
                    return (LocationViewModel) new ViewModelProvider(activity).get(LocationViewModel.class);
                }
            case 14:
                {
                    ReferralCodeActivity activity = (ReferralCodeActivity) target;
                    int flag = ReferralCodeActivity.classFlag;
                    // Kinds 14, 15 and 17 all use RegisterViewModel, but each owner has its own
                    // store and so its own instance.
                    return (RegisterViewModel) new ViewModelProvider(activity).get(RegisterViewModel.class);
                }
            case 15:
                {
                    RegisterActivity activity = (RegisterActivity) target;
                    int flag = RegisterActivity.classFlag;
                    return (RegisterViewModel) new ViewModelProvider(activity).get(RegisterViewModel.class);
                }
            case 16:
                {
                    RegisterChangeActivity activity = (RegisterChangeActivity) target;
                    int flag = RegisterChangeActivity.classFlag;
                    return (EditAnchorViewModel) new ViewModelProvider(activity).get(EditAnchorViewModel.class);
                }
            case 17:
                {
                    RegisterLanguageDialog dialog = (RegisterLanguageDialog) target;
                    return (RegisterViewModel) new ViewModelProvider(dialog).get(RegisterViewModel.class);
                }
            case 18:
                {
                    ReportCallDialog dialog = (ReportCallDialog) target;
                    return (ReportCallViewModel) new ViewModelProvider(dialog).get(ReportCallViewModel.class);
                }
            case 19:
                {
                    RoomGiftIncomeDialog dialog = (RoomGiftIncomeDialog) target;
                    // Room gift income uses its own model class, apart from the
                    // GiftIncomeViewModel of kind 5.
                    return (RoomGiftIncomeViewModel) new ViewModelProvider(dialog).get(RoomGiftIncomeViewModel.class);
                }
            case 20:
                // Returns the wrapped object unchanged, letting a ready value stand where a lazy
                // one is expected.
                return target;
            case 21:
                {
                    SplashActivity activity = (SplashActivity) target;
                    // The retry count is raised before the app key is requested again, so it
                    // counts every attempt made from here.
                    activity.retryCount++;
                    SplashViewModel splashViewModel = activity.viewModel;
                    if (splashViewModel == null) {
                        // A missing view model is reported as an uninitialized property; the throw
                        // after it keeps the branch from going on even if that call returns.
                        RuntimeChecks.throwUninitialized("splashViewModel");
                        throw null;
                    }
                    splashViewModel.getAppKey();
                    return unitValue;
                }
            case 22:
                {
                    TaskFragment fragment = (TaskFragment) target;
                    // Scoped to the fragment itself, not to its activity.
                    return (TaskViewModel) new ViewModelProvider(fragment).get(TaskViewModel.class);
                }
            case 23:
                {
                    VerificationActivity activity = (VerificationActivity) target;
                    int flag = VerificationActivity.classFlag;
                    // Kinds 23 to 25 share the VerificationViewModel class; each activity still
                    // gets its own instance.
                    return (VerificationViewModel) new ViewModelProvider(activity).get(VerificationViewModel.class);
                }
            case 24:
                {
                    VerificationResultActivity activity = (VerificationResultActivity) target;
                    int flag = VerificationResultActivity.classFlag;
                    return (VerificationViewModel) new ViewModelProvider(activity).get(VerificationViewModel.class);
                }
            case 25:
                {
                    VerificationStatusActivity activity = (VerificationStatusActivity) target;
                    int flag = VerificationStatusActivity.classFlag;
                    return (VerificationViewModel) new ViewModelProvider(activity).get(VerificationViewModel.class);
                }
            case 26:
                {
                    WithdrawBankReconfirmDialog dialog = (WithdrawBankReconfirmDialog) target;
                    // RecordAdapterHolder is requested as a ViewModel class, held per dialog.
                    return (RecordAdapterHolder) new ViewModelProvider(dialog).get(RecordAdapterHolder.class);
                }
            default:
                {
                    // Reached by kind 27 and every other value not listed above, including 8 and
                    // 13; the target must then be a WithdrawReconfirmDialog.
                    WithdrawReconfirmDialog dialog = (WithdrawReconfirmDialog) target;
                    return (RecordAdapterHolder) new ViewModelProvider(dialog).get(RecordAdapterHolder.class);
                }
        }
    }
}
