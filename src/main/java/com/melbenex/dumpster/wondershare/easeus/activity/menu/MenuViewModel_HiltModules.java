/*
 * Holds two non-instantiable Hilt modules for MenuViewModel: BindsModule binds MenuViewModel as a
 * ViewModel, and KeyModule returns the view model's fully qualified class name as its string key.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.menu;

import androidx.lifecycle.ViewModel;

public final class MenuViewModel_HiltModules {
    private MenuViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MenuViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melbenex.dumpster.wondershare.easeus.activity.menu.MenuViewModel";
        }
    }
}
