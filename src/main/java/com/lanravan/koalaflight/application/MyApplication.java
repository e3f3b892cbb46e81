/*
 * The application: one instance reached through getInstance. onCreate restores the session (the
 * saved User), the current project and the dark-theme flag from SharedPreferences, opens the
 * operation-log store, registers the lifecycle tracker and starts the heartbeat timer. The other
 * members hand data between screens in memory.
 */
package com.lanravan.koalaflight.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;


import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.lanravan.koalaflight.base.AppLifecycleManager;
import com.lanravan.koalaflight.base.CommonJsInterface;
import com.lanravan.koalaflight.base.ProgressCommonWebView;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.ExamFirstInfoBean;
import com.lanravan.koalaflight.bean.ExamProblemBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
import com.lanravan.koalaflight.bean.IconHomeBean;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.utils.GlobalTimer;
import com.lanravan.koalaflight.utils.LogDBManager;
import com.lanravan.koalaflight.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Persisted state goes through SpUtil and is read back only in onCreate; every other field here
 * starts empty again in a new process.
 */
public class MyApplication extends Application {
    /**
     * Preference keys that onCreate reads and saveUser, setCurrentProject and setDarkTheme write;
     * values saved under a key are no longer found if that key is renamed.
     */
    private static final String KEY_USER = "User";
    private static final String KEY_PROJECT = "CurrentProject";
    private static final String KEY_DARK = "DarkTheme";
    /** 心跳间隔 */
    private static final long HEARTBEAT_INTERVAL = 2 * 60 * 1000;

    /**
     * Assigned in onCreate; until then getInstance returns null, which isShowWaterMark allows for.
     */
    private static MyApplication instance;

    /**
     * The application context, set in onCreate, so it outlives any single Activity.
     */
    public static Context context;
    /** 当前显示的页面，全局弹窗挂在它上面 */
    public static Activity curShowActivity;
    /**
     * The view global popups are anchored on; CommonWebActivity sets it together with
     * curShowActivity in setViews and again in onResume, so a page coming back to the front takes
     * them back.
     */
    public static View curShowView;
    public static PopupWindow gPopWindow;
    public static ProgressCommonWebView popWebView;
    public static View popContentView;
    public static CommonJsInterface g_commonJsInterface;
    /** true 时内容页不弹购买框 */
    public static boolean no_pop_buy;
    /**
     * Static copy of darkTheme, kept equal to it by onCreate and setDarkTheme so code without the
     * instance can read the theme.
     */
    public static boolean isDark;
    public static boolean isCopyNote;
    public static boolean isNoteListGuide;
    /** 当前登录用户的 uuid */
    public static String userId;
    /** 记录操作日志的用户 uuid：与 userId 相同时埋点 */
    public static String userIds;
    public static ArrayList<ProblemAndAnswerSheet.ListsBean> icao_audio_lists;

    /**
     * Restored in onCreate; change it through saveUser so the stored copy and the static userId
     * and userIds follow, since assigning the field directly updates neither.
     */
    public User user;
    public Activity curActivity;
    /**
     * Created and started once in onCreate with HEARTBEAT_INTERVAL, which evaluates to 2 * 60 *
     * 1000 = 120000.
     */
    public GlobalTimer globalTimer;
    public boolean downApp;
    public boolean is_second_back;
    public boolean is_test_repeat;
    public String icaoType;
    public long lxTime;
    public LXinfoBean lXinfoBean;

    /**
     * Stored copy of the selected course; setCurrentProject writes it through and isShowWaterMark
     * reads its water mark.
     */
    private Project currentProject;
    private boolean darkTheme;
    private boolean showPop;
    private String isPassDesc;
    private String unPassDesc;

    /**
     * The lists and beans from here down live only in memory and are never saved, so they are null
     * again after the process restarts; each getter returns the very object its setter stored, so
     * screens share and can change the same list.
     */
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists2;
    private ArrayList<ProblemAndAnswerSheet.ListsBean> wrongList;
    private ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists;
    private ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists2;
    private ArrayList<ExamBean> examlists;
    private ArrayList<HistoryQuestionBean> historyQuestionBeanList;
    private ArrayList<HistoryBean> singeTeacherTestHistoryBeanList;
    private HistoryQuestionBean singeTeacherTestP1HistoryBean;
    private HistoryBean singeTeacherTestP2HistoryBean;
    private HistoryBean singeTeacherTestP3HistoryBean;
    private HistoryBean singeTeacherTestP4HistoryBean;
    private HistoryBean singeTeacherTestP5HistoryBean;
    private List<ExamProblemBean> currentExamProblemBeanIcao4;
    private List<ExamProblemBean> currentExamProblemBeanIcao4Result;
    private List<ExamProblemBean.ListsBean.AllBean> icaoExamProblemlists;
    private ExamProblemBean examProblemBeanP1;
    private ExamFirstInfoBean examFirstInfobean;
    private List examHistory;
    private List<IconHomeBean.CountArrBean> typeList;
    private int icaoExamTime;
    private long currentExamStartTime;

