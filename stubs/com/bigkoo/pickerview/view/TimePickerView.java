// Replacement for PickerView (not served): year, month and day wheels kept inside the builder's
// date range (default: the last hundred years up to today).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final TimePickerBuilder builder;
    private final Calendar start;
    private final Calendar end;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder);
        this.builder = builder;
        // Without a range, PickerView spans 1900 to 2100; here the range ends now and starts a
        // hundred years earlier.
        end = builder.endDate != null ? builder.endDate : Calendar.getInstance();
        if (builder.startDate != null) {
            start = builder.startDate;
        } else {
            start = (Calendar) end.clone();
            start.add(Calendar.YEAR, -100);
        }
        Calendar date = builder.date != null ? builder.date : end;
        year = addWheel(false);
        month = addWheel(false);
        day = addWheel(false);
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(date.get(Calendar.YEAR));
        updateRanges(date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        year.setOnValueChangedListener((p, o, n) -> updateRanges(month.getValue(), day.getValue()));
        month.setOnValueChangedListener((p, o, n) -> updateRanges(n, day.getValue()));
    }

    private void updateRanges(int wantedMonth, int wantedDay) {
        int y = year.getValue();
        boolean firstYear = y == start.get(Calendar.YEAR), lastYear = y == end.get(Calendar.YEAR);
        month.setMinValue(firstYear ? start.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(lastYear ? end.get(Calendar.MONTH) + 1 : 12);
        month.setValue(wantedMonth);
        int m = month.getValue();
        Calendar first = Calendar.getInstance();
        first.set(y, m - 1, 1);
        day.setMinValue(firstYear && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(lastYear && m == end.get(Calendar.MONTH) + 1 ? end.get(Calendar.DAY_OF_MONTH)
                : first.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(wantedDay);
    }

    @Override
    protected void onSubmit(View submitView) {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(year.getValue(), month.getValue() - 1, day.getValue());
        builder.listener.onTimeSelect(chosen.getTime(), submitView);
    }
}
