package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.BaseWebActivity;
import com.lanravan.koalaflight.local_activity.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;
import stubserver.StubServer;

/**
 * The home header's message button lists the messages; opening one shows its article and counts it read once,
 * however often it is opened (a question's message opens the question, each part of its answer in a box); back home,
 * the unread count is what is left.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    /** The sprint-set message is on a multi-choice question here (the data's is on a single-choice one). */
    @Before
    public void sprintMessageOnAMultiChoiceQuestion() {
        synchronized (StubServer.state()) {
            sprintMessage().addProperty("courseId", "302");
        }
    }

    @After
    public void sprintMessageAsGiven() {
        synchronized (StubServer.state()) {
            sprintMessage().addProperty("courseId", "102");
        }
    }

    private static JsonObject sprintMessage() {
        return StubServer.state().data.getAsJsonArray("messages").get(2).getAsJsonObject();
    }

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
        // a sprint-set question's message opens that question, each part of its answer in a box
        row(list, "冲刺题已更新").performClick();
        run.settle();
        assertEquals("以下哪些因素会增大升力？", run.text(R.id.webview));
        assertEquals("A", run.text(R.id.rightText));
        assertEquals("C", run.text(R.id.rightText1));
        run.screen(QuestionZTDetailActivity.class).finish();
        run.settle();

        run.click(R.id.ly_back);
        run.settle();
        assertEquals("2", run.text(R.id.messageNum));
    }
}
