package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Stand-in for ironSource's test-suite screen (not served here): the container and the web-view
 * wrapper whose two views swap in it. The app never starts it.
 */
public class TestSuiteActivity extends Activity {
    public RelativeLayout mContainer;
    public WebViewWrapper mWebViewWrapper;

    /** The web-view wrapper: b is the view shown first, c the one that replaces it. */
    public static class WebViewWrapper {
        public View b;
        public View c;

        public void a() {
        }
    }
}
