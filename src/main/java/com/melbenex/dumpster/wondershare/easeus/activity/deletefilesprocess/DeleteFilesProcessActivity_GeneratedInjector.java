/*
 * Declares the call that the activity's generated component makes to inject dependencies into a
 * DeleteFilesProcessActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess;

public interface DeleteFilesProcessActivity_GeneratedInjector {

  void injectDeleteFilesProcessActivity(
      DeleteFilesProcessActivity deleteFilesProcessActivity);
}
