/*
 * Immutable tab data; MainTabView shows the title as the tab's text and hands beans back by
 * position.
 */
package com.renrilin.stepward.module.main.bean;

/**
 * One tab of the main page.
 */
public class MainTabBean {
    private final int id;
    private final String title;

    public MainTabBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
