package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.findText;
import static com.lanravan.koalaflight.AppSession.next;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lanravan.koalaflight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J24: 考试信息 lists the exams registered; one is added with a place and a date, shown, and deleted again. */
@RunWith(RobolectricTestRunner.class)
public class ExamListActivityTest {

    @Test
    public void examIsAddedShownAndDeleted() {
        ShopSteps.signIn("13900024001");
        MainActivity main = ShopSteps.tab(R.id.tab_me);
        ShopSteps.tap(main.findViewById(R.id.mycard));
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<ExamListActivity> list = Robolectric.buildActivity(ExamListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        View listView = list.get().findViewById(android.R.id.content);
        await("the list", () -> list.get().findViewById(R.id.add) != null);
        list.get().findViewById(R.id.add).performClick();

        AddExamActivity add = next(AddExamActivity.class);
        await("the places", () -> {
            try {
                ShopSteps.tap(add.findViewById(R.id.place_ll));
                return true;
            } catch (NullPointerException notLoadedYet) {
                return false;
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        ShopSteps.tap(add.findViewById(R.id.time_ll));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        ShopSteps.tap(add.findViewById(R.id.re_login));
        await("saved", add::isFinishing);

        list.pause().resume();
        await("the exam shown", () -> findText(listView, "考试地点：北京考点") != null);
        View card = findText(listView, "考试地点：北京考点");
        while (!card.isLongClickable()) {
            card = (View) card.getParent();
        }
        card.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        await("deleted", () -> findText(listView, "考试地点：北京考点") == null || !findText(listView, "考试地点：北京考点").isShown());
    }
}
