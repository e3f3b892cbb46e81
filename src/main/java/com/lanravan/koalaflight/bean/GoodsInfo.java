package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class GoodsInfo implements Serializable {
}
