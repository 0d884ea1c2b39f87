package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContentInfo;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.agency.AgencyEditPhoneActivity;
import com.bw.anchor.agency.AgencyRecordDetailActivity;
import com.bw.anchor.agency.AgencyRecordListActivity;
import com.bw.anchor.agency.AgencyRecordListOtherActivity;
import com.bw.anchor.agency.AgencySalaryActivity;
import com.bw.anchor.agency.AgencyWithdrawActivity;
import com.bw.anchor.agency.model.AgencyBean;
import com.bw.anchor.income.address.EditUsdtAddressActivity;
import com.bw.anchor.message.CallHistoryFragment;
import com.bw.anchor.message.CallHistoryViewModel;
import com.bw.anchor.mine.AnchorCallFinishActivity;
import com.bw.anchor.mine.AnchorZoneActivity;
import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.anchor.mine.edit.EditAnchorProfileActivity;
import com.bw.anchor.mine.edit.EditGalleryActivity;
import com.bw.anchor.mine.edit.EditVideoActivity;
import com.bw.anchor.mine.widget.CountryZoneView;
import com.cLive.video.R;
/* [merged: ExoPlayer internals, not in the build]
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$CleartextNotPermittedException;
import com.google.android.exoplayer2.upstream.Loader$UnexpectedLoaderException;
*/

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * kind picks the role this instance plays, and target holds the object that role casts to. Each
 * method works only on an instance whose target has the type that method casts to.
 */
public class AutoSizeHelper implements OnTitleBarClickListener, CountrySelectListener, EmptyStateView.OnStateClickListener {
    public static volatile AutoSizeHelper instance;
    public final int kind;
    public Object target;

    public static final String[] dataColumns = {
            "_data"
    };

    /**
     * Kind 20 leaves target null. Kind 21 stores a qe6 ordered by kg(20), which r, v and toString
     * use. Every other kind stores a HashSet, which t reads.
     */
    /* [merged: Compose layout node set internals, not in the build]
    public AutoSizeHelper(int i) {
        this.kind = i;
        switch (i) {
            case 20:
                break;
            case 21:
                zf8.a(wt0.A);
                kg comparator = new kg(20);
                this.target = new qe6(comparator);
                break;
            default:
                this.target = new HashSet();
                break;
        }
    }
    */

    /**
     * Creates {@link android.media.AudioAttributes} from {@link bv}.
     */
    /* [merged: AndroidX media, ContentInfo and Facebook dialog internals, not in the build]
    public AutoSizeHelper(bv audioAttributesCompat) {
        this.kind = 10;
        AudioAttributes.Builder builder =
                new AudioAttributes.Builder()
                        .setContentType(audioAttributesCompat.a)
                        .setFlags(audioAttributesCompat.b)
                        .setUsage(audioAttributesCompat.c);
        // Field d is applied only from API 29 and field e only from API 32, going by yk6.a.
        int sdkInt = yk6.a;
        if (sdkInt >= 29) {
            zu.a(builder, audioAttributesCompat.d);
        }
        if (sdkInt >= 32) {
            av.a(builder, audioAttributesCompat.e);
        }
        this.target = builder.build();
    }

    public AutoSizeHelper(ClipData clipData, int i) {
        this.kind = 16;
        this.target = ef.e(clipData, i);
    }

    public AutoSizeHelper(Bundle bundle, String str) {
        this.kind = 17;
        // A null bundle is replaced by an empty one, so dl6.a always receives a Bundle.
        bundle = bundle != null ? bundle : new Bundle();

        pe2[] dialogs = pe2.values();
        ArrayList names = new ArrayList<>(dialogs.length);
        for (pe2 dialog : dialogs) {
            names.add(dialog.a());
        }

        Uri url;
        // str is matched against the a() value of every pe2 constant.
        if (names.contains(str)) {
            // these dialogs are served from fb.gg
            url = dl6.a(
                    String.format(
                            "%s", new Object[]{"fb.gg"}),
                    "/dialog/".concat(str),
                    bundle
            );
        } else {
            // Other dialogs use the host from z97.a() and the path o02.e() + "/dialog/" + str.
            url = dl6.a(
                    z97.a(),
                    o02.e() + "/dialog/" + str,
                    bundle
            );
        }

        this.target = url;
    }
    */

