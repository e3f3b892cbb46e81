/*
 * Builds a dialog of five DatePickerView wheels, all driven by one Calendar, selectedTime. Each
 * wheel's listener writes its field into selectedTime and calls refresh. refresh clamps the time
 * into the start–end span and refills every wheel. show parses the opening time and refreshes
 * before displaying. On confirm, the same Calendar is formatted and handed to the handler.
 */
package com.lanravan.koalaflight.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lanravan.koalaflight.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A bottom dialog with year, month, day, hour and minute wheels, limited to the span between the
 * start and end times ("yyyy-MM-dd HH:mm"). 确定 hands the chosen time in that form to the handler.
 */
public class CustomDatePicker {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private final ResultHandler handler;
    private final Calendar startTime = Calendar.getInstance();
    private final Calendar endTime = Calendar.getInstance();
    private final Calendar selectedTime = Calendar.getInstance();
    private final Dialog dialog;
    private final DatePickerView[] pickers;
    private final TextView hourText;
    private final TextView minuteText;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        handler = resultHandler;
        // Start and end are parsed once. A string that cannot be read leaves the current time in
        // its place.
        startTime.setTime(parse(startDate).getTime());
        endTime.setTime(parse(endDate).getTime());
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_date_picker);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        pickers = new DatePickerView[]{
                dialog.findViewById(R.id.year_pv), dialog.findViewById(R.id.month_pv), dialog.findViewById(R.id.day_pv),
                dialog.findViewById(R.id.hour_pv), dialog.findViewById(R.id.minute_pv)};
        // This order must match the order of pickers, since index i of one pairs with index i of
        // the other.
        final int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        for (int i = 0; i < pickers.length; i++) {
            final int field = fields[i];
            pickers[i].setOnSelectListener(new DatePickerView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    // The month wheel shows 01–12 while Calendar counts from 0, so "03" becomes 2.
                    int value = Integer.parseInt(text) - (field == Calendar.MONTH ? 1 : 0);
                    // A day past the end of a new month or year moves back to that month's last day.
                    int day = selectedTime.get(Calendar.DAY_OF_MONTH);
                    // Setting day 1 first stops a lenient Calendar from rolling over. Choosing
                    // month 02 while on day 31 would otherwise land in March; instead the day
                    // becomes min(31, 28) = 28 in a non-leap year.
                    selectedTime.set(Calendar.DAY_OF_MONTH, 1);
                    selectedTime.set(field, value);
                    // When the day wheel itself moved, value is the chosen day and is kept as set.
                    if (field != Calendar.DAY_OF_MONTH) {
                        selectedTime.set(Calendar.DAY_OF_MONTH, Math.min(day, selectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    refresh();
                }
            });
        }
        hourText = dialog.findViewById(R.id.hour_text);
        minuteText = dialog.findViewById(R.id.minute_text);
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The output uses the same pattern that parse reads, so it can be passed back to
                // show.
                handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selectedTime.getTime()));
                dialog.dismiss();
            }
        });
    }

    private static Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            // A string of more than 10 characters is read with the time pattern. A 10-character
            // date-only string is read as a date, with midnight as its time.
            String pattern = time.trim().length() > 10 ? FORMAT : "yyyy-MM-dd";
            calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()));
        } catch (ParseException e) {
            // An unreadable time leaves the current one.
        }
        return calendar;
    }

    /**
     * Opens the dialog at the given time ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"), kept within the span.
     */
    public void show(String time) {
        selectedTime.setTime(parse(time).getTime());
        refresh();
        dialog.show();
    }

    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        // Indexes 3 and 4 are the hour and minute wheels. Hiding them leaves selectedTime
        // unchanged, so the returned time still carries hour and minute.
        pickers[3].setVisibility(visibility);
        pickers[4].setVisibility(visibility);
        hourText.setVisibility(visibility);
        minuteText.setVisibility(visibility);
    }

    public void setIsLoop(boolean isLoop) {
        for (DatePickerView picker : pickers) {
            picker.setIsLoop(isLoop);
        }
    }

    /**
     * Keeps the chosen time in the span and gives each wheel the values that the wheels before it allow.
     */
    private void refresh() {
        // Clamping comes first, so the wheel ranges below are built around a time inside the span.
        if (selectedTime.before(startTime)) {
            selectedTime.setTime(startTime.getTime());
        } else if (selectedTime.after(endTime)) {
            selectedTime.setTime(endTime.getTime());
        }
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        // atStart and atEnd stay true only while every earlier field equals the start or end time.
        // Only then is this field bounded by start or end; otherwise it uses the Calendar's full
        // range. If the start is month 05 of year Y and Y is selected, the month wheel begins at
        // 05; once it moves to 06, the day wheel opens from 01.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < fields.length; i++) {
            int field = fields[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            // The actual minimum and maximum come from selectedTime, so the day wheel runs to the
            // length of the selected month.
            int min = atStart ? startTime.get(field) : selectedTime.getActualMinimum(field);
            int max = atEnd ? endTime.get(field) : selectedTime.getActualMaximum(field);
            int value = selectedTime.get(field);
            List<String> values = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                values.add(field == Calendar.YEAR ? String.valueOf(v) : String.format(Locale.CHINA, "%02d", v + offset));
            }
            pickers[i].setData(values);
            // Wheel indexes count from min, so the value's index is its distance from min.
            pickers[i].setSelected(value - min);
            // A wheel with a single value cannot be dragged.
            pickers[i].setCanScroll(values.size() > 1);
            atStart = atStart && value == startTime.get(field);
            atEnd = atEnd && value == endTime.get(field);
        }
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
