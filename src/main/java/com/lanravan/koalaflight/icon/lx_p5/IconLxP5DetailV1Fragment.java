/*
 * Runs the interview question page inside IconLXp5DetailV1Activity: the picture, layout and clicks
 * come from IconLxP5DetailFragment, while every hook that touches host state reads this activity's
 * own fields. The parent's host() is private and casts to IconLXp5DetailActivity, so its versions
 * of these hooks would not reach this host; each one is therefore restated here against the V1
 * host.
 */
package com.lanravan.koalaflight.icon.lx_p5;

import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;

import java.util.List;

import net.solroto.okhttp.NetCallBack;

/**
 * One 口语能力面试 (P5, OPI interview) question in IconLXp5DetailV1Activity's pager: the page of IconLxP5DetailFragment
 * on this host screen; a handed-in recording is uploaded through TokenCallback (OSS).
 */
public class IconLxP5DetailV1Fragment extends IconLxP5DetailFragment {

    @Override
    protected void send(String take) {
        // Same hand-in path as the parent, except that the token result goes to TokenCallback.
        NetUtils.getInstance().getOSSToken(new TokenCallback(this, take, new TenceTestBean()), OSStoken.class);
    }

    private IconLXp5DetailV1Activity host() {
        return (IconLXp5DetailV1Activity) getActivity();
    }

    @Override
    protected double dimension() {
        return host().dimension;
    }

    @Override
    protected boolean ywStart(boolean flip) {
        // With flip true the host flag is toggled before it is returned; with flip false it is
        // only read.
        if (flip) host().ywStart = !host().ywStart;
        return host().ywStart;
    }

    @Override
    protected boolean fyStart(boolean flip) {
        if (flip) host().fyStart = !host().fyStart;
        return host().fyStart;
    }

    @Override
    protected void sendAnswer(String audioUrl, NetCallBack<LXAnswerInfo> callBack) {
        IconLXp5DetailV1Activity activity = host();
        NetUtils.getInstance().iconExercisesClickOption("", activity.pValue, audioUrl, currentProblem.getAnswerId(), "1", activity.currentFirstIsVaule + "-" + activity.isValue, activity.isType,
                MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), callBack, LXAnswerInfo.class);
    }

    @Override
    protected LXinfoBean lXinfoBean() {
        return host().lXinfoBean;
    }

    @Override
    protected List<ProblemAndAnswerSheet.ListsBean> thisTimelists() {
        return host().thisTimelists;
    }

    @Override
    protected void next(int index) {
        IconLXp5DetailV1Activity activity = host();
        // The pager moves only when the host sets selfNext and the index is still within the
        // question list.
        if (activity.selfNext && index < activity.lists.size()) {
            activity.viewpager.setCurrentItem(index);
        }
    }
}
