package startup;

import android.content.Context;

/**
 * Stand-in for the SDK start-up the app runs in App.onCreate (its library is not identified; the
 * Firebase and ad stand-ins need no set-up).
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Context context) {
    }
}
