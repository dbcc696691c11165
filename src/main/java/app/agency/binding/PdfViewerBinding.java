package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.rajat.pdfviewer.PdfRendererView;

import c3.a_2;

/**
 * 视图绑定类
 */
public final class PdfViewerBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView; // 根布局

    @NonNull
    public final PdfRendererView pdfRendererView; // PDF渲染视图

    @NonNull
    public final TitleBarBinding titleBar; // 标题栏视图绑定

    /**
     * Stores the root, the PDF view and the nested title bar binding in that order; nothing starts
     * rendering here.
     */
    public PdfViewerBinding(@NonNull LinearLayout rootView,
                                 @NonNull PdfRendererView pdfRendererView,
                                 @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.pdfRendererView = pdfRendererView;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public final View b() {
        // Returns the LinearLayout root, not the PDF view.
        return rootView;
    }

}
