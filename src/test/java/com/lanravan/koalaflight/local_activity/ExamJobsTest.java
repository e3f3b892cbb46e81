package com.lanravan.koalaflight.local_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.CommonJsInterfaceV2;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.utils.SpUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J10-J12 and J16 from the home page's buttons, answering as the user does, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {

    /** J10: the mock exam from the home page, three of four right (the pass mark, 75), handed in. */
    @Test
    public void mockExamHandedInAtThePassMarkPasses() {
        AppRun run = AppRun.loggedInHome("13900000010");
        home(run).jumpTo("exam");
        run.settle();
        run.screen(ExamFirstActivity.class);
        assertEquals("合格标准：满分100分 合格75分", run.text(R.id.fsNum));
        run.click(R.id.qzImage);
        ExamDetailActivity exam = run.screen(ExamDetailActivity.class);
        assertEquals(4, exam.examList.size());
        for (int i = 0; i < 4; i++) {
            answer(run, exam, i, i < 3);
        }
        run.click(R.id.updata);
        run.clickInPopup(R.id.jj);

        run.screen(TJExamActivity.class);
        assertEquals("75", run.text(R.id.fText));
        assertEquals("合格", run.text(R.id.hText));
        assertEquals(View.VISIBLE, run.view(R.id.wrongRe).getVisibility());
        assertTrue(SpUtil.getDataList(run.app, "LastExamList" + run.screen(TJExamActivity.class).prefix_cache_key, ExamBean.class).isEmpty());
        // Again: the first page counts the exam, its pass and its score.
        run.click(R.id.againRe);
        run.screen(ExamFirstActivity.class);
        assertEquals("1", run.text(R.id.num));
        assertEquals("1", run.text(R.id.num1));
        assertEquals("75", run.text(R.id.num2));
    }

    /** The home page's web bridge, as its buttons call it. */
    static CommonJsInterfaceV2 home(AppRun run) {
        WebView web = find(run.current().getWindow().getDecorView());
        return (CommonJsInterfaceV2) shadowOf(web).getJavascriptInterface("android");
    }

    private static WebView find(View view) {
        if (view instanceof WebView && shadowOf((WebView) view).getJavascriptInterface("android") instanceof CommonJsInterfaceV2) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView web = find(((ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }

    /** Answers question i of the exam on its page: the right options, or one wrong option more. */
    static void answer(AppRun run, ExamDetailActivity exam, int i, boolean right) {
        exam.viewpager.setCurrentItem(i, false);
        run.settle();
        Fragment page = ((MyFragmentAdapter) exam.viewpager.getAdapter()).getItem(i);
        RecyclerView options = page.getView().findViewById(R.id.questionList);
        ExamBean question = exam.examList.get(i);
        List<OptionsBean> all = question.getOptions();
        boolean multiple = question.getAnswer().contains(",");
        for (int o = 0; o < all.size(); o++) {
            boolean inAnswer = question.getAnswer().contains(all.get(o).getOption());
            // Wrong: a single choice takes the first wrong option; a multiple choice adds it to one right option.
            boolean pick = right ? inAnswer : !inAnswer && (multiple || firstWrong(question, o))
                    || multiple && inAnswer && question.getAnswer().startsWith(all.get(o).getOption());
            if (pick) {
                run.clickRow(options, o, R.id.addressLL);
            }
        }
        if (multiple) {
            page.getView().findViewById(R.id.mul_confirm_button2).performClick();
            run.settle();
        }
    }

    private static boolean firstWrong(ExamBean question, int o) {
        for (int k = 0; k < o; k++) {
            if (!question.getAnswer().contains(question.getOptions().get(k).getOption())) {
                return false;
            }
        }
        return true;
    }
}