    public AutoSizeHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /* [merged: image thumbnail loader internals, not in the build]
    @Override
    public Cursor o(Uri uri) {
        // The image id is the last path segment of uri. "kind = 1" limits the query to
        // MediaStore's MINI_KIND thumbnails.
        String[] selectionArgs = new String[]{uri.getLastPathSegment()};
        ContentResolver contentResolver = (ContentResolver) target;
        return contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, dataColumns, "kind = 1 AND image_id = ?", selectionArgs, null);
    }
    */

    @Override
    public void finishActivity() {
        // Kinds 4, 5, 8, 22 and 23 each finish their own activity. Any other kind assumes target
        // is an EditUsdtAddressActivity.
        switch (kind) {
            case 4:
                ((AgencyRecordDetailActivity)target).finish();
                return;
            case 5:
                ((AgencySalaryActivity) target).finish();
                return;
            case 8:
                ((AnchorZoneActivity) target).finish();
                return;
            case 22:
                ((EditAnchorProfileActivity) target).finish();
                return;
            case 23:
                ((EditGalleryActivity) target).finish();
                return;
            default:
                ((EditUsdtAddressActivity)target).finish();
        }
    }

    /* [merged: ContentInfo builder and ExoPlayer DASH loader internals, not in the build]
    @Override
    public void b(int i) {
    }

    @Override
    public ox0 build() {
        // build, c, d and setExtras need target to be a ContentInfo.Builder, as the ClipData
        // constructor (kind 16) sets it.
        return new ox0(new da6(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void c(Uri uri) {
        ef.w((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void d(int i) {
        ef.v((ContentInfo.Builder) this.target, i);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ef.x((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void e(ce3 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        de4 parsingLoadable = (de4) loadable;
        t71 source = (t71) this.target;
        Object idCounter = xd3.a;
        long taskId = parsingLoadable.a;
        Uri lastUri = parsingLoadable.d.c;
        xd3 loadEventInfo = new xd3();
        source.C.getClass();
        // -9223372036854775807 is Long.MIN_VALUE + 1, the value used here for an unset time.
        source.F.d(loadEventInfo, parsingLoadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    @Override
    public void p(int i) {
    }
    */

    @Override
    public void onCountrySelected(CountryBean countryBean) {
        AgencyEditPhoneActivity agencyEditPhoneActivity = (AgencyEditPhoneActivity) this.target;
        String phonePrefix = countryBean.getPhonePrefix();

        // A null phone prefix falls back to the login_zone_code string.
        if (phonePrefix == null){
            phonePrefix = ResourceHelper.getString(R.string.login_zone_code);
        }

        agencyEditPhoneActivity.zoneCode = phonePrefix;
        LayoutBinding3 binding = agencyEditPhoneActivity.binding;
        // A null binding ends in ez2.q followed by a throw.
        if (binding != null) {
            ((CountryZoneView) binding.zoneSelectorA).setCountryBean(countryBean);
            return;
        }
        LateinitChecks.throwUninitialized("binding");
        throw null;
    }

