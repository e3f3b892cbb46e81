package com.lanravan.koalaflight.bean;

/**
 * One answered question of the old practice flow (answer, my answer, times right), kept in
 * SharedPreferences lists: the same record as WrongHistoryInfo.
 */
public class LXQuestionInfo extends WrongHistoryInfo {
}
