package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class PDFinfo implements Serializable {
}
