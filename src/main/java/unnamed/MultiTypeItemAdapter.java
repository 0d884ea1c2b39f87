/*
 * Turns list items into rows for about ten kinds of screens, with one integer view type fixed at
 * construction choosing both the layout and the bean class. onCreateViewHolder inflates the layout
 * for that type and collects its child views into a binding object wrapped in a BindingViewHolder.
 * onBindViewHolder then casts the item and that same binding back to the types matching the view
 * type and fills in text, images, colors and visibility. Because both methods switch on the same
 * field, a binder instance only works with items of the bean class its view type expects; any
 * other item fails at the cast.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.internal.Intrinsics;

import com.bw.anchor.agency.model.AgencyAnchorBean;
import com.bw.anchor.call.pojo.VideoChatMsgBean;
import com.bw.anchor.gift.pojo.AnchorGiftShowBean;
import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.im.message.GiftMessage;
import com.bw.anchor.im.message.model.GiftMsgBean;
import com.bw.anchor.im.message.room.RoomFollowMsgBean;
import com.bw.anchor.im.message.room.RoomJoinMsgBean;
import com.bw.anchor.im.message.room.RoomNoticeMsgBean;
import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.anchor.pojo.AnchorNoticeBean;
import com.bw.anchor.room.pojo.RoomGiftConfigBean;
import com.bw.anchor.task.pojo.TaskGiftBean;
import com.bw.anchor.task.pojo.TaskLiveBean;
import com.bw.framework.user.model.UserLevel;
import com.cLive.video.R;

import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

// One item binder shared by several lists; the view type picks the layout and the bean it shows.
public final class MultiTypeItemAdapter extends ItemViewBinder {
    /**
     * Chooses the branch in both onCreateViewHolder and onBindViewHolder; 0 through 9 have their
     * own layouts, and any other value falls to the video chat message layout in the default
     * branch.
     */
    public final int viewType;

    /**
     * The index passes straight through as the view type, so callers must pass the number whose
     * layout and bean class match the list they feed; for example, 8 expects TaskGiftBean items.
     */
    public MultiTypeItemAdapter(int index) {
        this.viewType = index;
    }

    // Black list rows
    public MultiTypeItemAdapter(Object callback) {
        this.viewType = 2;
    }

    /**
     * Every branch follows the same pattern: it inflates without attaching to the parent, then
     * looks up each required child in a fixed order. It records the id being looked for in
     * missingId just before each lookup, so the first absent view is the one named in the log.
     * Only when every lookup succeeds does it build the binding and wrap it in a
     * BindingViewHolder. Otherwise it logs and returns null.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The case numbers here must stay in step with the ones in onBindViewHolder, which casts
        // the holder's binding to the class created in the matching case.
        switch (this.viewType) {
            // Agency anchor rows need nine child views, all of them kept in the binding, with the
            // inflated root cast to ConstraintLayout.
            case 0: {
                View view = layoutInflater.inflate(R.layout.item_agency_anchor, viewGroup, false);
                // Starts as the first id looked up, so a missing avatar is reported correctly even
                // before any reassignment happens.
                int missingId = R.id.ivAvatar;
                AppCompatImageView ivAvatar = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivAvatar, view);
                if (ivAvatar != null) {
                    missingId = R.id.ivStatus;
                    AppCompatImageView ivStatus = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivStatus, view);
                    if (ivStatus != null) {
                        missingId = R.id.lineView;
                        View lineView = ViewUtils.findChildViewById(R.id.lineView, view);
                        if (lineView != null) {
                            missingId = R.id.lineView2;
                            View lineView2 = ViewUtils.findChildViewById(R.id.lineView2, view);
                            if (lineView2 != null) {
                                missingId = R.id.tvContact;
                                AppCompatTextView tvContact = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvContact, view);
                                if (tvContact != null) {
                                    missingId = R.id.tvId;
                                    AppCompatTextView tvId = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvId, view);
                                    if (tvId != null) {
                                        missingId = R.id.tvJoinTime;
                                        AppCompatTextView tvJoinTime = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvJoinTime, view);
                                        if (tvJoinTime != null) {
                                            missingId = R.id.tvName;
                                            AppCompatTextView tvName = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvName, view);
                                            if (tvName != null) {
                                                missingId = R.id.tvStatus;
                                                AppCompatTextView tvStatus = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvStatus, view);
                                                if (tvStatus != null) {
                                                    // Built only after the last lookup succeeds, so
                                                    // every field handed to the binding is non-null.
                                                    AgencyAnchorItemBinding agencyAnchorItemBinding = new AgencyAnchorItemBinding((ConstraintLayout) view, ivAvatar, ivStatus, lineView, lineView2, tvContact, tvId, tvJoinTime, tvName, tvStatus);
                                                    return new BindingViewHolder(agencyAnchorItemBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only through a failed lookup; getResourceName turns the numeric id into
                // its resource name for the log, and the null return leaves the caller without a
                // holder.
                Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            // Notice rows need only the level icon and the content text.
            case 1: {
                View view = layoutInflater.inflate(R.layout.item_notice, viewGroup, false);
                int missingId = R.id.ivNoticeLevel;
                AppCompatImageView ivNoticeLevel = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivNoticeLevel, view);
                if (ivNoticeLevel != null) {
                    missingId = R.id.tvNoticeContent;
                    AppCompatTextView tvNoticeContent = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvNoticeContent, view);
                    if (tvNoticeContent != null) {
                        NoticeItemBinding noticeItemBinding = new NoticeItemBinding((ConstraintLayout) view, ivNoticeLevel, tvNoticeContent);
                        return new BindingViewHolder(noticeItemBinding);
                    }
                }
                Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            // Black list rows check seven children, but ivGender, tvAge and tvLocation are only
            // required to exist and are not passed into the binding.
            case 2: {
                View view = layoutInflater.inflate(R.layout.item_black_list, viewGroup, false);
                int missingId = R.id.ivAvatar;
                AppCompatImageView ivAvatar = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivAvatar, view);
                if (ivAvatar != null) {
                    missingId = R.id.ivGender;
                    // The cast result is only compared with null and not kept; this branch still
                    // fails if the gender icon is absent.
                    if (((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivGender, view)) != null) {
                        missingId = R.id.ivRemove;
                        AppCompatImageView ivRemove = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivRemove, view);
                        if (ivRemove != null) {
                            missingId = R.id.layoutGender;
                            LinearLayout layoutGender = (LinearLayout) ViewUtils.findChildViewById(R.id.layoutGender, view);
                            if (layoutGender != null) {
                                missingId = R.id.tvAge;
                                if (((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvAge, view)) != null) {
                                    missingId = R.id.tvLocation;
                                    if (((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvLocation, view)) != null) {
                                        missingId = R.id.tvNickName;
                                        AppCompatTextView tvNickName = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvNickName, view);
                                        if (tvNickName != null) {
                                            // The root is cast to LinearLayout here, unlike the
                                            // ConstraintLayout roots of most other branches, so
                                            // the layout's top element must stay a LinearLayout.
                                            BlackListItemBinding blackListItemBinding = new BlackListItemBinding((LinearLayout) view, ivAvatar, ivRemove, layoutGender, tvNickName);
                                            return new BindingViewHolder(blackListItemBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            // Gift income rows require ivGem to be present, but the binding keeps only the gift
            // image, the commission text and the gift name.
            case 3: {
                View view = layoutInflater.inflate(R.layout.item_gift_income, viewGroup, false);
                int missingId = R.id.ivGem;
                // The result is only tested and then discarded, so the view must exist even though
                // nothing later writes to it.
                if (((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivGem, view)) != null) {
                    missingId = R.id.ivGift;
                    AppCompatImageView ivGift = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivGift, view);
                    if (ivGift != null) {
                        missingId = R.id.tvCommissionDiamond;
                        AppCompatTextView tvCommissionDiamond = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvCommissionDiamond, view);
                        if (tvCommissionDiamond != null) {
                            missingId = R.id.tvGiftName;
                            AppCompatTextView tvGiftName = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvGiftName, view);
                            if (tvGiftName != null) {
                                GiftIncomeItemBinding giftIncomeItemBinding = new GiftIncomeItemBinding((ConstraintLayout) view, ivGift, tvCommissionDiamond, tvGiftName);
                                return new BindingViewHolder(giftIncomeItemBinding);
                            }
                        }
                    }
                }
                Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            // The follow, join and notice chat layouts each need only tvMsg and have a
            // LinearLayout root, so they skip the missingId bookkeeping.
            case 4: {
                View view = layoutInflater.inflate(R.layout.item_chat_type_follow, viewGroup, false);
                AppCompatTextView tvMsg = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvMsg, view);
                if (tvMsg != null) {
                    RootViewBinding rootViewBinding = new RootViewBinding((LinearLayout) view, tvMsg);
                    return new BindingViewHolder(rootViewBinding);
                }
                // With a single lookup, the failing id is known directly and needs no tracking
                // variable.
                Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMsg)));
                return null;
            }
            // Same structure as the follow branch, but wraps the view in JoinMsgItemBinding so the
            // join case in onBindViewHolder can cast to it.
            case 5: {
                View view = layoutInflater.inflate(R.layout.item_chat_type_join, viewGroup, false);
                AppCompatTextView tvMsg = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvMsg, view);
                if (tvMsg != null) {
                    JoinMsgItemBinding joinMsgItemBinding = new JoinMsgItemBinding((LinearLayout) view, tvMsg);
                    return new BindingViewHolder(joinMsgItemBinding);
                }
                Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMsg)));
                return null;
            }
            // Notice messages in the chat; the binder later sets a maximum width on tvMsg.
            case 6: {
                View view = layoutInflater.inflate(R.layout.item_chat_type_notice, viewGroup, false);
                AppCompatTextView tvMsg = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvMsg, view);
                if (tvMsg != null) {
                    NoticeMsgItemBinding noticeMsgItemBinding = new NoticeMsgItemBinding((LinearLayout) view, tvMsg);
                    return new BindingViewHolder(noticeMsgItemBinding);
                }
                Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMsg)));
                return null;
            }
            // Same child set as case 3 but a different layout and binding class, which the room
            // gift case in onBindViewHolder relies on.
            case 7: {
                View view = layoutInflater.inflate(R.layout.item_room_gift_income, viewGroup, false);
                int missingId = R.id.ivGem;
                if (((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivGem, view)) != null) {
                    missingId = R.id.ivGift;
                    AppCompatImageView ivGift = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivGift, view);
                    if (ivGift != null) {
                        missingId = R.id.tvCommissionDiamond;
                        AppCompatTextView tvCommissionDiamond = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvCommissionDiamond, view);
                        if (tvCommissionDiamond != null) {
                            missingId = R.id.tvGiftName;
                            AppCompatTextView tvGiftName = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvGiftName, view);
                            if (tvGiftName != null) {
                                RoomGiftIncomeItemBinding roomGiftIncomeItemBinding = new RoomGiftIncomeItemBinding((ConstraintLayout) view, ivGift, tvCommissionDiamond, tvGiftName);
                                return new BindingViewHolder(roomGiftIncomeItemBinding);
                            }
                        }
                    }
                }
                Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            // Task gift rows require ivGift as well, yet the binding does not keep it; the task
            // icon is drawn into ivTaskShow instead.
            case 8: {
                View view = layoutInflater.inflate(R.layout.item_task_gift, viewGroup, false);
                int missingId = R.id.ivBean;
                AppCompatImageView ivBean = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivBean, view);
                if (ivBean != null) {
                    missingId = R.id.ivGift;
                    // Presence check only: this image view is not handed to TaskGiftItemBinding.
                    if (((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivGift, view)) != null) {
                        missingId = R.id.ivTaskShow;
                        AppCompatImageView ivTaskShow = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivTaskShow, view);
                        if (ivTaskShow != null) {
                            missingId = R.id.tvCountDown;
                            AppCompatTextView tvCountDown = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvCountDown, view);
                            if (tvCountDown != null) {
                                missingId = R.id.tvDate;
                                AppCompatTextView tvDate = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvDate, view);
                                if (tvDate != null) {
                                    missingId = R.id.tvGift;
                                    AppCompatTextView tvGift = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvGift, view);
                                    if (tvGift != null) {
                                        missingId = R.id.tvIncomeBean;
                                        AppCompatTextView tvIncomeBean = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvIncomeBean, view);
                                        if (tvIncomeBean != null) {
                                            missingId = R.id.tvTaskDesc;
                                            AppCompatTextView tvTaskDesc = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvTaskDesc, view);
                                            if (tvTaskDesc != null) {
                                                TaskGiftItemBinding taskGiftItemBinding = new TaskGiftItemBinding((ConstraintLayout) view, ivBean, ivTaskShow, tvCountDown, tvDate, tvGift, tvIncomeBean, tvTaskDesc);
                                                return new BindingViewHolder(taskGiftItemBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            // Task live rows need nine children, all kept, because onBindViewHolder recolors most
            // of them by task status.
            case 9: {
                View view = layoutInflater.inflate(R.layout.item_task_live, viewGroup, false);
                int missingId = R.id.ivBean;
                AppCompatImageView ivBean = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivBean, view);
                if (ivBean != null) {
                    missingId = R.id.ivCallRate;
                    AppCompatImageView ivCallRate = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivCallRate, view);
                    if (ivCallRate != null) {
                        missingId = R.id.ivLength;
                        AppCompatImageView ivLength = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivLength, view);
                        if (ivLength != null) {
                            missingId = R.id.tvCallRate;
                            AppCompatTextView tvCallRate = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvCallRate, view);
                            if (tvCallRate != null) {
                                missingId = R.id.tvDate;
                                AppCompatTextView tvDate = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvDate, view);
                                if (tvDate != null) {
                                    missingId = R.id.tvIncomeBean;
                                    AppCompatTextView tvIncomeBean = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvIncomeBean, view);
                                    if (tvIncomeBean != null) {
                                        missingId = R.id.tvLength;
                                        AppCompatTextView tvLength = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvLength, view);
                                        if (tvLength != null) {
                                            missingId = R.id.tvTaskCoin;
                                            AppCompatTextView tvTaskCoin = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvTaskCoin, view);
                                            if (tvTaskCoin != null) {
                                                missingId = R.id.tvTaskDesc;
                                                AppCompatTextView tvTaskDesc = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvTaskDesc, view);
                                                if (tvTaskDesc != null) {
                                                    TaskLiveItemBinding taskLiveItemBinding = new TaskLiveItemBinding((ConstraintLayout) view, ivBean, ivCallRate, ivLength, tvCallRate, tvDate, tvIncomeBean, tvLength, tvTaskCoin, tvTaskDesc);
                                                    return new BindingViewHolder(taskLiveItemBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            // Covers every view type other than 0 to 9, including negative values, and builds the
            // video chat message row.
            default: {
                View view = layoutInflater.inflate(R.layout.item_video_chat_text_msg, viewGroup, false);
                int missingId = R.id.ivGift;
                AppCompatImageView ivGift = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivGift, view);
                if (ivGift != null) {
                    missingId = R.id.layoutGiftIncome;
                    LinearLayout layoutGiftIncome = (LinearLayout) ViewUtils.findChildViewById(R.id.layoutGiftIncome, view);
                    if (layoutGiftIncome != null) {
                        missingId = R.id.layoutMessage;
                        // layoutMessage is required but not stored in the binding.
                        if (((LinearLayoutCompat) ViewUtils.findChildViewById(R.id.layoutMessage, view)) != null) {
                            missingId = R.id.tvContent;
                            AppCompatTextView tvContent = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvContent, view);
                            if (tvContent != null) {
                                missingId = R.id.tvGiftCount;
                                AppCompatTextView tvGiftCount = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvGiftCount, view);
                                if (tvGiftCount != null) {
                                    missingId = R.id.tvGiftIncome;
                                    AppCompatTextView tvGiftIncome = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvGiftIncome, view);
                                    if (tvGiftIncome != null) {
                                        missingId = R.id.tvName;
                                        AppCompatTextView tvName = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvName, view);
                                        if (tvName != null) {
                                            VideoChatTextItemBinding videoChatTextItemBinding = new VideoChatTextItemBinding((ConstraintLayout) view, ivGift, layoutGiftIncome, tvContent, tvGiftCount, tvGiftIncome, tvName);
                                            return new BindingViewHolder(videoChatTextItemBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // As in the other branches, missingId holds the id of the first lookup that
                // returned null.
                Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
        }
    }

    /**
     * The holder must be the BindingViewHolder created by onCreateViewHolder for the same view
     * type, and obj must be that branch's bean class; both casts throw ClassCastException
     * otherwise.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, Object obj) {
        // Two leading characters; the first one is replaced by the level badge span
        String levelPrefix = "  ";
        // The three task statuses are read once up front and compared by their integer value in
        // the task branches.
        TaskStatus expired = TaskStatus.EXPIRED;
        TaskStatus notStart = TaskStatus.NOT_START;
        TaskStatus progress = TaskStatus.PROGRESS;
        // Fallback for the join message when there is no user info or nickname, so the text never
        // contains the word null from that part.
        String nickNameText = "";
        // Every branch returns on its own, so there is no fall-through between cases.
        switch (this.viewType) {
            // Labels are plain literals joined to the bean values by string concatenation, so a
            // null field shows as the text null.
            case 0: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) itemViewHolder;
                AgencyAnchorBean agencyAnchorBean = (AgencyAnchorBean) obj;
                AgencyAnchorItemBinding agencyAnchorItemBinding = (AgencyAnchorItemBinding) bindingViewHolder.binding;
                agencyAnchorItemBinding.tvId.setText("ID:" + agencyAnchorBean.getAnchorId());
                agencyAnchorItemBinding.tvName.setText("Name:" + agencyAnchorBean.getAnchorName());
                agencyAnchorItemBinding.tvJoinTime.setText("Join Time:" + agencyAnchorBean.getJoinTime());
                agencyAnchorItemBinding.tvContact.setText("contact:" + agencyAnchorBean.getContact());
                agencyAnchorItemBinding.tvStatus.setText("Status:" + agencyAnchorBean.getStatus());
                // Loads the profile image with the default head drawable as placeholder;
                // applyDefaultOptions is applied before into() sends the request.
                CommonUtils.applyDefaultOptions((RequestBuilder) Glide.with(bindingViewHolder.itemView.getContext()).load(agencyAnchorBean.getProfileImg()).placeholder(R.drawable.icon_default_img_head)).into(agencyAnchorItemBinding.ivAvatar);
                // Intrinsics.areEqual accepts nulls, so a null status takes the offline icon
                // instead of throwing.
                if (Intrinsics.areEqual(agencyAnchorBean.getOnlineStatus(), "online")) {
                    agencyAnchorItemBinding.ivStatus.setImageResource(R.drawable.agency_anchor_online);
                } else {
                    agencyAnchorItemBinding.ivStatus.setImageResource(R.drawable.agency_anchor_offline);
                }
                return;
            }
            // The icon request is built before the binding is fetched; the placeholder shows until
            // the image URL loads.
            case 1: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) itemViewHolder;
                AnchorNoticeBean anchorNoticeBean = (AnchorNoticeBean) obj;
                RequestBuilder iconRequest = (RequestBuilder) Glide.with(bindingViewHolder.itemView.getContext()).load(anchorNoticeBean.getIconUrl()).placeholder(R.drawable.shape_default_img_placeholder);
                NoticeItemBinding noticeItemBinding = (NoticeItemBinding) bindingViewHolder.binding;
                iconRequest.into(noticeItemBinding.ivNoticeLevel);
                // The content is parsed as HTML, so markup in the notice is rendered as styled
                // text rather than shown as raw tags.
                noticeItemBinding.tvNoticeContent.setText(Html.fromHtml(anchorNoticeBean.getContent()));
                return;
            }
            // Each bind attaches a fresh click listener to the remove icon carrying this row's
            // bean, so a recycled row never acts on its previous user.
            case 2: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) itemViewHolder;
                BlackUserBean blackUserBean = (BlackUserBean) obj;
                BlackListItemBinding blackListItemBinding = (BlackListItemBinding) bindingViewHolder.binding;
                // ClickActionListener receives the bean itself, and the click acts on whatever
                // user is in the row at that moment.
                blackListItemBinding.ivRemove.setOnClickListener(new ClickActionListener(22, blackUserBean));
                CommonUtils.applyDefaultOptions((RequestBuilder) Glide.with(bindingViewHolder.itemView.getContext()).load(blackUserBean.getProfileImg()).placeholder(R.drawable.icon_default_img_head)).into(blackListItemBinding.ivAvatar);
                blackListItemBinding.tvNickName.setText(blackUserBean.getNickname());
                // Value 4 is View.INVISIBLE, so the gender block keeps its space in the row but
                // never shows.
                blackListItemBinding.layoutGender.setVisibility(4);
                return;
            }
            // The gift default drawable is used both as placeholder and as error image, so a
            // failed URL still leaves a gift icon.
            case 3: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) itemViewHolder;
                AnchorGiftShowBean anchorGiftShowBean = (AnchorGiftShowBean) obj;
                RequestBuilder giftRequest = (RequestBuilder) ((RequestBuilder) Glide.with(bindingViewHolder.itemView.getContext()).load(anchorGiftShowBean.getImageUrl()).placeholder(R.drawable.icon_default_gift)).error(R.drawable.icon_default_gift);
                GiftIncomeItemBinding giftIncomeItemBinding = (GiftIncomeItemBinding) bindingViewHolder.binding;
                giftRequest.into(giftIncomeItemBinding.ivGift);
                giftIncomeItemBinding.tvGiftName.setText(anchorGiftShowBean.getName());
                // Prefixing an empty string converts the commission value to text; calling setText
                // with an int directly would be read as a string resource id.
                giftIncomeItemBinding.tvCommissionDiamond.setText("" + anchorGiftShowBean.getCommissionDiamond());
                return;
            }
            // Builds one styled line: an optional level badge, then the nickname in its own color,
            // then the followed text. The level URL and level number are each read through
            // null-checked chains, and either one missing turns the badge off.
            case 4: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) itemViewHolder;
                RoomFollowMsgBean roomFollowMsgBean = (RoomFollowMsgBean) obj;
                // Any null in user info, level object or level URL leaves levelUrl empty, which
                // later disables the badge.
                RoomUserInfoBean userInfoBean = roomFollowMsgBean.getUserInfoBean();
                UserLevel userLevel;
                String levelUrl;
                if (userInfoBean == null || (userLevel = userInfoBean.getUserLevel()) == null
                        || (levelUrl = userLevel.getLevelUrl()) == null) {
                    levelUrl = "";
                }
                // A null level number counts as 0, and 0 or below disables the badge just as an
                // empty URL does.
                RoomUserInfoBean levelOwner = roomFollowMsgBean.getUserInfoBean();
                UserLevel ownerLevel;
                Integer levelNumber;
                int levelValue;
                if (levelOwner != null && (ownerLevel = levelOwner.getUserLevel()) != null
                        && (levelNumber = ownerLevel.getLevel()) != null) {
                    levelValue = levelNumber;
                } else {
                    levelValue = 0;
                }
                // With no badge the prefix becomes empty, so the nickname starts at index 0 and
                // every later offset shifts left by two.
                if (levelUrl.length() <= 0 || levelValue <= 0) {
                    levelPrefix = "";
                }
                RoomUserInfoBean nameOwner = roomFollowMsgBean.getUserInfoBean();
                // Example: prefix of two spaces and nickname Ann give the two spaces, Ann and then
                // the followed text.
                String text = CommonUtils.concatThree(levelPrefix, nameOwner != null ? nameOwner.getNickName() : null, " followed you");
                RoomUserInfoBean lengthOwner = roomFollowMsgBean.getUserInfoBean();
                String shownName;
                int nickNameLength;
                // Reads the nickname again only for its length; a missing name gives 0, which
                // makes the color span below cover nothing.
                if (lengthOwner != null && (shownName = lengthOwner.getNickName()) != null) {
                    nickNameLength = shownName.length();
                } else {
                    nickNameLength = 0;
                }
                // A SpannableString is needed because the badge image and the name color are both
                // attached as spans over ranges of the text.
                SpannableString spannableString = new SpannableString(text);
                // Places a fixed-size placeholder drawable over the first prefix character at
                // once, so the line is laid out before the real level image arrives.
                if (levelUrl.length() > 0 && levelValue > 0) {
                    Drawable drawable = bindingViewHolder.itemView.getContext().getDrawable(R.drawable.shape_default_img_placeholder);
                    if (drawable != null) {
                        // The bounds are 32 by 14 in dp, converted to pixels through
                        // ScreenUtils.dip2px, so the badge size does not depend on the drawable's
                        // own size.
                        drawable.setBounds(0, 0, ScreenUtils.dip2px(bindingViewHolder.itemView.getContext(), 32.0f), ScreenUtils.dip2px(bindingViewHolder.itemView.getContext(), 14.0f));
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the span covers index 0 to
                        // 1, the first of the two prefix characters.
                        spannableString.setSpan(new BitmapSpan(drawable, 1), 0, 1, 33);
                    }
                }
                // Colors only the nickname. With the badge and Ann the range is 2 to 5, and
                // without the badge it is 0 to 3.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#97DAFC")), levelPrefix.length(), levelPrefix.length() + nickNameLength, 33);
                ((RootViewBinding) bindingViewHolder.binding).tvMsg.setText(spannableString);
                // Same condition as the placeholder above, so the bitmap load starts only when
                // there is a badge span for it to fill.
                if (levelUrl.length() > 0 && levelValue > 0) {
                    RequestBuilder levelRequest = (RequestBuilder) ((RequestBuilder) Glide.with(bindingViewHolder.itemView.getContext()).asBitmap().load(levelUrl)
                            .error(R.drawable.shape_default_img_placeholder))
                            .placeholder(R.drawable.shape_default_img_placeholder);
                    // SpanIconTarget gets 0 here and 3 in the join branch, plus the holder; the
                    // loaded bitmap goes there instead of into an ImageView.
                    levelRequest.into(new SpanIconTarget(0, bindingViewHolder));
                }
                return;
            }
            // Same badge and nickname handling as the follow branch, but the text is built by
            // direct concatenation with the localized join string, and the part after the name is
            // colored as well.
            case 5: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) itemViewHolder;
                RoomJoinMsgBean roomJoinMsgBean = (RoomJoinMsgBean) obj;
                RoomUserInfoBean userInfoBean = roomJoinMsgBean.getUserInfoBean();
                UserLevel userLevel;
                String levelUrl;
                if (userInfoBean == null || (userLevel = userInfoBean.getUserLevel()) == null
                        || (levelUrl = userLevel.getLevelUrl()) == null) {
                    levelUrl = "";
                }
                RoomUserInfoBean levelOwner = roomJoinMsgBean.getUserInfoBean();
                UserLevel ownerLevel;
                Integer levelNumber;
                int levelValue;
                if (levelOwner != null && (ownerLevel = levelOwner.getUserLevel()) != null
                        && (levelNumber = ownerLevel.getLevel()) != null) {
                    levelValue = levelNumber;
                } else {
                    levelValue = 0;
                }
                if (levelUrl.length() <= 0 || levelValue <= 0) {
                    levelPrefix = "";
                }
                // Fills nickNameText only when both user info and nickname exist; otherwise it
                // keeps the empty default set at the top.
                RoomUserInfoBean nameOwner = roomJoinMsgBean.getUserInfoBean();
                if (nameOwner != null) {
                    String nickName = nameOwner.getNickName();
                    if (nickName != null) {
                        nickNameText = nickName;
                    }
                }
                // Example: prefix of two spaces and nickname Bo give the two spaces, Bo, a space
                // and the join string.
                String text = levelPrefix + nickNameText + " " + ResourceUtils.getString(R.string.join_the_room);
                RoomUserInfoBean lengthOwner = roomJoinMsgBean.getUserInfoBean();
                String shownName;
                int nickNameLength;
                if (lengthOwner != null && (shownName = lengthOwner.getNickName()) != null) {
                    nickNameLength = shownName.length();
                } else {
                    nickNameLength = 0;
                }
                SpannableString spannableString = new SpannableString(text);
                if (levelUrl.length() > 0 && levelValue > 0) {
                    Drawable drawable = bindingViewHolder.itemView.getContext().getDrawable(R.drawable.shape_default_img_placeholder);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, ScreenUtils.dip2px(bindingViewHolder.itemView.getContext(), 32.0f), ScreenUtils.dip2px(bindingViewHolder.itemView.getContext(), 14.0f));
                        spannableString.setSpan(new BitmapSpan(drawable, 1), 0, 1, 33);
                    }
                }
                // Nickname color range: with the badge and Bo it covers index 2 to 4.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#97DAFC")), levelPrefix.length(), levelPrefix.length() + nickNameLength, 33);
                // Color -1 is Color.WHITE; it starts right after the nickname, taking in the
                // separating space and running to the end. In the example that is 4 to the text
                // length.
                spannableString.setSpan(new ForegroundColorSpan(-1), levelPrefix.length() + nickNameLength, text.length(), 33);
                ((JoinMsgItemBinding) bindingViewHolder.binding).tvMsg.setText(spannableString);
                if (levelUrl.length() > 0 && levelValue > 0) {
                    RequestBuilder levelRequest = (RequestBuilder) ((RequestBuilder) Glide.with(bindingViewHolder.itemView.getContext()).asBitmap().load(levelUrl)
                            .error(R.drawable.shape_default_img_placeholder))
                            .placeholder(R.drawable.shape_default_img_placeholder);
                    // The bitmap load is started only after setText, so the target finds the text
                    // already on tvMsg.
                    levelRequest.into(new SpanIconTarget(3, bindingViewHolder));
                }
                return;
            }
            // Notice text is capped at two thirds of the display width. With a 1080 px wide
            // screen, 1080 * 2 / 3 gives 720 px; the multiplication comes first, so integer
            // division loses little.
            case 6: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) itemViewHolder;
                RoomNoticeMsgBean roomNoticeMsgBean = (RoomNoticeMsgBean) obj;
                // Read from the current display metrics on every bind, so the width follows the
                // current orientation.
                int maxWidth = AndroidUtils.getDisplayMetrics().widthPixels * 2 / 3;
                NoticeMsgItemBinding noticeMsgItemBinding = (NoticeMsgItemBinding) bindingViewHolder.binding;
                noticeMsgItemBinding.tvMsg.setMaxWidth(maxWidth);
                noticeMsgItemBinding.tvMsg.setText(roomNoticeMsgBean.getContent());
                return;
            }
            // Same steps as case 3 but for RoomGiftConfigBean and its own binding class.
            case 7: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) itemViewHolder;
                RoomGiftConfigBean roomGiftConfigBean = (RoomGiftConfigBean) obj;
                RequestBuilder giftRequest = (RequestBuilder) ((RequestBuilder) Glide.with(bindingViewHolder.itemView.getContext()).load(roomGiftConfigBean.getImageUrl()).placeholder(R.drawable.icon_default_gift)).error(R.drawable.icon_default_gift);
                RoomGiftIncomeItemBinding roomGiftIncomeItemBinding = (RoomGiftIncomeItemBinding) bindingViewHolder.binding;
                giftRequest.into(roomGiftIncomeItemBinding.ivGift);
                roomGiftIncomeItemBinding.tvGiftName.setText(roomGiftConfigBean.getName());
                roomGiftIncomeItemBinding.tvCommissionDiamond.setText("" + roomGiftConfigBean.getCommissionDiamond());
                return;
            }
            // Fills the texts first and then sets the visibility of the reward icon and amount by
            // comparing the boxed status with the enum values.
            case 8: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) itemViewHolder;
                TaskGiftBean taskGiftBean = (TaskGiftBean) obj;
                TaskGiftItemBinding taskGiftItemBinding = (TaskGiftItemBinding) bindingViewHolder.binding;
                TextView tvDate = taskGiftItemBinding.tvDate;
                View ivBean = taskGiftItemBinding.ivBean;
                tvDate.setText(taskGiftBean.getTaskContent());
                taskGiftItemBinding.tvGift.setText(taskGiftBean.getTaskProgressContent());
                taskGiftItemBinding.tvCountDown.setText(taskGiftBean.getRemainingTimeContent());
                taskGiftItemBinding.tvTaskDesc.setText(taskGiftBean.getTaskUnitDiamondContent());
                AppCompatTextView tvIncomeBean = taskGiftItemBinding.tvIncomeBean;
                // The reward amount is written for every status, even those that hide it below.
                tvIncomeBean.setText("+ " + taskGiftBean.getDiamond());
                ((RequestBuilder) ((RequestBuilder) Glide.with(bindingViewHolder.itemView.getContext()).load(taskGiftBean.getTaskIcon()).placeholder(R.drawable.icon_task_gift_star)).error(R.drawable.icon_task_gift_star)).into(taskGiftItemBinding.ivTaskShow);
                // The status is boxed here, so each comparison guards against null before
                // unboxing.
                Integer status = taskGiftBean.getStatus();
                int progressValue = progress.getValue();
                // In-progress tasks hide the reward icon and amount (8 is View.GONE) and return
                // early.
                if (status != null && status.intValue() == progressValue) {
                    ivBean.setVisibility(8);
                    tvIncomeBean.setVisibility(8);
                    return;
                }
                int notStartValue = notStart.getValue();
                if (status != null && status.intValue() == notStartValue) {
                    ivBean.setVisibility(8);
                    tvIncomeBean.setVisibility(8);
                    return;
                }
                // Only the expired status makes them visible (0 is View.VISIBLE). A null or
                // unlisted status changes neither view, so they keep whatever the recycled holder
                // last had.
                int expiredValue = expired.getValue();
                if (status != null && status.intValue() == expiredValue) {
                    ivBean.setVisibility(0);
                    tvIncomeBean.setVisibility(0);
                }
                return;
            }
            // Sets all texts, then picks one of three color and icon schemes from the primitive
            // int status.
            case 9: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) itemViewHolder;
                TaskLiveBean taskLiveBean = (TaskLiveBean) obj;
                TaskLiveItemBinding taskLiveItemBinding = (TaskLiveItemBinding) bindingViewHolder.binding;
                TextView tvDate = taskLiveItemBinding.tvDate;
                View ivBean = taskLiveItemBinding.ivBean;
                AppCompatImageView ivCallRate = taskLiveItemBinding.ivCallRate;
                AppCompatImageView ivLength = taskLiveItemBinding.ivLength;
                tvDate.setText(taskLiveBean.getDateContent());
                TextView tvLength = taskLiveItemBinding.tvLength;
                tvLength.setText(taskLiveBean.getDurationContent());
                TextView tvTaskCoin = taskLiveItemBinding.tvTaskCoin;
                tvTaskCoin.setText(taskLiveBean.getTaskUnitDiamondContent());
                TextView tvCallRate = taskLiveItemBinding.tvCallRate;
                tvCallRate.setText(taskLiveBean.getConnectionRateContent());
                TextView tvTaskDesc = taskLiveItemBinding.tvTaskDesc;
                tvTaskDesc.setText(taskLiveBean.getTaskContent());
                AppCompatTextView tvIncomeBean = taskLiveItemBinding.tvIncomeBean;
                tvIncomeBean.setText("+" + taskLiveBean.getDiamond());
                // A primitive int, so no null check is needed, unlike the Integer status in case
                // 8.
                int status = taskLiveBean.getStatus();
                // The in-progress scheme uses darker text, the progress icons and accent colors,
                // with the reward hidden.
                if (status == progress.getValue()) {
                    tvDate.setTextColor(Color.parseColor("#333333"));
                    ivLength.setImageResource(R.drawable.icon_task_duration_progress);
                    tvLength.setTextColor(Color.parseColor("#DD65FB"));
                    ivCallRate.setImageResource(R.drawable.icon_task_rate_progress);
                    tvCallRate.setTextColor(Color.parseColor("#DD65FB"));
                    ivBean.setVisibility(8);
                    tvIncomeBean.setVisibility(8);
                    tvTaskDesc.setTextColor(Color.parseColor("#666666"));
                    tvTaskCoin.setTextColor(Color.parseColor("#FF7A00"));
                } else if (status == notStart.getValue()) {
                    tvDate.setTextColor(Color.parseColor("#B5B5B5"));
                    ivLength.setImageResource(R.drawable.icon_task_duration_not_start);
                    tvLength.setTextColor(Color.parseColor("#F1C1FD"));
                    ivCallRate.setImageResource(R.drawable.icon_task_rate_not_start);
                    tvCallRate.setTextColor(Color.parseColor("#F1C1FD"));
                    ivBean.setVisibility(8);
                    tvIncomeBean.setVisibility(8);
                    tvTaskDesc.setTextColor(Color.parseColor("#B5B5B5"));
                    tvTaskCoin.setTextColor(Color.parseColor("#B5B5B5"));
                } else if (status == expired.getValue()) {
                    tvDate.setTextColor(Color.parseColor("#B5B5B5"));
                    ivLength.setImageResource(R.drawable.icon_task_duration_expired);
                    tvLength.setTextColor(Color.parseColor("#B5B5B5"));
                    ivCallRate.setImageResource(R.drawable.icon_task_rate_expired);
                    tvCallRate.setTextColor(Color.parseColor("#B5B5B5"));
                    ivBean.setVisibility(0);
                    tvIncomeBean.setVisibility(0);
                    tvTaskDesc.setTextColor(Color.parseColor("#B5B5B5"));
                    tvTaskCoin.setTextColor(Color.parseColor("#B5B5B5"));
                }
                return;
            }
            // Resets all gift views to hidden first, so a recycled row that showed a gift is not
            // carried over to a text message. It then fills the content from the first source that
            // matches: an IM TextMessage, then beesTextMessage, then an IM GiftMessage, then
            // beesGiftMessage. If none matches, the content is emptied.
            default: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) itemViewHolder;
                VideoChatMsgBean videoChatMsgBean = (VideoChatMsgBean) obj;
                VideoChatTextItemBinding videoChatTextItemBinding = (VideoChatTextItemBinding) bindingViewHolder.binding;
                View giftIconView = videoChatTextItemBinding.ivGift;
                TextView tvGiftIncome = videoChatTextItemBinding.tvGiftIncome;
                AppCompatImageView ivGift = videoChatTextItemBinding.ivGift;
                TextView tvContent = videoChatTextItemBinding.tvContent;
                LinearLayout layoutGiftIncome = videoChatTextItemBinding.layoutGiftIncome;
                // giftIconView and ivGift point to the same binding field, so this hides the gift
                // icon that the gift branches show again.
                giftIconView.setVisibility(8);
                AppCompatTextView tvGiftCount = videoChatTextItemBinding.tvGiftCount;
                tvGiftCount.setVisibility(8);
                layoutGiftIncome.setVisibility(8);
                // The sender name is compared with the localized me string from the app context;
                // equal names get one color and all others the second.
                if (Intrinsics.areEqual(videoChatMsgBean.getSenderName(), ActivityTracker.getApp().getString(R.string.video_call_im_me))) {
                    videoChatTextItemBinding.tvName.setTextColor(Color.parseColor("#97DAFC"));
                } else {
                    videoChatTextItemBinding.tvName.setTextColor(Color.parseColor("#9997FC"));
                }
                // Both bees messages are read up front; they are used only when the IM message
                // content is not of the matching IM type.
                TextMessage2 beesTextMessage = videoChatMsgBean.getBeesTextMessage();
                CustomMessage beesGiftMessage = videoChatMsgBean.getBeesGiftMessage();
                Message message = videoChatMsgBean.getMessage();
                // The instanceof test is false for null, so a missing message or content falls
                // through to the next source.
                if ((message != null ? message.getContent() : null) instanceof TextMessage) {
                    Message textSource = videoChatMsgBean.getMessage();
                    MessageContent textContent = textSource.getContent();
                    tvContent.setText(((TextMessage) textContent).getContent());
                } else if (beesTextMessage != null) {
                    tvContent.setText(beesTextMessage.getContent());
                } else {
                    // Reached only when neither text source applies, so a row never shows both
                    // text content and gift content.
                    Message giftCandidate = videoChatMsgBean.getMessage();
                    if ((giftCandidate != null ? giftCandidate.getContent() : null) instanceof GiftMessage) {
                        Message giftSource = videoChatMsgBean.getMessage();
                        MessageContent giftContent = giftSource != null ? giftSource.getContent() : null;
                        GiftMsgBean data = ((GiftMessage) giftContent).getData();
                        // Wraps the gift name in a font tag so that Html.fromHtml colors it; the
                        // tips text comes before it and stays unstyled.
                        tvContent.setText(Html.fromHtml(data.getTips() + "<font color='#FFCC1D'> " + data.getGiftName() + " </font>"));
                        layoutGiftIncome.setVisibility(0);
                        tvGiftIncome.setText("+" + videoChatMsgBean.getCommissionDiamond());
                        ivGift.setVisibility(0);
                        ((RequestBuilder) Glide.with(bindingViewHolder.itemView.getContext()).load(data.getGiftImage()).error(R.drawable.icon_default_gift)).into(ivGift);
                        Integer giftCount = data.getGiftCount();
                        // A null gift count counts as 0. The count badge appears only above 1: a
                        // count of 3 shows x3, while 1 or null hides it.
                        if ((giftCount != null ? giftCount.intValue() : 0) > 1) {
                            tvGiftCount.setVisibility(0);
                            tvGiftCount.setText("x" + data.getGiftCount());
                        } else {
                            tvGiftCount.setVisibility(8);
                        }
                    } else if (beesGiftMessage != null) {
                        int vFGiftNum = beesGiftMessage.vFGiftNum;
                        tvContent.setText(Html.fromHtml(beesGiftMessage.vFMsgText + "<font color='#FFCC1D'> " + beesGiftMessage.vFGiftName + " </font>"));
                        layoutGiftIncome.setVisibility(0);
                        tvGiftIncome.setText("+" + videoChatMsgBean.getCommissionDiamond());
                        ivGift.setVisibility(0);
                        ((RequestBuilder) Glide.with(bindingViewHolder.itemView.getContext()).load(beesGiftMessage.vFGiftIcon).error(R.drawable.icon_default_gift)).into(ivGift);
                        // Same rule as the IM gift: vFGiftNum 2 shows x2, and 1 or less hides the
                        // badge.
                        if (vFGiftNum > 1) {
                            tvGiftCount.setVisibility(0);
                            tvGiftCount.setText("x" + vFGiftNum);
                        } else {
                            tvGiftCount.setVisibility(8);
                        }
                    } else {
                        tvContent.setText("");
                    }
                }
                // Set for every message type after the content, adding a colon and a space after
                // the name; a null name shows as the text null.
                videoChatTextItemBinding.tvName.setText(videoChatMsgBean.getSenderName() + ": ");
                return;
            }
        }
    }

}
