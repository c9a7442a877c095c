/*
 * Adds a calendar event with an alarm for a booked course, packaged as a zero-argument Kotlin
 * function that an EditRemindActivity can run later. invoke finds the primary calendar through
 * CalendarHelper and inserts an event that starts at the stored time and lasts ten minutes. It
 * then reads the new event's id from the returned Uri, inserts a reminder for that id, and shows a
 * snackbar when that insert succeeds. The activity, the course and the time are all captured in
 * the constructor. Any failure inside the try block is printed and swallowed, so invoke returns
 * Unit either way.
 */
package app.binding2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContentValuesKt;

import com.pelnenia.mj.R;
import com.pelnenia.mj.model.CourseRecord;
import com.pelnenia.mj.ui.EditRemindActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.integration.CalendarHelper;
import app.integration.NetUtils;
import util.CommonUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddCalendarReminderAction extends Lambda implements Function0 {
    public final EditRemindActivity activity;
    public final CourseRecord record;
    /**
     * Event start in epoch milliseconds; its formatted form also goes into the log and the event
     * location text.
     */
    public final long time;

    public AddCalendarReminderAction(EditRemindActivity editRemindActivity, CourseRecord courseRecord, long j) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        activity = editRemindActivity;
        record = courseRecord;
        time = j;
    }

    @Override
    public Object invoke() {
        final long time = this.time;
        final CourseRecord courseRecord = this.record;
        final EditRemindActivity editRemindActivity = this.activity;

        Uri EVENTS_URI = CalendarHelper.EVENTS_URI;

        String courseName = courseRecord.getName();
        // The name check runs before the try block, so whatever this check raises is not caught by
        // the handler below.
        CommonUtils.checkParameterNotNull(courseName, "name");

        try {
            // Look up the calendar the event is inserted into.
            Long calId = CalendarHelper.findPrimaryCalendarId(editRemindActivity);

            // Without a calendar to write into, nothing is inserted and no message is shown.
            if (calId == null) {
                return Unit.INSTANCE;
            }

            long calID = calId;

            ContentResolver cr = null;

            if (editRemindActivity != null) {
                cr = editRemindActivity.getContentResolver();
            }

            Date d = new Date(time);
            // The pattern gives year, month, day and 24-hour time in the default time zone.
            String dataStr = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(d);
            CommonUtils.checkNotNullWithSuffix(dataStr, "SimpleDateFormat(pattern).format(date)");

            String format = "insertEvent: " + dataStr;
            if (CommonUtils.enabled) {
                CommonUtils.checkNotNullValue(format);
                Log.d("ManJi", format);
            }

            // Start and end come from the same instant, and the end adds 10*60*1000 = 600,000 ms.
            // For example, a start of 1,000,000 ms ends at 1,600,000 ms.
            long startMillis = d.getTime();
            long endMillis = d.getTime();

            Uri uri = null;
            if (cr != null) {
                // The event's time zone is the device default, the same zone SimpleDateFormat used
                // for the text above.
                uri = cr.insert(EVENTS_URI, ContentValuesKt.contentValuesOf(
                        new Pair<String, Object>(Events.CALENDAR_ID, calID),
                        new Pair<String, Object>(Events.TITLE, "漫记提醒：您预约的“" + courseName + "”即将上课！"),
                        new Pair<String, Object>(Events.DESCRIPTION, "如需修改提醒时间请重新编辑，或进入漫记APP内操作！"),
                        new Pair<String, Object>(Events.DTSTART, Long.valueOf(startMillis)),
                        new Pair<String, Object>(Events.DTEND, Long.valueOf(endMillis + (10 * 60 * 1000))),
                        new Pair<String, Object>(Events.EVENT_LOCATION, "上课时间：" + dataStr),
                        new Pair<String, Object>(Events.AVAILABILITY, Events.AVAILABILITY_BUSY),
                        new Pair<String, Object>(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID())
                ));
            }

            // get the event ID that is the last element in the Uri
            Long eventID = null;
            if (uri != null) {
                String lastPathSegment = uri.getLastPathSegment();
                if (lastPathSegment != null) {
                    // Long.parseLong throws on a non-numeric segment; the catch below handles
                    // that, and the reminder is skipped.
                    eventID = Long.parseLong(lastPathSegment);
                }
            }

            format = "添加日历事件id: " + eventID;
            if (CommonUtils.enabled) {
                CommonUtils.checkNotNullValue(format);
                Log.d("ManJi", format);
            }

            ContentValues values = new ContentValues();

            values.put(Reminders.EVENT_ID, eventID);
            values.put(Reminders.METHOD, Reminders.METHOD_ALERT);
            // MINUTES counts minutes before the event, so 0 fires the alert at the event start.
            values.put(Reminders.MINUTES, 0);

            if (cr != null) {
                // uri is reused here. With no resolver it stays null from the skipped event
                // insert, so the failure branch below runs.
                uri = cr.insert(Reminders.CONTENT_URI, values);
            }

            // A null reminder insert is only logged, and only when CommonUtils.enabled is set; the
            // user sees no message.
            if (uri == null) {
                format = "添加日历事件提醒: " + eventID + " 失败.";
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(format);
                    Log.d("ManJi", format);
                }
            } else {
                String str = editRemindActivity.getString(R.string.txt_add_reminder_tips);

                CommonUtils.checkNotNullWithSuffix(str, "getString(R.string.txt_add_reminder_tips)");
                View root = editRemindActivity.getMBinding().getRoot();
                // The snackbar is anchored on the activity binding's root view.
                NetUtils.INSTANCE.showSnackbar(root, str);

                format = "添加日历事件提醒: " + eventID + " 成功.";
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(format);
                    Log.d("ManJi", format);
                }
            }
        } catch (Throwable th) {
            // Any Throwable, such as a parse error or a provider exception, is printed here and
            // does not reach the caller.
            th.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
