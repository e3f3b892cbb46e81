package com.lanravan.koalaflight.local_activity;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.VideoKQCCCheckWrongDetailFragment;

import java.util.List;

import net.solroto.okhttp.NetCallBack;

/**
 * The wrong questions of a course video's quiz: the sprint quiz's screen (KQCCWrongDetailActivity) with the video
 * quiz's pages and collect request. Its views are bound by KQCCWrongDetailActivity_ViewBinding.
 */
public class VideoKQCCWrongDetailActivity extends KQCCWrongDetailActivity {
    @Override
    protected Fragment newPage(ProblemAndAnswerSheet.ListsBean item) {
        VideoKQCCCheckWrongDetailFragment bookingFragment = new VideoKQCCCheckWrongDetailFragment();
        bookingFragment.setCurrentProblem(item);
        return bookingFragment;
    }

    @Override
    protected void collect(List<String> answerIds, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        NetUtils.getInstance().collectedKQCCVideo(answerIds, isType, time, callBack, clazz);
    }
}
