/*
 * Immutable pair of a task title and its content text, set once in the constructor and read
 * through getters; neither is null-checked.
 */
package com.bw.anchor.pojo;

public final class AnchorTaskBean {

    private final String taskContent;
    private final String taskTitle;

    public AnchorTaskBean(String taskTitle, String taskContent) {
        this.taskTitle = taskTitle;
        this.taskContent = taskContent;
    }

    public final String getTaskContent() {
        return this.taskContent;
    }

    public final String getTaskTitle() {
        return this.taskTitle;
    }
}