    /* [merged: ExoPlayer, Gson and Dagger internals; PictureSelector callback internals, not in the build]
    @Override
    public void q(int i, float f) {
    }

    @Override
    public Object z() {
        Class type = (Class) this.target;
        try {
            return aj6.a.a(type);
        } catch (Exception e) {
            // The failure is wrapped with the type name, and the original exception is kept as the
            // cause.
            throw new RuntimeException("Unable to create instance of " + type
                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                    e);
        }
    }

    @Override
    public Object get() {
        String packageName = ((Context) ((pp4) target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        rp2.g("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    @Override
    public wd3 h(ce3 loadable, IOException error, int errorCount) {
        de4 parsingLoadable = (de4) loadable;
        t71 source = (t71) this.target;
        Object idCounter = xd3.a;
        long taskId = parsingLoadable.a;
        Uri lastUri = parsingLoadable.d.c;
        xd3 loadEventInfo = new xd3();
        int dataType = parsingLoadable.c;
        source.C.getClass();
        // fatal errors and data source errors with reason 2008 are not retried
        long retryDelayMs = -9223372036854775807L;
        // These four exception types are never retried, whatever errorCount is.
        if (!(error instanceof ParserException) && !(error instanceof FileNotFoundException)
                && !(error instanceof HttpDataSource$CleartextNotPermittedException)
                && !(error instanceof Loader$UnexpectedLoaderException)) {
            // Walks the whole cause chain. A DataSourceException with reason 2008 anywhere in it
            // also disables retry.
            Throwable cause = error;
            while (cause != null
                    && !(cause instanceof DataSourceException && ((DataSourceException) cause).reason == 2008)) {
                cause = cause.getCause();
            }
            if (cause == null) {
                // errorCount 1 retries at once, 3 waits 2000 ms, and 7 or more wait the 5000 ms
                // cap.
                retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
            }
        }
        wd3 action = retryDelayMs == -9223372036854775807L ? e71.r : new wd3(retryDelayMs, 0, false);
        boolean wasCanceled = !action.a();
        source.F.j(loadEventInfo, dataType, error, wasCanceled);
        return action;
    }

    @Override
    public void onFail(int code) {
        e90 callback = (e90) this.target;
        callback.c().i(callback.a());
    }
    */

    /* [merged: EditVideoActivity pick: VideoEditBinding, p(), j() and the Glide calls name members the built screen does not have (it picks and previews the video itself), not in the build]
    @Override
    public void onListReady(ArrayList arrayList) {
        EditVideoActivity activity = (EditVideoActivity) this.target;
        // Only the first picked item is used. An empty list, a null first item or a finishing
        // activity ends here without feedback.
        if (arrayList == null || arrayList.isEmpty() || activity.isFinishing()) {
            return;
        }

        le3 media = (le3) arrayList.get(0);
        if (media == null) {
            return;
        }
        String path = media.b();
        if (path == null) {
            return;
        }

        Uri videoUri = AndroidUtils.e(activity, path);
        File videoFile;

        int i = Build.VERSION.SDK_INT;
        // From API 29 the file is resolved through the content Uri. If that fails, the item's
        // field b is parsed as a Uri for a second try.
        if (i >= 29) {
            videoFile = AndroidUtils.h(activity, videoUri);
            if (videoFile == null) {
                le3 firstMedia = (le3) arrayList.get(0);
                videoFile = AndroidUtils.h(activity, Uri.parse(firstMedia != null ? firstMedia.b : null));
            }
        } else {
            videoFile = new File(path);
        }

        if (videoFile == null) {
            ToastUtil.show(R.string.upload_pictures_fail);
            activity.j();
            return;
        }

        // 52428800 bytes = 50 × 1024 × 1024, a 50 MiB limit. A larger file gets a toast and j(),
        // like an unresolved file.
        if (videoFile.length() > 52428800L) {
            ToastUtil.show(R.string.upload_pictures_fail_size);
            activity.j();
            return;
        }

        activity.p().uploadVideo(videoFile);

        le3 coverMedia = (le3) arrayList.get(0);
        String coverPath = coverMedia != null ? coverMedia.r : null;

        // The same rounded-corner options, with radius 12 passed through ViewUtils2.b, are applied
        // to both image views.
        e10 options = new d05().w(new m65((int) ViewUtils2.b(12.0F)), true);

        nz4 coverRequest = ((nz4) com.bumptech.glide.a.b(activity)
                .e(activity)
                .i(coverPath)
                .m(R.drawable.icon_default_girl_img))
                .a(options.z(new wi0(), new m65((int) ViewUtils2.b(12.0F))));
        VideoEditBinding binding = activity.v;
        if (binding == null) {
            ez2.q("binding");
            throw null;
        }
        coverRequest.J((AppCompatImageView) binding.i);

        nz4 previewRequest = ((nz4) com.bumptech.glide.a.b(activity)
                .e(activity)
                .i(coverPath)
                .m(R.drawable.icon_default_girl_img))
                .a(options.z(new wi0(), new m65((int) ViewUtils2.b(12.0F))));
        binding = activity.v;
        if (binding == null) {
            ez2.q("binding");
            throw null;
        }
        previewRequest.J((AppCompatImageView) binding.n);

        // 0 is View.VISIBLE and 8 is View.GONE. The preview and edit views appear, and the two
        // ConstraintLayouts q and r are hidden.
        binding = activity.v;
        if (binding == null) {
            ez2.q("binding");
            throw null;
        }
        ((AppCompatImageView) binding.n).setVisibility(0);
        binding = activity.v;
        if (binding == null) {
            ez2.q("binding");
            throw null;
        }
        binding.f.setVisibility(0);
        binding = activity.v;
        if (binding == null) {
            ez2.q("binding");
            throw null;
        }
        binding.c.setVisibility(0);
        binding = activity.v;
        if (binding == null) {
            ez2.q("binding");
            throw null;
        }
        ((AppCompatImageView) binding.o).setVisibility(0);
        binding = activity.v;
        if (binding == null) {
            ez2.q("binding");
            throw null;
        }
        ((AppCompatImageView) binding.j).setVisibility(0);

        binding = activity.v;
        if (binding == null) {
            ez2.q("binding");
            throw null;
        }
        ((ConstraintLayout) binding.q).setVisibility(8);
        binding = activity.v;
        if (binding == null) {
            ez2.q("binding");
            throw null;
        }
        ((ConstraintLayout) binding.r).setVisibility(8);

        Uri coverUri = AndroidUtils.e(activity, coverPath);
        File coverFile = null;

        if (i >= 29) {
            coverFile = AndroidUtils.h(activity, coverUri);
        } else {
            // Below API 29 a null coverPath leaves coverFile null, and upload then receives null.
            if (coverPath != null) {
                coverFile = new File(coverPath);
            }
        }

        activity.p().upload(coverFile);
        BaseActivity.attachDialog(activity);
    }
    */

