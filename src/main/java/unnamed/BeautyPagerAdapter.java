/*
 * Supplies a ViewPager with four fixed settings pages, each backed by one fragment instance
 * created up front, and keeps the per-page state that a fragment state pager needs. The pager
 * calls startUpdate, then instantiateItem and destroyItem, which queue adds and removes into one
 * shared FragmentTransaction, then setPrimaryItem, then finishUpdate, which commits that
 * transaction. savedStates and activeFragments are aligned by page index: destroyItem moves a page
 * from the live list into its saved state, and instantiateItem does the reverse. saveState and
 * restoreState carry both lists across a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.bw.anchor.call.beauty.dialog.fragment.BaseBeautySettingFragment;
import com.bw.anchor.call.beauty.dialog.fragment.BeautyFragment;
import com.bw.anchor.call.beauty.dialog.fragment.FeaturesFragment;
import com.bw.anchor.call.beauty.dialog.fragment.MakeUpFragment;
import com.bw.anchor.call.beauty.dialog.fragment.StickersFragment;
import com.cLive.video.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BeautyPagerAdapter extends PagerAdapter {
    /**
     * Shared by instantiateItem and destroyItem so that every change within one update goes into a
     * single transaction. It is created lazily and reset to null once finishUpdate commits it.
     */
    public FragmentTransaction curTransaction = null;
    /**
     * Set only while finishUpdate is committing, so a nested call during that commit does not
     * commit again.
     */
    public boolean finishing;
    public final List pageFragments;
    public final List pageTitles;
    public final FragmentManager fragmentManager;
    public Fragment currentPrimary = null;
    /**
     * Slot i holds the saved instance state of page i once that page is destroyed, or null; the
     * list is padded with nulls so any index can be set.
     */
    public final ArrayList<Fragment.SavedState> savedStates = new ArrayList();
    /**
     * Slot i holds the live fragment for page i, or null when that page is not currently added.
     */
    public final ArrayList<Fragment> activeFragments = new ArrayList();

    public BeautyPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // All four pages are created eagerly and getCount follows this list's size, so a new page
        // needs both a fragment here and a title at the same index below.
        this.pageFragments = Arrays.asList(new BaseBeautySettingFragment[]{new MakeUpFragment(), new StickersFragment(), new BeautyFragment(),
                new FeaturesFragment()});
        this.pageTitles = Arrays.asList(new String[]{ResourceHelper.getString(R.string.face_makeup), ResourceHelper.getString(R.string.stickers), ResourceHelper.getString(R.string.beauty),
                ResourceHelper.getString(R.string.features)});
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        FragmentManager manager = this.fragmentManager;
        if (this.curTransaction == null) {
            this.curTransaction = manager.beginTransaction();
        }
        ArrayList<Fragment.SavedState> arrayList;
        // Pads with nulls so that set(i) is valid. For example, with an empty list and i = 2,
        // three nulls are added and then slot 2 is written.
        while (true) {
            arrayList = this.savedStates;
            if (arrayList.size() > i) {
                break;
            } else {
                arrayList.add(null);
            }
        }
        // State can only be saved for a fragment still attached to the manager; otherwise the slot
        // is cleared, so a later instantiateItem starts that page fresh.
        arrayList.set(i, fragment.isAdded() ? manager.saveFragmentInstanceState(fragment) : null);
        this.activeFragments.set(i, null);
        this.curTransaction.remove(fragment);
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup viewGroup) {
        FragmentTransaction transaction = this.curTransaction;
        if (transaction != null) {
            if (!this.finishing) {
                try {
                    this.finishing = true;
                    // Commits synchronously so the fragments' views exist before the pager matches
                    // them in isViewFromObject; losing state is tolerated, for example after
                    // onSaveInstanceState.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.finishing = false;
                }
            }
            this.curTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return this.pageFragments.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        obj.getClass();
        // PagerAdapter.POSITION_NONE, so every notifyDataSetChanged destroys and re-instantiates
        // each page; the getClass call only fails fast on a null object.
        return -2;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return (CharSequence) this.pageTitles.get(i);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        ArrayList<Fragment> arrayList = this.activeFragments;
        if (arrayList.size() > i) {
            Fragment fragment = arrayList.get(i);
            if (fragment != null) {
                return fragment;
            }
        }
        if (this.curTransaction == null) {
            FragmentManager manager = this.fragmentManager;
            this.curTransaction = manager.beginTransaction();
        }
        // Reuses the fixed instance for this index instead of creating a new fragment, so page i
        // is always the same object.
        Fragment fragment2 = (Fragment) this.pageFragments.get(i);
        ArrayList<Fragment.SavedState> arrayList2 = this.savedStates;
        if (arrayList2.size() > i) {
            Fragment.SavedState savedState = arrayList2.get(i);
            if (savedState != null) {
                // Must be applied before the add below, because initial saved state is only
                // accepted while the fragment is not yet added.
                fragment2.setInitialSavedState(savedState);
            }
        }
        while (arrayList.size() <= i) {
            arrayList.add(null);
        }
        fragment2.setMenuVisibility(false);
        fragment2.setUserVisibleHint(false);
        arrayList.set(i, fragment2);
        // Adds the fragment into the pager view itself, which is why startUpdate requires the
        // container to have an id.
        this.curTransaction.add(viewGroup.getId(), fragment2);
        return fragment2;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            ArrayList<Fragment.SavedState> arrayList = this.savedStates;
            arrayList.clear();
            ArrayList<Fragment> arrayList2 = this.activeFragments;
            arrayList2.clear();
            if (parcelableArray != null) {
                for (int i = 0; i < parcelableArray.length; i++) {
                    arrayList.add((Fragment.SavedState) parcelableArray[i]);
                }
            }
            for (String str : bundle.keySet()) {
                // Matches keys that saveState wrote as "f" plus the page index, so "f3" restores
                // into slot 3; the "states" key is skipped because it does not start with "f".
                if (str.startsWith("f")) {
                    int i2 = Integer.parseInt(str.substring(1));
                    Fragment fragment = this.fragmentManager.getFragment(bundle, str);
                    if (fragment != null) {
                        while (arrayList2.size() <= i2) {
                            arrayList2.add(null);
                        }
                        fragment.setMenuVisibility(false);
                        arrayList2.set(i2, fragment);
                    }
                }
            }
        }
    }

    @Override
    public final Parcelable saveState() {
        Bundle bundle;
        ArrayList<Fragment.SavedState> arrayList = this.savedStates;
        // Returns null when there are no saved states and no added fragments, and restoreState
        // then leaves both lists untouched.
        if (arrayList.size() > 0) {
            bundle = new Bundle();
            Fragment.SavedState[] states = new Fragment.SavedState[arrayList.size()];
            arrayList.toArray(states);
            bundle.putParcelableArray("states", states);
        } else {
            bundle = null;
        }
        int i = 0;
        while (true) {
            ArrayList<Fragment> arrayList2 = this.activeFragments;
            if (i >= arrayList2.size()) {
                return bundle;
            }
            Fragment fragment = arrayList2.get(i);
            if (fragment != null && fragment.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                this.fragmentManager.putFragment(bundle, "f" + i, fragment);
            }
            i++;
        }
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment current = this.currentPrimary;
        // Repeated calls with the same page are ignored, so menu visibility and the hint only
        // change on an actual page change.
        if (fragment != current) {
            if (current != null) {
                current.setMenuVisibility(false);
                this.currentPrimary.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimary = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // Without an id (View.NO_ID) the adds in instantiateItem have no container to target; this
        // only logs the problem and continues.
        if (viewGroup.getId() != -1) {
        } else {
            Log.e("BeautyPagerAdapter", "ViewPager with adapter " + this + " requires a view id");
        }
    }
}
