/*
 * Drives one OPI interview from purchase to report through the real activities, switching accounts
 * between the student and an examiner. The student buys the interview, opens the booking form from
 * the paid teacher page, and fills in the name, the school and two test times. Before each real
 * choice is made, the form's guard toasts are checked. The booking then reaches the examiner's
 * order list under a title built from the name and the two picked days; that title is the one
 * value that ties the booking to the order. The examiner takes the order, finds it again under the
 * 待评测 tab and grades it at level 5. The panel is then reopened, and its row and report must show
 * that grade.
 */
package com.lanravan.koalaflight.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.icon.teacher.AppointmentTestResultActivity;
import com.lanravan.koalaflight.icon.teacher.IconTeacherFirstActivity;
import com.lanravan.koalaflight.icon.teacher.IconTeacherTestWorksDetailctivity;
import com.lanravan.koalaflight.icon.teacher.TeacherWorkerResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The ICAO panel's OPI interview: bought (the test pays), booked, taken and graded by an examiner, and the
 * grades shown to the student in the report.
 */
@RunWith(RobolectricTestRunner.class)
public class IcaoOpiJobTest {

    @Test
    public void interviewIsBookedGradedAndReported() {
        IcaoRun.fromPanel("opi");
        // The first teacher page started from the panel is handed to opiBought. A second page is
        // then built directly, so the booking tap is made on a page created after the purchase.
        IcaoRun.opiBought(IcaoRun.started(IconTeacherFirstActivity.class));

        IconTeacherFirstActivity paid = Robolectric.buildActivity(IconTeacherFirstActivity.class).setup().get();
        View bookPaid = paid.findViewById(R.id.yyTest);
        // The tap is repeated on each poll until the page has started another activity, so a tap
        // made before the page can react does not fail the test.
        AppSession.await("booking opened", () -> {
            bookPaid.performClick();
            return shadowOf(paid).peekNextStartedActivity() != null;
        });
        AppointmentTestResultActivity booking = IcaoRun.started(AppointmentTestResultActivity.class);
        ((EditText) booking.findViewById(R.id.name)).setText("王飞");
        // the school shows its prompt until one is picked; the picker opens from it
        TextView school = booking.findViewById(R.id.addrPlace);
        assertEquals("请选择您所在的航校名称", school.getText().toString());
        // Submitting while the school field still shows its prompt gives a toast with the prompt's
        // own text. This proves the prompt counts as no school.
        booking.findViewById(R.id.updata).performClick();
        assertEquals("请选择您所在的航校名称", ShadowToast.getTextOfLatestToast());
        // The tap is retried until a dialog is actually showing. Only then can tv_select be looked
        // up in it.
        AppSession.await("school picker", () -> {
            school.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // tv_select confirms whatever the picker offers first. After that, the field's text must
        // differ from the prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        assertNotEquals("请选择您所在的航校名称", school.getText().toString());
        // a time still showing its prompt is none (the looper lets ButterKnife take the next tap)
        shadowOf(Looper.getMainLooper()).idle();
        booking.findViewById(R.id.updata).performClick();
        // The expected time prompt ends with a space, and it must match the toast exactly.
        assertEquals("请选择期望测评时间 ", ShadowToast.getTextOfLatestToast());
        String[] days = new String[2];
        int[] times = {R.id.tim1, R.id.tim2};
        // Each of the two time fields starts at its prompt, is opened, and is confirmed with the
        // picker's first offer. Its shown text is then kept in days for the order title.
        for (int i = 0; i < 2; i++) {
            TextView time = booking.findViewById(times[i]);
            assertEquals("选择测评时间", time.getText().toString());
            shadowOf(Looper.getMainLooper()).idle();
            time.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
            days[i] = time.getText().toString();
        }
        shadowOf(Looper.getMainLooper()).idle();
        booking.findViewById(R.id.updata).performClick();
        // Only an accepted booking finishes the form, so finishing is the sign that it was sent.
        AppSession.await("booked", booking::isFinishing);
        // The title as the examiner's list shows it: "OPI面试", the name, the first picked day, "至",
        // then the second picked day.
        String order = "OPI面试 王飞 " + days[0] + "至" + days[1];

        IcaoRun.examiner("13900000001");
        PeopleListActivity orders = Robolectric.buildActivity(PeopleListActivity.class).setup().get();
        View list = orders.findViewById(R.id.xrecyclerview);
        IcaoRun.order(list, order, "接单");
        AppSession.await("order taken", () -> ShadowToast.showedToast("抢单成功过，请尽快完成测评"));
        // Once taken, the order must leave the open list; the list is searched through
        // IcaoRun.tall until the title is no longer found.
        AppSession.await("taken order off the list", () -> AppSession.findText(IcaoRun.tall(list), order) == null);
        // The taken order is looked for again under the 待评测 header tab, where its button reads
        // 去评测.
        IcaoRun.row(orders.findViewById(R.id.headRecyclerView), "待评测").performClick();
        IcaoRun.order(list, order, "去评测");
        IconTeacherTestWorksDetailctivity grading = IcaoRun.started(IconTeacherTestWorksDetailctivity.class);
        // pjFive picks grade five and next submits it. The grading screen finishing means the
        // grade was accepted.
        grading.findViewById(R.id.pjFive).performClick();
        grading.findViewById(R.id.next).performClick();
        AppSession.await("graded", grading::isFinishing);

        IcaoRun.fromPanel("opi");
        IconTeacherFirstActivity again = IcaoRun.started(IconTeacherFirstActivity.class);
        // Reopened from the panel, the OPI page must list the interview with 综合评级：5级, and its
        // report must show 5级 in jbText.
        IcaoRun.row(again.findViewById(R.id.recyclerView), "综合评级：5级").performClick();
        TeacherWorkerResultActivity report = IcaoRun.started(TeacherWorkerResultActivity.class);
        AppSession.await("report shown", () -> "5级".equals(((TextView) report.findViewById(R.id.jbText)).getText().toString()));
    }
}
