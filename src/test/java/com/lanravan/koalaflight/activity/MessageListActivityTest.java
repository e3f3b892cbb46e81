package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.State;

/**
 * J06: the home header's message button lists the messages; opening one shows its article and counts it read once,
 * however often it is opened; a long press deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Test
    public void readOnceAndDelete() {
        State.Account account = AppSession.signIn();
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        View list = messages.findViewById(R.id.xrecyclerview);
        await("messages listed", () -> messages.examAdapter.getItemCount() == 3 && AppSession.findText(list, "系统通知") != null);
        assertEquals("3", account.profile.get("readInfoCount").getAsString());

        for (int i = 0; i < 2; i++) {
            row(list, "欢迎使用考拉飞行").performClick();
            Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(BaseWebActivity.class.getName(), article.getComponent().getClassName());
            assertEquals(h5("api/tool/articleInfo"), article.getStringExtra("url").split("\\?")[0]);
            assertEquals("欢迎使用考拉飞行", article.getStringExtra("title"));
            await("read counted", () -> "2".equals(account.profile.get("readInfoCount").getAsString()));
        }

        row(list, "系统通知").performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.sure).performClick();
        await("message deleted", () -> messages.examAdapter.getItemCount() == 2);
        assertEquals("1", account.profile.get("readInfoCount").getAsString());
    }
}
