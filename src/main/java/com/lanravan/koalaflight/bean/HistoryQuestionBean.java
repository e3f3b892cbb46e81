package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class HistoryQuestionBean implements Serializable {
}
