/*
 * View binding for a screen with a toolbar, a controls layout, a PdfRendererView and a progress
 * bar, with contentLayout reported as its root. It keeps the references handed to the constructor,
 * and @NonNull here is only an annotation, so nothing checks the values at runtime.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import com.rajat.pdfviewer.PdfRendererView;

public final class PdfViewerLayout implements ViewBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  public PdfViewerLayout(@NonNull LinearLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull LinearLayout controlsLayout, @NonNull PdfRendererView pdfView,
      @NonNull ProgressBar progressBar) {
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.controlsLayout = controlsLayout;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return contentLayout;
  }
}
