package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class PhBean implements Serializable {
}
