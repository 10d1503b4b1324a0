// Stand-in for Android-PickerView's OptionsPickerView: one to three linked NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(options.context);
            wheels[i].setWrapSelectorWheel(false);
            contentContainer.addView(wheels[i]);
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> linkWheels());
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> linkWheels());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        fill(wheels[0], options1);
        wheels[0].setValue(mPickerOptions.option1);
        linkWheels();
    }

    /** Refills the second and third wheels with the items under the current choice. */
    private void linkWheels() {
        int firstIndex = wheels[0].getValue();
        fill(wheels[1], options2 == null || firstIndex >= options2.size() ? null : options2.get(firstIndex));
        int secondIndex = wheels[1].getValue();
        fill(wheels[2], options3 == null || firstIndex >= options3.size() || secondIndex >= options3.get(firstIndex).size()
                ? null : options3.get(firstIndex).get(secondIndex));
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[size];
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(size - 1, 0));
        wheel.setDisplayedValues(size == 0 ? null : texts);
        wheel.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void returnData(View submit) {
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(),
                wheels[2].getValue(), submit);
    }
}
