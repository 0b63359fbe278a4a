package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.utils.widget.CustomSeekbarSplash;

public final class SplashFragmentBindingImpl extends LoadingSplashBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id_2.guidelineCenter, 1);
        viewIdMap.put(R.id_2.imgLauncher, 2);
        viewIdMap.put(R.id_2.guideline, 3);
        viewIdMap.put(R.id_2.tv_loading, 4);
        viewIdMap.put(R.id_2.load_file, 5);
        viewIdMap.put(R.id_2.tv_ads, 6);
    }

    public SplashFragmentBindingImpl(View view) {
        // Size 7 covers the root at index 0 and the six mapped views at indices 1 to 6.
        this(view, androidx.databinding.n_2.i(view, 7, viewIdMap));
    }

    private SplashFragmentBindingImpl(View view, Object[] bindings) {
        // Index 5 is load_file and index 4 is tv_loading; the superclass takes the progress bar
        // first, then the text.
        super(view, (CustomSeekbarSplash) bindings[5], (TextView) bindings[4]);
        Guideline guideline = (Guideline) bindings[3];
        Guideline guideline2 = (Guideline) bindings[1];
        ImageView imageView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        n(view);
        synchronized (this) {
            // Bit 1 marks one pending pass; c() only clears it because nothing is bound here.
            this.dirtyFlags = 1;
        }
        l();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Always false, because no field is tracked and nothing marks this binding dirty after the
     * first pass.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
