package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served):
 * OptionsPickerView (setPicker sets one, two or three linked lists). Turning
 * a wheel refills the wheels after it from the lists under the item it stops on.
 */
public class OptionsPickerView extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        inflateContent(R.layout.pickerview_options);
        findViewById(R.id.optionspicker).setBackgroundColor(options.bgColorWheel);
        wheel1 = findViewById(R.id.options1);
        wheel2 = findViewById(R.id.options2);
        wheel3 = findViewById(R.id.options3);
        style(wheel1);
        style(wheel2);
        style(wheel3);
        wheel1.setOnItemSelectedListener(index -> fillSecond());
        wheel2.setOnItemSelectedListener(index -> fillThird());
    }

    public void setPicker(List<?> items1) {
        setPicker(items1, null, null);
    }

    public void setPicker(List<?> items1, List<? extends List<?>> items2) {
        setPicker(items1, items2, null);
    }

    /**
     * Each wheel always starts on its first item here; the library's picker can also start
     * elsewhere through setSelectOptions.
     */
    public void setPicker(List<?> items1, List<? extends List<?>> items2, List<? extends List<? extends List<?>>> items3) {
        this.items2 = items2;
        this.items3 = items3;
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        fillSecond();
    }

    private void fillSecond() {
        if (items2 == null) return;
        fill(wheel2, at(items2, wheel1.getCurrentItem()));
        fillThird();
    }

    private void fillThird() {
        if (items3 == null) return;
        fill(wheel3, at(at(items3, wheel1.getCurrentItem()), wheel2.getCurrentItem()));
    }

    /** The list under an item; empty where the lists hold none (e.g. a city with no districts). */
    private static List<?> at(List<?> lists, int index) {
        return index < lists.size() ? (List<?>) lists.get(index) : Collections.emptyList();
    }

    private void fill(WheelView wheel, List<?> items) {
        int keep = options.isRestoreItem ? 0 : Math.min(wheel.getCurrentItem(), Math.max(items.size() - 1, 0));
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(keep);
    }

    @Override
    protected void returnData(View v) {
        options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), items2 == null ? 0 : wheel2.getCurrentItem(),
                items3 == null ? 0 : wheel3.getCurrentItem(), v);
    }
}
