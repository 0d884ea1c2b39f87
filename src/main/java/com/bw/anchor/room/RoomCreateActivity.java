/*
 * Runs the pre-live check screen. It builds its views and then, on each resume, creates an RTC
 * engine, shows the local camera preview and probes the network. The results of the camera and
 * network checks go into cameraReady and networkReady, and updateCreateButton reads both flags
 * after each change to enable or dim the create button. Beauty settings arrive from
 * BeautyConfigStore LiveData and from EventBus events, and are applied to the preview through the
 * beautyEffect object created in onResume. onPause and onBackPressed stop the preview, onExit
 * releases the effect, and onDestroy unregisters from EventBus and removes this screen's handler
 * from the engine.
 */
package com.bw.anchor.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.anchor.call.widget.FaceRectView;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.room.viewmodel.RoomViewModel;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;

import io.agora.rtc2.IVideoEffectObject;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.internal.LastmileProbeConfig;
import io.agora.rtc2.video.VideoCanvas;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.LiveData;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

import unnamed.ActivityTracker;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.BeautyConfigStore;
import unnamed.BeautyItemClickEvent;
import unnamed.BeautySettingDestroyEvent;
import unnamed.CommonUtils;
import unnamed.ConsumerObserver;
import unnamed.LateinitChecks;
import unnamed.Lazy2;
import unnamed.Logger2;
import unnamed.ObserverWrapper;
import unnamed.RecordIndiaDetailBinding;
import unnamed.ResourceHelper;
import unnamed.RoomCreateCallback;
import unnamed.SwitchingCallback;
import unnamed.RoomCreateClickListener;
import unnamed.RoomCreateInitializer;
import unnamed.RoomCreateRtcEventHandler;
import unnamed.SchedulerProvider;
import unnamed.SessionIdProvider;
import unnamed.SharedPrefsHelper;
import unnamed.ViewClicks;
import unnamed.ViewUtils;
import unnamed.ViewUtils2;

public final class RoomCreateActivity extends BaseActivity {
   /**
    * Passed to the RoomCreateInitializer behind the lazy localTextureView. The view model's
    * initializer gets 1 and the delayed face-test action gets 2.
    */
   public static final int DEFAULT_INT_VALUE = 0;
   /**
    * Assigned only in onCreate, and only once every required view has been found. If any view is
    * missing it stays null, and every later access throws through LateinitChecks.
    */
   public RecordIndiaDetailBinding binding;
   /**
    * Reassigned on every onResume from RtcEngine.create, and set back to null in onDestroy. Every
    * use null-checks it because creation can throw before the first assignment.
    */
   public RtcEngine rtcEngine;
   /**
    * Together with cameraReady, decides in updateCreateButton whether tvCreate is enabled.
    */
   public boolean networkReady = false;
   /**
    * Becomes true only when startPreview returned 0, and is cleared again by a failed preview.
    */
   public boolean cameraReady = false;
   /**
    * Makes the DeviceScore analytics event fire only on the first onResume of this activity
    * instance.
    */
   public boolean deviceScoreReported = false;
   /**
    * A new one is made from the engine on each onResume. It is passed to BeautyConfigStore for
    * applying and releasing, and is nulled in onExit.
    */
   public IVideoEffectObject beautyEffect;
   /**
    * Holds the flag returned by the last BeautyConfigStore.apply and is fed into the next call.
    * onPause resets it to false.
    */
   public boolean beautyApplied = false;
   /**
    * Comes from the launching intent's "key_room_info" extra and may be null, in which case the
    * day-limit remark is hidden.
    */
   public RoomInfoBean roomInfo;
   /**
    * Its value is cast to the TextureView for the local preview. The same instance is added back
    * into flVideoContainer on every resume.
    */
   public final Lazy2 localTextureView;
   /**
    * Its value is cast to RoomViewModel in onCreate so the screen can observe room info.
    */
   public final Lazy2 roomViewModel;
   /**
    * One instance serves every RtcEngine.create call. Keeping it in a field lets onDestroy pass
    * the same object to removeHandler.
    */
   public final RoomCreateRtcEventHandler rtcEventHandler;

