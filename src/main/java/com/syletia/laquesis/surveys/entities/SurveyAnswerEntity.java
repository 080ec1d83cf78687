package com.syletia.laquesis.surveys.entities;

/**
 * The answer to one survey question: the chosen option ids (comma-joined), the rating or the text;
 * and the free-text "other" answer with its option's id, when that was chosen.
 */
public class SurveyAnswerEntity {

    private final String questionId;
    private String answer = "";
    private boolean other;
    private String otherAnswer = "";
    private String otherOptionId = "";

    public SurveyAnswerEntity(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer != null ? answer : "";
    }

    public boolean getOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public String getOtherAnswer() {
        return otherAnswer;
    }

    public void setOtherAnswer(String otherAnswer) {
        this.otherAnswer = otherAnswer != null ? otherAnswer : "";
    }

    public String getOtherOptionId() {
        return otherOptionId;
    }

    public void setOtherOptionId(String otherOptionId) {
        this.otherOptionId = otherOptionId != null ? otherOptionId : "";
    }

    @Override
    public String toString() {
        return questionId + "=" + answer + (other ? " (other: " + otherAnswer + ")" : "");
    }
}
