/*
 * Concrete binding for the intro layout. mapBindings walks the root view and fills a nine-slot
 * array, using viewsWithIds for views found by id and the layout's binding tags for the rest. The
 * constructor then casts chosen slots into the base class's view fields. There are no variables or
 * observed fields, so a rebind only clears dirtyFlags, and hasPendingBindings reports whether one
 * is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.google.android.material.tabs.TabLayout;

public final class IntroBinding extends IntroBaseBinding {

    /**
     * Maps a view id to its index in the bindings array. Slots 0 and 1 are absent here, so
     * mapBindings fills them from tags, which is why the constructor clears the tags on those two
     * views.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * -1 while the constructor runs, 1 while a rebind is pending, and 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pager, 2);
        viewsWithIds.put(R.id.llIntroControlPage, 3);
        viewsWithIds.put(R.id.tvSwitch, 4);
        viewsWithIds.put(R.id.indicator, 5);
        viewsWithIds.put(R.id.tvSwitchFull, 6);
        viewsWithIds.put(R.id.rl_native, 7);
        viewsWithIds.put(R.id.viewAd, 8);
    }

    public IntroBinding(View view) {
        // Size 9 is one above the highest slot, 8 (viewAd). Slot 1 has no map entry but is cast to
        // the FrameLayout frNativeAds.
        this(view, mapBindings(null, view, 9, null, viewsWithIds));
    }

    private IntroBinding(View view, Object[] bindings) {
        // By slot: indicator (5) becomes tabs, tvSwitch (4) becomes tvSwitch and tvSwitchFull (6)
        // becomes tvSwitchFull. Slots 3 and 7 are mapped but kept in no field.
        super(view, (FrameLayout) bindings[1], (TabLayout) bindings[5], (ViewPager2) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[8]);
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings read, so the views no longer carry them.
        this.frNativeAds.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(view);
        // Taken under the same lock as executeBindings and hasPendingBindings, so a rebind on
        // another thread cannot lose or see a half-written flag.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings. Until that runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to apply, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the -1 set at the start of construction.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This only re-arms hasPendingBindings until the next pass, because executeBindings
            // touches no view.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id. Every call returns false and stores nothing.
        return false;
    }
}