   /**
    * Only sets up the two lazy holders and the event handler. Their values are first read later,
    * from onCreate and onResume.
    */
   public RoomCreateActivity() {
      super();
      RoomCreateInitializer textureViewInitializer = new RoomCreateInitializer(this, DEFAULT_INT_VALUE);
      this.localTextureView = new Lazy2(textureViewInitializer);
      RoomCreateInitializer viewModelInitializer = new RoomCreateInitializer(this, 1);
      this.roomViewModel = new Lazy2(viewModelInitializer);
      RoomCreateRtcEventHandler eventHandler = new RoomCreateRtcEventHandler(this);
      this.rtcEventHandler = eventHandler;
   }

   // Updates the camera check row from the result code of startPreview (0 means success).
   public final void onCameraPreviewResult(Integer previewResult) {
      // A null result (there was no engine) and any non-zero code, for example -1, both take the
      // failure branch.
      if (previewResult != null && previewResult == 0) {
         this.cameraReady = true;
         RtcEngine engine = this.rtcEngine;
         if (engine != null) {
            // Face detection is turned on only after the preview has started successfully.
            engine.enableFaceDetection(true);
         }

         RecordIndiaDetailBinding currentBinding = this.binding;
         if (currentBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
         } else {
            ((AppCompatImageView)currentBinding.ivCamera).setVisibility(0);
            currentBinding = this.binding;
            if (currentBinding == null) {
               LateinitChecks.throwUninitialized("binding");
               throw null;
            } else {
               ((AppCompatImageView)currentBinding.ivCamera).setImageResource(R.drawable.icon_room_check_good);
               currentBinding = this.binding;
               if (currentBinding == null) {
                  LateinitChecks.throwUninitialized("binding");
                  throw null;
               } else {
                  ((AppCompatImageView)currentBinding.ivCameraRefresh).setVisibility(8);
                  currentBinding = this.binding;
                  if (currentBinding == null) {
                     LateinitChecks.throwUninitialized("binding");
                     throw null;
                  } else {
                     CommonUtils.setTextFromResource(R.string.room_check_camera, currentBinding.tvCamera);
                     currentBinding = this.binding;
                     if (currentBinding == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                     } else {
                        ((ContentLoadingProgressBar)currentBinding.progressCamera).setVisibility(8);
                     }
                  }
               }
            }
         }
      } else {
         RecordIndiaDetailBinding currentBinding = this.binding;
         if (currentBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
         } else {
            ((AppCompatImageView)currentBinding.ivCamera).setVisibility(0);
            currentBinding = this.binding;
            if (currentBinding == null) {
               LateinitChecks.throwUninitialized("binding");
               throw null;
            } else {
               ((AppCompatImageView)currentBinding.ivCamera).setImageResource(R.drawable.icon_room_check_warring);
               currentBinding = this.binding;
               if (currentBinding == null) {
                  LateinitChecks.throwUninitialized("binding");
                  throw null;
               } else {
                  CommonUtils.setTextFromResource(R.string.force_stop_other_apps_and_try_again, currentBinding.tvCamera);
                  currentBinding = this.binding;
                  if (currentBinding == null) {
                     LateinitChecks.throwUninitialized("binding");
                     throw null;
                  } else {
                     ((ContentLoadingProgressBar)currentBinding.progressCamera).setVisibility(0);
                     currentBinding = this.binding;
                     if (currentBinding == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                     } else {
                        ((AppCompatImageView)currentBinding.ivCameraRefresh).setVisibility(0);
                        // Cleared so that a camera which worked before and now fails disables the
                        // create button again.
                        this.cameraReady = false;
                     }
                  }
               }
            }
         }
      }

      // Runs on both branches, so the button always follows the new cameraReady value.
      this.updateCreateButton();
   }

