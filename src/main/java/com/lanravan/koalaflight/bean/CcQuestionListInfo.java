package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class CcQuestionListInfo implements Serializable {
}