    /* [merged: ExoPlayer DASH and HLS internals, not in the build]
    @Override
    public void l(ce3 loadable, long elapsedRealtimeMs, long loadDurationMs) {
        de4 parsingLoadable = (de4) loadable;
        t71 source = (t71) target;
        Object idCounter = xd3.a;
        long taskId = parsingLoadable.a;
        Uri lastUri = parsingLoadable.d.c;
        xd3 loadEventInfo = new xd3();
        source.C.getClass();
        source.F.f(loadEventInfo, parsingLoadable.c);
        l71 newManifest = (l71) parsingLoadable.g;
        l71 oldManifest = source.W;
        int oldPeriodCount = oldManifest == null ? 0 : oldManifest.m.size();
        long newFirstPeriodStart = newManifest.b(0).b;
        int removedPeriodCount = 0;
        // Counts the old periods that start before the new manifest's first period. For example,
        // old starts 0, 10, 20 and a new first start of 20 give 2.
        while (removedPeriodCount < oldPeriodCount && source.W.b(removedPeriodCount).b < newFirstPeriodStart) {
            removedPeriodCount++;
        }

        if (newManifest.d) {
            boolean stale;
            // A dynamic manifest is stale if it has fewer periods than the old one should still
            // have, or if its publish time is not later than c0. h is multiplied by 1000 to match
            // c0's scale, and an unset c0 never marks it stale.
            if (oldPeriodCount - removedPeriodCount > newManifest.m.size()) {
                o97.g();
                stale = true;
            } else {
                long expiredPublishTime = source.c0;
                if (expiredPublishTime == -9223372036854775807L || newManifest.h * 1000L > expiredPublishTime) {
                    stale = false;
                } else {
                    o97.g();
                    stale = true;
                }
            }
            if (stale) {
                // retry the manifest load until the error policy gives up
                if (source.b0++ < source.C.g(parsingLoadable.c)) {
                    long retryDelayMs = Math.min((source.b0 - 1) * 1000, 5000);
                    source.S.postDelayed(source.K, retryDelayMs);
                    return;
                }
                source.R = new DashManifestStaleException();
                return;
            }
            // A fresh manifest resets the stale-retry count.
            source.b0 = 0;
        }

        source.W = newManifest;
        // X stays true only while every loaded manifest is dynamic.
        source.X = newManifest.d & source.X;
        // Y is the moment the load started, the end time minus the duration.
        source.Y = elapsedRealtimeMs - loadDurationMs;
        source.Z = elapsedRealtimeMs;
        synchronized (source.I) {
            // U is replaced only when the loaded URI still equals U, so a location change made
            // during the load is kept. The manifest's own location wins; otherwise the final URI
            // of the load is used.
            if (parsingLoadable.b.a == source.U) {
                Uri location = source.W.k;
                if (location == null) {
                    location = parsingLoadable.d.c;
                }
                source.U = location;
            }
        }

        // On a refresh, d0 advances by the number of periods dropped from the front.
        if (oldPeriodCount != 0) {
            source.d0 += removedPeriodCount;
            source.x(true);
            return;
        }
        l71 manifest = source.W;
        // A static manifest needs no clock sync.
        if (!manifest.d) {
            source.x(true);
            return;
        }
        c22 utcTiming = manifest.i;
        if (utcTiming == null) {
            source.w();
            return;
        }
        String scheme = utcTiming.b;
        if (yk6.a(scheme, "urn:mpeg:dash:utc:direct:2014") || yk6.a(scheme, "urn:mpeg:dash:utc:direct:2012")) {
            try {
                // The direct schemes carry the server time in the value itself. A value that fails
                // to parse is logged and leaves a0 unchanged.
                source.a0 = yk6.L(utcTiming.c) - source.Z;
                source.x(true);
            } catch (ParserException e) {
                o97.d("Failed to resolve time offset.", e);
                source.x(true);
            }
            return;
        }
        if (yk6.a(scheme, "urn:mpeg:dash:utc:http-iso:2014") || yk6.a(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
            s71 parser = new s71();
            x81 dataSource = source.O;
            Uri timingUri = Uri.parse(utcTiming.c);
            de4 timingLoadable = new de4(dataSource, timingUri, 5, parser);
            tx4 callbackForUtcTiming = new tx4(19, source);
            source.P.O(timingLoadable, callbackForUtcTiming, 1);
            zq3 eventDispatcher = source.F;
            b91 dataSpec = timingLoadable.b;
            eventDispatcher.l(new xd3(dataSpec), timingLoadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
            return;
        }
        if (yk6.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") || yk6.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
            mi5 parser = new mi5();
            x81 dataSource = source.O;
            Uri timingUri = Uri.parse(utcTiming.c);
            de4 timingLoadable = new de4(dataSource, timingUri, 5, parser);
            tx4 callbackForUtcTiming = new tx4(19, source);
            source.P.O(timingLoadable, callbackForUtcTiming, 1);
            zq3 eventDispatcher = source.F;
            b91 dataSpec = timingLoadable.b;
            eventDispatcher.l(new xd3(dataSpec), timingLoadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
            return;
        }
        if (yk6.a(scheme, "urn:mpeg:dash:utc:ntp:2014") || yk6.a(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
            // NTP timing goes through w(), the same path as having no timing element.
            source.w();
            return;
        }
        // Any other scheme is logged, and the manifest is used without resolving a time offset.
        o97.d("Failed to resolve time offset.", new IOException("Unsupported UTC timing scheme"));
        source.x(true);
    }

    @Override
    public void m(qi qiItem) {
        dn2 period = (dn2) this.target;
        period.F.m(period);
    }
    */

