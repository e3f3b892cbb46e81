/*
 * Checks three rules of the ICAO exam through real screens and calls. First, in the retake's
 * answer stage, the timer moves on by itself, while a tap during the question does nothing.
 * Second, a paper handed in with every answer empty is kept and counts one of the remaining tries,
 * but the result page refuses manual scoring. Third, when two examiner accounts see the same
 * order, the second to take it is told it is gone. Accounts are switched through IcaoRun between
 * steps, and each check waits for the screen state or toast that proves the rule.
 */
package com.lanravan.koalaflight.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.ExamProblemBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.exam.icon4.Icao4ExamResultActivity;
import com.lanravan.koalaflight.icon.exam.icon4again.ExamP3Activity;
import com.lanravan.koalaflight.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the ICAO exam and its scoring rest on: an answer's time running out ends it without a tap (and a tap
 * while the question is heard does nothing), an exam with no answers is kept but not scored, and an order taken by
 * one examiner can't be taken by another.
 */
@RunWith(RobolectricTestRunner.class)
public class IcaoRulesTest {

    @Test
    public void answerTimeRunningOutMovesOn() {
        IcaoRun.signIn();
        // typeId "2" opens the retake's part 3.
        Intent retake = new Intent(RuntimeEnvironment.getApplication(), ExamP3Activity.class).putExtra("typeId", "2");
        ExamP3Activity part = Robolectric.buildActivity(ExamP3Activity.class, retake).setup().get();
        AppSession.await("paper", () -> part.allProblems != null);
        // The popup shown on opening is passed with its next button before the screen's own next
        // is tried.
        IcaoRun.clickInPopup(R.id.next);
        part.findViewById(R.id.next).performClick();
        // While the question is still heard, next neither starts the answer nor moves on.
        assertFalse("question still heard", part.state);
        assertEquals(0, part.currentPosition);
        // After pass(2) the answer is recording. After a further 28, the first question is still
        // current; 2 more move it to the second with no tap.
        IcaoRun.pass(2);
        assertTrue("answer recording", part.state);
        IcaoRun.pass(28);
        assertEquals(0, part.currentPosition);
        IcaoRun.pass(2);
        assertEquals(1, part.currentPosition);
    }

    @Test
    public void examWithoutAnswersIsKeptNotScored() {
        IcaoRun.student("13700000001");
        List<ExamProblemBean> paper = new ArrayList<>();
        // The paper is fetched directly with the current time. onFail does nothing, so a failed
        // fetch shows up as a timeout of the wait below.
        NetUtils.getInstance().getP1ExamLists(IcaoRun.ICAO, "2", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status, String msg) {
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                paper.addAll(result.getModelList());
            }
        }, ExamProblemBean.class);
        // The retake paper must come back as two parts.
        AppSession.await("paper", () -> paper.size() == 2);
        ArrayList<HistoryBean> history = new ArrayList<>();
        for (ExamProblemBean part : paper) {
            ArrayList<OptionBean> answers = new ArrayList<>();
            for (ExamProblemBean.ListsBean.AllBean question : part.getLists().getAll()) {
                OptionBean answer = new OptionBean();
                answer.setAnswerId(question.getAnswerId());
                // An empty ext_option marks each question as unanswered. The history holds one
                // entry per part, keyed by its typeId.
                answer.setExt_option("");
                answers.add(answer);
            }
            HistoryBean log = new HistoryBean();
            log.setTypeId(part.getTypeId());
            log.setList(answers);
            history.add(log);
        }
        // The paper and the empty history are both set on the application before the result page
        // is built.
        MyApplication.getInstance().setCurrentExamProblemBeanIcao4Result(paper);
        MyApplication.getInstance().setExamHistory(history);

        Intent done = new Intent(RuntimeEnvironment.getApplication(), Icao4ExamResultActivity.class)
                .putExtra("typeId", "2").putExtra("tilte", "ICAO4级复考");
        Icao4ExamResultActivity result = Robolectric.buildActivity(Icao4ExamResultActivity.class, done).setup().get();
        // Every question across the two parts is counted as missed: six in all.
        assertEquals("6", ((TextView) result.findViewById(R.id.missNum)).getText().toString());
        TextView grading = result.findViewById(R.id.pfText);
        // The exam is kept, since the grading text reports one try remaining.
        AppSession.await("exam kept", () -> grading.getText().toString().contains("剩余1次"));
        result.findViewById(R.id.re_pf).performClick();
        // re_pf asks for manual scoring, and is refused with a toast because nothing was answered.
        AppSession.await("not scored", () -> ShadowToast.showedToast("本次没有作答，无法人工评分"));
    }

    @Test
    public void orderTakenByOneExaminerIsRefusedToAnother() {
        IcaoRun.student("13700000003");
        IcaoRun.sentForScoring("ICAO4级复考 李同学", "2", "3", "5");
        IcaoRun.examiner("13900000003");
        // The later examiner loads the open list while the order is still on it; row() confirms
        // the row is there.
        PeopleListActivity late = Robolectric.buildActivity(PeopleListActivity.class).setup().get();
        View lateList = late.findViewById(R.id.xrecyclerview);
        IcaoRun.row(lateList, "ICAO4级复考 李同学");

        IcaoRun.examiner("13900000004");
        PeopleListActivity first = Robolectric.buildActivity(PeopleListActivity.class).setup().get();
        View firstList = first.findViewById(R.id.xrecyclerview);
        // Another examiner takes the order first.
        IcaoRun.order(firstList, "ICAO4级复考 李同学", "接单");
        AppSession.await("taken", () -> ShadowToast.showedToast("抢单成功过，请尽快完成测评"));

        IcaoRun.examiner("13900000003");
        // Back on the first account, the tap is made on the earlier list, which still shows the
        // order. The server must refuse it as already taken.
        IcaoRun.order(lateList, "ICAO4级复考 李同学", "接单");
        AppSession.await("refused", () -> ShadowToast.showedToast("该工单已被其他考试员抢走"));
    }
}
