package com.lanravan.koalaflight.icon;

import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;

/**
 * J32: the ICAO panel's OPI interview: bought (the test pays), booked, taken and graded by an examiner, and the
 * grades shown to the student in the report.
 */
@RunWith(RobolectricTestRunner.class)
public class IcaoOpiJobTest {

    @Test
    public void interviewIsBookedGradedAndReported() {
        IcaoRun.fromPanel("opi");
        IcaoRun.opiBought(IcaoRun.started(IconTeacherFirstActivity.class));

        IconTeacherFirstActivity paid = Robolectric.buildActivity(IconTeacherFirstActivity.class).setup().get();
        View bookPaid = paid.findViewById(R.id.yyTest);
        AppSession.await("booking opened", () -> {
            bookPaid.performClick();
            return shadowOf(paid).peekNextStartedActivity() != null;
        });
        AppointmentTestResultActivity booking = IcaoRun.started(AppointmentTestResultActivity.class);
        ((EditText) booking.findViewById(R.id.name)).setText("王飞");
        ((TextView) booking.findViewById(R.id.addrPlace)).setText("ICAO北京考场");
        ((TextView) booking.findViewById(R.id.tim1)).setText("2030-05-01");
        ((TextView) booking.findViewById(R.id.tim2)).setText("2030-05-02");
        booking.findViewById(R.id.updata).performClick();
        AppSession.await("booked", booking::isFinishing);

        IcaoRun.examiner("13900000001");
        PeopleListActivity orders = Robolectric.buildActivity(PeopleListActivity.class).setup().get();
        View list = orders.findViewById(R.id.xrecyclerview);
        IcaoRun.order(list, "OPI面试 王飞 2030-05-01至2030-05-02", "接单");
        AppSession.await("order taken", () -> ShadowToast.showedToast("抢单成功过，请尽快完成测评"));
        AppSession.await("taken order off the list", () -> AppSession.findText(IcaoRun.tall(list), "OPI面试 王飞 2030-05-01至2030-05-02") == null);
        IcaoRun.row(orders.findViewById(R.id.headRecyclerView), "待评测").performClick();
        IcaoRun.order(list, "OPI面试 王飞 2030-05-01至2030-05-02", "去评测");
        IconTeacherTestWorksDetailctivity grading = IcaoRun.started(IconTeacherTestWorksDetailctivity.class);
        grading.findViewById(R.id.pjFive).performClick();
        grading.findViewById(R.id.next).performClick();
        AppSession.await("graded", grading::isFinishing);

        IcaoRun.fromPanel("opi");
        IconTeacherFirstActivity again = IcaoRun.started(IconTeacherFirstActivity.class);
        IcaoRun.row(again.findViewById(R.id.recyclerView), "综合评级：5级").performClick();
        TeacherWorkerResultActivity report = IcaoRun.started(TeacherWorkerResultActivity.class);
        AppSession.await("report shown", () -> "5级".equals(((TextView) report.findViewById(R.id.jbText)).getText().toString()));
    }
}
