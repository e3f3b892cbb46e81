package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class OptionBean implements Serializable {
}
