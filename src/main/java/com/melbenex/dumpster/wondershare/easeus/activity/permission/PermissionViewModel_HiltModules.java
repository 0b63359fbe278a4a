/*
 * Holds two non-instantiable Hilt modules for PermissionViewModel: BindsModule binds
 * PermissionViewModel as a ViewModel, and KeyModule returns the view model's fully qualified class
 * name as its string key.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.permission;

import androidx.lifecycle.ViewModel;

public final class PermissionViewModel_HiltModules {
    private PermissionViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PermissionViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionViewModel";
        }
    }
}
