package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class PXbean implements Serializable {
}
