package pdf.view;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.jvm.internal.Intrinsics;

public final class PdfFilenameFilter implements FilenameFilter {
    public final String excludedName;

    public PdfFilenameFilter(String str) {
        this.excludedName = str;
    }

    public final boolean accept(File file, String str) {
        Intrinsics.checkNotNull(str);
        // Matches ".pdf" case-sensitively, so "a.PDF" is rejected, as is the excluded name.
        if (!str.endsWith(".pdf") || Intrinsics.areEqual(str, this.excludedName)) {
            return false;
        }
        return true;
    }
}