    public static MyApplication getInstance() {
        return instance;
    }

    /** 当前课程设置了水印文字时显示水印 */
    public static boolean isShowWaterMark() {
        // Returns false when the application is not yet created, when no course is selected, or
        // when the course's water mark is null or empty.
        Project project = instance == null ? null : instance.getCurrentProject();
        return project != null && !TextUtils.isEmpty(project.getWaterMark());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so getInstance() and context are already valid for the init
        // calls below.
        instance = this;
        context = getApplicationContext();

        // user must be restored before setUserId, which derives the static ids from it.
        user = (User) SpUtil.getBean(this, KEY_USER);
        setUserId();
        // The selected course is restored as well, so getCurrentProject and isShowWaterMark work
        // right after launch without a new selection.
        currentProject = (Project) SpUtil.getBean(this, KEY_PROJECT);
        // Defaults to false when no theme was ever saved.
        darkTheme = SpUtil.getBooleanSP(this, KEY_DARK, false);
        isDark = darkTheme;

        // SimpleDraweeView (Fresco) can only be built once Fresco is initialised.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        LogDBManager.init(this);
        AppLifecycleManager.getInstance().init(this);

        globalTimer = new GlobalTimer();
        globalTimer.start(HEARTBEAT_INTERVAL);
    }

    /**
     * 保存登录用户；传 null 即退出登录。保存后下次启动仍然有效。
     */
    public void saveUser(User user) {
        this.user = user;
        // Null removes the stored entry, so the next launch starts logged out instead of restoring
        // the old user.
        if (user == null) {
            SpUtil.delete(this, KEY_USER);
        } else {
            SpUtil.saveBean(this, KEY_USER, user);
        }
        // Runs after the field is set, so userId and userIds take the new user's uuid, or null on
        // logout.
        setUserId();
    }

    private void setUserId() {
        // Both statics always get the same value; e.g. a user with uuid u1 sets userId and userIds
        // to u1.
        userId = user == null ? null : user.getUuid();
        userIds = userId;
    }

    public boolean isLogin() {
        // A saved user whose token is null or empty still counts as logged out.
        return user != null && !TextUtils.isEmpty(user.getToken());
    }

    /**
     * Returns the cached object; CommonWebActivity reads getCatId() from it when it checks an
     * order, so a course must be set before that check runs.
     */
    public Project getCurrentProject() {
        return currentProject;
    }

    public void setCurrentProject(Project currentProject) {
        this.currentProject = currentProject;
        // Same write-through as saveUser: null deletes the stored project, anything else is saved
        // and restored by the next onCreate.
        if (currentProject == null) {
            SpUtil.delete(this, KEY_PROJECT);
        } else {
            SpUtil.saveBean(this, KEY_PROJECT, currentProject);
        }
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public void setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
        // Updates the field, its static mirror and the stored flag together, so isDarkTheme(),
        // isDark and the next launch agree.
        isDark = darkTheme;
        SpUtil.saveBooleanToSP(this, KEY_DARK, darkTheme);
    }

    public void setShowPop(boolean showPop) {
        this.showPop = showPop;
    }

    public String getIsPassDesc() {
        return isPassDesc;
    }

    public void setIsPassDesc(String isPassDesc) {
        this.isPassDesc = isPassDesc;
    }

    public String getUnPassDesc() {
        return unPassDesc;
    }

    public void setUnPassDesc(String unPassDesc) {
        this.unPassDesc = unPassDesc;
    }

    public ArrayList<ProblemAndAnswerSheet.ListsBean> getLists() {
        return lists;
    }

    public void setLists(ArrayList<ProblemAndAnswerSheet.ListsBean> lists) {
        this.lists = lists;
    }

    public ArrayList<ProblemAndAnswerSheet.ListsBean> getLists2() {
        return lists2;
    }

    public void setLists2(ArrayList<ProblemAndAnswerSheet.ListsBean> lists2) {
        this.lists2 = lists2;
    }

    public ArrayList<ProblemAndAnswerSheet.ListsBean> getWrongList() {
        return wrongList;
    }

    public void setWrongList(ArrayList<ProblemAndAnswerSheet.ListsBean> wrongList) {
        this.wrongList = wrongList;
    }

    public ArrayList<ProblemAndAnswerSheet.ListsBean> getThisTimelists() {
        return thisTimelists;
    }

    public void setThisTimelists(ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists) {
        this.thisTimelists = thisTimelists;
    }

    public ArrayList<ProblemAndAnswerSheet.ListsBean> getThisTimelists2() {
        return thisTimelists2;
    }

    public void setThisTimelists2(ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists2) {
        this.thisTimelists2 = thisTimelists2;
    }

