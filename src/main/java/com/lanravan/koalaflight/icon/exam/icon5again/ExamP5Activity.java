package com.lanravan.koalaflight.icon.exam.icon5again;

/**
 * Part 5 of the ICAO 5 retake: the same part as the ICAO 5 exam's last screen, ending in the exam
 * result.
 */
public class ExamP5Activity extends com.lanravan.koalaflight.icon.exam.icon5.ExamP5Activity {
}