   // The create button is only usable once both the network and the camera checks are done.
   public final void updateCreateButton() {
      RecordIndiaDetailBinding currentBinding = this.binding;
      if (currentBinding == null) {
         LateinitChecks.throwUninitialized("binding");
         throw null;
      } else {
         // Example: networkReady true and cameraReady false give enabled false and alpha 0.5. Only
         // both flags true give enabled and alpha 1.0.
         currentBinding.tvCreate.setEnabled(this.networkReady && this.cameraReady);
         RecordIndiaDetailBinding alphaBinding = this.binding;
         if (alphaBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
         } else {
            AppCompatTextView createView = alphaBinding.tvCreate;
            float alpha;
            if (this.networkReady && this.cameraReady) {
               alpha = 1.0F;
            } else {
               alpha = 0.5F;
            }

            createView.setAlpha(alpha);
         }
      }
   }

   @Override
   public final void onExit() {
      // Releasing needs the engine. When it is null, the effect reference is simply dropped.
      RtcEngine engine = this.rtcEngine;
      if (engine != null) {
         BeautyConfigStore.release(engine, this.beautyEffect);
      }

      // Cleared so this screen does not reuse the released object until onResume creates a new
      // one.
      this.beautyEffect = null;
   }

   @Override
   public final void onBackPressed() {
      RtcEngine engine = this.rtcEngine;
      if (engine != null) {
         // The preview is stopped before the default back handling runs.
         engine.stopPreview();
      }

      super.onBackPressed();
   }

