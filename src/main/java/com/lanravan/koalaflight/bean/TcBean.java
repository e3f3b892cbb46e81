package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class TcBean implements Serializable {
}
