/*
 * Robolectric tests drive the search field in the home header. The search helper sets a word and
 * fires the keyboard's search action. A word opens the results screen with the matching questions,
 * and a result opens that question's detail. An empty word only shows a toast, and the app stays
 * on the main screen.
 */
package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.local_activity.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A word typed into the home header's search finds the course's questions containing it, and a result opens
 * the question; an empty word searches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {

    @Test
    public void wordFindsQuestionsThatOpen() {
        AppRun run = AppRun.loggedInHome("13900000052");
        search(run, "气温");
        SearchListActivity results = run.screen(SearchListActivity.class);
        View list = results.findViewById(R.id.xrecyclerview);
        // The word matches two questions in the stub data.
        assertEquals(2, results.searchAdapter.getItemCount());

        row(list, "标准大气海平面气温是多少？").performClick();
        run.settle();
        // The tapped result passes its question id as the "AnswerId" extra, and the detail shows
        // that question's text.
        assertEquals("201", run.screen(QuestionDetailActivity.class).getIntent().getStringExtra("AnswerId"));
        assertEquals("标准大气海平面气温是多少？", run.text(R.id.webview));
    }

    @Test
    public void emptyWordSearchesNothing() {
        AppRun run = AppRun.loggedInHome("13900000053");
        search(run, "");
        assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast());
        // An empty word starts no screen, so main is still current.
        run.screen(MainActivity.class);
        assertNull(shadowOf(run.app).getNextStartedActivity());
    }

    private static void search(AppRun run, String word) {
        EditText search = (EditText) run.view(R.id.search);
        // Sets the text and then fires IME_ACTION_SEARCH, as pressing the keyboard's search key
        // would. settle lets the resulting work finish.
        search.setText(word);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.settle();
    }
}
