/*
 * Declares the splash layout's progress bar and loading text for a subclass to map; it has no
 * variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melbenex.dumpster.wondershare.easeus.utils.widget.CustomSeekbarSplash;

public abstract class LoadingSplashBinding extends androidx.databinding.ViewDataBinding {
    public final CustomSeekbarSplash progressBar;
    public final TextView loadingText;

    public LoadingSplashBinding(View view, CustomSeekbarSplash progressBar, TextView loadingText) {
        super(null, view, 0);
        this.progressBar = progressBar;
        this.loadingText = loadingText;
    }
}
