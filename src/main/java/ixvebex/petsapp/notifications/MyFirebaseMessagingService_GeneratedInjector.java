/*
 * Declares one method that fills members of a MyFirebaseMessagingService instance.
 */
package ixvebex.petsapp.notifications;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
