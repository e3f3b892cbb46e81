package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class IconLXHomeBean implements Serializable {
}
