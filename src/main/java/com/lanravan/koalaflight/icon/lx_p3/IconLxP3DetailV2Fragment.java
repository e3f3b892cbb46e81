/*
 * Fills in the abstract hooks of IconLxP3DetailFragment from fields on the host
 * IconLXp3DetailV2Activity, so all pages share the host's flags, info bean and lists. Every getter
 * reads the host's field again on each call instead of caching it, so host changes show up at
 * once. The answer and token calls match the V1 page. Only moving on differs: it records the new
 * position on the host as well. Each hook needs the fragment attached to that activity type, or
 * the cast or null field access fails.
 */
package com.lanravan.koalaflight.icon.lx_p3;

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
 * One 陆空通话 (P3, radio exchange) question in IconLXp3DetailV2Activity's pager: the page of IconLxP3DetailFragment
 * on this host screen (moving on, it has the pager build the pages ahead); a handed-in recording is uploaded through OssTokenCallback (OSS).
 */
public class IconLxP3DetailV2Fragment extends IconLxP3DetailFragment {

    private IconLXp3DetailV2Activity host() {
        return (IconLXp3DetailV2Activity) getActivity();
    }

    @Override
    protected double dimension() {
        return host().dimension;
    }

    @Override
    protected boolean ywStart(boolean flip) {
        // With flip true the shared flag is inverted first, so a true flag returns false; with
        // false it is only read.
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
        IconLXp3DetailV2Activity activity = host();
        // The answer id comes from currentProblem, so setCurrentProblem must have run before this
        // page submits. The sixth argument joins two host values with "-".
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
        IconLXp3DetailV2Activity activity = host();
        // The move happens only when selfNext is set and the index is below lists.size(). Past the
        // last question the call does nothing.
        if (activity.selfNext && index < activity.lists.size()) {
            // The host's position is set before the pager switches, so the host already holds the
            // new index when the page changes.
            activity.setCurrentPos(index);
            activity.viewpager.setCurrentItem(index);
        }
    }

    @Override
    protected void send(String take) {
        NetUtils.getInstance().getOSSToken(new OssTokenCallback(this, take, new TenceTestBean()), OSStoken.class);
    }
}
