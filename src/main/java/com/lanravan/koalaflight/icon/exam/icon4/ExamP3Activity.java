package com.lanravan.koalaflight.icon.exam.icon4;

/**
 * Part 3 of the ICAO 4 exam: the same part as the retake's first screen (its layout, pages and
 * timing); typeId "1" sends it on to this package's ExamP5Activity.
 */
public class ExamP3Activity extends com.lanravan.koalaflight.icon.exam.icon4again.ExamP3Activity {
}
