/*
 * Plays gift animations over the screen when gift messages arrive while the fragment is resumed.
 * Two EventBus subscribers run on the main thread. One parses a BeesMessage into a CustomMessage
 * and decodes its JSON gift detail into a GiftMsgBean. The other takes a GiftMsgBean straight from
 * an IM Message whose content is a GiftMessage. Both pass the bean to GiftAnimationQueue.playGift
 * along with the giftView and the close button from the binding. Registration happens in
 * onViewCreated; unregistering and clearing the queue happen in onDestroy.
 */
package com.bw.anchor.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralsario.im.message.model.GiftDetail;
import com.ralsario.im.model.BeesMessage;
import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.im.message.GiftMessage;
import com.bw.anchor.im.message.model.GiftMsgBean;
import com.cLive.video.R;
import com.opensource.svgaplayer.SVGAImageView;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CallHistoryBinding;
import unnamed.CustomMessage;
import unnamed.GiftAnimationQueue;
import unnamed.IntClickListener;
import unnamed.JsonParser;
import unnamed.Logger2;
import unnamed.Message2;
import unnamed.MessageParser;
import unnamed.ViewUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public final class GiftShowFragment extends BaseFragment {
  /**
   * Assigned in onCreateView; both subscribers read its views, so they depend on onCreateView
   * having succeeded.
   */
  public CallHistoryBinding binding;
  /**
   * Set in onResume and cleared in onPause; messages that arrive while it is false are dropped,
   * not queued.
   */
  public boolean resumed;
  public final GiftAnimationQueue giftAnimator;
  public final JsonParser gson;

  public GiftShowFragment() {
    giftAnimator = new GiftAnimationQueue(7, false);
    gson = new JsonParser();
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // resourceId follows the checks, so the error names closeGiftIv if it is missing, or giftView
    // if only that view is missing.
    View view = layoutInflater.inflate(R.layout.fragment_gift_show, viewGroup, false);
    int resourceId = R.id.closeGiftIv;
    ImageView closeGiftIv = (ImageView) ViewUtils.findChildViewById(R.id.closeGiftIv, view);
    if (closeGiftIv != null) {
      resourceId = R.id.giftView;
      SVGAImageView giftView = (SVGAImageView) ViewUtils.findChildViewById(R.id.giftView, view);
      if (giftView != null) {
        ConstraintLayout layout = (ConstraintLayout) view;
        binding = new CallHistoryBinding(layout, closeGiftIv, giftView, 5);
        return layout;
      }
    }
    Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    return null;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    GiftAnimationQueue giftAnimationQueue = giftAnimator;
    // The queue keeps its image view behind a weak reference in tertiary; each step rereads it and
    // skips the call if the view has already been collected.
    Reference stopReference = (WeakReference) giftAnimationQueue.tertiary;
    if (stopReference != null) {
      SVGAImageView imageView = (SVGAImageView) stopReference.get();
      if (imageView != null) {
        imageView.stopAnimation(true);
      }
    }
    Reference clearReference = (WeakReference) giftAnimationQueue.tertiary;
    if (clearReference != null) {
      SVGAImageView imageView = (SVGAImageView) clearReference.get();
      if (imageView != null) {
        imageView.clear();
      }
    }
    Reference callbackReference = (WeakReference) giftAnimationQueue.tertiary;
    if (callbackReference != null) {
      SVGAImageView imageView = (SVGAImageView) callbackReference.get();
      if (imageView != null) {
        imageView.setCallback(null);
      }
    }
    // Dropping the view references, clearing the pending list and resetting playing leave the
    // queue idle, with nothing pointing back to this fragment's views.
    giftAnimationQueue.tertiary = null;
    giftAnimationQueue.secondary = null;
    ((ArrayList) giftAnimationQueue.primary).clear();
    giftAnimationQueue.playing = false;
  }

  @Override
  public final void onPause() {
    super.onPause();
    resumed = false;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onReceiveBeesGiftMsg(BeesMessage beesMessage) {
    if (resumed) {
      Message2 parsed = MessageParser.parser.parse(beesMessage);
      CustomMessage customMessage = parsed instanceof CustomMessage ? (CustomMessage) parsed : null;
      if (customMessage != null) {
        String giftDetailJson = customMessage.giftDetailJson;
        // An empty JSON string is treated the same as no gift detail.
        if (!(giftDetailJson.length() > 0)) {
          giftDetailJson = null;
        }
        if (giftDetailJson != null) {
          GiftDetail giftDetail;
          Object fromJson;
          // A parse failure is captured as the Throwable and turned into null below, so malformed
          // JSON is ignored without any log entry.
          try {
            fromJson = (GiftDetail) gson.fromJson(GiftDetail.class, giftDetailJson);
          } catch (Throwable throwable) {
            fromJson = throwable;
          }
          giftDetail = (GiftDetail) (fromJson instanceof Throwable ? null : fromJson);
          if (giftDetail != null) {
            Integer giftSendId = giftDetail.getGiftSendId();
            String giftImage = giftDetail.getGiftImage();
            String giftName = giftDetail.getGiftName();
            String giftSvga = giftDetail.getGiftSvga();
            String giftId = giftDetail.getGiftId();
            // Null fields get defaults: send ID 0 and "" for image, name, SVGA and gift ID; tips,
            // count and commission pass through unchanged.
            GiftMsgBean beanData = new GiftMsgBean(
                giftSendId != null ? giftSendId.intValue() : 0,
                giftImage == null ? "" : giftImage,
                giftName == null ? "" : giftName,
                giftSvga == null ? "" : giftSvga,
                giftId == null ? "" : giftId, giftDetail.getTips(),
                giftDetail.getGiftCount(), giftDetail.getCommissionDiamond());
            giftAnimator.playGift(
                (SVGAImageView) binding.giftView, beanData, (ImageView) binding.closeGiftIv);
          }
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onReceiveGiftMsg(Message message) {
    // Messages are played only while resumed and only when the content is a GiftMessage; other IM
    // messages are ignored.
    if (resumed && (message.getContent() instanceof GiftMessage)) {
      MessageContent content = message.getContent();
      GiftMsgBean data = ((GiftMessage) content).getData();
      SVGAImageView giftView = (SVGAImageView) binding.giftView;
      ImageView closeGiftIv = (ImageView) binding.closeGiftIv;
      giftAnimator.playGift(giftView, data, closeGiftIv);
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    resumed = true;
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // The isRegistered check matters because unregistering happens only in onDestroy: if the view
    // is recreated on the same fragment instance, EventBus would otherwise reject a second
    // registration. The close button's click handler is attached after registration.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    ((ImageView) binding.closeGiftIv).setOnClickListener(new IntClickListener(8, this));
  }
}
