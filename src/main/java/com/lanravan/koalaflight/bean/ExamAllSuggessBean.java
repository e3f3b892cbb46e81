package com.lanravan.koalaflight.bean;

/**
 * The examiner's overall comment on a whole test (level pj and the suggestion list): the same
 * record as AllSuggessBean.
 */
public class ExamAllSuggessBean extends AllSuggessBean {
}
