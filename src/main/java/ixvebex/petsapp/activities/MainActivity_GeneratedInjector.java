/*
 * Entry point the application component implements to set MainActivity's injected fields.
 */
package ixvebex.petsapp.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
