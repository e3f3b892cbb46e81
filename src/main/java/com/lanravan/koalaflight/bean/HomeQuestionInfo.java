package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class HomeQuestionInfo implements Serializable {
}
