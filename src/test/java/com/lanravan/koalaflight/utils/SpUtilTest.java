/*
 * Saves ICAO exam records, string lists and single beans through SpUtil into the test
 * application's SharedPreferences, then reads them back as the saved classes, checking that nested
 * fields survive and that removing a key leaves an empty list or null. Both tests share one
 * application context and each writes its own keys before reading them.
 */
package com.lanravan.koalaflight.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.HistorySaveBean;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.bean.Project;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ICAO exam keeps its records and the examiner screens their scoring in SharedPreferences, and read them
 * back on a later start as the classes they saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpUtilTest {
    /**
     * Robolectric's application, used as the context for every SpUtil call; the Config swaps in a
     * plain Application in place of the manifest's own class.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void examRecordsReadBackAsTheSavedClass() {
        OptionBean option = new OptionBean();
        option.setFy("4");
        HistoryBean record = new HistoryBean();
        record.setTypeId("2");
        // The option list sits inside the record, so the later fy check proves a nested bean list
        // comes back, not just the record's own fields.
        record.setList(new ArrayList<>(Arrays.asList(option)));
        SpUtil.saveDataList(context, "icao4考试记录", Arrays.asList(record));

        List<HistoryBean> read = SpUtil.getDataList(context, "icao4考试记录");
        assertEquals("2", read.get(0).getTypeId());
        assertEquals("4", read.get(0).getList().get(0).getFy());

        SpUtil.saveStrListValue(context, "LastTotalExamTime", Arrays.asList("30", "45"));
        // The cast assumes the read returns an ArrayList at runtime; any other list type would
        // fail the test with a ClassCastException.
        ArrayList<String> times = (ArrayList<String>) SpUtil.getStrListValue(context, "LastTotalExamTime");
        assertEquals(Arrays.asList("30", "45"), times);
        SpUtil.removeStrList(context, "LastTotalExamTime");
        // Once removed, the read gives an empty list rather than null, so isEmpty can be called on
        // it directly.
        assertTrue(SpUtil.getStrListValue(context, "LastTotalExamTime").isEmpty());
    }

    @Test
    public void beansReadBackUntilDeleted() {
        HistoryBean p2 = new HistoryBean();
        p2.setTypeId("2");
        HistorySaveBean saved = new HistorySaveBean();
        saved.setTitle("张三");
        // The record is held inside the save bean, so reading the save bean back also checks the
        // inner typeId.
        saved.setSingeTeacherTestP2HistoryBean(p2);
        SpUtil.saveBean(context, "1001", saved);
        Project project = new Project();
        project.setCatName("机务英语");
        SpUtil.saveBean(context, "g_class_type", project);

        // getBean hands back an Object, cast here to the class saved under that key.
        HistorySaveBean read = (HistorySaveBean) SpUtil.getBean(context, "1001");
        assertEquals("张三", read.getTitle());
        assertEquals("2", read.getSingeTeacherTestP2HistoryBean().getTypeId());
        assertEquals("机务英语", ((Project) SpUtil.getBean(context, "g_class_type")).getCatName());

        SpUtil.delete(context, "g_class_type");
        // A deleted key reads back as null, not as an empty bean.
        assertNull(SpUtil.getBean(context, "g_class_type"));
    }
}
