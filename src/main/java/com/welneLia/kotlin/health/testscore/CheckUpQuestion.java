package com.welneLia.kotlin.health.testscore;

/**
 * One self-quarantine checklist question ("all_answers" entry): its text, id and weight, and
 * whether the user ticked it.
 */
public class CheckUpQuestion {

    private final String questionName;
    private final int id;
    private boolean status;
    private final int weight;

    public CheckUpQuestion(String questionName, int id, boolean status, int weight) {
        this.questionName = questionName;
        this.id = id;
        this.status = status;
        this.weight = weight;
    }

    public String getQuestionName() {
        return questionName;
    }

    public int getid() {
        return id;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isSelected() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
