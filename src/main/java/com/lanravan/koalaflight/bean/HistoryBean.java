package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class HistoryBean implements Serializable {
}
