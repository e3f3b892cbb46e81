/*
 * Keeps the bean list beside the wheel's texts, so getSelectedBean maps the wheel's selected index
 * back to a bean. Both lists must therefore keep the same length and order.
 */
package com.lanravan.koalaflight.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lanravan.koalaflight.bean.ExtendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel of DatePickerView over beans: it shows each bean's name and hands back the bean.
 */
public class DateBeanPickerView extends DatePickerView {
    private List<ExtendBean> beans = new ArrayList<>();

    public DateBeanPickerView(Context context) {
        super(context);
    }

    public DateBeanPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBeans(List<ExtendBean> beans) {
        // A null list becomes an empty one, which leaves the wheel blank.
        this.beans = beans == null ? new ArrayList<ExtendBean>() : beans;
        List<String> names = new ArrayList<>();
        for (ExtendBean bean : this.beans) {
            names.add(bean.getExtendName());
        }
        setData(names);
    }

    public ExtendBean getSelectedBean() {
        // An empty list gives null. Otherwise the index comes from the wheel, which setData keeps
        // within the list's size.
        return beans.isEmpty() ? null : beans.get(getSelected());
    }
}
