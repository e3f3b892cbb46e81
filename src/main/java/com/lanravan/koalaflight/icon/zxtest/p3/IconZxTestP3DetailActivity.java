/*
 * Carries the IDs picked on the list screen from SpUtil into the question request. initData reads
 * them once and then hands over to the parent's initData, and fetch sends them with the current
 * project's category. sendAnswer, leave and resultExtras replace the practice test's calls, so the
 * self-chosen parts share the same server traffic. Subclasses swap only the layout, part,
 * recording time, pages and result screen.
 */
package com.lanravan.koalaflight.icon.zxtest.p3;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.test.p3.IconTestP3Detailctivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;

/**
 * Self-chosen test (随意选题) part 3: the practice test's screen (IconTestP3Detailctivity) over the questions chosen
 * on the list screen, with the self-chosen test's server calls and this part's pages and result screen. The
 * self-chosen test's other parts reuse this one.
 */
public class IconZxTestP3DetailActivity extends IconTestP3Detailctivity {

    /**
     * The questions chosen on the list screen.
     */
    private List<String> selectQuestionIDs;

    @Override
    public void initData() {
        selectQuestionIDs = SpUtil.getDataList(getBaseContext(), "selectQuestionIDs");
        // Deleted right after reading, so a later visit does not reuse this selection; swapping
        // these two lines would read nothing.
        SpUtil.delete(getApplication(), "selectQuestionIDs");
        if (selectQuestionIDs == null) {
            // When nothing is saved this gives an empty list, so fetch sends an empty list instead
            // of null.
            selectQuestionIDs = new ArrayList<>();
        }
        // Called last so the IDs are ready for any request the parent's initData starts.
        super.initData();
    }

    @Override
    protected void fetch(NetCallBack callBack) {
        NetUtils.getInstance().iconZxTestAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, isType, selectQuestionIDs, DateUtil.getCurrentTime(), callBack, ProblemAndAnswerSheet.class);
    }

    @Override
    protected Fragment newPage(int i) {
        IconZxTestP3DetailFragment fragment = new IconZxTestP3DetailFragment();
        fragment.setCurrentProblem(lists.get(i), i);
        return fragment;
    }

    @Override
    protected TextView remainText(Fragment page) {
        return ((IconZxTestP3DetailFragment) page).tsText;
    }

    @Override
    protected Class<? extends Activity> resultScreen() {
        return IconZxTestP3ResultActivity.class;
    }

    @Override
    protected void resultExtras(Intent intent) {
    }

    @Override
    protected void sendAnswer(ProblemAndAnswerSheet.ListsBean problem, NetCallBack callBack) {
        // Sends the problem's recorded mp3 URL and answer id, together with isValue, the category
        // and the current time.
        NetUtils.getInstance().icanZxTestAnswerClickOption("", problem.getLogMp3Url(), problem.getAnswerId(), "1", isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), callBack, LXAnswerInfo.class);
    }

    @Override
    protected void leave(NetUtils netUtils, String catId, boolean keep, NetCallBack callBack) {
        // When keep is true, mCount is saved as text; otherwise the server clears this test's
        // answers.
        if (keep) {
            netUtils.actSaveZxTestTime(catId, isValue, mCount + "", DateUtil.getCurrentTime(), callBack, String.class);
        } else {
            netUtils.actCleanZxTestAnswer(catId, isValue, DateUtil.getCurrentTime(), callBack, String.class);
        }
    }
}