    public void openRecordList() {
        Context context = (AgencyWithdrawActivity) target;

        AgencyBean agency = AgencyInfoStore.getBean();
        // Only isIndiaAgency() == 1 opens AgencyRecordListActivity. A null agency gets the other
        // list.
        if (agency != null && agency.isIndiaAgency() == 1) {
            context.startActivity(new Intent(context, AgencyRecordListActivity.class));
            return;
        }
        context.startActivity(new Intent(context, AgencyRecordListOtherActivity.class));
    }

    public void start() {
        AnchorCallFinishActivity activity = (AnchorCallFinishActivity) this.target;
        activity.refresh();
    }

    public void close() {
        ((AnchorCallFinishActivity) this.target).finish();
    }

    @Override
    public void onClick(int i) {
        // Only clicks 1, 2 and 3 reload the call history.
        if (i != 1 && i != 2 && i != 3) {
            return;
        }
        ((CallHistoryViewModel) ((CallHistoryFragment) this.target).viewModel.getValue()).loadCallHistory(true);
    }

    /* [merged: Retrofit coroutine, fragment result and Compose internals, not in the build]
    @Override
    public void onFailure(sf0 call, Throwable th) {
        s50.q((nq0) this.target, th);
    }

    @Override
    public void onResponse(sf0 call, Response response) {
        boolean successful = response.isSuccessful();
        nq0 continuation = (nq0) this.target;
        if (successful) {
            s50.p(continuation, response.body());
            return;
        }
        // Retrofit's isSuccessful covers codes 200–299. Any other response resumes the
        // continuation with an HttpException.
        s50.r(continuation, new HttpException(response));
    }

    @Override
    public void g(Object obj) {
        f7 result = (f7) obj;
        androidx.fragment.app.x fragmentManager = (androidx.fragment.app.x) this.target;
        // The oldest pending request is removed even when its fragment is not found, and in that
        // case the result is dropped.
        zb2 request = (zb2) fragmentManager.F.pollFirst();
        if (request != null) {
            String who = request.a;
            int requestCode = request.b;
            androidx.fragment.app.n fragment = fragmentManager.c.c(who);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, result.a, result.b);
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
        ArrayList result = (ArrayList) o;
        e90 listener = (e90) this.target;
        // A null result becomes an empty list, so d always gets a list. The call after it is the
        // same one onFail makes.
        if (result == null) {
            result = new ArrayList<>();
        }
        listener.d(result);
        listener.c().i(listener.a());
    }

    public void r(n53 node) {
        // Nodes must be attached (E()) before they are added or removed; otherwise wd8.b is called
        // and the method throws.
        if (!node.E()) {
            wd8.b("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((qe6) target).add(node);
    }

    public uu5 s() {
        yt1 compat = yt1.a();
        // State 1 returns a result that is already true. Otherwise the result starts false and wd1
        // is registered to update it.
        if (compat.b() == 1) {
            return new it2(true);
        }
        yd4 loadedState = nc7.c(Boolean.FALSE, ka8.c);
        compat.g(new wd1(loadedState, this));
        return loadedState;
    }

    public Set t() {
        synchronized ((HashSet) target) {
            // The returned set is a read-only view of the live HashSet, so later additions show
            // through it.
            return Collections.unmodifiableSet((HashSet) target);
        }
    }

    public boolean v(n53 node) {
        if (!node.E()) {
            wd8.b("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        return ((qe6) target).remove(node);
    }

    */
    @Override
    public String toString() {
        switch (kind) {
            case 21:
                return this.target.toString();
            default:
                return super.toString();
        }
    }

    /* [merged: ExoPlayer HLS internals, not in the build]
    public void u() {
        dn2 period = (dn2) target;
        // G counts the wrappers still preparing, and only the last one to finish builds the track
        // groups.
        if (--period.G > 0) {
            return;
        }

        // The first pass counts the groups and the second fills them in wrapper order. For
        // example, wrappers with 2 and 3 groups give 5 slots: 0–1 from the first and 2–4 from the
        // second. a() runs before every read of X.
        int totalTrackGroupCount = 0;
        for (wn2 wrapper : period.I) {
            wrapper.a();
            totalTrackGroupCount += wrapper.X.a;
        }

        ic6[] trackGroupArr = new ic6[totalTrackGroupCount];
        int trackGroupIndex = 0;
        for (wn2 wrapper : period.I) {
            wrapper.a();
            int wrapperTrackGroupCount = wrapper.X.a;
            for (int j = 0; j < wrapperTrackGroupCount; j++) {
                wrapper.a();
                trackGroupArr[trackGroupIndex] = wrapper.X.a(j);
                trackGroupIndex++;
            }
        }

        // H is set before F is notified.
        period.H = new jc6(trackGroupArr);
        period.F.a(period);
    }
    */
}
