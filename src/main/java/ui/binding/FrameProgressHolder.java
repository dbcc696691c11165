/*
 * View binding that holds a FrameLayout and a ProgressBar and reports the frame as its root; the
 * constructor only stores the references and does no lookup.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
public final class FrameProgressHolder implements ViewBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar progressBar;

  public FrameProgressHolder(@NonNull FrameLayout frame, @NonNull ProgressBar progressBar) {
    this.frame = frame;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return frame;
  }
}
