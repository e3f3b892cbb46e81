package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.next;
import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.Project;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J07: a word typed into the home header's search finds the course's questions containing it, and a result opens
 * the question; an empty word searches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {

    private EditText search;

    @Before
    public void home() {
        AppSession.signIn("1");
        Project course = new Project();
        course.setCatId("1");
        course.setCatName("私照理论");
        course.setQuestionType("1");
        MyApplication.getInstance().setCurrentProject(course);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        search = main.findViewById(R.id.search);
    }

    @Test
    public void wordFindsQuestionsThatOpen() {
        search.setText("气温");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchListActivity results = next(SearchListActivity.class);
        View list = results.findViewById(R.id.xrecyclerview);
        await("results listed", () -> results.searchAdapter.getItemCount() == 2);
        await("results shown", () -> AppSession.findText(list, "标准大气海平面气温是多少？") != null);

        row(list, "标准大气海平面气温是多少？").performClick();
        QuestionDetailActivity question = next(QuestionDetailActivity.class);
        assertEquals("201", question.getIntent().getStringExtra("AnswerId"));
    }

    @Test
    public void emptyWordSearchesNothing() {
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
