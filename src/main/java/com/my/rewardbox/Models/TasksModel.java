/*
 * Carries the fixed name, description and drawable resource id for one task row; all three are set
 * once in the constructor, and there are no setters.
 */
package com.my.rewardbox.Models;

/**
 * One row of the home screen's task list: its name, a one-line description and a drawable id.
 */
public class TasksModel {
    private String name, description;
    private int image;

    public TasksModel(String name, String description, int image) {
        this.name = name;
        this.description = description;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }
}
