/*
 * Declares the call that the activity's generated component makes to inject dependencies into a
 * ControlCenterActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.controlcenter;

public interface ControlCenterActivity_GeneratedInjector {

  void injectControlCenterActivity(
      ControlCenterActivity controlCenterActivity);
}
