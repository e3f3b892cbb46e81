package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.findText;
import static com.lanravan.koalaflight.AppSession.next;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.Project;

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
        AppSession.signIn("1");
        Project course = new Project();
        course.setCatId("1");
        course.setCatName("私照理论");
        course.setQuestionType("1");
        MyApplication.getInstance().setCurrentProject(course);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        main.findViewById(R.id.mycard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<ExamListActivity> list = Robolectric.buildActivity(ExamListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        View listView = list.get().findViewById(android.R.id.content);
        await("the list", () -> list.get().findViewById(R.id.add) != null);
        list.get().findViewById(R.id.add).performClick();

        AddExamActivity add = next(AddExamActivity.class);
        await("the places", () -> {
            try {
                return add.findViewById(R.id.place_ll).performClick();
            } catch (NullPointerException notLoadedYet) {
                return false;
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        add.findViewById(R.id.time_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        add.findViewById(R.id.re_login).performClick();
        await("saved", add::isFinishing);

        list.pause().resume();
        await("the exam shown", () -> findText(listView, "考试地点：北京考点") != null);
        View card = findText(listView, "考试地点：北京考点");
        while (!card.isLongClickable()) {
            card = (View) card.getParent();
        }
        card.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        await("deleted", () -> findText(listView, "考试地点：北京考点") == null);
    }
}