   /**
    * Delivered on the main thread because the handler touches views. It is only received after
    * onCreate has registered with EventBus at its end.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onBeautySettingDialogDestroy(BeautySettingDestroyEvent event) {
      BeautyConfigBean config = event.config;
      RecordIndiaDetailBinding currentBinding = this.binding;
      String remark = null;
      if (currentBinding == null) {
         LateinitChecks.throwUninitialized("binding");
         throw null;
      } else {
         // Starts as VISIBLE (0) and becomes GONE (8) only when the remark is empty.
         int visibility = 0;
         ((AppCompatImageView)currentBinding.ivBack).setVisibility(0);
         currentBinding = this.binding;
         if (currentBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
         } else {
            ((LinearLayout)currentBinding.layoutCamera).setVisibility(0);
            currentBinding = this.binding;
            if (currentBinding == null) {
               LateinitChecks.throwUninitialized("binding");
               throw null;
            } else {
               ((LinearLayout)currentBinding.layoutNetwork).setVisibility(0);
               currentBinding = this.binding;
               if (currentBinding == null) {
                  LateinitChecks.throwUninitialized("binding");
                  throw null;
               } else {
                  ((ConstraintLayout)currentBinding.layoutGoLive).setVisibility(0);
                  currentBinding = this.binding;
                  if (currentBinding == null) {
                     LateinitChecks.throwUninitialized("binding");
                     throw null;
                  } else {
                     View remarkView = (TextView)currentBinding.dayLimitOpenRemark;
                     RoomInfoBean info = this.roomInfo;
                     if (info != null) {
                        // A null roomInfo leaves remark null, which counts as empty. Example: a
                        // null or "" remark gives GONE, and any non-empty text gives VISIBLE.
                        remark = info.getDayLimitOpenRemark();
                     }

                     boolean remarkEmpty;
                     if (remark != null && remark.length() != 0) {
                        remarkEmpty = false;
                     } else {
                        remarkEmpty = true;
                     }

                     if (remarkEmpty) {
                        visibility = 8;
                     }

                     remarkView.setVisibility(visibility);
                  }
               }
            }
         }
      }
   }

   /**
    * Each beauty item click is applied straight to the local preview.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onBeautySettingDialogItemClick(BeautyItemClickEvent event) {
      BeautyConfigBean currentConfig = BeautyConfigStore.config;
      // The flag returned by apply is stored and passed to the next call, so the store learns what
      // the previous call reported.
      this.beautyApplied = BeautyConfigStore.apply(this.rtcEngine, this.beautyEffect, event.item, this.beautyApplied);
   }

   /** The beauty editor's config as it changes (BeautyConfigStore.configLiveData, RoomCreateCallback 0) goes to the preview like an item click. */
   public final void setRoomMode() {
      // LiveData.getValue is null until a value has been set, and it is passed on unchanged in the
      // event.
      this.onBeautySettingDialogItemClick(new BeautyItemClickEvent(BeautyConfigStore.configLiveData.getValue()));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      // Inflated with no parent and not attached. The root becomes the content view only after all
      // required children are found.
      View root = layoutInflater.inflate(R.layout.activity_room_create, null, false);
      // viewId always holds the id looked up last, so a failed lookup falls through to the end and
      // logs that id's name. Example: if ivCamera is missing, viewId is R.id.ivCamera, the log
      // names it, binding stays null and setContentView is never called.
      int viewId = R.id.dayLimitOpenRemark;
      TextView remarkView = (TextView)ViewUtils.findChildViewById(R.id.dayLimitOpenRemark, root);
      if (remarkView != null) {
         viewId = R.id.flVideoContainer;
         FrameLayout videoContainer = (FrameLayout)ViewUtils.findChildViewById(R.id.flVideoContainer, root);
         if (videoContainer != null) {
            viewId = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivBack, root);
            if (ivBack != null) {
               viewId = R.id.ivCamera;
               AppCompatImageView ivCamera = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivCamera, root);
               if (ivCamera != null) {
                  viewId = R.id.ivCameraRefresh;
                  AppCompatImageView ivCameraRefresh = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivCameraRefresh, root);
                  if (ivCameraRefresh != null) {
                     viewId = R.id.ivFaceTest;
                     AppCompatImageView ivFaceTest = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivFaceTest, root);
                     if (ivFaceTest != null) {
                        viewId = R.id.ivNetwork;
                        AppCompatImageView ivNetwork = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivNetwork, root);
                        if (ivNetwork != null) {
                           viewId = R.id.ivNetworkRefresh;
                           AppCompatImageView ivNetworkRefresh = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivNetworkRefresh, root);
                           if (ivNetworkRefresh != null) {
                              viewId = R.id.layoutCamera;
                              LinearLayout layoutCamera = (LinearLayout)ViewUtils.findChildViewById(R.id.layoutCamera, root);
                              if (layoutCamera != null) {
                                 viewId = R.id.layoutGoLive;
                                 ConstraintLayout layoutGoLive = (ConstraintLayout)ViewUtils.findChildViewById(R.id.layoutGoLive, root);
                                 if (layoutGoLive != null) {
                                    viewId = R.id.layoutNetwork;
                                    LinearLayout layoutNetwork = (LinearLayout)ViewUtils.findChildViewById(R.id.layoutNetwork, root);
                                    if (layoutNetwork != null) {
                                       viewId = R.id.line;
                                       View line = ViewUtils.findChildViewById(R.id.line, root);
                                       if (line != null) {
                                          viewId = R.id.progressCamera;
                                          ContentLoadingProgressBar progressCamera = (ContentLoadingProgressBar)ViewUtils.findChildViewById(R.id.progressCamera, root);
                                          if (progressCamera != null) {
                                             viewId = R.id.progressNetwork;
                                             ContentLoadingProgressBar progressNetwork = (ContentLoadingProgressBar)ViewUtils.findChildViewById(R.id.progressNetwork, root);
                                             if (progressNetwork != null) {
                                                viewId = R.id.remoteFaceRectView;
                                                FaceRectView remoteFaceRectView = (FaceRectView)ViewUtils.findChildViewById(R.id.remoteFaceRectView, root);
                                                if (remoteFaceRectView != null) {
                                                   viewId = R.id.tvCamera;
                                                   AppCompatTextView tvCamera = (AppCompatTextView)ViewUtils.findChildViewById(R.id.tvCamera, root);
                                                   if (tvCamera != null) {
                                                      viewId = R.id.tvCreate;
                                                      AppCompatTextView tvCreate = (AppCompatTextView)ViewUtils.findChildViewById(R.id.tvCreate, root);
                                                      if (tvCreate != null) {
                                                         viewId = R.id.tvNetwork;
                                                         AppCompatTextView tvNetwork = (AppCompatTextView)ViewUtils.findChildViewById(R.id.tvNetwork, root);
                                                         if (tvNetwork != null) {
                                                            viewId = R.id.tvTips;
                                                            // tvTips must exist for the screen to be built, but
                                                            // it is not passed into the binding.
                                                            if ((AppCompatTextView)ViewUtils.findChildViewById(R.id.tvTips, root) != null) {
                                                               // The cast requires the layout's top element to be a
                                                               // ConstraintLayout.
                                                               ConstraintLayout rootLayout = (ConstraintLayout)root;
                                                               this.binding = new RecordIndiaDetailBinding(rootLayout, remarkView, videoContainer, ivBack, ivCamera, ivCameraRefresh, ivFaceTest, ivNetwork, ivNetworkRefresh, layoutCamera, layoutGoLive, layoutNetwork, line, progressCamera, progressNetwork, remoteFaceRectView, tvCamera, tvCreate, tvNetwork);
                                                               this.setContentView(rootLayout);
                                                               // getParcelableExtra returns null when the extra is
                                                               // absent, so roomInfo is null-checked wherever it is
                                                               // read.
                                                               this.roomInfo = (RoomInfoBean)this.getIntent().getParcelableExtra("key_room_info");
                                                               RecordIndiaDetailBinding currentBinding = this.binding;
                                                               if (currentBinding == null) {
                                                                  LateinitChecks.throwUninitialized("binding");
                                                                  throw null;
                                                               } else {
                                                                  ((AppCompatImageView)currentBinding.ivBack).setOnClickListener(new RoomCreateClickListener(this, 1));
                                                                  currentBinding = this.binding;
                                                                  if (currentBinding == null) {
                                                                     LateinitChecks.throwUninitialized("binding");
                                                                     throw null;
                                                                  } else {
                                                                     AppCompatTextView createView = currentBinding.tvCreate;
                                                                     // Clicks on tvCreate go through a 1000 ms throttle
                                                                     // and are observed on the main thread. They then
                                                                     // reach RoomCreateCallback variant 1, wrapped in
                                                                     // SwitchingCallback with 9.
                                                                     Observable<Object> clicks = new ViewClicks(createView).throttle(1000L);
                                                                     Scheduler mainScheduler = SchedulerProvider.mainThread();
                                                                     Observable<Object> throttledClicks = clicks.observeOn(mainScheduler);
                                                                     RoomCreateCallback createCallback = new RoomCreateCallback(this, 1);
                                                                     SwitchingCallback switchingCallback = new SwitchingCallback(9, createCallback);
                                                                     throttledClicks.subscribe(new ConsumerObserver(switchingCallback));
                                                                     currentBinding = this.binding;
                                                                     if (currentBinding == null) {
                                                                        LateinitChecks.throwUninitialized("binding");
                                                                        throw null;
                                                                     } else {
                                                                        ((AppCompatImageView)currentBinding.ivNetworkRefresh).setOnClickListener(new RoomCreateClickListener(this, 2));
                                                                        currentBinding = this.binding;
                                                                        if (currentBinding == null) {
                                                                           LateinitChecks.throwUninitialized("binding");
                                                                           throw null;
                                                                        } else {
                                                                           // The face-test action is scheduled on ivFaceTest
                                                                           // for 500 ms later instead of running inside
                                                                           // onCreate.
                                                                           ViewUtils2.runAfterDelay((AppCompatImageView)currentBinding.ivFaceTest, 500L, new RoomCreateInitializer(this, 2));
                                                                           // The beauty permission only chooses which icon
                                                                           // ivFaceTest shows.
                                                                           boolean beautyPermitted = AppConfig.hasBeautyPermission();
                                                                           currentBinding = this.binding;
                                                                           if (beautyPermitted) {
                                                                              if (currentBinding == null) {
                                                                                 LateinitChecks.throwUninitialized("binding");
                                                                                 throw null;
                                                                              }

                                                                              ((AppCompatImageView)currentBinding.ivFaceTest).setImageResource(R.drawable.icon_beautyful_enable);
                                                                           } else {
                                                                              if (currentBinding == null) {
                                                                                 LateinitChecks.throwUninitialized("binding");
                                                                                 throw null;
                                                                              }

                                                                              ((AppCompatImageView)currentBinding.ivFaceTest).setImageResource(R.drawable.icon_beautiful_test);
                                                                           }

                                                                           currentBinding = this.binding;
                                                                           if (currentBinding == null) {
                                                                              LateinitChecks.throwUninitialized("binding");
                                                                              throw null;
                                                                           } else {
                                                                              View remarkBackgroundView = (TextView)currentBinding.dayLimitOpenRemark;
                                                                              // The remark gets a translucent rounded background
                                                                              // made from the ARGB color string, with a 12 dp
                                                                              // radius converted to pixels.
                                                                              int backgroundColor = Color.parseColor("#80000000");
                                                                              float radius = ViewUtils2.dpToPx(12.0F);
                                                                              // GradientDrawable takes an x and a y radius for
                                                                              // each of the four corners, hence eight equal
                                                                              // values.
                                                                              float[] cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
                                                                              GradientDrawable background = new GradientDrawable();
                                                                              // Shape 0 is a rectangle, and the corner radii round
                                                                              // it.
                                                                              background.setShape(0);
                                                                              background.setColor(backgroundColor);
                                                                              background.setCornerRadii(cornerRadii);
                                                                              remarkBackgroundView.setBackground(background);
                                                                              currentBinding = this.binding;
                                                                              if (currentBinding == null) {
                                                                                 LateinitChecks.throwUninitialized("binding");
                                                                                 throw null;
                                                                              } else {
                                                                                 View remarkLabel = (TextView)currentBinding.dayLimitOpenRemark;
                                                                                 RoomInfoBean info = this.roomInfo;
                                                                                 String remark;
                                                                                 if (info != null) {
                                                                                    remark = info.getDayLimitOpenRemark();
                                                                                 } else {
                                                                                    remark = null;
                                                                                 }

                                                                                 int visibility;
                                                                                 // Shown only for non-empty remark text. A null
                                                                                 // roomInfo or an empty remark gives GONE (8).
                                                                                 if (remark != null && remark.length() != 0) {
                                                                                    visibility = 0;
                                                                                 } else {
                                                                                    visibility = 8;
                                                                                 }

                                                                                 remarkLabel.setVisibility(visibility);
                                                                                 currentBinding = this.binding;
                                                                                 if (currentBinding == null) {
                                                                                    LateinitChecks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                 } else {
                                                                                    TextView remarkText = (TextView)currentBinding.dayLimitOpenRemark;
                                                                                    RoomInfoBean textInfo = this.roomInfo;
                                                                                    String text = null;
                                                                                    if (textInfo != null) {
                                                                                       text = textInfo.getDayLimitOpenRemark();
                                                                                    }

                                                                                    // A null text leaves the view blank, and in that
                                                                                    // case the view is already GONE.
                                                                                    remarkText.setText(text);
                                                                                    // All three observers are tied to this activity's
                                                                                    // lifecycle. Room info goes to callback variant 2,
                                                                                    // beauty result events go to variant 3, and the
                                                                                    // beauty config goes to variant 0.
                                                                                    LiveData roomInfoLiveData = ((RoomViewModel)this.roomViewModel.getValue()).getRoomInfoLiveData();
                                                                                    RoomCreateCallback roomInfoCallback = new RoomCreateCallback(this, 2);
                                                                                    roomInfoLiveData.observe(this, new ObserverWrapper(roomInfoCallback, 22));
                                                                                    LiveData beautyLiveData = BeautyConfigStore.resultEvent;
                                                                                    RoomCreateCallback beautyCallback = new RoomCreateCallback(this, 3);
                                                                                    beautyLiveData.observe(this, new ObserverWrapper(beautyCallback, 22));
                                                                                    LiveData beautyStatusLiveData = BeautyConfigStore.configLiveData;
                                                                                    RoomCreateCallback beautyStatusCallback = new RoomCreateCallback(this, 0);
                                                                                    beautyStatusLiveData.observe(this, new ObserverWrapper(beautyStatusCallback, 22));
                                                                                    // Registration happens only on the fully built path,
                                                                                    // so the two @Subscribe handlers run only after
                                                                                    // binding is set.
                                                                                    EventBus.getDefault().register(this);
                                                                                    return;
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
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. The method just logs the missing id's resource
      // name and returns without setting any content view.
      String resourceName = root.getResources().getResourceName(viewId);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      Logger2.error(message.toString());
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Stops EventBus delivery to the @Subscribe methods once the screen is being destroyed.
      EventBus.getDefault().unregister(this);
      // The engine is the process-wide one that the room screen goes on with; only this screen's
      // handler comes off it.
      if (this.rtcEngine != null) {
         this.rtcEngine.removeHandler(this.rtcEventHandler);
         // Nulling the field makes any later null-checked use skip the engine.
         this.rtcEngine = null;
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Reset while the preview is stopped, so the next apply call receives false.
      this.beautyApplied = false;
      RtcEngine engine = this.rtcEngine;
      if (engine != null) {
         engine.stopPreview();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();

      RtcEngine engine;
      try {
         // RtcEngine.create receives the application context, the app id string resource after
         // SharedPrefsHelper.decrypt, and this screen's handler.
         Context applicationContext = this.getBaseContext().getApplicationContext();
         String appId = ActivityTracker.getApp().getString(R.string.db_key_agora_app_id);
         // If create throws, the catch only logs and rtcEngine keeps whatever it held before,
         // which is null on the first resume. Every later step null-checks it.
         engine = RtcEngine.create(applicationContext, SharedPrefsHelper.decrypt(appId), this.rtcEventHandler);
         this.rtcEngine = engine;
         if (engine != null) {
            // An engine parameter is set right after creation, before local video is set up.
            engine.setParameters("{\"che.video.has_intra_request\":\"false\"}");
         }
      } catch (Exception e) {
         Logger2.error(Log.getStackTraceString(e));
      }

      RecordIndiaDetailBinding currentBinding = this.binding;
      Integer noScore = null;
      if (currentBinding == null) {
         LateinitChecks.throwUninitialized("binding");
         throw null;
      } else {
         // The same lazy TextureView is added on every resume. Removing the old children first
         // keeps it from being added while it still has a parent, which addView rejects with an
         // exception.
         if (((FrameLayout)currentBinding.flVideoContainer).getChildCount() > 0) {
            currentBinding = this.binding;
            if (currentBinding == null) {
               LateinitChecks.throwUninitialized("binding");
               throw null;
            }

            ((FrameLayout)currentBinding.flVideoContainer).removeAllViews();
         }

         engine = this.rtcEngine;
         Lazy2 textureView = this.localTextureView;
         if (engine != null) {
            // The local canvas wraps the lazy TextureView and is set up before startPreview, so
            // the preview draws into that view.
            VideoCanvas canvas = new VideoCanvas((TextureView)textureView.getValue(), 1, 0);
            engine.setupLocalVideo(canvas);
         }

         currentBinding = this.binding;
         if (currentBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
         } else {
            ((FrameLayout)currentBinding.flVideoContainer).addView((TextureView)textureView.getValue());
            engine = this.rtcEngine;
            Integer previewResult;
            if (engine != null) {
               // The int code from startPreview, or null when there is no engine, decides the
               // camera check through onCameraPreviewResult.
               previewResult = Integer.valueOf(engine.startPreview());
            } else {
               previewResult = null;
            }

            this.onCameraPreviewResult(previewResult);
            currentBinding = this.binding;
            if (currentBinding == null) {
               LateinitChecks.throwUninitialized("binding");
               throw null;
            } else {
               ((AppCompatImageView)currentBinding.ivCameraRefresh).setOnClickListener(new RoomCreateClickListener(this, 0));
               // The network probe runs again on every resume and first puts the network row back
               // into its in-progress state.
               this.startNetworkProbe();
               engine = this.rtcEngine;
               IVideoEffectObject effect;
               if (engine != null) {
                  // A new effect object is created for the engine of this resume, or left null
                  // when there is no engine.
                  effect = BeautyConfigStore.createEffectObject(engine);
               } else {
                  effect = null;
               }

               this.beautyEffect = effect;
               BeautyConfigStore.load();
               if (!this.deviceScoreReported) {
                  RtcEngine scoreEngine = this.rtcEngine;
                  // The score is sent as a string. Example: a score of 85 becomes "85", and with
                  // no engine String.valueOf of the null Integer gives "null".
                  HashMap params = CommonUtils.hashMapOf("device_score",
                        String.valueOf(scoreEngine != null ? Integer.valueOf(scoreEngine.queryDeviceScore()) : noScore));
                  Analytics.report("DeviceScore", SessionIdProvider.getSessionId(), params);
               }

               // Set outside the if, so every resume after the first skips the report.
               this.deviceScoreReported = true;
            }
         }
      }
   }

   // Starts the last-mile probe; if it cannot be started, the network check ends with the error code shown.
   public final void startNetworkProbe() {
      RecordIndiaDetailBinding currentBinding = this.binding;
      if (currentBinding == null) {
         LateinitChecks.throwUninitialized("binding");
         throw null;
      } else {
         ((AppCompatImageView)currentBinding.ivNetworkRefresh).setVisibility(8);
         currentBinding = this.binding;
         if (currentBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
         } else {
            ((ContentLoadingProgressBar)currentBinding.progressNetwork).setVisibility(0);
            currentBinding = this.binding;
            if (currentBinding == null) {
               LateinitChecks.throwUninitialized("binding");
               throw null;
            } else {
               ((AppCompatImageView)currentBinding.ivNetwork).setVisibility(8);
               // The probe checks both uplink and downlink, each with an expected bitrate of
               // 100000.
               LastmileProbeConfig config = new LastmileProbeConfig();
               config.probeUplink = true;
               config.probeDownlink = true;
               config.expectedUplinkBitrate = 100000;
               config.expectedDownlinkBitrate = 100000;
               RtcEngine engine = this.rtcEngine;
               Integer probeResult;
               if (engine != null) {
                  // A return of 0 means the probe started. Nothing more happens in this method
                  // then, and the row stays in progress.
                  probeResult = engine.startLastmileProbeTest(config);
               } else {
                  probeResult = null;
               }

               // Failure covers both a missing engine (null) and any non-zero code.
               if (probeResult == null || probeResult.intValue() != 0) {
                  currentBinding = this.binding;
                  if (currentBinding == null) {
                     LateinitChecks.throwUninitialized("binding");
                     throw null;
                  } else {
                     ((ContentLoadingProgressBar)currentBinding.progressNetwork).setVisibility(8);
                     currentBinding = this.binding;
                     if (currentBinding == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                     } else {
                        ((AppCompatImageView)currentBinding.ivNetwork).setVisibility(0);
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                           LateinitChecks.throwUninitialized("binding");
                           throw null;
                        } else {
                           ((AppCompatImageView)currentBinding.ivNetwork).setImageResource(R.drawable.icon_room_check_warring);
                           currentBinding = this.binding;
                           if (currentBinding == null) {
                              LateinitChecks.throwUninitialized("binding");
                              throw null;
                           } else {
                              // The code is appended to the bad-network text. Example: a result of
                              // -2 gives that text followed by "-2", and with no engine the text
                              // ends in "null".
                              currentBinding.tvNetwork.setText(ResourceHelper.getString(R.string.network_is_bad) + probeResult);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 LateinitChecks.throwUninitialized("binding");
                                 throw null;
                              } else {
                                 ((AppCompatImageView)currentBinding.ivNetworkRefresh).setVisibility(0);
                                 this.networkReady = true;
                                 this.updateCreateButton();
                                 return;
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
}
