/*
 * Declares the injection entry point for a message thread activity.
 */
package app.ui.messagethread;

import mu.cluster.app.ui.messagethread.MessageThreadActivity;

public interface MessageThreadInjector {

  void injectActivity(MessageThreadActivity activity);
}
