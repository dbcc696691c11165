/*
 * Accepts file names ending in lowercase .pdf, except the excluded name. For example, report.pdf
 * passes, while report.PDF and the excluded name do not.
 */
package pdf.view;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.jvm.internal.Intrinsics;

public final class PdfFilenameFilter implements FilenameFilter {
    public final String excludedName;

    public PdfFilenameFilter(String excludedName) {
        this.excludedName = excludedName;
    }

    public final boolean accept(File file, String name) {
        Intrinsics.checkNotNull(name);
        if (!name.endsWith(".pdf") || Intrinsics.areEqual(name, this.excludedName)) {
            return false;
        }
        return true;
    }
}
