/*
 * Declares the hook that injects dependencies into a CommentsFragment.
 */
package ixvebex.petsapp.fragments;

public interface CommentsFragment_GeneratedInjector {
  void injectCommentsFragment(CommentsFragment commentsFragment);
}
