/*
 * Event message: an int state code, chosen from the constants below and fixed at construction,
 * plus an optional Object payload attached with setMessage. Receivers read getState to tell events
 * apart, then cast getMessage to whatever type the sender stored.
 */
package com.lanravan.koalaflight.event;

public class EventBuss {
    /**
     * Constants, so that receivers can switch on them; codes must stay unique for receivers to
     * tell events apart.
     */
    public static final int REFRESH_USER = 1;//刷新用户信息
    public static final int LOGIN_OUT = 2;//退出登陆
    public static final int SELECT_PROJECT = 3;//选择报考科目
    public static final int REFRESHNUM = 4;//刷新击败人数
    public static final int CLOSELASTACTIVITY = 5;//关闭上一界面
    public static final int REFRESH = 6;//刷新
    public static final int WXLOGINSUCCESS = 7;//微信绑定手机号页面关闭
    public static final int LOGINSUCCESS = 8;
    public static final int REFRESHPRICE = 9;//刷新余额
    public static final int RED_DOT_PAY = 10;//刷新红点
    public static final int SELECT_PROJECT_ONLY =  11;//选择报考科目
    public static final int NOTIFYFY = 12;
    public static final int NOTIFYCLEAR = 13;
    public static final int NOTIFYJX =  14;
    public static final int NOTIFYDATA = 15;
    public static final int NOTIFYSIZE = 16;
    public static final int NOTIFYDELECT = 17;
    public static final int NOTIFYMESSAGENUM = 18 ;
    public static final int NOTIFYCARNUM = 19 ;
    public static final int BACK_STORE = 20 ;
    public static final int REFRESHMYPROJECT= 21 ;
    public static final int REFRESHMYPROJECTFRAGMENT = 22 ;
    public static final int SHOWPROJECT= 23 ;
    public static final int NOTIFYYW = 24 ;
    public static final int NOTIFYBT = 25 ;
    public static final int NOTIFY_SOUND_FINSH = 26 ;
    public static final int NOTIFY_CHANGE_ITEM = 27 ;
    public static final int NOTIFY_CHANGE_SELECT_TESTNUM = 28 ;
    public static final int NOTIFY_UP_TEACHER_SUGGESS = 29 ;
    public static final int NOTIFY_UP_TEACHER_CURRENT = 30 ;
    public static final int NOTIFY_UP_TEACHER_SUGGESS_P2 = 31 ;
    public static final int NOTIFY_UP_TEACHER_SUGGESS_P3 = 32 ;
    public static final int NOTIFY_UP_TEACHER_SUGGESS_P4 = 33 ;
    public static final int NOTIFY_UP_TEACHER_SUGGESS_P5 = 34 ;
    public static final int NOTIFYTESTNUM = 35 ;
    //首页 选校页面跳转指定页
    public static final int ICAO_INDEX_TEST = 38;
    //播放新词 及测试上词
    public static final int ICAO_PLAY_DO = 39;


    public static final int GLOBAL_COIN_DIALOG = 500 ;

    public static final int RED_DOT_NOT_PAY = 50 ;

    /**
     * These two constants fill codes 36 and 37, between NOTIFYTESTNUM and ICAO_INDEX_TEST, even
     * though they are declared later. The codes in use are 1 to 42, 50 and 500, so the next free
     * value after 42 is 43.
     */
    public static final int GLOBAL_WEBVIEW_UPDATE = 36;
    public static final int GLOBAL_WEBVIEW_NO_LOAD = 37;
    public static final int NOTIFYFY_SINGLE = 40;
    public static final int GLOBAL_THEME_UPDATE = 41;
    public static final int GLOBAL_NOTE_UPDATE = 42;

    /**
     * The only constructor takes this code, so every event carries a code from the moment it is
     * created; setState can replace it afterwards.
     */
    private int state;

    /**
     * Null unless setMessage is called, so for events sent without a payload getMessage returns
     * null.
     */
    private Object message;

    public Object getMessage() {
        return message;
    }

    public int getState() {
        return state;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The message is left null here, so a sender that needs a payload must call setMessage before
     * handing the event on.
     */
    public EventBuss(int state) {
        this.state = state;
    }
}
