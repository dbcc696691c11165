/*
 * Holds every view of the short-report detail screen. These are the afib, pause and pvc texts, the
 * rhythm and rate counts, the health index and level, a colour bar, a wave view with paging, play,
 * reset and share controls, a trend chart, a scroll view and the title bar. The class does no
 * inflation or lookup. The constructor only stores its fifty-two arguments in final fields, and
 * getRoot returns the outer LinearLayout. Code that fills the screen reads the fields directly, so
 * callers use each field's name, not its layout id.
 */
package app.agency.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xy.ecg.ui.widget.GradientView;
import com.xy.ecg.ui.widget.HistoryWaveView;
import com.xy.ecg.ui.widget.HrTrendView;

/**
 * View binding of activity_report_detail (short-report detail). Each field names its view's use;
 * the comment gives the layout id.
 */
public final class ReportDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView; // root

    /**
     * First of the afib group. There are two numbered RR pairs, each a count text and a duration
     * text, followed by afibTotalText. Fields and constructor parameters keep this same order.
     */
    @NonNull
    public final TextView afibRr1CountText; // afiblongrr1count

    @NonNull
    public final TextView afibRr1DurationText; // afiblongrr1duration

    @NonNull
    public final TextView afibRr2CountText; // afiblongrr2count

    @NonNull
    public final TextView afibRr2DurationText; // afiblongrr2duration

    @NonNull
    public final TextView afibTotalText; // afiblongrrCount

    /**
     * GradientView, HistoryWaveView and HrTrendView are the app's own widget types. These fields
     * therefore expose their own methods, not just View's, to the code that draws the colour bar,
     * the wave and the trend.
     */
    @NonNull
    public final GradientView gradientView; // gv_color_bar

    @NonNull
    public final HistoryWaveView waveView; // historyWaveView

    /**
     * The field is named ecgChart, while its layout id is hrTrendView. Code must use the field
     * name; only the trailing comment links it to the id.
     */
    @NonNull
    public final HrTrendView ecgChart; // hrTrendView

    /**
     * indexIndicator and fatigueIndicator are two separate ImageViews, bound to iv_indicator and
     * iv_indicator2. Swapping them in the constructor call compiles but puts each on the other's
     * view.
     */
    @NonNull
    public final ImageView indexIndicator; // iv_indicator

    @NonNull
    public final ImageView fatigueIndicator; // iv_indicator2

    /**
     * The paging, play, reset and share images get no listeners from this class. Whatever code
     * uses the binding has to set their click handling itself.
     */
    @NonNull
    public final ImageView nextPageButton; // iv_next_page

    @NonNull
    public final ImageView playToggle; // iv_play

    @NonNull
    public final ImageView prevPageButton; // iv_pre_page

    @NonNull
    public final ImageView resetButton; // iv_reset

    @NonNull
    public final ImageView shareButton; // iv_share

    @NonNull
    public final TextView indicatorContainer; // l1

    /**
     * Pause and pvc detail texts come in value/At pairs, for example pauseLongestText with
     * pauseLongestAtText, or pvcRunMaxHrText with pvcRunMaxHrAtText. Each At text follows its
     * value text, in the fields and in the constructor.
     */
    @NonNull
    public final TextView pauseCountText; // pausecount

    @NonNull
    public final TextView pauseLongestText; // pauselongest

    @NonNull
    public final TextView pauseLongestAtText; // pauselongestat

    @NonNull
    public final TextView pvcCoupleMaxHrText; // pvccouplemaxhr

    @NonNull
    public final TextView pvcCoupleMaxHrAtText; // pvccouplemaxhrat

    @NonNull
    public final TextView pvcCoupleMinHrText; // pvccoupleminhr

    @NonNull
    public final TextView pvcCoupleMinHrAtText; // pvccoupleminhrat

    /**
     * pvccountText is bound to pvcruncount, while pvcTotalText further down is bound to
     * tv_pvccount. The similar names lead to two different views.
     */
    @NonNull
    public final TextView pvccountText; // pvcruncount

    @NonNull
    public final TextView pvcRunLongestText; // pvcrunlongest

    @NonNull
    public final TextView pvcRunLongestAtText; // pvcrunlongestat

    @NonNull
    public final TextView pvcRunMaxHrText; // pvcrunmaxhr

    @NonNull
    public final TextView pvcRunMaxHrAtText; // pvcrunmaxhrat

    @NonNull
    public final TextView pvcRunMinHrText; // pvcrunminhr

    @NonNull
    public final TextView pvcRunMinHrAtText; // pvcrunminhrat

    @NonNull
    public final ScrollView scrollView; // scrollView

    /**
     * titleBar is a nested binding, not a View. The title bar's own views are reached through its
     * fields, and its getRoot gives the bar itself.
     */
    @NonNull
    public final TitleBarBinding titleBar; // title_bar

    /**
     * The rhythm, exbrady and extachy totals are separate TextViews from the per-kind counts below
     * (bradycountText, exbradycountText, extachycountText and tachycountText). Setting a total
     * does not touch any count.
     */
    @NonNull
    public final TextView rhythmTotalText; // tv_abnormal_heartbeat_count

    @NonNull
    public final TextView exbradyTotalText; // tv_abnormal_heartbeat_over_slow_count

    @NonNull
    public final TextView extachyTotalText; // tv_abnormal_heartbeat_over_speed_count

    @NonNull
    public final TextView hravgText; // tv_avg_hr

    @NonNull
    public final TextView beatsCountText; // tv_beatscount

    @NonNull
    public final TextView bradycountText; // tv_bradycount

    @NonNull
    public final TextView exbradycountText; // tv_exbradycount

    @NonNull
    public final TextView extachycountText; // tv_extachycount

    @NonNull
    public final TextView healthIndexText; // tv_healthIndex

    @NonNull
    public final TextView healthLevelText; // tv_health_label

    @NonNull
    public final TextView hrMaxText; // tv_max_hr

    @NonNull
    public final TextView hrMinText; // tv_min_hr

    /**
     * The five pvc count texts are big, total, couple, isolate and trig. Each is its own view,
     * bound to its own tv_ id.
     */
    @NonNull
    public final TextView pvcBigText; // tv_pvcbigcount

    @NonNull
    public final TextView pvcTotalText; // tv_pvccount

    @NonNull
    public final TextView pvcCoupleText; // tv_pvccouplecount

    @NonNull
    public final TextView pvcIsolateText; // tv_pvcisolatecount

    @NonNull
    public final TextView pvcTrigText; // tv_pvctrigcount

    /**
     * tipsText and tachycountText come last, in the same place among the fields and the
     * constructor parameters.
     */
    @NonNull
    public final TextView tipsText; // tv_report_detail_tips

    @NonNull
    public final TextView tachycountText; // tv_tachycount

    /**
     * Of the fifty-two arguments, most are TextViews. Swapping two same-typed ones compiles yet
     * shows each value in the wrong place, so the call must follow exactly this order, which
     * matches the field order above.
     */
    public ReportDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView afibRr1CountText,
            @NonNull TextView afibRr1DurationText,
            @NonNull TextView afibRr2CountText,
            @NonNull TextView afibRr2DurationText,
            @NonNull TextView afibTotalText,
            @NonNull GradientView gradientView,
            @NonNull HistoryWaveView waveView,
            @NonNull HrTrendView ecgChart,
            @NonNull ImageView indexIndicator,
            @NonNull ImageView fatigueIndicator,
            @NonNull ImageView nextPageButton,
            @NonNull ImageView playToggle,
            @NonNull ImageView prevPageButton,
            @NonNull ImageView resetButton,
            @NonNull ImageView shareButton,
            @NonNull TextView indicatorContainer,
            @NonNull TextView pauseCountText,
            @NonNull TextView pauseLongestText,
            @NonNull TextView pauseLongestAtText,
            @NonNull TextView pvcCoupleMaxHrText,
            @NonNull TextView pvcCoupleMaxHrAtText,
            @NonNull TextView pvcCoupleMinHrText,
            @NonNull TextView pvcCoupleMinHrAtText,
            @NonNull TextView pvccountText,
            @NonNull TextView pvcRunLongestText,
            @NonNull TextView pvcRunLongestAtText,
            @NonNull TextView pvcRunMaxHrText,
            @NonNull TextView pvcRunMaxHrAtText,
            @NonNull TextView pvcRunMinHrText,
            @NonNull TextView pvcRunMinHrAtText,
            @NonNull ScrollView scrollView,
            @NonNull TitleBarBinding titleBar,
            @NonNull TextView rhythmTotalText,
            @NonNull TextView exbradyTotalText,
            @NonNull TextView extachyTotalText,
            @NonNull TextView hravgText,
            @NonNull TextView beatsCountText,
            @NonNull TextView bradycountText,
            @NonNull TextView exbradycountText,
            @NonNull TextView extachycountText,
            @NonNull TextView healthIndexText,
            @NonNull TextView healthLevelText,
            @NonNull TextView hrMaxText,
            @NonNull TextView hrMinText,
            @NonNull TextView pvcBigText,
            @NonNull TextView pvcTotalText,
            @NonNull TextView pvcCoupleText,
            @NonNull TextView pvcIsolateText,
            @NonNull TextView pvcTrigText,
            @NonNull TextView tipsText,
            @NonNull TextView tachycountText) {
        this.rootView = rootView;
        this.afibRr1CountText = afibRr1CountText;
        this.afibRr1DurationText = afibRr1DurationText;
        this.afibRr2CountText = afibRr2CountText;
        this.afibRr2DurationText = afibRr2DurationText;
        this.afibTotalText = afibTotalText;
        this.gradientView = gradientView;
        this.waveView = waveView;
        this.ecgChart = ecgChart;
        this.indexIndicator = indexIndicator;
        this.fatigueIndicator = fatigueIndicator;
        this.nextPageButton = nextPageButton;
        this.playToggle = playToggle;
        this.prevPageButton = prevPageButton;
        this.resetButton = resetButton;
        this.shareButton = shareButton;
        this.indicatorContainer = indicatorContainer;
        this.pauseCountText = pauseCountText;
        this.pauseLongestText = pauseLongestText;
        this.pauseLongestAtText = pauseLongestAtText;
        this.pvcCoupleMaxHrText = pvcCoupleMaxHrText;
        this.pvcCoupleMaxHrAtText = pvcCoupleMaxHrAtText;
        this.pvcCoupleMinHrText = pvcCoupleMinHrText;
        this.pvcCoupleMinHrAtText = pvcCoupleMinHrAtText;
        this.pvccountText = pvccountText;
        this.pvcRunLongestText = pvcRunLongestText;
        this.pvcRunLongestAtText = pvcRunLongestAtText;
        this.pvcRunMaxHrText = pvcRunMaxHrText;
        this.pvcRunMaxHrAtText = pvcRunMaxHrAtText;
        this.pvcRunMinHrText = pvcRunMinHrText;
        this.pvcRunMinHrAtText = pvcRunMinHrAtText;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.rhythmTotalText = rhythmTotalText;
        this.exbradyTotalText = exbradyTotalText;
        this.extachyTotalText = extachyTotalText;
        this.hravgText = hravgText;
        this.beatsCountText = beatsCountText;
        this.bradycountText = bradycountText;
        this.exbradycountText = exbradycountText;
        this.extachycountText = extachycountText;
        this.healthIndexText = healthIndexText;
        this.healthLevelText = healthLevelText;
        this.hrMaxText = hrMaxText;
        this.hrMinText = hrMinText;
        this.pvcBigText = pvcBigText;
        this.pvcTotalText = pvcTotalText;
        this.pvcCoupleText = pvcCoupleText;
        this.pvcIsolateText = pvcIsolateText;
        this.pvcTrigText = pvcTrigText;
        this.tipsText = tipsText;
        this.tachycountText = tachycountText;
    }

    /**
     * Returns the stored outer LinearLayout widened to View, not scrollView. This is the view a
     * caller sets as the screen's content.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
