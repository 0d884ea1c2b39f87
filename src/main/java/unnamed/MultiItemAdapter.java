/*
 * A single MultiType ItemViewBinder that serves several kinds of list row, chosen by the int
 * viewType fixed when it is constructed: 0 to 8 each have their own branch, and a default branch
 * covers every other value. onCreateViewHolder inflates the layout for that type, checks that each
 * required child view exists and wraps a binding object in a BindingViewHolder. onBindViewHolder
 * then casts that holder's binding and the item to the matching types and fills the row. The two
 * switches must stay in step, because a holder built by one branch is only ever read by the branch
 * with the same number. Report rows restyle themselves through the two static state helpers, and
 * several rows send taps to listeners that receive this binder, the owner or the row's item.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.internal.Intrinsics;

import com.bw.anchor.agency.AgencyRecordListActivity;
import com.bw.anchor.agency.AgencyRecordListOtherActivity;
import com.bw.anchor.agency.model.AgencyBean;
import com.bw.anchor.agency.model.AgencyRecordDetailBean;
import com.bw.anchor.im.blacklist.model.ReportBean;
import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.anchor.mine.language.pojo.LanguageBean;
import com.bw.anchor.mine.loaction.pojo.ProvinceBean;
import com.bw.anchor.room.widget.UserLevelImageView;
import com.bw.framework.user.model.UserLevel;
import com.bw.vv.main.call.widget.CallMsgSendView;
import com.cLive.video.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public final class MultiItemAdapter extends ItemViewBinder {
    /**
     * Selects both the layout that is inflated and the bind logic. 0 and 1 are agency record rows,
     * 2 audience rows, 3 quick messages, 4 and 7 rows on the location binding, 5 countries, 6
     * languages and 8 reports; any other value gives a room report row.
     */
    public final int viewType;

    /**
     * Set by the two-argument and agency constructors. In the bind code shown it is read only for
     * viewType 3, where it is cast to CallMsgSendView, so a binder of that type must be built with
     * one.
     */
    public Object owner;

    /** The audience list's tap listener (viewType 2), set by RoomAudienceDialog. */
    public ItemListener listener;

    /**
     * Styles a report row as selected or unselected by swapping its background drawable and its
     * text color, both taken from resources through AppContext. Bind calls it for viewType 8 with
     * the bean's isSelect flag, and because it is static it needs no binder instance.
     */
    public static void applyReportItemState(boolean selected, ReportItemBinding binding) {
        if (selected) {
            binding.tvReport.setBackgroundResource(R.drawable.shape_bg_report_item_selected);
            binding.tvReport.setTextColor(AppContext.get().getColor(R.color.report_select_text_color));
            return;
        }
        binding.tvReport.setBackgroundResource(R.drawable.shape_bg_report_item_normal);
        binding.tvReport.setTextColor(AppContext.get().getColor(R.color.report_normal_text_color));
    }

    /**
     * Room-report version of applyReportItemState. The background goes on container, which for
     * rows built here is the same view as the root, and the text colors come from fixed hex
     * strings rather than resources.
     */
    public static void applyRoomReportState(boolean selected, RoomReportItemBinding binding) {
        if (selected) {
            binding.container.setBackgroundResource(R.drawable.shape_bg_room_report_select);
            binding.tvReport.setTextColor(Color.parseColor("#EC37FF"));
            return;
        }
        binding.container.setBackgroundResource(R.drawable.shape_bg_room_report_unselect);
        binding.tvReport.setTextColor(Color.parseColor("#B5ABA8"));
    }

    /**
     * Layouts are inflated with attachToRoot false, so the RecyclerView attaches each row itself.
     * For layouts with several required children, currentId moves forward before each lookup, so
     * when a lookup returns null the logged message names the first ID that was missing, and the
     * method returns null instead of a holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        switch (viewType) {
            case 0:
                // Calling getClass() on a null parent throws NullPointerException, so each branch
                // fails before inflating anything; onBindViewHolder uses the same call on holders
                // and items.
                parent.getClass();
                View inflate = inflater.inflate(R.layout.item_agency_record, parent, false);
                int currentId = R.id.ivRead;
                // Every lookup in this chain must succeed. That includes ivRight, tvAccountNoTips,
                // tvAmountTips, tvDetail and tvStatusTips, which are checked for presence but not
                // kept in the binding.
                AppCompatImageView ivRead = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivRead, inflate);
                if (ivRead != null) {
                    currentId = R.id.ivRight;
                    AppCompatImageView ivRight = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivRight, inflate);
                    if (ivRight != null) {
                        currentId = R.id.tvAccountNo;
                        AppCompatTextView tvAccountNo = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvAccountNo, inflate);
                        if (tvAccountNo != null) {
                            currentId = R.id.tvAccountNoTips;
                            AppCompatTextView tvAccountNoTips = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvAccountNoTips, inflate);
                            if (tvAccountNoTips != null) {
                                currentId = R.id.tvAmount;
                                AppCompatTextView tvAmount = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvAmount, inflate);
                                if (tvAmount != null) {
                                    currentId = R.id.tvAmountTips;
                                    AppCompatTextView tvAmountTips = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvAmountTips, inflate);
                                    if (tvAmountTips != null) {
                                        currentId = R.id.tvDate;
                                        AppCompatTextView tvDate = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvDate, inflate);
                                        if (tvDate != null) {
                                            currentId = R.id.tvDetail;
                                            AppCompatTextView tvDetail = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvDetail, inflate);
                                            if (tvDetail != null) {
                                                currentId = R.id.tvStatus;
                                                AppCompatTextView tvStatus = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvStatus, inflate);
                                                if (tvStatus != null) {
                                                    currentId = R.id.tvStatusTips;
                                                    AppCompatTextView tvStatusTips = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvStatusTips, inflate);
                                                    if (tvStatusTips != null) {
                                                        // The root is cast to ConstraintLayout, so the
                                                        // layout's root view must be one; any other root
                                                        // type throws ClassCastException here rather than
                                                        // being logged.
                                                        return new BindingViewHolder(new AgencyRecordItemBinding((ConstraintLayout) inflate, ivRead, tvAccountNo, tvAmount, tvDate, tvStatus));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returned null. currentId still holds the ID being
                // sought, so a missing tvDate, for example, logs the resource name of tvDate.
                Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(currentId)));
                return null;
            case 1:
                parent.getClass();
                // Same check chain as case 0, run on the other agency record layout, but without
                // tvAccountNo and tvAccountNoTips, because this row's binding has no account
                // number.
                View inflate2 = inflater.inflate(R.layout.item_agency_record_other, parent, false);
                int currentId2 = R.id.ivRead;
                AppCompatImageView ivRead2 = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivRead, inflate2);
                if (ivRead2 != null) {
                    currentId2 = R.id.ivRight;
                    AppCompatImageView ivRight2 = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivRight, inflate2);
                    if (ivRight2 != null) {
                        currentId2 = R.id.tvAmount;
                        AppCompatTextView tvAmount2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvAmount, inflate2);
                        if (tvAmount2 != null) {
                            currentId2 = R.id.tvAmountTips;
                            AppCompatTextView tvAmountTips2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvAmountTips, inflate2);
                            if (tvAmountTips2 != null) {
                                currentId2 = R.id.tvDate;
                                AppCompatTextView tvDate2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvDate, inflate2);
                                if (tvDate2 != null) {
                                    currentId2 = R.id.tvDetail;
                                    AppCompatTextView tvDetail2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvDetail, inflate2);
                                    if (tvDetail2 != null) {
                                        currentId2 = R.id.tvStatus;
                                        AppCompatTextView tvStatus2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvStatus, inflate2);
                                        if (tvStatus2 != null) {
                                            currentId2 = R.id.tvStatusTips;
                                            AppCompatTextView tvStatusTips2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvStatusTips, inflate2);
                                            if (tvStatusTips2 != null) {
                                                return new BindingViewHolder(new AgencyRecordOtherItemBinding((ConstraintLayout) inflate2, ivRead2, tvAmount2, tvDate2, tvStatus2));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Logger2.error("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(currentId2)));
                return null;
            case 2:
                parent.getClass();
                View inflate3 = inflater.inflate(R.layout.item_live_room_audience, parent, false);
                int currentId3 = R.id.ivAnchorImg;
                // The avatar view must be a UserLevelImageView, because bind calls its
                // setUserImage and setLevelImage.
                UserLevelImageView ivAnchorImg = (UserLevelImageView) ViewUtils.findChildViewById(R.id.ivAnchorImg, inflate3);
                if (ivAnchorImg != null) {
                    currentId3 = R.id.ivUserLevelIcon;
                    AppCompatImageView ivUserLevelIcon = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivUserLevelIcon, inflate3);
                    if (ivUserLevelIcon != null) {
                        currentId3 = R.id.tvNickname;
                        AppCompatTextView tvNickname = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvNickname, inflate3);
                        if (tvNickname != null) {
                            // Unlike most branches here, this layout's root is cast to
                            // LinearLayout.
                            return new BindingViewHolder(new LiveRoomAudienceBinding((LinearLayout) inflate3, ivAnchorImg, ivUserLevelIcon, tvNickname));
                        }
                    }
                }
                Logger2.error("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(currentId3)));
                return null;
            case 3:
                parent.getClass();
                View inflate4 = inflater.inflate(R.layout.item_quick_msg, parent, false);
                // tvMsg is the only required child, so the error path names R.id.tvMsg directly
                // and needs no running ID.
                AppCompatTextView titleText = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvMsg, inflate4);
                if (titleText != null) {
                    return new BindingViewHolder(new ConversationItemBinding((ConstraintLayout) inflate4, titleText));
                }
                Logger2.error("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(R.id.tvMsg)));
                return null;
            case 4:
                parent.getClass();
                // Inflation and lookups are left to LocationItemBinding.inflate. Case 7 builds the
                // same binding, so both cases share one layout and differ only in how they are
                // bound.
                return new BindingViewHolder(LocationItemBinding.inflate(inflater, parent));
            case 5:
                parent.getClass();
                View inflate5 = inflater.inflate(R.layout.item_country_zone, parent, false);
                int currentId4 = R.id.ivCountry;
                AppCompatImageView ivCountry = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivCountry, inflate5);
                if (ivCountry != null) {
                    currentId4 = R.id.tvCountry;
                    AppCompatTextView tvCountry = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvCountry, inflate5);
                    if (tvCountry != null) {
                        currentId4 = R.id.tvCountryCode;
                        AppCompatTextView tvCountryCode = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvCountryCode, inflate5);
                        if (tvCountryCode != null) {
                            return new BindingViewHolder(new CountryItemBinding((ConstraintLayout) inflate5, ivCountry, tvCountry, tvCountryCode));
                        }
                    }
                }
                Logger2.error("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(currentId4)));
                return null;
            case 6:
                parent.getClass();
                View inflate6 = inflater.inflate(R.layout.item_language_list, parent, false);
                int currentId5 = R.id.ivLanguage;
                AppCompatImageView ivLanguage = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivLanguage, inflate6);
                if (ivLanguage != null) {
                    currentId5 = R.id.lineView;
                    // lineView is looked up as a plain View because only its presence is checked;
                    // bind never writes to it.
                    View lineView = ViewUtils.findChildViewById(R.id.lineView, inflate6);
                    if (lineView != null) {
                        currentId5 = R.id.tvLanguage;
                        AppCompatTextView tvLanguage = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvLanguage, inflate6);
                        if (tvLanguage != null) {
                            return new BindingViewHolder(new LanguageItemBinding((ConstraintLayout) inflate6, ivLanguage, lineView, tvLanguage));
                        }
                    }
                }
                Logger2.error("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(currentId5)));
                return null;
            case 7:
                parent.getClass();
                return new BindingViewHolder(LocationItemBinding.inflate(inflater, parent));
            case 8:
                parent.getClass();
                View inflate7 = inflater.inflate(R.layout.item_report_problem, parent, false);
                // The root is cast before tvReport is looked up, so a root that is not a
                // ConstraintLayout fails even when tvReport exists.
                ConstraintLayout root = (ConstraintLayout) inflate7;
                AppCompatTextView tvReport = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReport, inflate7);
                if (tvReport != null) {
                    return new BindingViewHolder(new ReportItemBinding(root, tvReport));
                }
                Logger2.error("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(R.id.tvReport)));
                return null;
            default:
                parent.getClass();
                // Any viewType not listed above, 9 included, builds a room report row. The root is
                // passed twice, as both root and container, so applyRoomReportState styles the
                // whole row.
                View inflate8 = inflater.inflate(R.layout.item_room_report, parent, false);
                ConstraintLayout root2 = (ConstraintLayout) inflate8;
                AppCompatTextView tvReport2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReport, inflate8);
                if (tvReport2 != null) {
                    return new BindingViewHolder(new RoomReportItemBinding(root2, root2, tvReport2));
                }
                Logger2.error("Missing required view with ID: ".concat(inflate8.getResources().getResourceName(R.id.tvReport)));
                return null;
        }
    }

    /**
     * Gives an audience binder (viewType 2) with owner left null; the case 2 bind code never reads
     * owner.
     */
    public MultiItemAdapter() {
        super();
        this.viewType = 2;
    }

    /**
     * General constructor. The caller must pair viewType with an owner of the type its branch
     * expects, for example a CallMsgSendView for 3.
     */
    public MultiItemAdapter(int i, Object obj) {
        super();
        this.viewType = i;
        this.owner = obj;
    }

    /**
     * Fixes viewType 1, the other agency record layout, and keeps the activity as owner.
     */
    public MultiItemAdapter(AgencyRecordListOtherActivity agencyRecordListOtherActivity) {
        super();
        this.viewType = 1;
        this.owner = agencyRecordListOtherActivity;
        new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    }

    /**
     * Fixes viewType 0, the agency record layout with an account number, and keeps the activity as
     * owner.
     */
    public MultiItemAdapter(AgencyRecordListActivity agencyRecordListActivity) {
        super();
        this.viewType = 0;
        this.owner = agencyRecordListActivity;
        new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    }

    /**
     * Each branch casts the holder to BindingViewHolder, its binding to the type built by the
     * same-numbered branch of onCreateViewHolder, and the item to the bean that list is expected
     * to hold. An item of the wrong class throws ClassCastException, and the getClass() calls
     * reject a null holder or item.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        switch (viewType) {
            case 0:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
                AgencyRecordDetailBean bean = (AgencyRecordDetailBean) item;
                bindingViewHolder.getClass();
                Object t = bindingViewHolder.binding;
                bean.getClass();
                String createdTime = bean.getCreatedTime();
                // tvDate is written only when createdTime is non-null; otherwise it keeps whatever
                // text the view already had.
                if (createdTime != null) {
                    ((AgencyRecordItemBinding) t).tvDate.setText(createdTime);
                }
                AgencyRecordItemBinding agencyRecordItemBinding = (AgencyRecordItemBinding) t;
                TextView textView = agencyRecordItemBinding.tvAmount;
                TextView textView2 = agencyRecordItemBinding.tvStatus;
                AgencyBean a = AgencyInfoStore.get();
                // The currency unit comes from the stored agency info. When there is no agency
                // info, or its unit is null, the amount is shown with no prefix.
                String unit = a != null && a.getUnit() != null ? a.getUnit() : "";
                String amount = bean.getAmount();
                // Fallback for an empty amount. TextUtils.isEmpty treats null and "" alike, so
                // either one shows the unit followed by 0.
                String formattedAmount = "0";
                try {
                    // Thousands separators: group the reversed digits by three, then reverse back
                    if (!TextUtils.isEmpty(amount)) {
                        StringBuffer reversed = new StringBuffer().append(amount).reverse();
                        // Example: 1234567 reversed is 7654321. Each run of three digits followed
                        // by another digit gets a comma, giving 765,432,1, which reversed back is
                        // 1,234,567. For 1234.50 the reversed text 05.4321 only groups 432, so the
                        // result is 1,234.50.
                        String grouped = Pattern.compile("(\\d{3})(?=\\d)").matcher(reversed.toString()).replaceAll("$1,");
                        formattedAmount = new StringBuffer().append(grouped).reverse().toString();
                    }
                    // If anything in the block throws, this assignment is skipped and the bean's
                    // unformatted amount is displayed.
                    amount = formattedAmount;
                } catch (Exception e) {
                }
                textView.setText(unit + amount);
                // 0 is View.VISIBLE and 8 is View.GONE. The unread marker shows only when
                // getNoRead() is exactly "Yes"; areEqual accepts null, which hides it.
                agencyRecordItemBinding.ivRead.setVisibility(Intrinsics.areEqual(bean.getNoRead(), "Yes") ? 0 : 8);
                agencyRecordItemBinding.tvAccountNo.setText(bean.getAccountNo());
                // The status code is compared with the ReviewStatus values in order, and a code
                // matching none of them leaves the status text and color unchanged. Under Review
                // and Approved share one color, and Denied and Failure share another.
                int status = bean.getStatus();
                if (status == ReviewStatus.UnderReview.getValue()) {
                    textView2.setText("Under Review");
                    textView2.setTextColor(Color.parseColor("#FFBB0C"));
                } else if (status == ReviewStatus.Denied.getValue()) {
                    textView2.setText("Denied");
                    textView2.setTextColor(Color.parseColor("#EB5545"));
                } else if (status == ReviewStatus.Approved.getValue()) {
                    textView2.setText("Approved");
                    textView2.setTextColor(Color.parseColor("#FFBB0C"));
                } else if (status == ReviewStatus.Success.getValue()) {
                    // Only the success label is read from string resources, through the
                    // application object from ActivityTracker; the other labels are fixed English
                    // text.
                    String successText = ActivityTracker.getApp().getString(R.string.record_success);
                    textView2.setText(successText);
                    textView2.setTextColor(Color.parseColor("#00C720"));
                } else if (status == ReviewStatus.Failure.getValue()) {
                    textView2.setText("Failure");
                    textView2.setTextColor(Color.parseColor("#EB5545"));
                }
                return;
            // Same binding as case 0 on the other record layout, apart from the account number,
            // which this row does not have.
            case 1:
                BindingViewHolder bindingViewHolder2 = (BindingViewHolder) viewHolder;
                AgencyRecordDetailBean bean2 = (AgencyRecordDetailBean) item;
                bindingViewHolder2.getClass();
                Object t2 = bindingViewHolder2.binding;
                bean2.getClass();
                String createdTime2 = bean2.getCreatedTime();
                if (createdTime2 != null) {
                    ((AgencyRecordOtherItemBinding) t2).tvDate.setText(createdTime2);
                }
                AgencyRecordOtherItemBinding agencyRecordOtherItemBinding = (AgencyRecordOtherItemBinding) t2;
                TextView textView3 = agencyRecordOtherItemBinding.tvAmount;
                TextView textView4 = agencyRecordOtherItemBinding.tvStatus;
                AgencyBean a2 = AgencyInfoStore.get();
                // Same unit fallback as case 0: an empty prefix when there is no agency info or no
                // unit.
                String unit2 = a2 != null && a2.getUnit() != null ? a2.getUnit() : "";
                String amount2 = bean2.getAmount();
                String formattedAmount2 = "0";
                try {
                    // Thousands separators: group the reversed digits by three, then reverse back
                    if (!TextUtils.isEmpty(amount2)) {
                        StringBuffer reversed2 = new StringBuffer().append(amount2).reverse();
                        String grouped2 = Pattern.compile("(\\d{3})(?=\\d)").matcher(reversed2.toString()).replaceAll("$1,");
                        formattedAmount2 = new StringBuffer().append(grouped2).reverse().toString();
                    }
                    amount2 = formattedAmount2;
                } catch (Exception e) {
                }
                textView3.setText(unit2 + amount2);
                agencyRecordOtherItemBinding.ivRead.setVisibility(Intrinsics.areEqual(bean2.getNoRead(), "Yes") ? 0 : 8);
                int status2 = bean2.getStatus();
                if (status2 == ReviewStatus.UnderReview.getValue()) {
                    textView4.setText("Under Review");
                    textView4.setTextColor(Color.parseColor("#FFBB0C"));
                } else if (status2 == ReviewStatus.Denied.getValue()) {
                    textView4.setText("Denied");
                    textView4.setTextColor(Color.parseColor("#EB5545"));
                } else if (status2 == ReviewStatus.Approved.getValue()) {
                    textView4.setText("Approved");
                    textView4.setTextColor(Color.parseColor("#FFBB0C"));
                } else if (status2 == ReviewStatus.Success.getValue()) {
                    String successText2 = ActivityTracker.getApp().getString(R.string.record_success);
                    textView4.setText(successText2);
                    textView4.setTextColor(Color.parseColor("#00C720"));
                } else if (status2 == ReviewStatus.Failure.getValue()) {
                    textView4.setText("Failure");
                    textView4.setTextColor(Color.parseColor("#EB5545"));
                }
                return;
            case 2:
                // Audience row: shows the nickname and avatar, then uses the user's level data for
                // the avatar frame and the small level icon.
                BindingViewHolder bindingViewHolder3 = (BindingViewHolder) viewHolder;
                RoomUserInfoBean bean3 = (RoomUserInfoBean) item;
                bindingViewHolder3.getClass();
                bean3.getClass();
                LiveRoomAudienceBinding liveRoomAudienceBinding = (LiveRoomAudienceBinding) bindingViewHolder3.binding;
                liveRoomAudienceBinding.tvNickname.setText(bean3.getNickName());
                liveRoomAudienceBinding.ivAnchorImg.setUserImage(bean3.getProfileImg());
                UserLevel userLevel = bean3.getUserLevel();
                // A null userLevel clears both the frame image and the level icon.
                if (userLevel != null) {
                    liveRoomAudienceBinding.ivAnchorImg.setLevelImage(userLevel.getPortraitUrl());
                    String levelUrl = userLevel.getLevelUrl();
                    // The level icon needs both a non-empty levelUrl and a nonzero level, with a
                    // null level counted as 0; otherwise it is hidden with GONE.
                    if (levelUrl == null || levelUrl.length() == 0) {
                        liveRoomAudienceBinding.ivUserLevelIcon.setVisibility(8);
                    } else {
                        Integer level = userLevel.getLevel();
                        if ((level != null ? level.intValue() : 0) != 0) {
                            // The same placeholder drawable is used while the icon loads and if
                            // the load fails.
                            liveRoomAudienceBinding.ivUserLevelIcon.setVisibility(0);
                            ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(bindingViewHolder3.itemView.getContext()).load(userLevel.getLevelUrl()).placeholder(R.drawable.shape_default_img_placeholder)).error(R.drawable.shape_default_img_placeholder)).into(liveRoomAudienceBinding.ivUserLevelIcon);
                        } else {
                            liveRoomAudienceBinding.ivUserLevelIcon.setVisibility(8);
                        }
                    }
                } else {
                    liveRoomAudienceBinding.ivAnchorImg.setLevelImage(null);
                    liveRoomAudienceBinding.ivUserLevelIcon.setVisibility(8);
                }
                // Each bind sets a new ConversationClickListener holding this binder, the code 3
                // and the row's bean. It replaces the listener left from the row's previous item,
                // so a tap always refers to the item now shown.
                liveRoomAudienceBinding.root.setOnClickListener(new ConversationClickListener(this, 3, bean3));
                return;
            case 3:
                // Quick-message row: the owner is cast to CallMsgSendView on every bind, so a
                // binder of this type built without one throws ClassCastException here.
                BindingViewHolder bindingViewHolder4 = (BindingViewHolder) viewHolder;
                String str2 = (String) item;
                bindingViewHolder4.getClass();
                str2.getClass();
                ConversationItemBinding conversationItemBinding = (ConversationItemBinding) bindingViewHolder4.binding;
                conversationItemBinding.titleText.setText(str2);
                // Clicks on the message text go through ViewClicks with throttle(1000L) and are
                // observed on the main-thread scheduler. They end in a ResultCallback6 that holds
                // the owner view, the code 4 and this message.
                new ViewClicks(conversationItemBinding.titleText).throttle(1000L).observeOn(SchedulerProvider.mainThread()).subscribe(new ConsumerObserver(new TaskCallbackAdapter(16, new ResultCallback6((CallMsgSendView) this.owner, 4, str2))));
                return;
            case 4:
                BindingViewHolder bindingViewHolder5 = (BindingViewHolder) viewHolder;
                String str3 = (String) item;
                bindingViewHolder5.getClass();
                str3.getClass();
                LocationItemBinding locationItemBinding = (LocationItemBinding) bindingViewHolder5.binding;
                locationItemBinding.tvLanguage.setText(str3);
                // 4 is View.INVISIBLE, which hides the location icon but keeps its space in the
                // row; case 7 binds the same layout without touching the icon.
                locationItemBinding.ivLocation.setVisibility(4);
                return;
            case 5:
                // Country row: loads the flag with Glide and fills in the country name and the
                // phone prefix.
                BindingViewHolder bindingViewHolder6 = (BindingViewHolder) viewHolder;
                CountryBean bean4 = (CountryBean) item;
                bindingViewHolder6.getClass();
                bean4.getClass();
                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(bindingViewHolder6.itemView.getContext()).load(bean4.getCountryUrl()).error(R.drawable.shape_default_img_placeholder)).placeholder(R.drawable.shape_default_img_placeholder)).into(((CountryItemBinding) bindingViewHolder6.binding).ivCountry);
                ((CountryItemBinding) bindingViewHolder6.binding).tvCountry.setText(bean4.getCountryName());
                ((CountryItemBinding) bindingViewHolder6.binding).tvCountryCode.setText(bean4.getPhonePrefixStr());
                // Taps on the whole row use throttle(400L), shorter than the quick-message window,
                // and go to a ResultCallback6 holding this binder, the code 6 and the country
                // bean.
                new ViewClicks(((CountryItemBinding) bindingViewHolder6.binding).root).throttle(400L).observeOn(SchedulerProvider.mainThread()).subscribe(new ConsumerObserver(new TaskCallbackAdapter(19, new ResultCallback6(this, 6, bean4))));
                return;
            case 6:
                BindingViewHolder bindingViewHolder7 = (BindingViewHolder) viewHolder;
                LanguageBean bean5 = (LanguageBean) item;
                bindingViewHolder7.getClass();
                bean5.getClass();
                LanguageItemBinding languageItemBinding = (LanguageItemBinding) bindingViewHolder7.binding;
                languageItemBinding.tvLanguage.setText(bean5.getName());
                // The icon follows the bean's getMisSelect flag and is set on every bind, so a
                // recycled row always shows its current item's selection.
                if (bean5.getMisSelect()) {
                    languageItemBinding.ivLanguage.setImageResource(R.drawable.icon_language_select);
                } else {
                    languageItemBinding.ivLanguage.setImageResource(R.drawable.icon_language_normal);
                }
                return;
            case 7:
                BindingViewHolder bindingViewHolder8 = (BindingViewHolder) viewHolder;
                ProvinceBean bean6 = (ProvinceBean) item;
                bindingViewHolder8.getClass();
                bean6.getClass();
                LocationItemBinding locationItemBinding2 = (LocationItemBinding) bindingViewHolder8.binding;
                // Province rows reuse the location binding and write the province name into its
                // tvLanguage view.
                locationItemBinding2.tvLanguage.setText(bean6.getProvinceName());
                return;
            case 8:
                BindingViewHolder bindingViewHolder9 = (BindingViewHolder) viewHolder;
                ReportBean bean7 = (ReportBean) item;
                bindingViewHolder9.getClass();
                bean7.getClass();
                ReportItemBinding reportItemBinding = (ReportItemBinding) bindingViewHolder9.binding;
                reportItemBinding.tvReport.setText(bean7.getProblem());
                // The row is restyled from isSelect on every bind. The ActionClickListener
                // receives the bean, this binder, the binding and the code 10.
                applyReportItemState(bean7.isSelect(), reportItemBinding);
                reportItemBinding.root.setOnClickListener(new ActionClickListener(bean7, this, reportItemBinding, 10));
                return;
            default:
                // Same as case 8 for room report rows, using applyRoomReportState and the code 11.
                BindingViewHolder bindingViewHolder10 = (BindingViewHolder) viewHolder;
                ReportBean bean8 = (ReportBean) item;
                bindingViewHolder10.getClass();
                bean8.getClass();
                RoomReportItemBinding roomReportItemBinding = (RoomReportItemBinding) bindingViewHolder10.binding;
                roomReportItemBinding.tvReport.setText(bean8.getProblem());
                applyRoomReportState(bean8.isSelect(), roomReportItemBinding);
                roomReportItemBinding.root.setOnClickListener(new ActionClickListener(bean8, this, roomReportItemBinding, 11));
                return;
        }
    }
}
