package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class ChapterDetailInfo implements Serializable {
}
