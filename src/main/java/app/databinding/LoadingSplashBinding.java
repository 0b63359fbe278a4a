package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melbenex.dumpster.wondershare.easeus.utils.widget.CustomSeekbarSplash;

public abstract class LoadingSplashBinding extends androidx.databinding.n_2 {
    public final CustomSeekbarSplash progressBar;
    public final TextView loadingText;

    public LoadingSplashBinding(View view, CustomSeekbarSplash progressBar, TextView loadingText) {
        // Count 0 and null are fixed, so this binding and its subclass track no fields.
        super(view, 0, null);
        this.progressBar = progressBar;
        this.loadingText = loadingText;
    }
}
