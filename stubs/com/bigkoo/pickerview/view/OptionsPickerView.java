// Replacement for PickerView (not served): one wheel of options, or two where the second wheel lists
// the sub-options of the first wheel's current item. Items show their toString().
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private final WheelView wheel1;
    private WheelView wheel2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder);
        this.builder = builder;
        wheel1 = addWheel(builder.cyclic[0]);
    }

    public void setPicker(List<T> options1) {
        wheel1.setItems(options1, builder.selectOption);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1);
        if (wheel2 == null) {
            wheel2 = addWheel(builder.cyclic[1]);
        }
        wheel2.setItems(options2.isEmpty() ? null : options2.get(wheel1.getValue()), 0);
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) ->
                wheel2.setItems(newValue < options2.size() ? options2.get(newValue) : null, 0));
    }

    @Override
    protected void onSubmit(View submitView) {
        // The third index is always 0, as there is no third wheel; PickerView reports the third
        // wheel's position.
        builder.listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0, submitView);
    }
}
