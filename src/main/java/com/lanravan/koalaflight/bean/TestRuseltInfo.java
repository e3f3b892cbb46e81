package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class TestRuseltInfo implements Serializable {
}
