/*
 * Carries the user's icon, name, level and due time between components when login or membership
 * state changes; all four fields go through plain accessors, and dueTime stays a string rather
 * than a date.
 */
package com.jalvivan.detectivepainter.bean;

/**
 * 登录、会员状态变化的通知
 */
public class EventBusMessage {
    private String userIcon;
    private String userName;
    private int level;
    private String dueTime;

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getDueTime() {
        return dueTime;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }
}
