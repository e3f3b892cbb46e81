/*
 * Renders one item's question text: newInstance stores the item in the arguments bundle under
 * "bean", and setViews reads it back into tv_question.
 */
package com.lanravan.koalaflight.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.AnwerInfo;

/**
 * One page of the training-class reader: the question of its item.
 */
public class ReadFragment extends BaseFragment {

    /**
     * Android restores arguments when it recreates a fragment, which plain constructor fields
     * would not survive. putSerializable requires the bean type to be Serializable.
     */
    public static ReadFragment newInstance(AnwerInfo.DataBean.SubDataBean bean) {
        ReadFragment fragment = new ReadFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_read;
    }

    @Override
    public void setViews() {
        // A fragment created without newInstance has no arguments and fails on this line.
        AnwerInfo.DataBean.SubDataBean bean = (AnwerInfo.DataBean.SubDataBean) getArguments().getSerializable("bean");
        ((TextView) rootView.findViewById(R.id.tv_question)).setText(bean.getQuestion());
    }

    @Override
    public void initData() {
    }
}
