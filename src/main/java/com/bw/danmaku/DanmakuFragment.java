/*
 * Builds and drives a danmaku overlay: onCreateView inflates a layout whose root is the
 * DanmakuView and wraps it in a DanmakuBinding. onViewCreated then fills a fresh DanmakuSettings
 * with filters, stroked text, a scroll speed factor of 3.0, a cache stuffer and a frame interval
 * taken from the display. It wires those settings, together with sharedState, into the view's
 * handler c. onResume posts D only when that handler is both prepared and paused. onStop, when the
 * activity is finishing, and onDestroyView pass the view to g(). The other callbacks depend on
 * binding and danmakuContext having been set by onCreateView and onViewCreated.
 */
package com.bw.danmaku;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.cLive.video.R;

import java.util.ArrayList;
import java.util.HashMap;

import master.flame.danmaku.ui.widget.DanmakuView;

import unnamed.BindingErrors;
import unnamed.CacheStuffer;
import unnamed.DanmakuBinding;
import unnamed.DanmakuCounters;
import unnamed.DanmakuFilters;
import unnamed.DanmakuHandler;
import unnamed.DanmakuPolicy;
import unnamed.DanmakuRenderConfig;
import unnamed.DanmakuScrollConfig;
import unnamed.DanmakuSettings;
import unnamed.FrameTickHandler;
import unnamed.HistoryRequest;
import unnamed.MultiTypeHandler2;
import unnamed.PlaybackTimer;
import unnamed.LateinitChecks;
import unnamed.ScrollDuration;
import unnamed.SimpleCacheStuffer;
import unnamed.StufferProxy;
import unnamed.TextStyle;

/**
 * Hosts one DanmakuView. The view is configured in onViewCreated, continued in onResume and handed
 * to g() when the activity finishes or the fragment's view is destroyed.
 */
public final class DanmakuFragment extends Fragment {
    /**
     * Built in onViewCreated and assigned as the handler's settings, so later edits to this object
     * are seen by that handler too.
     */
    public DanmakuSettings danmakuContext;
    public long lastDanmakuTime;
    /**
     * Set in onCreateView; the other lifecycle methods throw an exception when it is still null,
     * except onDestroyView, which skips its call.
     */
    public DanmakuBinding binding;
    /**
     * Created once per fragment and handed to the view's handler as its request in onViewCreated;
     * its timer, when non-null, also becomes the handler's timer.
     */
    public final HistoryRequest sharedState;

