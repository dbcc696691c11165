/*
 * Part of the stand-in backend (see StubServer): makes a record's report PDF with Apache PDFBox, from what the
 * server holds of the record (patient, device, times, status, size of the uploaded data).
 */
package server;

import com.google.gson.JsonObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

final class ReportPdf {
    private ReportPdf() {
    }

    static byte[] make(JsonObject record, int dataBytes) {
        JsonObject patient = record.has("patientInfo") ? record.getAsJsonObject("patientInfo") : new JsonObject();
        String[] lines = {
            "ECG monitoring report",
            "Record: " + StubServer.str(record, "monitorId"),
            "Patient id: " + StubServer.str(record, "patientId") + ", age " + StubServer.str(patient, "age"),
            "Device: " + StubServer.str(record, "deviceSn"),
            "Start: " + StubServer.time(record.get("startTime").getAsLong()),
            "End: " + StubServer.time(record.get("endTime").getAsLong()),
            "Data uploaded: " + dataBytes + " bytes",
        };
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                text.beginText();
                text.setFont(PDType1Font.HELVETICA, 12);
                text.newLineAtOffset(60, 720);
                for (String line : lines) {
                    text.showText(line);
                    text.newLineAtOffset(0, -18);
                }
                text.endText();
            }
            doc.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
