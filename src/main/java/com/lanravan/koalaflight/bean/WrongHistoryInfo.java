/*
 * Holds three strings and one int count, each with a getter and setter, plus a toString that
 * prints all four values on one line.
 */
package com.lanravan.koalaflight.bean;

public class WrongHistoryInfo {
    private String answer ;
    private String myAnswer ;
    private String answerId ;
    /**
     * Because it is a primitive int, rightNum starts at 0 rather than null, so an instance that
     * was never set reads as zero.
     */
    private int rightNum ;

    public WrongHistoryInfo() {

    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    /**
     * The three strings are wrapped in single quotes but rightNum is printed bare; a string that
     * was never set prints as 'null', for example answer='null'.
     */
    @Override
    public String toString() {
        return "WrongHistoryInfo{" +
                "answer='" + answer + '\'' +
                ", myAnswer='" + myAnswer + '\'' +
                ", answerId='" + answerId + '\'' +
                ", rightNum=" + rightNum +
                '}';
    }
}