    public ArrayList<ExamBean> getExamlists() {
        return examlists;
    }

    public void setExamlists(ArrayList<ExamBean> examlists) {
        this.examlists = examlists;
    }

    public ArrayList<HistoryQuestionBean> getHistoryQuestionBeanList() {
        return historyQuestionBeanList;
    }

    public void setHistoryQuestionBeanList(ArrayList<HistoryQuestionBean> historyQuestionBeanList) {
        this.historyQuestionBeanList = historyQuestionBeanList;
    }

    public ArrayList<HistoryBean> getSingeTeacherTestHistoryBeanList() {
        return singeTeacherTestHistoryBeanList;
    }

    public void setSingeTeacherTestHistoryBeanList(ArrayList<HistoryBean> singeTeacherTestHistoryBeanList) {
        this.singeTeacherTestHistoryBeanList = singeTeacherTestHistoryBeanList;
    }

    public HistoryQuestionBean getSingeTeacherTestP1HistoryBean() {
        return singeTeacherTestP1HistoryBean;
    }

    public void setSingeTeacherTestP1HistoryBean(HistoryQuestionBean singeTeacherTestP1HistoryBean) {
        this.singeTeacherTestP1HistoryBean = singeTeacherTestP1HistoryBean;
    }

    public HistoryBean getSingeTeacherTestP2HistoryBean() {
        return singeTeacherTestP2HistoryBean;
    }

    public void setSingeTeacherTestP2HistoryBean(HistoryBean singeTeacherTestP2HistoryBean) {
        this.singeTeacherTestP2HistoryBean = singeTeacherTestP2HistoryBean;
    }

    public HistoryBean getSingeTeacherTestP3HistoryBean() {
        return singeTeacherTestP3HistoryBean;
    }

    public void setSingeTeacherTestP3HistoryBean(HistoryBean singeTeacherTestP3HistoryBean) {
        this.singeTeacherTestP3HistoryBean = singeTeacherTestP3HistoryBean;
    }

    public HistoryBean getSingeTeacherTestP4HistoryBean() {
        return singeTeacherTestP4HistoryBean;
    }

    public void setSingeTeacherTestP4HistoryBean(HistoryBean singeTeacherTestP4HistoryBean) {
        this.singeTeacherTestP4HistoryBean = singeTeacherTestP4HistoryBean;
    }

    public HistoryBean getSingeTeacherTestP5HistoryBean() {
        return singeTeacherTestP5HistoryBean;
    }

    public void setSingeTeacherTestP5HistoryBean(HistoryBean singeTeacherTestP5HistoryBean) {
        this.singeTeacherTestP5HistoryBean = singeTeacherTestP5HistoryBean;
    }

    public List<ExamProblemBean> getCurrentExamProblemBeanIcao4() {
        return currentExamProblemBeanIcao4;
    }

    public void setCurrentExamProblemBeanIcao4(List<ExamProblemBean> currentExamProblemBeanIcao4) {
        this.currentExamProblemBeanIcao4 = currentExamProblemBeanIcao4;
    }

    public List<ExamProblemBean> getCurrentExamProblemBeanIcao4Result() {
        return currentExamProblemBeanIcao4Result;
    }

    public void setCurrentExamProblemBeanIcao4Result(List<ExamProblemBean> currentExamProblemBeanIcao4Result) {
        this.currentExamProblemBeanIcao4Result = currentExamProblemBeanIcao4Result;
    }

    public void setIcaoExamProblemlists(List<ExamProblemBean.ListsBean.AllBean> icaoExamProblemlists) {
        this.icaoExamProblemlists = icaoExamProblemlists;
    }

    public ExamProblemBean getExamProblemBeanP1() {
        return examProblemBeanP1;
    }

    /**
     * Stores into examProblemBeanP1, the field that getExamProblemBeanP1 returns.
     */
    public void setExamProblemBean(ExamProblemBean examProblemBean) {
        this.examProblemBeanP1 = examProblemBean;
    }

    public ExamFirstInfoBean getExamFirstInfobean() {
        return examFirstInfobean;
    }

    public void setExamFirstInfobean(ExamFirstInfoBean examFirstInfobean) {
        this.examFirstInfobean = examFirstInfobean;
    }

    public List getExamHistory() {
        return examHistory;
    }

    /**
     * Raw List: the element type is not checked, so readers must cast to whatever the writer
     * stored.
     */
    public void setExamHistory(List examHistory) {
        this.examHistory = examHistory;
    }

    public List<IconHomeBean.CountArrBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<IconHomeBean.CountArrBean> typeList) {
        this.typeList = typeList;
    }

    public void setIcaoExamTime(int icaoExamTime) {
        this.icaoExamTime = icaoExamTime;
    }

    public void setCurrentExamStartTime(long currentExamStartTime) {
        this.currentExamStartTime = currentExamStartTime;
    }
}