    public DanmakuFragment() {
        new HashMap<>();
        sharedState = new HistoryRequest(8, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and attachToRoot false, so the layout root itself is returned;
        // it is cast to DanmakuView and passed as both view arguments of the binding.
        View rootView = inflater.inflate(R.layout.chat_lib_fragment_danmaku, null, false);
        if (rootView != null) {
            DanmakuView danmakuView = (DanmakuView) rootView;
            this.binding = new DanmakuBinding(danmakuView, danmakuView, 1);
            return danmakuView;
        }
        // Reached only if inflation yields no root; missingRequiredView reports it and the method
        // returns null.
        BindingErrors.missingRequiredView("rootView");
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        DanmakuBinding danmakuBinding = this.binding;
        if (danmakuBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        DanmakuView currentView = (DanmakuView) danmakuBinding.view;
        // The body acts only when the handler exists, is prepared and is paused; in every other
        // state, including right after onViewCreated clears isPrepared, onResume leaves the view
        // alone.
        if (currentView.c != null && currentView.c.isPrepared) {
            DanmakuBinding pausedBinding = this.binding;
            if (pausedBinding == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            DanmakuView pausedView = (DanmakuView) pausedBinding.view;
            if (pausedView.c != null ? pausedView.c.isPaused : false) {
                DanmakuBinding resumeBinding = this.binding;
                if (resumeBinding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                DanmakuView targetView = (DanmakuView) resumeBinding.view;
                // Resume on the handler when prepared, otherwise restart the view
                if (targetView.c != null && targetView.c.isPrepared) {
                    // C is reset to 0 before D is posted, so D runs later on the handler's looper
                    // rather than inside onResume.
                    targetView.C = 0;
                    targetView.c.post(targetView.D);
                    return;
                }
                if (targetView.c == null) {
                    targetView.g();
                    targetView.f();
                    return;
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Activity activity = getActivity();
        // g() runs only when the activity is finishing; a plain stop, such as going to the
        // background, keeps the view for the next onResume.
        if (activity != null && activity.isFinishing()) {
            DanmakuBinding danmakuBinding = this.binding;
            if (danmakuBinding == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            ((DanmakuView) danmakuBinding.view).g();
            return;
        }
    }

    @Override
    public final void onDestroyView() {
        DanmakuBinding danmakuBinding = this.binding;
        // Unlike the other callbacks this tolerates a null binding, so a failed onCreateView does
        // not make destruction throw; g() runs before super.onDestroyView().
        if (danmakuBinding != null) {
            ((DanmakuView) danmakuBinding.view).g();
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The renderConfig, counters, filters, scrollConfig and policy fields are all filled here
        // first, because the filter, style and speed steps below dereference them.
        DanmakuSettings settings = new DanmakuSettings();
        Integer zero = 0;
        new ArrayList<>();
        float defaultRefreshRate = 1.0F;
        settings.scrollSpeedFactor = 1.0F;
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        settings.renderConfig = new DanmakuRenderConfig();
        DanmakuCounters counters = new DanmakuCounters();
        counters.configVersion = 0;
        counters.layoutVersion = 0;
        counters.filterVersion = 0;
        counters.cacheVersion = 0;
        counters.renderVersion = 0;
        counters.syncVersion = 0;
        settings.counters = counters;
        settings.filters = new DanmakuFilters(3);
        DanmakuScrollConfig scrollConfig = new DanmakuScrollConfig();
        scrollConfig.displayWidth = 0;
        scrollConfig.displayHeight = 0;
        scrollConfig.lastDisplay = null;
        scrollConfig.sizeFactor = 1.0F;
        scrollConfig.realDuration = 3800L;
        scrollConfig.maxDuration = 4000L;
        settings.scrollConfig = scrollConfig;
        settings.policy = DanmakuPolicy.DEFAULT;
        // Starts at 16 and is overwritten further down with the value computed from the display
        // refresh rate.
        settings.frameIntervalMs = 16;
        this.danmakuContext = settings;
        HashMap maxLines = new HashMap<>();
        Integer one = 1;
        Integer four = 4;
        maxLines.put(one, four);
        HashMap overlapping = new HashMap<>();
        Boolean enabled = Boolean.TRUE;
        overlapping.put(one, enabled);
        overlapping.put(5, enabled);
        overlapping.put(four, enabled);
        DanmakuSettings filterContext = this.danmakuContext;
        if (filterContext == null) {
            LateinitChecks.throwUninitialized("danmakuContext");
            throw null;
        }
        // Each filter follows the same order: set the flag, registerFilter with the map, bump
        // counters.filterVersion, then notifyConfigChanged with that same map object.
        filterContext.lineLimitEnabled = true;
        filterContext.registerFilter("1018_Filter", maxLines, false);
        filterContext.counters.filterVersion++;
        filterContext.notifyConfigChanged(18, maxLines);
        DanmakuFilters filters = filterContext.filters;
        // 1011_Filter and 1012_Filter are switched on in the existing DanmakuFilters and announced
        // by a single notifyConfigChanged that carries zero.
        filters.setFilterEnabled("1011_Filter", true);
        filters.setFilterEnabled("1012_Filter", true);
        filterContext.notifyConfigChanged(9, zero);
        filterContext.overlapPreventionEnabled = true;
        filterContext.registerFilter("1019_Filter", overlapping, false);
        filterContext.counters.filterVersion++;
        filterContext.notifyConfigChanged(19, overlapping);
        DanmakuSettings styleContext = this.danmakuContext;
        if (styleContext == null) {
            LateinitChecks.throwUninitialized("danmakuContext");
            throw null;
        }
        // Stroked text without shadow or projection
        float[] strokeValues = {3.0F};
        TextStyle textStyle = styleContext.renderConfig.textStyle;
        textStyle.shadowEnabled = false;
        textStyle.strokeEnabled = true;
        textStyle.projectionEnabled = false;
        // The width of 3.0 goes both to strokePaint and to the strokeWidth field so the two agree;
        // the same array is then passed to notifyConfigChanged.
        float strokeWidth = strokeValues[0];
        textStyle.strokePaint.setStrokeWidth(strokeWidth);
        textStyle.strokeWidth = strokeWidth;
        styleContext.notifyConfigChanged(10, 2, strokeValues);
        DanmakuSettings speedContext = this.danmakuContext;
        if (speedContext == null) {
            LateinitChecks.throwUninitialized("danmakuContext");
            throw null;
        }
        DanmakuCounters speedCounters = speedContext.counters;
        // A fresh settings object has scrollSpeedFactor 1.0, so this branch runs here; a later
        // call with 3.0 would skip both the updates and the notification.
        if (speedContext.scrollSpeedFactor != 3.0F) {
            speedContext.scrollSpeedFactor = 3.0F;
            DanmakuScrollConfig speedScrollConfig = speedContext.scrollConfig;
            ScrollDuration scrollDuration = speedScrollConfig.scrollDuration;
            if (scrollDuration != null && speedScrollConfig.lastConfig != null) {
                if (scrollDuration.factor != 3.0F) {
                    scrollDuration.factor = 3.0F;
                    // value is recomputed from baseValue rather than from the old value, so
                    // factors do not compound: a baseValue of 4000 gives 12000 whatever the
                    // previous factor was.
                    scrollDuration.value = (long) (scrollDuration.baseValue * 3.0F);
                }
                speedScrollConfig.updateDurations();
            }
            speedCounters.configVersion++;
            speedCounters.onChanged();
            speedContext.notifyConfigChanged(15, 3.0F);
        }
        CacheStuffer cacheStuffer = new SimpleCacheStuffer();
        cacheStuffer.proxy = new StufferProxy();
        DanmakuRenderConfig renderConfig = speedContext.renderConfig;
        // A newly created stuffer is never the same reference as the current one, so on this setup
        // the assignment always happens.
        if (cacheStuffer != renderConfig.cacheStuffer) {
            renderConfig.cacheStuffer = cacheStuffer;
        }
        Activity activity = getActivity();
        WindowManager windowManager;
        Display defaultDisplay;
        // With no activity or window manager the display stays null and the rate falls back to
        // 1.0, giving 1000; at 60 Hz it is 1000/60 = 16.67, truncated to 16, and at 120 Hz it is
        // 8.
        if (activity != null && (windowManager = activity.getWindowManager()) != null) {
            defaultDisplay = windowManager.getDefaultDisplay();
        } else {
            defaultDisplay = null;
        }
        // Frame interval in milliseconds derived from the display refresh rate
        int frameInterval = (int) (1000.0F / (defaultDisplay != null ? defaultDisplay.getRefreshRate() : defaultRefreshRate));
        DanmakuSettings frameContext = this.danmakuContext;
        if (frameContext == null) {
            LateinitChecks.throwUninitialized("danmakuContext");
            throw null;
        }
        frameContext.frameIntervalMs = frameInterval;
        DanmakuBinding danmakuBinding = this.binding;
        if (danmakuBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        DanmakuView danmakuView = (DanmakuView) danmakuBinding.view;
        // e is set to true and e() is called before any field of c is touched; c then receives the
        // same object that danmakuContext holds.
        danmakuView.e = true;
        HistoryRequest request = this.sharedState;
        danmakuView.e();
        danmakuView.c.settings = frameContext;
        DanmakuHandler handler = danmakuView.c;
        handler.request = request;
        // When the shared request has no timer, the handler keeps whatever timer it already had.
        PlaybackTimer timer = (PlaybackTimer) request.timer;
        if (timer != null) {
            handler.timer = timer;
        }
        danmakuView.c.callback = danmakuView.a;
        DanmakuHandler preparingHandler = danmakuView.c;
        // isPrepared is cleared before message 5 is sent, so onResume does nothing until the flag
        // becomes true again.
        preparingHandler.isPrepared = false;
        preparingHandler.settings.getClass();
        // A new FrameTickHandler bound to this handler replaces any previous one on every setup.
        preparingHandler.frameTick = new FrameTickHandler(preparingHandler);
        preparingHandler.settings.getClass();
        preparingHandler.sendEmptyMessage(5);
        // Last step: a MultiTypeHandler2 built from 18 and this fragment becomes the view's
        // callback, after the handler has its settings and message 5 is queued.
        DanmakuBinding callbackBinding = this.binding;
        if (callbackBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        ((DanmakuView) callbackBinding.view).setCallback(new MultiTypeHandler2(18, this));
    }
}
