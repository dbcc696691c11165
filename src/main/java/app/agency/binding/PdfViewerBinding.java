package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.rajat.pdfviewer.PdfRendererView;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类
 */
public final class PdfViewerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView; // 根布局

    @NonNull
    public final PdfRendererView pdfRendererView; // PDF渲染视图
    /** The same view as pdfRendererView, under the name its callers read. */
    @NonNull
    public final PdfRendererView pdfView;

    @NonNull
    public final TitleBarBinding titleBar; // 标题栏视图绑定
    /** The same view as titleBar, under the name its callers read. */
    @NonNull
    public final TitleBarBinding toolbar;

    /**
     * Stores the root, the PDF view and the nested title bar binding in that order; nothing starts
     * rendering here.
     */
    public PdfViewerBinding(@NonNull LinearLayout rootView,
                                 @NonNull PdfRendererView pdfRendererView,
                                 @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.pdfRendererView = pdfRendererView;
        this.pdfView = this.pdfRendererView;
        this.titleBar = titleBar;
        this.toolbar = this.titleBar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the LinearLayout root, not the PDF view.
        return rootView;
    }

}
