package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.BaseWebActivity;
import com.lanravan.koalaflight.local_activity.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

/**
 * J06: the home header's message button lists the messages; opening one shows its article and counts it read once,
 * however often it is opened (a question's message opens the question); back home, the unread count is what is left.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Test
    public void readOnce() {
        AppRun run = AppRun.loggedInHome("13900000051");
        State.Account account = run.account();
        assertEquals("4", run.text(R.id.messageNum));
        run.click(R.id.message_re);
        MessageListActivity messages = run.screen(MessageListActivity.class);
        View list = messages.findViewById(R.id.xrecyclerview);
        assertEquals(4, messages.examAdapter.getItemCount());

        for (int i = 0; i < 2; i++) {
            row(list, "欢迎使用考拉飞行").performClick();
            run.settle();
            BaseWebActivity article = run.screen(BaseWebActivity.class);
            assertEquals(h5("api/tool/articleInfo"), article.getIntent().getStringExtra("url").split("\\?")[0]);
            assertEquals("欢迎使用考拉飞行", article.getIntent().getStringExtra("title"));
            article.finish();
            run.settle();
            assertEquals("3", account.profile.get("readInfoCount").getAsString());
        }
        // a sprint-set question's message opens that question
        row(list, "冲刺题已更新").performClick();
        run.settle();
        assertEquals("机长在飞行中对航空器负有何种责任？", run.text(R.id.webview));
        run.screen(QuestionZTDetailActivity.class).finish();
        run.settle();

        run.click(R.id.ly_back);
        run.settle();
        assertEquals("2", run.text(R.id.messageNum));
    }
}
