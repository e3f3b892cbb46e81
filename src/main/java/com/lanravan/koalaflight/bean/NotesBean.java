package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class NotesBean implements Serializable {
}
