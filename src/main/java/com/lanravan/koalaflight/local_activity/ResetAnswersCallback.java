/*
 * Handles the server's reply to a request that clears the answers of a test held by the
 * TestCommonActivity passed in. On failure it shows any message. For codes 2, 4 or 5 it also drops
 * the saved user, posts a logout event, closes the activity and opens LoginActivity. On success it
 * resets the activity's shared state in place: the counters in lXinfoBean, each fragment's current
 * problem, every item in lists, and the jx button. It then posts a NOTIFYCLEAR event.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.text.TextUtils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.local_fragment.TestCommonFragment;
import com.lanravan.koalaflight.utils.ToastUtil;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

class ResetAnswersCallback extends NetCallBack {

    /**
     * The activity whose fields both callbacks read and overwrite directly.
     */
    final TestCommonActivity testActivity;

    @Override
    public void onFail(String code, String token, String info) {
        if (!TextUtils.isEmpty(info)) {
            ToastUtil.showToast(testActivity.getApplicationContext(), info);
        }
        // Codes 2, 4 and 5 end the session: the stored user is cleared before the logout event is
        // posted and the login screen opened.
        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            testActivity.finish();
            testActivity.startActivity(new Intent(testActivity.getApplicationContext(),
                    LoginActivity.class));
        } else if (TextUtils.equals("404", code)) {

        }
    }

    @Override
    public void onSuccess(String msg, String token, ResultModel resultModel) {
        // The reset runs only if lists is non-empty and lXinfoBean exists; otherwise the success
        // is ignored and no clear event is posted.
        if (testActivity.lists != null && testActivity.lists.size() > 0) {
            if (testActivity.lXinfoBean != null) {
                testActivity.thisTimelists.clear();
                // The total becomes the question count, so 20 questions give "20", while the right
                // and wrong counts both drop to "0".
                testActivity.lXinfoBean.setTotal(testActivity.lists.size()+"");
                testActivity.lXinfoBean.setTotalNo(0+"");
                testActivity.lXinfoBean.setTotalYes(0+"");
                // Null fragments are skipped; each live fragment has its current problem's option
                // blanked and set back on it.
                for (int s = 0; s < testActivity.listFragment.size(); s++) {
                    TestCommonFragment testCommonFragment = testActivity.listFragment.get(s);
                    if (testCommonFragment != null) {
                        ProblemAndAnswerSheet.ListsBean lxbean = testCommonFragment.getCurrentProblem();
                        lxbean.setOption("");
                        testCommonFragment.setCurrentProblem(lxbean);

                    }
                }
                // The same index p is used for lists and lXinfoBean.getLists(), so the latter must
                // hold at least as many items as lists.
                for (int p = 0; p < testActivity.lists.size(); p++) {
                    testActivity.lXinfoBean.getLists().get(p).setOption("");
                    testActivity.lists.get(p).setOption("");
                    testActivity.lists.get(p).setIsStatus("0");

                    testActivity.jxStart = false;
                    testActivity.jx.setBackgroundResource(R.mipmap.jx);
                    testActivity.lists.get(p).setOption("");
                    testActivity.lists.get(p).setLogMp3Url("");
                }
                // Posted only after every fragment and list item has been cleared.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));

            }
        }

    }

    ResetAnswersCallback(TestCommonActivity testActivity) {
        this.testActivity = testActivity;
    }
}
