/*
 * Robolectric tests cover the personal report lists in the main screen's device tab, the
 * short-report detail screen, the heart-rate trend chart and the report PDF flow. Data is seeded
 * through the app's own upload API wrappers against the StubServer that Backend.reset returns.
 * page opens the list under test, row forces a full layout so view holders exist, and
 * Backend.await polls for asynchronous replies. Expected texts come from the seeded values: times
 * through time(), rates and counts from the synthetic wave that ecg builds.
 */
package com.xy.ecg;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.ecg.model.ReportDO;
import com.xy.ecg.model.ShortDetailsDO;
import com.xy.ecg.network.api.PersonRecordApiWrapper;
import com.xy.ecg.network.api.ReportApiWrapper;
import com.xy.ecg.ui.comm.MainActivity;
import com.xy.ecg.ui.comm.PDFActivity;
import com.xy.ecg.ui.comm.XYApp;
import com.xy.ecg.ui.report.ReportDetailActivity;
import com.xy.ecg.ui.request_body.CreatePersonRecordRequest;
import com.xy.ecg.ui.request_body.UploadShortRecordRequest;
import com.xy.ecg.ui.widget.HrTrendView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.agency.binding.EcgReportBinding;
import app.agency.binding.ReportDetailBinding;
import app.agency.ui.CallbackHandler;
import e7.DeviceFragment;
import ecg.report.ui.PersonReportFragment;
import ecg.report.ui.ShortReportFragment;
import host.ScrollHost;
import kotlin.Unit;
import scroll.HeaderScrollController;
import server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal record and short-report lists, the short-report detail, a report PDF viewed and shared. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Base start time in epoch milliseconds; seeded records sit whole minutes after it.
     */
    private static final long T0 = 1_700_000_000_000L;
    /**
     * Seeded from nanoTime modulo one million and incremented by every setUp, so each test logs in
     * with a different number. The value stays under seven digits, so 1396%07d always gives an
     * eleven-digit phone.
     */
    private static int people = (int) (System.nanoTime() % 1_000_000);
    /**
     * Kept from setUp so PDF tests can read the bytes the server stores for a report.
     */
    private StubServer server;
    /**
     * Set by page(); the list rows start their activities through this activity.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = Backend.reset();
        Backend.loginPerson(String.format("1396%07d", ++people));
    }

    @Test
    public void recordListLoadsPagesOfTenUntilTheLastPage() throws IOException {
        // Eleven records, one minute apart, take one full page of ten plus a second page of one.
        for (int i = 0; i <= 10; i++) {
            uploadRecord(T0 + i * 60_000L);
        }
        EcgReportBinding list = page(PersonReportFragment.class).binding;
        Backend.await(() -> count(list) == 10);
        View first = row(list.list, 0);
        // The list is newest first, so row 0 is the record at T0 + 600,000 ms, the tenth minute.
        assertEquals(time(T0 + 600_000L), text(first, R.id.tv_start));
        assertEquals("心电报告", text(first, R.id.tv_title));
        assertEquals("查看报告", text(first, R.id.tv_status));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_share).getVisibility());
        assertFalse("no duration is filled in", first.findViewById(R.id.tv_label_duration).isShown());
        // autoLoadMore returns true when it starts loading the next page.
        assertTrue(list.refreshLayout.autoLoadMore());
        Backend.await(() -> count(list) == 11);
        assertEquals(time(T0), text(row(list.list, 10), R.id.tv_start));
        assertFalse("the last page offers no more", list.refreshLayout.autoLoadMore());
    }

    @Test
    public void refreshAfterTheLastPageOffersPagingAgain() throws IOException {
        for (int i = 0; i < 10; i++) {
            uploadRecord(T0 + i * 60_000L);
        }
        EcgReportBinding list = page(PersonReportFragment.class).binding;
        Backend.await(() -> count(list) == 10);
        // Exactly ten records on the first page already mark the end, so no further paging is
        // offered.
        assertFalse("ten of ten is the last page", list.refreshLayout.autoLoadMore());
        uploadRecord(T0 + 3_600_000L);
        // A refresh reloads page one and clears the end-of-list state, so paging is offered again
        // for the new eleventh record.
        assertTrue(list.refreshLayout.autoRefresh());
        Backend.await(() -> !list.refreshLayout.isRefreshing());
        assertTrue(list.refreshLayout.autoLoadMore());
        Backend.await(() -> count(list) == 11);
    }

    @Test
    public void shortReportRowShowsItsDurationAndOpensTheDetail() throws IOException {
        // The span is 3,930,000 ms, that is 3930 s, or 1 h 5 min 30 s, shown as 01:05:30.
        String id = uploadShort(ecg(200, 200, 200, 200, 200), T0, T0 + 3_930_000L);
        EcgReportBinding list = page(ShortReportFragment.class).binding;
        Backend.await(() -> count(list) == 1);
        View row = row(list.list, 0);
        assertEquals(time(T0), text(row, R.id.tv_start));
        assertEquals(time(T0 + 3_930_000L), text(row, R.id.tv_end));
        assertEquals("01:05:30", text(row, R.id.tv_duration));
        row.findViewById(R.id.item_report_list).performClick();
        // Tapping the row opens the detail screen with the report's id as the reportId extra.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("reportId"));
        ((com.chad.library.adapter.base.BaseBinderAdapter) list.list.getAdapter()).getData().set(0, new com.google.gson.Gson()
            .fromJson("{\"startTime\":\"" + time(T0) + "\"}", com.xy.ecg.model.ShortReportDO.RowsDTO.class));
        // Binding a row with no end time to the same holder must clear the duration that the
        // holder showed before.
        list.list.getAdapter().bindViewHolder(list.list.getChildViewHolder(row), 0); // the same holder, a row with no end
        assertEquals("", text(row, R.id.tv_duration));
    }

    @Test
    public void shortReportListPagesAndEndsAFailedRefresh() throws IOException {
        for (int i = 0; i <= 10; i++) {
            // Eleven short reports, each 8 s long, give one full page and one row on a second
            // page.
            uploadShort(ecg(200, 200, 200, 200, 200), T0 + i * 60_000L, T0 + i * 60_000L + 8_000L);
        }
        EcgReportBinding list = page(ShortReportFragment.class).binding;
        Backend.await(() -> count(list) == 10);
        assertTrue(list.refreshLayout.autoLoadMore());
        Backend.await(() -> count(list) == 11);
        assertFalse("the last page offers no more", list.refreshLayout.autoLoadMore());
        // An expired token makes the refresh request fail; the refresh must still end and keep the
        // eleven rows.
        com.xy.ecg.ui.comm.LoginSession.getPerson().setToken("expired");
        assertTrue(list.refreshLayout.autoRefresh());
        Backend.await(() -> !list.refreshLayout.isRefreshing());
        assertEquals(11, count(list));
    }

    @Test
    public void shortReportDetailShowsTheComputedRatesAndPlaysTheDownloadedWave() throws IOException {
        // Beats 0.8 s apart five times (75/min), then 0.56 s apart five times (107/min): average RR 680 ms = 88/min.
        String samples = ecg(200, 200, 200, 200, 200, 140, 140, 140, 140, 140);
        // The ten-minute span (600,000 ms) is where the tips text gets its 10 minutes.
        String id = uploadShort(samples, T0, T0 + 600_000L);
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class,
            new Intent().putExtra("reportId", id)).setup().get();
        ReportDetailBinding b = (ReportDetailBinding) detail.binding;
        Backend.await(() -> !b.waveView.dataList.isEmpty());
        // The detail screen downloads the wave into personTxtPath under the report id, byte for
        // byte as uploaded.
        assertEquals(samples, new String(Files.readAllBytes(new File(XYApp.personTxtPath, id).toPath()), StandardCharsets.UTF_8));
        assertEquals("88", b.hravgText.getText().toString());
        assertEquals("107 次/分", b.hrMaxText.getText().toString());
        assertEquals("75 次/分", b.hrMinText.getText().toString());
        // Eleven beats: one at sample 100, then one after each of the ten gaps.
        assertEquals("11 次", b.beatsCountText.getText().toString());
        // Five tachycardia beats, matching the five 0.56 s intervals at 107/min.
        assertEquals("5 次", b.tachycountText.getText().toString());
        assertEquals("90", b.healthIndexText.getText().toString());
        assertEquals("优", b.healthLevelText.getText().toString());
        assertEquals("本次监测时长 10 分钟，报告仅供参考，请遵医嘱。", b.tipsText.getText().toString());
        // The trend chart holds ten values from this report.
        assertEquals(10, b.ecgChart.dataList.size());
        assertNotEquals("the trend line shows on its background", b.ecgChart.paint.getColor(),
            ((ColorDrawable) b.ecgChart.getBackground()).getColor());
        b.playToggle.performClick();
        // Playing scrolls the wave view; a positive scrollX shows that playback advanced.
        Backend.await(() -> b.waveView.getScrollX() > 0);
        b.playToggle.performClick();
        assertFalse(b.playToggle.isSelected());
        b.resetButton.performClick();
        // Reset brings the wave back to its start after playback has been stopped.
        assertEquals(0, b.waveView.getScrollX());
        b.titleBar.btnBack.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void heartRateTrendAxisFollowsEachDataSetAndLabelsItsGridlines() {
        HrTrendView chart = new HrTrendView(RuntimeEnvironment.getApplication(), null);
        // An empty array leaves every value at zero, which gives an axis top of 100.
        chart.setData("[]");
        assertEquals("no values: the scale of all zeros", 100, chart.axisMax);
        chart.setData("[62, 95]");
        // The second data set replaces the first: the bottom follows its minimum of 0, not the
        // earlier 62.
        chart.setData("[0, 87]");
        assertEquals(0, chart.axisMin);
        chart.layout(0, 0, 400, 220);
        List<String> labels = new ArrayList<>();
        // This Canvas only records drawText calls, so the axis labels can be read back in drawing
        // order.
        chart.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }
        });
        // Five gridlines from 90 down to 0 in steps of 22.5, with labels rounded: 67.5 shows as 68
        // and 22.5 as 23.
        assertEquals(Arrays.asList("90", "68", "45", "23", "0"), labels);
    }

    @Test
    public void fixedHeaderWrapperKeepsTheContentsLayoutParams() {
        LinearLayout refresh = new LinearLayout(RuntimeEnvironment.getApplication());
        ScrollView content = new ScrollView(RuntimeEnvironment.getApplication());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 0, 1f);
        refresh.addView(content, params);
        LinearLayout page = new LinearLayout(RuntimeEnvironment.getApplication());
        TextView top = new TextView(RuntimeEnvironment.getApplication());
        page.addView(top, -1, -2);
        // Attaching the fixed header wraps the content; the same LayoutParams instance must stay
        // on the child in the refresh layout.
        new HeaderScrollController(content).attachFixedViews(new ScrollHost() {
            @Override
            public app.refresh.RefreshLayoutHolder getRefreshLayout() {
                return () -> refresh;
            }
        }, top, null);
        assertSame(params, refresh.getChildAt(0).getLayoutParams());
    }

    @Test
    public void detailIndicatorsFollowTheirBuckets() throws IOException {
        String id = uploadShort(ecg(200, 200, 200, 200, 200), T0, T0 + 60_000L);
        // Overwriting the local wave file shows the detail screen uses this local copy rather than
        // downloading again.
        Files.write(new File(XYApp.personTxtPath, id).toPath(), "128,129,130,131,132".getBytes(StandardCharsets.UTF_8));
        ShortDetailsDO[] details = new ShortDetailsDO[1];
        // The callback result goes into an array because a lambda cannot assign a local; await
        // polls until it is set.
        ReportApiWrapper.getPersonShortReportDetails(id, (code, msg, data) -> {
            details[0] = data;
            return Unit.INSTANCE;
        });
        Backend.await(() -> details[0] != null);
        // The activity is built without a reportId; the details are shown by calling the handler
        // directly.
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class).setup().get();
        ReportDetailBinding b = (ReportDetailBinding) detail.binding;
        // CallbackHandler is invoked with code 200 and the details, as the API callback would, to
        // fill the screen.
        CallbackHandler show = new CallbackHandler(3, detail);
        details[0].setPvccouplemaxhr(123);
        details[0].setPvccouplemaxhrat(45);
        ReflectionHelpers.setField(details[0], "pauselongest", 2400);
        String[] levels = {"优", "良", "良", "中", "中", "差"};
        // Boundaries: 75 and up show 优, 50 to 74 show 良, 25 to 49 show 中, and 24 or less show 差.
        int[] health = {75, 74, 50, 49, 25, 24};
        for (int i = 0; i < health.length; i++) {
            details[0].setHealthIndex(health[i]);
            show.invoke(200, "", details[0]);
            assertEquals("health " + health[i], levels[i], b.healthLevelText.getText().toString());
        }
        assertEquals("the local wave is used", Arrays.asList(128, 129, 130, 131, 132), b.waveView.dataList.subList(0, 5));
        assertEquals("PVC couplet max HR", "123 次/分", b.pvcCoupleMaxHrText.getText().toString());
        assertEquals("longest pause, in ms", "2400 毫秒", b.pauseLongestText.getText().toString());
        // The indicator travels across the gradient's width minus its offset; each fatigue value
        // lands at a fixed fraction of that width.
        float width = b.gradientView.getMeasuredWidth() - detail.getIndicatorOffset();
        double[] fatigue = {0, 7.1, 7.2, 12.1, 12.2, 30, 30.1, 100, 100.1};
        // For example, fatigue 12.2 expects translationX = width × 0.7 + offset. 0 sits at 0.1,
        // 7.1 at 0.3, 7.2 to 12.1 at 0.5, 12.2 to 30 at 0.7, and 30.1 to 100 at 0.9. A value above
        // 100 (100.1) goes back to 0.1.
        float[] at = {0.1f, 0.3f, 0.5f, 0.5f, 0.7f, 0.7f, 0.9f, 0.9f, 0.1f};
        for (int i = 0; i < fatigue.length; i++) {
            details[0].setFatigueIndex(fatigue[i]);
            show.invoke(200, "", details[0]);
            assertEquals("fatigue " + fatigue[i], width * at[i] + detail.getIndicatorOffset(),
                b.fatigueIndicator.getTranslationX(), 0.01f);
        }
    }

    @Test
    @Config(shadows = EmptyPdfRenderer.class)
    public void finishedRecordPdfIsDownloadedAndOpensInPdfActivity() throws IOException {
        uploadRecord(T0);
        EcgReportBinding list = page(PersonReportFragment.class).binding;
        Backend.await(() -> count(list) == 1);
        ReportDO report = (ReportDO) ((com.chad.library.adapter.base.BaseBinderAdapter) list.list.getAdapter()).getData().get(0);
        row(list.list, 0).findViewById(R.id.tv_status).performClick();
        // Tapping the status shows a progress dialog while the PDF downloads; the wait below needs
        // both the started activity and the dialog gone.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null && !ShadowDialog.getLatestDialog().isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), next.getComponent().getClassName());
        File pdf = new File(next.getStringExtra("PdfPath"));
        // The saved file must match byte for byte what the server stores at the report's pdfPath.
        assertArrayEquals(server.object(report.getPdfPath()), Files.readAllBytes(pdf.toPath()));
        PDFActivity viewer = Robolectric.buildActivity(PDFActivity.class, next).setup().get();
        assertEquals("心电报告", ((app.agency.binding.PdfViewerBinding) viewer.binding).toolbar.titleText.getText().toString());
    }

    @Test
    public void viewLinkOpensTheLocalPdfAtOnceOrSaysThePathIsMissing() throws IOException {
        uploadRecord(T0);
        EcgReportBinding list = page(PersonReportFragment.class).binding;
        Backend.await(() -> count(list) == 1);
        ReportDO report = (ReportDO) ((com.chad.library.adapter.base.BaseBinderAdapter) list.list.getAdapter()).getData().get(0);
        // A file already at pdfPath/<monitorId>.pdf is opened directly, with no download and no
        // dialog.
        File local = new File(XYApp.pdfPath, report.getMonitorId() + ".pdf");
        local.getParentFile().mkdirs();
        Files.write(local.toPath(), new byte[] {1});
        View status = row(list.list, 0).findViewById(R.id.tv_status);
        status.performClick();
        assertEquals(local.getPath(), shadowOf(main).getNextStartedActivity().getStringExtra("PdfPath"));
        assertEquals("no download, no dialog", null, ShadowDialog.getLatestDialog());
        // An empty pdfPath is refused with a toast even though the local file exists, so the path
        // is checked before the local copy.
        report.setPdfPath("");
        status.performClick();
        assertEquals("报告路径缺失！！！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheDownloadedPdfThroughTheShareSheet() throws IOException {
        uploadRecord(T0);
        EcgReportBinding list = page(PersonReportFragment.class).binding;
        Backend.await(() -> count(list) == 1);
        ReportDO report = (ReportDO) ((com.chad.library.adapter.base.BaseBinderAdapter) list.list.getAdapter()).getData().get(0);
        row(list.list, 0).findViewById(R.id.tv_share).performClick();
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null && !ShadowDialog.getLatestDialog().isShowing());
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Sharing wraps an ACTION_SEND for application/pdf in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a FileProvider content URI for the downloaded file under pdf/, not a file
        // path.
        assertEquals("content://com.xy.ecg.fileprovider/files/pdf/" + report.getMonitorId() + ".pdf", uri.toString());
        assertArrayEquals(server.object(report.getPdfPath()),
            Files.readAllBytes(new File(XYApp.pdfPath, report.getMonitorId() + ".pdf").toPath()));
    }

    // ---- helpers ----

    /** The platform's PDF renderer is native (pdfium), which Robolectric lacks: here every PDF is one empty page. */
    @Implements(PdfRenderer.class)
    public static class EmptyPdfRenderer {
        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) {
        }

        @Implementation
        protected int getPageCount() {
            // One page is enough for the viewer to show the file.
            return 1;
        }

        @Implementation
        protected void close() {
        }
    }

    /** Uploads a recording as the personal upload screen does (the server makes its report PDF). */
    private static void uploadRecord(long start) throws IOException {
        // The recording is a tiny temp zip file that the upload sends with the request.
        File zip = File.createTempFile("record", ".zip");
        Files.write(zip.toPath(), new byte[] {80, 75, 5, 6});
        CreatePersonRecordRequest request = new CreatePersonRecordRequest();
        request.setName("张三");
        request.setAge("40");
        request.setPhone("13900000000");
        request.setDeviceSn("SN01");
        request.setStartTime(start);
        // The callback result goes into an array because a lambda cannot assign a local; await
        // polls until it is set.
        Object[] code = new Object[1];
        PersonRecordApiWrapper.createMonitorRecord(request, zip, (c, msg, data) -> {
            code[0] = c;
            return Unit.INSTANCE;
        });
        Backend.await(() -> code[0] != null);
        // Code 200 means the server accepted the record and will list it.
        assertEquals(200, code[0]);
    }

    /** Uploads a short recording as the monitor screen does; returns its report id. */
    private static String uploadShort(String samples, long start, long end) throws IOException {
        File file = File.createTempFile("short", ".txt");
        Files.write(file.toPath(), samples.getBytes(StandardCharsets.UTF_8));
        UploadShortRecordRequest request = new UploadShortRecordRequest();
        request.setDeviceSN("SN01");
        request.setStartTime(start);
        request.setEndTime(end);
        // Slot 0 receives the reply code and slot 1 the new report id.
        Object[] reply = new Object[2];
        PersonRecordApiWrapper.uploadShortReport(request, file, (c, msg, reportId) -> {
            reply[0] = c;
            reply[1] = reportId;
            return Unit.INSTANCE;
        });
        Backend.await(() -> reply[0] != null);
        // The id is only returned after a 200 reply.
        assertEquals(200, reply[0]);
        return (String) reply[1];
    }

    /** 8-bit samples at 250 a second, flat at 128 with a one-sample beat after each gap (in samples). */
    private static String ecg(int... gaps) {
        // 2000 samples make 8 s at 250 per second.
        StringBuilder s = new StringBuilder();
        // The first beat falls at sample 100; each gap then adds its samples to the next beat's
        // index. For example ecg(200, 200) puts beats at 100, 300 and 500.
        int next = 100;
        int g = 0;
        for (int i = 0; i < 2000; i++) {
            boolean beat = i == next;
            if (beat) {
                // Once the gaps run out, the next beat moves 10,000 samples ahead, beyond the 2000
                // drawn, so no beat follows the last gap.
                next += g < gaps.length ? gaps[g++] : 10_000;
            }
            s.append(i > 0 ? "," : "").append(beat ? 250 : 128);
        }
        return s.toString();
    }

    /** Opens the personal main screen's device tab and returns its page of that class. */
    private <T extends Fragment> T page(Class<T> type) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabLayout.getTabAt(1).select();
        // Idling the main looper runs the fragment transactions that the tab switch posted.
        shadowOf(Looper.getMainLooper()).idle();
        DeviceFragment device = (DeviceFragment) main.fragmentsByTab.get(1);
        // Pager item 0 holds PersonReportFragment; any other type given is taken to be on item 1.
        device.binding.viewPager.setCurrentItem(type == PersonReportFragment.class ? 0 : 1);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : device.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int count(EcgReportBinding list) {
        // It returns -1 until an adapter is attached, so waits on a row count keep polling instead
        // of failing.
        return list.list.getAdapter() == null ? -1 : list.list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // A very tall exact measure lays out every row, so each adapter position has a view
        // holder; findViewHolderForAdapterPosition returns null for rows not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(50_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 50_000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String time(long millis) {
        // Uses the same pattern as the list rows, in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
