package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class Project implements Serializable {
}
