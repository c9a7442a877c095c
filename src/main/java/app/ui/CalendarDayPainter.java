/*
 * Draws each cell of a calendar view: an optional selection background, the day-of-month number,
 * and a dot under days that have course records. The calendar library calls drawDay, drawToday,
 * drawDisabledDay or drawOutsideMonthDay for each cell. Each one picks a background drawable, a
 * text colour and an alpha, then calls drawDayText and drawDot. Both helpers look the day up in
 * the view model's dateCourseMap by its ISO-date string, so the marks follow whatever that map
 * holds when the calendar redraws. One shared textPaint is reconfigured on every drawText call.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import util.CommonUtils;

import com.necer.utils.Attrs;

import com.necer.calendar.Miui10Calendar;

import org.joda.time.LocalDate;

import com.necer.utils.DrawableUtil;

import format.DateFormats;

import java.util.ArrayList;
import java.util.List;

import com.necer.painter.InnerPainter;
import com.pelnenia.mj.R;

public final class CalendarDayPainter extends InnerPainter {
    /**
     * Background for checked days that are not today, loaded from attrs.checkedBackground in the
     * constructor.
     */
    public final Drawable checkedDrawable;

    /**
     * Background for today when it is checked, loaded from attrs.todayCheckedBackground.
     */
    public final Drawable todayCheckedDrawable;

    /**
     * Paint for the record dot; its anti-alias flag and calendar_today colour are set once in the
     * constructor and never changed afterwards.
     */
    public final Paint dotPaint = new Paint();

    /**
     * Shared by every drawText call, which resets colour, alpha, size and boldness each time, so
     * no earlier call's settings carry over.
     */
    public final Paint textPaint = new Paint();

    public final Attrs attrs;

    /**
     * Alpha 255, meaning fully opaque; used for normal and today cells.
     */
    public final int fullAlpha;

    /**
     * Pixels below the cell centre where the dot's centre goes; for example, a cell centred at y
     * 60 gets its dot at y 85.
     */
    public int dotOffset = 25;

    /**
     * Radius that drawDot passes unchanged to drawCircle.
     */
    public float dotRadius;

    public final FragmentActivity activity;

    public final CalendarFragment calendarFragment;

    /**
     * Checks calendar and its attrs for null before reading them, sets up both paints, and loads
     * the two checked backgrounds from resource ids in attrs. A missing drawable fails its check
     * here rather than causing a null pointer later while drawing.
     */
    public CalendarDayPainter(FragmentActivity activity, CalendarFragment calendarFragment, Miui10Calendar calendar) {
        super(activity, calendar);
        this.activity = activity;
        this.calendarFragment = calendarFragment;
        CommonUtils.checkNotNullWithSuffix(calendar, "miui10Calendar");
        this.fullAlpha = 255;

        Attrs attrs = calendar.getAttrs();
        CommonUtils.checkNotNullWithSuffix(attrs, "calendar.attrs");
        this.attrs = attrs;
        Paint paint = this.dotPaint;
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(activity, R.color.calendar_today));
        Paint paint2 = this.textPaint;
        paint2.setAntiAlias(true);
        paint2.setTextAlign(Paint.Align.CENTER);
        Drawable drawable = ContextCompat.getDrawable(activity, attrs.checkedBackground);
        CommonUtils.checkNotNullValue(drawable);
        this.checkedDrawable = drawable;
        Drawable drawable2 = ContextCompat.getDrawable(activity, attrs.todayCheckedBackground);
        CommonUtils.checkNotNullValue(drawable2);
        this.todayCheckedDrawable = drawable2;
    }

    /**
     * Places the drawable at bounds from DrawableUtil.centered, built around the cell's integer
     * centre. Alpha is set on every call, so a faded outside-month draw does not carry over to a
     * later full-alpha draw of the same drawable.
     */
    public static void drawBackground(Canvas canvas, Drawable drawable, RectF rectF, int alpha) {
        drawable.setBounds(DrawableUtil.centered(drawable, (int) rectF.centerX(), (int) rectF.centerY()));
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
    }

    @Override
    public final void drawDay(Canvas canvas, RectF rectF, LocalDate day, List list) {
        CommonUtils.checkParameterNotNull(canvas, "canvas");
        CommonUtils.checkParameterNotNull(list, "checkedDateList");
        if (list.contains(day)) {
            drawBackground(canvas, this.checkedDrawable, rectF, this.fullAlpha);
            drawDayText(canvas, rectF, day, this.attrs.checkedTextColor, this.fullAlpha, true);
        } else {
            drawDayText(canvas, rectF, day, this.attrs.textColor, this.fullAlpha, false);
        }
        drawDot(canvas, rectF, day);
    }

    @Override
    public final void drawToday(Canvas canvas, RectF rectF, LocalDate day, List list) {
        CommonUtils.checkParameterNotNull(canvas, "canvas");
        CommonUtils.checkParameterNotNull(list, "checkedDateList");
        if (list.contains(day)) {
            drawBackground(canvas, this.todayCheckedDrawable, rectF, this.fullAlpha);
            drawDayText(canvas, rectF, day, this.attrs.todayCheckedTextColor, this.fullAlpha, true);
        } else {
            drawDayText(canvas, rectF, day, this.attrs.todayTextColor, this.fullAlpha, false);
        }
        drawDot(canvas, rectF, day);
    }

    @Override
    public final void drawDisabledDay(Canvas canvas, RectF rectF, LocalDate day) {
        CommonUtils.checkParameterNotNull(canvas, "canvas");
        Attrs attributes = this.attrs;
        drawDayText(canvas, rectF, day, attributes.textColor, attributes.disabledAlpha, false);
        drawDot(canvas, rectF, day);
    }

    @Override
    public final void drawOutsideMonthDay(Canvas canvas, RectF rectF, LocalDate day, List list) {
        CommonUtils.checkParameterNotNull(canvas, "canvas");
        CommonUtils.checkParameterNotNull(list, "checkedDateList");
        if (list.contains(day)) {
            drawBackground(canvas, this.checkedDrawable, rectF, this.attrs.outsideMonthAlpha);
            Attrs attributes = this.attrs;
            drawDayText(canvas, rectF, day, attributes.checkedTextColor, attributes.outsideMonthAlpha, true);
        } else {
            Attrs attributes2 = this.attrs;
            drawDayText(canvas, rectF, day, attributes2.textColor, attributes2.outsideMonthAlpha, false);
        }
        drawDot(canvas, rectF, day);
    }

    // Marks days that have course records with a dot below the number.
    public final void drawDot(Canvas canvas, RectF rectF, LocalDate day) {
        CommonUtils.checkParameterNotNull(canvas, "canvas");
        // The key is the ISO date string, which must match the format of the dateCourseMap keys. A
        // key that is present but maps to null gets no dot.
        String str = DateFormats.isoDate.print(day);
        CommonUtils.checkNotNullWithSuffix(str, "localDate.toString()");
        CalendarFragment fragment = this.calendarFragment;
        if (fragment.getViewModel().dateCourseMap.containsKey(str) && ((ArrayList) fragment.getViewModel().dateCourseMap.get(str)) != null) {
            canvas.drawCircle(rectF.centerX(), rectF.centerY() + this.dotOffset, this.dotRadius, this.dotPaint);
        }
    }

    /**
     * Days that have a dateCourseMap entry get the calendar_mark colour instead of the given
     * colour, but only when unchecked, so checked days keep their checked text colour over the
     * background. Only the key is tested here, so a key mapped to null still colours the text even
     * though drawDot skips it.
     */
    public final void drawDayText(Canvas canvas, RectF rectF, LocalDate day, int color, int alpha, boolean checked) {
        CommonUtils.checkParameterNotNull(canvas, "canvas");
        if (this.calendarFragment.getViewModel().dateCourseMap.containsKey(DateFormats.isoDate.print(day)) && !checked) {
            int recordColor = ContextCompat.getColor(this.activity, R.color.calendar_mark);

            drawText(canvas, rectF, day, recordColor, alpha);
            return;
        }
        drawText(canvas, rectF, day, color, alpha);
    }

    /**
     * Draws the day of month without padding (5 becomes "5"), centred horizontally by the CENTER
     * text alignment.
     */
    public final void drawText(Canvas canvas, RectF rectF, LocalDate day, int color, int alpha) {
        CommonUtils.checkParameterNotNull(canvas, "canvas");
        Paint paint = this.textPaint;
        paint.setColor(color);
        paint.setAlpha(alpha);

        paint.setTextSize(this.attrs.textSize);
        paint.setFakeBoldText(this.attrs.textBold);
        String str = "" + day.getDayOfMonth();
        float centerX = rectF.centerX();
        boolean atCenter = this.attrs.drawTextAtCenter;
        float centerY = rectF.centerY();
        // Without drawTextAtCenter the cell centre is used as the baseline, so digits sit above
        // the middle. Example: centreY 50, top -28, bottom 8 gives 50 - 18 + 28 = 60.
        if (atCenter) {
            // Shift the baseline so the text is vertically centered in the cell.
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            centerY = (centerY - ((fontMetrics.bottom - fontMetrics.top) / 2)) - fontMetrics.top;
        }
        canvas.drawText(str, centerX, centerY, paint);
    }
}
