/*
 * View binding that holds two FrameLayouts, another View and an optional payload, tagged with an
 * int type; frame is its root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
public final class ViewSwitchHolder implements ViewBinding {
  /** Variant tag; every variant uses {@link #frame} as its root. */
  public final int type;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout overlayFrame;

  /** Arbitrary payload. */
  @Nullable
  public final Object payload;

  @NonNull
  public final View view;

  public ViewSwitchHolder(FrameLayout frame, FrameLayout overlayFrame, Object payload, View view, int type) {
    this.type = type;
    this.frame = frame;
    this.overlayFrame = overlayFrame;
    this.payload = payload;
    this.view = view;
  }

  @NonNull
  @Override
  public final View getRoot() {
    switch (type) {
      default:
        return frame;
    }
  }
}
