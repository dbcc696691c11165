/*
 * Displays a PDF file given by path. initData opens the file named by the "PdfPath" extra in the
 * layout's PdfRendererView, initView wires the title bar's back button and report title, and
 * onDestroy closes the renderer.
 */
package com.xy.ecg.ui.comm;

import android.view.View;
import android.widget.LinearLayout;

import app.agency.binding.PdfViewerBinding;
import app.agency.binding.TitleBarBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rajat.pdfviewer.PdfRendererView;
import com.xy.ecg.R;

import java.io.File;

import u6.BaseActivity;

public final class PDFActivity extends BaseActivity<PdfViewerBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initData() {
        // A missing extra makes new File(null) throw NullPointerException, so callers must always
        // pass PdfPath.
        String stringExtra = getIntent().getStringExtra("PdfPath");
        PdfViewerBinding pdfViewerBinding = this.binding;
        if (pdfViewerBinding != null) {
            File file = new File(stringExtra);
            pdfViewerBinding.pdfView.initWithFile(file);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_pdf, null, false);
        // i tracks the id being looked up, so the exception names whichever of pdfView or
        // title_bar is missing first.
        int i = R.id.pdfView;
        PdfRendererView pdfRendererView = (PdfRendererView) ViewBindings.findChildViewById(inflate, R.id.pdfView);
        if (pdfRendererView != null) {
            i = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(inflate, R.id.title_bar);
            if (titleBarView != null) {
                TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                return new PdfViewerBinding((LinearLayout) inflate, pdfRendererView, titleBar);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        PdfViewerBinding pdfViewerBinding = this.binding;
        if (pdfViewerBinding != null) {
            TitleBarBinding titleBarBinding = pdfViewerBinding.toolbar;
            titleBarBinding.backButton.setOnClickListener(new CaseClickListener(7, this));
            titleBarBinding.titleText.setText(R.string.fragment_report_title);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the PDF renderer that initWithFile opened in initData.
        this.binding.pdfView.closePdfRender();
    }
}
