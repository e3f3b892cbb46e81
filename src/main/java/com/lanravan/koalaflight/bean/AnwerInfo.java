package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class AnwerInfo implements Serializable {
}
